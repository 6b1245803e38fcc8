/*
 * Plays either an on-demand offer or a linear channel over IP streaming. initializeMdo picks the
 * mode from the type of object it receives and records it in mIsLinear. Pause, rewind and
 * fast-forward come from the session asset given at construction, which is kept only for offers;
 * with no asset all three report false. The live-log start and stop events build a broadcast or
 * on-demand description from numbered fields of the held offer and channel, then pass it to
 * LiveEventLogger with a position, the device-local flag and the query id taken from the content
 * view model at construction. start needs a registered listener: for linear playback it first runs
 * an offer searcher over the channel, otherwise it reports the model ready at once.
 */
package com.torvatro.uimodels.model.mediaplayer;

import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ChannelNumber;
import com.torvatro.core.trio.ChannelSourceType;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.trio.ViewSource;
import com.torvatro.core.trio.ViewWhat;
import com.torvatro.core.util.Asserts;
import com.torvatro.uimodels.LiveEventLogger;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.stream.seachange.SeaChangeAsset;
import com.torvatro.uimodels.utils.DeviceUtils;
import com.torvatro.uimodels.utils.LiveLogEventDataInternal;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.root.Date;

import java.util.GregorianCalendar;

public class SeaChangeVideoPlayerViewModelImpl extends AbstractIpStreamingVideoPlayerViewModelImpl {
    /**
     * Tag string for this class, assigned once in the static block below.
     */
    public static String TAG;

    static {
        SeaChangeVideoPlayerViewModelImpl.TAG = "SeaChangeVideoPlayerViewModelImpl";
    }

    /**
     * The parent is built bare from EmptyObject.EMPTY, and the static initializer then fills in
     * every field, so all real setup lives in one place that other paths can call too.
     */
    public SeaChangeVideoPlayerViewModelImpl(final TrioObject trioObject, final ContentViewModel contentViewModel, final SeaChangeAsset asset, final int n) {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_uimodels_model_mediaplayer_SeaChangeVideoPlayerViewModelImpl(this, trioObject, contentViewModel, asset, n);
    }

    /**
     * Leaves both fields at their Java defaults (null asset, not linear) and runs no initializer;
     * __hx_createEmpty uses this path.
     */
    public SeaChangeVideoPlayerViewModelImpl(final EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }

    /**
     * Builds an instance from an argument Array in constructor order: object, content view model,
     * asset, and an int converted through Runtime.toInt.
     */
    public static Object __hx_create(final Array array) {
        return new SeaChangeVideoPlayerViewModelImpl((TrioObject) array.__get(0), (ContentViewModel) array.__get(1), (SeaChangeAsset) array.__get(2), haxe.lang.Runtime.toInt(array.__get(3)));
    }

    public static Object __hx_createEmpty() {
        return new SeaChangeVideoPlayerViewModelImpl(EmptyObject.EMPTY);
    }

    /**
     * The fields are reset before the parent initializer runs, and the asset is stored after it.
     * Any value the parent setup leaves in mIsLinear therefore stands, and the asset can only come
     * from the argument.
     */
    public static void __hx_ctor_com_torvatro_uimodels_model_mediaplayer_SeaChangeVideoPlayerViewModelImpl(final SeaChangeVideoPlayerViewModelImpl seaChangeVideoPlayerViewModelImpl, final TrioObject trioObject, final ContentViewModel contentViewModel, final SeaChangeAsset mVodSessionResponseAsset, final int n) {
        seaChangeVideoPlayerViewModelImpl.mVodSessionResponseAsset = null;
        seaChangeVideoPlayerViewModelImpl.mIsLinear = false;
        AbstractIpStreamingVideoPlayerViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_mediaplayer_AbstractIpStreamingVideoPlayerViewModelImpl(seaChangeVideoPlayerViewModelImpl, trioObject, n);
        // The asset is kept only for an Offer. A Channel keeps a null asset even when one is
        // passed, so every trick-play check reports false for it.
        if (trioObject instanceof Offer && mVodSessionResponseAsset != null) {
            seaChangeVideoPlayerViewModelImpl.mVodSessionResponseAsset = mVodSessionResponseAsset;
        }
        // contentViewModel must implement LiveLogEventDataInternal or the cast throws
        // ClassCastException. A null argument throws NullPointerException on the call. The query
        // id read here is reused by every live-log event this instance sends.
        seaChangeVideoPlayerViewModelImpl.setLiveLogQueryId(((LiveLogEventDataInternal) contentViewModel).getLiveLogQueryId());
    }

