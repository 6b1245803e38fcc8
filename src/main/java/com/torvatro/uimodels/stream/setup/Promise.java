/*
 * Consumer side of an asynchronous result. isDelivered, isRejected and isPending query its state,
 * and get and err read the value or the error. then and pipe return a Promise of a new value type.
 * thenNotify, whenDelivered, errorThen, catchError and errorPipe keep the same value type. cancel
 * takes a reason, and onValue and onError register PromiseWire handlers.
 */
package com.torvatro.uimodels.stream.setup;

public interface Promise<Value> extends haxe.lang.IHxObject {
	
			boolean isDelivered();
		
	
	
			boolean isRejected();
		
	
	
			boolean isPending();
		
	
	
			java.lang.Object get();
		
	
	
			java.lang.Object err();
		
	
	
			<T> com.torvatro.uimodels.stream.setup.Promise<T> then(haxe.lang.Function callback);
		
	
	
			com.torvatro.uimodels.stream.setup.Promise<Value> thenNotify(haxe.lang.Function callback);
		
	
	
			com.torvatro.uimodels.stream.setup.Promise<Value> whenDelivered(haxe.lang.Function callback);
		
	
	
			com.torvatro.uimodels.stream.setup.Promise<Value> errorThen(haxe.lang.Function callback);
		
	
	
			com.torvatro.uimodels.stream.setup.Promise<Value> catchError(haxe.lang.Function handler);
		
	
	
			<T> com.torvatro.uimodels.stream.setup.Promise<T> pipe(haxe.lang.Function transform);
		
	
	
			com.torvatro.uimodels.stream.setup.Promise<Value> errorPipe(haxe.lang.Function transform);
		
	
	
			void cancel(java.lang.Object reason);
		
	
	
			void onValue(com.torvatro.uimodels.stream.setup.PromiseWire<Value> wire);
		
	
	
			void onError(com.torvatro.uimodels.stream.setup.PromiseWire wire);
		
	
}
