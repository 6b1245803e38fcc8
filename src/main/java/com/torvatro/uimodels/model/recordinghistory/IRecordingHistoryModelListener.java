/*
 * Callback contract that receives a recording history filter through its single onFilter method.
 */
package com.torvatro.uimodels.model.recordinghistory;

public interface IRecordingHistoryModelListener {
	
	public void onFilter(RecordingHistoryFilter filter);
	
}
