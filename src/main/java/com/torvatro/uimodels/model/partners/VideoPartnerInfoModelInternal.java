/*
 * Interface for one video partner's info. It adds get_ and set_ accessors to UiPartnerInfoModel
 * for partner flags, identifiers, MSO data, branding and the underlying PartnerInfo. It also
 * declares display checks, list-membership and ordering queries, logging, and building a source
 * logo URL from image dimensions.
 */
package com.torvatro.uimodels.model.partners;

import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.PartnerInfo;
import com.torvatro.core.trio.PartnerInfoMsoData;
import com.torvatro.shared.common.UiPartnerInfoModel;

public interface VideoPartnerInfoModelInternal extends haxe.lang.IHxObject, UiPartnerInfoModel
{
	public boolean get_isVideoProvider();
	public PartnerInfoMsoData get_msoData();
	public boolean get_isMso();
	public boolean get_isNonTivoMsoVod();
	/**
	 * The only setter here; every other property is read-only through this interface.
	 */
	public boolean set_isUserExcluded(boolean value);
	public String get_id();
	public boolean get_isUserExcluded();
	public Id get_uiDestinationId();
	public String get_vodAppNameShort();
	public String get_serviceGroup();
	public String get_brandingId();
	public String get_displayName();
	public boolean get_isPartnerRemoteVodButton();
	public Id get_playerDownloadLocation();
	public PartnerInfo getPartnerInfo();
	/**
	 * Decides display from the hardware capability model and the capability model passed in.
	 */
	public boolean isDisplayable(com.torvatro.shared.common.IHardwareCapsModel hwCapsModel, com.torvatro.shared.common.ICapabilityModel capModel);
	public boolean isMsoContractIssuer();
	public boolean isShownInList(java.lang.String listName);
	/**
	 * Compares against another partner model of the same interface; isLessThan below is its
	 * counterpart.
	 */
	public boolean isGreaterThan(VideoPartnerInfoModelInternal other);
	public boolean hasOnDemandClient();
	public void logProvider(int indent);
	public boolean isLessThan(VideoPartnerInfoModelInternal other);
	public boolean hasUiDestinationId();
	public boolean hasPlayerDownloadLocation();
	/**
	 * Takes an image width and height as ints, with the quality passed as an untyped Object.
	 */
	public java.lang.String getSourceLogoUrl(int imageWd, int imageHt, java.lang.Object imageQuality);
	public java.lang.String toString();
}
