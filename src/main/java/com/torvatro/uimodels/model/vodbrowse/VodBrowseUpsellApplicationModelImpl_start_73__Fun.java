/*
 * Deferred body of the upsell application model's start step. When invoked with no arguments, it
 * creates a question-answer query for the captured UI element search. It binds the model's
 * onUiElementSearchResponse handler to both the query's response and error signals, then starts
 * the query. The query is stored in the model's mUpsellAppQuery field, and both registrations and
 * the start call read that field, so the assignment must come first.
 */
package com.torvatro.uimodels.model.vodbrowse;

import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.UiElementSearch;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.Function;

@SuppressWarnings({
	"rawtypes",
	"unchecked"
})
public class VodBrowseUpsellApplicationModelImpl_start_73__Fun extends Function {

	public VodBrowseUpsellApplicationModelImpl_start_73__Fun (UiElementSearch	uiElementSearch, VodBrowseUpsellApplicationModelImpl	impl) {
		super((int)0, (int)0);
		this.uiElementSearch = uiElementSearch;
		this._g = impl;
		
	}
	
		
	@Override public java.lang.Object __hx_invoke0_o() {
		_g.mUpsellAppQuery = QueryPatterns.get_factory().createQuestionAnswer(uiElementSearch, "VodBrowseUpsellApplicationModelImpl", null, null);
		// Each listener registration also carries a DynamicObject of source-position data naming
		// the class, file and method.
		_g.mUpsellAppQuery.get_responseSignal().add(new Closure(_g, "onUiElementSearchResponse"), new DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.vodbrowse.VodBrowseUpsellApplicationModelImpl", "VodBrowseUpsellApplicationModelImpl.hx", "start"}, new java.lang.String[]{"lineNumber"}, new double[]{81.0}));
		_g.mUpsellAppQuery.get_errorSignal().add(new Closure(_g, "onUiElementSearchResponse"), new DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.vodbrowse.VodBrowseUpsellApplicationModelImpl", "VodBrowseUpsellApplicationModelImpl.hx", "start"}, new java.lang.String[]{"lineNumber"}, new double[]{82.0}));
		_g.mUpsellAppQuery.start(null, null);
		return null;
	}
	
	
	public UiElementSearch	uiElementSearch;
	public VodBrowseUpsellApplicationModelImpl	_g;
}
