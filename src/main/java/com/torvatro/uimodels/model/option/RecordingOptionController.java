package com.torvatro.uimodels.model.option;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ChannelNumber;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.CloudRecordingState;
import com.torvatro.core.trio.ConsumptionSource;
import com.torvatro.core.trio.CopyModelType;
import com.torvatro.core.trio.CostFilter;
import com.torvatro.core.trio.DeletionPolicy;
import com.torvatro.core.trio.Drm;
import com.torvatro.core.trio.EpisodeGuideType;
import com.torvatro.core.trio.HdPreference;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.IdSetSource;
import com.torvatro.core.trio.NpvrRecordingRules;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingBodyState;
import com.torvatro.core.trio.RepeatingTimeChannelSource;
import com.torvatro.core.trio.SeasonPassSource;
import com.torvatro.core.trio.ShowStatus;
import com.torvatro.core.trio.StreamingAndRecordingRules;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.record.ICollectionTaskModel;
import com.torvatro.shared.record.IOnePassSubscriptionData;
import com.torvatro.shared.record.IRecordTaskModel;
import com.torvatro.shared.record.ISeasonPassTaskModel;
import com.torvatro.shared.record.ISubscriptionData;
import com.torvatro.shared.record.IWishListRecordTaskModel;
import com.torvatro.shared.record.RecordingCommand;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.Device;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.MindVersionCheck;
import com.torvatro.shared.util.RecordingMdoUtil;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shared.util.SportsMdoUtil;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.channel.ChannelGeneralSourceType;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;

import haxe.ds.EnumValueMap;
import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Exceptions;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Lambda;
import haxe.root.Std;

import java.util.GregorianCalendar;

/**
 * Holds the per-dialog state: the task data, viewed as ISubscriptionData and, for season passes
 * only, as IOnePassSubscriptionData; the option model being edited; the lists saved across a
 * rebuild; and the HD and show-status choices the user last made, which onSelectingOption puts
 * back into dependent lists.
 */
public class RecordingOptionController extends HxObject
{
    /**
     * Used by __hx_createEmpty; skips the constructor hook, so every field keeps its default and
     * mDevice stays null until it is assigned, for example through __hx_setField.
     */
    public RecordingOptionController(final EmptyObject empty) {
    }

    /**
     * Normal construction path; the constructor hook looks up the current device once, and this
     * instance never refreshes it afterwards.
     */
    public RecordingOptionController() {
        __hx_ctor_com_torvatro_uimodels_model_option_RecordingOptionController(this);
    }

    /**
     * Reflective factory; the argument array is ignored because the only real constructor takes no
     * arguments.
     */
    public static Object __hx_create(final Array array) {
        return new RecordingOptionController();
    }

    /**
     * Reflective factory that bypasses the constructor hook, so no device lookup takes place.
     */
    public static Object __hx_createEmpty() {
        return new RecordingOptionController(EmptyObject.EMPTY);
    }

    /**
     * Stores the device reported by CoreImpl's device manager; addCloudDvr, addGetInHd,
     * addKeepUntil, addStopRecording and addOptionListForSeasonPass all read it.
     */
    public static void __hx_ctor_com_torvatro_uimodels_model_option_RecordingOptionController(final RecordingOptionController recordingOptionController) {
        recordingOptionController.mDevice = (Device)CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
    }

    /**
     * Creates a controller and runs the init method that matches the task model's interface. An
     * object implementing none of the four interfaces yields a controller with no option model, so
     * getOptionModel then returns null. The function argument becomes mOptionsDoneFunc and later
     * receives the commit flag from handleCommit.
     */
    public static RecordingOptionController initWithObject(final Object o, final Function function) {
        final RecordingOptionController recordingOptionController = new RecordingOptionController();
        // The season pass interface is tested first, so a task model that also implements one of
        // the later interfaces is treated as a season pass.
        if (o instanceof ISeasonPassTaskModel) {
            recordingOptionController.initForSeasonPass((ISeasonPassTaskModel)o, function);
        }
        else if (o instanceof IRecordTaskModel) {
            final IRecordTaskModel recordTaskModel = (IRecordTaskModel)o;
            // A manual-recording modification uses the repeat-manual option set only when the
            // subscription being modified holds a RepeatingTimeChannelSource; every other command
            // takes the single-recording path.
            if (recordTaskModel.get_command() == RecordingCommand.MODIFY_MANUAL_RECORDING) {
                final Subscription subscription = (Subscription)recordTaskModel.get_mdoToModify();
                // Guarded read: the key is marked in mHasCalled, checked for a value, reported
                // through mDescriptor.auditGetValue with whether it was marked and whether it
                // exists, and only then cast. The same sequence appears for every guarded field
                // read in this class.
                subscription.mHasCalled.set(271, Boolean.valueOf(true));
                final boolean hasIdSetSource = subscription.mFields.get(271) != null;
                boolean isRepeatingTime;
                if (hasIdSetSource) {
                    subscription.mDescriptor.auditGetValue(271, subscription.mHasCalled.exists(271), subscription.mFields.exists(271));
                    isRepeatingTime = ((IdSetSource)subscription.mFields.get(271)) instanceof RepeatingTimeChannelSource;
                }
                else {
                    isRepeatingTime = false;
                }
                // Only a present value of type RepeatingTimeChannelSource qualifies. Otherwise no
                // init method runs here, and the assertion below is raised only when function is
                // null.
                if (hasIdSetSource && isRepeatingTime) {
                    recordingOptionController.initForRepeatManual(recordTaskModel, function);
                }
                else if (function == null) {
                    Asserts.INTERNAL_fail(false, false, "onOptionsDoneFunc != null", "RecordingOptionController subscription must be RepeatingTimeChannelSource!!", new DynamicObject(new String[] { "className", "fileName", "methodName" }, new Object[] { "com.torvatro.uimodels.model.option.RecordingOptionController", "RecordingOptionController.hx", "initWithObject" }, new String[] { "lineNumber" }, new double[] { 132.0 }));
                }
            }
            else {
                recordingOptionController.initForRecording(recordTaskModel, function);
            }
        }
        else if (o instanceof IWishListRecordTaskModel) {
            recordingOptionController.initForWishlist((IWishListRecordTaskModel)o, function);
        }
        else if (o instanceof ICollectionTaskModel) {
            recordingOptionController.initForCollection((ICollectionTaskModel)o, function);
        }
        return recordingOptionController;
    }

