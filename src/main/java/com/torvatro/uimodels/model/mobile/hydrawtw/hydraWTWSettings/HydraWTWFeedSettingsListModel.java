/*
 * An orderable settings list that exposes its tab title, its selection delegate and the item model
 * at a given index.
 */
package com.torvatro.uimodels.model.mobile.hydrawtw.hydraWTWSettings;

import com.torvatro.uimodels.model.ListItemSelectionDelegate;
import com.torvatro.uimodels.model.OrderableListModel;

import haxe.lang.IHxObject;

public interface HydraWTWFeedSettingsListModel extends IHxObject, OrderableListModel
{
	public String getTabTitle() ;
	public ListItemSelectionDelegate getSelectionDelegate();
	public HydraWTWFeedSettingsListItemModel getListItem(int index);
}
