/*
 * Read-only list of one provider's watchable items. It offers a count and indexed access, plus the
 * provider's display name, short app name, a logo URL for a requested size and a preview flag.
 */
package com.torvatro.uimodels.model.contentmodel;

public interface WatchFromProviderListModel extends haxe.lang.IHxObject
{
	com.torvatro.uimodels.model.contentmodel.ProviderInfoModel getProviderInfoModel();
	com.torvatro.uimodels.model.contentmodel.WatchFromProviderItemModel getWatchFromProviderListItem(int index);
	int getCount();
	java.lang.String getSourceLogoUrl(int desiredWidth, int desiredHeight);
	java.lang.String getProviderDisplayName();
	java.lang.String getProviderVodAppNameShort();
	boolean getIsPreview();
}