    /**
     * Reflective read by name. Method names return a Closure bound to this instance so the caller
     * can invoke them later; the two field names return their current values; any other name falls
     * through to the superclass.
     */
    @Override
    public Object __hx_getField(final String s, final boolean b, final boolean b2, final boolean b3) {
        switch (s) {
            default: {
                return super.__hx_getField(s, b, b2, b3);
            }
            case "isRewindable": {
                return new Closure(this, "isRewindable");
            }
            case "isLinear": {
                return new Closure(this, "isLinear");
            }
            case "isFastForwardable": {
                return new Closure(this, "isFastForwardable");
            }
            case "sendLiveLogViewStopEvent": {
                return new Closure(this, "sendLiveLogViewStopEvent");
            }
            case "start": {
                return new Closure(this, "start");
            }
            case "mIsLinear": {
                return this.mIsLinear;
            }
            case "getCCString": {
                return new Closure(this, "getCCString");
            }
            case "isPausable": {
                return new Closure(this, "isPausable");
            }
            case "initializeMdo": {
                return new Closure(this, "initializeMdo");
            }
            case "sendLiveLogViewStartEvent": {
                return new Closure(this, "sendLiveLogViewStartEvent");
            }
            case "supportLinearStreaming": {
                return new Closure(this, "supportLinearStreaming");
            }
            case "mVodSessionResponseAsset": {
                return this.mVodSessionResponseAsset;
            }
        }
    }

    /**
     * Adds this class's two field names ahead of the superclass's, so the list covers the whole
     * hierarchy.
     */
    @Override
    public void __hx_getFields(final Array<String> array) {
        array.push("mVodSessionResponseAsset");
        array.push("mIsLinear");
        super.__hx_getFields(array);
    }

    /**
     * The switch on hashCode only narrows the choice, and the equals check guards against a
     * different name with the same hash. mIsLinear takes the value through Runtime.toBool; the
     * asset is cast, which throws ClassCastException for a value of another type. The value passed
     * in is returned, and unmatched names go to the superclass.
     */
    @Override
    public Object __hx_setField(final String s, final Object mVodSessionResponseAsset, final boolean b) {
        switch (s.hashCode()) {
            default: {
                break;
            }
            case 191965308: {
                if (s.equals("mIsLinear")) {
                    this.mIsLinear = haxe.lang.Runtime.toBool(mVodSessionResponseAsset);
                    return mVodSessionResponseAsset;
                }
                break;
            }
            case 1522847351: {
                if (s.equals("mVodSessionResponseAsset")) {
                    this.mVodSessionResponseAsset = (SeaChangeAsset) mVodSessionResponseAsset;
                    return mVodSessionResponseAsset;
                }
                break;
            }
        }
        return super.__hx_setField(s, mVodSessionResponseAsset, b);
    }

    @Override
    public String getCCString() {
        return null;
    }

    /**
     * Only an Offer or a Channel is accepted; anything else reaches Asserts.INTERNAL_fail with the
     * restart flag false. If that call returns, neither branch below matches and the mode fields
     * stay as they were.
     */
    @Override
    public void initializeMdo(final TrioObject trioObject) {
        final boolean isOffer = trioObject instanceof Offer;
        if (!isOffer && !(trioObject instanceof Channel)) {
            final boolean restartApp = false;
            final Object className = "com.torvatro.uimodels.model.mediaplayer.SeaChangeVideoPlayerViewModelImpl";
            final String fileName = "SeaChangeVideoPlayerViewModelImpl.hx";
            final Object methodName = "initializeMdo";
            final double lineNumber = 42.0;
            Asserts.INTERNAL_fail(restartApp, false, "Std.is(mdo, Offer) || Std.is(mdo, Channel)", "MDO isn't an offer or channel", new DynamicObject(new String[] { "className", "fileName", "methodName" }, new Object[] { className, fileName, methodName }, new String[] { "lineNumber" }, new double[] { lineNumber }));
        }
        // An offer means on-demand playback, so mIsLinear is cleared.
        if (isOffer) {
            this.mOffer = (Offer)trioObject;
            this.mIsLinear = false;
        }
        else if (trioObject instanceof Channel) {
            // For a channel, field 188 is read as the station id and resolved through
            // mDevice.getStation. When the field is absent, null is passed on rather than skipping
            // the lookup. Linear mode is set last.
            this.mChannel = (Channel)trioObject;
            final Object stationIdValue = this.mChannel.mFields.get(188);
            Id stationId;
            if (stationIdValue == null) {
                stationId = null;
            }
            else {
                stationId = (Id)stationIdValue;
            }
            this.mStation = this.mDevice.getStation(stationId);
            this.mIsLinear = true;
        }
    }

