package com.torvatro.uimodels.model.contentmodel;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.ds.DatesPrecision;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.IContentFields;
import com.torvatro.core.trio.IMixFields;
import com.torvatro.core.trio.IOfferFields;
import com.torvatro.core.trio.IRecordingFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.PpvTransport;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.WatchLiveShow;
import com.torvatro.core.util.Asserts;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.sodi.TiVoStreamSessionAuthorizeSenderListener;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.IModelInternal;
import com.torvatro.uimodels.model.businessrules.IWanIpAddressLocationListener;
import com.torvatro.uimodels.model.explore.ExploreModel;
import com.torvatro.uimodels.model.parentalcontrol.IParentalControlResponseListener;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlValidateModel;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlValidateModelImpl;
import com.torvatro.uimodels.model.payperview.PpvType;
import com.torvatro.uimodels.utils.DeviceUtils;
import com.torvatro.uimodels.utils.IPAddressSetListener;
import com.torvatro.uimodels.utils.ParentalControlsUtility;
import com.torvatro.uimodels.utils.TivoStreamConfiguration;
import haxe.ds.StringMap;
import haxe.lang.DynamicObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;

import java.util.GregorianCalendar;

/**
 * Shared base for content view models. Fields are public and filled by the owning model, and most
 * getters just return them. Time values derived from offers and transports are in milliseconds.
 */
public class AbstractContentViewModelImpl extends HxObject implements IParentalControlResponseListener, IWanIpAddressLocationListener, TiVoStreamSessionAuthorizeSenderListener, IPAddressSetListener, ContentViewModelInternal, IContentProviderModel, IModelInternal, ActionPostExecute {
    
    public boolean mHasConflicts;
    
    public boolean mIsManualRecording;
    
    public boolean mHasRecording;
    
    public boolean mIsNew;
    
    public boolean mIsChannelSubscribed;
    
    public boolean mIsChannelBlocked;
    
    public boolean mIsCloudRecordingEntitledForShow;
    
    public boolean mIsCloudRecordingEntitledForChannel;
    
    public boolean mIsRecordingAlreadyDownloaded;
    
    public boolean mIsReady;
    
    public Date mBlackoutPeriodEnd;
    
    public Date mBlackoutPeriodStart;
    
    public Date mEndTime;
    
    public Date mStartTime;
    
    public Recording mScheduledRecording;
    
    public Date mFirstAiredDate;
    
    public DeviceInternal mDevice;
    
    public PpvType mPpvType;
    
    public ActionListModelInternal mActionListModel;
    
    public Offer mNextUpcomingOffer;
    
    public Recording mRecordingInProgress;
    
    public boolean mIsTv;
    
    public boolean mIsEpisodic;
    
    public boolean mIsSeries;
    
    public boolean mIsHd;
    
    public boolean mIsStreamable;
    
    public boolean mIsDownloadable;
    
    public boolean mIsAdult;
    
    public boolean mIsAdSkip;
    
    public boolean mIsCatchup;
    
    public boolean mIsStartover;
    
    public boolean mHasSignLanguage;
    
    public boolean mHasAudioDescription;
    
    public boolean mIsMovie;
    
    public boolean mIsSpecial;
    
    public boolean mIsSeriesEpisode;
    
    public ITrioObject mSeed;
    
    public Offer mPpvTargetOffer;
    
    public double mPpvOfferDuration;
    
    public Offer mSpecificOffer;
    
