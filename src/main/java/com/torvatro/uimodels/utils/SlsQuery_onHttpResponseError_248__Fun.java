/*
 * Invoking it notifies the query's listener, when one is set, with the query and a null response
 * object.
 */
package com.torvatro.uimodels.utils;

import haxe.lang.Function;

/*
 * Anonymous function 
*/
public class SlsQuery_onHttpResponseError_248__Fun extends Function {
	
	public SlsQuery_onHttpResponseError_248__Fun(SlsQuery query) {
		super(0, 0);
		this.query = query;
	}
	
	
	public SlsQuery query;
	
	@Override
	public java.lang.Object __hx_invoke0_o() {
		if (( null != this.query.mListener )) {
			this.query.mListener.onSlsQueryResponse(this.query, null);
		}
		
		return null;
	}
	
	
}
