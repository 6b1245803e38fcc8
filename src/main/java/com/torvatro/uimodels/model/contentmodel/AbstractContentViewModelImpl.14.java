package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.IContentFields;
import com.torvatro.core.trio.IOfferFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.MixSource;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.PartnerInfo;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RepeatingTimeChannelSource;
import com.torvatro.core.trio.SeasonPassSource;
import com.torvatro.core.trio.SportEventType;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.SubscriptionList;
import com.torvatro.core.trio.WishListSource;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.CoreThread;
import com.torvatro.platform.network.http.SslHttpClientJava;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shared.util.SportsMdoUtil;
import com.torvatro.sodi.TiVoStreamSessionAuthorizeSenderListener;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.IModelInternal;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.businessrules.IWanIpAddressLocationListener;
import com.torvatro.uimodels.model.businessrules.PartnerBusinessRulesModelImpl;
import com.torvatro.uimodels.model.parentalcontrol.IParentalControlResponseListener;
import com.torvatro.uimodels.model.partners.VideoPartnerUtils;
import com.torvatro.uimodels.model.payperview.PpvType;
import com.torvatro.uimodels.model.playnext.PlayNextArguments;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;
import com.torvatro.uimodels.model.upcoming.UpcomingConflictsListModelImpl;
import com.torvatro.uimodels.model.upcoming.UpcomingListModel;
import com.torvatro.uimodels.model.upcoming.UpcomingListModelImpl;
import com.torvatro.uimodels.model.watchvideo.IWatchOnTvFlowListener;
import com.torvatro.uimodels.model.watchvideo.WatchOnTvLocalActionImpl;
import com.torvatro.uimodels.model.wishlist.WishlistPreviewModel;
import com.torvatro.uimodels.stream.IStreamingFlowListener;
import com.torvatro.uimodels.stream.TiVoStreamSessionAuthorizeRequestSender;
import com.torvatro.uimodels.utils.IPAddressSetListener;

import haxe.ds.StringMap;
import haxe.lang.DynamicObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;

import java.util.GregorianCalendar;

/**
 * Base content view model. It builds the actions and sub-models for the content page. It registers
 * as a listener for WAN IP location, parental control responses, stream session authorization and
 * IP address changes, and destroy() removes the partner-rules and parental-control registrations.
 */
public class AbstractContentViewModelImpl extends HxObject implements IParentalControlResponseListener, IWanIpAddressLocationListener, TiVoStreamSessionAuthorizeSenderListener, IPAddressSetListener, ContentViewModelInternal, IContentProviderModel, IModelInternal, ActionPostExecute
{
    public ActionListModelInternal mActionListModel;
    public SubscriptionList mAllSubscriptions;
    public Date mBlackoutPeriodEnd;
    public Date mBlackoutPeriodStart;
    public String mCCString;
    public String mCategoryLabel;
    public String mChannelLogoUrl;
    public ICollectionFields mCollectionFields;
    public String mContentImageUrl;
    public DeviceInternal mDevice;
    public boolean mHasConflicts;
    public boolean mHasFutureLiveOffers;
    public String mMfsId;
    public String mRecentlyPlayedPartnerId;
    public ITrioObject mSeed;
    public SportEventType mSportEventType;
    /**
     * Cache filled lazily by createSportsPassModel(). It stays null until subscriptions and team
     * sports info are available.
     */
    public SportsPassModelImpl mSportsPassModel;
    public Subscription mSubscription;

    /**
     * Factory hooks like this one are public and non-final, so a subclass can supply a different
     * action implementation.
     */
    public RentAndRecordActionImpl createRentAndRecordAction(ActionType actionType, ActionPostExecute actionPostExecute, Offer offerForRecording, AbstractContentViewModelImpl contentModel, IScheduleFlowListener scheduleFlowListener, Offer offerForImpulsePpv, IImpulsePpvActionListener invalidPpvActionListener)
    {
        RentAndRecordActionImpl result = new RentAndRecordActionImpl(actionType, actionPostExecute, offerForRecording, contentModel, scheduleFlowListener, offerForImpulsePpv, invalidPpvActionListener);
        return result;
    }

