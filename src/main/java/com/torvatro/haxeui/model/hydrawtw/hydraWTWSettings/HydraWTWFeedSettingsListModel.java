/*
 * An orderable list of feed settings items shown under a tab title. It offers indexed access to
 * items and a selection delegate. A further step processes a map of selected items keyed by
 * string.
 */
package com.torvatro.haxeui.model.hydrawtw.hydraWTWSettings;

import com.torvatro.haxeui.model.ListItemSelectionDelegate;
import com.torvatro.haxeui.model.OrderableListModel;
import com.torvatro.haxeui.model.SelectableListItem;

import haxe.ds.StringMap;
import haxe.lang.IHxObject;

public interface HydraWTWFeedSettingsListModel extends OrderableListModel, IHxObject {

    String getTabTitle();
    HydraWTWFeedSettingsListItemModel getListItem(int index);
    ListItemSelectionDelegate getSelectionDelegate();
    void processSelections(StringMap<SelectableListItem> map);
}