    /**
     * Fast-forward, pause and rewind each read the matching flag of the stored asset and report
     * false while no asset is held.
     */
    @Override
    public boolean isFastForwardable() {
        if (this.mVodSessionResponseAsset == null) {
            return false;
        }
        return this.mVodSessionResponseAsset.allowFastForward;
    }

    @Override
    public boolean isLinear() {
        return this.mIsLinear;
    }

    @Override
    public boolean isPausable() {
        if (this.mVodSessionResponseAsset == null) {
            return false;
        }
        return this.mVodSessionResponseAsset.allowPause;
    }

    @Override
    public boolean isRewindable() {
        if (this.mVodSessionResponseAsset == null) {
            return false;
        }
        return this.mVodSessionResponseAsset.allowRewind;
    }

    /**
     * The event kind follows mIsLinear: LIVE_TV with a broadcast description, or ON_DEMAND with an
     * on-demand description. When an offer is held, each branch sends its own event and returns;
     * otherwise it falls through to a single send with position 0 and all-null fields.
     */
    @Override
    public void sendLiveLogViewStartEvent() {
        final boolean mIsLinear = this.mIsLinear;
        Id value = null;
        ViewSource source;
        boolean isLocal;
        ViewWhat what;
        if (mIsLinear) {
            if (this.mOffer != null) {
                // Field 229 is read as a Date. Its epoch time in seconds, cast to int, becomes
                // the reported position.
                final Object startTime = this.mOffer.mFields.get(229);
                Date date;
                if (startTime == null) {
                    date = null;
                }
                else {
                    date = (Date)startTime;
                }
                // The local calendar is filled on first use from utcCalendar, so the millisecond
                // value read below comes from the same instant.
                if (date != null && date.calendar == null) {
                    date.calendar = new GregorianCalendar();
                    date.calendar.setTimeInMillis(date.utcCalendar.getTimeInMillis());
                }
                // Integer division after the cast truncates: a start at 90,500 ms gives position
                // 90. A missing start time gives 0.
                final int time = date == null ? 0 : (int) (haxe.lang.Runtime.toDouble(date.calendar.getTimeInMillis()) / 1000.0);
                final boolean local = DeviceUtils.isLocal();
                // Field 116 is marked as called, and the access is passed to the descriptor's
                // audit before its channel is read; this is repeated for each of the two values
                // taken from it.
                this.mOffer.mHasCalled.set(116, true);
                ChannelNumber channelNumber;
                if (this.mOffer.mFields.get(116) != null) {
                    this.mOffer.mDescriptor.auditGetValue(116, this.mOffer.mHasCalled.exists(116), this.mOffer.mFields.exists(116));
                    // Field 185 of the offer's channel supplies the channel number, and null is
                    // kept when it is absent.
                    final Object number = ((Channel)this.mOffer.mFields.get(116)).mFields.get(185);
                    if (number == null) {
                        channelNumber = null;
                    }
                    else {
                        channelNumber = (ChannelNumber)number;
                    }
                }
                else {
                    channelNumber = null;
                }
                this.mOffer.mHasCalled.set(116, true);
                ChannelSourceType channelSourceType;
                if (this.mOffer.mFields.get(116) != null) {
                    this.mOffer.mDescriptor.auditGetValue(116, this.mOffer.mHasCalled.exists(116), this.mOffer.mFields.exists(116));
                    // Field 187 supplies the source type. Unlike the other values it defaults to
                    // UNKNOWN rather than null, both when the channel is absent and when the field
                    // is empty.
                    final Object sourceType = ((Channel)this.mOffer.mFields.get(116)).mFields.get(187);
                    if (sourceType == null) {
                        channelSourceType = ChannelSourceType.UNKNOWN;
                    }
                    else {
                        channelSourceType = (ChannelSourceType)sourceType;
                    }
                }
                else {
                    channelSourceType = ChannelSourceType.UNKNOWN;
                }
                // The station id comes from the held channel, not the offer's channel, so mChannel
                // must be set here. In linear mode initializeMdo sets it.
                final Object channelId = this.mChannel.mFields.get(188);
                Id stationId;
                if (channelId == null) {
                    stationId = null;
                }
                else {
                    stationId = (Id)channelId;
                }
                // Field 22 of the offer fills the last broadcast slot; value stays null when it is
                // absent.
                final Object contentIdValue = this.mOffer.mFields.get(22);
                if (contentIdValue != null) {
                    value = (Id)contentIdValue;
                }
                // The return skips the shared fallback send at the end of the method.
                LiveEventLogger.createAndSendViewStartEvent(time, ViewSource.LIVE_TV, local, LiveEventLogger.createViewBroadcastEvent(channelNumber, channelSourceType, stationId, value), this.getLiveLogQueryId());
                return;
            }
            // Linear mode without an offer still reports a LIVE_TV start, with an all-null
            // broadcast description and position 0.
            source = ViewSource.LIVE_TV;
            isLocal = DeviceUtils.isLocal();
            what = LiveEventLogger.createViewBroadcastEvent(null, null, null, null);
        }
        else {
            if (this.mOffer != null) {
                // On-demand playback reports the bookmark position instead of a clock time.
                final int bookmarkPosition = this.getBookmarkPosition();
                final boolean local = DeviceUtils.isLocal();
                // Offer fields 135, 22, 308 and 36 fill the four on-demand slots in that order.
                // Each becomes null when absent, and field 308 is converted to a string through
                // Runtime.toString.
                final Object offerIdValue = this.mOffer.mFields.get(135);
                Id offerId;
                if (offerIdValue == null) {
                    offerId = null;
                }
                else {
                    offerId = (Id)offerIdValue;
                }
                final Object contentIdValue = this.mOffer.mFields.get(22);
                Id contentId;
                if (contentIdValue == null) {
                    contentId = null;
                }
                else {
                    contentId = (Id)contentIdValue;
                }
                final Object profileValue = this.mOffer.mFields.get(308);
                String profile;
                if (profileValue == null) {
                    profile = null;
                }
                else {
                    profile = haxe.lang.Runtime.toString(profileValue);
                }
                final Object partnerIdValue = this.mOffer.mFields.get(36);
                if (partnerIdValue != null) {
                    value = (Id)partnerIdValue;
                }
                LiveEventLogger.createAndSendViewStartEvent(bookmarkPosition, ViewSource.ON_DEMAND, local, LiveEventLogger.createViewOnDemandEvent(offerId, contentId, profile, value), this.getLiveLogQueryId());
                return;
            }
            source = ViewSource.ON_DEMAND;
            isLocal = DeviceUtils.isLocal();
            what = LiveEventLogger.createViewOnDemandEvent(null, null, null, null);
        }
        // Shared send for both no-offer cases, always at position 0.
        LiveEventLogger.createAndSendViewStartEvent(0, source, isLocal, what, this.getLiveLogQueryId());
    }

