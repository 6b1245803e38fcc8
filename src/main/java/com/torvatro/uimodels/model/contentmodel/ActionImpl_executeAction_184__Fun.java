/*
 * A callable that executes an action by forwarding the action's own type to the object held in its
 * mExecutableAction field.
 */
package com.torvatro.uimodels.model.contentmodel;

import haxe.lang.Function;

public class ActionImpl_executeAction_184__Fun extends Function {
    public  ActionImpl_executeAction_184__Fun(ActionImpl action) {
		super(0, 0);
		this.action = action;
	}
	
    
    @Override
	public  java.lang.Object __hx_invoke0_o() {
        this.action.mExecutableAction.executeAction(this.action.mActionType);
		return null;
	}
	
    
    public ActionImpl action;
	
}
