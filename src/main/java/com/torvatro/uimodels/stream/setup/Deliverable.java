/*
 * Producer side of a result: deliver supplies a value, and reject supplies a failure reason.
 */
package com.torvatro.uimodels.stream.setup;

public interface Deliverable<Value> extends haxe.lang.IHxObject {
	
			void deliver(Value value);
		
	
	
			void reject(java.lang.Object reason);
		
	
}
