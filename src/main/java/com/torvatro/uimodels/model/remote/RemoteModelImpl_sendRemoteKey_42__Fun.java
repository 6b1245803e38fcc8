/*
 * Deferred zero-argument function that sends one key event on behalf of its model. When invoked,
 * it builds a KeyEventSend request from the captured string and int, wraps it in a question-answer
 * query, stores that query in the model's mQuery, connects the model's response and error
 * handlers, and starts the query.
 */
package com.torvatro.uimodels.model.remote;

import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.KeyEventSend;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.Function;

public class RemoteModelImpl_sendRemoteKey_42__Fun extends Function
{
	/**
	 * Integer passed along with key to the key-event request builder.
	 */
	public int value;
	
	public String key;
	
	public RemoteModelImpl impl;
	
	public RemoteModelImpl_sendRemoteKey_42__Fun(int value, String key, RemoteModelImpl impl)
	{
		super(0, 0);
		this.value = value;
		this.key = key;
		this.impl = impl;
	}
	
	
	@Override public Object __hx_invoke0_o()
	{
		final KeyEventSend keyEventSend = CommonRequestBuilder.createKeyEventSendRequest(this.key, this.value);
		final QueryProperties props = new QueryProperties(Boolean.valueOf(false), null, null);
		// Replaces whatever query reference the model held before, so the handler wiring below and
		// any later code reading mQuery act on this query.
		this.impl.mQuery = QueryPatterns.get_factory().createQuestionAnswer(keyEventSend, RemoteModelImpl.TAG, null, props);
		this.impl.mQuery.get_responseSignal().add(new Closure(this.impl, "handleKeyEventResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.remote.RemoteModelImpl", "RemoteModelImpl.hx", "sendRemoteKey"}, new String[]{"lineNumber"}, new double[]{47.0}));
		this.impl.mQuery.get_errorSignal().add(new Closure(this.impl, "handleErrorResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.remote.RemoteModelImpl", "RemoteModelImpl.hx", "sendRemoteKey"}, new String[]{"lineNumber"}, new double[]{48.0}));
		// Handlers are attached before start, so a response or error signalled once the query runs
		// reaches the model.
		this.impl.mQuery.start(null, null);
		
		return null;
	}
	
	
}
