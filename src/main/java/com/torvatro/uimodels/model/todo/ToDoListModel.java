package com.torvatro.uimodels.model.todo;

import com.torvatro.uimodels.model.ITroubleshootingQueryListener;
import com.torvatro.uimodels.model.ListItemSelectionDelegate;
import com.torvatro.uimodels.model.ListModelBase;

import haxe.lang.IHxObject;

/**
 * Model for the To Do list view. The list accessor methods come from {@link ListModelBase}.
 */
public interface ToDoListModel extends IHxObject, ListModelBase
{
    void setFilter(ToDoListFilter filter);
    ToDoListTopItemModel getToDoListItemModel(int index, boolean isLabelMode);
    ListItemSelectionDelegate getSelectionDelegate();
    /**
     * cancelTroubleshootingInfoQuery takes no item, so it cannot name which query to cancel.
     */
    void startTroubleshootingInfoQuery(ToDoListItemModel item, ITroubleshootingQueryListener listener);
    void cancelTroubleshootingInfoQuery();
}
