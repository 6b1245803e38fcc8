/*
 * Deferred task that cancels the enclosing item's subscription. When run, it builds an Unsubscribe
 * request from the captured body id and the impl's subscription id. It stores the resulting
 * question-answer query in the impl's mUnsubscribeQuery, wires its response and error signals to
 * onUnsubscribeResponse and onUnsubscribeError, and starts it.
 */
package com.torvatro.uimodels.model.home;

import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Unsubscribe;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.Function;
import haxe.lang.Runtime;

public class FeedListItemModelImpl_unsubscribeOnePass_2311__Fun extends Function {
	public  FeedListItemModelImpl_unsubscribeOnePass_2311__Fun(String bodyId, FeedListItemModelImpl impl) {
		super(0, 0);
		this.bodyId = bodyId;
		this.impl = impl;
	}
	
	
	@Override public Object __hx_invoke0_o() {
		// getSubscriptionId is read when the task runs, not when the task is built.
		Unsubscribe createRequest = Unsubscribe.create(new Id(Runtime.toString(this.bodyId)), this.impl.getSubscriptionId());
		this.impl.mUnsubscribeQuery = com.torvatro.core.querypatterns.QueryPatterns.get_factory().createQuestionAnswer(createRequest, FeedListItemModelImpl.TAG, null, null);
		// The handler strings must match the impl's method names, since Closure resolves them by
		// name.
		this.impl.mUnsubscribeQuery.get_responseSignal().add(new Closure(this.impl, "onUnsubscribeResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.home.FeedListItemModelImpl", "FeedListItemModelImpl.hx", "unsubscribeOnePass"}, new String[]{"lineNumber"}, new double[]{((double) (2318) )}));
		this.impl.mUnsubscribeQuery.get_errorSignal().add(new Closure(this.impl, "onUnsubscribeError"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.home.FeedListItemModelImpl", "FeedListItemModelImpl.hx", "unsubscribeOnePass"}, new String[]{"lineNumber"}, new double[]{((double) (2319) )}));
		this.impl.mUnsubscribeQuery.start(null, null);
		return null;
	}
	
	
	public String bodyId;
	
	public FeedListItemModelImpl impl;
	
}


;
