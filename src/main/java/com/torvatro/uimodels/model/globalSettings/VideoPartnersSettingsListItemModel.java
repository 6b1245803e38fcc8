/*
 * Contract for one video partner row in settings: partner exclusion, display name, sized logo URL,
 * partner id and selection state.
 */
package com.torvatro.uimodels.model.globalSettings;

import haxe.lang.IHxObject;

public interface VideoPartnersSettingsListItemModel extends IHxObject
{
	void setPartnerExclusion(boolean isExcluded);
	String getDisplayName();
	String getSourceLogoUrl(int logoWidth, int logoHeight, boolean cropImage);
	String getPartnerId();
	boolean isSelected();
	void setSelected(boolean selected);
	boolean inSelectionMode();
	boolean isPartnerUserExcluded();
}
