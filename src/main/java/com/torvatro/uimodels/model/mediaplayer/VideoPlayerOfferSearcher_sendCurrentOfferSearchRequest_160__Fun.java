/*
 * Sends an offer search for the searcher's channel within a time window, as a zero-argument
 * function run later. It builds an OfferSearch from the current device body Id, mChannel,
 * maxStartTime and minEndTime. It then stores the question-answer query in the searcher's
 * mCurrentOfferQuery, connects its response and error signals to the searcher's handlers by name,
 * and starts it.
 */
package com.torvatro.uimodels.model.mediaplayer;

import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.OfferSearch;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.Function;

public class VideoPlayerOfferSearcher_sendCurrentOfferSearchRequest_160__Fun extends Function
{
	public VideoPlayerOfferSearcher_sendCurrentOfferSearchRequest_160__Fun(java.lang.Object minEndTime, double maxStartTime, VideoPlayerOfferSearcher searcher)
	{
		super(0, 0);
		this.minEndTime = minEndTime;
		this.maxStartTime = maxStartTime;
		this._g = searcher;
	}
	
	
	public java.lang.Object minEndTime;
	public double maxStartTime;
	public VideoPlayerOfferSearcher _g;
	@Override
	public java.lang.Object __hx_invoke0_o()
	{
		Id bodyId = new Id(haxe.lang.Runtime.toString(CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceBodyId()));
		OfferSearch offerSearch = CommonRequestBuilder.createVideoPlayerOfferSearch(bodyId, this._g.mChannel, this.maxStartTime, haxe.lang.Runtime.toDouble(this.minEndTime));
		// A new QueryProperties whose first argument is true is used here instead of a shared
		// preset.
		this._g.mCurrentOfferQuery = QueryPatterns.get_factory().createQuestionAnswer(offerSearch, VideoPlayerOfferSearcher.TAG, null, new QueryProperties(java.lang.Boolean.valueOf(true), null, null));
		this._g.mCurrentOfferQuery.get_responseSignal().add(new Closure(this._g, "handleCurrentOfferSearchResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.mediaplayer.VideoPlayerOfferSearcher", "VideoPlayerOfferSearcher.hx", "sendCurrentOfferSearchRequest"}, new String[]{"lineNumber"}, new double[]{174.0}));
		this._g.mCurrentOfferQuery.get_errorSignal().add(new Closure(this._g, "handleCurrentOfferSearchErrorResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.mediaplayer.VideoPlayerOfferSearcher", "VideoPlayerOfferSearcher.hx", "sendCurrentOfferSearchRequest"}, new String[]{"lineNumber"}, new double[]{175.0}));
		// Both signal handlers are attached before start(null, null) is called.
		this._g.mCurrentOfferQuery.start(null, null);
		return null;
	}
	
	
}
