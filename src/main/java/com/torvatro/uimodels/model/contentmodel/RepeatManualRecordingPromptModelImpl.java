/*
 * Builds the prompt offered for a one-off manual recording. The constructor fixes three actions
 * that share one onExecuteFunc, and the getters read the recording's channel and scheduled times
 * straight from its field table, auditing each read through the descriptor's auditGetValue with
 * the hasCalled and exists flags. The channel-number and call-sign getters turn a missing value
 * into an empty string, and the time getters turn it into 0.0. getSubscribeRequest maps the chosen
 * type to a list of DayOfWeek and lets SubscribeRequestBuilder build the subscribe from the
 * recording. mRecording must be non-null before any getter runs, since each one dereferences it.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ChannelNumber;
import com.torvatro.core.trio.DayOfWeek;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.Subscribe;
import com.torvatro.shared.query.SubscribeRequestBuilder;
import com.torvatro.uimodels.model.scheduling.RepeatManualRecordingPromptAction;
import com.torvatro.uimodels.model.scheduling.RepeatManualRecordingPromptActionType;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;

/**
 * Prompt for turning a single manual recording into a repeating one. It shows the recording's
 * channel and times and offers one action per repeat choice; the chosen action hands its type to
 * onExecuteFunc, which asks getSubscribeRequest for the repeating subscribe.
 */
public class RepeatManualRecordingPromptModelImpl extends HxObject implements RepeatManualRecordingPromptModel
{
	/**
	 * Used by __hx_createEmpty; it leaves mRecording and mActions null, so every getter throws
	 * until they are set, for example through __hx_setField.
	 */
	public RepeatManualRecordingPromptModelImpl(EmptyObject empty)
	{
	}

