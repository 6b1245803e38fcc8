/*
 * One row of the recording history list: its item type, plus accessors for the history entry model
 * and the date header model.
 */
package com.torvatro.uimodels.model.recordinghistory;

import haxe.lang.IHxObject;

public interface RecordingHistoryTopItemModel extends IHxObject {
	
	public RecordingHistoryItemType getListItemType();
	
	public RecordingHistoryItemModel getRecordingHistoryItemModel();
	
	public RecordingHistoryDateHeaderModel getDateHeaderModel();
	
}
