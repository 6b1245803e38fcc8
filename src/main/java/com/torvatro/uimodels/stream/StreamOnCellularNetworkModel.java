/*
 * Lets a caller turn streaming over cellular networks off or on.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.IHxObject;

public interface StreamOnCellularNetworkModel extends IHxObject {
	public void doNotAllowStreamingOnCellular();
	
	
	public void allowStreamingOnCellular();
	
}
