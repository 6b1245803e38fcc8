package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.ds.Duration;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ChannelSourceType;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.Currency;
import com.torvatro.core.trio.Entitlement;
import com.torvatro.core.trio.IContentFields;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.IpVodTransport;
import com.torvatro.core.trio.IptvVodTransport;
import com.torvatro.core.trio.LinearEntitlement;
import com.torvatro.core.trio.LinearEntitlementType;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.OfferTransportType;
import com.torvatro.core.trio.PpvTransport;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingBodyState;
import com.torvatro.core.trio.RecordingList;
import com.torvatro.core.trio.SubscriptionList;
import com.torvatro.core.trio.TimeRange;
import com.torvatro.core.trio.Transport;
import com.torvatro.core.trio.VodTransport;
import com.torvatro.core.trio.WatchLiveShow;
import com.torvatro.shared.util.EntitlementUtil;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.MonitoringQueryModelListener;
import com.torvatro.shared.util.MonitoringQueryType;
import com.torvatro.shared.util.RecordingMdoUtil;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shared.util.TransportUtil;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.businessrules.PartnerBusinessRulesModelImpl;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl;
import com.torvatro.uimodels.model.globalSettings.GlobalMonitoringQueryModel;
import com.torvatro.uimodels.model.payperview.PpvUtils;

import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Lambda;

public class VideoContentViewModelImpl extends AbstractContentViewModelImpl implements MonitoringQueryModelListener, VideoContentViewModelInternal {
    public Array<TimeRange> mBlackoutPeriods;
    public BroadbandOffersModelInternal mBroadbandOffersModel;
    public boolean mCanSkipClips;
    public ChannelItemModelImpl mChannelItemModel;
    public CloudRecordingInfoModelInternal mCloudRecordingInfoModel;
    public IContentFields mContentFields;
    public ImpulsePpvInfoModelImpl mImpulsePpvInfoModel;
    public IQueryQuestionAnswer mIpPpvInfoGetQuery;
    public boolean mIsChannelDigital;
    public boolean mIsChannelDirectTune;
    public boolean mIsIpPpv;
    public boolean mIsIpVod;
    public boolean mIsRecordingInProgress;
    public Duration mPurchaseWindowDuration;
    public Date mPurchaseWindowStart;
    public Id mRecordingId;
    public IQueryQuestionAnswer mRecordingQuery;
    public double mRentalExpirationTime;
    public SeasonPassInfoModelInternal mSeasonPassInfoModel;
    public UpNextOfferModelInternal mUpNextOfferModel;
    public String mVodAssetId;
    public String mVodContentSupplierPartnerId;
    public String mVodProviderId;

    public void monitorInbandRating() {
        // Monitoring is registered only for digital channels, and only when in-band ratings are
        // supported.
        if ((RuntimeValues.getBool(RuntimeValueEnum.INBAND_RATING_SUPPORTED, (String)null, (Id)null) && this.mIsChannelDigital)) {
            DeviceInternal device = this.getDevice();
            if (device != null) {
                GlobalMonitoringQueryModel globalMonitoringQueryModel = device.getGlobalMonitoringQueryModel();
                if (globalMonitoringQueryModel != null) {
                    // Re-register so the listener is present exactly once
                    globalMonitoringQueryModel.removeMonitorQueryListener(MonitoringQueryType.WHATS_ON,this);
                    globalMonitoringQueryModel.addMonitorQueryListener(MonitoringQueryType.WHATS_ON,this);
                }
                
            }
            
        }
        
    }

    @Override
    public void notifyModelReady() {
        // Only ready once no recording or IP PPV query is still pending
        if (this.mRecordingQuery != null || this.mIpPpvInfoGetQuery != null) {
            return;
        }
        super.notifyModelReady();
        // The location listener is dropped only once the model is actually ready. It stays
        // registered while queries are pending.
        PartnerBusinessRulesModelImpl.getInstance().removeWanIpAddressLocationListener(this);
    }

    public void onBroadbandOffersFetched() {
        this.mAvailableBroadbandOffers = (Array)Runtime.getField(this.mBroadbandOffersModel, "offers", true);
        this.mSocuBrandingPartnerId = (Id)Runtime.getField(this.mBroadbandOffersModel, "socuBrandingPartnerId", true);
        Array<Offer> val = new Array();
        // mSocuOffers always holds exactly one entry, which is null when the broadband model has
        // no offer.
        val.push((Offer)Runtime.getField(this.mBroadbandOffersModel, "socuOffer", true));
        this.mSocuOffers = val;
        this.refreshActionList();
    }

