/*
 * Guide-screen program detail model that extends the program content view model with a channel
 * item model. Its watch, watch-on-device, watch-on-app, subscribe and all-episodes actions depend
 * on the channel's station, bound app and subscription state. Starting is deferred: start
 * registers a listener on the channel's bound app model and starts it. Only when that model
 * reports ready does onBoundAppModelReady add the watch-on-app action, drop the listener and run
 * the base start. Several behaviours are switched by runtime flags read on each call, and the
 * __hx_ methods expose the two fields and the methods by name for lookup, invocation and
 * assignment.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.trio.BodyHlsServingCapabilities;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.Dict;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.Station;
import com.torvatro.core.trio.TrioHelpers;
import com.torvatro.core.trio.UiAction;
import com.torvatro.core.trio.UiDeviceTypeUtils;
import com.torvatro.core.trio.UiLaunchPointUtils;
import com.torvatro.core.trio.UiLaunchTypeUtils;
import com.torvatro.core.trio.UiNavigateAction;
import com.torvatro.core.util.Asserts;
import com.torvatro.shared.common.ContentDetailLevel;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.IModelChangeListener;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.ModelListenerDelegate;
import com.torvatro.uimodels.model.channel.BoundAppModel;
import com.torvatro.uimodels.model.channel.BoundAppModelImpl;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.myshows.OnePassViewType;
import com.torvatro.uimodels.utils.ActionsUtils;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.root.Type;

public class GuideContentViewModelImpl extends ProgramContentViewModelImpl
{
    /**
     * Public constructor that hands the base an empty marker so no base setup runs yet, then does
     * the real initialisation through the static initialiser, so one init path serves both this
     * constructor and dynamic creation.
     */
    public GuideContentViewModelImpl(ITrioObject trioSeed, ChannelItemModel channelItemModel,
            IModelChangeListener changeListener)
    {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_uimodels_model_contentmodel_GuideContentViewModelImpl(this, trioSeed, channelItemModel,
                changeListener);
    }

    /**
     * Bare constructor that leaves every field at its default; __hx_createEmpty uses it when an
     * instance is needed without initialisation.
     */
    public GuideContentViewModelImpl(EmptyObject empty)
    {
        super(EmptyObject.EMPTY);
    }

    /**
     * Dynamic factory that reads seed, channel item model and change listener from positions 0, 1
     * and 2 of the argument array and casts each, so a wrong type at any position throws
     * ClassCastException.
     */
    public static Object __hx_create(Array array)
    {
        return new GuideContentViewModelImpl((ITrioObject) array.__get(0), (ChannelItemModel) array.__get(1),
                (IModelChangeListener) array.__get(2));
    }

    public static Object __hx_createEmpty()
    {
        return new GuideContentViewModelImpl(EmptyObject.EMPTY);
    }

    /**
     * Initialiser that runs the base program initialisation with the seed and change listener,
     * leaving the other base options null, then records the channel item model and sets the
     * play-next view type to AVAILABLE.
     */
    public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_GuideContentViewModelImpl(
            GuideContentViewModelImpl self, ITrioObject trioSeed, ChannelItemModel channelItemModel,
            IModelChangeListener changeListener)
    {
        ProgramContentViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ProgramContentViewModelImpl(self,
                trioSeed, changeListener, null, null, null, null);
        self.mChannelItemModel = channelItemModel;
        self.mPlayNextArguments.viewType = OnePassViewType.AVAILABLE;
    }

    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        // Method names yield a Closure bound to this instance so the caller can invoke it later by
        // name, the two field names return their current values, and any other name is resolved by
        // the base class.
        switch (field)
        {
            case "addActionItems":
                return new Closure(this, "addActionItems");
            case "getPartnerInfoModel":
                return new Closure(this, "getPartnerInfoModel");
            case "hideGetActionsDueToUnsubcribedChannel":
                return new Closure(this, "hideGetActionsDueToUnsubcribedChannel");
            case "createContentViewModel":
                return new Closure(this, "createContentViewModel");
            case "onBoundAppModelStarted":
                return new Closure(this, "onBoundAppModelStarted");
            case "mBoundAppModelListener":
                return this.mBoundAppModelListener;
            case "createContentSequencer":
                return new Closure(this, "createContentSequencer");
            case "addWatchOnDeviceAction":
                return new Closure(this, "addWatchOnDeviceAction");
            case "mChannelItemModel":
                return this.mChannelItemModel;
            case "start":
                return new Closure(this, "start");
            case "hasBoundApp":
                return new Closure(this, "hasBoundApp");
            case "addWatchAction":
                return new Closure(this, "addWatchAction");
            case "addWatchOnAppAction":
                return new Closure(this, "addWatchOnAppAction");
            case "actionPassed":
                return new Closure(this, "actionPassed");
            case "destroy":
                return new Closure(this, "destroy");
            case "onBoundAppModelReady":
                return new Closure(this, "onBoundAppModelReady");
            case "isChannelUnSubscribed":
                return new Closure(this, "isChannelUnSubscribed");
            case "isReady":
                return new Closure(this, "isReady");
            default:
                break;
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

    @Override
    public void __hx_getFields(Array<String> fields)
    {
        // This class's two field names are pushed before the base class adds its own, so a field
        // listing covers both levels.
        fields.push("mBoundAppModelListener");
        fields.push("mChannelItemModel");
        super.__hx_getFields(fields);
    }

    @Override
    public Object __hx_invokeField(String field, Array args)
    {
        switch (field)
        {
            // overridden members are dispatched dynamically
            case "actionPassed":
            case "hasBoundApp":
            case "hideGetActionsDueToUnsubcribedChannel":
            case "addWatchAction":
            case "destroy":
            case "isReady":
            case "getPartnerInfoModel":
            case "createContentViewModel":
            case "addActionItems":
            case "createContentSequencer":
            case "start":
                return haxe.lang.Runtime.slowCallField(this, field, args);
            case "onBoundAppModelStarted":
                // The single argument is converted with toBool because the listener's readiness
                // flag may arrive boxed.
                this.onBoundAppModelStarted(haxe.lang.Runtime.toBool(args.__get(0)));
                return null;
            case "addWatchOnDeviceAction":
                return this.addWatchOnDeviceAction();
            case "addWatchOnAppAction":
                this.addWatchOnAppAction();
                return null;
            case "onBoundAppModelReady":
                this.onBoundAppModelReady();
                return null;
            case "isChannelUnSubscribed":
                return this.isChannelUnSubscribed();
            default:
                return super.__hx_invokeField(field, args);
        }
    }

    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties)
    {
        // Each assignment casts the value to the field type, so a value of another type throws
        // ClassCastException; the assigned value is returned as given.
        switch (field)
        {
            case "mChannelItemModel":
                this.mChannelItemModel = (ChannelItemModel) value;
                return value;
            case "mBoundAppModelListener":
                this.mBoundAppModelListener = (IModelListener) value;
                return value;
            default:
                break;
        }
        return super.__hx_setField(field, value, handleProperties);
    }

    @Override
    public PartnerInfoModel getPartnerInfoModel()
    {
        // With the flag on, partner info is built only from this model's broadcast offers, device
        // and VOD offer and cached in mPartnerInfoModel, so later calls under the flag return the
        // same instance; with the flag off the base model is used.
        if( RuntimeValues.getBool(RuntimeValueEnum.GUIDE_SHOW_ONLY_OFFERS_FROM_CHANNEL_PROVIDER, null, null ) )
        {
            if (this.mPartnerInfoModel == null)
            {
                this.mPartnerInfoModel = new PartnerInfoModelImpl(null, this.mAvailableBroadcastOffers, this.mDevice, this.mVodSocuOffer);
            }
            return this.mPartnerInfoModel;
        }
        else
        {
            return super.getPartnerInfoModel();
        }
    }

    @Override
    public boolean isReady()
    {
        boolean ready = super.isReady();
        // A guide item also waits for its channel's bound app model; with no channel item model,
        // base readiness alone decides.
        if (ready && this.mChannelItemModel != null)
        {
            ready = this.mChannelItemModel.getBoundAppModel().isReady();
        }
        return ready;
    }

    @Override
    public void addWatchAction()
    {
        super.addWatchAction();

        // Extra on-device actions are added only for a program with a station id and a live offer,
        // and only when a current device exists.
        if( (this.mStationId != null) && (this.getLiveOffer() != null ) )
        {   // Valid station and a Live Offer existing for this program

            DeviceInternal deviceInternal = CoreImpl.getInstanceInternal().getDeviceManagerInternal().hasCurrentDevice()
                    ? CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal() : null;
            if (deviceInternal == null)
            {
                return;
            }

            Station currStationMap = deviceInternal.getStation( this.mStationId );
            // When the device knows the station and partner CDN streaming is enabled, the CDN
            // linear sub-action goes under the shared watch-on-device action, and the item is
            // flagged streamable if the stream icon should show.
            if( currStationMap != null )
            {
                if (RuntimeValues.getBool(RuntimeValueEnum.PARTNER_CDN_LINEAR_STREAMING, null, null))
                {
                    WatchStationFromCdnProviderOnDeviceActionImpl subAction = new WatchStationFromCdnProviderOnDeviceActionImpl(ActionType.WATCH_CDN_LINEAR_ON_DEVICE, this, this,
                                                                                                                                    currStationMap, this.mChannel,
                                                                                                                                    this.mStreamingFlowListener);
                    this.addWatchOnDeviceAction().addSubAction(ActionType.WATCH_CDN_LINEAR_ON_DEVICE, subAction);

                    // Add icon for stream the condition action
                    boolean shouldShowStreamIcon = ActionsUtils.showStreamIconOnContentView(subAction);
                    if (shouldShowStreamIcon)
                    {
                        this.mIsStreamable = true;
                    }
                }
            }
            else
            {
                // When the device does not know the station, the linear sub-action is added
                // instead, but only if the device serves HLS live TV in or out of home, a
                // streaming flow listener exists and local streaming is enabled.
                if (deviceInternal.isBodyHlsCapabilitiesSupported(BodyHlsServingCapabilities.SUPPORTS_SERVING_HLS_IN_HOME_LIVE_TV_STREAMS, null) ||
                    deviceInternal.isBodyHlsCapabilitiesSupported(BodyHlsServingCapabilities.SUPPORTS_SERVING_HLS_OUT_OF_HOME_LIVE_TV_STREAMS, null))
                {
                    // add legacy in-home mind streaming action if no broadband channel is present
                    if( this.mStreamingFlowListener != null && RuntimeValues.getBool(RuntimeValueEnum.LOCAL_MIND_STREAMING_ENABLED, null, null) )
                    {
                        WatchOnDeviceActionImpl watchOnDeviceAction = this.addWatchOnDeviceAction();
                        WatchLinearOnDeviceActionImpl subAction = new WatchLinearOnDeviceActionImpl( ActionType.WATCH_LINEAR_ON_DEVICE, this, this, this.mChannel, this.mStreamingFlowListener );
                        watchOnDeviceAction.addSubAction(ActionType.WATCH_LINEAR_ON_DEVICE, subAction);
                    }
                }
            }
        }
    }

    // in case of channel bound apps create a Watch on App action.
    public void addWatchOnAppAction()
    {
        // Only channels with a bound app get the action; the model is expected to be a
        // BoundAppModelImpl carrying a UiNavigateAction, and both casts follow the asserts.
        BoundAppModel boundAppModel = this.mChannelItemModel.getBoundAppModel();
        if (boundAppModel.hasBoundApp())
        {
            if (!(boundAppModel instanceof BoundAppModelImpl))
            {
                Asserts.INTERNAL_fail(false, false, "Std.is(boundAppModel, BoundAppModelImpl)",
                        "boundAppModel should be BoundAppModelImpl type",
                        new DynamicObject(new String[]{"className", "fileName", "methodName"},
                        new Object[]{"com.torvatro.uimodels.model.contentmodel.GuideContentViewModelImpl",
                        "GuideContentViewModelImpl.hx", "addWatchOnAppAction"}, new String[]{"lineNumber"},
                        new double[]{155.0}));
            }
            UiAction uiAction = ((BoundAppModelImpl) boundAppModel).getUiAction();
            if (!(uiAction instanceof UiNavigateAction))
            {
                Asserts.INTERNAL_fail(false, false, "Std.is(uiAction, UiNavigateAction)",
                        "uiAction should be UiNavigateAction type",
                        new DynamicObject(new String[]{"className", "fileName", "methodName"},
                        new Object[]{"com.torvatro.uimodels.model.contentmodel.GuideContentViewModelImpl",
                        "GuideContentViewModelImpl.hx", "addWatchOnAppAction"}, new String[]{"lineNumber"},
                        new double[]{157.0}));
            }
            UiNavigateAction navAction = (UiNavigateAction) uiAction;

            // Each launch analytics entry is the number found in the matching utils table for an
            // enum index, turned into a string by concatenating it with "".
            Dict analyticData = new Dict(haxe.lang.Runtime.toString(null));
            analyticData.addString("deviceType", "" + TrioHelpers.enumNumberFromIndex(Type.enumIndex(ShimUtil.getUiDeviceType()),
                    UiDeviceTypeUtils.gNumbers));
            analyticData.addString("launchPoint", "" + TrioHelpers.enumNumberFromIndex(4, UiLaunchPointUtils.gNumbers));
            analyticData.addString("launchType", "" + TrioHelpers.enumNumberFromIndex(1, UiLaunchTypeUtils.gNumbers));

            // attach the launch analytics data to the navigate action
            navAction.mDescriptor.auditSetValue(762, analyticData);
            // The same Dict is written through both the descriptor's audit and the field map under
            // the same key.
            navAction.mFields.set(762, analyticData);

            // The watch-on-app entry wraps the navigate action that now carries the launch
            // analytics.
            mActionListModel.addAction(ActionType.WATCH_ON_APP, new WatchOnBoundAppActionImpl(navAction));
        }
    }

    // A program item's device action is handled differently since it can contain an action required by itself and subactions.
    public WatchOnDeviceActionImpl addWatchOnDeviceAction()
    {
        WatchOnDeviceActionImpl action;
        // Makes sure the top-level WATCH action exists first, since the on-device sub-actions hang
        // off WATCH_ON_DEVICE beneath it.
        this.mActionListModel.addActionIfNotExists(ActionType.WATCH,
                                                   this.createWatchAction(ActionType.WATCH, true, null, null, this));
        // An existing WATCH_ON_DEVICE entry is reused, so repeated calls such as the CDN and
        // linear paths in addWatchAction attach their sub-actions to one parent instead of
        // replacing it.
        if (this.mActionListModel.existsAction(ActionType.WATCH_ON_DEVICE))
        {
            action = (WatchOnDeviceActionImpl) this.mActionListModel.getAction(ActionType.WATCH_ON_DEVICE);
        }
        else
        {
            action = new WatchOnDeviceActionImpl(ActionType.WATCH_ON_DEVICE, this, this.mStreamingFlowListener);
            // Add the watch on device action to the mActionListModel. The respective downstream actions supported can be added by the caller
            this.mActionListModel.addAction(ActionType.WATCH_ON_DEVICE, action);
        }
        return action;
    }

    /**
    * Executed whenever an action has been passed (perhaps indirectly by a child)
    *
    * @param	actionType - type of the action that was passed as an enum value of ActionTypeEnum
    */
    @Override
    public void actionPassed( ActionType actionType )
    {
        super.actionPassed(actionType);
        // After the base handling, a watch or resume from catch-up, cloud, provider, beginning,
        // pause point or My Shows persists this item's channel number when a channel item exists;
        // other action types do nothing extra.
        switch (actionType)
        {
            case WATCH_FROM_CATCHUP:
            case WATCH_FROM_CLOUD_ON_TV:
            case WATCH_FROM_PROVIDER:
            case WATCH_FROM_PROVIDER_ON_DEVICE:
            case WATCH_FROM_BEGINNING:
            case WATCH_FROM_PAUSE_POINT:
            case RESUME_FROM_CLOUD_ON_TV:
            case RESUME_FROM_MYSHOWS:
            case WATCH_FROM_MYSHOWS:
                 {
                    if (mChannelItemModel != null)
                    {
                        mChannelItemModel.persistChannelNumber();
                    }
                    break;
                 }

            default:
                break;
        }
    }

    /**
     * Returns true if the channel of the first specific offer is not subscribed.
     */
    public boolean isChannelUnSubscribed()
    {
        // Reads the first offer of the sequencer's specific-offer response, assuming the content
        // sequencer is a ProgramContentSequencerInternal.
        ProgramContentSequencerInternal sequencer = (ProgramContentSequencerInternal) mContentSequencer;
        Offer offer = MdoUtil.getfirstOfferFromOfferSearchResponse(sequencer.get_specificOfferResponse(), null);
        boolean hasOffer = offer != null;
        boolean hasChannel = false;
        if (hasOffer)
        {
            // The field is marked as read before its presence is checked; an offer without it is
            // treated as having no channel.
            offer.mHasCalled.set(116, Boolean.valueOf(true));
            hasChannel = offer.mFields.get(116) != null;
        }
        if (hasOffer && hasChannel)
        {
            offer.mDescriptor.auditGetValue(116, offer.mHasCalled.exists(116), offer.mFields.exists(116));
            Channel channel = (Channel) offer.mFields.get(116);
            Object isSubscribed = channel.mFields.get(167);
            // A missing subscription value reads as false, so such a channel counts as
            // unsubscribed and true is returned; only an explicit true returns false.
            return !haxe.lang.Runtime.toBool(isSubscribed == null ? Boolean.valueOf(false) : isSubscribed);
        }
        // No offer, or an offer without a channel, is never reported as unsubscribed.
        return false;
    }

    @Override
    public boolean hideGetActionsDueToUnsubcribedChannel()
    {
        // The flag is tested first, so the sequencer response is not inspected while the
        // subscription check is off.
        return RuntimeValues.getBool(RuntimeValueEnum.GUIDE_CHECK_CHANNEL_SUBSCRIPTION, null, null)
                && isChannelUnSubscribed();
    }

    @Override
    public void addActionItems( ICollectionFields detailCollectionFields )
    {
        super.addActionItems( detailCollectionFields );

        // Ensure that the action list model contains the WatchOnApp action.
        if (this.mChannelItemModel != null)
        {
            BoundAppModel boundAppModel = this.mChannelItemModel.getBoundAppModel();
            // The action is added here only if the bound app data is already ready; otherwise
            // onBoundAppModelReady adds it later.
            if (boundAppModel != null && boundAppModel.isReady())
            {
                this.addWatchOnAppAction();
            }
        }
        // A subscribe action needs the subscription check on, the channel unsubscribed and the
        // subscribe action enabled.
        if( RuntimeValues.getBool(RuntimeValueEnum.GUIDE_CHECK_CHANNEL_SUBSCRIPTION, null, null)
                && isChannelUnSubscribed()
                && RuntimeValues.getBool(RuntimeValueEnum.GUIDE_SUBSCRIBE_ACTION_ENABLED, null, null) )
        {
            SubscribeToChannelActionImpl subscribeAction = new SubscribeToChannelActionImpl(true, this, null);
            mActionListModel.addAction(ActionType.SUBSCRIBE, subscribeAction);
        }

        // Ensure that the action list model contains All Episodes action if the show has an episodic guide.
        if (MdoUtil.hasEpisodeGuide(detailCollectionFields))
        {
            this.mActionListModel.addAction(ActionType.ALL_EPISODES, new ActionImpl(ActionType.ALL_EPISODES, true, null, null));
        }
    }

    @Override
    public boolean hasBoundApp()
    {
        // Without a channel item model there is no bound app.
        if (this.mChannelItemModel != null)
        {
            return this.mChannelItemModel.getBoundAppModel().hasBoundApp();
        }
        return false;
    }

    // called when a listener is added and not ready or when starting.
    public void onBoundAppModelStarted(boolean alreadyReady)
    {
        // If data is already present, the ready path runs at once; otherwise the ready callback
        // arrives later through the listener.
        if (alreadyReady)
        {
            this.onBoundAppModelReady();
        }
    }

    // called when the bound app data is ready
    public void onBoundAppModelReady()
    {
        // add the action when the model is ready.  If this item is selected during the wait it will be displayed properly.
        this.addWatchOnAppAction();

        // remove the listener now that we are ready.
        this.mChannelItemModel.getBoundAppModel().removeListener( this.mBoundAppModelListener );
        // Clearing the field lets a later start register a fresh listener and tells destroy there
        // is nothing left to remove.
        this.mBoundAppModelListener = null;

        // call to propagate the ready change.
        super.start();
    }

    @Override
    public void start()
    {
        // make sure the bound app model is started and setup to delay becoming ready until it is ready.
        if ( this.mChannelItemModel != null )
        {
            BoundAppModel boundAppModel = this.mChannelItemModel.getBoundAppModel();
            if ( boundAppModel != null )
            {
                // The null guard stops repeated start calls from registering a second listener
                // while one is still pending.
                if ( this.mBoundAppModelListener == null )
                {
                    // the listener callbacks are dispatched by name through __hx_invokeField
                    this.mBoundAppModelListener = new ModelListenerDelegate( new Closure(this, "onBoundAppModelStarted"),
                                                                new Closure(this, "onBoundAppModelReady"), null );
                    // Always add the listener first to ensure the callback happens.
                    boundAppModel.addListener( this.mBoundAppModelListener );
                }

                // Now start the bound app model which may call the callbacks immediately.
                boundAppModel.start();
                // Base start is skipped here and runs from onBoundAppModelReady instead, so this
                // model's readiness waits for the bound app model.
                return;
            }
        }
        // just do the default if there is no bound app model to wait for.
        super.start();
    }

    @Override
    public void destroy()
    {
        // A listener that is still set means ready never arrived, so it is unregistered to stop
        // the bound app model calling back into a destroyed model.
        if(this.mBoundAppModelListener != null)
        {
            if ( this.mChannelItemModel != null )
            {
                this.mChannelItemModel.getBoundAppModel().removeListener( this.mBoundAppModelListener );
            }
            this.mBoundAppModelListener = null;
        }
        super.destroy();
    }

    /**
     * Optional channel of this guide item; when it is null, bound-app waiting, watch-on-app,
     * channel persistence and the recordable-source allowance are all skipped.
     */
    public ChannelItemModel mChannelItemModel;
    /**
     * Non-null only between start registering the delegate and either the ready callback or
     * destroy removing it.
     */
    public IModelListener mBoundAppModelListener;

    @Override
    public ContentViewModel createContentViewModel( ContentDetailLevel detailLevel )
    {
        ContentViewModel contentViewModel;
        // HIGHLIGHT gets the limited view model and every other detail level gets a full program
        // view model, both built from this model's seed with no listener or other options.
        if( detailLevel == ContentDetailLevel.HIGHLIGHT)
        {
            contentViewModel = new LimitedContentViewModelImpl(this.mSeed, null, null, null, null, null, null, null, null, null);
        }
        else
        {
            contentViewModel = new ProgramContentViewModelImpl(this.mSeed, null, null, null, null, null);
        }
        return contentViewModel;
    }

    @Override
    public ICommonContentSequencer createContentSequencer( ITrioObject programView )
    {
        // Create the new program content sequencer
        Boolean disabledFlag = false;
        boolean allowOtherSources = false;

        // Other sources are allowed only when the device can record, the channel item exists and
        // is recordable, and the device settings allow other sources with startover and catch-up.
        if (mDevice.canRecord())
        {
            if (this.mChannelItemModel != null && this.mChannelItemModel.isRecordable() && mDevice.getSettingsModel().allowOtherSourcesWithStartoverCatchup())
            {
                allowOtherSources = true;
            }
        }
        // The second argument is true exactly when the platform lacks content deep linking; the
        // new sequencer is cached in mProgramContentSequencer and returned.
        this.mProgramContentSequencer = this.createProgramContentSequencer( programView, !RuntimeValues.getBool(RuntimeValueEnum.PLATFORM_SUPPORTS_CONTENT_DEEPLINKING, null, null), disabledFlag, disabledFlag, allowOtherSources, true, null );
        return this.mProgramContentSequencer;
    }

}
