package com.torvatro.uimodels.stream.setup;

/**
 * A deferred object encapsulates the Promise & Deliverable 
 * interfaces.
 * 
*/
public interface DeliverablePromise<Value> extends haxe.lang.IHxObject, com.torvatro.uimodels.stream.setup.Promise<Value>, com.torvatro.uimodels.stream.setup.Deliverable<Value> {
	
}