    /**
     * The description is built the same way as in the start event, but the linear position here is
     * the current time in seconds rather than the offer's start time. Every branch only assigns
     * values, and one send at the end reports them.
     */
    @Override
    public void sendLiveLogViewStopEvent() {
        final boolean mIsLinear = this.mIsLinear;
        ViewWhat what = null;
        int position;
        boolean isLocal;
        ViewSource source;
        if (mIsLinear) {
            final Date nowTime = DateUtilities.getNowTime();
            // As in the start event, the local calendar is filled from utcCalendar before it is
            // read.
            if (nowTime.calendar == null) {
                nowTime.calendar = new GregorianCalendar();
                nowTime.calendar.setTimeInMillis(nowTime.utcCalendar.getTimeInMillis());
            }
            // The current time in seconds, cast to int, as in the start event.
            final int time = (int) (haxe.lang.Runtime.toDouble(nowTime.calendar.getTimeInMillis()) / 1000.0);
            final boolean local = DeviceUtils.isLocal();
            if (this.mOffer == null) {
                what = LiveEventLogger.createViewBroadcastEvent(null, null, null, null);
                // Unlike the start event, linear mode without an offer still reports the current
                // time rather than 0.
                position = time;
                isLocal = local;
                source = ViewSource.LIVE_TV;
            }
            else {
                // The reads of field 116 follow the same mark-then-audit order as in the start
                // event, and the source type again defaults to UNKNOWN.
                this.mOffer.mHasCalled.set(116, true);
                ChannelNumber channelNumber;
                if (this.mOffer.mFields.get(116) != null) {
                    this.mOffer.mDescriptor.auditGetValue(116, this.mOffer.mHasCalled.exists(116), this.mOffer.mFields.exists(116));
                    final Object number = ((Channel)this.mOffer.mFields.get(116)).mFields.get(185);
                    if (number == null) {
                        channelNumber = null;
                    }
                    else {
                        channelNumber = (ChannelNumber)number;
                    }
                }
                else {
                    channelNumber = null;
                }
                this.mOffer.mHasCalled.set(116, true);
                ChannelSourceType channelSourceType;
                if (this.mOffer.mFields.get(116) != null) {
                    this.mOffer.mDescriptor.auditGetValue(116, this.mOffer.mHasCalled.exists(116), this.mOffer.mFields.exists(116));
                    final Object sourceType = ((Channel)this.mOffer.mFields.get(116)).mFields.get(187);
                    if (sourceType == null) {
                        channelSourceType = ChannelSourceType.UNKNOWN;
                    }
                    else {
                        channelSourceType = (ChannelSourceType)sourceType;
                    }
                }
                else {
                    channelSourceType = ChannelSourceType.UNKNOWN;
                }
                // The station id again comes from mChannel, which must be non-null on this path.
                final Object channelId = this.mChannel.mFields.get(188);
                Id stationId;
                if (channelId == null) {
                    stationId = null;
                }
                else {
                    stationId = (Id)channelId;
                }
                final Object contentIdValue = this.mOffer.mFields.get(22);
                Id contentId;
                if (contentIdValue == null) {
                    contentId = null;
                }
                else {
                    contentId = (Id)contentIdValue;
                }
                final ViewWhat viewBroadcastEvent = LiveEventLogger.createViewBroadcastEvent(channelNumber, channelSourceType, stationId, contentId);
                position = time;
                isLocal = local;
                source = ViewSource.LIVE_TV;
                what = viewBroadcastEvent;
            }
        }
        else {
            // The bookmark position is read once, before the offer check, so both on-demand cases
            // report it; the start event uses 0 when there is no offer.
            final int bookmarkPosition = this.getBookmarkPosition();
            final boolean local = DeviceUtils.isLocal();
            if (this.mOffer == null) {
                what = LiveEventLogger.createViewOnDemandEvent(null, null, null, null);
                position = bookmarkPosition;
                isLocal = local;
                source = ViewSource.ON_DEMAND;
            }
            else {
                // Fields 135, 22, 308 and 36 fill the on-demand description exactly as in the
                // start event, each null when absent.
                final Object offerIdValue = this.mOffer.mFields.get(135);
                final Id noPartnerId = null;
                Id offerId;
                if (offerIdValue == null) {
                    offerId = null;
                }
                else {
                    offerId = (Id)offerIdValue;
                }
                final Object contentIdValue = this.mOffer.mFields.get(22);
                Id contentId;
                if (contentIdValue == null) {
                    contentId = null;
                }
                else {
                    contentId = (Id)contentIdValue;
                }
                final Object profileValue = this.mOffer.mFields.get(308);
                String profile;
                if (profileValue == null) {
                    profile = null;
                }
                else {
                    profile = haxe.lang.Runtime.toString(profileValue);
                }
                final Object partnerIdValue = this.mOffer.mFields.get(36);
                Id partnerId;
                if (partnerIdValue == null) {
                    partnerId = noPartnerId;
                }
                else {
                    partnerId = (Id)partnerIdValue;
                }
                final ViewWhat viewOnDemandEvent = LiveEventLogger.createViewOnDemandEvent(offerId, contentId, profile, partnerId);
                position = bookmarkPosition;
                isLocal = local;
                source = ViewSource.ON_DEMAND;
                what = viewOnDemandEvent;
            }
        }
        // Single send for all four cases.
        LiveEventLogger.createAndSendViewStopEvent(position, source, isLocal, what, this.getLiveLogQueryId());
    }