    public Action createRentThisShowAction(ActionType actionType, ContentViewModelInternal contentModel, Id contentId, Offer offer, IImpulsePpvActionListener invalidPpvActionListener, ActionPostExecute actionPostExecute)
    {
        return new RentThisShowActionImpl(actionType, contentModel, contentId, offer, invalidPpvActionListener, actionPostExecute);
    }

    public ShareActionImpl createShareAction(ActionType actionType, boolean isOneShot, ActionPostExecute actionPostExecute, SocialShareModel socialModel)
    {
        ShareActionImpl action = new ShareActionImpl(actionType, isOneShot, actionPostExecute, socialModel);
        return action;
    }

    public ShowingAttributeModel createShowingAttributeModel(IOfferFields offerFields, Object hasTitle)
    {
        // A null hasTitle defaults to true, so the model shows a title unless false is passed
        // explicitly.
        hasTitle = (hasTitle != null) ? hasTitle : true;
        ShowingAttributeModelImpl result = new ShowingAttributeModelImpl(offerFields, null, haxe.lang.Runtime.toBool(hasTitle));
        return result;
    }

    public SocialShareModel createSocialShareCollectionModel(ICollectionFields collectionFields)
    {
        SocialShareCollectionModelImpl result = new SocialShareCollectionModelImpl(collectionFields);
        return result;
    }

    public SocialShareModel createSocialShareContentModel(ICollectionFields contentFields)
    {
        SocialShareContentModelImpl result = new SocialShareContentModelImpl(contentFields);
        return result;
    }

    @Override
    public SportsPassModel createSportsPassModel()
    {
        // Built once and cached. If any precondition fails, nothing is built and the cached value
        // is returned, which may be null. A later call retries once the subscriptions, the device
        // and team sports info are present.
        if( (mSportsPassModel == null) && (SportsMdoUtil.getTeamSportsEventInfo(mCollectionFields) != null) && (mAllSubscriptions != null) && (( mDevice != null  && mDevice.isSportsPassEnabled()))  )
        {
            if (!(mCollectionFields instanceof IContentFields))
            {
                Asserts.INTERNAL_fail(false, false, "Std.is(mCollectionFields, IContentFields)", null,
                        new DynamicObject(new String[]{"className", "fileName", "methodName"},
                        new Object[]{"com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl",
                        "AbstractContentViewModelImpl.hx", "createSportsPassModel"}, new String[]{"lineNumber"},
                        new double[]{1965.0}));
            }
            // If the assertion above returns instead of throwing, this cast throws
            // ClassCastException for fields that are not IContentFields.
            mSportsPassModel = createSportsPassModelImpl(((IContentFields) mCollectionFields ), mAllSubscriptions);
        }
        return mSportsPassModel;
    }

    public SportsPassModelImpl createSportsPassModelImpl(IContentFields fields, SubscriptionList subList)
    {
        SportsPassModelImpl result = new SportsPassModelImpl(fields, subList);
        return result;
    }

    public Action createSportsPassSubscribeAction(ActionType actionType, boolean isOneShot, ActionPostExecute actionPostExecute, IContentFields content, IScheduleFlowListener scheduleFlowListener, SportsPassModelImpl sportsPassModel, ContentTitleModel parent)
    {
        SportsPassSubscribeActionImpl result = new SportsPassSubscribeActionImpl(actionType, isOneShot, actionPostExecute, content, scheduleFlowListener, sportsPassModel, null);
        // Analytics are set after construction, as for the other subscription actions.
        result.setAnalyticsData(buildContentViewAnalyticsFields());
        return result;
    }

    public SslHttpClientJava createSslHttpClient()
    {
        return SslHttpClientJava.create();
    }

