/*
 * List model of subscribed collection search results that adds a typed item accessor, taking an
 * index and a load flag, to the base list model.
 */
package com.torvatro.uimodels.model.todo;

import com.torvatro.uimodels.model.ListModelBase;

import haxe.lang.IHxObject;

public abstract interface  SubscribedCollectionSearchListModel extends IHxObject, ListModelBase
{
    public abstract SubscribedCollectionSearchListItemModel  getSubscribedCollectionSearchListItem(int index, boolean load);
    
    
}
