/*
 * Monitoring query model that asks for marquee session events and turns tuning-resolver message
 * responses into calls on a marquee listener. getRequest supplies a fresh
 * MarqueeSessionEventRegister request. handleResponse logs every response. When a listener is set
 * and the response is a TuningResolverMessage, it converts the message type to
 * VideoTuningResolverMessageType and passes that with the detail text to the listener. mListener
 * is the only state, so responses that arrive before setMarqueeMessageListener are logged and then
 * dropped. The __hx_ methods expose these members to haxe reflection by name.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.MarqueeSessionEventRegister;
import com.torvatro.core.trio.TuningResolverMessage;
import com.torvatro.core.trio.TuningResolverMessageType;
import com.torvatro.core.util.LogLevel;
import com.torvatro.shared.util.Macros;
import com.torvatro.uimodels.model.MonitoringQueryModelBase;

import haxe.lang.EmptyObject;
import haxe.lang.StringExt;
import haxe.root.Std;
import haxe.root.Type;

public class MarqueeModelImpl extends MonitoringQueryModelBase implements MarqueeModel {
    /**
     * Runs the initialization chain through the static __hx_ctor method after the base receives
     * the empty marker.
     */
    public MarqueeModelImpl() {
        super(haxe.lang.EmptyObject.EMPTY);
        com.torvatro.uimodels.model.watchvideo.MarqueeModelImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_MarqueeModelImpl(this);
    }

    /**
     * Skips all initialization; __hx_createEmpty uses this to build a bare instance.
     */
    public MarqueeModelImpl(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }

    public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_MarqueeModelImpl(MarqueeModelImpl __hx_this) {
        MonitoringQueryModelBase.__hx_ctor_com_torvatro_uimodels_model_MonitoringQueryModelBase(__hx_this);
    }

    @Override
    public ITrioObject getRequest() {
        // Builds a new register request on each call; no request object is kept.
        return MarqueeSessionEventRegister.create();
    }

    /**
     * Maps four core values one to one, and anything else becomes UNKNOWN. A null argument throws
     * NullPointerException from the enum switch instead.
     */
    public VideoTuningResolverMessageType getMessageTypeFromTrioEnum(TuningResolverMessageType pMsgType) {
        switch (pMsgType) {

            case CHANNEL_SPECIFIC: {
                return VideoTuningResolverMessageType.CHANNEL_SPECIFIC;
            }

            case SYSTEM: {
                return VideoTuningResolverMessageType.SYSTEM;
            }

            case UNSPECIFIED: {
                return VideoTuningResolverMessageType.UNSPECIFIED;
            }

            case USER_INACTIVITY: {
                return VideoTuningResolverMessageType.USER_INACTIVITY;
            }

            default: {
                return VideoTuningResolverMessageType.UNKNOWN;
            }

        }
    }

    @Override
    public void handleResponse(ITrioObject dataObject) {
        String fullClassName = Type.getClassName(Type.getClass(this));
        // Keeps the text after the last dot, so a.b.MarqueeModelImpl gives MarqueeModelImpl, and a
        // name without a dot is kept whole.
        String className = StringExt.substr(fullClassName, StringExt.lastIndexOf(fullClassName, ".", null) + 1, null);
        Macros.feedLogger(LogLevel.INFO, className, "Response: " + Std.string(dataObject));
        // A response of another type, or one that arrives while no listener is set, is logged
        // only.
        if ((dataObject instanceof TuningResolverMessage) && this.mListener != null) {
            TuningResolverMessage message = ((TuningResolverMessage) (dataObject));
            // Each raw read of a field is preceded by auditGetValue for the same key, which
            // reports whether the key was already marked as called and whether it is present.
            message.mDescriptor.auditGetValue(2316, message.mHasCalled.exists(2316), message.mFields.exists(2316));
            TuningResolverMessageType msgType = ((TuningResolverMessageType) (message.mFields.get(2316)));
            message.mDescriptor.auditGetValue(2315, message.mHasCalled.exists(2315), message.mFields.exists(2315));
            String msgDetail = haxe.lang.Runtime.toString(message.mFields.get(2315));
            this.mListener.onTuningResolverMessage(this.getMessageTypeFromTrioEnum(msgType), msgDetail);
        }
    }

    @Override
    public void setMarqueeMessageListener(IMarqueeMessageListener pMsgListener) {
        this.mListener = pMsgListener;
    }

    /**
     * Holds a single listener: a later set replaces the earlier one, and setting null stops
     * delivery.
     */
    public IMarqueeMessageListener mListener;

    @Override
    public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs) {
        // The hashCode selects a case and equals confirms the name, so a name that only collides
        // in hash falls through to the superclass.
        switch (field.hashCode()) {
            case -2081452965: {
                if (field.equals("setMarqueeMessageListener")) {
                    this.setMarqueeMessageListener(((IMarqueeMessageListener) (dynargs.__get(0))));
                    // The setter returns nothing, so break leads to the null returned at the end.
                    break;
                } else {
                    return super.__hx_invokeField(field, dynargs);
                }

            }

            case 385302153: {
                if (field.equals("handleResponse")) {
                    return haxe.lang.Runtime.slowCallField(this, field, dynargs);
                } else {
                    return super.__hx_invokeField(field, dynargs);
                }

            }

            case 1108711258: {
                if (field.equals("getMessageTypeFromTrioEnum")) {
                    return this.getMessageTypeFromTrioEnum(((TuningResolverMessageType) (dynargs.__get(0))));
                } else {
                    return super.__hx_invokeField(field, dynargs);
                }

            }

            case 2132553305: {
                if (field.equals("getRequest")) {
                    return haxe.lang.Runtime.slowCallField(this, field, dynargs);
                } else {
                    return super.__hx_invokeField(field, dynargs);
                }

            }

            default: {
                return super.__hx_invokeField(field, dynargs);
            }

        }

        return null;
    }

    @Override
    public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        // Method names yield closures bound to this instance, and mListener yields its current
        // value. Other names go to the superclass.
        switch (field.hashCode()) {
            case -2081452965: {
                if (field.equals("setMarqueeMessageListener")) {
                    return ((haxe.lang.Closure) (new haxe.lang.Closure(this, "setMarqueeMessageListener")));
                }

            }

            case 385302153: {
                if (field.equals("handleResponse")) {
                    return ((haxe.lang.Closure) (new haxe.lang.Closure(this, "handleResponse")));
                }

            }

            case 1108711258: {
                if (field.equals("getMessageTypeFromTrioEnum")) {
                    return ((haxe.lang.Closure) (new haxe.lang.Closure(this, "getMessageTypeFromTrioEnum")));
                }

            }

            case 1966763073: {
                if (field.equals("mListener")) {
                    return this.mListener;
                }

            }

            case 2132553305: {
                if (field.equals("getRequest")) {
                    return ((haxe.lang.Closure) (new haxe.lang.Closure(this, "getRequest")));
                }

            }

            default: {
                return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
            }

        }
    }

    @Override
    public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object newValue, boolean throwErrors) {
        switch (field.hashCode()) {
            // Only mListener is writable by name, and a value of another type throws
            // ClassCastException at the cast.
            case 1966763073: {
                if (field.equals("mListener")) {
                    return (this.mListener = ((IMarqueeMessageListener) (newValue)));
                }

            }

            default: {
                return super.__hx_setField(field, newValue, throwErrors);
            }

        }
    }

    @Override
    public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr) {
        // Adds its own field name first, then lets the superclass append its names.
        baseArr.push("mListener");
        super.__hx_getFields(baseArr);
    }

    public static java.lang.Object __hx_create(haxe.root.Array arr) {
        // The argument array is ignored because the constructor takes no parameters.
        return new MarqueeModelImpl();
    }

    public static java.lang.Object __hx_createEmpty() {
        return new MarqueeModelImpl(EmptyObject.EMPTY);
    }

}
