package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.IContentFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.IdSetSource;
import com.torvatro.core.trio.MixSource;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingBodyState;
import com.torvatro.core.trio.RepeatingTimeChannelSource;
import com.torvatro.core.trio.SeasonPassSource;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.SubscriptionIdentifier;
import com.torvatro.core.trio.SubscriptionType;
import com.torvatro.core.trio.WatchLiveShow;
import com.torvatro.core.trio.WishListSource;
import com.torvatro.core.util.Asserts;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.RecordingMdoUtil;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.sodi.TiVoStreamSessionAuthorizeSenderListener;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.IModelInternal;
import com.torvatro.uimodels.model.businessrules.IWanIpAddressLocationListener;
import com.torvatro.uimodels.model.parentalcontrol.IParentalControlResponseListener;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;
import com.torvatro.uimodels.utils.IPAddressSetListener;
import haxe.ds.StringMap;
import haxe.lang.DynamicObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Content view model base. The m-fields below are read by addModifyAction to decide which modify,
 * cancel and repeat actions the action list offers.
 */
public class AbstractContentViewModelImpl extends HxObject implements IParentalControlResponseListener, IWanIpAddressLocationListener, TiVoStreamSessionAuthorizeSenderListener, IPAddressSetListener, ContentViewModelInternal, IContentProviderModel, IModelInternal, ActionPostExecute {
    /**
     * This is the list every action below is added to, removed from, or nested under.
     */
    public ActionListModelInternal mActionListModel;

    /**
     * When mSportsPassModel is set, this must be an IContentFields, or addModifyAction reports an
     * assertion failure.
     */
    public ICollectionFields mCollectionFields;

    public DeviceInternal mDevice;

    public IScheduleFlowListener mScheduleFlowListener;

    /**
     * This is the fallback edit target for scheduled cloud recordings, used only when it is an
     * Offer or WatchLiveShow.
     */
    public ITrioObject mSeed;

    /**
     * When non-null, this is the first-choice edit target for scheduled cloud recordings.
     */
    public Subscription mSingleExplicitSubscription;

    /**
     * When non-null, OnePass actions are built through the sports pass variants instead of from
     * the subscription.
     */
    public SportsPassModelImpl mSportsPassModel;

    /**
     * This decides the season-pass flag passed to cancel-recording actions, independent of the sub
     * argument.
     */
    public Subscription mSubscription;

