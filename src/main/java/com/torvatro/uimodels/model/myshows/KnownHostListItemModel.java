package com.torvatro.uimodels.model.myshows;

import haxe.lang.IHxObject;

/**
 * Describes a known host. getImageUrl takes the requested image width and height.
 */
public interface KnownHostListItemModel extends IHxObject {
	public boolean hasBodyId();
	public String getBodyId();
	public boolean hasFormattedBodyId();
	public String getFormattedBodyId();
	public String getFriendlyName();
	public boolean hasProductName();
	public String getProductName();
	public String getPlatformName();

	public boolean isConnected();
	/// Returns true if the host is in a sharing group with this device, otherwise returns false
	public boolean isSameSharingGroup();
	public String getUniqueName();
	public String getImageUrl(int width, int height);
}
