/*
 * Declares a list model whose items are fetched by index with a boolean flag, and which also
 * reports a feed key, a list type and a feed title model.
 */
package com.torvatro.haxeui.model.whattowatch;

import com.torvatro.haxeui.model.ListModelBase;

import haxe.lang.IHxObject;

import unnamed.FeedTitleModel;

public interface WhatToWatchListModel extends ListModelBase, IHxObject {
  WhatToWatchListItemModel getWhatToWatchListItem(int index, boolean value);

  String getFeedKey();

  WhatToWatchListType getListType();

  FeedTitleModel getFeedTitleModel();
}