    /**
     * Reflective read used by the haxe runtime: a method name returns a Closure bound to this
     * instance, a field name returns the field's current value, and any other name falls through
     * to HxObject.
     */
    @Override
    public Object __hx_getField(final String field, final boolean throwErrors, final boolean isCheck, final boolean handleProperties) {
        switch (field) {
            case "addOptionListForSeasonPass":
                return new Closure(this, "addOptionListForSeasonPass");
            case "getCompareSeasonChannelIndex":
                return new Closure(this, "getCompareSeasonChannelIndex");
            case "addKeepUntil":
                return new Closure(this, "addKeepUntil");
            case "mChannelTimes":
                return this.mChannelTimes;
            case "mOptionModel":
                return this.mOptionModel;
            case "handleCommit":
                return new Closure(this, "handleCommit");
            case "addChannel":
                return new Closure(this, "addChannel");
            case "compareChannelTime":
                return new Closure(this, "compareChannelTime");
            case "mUserSelectedHdPreference":
                return this.mUserSelectedHdPreference;
            case "addReminder":
                return new Closure(this, "addReminder");
            case "initForSeasonPass":
                return new Closure(this, "initForSeasonPass");
            case "initForWishlist":
                return new Closure(this, "initForWishlist");
            case "mRecordingToModify":
                return this.mRecordingToModify;
            case "addStartRecording":
                return new Closure(this, "addStartRecording");
            case "mChannelHash":
                return this.mChannelHash;
            case "mChannelList":
                return this.mChannelList;
            case "addCost":
                return new Closure(this, "addCost");
            case "filterOptionModel":
                return new Closure(this, "filterOptionModel");
            case "addStopRecording":
                return new Closure(this, "addStopRecording");
            case "getOptionModel":
                return new Closure(this, "getOptionModel");
            case "compareInt":
                return new Closure(this, "compareInt");
            case "maybeAddToDupeChannelMap":
                return new Closure(this, "maybeAddToDupeChannelMap");
            case "addDivider":
                return new Closure(this, "addDivider");
            case "addInclude":
                return new Closure(this, "addInclude");
            case "compareBool":
                return new Closure(this, "compareBool");
            case "addAutoRecord":
                return new Closure(this, "addAutoRecord");
            case "setActiveStates":
                return new Closure(this, "setActiveStates");
            case "addOptionListForCollection":
                return new Closure(this, "addOptionListForCollection");
            case "addStartFromSeasonOrYear":
                return new Closure(this, "addStartFromSeasonOrYear");
            case "initForRecording":
                return new Closure(this, "initForRecording");
            case "mDevice":
                return this.mDevice;
            case "addCloudDvr":
                return new Closure(this, "addCloudDvr");
            case "mSubscriptionData":
                return this.mSubscriptionData;
            case "mIsOnePass":
                return this.mIsOnePass;
            case "appendSeasonOrYearToList":
                return new Closure(this, "appendSeasonOrYearToList");
            case "isEpgPaddingEnabled":
                return new Closure(this, "isEpgPaddingEnabled");
            case "mSetType":
                return this.mSetType;
            case "isAutoExtendRecordingsEnabled":
                return new Closure(this, "isAutoExtendRecordingsEnabled");
            case "mPreviousOptionListModels":
                return this.mPreviousOptionListModels;
            case "initForCollection":
                return new Closure(this, "initForCollection");
            case "getPreviousOptionListModelOfType":
                return new Closure(this, "getPreviousOptionListModelOfType");
            case "addRecordType":
                return new Closure(this, "addRecordType");
            case "addKeepAtMost":
                return new Closure(this, "addKeepAtMost");
            case "addChannelTime":
                return new Closure(this, "addChannelTime");
            case "mOptionsDoneFunc":
                return this.mOptionsDoneFunc;
            case "addOptionListForRecording":
                return new Closure(this, "addOptionListForRecording");
            case "initForRepeatManual":
                return new Closure(this, "initForRepeatManual");
            case "mSeasonPassData":
                return this.mSeasonPassData;
            case "mUserSelectedShowStatus":
                return this.mUserSelectedShowStatus;
            case "addOptionListForWishList":
                return new Closure(this, "addOptionListForWishList");
            case "addGetInHdForWishlist":
                return new Closure(this, "addGetInHdForWishlist");
            case "onSelectingOption":
                return new Closure(this, "onSelectingOption");
            case "addGetInHd":
                return new Closure(this, "addGetInHd");
            case "addChannelTimeFromRecording":
                return new Closure(this, "addChannelTimeFromRecording");
            case "newList":
                return new Closure(this, "newList");
            case "reloadOptionList":
                return new Closure(this, "reloadOptionList");
            case "addOptionListForRepeatManual":
                return new Closure(this, "addOptionListForRepeatManual");
            default:
                break;
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

    /**
     * Lists the instance field names for reflection; methods are not listed, and neither are the
     * statics TAG and gDebugEnv.
     */
    @Override
    public void __hx_getFields(final Array<String> fields) {
        fields.push("mSetType");
        fields.push("mDevice");
        fields.push("mChannelList");
        fields.push("mChannelHash");
        fields.push("mChannelTimes");
        fields.push("mUserSelectedHdPreference");
        fields.push("mUserSelectedShowStatus");
        fields.push("mRecordingToModify");
        fields.push("mOptionsDoneFunc");
        fields.push("mIsOnePass");
        fields.push("mSeasonPassData");
        fields.push("mSubscriptionData");
        fields.push("mPreviousOptionListModels");
        fields.push("mOptionModel");
        super.__hx_getFields(fields);
    }

    /**
     * Reflective call dispatcher: arguments are taken from the array by position and converted
     * with the runtime's toBool and toInt where the parameter is primitive. Methods with a result
     * return it directly; void methods break out, so the call yields null. Unknown names go to
     * HxObject.
     */
    @Override
    public Object __hx_invokeField(final String field, final Array args) {
        switch (field) {
            case "addOptionListForSeasonPass":
                this.addOptionListForSeasonPass();
                break;
            case "getCompareSeasonChannelIndex":
                return this.getCompareSeasonChannelIndex((ChannelNumber)args.__get(0));
            case "addKeepUntil":
                this.addKeepUntil(args.__get(0));
                break;
            case "handleCommit":
                this.handleCommit(haxe.lang.Runtime.toBool(args.__get(0)));
                break;
            case "addChannel":
                this.addChannel();
                break;
            case "compareChannelTime":
                return this.compareChannelTime(args.__get(0), args.__get(1));
            case "addReminder":
                this.addReminder();
                break;
            case "initForSeasonPass":
                this.initForSeasonPass((ISeasonPassTaskModel)args.__get(0), (Function)args.__get(1));
                break;
            case "initForWishlist":
                this.initForWishlist((IWishListRecordTaskModel)args.__get(0), (Function)args.__get(1));
                break;
            case "addStartRecording":
                this.addStartRecording();
                break;
            case "addCost":
                this.addCost();
                break;
            case "filterOptionModel":
                this.filterOptionModel();
                break;
            case "addStopRecording":
                this.addStopRecording();
                break;
            case "getOptionModel":
                return this.getOptionModel();
            case "compareInt":
                return this.compareInt(args.__get(0), args.__get(1));
            case "maybeAddToDupeChannelMap":
                this.maybeAddToDupeChannelMap((ChannelTimeItemModelImpl)args.__get(0), (Channel)args.__get(1));
                break;
            case "addDivider":
                this.addDivider((OptionLabel)args.__get(0));
                break;
            case "addInclude":
                this.addInclude();
                break;
            case "compareBool":
                return this.compareBool(args.__get(0), args.__get(1));
            case "addAutoRecord":
                this.addAutoRecord();
                break;
            case "setActiveStates":
                this.setActiveStates(haxe.lang.Runtime.toBool(args.__get(0)));
                break;
            case "addOptionListForCollection":
                this.addOptionListForCollection();
                break;
            case "addStartFromSeasonOrYear":
                this.addStartFromSeasonOrYear();
                break;
            case "initForRecording":
                this.initForRecording((IRecordTaskModel)args.__get(0), (Function)args.__get(1));
                break;
            case "addCloudDvr":
                this.addCloudDvr();
                break;
            case "appendSeasonOrYearToList":
                this.appendSeasonOrYearToList((OptionListModelImpl)args.__get(0), haxe.lang.Runtime.toInt(args.__get(1)), haxe.lang.Runtime.toInt(args.__get(2)));
                break;
            case "isEpgPaddingEnabled":
                return this.isEpgPaddingEnabled();
            case "isAutoExtendRecordingsEnabled":
                return this.isAutoExtendRecordingsEnabled();
            case "initForCollection":
                this.initForCollection((ICollectionTaskModel)args.__get(0), (Function)args.__get(1));
                break;
            case "getPreviousOptionListModelOfType":
                return this.getPreviousOptionListModelOfType((OptionListType)args.__get(0));
            case "addRecordType":
                this.addRecordType();
                break;
            case "addKeepAtMost":
                this.addKeepAtMost();
                break;
            case "addChannelTime":
                this.addChannelTime();
                break;
            case "addOptionListForRecording":
                this.addOptionListForRecording();
                break;
            case "initForRepeatManual":
                this.initForRepeatManual((IRecordTaskModel)args.__get(0), (Function)args.__get(1));
                break;
            case "addOptionListForWishList":
                this.addOptionListForWishList();
                break;
            case "addGetInHdForWishlist":
                this.addGetInHdForWishlist();
                break;
            case "onSelectingOption":
                this.onSelectingOption((OptionListType)args.__get(0), (OptionItemModel)args.__get(1), haxe.lang.Runtime.toInt(args.__get(2)));
                break;
            case "addGetInHd":
                this.addGetInHd();
                break;
            case "addChannelTimeFromRecording":
                this.addChannelTimeFromRecording();
                break;
            case "newList":
                return this.newList((OptionListType)args.__get(0), (Function)args.__get(1));
            case "reloadOptionList":
                this.reloadOptionList();
                break;
            case "addOptionListForRepeatManual":
                this.addOptionListForRepeatManual();
                break;
            default:
                return super.__hx_invokeField(field, args);
        }
        return null;
    }

    /**
     * Reflective write: casts the value to the field's declared type, so a value of the wrong type
     * fails the cast; the value passed in is returned unchanged.
     */
    @Override
    public Object __hx_setField(final String field, final Object value, final boolean handleProperties) {
        switch (field) {
            case "mChannelTimes":
                this.mChannelTimes = (Array)value;
                return value;
            case "mOptionModel":
                this.mOptionModel = (OptionModelImpl)value;
                return value;
            case "mUserSelectedHdPreference":
                this.mUserSelectedHdPreference = (HdPreference)value;
                return value;
            case "mRecordingToModify":
                this.mRecordingToModify = (Recording)value;
                return value;
            case "mChannelHash":
                this.mChannelHash = (StringMap)value;
                return value;
            case "mChannelList":
                this.mChannelList = (OptionListModelImpl)value;
                return value;
            case "mDevice":
                this.mDevice = (Device)value;
                return value;
            case "mSubscriptionData":
                this.mSubscriptionData = (ISubscriptionData)value;
                return value;
            case "mIsOnePass":
                this.mIsOnePass = haxe.lang.Runtime.toBool(value);
                return value;
            case "mSetType":
                this.mSetType = (OptionSetType)value;
                return value;
            case "mPreviousOptionListModels":
                this.mPreviousOptionListModels = (Array)value;
                return value;
            case "mOptionsDoneFunc":
                this.mOptionsDoneFunc = (Function)value;
                return value;
            case "mSeasonPassData":
                this.mSeasonPassData = (IOnePassSubscriptionData)value;
                return value;
            case "mUserSelectedShowStatus":
                this.mUserSelectedShowStatus = (ShowStatus)value;
                return value;
            default:
                break;
        }
        return super.__hx_setField(field, value, handleProperties);
    }

    /**
     * Pattern shared by every add method: if a list of the same type survived the last rebuild,
     * that same object, with its current selection, goes back into the model instead of a fresh
     * list built from the task data.
     */
    public void addAutoRecord() {
        if (this.getPreviousOptionListModelOfType(OptionListType.AUTO_RECORD) != null) {
            this.mOptionModel.addOptionList(this.getPreviousOptionListModelOfType(OptionListType.AUTO_RECORD));
            return;
        }
        // The comparator is a stateless function object created once and cached in its static
        // __hx_current, so later calls reuse the same instance.
        RecordingOptionController_addAutoRecord_956__Fun fun;
        if (RecordingOptionController_addAutoRecord_956__Fun.__hx_current != null) {
            fun = RecordingOptionController_addAutoRecord_956__Fun.__hx_current;
        }
        else {
            fun = new RecordingOptionController_addAutoRecord_956__Fun();
            RecordingOptionController_addAutoRecord_956__Fun.__hx_current = fun;
        }
        final OptionListModelImpl list = this.newList(OptionListType.AUTO_RECORD, fun);
        list.addOption(new OptionItemLabel(OptionLabel.AUTO_RECORD_NO, false));
        list.addOption(new OptionItemLabel(OptionLabel.AUTO_RECORD_YES, true));
        // The initial selection comes from the task data's autoRecord flag, matched against the
        // false and true data of the two labels.
        list.setSelectionFromData(this.mSubscriptionData.get_autoRecord());
        this.mOptionModel.addOptionList(list);
    }

    /**
     * Builds the season pass channel list from three parts: one item per recordable offer channel,
     * the season pass's own channel when no offer matched it, and a final All Channels label whose
     * data is null. The method reads mSeasonPassData, so it works only in the season pass flow,
     * and mChannelHash exists only for the duration of this call.
     */
    public void addChannel() {
        if (this.getPreviousOptionListModelOfType(OptionListType.CHANNEL) != null) {
            this.mOptionModel.addOptionList(this.getPreviousOptionListModelOfType(OptionListType.CHANNEL));
            return;
        }
        // mChannelList holds this list, with compareChannelTime as its comparator.
        this.mChannelList = this.newList(OptionListType.CHANNEL, new Closure(this, "compareChannelTime"));
        this.mChannelHash = new StringMap<EnumValueMap<ChannelGeneralSourceType, ChannelTimeItemModelImpl>>();
        int selectedIndex = -1;
        // The season pass channel is used for preselection only if it carries a ChannelNumber
        // under key 185. Without one, channelTimeItemModelImpl stays null and the selection falls
        // back to the All Channels label.
        final boolean hasSeasonChannel = this.mSeasonPassData.get_channel() != null;
        boolean hasSeasonChannelNumber;
        if (hasSeasonChannel) {
            final Channel seasonChannel = this.mSeasonPassData.get_channel();
            seasonChannel.mHasCalled.set(185, Boolean.valueOf(true));
            hasSeasonChannelNumber = seasonChannel.mFields.get(185) != null;
        }
        else {
            hasSeasonChannelNumber = false;
        }
        ChannelTimeItemModelImpl channelTimeItemModelImpl;
        if (hasSeasonChannel && hasSeasonChannelNumber) {
            final Channel seasonChannel = this.mSeasonPassData.get_channel();
            final Channel auditedChannel = this.mSeasonPassData.get_channel();
            auditedChannel.mDescriptor.auditGetValue(185, auditedChannel.mHasCalled.exists(185), auditedChannel.mFields.exists(185));
            // The item's index is the position of the first offer whose channel number compares
            // equal to the season channel's number, or 0 when none does.
            final int compareSeasonChannelIndex = this.getCompareSeasonChannelIndex((ChannelNumber)auditedChannel.mFields.get(185));
            channelTimeItemModelImpl = new ChannelTimeItemModelImpl(seasonChannel, null, compareSeasonChannelIndex);
        }
        else {
            channelTimeItemModelImpl = null;
        }
        // selected and selectedIndex track the first offer item whose channel matches the season
        // channel. listIndex grows only when an item is actually added, so it is the item's
        // position in mChannelList.
        if (this.mSubscriptionData.get_offerListArray() != null) {
            final Array<Offer> offerListArray = this.mSubscriptionData.get_offerListArray();
            selectedIndex = -1;
            int i = 0;
            boolean selected = false;
            int listIndex = 0;
            while (i < offerListArray.length) {
                final Offer offer = (Offer)offerListArray.__get(i);
                ++i;
                if (offer == null) {
                    Asserts.INTERNAL_fail(false, false, "offer != null", "null offer in season pass array?", new DynamicObject(new String[] { "className", "fileName", "methodName" }, new Object[] { "com.torvatro.uimodels.model.option.RecordingOptionController", "RecordingOptionController.hx", "addChannel" }, new String[] { "lineNumber" }, new double[] { 1058.0 }));
                }
                // An offer is dropped in any of these cases: it lacks a value under 135, it has no
                // Channel under 116, its channel has a value under 174 that is false, or
                // MdoUtil.isChannelRecordable rejects the channel.
                final Object channelField = offer.mFields.get(116);
                final Channel channel = channelField == null ? null : (Channel)channelField;
                offer.mHasCalled.set(135, Boolean.valueOf(true));
                final boolean lacksField135 = offer.mFields.get(135) == null;
                final boolean skipOffer = lacksField135 || channel == null;
                boolean flaggedOff;
                if (!skipOffer) {
                    channel.mHasCalled.set(174, Boolean.valueOf(true));
                    final boolean hasField174 = channel.mFields.get(174) != null;
                    boolean field174Off;
                    if (hasField174) {
                        channel.mDescriptor.auditGetValue(174, channel.mHasCalled.exists(174), channel.mFields.exists(174));
                        field174Off = !haxe.lang.Runtime.toBool(channel.mFields.get(174));
                    }
                    else {
                        field174Off = false;
                    }
                    flaggedOff = hasField174 && field174Off;
                }
                else {
                    flaggedOff = false;
                }
                if (skipOffer || flaggedOff || !MdoUtil.isChannelRecordable(channel, null)) {
                    continue;
                }
                // Each item is registered in mChannelHash, so that a channel number arriving from
                // several source types gets all of its items flagged as duplicates.
                final ChannelTimeItemModelImpl offerItem = new ChannelTimeItemModelImpl(channel, null, listIndex);
                this.maybeAddToDupeChannelMap(offerItem, channel);
                this.mChannelList.addOption(new OptionItemObject(offerItem));
                // Once selected is true the comparison is skipped, so the first matching offer
                // wins; null is passed as the time argument.
                if (channelTimeItemModelImpl != null && !selected && (selected = offerItem.compareChannelAndTime(channelTimeItemModelImpl.getChannel(), null))) {
                    selectedIndex = listIndex;
                }
                ++listIndex;
            }
        }
        boolean recordable;
        if (channelTimeItemModelImpl != null) {
            // When the runtime value FORCE_CHANNEL_SUBSCRIPTION_CHECK_INCLUDE_IS_RECEIVED_FLAG is
            // on, the season channel must also report isReceived before it can be appended.
            if (!RuntimeValues.getBool(RuntimeValueEnum.FORCE_CHANNEL_SUBSCRIPTION_CHECK_INCLUDE_IS_RECEIVED_FLAG, null, null)) {
                recordable = channelTimeItemModelImpl.getChannel().isRecordable();
            }
            else {
                recordable = channelTimeItemModelImpl.getChannel().isRecordable() && channelTimeItemModelImpl.getChannel().isReceived();
            }
        }
        else {
            recordable = false;
        }
        // Example: the season channel is recordable but matched no offer item, and two offer items
        // were added. The season channel item is appended at index 2, the count minus one, and
        // becomes the selection.
        if (selectedIndex < 0 && recordable) {
            this.mChannelList.addOption(new OptionItemObject(channelTimeItemModelImpl));
            selectedIndex = this.mChannelList.getCount() - 1;
        }
        // All Channels is always the last item, so when nothing was selected, count minus one
        // points at it. Example: two offer items plus the label give count 3 and index 2.
        this.mChannelList.addOption(new OptionItemLabel(OptionLabel.CHANNEL_ALL_CHANNELS, null));
        if (selectedIndex < 0) {
            this.mChannelList.setCurrentIndexInternal(this.mChannelList.getCount() - 1);
        }
        else {
            this.mChannelList.setCurrentIndexInternal(selectedIndex);
        }
        this.mOptionModel.addOptionList(this.mChannelList);
        // The duplicate map is needed only while items are created; because it is cleared here,
        // maybeAddToDupeChannelMap must not run outside addChannel and addChannelTime.
        this.mChannelHash = null;
    }

    /**
     * Builds the channel-and-time list for single recordings: one item per offer, each with its
     * channel and the Date under key 229, with the offer the task data already holds preselected.
     * Unlike addChannel, no offer is filtered out, so an item's list index equals its offer's
     * position in offerListArray. handleCommit relies on that when it maps the selection back to
     * an offer.
     */
    public void addChannelTime() {
        if (this.getPreviousOptionListModelOfType(OptionListType.CHANNEL_AND_TIME) != null) {
            this.mOptionModel.addOptionList(this.getPreviousOptionListModelOfType(OptionListType.CHANNEL_AND_TIME));
            return;
        }
        this.mChannelList = this.newList(OptionListType.CHANNEL_AND_TIME, new Closure(this, "compareChannelTime"));
        this.mChannelHash = new StringMap<EnumValueMap<ChannelGeneralSourceType, ChannelTimeItemModelImpl>>();
        ChannelTimeItemModelImpl channelTimeItemModelImpl;
        if (this.mSubscriptionData.get_channel() == null) {
            channelTimeItemModelImpl = null;
        }
        else {
            // The reference item uses the task data's channel; its index is the count of a list
            // just created, which is 0.
            channelTimeItemModelImpl = new ChannelTimeItemModelImpl(this.mSubscriptionData.get_channel(), null, this.mChannelList.getCount());
        }
        int selectedIndex = -1;
        if (this.mSubscriptionData.get_offerListArray() != null) {
            final Array<Offer> offerListArray = this.mSubscriptionData.get_offerListArray();
            selectedIndex = -1;
            int listIndex = 0;
            int i = 0;
            boolean exactMatched = false;
            while (i < offerListArray.length) {
                final Offer offer = (Offer)offerListArray.__get(i);
                ++i;
                final Object channelField = offer.mFields.get(116);
                final Channel channel = channelField == null ? null : (Channel)channelField;
                if (channel == null) {
                    Asserts.INTERNAL_fail(true, false, "channel != null", "explicit recordings cannot use All Channels", new DynamicObject(new String[] { "className", "fileName", "methodName" }, new Object[] { "com.torvatro.uimodels.model.option.RecordingOptionController", "RecordingOptionController.hx", "addChannelTime" }, new String[] { "lineNumber" }, new double[] { 1168.0 }));
                }
                final Object dateField = offer.mFields.get(229);
                final Date date = dateField == null ? null : (Date)dateField;
                final ChannelTimeItemModelImpl offerItem = new ChannelTimeItemModelImpl(channel, date, listIndex);
                this.maybeAddToDupeChannelMap(offerItem, channel);
                this.mChannelList.addOption(new OptionItemObject(offerItem));
                boolean matchesOffer = false;
                // An exact match compares the item against both the reference channel and the time
                // of the task data's current offer.
                if (channelTimeItemModelImpl != null && this.mSubscriptionData.get_offer() != null) {
                    final ChannelItemModel currentChannel = channelTimeItemModelImpl.getChannel();
                    final Object offerDateField = this.mSubscriptionData.get_offer().mFields.get(229);
                    matchesOffer = offerItem.compareChannelAndTime(currentChannel, offerDateField == null ? null : (Date)offerDateField);
                }
                // A later match overwrites an earlier one until an exact match is selected, which
                // is then kept. Both an exact channel-and-time match and a channel match compared
                // with no time count.
                if (!exactMatched && (matchesOffer || channelTimeItemModelImpl != null && offerItem.compareChannelAndTime(channelTimeItemModelImpl.getChannel(), null))) {
                    selectedIndex = listIndex;
                    exactMatched = matchesOffer;
                }
                ++listIndex;
            }
            // With no match after the loop, the task data's own offer is added if it has a
            // channel. It is pushed onto offerListArray first, and getCount() equals the array
            // length before that push, so the new item's index is that offer's array position. An
            // offer without a channel under 116 makes the first item the selection.
            if (this.mSubscriptionData.get_offer() != null) {
                if (selectedIndex < 0) {
                    final Offer offer = this.mSubscriptionData.get_offer();
                    offer.mHasCalled.set(116, Boolean.valueOf(true));
                    if (offer.mFields.get(116) != null) {
                        this.mSubscriptionData.get_offerListArray().push(offer);
                        final Object channelField = offer.mFields.get(116);
                        final Channel channel = channelField == null ? null : (Channel)channelField;
                        final Object dateField = offer.mFields.get(229);
                        final Date date = dateField == null ? null : (Date)dateField;
                        final int count = this.mChannelList.getCount();
                        this.mChannelList.addOption(new OptionItemObject(new ChannelTimeItemModelImpl(channel, date, count)));
                        selectedIndex = this.mChannelList.getCount() - 1;
                    }
                    else {
                        selectedIndex = 0;
                    }
                }
            }
            else if (selectedIndex < 0) {
                selectedIndex = 0;
            }
        }
        // selectedIndex can still be negative here only when offerListArray is null, since every
        // branch above assigns it otherwise.
        if (selectedIndex < 0) {
            Asserts.INTERNAL_fail(false, false, "selectedIndex >= 0", "selection not set for channel-time", new DynamicObject(new String[] { "className", "fileName", "methodName" }, new Object[] { "com.torvatro.uimodels.model.option.RecordingOptionController", "RecordingOptionController.hx", "addChannelTime" }, new String[] { "lineNumber" }, new double[] { 1221.0 }));
        }
        // An empty list is not added to the model, so no CHANNEL_AND_TIME list appears; a
        // non-empty list always gets the index computed above.
        if (this.mChannelList.getCount() > 0) {
            this.mChannelList.setCurrentIndexInternal(selectedIndex);
            this.mOptionModel.addOptionList(this.mChannelList);
        }
        else {
            new DynamicObject(new String[0], new Object[0], new String[0], new double[0]);
        }
        this.mChannelHash = null;
    }

    /**
     * Used for scheduled recordings being modified: the list holds exactly one item, built from
     * the recording's own channel and start Date, so no other offer can be chosen.
     */
    public void addChannelTimeFromRecording() {
        if (this.getPreviousOptionListModelOfType(OptionListType.CHANNEL_AND_TIME) != null) {
            this.mOptionModel.addOptionList(this.getPreviousOptionListModelOfType(OptionListType.CHANNEL_AND_TIME));
            return;
        }
        this.mChannelList = this.newList(OptionListType.CHANNEL_AND_TIME, new Closure(this, "compareChannelTime"));
        final Object channelField = this.mRecordingToModify.mFields.get(116);
        final Channel channel = channelField == null ? null : (Channel)channelField;
        final Object dateField = this.mRecordingToModify.mFields.get(229);
        final Date date = dateField != null ? (Date)dateField : null;
        final int count = this.mChannelList.getCount();
        this.mChannelList.addOption(new OptionItemObject(new ChannelTimeItemModelImpl(channel, date, count)));
        this.mOptionModel.addOptionList(this.mChannelList);
    }

    /**
     * Skipped entirely when there is no device or the device says not to present cloud options. No
     * initial selection is set, so the list keeps whatever index OptionListModelImpl starts at;
     * handleCommit writes the chosen flag to isCloudMirrorEnabled.
     */
    public void addCloudDvr() {
        if (this.mDevice == null || !this.mDevice.shouldPresentCloudUIOptions()) {
            return;
        }
        if (this.getPreviousOptionListModelOfType(OptionListType.CLOUD_DVR) != null) {
            this.mOptionModel.addOptionList(this.getPreviousOptionListModelOfType(OptionListType.CLOUD_DVR));
            return;
        }
        final OptionListModelImpl list = this.newList(OptionListType.CLOUD_DVR, new Closure(this, "compareBool"));
        list.addOption(new OptionItemLabel(OptionLabel.CDVR_MIRROR_IF_POSSIBLE, true));
        list.addOption(new OptionItemLabel(OptionLabel.CDVR_MIRROR_NO, false));
        this.mOptionModel.addOptionList(list);
    }

    /**
     * Offered only when the runtime value SHOW_RENT_BUY_ENABLED is on. That check comes before the
     * reuse lookup, so turning the value off also drops a previously built cost list at the next
     * rebuild.
     */
    public void addCost() {
        if (RuntimeValues.getBool(RuntimeValueEnum.SHOW_RENT_BUY_ENABLED, null, null)) {
            if (this.getPreviousOptionListModelOfType(OptionListType.COST) != null) {
                this.mOptionModel.addOptionList(this.getPreviousOptionListModelOfType(OptionListType.COST));
                return;
            }
            RecordingOptionController_addCost_935__Fun fun;
            if (RecordingOptionController_addCost_935__Fun.__hx_current != null) {
                fun = RecordingOptionController_addCost_935__Fun.__hx_current;
            }
            else {
                fun = new RecordingOptionController_addCost_935__Fun();
                RecordingOptionController_addCost_935__Fun.__hx_current = fun;
            }
            final OptionListModelImpl list = this.newList(OptionListType.COST, fun);
            list.addOption(new OptionItemLabel(OptionLabel.COST_BUY_OR_RENT_DONT_INCLUDE, CostFilter.FREE));
            list.addOption(new OptionItemLabel(OptionLabel.COST_BUY_OR_RENT_INCLUDE, CostFilter.ANY));
            // Preselects from the season pass cost filter: FREE matches the don't-include label
            // and ANY the include label.
            list.setSelectionFromData(this.mSeasonPassData.get_costFilter());
            this.mOptionModel.addOptionList(list);
        }
    }

    /**
     * A reused divider keeps the label it was first built with, so the optionLabel argument
     * matters only the first time. filterOptionModel removes dividers whenever inactive options
     * are filtered.
     */
    public void addDivider(final OptionLabel optionLabel) {
        OptionListModelImpl list;
        if (this.getPreviousOptionListModelOfType(OptionListType.DIVIDER) != null) {
            list = this.getPreviousOptionListModelOfType(OptionListType.DIVIDER);
        }
        else {
            RecordingOptionController_addDivider_490__Fun fun;
            if (RecordingOptionController_addDivider_490__Fun.__hx_current != null) {
                fun = RecordingOptionController_addDivider_490__Fun.__hx_current;
            }
            else {
                fun = new RecordingOptionController_addDivider_490__Fun();
                RecordingOptionController_addDivider_490__Fun.__hx_current = fun;
            }
            list = this.newList(OptionListType.DIVIDER, fun);
            list.addOption(new OptionItemLabel(optionLabel, null));
        }
        this.mOptionModel.addOptionList(list);
    }

    /**
     * Builds the one-pass HD preference list and records its starting value in
     * mUserSelectedHdPreference, which onSelectingOption restores when the user goes back to All
     * Channels.
     */
    public void addGetInHd() {
        if (this.getPreviousOptionListModelOfType(OptionListType.GET_IN_HD_ONEPASS) != null) {
            this.mOptionModel.addOptionList(this.getPreviousOptionListModelOfType(OptionListType.GET_IN_HD_ONEPASS));
            return;
        }
        RecordingOptionController_addGetInHd_1315__Fun fun;
        if (RecordingOptionController_addGetInHd_1315__Fun.__hx_current != null) {
            fun = RecordingOptionController_addGetInHd_1315__Fun.__hx_current;
        }
        else {
            fun = new RecordingOptionController_addGetInHd_1315__Fun();
            RecordingOptionController_addGetInHd_1315__Fun.__hx_current = fun;
        }
        final OptionListModelImpl list = this.newList(OptionListType.GET_IN_HD_ONEPASS, fun);
        HdPreference hdPreference;
        // Devices with a cloud scheduler are offered only ALWAYS and PREFER, and the stored
        // hdPreference is not consulted. PREFER is chosen unless the existing subscription has a
        // true value under 682, which selects ALWAYS.
        if (this.mDevice.hasCloudScheduler()) {
            list.addOption(new OptionItemLabel(OptionLabel.GET_IN_HD_ALWAYS, HdPreference.ALWAYS));
            list.addOption(new OptionItemLabel(OptionLabel.GET_IN_HD_IF_POSSIBLE, HdPreference.PREFER));
            hdPreference = HdPreference.PREFER;
            final boolean hasSubscription = ((ISeasonPassTaskModel)this.mSeasonPassData).get_subscription() != null;
            boolean hasField682 = false;
            boolean forceHd = false;
            if (hasSubscription) {
                final Subscription subscription = ((ISeasonPassTaskModel)this.mSeasonPassData).get_subscription();
                subscription.mHasCalled.set(682, Boolean.valueOf(true));
                hasField682 = subscription.mFields.get(682) != null;
                if (hasField682) {
                    final Subscription auditedSubscription = ((ISeasonPassTaskModel)this.mSeasonPassData).get_subscription();
                    auditedSubscription.mDescriptor.auditGetValue(682, auditedSubscription.mHasCalled.exists(682), auditedSubscription.mFields.exists(682));
                    forceHd = haxe.lang.Runtime.toBool(auditedSubscription.mFields.get(682));
                }
            }
            if (hasSubscription && hasField682 && forceHd) {
                hdPreference = HdPreference.ALWAYS;
            }
            list.setSelectionFromData(hdPreference);
        }
        else {
            // Other devices get the UHD choices only when the device reports UHD support and the
            // runtime value UHD_PREFERENCES_ENABLED is on; otherwise they get three HD choices.
            // Either way the stored hdPreference selects the item.
            if (this.mDevice != null && this.mDevice.isUhdSupported() && RuntimeValues.getBool(RuntimeValueEnum.UHD_PREFERENCES_ENABLED, null, null)) {
                list.addOption(new OptionItemLabel(OptionLabel.GET_IN_HD_ALWAYS, HdPreference.ALWAYS));
                list.addOption(new OptionItemLabel(OptionLabel.GET_IN_HD_IF_POSSIBLE, HdPreference.PREFER));
                list.addOption(new OptionItemLabel(OptionLabel.GET_IN_UHD_ALWAYS, HdPreference.ALWAYS_UHD));
                list.addOption(new OptionItemLabel(OptionLabel.GET_IN_UHD_IF_POSSIBLE, HdPreference.PREFER_UHD));
                list.addOption(new OptionItemLabel(OptionLabel.GET_IN_HD_NEVER, HdPreference.NEVER));
                list.addOption(new OptionItemLabel(OptionLabel.GET_IN_HD_OR_UHD_ALWAYS, HdPreference.ALWAYS_HD_OR_UHD));
            }
            else {
                list.addOption(new OptionItemLabel(OptionLabel.GET_IN_HD_ALWAYS, HdPreference.ALWAYS));
                list.addOption(new OptionItemLabel(OptionLabel.GET_IN_HD_IF_POSSIBLE, HdPreference.PREFER));
                list.addOption(new OptionItemLabel(OptionLabel.GET_IN_HD_NEVER, HdPreference.NEVER));
            }
            list.setSelectionFromData(this.mSeasonPassData.get_hdPreference());
            hdPreference = this.mSeasonPassData.get_hdPreference();
        }
        this.mUserSelectedHdPreference = hdPreference;
        this.mOptionModel.addOptionList(list);
    }

    /**
     * Wishlist counterpart of addGetInHd that reads mSubscriptionData; unlike addGetInHd, it
     * updates mUserSelectedHdPreference only on the cloud-scheduler path.
     */
    public void addGetInHdForWishlist() {
        if (this.getPreviousOptionListModelOfType(OptionListType.GET_IN_HD_WISHLIST) != null) {
            this.mOptionModel.addOptionList(this.getPreviousOptionListModelOfType(OptionListType.GET_IN_HD_WISHLIST));
            return;
        }
        RecordingOptionController_addGetInHdForWishlist_1375__Fun fun;
        if (RecordingOptionController_addGetInHdForWishlist_1375__Fun.__hx_current != null) {
            fun = RecordingOptionController_addGetInHdForWishlist_1375__Fun.__hx_current;
        }
        else {
            fun = new RecordingOptionController_addGetInHdForWishlist_1375__Fun();
            RecordingOptionController_addGetInHdForWishlist_1375__Fun.__hx_current = fun;
        }
        final OptionListModelImpl list = this.newList(OptionListType.GET_IN_HD_WISHLIST, fun);
        if (this.mDevice.hasCloudScheduler()) {
            list.addOption(new OptionItemLabel(OptionLabel.GET_IN_HD_ALWAYS, HdPreference.ALWAYS));
            list.addOption(new OptionItemLabel(OptionLabel.GET_IN_HD_IF_POSSIBLE, HdPreference.PREFER));
            HdPreference hdPreference = HdPreference.PREFER;
            final boolean hasSubscription = ((IWishListRecordTaskModel)this.mSubscriptionData).get_subscription() != null;
            boolean hasField682 = false;
            boolean forceHd = false;
            if (hasSubscription) {
                final Subscription subscription = ((IWishListRecordTaskModel)this.mSubscriptionData).get_subscription();
                subscription.mHasCalled.set(682, Boolean.valueOf(true));
                hasField682 = subscription.mFields.get(682) != null;
                if (hasField682) {
                    final Subscription auditedSubscription = ((IWishListRecordTaskModel)this.mSubscriptionData).get_subscription();
                    auditedSubscription.mDescriptor.auditGetValue(682, auditedSubscription.mHasCalled.exists(682), auditedSubscription.mFields.exists(682));
                    forceHd = haxe.lang.Runtime.toBool(auditedSubscription.mFields.get(682));
                }
            }
            if (hasSubscription && hasField682 && forceHd) {
                hdPreference = HdPreference.ALWAYS;
            }
            list.setSelectionFromData(hdPreference);
            this.mUserSelectedHdPreference = hdPreference;
        }
        else {
            if (this.mDevice != null && this.mDevice.isUhdSupported() && RuntimeValues.getBool(RuntimeValueEnum.UHD_PREFERENCES_ENABLED, null, null)) {
                list.addOption(new OptionItemLabel(OptionLabel.GET_IN_HD_ALWAYS, HdPreference.ALWAYS));
                list.addOption(new OptionItemLabel(OptionLabel.GET_IN_HD_IF_POSSIBLE, HdPreference.PREFER));
                list.addOption(new OptionItemLabel(OptionLabel.GET_IN_UHD_ALWAYS, HdPreference.ALWAYS_UHD));
                list.addOption(new OptionItemLabel(OptionLabel.GET_IN_UHD_IF_POSSIBLE, HdPreference.PREFER_UHD));
                list.addOption(new OptionItemLabel(OptionLabel.GET_IN_HD_NEVER, HdPreference.NEVER));
                list.addOption(new OptionItemLabel(OptionLabel.GET_IN_HD_OR_UHD_ALWAYS, HdPreference.ALWAYS_HD_OR_UHD));
            }
            else {
                list.addOption(new OptionItemLabel(OptionLabel.GET_IN_HD_ALWAYS, HdPreference.ALWAYS));
                list.addOption(new OptionItemLabel(OptionLabel.GET_IN_HD_IF_POSSIBLE, HdPreference.PREFER));
                list.addOption(new OptionItemLabel(OptionLabel.GET_IN_HD_NEVER, HdPreference.NEVER));
            }
            list.setSelectionFromData(this.mSubscriptionData.get_hdPreference());
        }
        this.mOptionModel.addOptionList(list);
    }

    /**
     * Season pass content source. The selected label drives setActiveStates: streaming only turns
     * recording lists off, and recordings only turns the cost list off.
     */
    public void addInclude() {
        if (this.getPreviousOptionListModelOfType(OptionListType.INCLUDE) != null) {
            this.mOptionModel.addOptionList(this.getPreviousOptionListModelOfType(OptionListType.INCLUDE));
            return;
        }
        RecordingOptionController_addInclude_791__Fun fun;
        if (RecordingOptionController_addInclude_791__Fun.__hx_current != null) {
            fun = RecordingOptionController_addInclude_791__Fun.__hx_current;
        }
        else {
            fun = new RecordingOptionController_addInclude_791__Fun();
            RecordingOptionController_addInclude_791__Fun.__hx_current = fun;
        }
        final OptionListModelImpl list = this.newList(OptionListType.INCLUDE, fun);
        list.addOption(new OptionItemLabel(OptionLabel.INCLUDE_RECORDINGS_AND_STREAMING, ConsumptionSource.ALL));
        list.addOption(new OptionItemLabel(OptionLabel.INCLUDE_RECORDINGS_ONLY, ConsumptionSource.LINEAR));
        list.addOption(new OptionItemLabel(OptionLabel.INCLUDE_STREAMING_ONLY, ConsumptionSource.ON_DEMAND));
        list.setSelectionFromData(this.mSeasonPassData.get_consumptionSource());
        this.mOptionModel.addOptionList(list);
    }

    /**
     * Offers the fixed counts 1, 2, 3, 4, 5, 10 and 25, plus an all-episodes label whose data is
     * 0.
     */
    public void addKeepAtMost() {
        if (this.getPreviousOptionListModelOfType(OptionListType.KEEP_AT_MOST) != null) {
            this.mOptionModel.addOptionList(this.getPreviousOptionListModelOfType(OptionListType.KEEP_AT_MOST));
            return;
        }
        final OptionListModelImpl list = this.newList(OptionListType.KEEP_AT_MOST, new Closure(this, "compareInt"));
        list.addOption(new OptionItemInt(1, 1));
        list.addOption(new OptionItemInt(2, 2));
        list.addOption(new OptionItemInt(3, 3));
        list.addOption(new OptionItemInt(4, 4));
        list.addOption(new OptionItemInt(5, 5));
        list.addOption(new OptionItemInt(10, 10));
        list.addOption(new OptionItemInt(25, 25));
        list.addOption(new OptionItemLabel(OptionLabel.KEEP_AT_MOST_ALL_EPISODES, 0));
        // A stored value outside the fixed set is appended as its own item and selected. Example:
        // keepAtMost 7 matches none of the eight entries at indices 0 to 7, so a new item 7 is
        // added at index 8.
        if (!list.setSelectionFromData(this.mSubscriptionData.get_keepAtMost())) {
            list.addOption(new OptionItemInt(this.mSubscriptionData.get_keepAtMost(), this.mSubscriptionData.get_keepAtMost()));
            list.setCurrentIndexInternal(list.getCount() - 1);
        }
        this.mOptionModel.addOptionList(list);
    }

    /**
     * Builds the deletion-policy list; true makes it a KEEP_UNTIL_ONLY list, which setActiveStates
     * never touches, while null or false gives KEEP_UNTIL. Devices that can only schedule single
     * recordings never get a new list, but a saved list of either type is still restored.
     */
    public void addKeepUntil(Object o) {
        // o is untyped so that reflective callers can pass null; null counts as false.
        final boolean keepUntilOnly = haxe.lang.Runtime.eq(o, null) ? false : haxe.lang.Runtime.toBool(o);
        if (!this.mDevice.canOnlyScheduleSingleRecordings() && this.getPreviousOptionListModelOfType(OptionListType.KEEP_UNTIL) == null && this.getPreviousOptionListModelOfType(OptionListType.KEEP_UNTIL_ONLY) == null) {
            final OptionListType optionListType = keepUntilOnly ? OptionListType.KEEP_UNTIL_ONLY : OptionListType.KEEP_UNTIL;
            RecordingOptionController_addKeepUntil_516__Fun fun;
            if (RecordingOptionController_addKeepUntil_516__Fun.__hx_current != null) {
                fun = RecordingOptionController_addKeepUntil_516__Fun.__hx_current;
            }
            else {
                fun = new RecordingOptionController_addKeepUntil_516__Fun();
                RecordingOptionController_addKeepUntil_516__Fun.__hx_current = fun;
            }
            final OptionListModelImpl list = this.newList(optionListType, fun);
            final Recording recordingToModify = this.mRecordingToModify;
            if (recordingToModify != null) {
                final Object drmField = recordingToModify.mFields.get(520);
                final Drm drm = drmField == null ? null : (Drm)drmField;
                final boolean hasDrm = drm != null;
                boolean hasExpirationDate;
                if (hasDrm) {
                    final Object expirationField = drm.mFields.get(1167);
                    hasExpirationDate = (expirationField == null ? null : (Date)expirationField) != null;
                }
                else {
                    hasExpirationDate = false;
                }
                // When the recording being modified carries a Drm with an expiration Date under
                // 1167, the first item shows that expiration in seconds under the forced-deletion
                // label. Its data is still NEVER_DELETE, so committing it stores the same policy
                // as the plain keep item.
                if (hasDrm && hasExpirationDate) {
                    final Object expirationField = drm.mFields.get(1167);
                    Date expirationDate = null;
                    if (expirationField != null) {
                        expirationDate = (Date)expirationField;
                    }
                    // The haxe Date creates its local calendar on first use from the UTC
                    // calendar's instant, so the millisecond value is the same either way.
                    if (expirationDate.calendar == null) {
                        expirationDate.calendar = new GregorianCalendar();
                        expirationDate.calendar.setTimeInMillis(expirationDate.utcCalendar.getTimeInMillis());
                    }
                    final double expirationTime = haxe.lang.Runtime.toDouble(expirationDate.calendar.getTimeInMillis());
                    // Milliseconds are divided by 1000 and truncated to int; for example, 90,500
                    // ms gives 90.
                    final OptionItemInt optionItemInt = new OptionItemInt((int)(expirationTime / 1000.0), DeletionPolicy.NEVER_DELETE);
                    optionItemInt.setLabel(OptionLabel.KEEP_UNTIL_FORCED_DELETION);
                    list.addOption(optionItemInt);
                }
                else {
                    // The NEVER_DELETE label depends on whether the device keeps shows only in the
                    // cloud.
                    list.addOption(this.mDevice.hasOnlyCloudMyShows() ? new OptionItemLabel(OptionLabel.KEEP_UNTIL_AS_LONG_AS_POSSIBLE, DeletionPolicy.NEVER_DELETE) : new OptionItemLabel(OptionLabel.KEEP_UNTIL_UNTIL_I_DELETE, DeletionPolicy.NEVER_DELETE));
                }
            }
            else {
                list.addOption(this.mDevice.hasOnlyCloudMyShows() ? new OptionItemLabel(OptionLabel.KEEP_UNTIL_AS_LONG_AS_POSSIBLE, DeletionPolicy.NEVER_DELETE) : new OptionItemLabel(OptionLabel.KEEP_UNTIL_UNTIL_I_DELETE, DeletionPolicy.NEVER_DELETE));
            }
            list.addOption(new OptionItemLabel(OptionLabel.KEEP_UNTIL_SPACE_NEEDED, DeletionPolicy.WHEN_SPACE_NEEDED));
            // A null deletion policy leaves the list at its default index.
            if (this.mSubscriptionData.get_deletionPolicy() != null) {
                list.setSelectionFromData(this.mSubscriptionData.get_deletionPolicy());
            }
            this.mOptionModel.addOptionList(list);
            return;
        }
        // Reuse path: KEEP_UNTIL takes priority when both saved types exist. When neither exists
        // nothing is added, which is how single-recording-only devices end up with no keep list.
        OptionListType optionListType;
        if (this.getPreviousOptionListModelOfType(OptionListType.KEEP_UNTIL) != null) {
            optionListType = OptionListType.KEEP_UNTIL;
        }
        else {
            if (this.getPreviousOptionListModelOfType(OptionListType.KEEP_UNTIL_ONLY) == null) {
                return;
            }
            optionListType = OptionListType.KEEP_UNTIL_ONLY;
        }
        this.mOptionModel.addOptionList(this.getPreviousOptionListModelOfType(optionListType));
    }

    /**
     * Collection options are the count limit, deletion policy and both padding lists, with no
     * channel, HD or reminder list.
     */
    public void addOptionListForCollection() {
        this.addKeepAtMost();
        this.addKeepUntil(null);
        this.addStartRecording();
        this.addStopRecording();
    }

    /**
     * Chooses the single-recording lists from mSetType and, when modifying, from the recording's
     * state. Creating, or modifying with neither a recording nor a cloud recording, yields
     * channel-and-time, keep until, start and stop padding, reminder and cloud DVR. The
     * modification paths return early with smaller sets.
     */
    public void addOptionListForRecording() {
        if (this.mSetType != OptionSetType.CREATE_RECORDING) {
            final IRecordTaskModel recordTaskModel = (IRecordTaskModel)this.mSubscriptionData;
            boolean keepUntilOnly = false;
            // A local recording must have a state under key 5. A completed recording gets only the
            // keep list, an in-progress one gets keep and stop padding, and a scheduled one gets
            // its own channel and time plus keep, both paddings and reminder.
            if (this.mRecordingToModify != null) {
                this.mRecordingToModify.mHasCalled.set(5, Boolean.valueOf(true));
                if (this.mRecordingToModify.mFields.get(5) == null) {
                    Asserts.INTERNAL_fail(false, false, "mRecordingToModify.hasState()", "Recording has no state!", new DynamicObject(new String[] { "className", "fileName", "methodName" }, new Object[] { "com.torvatro.uimodels.model.option.RecordingOptionController", "RecordingOptionController.hx", "addOptionListForRecording" }, new String[] { "lineNumber" }, new double[] { 272.0 }));
                }
                final Recording recording = this.mRecordingToModify;
                recording.mDescriptor.auditGetValue(5, recording.mHasCalled.exists(5), recording.mFields.exists(5));
                final RecordingBodyState state = (RecordingBodyState)recording.mFields.get(5);
                switch (state) {
                    case COMPLETE:
                        // keepUntilOnly makes addKeepUntil build a KEEP_UNTIL_ONLY list, but only
                        // for MODIFY_KEEP_UNTIL_ONLY sets.
                        if (this.mSetType == OptionSetType.MODIFY_KEEP_UNTIL_ONLY) {
                            keepUntilOnly = true;
                        }
                        break;
                    case IN_PROGRESS:
                        this.addKeepUntil(null);
                        this.addStopRecording();
                        return;
                    case SCHEDULED:
                        this.addChannelTimeFromRecording();
                        this.addKeepUntil(null);
                        this.addStartRecording();
                        this.addStopRecording();
                        this.addReminder();
                        return;
                    // Any other state raises an assertion and adds no lists.
                    default: {
                        final Recording auditedRecording = this.mRecordingToModify;
                        auditedRecording.mDescriptor.auditGetValue(5, auditedRecording.mHasCalled.exists(5), auditedRecording.mFields.exists(5));
                        Asserts.INTERNAL_fail(false, false, "false", "Invalid recording state in modify recording " + Std.string((RecordingBodyState)auditedRecording.mFields.get(5)), new DynamicObject(new String[] { "className", "fileName", "methodName" }, new Object[] { "com.torvatro.uimodels.model.option.RecordingOptionController", "RecordingOptionController.hx", "addOptionListForRecording" }, new String[] { "lineNumber" }, new double[] { 288.0 }));
                        return;
                    }
                }
                this.addKeepUntil(keepUntilOnly);
                return;
            }
            // Cloud recordings follow the same rule, with CAPTURED in place of COMPLETE. There is
            // no scheduled case, so any other state raises an assertion and adds no lists.
            if (recordTaskModel.get_mdoToModify() instanceof CloudRecording) {
                final CloudRecording cloudRecording = (CloudRecording)recordTaskModel.get_mdoToModify();
                cloudRecording.mDescriptor.auditGetValue(5, cloudRecording.mHasCalled.exists(5), cloudRecording.mFields.exists(5));
                final CloudRecordingState state = (CloudRecordingState)cloudRecording.mFields.get(5);
                switch (state) {
                    case CAPTURED:
                        if (this.mSetType == OptionSetType.MODIFY_KEEP_UNTIL_ONLY) {
                            keepUntilOnly = true;
                        }
                        break;
                    case IN_PROGRESS:
                        this.addKeepUntil(null);
                        this.addStopRecording();
                        return;
                    default:
                        cloudRecording.mDescriptor.auditGetValue(5, cloudRecording.mHasCalled.exists(5), cloudRecording.mFields.exists(5));
                        Asserts.INTERNAL_fail(false, false, "false", "Invalid cloud recording state in modify recording " + Std.string((CloudRecordingState)cloudRecording.mFields.get(5)), new DynamicObject(new String[] { "className", "fileName", "methodName" }, new Object[] { "com.torvatro.uimodels.model.option.RecordingOptionController", "RecordingOptionController.hx", "addOptionListForRecording" }, new String[] { "lineNumber" }, new double[] { 303.0 }));
                        return;
                }
                this.addKeepUntil(keepUntilOnly);
                return;
            }
            // A modification with neither a local nor a cloud recording falls through to the full
            // creation set below.
            this.addChannelTime();
            this.addKeepUntil(null);
        }
        else {
            this.addChannelTime();
            this.addKeepUntil(null);
        }
        this.addStartRecording();
        this.addStopRecording();
        this.addReminder();
        this.addCloudDvr();
    }

    public void addOptionListForRepeatManual() {
        this.addKeepAtMost();
        this.addKeepUntil(null);
        this.addStartRecording();
        this.addStopRecording();
    }

    /**
     * Devices that can record get the full season pass set in this order, which is the display
     * order, with the divider separating content choices from recording options. Devices that
     * cannot record choose only the starting season or year and the cost filter.
     */
    public void addOptionListForSeasonPass() {
        if (this.mDevice.canRecord()) {
            this.addInclude();
            this.addStartFromSeasonOrYear();
            this.addCost();
            this.addDivider(OptionLabel.RECORDING_OPTIONS);
            this.addRecordType();
            this.addChannel();
            this.addGetInHd();
            this.addCloudDvr();
            this.addKeepAtMost();
            this.addKeepUntil(null);
            this.addStartRecording();
            this.addStopRecording();
            this.addReminder();
        }
        else {
            this.addStartFromSeasonOrYear();
            this.addCost();
        }
    }

    /**
     * Wishlist options; addAutoRecord and addGetInHdForWishlist are the lists specific to this
     * flow.
     */
    public void addOptionListForWishList() {
        this.addAutoRecord();
        this.addRecordType();
        this.addKeepAtMost();
        this.addKeepUntil(null);
        this.addGetInHdForWishlist();
        this.addStartRecording();
        this.addStopRecording();
    }

    /**
     * Record type list. Its initial show status is kept in mUserSelectedShowStatus so that
     * onSelectingOption can restore it after new-episodes-only is deselected.
     */
    public void addRecordType() {
        if (this.getPreviousOptionListModelOfType(OptionListType.RECORD_TYPE) != null) {
            this.mOptionModel.addOptionList(this.getPreviousOptionListModelOfType(OptionListType.RECORD_TYPE));
            return;
        }
        RecordingOptionController_addRecordType_976__Fun fun;
        if (RecordingOptionController_addRecordType_976__Fun.__hx_current != null) {
            fun = RecordingOptionController_addRecordType_976__Fun.__hx_current;
        }
        else {
            fun = new RecordingOptionController_addRecordType_976__Fun();
            RecordingOptionController_addRecordType_976__Fun.__hx_current = fun;
        }
        final OptionListModelImpl list = this.newList(OptionListType.RECORD_TYPE, fun);
        list.addOption(new OptionItemLabel(OptionLabel.RECORD_NEW_AND_REPEATS, ShowStatus.RERUNS_ALLOWED));
        list.addOption(new OptionItemLabel(OptionLabel.RECORD_NEW_ONLY, ShowStatus.FIRST_RUN_ONLY));
        list.addOption(new OptionItemLabel(OptionLabel.RECORD_EVERYTHING, ShowStatus.EVERY_EPISODE));
        list.setSelectionFromData(this.mSubscriptionData.get_showStatus());
        this.mUserSelectedShowStatus = this.mSubscriptionData.get_showStatus();
        this.mOptionModel.addOptionList(list);
    }

    /**
     * The reuse check comes before the runtime check, so a saved reminder list is restored even if
     * RECORDING_REMINDERS_ENABLED has changed. The list uses the HD yes and no labels with data
     * true and false, and no initial selection is set.
     */
    public void addReminder() {
        if (this.getPreviousOptionListModelOfType(OptionListType.REMINDER) != null) {
            this.mOptionModel.addOptionList(this.getPreviousOptionListModelOfType(OptionListType.REMINDER));
            return;
        }
        if (RuntimeValues.getBool(RuntimeValueEnum.RECORDING_REMINDERS_ENABLED, null, null)) {
            final OptionListModelImpl list = this.newList(OptionListType.REMINDER, new Closure(this, "compareBool"));
            list.addOption(new OptionItemLabel(OptionLabel.GET_IN_HD_YES, true));
            list.addOption(new OptionItemLabel(OptionLabel.GET_IN_HD_NO, false));
            this.mOptionModel.addOptionList(list);
        }
    }

    /**
     * Builds the starting season or year list: a first-available entry with data 1, a
     * new-episodes-only entry with data 0, then numbered entries. Year guides use START_FROM_YEAR
     * and the others START_FROM_SEASON; a saved list of either type is restored whatever the
     * current guide type.
     */
    public void addStartFromSeasonOrYear() {
        if (this.getPreviousOptionListModelOfType(OptionListType.START_FROM_YEAR) != null || this.getPreviousOptionListModelOfType(OptionListType.START_FROM_SEASON) != null) {
            OptionListType optionListType;
            if (this.getPreviousOptionListModelOfType(OptionListType.START_FROM_YEAR) != null) {
                optionListType = OptionListType.START_FROM_YEAR;
            }
            else {
                optionListType = OptionListType.START_FROM_SEASON;
            }
            this.mOptionModel.addOptionList(this.getPreviousOptionListModelOfType(optionListType));
            return;
        }
        int firstSeasonOrYear = this.mSeasonPassData.get_firstSeasonOrYear();
        final int lastSeasonOrYear = this.mSeasonPassData.get_lastSeasonOrYear();
        OptionListModelImpl optionListModelImpl;
        if (this.mSeasonPassData.get_episodeGuideType() == EpisodeGuideType.YEAR) {
            optionListModelImpl = this.newList(OptionListType.START_FROM_YEAR, new Closure(this, "compareInt"));
            optionListModelImpl.addOption(new OptionItemLabel(OptionLabel.START_FROM_FIRST_AVAILABLE_YEAR, 1));
        }
        else {
            optionListModelImpl = this.newList(OptionListType.START_FROM_SEASON, new Closure(this, "compareInt"));
            optionListModelImpl.addOption(new OptionItemLabel(OptionLabel.START_FROM_FIRST_AVAILABLE_SEASON, 1));
            // season 1 is already covered by the "first available season" entry
            if (firstSeasonOrYear == 1) {
                ++firstSeasonOrYear;
            }
        }
        optionListModelImpl.addOption(new OptionItemLabel(OptionLabel.START_FROM_NEW_EPISODES_ONLY, 0));
        // A firstSeasonOrYear of 0 or below adds no numbered entries, leaving only the two labels.
        if (firstSeasonOrYear > 0) {
            // A span of at most 20 is listed in full. Example: seasons 1 to 8 give entries 2 to 8,
            // because 1 was bumped to 2 above. Seasons 3 to 30 span 27, so they take the
            // gap-splitting path instead.
            if (lastSeasonOrYear - firstSeasonOrYear <= 20) {
                this.appendSeasonOrYearToList(optionListModelImpl, firstSeasonOrYear, lastSeasonOrYear);
            }
            else {
                // The split path needs the task model's explicit list; a null list adds no
                // numbered entries.
                final Array seasonOrYearList = ((ISeasonPassTaskModel)this.mSeasonPassData).getSeasonOrYearList();
                if (seasonOrYearList != null) {
                    // split the list into contiguous ranges, breaking on gaps larger than 10
                    int rangeStart = haxe.lang.Runtime.toInt(seasonOrYearList.__get(0)) == 1 ? 1 : 0;
                    int index;
                    for (index = rangeStart + 1; index < seasonOrYearList.length; ++index) {
                        final int value = haxe.lang.Runtime.toInt(seasonOrYearList.__get(index));
                        final int previousIndex = index - 1;
                        if (Math.abs((double)(value - haxe.lang.Runtime.toInt(seasonOrYearList.__get(previousIndex)))) > 10) {
                            this.appendSeasonOrYearToList(optionListModelImpl, haxe.lang.Runtime.toInt(seasonOrYearList.__get(rangeStart)), haxe.lang.Runtime.toInt(seasonOrYearList.__get(previousIndex)));
                            rangeStart = index;
                        }
                    }
                    // Appends the last range, from rangeStart to the final element. Every integer
                    // inside a range is listed, so a range [2, 5] gives 2, 3, 4 and 5.
                    this.appendSeasonOrYearToList(optionListModelImpl, haxe.lang.Runtime.toInt(seasonOrYearList.__get(rangeStart)), haxe.lang.Runtime.toInt(seasonOrYearList.__get(index - 1)));
                }
            }
        }
        // New-only season passes select the data-0 entry; others select their stored start. In the
        // season path a stored start of 1 therefore selects the first-available label, not a
        // numbered entry.
        optionListModelImpl.setSelectionFromData(!this.mSeasonPassData.get_isNewOnly() ? this.mSeasonPassData.get_startSeasonOrYear() : 0);
        this.mOptionModel.addOptionList(optionListModelImpl);
    }

    /**
     * Start padding list in seconds: an optional extended EPG entry, then on time (0), then 60 up
     * to 600.
     */
    public void addStartRecording() {
        if (this.getPreviousOptionListModelOfType(OptionListType.START_RECORDING) != null) {
            this.mOptionModel.addOptionList(this.getPreviousOptionListModelOfType(OptionListType.START_RECORDING));
            return;
        }
        final OptionListModelImpl list = this.newList(OptionListType.START_RECORDING, new Closure(this, "compareInt"));
        // The extended entry appears only when EPG padding is enabled and the task is a season
        // pass or single recording; its data comes from
        // RecordingMdoUtil.getExtendedEpgPaddingValue.
        if (this.isEpgPaddingEnabled() && (this.mSubscriptionData instanceof ISeasonPassTaskModel || this.mSubscriptionData instanceof IRecordTaskModel)) {
            list.addOption(new OptionItemLabel(OptionLabel.START_RECORDING_EXTENDED, RecordingMdoUtil.getExtendedEpgPaddingValue()));
        }
        // Only season passes have a negative stored start padding reset to 0, and the reset is
        // written into the task data; other task types keep negative values.
        if (this.mSubscriptionData instanceof ISeasonPassTaskModel && this.mSubscriptionData.get_startPaddingSeconds() < 0) {
            this.mSubscriptionData.set_startPaddingSeconds(0);
        }
        list.addOption(new OptionItemLabel(OptionLabel.START_RECORDING_ON_TIME, 0));
        list.addOption(new OptionItemInt(60, 60));
        list.addOption(new OptionItemInt(120, 120));
        list.addOption(new OptionItemInt(180, 180));
        list.addOption(new OptionItemInt(240, 240));
        list.addOption(new OptionItemInt(300, 300));
        list.addOption(new OptionItemInt(600, 600));
        // An unmatched value is appended and selected: a non-negative value as a plain seconds
        // item, a negative one under the WILL_BE_CLIPPED label. Example: 90 seconds becomes a new
        // item after 600.
        if (!list.setSelectionFromData(this.mSubscriptionData.get_startPaddingSeconds())) {
            list.addOption(this.mSubscriptionData.get_startPaddingSeconds() >= 0
                    ? new OptionItemInt(this.mSubscriptionData.get_startPaddingSeconds(), this.mSubscriptionData.get_startPaddingSeconds())
                    : new OptionItemLabel(OptionLabel.WILL_BE_CLIPPED, this.mSubscriptionData.get_startPaddingSeconds()));
            list.setCurrentIndexInternal(list.getCount() - 1);
        }
        this.mOptionModel.addOptionList(list);
    }

    /**
     * Builds the end padding list. The list can be suppressed, can be extended with end-of-game
     * choices, and takes its value from the recording being modified when there is one.
     */
    public void addStopRecording() {
        if (this.getPreviousOptionListModelOfType(OptionListType.STOP_RECORDING) != null) {
            this.mOptionModel.addOptionList(this.getPreviousOptionListModelOfType(OptionListType.STOP_RECORDING));
            return;
        }
        // On devices that keep shows only in the cloud, modifying a recording whose channel has
        // NPVR rules can lock end padding; the method then logs and returns without a stop list.
        if (this.mDevice.hasOnlyCloudMyShows()) {
            final boolean isModifying = this.mRecordingToModify != null;
            boolean hasChannel = false;
            boolean hasRecordingRules = false;
            boolean hasNpvrRules = false;
            boolean paddingLocked = false;
            if (isModifying) {
                hasChannel = this.mSubscriptionData.get_channel() != null;
                if (hasChannel) {
                    final Channel channel = this.mSubscriptionData.get_channel();
                    channel.mHasCalled.set(947, Boolean.valueOf(true));
                    hasRecordingRules = channel.mFields.get(947) != null;
                    if (hasRecordingRules) {
                        final Channel rulesChannel = this.mSubscriptionData.get_channel();
                        rulesChannel.mDescriptor.auditGetValue(947, rulesChannel.mHasCalled.exists(947), rulesChannel.mFields.exists(947));
                        final StreamingAndRecordingRules rules = (StreamingAndRecordingRules)rulesChannel.mFields.get(947);
                        rules.mHasCalled.set(2054, Boolean.valueOf(true));
                        hasNpvrRules = rules.mFields.get(2054) != null;
                        if (hasNpvrRules) {
                            final Channel individualChannel = this.mSubscriptionData.get_channel();
                            individualChannel.mDescriptor.auditGetValue(947, individualChannel.mHasCalled.exists(947), individualChannel.mFields.exists(947));
                            final StreamingAndRecordingRules individualRules = (StreamingAndRecordingRules)individualChannel.mFields.get(947);
                            individualRules.mDescriptor.auditGetValue(2054, individualRules.mHasCalled.exists(2054), individualRules.mFields.exists(2054));
                            final NpvrRecordingRules individualNpvrRules = (NpvrRecordingRules)individualRules.mFields.get(2054);
                            individualNpvrRules.mDescriptor.auditGetValue(1628, individualNpvrRules.mHasCalled.exists(1628), individualNpvrRules.mFields.exists(1628));
                            // Under the individual copy model, end padding locks as soon as the
                            // recording's start Date is earlier than now.
                            final boolean isIndividualCopy = (CopyModelType)individualNpvrRules.mFields.get(1628) == CopyModelType.INDIVIDUAL_COPY_MODEL;
                            boolean individualStarted = false;
                            if (isIndividualCopy) {
                                final Object startField = this.mRecordingToModify.mFields.get(229);
                                final Date startDate = startField == null ? null : (Date)startField;
                                if (startDate.calendar == null) {
                                    startDate.calendar = new GregorianCalendar();
                                    startDate.calendar.setTimeInMillis(startDate.utcCalendar.getTimeInMillis());
                                }
                                final double startTime = haxe.lang.Runtime.toDouble(startDate.calendar.getTimeInMillis());
                                final Date nowTime = DateUtilities.getNowTime();
                                if (nowTime.calendar == null) {
                                    nowTime.calendar = new GregorianCalendar();
                                    nowTime.calendar.setTimeInMillis(nowTime.utcCalendar.getTimeInMillis());
                                }
                                individualStarted = startTime < haxe.lang.Runtime.toDouble(nowTime.calendar.getTimeInMillis());
                            }
                            final boolean individualLocked = isIndividualCopy && individualStarted;
                            // Under the common copy model, end padding locks only once the start
                            // is earlier than now minus the rule's value under 1631. That value is
                            // multiplied by 1000, so it is treated as seconds. Example: a value of
                            // 300 locks once the start is more than 300,000 ms in the past.
                            boolean commonLocked = false;
                            if (!individualLocked) {
                                final Channel commonChannel = this.mSubscriptionData.get_channel();
                                commonChannel.mDescriptor.auditGetValue(947, commonChannel.mHasCalled.exists(947), commonChannel.mFields.exists(947));
                                final StreamingAndRecordingRules commonRules = (StreamingAndRecordingRules)commonChannel.mFields.get(947);
                                commonRules.mDescriptor.auditGetValue(2054, commonRules.mHasCalled.exists(2054), commonRules.mFields.exists(2054));
                                final NpvrRecordingRules commonNpvrRules = (NpvrRecordingRules)commonRules.mFields.get(2054);
                                commonNpvrRules.mDescriptor.auditGetValue(1628, commonNpvrRules.mHasCalled.exists(1628), commonNpvrRules.mFields.exists(1628));
                                final boolean isCommonCopy = (CopyModelType)commonNpvrRules.mFields.get(1628) == CopyModelType.COMMON_COPY_MODEL;
                                boolean pastThreshold = false;
                                if (isCommonCopy) {
                                    final Object startField = this.mRecordingToModify.mFields.get(229);
                                    final Date startDate = startField == null ? null : (Date)startField;
                                    if (startDate.calendar == null) {
                                        startDate.calendar = new GregorianCalendar();
                                        startDate.calendar.setTimeInMillis(startDate.utcCalendar.getTimeInMillis());
                                    }
                                    final double startTime = haxe.lang.Runtime.toDouble(startDate.calendar.getTimeInMillis());
                                    final Date nowTime = DateUtilities.getNowTime();
                                    if (nowTime.calendar == null) {
                                        nowTime.calendar = new GregorianCalendar();
                                        nowTime.calendar.setTimeInMillis(nowTime.utcCalendar.getTimeInMillis());
                                    }
                                    final double now = haxe.lang.Runtime.toDouble(nowTime.calendar.getTimeInMillis());
                                    final Channel thresholdChannel = this.mSubscriptionData.get_channel();
                                    thresholdChannel.mDescriptor.auditGetValue(947, thresholdChannel.mHasCalled.exists(947), thresholdChannel.mFields.exists(947));
                                    final StreamingAndRecordingRules thresholdRules = (StreamingAndRecordingRules)thresholdChannel.mFields.get(947);
                                    thresholdRules.mDescriptor.auditGetValue(2054, thresholdRules.mHasCalled.exists(2054), thresholdRules.mFields.exists(2054));
                                    final NpvrRecordingRules thresholdNpvrRules = (NpvrRecordingRules)thresholdRules.mFields.get(2054);
                                    thresholdNpvrRules.mDescriptor.auditGetValue(1631, thresholdNpvrRules.mHasCalled.exists(1631), thresholdNpvrRules.mFields.exists(1631));
                                    pastThreshold = startTime < now - haxe.lang.Runtime.toInt(thresholdNpvrRules.mFields.get(1631)) * 1000;
                                }
                                commonLocked = isCommonCopy && pastThreshold;
                            }
                            paddingLocked = individualLocked || commonLocked;
                        }
                    }
                }
            }
            if (isModifying && hasChannel && hasRecordingRules && hasNpvrRules && paddingLocked) {
                haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[] { LogLevel.INFO, RecordingOptionController.TAG, RecordingOptionController.TAG + " Cannot modify end padding because of ICM or CCM " }));
                return;
            }
        }
        // Only season passes have a negative stored end padding reset to 0, before it is read.
        if (this.mSubscriptionData instanceof ISeasonPassTaskModel && this.mSubscriptionData.get_endPaddingSeconds() < 0) {
            this.mSubscriptionData.set_endPaddingSeconds(0);
        }
        final OptionListModelImpl list = this.newList(OptionListType.STOP_RECORDING, new Closure(this, "compareInt"));
        int endPadding;
        // When modifying, the recording's own value under 624 is used, or 0 when absent; otherwise
        // the task data's end padding is used.
        if (this.mRecordingToModify != null) {
            final Object endPaddingField = this.mRecordingToModify.mFields.get(624);
            endPadding = haxe.lang.Runtime.toInt(endPaddingField == null ? Integer.valueOf(0) : endPaddingField);
        }
        else {
            endPadding = this.mSubscriptionData.get_endPaddingSeconds();
        }
        if (this.isEpgPaddingEnabled() && (this.mSubscriptionData instanceof ISeasonPassTaskModel || this.mSubscriptionData instanceof IRecordTaskModel)) {
            list.addOption(new OptionItemLabel(OptionLabel.STOP_RECORDING_EXTENDED, RecordingMdoUtil.getExtendedEpgPaddingValue()));
        }
        final IOnePassSubscriptionData seasonPassData = this.mSeasonPassData;
        Subscription subscription;
        // A season pass whose existing subscription has a SeasonPassSource carrying an Id counts
        // as sports eligible below, even when no recording or offer does.
        if ((ISeasonPassTaskModel)seasonPassData != null) {
            subscription = ((ISeasonPassTaskModel)seasonPassData).get_subscription();
        }
        else {
            subscription = null;
        }
        Id seasonPassId;
        if (subscription != null) {
            subscription.mDescriptor.auditGetValue(271, subscription.mHasCalled.exists(271), subscription.mFields.exists(271));
            final IdSetSource source = (IdSetSource)subscription.mFields.get(271);
            if (source instanceof SeasonPassSource) {
                final Object idField = ((SeasonPassSource)source).mFields.get(460);
                seasonPassId = idField == null ? null : (Id)idField;
            }
            else {
                seasonPassId = null;
            }
        }
        else {
            seasonPassId = null;
        }
        // Eligible when any of these passes SportsMdoUtil.isSportsEligible: the existing
        // recording, the current offer or the first offer. A season pass id found above also makes
        // it eligible.
        final boolean sportsEligible = this.mSubscriptionData.get_existingRecording() != null && SportsMdoUtil.isSportsEligible(this.mSubscriptionData.get_existingRecording())
                || this.mSubscriptionData.get_offer() != null && SportsMdoUtil.isSportsEligible(this.mSubscriptionData.get_offer())
                || this.mSubscriptionData.get_offerListArray() != null && this.mSubscriptionData.get_offerListArray().length > 0 && SportsMdoUtil.isSportsEligible(this.mSubscriptionData.get_offerListArray().__get(0))
                || seasonPassId != null;
        // End-of-game items are added only when the current device has auto-extend enabled. Their
        // data are the entries of getEOG_InternalValues, and items 1 to 3 display the matching
        // entry of getEOG_PaddingValues. handleCommit recognises all four by the end-of-game
        // label.
        if (this.isAutoExtendRecordingsEnabled() && sportsEligible) {
            list.addOption(new OptionItemLabel(OptionLabel.STOP_RECORDING_END_OF_GAME, haxe.lang.Runtime.toInt(RecordingMdoUtil.getEOG_InternalValues().__get(0))));
            final OptionItemInt endOfGameOption1 = new OptionItemInt(haxe.lang.Runtime.toInt(RecordingMdoUtil.getEOG_PaddingValues().__get(1)), haxe.lang.Runtime.toInt(RecordingMdoUtil.getEOG_InternalValues().__get(1)));
            endOfGameOption1.setLabel(OptionLabel.STOP_RECORDING_END_OF_GAME);
            list.addOption(endOfGameOption1);
            final OptionItemInt endOfGameOption2 = new OptionItemInt(haxe.lang.Runtime.toInt(RecordingMdoUtil.getEOG_PaddingValues().__get(2)), haxe.lang.Runtime.toInt(RecordingMdoUtil.getEOG_InternalValues().__get(2)));
            endOfGameOption2.setLabel(OptionLabel.STOP_RECORDING_END_OF_GAME);
            list.addOption(endOfGameOption2);
            final OptionItemInt endOfGameOption3 = new OptionItemInt(haxe.lang.Runtime.toInt(RecordingMdoUtil.getEOG_PaddingValues().__get(3)), haxe.lang.Runtime.toInt(RecordingMdoUtil.getEOG_InternalValues().__get(3)));
            endOfGameOption3.setLabel(OptionLabel.STOP_RECORDING_END_OF_GAME);
            list.addOption(endOfGameOption3);
            // For a task already set to auto-extend, the stored padding is mapped to the internal
            // value at the same position so that the selection can match an end-of-game item's
            // data; handleCommit performs the inverse mapping.
            if (this.mSubscriptionData.get_autoExtendRecordings()) {
                if (endPadding == haxe.lang.Runtime.toInt(RecordingMdoUtil.getEOG_PaddingValues().__get(0))) {
                    endPadding = haxe.lang.Runtime.toInt(RecordingMdoUtil.getEOG_InternalValues().__get(0));
                }
                else if (endPadding == haxe.lang.Runtime.toInt(RecordingMdoUtil.getEOG_PaddingValues().__get(1))) {
                    endPadding = haxe.lang.Runtime.toInt(RecordingMdoUtil.getEOG_InternalValues().__get(1));
                }
                else if (endPadding == haxe.lang.Runtime.toInt(RecordingMdoUtil.getEOG_PaddingValues().__get(2))) {
                    endPadding = haxe.lang.Runtime.toInt(RecordingMdoUtil.getEOG_InternalValues().__get(2));
                }
                else if (endPadding == haxe.lang.Runtime.toInt(RecordingMdoUtil.getEOG_PaddingValues().__get(3))) {
                    endPadding = haxe.lang.Runtime.toInt(RecordingMdoUtil.getEOG_InternalValues().__get(3));
                }
            }
        }
        // Plain end padding choices in seconds, from on time up to 10800.
        list.addOption(new OptionItemLabel(OptionLabel.STOP_RECORDING_ON_TIME, 0));
        list.addOption(new OptionItemInt(60, 60));
        list.addOption(new OptionItemInt(120, 120));
        list.addOption(new OptionItemInt(180, 180));
        list.addOption(new OptionItemInt(240, 240));
        list.addOption(new OptionItemInt(300, 300));
        list.addOption(new OptionItemInt(600, 600));
        list.addOption(new OptionItemInt(900, 900));
        list.addOption(new OptionItemInt(1800, 1800));
        list.addOption(new OptionItemInt(3600, 3600));
        list.addOption(new OptionItemInt(5400, 5400));
        list.addOption(new OptionItemInt(10800, 10800));
        // As in addStartRecording, an unmatched value is appended and selected. Here the clipped
        // label is chosen by the sign of the task data's end padding, not of endPadding, which may
        // come from the recording.
        if (!list.setSelectionFromData(endPadding)) {
            list.addOption(this.mSubscriptionData.get_endPaddingSeconds() >= 0
                    ? new OptionItemInt(endPadding, endPadding)
                    : new OptionItemLabel(OptionLabel.WILL_BE_CLIPPED, endPadding));
            list.setCurrentIndexInternal(list.getCount() - 1);
        }
        this.mOptionModel.addOptionList(list);
    }

