/*
 * Contract for one entry in a watch-from-provider list, meaning one provider's offer of a program.
 * It exposes what the UI shows about that offer: price and purchase type, HD, 3D and subtitles,
 * season, episode and year, blackout window, expiration and provider info. It also holds the calls
 * that act on the offer. executeWatchFromProvider runs a watch action taken from
 * getActionListModel. setWatchFromFlowListener routes flow callbacks, and extending
 * ParentalControlValidateProvider lets parental checks run against the item.
 */
package com.torvatro.uimodels.model.contentmodel;

public interface WatchFromProviderItemModel extends haxe.lang.IHxObject, com.torvatro.uimodels.model.parentalcontrol.ParentalControlValidateProvider
{
	void logAssetTransaction();
	void executeWatchFromProvider();
	com.torvatro.uimodels.model.contentmodel.ActionListModel getActionListModel();
	java.lang.String getBrandingPartnerId();
	boolean isHd();
	boolean is3d();
	boolean hasSavedPlayPosition();
	boolean isMsoVod();
	void setApplicationFeatureArea(java.lang.String applicationFeatureArea);
	boolean hasSubtitle();
	boolean isStartOverCatchUp();
	boolean isPreview();
	boolean isReady();
	com.torvatro.shared.util.EntitlementStatusData getEntitlementStatusData();
	boolean isUnderBlackoutPeriod();
	boolean hasBlackoutPeriodEnd();
	boolean isFree();
	double getBlackoutPeriodEnd();
	com.torvatro.uimodels.model.watchvideo.WatchVideoVodScreenArgumentModel getWatchVodVideoScreenArgumentModel(boolean resumeFlag);
	com.torvatro.uimodels.model.vodbrowse.VodBrowseUpsellApplicationModel getVodBrowseUpsellApplicationModel(com.torvatro.uimodels.model.IModelListener listener);
	com.torvatro.uimodels.model.vodbrowse.VodBrowseNodeDiscoveryModel getVodBrowseNodeDiscoveryModel();
	void setWatchFromFlowListener(com.torvatro.uimodels.model.contentmodel.IWatchFromFlowListener listener);
	com.torvatro.shared.util.ResolutionType getResolutionType();
	double getStartTime();
	boolean hasFirstAiredDate();
	double getFirstAiredDate();
	int getSeasonNumber();
	int getEpisodeNumber();
	int getMovieYear();
	double getTimeUntilExpiration();
	java.lang.String getChannelCallsign();
	java.lang.String getPartnerId();
	com.torvatro.uimodels.common.TivoTitleModel getProgramTitle();
	com.torvatro.uimodels.model.contentmodel.PurchaseType getPurchaseType();
	int getPrice();
	java.lang.String getHumanReadablePrice();
	com.torvatro.uimodels.model.contentmodel.ProviderInfoModel getProviderInfoModel();
}
