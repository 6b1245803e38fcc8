/*
 * Supplies the rows of one channel's schedule list, reusing or building a ScheduleItemView for
 * each position and binding it to the offer the schedule model returns.
 */
package com.torvatro.android.screens.guide;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.torvatro.android.adapter.ListAdapterBase;
import com.torvatro.uimodels.model.mobile.guide.MobileGuideScheduleListModel;
import com.torvatro.uimodels.model.mobile.guide.MobileScheduleOfferListItemModel;

public class GuideScheduleListAdapter extends ListAdapterBase 
{
    private MobileGuideScheduleListModel mListModel;
    private AbsListView mListView;
    

    GuideScheduleListAdapter(Activity activity, AbsListView listView, View guideDrawerView, MobileGuideScheduleListModel model)
    {
        super(activity, listView, guideDrawerView, model);
        
        mListView = listView;
        mListModel = model;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // A recycled row comes in as convertView; when there is none, a new one is built.
        ScheduleItemView myView = (ScheduleItemView) convertView;
        
        if (null == myView)
        {
            myView = ScheduleItemView_.build(mActivity);
        }
            
        // A null offer makes the row show its loading placeholder.
        MobileScheduleOfferListItemModel offer = mListModel.getOfferItem(position, false);
        
        // Stays -1 when no list view was given; AbsListView also returns -1 when no item is
        // checked.
        int selectedItem = -1;
        
        if(mListView != null)
        {
            selectedItem = mListView.getCheckedItemPosition();
        }
        
        // All rows use the subscription state of the model's single channel.
        boolean channelSubscribed = mListModel.getChannelItemModel().isChannelSubscribed();
        myView.bindView(offer, position, selectedItem, channelSubscribed);
        
        return myView;
    }
            
    @Override
    public Object getItem(int position)
    {
        return mListModel.getOfferItem(position, false);
    }
}
