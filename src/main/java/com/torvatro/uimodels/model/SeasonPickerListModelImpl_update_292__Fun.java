/*
 * Zero-argument callback that builds and starts the season picker query for a
 * SeasonPickerListModelImpl. It chooses a VOD or a OnePass request from the model's fields, stores
 * the resulting query on the model, connects the query's response and error signals to the model's
 * handlers, and then starts it.
 */
package com.torvatro.uimodels.model;

import com.torvatro.core.trio.TrioObject;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.Function;

public class SeasonPickerListModelImpl_update_292__Fun extends Function
{
	public SeasonPickerListModelImpl_update_292__Fun(SeasonPickerListModelImpl _g)
	{
		super(0, 0);
		this._g = _g;
	}
	
	
	public SeasonPickerListModelImpl _g;
	@Override public java.lang.Object __hx_invoke0_o()
	{
		// A VOD request carries the collection, partner and mix ids; the OnePass request carries
		// the collection id and the view type.
		TrioObject seasonPickerRequest = (this._g.isVod()) ? CommonRequestBuilder.createVodSeasonPickerRequest(this._g.getBodyId(), this._g.mCollectionId, this._g.mVideoProviderPartnerId, this._g.mContentSupplierPartnerId, this._g.mMixId) : CommonRequestBuilder.createOnePassSeasonPickerRequest(this._g.getBodyId(), this._g.mCollectionId, this._g.mViewType);
		this._g.mGuideInfoQuery = this._g.createQuestionAnswer(seasonPickerRequest);
		// Closure binds the handler by method name on the model; the DynamicObject holds source
		// position metadata for the listener.
		this._g.mGuideInfoQuery.get_responseSignal().add(new Closure(this._g, "onGuideInfoQueryResponse"), new DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.SeasonPickerListModelImpl", "SeasonPickerListModelImpl.hx", "update"}, new java.lang.String[]{"lineNumber"}, new double[]{317.0}));
		this._g.mGuideInfoQuery.get_errorSignal().add(new Closure(this._g, "onGuideInfoQueryError"), new DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.SeasonPickerListModelImpl", "SeasonPickerListModelImpl.hx", "update"}, new java.lang.String[]{"lineNumber"}, new double[]{318.0}));
		// Listeners are attached before start, so a response or an error raised during start still
		// reaches them.
		this._g.mGuideInfoQuery.start(null, null);
		return null;
	}
	
	
}