    public void onCloudRecordingInfoFetched() {
        // Does nothing for a null or empty list, so notifyModelReady is not reached from here in
        // that case. The conversion used depends on whether the seed is a live show or other
        // content.
        Array<CloudRecording> array = (Array<CloudRecording>)Runtime.getField(this.mCloudRecordingInfoModel, "recordings", true);
        if (array != null && array.length != 0) {
            RecordingList create = RecordingList.create();
            if (this.mSeed instanceof WatchLiveShow) {
                for (int i = 0; i < array.length; ++i) {
                    Recording recordingFromCloudRecordingAndWatchLiveShow = RecordingMdoUtil.getRecordingFromCloudRecordingAndWatchLiveShow((CloudRecording)array.__get(i), (WatchLiveShow)this.mSeed);
                    create.mDescriptor.auditGetValue(125, ((boolean)create.mHasCalled.exists(125)), ((boolean)create.mFields.exists(125)));
                    ((Array)create.mFields.get(125)).push(recordingFromCloudRecordingAndWatchLiveShow);
                }
                
            }
            else {
                for (int j = 0; j < array.length; ++j) {
                    Recording recordingFromCloudRecording = RecordingMdoUtil.getRecordingFromCloudRecording((CloudRecording)array.__get(j), this.mContentFields);
                    create.mDescriptor.auditGetValue(125, ((boolean)create.mHasCalled.exists(125)), ((boolean)create.mFields.exists(125)));
                    ((Array)create.mFields.get(125)).push(recordingFromCloudRecording);
                }
                
            }
            this.processRecordingAvailabilityInfo(create);
            // Readiness is still held back here if a recording or IP PPV query is pending.
            this.notifyModelReady();
        }
        
    }

    public void onImpulsePpvInfoFetched() {
        // Nothing is updated when no impulse PPV offer was fetched.
        if (this.mImpulsePpvInfoModel.iPpvOffer != null) {
            this.updateWithImpulsePpvOffer(this.mImpulsePpvInfoModel.iPpvOffer);
        }
        
    }

    public void onSeasonPassInfoFetched() {
        if (((OfferList)Runtime.getField(this.mSeasonPassInfoModel, "upcomingOffers", true) != null)) {
            this.processUpcomingOffers((OfferList)Runtime.getField(this.mSeasonPassInfoModel, "upcomingOffers", true));
        }
        else {
            // With no upcoming offers, the list is cleared to empty and the next offer to null, so
            // earlier results are not kept.
            Array<Offer> val = new Array();
            this.mAvailableBroadcastOffers = val;
            this.mNextUpcomingOffer = null;
        }
        
        // Subscriptions are always overwritten, even with null. They must be set before
        // processSubscription and refreshActionList run.
        this.mAllSubscriptions = (SubscriptionList)Runtime.getField(this.mSeasonPassInfoModel, "subscriptions", true);
        this.processSubscription();
        this.maybeCreateSportsPassModel(this.mCollectionFields);
        this.refreshActionList();
    }

    public void onUpNextInfoFetched() {
        Offer offer = (Offer)Runtime.getField(this.mUpNextOfferModel, "offer", true);
        // A null up-next offer leaves the current up-next data in place.
        if (offer != null) {
            this.setUpNextData(offer);
        }
        
    }

