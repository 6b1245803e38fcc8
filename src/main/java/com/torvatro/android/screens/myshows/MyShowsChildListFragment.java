package com.torvatro.android.screens.myshows;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.torvatro.android.R;
import com.torvatro.android.adapter.RecyclerViewBaseAdapter;
import com.torvatro.android.screens.ScheduleFlowDelegate;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.android.widget.TivoVerticalRecyclerView;
import com.torvatro.uimodels.model.IListItemSelectionListener;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.diskmeter.DiskMeterData;
import com.torvatro.uimodels.model.myshows.IMyShowsModelListener;
import com.torvatro.uimodels.model.myshows.MyShowsFilterListItemModel;
import com.torvatro.uimodels.model.myshows.MyShowsListItemModel;
import com.torvatro.uimodels.model.myshows.MyShowsModel;
import com.torvatro.uimodels.model.myshows.MyShowsSort;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingListItemModel;

/**
 * The recordings inside one My Shows folder (a series): its title, the category filter, the disk
 * usage and the folder's list. The folder is given with setFolderItem before the fragment is
 * shown; MyShowsChildListFragment_ binds the views and calls initViews. A tap on a recording goes
 * to the host MyShowsActivity.
 */
public class MyShowsChildListFragment extends Fragment implements IMyShowsModelListener
{
    protected Spinner categorySpinner;
    protected TivoTextView diskUsageText;
    protected TivoTextView noItemView;
    protected TivoTextView seriesTitleView;

    private MyShowsListItemModel mFolderItem;
    private MyShowsModel mMyShowsModel;
    private MyShowsListAdapter mListAdapter;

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
        mMyShowsModel = ModelFactory.createMyShowsModel(this, (IListItemSelectionListener) getActivity(),
                new ScheduleFlowDelegate(getActivity()), false);
        mMyShowsModel.start();

        seriesTitleView.setText(mFolderItem.getTitleModel().getTitle());

        TivoVerticalRecyclerView listView = getView().findViewById(R.id.myshowsChildList);
        mListAdapter = new MyShowsListAdapter(getActivity(), listView, noItemView, null,
                mFolderItem.createMyShowsChildListModel(), false, new RecyclerViewBaseAdapter.IRecyclerViewItemClickListener()
                {
                    @Override
                    public void onItemClick(View view, int pos)
                    {
                        MyShowsListItemModel item = mListAdapter.getItem(pos);
                        if (item != null)
                        {
                            ((MyShowsActivity) getActivity()).onMyShowsListItemSelected(item);
                        }
                    }
                }, null);
        listView.setAdapter(mListAdapter);

        final MyShowsFilterSpinnerAdapter filterAdapter = new MyShowsFilterSpinnerAdapter(getActivity(),
                mMyShowsModel.getFilterListModel(true, null));
        categorySpinner.setAdapter(filterAdapter);
        categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                MyShowsFilterListItemModel filter = filterAdapter.getItem(position);
                if (filter != null)
                {
                    mMyShowsModel.setSelectedFilter(filter);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });
    }

    @Override
    public void onDestroy()
    {
        if (mListAdapter != null)
        {
            mListAdapter.destroy();
        }
        if (mMyShowsModel != null)
        {
            mMyShowsModel.destroy();
            mMyShowsModel = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDiskPercentChanged(DiskMeterData data)
    {
        MyShowsTopLvlFragment.showDiskUsage(this, diskUsageText, data);
    }

    @Override
    public void selectedItemChanged(SideLoadingListItemModel listItem)
    {
    }

    @Override
    public void onFilterListStored()
    {
    }

    @Override
    public void onFilterListLoaded(MyShowsFilterListItemModel itemModel)
    {
    }

    @Override
    public void onFilterSelected(MyShowsFilterListItemModel itemModel)
    {
    }

    @Override
    public void onMobileDeviceDiskPercentChanged(DiskMeterData data)
    {
    }

    @Override
    public void onSortFilter(MyShowsSort newSort)
    {
    }
}