    public Action createSubscribeAction(ActionType actionType, boolean isOneShot, ActionPostExecute actionPostExecute, ITrioObject content, IScheduleFlowListener scheduleFlowListener, ContentTitleModel parent, String filterString)
    {
        // Passes impulse pay-per-view support, plus whether future live offers exist as the
        // upcoming-list eligibility. Both are read at the moment the action is created.
        ActionImpl result = createSubscribeActionImpl(actionType, isOneShot, actionPostExecute, content, scheduleFlowListener, parent, filterString, isPpvSupported(PpvType.IMPULSE), ( mHasFutureLiveOffers), ( mSportEventType));
        // Analytics are attached after construction, so every subscribe action carries the current
        // content-view analytics fields.
        result.setAnalyticsData(buildContentViewAnalyticsFields());
        return result;
    }

    public ActionImpl createSubscribeActionImpl(ActionType actionType, boolean isOneShot, ActionPostExecute source, ITrioObject subscribeTarget, IScheduleFlowListener scheduleFlowListener, ContentTitleModel parent, String filterString, boolean supportsImpulsePly, boolean isEligibleForUpcomingList, SportEventType sportEventType)
    {
        return new SubscribeActionImpl(actionType, isOneShot, source, subscribeTarget, scheduleFlowListener, parent, filterString, Boolean.valueOf(supportsImpulsePly), Boolean.valueOf(isEligibleForUpcomingList), sportEventType);
    }

    @Override
    public SubscriptionPreviewModel createSubscriptionPreviewModel()
    {
        SubscriptionPreviewModelImpl result = null;
        boolean hasSource = false;
        if (this.mSubscription != null)
        {
            // Marks key 271 as read before it is fetched, so the presence check counts as an
            // access. With no subscription, or no value under 271, the method returns null.
            mSubscription.mHasCalled.set(271, Boolean.valueOf(true));
            hasSource = mSubscription.mFields.get(271) != null;
        }
        if (hasSource)
        {
            // Only season pass, repeating time, mix and wishlist sources get a preview
            mSubscription.mDescriptor.auditGetValue(271, mSubscription.mHasCalled.exists(271), mSubscription.mFields.exists(271));
            // The four type checks run in turn and stop at the first match. Each check re-audits
            // key 271 before reading it, so every read is recorded.
            boolean isPreviewable = mSubscription.mFields.get(271) instanceof SeasonPassSource;
            if (!isPreviewable)
            {
                mSubscription.mDescriptor.auditGetValue(271, mSubscription.mHasCalled.exists(271), mSubscription.mFields.exists(271));
                isPreviewable = mSubscription.mFields.get(271) instanceof RepeatingTimeChannelSource;
            }
            if (!isPreviewable)
            {
                mSubscription.mDescriptor.auditGetValue(271, mSubscription.mHasCalled.exists(271), mSubscription.mFields.exists(271));
                isPreviewable = mSubscription.mFields.get(271) instanceof MixSource;
            }
            if (!isPreviewable)
            {
                mSubscription.mDescriptor.auditGetValue(271, mSubscription.mHasCalled.exists(271), mSubscription.mFields.exists(271));
                isPreviewable = mSubscription.mFields.get(271) instanceof WishListSource;
            }
            if (isPreviewable)
            {
                result = new SubscriptionPreviewModelImpl(mSubscription);
                // The title is replaced only when the sports pass holds exactly one subscription,
                // so item 0 is that single pass. With zero or several, the subscription's own
                // title stays.
                if(mSportsPassModel != null && mSportsPassModel.getSubscriptionCount() == 1)
                {
                    Array<?> sportsPasses = mSportsPassModel.getItems(true);
                    result.setTitle(((SportsPassItemModel) sportsPasses.__get(0) ).getTitle());
                }
                // Runs for every previewable source, whether or not the title was replaced.
                result.setProgramType(getProgramType());
            }
        }
        return result;
    }

