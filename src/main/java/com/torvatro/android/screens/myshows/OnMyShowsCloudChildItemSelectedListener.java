/*
 * Callback that hands a selected cloud My Shows child item to its receiver.
 */
package com.torvatro.android.screens.myshows;

import com.torvatro.uimodels.model.myshows.CloudMyShowsListItemModel;

public interface OnMyShowsCloudChildItemSelectedListener
{
    void onCloudChildItemSelected(CloudMyShowsListItemModel item);
}
