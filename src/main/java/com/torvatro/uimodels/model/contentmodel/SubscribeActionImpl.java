/*
 * Runs one scheduling action, such as creating or changing a recording, OnePass, wishlist,
 * collection or manual recording, from its preparation queries through to the final confirmation.
 * executeAction shows progress and moves the work to the core thread. The preparation result
 * arrives at onPrepQueriesDone, which leads either to createOptionModel or to checkCloudDiskSpace,
 * and onOptionsDone then calls scheduleIt, which starts the request on the task model that fits
 * the action type with onSubscribeDone as its callback. onSubscribeDone sends conflicts to
 * conflict models that call it back, or else calls processSubscribe, after a delay for some types,
 * to hand a confirmation model to the schedule flow listener. The task model fields, the option
 * controller, the disk meter data and one parked deferred call are shared across these steps, and
 * a name-keyed table lets the runtime read, set and call members by string.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.pf.timers.ITimer;
import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.pf.timers.TimerScopeEnum;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ChannelNumber;
import com.torvatro.core.trio.ConsumptionSource;
import com.torvatro.core.trio.EpisodeGuide1InfoGet;
import com.torvatro.core.trio.EventLog;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OnePassCreateEvent;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.SeasonPassSource;
import com.torvatro.core.trio.ShowStatus;
import com.torvatro.core.trio.SingleOfferSource;
import com.torvatro.core.trio.SportEventType;
import com.torvatro.core.trio.Subscribe;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.trio.WatchLiveShow;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.trio.mindrpc.QueryTimeoutValue;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.core.util.MapExtension;
import com.torvatro.platform.logger.DiagnosticLogLevel;
import com.torvatro.platform.logger.DiagnosticLoggerJava;
import com.torvatro.shared.common.ModelErrorCode;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.shared.record.ICollectionTaskModel;
import com.torvatro.shared.record.IRecordTaskModel;
import com.torvatro.shared.record.IRecordingSettingsModel;
import com.torvatro.shared.record.ISeasonPassTaskModel;
import com.torvatro.shared.record.IWishListRecordTaskModel;
import com.torvatro.shared.record.RecordingCommand;
import com.torvatro.shared.record.RecordingTaskModel;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.LiveEventLogger;
import com.torvatro.uimodels.common.FeatureAvailabilityRequirementEnum;
import com.torvatro.uimodels.logger.AnalyticsUtils;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.model.channel.ChannelModelInternal;
import com.torvatro.uimodels.model.diskmeter.DiskMeterData;
import com.torvatro.uimodels.model.diskmeter.DiskMeterDataImpl;
import com.torvatro.uimodels.model.diskmeter.DiskMeterModel;
import com.torvatro.uimodels.model.diskmeter.DiskMeterType;
import com.torvatro.uimodels.model.diskmeter.IDiskMeterModelListener;
import com.torvatro.uimodels.model.myshows.MyShowsStickyData;
import com.torvatro.uimodels.model.myshows.OnePassCollectionSort;
import com.torvatro.uimodels.model.myshows.OnePassSort;
import com.torvatro.uimodels.model.myshows.OnePassViewType;
import com.torvatro.uimodels.model.option.OptionLabel;
import com.torvatro.uimodels.model.option.OptionListModel;
import com.torvatro.uimodels.model.option.OptionListType;
import com.torvatro.uimodels.model.option.RecordingOptionController;
import com.torvatro.uimodels.model.option.RecordingOptionPromptModelImpl;
import com.torvatro.uimodels.model.scheduling.AutoExtendedOverlayModelImpl;
import com.torvatro.uimodels.model.scheduling.ExplicitConflictsModelImpl;
import com.torvatro.uimodels.model.scheduling.ExtendLiveOverlayModelImpl;
import com.torvatro.uimodels.model.scheduling.IConflictModelListener;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;
import com.torvatro.uimodels.model.scheduling.KeepUntilConflictsModelImpl;
import com.torvatro.uimodels.model.scheduling.RepeatManualRecordingPromptActionType;
import com.torvatro.uimodels.model.scheduling.ScheduleFlowState;
import com.torvatro.uimodels.model.scheduling.SeasonPassConflictsModel;
import com.torvatro.uimodels.model.scheduling.SeasonPassConflictsModelImpl;
import com.torvatro.uimodels.model.scheduling.SubscribeConfirmForModifyCollectionModel;
import com.torvatro.uimodels.model.scheduling.SubscribeConfirmForModifyRecordingModel;
import com.torvatro.uimodels.model.scheduling.SubscribeConfirmForModifyRepeatManualModel;
import com.torvatro.uimodels.model.scheduling.SubscribeConfirmForOfferModel;
import com.torvatro.uimodels.model.scheduling.SubscribeConfirmForWatchLiveShowModel;
import com.torvatro.uimodels.model.scheduling.SubscribeConfirmForWishlistModel;
import com.torvatro.uimodels.model.scheduling.SubscribeConfirmModelBase;
import com.torvatro.uimodels.model.scheduling.SubscribeConfirmOnePassModel;
import com.torvatro.uimodels.model.scheduling.SubscribeConfirmType;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;

import java.util.GregorianCalendar;

public class SubscribeActionImpl extends ActionImpl implements IDiskMeterModelListener, IConflictModelListener
{
    /**
     * Metadata table built in the static block; it tags getDevice with the key test_overridable.
     */
    public static Object __meta__;
    /**
     * Cloud disk usage percentage that must be exceeded before the insufficient-space prompt
     * appears: 91 prompts, 90 does not.
     */
    public static int ALMOST_FULL_DISK_SPACE_PERCENT;
    public static String TAG;
    /**
     * Delay handed to the stopped timer in onSubscribeDone before processSubscribe runs for
     * in-progress recordings and OnePass creation; the constructor sets it to 2000 for every
     * instance.
     */
    public int DELAY_IN_PROCESSING_SUBSCRIBE_DONE;
    /**
     * Set from ShimUtil.isMobileDevice() in the constructor. When true, the cloud disk check runs
     * before the options screen and not after the options are accepted.
     */
    public boolean mCheckCloudDiskpaceBeforeShowingRecordingOptions;
    /**
     * Only assigned when the device has a cloud scheduler, so a null here means no cloud disk
     * check in onOptionsDone.
     */
    public DiskMeterModel mCloudDiskMeterModel;
    public ICollectionTaskModel mCollectionTaskModel;
    /**
     * At most one parked call, stored by checkCloudDiskSpace while disk data is missing and run
     * once by onDiskPercentChanged; a new park overwrites an older one.
     */
    public Function mDeferredWork;
    public DeviceInternal mDevice;
    /**
     * Latest cloud disk reading; null until onDiskPercentChanged first runs, which is what makes
     * checkCloudDiskSpace park itself.
     */
    public DiskMeterData mDiskMeterData;
    public boolean mHasLiveContent;
    public boolean mIsPpvRecording;
    public ITrioObject mMdo;
    /**
     * Conflict model held while its full conflict list loads; handed to the listener and cleared
     * in onGetAllConflictListModelReady.
     */
    public SeasonPassConflictsModel mPendingConflictModel;
    /**
     * Non-null only while the post-subscribe delay is pending; onTimerExpire stops and clears it.
     */
    public ITimer mProcessSubscribeDelayTimer;
    public RepeatManualRecordingPromptModelImpl mPromptModel;
    /**
     * Passed unchanged to the live event logger when a single explicit recording create event is
     * sent.
     */
    public String mQueryId;
    /**
     * Created lazily from mTaskModel in whichever of onPrepQueriesDone, checkCloudDiskSpace or
     * createOptionModel needs it first, and reused afterwards so the user's option choices stay in
     * one place.
     */
    public RecordingOptionController mRecordingOptionController;
    public IRecordTaskModel mRecordingTaskModel;
    public IScheduleFlowListener mScheduleFlowListener;
    public ISeasonPassTaskModel mSeasonPassTaskModel;
    public SportEventType mSportEventType;
    /**
     * The active task model as an untyped value; the options controller is built from it, and
     * onOptionsDone checks whether it is a season pass model.
     */
    public Object mTaskModel;
    public ContentTitleModel mTitleModel;
    public IWishListRecordTaskModel mWishListRecordTaskModel;

    static
    {
        // The metadata is nested three levels: the outer table holds fields, which maps getDevice
        // to a table holding test_overridable.
        DynamicObject overridableMeta = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null},
                new String[0], new double[0]);
        DynamicObject fieldsMeta = new DynamicObject(new String[]{"getDevice"}, new Object[]{overridableMeta},
                new String[0], new double[0]);
        __meta__ = new DynamicObject(new String[]{"fields"}, new Object[]{fieldsMeta}, new String[0], new double[0]);
        ALMOST_FULL_DISK_SPACE_PERCENT = 90;
        TAG = "SubscribeAction";
    }

    public SubscribeActionImpl(ActionType type, boolean impressionRequired, ActionPostExecute postExecute,
            ITrioObject mdo, IScheduleFlowListener scheduleFlowListener, ContentTitleModel titleModel,
            String queryId, Object isPpvRecording, Object hasLiveContent, SportEventType sportEventType)
    {
        // The base is built empty and all real setup happens in the static helper, so the same
        // class can also be made with no fields set through __hx_createEmpty.
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_uimodels_model_contentmodel_SubscribeActionImpl(this, type, impressionRequired,
                postExecute, mdo, scheduleFlowListener, titleModel, queryId, isPpvRecording, hasLiveContent,
                sportEventType);
    }

    /**
     * Leaves every field at its default; used when an instance is made without running the setup
     * helper.
     */
    public SubscribeActionImpl(EmptyObject empty)
    {
        super(EmptyObject.EMPTY);
    }

    /**
     * Builds an instance from an argument array in constructor order: index 0 is the type and
     * index 9 the sport event type; indexes 7 and 8 stay untyped so null can stand for false.
     */
    public static Object __hx_create(Array args)
    {
        return new SubscribeActionImpl((ActionType) args.__get(0), haxe.lang.Runtime.toBool(args.__get(1)),
                (ActionPostExecute) args.__get(2), (ITrioObject) args.__get(3),
                (IScheduleFlowListener) args.__get(4), (ContentTitleModel) args.__get(5),
                haxe.lang.Runtime.toString(args.__get(6)), args.__get(7), args.__get(8),
                (SportEventType) args.__get(9));
    }

    public static Object __hx_createEmpty()
    {
        return new SubscribeActionImpl(EmptyObject.EMPTY);
    }

    /**
     * Shared setup for the full constructor. The base action must be set up first, with a detail
     * model for the MDO, before the device and flags are read.
     */
    public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_SubscribeActionImpl(SubscribeActionImpl self,
            ActionType type, boolean impressionRequired, ActionPostExecute postExecute, ITrioObject mdo,
            IScheduleFlowListener scheduleFlowListener, ContentTitleModel titleModel, String queryId,
            Object isPpvRecording, Object hasLiveContent, SportEventType sportEventType)
    {
        self.mDiskMeterData = null;
        self.DELAY_IN_PROCESSING_SUBSCRIBE_DONE = 2000;
        // Both flags arrive boxed, and null counts as false: a null hasLiveContent gives false,
        // Boolean.TRUE gives true.
        boolean liveContent = haxe.lang.Runtime.eq(hasLiveContent, null) ? false
                : haxe.lang.Runtime.toBool(hasLiveContent);
        boolean ppvRecording = haxe.lang.Runtime.eq(isPpvRecording, null) ? false
                : haxe.lang.Runtime.toBool(isPpvRecording);

        // Sets up the base action; getActionType and the analytics data used by later methods
        // depend on this call.
        ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(self, type, impressionRequired,
                postExecute, new ActionDetailModelImpl(mdo));

        self.mMdo = mdo;
        self.mScheduleFlowListener = scheduleFlowListener;
        self.mTitleModel = titleModel;

        // Goes through the overridable getDevice so the device source can be swapped; the device
        // is read once and kept for the life of the action.
        self.mDevice = self.getDevice();
        if (self.mDevice == null)
        {
            Asserts.INTERNAL_fail(false, false, "mDevice != null", "cannot subscribe without a Device.",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.uimodels.model.contentmodel.SubscribeActionImpl", "SubscribeActionImpl.hx",
                    "new"}, new String[]{"lineNumber"}, new double[]{182.0}));
        }

        // Only cloud-scheduler devices get a disk meter model, which later decides whether any
        // cloud disk check happens.
        if (self.mDevice.hasCloudScheduler())
        {
            self.mCloudDiskMeterModel = ModelFactory.getCloudDvrDiskMeterModel();
        }

        self.mIsPpvRecording = ppvRecording;
        self.mQueryId = queryId;
        self.mHasLiveContent = liveContent;
        self.mSportEventType = sportEventType;

        // Mobile devices check the cloud disk space before the recording options are shown.
        self.mCheckCloudDiskpaceBeforeShowingRecordingOptions = ShimUtil.isMobileDevice();
    }

    /**
     * Reflective read by member name: fields return their current value, method names return a
     * Closure bound to this instance, and any other name goes to the base class.
     */
    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        // Covers every field and every method of this class; a name missing here would fall
        // through to the base lookup.
        switch (field)
        {
            case "mTaskModel":
                return mTaskModel;
            case "logDefaultActionEvent":
                return new Closure(this, "logDefaultActionEvent");
            case "logActionEvent":
                return new Closure(this, "logActionEvent");
            case "onSubscribeDone":
                return new Closure(this, "onSubscribeDone");
            case "onExtendLiveRecording":
                return new Closure(this, "onExtendLiveRecording");
            case "saveDefaultSortOrder":
                return new Closure(this, "saveDefaultSortOrder");
            case "mSportEventType":
                return mSportEventType;
            case "mIsPpvRecording":
                return mIsPpvRecording;
            case "logSingleExplicitRecordingCreateEvent":
                return new Closure(this, "logSingleExplicitRecordingCreateEvent");
            case "mDeferredWork":
                return mDeferredWork;
            case "mCloudDiskMeterModel":
                return mCloudDiskMeterModel;
            case "mQueryId":
                return mQueryId;
            case "sendTivoStreamSessionAuthoriseIfRequired":
                return new Closure(this, "sendTivoStreamSessionAuthoriseIfRequired");
            case "createRecordAndWatchModel":
                return new Closure(this, "createRecordAndWatchModel");
            case "scheduleIt":
                return new Closure(this, "scheduleIt");
            case "displayAutoExtendedOverlay":
                return new Closure(this, "displayAutoExtendedOverlay");
            case "updateEpisodeGuideInfoForSubscription":
                return new Closure(this, "updateEpisodeGuideInfoForSubscription");
            case "mDiskMeterData":
                return mDiskMeterData;
            case "onTimerExpire":
                return new Closure(this, "onTimerExpire");
            case "mCollectionTaskModel":
                return mCollectionTaskModel;
            case "onPrepQueriesDone":
                return new Closure(this, "onPrepQueriesDone");
            case "mHasLiveContent":
                return mHasLiveContent;
            case "mRecordingOptionController":
                return mRecordingOptionController;
            case "DELAY_IN_PROCESSING_SUBSCRIBE_DONE":
                return DELAY_IN_PROCESSING_SUBSCRIBE_DONE;
            case "mDevice":
                return mDevice;
            case "mMdo":
                return mMdo;
            case "onOptionsDone":
                return new Closure(this, "onOptionsDone");
            case "checkCloudDiskSpace":
                return new Closure(this, "checkCloudDiskSpace");
            case "mCheckCloudDiskpaceBeforeShowingRecordingOptions":
                return mCheckCloudDiskpaceBeforeShowingRecordingOptions;
            case "mPromptModel":
                return mPromptModel;
            case "executeAction":
                return new Closure(this, "executeAction");
            case "getDevice":
                return new Closure(this, "getDevice");
            case "isDelayRequired":
                return new Closure(this, "isDelayRequired");
            case "createOptionModel":
                return new Closure(this, "createOptionModel");
            case "processSubscribe":
                return new Closure(this, "processSubscribe");
            case "onAutoExtendedRecording":
                return new Closure(this, "onAutoExtendedRecording");
            case "maybeDisplayExtendLiveRecordingOverlay":
                return new Closure(this, "maybeDisplayExtendLiveRecordingOverlay");
            case "getChannelByStationId":
                return new Closure(this, "getChannelByStationId");
            case "onExecuteRepeatManualRecordingAction":
                return new Closure(this, "onExecuteRepeatManualRecordingAction");
            case "mRecordingTaskModel":
                return mRecordingTaskModel;
            case "mProcessSubscribeDelayTimer":
                return mProcessSubscribeDelayTimer;
            case "mWishListRecordTaskModel":
                return mWishListRecordTaskModel;
            case "addModifyRecordingOptionMap":
                return new Closure(this, "addModifyRecordingOptionMap");
            case "onGetAllConflictListModelError":
                return new Closure(this, "onGetAllConflictListModelError");
            case "onGetAllConflictListModelReady":
                return new Closure(this, "onGetAllConflictListModelReady");
            case "mScheduleFlowListener":
                return mScheduleFlowListener;
            case "logOnePassCreateEvent":
                return new Closure(this, "logOnePassCreateEvent");
            case "mPendingConflictModel":
                return mPendingConflictModel;
            case "mSeasonPassTaskModel":
                return mSeasonPassTaskModel;
            case "onAcceptOrRejectConflicts":
                return new Closure(this, "onAcceptOrRejectConflicts");
            case "maybeWaitForMoreConflicts":
                return new Closure(this, "maybeWaitForMoreConflicts");
            case "onDiskPercentChanged":
                return new Closure(this, "onDiskPercentChanged");
            case "mTitleModel":
                return mTitleModel;
            case "isEnabled":
                return new Closure(this, "isEnabled");
            default:
                break;
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

    /**
     * Numeric read path: the int delay is returned directly and mTaskModel is converted to a
     * double by the runtime; other names go to the base class.
     */
    @Override
    public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties)
    {
        switch (field)
        {
            case "DELAY_IN_PROCESSING_SUBSCRIBE_DONE":
                return DELAY_IN_PROCESSING_SUBSCRIBE_DONE;
            case "mTaskModel":
                return haxe.lang.Runtime.toDouble(mTaskModel);
            default:
                break;
        }
        return super.__hx_getField_f(field, throwErrors, handleProperties);
    }

    /**
     * Adds this class's field names first and then lets the base class add its own, so the list
     * holds fields from both levels.
     */
    @Override
    public void __hx_getFields(Array<String> fields)
    {
        fields.push("mProcessSubscribeDelayTimer");
        fields.push("mHasLiveContent");
        fields.push("mQueryId");
        fields.push("mCheckCloudDiskpaceBeforeShowingRecordingOptions");
        fields.push("mSportEventType");
        fields.push("mIsPpvRecording");
        fields.push("mPendingConflictModel");
        fields.push("mPromptModel");
        fields.push("mDeferredWork");
        fields.push("mDiskMeterData");
        fields.push("mCloudDiskMeterModel");
        fields.push("mDevice");
        fields.push("mTitleModel");
        fields.push("mScheduleFlowListener");
        fields.push("mTaskModel");
        fields.push("mCollectionTaskModel");
        fields.push("mWishListRecordTaskModel");
        fields.push("mSeasonPassTaskModel");
        fields.push("mRecordingTaskModel");
        fields.push("mRecordingOptionController");
        fields.push("mMdo");
        fields.push("DELAY_IN_PROCESSING_SUBSCRIBE_DONE");
        super.__hx_getFields(fields);
    }

    /**
     * Reflective call by name: each argument is taken from the array by position and converted,
     * void methods return null, and names not listed go to the base class.
     */
    @Override
    public Object __hx_invokeField(String field, Array args)
    {
        switch (field)
        {
            case "logDefaultActionEvent":
                logDefaultActionEvent(haxe.lang.Runtime.toString(args.__get(0)),
                        haxe.lang.Runtime.toString(args.__get(1)));
                return null;
            case "logActionEvent":
                logActionEvent(haxe.lang.Runtime.toString(args.__get(0)), haxe.lang.Runtime.toString(args.__get(1)));
                return null;
            case "onSubscribeDone":
                onSubscribeDone(haxe.lang.Runtime.toBool(args.__get(0)));
                return null;
            case "onExtendLiveRecording":
                onExtendLiveRecording(haxe.lang.Runtime.toInt(args.__get(0)), (RecordingCommand) args.__get(1));
                return null;
            case "saveDefaultSortOrder":
                saveDefaultSortOrder();
                return null;
            case "logSingleExplicitRecordingCreateEvent":
                logSingleExplicitRecordingCreateEvent((Id) args.__get(0), (Id) args.__get(1));
                return null;
            case "sendTivoStreamSessionAuthoriseIfRequired":
                return sendTivoStreamSessionAuthoriseIfRequired();
            case "createRecordAndWatchModel":
                createRecordAndWatchModel();
                return null;
            case "scheduleIt":
                scheduleIt();
                return null;
            case "displayAutoExtendedOverlay":
                displayAutoExtendedOverlay();
                return null;
            case "updateEpisodeGuideInfoForSubscription":
                updateEpisodeGuideInfoForSubscription((Subscription) args.__get(0));
                return null;
            case "onTimerExpire":
                onTimerExpire((ITimer) args.__get(0));
                return null;
            case "onPrepQueriesDone":
                onPrepQueriesDone(haxe.lang.Runtime.toBool(args.__get(0)));
                return null;
            case "onOptionsDone":
                onOptionsDone(haxe.lang.Runtime.toBool(args.__get(0)));
                return null;
            case "checkCloudDiskSpace":
                checkCloudDiskSpace();
                return null;
            case "isEnabled":
            // These two overrides are sent through the runtime's generic slow call rather than
            // called directly.
            case "executeAction":
                return haxe.lang.Runtime.slowCallField(this, field, args);
            case "getDevice":
                return getDevice();
            case "isDelayRequired":
                return isDelayRequired();
            case "createOptionModel":
                createOptionModel(haxe.lang.Runtime.toBool(args.__get(0)));
                return null;
            case "processSubscribe":
                processSubscribe();
                return null;
            case "onAutoExtendedRecording":
                onAutoExtendedRecording(haxe.lang.Runtime.toBool(args.__get(0)),
                        haxe.lang.Runtime.toBool(args.__get(1)));
                return null;
            case "maybeDisplayExtendLiveRecordingOverlay":
                maybeDisplayExtendLiveRecordingOverlay((RecordingCommand) args.__get(0),
                        (IRecordingSettingsModel) args.__get(1));
                return null;
            case "getChannelByStationId":
                return getChannelByStationId((Id) args.__get(0));
            case "onExecuteRepeatManualRecordingAction":
                onExecuteRepeatManualRecordingAction((RepeatManualRecordingPromptActionType) args.__get(0));
                return null;
            case "addModifyRecordingOptionMap":
                addModifyRecordingOptionMap();
                return null;
            case "onGetAllConflictListModelError":
                onGetAllConflictListModelError();
                return null;
            case "onGetAllConflictListModelReady":
                onGetAllConflictListModelReady();
                return null;
            case "logOnePassCreateEvent":
                logOnePassCreateEvent();
                return null;
            case "onAcceptOrRejectConflicts":
                onAcceptOrRejectConflicts(haxe.lang.Runtime.toBool(args.__get(0)));
                return null;
            case "maybeWaitForMoreConflicts":
                maybeWaitForMoreConflicts((SeasonPassConflictsModel) args.__get(0));
                return null;
            case "onDiskPercentChanged":
                onDiskPercentChanged((DiskMeterData) args.__get(0));
                return null;
            default:
                return super.__hx_invokeField(field, args);
        }
    }

    /**
     * Reflective write by name. Booleans, strings and ints go through the runtime converters and
     * object types are cast; the value returned is the one passed in, not the converted one.
     */
    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties)
    {
        switch (field)
        {
            case "mTaskModel":
                mTaskModel = value;
                return value;
            case "mSportEventType":
                mSportEventType = (SportEventType) value;
                return value;
            case "mIsPpvRecording":
                mIsPpvRecording = haxe.lang.Runtime.toBool(value);
                return value;
            case "mDeferredWork":
                mDeferredWork = (Function) value;
                return value;
            case "mCloudDiskMeterModel":
                mCloudDiskMeterModel = (DiskMeterModel) value;
                return value;
            case "mQueryId":
                mQueryId = haxe.lang.Runtime.toString(value);
                return value;
            case "mDiskMeterData":
                mDiskMeterData = (DiskMeterData) value;
                return value;
            case "mCollectionTaskModel":
                mCollectionTaskModel = (ICollectionTaskModel) value;
                return value;
            case "mHasLiveContent":
                mHasLiveContent = haxe.lang.Runtime.toBool(value);
                return value;
            case "mRecordingOptionController":
                mRecordingOptionController = (RecordingOptionController) value;
                return value;
            case "DELAY_IN_PROCESSING_SUBSCRIBE_DONE":
                DELAY_IN_PROCESSING_SUBSCRIBE_DONE = haxe.lang.Runtime.toInt(value);
                return value;
            case "mDevice":
                mDevice = (DeviceInternal) value;
                return value;
            case "mMdo":
                mMdo = (ITrioObject) value;
                return value;
            case "mCheckCloudDiskpaceBeforeShowingRecordingOptions":
                mCheckCloudDiskpaceBeforeShowingRecordingOptions = haxe.lang.Runtime.toBool(value);
                return value;
            case "mPromptModel":
                mPromptModel = (RepeatManualRecordingPromptModelImpl) value;
                return value;
            case "mRecordingTaskModel":
                mRecordingTaskModel = (IRecordTaskModel) value;
                return value;
            case "mProcessSubscribeDelayTimer":
                mProcessSubscribeDelayTimer = (ITimer) value;
                return value;
            case "mWishListRecordTaskModel":
                mWishListRecordTaskModel = (IWishListRecordTaskModel) value;
                return value;
            case "mScheduleFlowListener":
                mScheduleFlowListener = (IScheduleFlowListener) value;
                return value;
            case "mPendingConflictModel":
                mPendingConflictModel = (SeasonPassConflictsModel) value;
                return value;
            case "mSeasonPassTaskModel":
                mSeasonPassTaskModel = (ISeasonPassTaskModel) value;
                return value;
            case "mTitleModel":
                mTitleModel = (ContentTitleModel) value;
                return value;
            default:
                break;
        }
        return super.__hx_setField(field, value, handleProperties);
    }

    /**
     * Numeric write path: the delay is truncated to int, so 2500.9 stores 2500, while mTaskModel
     * takes the boxed double.
     */
    @Override
    public double __hx_setField_f(String field, double value, boolean handleProperties)
    {
        switch (field)
        {
            case "DELAY_IN_PROCESSING_SUBSCRIBE_DONE":
                DELAY_IN_PROCESSING_SUBSCRIBE_DONE = (int) value;
                return value;
            case "mTaskModel":
                mTaskModel = value;
                return value;
            default:
                break;
        }
        return super.__hx_setField_f(field, value, handleProperties);
    }

    /**
     * Entry point of the flow. The schedule flow listener has to be set beforehand, since every
     * later step reports through it.
     */
    @Override
    public void executeAction()
    {
        if (mScheduleFlowListener == null)
        {
            Asserts.INTERNAL_fail(false, false, "mScheduleFlowListener != null",
                    "setScheduleListener must be called in ContentViewModel!!!",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.uimodels.model.contentmodel.SubscribeActionImpl", "SubscribeActionImpl.hx",
                    "executeAction"}, new String[]{"lineNumber"}, new double[]{261.0}));
        }
        // Progress is shown before the hand-off, so the user sees activity while the preparation
        // queries run.
        mScheduleFlowListener.onShowProgress(ScheduleFlowState.PREQUERIES, -1);

        // The remaining work runs on the core thread through a function object that keeps a
        // reference to this action.
        CoreThread.transferToCoreThread(new SubscribeActionImpl_executeAction_264__Fun(this));
    }

    /**
     * Picks the next step after the preparation queries. A cloud disk check happens first only on
     * cloud-scheduler devices in check-before-options mode, and only for GET_ONEPASS or
     * RECORD_THIS_EPISODE; every other case goes straight to createOptionModel with the success
     * flag.
     */
    public void onPrepQueriesDone(boolean success)
    {
        // For the cloud scheduler the disk space may have to be checked before the options are shown.
        boolean showCloudDiskAfterRecordingPreQuery = false;

        // Both conditions must hold. A cloud device that is not mobile skips this block and checks
        // disk space later, in onOptionsDone.
        if (mDevice.hasCloudScheduler() && mCheckCloudDiskpaceBeforeShowingRecordingOptions)
        {
            // For a OnePass the controller is built now, because the include options decide
            // whether a disk check is needed; createOptionModel reuses this controller.
            if (getActionType() == ActionType.GET_ONEPASS)
            {
                mRecordingOptionController = RecordingOptionController.initWithObject(mTaskModel,
                        new Closure(this, "onOptionsDone"));

                // The second argument is null; a missing INCLUDE list gives null, which leaves the
                // flag false and skips the check.
                OptionListModel includeOptions = mRecordingOptionController.getOptionModel()
                        .getOptionListByTypeOrNull(OptionListType.INCLUDE, null);

                // A streaming-only OnePass needs no disk space check.
                if (includeOptions != null && (includeOptions.getCount() != 1
                        || includeOptions.getOption(0).getLabelValue() != OptionLabel.INCLUDE_STREAMING_ONLY))
                {
                    showCloudDiskAfterRecordingPreQuery = true;
                }
            }
            else if (getActionType() == ActionType.RECORD_THIS_EPISODE)
            {
                // A single episode recording always checks disk space first in this mode.
                showCloudDiskAfterRecordingPreQuery = true;
            }
        }

        // Example: a OnePass whose INCLUDE list has two options sets the flag and calls
        // checkCloudDiskSpace; a list holding just the streaming-only option leaves it false and
        // goes to createOptionModel(success).
        if (showCloudDiskAfterRecordingPreQuery)
        {
            // Note that checkCloudDiskSpace ignores the preparation success flag.
            checkCloudDiskSpace();
        }
        else
        {
            createOptionModel(success);
        }
    }

    /**
     * There are three outcomes. Usage above the threshold shows an insufficient-space prompt. In
     * check-before-options mode the options are shown next when alwaysDisplayOptions is set, and
     * scheduling starts without them when it is not. Otherwise the options were already accepted,
     * so scheduling starts. With no disk data
     * yet, the call is parked in mDeferredWork. Only the most recent parked call is kept.
     */
    public void checkCloudDiskSpace()
    {
        if (mDiskMeterData != null)
        {
            // getPercentage is compared with the 90 threshold: 95 shows the prompt and 90 moves
            // on.
            if (mDiskMeterData.getPercentage() > ALMOST_FULL_DISK_SPACE_PERCENT)
            {
                // Ask the user whether to continue while the disk is almost full.
                SchedulePromptModelImpl model = new SchedulePromptModelImpl(
                        SchedulePromptType.CREATE_WITH_INSUFFICIENT_SPACE,
                        new SubscribeActionImpl_checkCloudDiskSpace_967__Fun(this));

                // The prompt's callback object keeps a reference to this action, so the flow can
                // go on from there once the user answers.
                mScheduleFlowListener.onSchedulePrompt(model);
            }
            else if (mCheckCloudDiskpaceBeforeShowingRecordingOptions)
            {
                // The global setting decides whether the user sees the options screen after a
                // passing disk check.
                if (mDevice.getGlobalRecordingSettingsModel().get_alwaysDisplayOptions())
                {
                    createOptionModel(true);
                }
                else
                {
                    // The controller may already exist from onPrepQueriesDone for a OnePass; it is
                    // only built here when it is missing, for example for a single episode.
                    if (mRecordingOptionController == null)
                    {
                        mRecordingOptionController = RecordingOptionController.initWithObject(mTaskModel,
                                new Closure(this, "onOptionsDone"));
                    }
                    // Accepts the default options at once; because check-before-options mode is
                    // on, onOptionsDone goes straight to scheduling and does not come back here.
                    onOptionsDone(true);
                }
            }
            else
            {
                // This branch is reached from onOptionsDone after the user accepted options, so
                // disk space was the last check before scheduling.
                mScheduleFlowListener.onShowProgress(ScheduleFlowState.SCHEDULING, -1);
                scheduleIt();
            }
        }
        else
        {
            // No disk meter data yet; run again once it arrives.
            mDeferredWork = new Closure(this, "checkCloudDiskSpace");
        }
    }

    /**
     * On success it builds or reuses the option controller, records previous option values for
     * modify actions, and hands an option prompt model to the listener. On failure it hides
     * progress and reports FAILED_TO_PREPARE_SCHEDULING with the current action type.
     */
    public void createOptionModel(boolean success)
    {
        if (success)
        {
            // Reuse keeps a controller that onPrepQueriesDone or checkCloudDiskSpace already built
            // from the same mTaskModel.
            if (mRecordingOptionController == null)
            {
                mRecordingOptionController = RecordingOptionController.initWithObject(mTaskModel,
                        new Closure(this, "onOptionsDone"));
            }

            // Analytics data is optional; without it the previous-value capture is skipped.
            if (mAnalyticsData != null)
            {
                if (getActionType() == ActionType.MODIFY_RECORDING || getActionType() == ActionType.MODIFY_ONEPASS)
                {
                    // set previous values in case of a modify
                    AnalyticsUtils.addRecordingOptionsSelected(mRecordingOptionController.getOptionModel(),
                            mAnalyticsData, "previousValueFor");
                }
            }

            // The third constructor argument is null; the prompt shows the controller's option
            // model together with the title model.
            RecordingOptionPromptModelImpl model = new RecordingOptionPromptModelImpl(
                    mRecordingOptionController.getOptionModel(), mTitleModel, null);

            mScheduleFlowListener.onRecordingOptionModel(model);
        }
        else
        {
            // Progress is hidden before the error is reported, so the user does not see a spinner
            // behind the error.
            mScheduleFlowListener.onHideProgress();

            mScheduleFlowListener.onError(new ModelErrorImpl(ModelErrorCode.FAILED_TO_PREPARE_SCHEDULING,
                    "Scheduling pre-queries for options", "Scheduling pre-queries for options"), getActionType());
        }
    }

    /**
     * Called by the option controller once the user finishes the options. On success it either
     * runs the cloud disk check or starts scheduling; on failure it only hides progress and
     * reports no error.
     */
    public void onOptionsDone(boolean success)
    {
        if (success)
        {
            // Only a season pass task model carries a consumption source; every other task model
            // counts as ALL.
            ConsumptionSource consumptionSource = mTaskModel instanceof ISeasonPassTaskModel
                    ? ((ISeasonPassTaskModel) mTaskModel).get_consumptionSource() : ConsumptionSource.ALL;

            // A cloud disk check is needed only when a cloud disk meter exists and the content is
            // not on-demand only: a OnePass limited to ON_DEMAND skips it, a single recording
            // (ALL) does not.
            boolean usingCloudRecordingWithAllContent = mCloudDiskMeterModel != null
                    && consumptionSource != ConsumptionSource.ON_DEMAND;

            // In check-before-options mode the disk was already checked, so it is not checked a
            // second time here.
            if (usingCloudRecordingWithAllContent && !mCheckCloudDiskpaceBeforeShowingRecordingOptions)
            {
                checkCloudDiskSpace();
            }
            else
            {
                // SCHEDULING progress is shown just before the request, with the same -1 second
                // argument used elsewhere in this class.
                mScheduleFlowListener.onShowProgress(ScheduleFlowState.SCHEDULING, -1);
                scheduleIt();
            }
        }
        else
        {
            mScheduleFlowListener.onHideProgress();
        }
    }

    /**
     * Decides whether onSubscribeDone waits before confirming. Single recordings wait only when
     * the MDO is an Offer that MdoUtil reports as in progress; GET_ONEPASS always waits; all other
     * types never wait.
     */
    public boolean isDelayRequired()
    {
        boolean required;

        switch (getActionType())
        {
            case RECORD_THIS_SHOW:
            case RECORD_THIS_EPISODE:
            case RECORD_THIS_MOVIE:
            case RECORD_AGAIN:
                // Example: RECORD_THIS_EPISODE on an Offer already airing gives true, the same on
                // a WatchLiveShow gives false, because only Offers are checked.
                required = mMdo instanceof Offer && MdoUtil.isOfferInProgress((Offer) mMdo, null);
                break;

            case GET_ONEPASS:
                required = true;
                break;

            default:
                required = false;
                break;
        }

        return required;
    }

    /**
     * Result handler for every subscribe request, and the callback of every conflict model.
     * Recording conflicts are checked before season pass conflicts; with neither, the action
     * confirms now or after the delay. On failure the action is marked failed and an error is
     * chosen.
     */
    public void onSubscribeDone(boolean success)
    {
        if (success)
        {
            // Recording conflicts take priority; the season pass branch is only reached when there
            // is no recording task model or it has no conflicts.
            if (mRecordingTaskModel != null && mRecordingTaskModel.hasConflicts())
            {
                haxe.lang.Runtime.callField(Logger.get(), "log",
                        new Array(new Object[]{LogLevel.INFO, TAG, "recording conflicts ------------------------->"}));

                // Each conflict model is handed onSubscribeDone as its callback, so the flow comes
                // back here once the user deals with the conflicts.
                switch (getActionType())
                {
                    case MODIFY_KEEP_UNTIL:
                    {
                        KeepUntilConflictsModelImpl model = new KeepUntilConflictsModelImpl(mRecordingTaskModel,
                                new Closure(this, "onSubscribeDone"), mScheduleFlowListener);
                        mScheduleFlowListener.onKeepUntilConflicts(model);
                        break;
                    }

                    // Repeat manual recordings use the season pass conflict model even though the
                    // task is a recording task, and may wait for the full conflict list.
                    case START_REPEAT_MANUAL_RECORDING:
                        maybeWaitForMoreConflicts(new SeasonPassConflictsModelImpl(mRecordingTaskModel,
                                new Closure(this, "onSubscribeDone"), mScheduleFlowListener));
                        break;

                    default:
                    {
                        ExplicitConflictsModelImpl model = new ExplicitConflictsModelImpl(mRecordingTaskModel,
                                new Closure(this, "onSubscribeDone"), mScheduleFlowListener);
                        mScheduleFlowListener.onExplicitConflicts(model);
                        break;
                    }
                }
            }
            else if (mSeasonPassTaskModel != null && mSeasonPassTaskModel.get_conflicts() != null)
            {
                haxe.lang.Runtime.callField(Logger.get(), "log",
                        new Array(new Object[]{LogLevel.INFO, TAG, "seasonpass conflicts ------------------------->"}));
                // Season pass conflicts are wrapped the same way and may also wait until all
                // conflicts are loaded.
                maybeWaitForMoreConflicts(new SeasonPassConflictsModelImpl(mSeasonPassTaskModel,
                        new Closure(this, "onSubscribeDone"), mScheduleFlowListener));
            }
            else
            {
                // Example: GET_ONEPASS always takes the timer path; MODIFY_RECORDING calls
                // processSubscribe at once.
                if (isDelayRequired())
                {
                    // The timer is created stopped with APP scope and an initial value of 1.0,
                    // then its delay is replaced before it starts; onTimerExpire is the callback.
                    mProcessSubscribeDelayTimer = TimerManager.get().createStoppedTimer(TimerScopeEnum.APP,
                            new Closure(this, "onTimerExpire"), false, "", 1.0, null);
                    mProcessSubscribeDelayTimer.set_delay(DELAY_IN_PROCESSING_SUBSCRIBE_DONE);
                    mProcessSubscribeDelayTimer.start();
                }
                else
                {
                    processSubscribe();
                }
            }
        }
        else
        {
            // The post-execute handler hears of the failure before the UI is told.
            mPostExecuteAction.actionFailed(getActionType());

            switch (getActionType())
            {
                // EDIT_WISHLIST failures leave progress visible and report no error here.
                case EDIT_WISHLIST:
                    break;

                default:
                    mScheduleFlowListener.onHideProgress();
                    // Error precedence: the recording task's subscribe error, then the season pass
                    // task's, then a generic FAILED_TO_COMPLETE_SCHEDULING error.
                    if (mRecordingTaskModel != null && mRecordingTaskModel.hasSubscribeError())
                    {
                        mScheduleFlowListener.onError(mRecordingTaskModel.get_subscribeError(), getActionType());
                    }
                    else if (mSeasonPassTaskModel != null && mSeasonPassTaskModel.get_subscribeError() != null)
                    {
                        mScheduleFlowListener.onError(mSeasonPassTaskModel.get_subscribeError(), getActionType());
                    }
                    else
                    {
                        mScheduleFlowListener.onError(new ModelErrorImpl(ModelErrorCode.FAILED_TO_COMPLETE_SCHEDULING,
                                "Scheduling failed for options", "Scheduling failed for options"), getActionType());
                    }
                    break;
            }
        }
    }

    /**
     * When getAllVisible is true, the model is kept and this action listens until the whole
     * conflict list loads; otherwise it is handed to the listener at once.
     */
    public void maybeWaitForMoreConflicts(SeasonPassConflictsModel conflictModel)
    {
        // Wait until all conflicts are loaded before handing the model over.
        if (conflictModel.getAllVisible())
        {
            // Holds only one pending model; a second wait before the first finishes would replace
            // it.
            this.mPendingConflictModel = conflictModel;
            // Ready and error results come back through onGetAllConflictListModelReady and
            // onGetAllConflictListModelError.
            conflictModel.setConflictModelListener(this);
        }
        else
        {
            // The model goes straight to the listener when it does not need the full list.
            mScheduleFlowListener.onSeasonPassConflicts(conflictModel);
        }
    }

    /**
     * Last step of a successful subscribe. It marks the action passed, builds a confirmation model
     * that fits the action type and MDO type, sends it, refreshes the episode guide for OnePass
     * actions, and then decides whether to hide progress.
     */
    public void processSubscribe()
    {
        // actionPassed is signalled before the confirmation model is built.
        mPostExecuteAction.actionPassed(getActionType());

        boolean updateEpisodeGuide = false;
        SubscribeConfirmModelBase subscribeModel = null;

        // Each case leaves subscribeModel null when the MDO type is not handled, and nothing is
        // then confirmed.
        switch (getActionType())
        {
            case MODIFY_RECORDING:
            case MODIFY_KEEP_UNTIL:
                // A modify is confirmed according to the MDO type: Recording, Offer and
                // WatchLiveShow each have their own model, and a Subscription is only accepted
                // when its value under key 271 is a SingleOfferSource.
                if (mMdo instanceof Recording)
                {
                    subscribeModel = new SubscribeConfirmForModifyRecordingModel((Recording) mMdo);
                }
                else if (mMdo instanceof Offer)
                {
                    subscribeModel = new SubscribeConfirmForOfferModel(SubscribeConfirmType.RECORDING_MODIFIED,
                            (Offer) mMdo);
                }
                else if (mMdo instanceof WatchLiveShow)
                {
                    subscribeModel = new SubscribeConfirmForWatchLiveShowModel(SubscribeConfirmType.RECORDING_MODIFIED,
                            (WatchLiveShow) mMdo);
                }
                else if (mMdo instanceof Subscription)
                {
                    Subscription subscription = (Subscription) mMdo;
                    // The read of key 271 is recorded with the descriptor before the value is
                    // fetched; the same pairing appears before later field reads.
                    subscription.mDescriptor.auditGetValue(271, subscription.mHasCalled.exists(271),
                            subscription.mFields.exists(271));

                    // Any other value under key 271, including null, falls to the
                    // unexpected-data-type error below.
                    if (subscription.mFields.get(271) instanceof SingleOfferSource)
                    {
                        subscription.mDescriptor.auditGetValue(271, subscription.mHasCalled.exists(271),
                                subscription.mFields.exists(271));
                        SingleOfferSource source = (SingleOfferSource) subscription.mFields.get(271);

                        // Build an offer from the fields of the single offer source.
                        Offer offer = Offer.create();
                        source.mDescriptor.auditGetValue(22, source.mHasCalled.exists(22), source.mFields.exists(22));
                        Id firstId = (Id) source.mFields.get(22);
                        offer.mDescriptor.auditSetValue(22, firstId);
                        offer.mFields.set(22, firstId);
                        source.mDescriptor.auditGetValue(135, source.mHasCalled.exists(135),
                                source.mFields.exists(135));
                        Id secondId = (Id) source.mFields.get(135);
                        offer.mDescriptor.auditSetValue(135, secondId);
                        offer.mFields.set(135, secondId);
                        // Key 143 is copied from the subscription, not the source; a null value
                        // becomes an empty string.
                        Object textValue = subscription.mFields.get(143);
                        String text = textValue == null ? "" : haxe.lang.Runtime.toString(textValue);
                        offer.mDescriptor.auditSetValue(143, text);
                        offer.mFields.set(143, text);

                        // The built Offer holds only these three copied values and is used only
                        // for the confirmation model.
                        subscribeModel = new SubscribeConfirmForOfferModel(SubscribeConfirmType.RECORDING_MODIFIED,
                                offer);
                    }
                    else
                    {
                        // No model is built here, so only the error reaches the listener, followed
                        // by the progress hiding at the end.
                        mPostExecuteAction.actionFailed(getActionType());
                        mScheduleFlowListener.onError(new ModelErrorImpl(ModelErrorCode.FAILED_TO_COMPLETE_SCHEDULING,
                                "Scheduling failed for options -- unexpected data type",
                                "Scheduling failed for options -- unexpected data type"), getActionType());
                    }
                }
                else
                {
                    mPostExecuteAction.actionFailed(getActionType());
                    mScheduleFlowListener.onError(new ModelErrorImpl(ModelErrorCode.FAILED_TO_COMPLETE_SCHEDULING,
                            "Scheduling failed for options -- unexpected data type",
                            "Scheduling failed for options -- unexpected data type"), getActionType());
                }
                break;

            case START_MANUAL_RECORDING:
                // Manual recordings use the base confirmation model around the MDO as it is,
                // without checking its type.
                subscribeModel = new SubscribeConfirmModelBase(mMdo, SubscribeConfirmType.NEW_MANUAL_RECORDING);
                break;

            case START_REPEAT_MANUAL_RECORDING:
            case REPEAT_THIS_MANUAL_RECORDING:
                subscribeModel = new SubscribeConfirmModelBase(mMdo, SubscribeConfirmType.NEW_REPEAT_MANUAL_RECORDING);
                break;

            case MODIFY_REPEAT_MANUAL:
                // The MDO is cast to Subscription without a check.
                subscribeModel = new SubscribeConfirmForModifyRepeatManualModel((Subscription) mMdo);
                break;

            case RECORD_THIS_SHOW:
            case RECORD_THIS_EPISODE:
            case RECORD_THIS_MOVIE:
            case RECORD_NEXT_EPISODE_AGAIN:
            case RECORD_NEXT_EPISODE:
                if (mMdo instanceof Offer)
                {
                    Offer offer = (Offer) mMdo;

                    subscribeModel = new SubscribeConfirmForOfferModel(SubscribeConfirmType.NEW_RECORDING, offer);

                    // On cloud devices a live event is logged using the Offer's values under keys
                    // 22 and 135; a missing value is passed as null.
                    if (mDevice.hasCloudScheduler())
                    {
                        Object sourceIdValue = offer.mFields.get(22);
                        Id sourceId = sourceIdValue == null ? null : (Id) sourceIdValue;
                        Object channelIdValue = offer.mFields.get(135);
                        Id channelId = channelIdValue == null ? null : (Id) channelIdValue;
                        logSingleExplicitRecordingCreateEvent(sourceId, channelId);
                    }
                }
                else if (mMdo instanceof WatchLiveShow)
                {
                    WatchLiveShow wls = (WatchLiveShow) mMdo;

                    subscribeModel = new SubscribeConfirmForWatchLiveShowModel(SubscribeConfirmType.NEW_RECORDING, wls);

                    if (mDevice.hasCloudScheduler())
                    {
                        // The WatchLiveShow values are read with audit calls, unlike the Offer
                        // path above, and passed to the same logger.
                        wls.mDescriptor.auditGetValue(22, wls.mHasCalled.exists(22), wls.mFields.exists(22));
                        Id sourceId = (Id) wls.mFields.get(22);
                        wls.mDescriptor.auditGetValue(135, wls.mHasCalled.exists(135), wls.mFields.exists(135));
                        logSingleExplicitRecordingCreateEvent(sourceId, (Id) wls.mFields.get(135));
                    }
                }
                break;

            case RECORD_AGAIN:
                // RECORD_AGAIN on any MDO type other than Offer or WatchLiveShow leaves no
                // confirmation model.
                if (mMdo instanceof Offer)
                {
                    subscribeModel = new SubscribeConfirmForOfferModel(SubscribeConfirmType.RECORD_AGAIN, (Offer) mMdo);
                }
                else if (mMdo instanceof WatchLiveShow)
                {
                    subscribeModel = new SubscribeConfirmForWatchLiveShowModel(SubscribeConfirmType.RECORD_AGAIN,
                            (WatchLiveShow) mMdo);
                }
                break;

            case MODIFY_COLLECTION:
                subscribeModel = new SubscribeConfirmForModifyCollectionModel((Subscription) mMdo);
                break;

            case MODIFY_ONEPASS:
            {
                boolean autoExtend = false;

                // Auto-extend is set only when a subscription exists, its value under key 609 is
                // false or null, and the task model has auto-extend turned on.
                if (mSeasonPassTaskModel != null && mSeasonPassTaskModel.get_subscription() != null)
                {
                    Object showingsNotEnabled = mSeasonPassTaskModel.get_subscription().mFields.get(609);
                    if (!haxe.lang.Runtime.toBool(showingsNotEnabled == null ? Boolean.valueOf(false)
                            : showingsNotEnabled) && mSeasonPassTaskModel.get_autoExtendRecordings())
                    {
                        autoExtend = true;
                    }
                }

                // The confirmation uses the new subscription from the task model and the
                // auto-extend flag worked out above.
                subscribeModel = new SubscribeConfirmOnePassModel(SubscribeConfirmType.ONE_PASS_MODIFIED,
                        mSeasonPassTaskModel.get_newSubscription(), autoExtend);

                // The create event is only sent when a current device exists and supports
                // uploading live log events directly.
                if (CurrentDevice.hasCurrentDevice() && CurrentDevice.get().supportsDirectlyUploadingLiveLogEvents())
                {
                    logOnePassCreateEvent();
                }
                updateEpisodeGuide = true;
                break;
            }

            case GET_ONEPASS:
                // The auto-extend flag here comes only from the task model's setting, with no
                // check of key 609.
                subscribeModel = new SubscribeConfirmOnePassModel(SubscribeConfirmType.NEW_ONE_PASS,
                        mSeasonPassTaskModel.get_newSubscription(),
                        mSeasonPassTaskModel != null && mSeasonPassTaskModel.get_autoExtendRecordings());

                // Stores the default episode sort for the new OnePass before the create event is
                // logged.
                saveDefaultSortOrder();

                if (CurrentDevice.hasCurrentDevice() && CurrentDevice.get().supportsDirectlyUploadingLiveLogEvents())
                {
                    logOnePassCreateEvent();
                }
                updateEpisodeGuide = true;
                break;

            case RECORD_AND_WATCH_ON_DEVICE:
                createRecordAndWatchModel();
                break;

            case CREATE_WISHLIST:
            {
                TrioObject wishlistObject = null;
                // The subscription is preferred over the wishlist; when both are null the
                // confirmation model gets null.
                if (mWishListRecordTaskModel.get_subscription() != null)
                {
                    wishlistObject = mWishListRecordTaskModel.get_subscription();
                }
                else if (mWishListRecordTaskModel.get_wishlist() != null)
                {
                    wishlistObject = mWishListRecordTaskModel.get_wishlist();
                }

                subscribeModel = new SubscribeConfirmForWishlistModel(SubscribeConfirmType.NEW_WISHLIST, wishlistObject);
                break;
            }

            case EDIT_WISHLIST:
            case SAVE_WISHLIST:
            case MODIFY_WISHLIST:
                subscribeModel = new SubscribeConfirmForWishlistModel(SubscribeConfirmType.WISHLIST_MODIFIED,
                        mWishListRecordTaskModel.get_subscription());
                break;

            default:
                break;
        }

        // The listener only hears of confirmations that were built; a null model, for example
        // after an unexpected data type, sends nothing.
        if (subscribeModel != null)
        {
            mScheduleFlowListener.onSubscribeConfirmed(subscribeModel);
        }

        // For OnePass actions, refresh the episode guide of the subscribed collection.
        if (updateEpisodeGuide)
        {
            // Set only for GET_ONEPASS and MODIFY_ONEPASS, so the season pass task model is the
            // source of the subscription.
            updateEpisodeGuideInfoForSubscription(mSeasonPassTaskModel.get_newSubscription());
        }

        switch (getActionType())
        {
            case GET_ONEPASS:
            case MODIFY_ONEPASS:
                // For OnePass actions progress is hidden unless the confirmation asks for the
                // auto-extend prompt; in that case the overlay is shown and progress stays.
                if (subscribeModel == null || !subscribeModel.showAutoExtendPrompt())
                {
                    mScheduleFlowListener.onHideProgress();
                }
                else
                {
                    displayAutoExtendedOverlay();
                }
                break;

            // These two types leave progress visible after confirmation.
            case RECORD_AND_WATCH_ON_DEVICE:
            case EDIT_WISHLIST:
                // progress stays visible
                break;

            default:
                mScheduleFlowListener.onHideProgress();
                break;
        }
    }

    /**
     * Starts the request for the action type, with onSubscribeDone as the callback each time. Most
     * cases start their own request and return; the modify cases with an Offer or WatchLiveShow,
     * and the new-recording cases, break out of the switch to the shared createRecording call at
     * the end.
     */
    public void scheduleIt()
    {
        switch (getActionType())
        {
            case MODIFY_RECORDING:
                // The option values are copied into analytics before the event below is logged.
                if (mRecordingTaskModel != null)
                {
                    addModifyRecordingOptionMap();
                }
                logActionEvent("modifyRecording", mDevice.hasCloudScheduler() ? "cloudRecording" : "recording");
                // Modifying a Recording or Subscription goes through doModifyRecording; an Offer
                // or WatchLiveShow breaks out and is sent as a new recording by the call at the
                // end.
                if (!(mMdo instanceof Offer) && !(mMdo instanceof WatchLiveShow))
                {
                    mRecordingTaskModel.doModifyRecording(new Closure(this, "onSubscribeDone"));
                    return;
                }
                break;

            case MODIFY_KEEP_UNTIL:
                // Keep-until changes go to their own update call with no analytics event.
                mRecordingTaskModel.updateKeepUntil(new Closure(this, "onSubscribeDone"));
                return;

            // All these types share one analytics event, whose type label depends on whether the
            // device has a cloud scheduler.
            case RECORD_THIS_EPISODE: case RECORD_NEXT_EPISODE: case RECORD_THIS_SHOW: case RECORD_THIS_MOVIE: case RECORD_AGAIN:
            case RECORD_NEXT_EPISODE_AGAIN: case REPEAT_THIS_MANUAL_RECORDING: case START_MANUAL_RECORDING: case RENT_AND_RECORD:
                logActionEvent("createRecording", mDevice.hasCloudScheduler() ? "cloudRecording" : "recording");
                if (sendTivoStreamSessionAuthoriseIfRequired())
                {
                    return;
                }
                break;

            // The request is started first and the analytics event is logged after it.
            case MODIFY_ONEPASS:
                mSeasonPassTaskModel.modifySeasonPass(new Closure(this, "onSubscribeDone"));
                logActionEvent("modifyOnePass", "onePass");
                return;

            case GET_ONEPASS:
                mSeasonPassTaskModel.createSeasonPass(new Closure(this, "onSubscribeDone"), false, false);
                logActionEvent("createOnePass", "onePass");
                return;

            case CREATE_WISHLIST:
                mWishListRecordTaskModel.createOrSubscribeToWishlist(new Closure(this, "onSubscribeDone"));
                return;

            case MODIFY_WISHLIST: case SAVE_WISHLIST: case EDIT_WISHLIST:
                mWishListRecordTaskModel.modifyWishlistRecordingOptions(new Closure(this, "onSubscribeDone"));
                return;

            case MODIFY_COLLECTION:
                mCollectionTaskModel.createCollection(new Closure(this, "onSubscribeDone"));
                return;

            case MODIFY_REPEAT_MANUAL:
                mRecordingTaskModel.doModifyRecording(new Closure(this, "onSubscribeDone"));
                return;

            // Any type not listed raises an internal assertion and returns without a request, so
            // onSubscribeDone is never called for it.
            default:
                Asserts.INTERNAL_fail(false, false, "false",
                        "SubscribeActionImpl unsupported action " + Std.string(getActionType()),
                        new DynamicObject(new String[]{"className", "fileName", "methodName"},
                        new Object[]{"com.torvatro.uimodels.model.contentmodel.SubscribeActionImpl",
                        "SubscribeActionImpl.hx", "scheduleIt"}, new String[]{"lineNumber"}, new double[]{661.0}));
                return;
        }

        // Shared create call; both flags are false.
        mRecordingTaskModel.createRecording(new Closure(this, "onSubscribeDone"), false, false);
    }

    /**
     * Takes the collection id from the season pass subscription and, when there is one, sends an
     * all-episodes season picker request for this device's body id. A null collection id sends
     * nothing.
     */
    public void updateEpisodeGuideInfoForSubscription(Subscription subscription)
    {
        Id collectionId = MdoUtil.getCollectionIdFromSeasonPassSubscription(subscription);
        if (collectionId != null)
        {
            EpisodeGuide1InfoGet episodeGuideInfoGet = CommonRequestBuilder.createOnePassSeasonPickerRequest(
                    new Id(haxe.lang.Runtime.toString(mDevice.getBodyId())), collectionId,
                    OnePassViewType.ALL_EPISODES);
            // Fire-and-forget with a QUICK timeout and no callbacks, so the result and any failure
            // are not seen here.
            QueryPatterns.get_factory().createFireAndForget(episodeGuideInfoGet, TAG,
                    new QueryProperties(Boolean.valueOf(false), Integer.valueOf(0), QueryTimeoutValue.QUICK))
                    .start(null, null);
        }
    }

    /**
     * Adds the selected recording options and the recording type to the analytics data and logs
     * the event. Four event names are also sent to the diagnostic logger. Without analytics data
     * nothing is logged.
     */
    public void logActionEvent(String eventName, String recordingType)
    {
        if (mAnalyticsData != null)
        {
            // mRecordingOptionController is used without a null check, so this runs only after
            // options have been set up.
            AnalyticsUtils.addRecordingOptionsSelected(mRecordingOptionController.getOptionModel(), mAnalyticsData,
                    null);
            mAnalyticsData.set("recordingType", recordingType);
            AnalyticsUtils.logEvent(eventName, mAnalyticsData);
            // Example: createOnePass goes to both loggers, while a name outside these four goes to
            // analytics only.
            if (haxe.lang.Runtime.valEq(eventName, "modifyRecording")
                    || haxe.lang.Runtime.valEq(eventName, "createRecording")
                    || haxe.lang.Runtime.valEq(eventName, "createOnePass")
                    || haxe.lang.Runtime.valEq(eventName, "modifyOnePass"))
            {
                DiagnosticLoggerJava.logEvent(DiagnosticLogLevel.INFO, eventName, mAnalyticsData);
            }
        }
    }

    /**
     * Sends the single explicit recording create event with the query id given at construction.
     */
    public void logSingleExplicitRecordingCreateEvent(Id sourceId, Id channelId)
    {
        LiveEventLogger.createAndSendSingleExplicitRecordingCreateEvent(sourceId, channelId, mQueryId);
    }

    /**
     * Builds a fresh analytics map from the season pass settings, or fills the shared map from the
     * recording task model, sets the recording type, and logs the merged map. Nothing is logged
     * when mAnalyticsData is null.
     */
    public void logDefaultActionEvent(String eventName, String recordingType)
    {
        StringMap<String> analyticsData = new StringMap<>();
        if (mAnalyticsData != null)
        {
            if (mSeasonPassTaskModel != null)
            {
                String startFrom;

                // startFrom mapping: 0 gives START_FROM_NEW_EPISODES_ONLY, 1 gives
                // START_FROM_FIRST_AVAILABLE_SEASON, and any other value is written as the number
                // itself, for example 3 becomes "3".
                if (mSeasonPassTaskModel.get_startSeasonOrYear() == 0)
                {
                    startFrom = "START_FROM_NEW_EPISODES_ONLY";
                }
                else if (1 == mSeasonPassTaskModel.get_startSeasonOrYear())
                {
                    startFrom = "START_FROM_FIRST_AVAILABLE_SEASON";
                }
                else
                {
                    startFrom = Std.string(Integer.valueOf(mSeasonPassTaskModel.get_startSeasonOrYear()));
                }

                // Provider availability fields are added only when an offer list exists.
                if (mSeasonPassTaskModel.get_offerListArray() != null)
                {
                    AnalyticsUtils.addProvidersAvailabilityAnalyticsFields(mSeasonPassTaskModel.get_offerListArray(),
                            analyticsData);
                }

                analyticsData.set("startFrom", startFrom);
                analyticsData.set("deletionPolicy", Std.string(mSeasonPassTaskModel.get_deletionPolicy()));
                analyticsData.set("include", Std.string(mSeasonPassTaskModel.get_consumptionSource()));
                analyticsData.set("keepAtMost", Std.string(Integer.valueOf(mSeasonPassTaskModel.get_keepAtMost())));
                analyticsData.set("getInHD", Std.string(mSeasonPassTaskModel.get_hdPreference()));
                analyticsData.set("rentOrBuy", Std.string(mSeasonPassTaskModel.get_costFilter()));

                // The show status becomes a record type name; an unmatched status gives an empty
                // string and no recordType entry.
                if (mSeasonPassTaskModel.get_showStatus() != null)
                {
                    String seasonPassRecordType;
                    switch (mSeasonPassTaskModel.get_showStatus())
                    {
                        case FIRST_RUN_ONLY:
                            seasonPassRecordType = "RECORD_NEW_ONLY";
                            break;
                        case EVERY_EPISODE:
                            seasonPassRecordType = "RECORD_EVERYTHING";
                            break;
                        case RERUNS_ALLOWED:
                            seasonPassRecordType = "RECORD_NEW_AND_REPEATS";
                            break;
                        default:
                            seasonPassRecordType = "";
                            break;
                    }

                    if (!haxe.lang.Runtime.valEq(seasonPassRecordType, ""))
                    {
                        analyticsData.set("recordType", seasonPassRecordType);
                    }
                }

                // The year is read from the Offer if there is one, otherwise from the
                // WatchLiveShow, and written only when greater than zero: null counts as 0 and is
                // skipped.
                if (mSeasonPassTaskModel.get_offer() != null)
                {
                    Object year = mSeasonPassTaskModel.get_offer().mFields.get(255);
                    if (haxe.lang.Runtime.compare(year == null ? Integer.valueOf(0) : year, 0) > 0)
                    {
                        analyticsData.set("year", Std.string(year));
                    }
                }
                else if (mSeasonPassTaskModel.get_watchLiveShow() != null)
                {
                    // The WatchLiveShow may not carry a year.
                    Object year = mSeasonPassTaskModel.get_watchLiveShow().mFields.get(255);
                    if (haxe.lang.Runtime.compare(year == null ? Integer.valueOf(0) : year, 0) > 0)
                    {
                        analyticsData.set("year", Std.string(year));
                    }
                }
            }
            else if (mRecordingTaskModel != null)
            {
                // The recording path writes option details into mAnalyticsData itself and not into
                // the local map; both end up in the merge below.
                addModifyRecordingOptionMap();
            }

            analyticsData.set("recordingType", recordingType);
            // Both maps are passed to the merge helper, so season pass fields and the shared
            // analytics fields go out in one event.
            AnalyticsUtils.logEvent(eventName, MapExtension.merge_String_String(analyticsData, mAnalyticsData));
        }
    }

    /**
     * Sends a OnePass create event only when the new subscription exists and its value under key
     * 271 is a SeasonPassSource; any other case sends nothing.
     */
    public void logOnePassCreateEvent()
    {
        Subscription subscription = mSeasonPassTaskModel.get_newSubscription();
        boolean hasSource = false;
        boolean createdFromSeasonPassSource = false;

        if (subscription != null)
        {
            // Key 271 is marked as read before the null check, so the tracker sees the access even
            // when the value is missing.
            subscription.mHasCalled.set(271, true);
            hasSource = subscription.mFields.get(271) != null;
            if (hasSource)
            {
                subscription.mDescriptor.auditGetValue(271, subscription.mHasCalled.exists(271),
                        subscription.mFields.exists(271));
                createdFromSeasonPassSource = subscription.mFields.get(271) instanceof SeasonPassSource;
            }
        }

        // The three conditions repeat the checks above; any one false skips the event.
        if (subscription != null && hasSource && createdFromSeasonPassSource)
        {
            Id bodyId = new Id(haxe.lang.Runtime.toString(CurrentDevice.get().getBodyId()));
            com.torvatro.core.ds.Long sourceSubscriptionId = new com.torvatro.core.ds.Long("0");

            subscription.mDescriptor.auditGetValue(271, subscription.mHasCalled.exists(271),
                    subscription.mFields.exists(271));
            SeasonPassSource source = (SeasonPassSource) subscription.mFields.get(271);
            Object collectionId = subscription.mFields.get(141);

            // The event is built from the body id, the SeasonPassSource, the fixed zero values
            // shown and the subscription's value under key 141, with null kept as null.
            OnePassCreateEvent createEvent = OnePassCreateEvent.create(bodyId, source, 0,
                    collectionId == null ? null : (Id) collectionId, sourceSubscriptionId);

            EventLog data = EventLog.create();
            // The new EventLog's array under key 1201 is read and the event is pushed onto it;
            // this expects create() to have filled that key with an array.
            data.mDescriptor.auditGetValue(1201, data.mHasCalled.exists(1201), data.mFields.exists(1201));
            ((Array) data.mFields.get(1201)).push(createEvent);

            // Fire-and-forget with no query properties and no callbacks.
            QueryPatterns.get_factory().createFireAndForget(data, TAG, null).start(null, null);
        }
    }

    public void saveDefaultSortOrder()
    {
        // A new linear OnePass shows its episodes sorted by date.
        Subscription newSubscription = mSeasonPassTaskModel.get_newSubscription();
        // Key 271 is marked as read before the presence check, as in logOnePassCreateEvent.
        newSubscription.mHasCalled.set(271, true);
        boolean hasSource = newSubscription.mFields.get(271) != null;
        boolean isSeasonPassSource = false;

        if (hasSource)
        {
            newSubscription.mDescriptor.auditGetValue(271, newSubscription.mHasCalled.exists(271),
                    newSubscription.mFields.exists(271));
            isSeasonPassSource = newSubscription.mFields.get(271) instanceof SeasonPassSource;
        }

        // Only a SeasonPassSource can carry the consumption source and collection id read below.
        if (hasSource && isSeasonPassSource)
        {
            newSubscription.mDescriptor.auditGetValue(271, newSubscription.mHasCalled.exists(271),
                    newSubscription.mFields.exists(271));
            SeasonPassSource seasonPassSource = (SeasonPassSource) newSubscription.mFields.get(271);
            seasonPassSource.mHasCalled.set(1948, true);

            // A missing consumption source leaves the saved sort order unchanged.
            if (seasonPassSource.mFields.get(1948) != null)
            {
                seasonPassSource.mDescriptor.auditGetValue(1948, seasonPassSource.mHasCalled.exists(1948),
                        seasonPassSource.mFields.exists(1948));
                ConsumptionSource consumptionSource = (ConsumptionSource) seasonPassSource.mFields.get(1948);
                seasonPassSource.mDescriptor.auditGetValue(219, seasonPassSource.mHasCalled.exists(219),
                        seasonPassSource.mFields.exists(219));
                Id collectionId = (Id) seasonPassSource.mFields.get(219);

                // Example: a LINEAR OnePass with a collection id saves DATE sorting for the
                // MY_EPISODES view of that folder; an ON_DEMAND one saves nothing.
                if (collectionId != null && consumptionSource == ConsumptionSource.LINEAR)
                {
                    OnePassCollectionSort defaultSortOrder = new OnePassCollectionSort();
                    defaultSortOrder.setSortForViewType(OnePassViewType.MY_EPISODES, OnePassSort.DATE);
                    MyShowsStickyData.getInstance().setSortForOnePassFolder(collectionId, defaultSortOrder);
                }
            }
        }
    }

    /**
     * Handle the disk meter data changing event
     */
    @Override
    public void onDiskPercentChanged(DiskMeterData data)
    {
        // The data is stored before the deferred call runs, so a parked checkCloudDiskSpace sees
        // data this time and does not park itself again.
        mDiskMeterData = data;
        // Handle the case that we don't have disk data.
        if (mDiskMeterData == null)
        {
            // A null reading becomes a CLOUD reading of zero, which is below the threshold and so
            // never raises the insufficient-space prompt.
            mDiskMeterData = new DiskMeterDataImpl(DiskMeterType.CLOUD, 0, 0.0);
        }

        // Copied to a local first; the field is cleared after the call, so one disk update replays
        // at most one parked call.
        Function deferredWork = mDeferredWork;
        if (deferredWork != null)
        {
            deferredWork.__hx_invoke0_o();
            mDeferredWork = null;
        }

        // The action detaches from the cloud disk meter model after its first update, so later
        // readings no longer reach it.
        mCloudDiskMeterModel.removeListener(this);
    }

    /**
     * Copies the recording task model's deletion policy, padding, channel name and number, start
     * time and year into the shared analytics data. Without analytics data nothing is written.
     */
    public void addModifyRecordingOptionMap()
    {
        if (mAnalyticsData == null)
        {
            return;
        }

        // The padding values are written as strings through Std.string.
        mAnalyticsData.set("deletionPolicy", Std.string(mRecordingTaskModel.get_deletionPolicy()));
        mAnalyticsData.set("startRecording", Std.string(mRecordingTaskModel.get_startPaddingSeconds()));
        mAnalyticsData.set("stopRecording", Std.string(mRecordingTaskModel.get_endPaddingSeconds()));

        Channel channel = mRecordingTaskModel.get_channel();
        if (channel != null)
        {
            // The name under key 153 is preferred, then the one under key 178, then an empty
            // string.
            Object fallbackNameValue = channel.mFields.get(178);
            String fallbackName = fallbackNameValue == null ? "" : haxe.lang.Runtime.toString(fallbackNameValue);
            Object nameValue = channel.mFields.get(153);
            String channelName = nameValue != null ? haxe.lang.Runtime.toString(nameValue) : fallbackName;

            mAnalyticsData.set("channelName", channelName);

            // Key 185 is marked as read before the null check, and the channel number is only
            // written when present.
            channel.mHasCalled.set(185, true);
            if (channel.mFields.get(185) != null)
            {
                channel.mDescriptor.auditGetValue(185, channel.mHasCalled.exists(185), channel.mFields.exists(185));
                mAnalyticsData.set("channelNumber", ((ChannelNumber) channel.mFields.get(185)).toString());
            }
        }

        Offer offer = mRecordingTaskModel.get_offer();
        if (offer != null)
        {
            // The start time is only written when the Offer has a value under key 229.
            offer.mHasCalled.set(229, true);
            if (offer.mFields.get(229) != null)
            {
                offer.mDescriptor.auditGetValue(229, offer.mHasCalled.exists(229), offer.mFields.exists(229));
                Date airingDate = (Date) offer.mFields.get(229);
                // The local calendar is built once from the UTC calendar's time when it is
                // missing, and its time is then formatted as day, month, year and 24-hour time.
                if (airingDate.calendar == null)
                {
                    airingDate.calendar = new GregorianCalendar();
                    airingDate.calendar.setTimeInMillis(airingDate.utcCalendar.getTimeInMillis());
                }
                String startTime = DateUtilities.formatToDayMonthYear24hTime(
                        Date.fromTime(haxe.lang.Runtime.toDouble(airingDate.calendar.getTimeInMillis())));
                mAnalyticsData.set("startTime", startTime);
            }

            // A null year counts as 0, so only years greater than zero are written.
            Object year = mRecordingTaskModel.get_offer().mFields.get(255);
            if (haxe.lang.Runtime.compare(year == null ? Integer.valueOf(0) : year, 0) > 0)
            {
                mAnalyticsData.set("year", Std.string(year));
            }
        }
        else if (mRecordingTaskModel.get_watchLiveShow() != null)
        {
            // Unlike the Offer branch, the WatchLiveShow's value under key 229 is cast and used
            // without a null check.
            WatchLiveShow show = mRecordingTaskModel.get_watchLiveShow();
            show.mDescriptor.auditGetValue(229, show.mHasCalled.exists(229), show.mFields.exists(229));
            Date airingDate = (Date) show.mFields.get(229);
            if (airingDate.calendar == null)
            {
                airingDate.calendar = new GregorianCalendar();
                airingDate.calendar.setTimeInMillis(airingDate.utcCalendar.getTimeInMillis());
            }
            String startTime = DateUtilities.formatToDayMonthYear24hTime(
                    Date.fromTime(haxe.lang.Runtime.toDouble(airingDate.calendar.getTimeInMillis())));
            mAnalyticsData.set("startTime", startTime);

            Object year = mRecordingTaskModel.get_watchLiveShow().mFields.get(255);
            if (haxe.lang.Runtime.compare(year == null ? Integer.valueOf(0) : year, 0) > 0)
            {
                mAnalyticsData.set("year", Std.string(year));
            }
        }
    }

    /**
     * Looks up the current device through the core's device manager on each call; the metadata
     * marks this method as test_overridable.
     */
    public DeviceInternal getDevice()
    {
        return CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
    }

    /**
     * Returns null at the first missing step: no current device, no channel model, or no channel
     * item for the station id.
     */
    public Channel getChannelByStationId(Id stationId)
    {
        DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
        Channel channel = null;

        if (device != null)
        {
            ChannelModelInternal channelModel = device.getChannelModelInternal();

            if (channelModel != null)
            {
                ChannelItemModel channelItemModel = channelModel.getChannelItemModelByStationId(stationId, null);
                if (channelItemModel != null)
                {
                    // The item model is cast to its implementation class to reach the underlying
                    // Channel.
                    channel = ((ChannelItemModelImpl) channelItemModel).getChannel();
                }
            }
        }

        return channel;
    }

    public boolean sendTivoStreamSessionAuthoriseIfRequired()
    {
        return false;
    }

    public void createRecordAndWatchModel()
    {
    }

    /**
     * Runs the deferred confirmation and then stops and clears the timer, so a later delay starts
     * with a fresh timer.
     */
    public void onTimerExpire(ITimer timer)
    {
        processSubscribe();
        if (mProcessSubscribeDelayTimer != null)
        {
            mProcessSubscribeDelayTimer.stop();
            mProcessSubscribeDelayTimer = null;
        }
    }

    /**
     * The prompt model must already be set. The chosen prompt action turns into a subscribe
     * request, and a new modify-manual recording task model becomes both mTaskModel and
     * mRecordingTaskModel before the modify starts.
     */
    public void onExecuteRepeatManualRecordingAction(RepeatManualRecordingPromptActionType type)
    {
        Subscribe subscribeRequest = mPromptModel.getSubscribeRequest(type);
        mTaskModel = mRecordingTaskModel = RecordingTaskModel.createModelWithCommand(
                RecordingCommand.MODIFY_MANUAL_RECORDING, subscribeRequest, mDevice.canRecord(),
                mDevice.getRecordingSettingsModel(), mDevice.supportsUploadingToCloud(), mIsPpvRecording, TAG, null);
        mRecordingTaskModel.modifyManualRecording(new Closure(this, "onSubscribeDone"));
    }

    /**
     * Callback of the extend-live overlay and the direct path from
     * maybeDisplayExtendLiveRecordingOverlay. NEW_SINGLE_EXPLICIT creates a single recording; any
     * other command creates a season pass. Each logs its default event first.
     */
    public void onExtendLiveRecording(int endPaddingSeconds, RecordingCommand command)
    {
        if (command == RecordingCommand.NEW_SINGLE_EXPLICIT)
        {
            // Only a positive value changes end padding; the -1 used when no prompt was shown
            // keeps the model's current padding.
            if (endPaddingSeconds > 0)
            {
                mRecordingTaskModel.set_endPaddingSeconds(endPaddingSeconds);
            }

            logDefaultActionEvent("createRecording", "recording");
            mRecordingTaskModel.createRecording(new Closure(this, "onSubscribeDone"),
                    mRecordingTaskModel.get_shouldGetAllEpisodes(), null);
        }
        else
        {
            // Same rule for the season pass: 300 sets the padding to 300, while 0 or -1 leaves it
            // unchanged.
            if (endPaddingSeconds > 0)
            {
                mSeasonPassTaskModel.set_endPaddingSeconds(endPaddingSeconds);
            }

            logDefaultActionEvent("createOnePass", "onePass");
            mSeasonPassTaskModel.createSeasonPass(new Closure(this, "onSubscribeDone"),
                    mSeasonPassTaskModel.get_shouldGetAllEpisodes(), null);
        }
    }

    /**
     * Shows the extend-live prompt only for a live offer without auto-extend, as either a single
     * explicit recording or a season pass from an offer, and only when the settings model allows
     * it. Otherwise it goes on at once with -1 padding.
     */
    public void maybeDisplayExtendLiveRecordingOverlay(RecordingCommand command, IRecordingSettingsModel model)
    {
        // Example: NEW_SINGLE_EXPLICIT on a live offer with auto-extend off and
        // shouldShowExtendLive true shows the prompt; turning auto-extend on skips it.
        if (!((command == RecordingCommand.NEW_SINGLE_EXPLICIT && mRecordingTaskModel.get_isLiveOffer()
                && !mRecordingTaskModel.get_autoExtendRecordings())
                || (command == RecordingCommand.NEW_SEASON_PASS_FROM_OFFER && mSeasonPassTaskModel.get_isLiveOffer()
                && !mSeasonPassTaskModel.get_autoExtendRecordings()))
                || !model.get_shouldShowExtendLive())
        {
            // No prompt needed; continue without extending.
            onExtendLiveRecording(-1, command);
        }
        else
        {
            // The overlay model keeps the command and calls onExtendLiveRecording with the padding
            // the user chooses.
            ExtendLiveOverlayModelImpl extendLiveOverlayModel = new ExtendLiveOverlayModelImpl(command,
                    new Closure(this, "onExtendLiveRecording"));
            mScheduleFlowListener.onExtendLiveRecordingPrompt(extendLiveOverlayModel);
        }
    }

    public void displayAutoExtendedOverlay()
    {
        // A single space is the title when there is no season pass task model.
        String title = " ";

        if (mSeasonPassTaskModel != null)
        {
            title = mSeasonPassTaskModel.get_title();
        }

        AutoExtendedOverlayModelImpl model = new AutoExtendedOverlayModelImpl(title,
                new Closure(this, "onAutoExtendedRecording"));
        mScheduleFlowListener.onAutoExtendedPrompt(model);
    }

    /**
     * override hides progress and sends a null record-and-watch option model to the listener;
     * otherwise the listener is told to go to the OPM.
     */
    public void onAutoExtendedRecording(boolean override, boolean removeOptions)
    {
        if (override)
        {
            mScheduleFlowListener.onHideProgress();

            mScheduleFlowListener.onRecordAndWatchOptionModel(null);
        }
        else
        {
            mScheduleFlowListener.onGoToOPM();
        }
    }

    @Override
    public boolean isEnabled()
    {
        // Cloud-scheduler devices also need connection and service available; other devices use
        // only the base check.
        if (mDevice.hasCloudScheduler())
        {
            return mDevice.checkFeatureRequirements(FeatureAvailabilityRequirementEnum.REQUIRE_CONNECTION_AND_SERVICE)
                    && super.isEnabled();
        }

        return super.isEnabled();
    }

    /**
     * @see IConflictModelListener
     */
    @Override
    public void onGetAllConflictListModelReady()
    {
        // Hands the fully loaded conflict model to the listener and clears it, so it is only
        // delivered once.
        mScheduleFlowListener.onSeasonPassConflicts(mPendingConflictModel);
        mPendingConflictModel = null;
    }

    @Override
    public void onGetAllConflictListModelError()
    {
        // A failed full-list load fails the action, hides progress and reports INTERNAL_ERROR.
        mPostExecuteAction.actionFailed(getActionType());

        mScheduleFlowListener.onHideProgress();
        mScheduleFlowListener.onError(new ModelErrorImpl(ModelErrorCode.INTERNAL_ERROR, "Get all conflict list failed",
                "Get all conflict list failed"), getActionType());
    }

    public void onAcceptOrRejectConflicts(boolean accept)
    {
        // Only acceptance moves work to the core thread; rejection does nothing here.
        if (accept)
        {
            CoreThread.transferToCoreThread(new SubscribeActionImpl_onAcceptOrRejectConflicts_1425__Fun(this));
        }
    }
}