    public TiVoStreamSessionAuthorizeRequestSender createTiVoStreamSessionAuthorizeRequestSender(Recording recording, TiVoStreamSessionAuthorizeSenderListener listener)
    {
        TiVoStreamSessionAuthorizeRequestSender authSender = new TiVoStreamSessionAuthorizeRequestSender(recording, this);
        return authSender;
    }

    public UnHideAdultContentActionImpl createUnHideAdultContentAction(ActionType actionType, boolean b, ActionPostExecute actionPostExecute, IParentalControlCheckListener listener, ParentalControlRestrictionType restrictionType)
    {
        return new UnHideAdultContentActionImpl(actionType, b, actionPostExecute, listener, restrictionType);
    }

    public Action createUnsubscribeAction(ActionType actionType, boolean isOneShot, ActionPostExecute actionPostExecute, Subscription subscription, IScheduleFlowListener scheduleFlowListener, SportsPassModelImpl sportsPassModel)
    {
        UnsubscribeActionImpl result = new UnsubscribeActionImpl(actionType, isOneShot, actionPostExecute, subscription, scheduleFlowListener, sportsPassModel);
        // Unsubscribe actions carry the same content-view analytics as subscribe actions.
        result.setAnalyticsData(buildContentViewAnalyticsFields());
        return result;
    }

    public UpcomingActionImpl createUpcomingAction(boolean shouldShowNavArrow, ActionPostExecute actionPostExecute, UpcomingListModel upcomingListModel)
    {
        UpcomingActionImpl action = new UpcomingActionImpl(shouldShowNavArrow, actionPostExecute, upcomingListModel);
        return action;
    }

    @Override
    public UpcomingListModel createUpcomingConflictsListModel()
    {
        // Returns null when there are no conflicts, so callers must handle a missing model.
        if (mHasConflicts)
        {
            // Used when there is no subscription or key 141 holds nothing, so a conflicts list is
            // still returned whenever mHasConflicts is set.
            Id subscriptionId = new Id("");
            if (mSubscription != null)
            {
                Object storedId = mSubscription.mFields.get(141);
                if (storedId != null)
                {
                    subscriptionId = (Id) storedId;
                }
            }
            return new UpcomingConflictsListModelImpl(subscriptionId);
        }
        return null;
    }

    public UpcomingListModel createUpcomingListModelImpl(Id collectionId)
    {
        return new UpcomingListModelImpl(collectionId);
    }

    public Action createWatchAction(ActionType actionType, boolean shouldShowNavArrow, ActionPostExecute amx, ActionDetailModel parent, ContentViewModel vm)
    {
        return new WatchActionImpl(actionType, shouldShowNavArrow, amx, parent, vm);
    }

    public WatchFromActionImpl createWatchFromAction(ActionType actionType, boolean shouldShowNavArrow, ActionPostExecute actionPostExecute, AbstractContentViewModelImpl contentModel, Array<PartnerInfo> partners)
    {
        return new WatchFromActionImpl(actionType, shouldShowNavArrow, actionPostExecute, contentModel, partners);
    }

    public Action createWatchFromCatchupAction(ActionType actionType, Offer offer, IProviderSelectedListener providerSelectedListener, IStreamingFlowListener streamingFlowListener, AbstractContentViewModelImpl contentModel, boolean isPseudoBookmark, boolean erroronHuh)
    {
        WatchFromCatchupActionImpl result = new WatchFromCatchupActionImpl(actionType, offer, providerSelectedListener, streamingFlowListener, contentModel, isPseudoBookmark, erroronHuh, null);
        return result;
    }

    public Action createWatchFromCatchupActionInternal(ActionType actionType,
                                                              Array<Offer> newOffer,
                                                              AbstractContentViewModelImpl contentModel,
                                                              PartnerInfo partnerInfo,
                                                              IProviderSelectedListener providerSelectedListener,
                                                              IStreamingFlowListener streamingFlowListener,
                                                              boolean erroronHuh)
    {
        WatchFromCatchupActionInternal result = new WatchFromCatchupActionInternal(actionType, newOffer, contentModel, partnerInfo, providerSelectedListener, streamingFlowListener, erroronHuh);
        return result;
    }

