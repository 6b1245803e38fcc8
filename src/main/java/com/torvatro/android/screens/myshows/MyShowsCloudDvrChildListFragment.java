package com.torvatro.android.screens.myshows;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvatro.android.R;
import com.torvatro.android.screens.ScheduleFlowDelegate;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.android.widget.TivoVerticalRecyclerView;
import com.torvatro.uimodels.model.IListItemSelectionListener;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.diskmeter.DiskMeterData;
import com.torvatro.uimodels.model.myshows.CloudMyShowsListItemModel;
import com.torvatro.uimodels.model.myshows.CloudMyShowsModel;
import com.torvatro.uimodels.model.myshows.ICloudMyShowsModelListener;
import com.torvatro.uimodels.model.myshows.MyShowsListItemModel;
import com.torvatro.uimodels.model.myshows.MyShowsSort;

/**
 * The recordings inside one cloud DVR folder, with the folder's title and the cloud disk usage. The
 * folder is given with setFolderItem before the fragment is shown. MyShowsCloudDvrChildListFragment_
 * binds the views, takes the host as childItemSelectedListener and reports the fragment ready; the
 * list is set up in onActivityCreated, and a tap on a recording goes to that listener.
 */
public class MyShowsCloudDvrChildListFragment extends AbstractMyShowsFragment implements ICloudMyShowsModelListener
{
    protected TivoTextView diskUsageText;
    protected TivoTextView noItemView;
    protected TivoTextView seriesTitleView;
    protected OnMyShowsChildItemSelectedListener childItemSelectedListener;

    private CloudMyShowsListItemModel mFolderItem;
    private CloudMyShowsModel mCloudMyShowsModel;

    /**
     * Sets the cloud folder whose recordings this fragment lists.
     */
    public void setFolderItem(CloudMyShowsListItemModel folderItem)
    {
        mFolderItem = folderItem;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.myshows_cloud_dvr_child_list_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // Only the cloud model reports the cloud disk usage.
        mCloudMyShowsModel = ModelFactory.createCloudMyShowsModel(this, (IListItemSelectionListener) getActivity(),
                new ScheduleFlowDelegate(getActivity()));

        seriesTitleView.setText(mFolderItem.getTitleModel().getTitle());

        TivoVerticalRecyclerView listView = getView().findViewById(R.id.myshowsChildList);
        showList(listView, noItemView, null, mFolderItem.createMyShowsChildListModel());
    }

    @Override
    void onListItemClick(MyShowsListItemModel item, int pos)
    {
        childItemSelectedListener.onChildItemSelected(item);
    }

    @Override
    void destroyModels()
    {
        if (mCloudMyShowsModel != null)
        {
            mCloudMyShowsModel.destroy();
            mCloudMyShowsModel = null;
        }
    }

    @Override
    public void onCloudSortFilter(MyShowsSort newSort)
    {
    }

    @Override
    public void onCloudDvrDiskPercentChanged(DiskMeterData data)
    {
        MyShowsTopLvlFragment.showDiskUsage(this, diskUsageText, data);
    }
}
