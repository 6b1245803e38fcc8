package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.ds.DatesPrecision;
import com.torvatro.core.ds.Duration;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.Credit;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.IdSetSource;
import com.torvatro.core.trio.League;
import com.torvatro.core.trio.MpaaRating;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.SeasonPassSource;
import com.torvatro.core.trio.SportEventType;
import com.torvatro.core.trio.StarRating;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.SubscriptionList;
import com.torvatro.core.trio.TeamDetail;
import com.torvatro.core.trio.TvRating;
import com.torvatro.core.trio.WatchLiveShow;
import com.torvatro.core.trio.Wishlist;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.core.util.StatusIndicator;
import com.torvatro.platform.network.SslHostCertificate;
import com.torvatro.platform.network.http.SslHttpClientJava;
import com.torvatro.shared.common.RecordingAvailability;
import com.torvatro.shared.util.Device;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.NpvrMdoUtil;
import com.torvatro.shared.util.ProgramType;
import com.torvatro.shared.util.ResolutionType;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.sodi.TiVoStreamSessionAuthorizeSenderListener;
import com.torvatro.uimodels.logger.AnalyticsUtils;
import com.torvatro.uimodels.model.CreditItemModel;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.IModelInternal;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.businessrules.IWanIpAddressLocationListener;
import com.torvatro.uimodels.model.parentalcontrol.IParentalControlResponseListener;
import com.torvatro.uimodels.model.payperview.PpvType;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;
import com.torvatro.uimodels.stream.IStreamingFlowListener;
import com.torvatro.uimodels.stream.IpLinearStreamingUtil;
import com.torvatro.uimodels.utils.ActionsUtils;
import com.torvatro.uimodels.utils.IPAddressRequest;
import com.torvatro.uimodels.utils.IPAddressSetListener;
import com.torvatro.uimodels.utils.ParentalControlsUtility;
import haxe.ds.StringMap;
import haxe.lang.DynamicObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;

/**
 * Base content view model holding the parsed state of one content item and the actions offered for
 * it. It implements the listener interfaces so it can pass itself as the listener and the model to
 * the actions and requests it creates. clearData() sets the defaults every field starts from.
 */
