/*
 * Holds a response object and its query so that, when invoked with no arguments, it hands both to
 * the query's listener, or does nothing if the query has no listener.
 */
package com.torvatro.uimodels.utils;

import com.torvatro.core.trio.ITrioObject;

import haxe.lang.Function;

/*
 * Anonymous function 
*/
public class SlsQuery_onHttpResponseBytes_220__Fun extends Function {
	
	public SlsQuery_onHttpResponseBytes_220__Fun(ITrioObject responseTrioObject, SlsQuery query) {
		super(0, 0);
		this.responseTrioObject = responseTrioObject;
		this.query = query;
	}
	
	
	public ITrioObject responseTrioObject;
	
	public SlsQuery query;
	
	@Override
	public java.lang.Object __hx_invoke0_o() {
		if (( null != this.query.mListener )) {
			this.query.mListener.onSlsQueryResponse(this.query, this.responseTrioObject);
		}
		
		return null;
	}
	
	
}
