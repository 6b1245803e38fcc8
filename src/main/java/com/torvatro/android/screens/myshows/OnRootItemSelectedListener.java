package com.torvatro.android.screens.myshows;

import com.torvatro.uimodels.model.myshows.MyShowsListItemModel;

/**
 * Interface for communication between a fragment and the activity/parent fragment for My Shows list
 */
public interface OnRootItemSelectedListener
{
    /**
     * Called with the root My Shows item the user selected.
     */
    void onRootItemSelected(MyShowsListItemModel item);
}
