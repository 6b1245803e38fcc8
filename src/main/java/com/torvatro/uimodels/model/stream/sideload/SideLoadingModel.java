/*
 * Contract for the side-loading model that the UI reads and drives. It gives access to the
 * selected item, the list model and the completed list model, plus a resume-in-progress flag.
 * Per-item state and progress updates are keyed by item id. It also takes a my-shows listener and
 * offers destroy for teardown.
 */
package com.torvatro.uimodels.model.stream.sideload;

import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.model.myshows.IMyShowsModelListener;

import haxe.lang.IHxObject;

public interface SideLoadingModel extends IHxObject
{
	 SideLoadingListItemModel getSelectedListItem();
	 SideLoadingListModel getSideLoadingListModel();
	 SideLoadingCompletedListModel getSideLoadingCompletedListModel();
	 boolean getIsResumeInProgress();
	 void updateStateForIncompleteItem(int id, SideLoadingProgressState state, StreamErrorEnum errorCode, int detailedError);
	 void updateProgressForIncompleteItem(int id, double sizeBytes, double progressPercentage, double estimatedSize);
	 void setMyShowsModelListener(IMyShowsModelListener l);
	 boolean supportShowDownloadList();
	 void destroy();
}
