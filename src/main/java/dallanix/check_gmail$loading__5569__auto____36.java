package dallanix;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class check_gmail$loading__5569__auto____36 extends AFunction{

private static final Var referVar = RT.var("clojure.core","refer");

private static final Symbol coreSymbol = Symbol.intern(null,"clojure.core");

public Object invoke(){
	Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
	try{
		return ((IFn)referVar.getRawRoot()).invoke(coreSymbol);
	} finally{
		Var.popThreadBindings();
	}
}

}
