/*
 * Zero-argument callable that holds a subquery, a UI element and the owning model. When it is
 * invoked, it passes the subquery and element to the model's handleSubqueryResponse and returns
 * null. The three captured fields are public and can be reassigned before it is invoked.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.UiElement;

import haxe.lang.Function;

public  class AppLinkModelImpl_handleQueryResponse_148__Fun extends Function {
	public  AppLinkModelImpl_handleQueryResponse_148__Fun(IQueryQuestionAnswer subquery, UiElement elem,AppLinkModelImpl model) {
		super(0, 0);
		this.subquery = subquery;
		this.elem = elem;
		this.model = model;
	}
	
	
	@Override public java.lang.Object __hx_invoke0_o() {
		model.handleSubqueryResponse(subquery, elem);
		return null;
	}
	
	
	public  IQueryQuestionAnswer subquery;
	public  UiElement elem;
	public  AppLinkModelImpl model;

}
