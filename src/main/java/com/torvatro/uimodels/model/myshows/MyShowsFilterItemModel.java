package com.torvatro.uimodels.model.myshows;

import haxe.lang.IHxObject;

/**
 * View of one My Shows filter: its type, its position and, for category filters, a title.
 */
public interface MyShowsFilterItemModel extends IHxObject{
    /**
        Returns the type of filter being represented.
    **/
    public abstract MyShowsFilterType getType() ;

    /**
        Return the category title.  This is only valid when type == 'category'.
    **/
    public abstract java.lang.String getCategoryTitle() ;

    /**
        Returns true if this filter provides category title.
    **/
    public abstract boolean hasCategoryTitle() ;

    /**
        Returns the index of this filter.
    **/
    public abstract int getPosition() ;


}
