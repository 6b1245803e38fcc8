package com.torvatro.haxeui.model.myshows;

import com.torvatro.haxeui.model.stream.sideload.SideLoadingListItemModel;

import unnamed.DiskUsage;

/**
 * Callbacks from the My Shows model: DVR and mobile device storage changes, sort and filter
 * changes, and the selected item in the edit list. Implementers must handle all four.
 */
public interface IMyShowsModelListener
{
	/**
	 * <p>Informs that the disk usage of dvr has updated.</p>
	 * @param dUsage The disk usage information.
	 */
	public void onDvrDiskPercentChanged(DiskUsage dUsage);
	
	/**
	 * <p>Informs that the disk usage of mobile device has updated.</p>
	 * @param dUsage The disk usage information.
	 */
	public void onMobileDeviceDiskPercentChanged(DiskUsage dUsage);
	
	/**
	 * <p>Informs that the sort and filter settings for my shows list have updated.</p>
	 * @param sort The updated sort settings.
	 */
	public void onSortFilter(MyShowsSort sort);

	/**
	 * <p>Informs that the data models of the selected item within edit list has changed.</p>
	 * @param currentModel The data model of the selected item within edit list.
	 */
	public void selectedItemChanged(SideLoadingListItemModel currentModel);
}
