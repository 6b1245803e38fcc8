/*
 * Callbacks for a changed selected side-loading item, a stored, loaded or selected filter item,
 * new disk usage data, including for the mobile device, and a new sort.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.uimodels.model.diskmeter.DiskMeterData;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingListItemModel;

public interface IMyShowsModelListener {
    public void selectedItemChanged(SideLoadingListItemModel listItem);
    public void onFilterListStored();
    public void onFilterListLoaded(MyShowsFilterListItemModel itemModel);
    public void onFilterSelected(MyShowsFilterListItemModel itemModel);
    public void onDiskPercentChanged(DiskMeterData data);
    public void onMobileDeviceDiskPercentChanged(DiskMeterData data);
    public void onSortFilter(MyShowsSort newSort);
}
