package com.torvatro.uimodels.model.myshows;

import com.torvatro.uimodels.model.OrderableListModel;

import haxe.lang.IHxObject;

/**
 * Reorderable list of My Shows filters, giving the current filter, the next filter and a filter by
 * index.
 */
public interface MyShowsFilterListModel extends IHxObject,OrderableListModel{
    /**
        true if we have a kids's filter
    **/
    public abstract boolean getIsKidsFilterActive() ;

    public abstract MyShowsFilterListItemModel getNextFilter() ;

    /**
        Gets the current filter, as selected.
    **/
    public abstract MyShowsFilterListItemModel getFilterItemModel() ;

    /**
        Get the filter list item model at the given index.
    **/
    public abstract MyShowsFilterListItemModel getFilterListItem(int index,boolean allowCategoryWrapping) ;


}