    public Action createWatchFromCloudOnDeviceAction(ActionType actionType, ActionPostExecute postExecute, IStreamingFlowListener streamingFlowListener, AbstractContentViewModelImpl contentModel, CloudRecording cloudRecording, boolean erroronHuh, MyShowsItem item)
    {
        WatchFromCloudOnDeviceActionImpl action = new WatchFromCloudOnDeviceActionImpl(actionType, postExecute, streamingFlowListener, contentModel, cloudRecording, Boolean.valueOf(erroronHuh), item);
        return action;
    }

    public WatchFromProviderActionImpl createWatchFromProviderActionImpl(ActionType actionType, boolean shouldShowNavArrow, ActionPostExecute actionPostExecute, AbstractContentViewModelImpl contentModel, PartnerInfo partnerInfo)
    {
        WatchFromProviderActionImpl result = new WatchFromProviderActionImpl(actionType, shouldShowNavArrow, actionPostExecute, contentModel, partnerInfo, null);
        return result;
    }

    public WatchFromProviderAction createWatchFromProviderActionInternal(ActionType actionType, boolean shouldShowNavArrow, ActionPostExecute actionPostExecute, AbstractContentViewModelImpl contentModel, PartnerInfo partnerInfo)
    {
        WatchFromProviderAction result = new WatchFromProviderActionInternal(actionType, shouldShowNavArrow, actionPostExecute, contentModel, partnerInfo);
        return result;
    }

    public WatchIPTVOnDeviceActionImpl createWatchIPTVOnDeviceAction(ActionType actionType, ActionPostExecute postExecute, AbstractContentViewModelImpl contentModel, Channel channel, IStreamingFlowListener streamingFlowListener)
    {
        WatchIPTVOnDeviceActionImpl action = new WatchIPTVOnDeviceActionImpl(actionType, postExecute, contentModel, channel, streamingFlowListener);
        return action;
    }

    public ActionInternal createWatchOnDeviceAction(ActionType actionType, ActionPostExecute postExecute, IStreamingFlowListener streamingFlowListener)
    {
        WatchOnDeviceActionImpl action = new WatchOnDeviceActionImpl(actionType, postExecute, streamingFlowListener);
        return action;
    }

    public ActionInternal createWatchOnTvAction(ActionType actionType, boolean isPseudoBookmark, ActionPostExecute post, ITrioObject seed, boolean erroronHuh, IStreamingFlowListener streamingFlowListener, StringMap<Object> analyticsData, String watchActionReport)
    {
        WatchOnTvActionImpl action = new WatchOnTvActionImpl(actionType, isPseudoBookmark, post, seed, erroronHuh, streamingFlowListener, analyticsData, watchActionReport);
        return action;
    }

    public Action createWatchOnTvLocalAction(ActionType actionType, ITrioObject seed, IWatchOnTvFlowListener watchOnTvFlowListener, String watchActionReport, PlayNextArguments playArgs, ActionPostExecute postExecute)
    {
        Action action = new WatchOnTvLocalActionImpl(actionType, seed, watchOnTvFlowListener, watchActionReport, playArgs, postExecute);
        return action;
    }

    public ActionInternal createWatchRecordingOnDeviceAction(ActionType actionType, ActionPostExecute postExecute, AbstractContentViewModelImpl contentModel, Id id, Recording recording, IStreamingFlowListener streamingFlowListener, boolean erroronHuh)
    {
        WatchRecordingOnDeviceActionImpl result = new WatchRecordingOnDeviceActionImpl(actionType, postExecute, contentModel, id, recording, streamingFlowListener, erroronHuh);
        return result;
    }

