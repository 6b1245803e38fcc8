/*
 * Declares what a video partners model offers its callers: partner info lists for named screens
 * and My Shows, lookups from partner, branding or destination ids to info models, URIs,
 * destinations and download locations, sorting of partner ids, and refreshing with ready and error
 * signals. Being an IRefreshableModelListener, an implementation also serves as that listener
 * type, and the two update methods let callers ask it to recompute availability and exclusions.
 */
package com.torvatro.uimodels.model.partners;

import com.torvatro.core.pf.signals.ISignal;
import com.torvatro.core.trio.Id;
import com.torvatro.uimodels.model.IRefreshableModelListener;
import com.torvatro.uimodels.model.vodbrowse.VodBrowseModel;

import haxe.lang.IHxObject;
import haxe.root.Array;

public interface VideoPartnersModel extends IRefreshableModelListener, IHxObject
{
	public Array<IUiElementModel> getMyShowsVideoProviders();
	
	public Array<IUiElementModel> getMyShowsVideoProviderFolders();
	
	public Array<IUiElementModel> getCentralVideoProviders();
	
	public Array<String> getBroadbandOfferUrls(Array<Id> shortCircuitList, int maxBroadbandOfferId, int listLimit);
	
	/**
	 * One returns info models and the other the ids themselves; both take the screen name as a
	 * string.
	 */
	public Array<VideoPartnerInfoModelInternal> getSortedPartnersForPartnerIds(Array<Id> idArray, String screen);
	
	public Array<Id> sortPartnerIds(Array<Id> idArray, String screen);
	
	public VideoPartnerInfoModelInternal getMsoPartnerInfoModel();
	
	public VideoPartnerInfoModelInternal getYoutubePartnerInfoModel();
	
	public VideoPartnerInfoModelInternal getYoutubeForScreen(String screen);
	
	public VideoPartnerInfoModelInternal getVodProviderModel();
	
	public VodBrowseModel getVodBrowseModel();
	
	public Id getConsolidatedBrandingPartner();
	
	public String getPlayerLocationUriForLinearClientPartnerId(Id id);
	
	public Id getPartnerIdForBrandingPartnerId(Id id);
	
	public UiDestinationInstanceModel getDestination(Id id);
	public UiDestinationInstanceModel getDestinationForPartnerId(Id id);
	
	public VideoPartnerInfoModelInternal getInfoForUiDestinationId(Id id);
	
	public String getUriForPartnerId(Id id);
	
	public VideoPartnerInfoModelInternal getInfoForPartnerId(Id id, boolean forLive);
	
	public String getAppDownloadLocation(Id id);
	
	public Array<Id> getPartnerIds();
	
	public boolean hasHduiDestination(Id id);
	
	public String getFtuxVideoUrl();
	
	public Array<VideoPartnerInfoModelInternal> getPartnersForScreen(String screen);
	
	public Array<Id> getPartnerIdsForScreen(String screen);
	
	/**
	 * Compared with getPartnersForScreen, these two return the list without filtering, the second
	 * also sorted.
	 */
	public Array<VideoPartnerInfoModelInternal> getUnfilterdPartnersForScreen(String screen);
	
	public Array<VideoPartnerInfoModelInternal> getUnfilteredSortedPartners(String screen);
	
	public boolean isBreakawayAvailable();
	
	public boolean isSortHintEnabled();
	
	public void updateExcludedPartnersList(Id partnerId, boolean offNetwork);
	
	public void refresh(Object callback);
	
	/**
	 * The get_ methods are the accessors behind the readySignal, isInvalid, complete and
	 * errorSignal properties.
	 */
	public ISignal get_readySignal();
	
	public boolean get_isInvalid();
	
	public boolean get_complete();
	
	public ISignal get_errorSignal();
	
	public void updateOnDemandAvailability();
	
	public void updatePartnerExclusions();
	
	
}
