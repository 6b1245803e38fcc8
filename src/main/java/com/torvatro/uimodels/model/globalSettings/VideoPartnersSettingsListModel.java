/*
 * Video partner settings list that offers typed items by index and its selection delegate.
 */
package com.torvatro.uimodels.model.globalSettings;

import com.torvatro.uimodels.model.ListItemSelectionDelegate;
import com.torvatro.uimodels.model.ListModelBase;

import haxe.lang.IHxObject;

public interface VideoPartnersSettingsListModel extends IHxObject, ListModelBase
{
	/**
	 * The delegate casts mListModel to this type to reach these typed items.
	 */
	public VideoPartnersSettingsListItemModel getVideoPartnersSettingsListItem( int index,  boolean forceCacheCreation);

	public ListItemSelectionDelegate getSelectionDelegate();

}