    /**
     * Builds the same class as createWatchVodFromCdnProviderActionImpl. Only the declared return
     * type differs.
     */
    public Action createWatchVodFromCdnProviderAction(ActionType actionType, boolean isCompact, ActionPostExecute actionPostExecute, AbstractContentViewModelImpl contentModel, PartnerInfo partnerInfo)
    {
        return new WatchVodFromCdnProviderActionImpl(actionType, isCompact, actionPostExecute, contentModel, partnerInfo);
    }

    public WatchVodFromCdnProviderActionImpl createWatchVodFromCdnProviderActionImpl(ActionType actionType, boolean isCompact, ActionPostExecute actionPostExecute, AbstractContentViewModelImpl contentModel, PartnerInfo partnerInfo)
    {
        return new WatchVodFromCdnProviderActionImpl(actionType, isCompact, actionPostExecute, contentModel, partnerInfo);
    }

    @Override
    public WishlistPreviewModel createWishlistPreviewModel() { return null; }

    @Override
    public void destroy()
    {
        // Detaches this model from the device, the partner business rules and parental controls,
        // and moves the rest of the teardown to the core thread.
        removeWhatsOnNowListener(mDevice);
        CoreThread.transferToCoreThread(new AbstractContentViewModelImpl_destroy_2795__Fun(this));
        PartnerBusinessRulesModelImpl.getInstance().removeWanIpAddressLocationListener(this);
        // The parental-controls listener is removed only while device-level parental control
        // settings are shown.
        if(ModelFactory.getGlobalSettingsModel().shouldShowDeviceLevelParentalControlSettings())
        {
            ModelFactory.createParentalControlsSettingsModel().removeResponseListener(this);
        }
        // These ids are cleared on the calling thread as soon as destroy runs, not in the work
        // handed to the core thread.
        mMfsId = null;
        mRecentlyPlayedPartnerId = null;
    }

    @Override
    public boolean displaySourceLogo()
    {
        // Always true at this level.
        return true;
    }

    /**
     * Does nothing here, so watch actions are not logged at this level.
     */
    @Override
    public void doLogWatchAction(String watchActionName) {}

