/*
 * Deferred query launch: the constructor only captures the request, the timeout and two response
 * callbacks. Invoking the function builds a question-and-answer query from them, subscribes the
 * callbacks to its signals and starts it. Nothing is sent before invocation, and each invocation
 * creates and starts a fresh query.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.trio.mindrpc.QueryTimeoutValue;

import haxe.lang.DynamicObject;
import haxe.lang.Function;

public class MyShowsListDeletionDelegate_fireQuery_750__Fun extends Function {
	public MyShowsListDeletionDelegate_fireQuery_750__Fun(QueryTimeoutValue timeout, ITrioObject request, Function normalResponse, Function errorResponse) {
		super(0, 0);
		this.timeout = timeout;
		this.request = request;
		this.normalResponse = normalResponse;
		this.errorResponse = errorResponse;
	}
	
	public QueryTimeoutValue timeout;
	
	public ITrioObject request;
	
	public Function normalResponse;
	
	public Function errorResponse;
	
	@Override
	public Object __hx_invoke0_o() {
		{
			// The query is tagged with the delegate's TAG and given the captured timeout inside
			// its QueryProperties.
			IQueryQuestionAnswer queryQA = QueryPatterns.get_factory().createQuestionAnswer(this.request, MyShowsListDeletionDelegate.TAG, null, new QueryProperties(true, 0, this.timeout));
			// The DynamicObject passed with each listener records the calling class, file, method
			// and line for that registration.
			queryQA.get_responseSignal().add(this.normalResponse, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.myshows.MyShowsListDeletionDelegate", "MyShowsListDeletionDelegate.hx", "fireQuery"}, new String[]{"lineNumber"}, new double[]{757.0}));
			queryQA.get_errorSignal().add(this.errorResponse, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.myshows.MyShowsListDeletionDelegate", "MyShowsListDeletionDelegate.hx", "fireQuery"}, new String[]{"lineNumber"}, new double[]{758.0}));
			// Both listeners are attached before start, so they are already in place when the
			// query begins.
			queryQA.start(null, null);
			return null;
		}
	}
	
	
}
