/*
 * Bridges Java to the Clojure namespace dallanix.check-gmail: the static block loads that
 * namespace, then Object methods and main look up its private functions on each call. Unbound or
 * nil vars fall back to Object behavior, except main, which throws.
 */
package dallanix;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// Each method delegates to the matching Clojure var when it is bound.
public class check_gmail{

/**
 * internPrivate creates the var if the namespace never defines it, so isBound can be false.
 */
private static final Var mainVar =
	Var.internPrivate("dallanix.check-gmail","-main");

private static final Var equalsVar =
	Var.internPrivate("dallanix.check-gmail","-equals");

private static final Var toStringVar =
	Var.internPrivate("dallanix.check-gmail","-toString");

private static final Var hashCodeVar =
	Var.internPrivate("dallanix.check-gmail","-hashCode");

private static final Var cloneVar =
	Var.internPrivate("dallanix.check-gmail","-clone");

public boolean equals(Object o){
	IFn f;
	if(equalsVar.isBound() && (f = (IFn)equalsVar.get()) != null)
		return ((Boolean)f.invoke(this, o)).booleanValue();
	return super.equals(o);
}

public String toString(){
	IFn f;
	if(toStringVar.isBound() && (f = (IFn)toStringVar.get()) != null)
		return (String)f.invoke(this);
	return super.toString();
}

public int hashCode(){
	IFn f;
	if (hashCodeVar.isBound() && (f = (IFn)hashCodeVar.get()) != null)
		return ((Number)f.invoke(this)).intValue();
	return super.hashCode();
}

public Object clone(){
	try{
	IFn f;
	if (cloneVar.isBound() && (f = (IFn)cloneVar.get()) != null)
		return f.invoke(this);
	return super.clone();
	} catch(Throwable e){
		// sneakyThrow rethrows checked exceptions unchecked, so clone needs no throws clause.
		throw Util.sneakyThrow(e);
	}
}

public static void main(String[] args){
	IFn f;
	// The args become a seq, so -main receives each string as a separate argument.
	if(mainVar.isBound() && (f = (IFn)mainVar.get()) != null)
		f.applyTo(RT.seq(args));
	else
		throw new UnsupportedOperationException(
			"dallanix.check-gmail/-main not defined"
		);
}

static{
	try{
	// Runs once at class initialization, before any var is read, using this class's loader.
	Util.loadWithClass("/dallanix/check_gmail", check_gmail.class);
	} catch(Exception e){
		throw Util.sneakyThrow(e);
	}
}

}
