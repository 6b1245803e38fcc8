package com.torvatro.shared.common;

import haxe.lang.IHxObject;

/**
 * UI Model of a Partner object
 */
public interface UiPartnerInfoModel extends IHxObject
{
	/**
	 * @return Partner id
	 *
	 */
	public String getId();
	
	/**
	 * @return Partner display name
	 *
	 */
	public String getDisplayName();
	
	/**
	 * @return Partner app names in full, short and medium form
	 *
	 */
	public String getVodAppName();
	/**
	 * Short and medium forms of the partner's VOD app name, alongside the full form from
	 * getVodAppName.
	 */
	public String getVodAppNameShort();
	public String getVodAppNameMedium();
	
	/**
	 * @return Whether to use content supplier branding
	 *
	 */
	public boolean getUseContentSupplierBranding();
	
	/**
	 * @return Whether the content supplier branding flag is available
	 *
	 */
	public boolean hasUseContentSupplierBranding();
	
	/**
	 * @param itemWidth Width of image
	 * @param itemHeight Height of image
	 * @return URL to request branding image from
	 *
	 */
	public String getImageUri(int itemWidth, int itemHeight);
}