    /**
     * A listener must be registered first, or Asserts.INTERNAL_fail is reached and nothing starts.
     * In linear mode an offer searcher for mChannel is stored in mOfferSearcher and started, with
     * this instance passed to it. On-demand playback is reported ready at once.
     */
    @Override
    public void start() {
        if (this.mVideoPlayerViewModelListener == null) {
            final Object className = "com.torvatro.uimodels.model.mediaplayer.SeaChangeVideoPlayerViewModelImpl";
            final String fileName = "SeaChangeVideoPlayerViewModelImpl.hx";
            final Object methodName = "start";
            final double lineNumber = 60.0;
            Asserts.INTERNAL_fail(false, false, "false", "There is no listener registered for this video player view model. Cannot start!", new DynamicObject(new String[] { "className", "fileName", "methodName" }, new Object[] { className, fileName, methodName }, new String[] { "lineNumber" }, new double[] { lineNumber }));
        }
        else if (this.isLinear()) {
            (this.mOfferSearcher = new VideoPlayerOfferSearcher(this.mChannel, this)).start();
        }
        else {
            this.notifyModelReady();
        }
    }

    /**
     * Returns false whatever mIsLinear holds.
     */
    @Override
    public boolean supportLinearStreaming() {
        return false;
    }

    /**
     * Session asset from the constructor, held only for offers; null means no trick-play.
     */
    public SeaChangeAsset mVodSessionResponseAsset;
    /**
     * True after initializeMdo received a Channel, false for an Offer; it selects the event kind
     * and the start path.
     */
    public boolean mIsLinear;
}
