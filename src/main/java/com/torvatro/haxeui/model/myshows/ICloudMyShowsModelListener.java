package com.torvatro.haxeui.model.myshows;

import unnamed.DiskUsage;

/**
 * Callbacks from the cloud My Shows model. This is the cloud DVR counterpart of
 * IMyShowsModelListener.
 */
public interface ICloudMyShowsModelListener
{
	/**
	 * <p>Informs that the disk usage of cloud dvr has updated.</p>
	 * @param diskUsage The disk usage information.
	 */
	public void onCloudDvrDiskPercentChanged(DiskUsage diskUsage);
	
	/**
	 * <p>Informs that the sort and filter settings for cloud my shows list have updated.</p>
	 * @param sort The updated sort settings.
	 */
	public void onCloudSortFilter(MyShowsSort sort);
	
}
