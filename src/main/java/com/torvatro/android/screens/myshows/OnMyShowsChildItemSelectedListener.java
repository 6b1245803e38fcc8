package com.torvatro.android.screens.myshows;

import com.torvatro.uimodels.model.myshows.MyShowsListItemModel;

/**
 * Interface to communicate to the parent fragment when a child item is selected
 */
public interface OnMyShowsChildItemSelectedListener
{
    /**
     * Called with the child item the user selected in the My Shows list.
     */
    void onChildItemSelected(MyShowsListItemModel item);
}
