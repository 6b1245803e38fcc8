/*
 * Backs the dialog shown when a new keep-until on a recording conflicts with other shows. The
 * constructor reads the task model's conflicts once and builds stats from offer info built with
 * the flag false only, then a single normal conflict list; there is no inverse list. The deletion
 * time and the title are read from the task model on each call. cancelOrClipOtherShowsKeepUntil
 * reports progress, then passes onDone to the task model.
 */
package com.torvatro.uimodels.model.scheduling;

import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.SubscriptionConflicts;
import com.torvatro.shared.record.ConflictStats;
import com.torvatro.shared.record.IRecordTaskModel;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;

/**
 * Conflicts of a new keep-until on a recording: the shows that would no longer record, be clipped
 * or stop for lack of space. OK sets the keep-until anyway (cancelOrClipOtherShowsKeepUntil of the
 * task model); onDone gets its outcome.
 */
public class KeepUntilConflictsModelImpl extends HxObject implements KeepUntilConflictsModel
{
	public KeepUntilConflictsModelImpl(EmptyObject empty)
	{
	}

	public KeepUntilConflictsModelImpl(IRecordTaskModel taskModel, Function onDone, IScheduleFlowListener scheduleFlowListener)
	{
		KeepUntilConflictsModelImpl.__hx_ctor_com_torvatro_uimodels_model_scheduling_KeepUntilConflictsModelImpl(this, taskModel, onDone, scheduleFlowListener);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_scheduling_KeepUntilConflictsModelImpl(KeepUntilConflictsModelImpl __hx_this, IRecordTaskModel taskModel, Function onDone, IScheduleFlowListener scheduleFlowListener)
	{
		__hx_this.mTaskModel = taskModel;
		__hx_this.mOnDone = onDone;
		__hx_this.mScheduleFlowListener = scheduleFlowListener;
		__hx_this.mItemListBuilder = new ConflictItemListBuilder(new ConflictItemModelCreator());
		SubscriptionConflicts conflicts = taskModel.get_conflicts();
		// Only one offer-info build is passed; the third argument of ConflictStats is null.
		__hx_this.mStats = new ConflictStats(conflicts, ConflictOfferInfoBuilder.build(conflicts, false), null);
		__hx_this.mConflictListModel = new ConflictListModelImpl(__hx_this.mItemListBuilder.keepUntilConflictsNormalList(__hx_this.mStats));
	}

	public static Object __hx_createEmpty()
	{
		return new KeepUntilConflictsModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new KeepUntilConflictsModelImpl(((IRecordTaskModel) (arr.__get(0)) ), ((Function) (arr.__get(1)) ), ((IScheduleFlowListener) (arr.__get(2)) ));
	}

	public IRecordTaskModel mTaskModel;
	public Function mOnDone;
	public IScheduleFlowListener mScheduleFlowListener;
	public IConflictItemListBuilder mItemListBuilder;
	public ConflictStats mStats;
	public ConflictListModel mConflictListModel;

	@Override
	public void cancelOrClipOtherShowsKeepUntil()
	{
		// As in the other conflict models, SCHEDULING with -1 is reported only when a listener is
		// set.
		if (this.mScheduleFlowListener != null)
		{
			this.mScheduleFlowListener.onShowProgress(ScheduleFlowState.SCHEDULING, -1);
		}
		this.mTaskModel.cancelOrClipOtherShowsKeepUntil(this.mOnDone);
	}

	/**
	 * When the recording would be deleted: the keep-until date asked for, in milliseconds.
	 */
	@Override
	public double getExpectedDeletion()
	{
		// Read live from the task model. With no date set the result is 0.0, so callers see 0
		// rather than a missing value.
		Date keepUntil = this.mTaskModel.get_keepUntilDate();
		return (keepUntil == null) ? 0.0 : keepUntil.getTime();
	}

	/**
	 * Field 143 of the recording is its title.
	 */
	@Override
	public String getTitle()
	{
		Recording recording = this.mTaskModel.get_recordingToModify();
		// With no recording to modify, or no value under that key, the result is an empty string
		// rather than null.
		if (recording == null || recording.mFields.get(143) == null)
		{
			return "";
		}
		// The read is reported to the descriptor before the value is taken, together with whether
		// the key is in mHasCalled and whether it is in mFields.
		recording.mDescriptor.auditGetValue(143, recording.mHasCalled.exists(143), recording.mFields.exists(143));
		// The Haxe runtime turns the stored value into a String, whatever its type.
		return haxe.lang.Runtime.toString(recording.mFields.get(143));
	}

	@Override
	public ConflictListModel getConflictListModel()
	{
		return this.mConflictListModel;
	}

	@Override
	public ConflictType getConflictType()
	{
		return ConflictType.KEEP_UNTIL_CONFLICT;
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Stored fields are returned by name, and methods as bound Closures; other names go to the
		// parent.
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
			case "cancelOrClipOtherShowsKeepUntil":
			case "getExpectedDeletion":
			case "getTitle":
			case "getConflictListModel":
			case "getConflictType":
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
			// Runs the action and returns null, because the dynamic call needs a value.
			case "cancelOrClipOtherShowsKeepUntil":
				this.cancelOrClipOtherShowsKeepUntil();
				return null;
			case "getExpectedDeletion":
				return this.getExpectedDeletion();
			case "getTitle":
				return this.getTitle();
			case "getConflictListModel":
				return this.getConflictListModel();
			case "getConflictType":
				return this.getConflictType();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		// Reverse declaration order, then the parent's names.
		baseArr.push("mConflictListModel");
		baseArr.push("mStats");
		baseArr.push("mItemListBuilder");
		baseArr.push("mScheduleFlowListener");
		baseArr.push("mOnDone");
		baseArr.push("mTaskModel");
		super.__hx_getFields(baseArr);
	}
}
