/*
 * Builds the detail-page view model for on-demand items reached through a partner's browse
 * hierarchy, where the seed may be a Mix, Offer, Content or episode-guide entry. The static
 * initialiser stores the parameters model and mix id before base initialisation, which calls
 * createContentSequencer and so gets a WalledGardenContentSequencer. processResponse and
 * processOfferResponses read that sequencer's responses: the detail mix sets title and folder
 * state, and the offer list is filtered against the device's video profiles, sorted and stored in
 * mAvailableBroadbandOffers. updateModelWithCollectionFields derives entitlement and playback
 * data, and addActionItems turns those fields and offers into the action list. Explore,
 * partner-info and provider-info models are built from the sequencer's partner ids, and the __hx_
 * methods expose members by name to the dynamic runtime.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.ds.Duration;
import com.torvatro.core.trio.Collection;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.EpisodeGuide1Content;
import com.torvatro.core.trio.EpisodeGuide1ContentList;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.IContentFields;
import com.torvatro.core.trio.IOfferFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Image;
import com.torvatro.core.trio.ImageType;
import com.torvatro.core.trio.MindObjectType;
import com.torvatro.core.trio.Mix;
import com.torvatro.core.trio.MixGridItemType;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferGroup;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.OnDemandAvailability;
import com.torvatro.core.trio.PartnerInfo;
import com.torvatro.core.trio.StarRating;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.trio.VideoProfile;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.common.ActionsErrorType;
import com.torvatro.shared.common.actions.ActionsError;
import com.torvatro.shared.util.Device;
import com.torvatro.shared.util.EntitlementStatusData;
import com.torvatro.shared.util.EntitlementStatusDataImpl;
import com.torvatro.shared.util.EntitlementUtil;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shared.util.TrickPlayRestrictionData;
import com.torvatro.shared.util.TrickPlayRestrictionDataImpl;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.logger.AnalyticsUtils;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.UiThemeType;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.model.explore.ExploreModel;
import com.torvatro.uimodels.model.explore.ExploreModelImpl;
import com.torvatro.uimodels.model.ifYouLikeThis.IfYouLikeThisListModel;
import com.torvatro.uimodels.model.ifYouLikeThis.IfYouLikeThisListModelImpl;
import com.torvatro.uimodels.model.partners.VideoPartnerUtils;
import com.torvatro.uimodels.model.videoprofiles.OnDemandVideoProfileModel;
import com.torvatro.uimodels.model.vodbrowse.VodBrowseParametersModelImpl;
import com.torvatro.uimodels.stream.IpVodStreamingUtil;
import com.torvatro.uimodels.utils.ActionsUtils;
import com.torvatro.uimodels.utils.ImageUtils;

import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Exceptions;
import haxe.root.Array;
import haxe.root.Date;

/**
 * Most state used here, such as mSeed, mContentSequencer, mActionListModel,
 * mAvailableBroadbandOffers and mCanBePlayedOnDevice, comes from AbstractContentViewModelImpl.
 * Methods in this class cast mContentSequencer to WalledGardenContentSequencerInternal and quietly
 * do nothing, or return null, when it is some other sequencer.
 */
public class WalledGardenContentViewModelImpl extends com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl
{
    public static String CN = "WalledGardenContentViewModelImpl";

    /**
     * Offers whose video profiles match the UI streaming device type. filterOffersByVideoProfiles
     * assigns it only when the host and UI device types differ, so with equal types it keeps its
     * earlier value (null at first), and createBroadbandOfferArray then uses the host list alone.
     */
    public Array<Offer> mDeviceFilteredBroadbandOffers;
    /**
     * Offers whose video profiles match the host streaming device type. It is null when the device
     * reports no profiles for that type, because filterOffersByVideoProfileAndStreamingDeviceType
     * returns null in that case rather than an empty array.
     */
    public Array<Offer> mHostFilteredBroadbandOffers;
    /**
     * Navigation path of mixes passed in at construction. Only entries 1 and 2 are read, by
     * buildContentViewAnalyticsFields for the page-route analytics fields; entry 0 is never used
     * here.
     */
    public Array<Mix> mMixPath;
    /**
     * Browse parameters shared with the content sequencer. They also supply the partner ids that
     * getExploreModel prefers over the seed's own values, and the fields that
     * buildItemSelectedAnalyticsFields logs.
     */
    public VodBrowseParametersModelImpl mParametersModel;
    /**
     * Built lazily by getProviderInfoModel and reused afterwards. It stays null while the
     * sequencer is not a WalledGardenContentSequencerInternal.
     */
    public ProviderInfoModel mProviderInfoModel;

    /**
     * The superclass is built with the EmptyObject marker so that its own setup is skipped. All
     * real initialisation then runs in the static initialiser below, which can place field
     * assignments before and after the base initialiser in the order the sequencer needs.
     */
    public WalledGardenContentViewModelImpl(ITrioObject content, VodBrowseParametersModelImpl parametersModel, Array<Mix> mixPath, Id mixId)
    {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_uimodels_model_contentmodel_WalledGardenContentViewModelImpl(this, content, parametersModel, mixPath, mixId);
    }

    /**
     * Marker constructor used by __hx_createEmpty. It runs no initialiser, so every field declared
     * here keeps its Java default until the static initialiser or __hx_setField assigns it.
     */
    public WalledGardenContentViewModelImpl(EmptyObject empty)
    {
        super(EmptyObject.EMPTY);
    }

    /**
     * Reflection factory. args must hold, in this order, the content, the parameters model, the
     * mix path and the mix id. Any slot of the wrong type makes the cast throw before construction
     * starts.
     */
    public static Object __hx_create(Array args)
    {
        return new WalledGardenContentViewModelImpl((ITrioObject) args.__get(0),
                (VodBrowseParametersModelImpl) args.__get(1), (Array) args.__get(2), (Id) args.__get(3));
    }

    public static Object __hx_createEmpty()
    {
        return new WalledGardenContentViewModelImpl(EmptyObject.EMPTY);
    }

    /**
     * Three phases: fields that the sequencer reads are stored first; the base initialiser then
     * builds the shared state and the sequencer from the content; and finally the walled-garden
     * flags and a fallback mix id are applied. The caller's mix id is assigned again after the
     * base initialiser, and the Mix fallback runs only when that id is null.
     */
    public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_WalledGardenContentViewModelImpl(WalledGardenContentViewModelImpl model,
            ITrioObject content, VodBrowseParametersModelImpl parametersModel, Array<Mix> mixPath, Id mixId)
    {
        // The parameters model and mix id have to be there before the base initialisation creates the content sequencer
        model.mParametersModel = parametersModel;
        model.mMixId = mixId;
        AbstractContentViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_AbstractContentViewModelImpl(model,
                content, null, null);
        // These are set only after the base initialiser has returned, so none of its steps sees
        // mIsVod or the walled-garden play-next flag in their final state.
        model.mIsVod = true;
        model.mMixPath = mixPath;
        model.mPlayNextArguments.isWalledGarden = true;

        model.mMixId = mixId;
        // Fallback when no mix id was passed. If the content is a Mix whose value under key 456 is
        // truthy, the value under key 458 becomes mMixId and is copied into the play-next
        // arguments. A non-Mix seed or a falsy flag leaves mMixId null and the play-next mix id
        // untouched.
        if (model.mMixId == null)
        {
            if (content instanceof Mix)
            {
                Mix mix = (Mix) content;
                // auditGetValue records each read against the object's descriptor before the field
                // map is accessed. The same audit call precedes most mFields reads in this class.
                mix.mDescriptor.auditGetValue(456, mix.mHasCalled.exists(456), mix.mFields.exists(456));
                if (haxe.lang.Runtime.toBool(mix.mFields.get(456)))
                {
                    mix.mDescriptor.auditGetValue(458, mix.mHasCalled.exists(458), mix.mFields.exists(458));
                    model.mMixId = (Id) mix.mFields.get(458);
                    model.mPlayNextArguments.mixId = model.mMixId;
                }
            }
        }
    }

    /**
     * Writes every message at ERROR level, tagged with this class's name, through a dynamic call
     * to the logger's log field. The message is concatenated onto an empty string, so a null
     * message is logged as the text null.
     */
    public static void log(String msg, Id iid)
    {
        haxe.lang.Runtime.callField(Logger.get(), "log",
                new Array(new Object[]{LogLevel.ERROR, "WalledGardenContentViewModelImpl", "" + msg}));
    }

