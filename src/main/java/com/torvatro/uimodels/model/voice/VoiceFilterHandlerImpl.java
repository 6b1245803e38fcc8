/*
 * Turns a VoiceFilter into three flags that say which result kinds to ignore; the constructor sets
 * them once by calling applyFilters. The class also answers Haxe runtime reflection by name: it
 * gets, sets and lists the flags and invokes applyFilters, passing any other name on to HxObject.
 */
package com.torvatro.uimodels.model.voice;

import com.torvatro.core.util.DebugEnv;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class VoiceFilterHandlerImpl extends HxObject implements VoiceFilterHandler
{
    public static DebugEnv gDebugEnv;

    /**
     * All three flags start false. applyFilters only ever sets them to true, so calling it again
     * adds to earlier results and never clears them.
     */
    public boolean ignoreBroadbandOffers;
    public boolean ignoreBroadcastOffers;
    public boolean ignoreRecordings;

    public VoiceFilterHandlerImpl(VoiceFilter filter)
    {
        __hx_ctor_com_torvatro_uimodels_model_voice_VoiceFilterHandlerImpl(this, filter);
    }

    public VoiceFilterHandlerImpl(EmptyObject empty)
    {
    }

    public static Object __hx_create(Array args)
    {
        // Reflective creation reads args[0] as the filter and goes through the normal constructor,
        // so applyFilters still runs.
        return new VoiceFilterHandlerImpl((VoiceFilter) args.__get(0));
    }

    public static Object __hx_createEmpty()
    {
        return new VoiceFilterHandlerImpl(EmptyObject.EMPTY);
    }

    public static void __hx_ctor_com_torvatro_uimodels_model_voice_VoiceFilterHandlerImpl(VoiceFilterHandlerImpl handler,
            VoiceFilter filter)
    {
        handler.applyFilters(filter);
    }

    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        switch (field)
        {
            case "ignoreBroadbandOffers":
                return ignoreBroadbandOffers;
            case "applyFilters":
                return new Closure(this, "applyFilters");
            case "ignoreRecordings":
                return ignoreRecordings;
            case "ignoreBroadcastOffers":
                return ignoreBroadcastOffers;
            default:
                break;
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

    @Override
    public void __hx_getFields(Array<String> fields)
    {
        // Lists only the three flags. applyFilters can still be reached through __hx_getField and
        // __hx_invokeField even though it is not listed here.
        fields.push("ignoreRecordings");
        fields.push("ignoreBroadbandOffers");
        fields.push("ignoreBroadcastOffers");
        super.__hx_getFields(fields);
    }

    @Override
    public Object __hx_invokeField(String field, Array args)
    {
        if ("applyFilters".equals(field))
        {
            applyFilters((VoiceFilter) args.__get(0));
            return null;
        }
        return super.__hx_invokeField(field, args);
    }

    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties)
    {
        switch (field)
        {
            case "ignoreBroadcastOffers":
                // Runtime.toBool converts the dynamic value. The unconverted value is returned as
                // the result of the assignment.
                ignoreBroadcastOffers = haxe.lang.Runtime.toBool(value);
                return value;
            case "ignoreRecordings":
                ignoreRecordings = haxe.lang.Runtime.toBool(value);
                return value;
            case "ignoreBroadbandOffers":
                ignoreBroadbandOffers = haxe.lang.Runtime.toBool(value);
                return value;
            default:
                break;
        }
        return super.__hx_setField(field, value, handleProperties);
    }

    public void applyFilters(VoiceFilter filter)
    {
        // A non-null filter whose source type is STREAMING or null takes this branch. Only LINEAR,
        // RECORDING or a null filter reach the else branch, so each call applies exactly one of
        // the two outcomes.
        if (filter != null && filter.get_filterSourceType() != VoiceFilterSourceType.LINEAR && filter.get_filterSourceType() != VoiceFilterSourceType.RECORDING)
        {
            //  Streaming: ignore broadcast offers and recordings
            this.ignoreBroadcastOffers = true;
            this.ignoreRecordings = true;
        }
        else
        {
            //  LIVE, RECORDINGS, or null
            this.ignoreBroadbandOffers = true;
        }
    }
}
