/*
 * Shows recent items from a model in a horizontal list. bindView hands the list view, empty view,
 * progress bar and model to a new adapter, which fills them, and gives it a click callback that
 * opens the tapped item's content screen.
 */
package com.torvatro.android.screens.myshows;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.torvatro.android.adapter.RecyclerViewBaseAdapter;
import com.torvatro.android.screens.Dispatcher;
import com.torvatro.android.widget.TivoHorizontalListView;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.home.RecentActivityListItemModel;
import com.torvatro.uimodels.model.home.RecentActivityListModel;

/**
 * The My Shows "recent activity" strip: a horizontal list of the shows watched or recorded
 * lately. A tap on a tile opens its content screen. The child views are bound by
 * MyShowsRecentActivityStripView_.
 */
public class MyShowsRecentActivityStripView extends LinearLayout
{
    /**
     * Bound from the layout; bindView needs them set before it runs.
     */
    protected TivoHorizontalListView mHorizontalListView;
    protected TivoTextView mEmptyStripView;
    protected ProgressBar mRecentActivityStripProgressBar;

    /**
     * Replaced on each bindView; the click callback reads the current one.
     */
    private MyShowsRecentActivityStripAdapter mAdapter;

    public MyShowsRecentActivityStripView(Context context)
    {
        super(context);
    }

    public MyShowsRecentActivityStripView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public MyShowsRecentActivityStripView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    /**
     * This four-argument LinearLayout constructor needs API 21 or later.
     */
    public MyShowsRecentActivityStripView(Context context, AttributeSet attrs, int defStyle, int defStyleRes)
    {
        super(context, attrs, defStyle, defStyleRes);
    }

    /**
     * Fills the strip from the model; a model given again replaces the previous adapter.
     */
    public void bindView(RecentActivityListModel recentActivityListModel)
    {
        if (mAdapter != null)
        {
            // The old adapter is destroyed before a new one takes its place.
            mAdapter.destroy();
        }
        // The view must have an Activity as its context, or the cast throws ClassCastException.
        mAdapter = new MyShowsRecentActivityStripAdapter((Activity) getContext(), mHorizontalListView, mEmptyStripView,
                mRecentActivityStripProgressBar, recentActivityListModel, new RecyclerViewBaseAdapter.IRecyclerViewItemClickListener()
                {
                    @Override
                    public void onItemClick(View view, int pos)
                    {
                        RecentActivityListItemModel item = mAdapter.getItem(pos);
                        // Only a position that yields an item opens a screen; a null item does
                        // nothing.
                        if (item != null)
                        {
                            Dispatcher.showContentScreen(getContext(), item.getHydraContentViewModel(), false);
                        }
                    }
                });
        mHorizontalListView.setAdapter(mAdapter);
    }
}
