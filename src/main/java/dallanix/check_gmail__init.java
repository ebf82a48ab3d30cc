/*
 * Sets up the Clojure namespace dallanix.check-gmail when the class is first loaded. The static
 * block first runs __init0, which builds the symbols, vars and metadata maps that load depends on.
 * It then pushes namespace and class-loader thread bindings, runs load, and pops those bindings.
 * load switches into the namespace and registers it. It then gives three vars their metadata and
 * root values: a private headers list of "From" and "Subject", a private line-sep, and -main.
 */
package dallanix;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public class check_gmail__init{
public static void load(){
  ((IFn) (inNsVar.getRawRoot())).invoke(nsSymbol);
new check_gmail$loading__5569__auto____36().invoke();
// register the namespace unless it is clojure.core itself
if (!nsSymbol.equals(coreSymbol)){
try {
// Runs the registration fn inside an STM transaction; any exception it throws is rethrown
// unchanged by sneakyThrow, unwrapped even if checked.
clojure.lang.LockingTransaction.runInTransaction(new check_gmail$fn__50());
} catch (Exception e) {
throw clojure.lang.Util.sneakyThrow(e);
}
}
// Metadata goes on before the root is bound; it marks the var private and records its source
// position.
headersVar.setMeta((IPersistentMap) headersMeta);
headersVar.bindRoot(headersValue);

lineSepVar.setMeta((IPersistentMap) lineSepMeta);
// Read once at load time, so a later change to the line.separator property does not change this
// var.
lineSepVar.bindRoot(System.getProperty("line.separator"));

mainVar.setMeta((IPersistentMap) mainMeta);
// The arglists metadata on -main records a single variadic parameter, & args.
mainVar.bindRoot(new check_gmail$_main());}
static public Var inNsVar;
static public AFn nsSymbol;
static public AFn coreSymbol;
static public Var headersVar;
static public AFn headersMeta;
static public Object headersValue;
static public Var lineSepVar;
static public AFn lineSepMeta;
static public Var mainVar;
static public AFn mainMeta;
public static void __init0(){
  inNsVar = RT.var("clojure.core","in-ns");
nsSymbol = Symbol.intern(null, "dallanix.check-gmail");
coreSymbol = Symbol.intern(null, "clojure.core");
headersVar = RT.var("dallanix.check-gmail","headers");
headersMeta = (AFn) (clojure.lang.RT.map(clojure.lang.RT.keyword((String) null, "private"), Boolean.TRUE,
clojure.lang.RT.keyword((String) null, "line"), 8,
clojure.lang.RT.keyword((String) null, "column"), 1,
clojure.lang.RT.keyword((String) null, "file"), "dallanix/check_gmail.clj"));
// An immutable two-element list, carrying its own source-position metadata separate from the
// var's.
headersValue = (IObj) (((IObj) (clojure.lang.PersistentList.create(java.util.Arrays.asList("From", "Subject")))).withMeta((IPersistentMap) clojure.lang.RT.map(clojure.lang.RT.keyword((String) null, "line"), 8,
clojure.lang.RT.keyword((String) null, "column"), 25)));
lineSepVar = RT.var("dallanix.check-gmail","line-sep");
lineSepMeta = (AFn) (clojure.lang.RT.map(clojure.lang.RT.keyword((String) null, "private"), Boolean.TRUE,
clojure.lang.RT.keyword((String) null, "line"), 9,
clojure.lang.RT.keyword((String) null, "column"), 1,
clojure.lang.RT.keyword((String) null, "file"), "dallanix/check_gmail.clj"));
mainVar = RT.var("dallanix.check-gmail","-main");
mainMeta = (AFn) (clojure.lang.RT.map(clojure.lang.RT.keyword((String) null, "arglists"),
(Object) (clojure.lang.PersistentList.create(java.util.Arrays.asList(clojure.lang.Tuple.create(clojure.lang.Symbol.intern(null, "&"),
clojure.lang.Symbol.intern(null, "args")))))
, clojure.lang.RT.keyword((String) null, "line"), 11,
clojure.lang.RT.keyword((String) null, "column"), 1,
clojure.lang.RT.keyword((String) null, "file"), "dallanix/check_gmail.clj"));}
static {
  // Must run before load, which reads every static field set here; they would still be null
  // otherwise.
  __init0();
  // Pushes thread bindings that the finally block pops even when load throws, so the push and pop
  // always stay paired.
  clojure.lang.Compiler.pushNSandLoader(RT.classForName("dallanix.check_gmail__init").getClassLoader());
  try {
 load();
}
 finally {
 Var.popThreadBindings();
}
}
}
