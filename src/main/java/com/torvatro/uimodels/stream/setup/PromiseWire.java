/*
 * Link in a chain of handlers: next is reachable directly or through an AtomicReference, and
 * handle receives the value.
 */
package com.torvatro.uimodels.stream.setup;

public interface PromiseWire<Value> extends haxe.lang.IHxObject {
	
	
			com.torvatro.uimodels.stream.setup.PromiseWire<Value> get_next();
		
	
	
			com.torvatro.uimodels.stream.setup.PromiseWire<Value> set_next(com.torvatro.uimodels.stream.setup.PromiseWire<Value> value);
		
	
	
			java.util.concurrent.atomic.AtomicReference<com.torvatro.uimodels.stream.setup.PromiseWire<Value>> get_nextRef();
		
	
	
			void handle(Value error);
		
	
}
