package com.torvatro.uimodels.model.explore;

import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.model.ListModelBase;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingListItemModel;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState;

import haxe.lang.IHxObject;

/**
 * The downloads (side-loaded copies) of the content shown on the explore screen.
 */
public interface ExploreDownloadsListModel extends IHxObject, ListModelBase
{
	public SideLoadingListItemModel getSideLoadingListItemModel(int index);

	public void setModelListener(IExploreDownloadsListListener listener);

	/**
	 * Progress of the download taskId, which is still running.
	 */
	public void updateProgressForIncompleteItem(int taskId, double amountDownloaded, double estimatedTimeRemaining, double sideloadedPercentage);

	/**
	 * State of the download taskId, which is not complete.
	 */
	public void updateStateForIncompleteItem(int taskId, SideLoadingProgressState state, StreamErrorEnum errorType, int errorCode);

}
