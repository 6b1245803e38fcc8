/*
 * Zero-argument callback for a DirectTuneActionImpl that destroys the action's mUiNavigateQuery
 * and then sets the field to null.
 */
package com.torvatro.uimodels.model.contentmodel;

import haxe.lang.Function;

public class DirectTuneActionImpl_handleUiDestinationInstanceResponse_265__Fun extends Function {
    public DirectTuneActionImpl_handleUiDestinationInstanceResponse_265__Fun(DirectTuneActionImpl impl) {
		super(0, 0);
		{
			this.impl = impl;
		}
		
	}
	
	
	public DirectTuneActionImpl impl;
	
	
	@Override public   java.lang.Object __hx_invoke0_o() {
		{
			// mUiNavigateQuery must be non-null here, because it is used without a check.
			this.impl.mUiNavigateQuery.destroy();
			this.impl.mUiNavigateQuery = null;
			return null;
		}
		
	}
	
	
}
