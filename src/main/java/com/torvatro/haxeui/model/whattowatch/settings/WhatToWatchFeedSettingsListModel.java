/*
 * Declares an orderable settings list with indexed item access, a selection delegate, and a method
 * that processes a map of selected items keyed by string.
 */
package com.torvatro.haxeui.model.whattowatch.settings;

import com.torvatro.haxeui.model.ListItemSelectionDelegate;
import com.torvatro.haxeui.model.OrderableListModel;
import com.torvatro.haxeui.model.SelectableListItem;

import haxe.ds.StringMap;
import haxe.lang.IHxObject;

public interface WhatToWatchFeedSettingsListModel extends OrderableListModel, IHxObject {
  WhatToWatchFeedSettingsListItemModel getListItem(int index);

  void processSelections(StringMap<SelectableListItem> selections);

  ListItemSelectionDelegate getSelectionDelegate();
}