    public void populateWithOffer(Offer offer) {
        this.mSeed = offer;
        // Recording-only state is reset so an earlier recording seed does not carry over into an
        // offer.
        this.mIsRecordingInProgress = false;
        this.mRecordingId = (Id)null;
        this.mCanSkipClips = false;
        this.mSpecificOffer = offer;
        offer.mHasCalled.set(942,true);
        boolean hasLinearEntitlement = offer.mFields.get(942) != null;
        if (hasLinearEntitlement) {
            offer.mDescriptor.auditGetValue(942, ((boolean)offer.mHasCalled.exists(942)), ((boolean)offer.mFields.exists(942)));
            LinearEntitlement linearEntitlement = (LinearEntitlement)offer.mFields.get(942);
            linearEntitlement.mDescriptor.auditGetValue(521, ((boolean)linearEntitlement.mHasCalled.exists(521)), ((boolean)linearEntitlement.mFields.exists(521)));
            // Cloud recording is allowed only when the linear entitlement list contains
            // ALLOW_NPVR_RECORDING. Without a linear entitlement it is false.
            this.mIsCloudRecordingEntitledForShow = Runtime.toBool(Lambda.has((Array) linearEntitlement.mFields.get(521), LinearEntitlementType.ALLOW_NPVR_RECORDING));
        }
        else {
            this.mIsCloudRecordingEntitledForShow = false;
        }
        this.applyOfferData(offer);
        this.applyContentData(offer);
        this.applyCollectionData(offer);
        this.setAiringInfoForOffer(offer);
        this.adjustFirstAiredDate();
        // Duration comes from the nested offer when present, else from this offer
        offer.mHasCalled.set(427,true);
        Object durationValue;
        if ((offer.mFields.get(427) != null)) {
            offer.mDescriptor.auditGetValue(427, ((boolean)offer.mHasCalled.exists(427)), ((boolean)offer.mFields.exists(427)));
            // A missing duration on the nested offer or on this offer becomes 0, so mDuration is
            // never left unset. For example, 1800 becomes a 30-minute duration.
            Object value = ((Offer)offer.mFields.get(427)).mFields.get(25);
            durationValue = ((value != null) ? value : 0);
        }
        else {
            Object value2 = offer.mFields.get(25);
            durationValue = ((value2 != null) ? value2 : 0);
        }
        this.mDuration = Duration.createFromSeconds(Runtime.toDouble(durationValue));
        if (MdoUtil.isVod(offer)) {
            this.mIsVod = true;
            this.mRentalExpirationTime = TransportUtil.getRentalExpirationTime(offer);
            offer.mDescriptor.auditGetValue(437, ((boolean)offer.mHasCalled.exists(437)), ((boolean)offer.mFields.exists(437)));
            this.mBlackoutPeriods = (Array<TimeRange>)offer.mFields.get(437);
            offer.mDescriptor.auditGetValue(551, ((boolean)offer.mHasCalled.exists(551)), ((boolean)offer.mFields.exists(551)));
            boolean isIpVodType = offer.mFields.get(551) == OfferTransportType.IP_VOD;
            boolean isIptvVodType = false;
            if (!isIpVodType) {
                offer.mDescriptor.auditGetValue(551, ((boolean)offer.mHasCalled.exists(551)), ((boolean)offer.mFields.exists(551)));
                isIptvVodType = offer.mFields.get(551) == OfferTransportType.IPTV_VOD;
            }
            // Both IP VOD and IPTV VOD offers count as IP VOD.
            this.mIsIpVod = isIpVodType || isIptvVodType;
            offer.mHasCalled.set(36,true);
            if ((offer.mFields.get(36) != null)) {
                offer.mDescriptor.auditGetValue(36, ((boolean)offer.mHasCalled.exists(36)), ((boolean)offer.mFields.exists(36)));
                this.mVodProviderId = ((Id)offer.mFields.get(36)).toString();
            }
            offer.mHasCalled.set(441,true);
            if ((offer.mFields.get(441) != null)) {
                offer.mDescriptor.auditGetValue(441, ((boolean)offer.mHasCalled.exists(441)), ((boolean)offer.mFields.exists(441)));
                this.mVodContentSupplierPartnerId = ((Id)offer.mFields.get(441)).toString();
            }
            offer.mDescriptor.auditGetValue(550, ((boolean)offer.mHasCalled.exists(550)), ((boolean)offer.mFields.exists(550)));
            if ((Array<Transport>)offer.mFields.get(550) != null) {
                offer.mDescriptor.auditGetValue(550, ((boolean)offer.mHasCalled.exists(550)), ((boolean)offer.mFields.exists(550)));
                Array<Transport> array = (Array<Transport>)offer.mFields.get(550);
                // The first VOD-type transport supplies the asset id
                for (int i = 0; i < array.length; ++i) {
                    Transport transport = (Transport)array.__get(i);
                    if (transport instanceof VodTransport) {
                        VodTransport vodTransport = (VodTransport)transport;
                        vodTransport.mDescriptor.auditGetValue(40, ((boolean)vodTransport.mHasCalled.exists(40)), ((boolean)vodTransport.mFields.exists(40)));
                        this.mVodProviderId = Runtime.toString(vodTransport.mFields.get(40));
                        vodTransport.mDescriptor.auditGetValue(49, ((boolean)vodTransport.mHasCalled.exists(49)), ((boolean)vodTransport.mFields.exists(49)));
                        this.mVodAssetId = Runtime.toString(vodTransport.mFields.get(49));
                        break;
                    }
                    if (transport instanceof IpVodTransport) {
                        IpVodTransport ipVodTransport = (IpVodTransport)transport;
                        ipVodTransport.mDescriptor.auditGetValue(49, ((boolean)ipVodTransport.mHasCalled.exists(49)), ((boolean)ipVodTransport.mFields.exists(49)));
                        this.mVodAssetId = ((Id)ipVodTransport.mFields.get(49)).toString();
                        break;
                    }
                    if (!(transport instanceof IptvVodTransport)) {
                        continue;
                    }
                    IptvVodTransport iptvVodTransport = (IptvVodTransport)transport;
                    iptvVodTransport.mDescriptor.auditGetValue(49, ((boolean)iptvVodTransport.mHasCalled.exists(49)), ((boolean)iptvVodTransport.mFields.exists(49)));
                    this.mVodAssetId = ((Id)iptvVodTransport.mFields.get(49)).toString();
                    break;
                }
            }
        }
        else if (MdoUtil.isPpv(offer)) {
            offer.mHasCalled.set(116,true);
            boolean hasChannel = offer.mFields.get(116) != null;
            boolean isIpStream;
            if (hasChannel) {
                offer.mDescriptor.auditGetValue(116, ((boolean)offer.mHasCalled.exists(116)), ((boolean)offer.mFields.exists(116)));
                Channel channel = (Channel)offer.mFields.get(116);
                channel.mHasCalled.set(187,true);
                boolean hasSourceType = channel.mFields.get(187) != null;
                if (hasSourceType) {
                    offer.mDescriptor.auditGetValue(116, ((boolean)offer.mHasCalled.exists(116)), ((boolean)offer.mFields.exists(116)));
                    channel.mDescriptor.auditGetValue(187, ((boolean)channel.mHasCalled.exists(187)), ((boolean)channel.mFields.exists(187)));
                    isIpStream = (channel.mFields.get(187) == ChannelSourceType.IP_STREAM);
                }
                else {
                    isIpStream = false;
                }
            }
            else {
                isIpStream = false;
            }
            // mIsIpPpv is true only when the offer has a channel whose source type is IP_STREAM. A
            // missing channel or source type gives false.
            this.mIsIpPpv = (hasChannel && isIpStream);
            PpvTransport ppvTransport = null;
            boolean onlyCallAheadSupported = PpvUtils.isOnlyCallAheadSupported();
            boolean bExists = false;
            if (onlyCallAheadSupported) {
                offer.mDescriptor.auditGetValue(550, ((boolean)offer.mHasCalled.exists(550)), ((boolean)offer.mFields.exists(550)));
                PpvTransport extractPpvTransport = MdoUtil.extractPpvTransport((Array<Transport>)offer.mFields.get(550));
                ppvTransport = extractPpvTransport;
                bExists = (extractPpvTransport != null);
            }
            
            // Rental state and the purchase window are read only in call-ahead-only mode and only
            // when a PPV transport was found. Otherwise mIsRented and both window fields keep
            // their current values.
            if (onlyCallAheadSupported && bExists) {
                Object value2 = ppvTransport.mFields.get(1777);
                // A missing rented flag counts as not rented.
                this.mIsRented = Runtime.toBool(value2 != null ? value2 : false);
                ppvTransport.mHasCalled.set(1783,true);
                if ((ppvTransport.mFields.get(1783) != null)) {
                    ppvTransport.mDescriptor.auditGetValue(1783, ((boolean)ppvTransport.mHasCalled.exists(1783)), ((boolean)ppvTransport.mFields.exists(1783)));
                    this.mPurchaseWindowStart = (Date)ppvTransport.mFields.get(1783);
                }
                ppvTransport.mHasCalled.set(1782,true);
                if ((ppvTransport.mFields.get(1782) != null)) {
                    ppvTransport.mDescriptor.auditGetValue(1782, ((boolean)ppvTransport.mHasCalled.exists(1782)), ((boolean)ppvTransport.mFields.exists(1782)));
                    // The stored value is in minutes, so 90 gives a 90-minute window.
                    this.mPurchaseWindowDuration = Duration.createFromMinutes(Runtime.toInt(ppvTransport.mFields.get(1782)));
                }
                
            }
            
        }
        
        // A price is only shown for paid offers that are not watchable with a known entitlement
        boolean isPaid = !MdoUtil.isFree(offer);
        boolean needsPurchase = false;
        if (isPaid) {
            // A purchase is needed only when the offer is paid, not watchable, and its entitlement
            // is not unknown. An unknown entitlement therefore shows no price.
            needsPurchase = !EntitlementUtil.isWatchable(offer);
            if (needsPurchase) {
                Object value3 = offer.mFields.get(521);
                needsPurchase = !EntitlementUtil.isUnknownEntitlement((Entitlement)value3);
            }
            
        }
        
        if (isPaid && needsPurchase) {
            // This expects a price field whenever a purchase is needed, because get_value is
            // called on it directly.
            offer.mDescriptor.auditGetValue(465, ((boolean)offer.mHasCalled.exists(465)), ((boolean)offer.mFields.exists(465)));
            this.mOfferPrice = ((Currency)offer.mFields.get(465)).get_value();
        }
        
        this.mIsNew = MdoUtil.isBroadcastOfferNew(offer, this.mDvrGmtOffset);
        // For an offer, the actual and scheduled times are copies of mStartTime and mEndTime, so
        // they are always identical. Recordings fill them from separate fields instead.
        this.mActualStartTime = this.mStartTime;
        this.mScheduledStartTime = this.mActualStartTime;
        this.mScheduledEndTime = this.mEndTime;
        // On a direct-tune channel, the channel's name and description replace the offer's title
        // and description. The passed offer is changed as well: its title field is filled with the
        // channel name only when it has none, and an existing title is kept.
        if (this.mIsChannelDirectTune) {
            this.getChannelItemModel();
            if (this.mChannelItemModel != null) {
                this.mTitleModel.setTitle(this.mChannelItemModel.getChannelName());
                this.mDescription = this.mChannelItemModel.getDescription();
                offer.mHasCalled.set(143,true);
                boolean hasTitleField = offer.mFields.get(143) != null;
                if (!hasTitleField) {
                    String channelName = this.mChannelItemModel.getChannelName();
                    offer.mDescriptor.auditSetValue(143, (Object)channelName);
                    offer.mFields.set(143, (Object)channelName);
                }
                
            }
            
        }
        
        // start runs before in-band monitoring, after every field above has been set.
        this.start();
        this.monitorInbandRating();
    }