    /**
     * Name-based lookup for the dynamic runtime. A method name returns a Closure bound to this
     * instance, the five fields declared in this class return their current values, and any other
     * name goes to the superclass. A new public method or field needs a case here, or dynamic
     * lookups by that name will fall through to the superclass.
     */
    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        switch (field) {
            case "containsCast":
                return new Closure(this, "containsCast");
            case "containsCrew":
                return new Closure(this, "containsCrew");
            case "addActionItems":
                return new Closure(this, "addActionItems");
            case "mProviderInfoModel":
                return mProviderInfoModel;
            case "getVideoProfilesByStreamingDeviceType":
                return new Closure(this, "getVideoProfilesByStreamingDeviceType");
            case "updateModelWithCollectionFields":
                return new Closure(this, "updateModelWithCollectionFields");
            case "isContentNew":
                return new Closure(this, "isContentNew");
            case "buildContentViewAnalyticsFields":
                return new Closure(this, "buildContentViewAnalyticsFields");
            case "createBroadbandOfferArray":
                return new Closure(this, "createBroadbandOfferArray");
            case "getVodOfferBlackoutStartTime":
                return new Closure(this, "getVodOfferBlackoutStartTime");
            case "createSubscribeToChannelAction":
                return new Closure(this, "createSubscribeToChannelAction");
            case "getPartnerInfoModel":
                return new Closure(this, "getPartnerInfoModel");
            case "getImageFromPartnerInfoByImageType":
                return new Closure(this, "getImageFromPartnerInfoByImageType");
            case "filterOffersByVideoProfileAndStreamingDeviceType":
                return new Closure(this, "filterOffersByVideoProfileAndStreamingDeviceType");
            case "hasEpisodeGuide":
                return new Closure(this, "hasEpisodeGuide");
            case "createFromSeconds":
                return new Closure(this, "createFromSeconds");
            case "createWatchPreviewAction":
                return new Closure(this, "createWatchPreviewAction");
            case "getUiViewType":
                return new Closure(this, "getUiViewType");
            case "isOfferArrayEmpty":
                return new Closure(this, "isOfferArrayEmpty");
            case "processOfferResponses":
                return new Closure(this, "processOfferResponses");
            case "isFree":
                return new Closure(this, "isFree");
            case "getContentViewType":
                return new Closure(this, "getContentViewType");
            case "getCollectionId":
                return new Closure(this, "getCollectionId");
            case "isBroadcastOfferNew":
                return new Closure(this, "isBroadcastOfferNew");
            case "createEntitlementStatusData":
                return new Closure(this, "createEntitlementStatusData");
            case "mMixPath":
                return mMixPath;
            case "createContentSequencer":
                return new Closure(this, "createContentSequencer");
            case "getBrandingLogoUrl":
                return new Closure(this, "getBrandingLogoUrl");
            case "createProviderInfoModel":
                return new Closure(this, "createProviderInfoModel");
            case "getExploreModel":
                return new Closure(this, "getExploreModel");
            case "isRented":
                return new Closure(this, "isRented");
            case "canSubscribe":
                return new Closure(this, "canSubscribe");
            case "addPreviewAction":
                return new Closure(this, "addPreviewAction");
            case "getContentViewModelType":
                return new Closure(this, "getContentViewModelType");
            case "getVideoProfileModel":
                return new Closure(this, "getVideoProfileModel");
            case "createWalledGardenPartnerInfoModel":
                return new Closure(this, "createWalledGardenPartnerInfoModel");
            case "createExploreModel":
                return new Closure(this, "createExploreModel");
            case "getWalledGardenExploreModel":
                return new Closure(this, "getWalledGardenExploreModel");
            case "updateModelWithMix":
                return new Closure(this, "updateModelWithMix");
            case "getVodOfferBlackoutEndTime":
                return new Closure(this, "getVodOfferBlackoutEndTime");
            case "getContentSupplierPartner":
                return new Closure(this, "getContentSupplierPartner");
            case "hasAnyHdOffer":
                return new Closure(this, "hasAnyHdOffer");
            case "createWatchVodFromProviderActionImpl":
                return new Closure(this, "createWatchVodFromProviderActionImpl");
            case "getMindObjectType":
                return new Closure(this, "getMindObjectType");
            case "mParametersModel":
                return mParametersModel;
            case "getUiThemeTypeForMix":
                return new Closure(this, "getUiThemeTypeForMix");
            case "mDeviceFilteredBroadbandOffers":
                return mDeviceFilteredBroadbandOffers;
            case "createIfYouLikeThisModel":
                return new Closure(this, "createIfYouLikeThisModel");
            case "createExploreAction":
                return new Closure(this, "createExploreAction");
            case "mHostFilteredBroadbandOffers":
                return mHostFilteredBroadbandOffers;
            case "isSubscribed":
                return new Closure(this, "isSubscribed");
            case "createTrickPlayRestrictionData":
                return new Closure(this, "createTrickPlayRestrictionData");
            case "getProviderInfoModel":
                return new Closure(this, "getProviderInfoModel");
            case "hasTvOffer":
                return new Closure(this, "hasTvOffer");
            case "getContentSupplierNetworkName":
                return new Closure(this, "getContentSupplierNetworkName");
            case "getContentSupplierImageUrl":
                return new Closure(this, "getContentSupplierImageUrl");
            case "buildItemSelectedAnalyticsFields":
                return new Closure(this, "buildItemSelectedAnalyticsFields");
            case "processResponse":
                return new Closure(this, "processResponse");
            case "displaySourceLogo":
                return new Closure(this, "displaySourceLogo");
            case "getIfYouLikeThisModel":
                return new Closure(this, "getIfYouLikeThisModel");
            case "getOffersByVideoProfiles":
                return new Closure(this, "getOffersByVideoProfiles");
            case "getOfferTimeUntilExpiration":
                return new Closure(this, "getOfferTimeUntilExpiration");
            case "getPartnerInfoByOffer":
                return new Closure(this, "getPartnerInfoByOffer");
            case "filterOffersByVideoProfiles":
                return new Closure(this, "filterOffersByVideoProfiles");
            case "hasLiveTvOffer":
                return new Closure(this, "hasLiveTvOffer");
            default:
                break;
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

    /**
     * Adds this class's five field names before the superclass appends its own, so a reflective
     * field list has the subclass entries first.
     */
    @Override
    public void __hx_getFields(Array<String> baseArr)
    {
        baseArr.push("mMixPath");
        baseArr.push("mDeviceFilteredBroadbandOffers");
        baseArr.push("mHostFilteredBroadbandOffers");
        baseArr.push("mParametersModel");
        baseArr.push("mProviderInfoModel");
        super.__hx_getFields(baseArr);
    }

    @Override
    public Object __hx_invokeField(String field, Array dynArgs)
    {
        switch (field) {
            case "containsCast":
                return containsCast((ICollectionFields) dynArgs.__get(0));
            case "containsCrew":
                return containsCrew((ICollectionFields) dynArgs.__get(0));
            case "hasTvOffer":
            case "hasLiveTvOffer":
            case "getBrandingLogoUrl":
            case "getContentViewModelType":
            case "getContentViewType":
            case "processResponse":
            case "createIfYouLikeThisModel":
            case "displaySourceLogo":
            case "getContentSupplierImageUrl":
            case "getContentSupplierNetworkName":
            case "getCollectionId":
            case "getWalledGardenExploreModel":
            case "getExploreModel":
            case "getProviderInfoModel":
            case "getPartnerInfoModel":
            case "getUiViewType":
            case "buildItemSelectedAnalyticsFields":
            case "buildContentViewAnalyticsFields":
            case "processOfferResponses":
            case "addActionItems":
            case "updateModelWithCollectionFields":
            case "createContentSequencer":
                // Overrides of superclass methods are not invoked directly here. slowCallField
                // resolves and invokes them by name, and it unpacks dynArgs itself.
                return haxe.lang.Runtime.slowCallField(this, field, dynArgs);
            case "getVideoProfilesByStreamingDeviceType":
                return getVideoProfilesByStreamingDeviceType((OnDemandVideoProfileModel) dynArgs.__get(0),
                        (StreamingDeviceType) dynArgs.__get(1));
            case "isContentNew":
                return isContentNew((Content) dynArgs.__get(0), haxe.lang.Runtime.toDouble(dynArgs.__get(1)));
            case "createBroadbandOfferArray":
                return createBroadbandOfferArray();
            case "getVodOfferBlackoutStartTime":
                return getVodOfferBlackoutStartTime((Offer) dynArgs.__get(0));
            case "createSubscribeToChannelAction":
                return createSubscribeToChannelAction(haxe.lang.Runtime.toBool(dynArgs.__get(0)),
                        (ActionPostExecute) dynArgs.__get(1), (ChannelItemModelImpl) dynArgs.__get(2));
            case "getImageFromPartnerInfoByImageType":
                return getImageFromPartnerInfoByImageType((PartnerInfo) dynArgs.__get(0),
                        haxe.lang.Runtime.toInt(dynArgs.__get(1)), haxe.lang.Runtime.toInt(dynArgs.__get(2)),
                        (ImageType) dynArgs.__get(3));
            case "filterOffersByVideoProfileAndStreamingDeviceType":
                return filterOffersByVideoProfileAndStreamingDeviceType((OnDemandVideoProfileModel) dynArgs.__get(0),
                        (StreamingDeviceType) dynArgs.__get(1));
            case "hasEpisodeGuide":
                return hasEpisodeGuide((ICollectionFields) dynArgs.__get(0));
            case "createFromSeconds":
                return createFromSeconds(haxe.lang.Runtime.toDouble(dynArgs.__get(0)));
            case "createWatchPreviewAction":
                return createWatchPreviewAction((ActionType) dynArgs.__get(0), haxe.lang.Runtime.toBool(dynArgs.__get(1)),
                        (ActionPostExecute) dynArgs.__get(2), (AbstractContentViewModelImpl) dynArgs.__get(3),
                        (PartnerInfo) dynArgs.__get(4));
            case "isOfferArrayEmpty":
                return isOfferArrayEmpty((Array) dynArgs.__get(0));
            case "isFree":
                return isFree((IOfferFields) dynArgs.__get(0));
            case "isBroadcastOfferNew":
                return isBroadcastOfferNew((Offer) dynArgs.__get(0), haxe.lang.Runtime.toDouble(dynArgs.__get(1)));
            case "createEntitlementStatusData":
                return createEntitlementStatusData((Array) dynArgs.__get(0));
            case "createProviderInfoModel":
                return createProviderInfoModel((Id) dynArgs.__get(0), (Id) dynArgs.__get(1), (Device) dynArgs.__get(2));
            case "isRented":
                return isRented((IOfferFields) dynArgs.__get(0));
            case "canSubscribe":
                return canSubscribe((IOfferFields) dynArgs.__get(0));
            case "addPreviewAction":
                addPreviewAction((OfferList) dynArgs.__get(0));
                return null;
            case "getVideoProfileModel":
                return getVideoProfileModel();
            case "createWalledGardenPartnerInfoModel":
                return createWalledGardenPartnerInfoModel((Id) dynArgs.__get(0), (Id) dynArgs.__get(1),
                        (DeviceInternal) dynArgs.__get(2));
            case "createExploreModel":
                // The 22 positions must follow createExploreModel's parameter order exactly. The
                // untyped slots are passed on as raw objects, so a null still reaches that
                // method's defaulting code.
                return createExploreModel((Id) dynArgs.__get(0), (Id) dynArgs.__get(1), (Id) dynArgs.__get(2),
                        (Id) dynArgs.__get(3), (CollectionType) dynArgs.__get(4),
                        haxe.lang.Runtime.toString(dynArgs.__get(5)), haxe.lang.Runtime.toInt(dynArgs.__get(6)),
                        dynArgs.__get(7), (Id) dynArgs.__get(8), (Id) dynArgs.__get(9), dynArgs.__get(10),
                        dynArgs.__get(11), dynArgs.__get(12), dynArgs.__get(13), (Id) dynArgs.__get(14),
                        dynArgs.__get(15), dynArgs.__get(16), (Id) dynArgs.__get(17), (Id) dynArgs.__get(18),
                        dynArgs.__get(19), dynArgs.__get(20), (Id) dynArgs.__get(21));
            case "updateModelWithMix":
                updateModelWithMix((Mix) dynArgs.__get(0));
                return null;
            case "getVodOfferBlackoutEndTime":
                return getVodOfferBlackoutEndTime((Offer) dynArgs.__get(0));
            case "getContentSupplierPartner":
                return getContentSupplierPartner();
            case "hasAnyHdOffer":
                return hasAnyHdOffer((Array) dynArgs.__get(0), (Array) dynArgs.__get(1));
            case "createWatchVodFromProviderActionImpl":
                return createWatchVodFromProviderActionImpl((ActionType) dynArgs.__get(0),
                        haxe.lang.Runtime.toBool(dynArgs.__get(1)), (ActionPostExecute) dynArgs.__get(2),
                        (AbstractContentViewModelImpl) dynArgs.__get(3), (PartnerInfo) dynArgs.__get(4));
            case "getMindObjectType":
                return getMindObjectType();
            case "getUiThemeTypeForMix":
                return getUiThemeTypeForMix((Mix) dynArgs.__get(0));
            case "createExploreAction":
                return createExploreAction(haxe.lang.Runtime.toBool(dynArgs.__get(0)),
                        (ActionPostExecute) dynArgs.__get(1));
            case "isSubscribed":
                return isSubscribed((IOfferFields) dynArgs.__get(0));
            case "createTrickPlayRestrictionData":
                return createTrickPlayRestrictionData((Offer) dynArgs.__get(0));
            case "getIfYouLikeThisModel":
                return getIfYouLikeThisModel((Id) dynArgs.__get(0), (Id) dynArgs.__get(1));
            case "getOffersByVideoProfiles":
                return getOffersByVideoProfiles((Array) dynArgs.__get(0), (Array) dynArgs.__get(1));
            case "getOfferTimeUntilExpiration":
                return getOfferTimeUntilExpiration((IOfferFields) dynArgs.__get(0),
                        haxe.lang.Runtime.toBool(dynArgs.__get(1)));
            case "getPartnerInfoByOffer":
                return getPartnerInfoByOffer((Offer) dynArgs.__get(0));
            case "filterOffersByVideoProfiles":
                filterOffersByVideoProfiles((StreamingDeviceType) dynArgs.__get(0),
                        (StreamingDeviceType) dynArgs.__get(1));
                return null;
            default:
                break;
        }
        return super.__hx_invokeField(field, dynArgs);
    }

    /**
     * Assigns a field by name through an unchecked cast. A value of the wrong type throws
     * ClassCastException at this point, and an unknown name is handed to the superclass. The value
     * passed in is returned.
     */
    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties)
    {
        switch (field) {
            case "mProviderInfoModel":
                mProviderInfoModel = (ProviderInfoModel) value;
                return value;
            case "mMixPath":
                mMixPath = (Array) value;
                return value;
            case "mParametersModel":
                mParametersModel = (VodBrowseParametersModelImpl) value;
                return value;
            case "mDeviceFilteredBroadbandOffers":
                mDeviceFilteredBroadbandOffers = (Array) value;
                return value;
            case "mHostFilteredBroadbandOffers":
                mHostFilteredBroadbandOffers = (Array) value;
                return value;
            default:
                break;
        }
        return super.__hx_setField(field, value, handleProperties);
    }

