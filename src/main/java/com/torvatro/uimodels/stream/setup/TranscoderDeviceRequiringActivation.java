/*
 * Device awaiting activation: it exposes its body id and an activation notification.
 */
package com.torvatro.uimodels.stream.setup;

public interface TranscoderDeviceRequiringActivation extends haxe.lang.IHxObject {
	
			java.lang.String getBodyId();
		
	
			void onTranscoderActivated();
		
	
}
