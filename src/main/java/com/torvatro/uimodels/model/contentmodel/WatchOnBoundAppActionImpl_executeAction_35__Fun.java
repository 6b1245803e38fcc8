/*
 * Zero-argument function used as the shared error handler in
 * WatchOnBoundAppActionImpl.executeAction; invoking it does nothing and returns null.
 */
package com.torvatro.uimodels.model.contentmodel;

import haxe.lang.Function;

public class WatchOnBoundAppActionImpl_executeAction_35__Fun extends Function
{public    WatchOnBoundAppActionImpl_executeAction_35__Fun(){
super(0, 0);
}
@Override public java.lang.Object __hx_invoke0_o() {
return null;
}
   public static WatchOnBoundAppActionImpl_executeAction_35__Fun __hx_current;
}