    public IWatchOnAppActionFlowUiListener mWatchOnAppActionFlowListener;
    
    
    @Override
    public boolean hasSignLanguage() {
        return this.mHasSignLanguage;
    }
    
    
    @Override
    public boolean hasAudioDescription() {
        return this.mHasAudioDescription;
    }
    
    
    public boolean hasEpisodic() {
        return this.mIsEpisodic;
    }
    
    
    /**
     * Always false at this level.
     */
    @Override
    public boolean isAutoRecord() {
return false;
    }
    
    
    @Override
    public boolean isManualRecording() {
        return this.mIsManualRecording;
    }
    
    
    @Override
    public boolean hasRecording() {
        return this.mHasRecording;
    }
    
    
    /**
     * False whenever this model has no recording id. A model of another class contributes a null
     * id to the comparison.
     */
    @Override
    public boolean isSameRecording(ContentViewModel model) {
        Id id = this.extractRecordingId();
        
        if (null == id) {
            return false;
        }
        
        // Only this class exposes extractRecordingId, so other ContentViewModel types cannot
        // supply an id.
        AbstractContentViewModelImpl model2 = (model instanceof com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl) ? ((AbstractContentViewModelImpl)(model)) : null;
        Id id2 = null;
        
        if (null != model2) {
            id2 = model2.extractRecordingId();
        }
        
        return id.isEqual(id2);
    }
    
    
    @Override
    public boolean isNew() {
        return this.mIsNew;
    }
    
    
    @Override
    public boolean isSeriesEpisode() {
        return this.mIsSeriesEpisode;
    }
    
    
    @Override
    public boolean isChannelSubscribed() {
        return this.mIsChannelSubscribed;
    }
    
    
    @Override
    public boolean isChannelBlocked() {
        return this.mIsChannelBlocked;
    }
    
    
    @Override
    public boolean isCloudRecordingEntitledForShow() {
        return this.mIsCloudRecordingEntitledForShow;
    }
    
    
    @Override
    public boolean isCloudRecordingEntitledForChannel() {
        return this.mIsCloudRecordingEntitledForChannel;
    }
    
    
    @Override
    public boolean isRecordingAlreadyDownloaded() {
        return this.mIsRecordingAlreadyDownloaded;
    }
    
    
    @Override
    public boolean hasScheduledRecording() {
        return (null != this.mScheduledRecording);
    }
    
    
    @Override
    public boolean hasBlackoutPeriodStart() {
        return (null != this.mBlackoutPeriodStart);
    }
    
    
    @Override
    public boolean hasBlackoutPeriodEnd() {
        return (null != this.mBlackoutPeriodEnd);
    }
    
    
    @Override
    public boolean isReady() {
        return this.mIsReady;
    }
    
    
    @Override
    public boolean isStreamable() {
        return this.mIsStreamable;
    }
    
    
    @Override
    public boolean isDownloadable() {
        return this.mIsDownloadable;
    }
    
    
    @Override
    public boolean isStartover() {
        return this.mIsStartover;
    }
    
    
    @Override
    public boolean isCatchup() {
        return this.mIsCatchup;
    }
    
    
    @Override
    public boolean isAdult() {
        return this.mIsAdult;
    }
    
    
    @Override
    public boolean isHd() {
        return this.mIsHd;
    }
    
    
    @Override
    public boolean isMovie() {
        return this.mIsMovie;
    }
    
    
    @Override
    public boolean isSpecial() {
        return this.mIsSpecial;
    }
    
    
    @Override
    public boolean isSeries() {
        return this.mIsSeries;
    }
    
    
    @Override
    public boolean isTv() {
        return this.mIsTv;
    }
    
    
    @Override
    public boolean isAdSkip() {
        return this.mIsAdSkip;
    }
    
    
    @Override
    public ExploreModel getWalledGardenExploreModel() {
        return null;
    }
    
    
    @Override
    public boolean hasBoundApp() {
        return false;
    }
    
    
    @Override
    public boolean hasInProgressRecording() {
        return (null != this.mRecordingInProgress);
    }
    
    
    @Override
    public boolean hasTvOffer() {
        return (null != this.mNextUpcomingOffer);
    }
    
    
    /**
     * Requires the next upcoming offer to be airing now, not merely present.
     */
    @Override
    public boolean hasLiveTvOffer() {
        return ((null != this.mNextUpcomingOffer) && (MdoUtil.isOfferInProgress(this.mNextUpcomingOffer, null)));
    }
    
    
    public boolean hasOnDemandSeasonAvailable(IContentFields fields) {
        return OnDemandSeasonCreateAction.hasOnDemandSeasonAvailable(fields);
    }
    
    
    public boolean hasOnDemandSeasonAvailableForWatchLiveShow(WatchLiveShow show) {
        return OnDemandSeasonCreateAction.hasOnDemandSeasonAvailableForWatchLiveShow(show);
    }
    
    
    @Override
    public String getUniqueOpaqueId() {
        // Id precedence is recording, offer, content, collection, then a mix's content id before
        // its collection id. A seed implementing several of these interfaces resolves to the first
        // match. Returns null when nothing matches or the chosen id is absent.
        Id id = (this.mSeed instanceof IRecordingFields) ? ((IRecordingFields) this.mSeed).getRecordingIdOrDefault(null)
                : (this.mSeed instanceof IOfferFields) ? ((IOfferFields) this.mSeed).getOfferIdOrDefault(null)
                : (this.mSeed instanceof IContentFields) ? ((IContentFields) this.mSeed).getContentIdOrDefault(null)
                : (this.mSeed instanceof ICollectionFields) ? ((ICollectionFields) this.mSeed).getCollectionIdOrDefault(null)
                : ((this.mSeed instanceof IMixFields) && ((IMixFields) this.mSeed).hasContentId()) ? ((IMixFields) this.mSeed).get_contentId()
                : ((this.mSeed instanceof IMixFields) && ((IMixFields) this.mSeed).hasCollectionId()) ? ((IMixFields) this.mSeed).get_collectionId()
                : null;
        
        if (null != id) {
            return id.toString();
        }
        
        return null;
    }
    
    
    @Override
    public boolean hasFirstAiredDate() {
        return (null != this.mFirstAiredDate);
    }
    
    
    /**
     * Returns true when the device-local now equals the first aired date, since only a strictly
     * later now counts as past. mDevice must be set before calling, as it is not null-checked
     * here.
     */
    @Override
    public boolean isFirstAiringInFuture() {
        double firstAiredDate = this.getFirstAiredDate();
        Date now = DateUtilities.getNowTime();
        // The Date may carry only its UTC calendar, so the local calendar is built from it on
        // first use and cached on that Date object.
        if (now.calendar == null) {
            now.calendar = new GregorianCalendar();
            now.calendar.setTimeInMillis(now.utcCalendar.getTimeInMillis());
        }
        double localTime = this.mDevice.getDvrLocalTime(haxe.lang.Runtime.toDouble(now.calendar.getTimeInMillis()));
        return !(localTime > firstAiredDate);
    }
    
    
    @Override
    public boolean hasDisplayStartTime() {
        return (null != this.mStartTime);
    }
    
    
    @Override
    public boolean hasDisplayEndTime() {
        return (null != this.mEndTime);
    }
    
    
    /**
     * Always false at this level.
     */
    @Override
    public boolean hasExpirationDate() {
        return false;
    }
    
    
    @Override
    public boolean hasOnePassConflicts() {
        return this.mHasConflicts;
    }
    
    
    /**
     * This base class must not be asked this. The assertion reports the call, and false is
     * returned if execution continues past it.
     */
    @Override
    public boolean isLiveChannelAppInstalled() {
        Asserts.INTERNAL_fail(false, false, "false", "isLiveChannelAppInstalled shouldn't be called on AbstractContentViewModelImpl",
                new DynamicObject(new String[]{"className", "fileName", "methodName"},
                new Object[]{"com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl",
                "AbstractContentViewModelImpl.hx", "isLiveChannelAppInstalled"}, new String[]{"lineNumber"},
                new double[]{5367.0}));
        
        return false;
    }
    
    
    /**
     * mActionListModel must be set before this is called. The lookup is always for
     * WATCH_ON_DEVICE.
     */
    public Action getWatchAction() {
        return this.mActionListModel.getAction(ActionType.WATCH_ON_DEVICE);
    }
    
    
    public boolean isLocal() {
        return DeviceUtils.isLocal();
    }
    
    
    /**
     * Always false at this level, so unsubscribed channels never hide get actions here.
     */
    public boolean hideGetActionsDueToUnsubcribedChannel() {
        return false;
    }
    
    
    /**
     * Builds a new validate model from the current seed on every call, so later seed changes are
     * not reflected in earlier instances.
     */
    @Override
    public ParentalControlValidateModel getValidateModel() {
        return new ParentalControlValidateModelImpl(this.mSeed);
    }
    
    
    /**
     * The third argument is always null here, and the hideAdult flag is passed through unchanged.
     */
    public boolean isWatchRestrictedDueToParentalControl(StringMap<Object> excludedParentalRatings, boolean hideAdult) {
        return ParentalControlsUtility.isWatchRestrictedDueToParentalControl(excludedParentalRatings, hideAdult, null);
    }
    
    
    public ParentalControlRestrictionType getWatchRestrictionDueToHideAdult(boolean hideAdult) {
        return ParentalControlsUtility.getWatchRestrictionDueToHideAdult(hideAdult);
    }
    
    
    /**
     * Returns 0 when there is no PPV target offer or it has no start time. Reading the time may
     * cache a local calendar on the offer's own Date.
     */
    @Override
    public double get_offerStartTimeUTC() {
        double offerTime = 0;
        if (null != this.mPpvTargetOffer) {
            Offer offer = this.mPpvTargetOffer;
            // field 229 holds the offer start time
            offer.mHasCalled.set(229, Boolean.valueOf(true));
            if (null != offer.mFields.get(229)) {
                offer.mDescriptor.auditGetValue(229, offer.mHasCalled.exists(229), offer.mFields.exists(229));
                Date startTime = (Date) offer.mFields.get(229);
                if (startTime.calendar == null) {
                    startTime.calendar = new GregorianCalendar();
                    startTime.calendar.setTimeInMillis(startTime.utcCalendar.getTimeInMillis());
                }
                offerTime = haxe.lang.Runtime.toDouble(startTime.calendar.getTimeInMillis());
            }
        }
        
        return offerTime;
    }
    
    
    /**
     * Returns 0 when there is no target offer, or when it lacks a start time or a duration. For
     * example, a start of 1,000,000 ms and 1,800 s gives 1,000,000 + 1,800,000 = 2,800,000 ms.
     */
    @Override
    public double get_offerEndTimeUTC() {
        double offerTime = 0;
        if (null != this.mPpvTargetOffer) {
            Offer offer = this.mPpvTargetOffer;
            // end time is the start time (field 229) plus the duration in seconds (field 25)
            offer.mHasCalled.set(229, Boolean.valueOf(true));
            if (null != offer.mFields.get(229)) {
                offer.mHasCalled.set(25, Boolean.valueOf(true));
                if (null != offer.mFields.get(25)) {
                    offer.mDescriptor.auditGetValue(229, offer.mHasCalled.exists(229), offer.mFields.exists(229));
                    Date startTime = (Date) offer.mFields.get(229);
                    if (startTime.calendar == null) {
                        startTime.calendar = new GregorianCalendar();
                        startTime.calendar.setTimeInMillis(startTime.utcCalendar.getTimeInMillis());
                    }
                    double startMillis = haxe.lang.Runtime.toDouble(startTime.calendar.getTimeInMillis());
                    offer.mDescriptor.auditGetValue(25, offer.mHasCalled.exists(25), offer.mFields.exists(25));
                    // The seconds-to-milliseconds product is computed in int, so it stays exact
                    // only up to 2,147,483 seconds.
                    offerTime = startMillis + haxe.lang.Runtime.toInt(offer.mFields.get(25)) * 1000;
                }
            }
        }
        
        return offerTime;
    }
    
    
    @Override
    public double get_ppvOfferDuration() {
        return this.mPpvOfferDuration;
    }
    
    
    /**
     * Returns the transport's preview length in milliseconds, for example 5 minutes to 300,000 ms.
     * It is 0 when there is no target offer, no PPV transport or no preview value.
     */
    @Override
    public double get_ppvPreviewDuration() {
        double previewDuration = 0;
        if ((null != this.mPpvTargetOffer)) {
            Offer offer = this.mPpvTargetOffer;
            offer.mDescriptor.auditGetValue(550, offer.mHasCalled.exists(550), offer.mFields.exists(550));
            Array transports = (Array) offer.mFields.get(550);
            PpvTransport transport = MdoUtil.extractPpvTransport(transports);
            if (null != transport) {
                // field 1781 holds the preview duration in minutes
                transport.mHasCalled.set(1781, Boolean.valueOf(true));
                if (null != transport.mFields.get(1781)) {
                    transport.mDescriptor.auditGetValue(1781, transport.mHasCalled.exists(1781), transport.mFields.exists(1781));
                    previewDuration = haxe.lang.Runtime.toInt(transport.mFields.get(1781)) * 60*1000;
                }
            }
            
        }
        
        return previewDuration;
    }
    
    
    @Override
    public boolean isPpv() {
        return MdoUtil.isPpv(this.mPpvTargetOffer);
    }
    
    
    /**
     * Order matters: the pre-order flag can veto everything, and the entitlement duration is only
     * read when an entitlement start exists. No target offer or no PPV transport gives false.
     */
    @Override
    public boolean isPpvOfferPurchaseableNow() {
        Offer offer = this.mPpvTargetOffer;
        
        if (null != offer) {
            offer.mDescriptor.auditGetValue(550, offer.mHasCalled.exists(550), offer.mFields.exists(550));
            Array transports = (Array) offer.mFields.get(550);
            PpvTransport transport = MdoUtil.extractPpvTransport(transports);
            if (null != transport) {
                Object preOrderValue = transport.mFields.get(1777);
                // An absent flag counts as false, so only an explicit true vetoes the purchase.
                boolean preOrderNotSupported = haxe.lang.Runtime.toBool(preOrderValue == null ? Boolean.valueOf(false) : preOrderValue);
                
                if (preOrderNotSupported) {
                    return false;
                }
                
                transport.mHasCalled.set(1783, Boolean.valueOf(true));
                boolean hasEntitlementStartTime = null != transport.mFields.get(1783);
                boolean hasEntitlementDuration = false;
                if (hasEntitlementStartTime) {
                    transport.mHasCalled.set(1782, Boolean.valueOf(true));
                    hasEntitlementDuration = null != transport.mFields.get(1782);
                }
                
                // With both entitlement fields, purchase is open only while now lies strictly
                // inside the window at minute precision. With either missing, it falls back to
                // whether the offer is still not in the past.
                if (hasEntitlementStartTime && hasEntitlementDuration) {
                    
                    Date now = DateUtilities.getNowTime();
                    
                    transport.mDescriptor.auditGetValue(1783, transport.mHasCalled.exists(1783), transport.mFields.exists(1783));
                    Date entitlementStartTime = (Date) transport.mFields.get(1783);
                    if (entitlementStartTime.calendar == null) {
                        entitlementStartTime.calendar = new GregorianCalendar();
                        entitlementStartTime.calendar.setTimeInMillis(entitlementStartTime.utcCalendar.getTimeInMillis());
                    }
                    double startMillis = haxe.lang.Runtime.toDouble(entitlementStartTime.calendar.getTimeInMillis());
                    transport.mDescriptor.auditGetValue(1782, transport.mHasCalled.exists(1782), transport.mFields.exists(1782));
                    // the entitlement duration is given in minutes
                    Date entitlementEndTime = Date.fromTime(startMillis + haxe.lang.Runtime.toInt(transport.mFields.get(1782))*60*1000);
                    
                    return (DateUtilities.diffInTwoDates(entitlementStartTime, now, DatesPrecision.MINS) > 0 && DateUtilities.diffInTwoDates(now, entitlementEndTime, DatesPrecision.MINS) > 0);
                } else {
                    return !MdoUtil.isOfferInThePast(this.mPpvTargetOffer);
                }
            } 
                
        }
        
        return false;
    }
    
