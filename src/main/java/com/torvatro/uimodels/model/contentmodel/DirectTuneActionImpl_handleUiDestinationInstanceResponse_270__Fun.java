/*
 * Zero-argument failure callback for a DirectTuneActionImpl that reports the failed UI navigate
 * request through Asserts.INTERNAL_fail, then destroys the query and sets the field to null.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.util.Asserts;

import haxe.lang.DynamicObject;
import haxe.lang.Function;

public class DirectTuneActionImpl_handleUiDestinationInstanceResponse_270__Fun extends Function {
    public DirectTuneActionImpl_handleUiDestinationInstanceResponse_270__Fun(DirectTuneActionImpl impl) {
		super(0, 0);
		{
			this.impl = impl;
		}
		
	}
	
	
	public DirectTuneActionImpl impl;
	
	
	@Override public   java.lang.Object __hx_invoke0_o() {
		{
			// The query's response is turned into JSON before destroy runs, so this order must
			// stay; the query and its response must be non-null here.
			Asserts.INTERNAL_fail(true, false, "false", "UiNavigateRequest failed: " + this.impl.mUiNavigateQuery.get_response().toJsonString(null), new DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.DirectTuneActionImpl", "DirectTuneActionImpl.hx", "handleUiDestinationInstanceResponse"}, new java.lang.String[]{"lineNumber"}, new double[]{272.}));
			this.impl.mUiNavigateQuery.destroy();
			this.impl.mUiNavigateQuery = null;
			return null;
		}
		
	}
	
	
}
