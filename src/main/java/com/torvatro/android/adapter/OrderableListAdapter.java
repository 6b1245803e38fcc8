/*
 * Backs an OrderableListView with an OrderableListModel, delegating swaps to the model and using
 * each item's unique id as its row id.
 */
package com.torvatro.android.adapter;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import com.torvatro.android.widget.OrderableListView;
import com.torvatro.uimodels.model.OrderableListItemModel;
import com.torvatro.uimodels.model.OrderableListModel;

public abstract class OrderableListAdapter extends ListAdapterBase
{
    OrderableListView mOrderableListView;

    OrderableListModel mOrderableListModel;

    protected OrderableListAdapter(Activity activity, OrderableListView listView, View noItemView, OrderableListModel listModel)
    {
        // The base constructor already sets the model's listener and starts it, so both typed
        // fields below are still null while that runs.
        super(activity, listView, noItemView, listModel);
        mOrderableListView = listView;
        mOrderableListModel = listModel;
    }

    protected OrderableListView getOrderableListView()
    {
        return mOrderableListView;
    }

    /**
     * Swaps two elements in the model.
     *
     * @param from position of the first element
     * @param to position of the second element
     */
    public void swapElements(int from, int to)
    {
        mOrderableListModel.swapElements(from, to);
    }

    @Override
    public long getItemId(int i)
    {
        OrderableListItemModel model = mOrderableListModel.getOrderableListItemModel(i, false);
        if( model == null )
        {
            // -1 marks a row whose item model is not available.
            return -1;
        }
        return model.getOrderableItemUniqueId();
    }

    @Override
    public boolean hasStableIds()
    {
        // Ids are reported stable only below API 21 (Lollipop).
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }
}