    public boolean existsCancelOnePassAction()
    {
        // When the runtime flag is on, sub-actions are nested under MODIFY. CANCEL_ONEPASS is then
        // searched only in MODIFY's sub-action list, never at the top level, and a missing MODIFY
        // yields false. Either branch needs mActionListModel to be non-null.
        if(RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST, null, null))
        {
            Action modifyAction = mActionListModel.getAction(ActionType.MODIFY);
            return modifyAction != null && modifyAction.hasSubActions() && modifyAction.getSubActionListModel().existsAction(ActionType.CANCEL_ONEPASS);
        }
        else
        {
            return mActionListModel.existsAction(ActionType.CANCEL_ONEPASS);
        }
    }

    public Id extractRecordingId()
    {
        Id recordingId = null;
        Recording recording = ((Recording) null);
        CloudRecording cloudRecording = ((CloudRecording) null);
        MyShowsItem msi = ((MyShowsItem) null);
        // Only Recording, CloudRecording and MyShowsItem seeds carry a recording id, each under
        // its own key. Any other seed, including null, returns null. A recognised seed whose key
        // is empty also gives null.
        if(mSeed instanceof Recording)
        {
            recording = ((Recording) mSeed );
            recordingId = ((Id) recording.mFields.get(199));
        }
        else if(mSeed instanceof CloudRecording)
        {
            cloudRecording = ((CloudRecording) mSeed );
            cloudRecording.mDescriptor.auditGetValue(217,cloudRecording.mHasCalled.exists(217),cloudRecording.mFields.exists(217));
            recordingId = ((Id) cloudRecording.mFields.get(217));
        }
        else if(mSeed instanceof MyShowsItem)
        {
            msi = ((MyShowsItem) mSeed );
            msi.mDescriptor.auditGetValue(489,msi.mHasCalled.exists(489),msi.mFields.exists(489));
            recordingId = ((Id) msi.mFields.get(489));
        }
        else
        {
            return null;
        }
        return recordingId;
    }

    /**
     * The time is in epoch milliseconds, as Haxe's Date.fromTime expects.
     */
    public Date fromTime(double time) { return haxe.root.Date.fromTime(time); }

    @Override
    public ActionListModel getActionListModel()
    {
        return mActionListModel;
    }

    public ActionType getActionTypeForBookMarkAction(boolean isBookMarkedShow, CollectionType categoryType)
    {
         ActionType type;
         type = ActionType.BOOKMARK_THIS_SHOW;
         // An episode-level bookmark takes precedence over the movie check. For example, (true,
         // MOVIE) gives BOOKMARK_THIS_EPISODE, while (false, MOVIE) gives BOOKMARK_THIS_MOVIE.
         // Every other case gives BOOKMARK_THIS_SHOW.
         if(isBookMarkedShow)
         {
             type = ActionType.BOOKMARK_THIS_EPISODE;
         }
         else if(CollectionType.MOVIE == categoryType)
         {
             type = ActionType.BOOKMARK_THIS_MOVIE;
         }
         return type;

    }

    @Override
    public double getBlackoutPeriodEnd()
    {
        // Returns the instant in epoch milliseconds as a double. An unset end gives 0.0, which
        // callers cannot tell apart from the epoch itself.
        if (mBlackoutPeriodEnd != null)
        {
            // Build the local calendar lazily from the UTC one
            if (mBlackoutPeriodEnd.calendar == null)
            {
                // The local calendar is cached on the shared Date object. It copies only the
                // instant, so a UTC value of 1000 ms still reads back as 1000 ms whatever the
                // local zone.
                mBlackoutPeriodEnd.calendar = new GregorianCalendar();
                mBlackoutPeriodEnd.calendar.setTimeInMillis(mBlackoutPeriodEnd.utcCalendar.getTimeInMillis());
            }
            return (double) mBlackoutPeriodEnd.calendar.getTimeInMillis();
        }
        return 0.0;
    }

    @Override
    public double getBlackoutPeriodStart()
    {
        // Same contract as the end time: epoch milliseconds, and 0.0 when no start is set.
        if (mBlackoutPeriodStart != null)
        {
            // Build the local calendar lazily from the UTC one
            if (mBlackoutPeriodStart.calendar == null)
            {
                // Caches the local calendar on the shared Date object. The returned instant equals
                // the UTC calendar's.
                mBlackoutPeriodStart.calendar = new GregorianCalendar();
                mBlackoutPeriodStart.calendar.setTimeInMillis(mBlackoutPeriodStart.utcCalendar.getTimeInMillis());
            }
            return (double) mBlackoutPeriodStart.calendar.getTimeInMillis();
        }
        return 0.0;
    }

    @Override
    public String getBrandingLogoUrl(int width, int height)
    {
        // Always null here, whatever size is requested.
        return null;
    }

    /**
     * Delegates to VideoPartnerUtils. The two flags pass through unchanged.
     */
    public Array<PartnerInfo> getBroadbandPartnerInfos(Array<Offer> offers, boolean cdnProviders, boolean authenticated)
    {
        Array<PartnerInfo> partnerInfo = VideoPartnerUtils.getBroadbandPartnerInfos(offers, cdnProviders, authenticated);

        return partnerInfo;
    }

    @Override
    public String getBuiltChannelLogoUrl()
    {
        return mChannelLogoUrl;
    }

    @Override
    public String getBuiltImageUrl()
    {
        return mContentImageUrl;
    }

    @Override
    public String getCCString()
    {
        return mCCString;
    }

    /*
     * Returns the UI category display string for this offer.
     */
    @Override
    public String getCategoryLabel()
    {
        return mCategoryLabel;
    }
}
