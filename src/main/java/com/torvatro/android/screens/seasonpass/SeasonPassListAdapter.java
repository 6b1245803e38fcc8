package com.torvatro.android.screens.seasonpass;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.torvatro.android.adapter.OrderableListAdapter;
import com.torvatro.android.screens.manage.onepassmanager.SeasonPassItemView;
import com.torvatro.android.screens.manage.onepassmanager.SeasonPassItemView_;
import com.torvatro.android.widget.OrderableListView;
import com.torvatro.uimodels.model.seasonpassmanager.SeasonPassListItemModel;
import com.torvatro.uimodels.model.seasonpassmanager.SeasonPassListModel;

/**
 * Rows of the season pass list (SeasonPassItemView). Touching a row's reorder handle starts
 * dragging it in the OrderableListView and tells the fragment.
 */
public class SeasonPassListAdapter extends OrderableListAdapter
{
    private final SeasonPassListFragment mFragment;

    public SeasonPassListAdapter(SeasonPassListFragment fragment, OrderableListView listView, View noItemView, SeasonPassListModel listModel)
    {
        super(fragment.getActivity(), listView, noItemView, listModel);
        mFragment = fragment;
    }

    public SeasonPassListModel getModel()
    {
        return (SeasonPassListModel) mListModel;
    }

    @Override
    public SeasonPassListItemModel getItem(int position)
    {
        return getModel().getSeasonPassListItem(position, false);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        SeasonPassItemView itemView = (convertView instanceof SeasonPassItemView) ? (SeasonPassItemView) convertView : SeasonPassItemView_.build(mActivity);
        SeasonPassListModel model = getModel();
        itemView.bindView(model.getSeasonPassListItem(position, true), position, model.isReorderable(), true);
        itemView.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
                {
                    getOrderableListView().setReorderStartPosition(position);
                    mFragment.onReorderDragStarted();
                }
                return false;
            }
        });
        return itemView;
    }

    /**
     * Shows the rows again and asks the model for the visible ones, e.g. after a locale change or
     * a reorder that was given up.
     */
    public void refresh()
    {
        notifyDataSetChanged();
        setCurrentWindow();
    }
}
