/*
 * Supplies one row per tab title to a ListView, building HydraWTWSettingsTabsItemView_ rows and
 * reusing recycled ones.
 */
package com.torvatro.android.screens.hydrawtw;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.torvatro.android.screens.AbstractNavigationActivity;

import java.util.ArrayList;

/**
 * Lists the What to Watch tab titles in the settings dialog. A row's position is the tab index.
 */
public class HydraWTWSettingsTabsAdapter extends BaseAdapter {

    private final AbstractNavigationActivity mActivity;
    private final ArrayList<String> mTabTitles;

    public HydraWTWSettingsTabsAdapter(final AbstractNavigationActivity activity, final ListView listView, final ArrayList<String> tabTitles) {
        mActivity = activity;
        mTabTitles = tabTitles;
    }

    @Override
    public int getCount() {
        return mTabTitles.size();
    }

    @Override
    public String getItem(final int position) {
        return mTabTitles.get(position);
    }

    @Override
    public long getItemId(final int position) {
        // The id is the position, which is also the tab index.
        return position;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        final HydraWTWSettingsTabsItemView item;
        // A recycled row is always one this adapter built, so the cast holds. Each call binds the
        // title again because the row may have shown another tab before.
        if (convertView == null) {
            item = HydraWTWSettingsTabsItemView_.build(mActivity);
        } else {
            item = (HydraWTWSettingsTabsItemView) convertView;
        }
        item.bindView(getItem(position));
        return item;
    }
}