    public void populateWithRecording(Recording recording) {
        this.mSeed = recording;
        Object value = recording.mFields.get(5);
        // A missing state reads as null, which never equals IN_PROGRESS, so it counts as not in
        // progress.
        this.mIsRecordingInProgress = ((value != null) ? value : null) == RecordingBodyState.IN_PROGRESS;
        Object value2 = recording.mFields.get(199);
        // A missing recording id leaves mRecordingId null.
        this.mRecordingId = (Id)((value2 != null) ? value2 : null);
        this.applyOfferData(recording);
        this.applyContentData(recording);
        this.applyCollectionData(recording);
        this.setChannelData(recording);
        this.adjustFirstAiredDate();
        boolean bool = RuntimeValues.getBool(RuntimeValueEnum.AD_SKIPPING_ENABLED, (String)null, (Id)null);
        boolean bExists = false;
        boolean bNotNull = false;
        if (bool) {
            recording.mDescriptor.auditGetValue(612, ((boolean)recording.mHasCalled.exists(612)), ((boolean)recording.mFields.exists(612)));
            bNotNull = ((Array)recording.mFields.get(612) != null);
            if (bNotNull) {
                recording.mDescriptor.auditGetValue(612, ((boolean)recording.mHasCalled.exists(612)), ((boolean)recording.mFields.exists(612)));
                bExists = (((Array)recording.mFields.get(612)).length > 0);
            }
            
        }
        
        // True only when ad skipping is enabled and the recording's list is present and non-empty.
        // The double negation compared with false is the same as bool && bNotNull && bExists. A
        // missing list therefore disables clip skipping rather than failing.
        this.mCanSkipClips = (!bool || !bNotNull || !bExists) == false;
        this.mIsNew = RecordingMdoUtil.isRecordingNew(recording, this.mDvrGmtOffset);
        Object duration = recording.mFields.get(25);
        // A missing duration becomes 0 seconds.
        this.mDuration = Duration.createFromSeconds(Runtime.toDouble((duration != null) ? duration : 0));
        Object value4 = recording.mFields.get(229);
        // Each time field is null when the recording does not carry it.
        this.mStartTime = (Date)((value4 != null) ? value4 : null);
        Object value5 = recording.mFields.get(607);
        this.mActualStartTime = (Date)((value5 != null) ? value5 : null);
        Object value6 = recording.mFields.get(606);
        this.mActualEndTime = (Date)((value6 != null) ? value6 : null);
        Object value7 = recording.mFields.get(629);
        this.mScheduledStartTime = (Date)((value7 != null) ? value7 : null);
        Object value8 = recording.mFields.get(628);
        this.mScheduledEndTime = (Date)((value8 != null) ? value8 : null);
        this.start();
        this.monitorInbandRating();
    }

}
