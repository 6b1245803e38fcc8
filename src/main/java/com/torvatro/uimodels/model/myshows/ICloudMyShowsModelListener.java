/*
 * Callbacks for changes to the cloud sort filter and cloud DVR disk usage.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.uimodels.model.diskmeter.DiskMeterData;

public interface ICloudMyShowsModelListener {
	public void onCloudSortFilter(MyShowsSort newSort);
	public void onCloudDvrDiskPercentChanged(DiskMeterData data);
}
