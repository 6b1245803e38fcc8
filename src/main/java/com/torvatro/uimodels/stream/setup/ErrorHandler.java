/*
 * Single-method callback that receives an error of any type.
 */
package com.torvatro.uimodels.stream.setup;

public interface ErrorHandler extends haxe.lang.IHxObject {
	
			void handleError(java.lang.Object error);
		
	
}
