/*
 * Keeps a registry of streaming session models, where each model's id is its slot index, and
 * builds the right model for a piece of content through static helpers. getStreamingSessionModel
 * branches on whether the data is an Offer or a Channel. It asks getIpVodSessionManagerType or
 * getIpLinearSessionManagerType for the configured session manager type and maps that type to a
 * concrete model class, logging and returning null for null or unhandled types. Those lookups and
 * enableSodiSessionCreateForPreviews all read their configuration through
 * getDeviceIpStreamingConfig. Registration is a separate step: the id returned by
 * addStreamingSessionModel keys getStreamingSessionModelBySessionId, and it stays valid when other
 * entries are removed. The __hx_ members let the Haxe runtime read and write fields and call
 * methods by name.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.HxObject;
import haxe.root.Array;

public class StreamingSessionManagerImpl extends HxObject implements StreamingSessionManager
{
    /**
     * Both this constructor and __hx_create run the same static initialiser, so every normally
     * built instance starts with an empty list and a current id of -1.
     */
    public StreamingSessionManagerImpl()
    {
        __hx_ctor_com_torvatro_uimodels_stream_StreamingSessionManagerImpl(this);
    }


    public static void __hx_ctor_com_torvatro_uimodels_stream_StreamingSessionManagerImpl(com.torvatro.uimodels.stream.StreamingSessionManagerImpl __hx_this)
    {
        __hx_this.mCurrentSessionId = -1;
        __hx_this.mStreamingSessionModelList = new Array<com.torvatro.uimodels.stream.StreamingSessionModel>();
    }


    /**
     * The argument array is ignored, and the instance is fully initialised.
     */
    public static java.lang.Object __hx_create(Array arr)
    {
        return new com.torvatro.uimodels.stream.StreamingSessionManagerImpl();
    }


    /**
     * The empty constructor skips the initialiser, so mStreamingSessionModelList stays null and
     * mCurrentSessionId stays 0 until something sets them. Add or lookup calls on such an instance
     * would throw NullPointerException.
     */
    public static java.lang.Object __hx_createEmpty()
    {
        return new com.torvatro.uimodels.stream.StreamingSessionManagerImpl(haxe.lang.EmptyObject.EMPTY);
    }


    public StreamingSessionManagerImpl(haxe.lang.EmptyObject empty)
    {
    }


    /**
     * push returns the new length, so the id is the index just written. On an empty list push
     * returns 1, so the id is 0, and the next add gives id 1. Ids are never reused, because
     * removal only nulls a slot, and adding the same model twice gives it two ids.
     */
    public int addStreamingSessionModel(com.torvatro.uimodels.stream.StreamingSessionModel streamingSession)
    {
        return this.mStreamingSessionModelList.push(streamingSession) - 1;
    }


    /**
     * Reads the value under key 1349 of the offer's VOD configuration as a boolean. It gives false
     * when there is no streaming config, when the offer has no VOD configuration, or when no value
     * is stored under that key.
     */
    public static boolean enableSodiSessionCreateForPreviews(com.torvatro.core.trio.Offer offer, com.torvatro.uimodels.model.DeviceInternal device)
    {
        {
            com.torvatro.uimodels.model.DeviceIpStreamingConfig ipStreamingConfig = com.torvatro.uimodels.stream.StreamingSessionManagerImpl.getDeviceIpStreamingConfig();

            if (ipStreamingConfig != null)
            {
                {
                    com.torvatro.core.trio.IpVodConfiguration vodConfig = ipStreamingConfig.getIpVodConfiguration(offer);

                    if (vodConfig != null)
                    {
                        {
                            java.lang.Object value = vodConfig.mFields.get(1349);

                            return haxe.lang.Runtime.toBool((value == null) ? (false) : value);
                        }

                    }

                }

            }

        }

        return false;
    }


    /**
     * Starts from the current device's streaming config. It switches to the soft body device's
     * config only when both the ENABLE_HYBRID_IP_LINEAR_TEMP runtime value is true and the user
     * account supports linear streaming, and the current device's config is fetched first either
     * way. The result may be null, and each caller in this class checks for that.
     */
    public static com.torvatro.uimodels.model.DeviceIpStreamingConfig getDeviceIpStreamingConfig()
    {
        com.torvatro.uimodels.model.DeviceIpStreamingConfig ipStreamingConfig = com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal().getIpStreamingConfig();

        if (com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.ENABLE_HYBRID_IP_LINEAR_TEMP, null, null) && com.torvatro.uimodels.model.UserAccountInfoImpl.getInstance().supportsLinearStreaming())
        {
            ipStreamingConfig = com.torvatro.uimodels.model.UserAccountInfoImpl.getInstance().getSoftBodyDevice().getIpStreamingConfig();
        }

        return ipStreamingConfig;
    }


    /**
     * Looks up the station's linear configuration and returns field 1339 cast to the session
     * manager type. It gives null when the streaming config, the station's configuration or the
     * field is missing, and getStreamingSessionModel treats null as an error.
     */
    public static com.torvatro.core.trio.IpVodSessionManagerType getIpLinearSessionManagerType(com.torvatro.core.trio.Station station, com.torvatro.uimodels.model.DeviceInternal currentDevice)
    {
        {
            com.torvatro.uimodels.model.DeviceIpStreamingConfig ipStreamingConfig = com.torvatro.uimodels.stream.StreamingSessionManagerImpl.getDeviceIpStreamingConfig();

            if (ipStreamingConfig != null)
            {
                {
                    com.torvatro.core.trio.IpLinearConfiguration linearConfig = ipStreamingConfig.getIpLinearConfiguration(station);

                    if (linearConfig != null)
                    {
                        {
                            // Field 1339 holds the configured session manager type.
                            linearConfig.mDescriptor.auditGetValue(1339, linearConfig.mHasCalled.exists(1339), linearConfig.mFields.exists(1339));
                            // The audit call just before this passes the descriptor the field id,
                            // plus whether mHasCalled and mFields already hold an entry for it.
                            // The read itself returns null when mFields has no entry, and the cast
                            // lets that null through.
                            return ((com.torvatro.core.trio.IpVodSessionManagerType) (linearConfig.mFields.get(1339)));
                        }

                    }

                }

            }

        }

        return null;
    }


    /**
     * This is the same lookup as getIpLinearSessionManagerType but keyed by the offer's VOD
     * configuration. A null result here makes getStreamingSessionModel log and return null without
     * telling any listener.
     */
    public static com.torvatro.core.trio.IpVodSessionManagerType getIpVodSessionManagerType(com.torvatro.core.trio.Offer offer, com.torvatro.uimodels.model.DeviceInternal currentDevice)
    {
        {
            com.torvatro.uimodels.model.DeviceIpStreamingConfig ipStreamingConfig = com.torvatro.uimodels.stream.StreamingSessionManagerImpl.getDeviceIpStreamingConfig();

            if (ipStreamingConfig != null)
            {
                {
                    com.torvatro.core.trio.IpVodConfiguration vodConfig = ipStreamingConfig.getIpVodConfiguration(offer);

                    if (vodConfig != null)
                    {
                        {
                            // Field 1339 holds the configured session manager type.
                            vodConfig.mDescriptor.auditGetValue(1339, vodConfig.mHasCalled.exists(1339), vodConfig.mFields.exists(1339));
                            return ((com.torvatro.core.trio.IpVodSessionManagerType) (vodConfig.mFields.get(1339)));
                        }

                    }

                }

            }

        }

        return null;
    }


    public com.torvatro.uimodels.stream.StreamingSessionModel getStreamingSessionModelBySessionId(int streamingSessionId)
    {
        // Any id at or past the list length gives null. A removed session's slot holds null, so
        // its id gives null too.
        if (streamingSessionId < this.mStreamingSessionModelList.length)
        {
            return this.mStreamingSessionModelList.__get(streamingSessionId);
        }
        else
        {
            return null;
        }

    }


    /**
     * Picks a model class from the data's type and the configured session manager type. Offers use
     * the VOD configuration, and their failures are only logged. Channels use their station's
     * linear configuration, and their failures also notify streamingFlowListener through
     * sendInvalidSessionManagerTypeError. The model comes back without being registered, and
     * non-null data that is neither an Offer nor a Channel reaches the final assertion and gets
     * null.
     */
    public static com.torvatro.uimodels.stream.StreamingSessionModel getStreamingSessionModel(com.torvatro.core.trio.ITrioObject data, com.torvatro.core.trio.Asset asset, com.torvatro.uimodels.model.contentmodel.ContentViewModel contentViewModel, com.torvatro.uimodels.stream.IStreamingFlowListener streamingFlowListener, java.lang.Object isPreviewObj, java.lang.Object autoPlayObj, com.torvatro.core.trio.Station station)
    {
        // The optional flags default when null. For example, autoPlayObj null gives true and
        // Boolean.FALSE gives false, while isPreviewObj null gives false.
        boolean autoPlay = (haxe.lang.Runtime.eq(autoPlayObj, null)) ? (true) : (haxe.lang.Runtime.toBool(autoPlayObj));
        boolean isPreview = (haxe.lang.Runtime.eq(isPreviewObj, null)) ? (false) : (haxe.lang.Runtime.toBool(isPreviewObj));

        if (data == null)
        {
            com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "data != null", "Could not create streamingSessionModel with null data", new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.stream.StreamingSessionManagerImpl", "StreamingSessionManagerImpl.hx", "getStreamingSessionModel"}, new String[]{"lineNumber"}, new double[]{((double) (73))}));
        }

        // The current device is passed to the type lookups and the preview check, and the Channel
        // branch uses it to resolve the station.
        com.torvatro.uimodels.model.DeviceInternal currentDevice = com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();

        haxe.ds.StringMap<java.lang.String> streamingOfferInfoMap = com.torvatro.uimodels.logger.AnalyticsUtils.getStreamingOfferInfoMap(contentViewModel);

        // An empty id is used whenever the content view model is not a LiveLogEventDataInternal,
        // including when it is null, since instanceof is false for null.
        java.lang.String liveLogQueryId = ((contentViewModel instanceof com.torvatro.uimodels.utils.LiveLogEventDataInternal)) ? (((com.torvatro.uimodels.utils.LiveLogEventDataInternal) (contentViewModel)).getLiveLogQueryId()) : ("");

        if ((data instanceof com.torvatro.core.trio.Offer))
        {
            com.torvatro.core.trio.Offer offer = ((com.torvatro.core.trio.Offer) (data));

            com.torvatro.core.trio.IpVodSessionManagerType sessionManagerType = com.torvatro.uimodels.stream.StreamingSessionManagerImpl.getIpVodSessionManagerType(offer, currentDevice);

            // This null check must come before the switch, because a Java switch on a null enum
            // throws NullPointerException.
            if (sessionManagerType == null)
            {
                haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array<Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, "StreamingSessionManagerImpl", "Could not create a vod streamingSessionModel for a null session manager type"}));

                return null;
            }

            switch (sessionManagerType)
            {
                case CUBIWARE:
                {
                    // For CUBIWARE the preview flag alone picks the model; the
                    // enableSodiSessionCreateForPreviews check used by the SODI types does not
                    // apply.
                    if (!isPreview)
                    {
                        return new com.torvatro.uimodels.stream.CubiwareStreamingSessionModelImpl(offer, asset, java.lang.Boolean.valueOf(autoPlay));
                    }
                    else
                    {
                        // Previews play the asset's URL directly.
                        java.lang.Object urlValue = asset.mFields.get(45);
                        // A missing URL value is passed on as null rather than turned into a
                        // string.
                        java.lang.String url = (urlValue == null) ? (null) : (haxe.lang.Runtime.toString(urlValue));

                        return new com.torvatro.uimodels.stream.UrlStreamingSessionModelImpl(offer, url);
                    }

                }


                // Offers pass false as the fourth argument, whereas the Channel branch passes true
                // to the same SeaChange constructor. Only here are the caller's preview and
                // autoplay flags forwarded to it.
                case ADRENALIN_TRAXIS_5J:
                {
                    return new com.torvatro.uimodels.stream.SeaChangeStreamingSessionModelImpl(offer, asset, contentViewModel, false, java.lang.Boolean.valueOf(isPreview), java.lang.Boolean.valueOf(autoPlay));
                }


                // All three SODI variants share one path for offers. The Channel branch accepts
                // only TRIO_SODI and TRIO_SODI_DIRECT, so linear data with TRIO_SODI_CUBI_AUTH
                // falls to its default case.
                case TRIO_SODI:
                case TRIO_SODI_DIRECT:
                case TRIO_SODI_CUBI_AUTH:
                {
                    // A preview falls back to a plain URL model unless the offer's VOD
                    // configuration enables session creation for previews. For example, isPreview
                    // true with that flag false gives UrlStreamingSessionModelImpl. isPreview true
                    // with the flag true, or isPreview false, gives a SODI model whose isPreview
                    // argument carries the flag through.
                    if (isPreview && !com.torvatro.uimodels.stream.StreamingSessionManagerImpl.enableSodiSessionCreateForPreviews(offer, currentDevice))
                    {
                        java.lang.Object urlValue = asset.mFields.get(45);
                        java.lang.String url = (urlValue == null) ? (null) : (haxe.lang.Runtime.toString(urlValue));

                        return new com.torvatro.uimodels.stream.UrlStreamingSessionModelImpl(offer, url);
                    }
                    else
                    {
                        // Limited skipping is enabled for start-over or catch-up content.
                        // contentViewModel must be non-null on this path because it is
                        // dereferenced here.
                        boolean shouldEnableLimitedSkip = contentViewModel.isStartover() || contentViewModel.isCatchup();
                        return new com.torvatro.uimodels.stream.TivoSodiStreamingSessionModelImpl(offer, asset, streamingOfferInfoMap, java.lang.Boolean.valueOf(isPreview), java.lang.Boolean.valueOf(autoPlay), liveLogQueryId, null, java.lang.Boolean.valueOf(shouldEnableLimitedSkip));
                    }

                }


                // Any type without a case here is logged by name and yields null, and no listener
                // is told.
                default:
                {
                    haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array<Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, "StreamingSessionManagerImpl", (("Could not create a vod streamingSessionModel\n                     for the provided session manager type: " + haxe.root.Std.string(sessionManagerType)))}));

                    return null;
                }

            }

        }


        // This branch is reached only for non-Offer data, since every path through the Offer
        // branch returns.
        if ((data instanceof com.torvatro.core.trio.Channel))
        {
            if (data == null)
            {
                com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "data != null", "Could not create streamingSessionModel without station data", new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.stream.StreamingSessionManagerImpl", "StreamingSessionManagerImpl.hx", "getStreamingSessionModel"}, new String[]{"lineNumber"}, new double[]{((double) (133))}));
            }

            com.torvatro.core.trio.Channel linearData = ((com.torvatro.core.trio.Channel) (data));

            // Field 188 holds the channel's station id.
            com.torvatro.core.trio.IpVodSessionManagerType sessionManagerType = com.torvatro.uimodels.stream.StreamingSessionManagerImpl.getIpLinearSessionManagerType(currentDevice.getStation(((com.torvatro.core.trio.Id) (linearData.mFields.get(188)))), currentDevice);

            // Unlike the Offer branch, a null type here also reports
            // SESSION_UNSUPPORTED_SESSION_MANAGER_TYPE to the listener before returning null. The
            // check must come before the switch to avoid a NullPointerException.
            if (sessionManagerType == null)
            {
                haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array<Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, "StreamingSessionManagerImpl", "Could not create streamingSessionModel\n                    for a null session manager type"}));

                com.torvatro.uimodels.stream.StreamingSessionManagerImpl.sendInvalidSessionManagerTypeError(streamingFlowListener);

                return null;
            }

            switch (sessionManagerType)
            {
                case ADRENALIN_TRAXIS_5J:
                {
                    // Linear SeaChange models get no asset and null preview and autoplay flags, so
                    // the caller's isPreviewObj and autoPlayObj have no effect on this path.
                    return new com.torvatro.uimodels.stream.SeaChangeStreamingSessionModelImpl(linearData, null, contentViewModel, true, null, null);
                }


                case TRIO_SODI:
                case TRIO_SODI_DIRECT:
                {
                    // Linear SODI models get no asset and a null limited-skip flag, whereas the
                    // Offer path computes that flag from the content view model.
                    return new com.torvatro.uimodels.stream.TivoSodiStreamingSessionModelImpl(linearData, null, streamingOfferInfoMap, java.lang.Boolean.valueOf(isPreview), java.lang.Boolean.valueOf(autoPlay), liveLogQueryId, null, null);
                }


                // CUBIWARE, TRIO_SODI_CUBI_AUTH and any other type without a case land here, and
                // each is both logged and reported to the listener.
                default:
                {
                    haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array<Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, "StreamingSessionManagerImpl", (("Could not create a linear streamingSessionModel\n                     for the provided session manager type: " + haxe.root.Std.string(sessionManagerType)))}));

                    com.torvatro.uimodels.stream.StreamingSessionManagerImpl.sendInvalidSessionManagerTypeError(streamingFlowListener);

                    return null;
                }

            }

        }


        // Only non-null data of some other class gets here; the message names its runtime class.
        com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "false", (("Could not create streamingSessionModel with input data type: " + haxe.root.Type.getClassName(haxe.root.Type.getClass(data)))), new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.stream.StreamingSessionManagerImpl", "StreamingSessionManagerImpl.hx", "getStreamingSessionModel"}, new String[]{"lineNumber"}, new double[]{((double) (162))}));

        return null;
    }


    /**
     * Does nothing for a null listener. Otherwise it reports the unsupported-type error with -1 as
     * the integer code and null as the last argument.
     */
    public static void sendInvalidSessionManagerTypeError(com.torvatro.uimodels.stream.IStreamingFlowListener streamingFlowListener)
    {
        if (streamingFlowListener != null)
        {
            streamingFlowListener.onSessionFlowError(com.torvatro.shim.stream.StreamErrorEnum.SESSION_UNSUPPORTED_SESSION_MANAGER_TYPE, ((int) (-1.0)), "The session manager type is unsupported", null);
        }

    }


    public void removeStreamingSessionModel(com.torvatro.uimodels.stream.StreamingSessionModel streamingSession)
    {
        // Only the first matching entry is cleared. Its slot is set to null rather than dropped,
        // so every later session keeps the id it was given.
        for (int i = 0; i < this.mStreamingSessionModelList.length; i++)
        {
            // The comparison is by identity, so an equal but distinct model object does not match,
            // and a model that is not in the list leaves it unchanged.
            if (this.mStreamingSessionModelList.__get(i) == streamingSession)
            {
                this.mStreamingSessionModelList.__set(i, null);
                break;
            }
        }
    }


    /**
     * Reflective read. The switch on hashCode narrows the name, and the equals check guards
     * against a different string with the same hash. Method names yield closures bound to this
     * instance, field names yield current values, and any other name goes to the superclass.
     */
    @Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        switch (field.hashCode())
        {
            case -1670499951:
            {
                if (field.equals("removeStreamingSessionModel"))
                {
                    return new haxe.lang.Closure(this, "removeStreamingSessionModel");
                }
                else
                {
                    break;
                }

            }


            case -1909226651:
            {
                if (field.equals("mCurrentSessionId"))
                {
                    return this.mCurrentSessionId;
                }
                else
                {
                    break;
                }

            }


            case -1930570348:
            {
                if (field.equals("addStreamingSessionModel"))
                {
                    return new haxe.lang.Closure(this, "addStreamingSessionModel");
                }
                else
                {
                    break;
                }

            }


            case 1195873339:
            {
                if (field.equals("getStreamingSessionModelBySessionId"))
                {
                    return new haxe.lang.Closure(this, "getStreamingSessionModelBySessionId");
                }
                else
                {
                    break;
                }

            }


            case 2114627078:
            {
                if (field.equals("mStreamingSessionModelList"))
                {
                    return this.mStreamingSessionModelList;
                }
                else
                {
                    break;
                }

            }


            default:
            {
                break;
            }

        }

        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }


    /**
     * Float read path: only mCurrentSessionId is numeric, and it is returned widened to double.
     */
    @Override public double __hx_getField_f(java.lang.String field, boolean throwErrors, boolean handleProperties)
    {
        switch (field.hashCode())
        {
            case -1909226651:
            {
                if (field.equals("mCurrentSessionId"))
                {
                    return ((double) (this.mCurrentSessionId));
                }
                else
                {
                    break;
                }

            }


            default:
            {
                break;
            }

        }

        return super.__hx_getField_f(field, throwErrors, handleProperties);
    }


    /**
     * Reflective write. The id goes through Runtime.toInt, and for the list only the Array class
     * is checked by the cast, so a non-Array value throws ClassCastException here.
     */
    @Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean throwErrors)
    {
        switch (field.hashCode())
        {
            case -1909226651:
            {
                if (field.equals("mCurrentSessionId"))
                {
                    this.mCurrentSessionId = ((int) (haxe.lang.Runtime.toInt(value)));
                    return value;
                }
                else
                {
                    break;
                }

            }


            case 2114627078:
            {
                if (field.equals("mStreamingSessionModelList"))
                {
                    this.mStreamingSessionModelList = ((Array<com.torvatro.uimodels.stream.StreamingSessionModel>) (value));
                    return value;
                }
                else
                {
                    break;
                }

            }


            default:
            {
                break;
            }

        }

        return super.__hx_setField(field, value, throwErrors);
    }


    /**
     * The double is narrowed by a Java cast, which truncates toward zero: 2.9 stores 2 and -1.5
     * stores -1.
     */
    @Override public double __hx_setField_f(java.lang.String field, double value, boolean throwErrors)
    {
        switch (field.hashCode())
        {
            case -1909226651:
            {
                if (field.equals("mCurrentSessionId"))
                {
                    this.mCurrentSessionId = ((int) (value));
                    return value;
                }
                else
                {
                    break;
                }

            }


            default:
            {
                break;
            }

        }

        return super.__hx_setField_f(field, value, throwErrors);
    }


    /**
     * Lists this class's two instance fields, then lets the superclass append its own.
     */
    @Override public void __hx_getFields(Array<java.lang.String> baseArr)
    {
        baseArr.push("mCurrentSessionId");

        baseArr.push("mStreamingSessionModelList");

        super.__hx_getFields(baseArr);
    }


    /**
     * Reflective call: each method takes its single argument from dynargs index 0. The id is
     * converted with Runtime.toInt, and the void remove call answers null.
     */
    @Override public java.lang.Object __hx_invokeField(java.lang.String field, Array dynargs)
    {
        switch (field.hashCode())
        {
            case -1930570348:
            {
                if (field.equals("addStreamingSessionModel"))
                {
                    return this.addStreamingSessionModel(((com.torvatro.uimodels.stream.StreamingSessionModel) (dynargs.__get(0))));
                }
                else
                {
                    break;
                }

            }


            case -1670499951:
            {
                if (field.equals("removeStreamingSessionModel"))
                {
                    this.removeStreamingSessionModel(((com.torvatro.uimodels.stream.StreamingSessionModel) (dynargs.__get(0))));
                    return null;
                }
                else
                {
                    break;
                }

            }


            case 1195873339:
            {
                if (field.equals("getStreamingSessionModelBySessionId"))
                {
                    return this.getStreamingSessionModelBySessionId(((int) (haxe.lang.Runtime.toInt(dynargs.__get(0)))));
                }
                else
                {
                    break;
                }

            }


            default:
            {
                break;
            }

        }

        return super.__hx_invokeField(field, dynargs);
    }


    /**
     * Holds the class name; the log calls in this class pass the same text as a literal instead of
     * reading TAG.
     */
    public static java.lang.String TAG = "StreamingSessionManagerImpl";

    /**
     * A slot's index is its session id. Removed entries stay in place as null, so the list only
     * ever grows.
     */
    public Array<com.torvatro.uimodels.stream.StreamingSessionModel> mStreamingSessionModelList;

    /**
     * Set to -1 by the initialiser and exposed to reflective access both as an object and as a
     * float value.
     */
    public int mCurrentSessionId;

}
