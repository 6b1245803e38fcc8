/*
 * Lists the box's My Shows root and keeps the sort spinner in step with the model both ways.
 * initViews starts the base class's model, shows its root list, and wires the spinner;
 * onSortFilter mirrors sort changes made in the model. Two static helpers, setupSortSpinner and
 * showDiskUsage, are shared with other My Shows fragments; showDiskUsage posts the disk text to
 * the UI thread.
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.android.widget.TivoVerticalRecyclerView;
import com.torvatro.uimodels.model.diskmeter.DiskMeterData;
import com.torvatro.uimodels.model.myshows.MyShowsSort;
import com.torvatro.util.TivoFormatUtils;

/**
 * The top level of the box's My Shows: the root list, a sort spinner and the disk usage. The views
 * are bound by MyShowsTopLvlFragment_, which then calls initViews. A tap on an item goes to the
 * host MyShowsActivity.
 */
public class MyShowsTopLvlFragment extends AbstractMyShowsFragment
{
    /**
     * The sorts a user can pick, in spinner order.
     */
    static final MyShowsSort[] SORTS = { MyShowsSort.startTime, MyShowsSort.title };

    /**
     * Bound from the layout; null until binding, which onSortFilter checks.
     */
    protected Spinner sortSpinner;
    protected TivoTextView diskUsageText;
    protected TivoTextView noItemView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.myshows_toplvl_fragment, container, false);
    }

    protected void initViews()
    {
        // Must run before mMyShowsModel is read below.
        startMyShowsModel();

        TivoVerticalRecyclerView listView = getView().findViewById(R.id.myshowsTopLvlList);
        showList(listView, noItemView, null, mMyShowsModel.getRootMyShowsListModel());

        setupSortSpinner(sortSpinner, mMyShowsModel.getSort(), new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // Only a real change is sent, so a selection made by onSortFilter or by the first
                // layout does not push the same sort back to the model.
                if (mMyShowsModel.getSort() != SORTS[position])
                {
                    mMyShowsModel.setSort(SORTS[position]);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });
    }

    /**
     * Fills a spinner with the labels of SORTS and selects the current sort.
     */
    static void setupSortSpinner(Spinner spinner, MyShowsSort current, AdapterView.OnItemSelectedListener listener)
    {
        Context context = spinner.getContext();
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        for (MyShowsSort sort : SORTS)
        {
            // The label for each sort comes from TivoFormatUtils.
            adapter.add(context.getString(TivoFormatUtils.getStringIdMyShowsSort(sort)));
        }
        spinner.setAdapter(adapter);
        // Picks the position of the current sort; for example, title selects 1. A sort not in
        // SORTS leaves the spinner at its first item.
        for (int i = 0; i < SORTS.length; i++)
        {
            if (SORTS[i] == current)
            {
                spinner.setSelection(i);
            }
        }
        // The listener goes on last, after the adapter and the selection.
        spinner.setOnItemSelectedListener(listener);
    }

    /**
     * Shows how full a disk is, on the UI thread.
     */
    static void showDiskUsage(Fragment fragment, final TextView textView, final DiskMeterData data)
    {
        // Nothing happens when the fragment is detached or the text view is unbound; data itself
        // must not be null.
        if (fragment.getActivity() == null || textView == null)
        {
            return;
        }
        // The text is formatted on the calling thread, and only setText is posted.
        final String text = fragment.getString(R.string.myshows_disk_usage, data.getPercentage());
        fragment.getActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                textView.setText(text);
            }
        });
    }

    @Override
    public void onDiskPercentChanged(DiskMeterData data)
    {
        showDiskUsage(this, diskUsageText, data);
    }

    @Override
    public void onSortFilter(final MyShowsSort newSort)
    {
        if (getActivity() != null)
        {
            getActivity().runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    // Selects the position holding newSort; the item listener's check then keeps
                    // the model from being set again.
                    for (int i = 0; sortSpinner != null && i < SORTS.length; i++)
                    {
                        if (SORTS[i] == newSort)
                        {
                            sortSpinner.setSelection(i);
                        }
                    }
                }
            });
        }
    }
}
