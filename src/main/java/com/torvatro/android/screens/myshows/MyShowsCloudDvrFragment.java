/*
 * Builds the cloud DVR's recording list and sort control once the views are bound, and tears both
 * down on destroy. initViews must run after MyShowsCloudDvrFragment_ has set the view fields,
 * because it reads getView() and those fields. The cloud model is created with this fragment as
 * its listener. That is how disk usage reaches onCloudDvrDiskPercentChanged, and it is also where
 * the adapter's list model comes from. The adapter and the model are kept in fields only so that
 * onDestroy can release them.
 */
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
import com.torvatro.uimodels.model.myshows.CloudMyShowsListItemModel;
import com.torvatro.uimodels.model.myshows.CloudMyShowsListModel;
import com.torvatro.uimodels.model.myshows.CloudMyShowsModel;
import com.torvatro.uimodels.model.myshows.ICloudMyShowsModelListener;
import com.torvatro.uimodels.model.myshows.MyShowsSort;

/**
 * The cloud DVR's My Shows: the cloud list, a sort spinner and the cloud disk usage in the top bar.
 * MyShowsCloudDvrFragment_ binds the views and calls initViews. A tap on an item goes to the host
 * MyShowsActivity.
 */
public class MyShowsCloudDvrFragment extends Fragment implements ICloudMyShowsModelListener
{
    protected Spinner sortSpinner;
    protected TivoTextView noItemView;
    protected TivoTextView diskUsageText;
    protected View topbarView;

    private CloudMyShowsModel mCloudMyShowsModel;
    private MyShowsCloudDvrListAdapter mListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.myshows_cloud_dvr_fragment, container, false);
    }

    protected void initViews()
    {
        // The host activity is cast to IListItemSelectionListener, so any activity hosting this
        // fragment must implement it, as MyShowsActivity does.
        mCloudMyShowsModel = ModelFactory.createCloudMyShowsModel(this, (IListItemSelectionListener) getActivity(),
                new ScheduleFlowDelegate(getActivity()));
        // Final because the anonymous sort listener reads it.
        final CloudMyShowsListModel listModel = mCloudMyShowsModel.getCloudMyShowsListModel();

        TivoVerticalRecyclerView listView = getView().findViewById(R.id.myshowsCloudDvrList);
        mListAdapter = new MyShowsCloudDvrListAdapter(getActivity(), listView, noItemView, null, listModel, false,
                new RecyclerViewBaseAdapter.IRecyclerViewItemClickListener()
                {
                    @Override
                    public void onItemClick(View view, int pos)
                    {
                        // A position with no item gives null, and such a tap is ignored.
                        CloudMyShowsListItemModel item = mListAdapter.getItem(pos);
                        if (item != null)
                        {
                            ((MyShowsActivity) getActivity()).onCloudMyShowsListItemSelected(item);
                        }
                    }
                }, null);
        listView.setAdapter(mListAdapter);

        MyShowsTopLvlFragment.setupSortSpinner(sortSpinner, listModel.getSort(), new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // The spinner position indexes MyShowsTopLvlFragment.SORTS, so the spinner's
                // entries must keep that array's order. Comparing with the current sort means that
                // a selection the spinner reports for its already-chosen entry, such as the
                // initial one, leaves the model alone.
                if (listModel.getSort() != MyShowsTopLvlFragment.SORTS[position])
                {
                    mCloudMyShowsModel.setSort(MyShowsTopLvlFragment.SORTS[position]);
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
        // The adapter is destroyed before the model. The model field is then nulled, so nothing
        // refers to a destroyed model.
        if (mListAdapter != null)
        {
            mListAdapter.destroy();
        }
        if (mCloudMyShowsModel != null)
        {
            mCloudMyShowsModel.destroy();
            mCloudMyShowsModel = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCloudSortFilter(MyShowsSort newSort)
    {
    }

    @Override
    public void onCloudDvrDiskPercentChanged(DiskMeterData data)
    {
        // Uses the same disk usage text as the top-level My Shows screen.
        MyShowsTopLvlFragment.showDiskUsage(this, diskUsageText, data);
    }
}
