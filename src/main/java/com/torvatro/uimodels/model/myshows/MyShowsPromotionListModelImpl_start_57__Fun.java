/*
 * Starts the promotional list fetch for a MyShowsPromotionListModelImpl. It takes the streaming
 * device type for the UI and the current device body id and builds a My Shows promotional search
 * request from them. It wraps that request in a question-answer query stored in the model's mQuery
 * and wires the query's response and error signals to the model's handleContentSearchResponse and
 * handleErrorResponse. Only then does it start the query.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.MyShowsItemSearch;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.trio.mindrpc.QueryTimeoutValue;
import com.torvatro.core.util.Asserts;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.Function;
import haxe.lang.Runtime;

public  class MyShowsPromotionListModelImpl_start_57__Fun extends Function
{
	public    MyShowsPromotionListModelImpl_start_57__Fun(MyShowsPromotionListModelImpl model)
	{
		super(0, 0);
		this._g = model;
	}
	
	
	@Override public  Object __hx_invoke0_o()
	{
		StreamingDeviceType deviceType = ShimUtil.getStreamingDeviceTypeForUi();
		// A missing device type is reported as an internal assertion failure; unless that call
		// throws, the request below is still built with the null value.
		if (null == deviceType){
			Asserts.INTERNAL_fail(false, false, "deviceType != null", "deviceType required for queries.", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.myshows.MyShowsPromotionListModelImpl", "MyShowsPromotionListModelImpl.hx", "start"}, new String[]{"lineNumber"}, new double[]{60.0}));
		}
		MyShowsItemSearch trioRequest = CommonRequestBuilder.createMyShowsPromotionalListRequest(new Id(Runtime.toString(CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceBodyId())), deviceType);
		// The query is tagged with the model's TAG and given properties of true, 0 and the
		// standard timeout. It replaces whatever mQuery held without destroying it.
		this._g.mQuery = QueryPatterns.get_factory().createQuestionAnswer(trioRequest, MyShowsPromotionListModelImpl.TAG, null, new QueryProperties(Boolean.valueOf(true), Integer.valueOf(0), QueryTimeoutValue.STANDARD));
		// Both signals are connected before start() is called, so the model's handlers are in
		// place by the time the query runs.
		this._g.mQuery.get_responseSignal().add(new Closure(this._g, "handleContentSearchResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.myshows.MyShowsPromotionListModelImpl", "MyShowsPromotionListModelImpl.hx", "start"}, new String[]{"lineNumber"}, new double[]{71.0}));
		this._g.mQuery.get_errorSignal().add(new Closure(this._g, "handleErrorResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.myshows.MyShowsPromotionListModelImpl", "MyShowsPromotionListModelImpl.hx", "start"}, new String[]{"lineNumber"}, new double[]{72.0}));
		this._g.mQuery.start(null, null);
		return null;
	}
	
	
	public  MyShowsPromotionListModelImpl _g;
}
