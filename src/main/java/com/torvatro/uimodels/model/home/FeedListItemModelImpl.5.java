package com.torvatro.uimodels.model.home;
import com.torvatro.core.ds.Duration;
import com.torvatro.core.querypatterns.IQueryFireAndForget;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Category;
import com.torvatro.core.trio.ChannelNumber;
import com.torvatro.core.trio.CollectionFeedItemDetails;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.ContentFeedItemDetails;
import com.torvatro.core.trio.EventLog;
import com.torvatro.core.trio.FeedItem;
import com.torvatro.core.trio.FeedItemDetails;
import com.torvatro.core.trio.FeedItemDisplayEvent;
import com.torvatro.core.trio.FeedItemDisplayReason;
import com.torvatro.core.trio.FeedUiAction;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferFeedItemDetails;
import com.torvatro.core.trio.RecordingFeedItemDetails;
import com.torvatro.core.trio.StarRating;
import com.torvatro.core.trio.Team;
import com.torvatro.core.trio.TeamDetailUiAction;
import com.torvatro.core.trio.UiAction;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.IModelChangeListener;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.channel.ChannelModelInternal;
import com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.Action;
import com.torvatro.uimodels.model.contentmodel.ActionPostExecute;
import com.torvatro.uimodels.model.contentmodel.ActionType;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.ProgramContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.WatchFromProviderItemModelImpl;
import com.torvatro.uimodels.model.contentmodel.WatchOnTvActionImpl;
import com.torvatro.uimodels.model.infocard.InfoCardModelProvider;
import com.torvatro.uimodels.model.watchvideo.IWatchOnTvFlowListener;
import com.torvatro.uimodels.model.watchvideo.WatchOnTvLocalActionImpl;

import haxe.root.Array;

/**
 * List item backed by a trio FeedItem. mFeedDetailType tags which concrete details type
 * mFeedDetailsWrapper holds, and the typed getters below cast only when the tag matches.
 */
public class FeedListItemModelImpl extends ListItemModel implements InfoCardModelProvider, FeedListItemModel {
	public static String TAG;
    
    public FeedItemBaseDetails mFeedDetailsWrapper;
    public FeedItem mFeedItem;
    public int mPosition;
    public boolean mIsFresh;
    public String mFeedItemFindCallId;
    public FeedItemDetailType mFeedDetailType;
    public IQueryQuestionAnswer mSubscribeQuery;
    public IQueryQuestionAnswer mUnsubscribeQuery;
    public IQueryQuestionAnswer mUiDestinationSearchQuery;
    public Array<String> mCategoryLabelsArray;
    public boolean mHasSeasonEpisode;
    public boolean mDisplayed;

