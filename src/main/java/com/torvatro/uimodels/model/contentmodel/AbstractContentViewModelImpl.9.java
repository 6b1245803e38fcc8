package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.IContentFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.WatchLiveShow;
import com.torvatro.core.trio.WhatsOnList;
import com.torvatro.core.util.Asserts;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.MonitoringQueryType;
import com.torvatro.shared.util.RecordingMdoUtil;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.sodi.TiVoStreamSessionAuthorizeSenderListener;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.IModelInternal;
import com.torvatro.uimodels.model.UserAccountInfoImpl;
import com.torvatro.uimodels.model.businessrules.IWanIpAddressLocationListener;
import com.torvatro.uimodels.model.parentalcontrol.IParentalControlResponseListener;
import com.torvatro.uimodels.model.payperview.PpvType;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;
import com.torvatro.uimodels.stream.IStreamingFlowListener;
import com.torvatro.uimodels.stream.IpLinearStreamingUtil;
import com.torvatro.uimodels.utils.ActionsUtils;
import com.torvatro.uimodels.utils.IPAddressSetListener;
import haxe.lang.DynamicObject;
import haxe.lang.HxObject;

/**
 * Content view model that builds the action list for a piece of content: watch, record, OnePass,
 * rent, share, recover and stop actions. It reacts to parental control, WAN location, stream
 * authorization and IP address callbacks.
 */
