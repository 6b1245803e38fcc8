/*
 * Builds the navigation request that starts playing a VOD or IP_VOD offer, for either a preview or
 * a full play. Construction runs in two stages: the public constructor passes an empty marker to
 * the superclass, then a static initializer fills in the parent's state and this class's state
 * from the offer, the current device and the flags. createWatchVideoFromProviderUiNavigate later
 * reads that state, checks the offer's transport type and id, picks an asset from its transports
 * and hands everything to WatchVideoRequestBuilder. The __hx_ methods let the Haxe runtime reach
 * the two boolean fields and two methods by name.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Asset;
import com.torvatro.core.trio.DrmType;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.IpVodTransport;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferTransportType;
import com.torvatro.core.trio.Transport;
import com.torvatro.core.trio.TransportEncodingType;
import com.torvatro.core.trio.UiNavigate;
import com.torvatro.core.trio.VodTransport;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.utils.WatchVideoRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class WatchVideoFromCdnProviderTaskModelImpl extends WatchFromProviderTaskModelImpl
{
    public WatchVideoFromCdnProviderTaskModelImpl( Offer offer, boolean isPreview, boolean watchOnDevice, Object watchFromBeginning, String applicationFeatureArea )
    {
        // The empty marker selects the superclass constructor that takes no offer data, and all
        // real setup happens in the next call.
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchVideoFromCdnProviderTaskModelImpl(this, offer, isPreview, watchOnDevice, watchFromBeginning, applicationFeatureArea);
    }

    /**
     * Takes the instance as an argument so setup can run on an object the public constructor has
     * already built. A null feature area becomes the empty string before it reaches the parent.
     * watchFromBeginning arrives boxed and null counts as false: null gives false and Boolean.TRUE
     * gives true.
     */
    public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchVideoFromCdnProviderTaskModelImpl(WatchVideoFromCdnProviderTaskModelImpl me, Offer offer, boolean isPreview, boolean watchOnDevice, Object watchFromBeginning, String applicationFeatureArea)
    {
        if ( applicationFeatureArea == null )
        {
            applicationFeatureArea = "";
        }
        boolean watchBeginning = ( (watchFromBeginning==null) ? false : ((boolean) (haxe.lang.Runtime.toBool(watchFromBeginning)) ) );

        // The parent is set up first, and the assignments after it then set the offer, device,
        // feature area and watch-on-device values over whatever the parent stored.
        WatchFromProviderTaskModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchFromProviderTaskModelImpl(me, offer, watchOnDevice, applicationFeatureArea, null, null);
        me.mWatchFromBeginning = watchBeginning;
        me.mOffer = offer;
        // The device is captured when the object is built, so a request built later uses that
        // device's body id, not the device current at play time.
        me.mDevice = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
        me.mWatchOnDevice = watchOnDevice;
        me.mApplicationFeatureArea = applicationFeatureArea;
        me.mIsPreview = isPreview;
        // The partner of the offer (field 36) goes into the watch request.
        me.mPartnerId = ( ( offer == null ) ? null : ((Id) offer.mFields.get(36)) );
    }

    public static Object __hx_createEmpty()
    {
        return new WatchVideoFromCdnProviderTaskModelImpl(EmptyObject.EMPTY);
    }

    /**
     * Rebuilds an instance from a five-element argument array in constructor order: offer,
     * isPreview, watchOnDevice, watchFromBeginning (left boxed) and feature area (converted to a
     * string).
     */
    public static Object __hx_create(Array arr)
    {
        return new WatchVideoFromCdnProviderTaskModelImpl(   ((Offer) (arr.__get(0)) ), ((boolean) (haxe.lang.Runtime.toBool(arr.__get(1))) ), ((boolean) (haxe.lang.Runtime.toBool(arr.__get(2))) ), arr.__get(3), haxe.lang.Runtime.toString(arr.__get(4)) );
    }


    /**
     * Used by __hx_createEmpty for an instance with no setup, so both flags keep their Java
     * default of false and mPartnerId stays null.
     */
    public WatchVideoFromCdnProviderTaskModelImpl(haxe.lang.EmptyObject empty)
    {
        super(haxe.lang.EmptyObject.EMPTY);
    }


    @Override public Object __hx_setField(String field, Object value, boolean handleProperties)
    {
        // The switch matches on the hash first and then confirms with equals, so a different name
        // with the same hash is not written here. Any name that does not match falls through to
        // the superclass.
        switch (field.hashCode())
        {
            case 376630033:
            {
                if (field.equals("mWatchFromBeginning"))
                {
                    this.mWatchFromBeginning = haxe.lang.Runtime.toBool(value);
                    return value;
                }
                break;
            }
            case 1160869201:
            {
                if (field.equals("mIsPreview"))
                {
                    this.mIsPreview = haxe.lang.Runtime.toBool(value);
                    return value;
                }
                break;
            }
            default:
            {
                break;
            }
        }
        return super.__hx_setField(field, value, handleProperties);
    }


    @Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        // A method name yields a Closure bound to this instance so callers can invoke it by name,
        // and a field name yields the field's current value, boxed.
        switch (field)
        {
            case "createWatchVideoFromProviderUiNavigate":
            {
                return new Closure(this, "createWatchVideoFromProviderUiNavigate");
            }
            case "isWatchFromBeginning":
            {
                return new Closure(this, "isWatchFromBeginning");
            }
            case "mWatchFromBeginning":
            {
                return this.mWatchFromBeginning;
            }
            case "mIsPreview":
            {
                return this.mIsPreview;
            }
            default:
            {
                return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
            }
        }
    }


    @Override public void __hx_getFields(Array<java.lang.String> baseArr)
    {
        // This class adds its own field names before the superclass adds its own.
        baseArr.push("mIsPreview");
        baseArr.push("mWatchFromBeginning");
        super.__hx_getFields(baseArr);
    }


    /**
     * Returns null unless the offer exists, has both a transport type and an id, and that type is
     * VOD or IP_VOD. Each offer field read is marked in mHasCalled or audited before use.
     */
    @Override public UiNavigate createWatchVideoFromProviderUiNavigate()
    {
        // Offer fields: 551 transport type, 135 id, 550 transports
        boolean isValidOffer = false;
        Offer offer = this.mOffer;
        if ( offer != null )
        {
            offer.mHasCalled.set(551, true);
            if ( offer.mFields.get(551) != null )
            {
                offer.mHasCalled.set(135, true);
                if ( offer.mFields.get(135) != null )
                {
                    offer.mDescriptor.auditGetValue(551, offer.mHasCalled.exists(551), offer.mFields.exists(551));
                    if ( ((OfferTransportType) offer.mFields.get(551)) == OfferTransportType.VOD )
                    {
                        isValidOffer = true;
                    }
                    else
                    {
                        offer.mDescriptor.auditGetValue(551, offer.mHasCalled.exists(551), offer.mFields.exists(551));
                        isValidOffer = ((OfferTransportType) offer.mFields.get(551)) == OfferTransportType.IP_VOD;
                    }
                }
            }
        }

        if ( isValidOffer )
        {
            Asset vodAsset = null;
            offer.mDescriptor.auditGetValue(550, offer.mHasCalled.exists(550), offer.mFields.exists(550));
            if ( ((Array) offer.mFields.get(550)) != null )
            {
                offer.mDescriptor.auditGetValue(550, offer.mHasCalled.exists(550), offer.mFields.exists(550));
                Array transports = (Array) offer.mFields.get(550);
                // Each VOD or IP_VOD transport that has an asset replaces the earlier pick, so the
                // last such transport wins. For example, [VOD with A, IP_VOD without asset, VOD
                // with B] uses B, and [VOD with A, IP_VOD without asset] keeps A. Other transport
                // kinds are skipped.
                int index = 0;
                while ( index < transports.length )
                {
                    Transport transport = (Transport) transports.__get(index);
                    index++;
                    // Transport field 350 holds the asset
                    if ( transport instanceof VodTransport )
                    {
                        VodTransport vodTransport = ((VodTransport) (transport) );
                        vodTransport.mHasCalled.set(350, true);
                        if ( vodTransport.mFields.get(350) != null )
                        {
                            vodTransport.mDescriptor.auditGetValue(350, vodTransport.mHasCalled.exists(350), vodTransport.mFields.exists(350));
                            vodAsset = (Asset) vodTransport.mFields.get(350);
                        }
                    }
                    else if ( transport instanceof IpVodTransport )
                    {
                        IpVodTransport ipVodTransport = ((IpVodTransport) (transport) );
                        ipVodTransport.mHasCalled.set(350, true);
                        if ( ipVodTransport.mFields.get(350) != null )
                        {
                            ipVodTransport.mDescriptor.auditGetValue(350, ipVodTransport.mHasCalled.exists(350), ipVodTransport.mFields.exists(350));
                            vodAsset = (Asset) ipVodTransport.mFields.get(350);
                        }
                    }
                }
            }

            // Asset fields: 44 encoding, 24 DRM type
            TransportEncodingType encoding = ( ( vodAsset == null ) ? (null) : ((TransportEncodingType) vodAsset.mFields.get(44)) );
            // When no asset is found, both encoding and DRM type go to the builder as null.
            DrmType drm = ( ( vodAsset == null ) ? (null) : ((DrmType) vodAsset.mFields.get(24)) );
            offer.mDescriptor.auditGetValue(135, offer.mHasCalled.exists(135), offer.mFields.exists(135));
            // The id cannot be null here because the validity check already required field 135.
            String offerId = ((Id) offer.mFields.get(135)).toString();
            Object fieldValue = this.mOffer.mFields.get(143);
            // Field 143 is passed as a string, or as null when absent. The builder gets the
            // negation of mWatchFromBeginning, so watching from the beginning sends false and any
            // other start sends true.
            return WatchVideoRequestBuilder.getVodWatchRequest(offerId, this.mDevice.getBodyId(), ( ( fieldValue == null ) ? (null) : (haxe.lang.Runtime.toString(fieldValue)) ), encoding, drm, this.mIsPreview, !this.mWatchFromBeginning, this.mPartnerId);

        }
        else
        {
            // Callers get null instead of a request when the offer fails the checks.
            return null;
        }

    }


    @Override public boolean isWatchFromBeginning()
    {
        return this.mWatchFromBeginning;
    }


    /**
     * Set from the constructor argument and passed unchanged to the request builder.
     */
    public boolean mIsPreview;
    public boolean mWatchFromBeginning;
    /**
     * Stays null when the offer was null or has no field 36.
     */
    public Id mPartnerId;
    /**
     * A static label that no method of this class reads.
     */
    public static String TAG = "WatchVideoFromCdnProviderTaskModel";
}
