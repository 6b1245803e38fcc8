package com.torvatro.uimodels.model.myshows;

import haxe.lang.IHxObject;

/**
 * Filter entry in a list that can also be switched on or off, selected, and asked for the category
 * ids it covers.
 */
public interface MyShowsFilterListItemModel extends IHxObject,MyShowsFilterItemModel{
    public abstract boolean getIsActive() ;

    public abstract void setIsActive(boolean isActive) ;

    /**
        Returns the number of categories in this filter.
    **/
    public abstract int getCategoryCount() ;

    /**
        Returns the category id that corresponds to the given index.
    **/
    public abstract java.lang.String getCategoryIdAt(int index) ;

    /**
        Select this filter list item.  This notifies the private listener.
    **/
    public abstract void select() ;

    /**
        true if we can ungroup shows that are associated with the filter
    **/
    public abstract boolean isFilterUngrouped() ;


}