    /**
     * Supported only when this content has a PPV type, the device handles impulse or call-ahead
     * PPV, and the requested type is ANY or matches. A null device counts as supporting neither.
     */
    @Override
    public boolean isPpvSupported(PpvType ppvType) {
        
        boolean isImpulsePpvSupported = (null != this.mDevice) ? (this.mDevice).isImpulsePpvSupported() : false;
        boolean isCallAheadPpvSupported = (null != this.mDevice) ? (this.mDevice).isCallAheadPpvSupported() : false;
        
        return ((this.mPpvType != PpvType.NONE) && (isImpulsePpvSupported || isCallAheadPpvSupported) && ((ppvType == PpvType.ANY) || (ppvType == this.mPpvType)));
    }
    
    
    @Override
    public IWatchOnAppActionFlowUiListener getWatchOnAppActionFlowListener() {
        return this.mWatchOnAppActionFlowListener;
    }
    
    
    /**
     * Only offer seeds are checked. Every other seed type reports false even when mSpecificOffer
     * is set.
     */
    @Override
    public boolean isSpecificOfferOnLiveNow() {
        if ((this.mSeed instanceof IOfferFields) && (null != this.mSpecificOffer)) {
            return MdoUtil.isOfferInProgress(this.mSpecificOffer, null);
        }
        
        return false;
    }
    
    
    public boolean isTivoStreamSessionAuthorizeEnabled() {
        return TivoStreamConfiguration.getInstance().isTivoStreamSessionAuthorizeEnabled();
    }
    
    
    /**
     * Offer seeds compare offer ids directly. Only a concrete Content seed compares content ids,
     * and collection seeds compare collection ids. Any other seed is equal only when this seed is
     * null.
     */
    @Override
    public boolean isEqual(ContentViewModelInternal o) {
        if (!Std.is(o, this)) {
            return false;
        }
        
        String impId = null;
        String oImpId = null;
        if ((this.mSeed instanceof IOfferFields)) {
            return ((o.getOfferId() == this.getOfferId()));
        } else 
        if ((this.mSeed instanceof Content)) {
            oImpId = o.getContentId();
            impId = this.getContentId();
        } else 
        if ((this.mSeed instanceof ICollectionFields)) {
            oImpId = o.getCollectionId();
            impId = this.getCollectionId();
        } else {
            // Reached also for seeds that implement IContentFields without being Content.
            return ((this.mSeed == null));
        }
        
        return (haxe.lang.Runtime.valEq(oImpId, impId));
    }
    
    
}
