/*
 * Recent-activity list model that also lets callers set its item selection delegate.
 */
package com.torvatro.uimodels.model.home;

public interface RecentActivityListModelInternal extends RecentActivityListModel, haxe.lang.IHxObject
{
    void setSelectionDelegate(com.torvatro.uimodels.model.ListItemSelectionDelegate delegate);
    
    
}
