/*
 * Lists recording history entries behind a filter that can be read and replaced, and hands out the
 * top-level row model for an index. It also starts or cancels a troubleshooting-information query
 * for one entry, reporting to the given listener.
 */
package com.torvatro.uimodels.model.recordinghistory;

import com.torvatro.uimodels.model.ITroubleshootingQueryListener;
import com.torvatro.uimodels.model.ListModelBase;

import haxe.lang.IHxObject;

public interface RecordingHistoryListModel extends IHxObject, ListModelBase {
	
	public RecordingHistoryFilter getFilter();
	
	public void setFilter(com.torvatro.uimodels.model.recordinghistory.RecordingHistoryFilter filter);
	
	public RecordingHistoryTopItemModel getRecordingHistoryItemModel(int index, boolean direct);
	
	public void startTroubleshootingInfoQuery(com.torvatro.uimodels.model.recordinghistory.RecordingHistoryItemModel rhiModel, ITroubleshootingQueryListener listener);
	
	public void cancelTroubleshootingInfoQuery();
	
}
