/*
 * A subclass of AbstractPromptReceiver whose behaviour comes from a map of method names to Clojure
 * fns, held in fnMap. Each override looks up its own name and, when a fn is found, calls it with
 * this as the first argument. Callers set the map with __initClojureFnMappings and may later merge
 * more entries with __updateClojureFnMappings. getRedirectUri has no superclass fallback.
 */
package dallanix.googleauth.proxy$com.google.api.client.extensions.java6.auth.oauth2;

import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import com.google.api.client.extensions.java6.auth.oauth2.AbstractPromptReceiver;

// Each method dispatches to the Clojure fn mapped under its name, falling back to the superclass.
public class AbstractPromptReceiver$ff19274a
  extends AbstractPromptReceiver
  implements IProxy
{
  /**
   * Volatile, so a replacement map becomes visible to other threads without locking.
   */
  private volatile IPersistentMap fnMap ;
    
  public void __initClojureFnMappings(IPersistentMap m){
    fnMap = m;
    
  }
    
  public void __updateClojureFnMappings(IPersistentMap m){
    // Consing a map onto a map merges its entries, so a new fn replaces an existing one under the
    // same name while other names keep their fns.
    fnMap = (IPersistentMap)((IPersistentCollection)fnMap).cons(m);
    
  }
    
  public IPersistentMap __getClojureFnMappings(){
    return this.fnMap;
    
  }
    
  public void stop(){
    Object f = RT.get(this.fnMap,"stop");
    if (f!=null){
      ((IFn)f).invoke(this);
    }
    else{
      super.stop();
    }
  }
    
  public java.lang.String waitForCode(){
    Object f = RT.get(this.fnMap,"waitForCode");
    // The fn must return a String or null; any other result throws ClassCastException.
    return (java.lang.String)((f!=null)?((IFn)f).invoke(this):super.waitForCode());
  }
    
  public boolean equals(java.lang.Object other){
    Object f = RT.get(this.fnMap,"equals");
    // The fn must return a Boolean; a null result fails when it is unboxed to boolean.
    return ((f!=null)?(Boolean) ((IFn)f).invoke(this, other):(Boolean)super.equals(other));
  }
    
  public java.lang.String toString(){
    Object f = RT.get(this.fnMap,"toString");
    return (java.lang.String)((f!=null)?((IFn)f).invoke(this):super.toString());
  }
    
  public int hashCode(){
    Object f = RT.get(this.fnMap,"hashCode");
    // Any Number is accepted and truncated by intValue, so a fn returning 3.7 gives a hash of 3.
    return ((f!=null)?(Number) ((IFn)f).invoke(this):(Number)super.hashCode()).intValue();
  }
    
  public java.lang.Object clone() throws CloneNotSupportedException {
    Object f = RT.get(this.fnMap,"clone");
    return ((f!=null)?((IFn)f).invoke(this):super.clone());
  }
    
  public java.lang.String getRedirectUri(){
    Object f = RT.get(this.fnMap,"getRedirectUri");
    if (f!=null){
      return (java.lang.String) (((IFn)f).invoke(this));
    }else{
      // With no fn mapped there is nothing to fall back to, so the call fails with an exception
      // naming the method.
      throw new UnsupportedOperationException ("getRedirectUri");
    }
  }
    
};
