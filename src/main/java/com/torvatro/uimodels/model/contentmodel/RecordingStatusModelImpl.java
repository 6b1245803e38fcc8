package com.torvatro.uimodels.model.contentmodel;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Date;

/**
 * Where a recording starts and ends within its scheduled showing, as fractions of the showing
 * (0 = scheduled start, 1 = scheduled end). A complete recording spans 0 to 1; a partial one
 * starts or ends where its actual times fall.
 */
public class RecordingStatusModelImpl extends HxObject implements RecordingStatusModel
{
	public RecordingStatusModelImpl(EmptyObject empty)
	{
	}

	public RecordingStatusModelImpl(Date scheduledStartTime, Date scheduledEndTime, Date actualStartTime, Date actualEndTime, boolean isPartialRecording)
	{
		RecordingStatusModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_RecordingStatusModelImpl(this, scheduledStartTime, scheduledEndTime, actualStartTime, actualEndTime, isPartialRecording);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_RecordingStatusModelImpl(RecordingStatusModelImpl __hx_this, Date scheduledStartTime, Date scheduledEndTime, Date actualStartTime, Date actualEndTime, boolean isPartialRecording)
	{
		__hx_this.mScheduledStartTime = scheduledStartTime;
		__hx_this.mScheduledEndTime = scheduledEndTime;
		__hx_this.mActualStartTime = actualStartTime;
		__hx_this.mActualEndTime = actualEndTime;
		__hx_this.mIsPartialRecording = isPartialRecording;
	}

	public static Object __hx_createEmpty()
	{
		return new RecordingStatusModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new RecordingStatusModelImpl(((Date) (arr.__get(0)) ), ((Date) (arr.__get(1)) ), ((Date) (arr.__get(2)) ), ((Date) (arr.__get(3)) ), Runtime.toBool(arr.__get(4)));
	}

	public Date mScheduledStartTime;

	public Date mScheduledEndTime;

	public Date mActualStartTime;

	public Date mActualEndTime;

	public boolean mIsPartialRecording;

	/**
	 * The time as a fraction of the scheduled showing, kept within 0..1; fallback when a time is
	 * missing.
	 */
	public double toPosition(Date time, double fallback)
	{
		if (time == null || this.mScheduledStartTime == null || this.mScheduledEndTime == null)
		{
			return fallback;
		}
		double duration = this.mScheduledEndTime.getTime() - this.mScheduledStartTime.getTime();
		if (duration <= 0)
		{
			return fallback;
		}
		double position = ( time.getTime() - this.mScheduledStartTime.getTime() ) / duration;
		return Math.max(0.0, Math.min(1.0, position));
	}

	@Override
	public double getRecordingStartPosition()
	{
		return this.mIsPartialRecording ? this.toPosition(this.mActualStartTime, 0.0) : 0.0;
	}

	@Override
	public double getRecordingEndPosition()
	{
		return this.mIsPartialRecording ? this.toPosition(this.mActualEndTime, 1.0) : 1.0;
	}

}