    // Builds the modify-related actions (edit, cancel, repeat) for the given recording and/or subscription.
    public void addModifyAction(Recording rec, Subscription sub) {
        // If both arguments are null, the action list is left exactly as it was, including any
        // earlier modify actions.
        if (((rec != null) || (sub != null))) {
            // Actions from a previous call are cleared before rebuilding, so edit or cancel
            // entries for an older state do not linger.
            clearModifyAction();
            // The MODIFY parent is built here but only inserted, via addActionIfNotExists, when a
            // child is about to be added. So a MODIFY entry with no children never appears, and
            // every nested path has a parent to fetch with getAction(MODIFY).
            Action modifyAction = createAction(ActionType.MODIFY, true, null, null);
            // Recording actions need a non-null device that can record. Otherwise the method skips
            // to subscription handling.
            if (((rec != null) && ((mDevice != null) && mDevice.canRecord()))) {
                boolean isComplete = false;
                // Field 5 is read as a RecordingBodyState. The chained flags stop testing once one
                // state matches.
                isComplete = ((RecordingBodyState) rec.mFields.get(5) == RecordingBodyState.COMPLETE);
                boolean isInProgress = false;
                if (!isComplete) {
                    isInProgress = ((RecordingBodyState) rec.mFields.get(5) == RecordingBodyState.IN_PROGRESS);

                }
                boolean isCompleteOrInProgress = false;
                isCompleteOrInProgress = (isComplete || isInProgress);
                boolean isScheduled = false;
                if (!isCompleteOrInProgress) {
                    isScheduled = ((RecordingBodyState) rec.mFields.get(5) == RecordingBodyState.SCHEDULED);

                }
                boolean isScheduledOrCompleteOrInProgress = false;
                isScheduledOrCompleteOrInProgress = (isCompleteOrInProgress || isScheduled);
                if (isScheduledOrCompleteOrInProgress) {
                    // Complete recordings get MODIFY_KEEP_UNTIL. Scheduled or in-progress ones get
                    // MODIFY_RECORDING.
                    ActionType editRecordingActionType = (RecordingMdoUtil.isRecordingComplete(rec)) ? ActionType.MODIFY_KEEP_UNTIL : ActionType.MODIFY_RECORDING;
                    ITrioObject editableObject = null;
                    if (RecordingMdoUtil.isCloudRecording(rec)) {
                        // A cloud recording whose subscription type is SEASON_PASS gets an edit
                        // action only once complete. Other cloud recordings are considered in any
                        // of the three states.
                        if (((RecordingMdoUtil.getSubscriptionType(rec) != SubscriptionType.SEASON_PASS) || RecordingMdoUtil.isRecordingComplete(rec))) {
                            rec.mDescriptor.auditGetValue(5, rec.mHasCalled.exists(5), rec.mFields.exists(5));
                            if (((RecordingBodyState) rec.mFields.get(5) == RecordingBodyState.SCHEDULED)) {
                                // A scheduled cloud recording is edited through the explicit
                                // subscription, or else through the seed if it is an Offer or
                                // WatchLiveShow. Any other seed leaves editableObject null, and no
                                // edit action is added.
                                editableObject = ((mSingleExplicitSubscription != null) ? mSingleExplicitSubscription : (((mSeed instanceof Offer) || (mSeed instanceof WatchLiveShow)) ? mSeed : null));
                            }
                            else if (((mDevice == null) || (mDevice.hasCloudScheduler() || (!RecordingMdoUtil.isRecordingComplete(rec) && !RecordingMdoUtil.isRecordingInProgress(rec))))) {
                                editableObject = rec;
                            }
                        }

                    }
                    else {
                        editableObject = rec;
                    }
                    if ((editableObject != null)) {
                        mActionListModel.addActionIfNotExists(ActionType.MODIFY, modifyAction);
                        // Only the keep-until edit receives a ContentTitleModelImpl. The recording
                        // edit passes null in that position.
                        Action editRecordingAction = createSubscribeAction(editRecordingActionType, true, this, editableObject, mScheduleFlowListener, ((editRecordingActionType == ActionType.MODIFY_KEEP_UNTIL) ? new ContentTitleModelImpl(this) : null), null);
                        // When ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST is on, child actions nest
                        // under MODIFY. When it is off, they sit beside MODIFY in the flat list.
                        // The same switch recurs for cancel and OnePass actions.
                        if (RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST, null, null)) {
                            ((ActionImpl) mActionListModel.getAction(ActionType.MODIFY)).addSubActionIfNotExists(editRecordingActionType, editRecordingAction);
                        }
                        else {
                            mActionListModel.addAction(editRecordingActionType, editRecordingAction);
                        }
                    }

                }

                boolean isScheduled00 = false;
                isScheduled00 = ((RecordingBodyState) rec.mFields.get(5) == RecordingBodyState.SCHEDULED);
                boolean hasId = false;
                if (isScheduled00) {
                    // Field 199 is marked in mHasCalled before the raw null test on mFields. The
                    // audit call comes later, only when the value is non-null.
                    rec.mHasCalled.set(199, Boolean.valueOf(true));
                    if ((rec.mFields.get(199) != null)) {
                        hasId = true;

                    }

                }

                boolean isScheduled2 = false;
                isScheduled2 = (isScheduled00 && hasId);
                // A cancel action requires a scheduled recording whose field 199 holds a non-null
                // Id.
                if (isScheduled2) {
                    StringMap<String> analyticsData = buildContentViewAnalyticsFields();
                    rec.mDescriptor.auditGetValue(199, rec.mHasCalled.exists(199), rec.mFields.exists(199));
                    DeleteOrStopRecordingActionImpl cancelScheduledRecordingAction;
                    // Non-cloud ids always get a cancel action. Cloud ids get one only when the
                    // first SubscriptionIdentifier has an offer Id and SINGLE_OFFER type.
                    if (!MdoUtil.isCloudRecordingId((Id) rec.mFields.get(199))) {
                        mActionListModel.addActionIfNotExists(ActionType.MODIFY, modifyAction);
                        boolean hasSubscription00 = false;
                        hasSubscription00 = (mSubscription != null);
                        boolean hasPredefinedSet00 = false;
                        boolean isSeasonPassSet00 = false;
                        if (hasSubscription00) {
                            mSubscription.mHasCalled.set(271, Boolean.valueOf(true));
                            if ((mSubscription.mFields.get(271) != null)) {
                                hasPredefinedSet00 = true;

                            }

                            if (hasPredefinedSet00) {
                                mSubscription.mDescriptor.auditGetValue(271, mSubscription.mHasCalled.exists(271), mSubscription.mFields.exists(271));
                                isSeasonPassSet00 = ((IdSetSource) mSubscription.mFields.get(271) instanceof SeasonPassSource);
                            }

                        }

                        boolean isSeasonPassSet2 = false;
                        // This is true only when mSubscription, the model's field and not the sub
                        // argument, has a SeasonPassSource set. It is passed as the last argument
                        // of the cancel action.
                        isSeasonPassSet2 = (hasSubscription00 && (hasPredefinedSet00 && isSeasonPassSet00));
                        cancelScheduledRecordingAction = new DeleteOrStopRecordingActionImpl(ActionType.CANCEL_RECORDING, true, this, rec, mScheduleFlowListener, Boolean.valueOf(isSeasonPassSet2));
                        cancelScheduledRecordingAction.setAnalyticsData(analyticsData);
                        if (!RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST, null, null)) {
                            mActionListModel.addAction(ActionType.CANCEL_RECORDING, cancelScheduledRecordingAction);
                        }
                        else {
                            ((ActionImpl) mActionListModel.getAction(ActionType.MODIFY)).addSubActionIfNotExists(ActionType.CANCEL_RECORDING, cancelScheduledRecordingAction);
                        }
                    }
                    else {
                        rec.mDescriptor.auditGetValue(631, rec.mHasCalled.exists(631), rec.mFields.exists(631));
                        // Only element 0 of the SubscriptionIdentifier array is consulted. A null
                        // element leaves all three flags false, and no cancel action is added.
                        SubscriptionIdentifier key80 = (SubscriptionIdentifier) ((Array) rec.mFields.get(631)).__get(0);
                        boolean hasIdentifier = false;
                        hasIdentifier = (key80 != null);
                        boolean hasOfferId = false;
                        boolean isSingleOfferSet200 = false;
                        if (hasIdentifier) {
                            key80.mDescriptor.auditGetValue(141, key80.mHasCalled.exists(141), key80.mFields.exists(141));
                            hasOfferId = ((Id) key80.mFields.get(141) != null);
                            if (hasOfferId) {
                                key80.mDescriptor.auditGetValue(200, key80.mHasCalled.exists(200), key80.mFields.exists(200));
                                isSingleOfferSet200 = ((SubscriptionType) key80.mFields.get(200) == SubscriptionType.SINGLE_OFFER);
                            }

                        }

                        if ((hasIdentifier && hasOfferId && isSingleOfferSet200)) {
                            mActionListModel.addActionIfNotExists(ActionType.MODIFY, modifyAction);
                            boolean hasSubscription00 = false;
                            hasSubscription00 = (mSubscription != null);
                            boolean hasPredefinedSet00 = false;
                            boolean isSeasonPassSet00 = false;
                            if (hasSubscription00) {
                                mSubscription.mHasCalled.set(271, Boolean.valueOf(true));
                                if ((mSubscription.mFields.get(271) != null)) {
                                    hasPredefinedSet00 = true;

                                }

                                if (hasPredefinedSet00) {
                                    mSubscription.mDescriptor.auditGetValue(271, mSubscription.mHasCalled.exists(271), mSubscription.mFields.exists(271));
                                    isSeasonPassSet00 = ((IdSetSource) mSubscription.mFields.get(271) instanceof SeasonPassSource);
                                }

                            }

                            boolean isOnePassSet2 = false;
                            // This is the same SeasonPassSource test on mSubscription as in the
                            // non-cloud branch.
                            isOnePassSet2 = (hasSubscription00 && (hasPredefinedSet00 && isSeasonPassSet00));
                            cancelScheduledRecordingAction = new DeleteOrStopRecordingActionImpl(ActionType.CANCEL_RECORDING, true, this, rec, mScheduleFlowListener, Boolean.valueOf(isOnePassSet2));
                            cancelScheduledRecordingAction.setAnalyticsData(analyticsData);
                            if (!RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST, null, null)) {
                                mActionListModel.addAction(ActionType.CANCEL_RECORDING, cancelScheduledRecordingAction);
                            }
                            else {
                                ((ActionImpl) mActionListModel.getAction(ActionType.MODIFY)).addSubActionIfNotExists(ActionType.CANCEL_RECORDING, cancelScheduledRecordingAction);
                            }
                        }

                    }

                }