    /**
     * Adds one int item for each value from first to last inclusive; nothing is added when last is
     * below first.
     */
    public void appendSeasonOrYearToList(final OptionListModelImpl list, int first, final int last) {
        final int end = last + 1;
        for (; first < end; ++first) {
            list.addOption(new OptionItemInt(first, first));
        }
    }

    /**
     * Comparators passed to newList; the haxe runtime converts both values before they are
     * compared.
     */
    public boolean compareBool(final Object o, final Object o2) {
        return haxe.lang.Runtime.toBool(o) == haxe.lang.Runtime.toBool(o2);
    }

    /**
     * Compares two channel-time items using the second item's channel and its date converted
     * through Date.fromTime.
     */
    public boolean compareChannelTime(final Object o, final Object o2) {
        final ChannelTimeItemModelImpl first = (ChannelTimeItemModelImpl)o;
        final ChannelTimeItemModelImpl second = (ChannelTimeItemModelImpl)o2;
        return first.compareChannelAndTime(second.getChannel(), Date.fromTime(second.getDate()));
    }

    public boolean compareInt(final Object o, final Object o2) {
        return haxe.lang.Runtime.toInt(o) == haxe.lang.Runtime.toInt(o2);
    }

    /**
     * Walks from the last list to the first so that removals do not shift lists not yet visited.
     * It removes inactive lists and every divider.
     */
    public void filterOptionModel() {
        for (int i = this.mOptionModel.getListCount() - 1; i >= 0; --i) {
            final OptionListModel optionList = this.mOptionModel.getOptionList(i, null);
            if (optionList != null) {
                final OptionListModelImpl optionListModelImpl = (OptionListModelImpl)optionList;
                if (!optionListModelImpl.isActive() || optionListModelImpl.getOptionListType() == OptionListType.DIVIDER) {
                    this.mOptionModel.removeOptionList(optionListModelImpl);
                }
            }
        }
    }

