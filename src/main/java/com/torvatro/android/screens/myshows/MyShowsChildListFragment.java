package com.torvatro.android.screens.myshows;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.android.widget.TivoVerticalRecyclerView;
import com.torvatro.uimodels.model.diskmeter.DiskMeterData;
import com.torvatro.uimodels.model.myshows.MyShowsListItemModel;

/**
 * The recordings inside one My Shows folder (a series): its title, the category filter, the disk
 * usage and the folder's list. The folder is given with setFolderItem before the fragment is
 * shown; MyShowsChildListFragment_ binds the views and calls initViews. A tap on a recording goes
 * to the host MyShowsActivity.
 */
public class MyShowsChildListFragment extends AbstractMyShowsFragment
{
    protected Spinner categorySpinner;
    protected TivoTextView diskUsageText;
    protected TivoTextView noItemView;
    protected TivoTextView seriesTitleView;

    private MyShowsListItemModel mFolderItem;

    /**
     * Sets the folder whose recordings this fragment lists.
     */
    public void setFolderItem(MyShowsListItemModel folderItem)
    {
        mFolderItem = folderItem;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.myshows_child_list_fragment, container, false);
    }

    protected void initViews()
    {
        startMyShowsModel();

        seriesTitleView.setText(mFolderItem.getTitleModel().getTitle());

        TivoVerticalRecyclerView listView = getView().findViewById(R.id.myshowsChildList);
        showList(listView, noItemView, null, mFolderItem.createMyShowsChildListModel());
        setUpFilterSpinner(categorySpinner);
    }

    @Override
    public void onDiskPercentChanged(DiskMeterData data)
    {
        MyShowsTopLvlFragment.showDiskUsage(this, diskUsageText, data);
    }
}
