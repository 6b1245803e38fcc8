/*
 * Callback through which a selected cloud My Shows root item is passed on.
 */
package com.torvatro.android.screens.myshows;

import com.torvatro.uimodels.model.myshows.CloudMyShowsListItemModel;

public interface OnCloudRootItemSelectedListener
{
    void onCloudRootItemSelected(CloudMyShowsListItemModel item);
}
