/*
 * List model interface whose getAt returns the watched-content item model at a given index.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.uimodels.model.ListModelBase;

import haxe.lang.IHxObject;

public interface WatchedContentListModel extends IHxObject, ListModelBase
{
	WatchedContentListItemModel getAt( int index );
}
