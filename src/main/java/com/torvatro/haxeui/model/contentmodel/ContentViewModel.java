/*
 * Describes one content item to the UI: its timing, accessibility flags, images, credits, channel
 * data, actions and status. It also declares lifecycle calls and listener setters. Implementations
 * report changes through the IContentViewModelChangeListener passed to setListener. Separate
 * setters attach listeners for the scheduling, streaming setup, side loading and watch-on-app
 * flows. Only method shapes are declared here, so call order and null handling rest with
 * implementers.
 */
package com.torvatro.haxeui.model.contentmodel;

import com.torvatro.haxeui.common.TivoTitleModel;
import com.torvatro.haxeui.model.CreditItemModel;
import com.torvatro.haxeui.model.UiThemeType;
import com.torvatro.haxeui.model.explore.ExploreModel;
import com.torvatro.haxeui.model.guestStars.GuestStarListModel;
import com.torvatro.haxeui.model.ifYouLikeThis.IfYouLikeThisListModel;
import com.torvatro.haxeui.model.scheduling.IScheduleFlowListener;
import com.torvatro.haxeui.model.stream.sideload.ISideLoadingActionFlowListener;
import com.torvatro.haxeui.stream.IStreamingFlowListener;

import haxe.lang.IHxObject;

import unnamed.TimeSpan;

public interface ContentViewModel extends IBaseContentViewModel, IHxObject 
{
	/**
	 * Takes the listener that receives the onModelChanged, onModelUpdateInProgress, onModelReady,
	 * onModelError and onContentDeleted callbacks.
	 */
	public abstract void setListener(IContentViewModelChangeListener listener);

	public abstract UiThemeType getUiViewType();

	public abstract boolean shouldDisplayStartStopTime();

	public abstract boolean isMovie();

	public abstract boolean getIsModelStale();

	/**
	 * Readiness can be polled here, or learned from onModelReady on the listener; the lifecycle
	 * calls start, refresh and destroy follow.
	 */
	public abstract boolean isReady();

	public abstract void start();

	public abstract void refresh();

	public abstract void destroy();

	/**
	 * Paired with hasDisplayStartTime. The same get-and-has pairing recurs for the end time, the
	 * duration and the first aired date.
	 */
	public abstract double getDisplayStartTime();

	public abstract boolean hasDisplayStartTime();

	public abstract double getDisplayEndTime();

	public abstract boolean hasDisplayEndTime();

	public abstract boolean hasSignLanguage();

	public abstract boolean hasCC();

	public abstract boolean hasSubtitled();

	public abstract boolean hasAudioDescription();

	public abstract boolean isNew();

	/**
	 * Images are looked up by requested pixel size: this returns one URL, while the fallback pair
	 * below lists alternatives.
	 */
	public abstract String getImageUrl(int width, int height);

	public abstract String getBuiltImageUrl();

	/**
	 * To read the fallbacks, a caller asks for the count at a width and height, then passes the
	 * same size plus an index to getFallbackImageUrlAt.
	 */
	public abstract int getFallbackImageUrlsCount(int width, int height);

	public abstract String getFallbackImageUrlAt(int width, int height, int index);

	public abstract boolean displaySourceLogo();

	public abstract TimeSpan getDuration();

	public abstract boolean hasDuration();

	public abstract double getFirstAiredDate();

	public abstract boolean hasFirstAiredDate();

	public abstract String getRating();

	public abstract boolean isHd();

	public abstract TivoTitleModel getTitle();

	public abstract String getSubTitle();

	public abstract String getDescription();

	public abstract String getCategoryLabel();

	public abstract String getCCString();

	public abstract int getSeasonNumber();

	public abstract int getEpisodeNumber();

	/**
	 * Credits use the same count-plus-indexed-access shape as the fallback images.
	 */
	public abstract int getCreditCount();

	public abstract CreditItemModel getCreditAt(int index);

	public abstract ExploreModel getExploreModel();

	public abstract String getCreditString();

	public abstract String getCollectionId();

	public abstract String getContentId();

	public abstract ActionListModel getActionListModel();

	public abstract double getStarRating();

	public abstract PartnerInfoModel getPartnerInfoModel();

	public abstract IStatusMessageModel getStatusMessageModel();

	public abstract boolean isAdSkip();

	public abstract boolean showAsStreamable();

	public abstract boolean showAsDownloadable();

	public abstract String getChannelCallSign();

	public abstract String getChannelNumber();

	public abstract String getChannelLogoUrl();

	public abstract String getChannelAffiliate();

	public abstract String getChannelInfoString();

	public abstract String getContentSupplierNetworkName();

	public abstract String getContentSupplierImageUrl(int width, int height);

	public abstract boolean isLiveChannelAppInstalled();

	public abstract String getTivoStreamAuthorisationPermissions();

	public abstract SubscriptionContentViewModel getSubscriptionContentViewModel();

	public abstract ContentViewType getContentViewType();

	public abstract ContentViewModelType getContentViewModelType();

	public abstract GuestStarListModel getGuestStarListModel();

	public abstract ThumbRating getThumbRating();

	public abstract boolean executeDownloadAction();

	public abstract IfYouLikeThisListModel createIfYouLikeThisModel();

	/**
	 * Each flow has its own listener setter, separate from setListener, so a caller wanting both
	 * kinds of update registers both.
	 */
	public abstract void setScheduleListener(IScheduleFlowListener listener);

	public abstract void setStreamingSetupListener(IStreamingFlowListener listener);

	public abstract void setSideLoadingListener(ISideLoadingActionFlowListener listener);

	public abstract void setWatchOnAppActionFlowListener(IWatchOnAppActionFlowListener listener);

	public abstract int getMovieYear();
}