    /**
     * Returns the position in offerListArray of the first offer whose channel number compares
     * equal under MdoUtil.compareChannelNumbers. Every array entry, null ones included, advances
     * index, so the result is an array position. No match and a null array both give 0, the same
     * as a match at the first offer.
     */
    public int getCompareSeasonChannelIndex(final ChannelNumber channelNumber) {
        if (this.mSubscriptionData.get_offerListArray() != null) {
            final Array<Offer> offerListArray = this.mSubscriptionData.get_offerListArray();
            int index = -1;
            int i = 0;
            while (i < offerListArray.length) {
                final Offer offer = (Offer)offerListArray.__get(i);
                ++i;
                ++index;
                final boolean hasOffer = offer != null;
                boolean hasChannel = false;
                boolean hasChannelNumber = false;
                if (hasOffer) {
                    offer.mHasCalled.set(116, Boolean.valueOf(true));
                    hasChannel = offer.mFields.get(116) != null;
                    if (hasChannel) {
                        offer.mDescriptor.auditGetValue(116, offer.mHasCalled.exists(116), offer.mFields.exists(116));
                        final Channel channel = (Channel)offer.mFields.get(116);
                        channel.mHasCalled.set(185, Boolean.valueOf(true));
                        hasChannelNumber = channel.mFields.get(185) != null;
                    }
                }
                if (hasOffer && hasChannel && hasChannelNumber) {
                    offer.mDescriptor.auditGetValue(116, offer.mHasCalled.exists(116), offer.mFields.exists(116));
                    final Channel channel = (Channel)offer.mFields.get(116);
                    channel.mDescriptor.auditGetValue(185, channel.mHasCalled.exists(185), channel.mFields.exists(185));
                    if (MdoUtil.compareChannelNumbers((ChannelNumber)channel.mFields.get(185), channelNumber) == 0) {
                        return index;
                    }
                }
            }
        }
        return 0;
    }

