/*
 * Declares typed access to known-host item models by local index, with a force flag passed
 * through.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.uimodels.model.ListModelBase;

import haxe.lang.IHxObject;

public interface KnownHostListModel extends IHxObject, ListModelBase
{
    KnownHostListItemModel getKnownHostListItem(int localIndex, boolean force);

}