    /**
     * Builds the action list from the collection fields and the offers prepared earlier, so
     * mCanBePlayedOnDevice, mEntitlementStatusData and the filtered offer arrays must already be
     * set. The order of addAction calls fixes the order of the actions. The IF_YOU_LIKE_THIS and
     * modify actions can each be requested in two separate blocks for the same item, and
     * MORE_INFO, REFRESH_VIDEO_PROFILE, share and unhide-adult are requested on every path.
     */
    @Override
    public void addActionItems(ICollectionFields mdo)
    {
        // A bare Collection is the summary form. A detailed item (Content or Offer) is treated
        // differently for guest stars, explore, episodes, crew and watch actions.
        boolean isCollection = mdo instanceof Collection;
        if(mGuestStars != null && mGuestStars.length > 0 && !isCollection)
        {
            Action a = createAction(ActionType.GUEST_STARS, true, null, null);
            mActionListModel.addAction(ActionType.GUEST_STARS, a);
        }

        // colType is null when the fields carry no collection type. Explore is added only when its
        // runtime flag is on, the item is not a Collection, and the type is MOVIE, SERIES or
        // SPECIAL.
        CollectionType colType = mdo.getCollectionTypeOrDefault(null);
        if(RuntimeValues.getBool(RuntimeValueEnum.EXPLORE_ACTION_ENABLED, null, null) &&
           !isCollection &&
           (colType == CollectionType.MOVIE || colType == CollectionType.SERIES || colType == CollectionType.SPECIAL)) {
            mActionListModel.addAction(ActionType.EXPLORE, createExploreAction(true, null));
        }

        // For a series, ALL_EPISODES is added when an episode guide exists or the item is a
        // detailed item. ON_DEMAND_EPISODES needs playback on this device.
        if(colType == CollectionType.SERIES) {
            if(hasEpisodeGuide(mdo) || !isCollection)
            {
                Action a = createAction(ActionType.ALL_EPISODES, true, null, null);
                mActionListModel.addAction(ActionType.ALL_EPISODES, a);
            }

            if(mCanBePlayedOnDevice) {
                Action a = createAction(ActionType.ON_DEMAND_EPISODES, true, null, null);
                mActionListModel.addAction(ActionType.ON_DEMAND_EPISODES, a);
            }
        }

        if (this.containsCast(mdo))
        {
            Action a = createAction(ActionType.CAST, true, null, null);
            mActionListModel.addAction(ActionType.CAST, a);
        }

        // Crew and the first IF_YOU_LIKE_THIS request are limited to Collections and to detailed
        // items that are neither series nor movies. For example, a Content of type SPECIAL gets
        // CREW here, while a detailed MOVIE skips this whole block.
        if(isCollection ||
           (colType != CollectionType.SERIES && colType != CollectionType.MOVIE))
        {
            if(this.containsCrew(mdo))
            {
                Action a = createAction(ActionType.CREW, true, null, null);
                mActionListModel.addAction(ActionType.CREW, a);
            }

            if(RuntimeValues.getBool(RuntimeValueEnum.IF_YOU_LIKE_THIS_ENABLED, null, null))
            {
                Action a = createAction(ActionType.IF_YOU_LIKE_THIS, true, null, null);
                mActionListModel.addAction(ActionType.IF_YOU_LIKE_THIS, a);
            }
        }

        // Modify and record actions are offered only when filterOffersByVideoProfiles left the
        // item playable on this device.
        if(mCanBePlayedOnDevice)
        {
            addModifyAction(null, mSubscription);
            addRecordAction(null, (ITrioObject) mdo);
        }

        if (mdo instanceof IContentFields) {
            boolean isSubscribeOnDeviceAction = false;
            // getMindObjectType returns null for any seed that is not a Mix, so such seeds also
            // take this branch and try to treat mdo as an Offer. A null offer is passed on to
            // canSubscribe when the cast fails.
            if (this.getMindObjectType() != MindObjectType.CONTENT) {
                // The seed is not necessarily an offer; a failed cast leaves no offer to check
                Offer offer;
                try {
                    offer = (Offer) mdo;
                } catch (Throwable e) {
                    Exceptions.setException(e);
                    offer = null;
                }
                isSubscribeOnDeviceAction = RuntimeValues.getBool(RuntimeValueEnum.GUIDE_SUBSCRIBE_ACTION_ENABLED, null, null) &&
                        this.canSubscribe(offer);
            }

             // Preview actions come from the sequencer's raw offer-list response, not from the
             // filtered mAvailableBroadbandOffers.
             if(this.mContentSequencer instanceof WalledGardenContentSequencerInternal) {
                 WalledGardenContentSequencerInternal contentSequencer = (WalledGardenContentSequencerInternal) this.mContentSequencer;
                 addPreviewAction(contentSequencer.getOfferListResponse());
             }

            if (mCanBePlayedOnDevice){
                // The subscribe action replaces both watch actions only when subscribing is
                // allowed and the watch-now-for-unentitled runtime flag is off. With that flag on,
                // the watch actions are built even for an unentitled item.
                if(isSubscribeOnDeviceAction && !RuntimeValues.getBool(RuntimeValueEnum.VOD_ADD_WATCH_NOW_FOR_UNENTITLED_SVOD, null, null)){
                    SubscribeToChannelAction subAction = this.createSubscribeToChannelAction(true, this, null);
                    mActionListModel.addAction(ActionType.SUBSCRIBE, subAction);
                }
                else {
                    // The watch-on-TV action uses the host streaming device type. It falls back to
                    // every available broadband offer when the host-filtered list is null or
                    // empty, and the result is filtered again by device type before use.
                    if (this.mDevice.isWatchOnTVFromProviderSupported() &&
                            (this.mEntitlementStatusData.getIsWatchable() ||
                                    RuntimeValues.getBool(RuntimeValueEnum.VOD_ADD_WATCH_NOW_FOR_UNENTITLED_SVOD, null, null))) {
                        Array<Offer> filteredOfferList = IpVodStreamingUtil.filterOfferListByDeviceType(ShimUtil.getStreamingDeviceTypeForHost(),
                                                                                                        isOfferArrayEmpty(mHostFilteredBroadbandOffers) ? this.mAvailableBroadbandOffers : mHostFilteredBroadbandOffers,
                                                                                                        ShimUtil.isMobileDevice());
                        this.addWatchFromProviderOnTvAction(filteredOfferList);
                    }
                    // The watch-on-device action uses the UI streaming device type and the
                    // device-filtered list, with the same fallback to all available offers. It
                    // needs a watchable entitlement or purchase-workflow support.
                    if (this.mEntitlementStatusData.getIsWatchable() ||
                            RuntimeValues.getBool(RuntimeValueEnum.PURCHASE_WORKFLOW_SUPPORTED, null, null)) {
                        Array<Offer> filteredOfferList = IpVodStreamingUtil.filterOfferListByDeviceType(ShimUtil.getStreamingDeviceTypeForUi(),
                                                                                                        isOfferArrayEmpty(mDeviceFilteredBroadbandOffers) ? this.mAvailableBroadbandOffers : mDeviceFilteredBroadbandOffers,
                                                                                                        ShimUtil.isMobileDevice());
                        this.addWatchFromProviderOnDeviceAction(filteredOfferList);
                    }
                }

                // hasLocator is false whenever the sequencer is not a
                // WalledGardenContentSequencerInternal. It controls both the My Shows streaming
                // links and the delete-or-stop action.
                boolean hasLocator = this.mContentSequencer instanceof WalledGardenContentSequencerInternal && ((WalledGardenContentSequencerInternal)this.mContentSequencer).get_hasLocator();
                this.addStreamingVideoLinksToMyShows(hasLocator);
                this.addDeleteOrStopAction(this.mRecordingInProgress, hasLocator, true);
            }

            if (RuntimeValues.getBool(RuntimeValueEnum.IF_YOU_LIKE_THIS_ENABLED, null, null)) {
                Action a = createAction(ActionType.IF_YOU_LIKE_THIS, true, null, null);
                mActionListModel.addAction(ActionType.IF_YOU_LIKE_THIS, a);
            }

            if (mCanBePlayedOnDevice) {
                this.addModifyAction(null, mSubscription);
            }
        }
        else{
            // Items that are not content fields, such as a bare Collection, get a watch-on-device
            // action with no offer list instead of the subscribe, watch and preview handling
            // above.
            this.addWatchFromProviderOnDeviceAction(null);
        }

        Action a = createAction(ActionType.MORE_INFO, true, null, null);
        mActionListModel.addAction(ActionType.MORE_INFO, a);
        // The refresh action is kept in mRefreshVideoProfileAction as well as in the list, so the
        // same instance stays reachable outside this method.
        this.mRefreshVideoProfileAction = new RefreshVideoProfileActionImpl(ActionType.REFRESH_VIDEO_PROFILE, true, null);
        mActionListModel.addAction(ActionType.REFRESH_VIDEO_PROFILE, this.mRefreshVideoProfileAction);

        this.addShareAction(this.mCollectionFields);
        this.addUnHideAdultContentAction();
    }

