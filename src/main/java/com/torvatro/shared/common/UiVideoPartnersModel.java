package com.torvatro.shared.common;

import com.torvatro.uimodels.model.IModel;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.vodbrowse.VodBrowseModel;

import haxe.lang.IHxObject;

/**
 * Looks up partners by id, gives branding and image details, and keeps the excluded-partner list.
 * Listeners are registered here as well as through IModel.
 */
public interface UiVideoPartnersModel extends IHxObject, IModel
{
	public void addListener(IModelListener listener);
	public void removeListener(IModelListener listener);
	
	public VodBrowseModel getVodBrowseModel();
	public boolean getIsValid();
	
	/**
	* @return Consolidated branding partner Id if in needSearchBrand mode, else return null.
	*/
	public String getConsolidatedBrandingPartner();
	
	public boolean isMsoContractIssuer();
	public boolean isBreakawayAvailable();
	public String getUriForPartnerId(String partnerId);
	public UiDestinationInstanceRef getDestinationForPartnerId(String partnerId);
	/**
	 * Lets callers test for a destination before calling getDestinationForPartnerId with the same
	 * id.
	 */
	public boolean hasUiDestinationInstance(String partnerId);
	public UiPartnerInfoModel getInfoForPartnerId(String partnerId, boolean showResInfo);
	public int findUnfilteredSortedPartners(String partner);
	public UiPartnerInfoModel getUnfilteredSortedPartner(int i);
	public UiPartnerInfoModel getMsoPartnerInfoModel();
	public void setRefreshInterval(int seconds);
	
	/**
	 * Takes the info model itself rather than a partner id, unlike the lookups above.
	 */
	public boolean isPartnerAvailableInSettings(UiPartnerInfoModel partnerInfo);
	public void updateExcludedPartnersList(String partner, boolean showPartner);
	
	//	Check if SortHint is enabled. If SortHint is enabled by the mind,
	//	then the sorting have been done by the mind and the order is preserved when
	//	we delivered search results.
	//	@return true if SortHint is enabled, false otherwise
	public boolean isSortHintEnabled();
	
	/**
	 * getPartnerImageUrl
	 *
	 * Get the partner image url based on return status of media partners returned
	 * from the media query
	 *
	 * @param displayName image name to key off of
	 * @param width width of requested image
	 * @param height height of requested image
	 * @param addGrayMask flag indicating whether or not to add grey mask
	 * @return string URL to image
	 */
	public String getPartnerImageUrl(String displayName, int width, int height, boolean addGrayMask);
}