                boolean isActive = false;
                isActive = ((RecordingBodyState) rec.mFields.get(5) == RecordingBodyState.IN_PROGRESS);
                if (!isActive) {
                    isActive = ((RecordingBodyState) rec.mFields.get(5) == RecordingBodyState.SCHEDULED);

                }

                boolean isActiveOrScheduled = false;
                // Only IN_PROGRESS and SCHEDULED count here. Complete recordings never get the
                // repeat action.
                isActiveOrScheduled = isActive;
                if (isActiveOrScheduled) {
                    rec.mDescriptor.auditGetValue(631, rec.mHasCalled.exists(631), rec.mFields.exists(631));
                    boolean arePredefinedSetReturningValues = false;
                    // The length check keeps the __get(0) below from running on an empty array.
                    arePredefinedSetReturningValues = (((Array) rec.mFields.get(631)).length > 0);
                    boolean isRepeatManualSub = false;
                    if (arePredefinedSetReturningValues) {
                        rec.mDescriptor.auditGetValue(631, rec.mHasCalled.exists(631), rec.mFields.exists(631));
                        SubscriptionIdentifier si = (SubscriptionIdentifier) ((Array) rec.mFields.get(631)).__get(0);
                        si.mDescriptor.auditGetValue(200, si.mHasCalled.exists(200), si.mFields.exists(200));
                        // The repeat action is offered only when the first identifier's type is
                        // SINGLE_TIME_CHANNEL.
                        isRepeatManualSub = ((SubscriptionType) si.mFields.get(200) == SubscriptionType.SINGLE_TIME_CHANNEL);

                    }

                    if ((arePredefinedSetReturningValues && isRepeatManualSub)) {
                        mActionListModel.addActionIfNotExists(ActionType.MODIFY, modifyAction);
                        // This is added flat even when the nesting flag is on, unlike the edit and
                        // cancel actions.
                        mActionListModel.addAction(ActionType.REPEAT_THIS_MANUAL_RECORDING, createSubscribeAction(ActionType.REPEAT_THIS_MANUAL_RECORDING, true, this, rec, mScheduleFlowListener, null, null));
                    }

                }

            }

            boolean hasSubs = false;
            hasSubs = (sub != null);
            boolean hasPredefinedSet = false;
            if (hasSubs) {
                // Field 271 is marked in mHasCalled before the raw null test. Without a predefined
                // set, no subscription actions are added.
                sub.mHasCalled.set(271, Boolean.valueOf(true));
                if ((sub.mFields.get(271) != null)) {
                    hasPredefinedSet = true;

                }

            }

            if ((hasSubs && hasPredefinedSet)) {
                sub.mDescriptor.auditGetValue(271, sub.mHasCalled.exists(271), sub.mFields.exists(271));
                // SeasonPassSource leads to OnePass actions, and WishListSource and MixSource are
                // handled in the else. RepeatingTimeChannelSource is tested separately below,
                // whatever this chain found.
                if (((IdSetSource) sub.mFields.get(271) instanceof SeasonPassSource)) {
                    mActionListModel.addActionIfNotExists(ActionType.MODIFY, modifyAction);
                    // With a sports pass model, the subscribe action is built from
                    // mCollectionFields. The unsubscribe action gets a null subscription plus
                    // mSportsPassModel. GET_ONEPASS is not removed on this path.
                    if ((mSportsPassModel != null)) {
                        if (!(mCollectionFields instanceof IContentFields)) {
                            // The cast on the OnePass line below requires mCollectionFields to be
                            // an IContentFields. A mismatch is reported through Asserts before
                            // that cast runs.
                            Asserts.INTERNAL_fail(false, false, "Std.is(mCollectionFields, IContentFields)", null,
                                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                                    new Object[]{"com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl",
                                    "AbstractContentViewModelImpl.hx", "addModifyAction"}, new String[]{"lineNumber"},
                                    new double[]{4709.0}));
                        }
                        Action modifyAction2 = createSportsPassSubscribeAction(ActionType.MODIFY_ONEPASS, true, this, (IContentFields) mCollectionFields, mScheduleFlowListener, mSportsPassModel, null);
                        Action cancelAction2 = createUnsubscribeAction(ActionType.CANCEL_ONEPASS, true, this, null, mScheduleFlowListener, mSportsPassModel);
                        if (RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST, null, null)) {
                            ActionImpl parentModifyAction = (ActionImpl) mActionListModel.getAction(ActionType.MODIFY);
                            parentModifyAction.addSubActionIfNotExists(ActionType.MODIFY_ONEPASS, modifyAction2);
                            parentModifyAction.addSubActionIfNotExists(ActionType.CANCEL_ONEPASS, cancelAction2);
                        }
                        else {
                            mActionListModel.addAction(ActionType.MODIFY_ONEPASS, modifyAction2);
                            mActionListModel.addAction(ActionType.CANCEL_ONEPASS, cancelAction2);
                        }
                    }
                    else {
                        Action modifyAction2 = createSubscribeAction(ActionType.MODIFY_ONEPASS, true, this, sub, mScheduleFlowListener, null, null);
                        Action cancelAction2 = createUnsubscribeAction(ActionType.CANCEL_ONEPASS, true, this, sub, mScheduleFlowListener, null);
                        if (RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST, null, null)) {
                            ActionImpl parentModifyAction = (ActionImpl) mActionListModel.getAction(ActionType.MODIFY);
                            parentModifyAction.addSubActionIfNotExists(ActionType.MODIFY_ONEPASS, modifyAction2);
                            parentModifyAction.addSubActionIfNotExists(ActionType.CANCEL_ONEPASS, cancelAction2);
                        }
                        else {
                            mActionListModel.addAction(ActionType.MODIFY_ONEPASS, modifyAction2);
                            mActionListModel.addAction(ActionType.CANCEL_ONEPASS, cancelAction2);
                        }
                        // An existing pass makes GET_ONEPASS redundant. In nested mode it is
                        // looked for among GET_SHOW's sub-actions, otherwise in the top-level
                        // list.
                        if (RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST, null, null)) {
                            Action getShowAction = mActionListModel.getAction(ActionType.GET_SHOW);
                            // hasSubActions is checked before getSubActionListModel is used.
                            if (((getShowAction != null) && getShowAction.hasSubActions())) {
                                if (getShowAction.getSubActionListModel().existsAction(ActionType.GET_ONEPASS)) {
                                    ((ActionListModelImpl) getShowAction.getSubActionListModel()).removeAction(ActionType.GET_ONEPASS);
                                }

                            }

                        }
                        else if (mActionListModel.existsAction(ActionType.GET_ONEPASS)) {
                            mActionListModel.removeAction(ActionType.GET_ONEPASS);
                        }

                    }

                }
                else {
                    sub.mDescriptor.auditGetValue(271, sub.mHasCalled.exists(271), sub.mFields.exists(271));
                    boolean isWishList = false;
                    isWishList = ((IdSetSource) sub.mFields.get(271) instanceof WishListSource);
                    if (isWishList) {
                        // Wishlist edit actions come from addWishListModifyActions. This branch
                        // inserts no MODIFY parent itself, and DELETE_WISHLIST always goes into
                        // the flat list.
                        addWishListModifyActions(sub);
                        sub.mDescriptor.auditGetValue(271, sub.mHasCalled.exists(271), sub.mFields.exists(271));
                        IdSetSource source = (IdSetSource) sub.mFields.get(271);
                        // The WishListSource cast relies on the isWishList check above.
                        mActionListModel.addAction(ActionType.DELETE_WISHLIST, new DeleteWishlistActionImpl(ActionType.DELETE_WISHLIST, true, this, (WishListSource) source, mScheduleFlowListener));
                    }
                    else {
                        sub.mDescriptor.auditGetValue(271, sub.mHasCalled.exists(271), sub.mFields.exists(271));
                        boolean isMultipleSeasonPass = false;
                        isMultipleSeasonPass = ((IdSetSource) sub.mFields.get(271) instanceof MixSource);
                        if (isMultipleSeasonPass) {
                            mActionListModel.addActionIfNotExists(ActionType.MODIFY, modifyAction);
                            // Collection actions are added flat regardless of the nesting flag.
                            mActionListModel.addAction(ActionType.MODIFY_COLLECTION, createSubscribeAction(ActionType.MODIFY_COLLECTION, true, this, sub, mScheduleFlowListener, null, null));
                            mActionListModel.addAction(ActionType.CANCEL_COLLECTION, createUnsubscribeAction(ActionType.CANCEL_COLLECTION, true, this, sub, mScheduleFlowListener, null));
                        }

                    }

                }

                // This runs after the whole SeasonPass/WishList/Mix chain, not inside it.
                // Repeat-manual actions therefore depend only on this one instanceof test.
                sub.mDescriptor.auditGetValue(271, sub.mHasCalled.exists(271), sub.mFields.exists(271));
                boolean isRepeatLiveMode = false;
                isRepeatLiveMode = ((IdSetSource) sub.mFields.get(271) instanceof RepeatingTimeChannelSource);
                if (isRepeatLiveMode) {
                    mActionListModel.addActionIfNotExists(ActionType.MODIFY, modifyAction);
                    // These are added flat regardless of the nesting flag, alongside a MODIFY
                    // parent ensured just above.
                    mActionListModel.addAction(ActionType.MODIFY_REPEAT_MANUAL, createSubscribeAction(ActionType.MODIFY_REPEAT_MANUAL, true, this, sub, mScheduleFlowListener, null, null));
                    mActionListModel.addAction(ActionType.CANCEL_REPEAT_MANUAL, createUnsubscribeAction(ActionType.CANCEL_REPEAT_MANUAL, true, this, sub, mScheduleFlowListener, null));
                }

            }

        }

    }

}
