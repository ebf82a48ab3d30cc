package dallanix;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class check_gmail$fn__50 extends AFunction{

private static final Var commuteVar = RT.var("clojure.core","commute");

private static final Var loadedLibsVar = RT.var("clojure.core","*loaded-libs*");

private static final Var conjVar = RT.var("clojure.core","conj");

private static final Symbol nsSymbol = Symbol.intern(null,"dallanix.check-gmail");

public Object invoke(){
	return ((IFn)commuteVar.getRawRoot()).invoke(loadedLibsVar.get(), conjVar.getRawRoot(), nsSymbol);
}

}
