/*
 * One-argument callback for a Dakt request's result, which forwards whatever result arrives to the
 * session model's onDaktResponse.
 */
package com.torvatro.uimodels.model.stream.sideload;

@SuppressWarnings(value={"rawtypes"})
public class SideLoadingSessionModelImpl_sendDaktRequest_175__Fun extends haxe.lang.Function
{
	public    SideLoadingSessionModelImpl_sendDaktRequest_175__Fun(com.torvatro.uimodels.model.stream.sideload.SideLoadingSessionModelImpl manager)
	{
		super(1, 0);
		this.manager = manager;
	}
	
	
	public  com.torvatro.uimodels.model.stream.sideload.SideLoadingSessionModelImpl manager;
	
	@Override public  Object __hx_invoke1_o(double t, Object dr)
	{		
		Object daktResult = null;
		// When dr is the runtime's undefined marker, the result came in as the primitive t and is
		// boxed instead.
		daktResult = ( (dr == haxe.lang.Runtime.undefined) ? ((java.lang.Object) (t) ) : dr );
		this.manager.onDaktResponse(daktResult);
		return null;
	}
	
	
}