	@Override
	public void displayItem(int visibleIndex, int visibleCount, FeedDisplayReason displayReason) {
        if (this.mDisplayed) {
            return;
        }
        // The flag is set before the device and body id checks, so a failed attempt is never
        // retried: each instance sends at most one display event, even if the first attempt logged
        // nothing.
        this.mDisplayed = true;
        if (!CurrentDevice.hasCurrentDevice()) {
            String callArg = "displayItem:Failed to log display event due to no device";
            haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[] { LogLevel.WARNING, TAG, callArg }));
            return;
        }
        String maybeBodyId = CurrentDevice.get().getBodyId();
        if (maybeBodyId == null) {
            String callArg = "displayItem:Failed to log display event due to null bodyId";
            haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[] { LogLevel.WARNING, TAG, callArg }));
            return;
        }
        
        FeedItemDisplayReason trioDisplayReason = null;
        // The mapping goes by the enum's ordinal, so reordering FeedDisplayReason changes which
        // trio reason is sent. Index 0 reports FRESH only for the first display of a fresh item
        // and SCROLL after that. Any index other than 0, 1 or 2 leaves the reason null.
        int reasonIndex = displayReason.index;
        if (reasonIndex == 2) {
            trioDisplayReason = FeedItemDisplayReason.SCROLL;
        } else if (reasonIndex == 0) {
            if (this.mIsFresh) {
                trioDisplayReason = FeedItemDisplayReason.FRESH;
            } else {
                trioDisplayReason = FeedItemDisplayReason.SCROLL;
            }
        } else if (reasonIndex == 1) {
            trioDisplayReason = FeedItemDisplayReason.RETURN;
        }
        Id bodyId = new Id(haxe.lang.Runtime.toString(maybeBodyId));
        FeedItem feedItem = this.mFeedItem;
        // Every field read is preceded by an audit call that reports whether the field was already
        // queried and whether it is present. Keep the audit before the matching get when adding
        // reads.
        feedItem.mDescriptor.auditGetValue(367, feedItem.mHasCalled.exists(367), feedItem.mFields.exists(367));
        String feedName = haxe.lang.Runtime.toString(feedItem.mFields.get(367));
        feedItem.mDescriptor.auditGetValue(368, feedItem.mHasCalled.exists(368), feedItem.mFields.exists(368));
        Id itemId = (Id) feedItem.mFields.get(368);
        feedItem.mDescriptor.auditGetValue(369, feedItem.mHasCalled.exists(369), feedItem.mFields.exists(369));
        UiAction action = (UiAction) feedItem.mFields.get(369);
        // Position is this item's index in the whole feed, while visibleIndex and visibleCount
        // describe the on-screen window.
        FeedItemDisplayEvent displayEvent = FeedItemDisplayEvent.create(bodyId, trioDisplayReason, this.mFeedItemFindCallId, feedName, itemId, action, this.mPosition, visibleCount, visibleIndex, 0, new com.torvatro.core.ds.Long(haxe.lang.Runtime.toString("0")));
        EventLog eventLog = EventLog.create();
        eventLog.mDescriptor.auditGetValue(1201, eventLog.mHasCalled.exists(1201), eventLog.mFields.exists(1201));
        ((Array) eventLog.mFields.get(1201)).push(displayEvent);
        IQueryFireAndForget query = this.createQuery(eventLog);
        // Fire-and-forget with no callbacks, so the result of logging the event is never observed
        // here.
        query.start(null, null);
        // Freshness is cleared only after the event is started. The early returns above leave it
        // set.
        this.mIsFresh = false;
    }

	public String expectedFTUXOnepassFeedName() {
        return "/maverick/maverickAllShows";
    }

	public IQueryFireAndForget createQuery(EventLog eventLog) {
        return QueryPatterns.get_factory().createFireAndForget(eventLog, TAG, null);
    }

	/**
	 * Builds a Team from the action's field 178 and copies the program id across. The set is
	 * audited before the store, mirroring the get pattern.
	 */
	public Team createTeam(TeamDetailUiAction uiAction) {
        uiAction.mDescriptor.auditGetValue(178, uiAction.mHasCalled.exists(178), uiAction.mFields.exists(178));
        Team team = Team.create(haxe.lang.Runtime.toString(uiAction.mFields.get(178)));
        uiAction.mDescriptor.auditGetValue(363, uiAction.mHasCalled.exists(363), uiAction.mFields.exists(363));
        Id programId = (Id) uiAction.mFields.get(363);
        // The program id is copied as the same Id object, not a new one.
        team.mDescriptor.auditSetValue(363, programId);
        team.mFields.set(363, programId);
        return team;
    }

	public FeedItemRecordingDetails createRecordingDetails(RecordingFeedItemDetails trioRecordingDetails) {
        trioRecordingDetails.mDescriptor.auditGetValue(143, trioRecordingDetails.mHasCalled.exists(143), trioRecordingDetails.mFields.exists(143));
        String recordingTitle = haxe.lang.Runtime.toString(trioRecordingDetails.mFields.get(143));
        FeedItemRecordingDetailsImpl recordingDetails = new FeedItemRecordingDetailsImpl(((String) (recordingTitle)));
        recordingDetails.setStarRating(((StarRating) trioRecordingDetails.mFields.get(293)));
        trioRecordingDetails.mDescriptor.auditGetValue(25, trioRecordingDetails.mHasCalled.exists(25), trioRecordingDetails.mFields.exists(25));
        // Field 25 is the duration in seconds.
        Duration duration = Duration.createFromSeconds(haxe.lang.Runtime.toInt(trioRecordingDetails.mFields.get(25)));
        recordingDetails.setDuration(duration);
        Object isNew = trioRecordingDetails.mFields.get(508);
        // An absent new flag reads as false.
        recordingDetails.setIsNew(((boolean) ((isNew != null) ? haxe.lang.Runtime.toBool(isNew) : false)));
        Object collectionType = trioRecordingDetails.mFields.get(220);
        // An absent collection type is reported as SERIES.
        recordingDetails.setCollectionType(((CollectionType) ((collectionType != null) ? ((CollectionType) (collectionType)) : CollectionType.SERIES)));
        // Season and episode are filled only when the flag is set. They default to -1 when absent,
        // so -1 means no number, not a real value.
        if (this.mHasSeasonEpisode) {
            Object season = trioRecordingDetails.mFields.get(292);
            recordingDetails.setSeasonNumber((season != null) ? haxe.lang.Runtime.toInt(season) : -1);
            Object episode = trioRecordingDetails.mFields.get(288);
            recordingDetails.setEpisodeNumber((episode != null) ? haxe.lang.Runtime.toInt(episode) : -1);
        }
        trioRecordingDetails.mDescriptor.auditGetValue(291, trioRecordingDetails.mHasCalled.exists(291), trioRecordingDetails.mFields.exists(291));
        int offerCount = ((Array) trioRecordingDetails.mFields.get(291)).length;
        // Optional fields are marked as queried before their presence is checked
        trioRecordingDetails.mHasCalled.set(142, true);
        if (trioRecordingDetails.mFields.get(142) != null) {
            trioRecordingDetails.mDescriptor.auditGetValue(142, trioRecordingDetails.mHasCalled.exists(142), trioRecordingDetails.mFields.exists(142));
            recordingDetails.setSubtitle(haxe.lang.Runtime.toString(trioRecordingDetails.mFields.get(142)));
        }
        trioRecordingDetails.mHasCalled.set(134, true);
        if (trioRecordingDetails.mFields.get(134) != null) {
            trioRecordingDetails.mDescriptor.auditGetValue(134, trioRecordingDetails.mHasCalled.exists(134), trioRecordingDetails.mFields.exists(134));
            recordingDetails.setDescription(haxe.lang.Runtime.toString(trioRecordingDetails.mFields.get(134)));
        }
        trioRecordingDetails.mHasCalled.set(255, true);
        if (trioRecordingDetails.mFields.get(255) != null) {
            trioRecordingDetails.mDescriptor.auditGetValue(255, trioRecordingDetails.mHasCalled.exists(255), trioRecordingDetails.mFields.exists(255));
            recordingDetails.setMovieYear(haxe.lang.Runtime.toInt(trioRecordingDetails.mFields.get(255)));
        }
        trioRecordingDetails.mHasCalled.set(294, true);
        boolean hasLengthWatched = trioRecordingDetails.mFields.get(294) != null;
        boolean hasDuration = false;
        if (hasLengthWatched) {
            trioRecordingDetails.mDescriptor.auditGetValue(25, trioRecordingDetails.mHasCalled.exists(25), trioRecordingDetails.mFields.exists(25));
            hasDuration = haxe.lang.Runtime.toInt(trioRecordingDetails.mFields.get(25)) > 0;
        }
        // Both conditions are required because field 25 is the divisor. A missing watched length
        // or a zero duration leaves the percentage unset rather than dividing by zero.
        if (hasLengthWatched && hasDuration) {
            trioRecordingDetails.mDescriptor.auditGetValue(294, trioRecordingDetails.mHasCalled.exists(294), trioRecordingDetails.mFields.exists(294));
            int lengthWatched = haxe.lang.Runtime.toInt(trioRecordingDetails.mFields.get(294));
            trioRecordingDetails.mDescriptor.auditGetValue(25, trioRecordingDetails.mHasCalled.exists(25), trioRecordingDetails.mFields.exists(25));
            // Watched length is in milliseconds, duration in seconds
            double partiallyWatchedPercentage = ((double) lengthWatched) / (haxe.lang.Runtime.toInt(trioRecordingDetails.mFields.get(25)) * 1000);
            recordingDetails.setPartiallyWatchedPercentage(partiallyWatchedPercentage);
            // Watched length can exceed the recorded duration, so the ratio is capped at 1.0. It
            // is not raised to a floor at zero.
            if (recordingDetails.getPartiallyWatchedPercentage() > 1.0) {
                recordingDetails.setPartiallyWatchedPercentage(1.0);
            }
        }
        
        return recordingDetails;
    }

	@Override
	public ChannelItemModel getChannelItemModel() {
        ChannelModelInternal channelModel = null;
        DeviceInternal currentDevice = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
        if (currentDevice == null) {
            String callArg = "FeedListItemModel getChannelItemModel failed - Device Null.";
            haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[] { LogLevel.ERROR, TAG, callArg }));
        }
        else {
            channelModel = currentDevice.getChannelModelInternal();
            if (channelModel == null) {
                String callArg = "FeedListItemModel getChannelItemModel failed - ChannelModel Null.";
                haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[] { LogLevel.ERROR, TAG, callArg }));
            }
            else if (FeedItemDetailType.STATION_TYPE == this.mFeedDetailType) {
                String stationId = this.getStationDetails().getStationId();
                if (stationId != null) {
                    Id id = new Id(haxe.lang.Runtime.toString(stationId));
                    // A miss on the first lookup, which passes true, is logged as not found in the
                    // selected filter. It is then retried with null, which the log describes as
                    // all channels.
                    ChannelItemModel channelItem = channelModel.getChannelItemModelByStationId(id, true);
                    if (channelItem == null) {
                        String callArg = "FeedListItemModel getChannelItemModelByStationId in selected filter failed - trying in all Channels";
                        haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{ LogLevel.INFO, TAG, callArg }));
                        channelItem = channelModel.getChannelItemModelByStationId(id, null);
                    }
                    return channelItem;
                }
                else {
                    String callArg = "FeedListItemModel getChannelItemModel failed - StationId Null.";
                    haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[] { LogLevel.ERROR, TAG, callArg }));
                }
            }
            else if (FeedItemDetailType.CHANNEL_TYPE == this.mFeedDetailType) {
                String channelNumber = this.getChannelDetails().getChannelNumber();
                if(channelNumber != null) {
                    return channelModel.getChannelItemModelByChannelNumber(ChannelNumber.parse(channelNumber));
                } else {
                    String callArg = "FeedListItemModel getChannelItemModel failed - ChannelNumber Null.";
                    // A missing channel number is logged at INFO, not ERROR like the other
                    // failures here.
                    haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[] { LogLevel.INFO, TAG, callArg }));
                }
            }
        }
        return null;
    }

	public Array<Category> getCategoryIds(FeedItemDetails localFeedDetails) {
        Array<Category> categoryIds = null;
        // Field 238 is read the same way from each of the four detail types. Null input or any
        // other type returns null, since instanceof is false for null.
        if (localFeedDetails instanceof RecordingFeedItemDetails) {
            RecordingFeedItemDetails recordingDetails = (RecordingFeedItemDetails) (RecordingFeedItemDetails) localFeedDetails;
            recordingDetails.mDescriptor.auditGetValue(238, recordingDetails.mHasCalled.exists(238), recordingDetails.mFields.exists(238));
            categoryIds = (Array<Category>) recordingDetails.mFields.get(238);
        }
        else if (localFeedDetails instanceof OfferFeedItemDetails) {
            OfferFeedItemDetails contentDetails = (OfferFeedItemDetails) (OfferFeedItemDetails) localFeedDetails;
            contentDetails.mDescriptor.auditGetValue(238, contentDetails.mHasCalled.exists(238), contentDetails.mFields.exists(238));
            categoryIds = (Array<Category>) contentDetails.mFields.get(238);
        }
        else if (localFeedDetails instanceof ContentFeedItemDetails) {
            ContentFeedItemDetails contentDetails = (ContentFeedItemDetails) (ContentFeedItemDetails) localFeedDetails;
            contentDetails.mDescriptor.auditGetValue(238, contentDetails.mHasCalled.exists(238), contentDetails.mFields.exists(238));
            categoryIds = (Array<Category>) contentDetails.mFields.get(238);
        }
        else if (localFeedDetails instanceof CollectionFeedItemDetails) {
            CollectionFeedItemDetails collectionDetails = (CollectionFeedItemDetails) (CollectionFeedItemDetails) localFeedDetails;
            collectionDetails.mDescriptor.auditGetValue(238, collectionDetails.mHasCalled.exists(238), collectionDetails.mFields.exists(238));
            categoryIds = (Array<Category>) collectionDetails.mFields.get(238);
        }
        return categoryIds;
    }

	@Override
	public FeedItemAdDetails getAdDetails() {
        // The cast is valid only while the tag and the wrapper are kept in step. Any other tag
        // yields null instead of a cast failure.
        if (FeedItemDetailType.AD_TYPE == this.mFeedDetailType) {
            return (FeedItemAdDetails) (FeedItemAdDetails) this.mFeedDetailsWrapper;
        } else {
            return null;
        }
    }

	@Override
	public FeedItemChannelDetails getChannelDetails() {
        // Same rule as getAdDetails: null unless the tag is CHANNEL_TYPE.
        if (FeedItemDetailType.CHANNEL_TYPE == this.mFeedDetailType) {
            return (FeedItemChannelDetails) (FeedItemChannelDetails) this.mFeedDetailsWrapper;
        } else {
            return null;
        }
    }

	public ContentViewModel createProgramContentViewModel(ITrioObject contentDetails, IModelChangeListener parent, Object ownsModel) {
        boolean isFreeAndClear = false;
        // A null ownsModel is treated as false. The value is passed on as the free-and-clear flag,
        // and the other two flags are always false.
        if(ownsModel != null) {
            isFreeAndClear = haxe.lang.Runtime.toBool(ownsModel);
        }
        return new ProgramContentViewModelImpl(contentDetails, parent, false, false, isFreeAndClear, null);
    }

	public WatchFromProviderItemModelImpl createWatchFromProviderItemModel(Offer offer, boolean ownsOffer, AbstractContentViewModelImpl offerContentModel, boolean isPowerOn) {
        return new WatchFromProviderItemModelImpl(offer, ownsOffer, offerContentModel, isPowerOn, null);
    }

	public Action createWatchOnTvActionImpl(ActionType actionType, boolean isEnabled, ActionPostExecute onPostExecute, ITrioObject uiAction, boolean isSupportedVideoSource) {
        return new WatchOnTvActionImpl(actionType, isEnabled, onPostExecute, uiAction, isSupportedVideoSource, null, null, null);
    }

	public Action createWatchOnTvLocalActionImpl(ActionType actionType, ITrioObject offer, IWatchOnTvFlowListener listener, String logType) {
        return new WatchOnTvLocalActionImpl(actionType, offer, listener, logType, null, null);
    }

	@Override
	public String getChildFeedName() {
        FeedItem feedItem = this.mFeedItem;
        feedItem.mDescriptor.auditGetValue(369, feedItem.mHasCalled.exists(369), feedItem.mFields.exists(369));
        String ret = null;
        // Returns null unless the item's action is a FeedUiAction. Field 367 of that action holds
        // the child feed name, the same field id the item itself uses for its feed name in
        // displayItem.
        if(feedItem.mFields.get(369) instanceof FeedUiAction) {
            feedItem.mDescriptor.auditGetValue(369, feedItem.mHasCalled.exists(369), feedItem.mFields.exists(369));
        	FeedUiAction fua = (FeedUiAction) feedItem.mFields.get(369);
            fua.mDescriptor.auditGetValue(367, fua.mHasCalled.exists(367), fua.mFields.exists(367));
        	ret = haxe.lang.Runtime.toString(fua.mFields.get(367));
        }
        return ret;
    }

	@Override
	public String getChildExpandedActionFeedName() {
        FeedItem feedItem = this.mFeedItem;
        feedItem.mDescriptor.auditGetValue(369, feedItem.mHasCalled.exists(369), feedItem.mFields.exists(369));
        String ret = null;
        // Both conditions must hold. The expanded feed name is read from the nested FeedUiAction
        // in field 1232 of the item's action, so an expandable action is relied on to carry that
        // nested action.
        if (feedItem.mFields.get(369) instanceof FeedUiAction && this.isExpandable()) {
            feedItem.mDescriptor.auditGetValue(369, feedItem.mHasCalled.exists(369), feedItem.mFields.exists(369));
            FeedUiAction fua = (FeedUiAction) feedItem.mFields.get(369);
            fua.mDescriptor.auditGetValue(1232, fua.mHasCalled.exists(1232), fua.mFields.exists(1232));
            FeedUiAction fuaChild = (FeedUiAction) fua.mFields.get(1232);
            fuaChild.mDescriptor.auditGetValue(367, fuaChild.mHasCalled.exists(367), fuaChild.mFields.exists(367));
            ret = haxe.lang.Runtime.toString(fuaChild.mFields.get(367));
        }
        return ret;
    }

	@Override
	public String getCategoryLabelByIndex(int i) {
        // Out-of-range indexes and an absent labels array both return null rather than throwing.
        if ((this.getCategoryLabelsCount() > 0) && (i >= 0) && (i < this.mCategoryLabelsArray.length)) {
            return this.mCategoryLabelsArray.__get(i);
        }
        return null;
    }

	@Override
	public int getCategoryLabelsCount() {
    	 return (this.mCategoryLabelsArray != null) ? this.mCategoryLabelsArray.length : 0;
    }

	@Override
	public void destroy() {
        // Only the UI destination search query is released here. The subscribe and unsubscribe
        // queries have their own destroy methods.
        this.destroyUiDestinationQuery();
    }

	public void destroySubscribeQuery() {
        // The field is cleared after destroy so repeated calls do nothing.
        if (this.mSubscribeQuery != null) {
            this.mSubscribeQuery.destroy();
            this.mSubscribeQuery = null;
        }
    }

	public void destroyUnsubscribeQuery() {
        if (this.mUnsubscribeQuery != null) {
            this.mUnsubscribeQuery.destroy();
            this.mUnsubscribeQuery = null;
        }
    }

	public void destroyUiDestinationQuery() {
        if (this.mUiDestinationSearchQuery != null) {
            this.mUiDestinationSearchQuery.destroy();
            this.mUiDestinationSearchQuery = null;
        }
    }
}
