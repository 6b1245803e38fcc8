/*
 * Lets a caller set the OnePass view type and read the object id to select.
 */
package com.torvatro.uimodels.model;

import com.torvatro.uimodels.model.myshows.OnePassViewType;

import haxe.lang.IHxObject;

public interface CollectionActivityModel extends IHxObject
{
    void setViewType(OnePassViewType type);
    
    com.torvatro.core.ds.Long getObjectIdToSelect();
    
}