public class AbstractContentViewModelImpl extends HxObject implements IParentalControlResponseListener,
        IWanIpAddressLocationListener, TiVoStreamSessionAuthorizeSenderListener, IPAddressSetListener,
        ContentViewModelInternal, IContentProviderModel, IModelInternal, ActionPostExecute
{
    /**
     * Offer price
     */
    public int mOfferPrice;
    /**
     * Partner information
     */
    public PartnerInfoModel mPartnerInfoModel;
    /**
     * Source Icon Model
     */
    public SourceIconModel mSourceIconModel;
    /**
     * Status message model
     */
    public StatusMessageModel mStatusMessageModel;
    /**
     * Recording to watch
     */
    public Recording mRecordingToWatch;
    /**
     * Recording in progress
     */
    public Recording mRecordingInProgress;
    /**
     * Recoverable recording, if there is one; otherwise null.
     */
    public Recording mRecoverableRecording;
    /**
     * Specific offer
     */
    public Offer mSpecificOffer;
    /**
     * Next upcoming offer
     */
    public Offer mNextUpcomingOffer;
    /**
     * Seed object of this model
     */
    public ITrioObject mSeed;
    /**
     * Recording availability
     */
    public RecordingAvailability mRecordingAvailability;
    /**
     * Collection(show) information object
     */
    public ICollectionFields mCollectionFields;
    /**
     * ProgramType
     */
    public ProgramType mProgramType;
    /**
     * Indicates whether the subscription is active for a specific channel.
     */
    public boolean mIsChannelSubscribed;
    /**
     * Indicates whether the show is recordable for a specific channel.
     */
    public boolean mIsChannelRecordable;
    /**
     * Resolution type
     */
    public ResolutionType mResolutionType;
    /**
     * Action list model object associated with this current model object
     */
    public ActionListModelInternal mActionListModel;
    /**
     * Title String of the model
     */
    public String mTitle;
    /**
     * Sub-title of the model
     */
    public String mSubTitle;
    /**
     * Description String
     */
    public String mDescription;
    /**
     * All subscriptions
     */
    public SubscriptionList mAllSubscriptions;
    /**
     * CC string
     */
    public String mCCString;
    /**
     * Whether recording is available or not
     */
    public boolean mHasRecording;
    /**
     * Whether audio description is available
     */
    public boolean mHasAudioDescription;
    /**
     * Whether closed captioning is available
     */
    public boolean mHasSubTitle;
    /**
     * Whether sign language is available
     */
    public boolean mHasSignLanguage;
    /**
     * TV rating
     */
    public TvRating mTvRating;
    /**
     * MPAA rating e.g. G, PG
     */
    public MpaaRating mMpaaRating;
    /**
     * Star rating for the model
     */
    public StarRating mStarRating;
    /**
     * What channel and station it should be displayed on
     */
    public String mChannelString;
    /**
     * Episode Number
     */
    public int mEpisodeNumber;
    /**
     * Season Number
     */
    public int mSeasonNumber;
    /**
     * Start Time
     */
    public Date mStartTime;
    /**
     * End Time
     */
    public Date mEndTime;
    /**
     * OriginalAirDate
     */
    public Date mFirstAiredDate;
    /**
     * Movie year, displayed for movie category
     */
    public int mMovieYear;
    /**
     * Category label, e.g. Movies, News, Kids
     */
    public String mCategoryLabel;
    /**
     * mDuration
     */
    public Duration mDuration;
    /**
     * Flag for it's episodic
     */
    public boolean mIsEpisodic;
    /**
     * SportEventType
     */
    public SportEventType mSportEventType;
    /**
     * Whether the content can be played on this device
     */
    public boolean mCanBePlayedOnDevice;
    /**
     * Whether the show is new or not
     */
    public boolean mIsNew;
    /**
     * Whether the show is tv show (type) or not
     */
    public boolean mIsTv;
    /**
     * Whether the show is hdtv(high definition t.v) or not
     */
    public boolean mIsHd;
    /**
     * Whether the show is movie (type) or not
     */
    public boolean mIsMovie;
    /**
     * Whether the show is series (type) or not
     */
    public boolean mIsSeries;
    /**
     * Whether the show is series Episode (type) or not
     */
    public boolean mIsSeriesEpisode;
    /**
     * Whether the show is a special episode or not
     */
    public boolean mIsSpecial;
    /**
     * Whether this model refers to a folder of things
     */
    public boolean mIsFolder;
    /**
     * Credits of show
     */
    public Array<Credit> mCredits;
    /**
     * Guest stars in show
     */
    public Array<CreditItemModel> mGuestStars;
    /**
     * Channel logo map index
     */
    public int mChannelLogoIndex;
    /**
     * Channel call sign for the channel
     */
    public String mChannelCallSign;
    /**
     * Whether the show is adult type or not
     */
    public boolean mIsAdult;
    /**
     * Whether show is catchup or not
     */
    public boolean mIsCatchup;
    /**
     * Whether show is startover or not
     */
    public boolean mIsStartover;
    /**
     * The collectionType of the model
     */
    public CollectionType mCollectionType;
    /**
     * Available broadband offers
     */
    public Array<com.torvatro.core.trio.Offer> mAvailableBroadbandOffers;
    /**
     * Available broadcast offers
     */
    public Array<com.torvatro.core.trio.Offer> mAvailableBroadcastOffers;
    /**
     * Target offer of a PPV event
     */
    public Offer mPpvTargetOffer;
    /**
     * Whether the content has been rented
     */
    public boolean mIsRented;
    /**
     * Subscription of the content
     */
    public Subscription mSubscription;
    /**
     * Scheduled recording
     */
    public Recording mScheduledRecording;
    /**
     * MFS id of this content
     */
    public String mMfsId;
    /**
     * Scheduled Recording Status model
     */
    public StatusIndicator mRecordingStatus;
    /**
     * Whether the ip address has been received yet or not
     */
    public boolean mIpAddressReceived;
    /**
     * The content can be streamed or not
     */
    public boolean mIsStreamable;
    /**
     * The content can be downloaded or not
     */
    public boolean mIsDownloadable;
    /**
     * Cloud recording entitlement check for show level
     */
    public boolean mIsCloudRecordingEntitledForShow;
    /**
     * Cloud recording entitlement check for channel level
     */
    public boolean mIsCloudRecordingEntitledForChannel;
    /**
     * Device of the model
     */
    public DeviceInternal mDevice;
    /**
     * Streaming flow listener
     */
    public IStreamingFlowListener mStreamingFlowListener;
    /**
     * Parental control check listener
     */
    public IParentalControlCheckListener mParentalControlCheckListener;
    /**
     * Scheduling flow listener
     */
    public IScheduleFlowListener mScheduleFlowListener;
    /**
     * Sports Pass Model
     */
    public SportsPassModelImpl mSportsPassModel;

    /**
     * A null wishList adds nothing. MODIFY is added only if absent, so an existing MODIFY with its
     * sub-actions is kept. The seed is passed to the modify action only when it is a Wishlist,
     * otherwise null.
     */
    public void addWishListModifyActions(Subscription wishList)
    {
        if (wishList != null)
        {
            mActionListModel.addActionIfNotExists(ActionType.MODIFY, new ActionImpl(ActionType.MODIFY, true, null, null));

            // MODIFY_WISHLIST and CANCEL_WISHLIST are added whether or not they already exist.
            mActionListModel.addAction(
                ActionType.MODIFY_WISHLIST,
                new ModifyWishlistActionImpl(
                    ActionType.MODIFY_WISHLIST,
                    true,
                    this,
                    this.mSeed instanceof Wishlist ? (Wishlist) this.mSeed : null,
                    wishList,
                    mScheduleFlowListener,
                    null,
                    null
                )
            );

            mActionListModel.addAction(
                ActionType.CANCEL_WISHLIST,
                new UnsubscribeActionImpl(ActionType.CANCEL_WISHLIST, true, this, wishList, mScheduleFlowListener, null)
            );
        }
    }

    /**
     * True only when collectionType is SERIES, and either no season pass subscription exists or a
     * sports pass modify is allowed. A null mSubscription counts as not subscribed.
     */
    public boolean canScheduleOnePass(CollectionType collectionType)
    {
        // Field 271 of the subscription holds its id set source
        boolean subscribedToSeasonPass = false;
        if (mSubscription != null)
        {
            // The field is marked as read before the null check, so the flag is set even when
            // field 271 is empty. The audit below runs only when a value is present.
            mSubscription.mHasCalled.set(271, true);
            if (mSubscription.mFields.get(271) != null)
            {
                mSubscription.mDescriptor.auditGetValue(271, mSubscription.mHasCalled.exists(271),
                        mSubscription.mFields.exists(271));
                subscribedToSeasonPass = (IdSetSource) mSubscription.mFields.get(271) instanceof SeasonPassSource;
            }
        }

        boolean supportsSportsPassModify = false;
        if ((mDevice != null) && mDevice.isSportsPassEnabled())
        {
            if ((mSportsPassModel != null) && (mAllSubscriptions != null))
            {
                mAllSubscriptions.mDescriptor.auditGetValue(128, mAllSubscriptions.mHasCalled.exists(128),
                        mAllSubscriptions.mFields.exists(128));
                // Sports pass modify is allowed only while field 128 of mAllSubscriptions holds
                // fewer than 3 entries. For example, 2 entries gives true and 3 gives false.
                // Without sports pass support on the device, or without mSportsPassModel, this
                // stays false.
                supportsSportsPassModify = (((Array) mAllSubscriptions.mFields.get(128)).length < 3);
            }
        }

        return (subscribedToSeasonPass == false || supportsSportsPassModify)
            && (collectionType == CollectionType.SERIES);
    }

    /**
     * Returns false for a null offer. For a non-null offer mDevice must be set, since it is used
     * without a null check. On the entitlement path this also updates
     * mIsCloudRecordingEntitledForShow as a side effect.
     */
    public boolean canScheduleSingleRecording(Offer offer)
    {
        if (offer != null)
        {
            if (mDevice.requiresEnforcingEntitlements())
            {
                // The show needs to be entitled for recording
                mIsCloudRecordingEntitledForShow = NpvrMdoUtil.isShowEntitledToRecord(offer);

                // We should not schedule a show that has its recording feature turned off
                if (mIsCloudRecordingEntitledForShow == false)
                {
                    return false;
                }
            }
            else
            {
                // others rely on the channel and offer being recordable
                if ((mIsChannelRecordable == false) || (MdoUtil.isOfferRecordable(offer) == false))
                {
                    return false;
                }
            }
            // Even a recordable offer is refused while a recording is already scheduled or in
            // progress for this content.
            return mScheduledRecording == null && mRecordingInProgress == null;
        }
        return false;
    }

    /**
     * Same rules as canScheduleSingleRecording, but recordability is judged from the live show and
     * the channel looked up by its station id (field 188). Entitlement and recordability checks
     * receive that channel even if the lookup finds none.
     */
    public boolean canScheduleSingleRecordingForWatchLiveShow(WatchLiveShow watchLiveShow)
    {
        if (watchLiveShow != null)
        {
            // First we need to get the channel for this program
            watchLiveShow.mDescriptor.auditGetValue(188, watchLiveShow.mHasCalled.exists(188),
                    watchLiveShow.mFields.exists(188));
            Channel channel = this.getChannelByStationId((Id) watchLiveShow.mFields.get(188));

            if (mDevice.requiresEnforcingEntitlements())
            {
                // The show needs to be entitled for recording
                mIsCloudRecordingEntitledForShow = NpvrMdoUtil.isWatchLiveShowEntitledToRecord(watchLiveShow, channel);

                // We should not schedule a show that has its recording feature turned off
                if (mIsCloudRecordingEntitledForShow == false)
                {
                    return false;
                }
            }
            else
            {
                // others rely on the channel and show being recordable
                if ((mIsChannelRecordable == false) || (MdoUtil.isWatchLiveShowRecordable(watchLiveShow, channel) == false))
                {
                    return false;
                }
            }
            return mScheduledRecording == null && mRecordingInProgress == null;
        }
        return false;
    }

    @Override
    public boolean canBePlayedOnDevice()
    {
        return mCanBePlayedOnDevice;
    }

    // ===============================================================================================
    // Schedule Actions Methods.
    // ===============================================================================================
    public void addWishlistAction(ICollectionFields collectionFields)
    {
        // The checks run in this order and the first failing one returns without adding anything.
        // collectionFields is used only at the third check, so a null value passes unnoticed when
        // an earlier check returns.
        if ((mNextUpcomingOffer != null) || (mRecordingInProgress != null))
        {
            // can not add wishlist when there is a future offer or a recording in progress
            return;
        }
        else if ((mDevice == null) || (mDevice.supportsWishlists() == false))
        {
            // can not add wishlist for devices that do not support this
            return;
        }
        else if (ActionsUtils.isCollectionInPgdSpace(collectionFields.getCollectionIdOrDefault(null)) == false)
        {
            // can not add wishlist for non pgd spaces
            return;
        }

        // collectionFields must be a trio object, because it is cast to ITrioObject for the
        // subscribe action.
        addSubscribeAction(ActionType.CREATE_WISHLIST, (ITrioObject) collectionFields);
    }

    /**
     * Adds the IP TV watch action nested under WATCH_ON_DEVICE. It does nothing for a null offer
     * or an offer without a channel (field 116). When the runtime value is on, it also does
     * nothing for a recordable channel. mDevice must be set once the channel is found.
     */
    public void addWatchfromIPTVAction(Offer offer)
    {
        // this is to make sure that offer has channel (field 116)
        boolean skipAddingWatchIPTVAction = (offer == null);
        if (skipAddingWatchIPTVAction == false)
        {
            offer.mDescriptor.auditGetValue(116, offer.mHasCalled.exists(116), offer.mFields.exists(116));
            skipAddingWatchIPTVAction = ((Channel) offer.mFields.get(116) == null);
        }
        if (skipAddingWatchIPTVAction == false)
        {
            if (RuntimeValues.getBool(RuntimeValueEnum.ENABLE_RECORD_WATCH_PREFERENCE_OVER_IP_LIVE_TV, null, null))
            {
                offer.mDescriptor.auditGetValue(116, offer.mHasCalled.exists(116), offer.mFields.exists(116));
                boolean channelRecordable = MdoUtil.isChannelRecordable((Channel) offer.mFields.get(116), null);

                // We should NOT add Watch action for a Recordable channel
                skipAddingWatchIPTVAction = channelRecordable;
            }
        }

        if (skipAddingWatchIPTVAction)
        {
            haxe.lang.Runtime.callField(Logger.get(), "log",
                    new Array(new Object[]{LogLevel.INFO, "AbstractContentViewModelImpl",
                    "AbstractContentViewModelImpl skipping adding watch iptv action"}));
            return;
        }

        offer.mDescriptor.auditGetValue(116, offer.mHasCalled.exists(116), offer.mFields.exists(116));
        Channel channel = (Channel) offer.mFields.get(116);
        Id stationId = (Id) channel.mFields.get(188);
        boolean channelStreamable = IpLinearStreamingUtil.isStationIpLinearStreamable(mDevice.getStation(stationId));

        boolean addWatchOrWatchDeviceFromIPTVAction = false;
        // A non-PPV offer only needs its station to be IP linear streamable. A PPV offer ignores
        // streamability and needs CALL_AHEAD support plus one of three conditions: rented, inside
        // the preview window, or purchasable now.
        if (isPpv() == false)
        {
            addWatchOrWatchDeviceFromIPTVAction = channelStreamable;
        }
        else
        {
            if (isPpvSupported(PpvType.CALL_AHEAD))
            {
                // Rented, inside the preview window or purchasable now
                Date deviceTime = DateUtilities.getNowTime();

                Date offerStartTime = Date.fromTime(get_offerStartTimeUTC());
                // The preview window runs from the offer start to the start plus the preview
                // duration. The duration is added directly to the start time, so both must be in
                // the same time unit.
                Date ppvWindowEndTime = Date.fromTime(get_offerStartTimeUTC() + get_ppvPreviewDuration());

                // Both comparisons use minute precision, and each difference must be strictly
                // positive.
                boolean inPreviewWindow = (DateUtilities.diffInTwoDates(offerStartTime, deviceTime, DatesPrecision.MINS) > 0)
                    && (DateUtilities.diffInTwoDates(deviceTime, ppvWindowEndTime, DatesPrecision.MINS) > 0);
                if (mIsRented || inPreviewWindow || isPpvOfferPurchaseableNow())
                {
                    addWatchOrWatchDeviceFromIPTVAction = true;
                }
            }
        }

        if (addWatchOrWatchDeviceFromIPTVAction)
        {
            offer.mDescriptor.auditGetValue(116, offer.mHasCalled.exists(116), offer.mFields.exists(116));
            channel = (Channel) offer.mFields.get(116);

            // this is the watch on action
            WatchIPTVOnDeviceActionImpl watchOnIPTVAction = this.createWatchIPTVOnDeviceAction(
                ActionType.WATCH_IP_TV_ON_DEVICE,
                this, // listener
                this, // model
                channel,
                mStreamingFlowListener
            );

            // We will put the Watch Action under the Watch on Device Action
            ActionInternal watchOnDeviceAction = null;
            // An existing WATCH_ON_DEVICE action is reused so the IP TV action becomes one more
            // sub-action of it. A new one is created only when a streaming flow listener exists.
            // Without either, neither WATCH nor the IP TV action is added.
            if (mActionListModel.existsAction(ActionType.WATCH_ON_DEVICE))
            {
                // Reuse the existing action
                watchOnDeviceAction = (ActionInternal) mActionListModel.getAction(ActionType.WATCH_ON_DEVICE);
            }
            else if (mStreamingFlowListener != null)
            {
                // only created when there is a streaming flow listener
                watchOnDeviceAction = this.createWatchOnDeviceAction(
                        ActionType.WATCH_ON_DEVICE,
                        this, // listener
                        mStreamingFlowListener
                    );
                mActionListModel.addAction(ActionType.WATCH_ON_DEVICE, watchOnDeviceAction);
            }
            if (watchOnDeviceAction != null)
            {
                // Only create this if the WatchOnDevice was created successfully.
                Action watchAction = this.createWatchAction(ActionType.WATCH, true, null, null, this);
                // WATCH is added only if absent, so a WATCH action added earlier is kept.
                mActionListModel.addActionIfNotExists(ActionType.WATCH, watchAction);
                watchOnDeviceAction.addSubAction(ActionType.WATCH_IP_TV_ON_DEVICE, watchOnIPTVAction);
            }
        }
    }

    // ===============================================================================================

    public void checkIPAddress()
    {
        // Request the ip address only if none has been stored yet
        if (ModelFactory.getSharedPreferences().getString("ipAddress", null) == null)
        {
            // Reset before sending so that a stale true is not seen while the request is pending.
            // The request object is passed as its own response handler.
            mIpAddressReceived = false;
            IPAddressRequest request = this.createIPAddressRequest(this);
            if (request.getHttpRequest().isHttps)
            {
                SslHttpClientJava sslHttpClient = this.createSslHttpClient();
                // HTTPS requests go through the SSL client with the MIND host certificate. Plain
                // HTTP requests use the ordinary client.
                sslHttpClient.setSslHostCertificate(SslHostCertificate.MIND);
                sslHttpClient.execute(request.getHttpRequest(), request);
            }
            else
            {
                this.createHttpClient().execute(request.getHttpRequest(), request);
            }
        }
    }

    /**
     * Without a listener nothing is checked. Otherwise the listener receives exactly one callback:
     * restricted, with the internal rating, or allowed.
     */
    public void checkParentalControlRestrictions()
    {
        if (mParentalControlCheckListener == null)
        {
            return;
        }

        if (ParentalControlsUtility.isWatchRestrictedDueToParentalControl(getInternalRatingTypeToLevelMap(), isMovie(), null))
        {
            mParentalControlCheckListener.onRatingRestricted(this.getInternalRating());
        }
        else
        {
            mParentalControlCheckListener.onRatingAllowed();
        }
    }

    /**
     * Intentionally empty here.
     */
    public void attachWhatsOnNowListener(Device device) {}

    /**
     * The topCategory entry is set only for a non-empty category label. Unlike
     * buildItemSelectedAnalyticsFields, this also adds provider availability fields from the
     * broadband offers.
     */
    public StringMap<String> buildContentViewAnalyticsFields()
    {
        StringMap<String> fieldList = new StringMap<String>();
        if ((this.mCategoryLabel != null) && (this.mCategoryLabel.length() != 0))
        {
            fieldList.set("topCategory", this.mCategoryLabel);
        }

        String title = this.getTitle() == null ? null : this.getTitle().getTitle();
        this.createContentMetaData(
            this.getCollectionId(),
            this.getContentId(),
            this.mCollectionType,
            title,
            this.getSubTitle(),
            this.getSeasonNumber(),
            this.getEpisodeNumber(),
            this.getMovieYear(),
            fieldList
        );
        AnalyticsUtils.addProvidersAvailabilityAnalyticsFields(this.mAvailableBroadbandOffers, fieldList);
        return fieldList;
    }

    /**
     * Same metadata as buildContentViewAnalyticsFields but without provider availability fields.
     */
    public StringMap<String> buildItemSelectedAnalyticsFields()
    {
        StringMap<String> fieldList = new StringMap<String>();
        if ((this.mCategoryLabel != null) && (this.mCategoryLabel.length() != 0))
        {
            fieldList.set("topCategory", this.mCategoryLabel);
        }

        String title = this.getTitle() == null ? null : this.getTitle().getTitle();
        this.createContentMetaData(
            this.getCollectionId(),
            this.getContentId(),
            this.mCollectionType,
            title,
            this.getSubTitle(),
            this.getSeasonNumber(),
            this.getEpisodeNumber(),
            this.getMovieYear(),
            fieldList
        );
        return fieldList;
    }

    /**
     * teamDetail must be non-null. The assert reports a null value, but the method still reads it
     * afterwards.
     */
    public void calculateSportEventType(TeamDetail teamDetail)
    {
        if (teamDetail == null)
        {
            Asserts.INTERNAL_fail(false, false, "teamDetail != null", null,
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl",
                    "AbstractContentViewModelImpl.hx", "calculateSportEventType"}, new String[]{"lineNumber"},
                    new double[]{2093.0}));
        }

        // Use the sport event type of the first league that has one (leagues in field 2182)
        teamDetail.mDescriptor.auditGetValue(2182, teamDetail.mHasCalled.exists(2182), teamDetail.mFields.exists(2182));
        // The first league with a sport event type (field 261) wins. Each league overwrites the
        // field, so if no league has one the field ends null. An empty league list leaves the
        // previous value in place.
        Array leagues = (Array) teamDetail.mFields.get(2182);
        for (int i = 0; i < leagues.length; i++)
        {
            League league = (League) leagues.__get(i);
            mSportEventType = (SportEventType) league.mFields.get(261);
            if (mSportEventType != null)
            {
                break;
            }
        }
    }

    /**
     * Resets every per-content field to its default. mSeed, mDevice, the listeners,
     * mAllSubscriptions, mSportsPassModel, mIsRented and mIpAddressReceived are not touched here.
     */
    public void clearData()
    {
        // Clear internal properties
        mTitle = null;
        mSubTitle = null;
        mDescription = null;
        mCCString = null;
        mHasRecording = false;
        mHasAudioDescription = false;
        mHasSubTitle = false;
        mHasSignLanguage = false;
        mTvRating = null;
        mMpaaRating = null;
        mStarRating = null;
        mChannelString = null;
        // -1 marks season, episode, movie year and channel logo index as unknown. Readers must
        // treat -1, not 0, as absent.
        mSeasonNumber = -1;
        mEpisodeNumber = -1;
        mStartTime = null;
        mEndTime = null;
        mFirstAiredDate = null;
        mDuration = null;
        mMovieYear = -1;
        mCategoryLabel = null;
        mIsEpisodic = false;
        mProgramType = null;
        mCollectionType = null;
        mSportEventType = null;
        mIsNew = false;
        mIsTv = false;
        mIsHd = false;
        mIsMovie = false;
        mIsSeries = false;
        mIsSeriesEpisode = false;
        mIsSpecial = false;
        mIsFolder = false;

        // Lists are reset to new empty arrays rather than null, so callers can iterate them
        // without null checks.
        mCredits = new Array<Credit>();
        mGuestStars = new Array<CreditItemModel>();

        mChannelLogoIndex = -1;
        mChannelCallSign = null;
        mIsAdult = false;
        mIsCatchup = false;
        mIsStartover = false;
        // Channel subscribed and recordable default to true. The recording checks above therefore
        // refuse only when these are explicitly set false.
        mIsChannelSubscribed = true;
        mIsChannelRecordable = true;
        mRecordingAvailability = null;
        mCollectionFields = null;
        mAvailableBroadbandOffers = new Array<com.torvatro.core.trio.Offer>();
        mAvailableBroadcastOffers = new Array<com.torvatro.core.trio.Offer>();
        // A fresh action list replaces the old one, so every previously added action is dropped.
        mActionListModel = this.createActionListModel();
        mPartnerInfoModel = null;
        mStatusMessageModel = null;
        mSourceIconModel = null;
        mScheduledRecording = null;
        mRecordingToWatch = null;
        mRecordingInProgress = null;
        mRecoverableRecording = null;
        mNextUpcomingOffer = null;
        mSpecificOffer = null;
        mPpvTargetOffer = null;
        mSubscription = null;
        mMfsId = null;
        mRecordingStatus = null;
        mIsStreamable = false;
        mIsDownloadable = false;
        mIsCloudRecordingEntitledForShow = false; // Assume show is not entitled for recording unless confirmed
        mIsCloudRecordingEntitledForChannel = true; // Assume channel is entitled for recording unless denied
        mResolutionType = null;
        mOfferPrice = 0;
    }

    /**
     * Removes only the recording and OnePass related sub-actions. The MODIFY action itself stays,
     * along with any other sub-actions it holds. This does nothing when there is no action list or
     * no MODIFY action.
     */
    public void clearModifyAction()
    {
        if ((mActionListModel != null) && mActionListModel.existsAction(ActionType.MODIFY))
        {
            ActionImpl modifyAction = (ActionImpl) mActionListModel.getAction(ActionType.MODIFY);
            modifyAction.removeSubAction(ActionType.MODIFY_KEEP_UNTIL);
            modifyAction.removeSubAction(ActionType.MODIFY_RECORDING);
            modifyAction.removeSubAction(ActionType.CANCEL_RECORDING);
            modifyAction.removeSubAction(ActionType.MODIFY_ONEPASS);
            modifyAction.removeSubAction(ActionType.CANCEL_ONEPASS);
        }
    }
}
