/*
 * Declares the read side of a playable video item. It covers purchase, broadcast and availability
 * times, channel flags, video-on-demand ids, app and ad links, fetcher models for related data,
 * and builders of watch-screen argument models. On top of ContentViewModel and
 * PlayNextModelProvider it adds actions such as markWatched, startNextEpisodeSearch and
 * storeInRecentActivities.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.uimodels.common.TimeDuration;
import com.torvatro.uimodels.common.TivoTitleModel;
import com.torvatro.uimodels.model.IModel;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.payperview.PpvConsumptionStatus;
import com.torvatro.uimodels.model.playnext.PlayNextModelProvider;

import haxe.lang.IHxObject;

public interface VideoContentViewModel extends IHxObject, PlayNextModelProvider, ContentViewModel
{
	public TimeDuration getPurchaseWindowDuration();
	
	
	/**
	 * Times are primitive doubles with no null form, so the matching has* query is what tells a
	 * caller whether the value exists.
	 */
	public double getPurchaseWindowStart();
	
	
	public boolean hasPurchaseWindowStart();
	
	
	public double getProgramStartTime();
	
	
	public boolean hasProgramStartTime();
	
	
	public double getAvailableEndTime();
	
	
	public boolean hasBookmarkPosition();
	
	
	public boolean hasClosedCaptions();
	
	
	public boolean isThreeD();
	
	
	public boolean isUhd();
	
	
	public boolean isIpVod();
	
	
	public boolean isRepeat();
	
	
	public String getTmsId();
	
	
	public String getPartnerStationId();
	
	
	public boolean isRecording();
	
	
	public boolean canSkipClips();
	
	
	public boolean isRecordingInProgress();
	
	
	public boolean isChannelReceived();
	
	
	public boolean isChannelDigital();
	
	
	public boolean hasScheduledStartTime();
	
	
	public boolean hasScheduledEndTime();
	
	
	public boolean hasActualStartTime();
	
	
	/**
	 * These three times each have a has* counterpart above, whereas getAvailableEndTime,
	 * getVodBlackoutEndTime and getRentalExpirationTime have none.
	 */
	public double getScheduledStartTime();
	
	
	public double getActualStartTime();
	
	
	public double getScheduledEndTime();
	
	
	public boolean isChannelFavorite();
	
	
	public String getChannelServiceId();
	
	
	public String getChannelStationId();
	
	
	public String getChannelAffiliate();
	
	
	public boolean isChannelRadio();
	
	
	public boolean isChannelEntitled();
	
	
	public boolean isChannelDirectTune();
	
	
	public boolean isChannelHd();
	
	
	public boolean isChannelUhd();
	
	
	public boolean isChannelPreWatershed();
	
	
	public boolean isChannelAdult();
	
	
	public boolean isUpNextNew();
	
	
	public boolean isUpNextAdult();
	
	
	public String getActorsList();
	
	
	public String getPartnerSourceLogoUrl(int width, int height);
	
	
	public WatchVideoScreenArgumentModel createScreenArgumentModel(boolean isPlayOnLoad);
	
	
	/**
	 * The fetchers are typed only as IModel here, so this interface says nothing about what they
	 * return.
	 */
	public IModel getLocatorFetcher();
	
	
	public IModel getUpNextInfoFetcher();
	
	
	public IModel getSeasonPassInfoFetcher();
	
	
	public IModel getImpulsePpvInfoFetcher();
	
	
	public IModel getCloudRecordingInfoFetcher();
	
	
	public WatchVideoScreenArgumentModel getNextEpisodeScreenArgumentModel();
	
	
	public double getVodBlackoutEndTime();
	
	
	public String getVodProviderId();
	
	
	public String getVodOfferId();
	
	
	public String getVodAssetId();
	
	
	public boolean startNextEpisodeSearch();
	
	
	public AppLinkModel getBoundAppLinkModel();
	
	
	public AppLinkModel getAutoLaunchAppLinkModel();
	
	
	public AppLinkModel getOverlayAdLinkModel();
	
	
	/**
	 * Unlike the other link getters, the pause ad link is chosen by an index.
	 */
	public AppLinkModel getPauseAdLinkModel(int adIndex);
	
	
	public AppLinkModel getPersistentIconLinkModel();
	
	
	public IModel getBroadbandOffersFetcher();
	
	
	public void markWatched(boolean isWatched);
	
	
	public PpvConsumptionStatus getPpvConsumptionStatus();
	
	
	public boolean isNetworkBased();
	
	
	public ChannelItemModel getChannelItemModel();
	
	
	public int getScreenFormatIndex();
	
	
	public double getRentalExpirationTime();
	
	
	/**
	 * Takes another content view model to compare pay-per-view offers with this one.
	 */
	public boolean isSamePpvOffer(ContentViewModel contentViewModel);
	
	
	public void storeInRecentActivities();
	
	
	public TivoTitleModel getUpNextTitle();
	
	
}


/*
  * Represents a piece of content that is being viewed in the UI, could be either a recording or a playable offer.  This is baseline
  * functionality that is either needed for models that don't all inherit from a base class, or for which inheritance is not needed.
  *
  */
