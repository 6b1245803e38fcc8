/*
 * Navigation callbacks: a strip row pushes the current list, then shows another browse list.
 */
package com.torvatro.android.screens.vodbrowse;

import com.torvatro.uimodels.model.vodbrowse.VodBrowseListModel;

public interface VodNavigationListener {

    public void onShowBrowse(VodBrowseListModel browseListModel);

    public void addVodBrowseListModelToStack(VodBrowseListModel browse);
}
