/*
 * Turns one recording's conflicts into the dialog's two lists and its body text, OK and cancel
 * button choices. The constructor reads the task model's conflicts once and builds ConflictStats
 * from them, together with offer info built once with the flag false and once with true. Both list
 * models derive from those stats, so the later getters read fixed data, apart from the device and
 * command they look up live. Only cancelOrClipOtherShows acts: it reports progress, then passes
 * mOnDone to the task model.
 */
package com.torvatro.uimodels.model.scheduling;

import com.torvatro.core.trio.SubscriptionConflicts;
import com.torvatro.shared.record.ConflictStats;
import com.torvatro.shared.record.IRecordTaskModel;
import com.torvatro.shared.record.RecordingCommand;
import com.torvatro.shared.util.Device;
import com.torvatro.uimodels.CoreImpl;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Conflicts of a single recording: which shows will record, which will not, which are clipped or
 * stopped, and the inverse outcome. OK records the requested show anyway, cancelling or clipping
 * the others (cancelOrClipShows of the task model); onDone gets its outcome.
 */
public class ExplicitConflictsModelImpl extends HxObject implements ExplicitConflictsModel
{
	public ExplicitConflictsModelImpl(EmptyObject empty)
	{
	}

	public ExplicitConflictsModelImpl(IRecordTaskModel taskModel, Function onDone, IScheduleFlowListener scheduleFlowListener)
	{
		ExplicitConflictsModelImpl.__hx_ctor_com_torvatro_uimodels_model_scheduling_ExplicitConflictsModelImpl(this, taskModel, onDone, scheduleFlowListener);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_scheduling_ExplicitConflictsModelImpl(ExplicitConflictsModelImpl __hx_this, IRecordTaskModel taskModel, Function onDone, IScheduleFlowListener scheduleFlowListener)
	{
		__hx_this.mTaskModel = taskModel;
		__hx_this.mOnDone = onDone;
		__hx_this.mScheduleFlowListener = scheduleFlowListener;
		__hx_this.mItemListBuilder = new ConflictItemListBuilder(new ConflictItemModelCreator());
		SubscriptionConflicts conflicts = taskModel.get_conflicts();
		// The second argument of ConflictOfferInfoBuilder.build differs between the two builds;
		// the stats receive both results.
		__hx_this.mStats = new ConflictStats(conflicts, ConflictOfferInfoBuilder.build(conflicts, false), ConflictOfferInfoBuilder.build(conflicts, true));
		// The normal and inverse lists come from the same stats, so they agree with each other and
		// with the counts used by the button and body text.
		__hx_this.mConflictListModel = new ConflictListModelImpl(__hx_this.mItemListBuilder.explicitConflictsNormalList(__hx_this.mStats));
		__hx_this.mInverseConflictListModel = new ConflictListModelImpl(__hx_this.mItemListBuilder.explicitConflictsInverseList(__hx_this.mStats));
	}

	public static Object __hx_createEmpty()
	{
		return new ExplicitConflictsModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new ExplicitConflictsModelImpl(((IRecordTaskModel) (arr.__get(0)) ), ((Function) (arr.__get(1)) ), ((IScheduleFlowListener) (arr.__get(2)) ));
	}

	public IRecordTaskModel mTaskModel;
	public Function mOnDone;
	public IScheduleFlowListener mScheduleFlowListener;
	public IConflictItemListBuilder mItemListBuilder;
	public ConflictStats mStats;
	public ConflictListModel mConflictListModel;
	public ConflictListModel mInverseConflictListModel;

	/**
	 * The body text tells whether the recording is added or modified and what it costs the other
	 * shows (disk space, or cancelled and/or clipped for a tuner), and names how many tuners the
	 * recorder has.
	 */
	@Override
	public ExplicitConflictBodyTextModel getBodyTextModel()
	{
		// The current device is looked up on each call; with no device, 0 is passed as the tuner
		// count.
		Device device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		// The add or modify wording follows getCancelButtonType, which derives it from the task
		// command.
		boolean modify = this.getCancelButtonType() == ExplicitConflictCancelButtonType.CANCEL_MODIFY;
		// Only shows dropped for a tuner and shows that stop count as cancelled here; shows
		// lacking disk are tested on their own below, unlike in getOkButtonModel.
		int cancelled = this.mStats.get_willNotRecordTuner().length + this.mStats.get_willStopRecording().length;
		int clipped = this.mStats.get_willBeClipped().length;
		ExplicitConflictBodyTextType type;
		// A disk shortage outranks the rest, so 1 disk show, 2 cancelled and 1 clipped gives the
		// DISK type. Otherwise cancelled with clipped gives the combined type and clipped alone
		// gives the clip type. Anything else, including zero of both, gives the cancelled type.
		if (this.mStats.get_willNotRecordDisk().length > 0)
		{
			type = modify ? ExplicitConflictBodyTextType.RECORDING_MODIFY_DISK : ExplicitConflictBodyTextType.RECORDING_ADD_DISK;
		}
		else if (cancelled > 0 && clipped > 0)
		{
			type = modify ? ExplicitConflictBodyTextType.RECORDING_MODIFY_CANCELLED_CLIP : ExplicitConflictBodyTextType.RECORDING_ADD_CANCEL_AND_CLIP;
		}
		else if (clipped > 0)
		{
			type = modify ? ExplicitConflictBodyTextType.RECORDING_MODIFY_CLIP : ExplicitConflictBodyTextType.RECORDING_ADD_AND_CLIP;
		}
		else
		{
			type = modify ? ExplicitConflictBodyTextType.RECORDING_MODIFY_CANCELLED : ExplicitConflictBodyTextType.RECORDING_ADD_AND_CANCEL;
		}
		return new ExplicitConflictBodyTextModelImpl(type, (device == null) ? 0 : device.getNumberOfTuners());
	}

	@Override
	public ExplicitConflictCancelButtonType getCancelButtonType()
	{
		RecordingCommand command = this.mTaskModel.get_command();
		// Three modify commands count as modifying; every other command, null included, gives
		// CANCEL_ADD.
		return (command == RecordingCommand.MODIFY_SINGLE_EXPLICIT || command == RecordingCommand.MODIFY_MANUAL_RECORDING || command == RecordingCommand.MODIFY_KEEP_UNTIL_OPTIONS) ? ExplicitConflictCancelButtonType.CANCEL_MODIFY : ExplicitConflictCancelButtonType.CANCEL_ADD;
	}

	/**
	 * The shows OK cancels (those that will not record or stop recording) and those it clips.
	 */
	@Override
	public ExplicitConflictOkButtonModel getOkButtonModel()
	{
		// Shows lacking disk count as cancelled here. For example, 1 tuner, 2 disk, 0 stopped and
		// 3 clipped gives 3 cancelled, OK_ADD_CANCEL_AND_CLIP and a total of 6.
		int cancelled = this.mStats.get_willNotRecordTuner().length + this.mStats.get_willNotRecordDisk().length + this.mStats.get_willStopRecording().length;
		int clipped = this.mStats.get_willBeClipped().length;
		// With no cancelled and no clipped show, the type stays NONE and the total is 0; this
		// method never picks OK_MODIFY.
		ExplicitConflictOkButtonType type = ExplicitConflictOkButtonType.NONE;
		if (cancelled > 0 && clipped > 0)
		{
			type = ExplicitConflictOkButtonType.OK_ADD_CANCEL_AND_CLIP;
		}
		else if (clipped > 0)
		{
			type = ExplicitConflictOkButtonType.OK_ADD_CLIP;
		}
		else if (cancelled > 0)
		{
			type = ExplicitConflictOkButtonType.OK_ADD_CANCEL;
		}
		return new ExplicitConflictOkButtonModelImpl(type, cancelled + clipped);
	}

	@Override
	public ConflictType getConflictType()
	{
		return ConflictType.RECORDING_CONFLICT;
	}

	@Override
	public ConflictListModel getConflictListModel()
	{
		return this.mConflictListModel;
	}

	@Override
	public ConflictListModel getInverseConflictListModel()
	{
		return this.mInverseConflictListModel;
	}

	@Override
	public void cancelOrClipOtherShows()
	{
		// The listener is optional; when it is set, it hears SCHEDULING with -1 before the request
		// starts.
		if (this.mScheduleFlowListener != null)
		{
			this.mScheduleFlowListener.onShowProgress(ScheduleFlowState.SCHEDULING, -1);
		}
		// mOnDone is passed on unchanged; this model never calls it itself.
		this.mTaskModel.cancelOrClipShows(this.mOnDone);
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Each stored field is returned by name, and each interface method as a Closure bound to
		// this object.
		switch (field)
		{
			case "mTaskModel":
				return this.mTaskModel;
			case "mOnDone":
				return this.mOnDone;
			case "mScheduleFlowListener":
				return this.mScheduleFlowListener;
			case "mItemListBuilder":
				return this.mItemListBuilder;
			case "mStats":
				return this.mStats;
			case "mConflictListModel":
				return this.mConflictListModel;
			case "mInverseConflictListModel":
				return this.mInverseConflictListModel;
			case "getBodyTextModel":
			case "getCancelButtonType":
			case "getOkButtonModel":
			case "getConflictType":
			case "getConflictListModel":
			case "getInverseConflictListModel":
			case "cancelOrClipOtherShows":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "getBodyTextModel":
				return this.getBodyTextModel();
			case "getCancelButtonType":
				return this.getCancelButtonType();
			case "getOkButtonModel":
				return this.getOkButtonModel();
			case "getConflictType":
				return this.getConflictType();
			case "getConflictListModel":
				return this.getConflictListModel();
			case "getInverseConflictListModel":
				return this.getInverseConflictListModel();
			// The void method runs, and null is returned because the dynamic call needs a value.
			case "cancelOrClipOtherShows":
				this.cancelOrClipOtherShows();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		// Names are pushed in reverse declaration order before the parent's.
		baseArr.push("mInverseConflictListModel");
		baseArr.push("mConflictListModel");
		baseArr.push("mStats");
		baseArr.push("mItemListBuilder");
		baseArr.push("mScheduleFlowListener");
		baseArr.push("mOnDone");
		baseArr.push("mTaskModel");
		super.__hx_getFields(baseArr);
	}
}
