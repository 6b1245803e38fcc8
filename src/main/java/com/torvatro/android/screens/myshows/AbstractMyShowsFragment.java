package com.torvatro.android.screens.myshows;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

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
import com.torvatro.uimodels.model.myshows.MyShowsListModel;
import com.torvatro.uimodels.model.myshows.MyShowsModel;
import com.torvatro.uimodels.model.myshows.MyShowsSort;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingListItemModel;

/**
 * What the box's My Shows fragments share: the My Shows model they listen to, the list adapter
 * they show (a tap on a row goes to the host MyShowsActivity), the category filter spinner, and the
 * model callbacks that a fragment does not override, which do nothing. Both are destroyed with the
 * fragment.
 */
abstract class AbstractMyShowsFragment extends Fragment implements IMyShowsModelListener
{
    MyShowsModel mMyShowsModel;
    MyShowsListAdapter mListAdapter;

    /**
     * Creates and starts the My Shows model, with the host activity as its selection listener.
     */
    void startMyShowsModel()
    {
        mMyShowsModel = ModelFactory.createMyShowsModel(this, (IListItemSelectionListener) getActivity(),
                new ScheduleFlowDelegate(getActivity()), false);
        mMyShowsModel.start();
    }

    /**
     * Shows listModel in listView (waitSpinner, when given, until it is ready); a tap on an item
     * goes to onListItemClick.
     */
    void showList(TivoVerticalRecyclerView listView, TivoTextView noItemView, ProgressBar waitSpinner, MyShowsListModel listModel)
    {
        mListAdapter = new MyShowsListAdapter(getActivity(), listView, noItemView, waitSpinner,
                listModel, false, new RecyclerViewBaseAdapter.IRecyclerViewItemClickListener()
                {
                    @Override
                    public void onItemClick(View view, int pos)
                    {
                        MyShowsListItemModel item = mListAdapter.getItem(pos);
                        if (item != null)
                        {
                            onListItemClick(item, pos);
                        }
                    }
                }, null);
        listView.setAdapter(mListAdapter);
    }

    /**
     * A tap on the item at pos of the list: the host MyShowsActivity opens it.
     */
    void onListItemClick(MyShowsListItemModel item, int pos)
    {
        ((MyShowsActivity) getActivity()).onMyShowsListItemSelected(item);
    }

    /**
     * Fills the spinner with the model's category filters; picking one selects it in the model.
     */
    void setUpFilterSpinner(Spinner filterSpinner)
    {
        final MyShowsFilterSpinnerAdapter filterAdapter = new MyShowsFilterSpinnerAdapter(getActivity(),
                mMyShowsModel.getFilterListModel(true, null));
        filterSpinner.setAdapter(filterAdapter);
        filterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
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
        destroyModels();
        super.onDestroy();
    }

    /**
     * Destroys the models after the list adapter; a fragment with more models destroys them here.
     */
    void destroyModels()
    {
        if (mMyShowsModel != null)
        {
            mMyShowsModel.destroy();
            mMyShowsModel = null;
        }
    }

    @Override
    public void onDiskPercentChanged(DiskMeterData data)
    {
    }

    @Override
    public void onMobileDeviceDiskPercentChanged(DiskMeterData data)
    {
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
    public void onSortFilter(MyShowsSort newSort)
    {
    }
}
