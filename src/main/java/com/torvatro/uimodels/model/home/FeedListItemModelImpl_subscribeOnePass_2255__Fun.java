/*
 * Deferred task that asks for a subscription for the enclosing item's collection. When run, it
 * builds a SeasonPassSource and writes four settings into it. It turns that source into a
 * Subscribe request through CommonRequestBuilder, with BEST quality and the captured deletion
 * policy and paddings. It then stores a question-answer query for the request on the impl, wires
 * the query's response and error signals back to the impl, and starts it.
 */
package com.torvatro.uimodels.model.home;

import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.SeasonPassSource;
import com.torvatro.core.trio.Subscribe;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.Function;
import haxe.lang.Runtime;

public class FeedListItemModelImpl_subscribeOnePass_2255__Fun extends Function {
	public  FeedListItemModelImpl_subscribeOnePass_2255__Fun(int startPadding, SeasonPassSource[] source, int endPadding, com.torvatro.core.trio.DeletionPolicy deletionPolicy, String bodyId, FeedListItemModelImpl impl) {
		super(0, 0);
		this.startPadding = startPadding;
		this.source = source;
		this.endPadding = endPadding;
		this.deletionPolicy = deletionPolicy;
		this.bodyId = bodyId;
		this.impl = impl;
	}
	
	
	@Override public Object __hx_invoke0_o() {
		// source is a one-element array shared with the code that created this task, so the
		// SeasonPassSource built here is visible to it afterwards; an empty array would throw
		// ArrayIndexOutOfBoundsException.
		this.source[0] = SeasonPassSource.create(this.impl.mCollectionId);
		Integer tmp = 1;
		// Each setting is written in two steps in this order: auditSetValue records the write on
		// the descriptor, then mFields stores the value.
		this.source[0].mDescriptor.auditSetValue(1951, tmp);
		this.source[0].mFields.set(1951, tmp);
		com.torvatro.core.trio.EpisodeGuideType tmp1 = com.torvatro.core.trio.EpisodeGuideType.SEASON;
		this.source[0].mDescriptor.auditSetValue(244, tmp1);
		this.source[0].mFields.set(244, tmp1);
		com.torvatro.core.trio.ConsumptionSource tmp2 = com.torvatro.core.trio.ConsumptionSource.ALL;
		this.source[0].mDescriptor.auditSetValue(1948, tmp2);
		this.source[0].mFields.set(1948, tmp2);
		com.torvatro.core.trio.CostFilter tmp3 = com.torvatro.core.trio.CostFilter.ANY;
		this.source[0].mDescriptor.auditSetValue(1949, tmp3);
		this.source[0].mFields.set(1949, tmp3);
		// The request also carries the impl's mIsAdult flag and a literal true.
		Subscribe createRequest = com.torvatro.uimodels.utils.CommonRequestBuilder.createSubscribeRequest(new Id(Runtime.toString(this.bodyId)), this.source[0], com.torvatro.core.trio.RecordingQualityLevel.BEST, this.deletionPolicy, this.startPadding, this.endPadding, true, this.impl.mIsAdult);
		// Assigning mSubscribeQuery replaces any query reference the impl held before.
		this.impl.mSubscribeQuery = com.torvatro.core.querypatterns.QueryPatterns.get_factory().createQuestionAnswer(createRequest, FeedListItemModelImpl.TAG, null, null);
		// Handlers are bound by method name through Closure, so renaming onSubscribeResponse or
		// onSubscribeError in the impl breaks only at run time; the DynamicObject names the class,
		// source file and method that registered the handler.
		this.impl.mSubscribeQuery.get_responseSignal().add(new Closure(this.impl, "onSubscribeResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.home.FeedListItemModelImpl", "FeedListItemModelImpl.hx", "subscribeOnePass"}, new String[]{"lineNumber"}, new double[]{((double) (2272) )}));
		this.impl.mSubscribeQuery.get_errorSignal().add(new Closure(this.impl, "onSubscribeError"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.home.FeedListItemModelImpl", "FeedListItemModelImpl.hx", "subscribeOnePass"}, new String[]{"lineNumber"}, new double[]{((double) (2273) )}));
		// Both handlers are attached before start, so a response or error that arrives straight
		// away still reaches the impl.
		this.impl.mSubscribeQuery.start(null, null);
		return null;
	}
	
	
	public int startPadding;
	
	public SeasonPassSource[] source;
	
	public int endPadding;
	
	public com.torvatro.core.trio.DeletionPolicy deletionPolicy;
	
	public String bodyId;
	
	public FeedListItemModelImpl impl;
	
}


;
