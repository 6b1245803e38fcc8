/*
 * Builds one season pass folder's screen from a folder model that the list item creates, then
 * keeps the model and the screen in step both ways. Spinner picks go to the model as setSort and
 * setViewType calls. The model reports changes through the listener callbacks, which may arrive
 * off the main thread, so each one is posted to the UI thread before it touches a view. The folder
 * model is made in initViews, started only after both spinners are wired, and destroyed in
 * destroyModels.
 */
package com.torvatro.android.screens.myshows;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.torvatro.android.R;
import com.torvatro.android.widget.SeasonPickerWidget;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.android.widget.TivoVerticalRecyclerView;
import com.torvatro.uimodels.model.SeasonPickerListModel;
import com.torvatro.uimodels.model.diskmeter.DiskMeterData;
import com.torvatro.uimodels.model.myshows.IOnePassFolderModelListener;
import com.torvatro.uimodels.model.myshows.MyShowsListItemModel;
import com.torvatro.uimodels.model.myshows.OnePassFolderModel;
import com.torvatro.uimodels.model.myshows.OnePassSort;
import com.torvatro.uimodels.model.myshows.OnePassSortList;
import com.torvatro.uimodels.model.myshows.OnePassViewType;

/**
 * The episodes of one season pass (OnePass) folder: its title, the season picker, a view type
 * (category) spinner, a sort spinner, the disk usage and the episode list. The folder is given with
 * setOnePassItem before the fragment is shown; MyShowsOnePassGroupLvlFragment_ binds the views and
 * calls initViews. A tap on an episode goes to the host MyShowsActivity.
 */
public class MyShowsOnePassGroupLvlFragment extends AbstractMyShowsFragment implements IOnePassFolderModelListener
{
    /**
     * Spinner position i is read as SORTS[i], and the initial selection is the sort's ordinal, so
     * SORT_LABELS must follow the enum's declaration order and have no more entries than the enum
     * has constants.
     */
    private static final OnePassSort[] SORTS = OnePassSort.values();
    private static final int[] SORT_LABELS = { R.string.SORTING_BY_DATE, R.string.SORTING_BY_NEWEST, R.string.SORTING_BY_SEASON };
    /**
     * Same pairing as the sorts: VIEW_TYPE_LABELS[i] is the label of the i-th OnePassViewType
     * constant.
     */
    private static final OnePassViewType[] VIEW_TYPES = OnePassViewType.values();
    private static final int[] VIEW_TYPE_LABELS = { R.string.myshows_view_all_episodes, R.string.myshows_view_available,
            R.string.myshows_view_my_episodes, R.string.myshows_view_recordings };

    /**
     * Bound from the layout after onCreateView; null until then, which is why the callbacks below
     * check the views before use.
     */
    protected TivoTextView titleView;
    protected SeasonPickerWidget seasonPicker;
    protected Spinner sortSpinner;
    protected Spinner categorySpinner;
    protected TivoTextView diskUsageText;
    protected TivoTextView noItemView;

    /**
     * Must be set through setOnePassItem before initViews runs, since initViews dereferences it at
     * once.
     */
    private MyShowsListItemModel mOnePassItem;
    /**
     * Created in initViews, and released and nulled in destroyModels.
     */
    private OnePassFolderModel mFolderModel;

    /**
     * Sets the season pass folder whose episodes this fragment lists.
     */
    public void setOnePassItem(MyShowsListItemModel onePassItem)
    {
        mOnePassItem = onePassItem;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.myshows_onepass_group_lvl_fragment, container, false);
    }

    protected void initViews()
    {
        // The My Shows model reports the disk usage.
        startMyShowsModel();

        // The model starts with the DATE sort and gets this fragment as its listener, so its
        // callbacks land in the methods below.
        mFolderModel = mOnePassItem.createOnePassFolderChildModel(this, false, OnePassSort.DATE);
        titleView.setText(mFolderModel.getOnePassTitle());

        TivoVerticalRecyclerView listView = getView().findViewById(R.id.myshowsGroupLvlList);
        // The list and its empty view are handled by the base class's showList, fed from the
        // folder's list model.
        showList(listView, noItemView, null, mFolderModel.getMyShowsListModel());

        // The spinner opens on the model's current sort; for example, the enum's second constant
        // selects position 1.
        fillSpinner(sortSpinner, SORT_LABELS, mFolderModel.getSort().ordinal());
        sortSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                mFolderModel.setSort(SORTS[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });

        fillSpinner(categorySpinner, VIEW_TYPE_LABELS, mFolderModel.getViewType().ordinal());
        categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                mFolderModel.setViewType(VIEW_TYPES[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });

        // Started last, so any selection callback it sends finds both spinners already filled.
        mFolderModel.start();
    }

    /**
     * Adds the labels in array order, so adapter position i shows labels[i], then selects the
     * given position.
     */
    private static void fillSpinner(Spinner spinner, int[] labels, int selection)
    {
        Context context = spinner.getContext();
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        for (int label : labels)
        {
            adapter.add(context.getString(label));
        }
        spinner.setAdapter(adapter);
        spinner.setSelection(selection);
    }

    /**
     * Runs the task on the main thread, and silently drops it when the fragment has no activity.
     */
    private void runOnUiThread(Runnable runnable)
    {
        if (getActivity() != null)
        {
            getActivity().runOnUiThread(runnable);
        }
    }

    /**
     * The season picker shows only when the folder has seasons.
     */
    @Override
    public void onSeasonPickerSelected(final SeasonPickerListModel seasonData)
    {
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (seasonPicker != null)
                {
                    // A null model or zero seasons hides the picker; a model with 3 seasons shows
                    // it.
                    seasonPicker.setVisibility(seasonData != null && seasonData.getCount() > 0 ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    @Override
    public void onViewTypeSelected(final OnePassViewType viewType)
    {
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (categorySpinner != null)
                {
                    // If this changes the selection, the spinner's listener passes the same view
                    // type back to the model.
                    categorySpinner.setSelection(viewType.ordinal());
                }
            }
        });
    }

    @Override
    public void onSortSelected(OnePassSortList list, int sortNumber)
    {
        // The sort is resolved on the calling thread; its ordinal is the spinner position,
        // matching SORTS.
        final OnePassSort sort = list.getSort(sortNumber);
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (sortSpinner != null)
                {
                    sortSpinner.setSelection(sort.ordinal());
                }
            }
        });
    }

    @Override
    void destroyModels()
    {
        // Nulling the field makes a second call skip the folder model before it reaches the base
        // class's teardown.
        if (mFolderModel != null)
        {
            mFolderModel.destroy();
            mFolderModel = null;
        }
        super.destroyModels();
    }

    @Override
    public void onDiskPercentChanged(DiskMeterData data)
    {
        // The shared helper formats the text here and posts it, doing nothing when detached or
        // unbound.
        MyShowsTopLvlFragment.showDiskUsage(this, diskUsageText, data);
    }
}
