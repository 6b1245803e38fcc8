/*
 * Single-method callback that is handed a SetupParameters object.
 */
package com.torvatro.uimodels.stream.setup;

public interface SetupParameterListener extends haxe.lang.IHxObject {
	
			void onSetupParameters(com.torvatro.uimodels.stream.setup.SetupParameters setupParameters);
		
	
}
