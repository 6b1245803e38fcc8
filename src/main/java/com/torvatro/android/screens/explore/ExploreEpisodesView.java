/*
 * Shows one episodes list model in a ListView through an adapter that the first setEpisodesModel
 * call builds and later calls reuse by swapping its model. Each call sets the season picker and
 * shows the progress view. The adapter's onItemsReady callback hides the progress again once rows
 * arrive, and noInfoView is handed to the adapter as its no-item view. destroy releases the
 * adapter.
 */
package com.torvatro.android.screens.explore;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.torvatro.android.adapter.ListAdapterBase;
import com.torvatro.android.widget.SeasonPickerWidget;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.myshows.MyShowsListItemModel;
import com.torvatro.uimodels.model.myshows.MyShowsListModel;

/**
 * Episode list of the older explore screen: the episodes of the explored show (title and episode
 * title per row), a progress view while they load and a text when there are none. The season
 * picker shows when the selected filter offers seasons. ExploreEpisodesView_ binds the views from
 * episodes_list and calls initViews.
 */
public class ExploreEpisodesView extends LinearLayout
{
    protected ListView listView;
    protected SeasonPickerWidget seasonPicker;
    protected LinearLayout progressContainer;
    protected TivoTextView noInfoView;

    /**
     * Null until the first non-null model; from then on the same adapter stays attached to
     * listView.
     */
    private EpisodesAdapter mAdapter;

    public ExploreEpisodesView(Context context)
    {
        super(context);
    }

    public ExploreEpisodesView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    protected void initViews()
    {
        noInfoView.setVisibility(View.GONE);
        seasonPicker.setVisibility(View.GONE);
    }

    /**
     * Shows the given episodes; a null model shows the no-episodes text.
     */
    public void setEpisodesModel(MyShowsListModel episodesModel, boolean showSeasonPicker)
    {
        // Set before the null check, so the picker follows the flag even when there is nothing to
        // list.
        seasonPicker.setVisibility(showSeasonPicker ? View.VISIBLE : View.GONE);
        if (episodesModel == null)
        {
            progressContainer.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
            noInfoView.setVisibility(View.VISIBLE);
            return;
        }
        // Progress stays visible until onItemsReady hides it, also when an existing adapter only
        // gets a new model.
        progressContainer.setVisibility(View.VISIBLE);
        listView.setVisibility(View.VISIBLE);
        if (mAdapter == null)
        {
            // The context is cast to Activity, so this view must be inflated with an activity
            // context.
            mAdapter = new EpisodesAdapter((Activity) getContext(), listView, noInfoView, episodesModel);
            listView.setAdapter(mAdapter);
        }
        else
        {
            mAdapter.setModel(episodesModel);
        }
    }

    public void destroy()
    {
        if (mAdapter != null)
        {
            mAdapter.destroy();
        }
    }

    private final class EpisodesAdapter extends ListAdapterBase
    {
        EpisodesAdapter(Activity activity, ListView listView, View noItemView, MyShowsListModel listModel)
        {
            super(activity, listView, noItemView, listModel);
        }

        @Override
        public void onItemsReady(int start, int count)
        {
            super.onItemsReady(start, count);
            // Hiding is posted to the progress view's queue, so it runs on the UI thread after the
            // base class has handled the new items.
            progressContainer.post(new Runnable()
            {
                @Override
                public void run()
                {
                    progressContainer.setVisibility(View.GONE);
                }
            });
        }

        @Override
        public Object getItem(int position)
        {
            return ((MyShowsListModel) mListModel).getMyShowsListItem(position, false);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            // A recycled row is reused as it is; otherwise the platform two-line row is inflated,
            // with text1 for the title and text2 for the subtitle.
            View row = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            MyShowsListItemModel item = (MyShowsListItemModel) getItem(position);
            TextView title = (TextView) row.findViewById(android.R.id.text1);
            TextView subtitle = (TextView) row.findViewById(android.R.id.text2);
            // Missing values are written as empty text, so a recycled row never keeps the previous
            // episode's words.
            title.setText(item == null || item.getTitleModel() == null ? "" : item.getTitleModel().getTitle());
            subtitle.setText(item == null || item.getSubtitle() == null ? "" : item.getSubtitle());
            return row;
        }
    }
}
