/*
 * Wraps a call that takes no arguments: running it passes the stored query's response to the
 * stored model's parseOfferInformationFromResponse and returns null.
 */
package com.torvatro.uimodels.model.contentmodel;

public class GetFromModelImpl_getRealBroadbandOffers_386__Fun extends haxe.lang.Function
{
	public  GetFromModelImpl_getRealBroadbandOffers_386__Fun(com.torvatro.core.querypatterns.IQueryQuestionAnswer query, com.torvatro.uimodels.model.contentmodel.GetFromModelImpl impl) {
		super(0, 0);
		this.query = query;
		this.impl = impl;
	}
	
	
	public  com.torvatro.core.querypatterns.IQueryQuestionAnswer query;
	
	public  com.torvatro.uimodels.model.contentmodel.GetFromModelImpl impl;
	
	@Override public  java.lang.Object __hx_invoke0_o() {
		// The response is read when the function runs, not when it is built, so it reflects the
		// query's state at that moment.
		this.impl.parseOfferInformationFromResponse(this.query.get_response());
		return null;
	}
	
	
}