public class AbstractContentViewModelImpl extends HxObject implements IParentalControlResponseListener,
        IWanIpAddressLocationListener, TiVoStreamSessionAuthorizeSenderListener, IPAddressSetListener,
        ContentViewModelInternal, IContentProviderModel, IModelInternal, ActionPostExecute {
    public ActionListModelInternal mActionListModel;
    public ICollectionFields mCollectionFields;
    public DeviceInternal mDevice;
    public IImpulsePpvActionListener mImpulsePpvActionListener;
    public boolean mIsStreamable;
    public Offer mPpvTargetOffer;
    public Recording mRecoverableRecording;
    public IScheduleFlowListener mScheduleFlowListener;
    public SportsPassModelImpl mSportsPassModel;
    public Id mStationId;
    public IStreamingFlowListener mStreamingFlowListener;

    /**
     * Rebuilds the watch actions for an offer and its playable object. skipRecordAndWatch may be
     * null, which counts as false.
     */
    public void addOrUpdateWatchNowAction( Offer offer, ITrioObject playableObject, Recording cloudRecording, Object skipRecordAndWatch ) {
        boolean skip = haxe.lang.Runtime.eq( skipRecordAndWatch, null ) ? false : haxe.lang.Runtime.toBool( skipRecordAndWatch );

        // Read the What's On response once and pass it to the helpers below. It is null when there
        // is no device.
        WhatsOnList json = ( mDevice != null ) ? (WhatsOnList) mDevice.getGlobalMonitoringQueryModel().getResponse( MonitoringQueryType.WHATS_ON ) : null;

        // Clear the previous watch actions first so that repeated calls replace them instead of
        // adding duplicates.
        clearWatchAction();

        // When this runtime flag is on, the local-actions path handles every playable type. The
        // Recording and CloudRecording branches are then skipped.
        if ( RuntimeValues.getBool( RuntimeValueEnum.USE_SCREEN_ARGUMENTS_FOR_WATCH_ACTIONS, null, null ) ) {
            addWatchRecordingLocalActions( playableObject );
        } else if ( playableObject instanceof Recording ) {
            Recording recording = (Recording) playableObject;

            addWatchRecordingActions( recording, cloudRecording, json );
        } else if ( playableObject instanceof CloudRecording ) {
            CloudRecording cloud = (CloudRecording) playableObject;

            addWatchFromCloudActions( cloud );
        }

        if ( mDevice != null && mDevice.isWatchLiveBroadcastOnTvActionSupported() )
        addWatchLiveBroadcastOfferOnTvAction( offer, json );

        // A true skip flag suppresses only the record-and-watch-on-device action. All other watch
        // sources are still added.
        if ( !skip && ActionsUtils.canWatchOnDevice( mDevice ) )
        addRecordAndWatchOnDeviceAction( offer );

        if ( mDevice != null && mDevice.supportsIpLinearStreaming() )
        addWatchfromIPTVAction( offer );

        addWatchFromCatchUpAction();

        addWatchFromProviderOnTvAction( null );
        addWatchFromProviderOnDeviceAction( null );

        // Runs last, after every watch action for this playable object has been added.
        updateAdSkip( playableObject );
    }

    /**
     * Add the recently deleted actions
     */
    public void addRecentlyDeletedActions() {
        // Needs both a recoverable recording and a device, otherwise nothing is added.
        if ( this.mRecoverableRecording == null || mDevice == null )
        return;

        // MODIFY is an enabled placeholder with no target. It is added only if missing, so an
        // existing MODIFY action is kept.
        Action noOp = createAction( ActionType.MODIFY, true, null, null );
        mActionListModel.addActionIfNotExists( ActionType.MODIFY, noOp );

        // Recovered recordings
        mActionListModel.addAction( ActionType.RECOVER_RECORDING, createRecoverRecordingAction( ActionType.RECOVER_RECORDING, true, this, this.mRecoverableRecording, mScheduleFlowListener ) );
        // Permanent delete is offered only for recordings that are not cloud recordings.
        if ( !RecordingMdoUtil.isCloudRecording( this.mRecoverableRecording ) ) {
            mActionListModel.addAction( ActionType.PERMANENTLY_DELETE_RECORDING, createPermanentlyDeleteAction( ActionType.PERMANENTLY_DELETE_RECORDING, true, this, this.mRecoverableRecording, mScheduleFlowListener ) );
        }
    }

    /**
     * Adds a record or subscribe action for the target and may offer a OnePass built from
     * potentialConflictFields rather than from the target.
     */
    public void addRecordAction( ITrioObject targetCollectionFields, ITrioObject potentialConflictFields ) {
        boolean shouldAddRecord = false;
        CollectionType collectionType;
        boolean collectionIsInPgdSpace;
        // For offers: whether field 135 is set; live shows always count as set
        boolean hasField135 = true;
        // Used when field 245 is absent, so a missing flag means "not in PGD space".
        Boolean defaultFlag = false;
        if ( targetCollectionFields instanceof WatchLiveShow ) {
            WatchLiveShow wls = (WatchLiveShow) targetCollectionFields;

            shouldAddRecord = shouldAddRecordActionForWatchLiveShow( wls );
            Object pgdFlag = wls.mFields.get( 245 );
            collectionIsInPgdSpace = haxe.lang.Runtime.toBool( pgdFlag == null ? defaultFlag : pgdFlag );

            // For live shows each raw field read is preceded by an audit of that read.
            wls.mDescriptor.auditGetValue( 220, wls.mHasCalled.exists( 220 ), wls.mFields.exists( 220 ) );
            collectionType = (CollectionType) wls.mFields.get( 220 );
            wls.mDescriptor.auditGetValue( 219, wls.mHasCalled.exists( 219 ), wls.mFields.exists( 219 ) );
            Id collectionId = (Id) wls.mFields.get( 219 );
        } else if ( targetCollectionFields instanceof Offer ) {
            Offer offer = (Offer) targetCollectionFields;

            shouldAddRecord = shouldAddRecordAction( offer );
            Object pgdFlag = offer.mFields.get( 245 );
            collectionIsInPgdSpace = haxe.lang.Runtime.toBool( pgdFlag == null ? defaultFlag : pgdFlag );

            collectionType = (CollectionType) offer.mFields.get( 220 );
            Id collectionId = (Id) offer.mFields.get( 219 );

            // Marks field 135 as read before testing it.
            offer.mHasCalled.set( 135, Boolean.valueOf( true ) );
            if ( offer.mFields.get( 135 ) == null ) {
                hasField135 = false;
            }
        } else {
            // Any other target type leaves shouldAddRecord false, so no subscribe action is added
            // for it.
            collectionType = null;
            collectionIsInPgdSpace = false;
            hasField135 = false;
        }

        Id conflictingRecordingId = null;
        CollectionType conflictingRecordingCollectionType;
        // Live shows are read through raw fields. Other collection types use accessors that
        // default to null. Anything else leaves both id and type null.
        if ( potentialConflictFields instanceof WatchLiveShow ) {
            WatchLiveShow wls = (WatchLiveShow) potentialConflictFields;

            wls.mDescriptor.auditGetValue( 219, wls.mHasCalled.exists( 219 ), wls.mFields.exists( 219 ) );
            conflictingRecordingId = (Id) wls.mFields.get( 219 );
            wls.mDescriptor.auditGetValue( 220, wls.mHasCalled.exists( 220 ), wls.mFields.exists( 220 ) );
            conflictingRecordingCollectionType = (CollectionType) wls.mFields.get( 220 );
        } else if ( potentialConflictFields instanceof ICollectionFields ) {
            ICollectionFields collectionFields = (ICollectionFields) potentialConflictFields;

            conflictingRecordingId = collectionFields.getCollectionIdOrDefault( null );
            conflictingRecordingCollectionType = collectionFields.getCollectionTypeOrDefault( null );
        } else {
            conflictingRecordingCollectionType = null;
        }

        if ( shouldAddRecord ) {
            this.addSubscribeAction( getRecordActionType( getRecordAgainIndicator(), hasField135, collectionIsInPgdSpace, collectionType ), targetCollectionFields );
        }

        // OnePass is offered only when the device can create one, the conflicting collection is in
        // PGD space, its type can be scheduled, and no PPV applies.
        if ( mDevice != null && mDevice.canCreateOnePass() && ActionsUtils.isCollectionInPgdSpace( conflictingRecordingId ) && canScheduleOnePass( conflictingRecordingCollectionType ) && !isPpvSupported( PpvType.ANY ) ) {
            // Without a sports pass model, GET_ONEPASS is added only when no cancel-OnePass action
            // exists. With one, the sports pass subscription is used instead.
            if ( mSportsPassModel == null ) {
                if ( !existsCancelOnePassAction() ) {
                    addSubscribeAction( ActionType.GET_ONEPASS, potentialConflictFields );
                }
            } else {
                addSportsPassSubscribeAction();
            }
        }
    }

    /**
     * Add the RecordAndWatchOnDevice action to the model list
     */
    public void addRecordAndWatchOnDeviceAction( Offer multiOffer ) {
        boolean isOfferRecordable = false;
        boolean supportsWatchOnTvActions = false;
        boolean isOfferInProgress = false;

        // Each check runs only if the previous one passed. The flags stay false otherwise.
        if ( multiOffer != null ) {
            multiOffer.mDescriptor.auditGetValue( 116, multiOffer.mHasCalled.exists( 116 ), multiOffer.mFields.exists( 116 ) );
            isOfferRecordable = MdoUtil.isChannelRecordable( (Channel) multiOffer.mFields.get( 116 ), null );
            if ( isOfferRecordable == true && mDevice != null ) {
                supportsWatchOnTvActions = mDevice.supportsWatchOnTvActions();
                if ( supportsWatchOnTvActions == true ) {
                    isOfferInProgress = MdoUtil.isOfferInProgress( multiOffer, null );
                }
            }
        }

        if ( multiOffer != null && isOfferRecordable == true && mDevice != null && supportsWatchOnTvActions == true && isOfferInProgress == true ) {
            boolean enableHybridIpLinear = RuntimeValues.getBool( RuntimeValueEnum.ENABLE_HYBRID_IP_LINEAR_TEMP, null, null );
            boolean enableRecordWatchPreferenceOverIpLiveTv = false;
            boolean userAccountHasIpLiveTvSubscription = false;
            boolean isStationIpLinearStreamable = false;

            Channel channel = null;
            if ( enableHybridIpLinear == true ) {
                // The runtime value is inverted. The IP linear check runs only when
                // ENABLE_RECORD_WATCH_PREFERENCE_OVER_IP_LIVE_TV is false.
                enableRecordWatchPreferenceOverIpLiveTv = !RuntimeValues.getBool( RuntimeValueEnum.ENABLE_RECORD_WATCH_PREFERENCE_OVER_IP_LIVE_TV, null, null );
                if ( enableRecordWatchPreferenceOverIpLiveTv == true ) {
                    userAccountHasIpLiveTvSubscription = UserAccountInfoImpl.getInstance().supportsLinearStreaming();
                    if ( userAccountHasIpLiveTvSubscription == true ) {
                        multiOffer.mDescriptor.auditGetValue( 116, multiOffer.mHasCalled.exists( 116 ), multiOffer.mFields.exists( 116 ) );
                        channel = (Channel) multiOffer.mFields.get( 116 );
                        if ( channel != null ) {
                            multiOffer.mDescriptor.auditGetValue( 116, multiOffer.mHasCalled.exists( 116 ), multiOffer.mFields.exists( 116 ) );
                            // Station id comes from channel field 188 and is null when that field
                            // is absent.
                            Object channelStationId = ( (Channel) multiOffer.mFields.get( 116 ) ).mFields.get( 188 );
                            Id stationId = channelStationId != null ? (Id) channelStationId : null;

                            isStationIpLinearStreamable = IpLinearStreamingUtil.isStationIpLinearStreamable( mDevice.getStation( stationId ) );
                        }
                    }
                }
            }

            // Record-and-watch is withheld only when every step holds: hybrid IP linear is
            // enabled, the preference flag is off, the account has IP live TV, the channel exists,
            // and the station streams over IP linear.
            if ( !( enableHybridIpLinear == true &&
                    enableRecordWatchPreferenceOverIpLiveTv == true &&
                    userAccountHasIpLiveTvSubscription == true &&
                    channel != null &&
                    isStationIpLinearStreamable == true ) ) {
                ActionInternal watchOnDeviceAction = createWatchOnDeviceAction( ActionType.WATCH_ON_DEVICE, this, mStreamingFlowListener );
                ActionImpl action = createRecordAndWatchActionImpl( ActionType.RECORD_AND_WATCH_ON_DEVICE, this, multiOffer, this, mStationId, mScheduleFlowListener, mStreamingFlowListener );
                action.setAnalyticsData( buildContentViewAnalyticsFields() );

                // Only ever sets mIsStreamable to true. This method never resets it.
                if ( ActionsUtils.showStreamIconOnContentView( action ) ) {
                    mIsStreamable = true;
                }

                // WATCH is an enabled parent placeholder and is added only if missing.
                mActionListModel.addActionIfNotExists( ActionType.WATCH, createWatchAction( ActionType.WATCH, true, null, null, this ) );
                mActionListModel.addActionIfNotExists( ActionType.WATCH_ON_DEVICE, watchOnDeviceAction );

                // Record-and-watch is reachable as a sub-action of the watch-on-device action.
                watchOnDeviceAction.addSubAction( ActionType.RECORD_AND_WATCH_ON_DEVICE, action );
            }
        }
    }

    /**
     * Add the RentAndRecord action to the model list
     */
    public void addRentAndRecordAction( Offer multiOffer ) {
        // Uses the same eligibility rule as the record action. The rental targets mPpvTargetOffer.
        if ( shouldAddRecordAction( multiOffer ) == true ) {
            RentAndRecordActionImpl action = createRentAndRecordAction( ActionType.RENT_AND_RECORD, this, multiOffer, this, mScheduleFlowListener, mPpvTargetOffer, mImpulsePpvActionListener );
            action.setAnalyticsData( buildContentViewAnalyticsFields() );

            mActionListModel.addActionIfNotExists( ActionType.RENT_AND_RECORD, action );
        }
    }

    public void addShareAction( ICollectionFields shareTarget ) {
        if ( RuntimeValues.getBool( RuntimeValueEnum.SOCIAL_SHARE_ENABLED, null, null ) ) {
            // Content whose adult details are obscured gets no share action at all.
            if ( shouldObscureAdultContent() ) {
                return;
            }

            StringMap<Object> ratingTypeToLevelMap = getInternalRatingTypeToLevelMap();
            boolean isMovie = isMovie();
            boolean isWatchRestricted = isWatchRestrictedDueToParentalControl( ratingTypeToLevelMap, isMovie );

            // Share is still listed when parental control restricts watching, but it is disabled.
            mActionListModel.addAction( ActionType.SHARE, createShareAction( ActionType.SHARE, !isWatchRestricted, this, getSocialShareModel( shareTarget ) ) );
        }

    }

    public void addSportsPassSubscribeAction() {
        // Preconditions: an action list exists and mCollectionFields is content fields, which the
        // cast further down relies on.
        if ( mActionListModel == null ) {
            Asserts.INTERNAL_fail( false, false, "mActionListModel != null",
                    "addSportsPassSubscribeAction called with null mActionListModel!",
                    new DynamicObject( new String[]{ "className", "fileName", "methodName" },
                    new Object[]{ "com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl",
                    "AbstractContentViewModelImpl.hx", "addSportsPassSubscribeAction" }, new String[]{ "lineNumber" },
                    new double[]{ 3199.0 } ) );
        }
        if ( !( mCollectionFields instanceof IContentFields ) ) {
            Asserts.INTERNAL_fail( false, false, "Std.is(mCollectionFields, IContentFields)", null,
                    new DynamicObject( new String[]{ "className", "fileName", "methodName" },
                    new Object[]{ "com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl",
                    "AbstractContentViewModelImpl.hx", "addSportsPassSubscribeAction" }, new String[]{ "lineNumber" },
                    new double[]{ 3200.0 } ) );
        }

        // PPV content gets no sports pass subscription.
        if ( !isPpvSupported( PpvType.ANY ) ) {
            // GET_SHOW must exist before the nested branch below looks it up as the container.
            mActionListModel.addActionIfNotExists( ActionType.GET_SHOW, createAction( ActionType.GET_SHOW, true, null, null ) );

            Action containerModel = createSportsPassSubscribeAction( ActionType.GET_ONEPASS, true, this, (IContentFields) mCollectionFields, mScheduleFlowListener, mSportsPassModel, new ContentTitleModelImpl( this ) );

            // This runtime flag decides whether GET_ONEPASS is nested under GET_SHOW or listed at
            // top level.
            if ( RuntimeValues.getBool( RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST, null, null ) ) {
                ActionImpl containerAction = (ActionImpl) mActionListModel.getAction( ActionType.GET_SHOW );
                containerAction.addSubActionIfNotExists( ActionType.GET_ONEPASS, containerModel );
            } else {
                mActionListModel.addActionIfNotExists( ActionType.GET_ONEPASS, containerModel );
            }
        }
    }

    /**
     * Add a stop action to the model list
     */
    public void addStopAction() {
        // Added only once; later calls leave the existing STOP action in place.
        mActionListModel.addActionIfNotExists( ActionType.STOP, createAction( ActionType.STOP, true, null, null ) );
    }

}
