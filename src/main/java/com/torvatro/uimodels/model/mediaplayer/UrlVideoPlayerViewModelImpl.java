/*
 * Plays a single offer as seekable on-demand content that is never linear. initializeMdo accepts
 * only an Offer, and start reports the model ready once a listener is registered. Both live-log
 * events send an ON_DEMAND description built from offer fields 135, 22, 308 and 36, together with
 * the device-local flag and the query id. Without an offer, the start event reports position 0 and
 * the stop event reports the bookmark position, each with an all-null description.
 */
package com.torvatro.uimodels.model.mediaplayer;

import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.trio.ViewOnDemand;
import com.torvatro.core.trio.ViewSource;
import com.torvatro.core.util.Asserts;
import com.torvatro.uimodels.LiveEventLogger;
import com.torvatro.uimodels.utils.DeviceUtils;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class UrlVideoPlayerViewModelImpl extends AbstractIpStreamingVideoPlayerViewModelImpl {
    public static String TAG;

    static {
        UrlVideoPlayerViewModelImpl.TAG = "UrlVideoPlayerViewModelImpl";
    }

    /**
     * Builds the parent bare, then the static initializer does all setup.
     */
    public UrlVideoPlayerViewModelImpl(final TrioObject trioObject, final int n) {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_uimodels_model_mediaplayer_UrlVideoPlayerViewModelImpl(this, trioObject, n);
    }

    public UrlVideoPlayerViewModelImpl(final EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }

    public static Object __hx_create(final Array array) {
        // Builds an instance from an argument Array holding the object and an int converted
        // through Runtime.toInt.
        return new UrlVideoPlayerViewModelImpl((TrioObject) array.__get(0), haxe.lang.Runtime.toInt(array.__get(1)));
    }

    public static Object __hx_createEmpty() {
        return new UrlVideoPlayerViewModelImpl(EmptyObject.EMPTY);
    }

    /**
     * Only the parent initializer runs; this class adds no fields of its own.
     */
    public static void __hx_ctor_com_torvatro_uimodels_model_mediaplayer_UrlVideoPlayerViewModelImpl(final UrlVideoPlayerViewModelImpl urlVideoPlayerViewModelImpl, final TrioObject trioObject, final int n) {
        AbstractIpStreamingVideoPlayerViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_mediaplayer_AbstractIpStreamingVideoPlayerViewModelImpl(urlVideoPlayerViewModelImpl, trioObject, n);
    }

    /**
     * Method names return a Closure bound to this instance, and every other name, field or method,
     * falls through to the superclass.
     */
    @Override
    public Object __hx_getField(final String s, final boolean b, final boolean b2, final boolean b3) {
        switch (s) {
            default: {
                return super.__hx_getField(s, b, b2, b3);
            }
            case "start": {
                return new Closure(this, "start");
            }
            case "isSeekable": {
                return new Closure(this, "isSeekable");
            }
            case "isLinear": {
                return new Closure(this, "isLinear");
            }
            case "sendLiveLogViewStopEvent": {
                return new Closure(this, "sendLiveLogViewStopEvent");
            }
            case "getCCString": {
                return new Closure(this, "getCCString");
            }
            case "sendLiveLogViewStartEvent": {
                return new Closure(this, "sendLiveLogViewStartEvent");
            }
            case "initializeMdo": {
                return new Closure(this, "initializeMdo");
            }
            case "supportLinearStreaming": {
                return new Closure(this, "supportLinearStreaming");
            }
        }
    }

    @Override
    public String getCCString() {
        return null;
    }

    @Override
    public void initializeMdo(final TrioObject trioObject) {
        // A non-Offer reaches Asserts.INTERNAL_fail. If that call returns, the cast below throws
        // ClassCastException for any non-null non-Offer, while null passes and leaves mOffer null.
        if (!(trioObject instanceof Offer)) {
            final boolean b = false;
            final Object className = "com.torvatro.uimodels.model.mediaplayer.UrlVideoPlayerViewModelImpl";
            final String fileName = "UrlVideoPlayerViewModelImpl.hx";
            final Object methodName = "initializeMdo";
            final double lineNumber = 22.0;
            Asserts.INTERNAL_fail(b, false, "Std.is(mdo, Offer)", "MDO isn't an offer", new DynamicObject(new String[] { "className", "fileName", "methodName" }, new Object[] { className, fileName, methodName }, new String[] { "lineNumber" }, new double[] { lineNumber }));
        }
        this.mOffer = (Offer)trioObject;
    }

    /**
     * Always false, so the model never takes a linear path.
     */
    @Override
    public boolean isLinear() {
        return false;
    }

    /**
     * Always true: URL playback allows seeking.
     */
    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public void sendLiveLogViewStartEvent() {
        // Without an offer, the start event is sent at position 0 with every on-demand slot null.
        if (this.mOffer == null) {
            LiveEventLogger.createAndSendViewStartEvent(0, ViewSource.ON_DEMAND, DeviceUtils.isLocal(), LiveEventLogger.createViewOnDemandEvent(null, null, null, null), this.getLiveLogQueryId());
        }
        else {
            // Fields 135, 22, 308 and 36 fill the four on-demand slots in that order, each null
            // when absent; field 308 passes through Runtime.toString.
            final int bookmarkPosition = this.getBookmarkPosition();
            final boolean local = DeviceUtils.isLocal();
            final Object value = this.mOffer.mFields.get(135);
            final Id id = null;
            Id mRecordingId;
            if (value == null) {
                mRecordingId = null;
            }
            else {
                mRecordingId = (Id)value;
            }
            final Object value2 = this.mOffer.mFields.get(22);
            Id mMcId;
            if (value2 == null) {
                mMcId = null;
            }
            else {
                mMcId = (Id)value2;
            }
            final Object value3 = this.mOffer.mFields.get(308);
            String string;
            if (value3 == null) {
                string = null;
            }
            else {
                string = haxe.lang.Runtime.toString(value3);
            }
            final Object value4 = this.mOffer.mFields.get(36);
            Id mOfferId;
            if (value4 == null) {
                mOfferId = id;
            }
            else {
                mOfferId = (Id)value4;
            }
            LiveEventLogger.createAndSendViewStartEvent(bookmarkPosition, ViewSource.ON_DEMAND, local, LiveEventLogger.createViewOnDemandEvent(mRecordingId, mMcId, string, mOfferId), this.getLiveLogQueryId());
        }
    }

    @Override
    public void sendLiveLogViewStopEvent() {
        // The bookmark position is read before the offer check, so it is reported even without an
        // offer.
        final int bookmarkPosition = this.getBookmarkPosition();
        final boolean local = DeviceUtils.isLocal();
        ViewOnDemand loggerEvent;
        if (this.mOffer == null) {
            loggerEvent = LiveEventLogger.createViewOnDemandEvent(null, null, null, null);
        }
        else {
            // Field 135 alone is passed to the descriptor's audit before it is read; a missing
            // value casts to a null id.
            this.mOffer.mDescriptor.auditGetValue(135, this.mOffer.mHasCalled.exists(135), this.mOffer.mFields.exists(135));
            final Id mId = (Id)this.mOffer.mFields.get(135);
            final Object value = this.mOffer.mFields.get(22);
            final Id id = null;
            Id mMcId;
            if (value == null) {
                mMcId = null;
            }
            else {
                mMcId = (Id)value;
            }
            // Field 308 becomes a string through Runtime.toString, and fields 22 and 36 stay null
            // when absent, matching the start event.
            final Object value2 = this.mOffer.mFields.get(308);
            String string;
            if (value2 == null) {
                string = null;
            }
            else {
                string = haxe.lang.Runtime.toString(value2);
            }
            final Object value3 = this.mOffer.mFields.get(36);
            Id mOfferId;
            if (value3 == null) {
                mOfferId = id;
            }
            else {
                mOfferId = (Id)value3;
            }
            loggerEvent = LiveEventLogger.createViewOnDemandEvent(mId, mMcId, string, mOfferId);
        }
        LiveEventLogger.createAndSendViewStopEvent(bookmarkPosition, ViewSource.ON_DEMAND, local, loggerEvent, this.getLiveLogQueryId());
    }

    @Override
    public void start() {
        // Without a registered listener, Asserts.INTERNAL_fail is reached and the ready notice is
        // never sent.
        if (this.mVideoPlayerViewModelListener == null) {
            final Object className = "com.torvatro.uimodels.model.mediaplayer.UrlVideoPlayerViewModelImpl";
            final String fileName = "UrlVideoPlayerViewModelImpl.hx";
            final Object methodName = "start";
            final double lineNumber = 31.0;
            Asserts.INTERNAL_fail(false, false, "false", "There is no listener registered for this video player view model. Cannot start!", new DynamicObject(new String[] { "className", "fileName", "methodName" }, new Object[] { className, fileName, methodName }, new String[] { "lineNumber" }, new double[] { lineNumber }));
        }
        else {
            this.notifyModelReady();
        }
    }

    @Override
    public boolean supportLinearStreaming() {
        return false;
    }
}