    public OptionModel getOptionModel() {
        return this.mOptionModel;
    }

    /**
     * Linear search of the lists saved by reloadOptionList. Before the first rebuild the array is
     * null and every lookup returns null, so every add method builds fresh.
     */
    public OptionListModelImpl getPreviousOptionListModelOfType(final OptionListType optionListType) {
        final Array<OptionListModelImpl> previousOptionListModels = this.mPreviousOptionListModels;
        if (previousOptionListModels != null) {
            int i = 0;
            while (i < previousOptionListModels.length) {
                final OptionListModelImpl optionListModelImpl = previousOptionListModels.__get(i);
                ++i;
                if (optionListType == optionListModelImpl.getOptionListType()) {
                    return optionListModelImpl;
                }
            }
        }
        return null;
    }

    /**
     * When b is true, each list's current option is written to the task data according to the list
     * type; when b is false that step is skipped. mOptionsDoneFunc is then called with b in both
     * cases, except when committing finds mOptionModel null, which asserts and returns without the
     * callback.
     */
    public void handleCommit(final boolean b) {
        if (b) {
            if (this.mOptionModel == null) {
                Asserts.INTERNAL_fail(false, false, "mOptionModel != null", "mOptionModel must not be null.", new DynamicObject(new String[] { "className", "fileName", "methodName" }, new Object[] { "com.torvatro.uimodels.model.option.RecordingOptionController", "RecordingOptionController.hx", "handleCommit" }, new String[] { "lineNumber" }, new double[] { 1500.0 }));
                return;
            }
            final int listCount = this.mOptionModel.getListCount();
            for (int i = 0; i < listCount; ++i) {
                // model is reset for each list and is set only by the CHANNEL case.
                ChannelTimeItemModel model = null;
                final OptionListModel optionList = this.mOptionModel.getOptionList(i, null);
                if (optionList == null) {
                    continue;
                }
                final OptionItemModel option = optionList.getOption(optionList.getCurrentIndex());
                if (option == null) {
                    continue;
                }
                final OptionItemBase optionItemBase = (OptionItemBase)option;
                final OptionListType optionListType = optionList.getOptionListType();
                if (optionListType == null) {
                    continue;
                }
                // INCLUDE, START_FROM, COST and GET_IN_HD_ONEPASS write through mSeasonPassData,
                // which only initForSeasonPass sets; those list types are built only in that flow.
                switch (optionListType) {
                    case KEEP_UNTIL:
                    case KEEP_UNTIL_ONLY: {
                        this.mSubscriptionData.set_deletionPolicy((DeletionPolicy)optionItemBase.get_schemaData());
                        break;
                    }
                    case START_RECORDING: {
                        this.mSubscriptionData.set_startPaddingSeconds(haxe.lang.Runtime.toInt(optionItemBase.get_schemaData()));
                        break;
                    }
                    case STOP_RECORDING: {
                        // An end-of-game item turns auto-extend on, and its internal value is
                        // mapped back to the padding value at the same position in
                        // getEOG_PaddingValues before it is stored. A value matching no internal
                        // value is stored unchanged.
                        if (option.getLabelValue() == OptionLabel.STOP_RECORDING_END_OF_GAME) {
                            this.mSubscriptionData.set_autoExtendRecordings(true);
                            int eogPaddingValue = haxe.lang.Runtime.toInt(optionItemBase.get_schemaData());
                            if (eogPaddingValue == haxe.lang.Runtime.toInt(RecordingMdoUtil.getEOG_InternalValues().__get(0))) {
                                eogPaddingValue = haxe.lang.Runtime.toInt(RecordingMdoUtil.getEOG_PaddingValues().__get(0));
                            }
                            else if (eogPaddingValue == haxe.lang.Runtime.toInt(RecordingMdoUtil.getEOG_InternalValues().__get(1))) {
                                eogPaddingValue = haxe.lang.Runtime.toInt(RecordingMdoUtil.getEOG_PaddingValues().__get(1));
                            }
                            else if (eogPaddingValue == haxe.lang.Runtime.toInt(RecordingMdoUtil.getEOG_InternalValues().__get(2))) {
                                eogPaddingValue = haxe.lang.Runtime.toInt(RecordingMdoUtil.getEOG_PaddingValues().__get(2));
                            }
                            else if (eogPaddingValue == haxe.lang.Runtime.toInt(RecordingMdoUtil.getEOG_InternalValues().__get(3))) {
                                eogPaddingValue = haxe.lang.Runtime.toInt(RecordingMdoUtil.getEOG_PaddingValues().__get(3));
                            }
                            this.mSubscriptionData.set_endPaddingSeconds(eogPaddingValue);
                            break;
                        }
                        // Any other stop item turns auto-extend off and stores its seconds
                        // directly.
                        this.mSubscriptionData.set_autoExtendRecordings(false);
                        this.mSubscriptionData.set_endPaddingSeconds(haxe.lang.Runtime.toInt(optionItemBase.get_schemaData()));
                        break;
                    }
                    case INCLUDE: {
                        this.mSeasonPassData.set_consumptionSource((ConsumptionSource)optionItemBase.get_schemaData());
                        break;
                    }
                    case START_FROM_SEASON:
                    case START_FROM_YEAR: {
                        // Data 0 is the new-episodes-only entry, so it sets isNewOnly; the 0 is
                        // also stored as the start value.
                        final int startSeasonOrYear = haxe.lang.Runtime.toInt(optionItemBase.get_schemaData());
                        this.mSeasonPassData.set_isNewOnly(startSeasonOrYear == 0);
                        this.mSeasonPassData.set_startSeasonOrYear(startSeasonOrYear);
                        break;
                    }
                    case CHANNEL_AND_TIME: {
                        final OptionObject object = option.getObject();
                        if (object == null) {
                            haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[] { LogLevel.INFO, RecordingOptionController.TAG, RecordingOptionController.TAG + " handleCommit() - OptionListType.CHANNEL_AND_TIME - optionObject is null" }));
                            break;
                        }
                        final ChannelTimeItemModel channelTime = object.getChannelTime();
                        if (channelTime == null) {
                            haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[] { LogLevel.INFO, RecordingOptionController.TAG, RecordingOptionController.TAG + " handleCommit() - OptionListType.CHANNEL_AND_TIME - channelTimeObject is null" }));
                            break;
                        }
                        // The item's list index picks the offer out of offerListArray; an index
                        // past the end leaves the current offer unchanged.
                        final int listIndex = ((ChannelTimeItemModelImpl)channelTime).getListIndex();
                        if (this.mSubscriptionData.get_offerListArray() != null && this.mSubscriptionData.get_offerListArray().length > listIndex) {
                            this.mSubscriptionData.set_offer((Offer)this.mSubscriptionData.get_offerListArray().__get(listIndex));
                        }
                        break;
                    }
                    case CHANNEL: {
                        // The All Channels label clears the channel, and a channel item stores its
                        // underlying Channel. An item that carries no channel keeps the existing
                        // channel and only logs.
                        if (option.getOptionType() == OptionType.LABLE_VALUE) {
                            this.mSubscriptionData.set_channel(null);
                        }
                        else {
                            final OptionObject object = option.getObject();
                            if (object != null && object.getChannelTime() != null && object.getChannelTime().getChannel() != null) {
                                model = object.getChannelTime();
                                final ChannelItemModelImpl channel = (ChannelItemModelImpl)model.getChannel();
                                this.mSubscriptionData.set_channel(channel.getChannel());
                            }
                            else {
                                haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[] { LogLevel.INFO, RecordingOptionController.TAG, RecordingOptionController.TAG + " handleCommit() - OptionListType.CHANNEL - optionObject is " + Std.string(object) }));
                            }
                        }
                        // With a channel set, the offer is looked up through Lambda.find with a
                        // predicate bound to this controller, and a null array sets the offer to
                        // null. If the channel is the existing value rather than a selected item,
                        // model is null and the offer is left as it was.
                        if (this.mSubscriptionData.get_channel() != null) {
                            if (model == null) {
                                haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[] { LogLevel.INFO, RecordingOptionController.TAG, RecordingOptionController.TAG + " handleCommit() - OptionListType.CHANNEL - channelTimeItemObject is null" }));
                                break;
                            }
                            final Array<Offer> offerListArray = this.mSubscriptionData.get_offerListArray();
                            this.mSubscriptionData.set_offer(offerListArray == null ? null : (Offer)Lambda.find(offerListArray, new RecordingOptionController_handleCommit_1627__Fun(this)));
                        }
                        else {
                            // With no channel, an empty or missing offer list leaves the offer
                            // unchanged. Otherwise the array is reversed in place before the
                            // search, so Lambda.find visits offers starting from the original last
                            // one, and the stored array stays reversed.
                            if (this.mSubscriptionData.get_offerListArray() == null || this.mSubscriptionData.get_offerListArray().length <= 0) {
                                break;
                            }
                            final Array<Offer> offerListArray = this.mSubscriptionData.get_offerListArray();
                            offerListArray.reverse();
                            Function function;
                            if (RecordingOptionController_handleCommit_1641__Fun.__hx_current != null) {
                                function = RecordingOptionController_handleCommit_1641__Fun.__hx_current;
                            }
                            else {
                                final RecordingOptionController_handleCommit_1641__Fun fun = new RecordingOptionController_handleCommit_1641__Fun();
                                function = fun;
                                RecordingOptionController_handleCommit_1641__Fun.__hx_current = fun;
                            }
                            this.mSubscriptionData.set_offer((Offer)Lambda.find(offerListArray, function));
                        }
                        break;
                    }
                    case COST: {
                        this.mSeasonPassData.set_costFilter((CostFilter)optionItemBase.get_schemaData());
                        break;
                    }
                    case RECORD_TYPE: {
                        this.mSubscriptionData.set_showStatus((ShowStatus)optionItemBase.get_schemaData());
                        break;
                    }
                    case GET_IN_HD_ONEPASS: {
                        this.mSeasonPassData.set_hdPreference((HdPreference)optionItemBase.get_schemaData());
                        break;
                    }
                    case GET_IN_HD_WISHLIST: {
                        this.mSubscriptionData.set_hdPreference((HdPreference)optionItemBase.get_schemaData());
                        break;
                    }
                    case KEEP_AT_MOST: {
                        this.mSubscriptionData.set_keepAtMost(haxe.lang.Runtime.toInt(optionItemBase.get_schemaData()));
                        break;
                    }
                    case AUTO_RECORD: {
                        this.mSubscriptionData.set_autoRecord(haxe.lang.Runtime.toBool(optionItemBase.get_schemaData()));
                        break;
                    }
                    case REMINDER: {
                        this.mSubscriptionData.set_reminder(haxe.lang.Runtime.toBool(optionItemBase.get_schemaData()));
                        break;
                    }
                    case CLOUD_DVR: {
                        this.mSubscriptionData.set_isCloudMirrorEnabled(haxe.lang.Runtime.toBool(optionItemBase.get_schemaData()));
                        break;
                    }
                    default:
                        break;
                }
            }
        }
        // Receives the commit flag as its only argument, for both commit and cancel.
        this.mOptionsDoneFunc.__hx_invoke1_o(0.0, b);
    }

    /**
     * Collection flow: only MODIFY_COLLECTION_OPTIONS is expected, and any other command asserts
     * but still builds the same lists under MODIFY_COLLECTION. mOptionModel must exist before the
     * add methods run, because each of them ends by adding its list to it.
     */
    public void initForCollection(final ICollectionTaskModel mSubscriptionData, final Function mOptionsDoneFunc) {
        this.mOptionsDoneFunc = mOptionsDoneFunc;
        if (mOptionsDoneFunc == null) {
            Asserts.INTERNAL_fail(false, false, "onOptionsDoneFunc != null", "RecordingOptionController.initForCollection - collectionTaskModel must not be null!!!", new DynamicObject(new String[] { "className", "fileName", "methodName" }, new Object[] { "com.torvatro.uimodels.model.option.RecordingOptionController", "RecordingOptionController.hx", "initForCollection" }, new String[] { "lineNumber" }, new double[] { 361.0 }));
        }
        this.mSubscriptionData = (ISubscriptionData)mSubscriptionData;
        this.mSetType = OptionSetType.MODIFY_COLLECTION;
        switch (mSubscriptionData.get_command()) {
            case MODIFY_COLLECTION_OPTIONS: {
                break;
            }
            default: {
                Asserts.INTERNAL_fail(false, false, "false", "RecordingOptionController.initForWishlist - " + Std.string(mSubscriptionData.get_command()) + " not supported!", new DynamicObject(new String[] { "className", "fileName", "methodName" }, new Object[] { "com.torvatro.uimodels.model.option.RecordingOptionController", "RecordingOptionController.hx", "initForCollection" }, new String[] { "lineNumber" }, new double[] { 372.0 }));
                break;
            }
        }
        this.mOptionModel = new OptionModelImpl(this.mSetType, new Closure(this, "handleCommit"));
        this.addOptionListForCollection();
        this.setActiveStates(false);
    }

    /**
     * Single-recording flow: maps the command to CREATE_RECORDING, MODIFY_RECORDING or
     * MODIFY_KEEP_UNTIL_ONLY; an unsupported command asserts and keeps CREATE_RECORDING.
     */
    public void initForRecording(final IRecordTaskModel mSubscriptionData, final Function mOptionsDoneFunc) {
        this.mOptionsDoneFunc = mOptionsDoneFunc;
        if (mOptionsDoneFunc == null) {
            Asserts.INTERNAL_fail(false, false, "onOptionsDoneFunc != null", "RecordingOptionPopulator.populateForRecording - onOptionsDoneFunc must not be null!!!", new DynamicObject(new String[] { "className", "fileName", "methodName" }, new Object[] { "com.torvatro.uimodels.model.option.RecordingOptionController", "RecordingOptionController.hx", "initForRecording" }, new String[] { "lineNumber" }, new double[] { 225.0 }));
        }
        this.mSubscriptionData = (ISubscriptionData)mSubscriptionData;
        if (mSubscriptionData == null) {
            Asserts.INTERNAL_fail(false, false, "recordingTaskModel != null", "RecordingOptionPopulator.populateForRecording - recordingTaskModel must not be null!!!", new DynamicObject(new String[] { "className", "fileName", "methodName" }, new Object[] { "com.torvatro.uimodels.model.option.RecordingOptionController", "RecordingOptionController.hx", "initForRecording" }, new String[] { "lineNumber" }, new double[] { 228.0 }));
        }
        this.mSetType = OptionSetType.CREATE_RECORDING;
        switch (mSubscriptionData.get_command()) {
            case NEW_SINGLE_EXPLICIT_OPTIONS:
                this.mSetType = OptionSetType.CREATE_RECORDING;
                break;
            case MODIFY_SINGLE_EXPLICIT:
            case ALREADY_SCHEDULED_SINGLE_EXPLICIT:
                this.mSetType = OptionSetType.MODIFY_RECORDING;
                break;
            case MODIFY_KEEP_UNTIL_OPTIONS:
                this.mSetType = OptionSetType.MODIFY_KEEP_UNTIL_ONLY;
                break;
            default:
                Asserts.INTERNAL_fail(false, false, "false", "RecordingOptionController.populateForRecording - " + Std.string(mSubscriptionData.get_command()) + " not supported!", new DynamicObject(new String[] { "className", "fileName", "methodName" }, new Object[] { "com.torvatro.uimodels.model.option.RecordingOptionController", "RecordingOptionController.hx", "initForRecording" }, new String[] { "lineNumber" }, new double[] { 244.0 }));
                break;
        }
        this.mOptionModel = new OptionModelImpl(this.mSetType, new Closure(this, "handleCommit"));
        // mRecordingToModify must be set before the lists are built, since
        // addOptionListForRecording branches on it and addKeepUntil and addStopRecording read from
        // it.
        this.mRecordingToModify = mSubscriptionData.get_recordingToModify();
        this.addOptionListForRecording();
        this.setActiveStates(false);
    }

    /**
     * Repeating manual recording flow; only MODIFY_MANUAL_RECORDING is expected, matching the
     * dispatch in initWithObject.
     */
    public void initForRepeatManual(final IRecordTaskModel mSubscriptionData, final Function mOptionsDoneFunc) {
        this.mOptionsDoneFunc = mOptionsDoneFunc;
        if (mOptionsDoneFunc == null) {
            Asserts.INTERNAL_fail(false, false, "onOptionsDoneFunc != null", "RecordingOptionController.initForRepeatManual - recordTaskModel must not be null!!!", new DynamicObject(new String[] { "className", "fileName", "methodName" }, new Object[] { "com.torvatro.uimodels.model.option.RecordingOptionController", "RecordingOptionController.hx", "initForRepeatManual" }, new String[] { "lineNumber" }, new double[] { 392.0 }));
        }
        this.mSubscriptionData = (ISubscriptionData)mSubscriptionData;
        this.mSetType = OptionSetType.MODIFY_REPEAT_MANUAL;
        switch (mSubscriptionData.get_command()) {
            case MODIFY_MANUAL_RECORDING:
                break;
            default:
                Asserts.INTERNAL_fail(false, false, "false", "RecordingOptionController.initForRepeatManual - " + Std.string(mSubscriptionData.get_command()) + " not supported!", new DynamicObject(new String[] { "className", "fileName", "methodName" }, new Object[] { "com.torvatro.uimodels.model.option.RecordingOptionController", "RecordingOptionController.hx", "initForRepeatManual" }, new String[] { "lineNumber" }, new double[] { 403.0 }));
                break;
        }
        this.mOptionModel = new OptionModelImpl(this.mSetType, new Closure(this, "handleCommit"));
        this.addOptionListForRepeatManual();
        this.setActiveStates(false);
    }

    /**
     * Season pass flow: the five NEW_SEASON_PASS commands create, and
     * ALREADY_SCHEDULED_SEASON_PASS and MODIFY_SUBSCRIPTION modify. This is the only init method
     * that sets mSeasonPassData and mIsOnePass.
     */
    public void initForSeasonPass(final ISeasonPassTaskModel mSubscriptionData, final Function mOptionsDoneFunc) {
        this.mOptionsDoneFunc = mOptionsDoneFunc;
        if (mOptionsDoneFunc == null) {
            Asserts.INTERNAL_fail(false, false, "onOptionsDoneFunc != null", "RecordingOptionPopulator.populateOnePass - onOptionsDoneFunc must not be null!!!", new DynamicObject(new String[] { "className", "fileName", "methodName" }, new Object[] { "com.torvatro.uimodels.model.option.RecordingOptionController", "RecordingOptionController.hx", "initForSeasonPass" }, new String[] { "lineNumber" }, new double[] { 157.0 }));
        }
        this.mSubscriptionData = (ISubscriptionData)mSubscriptionData;
        // The same task object is held under both interfaces; season-pass-specific getters and
        // setters go through mSeasonPassData.
        this.mSeasonPassData = (IOnePassSubscriptionData)mSubscriptionData;
        if (mSubscriptionData == null) {
            Asserts.INTERNAL_fail(false, false, "seasonPassModel != null", "RecordingOptionPopulator.populateOnePass - seasonPassModel must not be null!!!", new DynamicObject(new String[] { "className", "fileName", "methodName" }, new Object[] { "com.torvatro.uimodels.model.option.RecordingOptionController", "RecordingOptionController.hx", "initForSeasonPass" }, new String[] { "lineNumber" }, new double[] { 162.0 }));
        }
        this.mSetType = OptionSetType.CREATE_ONE_PASS;
        switch (mSubscriptionData.get_command()) {
            case NEW_SEASON_PASS_OPTIONS:
            case NEW_SEASON_PASS_OPTIONS_FROM_RECORDING:
            case NEW_SEASON_PASS_FROM_COLLECTION:
            case NEW_SEASON_PASS_FROM_OFFER:
            case NEW_SEASON_PASS_FROM_RECORDING:
                this.mSetType = OptionSetType.CREATE_ONE_PASS;
                break;
            case ALREADY_SCHEDULED_SEASON_PASS:
            case MODIFY_SUBSCRIPTION:
                this.mSetType = OptionSetType.MODIFY_ONE_PASS;
                break;
            default:
                Asserts.INTERNAL_fail(false, false, "false", "RecordingOptionController.populateForSeasonPass - " + Std.string(mSubscriptionData.get_command()) + " not supported!", new DynamicObject(new String[] { "className", "fileName", "methodName" }, new Object[] { "com.torvatro.uimodels.model.option.RecordingOptionController", "RecordingOptionController.hx", "initForSeasonPass" }, new String[] { "lineNumber" }, new double[] { 184.0 }));
                break;
        }
        this.mIsOnePass = true;
        this.mOptionModel = new OptionModelImpl(this.mSetType, new Closure(this, "handleCommit"));
        this.addOptionListForSeasonPass();
        this.setActiveStates(false);
    }

    /**
     * Wishlist flow: NEW_WISHLIST_OPTIONS and NEW_WISHLIST create, MODIFY_WISHLIST_OPTIONS
     * modifies, and an unsupported command asserts and keeps MODIFY_WISHLIST.
     */
    public void initForWishlist(final IWishListRecordTaskModel mSubscriptionData, final Function mOptionsDoneFunc) {
        this.mOptionsDoneFunc = mOptionsDoneFunc;
        if (mOptionsDoneFunc == null) {
            Asserts.INTERNAL_fail(false, false, "onOptionsDoneFunc != null", "RecordingOptionController.initForWishlist - wishListTaskModel must not be null!!!", new DynamicObject(new String[] { "className", "fileName", "methodName" }, new Object[] { "com.torvatro.uimodels.model.option.RecordingOptionController", "RecordingOptionController.hx", "initForWishlist" }, new String[] { "lineNumber" }, new double[] { 322.0 }));
        }
        this.mSubscriptionData = (ISubscriptionData)mSubscriptionData;
        this.mSetType = OptionSetType.MODIFY_WISHLIST;
        switch (mSubscriptionData.get_command()) {
            case NEW_WISHLIST_OPTIONS:
            case NEW_WISHLIST:
                this.mSetType = OptionSetType.CREATE_WISHLIST;
                break;
            case MODIFY_WISHLIST_OPTIONS:
                this.mSetType = OptionSetType.MODIFY_WISHLIST;
                break;
            default:
                Asserts.INTERNAL_fail(false, false, "false", "RecordingOptionController.initForWishlist - " + Std.string(mSubscriptionData.get_command()) + " not supported!", new DynamicObject(new String[] { "className", "fileName", "methodName" }, new Object[] { "com.torvatro.uimodels.model.option.RecordingOptionController", "RecordingOptionController.hx", "initForWishlist" }, new String[] { "lineNumber" }, new double[] { 337.0 }));
                break;
        }
        this.mOptionModel = new OptionModelImpl(this.mSetType, new Closure(this, "handleCommit"));
        this.addOptionListForWishList();
        this.setActiveStates(false);
    }

    /**
     * False when there is no current device; reads CurrentDevice rather than mDevice.
     */
    public boolean isAutoExtendRecordingsEnabled() {
        return CurrentDevice.hasCurrentDevice() && CurrentDevice.get().isAutoExtendRecordingEnabled();
    }

    /**
     * The runtime value is read on every call, so a change takes effect at the next rebuild.
     */
    public boolean isEpgPaddingEnabled() {
        return RuntimeValues.getBool(RuntimeValueEnum.EPG_PADDING_ENABLED, null, null);
    }

    /**
     * Groups items by the string form of the channel number and then by the item's channel source
     * type; channels without a number are skipped, and mChannelHash must be non-null. Example: key
     * K first seen from source S1 creates {S1: a}, and K from S2 adds b and flags both a and b. K
     * again from S1 finds S1 already present and changes nothing, so that third item is not
     * flagged.
     */
    public void maybeAddToDupeChannelMap(final ChannelTimeItemModelImpl channelTimeItemModelImpl, final Channel channel) {
        final Object channelNumberField = channel.mFields.get(185);
        final ChannelNumber channelNumber = channelNumberField == null ? null : (ChannelNumber)channelNumberField;
        if (channelNumber != null) {
            final String key = Std.string(channelNumber);
            final ChannelGeneralSourceType sourceType = channelTimeItemModelImpl.getChannel().getChannelSourceType();
            if (this.mChannelHash.get(key) == null) {
                final EnumValueMap<ChannelGeneralSourceType, ChannelTimeItemModelImpl> sourceMap = new EnumValueMap<ChannelGeneralSourceType, ChannelTimeItemModelImpl>();
                sourceMap.set(sourceType, channelTimeItemModelImpl);
                this.mChannelHash.set(key, sourceMap);
            }
            else {
                final EnumValueMap<ChannelGeneralSourceType, ChannelTimeItemModelImpl> sourceMap = this.mChannelHash.get(key);
                if (!sourceMap.exists(sourceType)) {
                    sourceMap.set(sourceType, channelTimeItemModelImpl);
                    // the same channel number now appears from several sources; flag all of them
                    final Object iterator = sourceMap.iterator();
                    while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(iterator, "hasNext", null))) {
                        ((ChannelTimeItemModelImpl)haxe.lang.Runtime.callField(iterator, "next", null)).setDuplicateChannel(true);
                    }
                }
            }
        }
    }

    /**
     * Every list reports selections to onSelectingOption, which rebuilds the model after each
     * change; the function argument is the list's comparator.
     */
    public OptionListModelImpl newList(final OptionListType optionListType, final Function function) {
        return new OptionListModelImpl(optionListType, function, new Closure(this, "onSelectingOption"));
    }

    /**
     * Runs after the user picks an option in any list: rebuilds all lists, lets one choice adjust
     * a dependent list, then recomputes active states with true.
     */
    public void onSelectingOption(final OptionListType optionListType, final OptionItemModel optionItemModel, final int n) {
        OptionItemBase optionItemBase;
        try {
            optionItemBase = (OptionItemBase)optionItemModel;
        }
        catch (Throwable t) {
            Exceptions.setException(t);
            optionItemBase = null;
        }
        if (optionItemBase == null) {
            Asserts.INTERNAL_fail(false, false, "curBaseOption != null", "Bad option impl sent to onSelectingOption", new DynamicObject(new String[] { "className", "fileName", "methodName" }, new Object[] { "com.torvatro.uimodels.model.option.RecordingOptionController", "RecordingOptionController.hx", "onSelectingOption" }, new String[] { "lineNumber" }, new double[] { 1703.0 }));
        }
        // Because the rebuild happens first, the dependent lists looked up below are the reused
        // list objects that are now back in mOptionModel.
        this.reloadOptionList();
        if (optionListType == OptionListType.RECORD_TYPE) {
            this.mUserSelectedShowStatus = (ShowStatus)optionItemBase.get_schemaData();
        }
        else if (optionListType == OptionListType.GET_IN_HD_ONEPASS) {
            this.mUserSelectedHdPreference = (HdPreference)optionItemBase.get_schemaData();
        }
        else if (optionListType == OptionListType.CHANNEL || optionListType == OptionListType.CHANNEL_AND_TIME) {
            // Choosing a specific channel forces the HD preference to PREFER; going back to All
            // Channels restores the last preference the user chose, or the initial one.
            final OptionListModel optionListByTypeOrNull = this.mOptionModel.getOptionListByTypeOrNull(OptionListType.GET_IN_HD_ONEPASS, null);
            if (optionListByTypeOrNull != null) {
                HdPreference hdPreference;
                if (optionItemModel.getOptionType() == OptionType.LABLE_VALUE) {
                    hdPreference = this.mUserSelectedHdPreference;
                }
                else {
                    hdPreference = HdPreference.PREFER;
                }
                ((OptionListModelImpl)optionListByTypeOrNull).setSelectionFromData(hdPreference);
            }
        }
        else if (optionListType == OptionListType.START_FROM_SEASON || optionListType == OptionListType.START_FROM_YEAR) {
            // Starting from new episodes only (data 0) forces FIRST_RUN_ONLY; any other start
            // restores the user's last record type.
            final int startSeasonOrYear = haxe.lang.Runtime.toInt(optionItemBase.get_schemaData());
            final OptionListModel optionListByTypeOrNull2 = this.mOptionModel.getOptionListByTypeOrNull(OptionListType.RECORD_TYPE, null);
            if (optionListByTypeOrNull2 != null) {
                if (startSeasonOrYear == 0) {
                    ((OptionListModelImpl)optionListByTypeOrNull2).setSelectionFromData(ShowStatus.FIRST_RUN_ONLY);
                }
                else {
                    ((OptionListModelImpl)optionListByTypeOrNull2).setSelectionFromData(this.mUserSelectedShowStatus);
                }
            }
        }
        this.setActiveStates(true);
    }

    /**
     * Moves every current list into mPreviousOptionListModels, empties the model, then rebuilds
     * using the same flow choice as the init methods. Lists that filterOptionModel removed earlier
     * are no longer in the model, so they are not saved and are rebuilt fresh from the task data.
     */
    public void reloadOptionList() {
        this.mPreviousOptionListModels = new Array<OptionListModelImpl>();
        int i = this.mOptionModel.getListCount();
        // Removes from the end so indices stay valid; the saved array ends up in reverse display
        // order, which does not matter because lookups are by type.
        while (--i >= 0) {
            final OptionListModelImpl list = (OptionListModelImpl)this.mOptionModel.getOptionList(i, null);
            this.mPreviousOptionListModels.push(list);
            this.mOptionModel.removeOptionList(list);
        }
        if (this.mSubscriptionData instanceof ISeasonPassTaskModel) {
            this.addOptionListForSeasonPass();
        }
        else if (this.mSubscriptionData instanceof IRecordTaskModel) {
            if (((IRecordTaskModel)this.mSubscriptionData).get_command() == RecordingCommand.MODIFY_MANUAL_RECORDING) {
                this.addOptionListForRepeatManual();
            }
            else {
                this.addOptionListForRecording();
            }
        }
        else if (this.mSubscriptionData instanceof IWishListRecordTaskModel) {
            this.addOptionListForWishList();
        }
        else if (this.mSubscriptionData instanceof ICollectionTaskModel) {
            this.addOptionListForCollection();
        }
    }

    /**
     * Computes an active flag per list type, starting with 12 types active, applies the
     * deactivation rules below and pushes the result to each list that is present. Types not in
     * the map, such as INCLUDE, AUTO_RECORD, REMINDER, CLOUD_DVR, DIVIDER and KEEP_UNTIL_ONLY, are
     * never changed here. b is forwarded to setActive: the init methods pass false and
     * onSelectingOption passes true.
     */
    public void setActiveStates(boolean b) {
        final EnumValueMap<OptionListType, Integer> h = new EnumValueMap<OptionListType, Integer>();
        final Integer active = 1;
        h.set(OptionListType.RECORD_TYPE, active);
        h.set(OptionListType.GET_IN_HD_ONEPASS, active);
        h.set(OptionListType.START_FROM_YEAR, active);
        h.set(OptionListType.START_FROM_SEASON, active);
        h.set(OptionListType.GET_IN_HD_WISHLIST, active);
        h.set(OptionListType.CHANNEL, active);
        h.set(OptionListType.KEEP_AT_MOST, active);
        h.set(OptionListType.KEEP_UNTIL, active);
        h.set(OptionListType.START_RECORDING, active);
        h.set(OptionListType.STOP_RECORDING, active);
        h.set(OptionListType.COST, active);
        h.set(OptionListType.CHANNEL_AND_TIME, active);
        final int version = MindVersionCheck.getVersion(null, null);
        final Integer inactive = 0;
        // Team passes with SPORTS_PASS_ENABLED on lose both start-from lists when
        // MindVersionCheck.getVersion returns a value below 29.
        if (version < 29 && this.mSeasonPassData instanceof ISeasonPassTaskModel && ((ISeasonPassTaskModel)this.mSeasonPassData).isTeamPass() && RuntimeValues.getBool(RuntimeValueEnum.SPORTS_PASS_ENABLED, null, null)) {
            h.set(OptionListType.START_FROM_YEAR, inactive);
            h.set(OptionListType.START_FROM_SEASON, inactive);
        }
        // The INCLUDE list exists only in the season pass flow on devices that can record, so its
        // presence decides which rule set applies.
        final OptionListModel optionListByTypeOrNull = this.mOptionModel.getOptionListByTypeOrNull(OptionListType.INCLUDE, null);
        OptionLabel labelValue;
        if (optionListByTypeOrNull == null) {
            labelValue = null;
        }
        else {
            labelValue = optionListByTypeOrNull.getOption(optionListByTypeOrNull.getCurrentIndex()).getLabelValue();
        }
        // Streaming only turns off every recording-related list, leaving the start-from and cost
        // lists as they were.
        if (labelValue != null && labelValue == OptionLabel.INCLUDE_STREAMING_ONLY) {
            h.set(OptionListType.RECORD_TYPE, inactive);
            h.set(OptionListType.GET_IN_HD_ONEPASS, inactive);
            h.set(OptionListType.CHANNEL, inactive);
            h.set(OptionListType.CHANNEL_AND_TIME, inactive);
            h.set(OptionListType.KEEP_AT_MOST, inactive);
            h.set(OptionListType.KEEP_UNTIL, inactive);
            h.set(OptionListType.START_RECORDING, inactive);
            h.set(OptionListType.STOP_RECORDING, inactive);
        }
        else if (labelValue != null) {
            if (labelValue == OptionLabel.INCLUDE_RECORDINGS_ONLY) {
                h.set(OptionListType.COST, inactive);
            }
            final OptionListModel startFromList = this.mOptionModel.getOptionListByTypeOrNull(this.mSeasonPassData.get_episodeGuideType() == EpisodeGuideType.YEAR ? OptionListType.START_FROM_YEAR : OptionListType.START_FROM_SEASON, null);
            OptionItemModel startFromOption;
            if (startFromList != null) {
                startFromOption = startFromList.getOption(startFromList.getCurrentIndex());
            }
            else {
                startFromOption = null;
            }
            // Record type is turned off when the start is the new-episodes-only label or an int
            // entry below 1.
            if (startFromOption != null && startFromOption.getOptionType() == OptionType.LABLE_VALUE && startFromOption.getLabelValue() == OptionLabel.START_FROM_NEW_EPISODES_ONLY || startFromOption.getOptionType() == OptionType.INT_VALUE && startFromOption.getIntValue() < 1) {
                h.set(OptionListType.RECORD_TYPE, inactive);
            }
            // CHANNEL is preferred, with CHANNEL_AND_TIME as the fallback.
            OptionListModel channelList = this.mOptionModel.getOptionListByTypeOrNull(OptionListType.CHANNEL, null);
            if (channelList == null) {
                channelList = this.mOptionModel.getOptionListByTypeOrNull(OptionListType.CHANNEL_AND_TIME, null);
            }
            OptionItemModel channelOption;
            if (channelList != null) {
                channelOption = channelList.getOption(channelList.getCurrentIndex());
            }
            else {
                channelOption = null;
            }
            // HD preference stays active only while the channel selection is a label, meaning All
            // Channels; a specific channel, or no channel list at all, turns it off.
            if (channelOption == null || channelOption.getOptionType() != OptionType.LABLE_VALUE) {
                h.set(OptionListType.GET_IN_HD_ONEPASS, inactive);
            }
        }
        else {
            // Without an INCLUDE list, the only rule is the wishlist auto-record switch, where
            // choosing no turns off every recording list. This case covers the wishlist, single
            // recording, repeat manual and collection flows, and season passes on devices that
            // cannot record.
            final OptionListModel autoRecordList = this.mOptionModel.getOptionListByTypeOrNull(OptionListType.AUTO_RECORD, null);
            if (autoRecordList != null && autoRecordList.getOption(autoRecordList.getCurrentIndex()).getLabelValue() == OptionLabel.AUTO_RECORD_NO) {
                h.set(OptionListType.RECORD_TYPE, inactive);
                h.set(OptionListType.KEEP_AT_MOST, inactive);
                h.set(OptionListType.KEEP_UNTIL, inactive);
                h.set(OptionListType.GET_IN_HD_WISHLIST, inactive);
                h.set(OptionListType.GET_IN_HD_ONEPASS, inactive);
                h.set(OptionListType.START_RECORDING, inactive);
                h.set(OptionListType.STOP_RECORDING, inactive);
                h.set(OptionListType.CHANNEL, inactive);
                h.set(OptionListType.CHANNEL_AND_TIME, inactive);
            }
        }
        // A pay-per-view single recording has both channel lists turned off, whichever earlier
        // rule applied.
        if (this.mSubscriptionData != null && this.mSubscriptionData instanceof IRecordTaskModel && ((IRecordTaskModel)this.mSubscriptionData).get_isPpvRecording()) {
            h.set(OptionListType.CHANNEL_AND_TIME, inactive);
            h.set(OptionListType.CHANNEL, inactive);
        }
        // Only lists present in the model are updated; each stored value is compared with the
        // inactive Integer using the runtime's equality.
        final Object keys = h.keys();
        while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(keys, "hasNext", null))) {
            final OptionListType optionListType = (OptionListType)haxe.lang.Runtime.callField(keys, "next", null);
            final OptionListModel optionListByTypeOrNull2 = this.mOptionModel.getOptionListByTypeOrNull(optionListType, null);
            if (optionListByTypeOrNull2 != null) {
                optionListByTypeOrNull2.setActive(!haxe.lang.Runtime.eq(h.get(optionListType), inactive), b);
            }
        }
        // When FILTER_INACTIVE_RECORDING_OPTIONS is on, inactive lists and dividers are removed
        // from the model, and the next reloadOptionList rebuilds them from the task data.
        if (RuntimeValues.getBool(RuntimeValueEnum.FILTER_INACTIVE_RECORDING_OPTIONS, null, null)) {
            this.filterOptionModel();
        }
        // Listeners are notified once, after all active flags and removals are done.
        this.mOptionModel.updateListeners();
    }

    static {
        // Prefix used in every log message from this class.
        TAG = "RecordingOptionController";
    }

    /**
     * Set by addChannel, addChannelTime and addChannelTimeFromRecording to the list each one
     * builds.
     */
    public OptionListModelImpl mChannelList;
    public Array<Object> mChannelTimes;
    /**
     * Set only by initForSeasonPass.
     */
    public boolean mIsOnePass;
    /**
     * Completion callback stored by the init methods and called by handleCommit.
     */
    public Function mOptionsDoneFunc;
    /**
     * Task data for every flow; the add methods read initial values from it and handleCommit
     * writes the chosen values back into it.
     */
    public ISubscriptionData mSubscriptionData;
    /**
     * The model the UI shows, created by each init method with handleCommit as its commit
     * callback.
     */
    public OptionModelImpl mOptionModel;
    public static String TAG;
    public Device mDevice;
    /**
     * Recording being modified, taken from IRecordTaskModel.get_recordingToModify; null in the
     * other flows and when creating.
     */
    public Recording mRecordingToModify;
    /**
     * Lists saved from the current model by reloadOptionList for reuse by type; null until the
     * first rebuild.
     */
    public Array<OptionListModelImpl> mPreviousOptionListModels;
    /**
     * The last HD preference chosen, or the initial one, restored when All Channels is selected
     * again.
     */
    public HdPreference mUserSelectedHdPreference;
    /**
     * Kind of option set, chosen from the command; passed to OptionModelImpl and checked by
     * addOptionListForRecording.
     */
    public OptionSetType mSetType;
    /**
     * The last record type chosen, or the initial one, restored when a start other than new
     * episodes only is picked.
     */
    public ShowStatus mUserSelectedShowStatus;
    /**
     * Duplicate-channel map keyed by channel number string and then by source type; non-null only
     * while addChannel or addChannelTime runs.
     */
    public StringMap<EnumValueMap<ChannelGeneralSourceType, ChannelTimeItemModelImpl>> mChannelHash;
    /**
     * Season pass view of the task data; null outside the initForSeasonPass flow.
     */
    public IOnePassSubscriptionData mSeasonPassData;
    public static DebugEnv gDebugEnv;
}
