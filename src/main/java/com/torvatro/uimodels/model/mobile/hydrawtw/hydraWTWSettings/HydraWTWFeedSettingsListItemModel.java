/*
 * A settings list entry that can be ordered, with a title and a selected flag that can be read and
 * set.
 */
package com.torvatro.uimodels.model.mobile.hydrawtw.hydraWTWSettings;

import com.torvatro.uimodels.model.OrderableListItemModel;

import haxe.lang.IHxObject;

public interface HydraWTWFeedSettingsListItemModel extends IHxObject, OrderableListItemModel
{
	public String getTitle();
	public boolean isSelected();
	public void setSelected(boolean selected);
}
