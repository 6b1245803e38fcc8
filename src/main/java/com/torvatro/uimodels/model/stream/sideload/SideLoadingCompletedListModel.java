/*
 * List model of completed side-loaded items, providing a selection delegate and per-row item
 * models.
 */
package com.torvatro.uimodels.model.stream.sideload;

import com.torvatro.uimodels.model.ListItemSelectionDelegate;
import com.torvatro.uimodels.model.ListModelBase;

import haxe.lang.IHxObject;

public interface SideLoadingCompletedListModel extends IHxObject, ListModelBase {
    public ListItemSelectionDelegate getSelectionDelegate();
    /**
     * isSelectable decides whether the row model is built for selection mode.
     */
    public SideLoadingListItemModel getSideLoadingListItemModel(int listIndex, boolean isSelectable);
    
}
