/*
 * Shows one upcoming list model in a ListView. The first setUpcomingModel call builds the adapter,
 * which is also given the no-info text and the progress bar, and installs the click handler; later
 * calls only swap the adapter's model. A click turns the tapped airing into a fresh content model
 * and hands it to Dispatcher through ObjectTempHolder. destroy releases the adapter.
 */
package com.torvatro.android.screens.explore;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.torvatro.android.R;
import com.torvatro.android.adapter.ListAdapterBase;
import com.torvatro.android.screens.Dispatcher;
import com.torvatro.android.widget.TivoMultiLineFadeSuffixTextView;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.shared.util.ObjectTempHolder;
import com.torvatro.uimodels.model.upcoming.UpcomingItemModel;
import com.torvatro.uimodels.model.upcoming.UpcomingListModel;
import com.torvatro.util.TivoDateUtils;

/**
 * Upcoming airings of the older explore screen: title, date and time, and channel per row; a tap
 * opens the airing's content screen. UpcomingList_ binds the views from upcoming_list.
 */
public class UpcomingList extends LinearLayout
{
    protected ListView listView;
    protected TivoTextView noInfoView;
    protected ProgressBar progressBar;

    /**
     * Built once; later models are swapped into it, so the click listener keeps reading the
     * current model.
     */
    private UpcomingAdapter mAdapter;

    public UpcomingList(Context context)
    {
        super(context);
    }

    public UpcomingList(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Both start hidden; setUpcomingModel later hands them to the adapter together with the model.
     */
    protected void initViews()
    {
        noInfoView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Shows the airings of the given model, which the adapter starts.
     */
    public void setUpcomingModel(UpcomingListModel upcomingListModel)
    {
        if (mAdapter == null)
        {
            mAdapter = new UpcomingAdapter((Activity) getContext(), listView, noInfoView, progressBar, upcomingListModel);
            listView.setAdapter(mAdapter);
            // Installed only with the first adapter; it reads mAdapter at click time, so positions
            // resolve against whichever model is current.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                {
                    UpcomingItemModel item = (UpcomingItemModel) mAdapter.getItem(position);
                    // A null item from getItem makes the tap do nothing.
                    if (item != null)
                    {
                        Dispatcher.showContentScreen(getContext(), ObjectTempHolder.addObject(item.createContentViewModel(null)));
                    }
                }
            });
        }
        else
        {
            mAdapter.setModel(upcomingListModel);
        }
    }

    public void destroy()
    {
        if (mAdapter != null)
        {
            mAdapter.destroy();
        }
    }

    /**
     * Static, so the adapter keeps no reference to the enclosing view and reaches its data only
     * through mListModel.
     */
    private static final class UpcomingAdapter extends ListAdapterBase
    {
        UpcomingAdapter(Activity activity, ListView listView, View noItemView, ProgressBar progressView, UpcomingListModel listModel)
        {
            super(activity, listView, noItemView, progressView, listModel);
        }

        @Override
        public Object getItem(int position)
        {
            return ((UpcomingListModel) mListModel).getUpcomingListItem(position, false);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            // A recycled row is reused; otherwise upcoming_list_row_item is inflated.
            View row = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.upcoming_list_row_item, parent, false);
            UpcomingItemModel item = (UpcomingItemModel) getItem(position);
            // Only a non-null item writes the three fields; date and time both come from the
            // display start time, the EEE_M_D date first, then one space, then the time.
            if (item != null)
            {
                ((TivoMultiLineFadeSuffixTextView) row.findViewById(R.id.titleTextView)).setText(item.getProgramTitle());
                ((TivoTextView) row.findViewById(R.id.upcomingDateAndTimeInfo)).setText(
                        TivoDateUtils.getFormattedDate(TivoDateUtils.DateTimeFormat.EEE_M_D, item.getDisplayProgramStartTime()) + " "
                                + TivoDateUtils.getFormattedTime(item.getDisplayProgramStartTime()));
                ((TivoTextView) row.findViewById(R.id.upcomingChannelInfo)).setText(item.getChannelNumberAndCallSign());
            }
            return row;
        }
    }
}
