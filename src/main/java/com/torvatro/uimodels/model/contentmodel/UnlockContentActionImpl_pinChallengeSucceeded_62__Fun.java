package com.torvatro.uimodels.model.contentmodel;

import haxe.lang.Function;

// Reports the action as passed once the PIN challenge has succeeded; run on the core thread.
public class UnlockContentActionImpl_pinChallengeSucceeded_62__Fun extends Function {
	public UnlockContentActionImpl_pinChallengeSucceeded_62__Fun(UnlockContentActionImpl action) {
		super(0, 0);
		this.action = action;
	}
	
	
	/**
	 * mPostExecuteAction is read when this runs; if it is null, the NullPointerException is raised
	 * on the core thread.
	 */
	@Override public Object __hx_invoke0_o() {
		this.action.mPostExecuteAction.actionPassed(this.action.mActionType);
		return null;
	}
	
	
	public UnlockContentActionImpl action;
	
}
