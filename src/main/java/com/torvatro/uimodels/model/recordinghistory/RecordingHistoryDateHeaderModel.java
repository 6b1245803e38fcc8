/*
 * Read-only view of a recording history date header, exposing its date as a double.
 */
package com.torvatro.uimodels.model.recordinghistory;

import haxe.lang.IHxObject;

public interface RecordingHistoryDateHeaderModel extends IHxObject {
	
	public double getDate();
	
}
