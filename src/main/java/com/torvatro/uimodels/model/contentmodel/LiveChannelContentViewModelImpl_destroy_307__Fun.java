/*
 * Zero-argument closure that tears down the owner's query. It detaches the owner's handleResponse
 * and handleError callbacks from the query's response and error signals, then destroys the query.
 */
package com.torvatro.uimodels.model.contentmodel;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.Function;

public class LiveChannelContentViewModelImpl_destroy_307__Fun extends Function {
	public LiveChannelContentViewModelImpl_destroy_307__Fun(LiveChannelContentViewModelImpl owner) {
		super(0, 0);
		this.owner = owner;
	}
	
	
	@Override
	public Object __hx_invoke0_o() {
		// Removal passes new Closure objects that name the same owner and methods the start
		// closure added; the DynamicObject carries the class, file, method and line position.
		this.owner.mQuery.get_responseSignal().remove(new Closure(this.owner, "handleResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.LiveChannelContentViewModelImpl", "LiveChannelContentViewModelImpl.hx", "destroy"}, new String[]{"lineNumber"}, new double[]{309.0}));
		this.owner.mQuery.get_errorSignal().remove(new Closure(this.owner, "handleError"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.LiveChannelContentViewModelImpl", "LiveChannelContentViewModelImpl.hx", "destroy"}, new String[]{"lineNumber"}, new double[]{310.0}));
		// Runs only after both callbacks are detached from the query's signals.
		this.owner.mQuery.destroy();
		return null;
	}
	
	
	public LiveChannelContentViewModelImpl owner;
	
}