	public RepeatManualRecordingPromptModelImpl(Recording recording, Function onExecuteFunc)
	{
		RepeatManualRecordingPromptModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_RepeatManualRecordingPromptModelImpl(this, recording, onExecuteFunc);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_RepeatManualRecordingPromptModelImpl(RepeatManualRecordingPromptModelImpl __hx_this, Recording recording, Function onExecuteFunc)
	{
		__hx_this.mRecording = recording;
		__hx_this.mActions = new Array<RepeatManualRecordingPromptAction>();
		// The push order fixes the action indexes: getAction(0) is DAILY, 1 is WEEKDAYS and 2 is
		// WEEKLY.
		__hx_this.mActions.push(new RepeatManualRecordingPromptActionImpl(onExecuteFunc, RepeatManualRecordingPromptActionType.DAILY));
		__hx_this.mActions.push(new RepeatManualRecordingPromptActionImpl(onExecuteFunc, RepeatManualRecordingPromptActionType.WEEKDAYS));
		__hx_this.mActions.push(new RepeatManualRecordingPromptActionImpl(onExecuteFunc, RepeatManualRecordingPromptActionType.WEEKLY));
	}

	public static Object __hx_createEmpty()
	{
		return new RepeatManualRecordingPromptModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new RepeatManualRecordingPromptModelImpl(((Recording) (arr.__get(0)) ), ((Function) (arr.__get(1)) ));
	}

	public Recording mRecording;
	public Array<RepeatManualRecordingPromptAction> mActions;

	/**
	 * Field 116 of the recording is its channel; field 185 of the channel its number.
	 */
	public Channel getChannel()
	{
		// The read is marked as made before the null check, so the hasCalled flag is set even when
		// the recording has no channel and null is returned.
		this.mRecording.mHasCalled.set(116, true);
		if (this.mRecording.mFields.get(116) == null)
		{
			return null;
		}
		// The audit runs only for a present channel; the requested flag it passes is true by now,
		// since it was set above.
		this.mRecording.mDescriptor.auditGetValue(116, this.mRecording.mHasCalled.exists(116), this.mRecording.mFields.exists(116));
		return ((Channel) (this.mRecording.mFields.get(116)) );
	}

	@Override
	public String getChannelNumber()
	{
		Channel channel = this.getChannel();
		// A missing channel or a channel without a number gives an empty string rather than null.
		if (channel == null || channel.mFields.get(185) == null)
		{
			return "";
		}
		channel.mDescriptor.auditGetValue(185, channel.mHasCalled.exists(185), channel.mFields.exists(185));
		// The stored ChannelNumber object is turned into text by Std.string.
		return haxe.root.Std.string(((ChannelNumber) (channel.mFields.get(185)) ));
	}

	@Override
	public String getChannelCallSign()
	{
		// field 153 of the channel is its call sign
		Channel channel = this.getChannel();
		if (channel == null || channel.mFields.get(153) == null)
		{
			return "";
		}
		channel.mDescriptor.auditGetValue(153, channel.mHasCalled.exists(153), channel.mFields.exists(153));
		// Runtime.toString converts whatever is stored under the key; the value is not cast to a
		// type first.
		return haxe.lang.Runtime.toString(channel.mFields.get(153));
	}

	/**
	 * Field 627 is the recording's scheduled start and field 625 its scheduled end, the pair the
	 * repeating subscribe takes its time and duration from.
	 */
	public Date getDate(int field)
	{
		// Reads any date field by number: the audit runs first, a missing field comes back as
		// null, which getStartTime and getEndTime turn into 0.0, and a stored value that is not a
		// Date throws ClassCastException.
		this.mRecording.mDescriptor.auditGetValue(field, this.mRecording.mHasCalled.exists(field), this.mRecording.mFields.exists(field));
		return ((Date) (this.mRecording.mFields.get(field)) );
	}

	@Override
	public double getStartTime()
	{
		Date start = this.getDate(627);
		// Date.getTime gives milliseconds since the epoch; 0.0 is returned when the recording has
		// no scheduled start.
		return (start == null) ? 0.0 : start.getTime();
	}

	@Override
	public double getEndTime()
	{
		Date end = this.getDate(625);
		return (end == null) ? 0.0 : end.getTime();
	}

	@Override
	public int getActionCount()
	{
		return this.mActions.length;
	}

	@Override
	public RepeatManualRecordingPromptAction getAction(int index)
	{
		// The index follows the push order in the constructor, and getActionCount gives the bound.
		return this.mActions.__get(index);
	}

	/**
	 * The subscribe that repeats this recording's time and channel on the chosen days. Weekly
	 * repeats on the local weekday of the recording's start.
	 */
	public Subscribe getSubscribeRequest(RepeatManualRecordingPromptActionType type)
	{
		Array<DayOfWeek> days = new Array<DayOfWeek>();
		// DAILY lists all seven days Sunday first and WEEKDAYS lists Monday to Friday; any other
		// type, including WEEKLY and null, falls to the single-day branch.
		if (type == RepeatManualRecordingPromptActionType.DAILY)
		{
			days.push(DayOfWeek.SUNDAY);
			days.push(DayOfWeek.MONDAY);
			days.push(DayOfWeek.TUESDAY);
			days.push(DayOfWeek.WEDNESDAY);
			days.push(DayOfWeek.THURSDAY);
			days.push(DayOfWeek.FRIDAY);
			days.push(DayOfWeek.SATURDAY);
		}
		else if (type == RepeatManualRecordingPromptActionType.WEEKDAYS)
		{
			days.push(DayOfWeek.MONDAY);
			days.push(DayOfWeek.TUESDAY);
			days.push(DayOfWeek.WEDNESDAY);
			days.push(DayOfWeek.THURSDAY);
			days.push(DayOfWeek.FRIDAY);
		}
		else
		{
			// With no start date the index falls back to 0, so the weekly repeat lands on Sunday.
			// Example: a start on a Wednesday gives getDay 3, and values()[3] is WEDNESDAY.
			Date start = this.getDate(627);
			// getDay counts from Sunday, the order DayOfWeek lists its days in.
			days.push(DayOfWeek.values()[(start == null) ? 0 : start.getDay()]);
		}
		// The day list handed over is never empty here (7, 5 or 1 entries); the third argument is
		// null.
		return SubscribeRequestBuilder.createSubscribeRequestForRecording(this.mRecording, days, null);
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Reflective read: the two fields return their values, each listed method name returns a
		// bound Closure, and other names go to HxObject.
		switch (field)
		{
			case "mRecording":
				return this.mRecording;
			case "mActions":
				return this.mActions;
			case "getChannel":
			case "getChannelNumber":
			case "getChannelCallSign":
			case "getDate":
			case "getStartTime":
			case "getEndTime":
			case "getActionCount":
			case "getAction":
			case "getSubscribeRequest":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		// Reflective write; the casts throw ClassCastException on a wrong type, and other names go
		// to the superclass.
		switch (field)
		{
			case "mRecording":
				this.mRecording = ((Recording) (value) );
				return value;
			case "mActions":
				this.mActions = ((Array<RepeatManualRecordingPromptAction>) (value) );
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		// Numeric arguments are converted with Runtime.toInt, so a boxed double index such as 1.0
		// works for getAction and getDate.
		switch (field)
		{
			case "getChannel":
				return this.getChannel();
			case "getChannelNumber":
				return this.getChannelNumber();
			case "getChannelCallSign":
				return this.getChannelCallSign();
			case "getDate":
				return this.getDate(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			case "getStartTime":
				return this.getStartTime();
			case "getEndTime":
				return this.getEndTime();
			case "getActionCount":
				return this.getActionCount();
			case "getAction":
				return this.getAction(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			case "getSubscribeRequest":
				return this.getSubscribeRequest(((RepeatManualRecordingPromptActionType) (dynargs.__get(0)) ));
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		// Lists the two instance fields for reflection, then adds the superclass's.
		baseArr.push("mActions");
		baseArr.push("mRecording");
		super.__hx_getFields(baseArr);
	}
}