    /**
     * Adds preview actions in two passes over the response's offers: first for offers playable on
     * the UI device, then for offers playable on the host TV. A null response adds nothing. In
     * both passes an offer needs a value under key 427 and a partner record found by
     * getPartnerInfoByOffer; offers lacking either are logged and skipped.
     */
    public void addPreviewAction(OfferList response) {

        if(response != null) {
            Array<Offer> availableOffers = new Array<>();
            Array<Offer> filteredOffer = new Array<>();
            response.mDescriptor.auditGetValue(1262, response.mHasCalled.exists(1262), response.mFields.exists(1262));
            // The offers are copied into a new local array one by one, so the filtering below
            // never works on the response's own list.
            int offerCount = ((Array) response.mFields.get(1262)).length;
            for(int i = 0; i < offerCount; i++) {
                response.mDescriptor.auditGetValue(1262, response.mHasCalled.exists(1262), response.mFields.exists(1262));
                availableOffers.push((Offer) ((Array) response.mFields.get(1262)).__get(i));
            }
            // The device filter is run once to test for a non-empty result and again to get the
            // list it loops over.
            if(IpVodStreamingUtil.filterOfferListByDeviceType(ShimUtil.getStreamingDeviceTypeForUi(), availableOffers, ShimUtil.isMobileDevice()).length > 0) {
                filteredOffer = IpVodStreamingUtil.filterOfferListByDeviceType(ShimUtil.getStreamingDeviceTypeForUi(), availableOffers, ShimUtil.isMobileDevice());

                for(int i = 0; i < filteredOffer.length; i++) {
                    Offer offer = (Offer) filteredOffer.__get(i);
                    PartnerInfo partnerInfo = getPartnerInfoByOffer(offer);
                    boolean isPartnerInfoAvailable = partnerInfo != null;
                    boolean isOfferValid = false;
                    // Setting mHasCalled marks key 427 as read before the raw lookup. A null offer
                    // counts as invalid and is logged with the nullOffer placeholder id.
                    if(offer != null) {
                        offer.mHasCalled.set(427, true);
                        isOfferValid = offer.mFields.get(427) != null;
                    }
                    // Device previews also need playback on this device; host previews below do
                    // not check this flag.
                    boolean areConditionsMet = isOfferValid && isPartnerInfoAvailable && mCanBePlayedOnDevice;

                    if(areConditionsMet) {
                        Action watchPreviewAction = createWatchPreviewAction(ActionType.WATCH_PREVIEW,
                                true, this, this, partnerInfo);
                        mActionListModel.addAction(ActionType.WATCH_PREVIEW, watchPreviewAction);

                        // With sub-actions enabled, the on-device preview is nested under the
                        // WATCH_PREVIEW action, which is cast to ActionImpl and so must be one.
                        // Otherwise a CDN-provider on-device preview is added as its own top-level
                        // action.
                        if (RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST, null, null)) {
                            ActionImpl parentAction = (ActionImpl) watchPreviewAction;
                            Action watchPreviewOnDeviceAction = createWatchVodFromProviderActionImpl(ActionType.WATCH_PREVIEW_ON_DEVICE,
                                    true, null, this, partnerInfo);
                            parentAction.addSubAction(ActionType.WATCH_PREVIEW_ON_DEVICE, watchPreviewOnDeviceAction);
                        } else {
                            Action watchPreviewOnDeviceAction = createWatchVodFromCdnProviderAction(ActionType.WATCH_PREVIEW_ON_DEVICE,
                                    true, null, this, partnerInfo);
                            mActionListModel.addAction(ActionType.WATCH_PREVIEW_ON_DEVICE, watchPreviewOnDeviceAction);
                        }
                    } else {
                        WalledGardenContentViewModelImpl.log("Insufficient data in offer or offer is not watchable ", getOfferIdForLog(offer));
                    }
                }
            }
            // Host pass. Valid offers act only when the device supports watching on TV from a
            // provider and isLocal() holds; otherwise a valid offer is skipped without logging.
            if((IpVodStreamingUtil.filterOfferListByDeviceType(ShimUtil.getStreamingDeviceTypeForHost(), availableOffers, ShimUtil.isMobileDevice())).length > 0) {
                filteredOffer = IpVodStreamingUtil.filterOfferListByDeviceType(ShimUtil.getStreamingDeviceTypeForHost(), availableOffers, ShimUtil.isMobileDevice());
                for(int i = 0; i < filteredOffer.length; i++) {
                    Offer offer = (Offer) filteredOffer.__get(i);
                    PartnerInfo partnerInfo = getPartnerInfoByOffer(offer);
                    boolean isOfferValid = false;
                    if(offer != null) {
                        offer.mHasCalled.set(427, true);
                        isOfferValid = offer.mFields.get(427) != null;
                    }
                    boolean areConditionsMet = isOfferValid && partnerInfo != null;

                    if(areConditionsMet) {
                        if(mDevice.isWatchOnTVFromProviderSupported() && isLocal()) {
                            if (RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST, null, null)) {
                                Action parentAction;

                                // The WATCH_PREVIEW parent added by the device pass is reused, so
                                // the TV preview nests beside the on-device preview. A new parent
                                // is created only when the device pass added none.
                                if (mActionListModel.existsAction(ActionType.WATCH_PREVIEW)) {
                                    parentAction = mActionListModel.getAction(ActionType.WATCH_PREVIEW);
                                } else {
                                    parentAction = createWatchPreviewAction(ActionType.WATCH_PREVIEW, true, this, this, partnerInfo);
                                    mActionListModel.addAction(ActionType.WATCH_PREVIEW, parentAction);
                                }
                                ((ActionImpl) parentAction).addSubAction(ActionType.WATCH_PREVIEW_ON_TV, createWatchVodFromProviderActionImpl(ActionType.WATCH_PREVIEW_ON_TV, true, null, this, partnerInfo));
                                // Both TV branches return after the first qualifying host offer.
                                // For example, with three valid host offers only the first gets a
                                // TV preview and the other two are never examined.
                                return;
                            }
                            mActionListModel.addAction(ActionType.WATCH_PREVIEW_ON_TV, createWatchVodFromCdnProviderAction(ActionType.WATCH_PREVIEW_ON_TV, true, null, this, partnerInfo));
                            return;
                        }
                    } else {
                        WalledGardenContentViewModelImpl.log("Insufficient data in offer or offer is not watchable ", getOfferIdForLog(offer));
                    }
                }
            }
        }
    }

    /**
     * Gives log calls an id that is never null: the offer's value under key 135 when present,
     * otherwise a missingId placeholder, or nullOffer when the offer itself is null.
     */
    private static Id getOfferIdForLog(Offer offer) {
        Id offerId;
        if (offer != null) {
            offerId = new Id("missingId");
            Object boxedOfferId = offer.mFields.get(135);
            if (boxedOfferId != null) {
                offerId = (Id) boxedOfferId;
            }
        } else {
            offerId = new Id("nullOffer");
        }
        return offerId;
    }

    /**
     * Adds page-route fields from the mix path, but only while the special-fields logging flag is
     * off. For a path of length 3, pageRoute 0 takes key 143 of entry 1 and pageRoute 1 takes key
     * 143 of entry 2; a path of length 2 gives only pageRoute 0, and a null entry stops the chain
     * at that point.
     */
    @Override
    public StringMap<String> buildContentViewAnalyticsFields()
    {
        StringMap<String> fields = super.buildContentViewAnalyticsFields();

        if(!RuntimeValues.getBool(RuntimeValueEnum.LOG_ANALYTICS_SPECIAL_FIELDS, null, null) &&
           mMixPath != null && mMixPath.length > 1 && mMixPath.__get(1) != null)
        {
            Mix mix = mMixPath.__get(1);
            mix.mDescriptor.auditGetValue(143, mix.mHasCalled.exists(143), mix.mFields.exists(143));
            fields.set("pageRoute 0", haxe.lang.Runtime.toString(mix.mFields.get(143)));

            if(mMixPath.length > 2 && mMixPath.__get(2) != null)
            {
                mix = mMixPath.__get(2);
                mix.mDescriptor.auditGetValue(143, mix.mHasCalled.exists(143), mix.mFields.exists(143));
                fields.set("pageRoute 1", haxe.lang.Runtime.toString(mix.mFields.get(143)));
            }
        }

        return fields;
    }

    @Override
    public StringMap<String> buildItemSelectedAnalyticsFields()
    {
        StringMap<String> fields = super.buildItemSelectedAnalyticsFields();

        // Adds the common VOD fields on top of the base fields, using the browse parameters, the
        // entitlement data and the category label.
        AnalyticsUtils.addCommonVodContentLogFields(fields, mParametersModel, this.getEntitlementStatusData(), this.getCategoryLabel());

        return fields;
    }

    /**
     * Thin wrapper over EntitlementUtil. addActionItems may pass null here when the seed cannot be
     * cast to an Offer.
     */
    public boolean canSubscribe(IOfferFields offer)
    {
        return EntitlementUtil.canSubscribe(offer);
    }

    public boolean containsCast(ICollectionFields mdo)
    {
        return MdoUtil.containsCast(mdo);
    }

    public boolean containsCrew(ICollectionFields mdo)
    {
        return MdoUtil.containsCrew(mdo);
    }

    /**
     * Merges the two filtered lists. It returns null when both are null, and the one non-null list
     * when only one is set. When both are set, the host list is followed by the device list and
     * the pair is passed to MdoUtil.getUniqueOfferList.
     */
    public Array<Offer> createBroadbandOfferArray()
    {
        if (mHostFilteredBroadbandOffers == null && mDeviceFilteredBroadbandOffers == null) {
            return null;
        }
        if (mHostFilteredBroadbandOffers != null && mDeviceFilteredBroadbandOffers == null) {
            return mHostFilteredBroadbandOffers;
        }
        if (mDeviceFilteredBroadbandOffers != null && mHostFilteredBroadbandOffers == null) {
            return mDeviceFilteredBroadbandOffers;
        }
        return MdoUtil.getUniqueOfferList(mHostFilteredBroadbandOffers.concat(mDeviceFilteredBroadbandOffers));
    }

    /**
     * Called during base initialisation. That is why mParametersModel and mMixId are assigned
     * before the base initialiser runs; otherwise this sequencer would receive nulls.
     */
    @Override
    public ICommonContentSequencer createContentSequencer(ITrioObject mdoSeed)
    {
        return new WalledGardenContentSequencer(mdoSeed, mParametersModel, Boolean.valueOf(false), mMixId, null);
    }

    public EntitlementStatusData createEntitlementStatusData(Array<Offer> availableOffers)
    {
        return new EntitlementStatusDataImpl(availableOffers);
    }

    public Action createExploreAction(boolean showAction, ActionPostExecute postExecute)
    {
        return new ExploreActionImpl(null, showAction, postExecute);
    }

    // Optional arguments arrive as objects; a null one takes its default value
    public ExploreModel createExploreModel(Id collectionId, Id seriesId, Id offerId, Id mdoId, CollectionType collectionType, String title, int year, Object isExploreTopicAiring, Id partnerId,
                                           Id contentSupplierPartnerId, Object searchMaxResults, Object relatedContentMaxResults, Object showAttractions, Object showForyou, Id venueId, Object showNfl,
                                           Object showMovies, Id promoId, Id videoProviderPartnerId, Object showTopContent, Object hasEpisodeGuide, Id mixId) {
        // Each null optional argument takes a default: false for every boolean except
        // isExploreTopicAiring, which defaults to true, and -1 for both result limits. The
        // ExploreModelImpl constructor also receives fixed nulls in three positions that this
        // method does not expose.
        boolean hasEpisodeGuideValue = haxe.lang.Runtime.eq(hasEpisodeGuide, null) ? false : haxe.lang.Runtime.toBool(hasEpisodeGuide);
        boolean showTopContentValue = haxe.lang.Runtime.eq(showTopContent, null) ? false : haxe.lang.Runtime.toBool(showTopContent);
        boolean showMoviesValue = haxe.lang.Runtime.eq(showMovies, null) ? false : haxe.lang.Runtime.toBool(showMovies);
        boolean showNflValue = haxe.lang.Runtime.eq(showNfl, null) ? false : haxe.lang.Runtime.toBool(showNfl);
        boolean showForyouValue = haxe.lang.Runtime.eq(showForyou, null) ? false : haxe.lang.Runtime.toBool(showForyou);
        boolean showAttractionsValue = haxe.lang.Runtime.eq(showAttractions, null) ? false : haxe.lang.Runtime.toBool(showAttractions);
        int relatedContentMaxResultsValue = haxe.lang.Runtime.eq(relatedContentMaxResults, null) ? -1 : haxe.lang.Runtime.toInt(relatedContentMaxResults);
        int searchMaxResultsValue = haxe.lang.Runtime.eq(searchMaxResults, null) ? -1 : haxe.lang.Runtime.toInt(searchMaxResults);
        boolean isExploreTopicAiringValue = haxe.lang.Runtime.eq(isExploreTopicAiring, null) ? true : haxe.lang.Runtime.toBool(isExploreTopicAiring);
        return new ExploreModelImpl(collectionId, seriesId, offerId, mdoId, collectionType, title, year, Boolean.valueOf(isExploreTopicAiringValue), partnerId, contentSupplierPartnerId,
                Integer.valueOf(searchMaxResultsValue), Integer.valueOf(relatedContentMaxResultsValue), Boolean.valueOf(showAttractionsValue), Boolean.valueOf(showForyouValue), venueId,
                Boolean.valueOf(showNflValue), Boolean.valueOf(showMoviesValue), promoId, videoProviderPartnerId, Boolean.valueOf(showTopContentValue), null, null,
                Boolean.valueOf(hasEpisodeGuideValue), mixId, null);
    }

    public Duration createFromSeconds(double duration) {
        return Duration.createFromSeconds(duration);
    }

    /**
     * Returns null when there are no collection fields, when the sequencer is not the
     * walled-garden kind, or when the collection id is missing. The sequencer's partner id is
     * passed as the viewer id.
     */
    @Override
    public IfYouLikeThisListModel createIfYouLikeThisModel()
    {
        if(mCollectionFields != null && this.mContentSequencer instanceof WalledGardenContentSequencerInternal) {
            WalledGardenContentSequencerInternal contentSequencer = (WalledGardenContentSequencerInternal) this.mContentSequencer;
            Id collectionId = mCollectionFields.getCollectionIdOrDefault(null);
            Id viewerId = contentSequencer.getPartnerId();

            IfYouLikeThisListModel model = null;
            if(collectionId != null)
            {
                model = this.getIfYouLikeThisModel(collectionId, viewerId);
            }

            return model;
        }
        return null;
    }

    public ProviderInfoModel createProviderInfoModel(Id collectionId, Id partnerId, Device device) {
        return new ProviderInfoModelImpl(collectionId, partnerId, device);
    }

    public SubscribeToChannelAction createSubscribeToChannelAction(boolean showAction, ActionPostExecute postExecute, ChannelItemModelImpl channelModel){
        return new SubscribeToChannelActionImpl(showAction, postExecute, channelModel);
    }

    public TrickPlayRestrictionData createTrickPlayRestrictionData(Offer offer) {
        return new TrickPlayRestrictionDataImpl(offer);
    }

    public PartnerInfoModel createWalledGardenPartnerInfoModel(Id partnerId, Id contentSupplierPartnerId, DeviceInternal device)
    {
        return new WalledGardenPartnerInfoModelImpl(partnerId, contentSupplierPartnerId, device);
    }

    /**
     * Mobile devices get a plain WatchActionImpl, which takes no partner info. Other devices get a
     * WatchPreviewActionImpl carrying the partner.
     */
    public Action createWatchPreviewAction(ActionType actionType, boolean showAction, ActionPostExecute postExecute, AbstractContentViewModelImpl contentModel, PartnerInfo partnerModel){

        if(ShimUtil.isMobileDevice()){
            return new WatchActionImpl(actionType, showAction, postExecute, null, contentModel);
        }
        else {
            return new WatchPreviewActionImpl(actionType, showAction, postExecute, contentModel, partnerModel);
        }
    }

    /**
     * The last constructor argument is always null here.
     */
    public Action createWatchVodFromProviderActionImpl(ActionType actionType, boolean showAction, ActionPostExecute postExecute, AbstractContentViewModelImpl contentModel, PartnerInfo partnerModel){
        return new WatchVodFromProviderActionImpl(actionType, showAction, postExecute, contentModel, partnerModel, null);
    }

    /**
     * False only for the theme in which getContentSupplierImageUrl and
     * getContentSupplierNetworkName return values, so that supplier branding is shown instead of
     * the source logo.
     */
    @Override
    public boolean displaySourceLogo(){
        return this.getUiViewType() != UiThemeType.SKY_APP;
    }

    /**
     * Returns null when the device has no video profiles for this type; otherwise returns the
     * subset of mAvailableBroadbandOffers that MdoUtil matches to those profiles. Callers must
     * therefore treat both null and empty as no match.
     */
    public Array<Offer> filterOffersByVideoProfileAndStreamingDeviceType(OnDemandVideoProfileModel modelProfile, StreamingDeviceType type){
        Array<Offer> filteredOffers = null;
        Array<VideoProfile> filteredVideoProfiles = this.getVideoProfilesByStreamingDeviceType(modelProfile, type);
        if(filteredVideoProfiles.length > 0){
            filteredOffers = this.getOffersByVideoProfiles(mAvailableBroadbandOffers, filteredVideoProfiles);
        }

        return filteredOffers;
    }

    /**
     * Narrows mAvailableBroadbandOffers to the offers that match the device's video profiles.
     * Nothing changes when there is no profile model or when neither device type has profiles.
     * With host and UI types equal, the device list is not recomputed, and the merged result comes
     * from the host list.
     */
    public void filterOffersByVideoProfiles(StreamingDeviceType hostStreamingDeviceType, StreamingDeviceType deviceStreamingDeviceType){
        OnDemandVideoProfileModel vpm = this.getVideoProfileModel();
        if(vpm != null) {
            if((this.getVideoProfilesByStreamingDeviceType(vpm, hostStreamingDeviceType).length > 0) ||
               (this.getVideoProfilesByStreamingDeviceType(vpm, deviceStreamingDeviceType).length > 0)) {

                mHostFilteredBroadbandOffers = this.filterOffersByVideoProfileAndStreamingDeviceType(vpm, hostStreamingDeviceType);
                if(hostStreamingDeviceType != deviceStreamingDeviceType){
                    mDeviceFilteredBroadbandOffers = this.filterOffersByVideoProfileAndStreamingDeviceType(vpm, deviceStreamingDeviceType);
                }

                Array<Offer> offers = this.createBroadbandOfferArray();
                // Example: if the available offers are [X, Y, Z] and none match, the list becomes
                // [X] and mCanBePlayedOnDevice turns false. This in turn suppresses the play,
                // record and preview actions in addActionItems.
                if(isOfferArrayEmpty(offers)){
                    // No offer matches the video profiles: keep only the first offer, which cannot be played here
                    mAvailableBroadbandOffers = new Array<>(new Offer[]{(Offer) mAvailableBroadbandOffers.shift()});
                    mCanBePlayedOnDevice = false;
                } else {
                    mAvailableBroadbandOffers = offers;
                }
            }
        }
    }

    /**
     * Finds the branding image id by seed type: key 36 for a Mix or an Offer, or the first entry
     * of key 438 in the first availability (key 317) of an episode-guide entry. Missing or empty
     * availabilities and any other seed type return null before ImageUtils is called.
     */
    @Override
    public String getBrandingLogoUrl(int width, int height){
        Id imageId = null;

        if(mSeed instanceof Mix){
            Mix mix = (Mix) mSeed;
            mix.mDescriptor.auditGetValue(36, mix.mHasCalled.exists(36), mix.mFields.exists(36));
            imageId = (Id) mix.mFields.get(36);
        }
        else if((mSeed instanceof Offer)){
            Offer offer = (Offer) mSeed;
            Object boxedPartnerId = offer.mFields.get(36);
            imageId = boxedPartnerId != null ? (Id) boxedPartnerId : null;
        }
        else if(mSeed instanceof EpisodeGuide1Content){
            EpisodeGuide1Content episodeInfo = (EpisodeGuide1Content) mSeed;
            episodeInfo.mDescriptor.auditGetValue(317, episodeInfo.mHasCalled.exists(317), episodeInfo.mFields.exists(317));
            Array availabilities = (Array) episodeInfo.mFields.get(317);
            if(availabilities == null || availabilities.length <= 0 || availabilities.__get(0) == null) {
                return null;
            }
            OnDemandAvailability availability = (OnDemandAvailability) availabilities.__get(0);
            availability.mDescriptor.auditGetValue(438, availability.mHasCalled.exists(438), availability.mFields.exists(438));
            if(((Array) availability.mFields.get(438)).length <= 0) {
                return null;
            }
            availability.mDescriptor.auditGetValue(438, availability.mHasCalled.exists(438), availability.mFields.exists(438));
            imageId = (Id) ((Array) availability.mFields.get(438)).__get(0);
        }
        else {
            return null;
        }

        return ImageUtils.getBrandingLogoUrl(imageId, width, height);
    }

    /**
     * Only a Mix seed yields an id, read from key 219. Every other seed, and a Mix without that
     * value, gives null.
     */
    @Override
    public String getCollectionId()
    {
        Id collectionId = null;

        if(mSeed instanceof Mix){
            Mix mix = (Mix) mSeed;

            Object boxedCollectionId = mix.mFields.get(219);
            if(boxedCollectionId != null){
                collectionId = (Id) boxedCollectionId;
            }
        }
        return collectionId != null ? collectionId.toString() : null;
    }

    /**
     * A non-null URL is produced only in the special theme, and only when the content supplier's
     * partner info has a source-logo image; the URL is read from key 399 of that image.
     */
    @Override
    public String getContentSupplierImageUrl(int width, int height) {
        String ret = null;
        if(getUiViewType() == UiThemeType.SKY_APP){
            PartnerInfo contentSupplierPartner = getContentSupplierPartner();
            if (contentSupplierPartner != null){
                Image image = getImageFromPartnerInfoByImageType(contentSupplierPartner, width, height, ImageType.PARTNER_SOURCE_LOGO);
                if(image != null){
                    image.mDescriptor.auditGetValue(399, image.mHasCalled.exists(399), image.mFields.exists(399));
                    ret = haxe.lang.Runtime.toString(image.mFields.get(399));
                }
            }
        }
        return ret;
    }

    /**
     * Like the image URL: only in the special theme and only when partner info exists, taken from
     * key 725 as a string.
     */
    @Override
    public String getContentSupplierNetworkName(){
        String ret = null;
        if(getUiViewType() == UiThemeType.SKY_APP){
            PartnerInfo partner = getContentSupplierPartner();
            if(partner != null){
                partner.mDescriptor.auditGetValue(725, partner.mHasCalled.exists(725), partner.mFields.exists(725));
                ret = haxe.lang.Runtime.toString(partner.mFields.get(725));
            }
        }
        return ret;
    }

    /**
     * The sequencer supplies the partner id. The record itself is fetched from the current device,
     * so a non-walled-garden sequencer or a missing id yields null without a lookup.
     */
    public PartnerInfo getContentSupplierPartner(){
        PartnerInfo partnerInfo = null;
        if(mContentSequencer instanceof WalledGardenContentSequencerInternal) {
            Id contentSupplierPartnerId = ((WalledGardenContentSequencerInternal)mContentSequencer).getContentSupplierPartnerId();
            if(contentSupplierPartnerId != null) {
                partnerInfo = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal().getPartnerInfo(contentSupplierPartnerId, null);
            }
        }

        return partnerInfo;
    }

    @Override
    public ContentViewModelType getContentViewModelType()
    {
        return ContentViewModelType.WALLED_GARDEN_VOD;
    }

    @Override
    public ContentViewType getContentViewType(){
        // mIsFolder is set by updateModelWithMix from the detail mix, so the folder view type is
        // used only after processResponse has applied that mix.
        if (mIsFolder) {
            return ContentViewType.FOLDER;
        }
        return super.getContentViewType();
    }

    /**
     * Built once and cached in mExploreModel. Partner ids from the browse parameters take
     * priority; seed fields fill the ones that are still null. collectionId starts as an empty Id,
     * while mdoId and venueId are always null. Each seed type supplies a different subset of the
     * ids, as the branches below show.
     */
    @Override
    public ExploreModel getExploreModel()
    {
        if(mExploreModel == null)
        {
            Id collectionId = new Id("");
            Id offerId = null;
            Id seriesId = null;
            Id mdoId = null;
            CollectionType collectionType = null;
            Id partnerId = null;
            Id contentSupplierPartnerId = null;
            Id venueId = null;
            Id videoProviderPartnerId = null;

            if(mParametersModel != null)
            {
                partnerId = mParametersModel.getPartnerId();
                contentSupplierPartnerId = mParametersModel.getContentSupplierPartnerId();
                videoProviderPartnerId = mParametersModel.getVideoProviderPartnerId();
            }

            if(mSeed instanceof Mix) {
                Mix mix = (Mix) mSeed;
                Object boxedSeriesId = mix.mFields.get(22);
                seriesId = boxedSeriesId != null ? (Id) boxedSeriesId : null;
                Object boxedCollectionId = mix.mFields.get(219);
                collectionId = boxedCollectionId != null ? (Id) boxedCollectionId : collectionId;
                Object boxedOfferId = mix.mFields.get(135);
                offerId = boxedOfferId != null ? (Id) boxedOfferId : null;

                // Setting mHasCalled marks key 424 as read before the null check. The collection
                // type then comes from key 220 of the nested Collection.
                mix.mHasCalled.set(424, true);
                if(mix.mFields.get(424) != null) {
                    mix.mDescriptor.auditGetValue(424, mix.mHasCalled.exists(424), mix.mFields.exists(424));
                    Object boxedCollectionType = ((Collection) mix.mFields.get(424)).mFields.get(220);
                    collectionType = boxedCollectionType != null ? (CollectionType) boxedCollectionType : null;
                }

                if(partnerId == null) {
                    mix.mDescriptor.auditGetValue(36, mix.mHasCalled.exists(36), mix.mFields.exists(36));
                    partnerId = (Id) mix.mFields.get(36);
                }
                if(contentSupplierPartnerId == null) {
                    mix.mHasCalled.set(441, true);
                    if(mix.mFields.get(441) != null) {
                        contentSupplierPartnerId = (Id) mix.mFields.get(441);
                    }
                }
                if(videoProviderPartnerId == null) {
                    mix.mHasCalled.set(478, true);
                    if(mix.mFields.get(478) != null) {
                        videoProviderPartnerId = (Id) mix.mFields.get(478);
                    }
                }
            }
            else if(mSeed instanceof Offer) {
                Offer offer = (Offer) mSeed;
                Object boxedOfferId = offer.mFields.get(135);
                offerId = boxedOfferId != null ? (Id) boxedOfferId : null;

                Object boxedCollectionId = offer.mFields.get(219);
                collectionId = boxedCollectionId != null ? (Id) boxedCollectionId : collectionId;
                Object boxedSeriesId = offer.mFields.get(22);
                seriesId = boxedSeriesId != null ? (Id) boxedSeriesId : null;
                Object boxedCollectionType = offer.mFields.get(220);
                collectionType = boxedCollectionType != null ? (CollectionType) boxedCollectionType : null;

                if(partnerId == null) {
                    offer.mHasCalled.set(36, true);
                    if(offer.mFields.get(36) != null) {
                        offer.mDescriptor.auditGetValue(36, offer.mHasCalled.exists(36), offer.mFields.exists(36));
                        partnerId = (Id) offer.mFields.get(36);
                    }
                }
                if(contentSupplierPartnerId == null) {
                    offer.mHasCalled.set(441, true);
                    if(offer.mFields.get(441) != null) {
                        contentSupplierPartnerId = (Id) offer.mFields.get(441);
                    }
                }

            }
            else if(mSeed instanceof Content){
                Content content = (Content) mSeed;
                Object boxedSeriesId = content.mFields.get(22);
                seriesId = boxedSeriesId != null ? (Id) boxedSeriesId : null;
                Object boxedCollectionId = content.mFields.get(219);
                collectionId = boxedCollectionId != null ? (Id) boxedCollectionId : new Id("");
                Object boxedCollectionType = content.mFields.get(220);
                collectionType = boxedCollectionType != null ? (CollectionType) boxedCollectionType : null;
            }
            else if(mSeed instanceof EpisodeGuide1Content){
                // The collection id comes from the first item of key 1189, and only when that item
                // has a value under key 219. The type is always SERIES, so the explore page opens
                // by series id.
                EpisodeGuide1Content episodeInfo = (EpisodeGuide1Content) mSeed;
                episodeInfo.mDescriptor.auditGetValue(1189, episodeInfo.mHasCalled.exists(1189), episodeInfo.mFields.exists(1189));
                if((Array) episodeInfo.mFields.get(1189) != null)
                {
                    episodeInfo.mDescriptor.auditGetValue(1189, episodeInfo.mHasCalled.exists(1189), episodeInfo.mFields.exists(1189));
                    if(((Array) episodeInfo.mFields.get(1189)).length > 0)
                    {
                        episodeInfo.mDescriptor.auditGetValue(1189, episodeInfo.mHasCalled.exists(1189), episodeInfo.mFields.exists(1189));
                        MyShowsItem firstEpisode = (MyShowsItem) ((Array) episodeInfo.mFields.get(1189)).__get(0);
                        firstEpisode.mHasCalled.set(219, true);
                        if(firstEpisode.mFields.get(219) != null)
                        {
                            episodeInfo.mDescriptor.auditGetValue(1189, episodeInfo.mHasCalled.exists(1189), episodeInfo.mFields.exists(1189));
                            MyShowsItem episode = (MyShowsItem) ((Array) episodeInfo.mFields.get(1189)).__get(0);
                            episode.mDescriptor.auditGetValue(219, episode.mHasCalled.exists(219), episode.mFields.exists(219));
                            collectionId = (Id) episode.mFields.get(219);
                        }
                    }
                }

                // Open series explore page based on seriesId
                episodeInfo.mDescriptor.auditGetValue(22, episodeInfo.mHasCalled.exists(22), episodeInfo.mFields.exists(22));
                seriesId = (Id) episodeInfo.mFields.get(22);
                collectionType = CollectionType.SERIES;

                episodeInfo.mDescriptor.auditGetValue(317, episodeInfo.mHasCalled.exists(317), episodeInfo.mFields.exists(317));
                boolean hasAvailabilities = false;
                if((Array) episodeInfo.mFields.get(317) != null) {
                    episodeInfo.mDescriptor.auditGetValue(317, episodeInfo.mHasCalled.exists(317), episodeInfo.mFields.exists(317));
                    hasAvailabilities = ((Array) episodeInfo.mFields.get(317)).length > 0;
                }
                // The partner id here overrides any value from the browse parameters. It maps the
                // first branding partner id of the first availability through the current device,
                // and is skipped when there is no device.
                if(hasAvailabilities) {
                    Device device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();

                    episodeInfo.mDescriptor.auditGetValue(317, episodeInfo.mHasCalled.exists(317), episodeInfo.mFields.exists(317));
                    OnDemandAvailability availability = (OnDemandAvailability) ((Array) episodeInfo.mFields.get(317)).__get(0);
                    availability.mDescriptor.auditGetValue(438, availability.mHasCalled.exists(438), availability.mFields.exists(438));
                    if((Array) availability.mFields.get(438) != null) {
                        availability.mDescriptor.auditGetValue(438, availability.mHasCalled.exists(438), availability.mFields.exists(438));
                        if(((Array) availability.mFields.get(438)).length > 0 && device != null) {
                            availability.mDescriptor.auditGetValue(438, availability.mHasCalled.exists(438), availability.mFields.exists(438));
                            Id brandingPartnerId = (Id) ((Array) availability.mFields.get(438)).__get(0);
                            partnerId = device.getPartnerIdForBrandingPartnerId(brandingPartnerId);
                        }
                    }
                }
            }

            // Fixed choices for this view: isExploreTopicAiring false, both limits -1,
            // showTopContent true, hasEpisodeGuide false. The cast requires createExploreModel to
            // return an ExploreModelImpl.
            mExploreModel = (ExploreModelImpl) createExploreModel(collectionId, seriesId, offerId, mdoId, collectionType, null, -1, false, partnerId, contentSupplierPartnerId, -1, -1,
                    false, false, venueId, false, false, null, videoProviderPartnerId, true, false, mMixId);
        }
        return mExploreModel;
    }

    public IfYouLikeThisListModel getIfYouLikeThisModel(Id collectionId, Id viewerId){
        return new IfYouLikeThisListModelImpl(collectionId, viewerId, ContentViewModelType.WALLED_GARDEN_VOD);
    }

    public Image getImageFromPartnerInfoByImageType(PartnerInfo partnerInfo, int width, int height, ImageType imageType){
        return MdoUtil.getImageFromPartnerInfoByImageType(partnerInfo, width, height, imageType, null);
    }

    /**
     * Reads key 457 of a Mix seed. Any other seed type gives null, which addActionItems treats as
     * not CONTENT.
     */
    public MindObjectType getMindObjectType(){
        MindObjectType mindObjectType = null;

        if(this.mSeed instanceof Mix){
            Mix mix =(Mix) this.mSeed;
            Object boxedMindType = mix.mFields.get(457);
            if(boxedMindType != null){
                mindObjectType = (MindObjectType) boxedMindType;
            }
        }

        return mindObjectType;
    }

    public double getOfferTimeUntilExpiration(IOfferFields offer, boolean isLastSlot){
        return MdoUtil.getTimeUntilExpiration(offer, isLastSlot);
    }

    public Array<Offer> getOffersByVideoProfiles(Array<Offer> offers, Array<VideoProfile> videoProfiles){
        return MdoUtil.getOffersByVideoProfiles(offers, videoProfiles);
    }

    public PartnerInfo getPartnerInfoByOffer(Offer offer){
        return VideoPartnerUtils.getPartnerInfoByOffer(offer);
    }

    @Override
    public PartnerInfoModel getPartnerInfoModel()
    {
        // Lazy and cached. While the sequencer is not the walled-garden kind the field stays null,
        // and each later call tries again.
        if(mPartnerInfoModel == null)
        {
            if(this.mContentSequencer instanceof WalledGardenContentSequencerInternal) {
                WalledGardenContentSequencerInternal contentSequencer = (WalledGardenContentSequencerInternal) this.mContentSequencer;
                mPartnerInfoModel = createWalledGardenPartnerInfoModel(contentSequencer.getPartnerId(),contentSequencer.getContentSupplierPartnerId(), this.mDevice);
            }
        }

        return mPartnerInfoModel;
    }

    @Override
    public ProviderInfoModel getProviderInfoModel() {
        if(this.mProviderInfoModel == null)
        {
            if (this.mContentSequencer instanceof WalledGardenContentSequencerInternal) {
                WalledGardenContentSequencerInternal contentSequencer = (WalledGardenContentSequencerInternal) this.mContentSequencer;
                this.mProviderInfoModel = this.createProviderInfoModel(contentSequencer.getPartnerId(), contentSequencer.getContentSupplierPartnerId(), this.mDevice);
            }
        }
        return this.mProviderInfoModel;
    }

    public UiThemeType getUiThemeTypeForMix(Mix mix){
        return ActionsUtils.getUiThemeTypeForMix(mix);
    }

    /**
     * Only Mix seeds have a theme; every other seed uses DEFAULT, so the theme-dependent supplier
     * branding never applies to them.
     */
    @Override
    public UiThemeType getUiViewType() {
        if (mSeed instanceof Mix) {
            return getUiThemeTypeForMix((Mix) mSeed);
        }
        return UiThemeType.DEFAULT;
    }

    /**
     * Can return null; filterOffersByVideoProfiles checks for that, but
     * getVideoProfilesByStreamingDeviceType expects a non-null model.
     */
    public OnDemandVideoProfileModel getVideoProfileModel(){
        return mDevice.getVideoProfileModel();
    }

    /**
     * Collects the VideoProfile of each model entry for the type, in index order. A count of zero
     * gives an empty array, never null.
     */
    public Array<VideoProfile> getVideoProfilesByStreamingDeviceType(OnDemandVideoProfileModel modelProfile, StreamingDeviceType type){
        Array<VideoProfile> filteredVideoProfile = new Array<VideoProfile>();
        if(modelProfile.getVideoProfilesModelCount(type) > 0){
            int profileCount = modelProfile.getVideoProfilesModelCount(type);
            for(int i = 0; i < profileCount; i++){
                filteredVideoProfile.push(modelProfile.getVideoProfileModel(type, i).getVideoProfile());
            }

        }

        return filteredVideoProfile;
    }

    public Date getVodOfferBlackoutEndTime(Offer offer){
        return MdoUtil.getVodOfferBlackoutEndTime(offer);
    }

    public Date getVodOfferBlackoutStartTime(Offer offer){
        return MdoUtil.getVodOfferBlackoutStartTime(offer);
    }

    /**
     * Built fresh on each call and not cached, unlike getExploreModel. For a non-series Mix seed,
     * mind type OFFER supplies the offer id (key 135) and CONTENT the series id (key 22). For
     * example, an OFFER-type movie mix yields an offer id and a null series id, and series items
     * get neither.
     */
    @Override
    public ExploreModel getWalledGardenExploreModel()
    {
        if(mCollectionFields != null && this.mContentSequencer instanceof WalledGardenContentSequencerInternal) {
            WalledGardenContentSequencerInternal contentSequencer = (WalledGardenContentSequencerInternal) this.mContentSequencer;

            Id collectionId = mCollectionFields.getCollectionIdOrDefault(new Id(""));
            Id offerId = null;
            Id seriesId = null;
            Id mdoId = null;

            if(mSeed instanceof Mix) {
                Mix mix = (Mix) mSeed;
                if(mCollectionType != CollectionType.SERIES) {
                    Object boxedMindType = mix.mFields.get(457);
                    MindObjectType mindType = boxedMindType != null ? (MindObjectType) boxedMindType : null;
                    if(mindType == MindObjectType.OFFER) {
                        Object boxedOfferId = mix.mFields.get(135);
                        offerId = boxedOfferId != null ? (Id) boxedOfferId : null;
                    }
                    else if(mindType == MindObjectType.CONTENT) {
                        Object boxedSeriesId = mix.mFields.get(22);
                        seriesId = boxedSeriesId != null ? (Id) boxedSeriesId : null;
                    }
                }
            }

            // This variant passes the title, the movie year (0 when absent), isExploreTopicAiring
            // true, showTopContent false and hasEpisodeGuide true, with partner ids taken from the
            // sequencer rather than the browse parameters.
            ExploreModel exploreModel = createExploreModel(collectionId, seriesId, offerId, mdoId, mCollectionType,
                    mCollectionFields.getTitleOrDefault(""), haxe.lang.Runtime.toInt(mCollectionFields.getMovieYearOrDefault(0)),
                    true, contentSequencer.getPartnerId(), contentSequencer.getContentSupplierPartnerId(),
                    -1, -1, false, false, null, false, false, null, null,
                    false, true, mMixId);

            return exploreModel;
        }
        return null;
    }

    public boolean hasAnyHdOffer(Array<Offer> hostAvailableOffers, Array<Offer> deviceAvailableOffers){
        return MdoUtil.hasAnyHdOffer(hostAvailableOffers, deviceAvailableOffers);
    }

    public boolean hasEpisodeGuide(ICollectionFields mdo)
    {
        return MdoUtil.hasEpisodeGuide(mdo);
    }

    /**
     * Both TV-offer checks are fixed to false for this on-demand model.
     */
    @Override
    public boolean hasLiveTvOffer(){
        return false;
    }

    @Override
    public boolean hasTvOffer(){
        return false;
    }

    public boolean isBroadcastOfferNew(Offer offer, double offsetTime)
    {
        return MdoUtil.isBroadcastOfferNew(offer, offsetTime);
    }

    public boolean isContentNew(Content content, double time)
    {
        return MdoUtil.isContentNew(content, time);
    }

    public boolean isFree(IOfferFields offer)
    {
        return EntitlementUtil.isFree(offer);
    }

    /**
     * Treats a null array as empty, so callers can test filtered lists that were never assigned.
     */
    public boolean isOfferArrayEmpty(Array<Offer> availableOffers){
        return availableOffers == null || availableOffers.length < 1;
    }

    public boolean isRented(IOfferFields offer)
    {
        return EntitlementUtil.isRented(offer, null);
    }

    public boolean isSubscribed(IOfferFields offer)
    {
        return EntitlementUtil.isSubscribed(offer);
    }

    /**
     * Turns the sequencer's offer response into mAvailableBroadbandOffers. With no response, the
     * list is set to empty and the method returns before episode data, filtering and sorting. An
     * empty offer list raises an internal assertion and a content-model error and stops there.
     * Only a non-empty list continues to episode numbering, profile filtering, sorting by
     * entitlement and the resolution update.
     */
    @Override
    public void processOfferResponses()
    {
        if (this.mContentSequencer instanceof WalledGardenContentSequencerInternal)
        {
            WalledGardenContentSequencerInternal contentSequencer = (WalledGardenContentSequencerInternal) this.mContentSequencer;

            if (contentSequencer.getOfferListResponse() == null)
            {
                mAvailableBroadbandOffers = new Array<Offer>(new Offer[0]);
                return;
            }
            else
            {
                OfferList response = contentSequencer.getOfferListResponse();
                response.mDescriptor.auditGetValue(1262, response.mHasCalled.exists(1262), response.mFields.exists(1262));
                // The response's own array is stored directly, so the filtering and sorting later
                // in this method replace the reference instead of rebuilding it from the response.
                mAvailableBroadbandOffers = (Array) response.mFields.get(1262);
                if(mAvailableBroadbandOffers.length > 0)
                {
                    mHasRealOffers = true;
                }
                else
                {
                    Asserts.INTERNAL_fail(false, false, "false", "unexpected detailed mdo type for a VOD offer seed",
                            new DynamicObject(
                                    new String[]{"className", "fileName", "methodName"},
                                    new Object[]{"com.torvatro.uimodels.model.contentmodel.WalledGardenContentViewModelImpl", "WalledGardenContentViewModelImpl.hx", "processOfferResponses"},
                                    new String[]{"lineNumber"},
                                    new double[]{462.0}
                            ));
                    // An empty offer list is treated as an error
                    this.onContentModelError(new ActionsError(ActionsErrorType.INFO_NOT_AVAILABLE));
                    return;
                }
            }

            // Get the GUIDE data so that we have the correct seasonNumber and episodeNumber
            EpisodeGuide1ContentList response = contentSequencer.getEpisodeGuide1ContentResponse();
            // Only the first guide episode is used. A missing subtitle gives null, and missing
            // season or episode numbers give 0.
            boolean hasEpisodes = false;
            if (response != null)
            {
                response.mDescriptor.auditGetValue(1191, response.mHasCalled.exists(1191), response.mFields.exists(1191));
                hasEpisodes = ((Array) response.mFields.get(1191)).length > 0;
            }
            if (hasEpisodes)
            {
                response.mDescriptor.auditGetValue(1191, response.mHasCalled.exists(1191), response.mFields.exists(1191));
                EpisodeGuide1Content firstEpisode = (EpisodeGuide1Content) ((Array) response.mFields.get(1191)).__get(0);

                Object boxedSubTitle = firstEpisode.mFields.get(316);
                mSubTitle = boxedSubTitle != null ? haxe.lang.Runtime.toString(boxedSubTitle) : null;
                Object boxedSeasonNumber = firstEpisode.mFields.get(318);
                mSeasonNumber = haxe.lang.Runtime.toInt(boxedSeasonNumber != null ? boxedSeasonNumber : Integer.valueOf(0));
                Object boxedEpisodeNumber = firstEpisode.mFields.get(288);
                mEpisodeNumber = haxe.lang.Runtime.toInt(boxedEpisodeNumber != null ? boxedEpisodeNumber : Integer.valueOf(0));
            }

            // Filtering runs before sorting, so the sort also applies to the single-offer fallback
            // or to the merged filtered list.
            filterOffersByVideoProfiles(ShimUtil.getStreamingDeviceTypeForHost(), ShimUtil.getStreamingDeviceTypeForUi());

            mAvailableBroadbandOffers = MdoUtil.sortOffersByEntitlement(mAvailableBroadbandOffers);
            updateResolutionInformation(null);
        }

    }

    /**
     * The base processing runs first; the detail mix then overrides title, description and folder
     * state when the sequencer has one.
     */
    @Override
    public void processResponse()
    {
        super.processResponse();

        if(mContentSequencer instanceof WalledGardenContentSequencerInternal)
        {
            WalledGardenContentSequencerInternal contentSequencer = (WalledGardenContentSequencerInternal) mContentSequencer;

            Mix mix = contentSequencer.get_detailMix();
            if(mix != null) {
                updateModelWithMix(mix);
            }
        }
    }

    /**
     * Runs the base update first, then adds walled-garden details. mAvailableBroadbandOffers must
     * not be null here, because its length is read for Collection fields.
     */
    @Override
    public void updateModelWithCollectionFields(ICollectionFields collectionFields)
    {
        super.updateModelWithCollectionFields(collectionFields);

        if (collectionFields instanceof Collection &&
                this.mContentSequencer instanceof WalledGardenContentSequencerInternal &&
                this.mAvailableBroadbandOffers.length == 0) {
            // A collection without offers gets a placeholder offer carrying the partner id
            WalledGardenContentSequencerInternal contentSequencer = (WalledGardenContentSequencerInternal) this.mContentSequencer;
            // The placeholder offer carries the sequencer's partner id under both key 438 and key
            // 36, so code that reads either key sees the same partner.
            Offer offer = Offer.create();
            Id providerId = contentSequencer.getPartnerId();
            offer.mDescriptor.auditSetValue(438, providerId);
            offer.mFields.set(438, providerId);
            Id partnerId = contentSequencer.getPartnerId();
            offer.mDescriptor.auditSetValue(36, partnerId);
            offer.mFields.set(36, partnerId);
            this.mAvailableBroadbandOffers.push(offer);
        }

        // Only detailed items (Content or Offer) reach here. Bare Collections get no entitlement,
        // trick-play or airdate data from this method.
        if (collectionFields instanceof Content || collectionFields instanceof Offer)
        {
            Offer firstOffer = null;
            if (collectionFields instanceof IContentFields && ((IContentFields) collectionFields).hasOriginalAirdate()) {
                IContentFields contentFields = (IContentFields) collectionFields;
                this.setFirstAiredDate(contentFields.get_originalAirdate(), true);
            }

            // For an Offer, flags and timing come from the offer itself, but the entitlement data
            // and expiry come from all available broadband offers. A missing adult flag counts as
            // false, and a missing duration becomes zero seconds.
            if (collectionFields instanceof  Offer) {
                Offer offer = (Offer) collectionFields;
                Object boxedCollectionType = offer.mFields.get(220);
                this.mCollectionType = boxedCollectionType != null ? (CollectionType) boxedCollectionType : null;
                this.mIsNew = this.isBroadcastOfferNew(offer, this.mDvrGmtOffset);
                this.mIsRented = this.isRented(offer);
                this.mIsSubscribed = this.isSubscribed(offer);
                this.mIsFree = this.isFree(offer);
                boolean isAdult = false;
                offer.mHasCalled.set(289, true);
                if (offer.mFields.get(289) != null) {
                    offer.mDescriptor.auditGetValue(289, offer.mHasCalled.exists(289), offer.mFields.exists(289));
                    isAdult = haxe.lang.Runtime.toBool(offer.mFields.get(289));
                }
                this.mIsAdult = isAdult;
                Object boxedDuration = offer.mFields.get(25);
                this.mDuration = this.createFromSeconds(haxe.lang.Runtime.toDouble(boxedDuration != null ? boxedDuration : Integer.valueOf(0)));
                Object boxedStarRating = offer.mFields.get(293);
                this.mStarRating = boxedStarRating != null ? (StarRating) boxedStarRating : null;
                this.mNextUpcomingOffer  = offer;
                this.mBlackoutPeriodStart = getVodOfferBlackoutStartTime(offer);
                this.mBlackoutPeriodEnd = getVodOfferBlackoutEndTime(offer);
                this.mEntitlementStatusData = createEntitlementStatusData(this.mAvailableBroadbandOffers);
                this.mTimeUntilExpiration = this.mEntitlementStatusData.getAvailabilityDuration();
                firstOffer = offer;
            }
            else if (collectionFields instanceof Content) {
                Content content = (Content) collectionFields;
                Object boxedCollectionType = content.mFields.get(220);
                this.mCollectionType = boxedCollectionType != null ? (CollectionType) boxedCollectionType : null;
                this.mIsNew = this.isContentNew(content, this.mDvrGmtOffset);

                Array<Offer> offers = new Array<>();
                content.mDescriptor.auditGetValue(235, content.mHasCalled.exists(235), content.mFields.exists(235));
                boolean hasOfferGroups = false;
                if ((Array) content.mFields.get(235) != null) {
                    content.mDescriptor.auditGetValue(235, content.mHasCalled.exists(235), content.mFields.exists(235));
                    hasOfferGroups = ((Array) content.mFields.get(235)).length > 0;
                }
                if (hasOfferGroups) {
                    // Get the next upcoming offer
                    content.mDescriptor.auditGetValue(235, content.mHasCalled.exists(235), content.mFields.exists(235));
                    OfferGroup firstGroup = (OfferGroup) ((Array) content.mFields.get(235)).__get(0);
                    firstGroup.mHasCalled.set(958, true);
                    if (firstGroup.mFields.get(958) != null) {
                        content.mDescriptor.auditGetValue(235, content.mHasCalled.exists(235), content.mFields.exists(235));
                        OfferGroup group = (OfferGroup) ((Array) content.mFields.get(235)).__get(0);
                        group.mDescriptor.auditGetValue(958, group.mHasCalled.exists(958), group.mFields.exists(958));
                        this.mNextUpcomingOffer = (Offer) group.mFields.get(958);
                    }
                    content.mDescriptor.auditGetValue(235, content.mHasCalled.exists(235), content.mFields.exists(235));
                    int groupCount = ((Array) content.mFields.get(235)).length;
                    for(int i = 0; i < groupCount; i++) {
                        content.mDescriptor.auditGetValue(235, content.mHasCalled.exists(235), content.mFields.exists(235));
                        OfferGroup checkedGroup = (OfferGroup) ((Array) content.mFields.get(235)).__get(i);
                        checkedGroup.mHasCalled.set(958, true);
                        if(checkedGroup.mFields.get(958) != null){
                            content.mDescriptor.auditGetValue(235, content.mHasCalled.exists(235), content.mFields.exists(235));
                            OfferGroup group = (OfferGroup) ((Array) content.mFields.get(235)).__get(i);
                            group.mDescriptor.auditGetValue(958, group.mHasCalled.exists(958), group.mFields.exists(958));
                            offers.push((Offer) group.mFields.get(958));
                        }
                    }
                }

                this.mEntitlementStatusData = this.createEntitlementStatusData(offers);
                this.mTimeUntilExpiration = this.mEntitlementStatusData.getAvailabilityDuration();
                // The trick-play data below uses this first collected offer.
                firstOffer = offers.__get(0);
            }
            this.mTrickPlayRestrictionData = this.createTrickPlayRestrictionData(firstOffer);
        }
    }

    /**
     * Sets the folder flag when key 450 holds the FOLDER grid type, the title from key 143, and
     * the description from key 134, or null when that key is absent.
     */
    public void updateModelWithMix(Mix mix)
    {
        Object boxed = mix.mFields.get(450);
        mIsFolder = (boxed == null ? null : (MixGridItemType) boxed) == MixGridItemType.FOLDER;

        mix.mDescriptor.auditGetValue(143, mix.mHasCalled.exists(143), mix.mFields.exists(143));
        mTitleModel.setTitle(haxe.lang.Runtime.toString(mix.mFields.get(143)));
        Object boxedDescription = mix.mFields.get(134);
        mDescription = boxedDescription != null ? haxe.lang.Runtime.toString(boxedDescription) : null;
    }
}
