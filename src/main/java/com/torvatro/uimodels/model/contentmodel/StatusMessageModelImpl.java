/*
 * Works out a content item's status indicator and program type once, from its object, when the
 * model is built. The dates are read from the object's fields on each call. Only a TrioObject has
 * readable fields, so any other ITrioObject gives no program type and no dates, and a null object
 * gives no indicator either. setStatusMessage overwrites the message, the program type and the
 * extra string together, replacing any program type computed at construction.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.util.StatusIndicator;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.ProgramType;
import com.torvatro.shared.util.RecordingMdoUtil;
import com.torvatro.uimodels.model.ScheduleStatusIndicator;
import com.torvatro.uimodels.utils.ActionsUtils;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Date;

/**
 * The status line of a content item about its recording (a recording, a cloud recording or a
 * OnePass subscription): the recording's status icon, the schedule status that icon stands for,
 * the program type, and the recording's expiration and actual start and end times. A status
 * message is set by subclasses (pay-per-view) through setStatusMessage.
 */
public class StatusMessageModelImpl extends HxObject implements StatusMessageModel
{
	public StatusMessageModelImpl(EmptyObject empty)
	{
	}

	public StatusMessageModelImpl(ITrioObject mdo)
	{
		StatusMessageModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_StatusMessageModelImpl(this, mdo);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_StatusMessageModelImpl(StatusMessageModelImpl __hx_this, ITrioObject mdo)
	{
		__hx_this.mMdo = mdo;
		__hx_this.mStatusMessageEnum = null;
		__hx_this.mAdditionString = null;
		// RecordingMdoUtil gets the object, with every other argument null.
		__hx_this.mStatusIndicator = mdo == null ? null : RecordingMdoUtil.getStatusIndicator(mdo, null, null, null, null, null);
		if (mdo instanceof TrioObject)
		{
			TrioObject object = (TrioObject) (mdo);
			// A missing collection type is passed on as null instead of being cast.
			Object collectionType = object.mFields.get(220);
			// The program type stays null when mdo is not a TrioObject.
			__hx_this.mProgramType = MdoUtil.computeProgramType(collectionType == null ? null : (CollectionType) (collectionType), null, object.mFields.get(245));
		}
	}

	public static Object __hx_createEmpty()
	{
		return new StatusMessageModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new StatusMessageModelImpl(((ITrioObject) (arr.__get(0)) ));
	}

	public ITrioObject mMdo;

	public StatusMessageEnum mStatusMessageEnum;

	public StatusIndicator mStatusIndicator;

	public ProgramType mProgramType;

	public String mAdditionString;

	/**
	 * All three values are replaced on each call; passing null for programType clears the one
	 * computed in the constructor.
	 */
	public void setStatusMessage(StatusMessageEnum statusMessage, ProgramType programType, String additionString)
	{
		this.mStatusMessageEnum = statusMessage;
		this.mProgramType = programType;
		this.mAdditionString = additionString;
	}

	@Override
	public StatusMessageEnum getStatusMessageEnum()
	{
		return this.mStatusMessageEnum;
	}

	@Override
	public StatusIndicator getStatusIndicator()
	{
		return this.mStatusIndicator;
	}

	@Override
	public ScheduleStatusIndicator getScheduleStatusIndicator()
	{
		// Computed on each call from the stored indicator.
		return ActionsUtils.getScheduleStatusIndicatorForUpcomingList(this.mStatusIndicator);
	}

	@Override
	public ProgramType getProgramType()
	{
		return this.mProgramType;
	}

	@Override
	public String getAdditionString()
	{
		return this.mAdditionString;
	}

	/**
	 * Returns null both when the field is absent and when it holds something other than a Date, so
	 * a caller cannot tell the two apart.
	 */
	public Date getDateField(int field)
	{
		Object value = ( this.mMdo instanceof TrioObject ) ? ((TrioObject) (this.mMdo)).mFields.get(field) : null;
		return ( value instanceof Date ) ? (Date) (value) : null;
	}

	/**
	 * A recording that will expire carries its available end time (field 6154) with the
	 * expire-time flag (field 620).
	 */
	@Override
	public boolean hasExpirationTime()
	{
		// All three conditions must hold; a date without the flag, or the flag without a date,
		// both give false.
		return ( this.mMdo instanceof TrioObject ) && Runtime.toBool(((TrioObject) (this.mMdo)).mFields.get(620)) && this.getDateField(6154) != null;
	}

	@Override
	public double getExpirationTime()
	{
		// Returns 0.0 when there is no expiration, so callers check hasExpirationTime first.
		return this.hasExpirationTime() ? this.getDateField(6154).getTime() : 0.0;
	}

	@Override
	public boolean hasActualStartTime()
	{
		return this.getDateField(607) != null;
	}

	@Override
	public double getActualStartTime()
	{
		Date date = this.getDateField(607);
		// Returns 0.0 when the date is absent, like the end time below; hasActualStartTime tells
		// the two cases apart.
		return date == null ? 0.0 : date.getTime();
	}

	@Override
	public boolean hasActualEndTime()
	{
		return this.getDateField(606) != null;
	}

	@Override
	public double getActualEndTime()
	{
		Date date = this.getDateField(606);
		return date == null ? 0.0 : date.getTime();
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mMdo": return this.mMdo;
			case "mStatusMessageEnum": return this.mStatusMessageEnum;
			case "mStatusIndicator": return this.mStatusIndicator;
			case "mProgramType": return this.mProgramType;
			case "mAdditionString": return this.mAdditionString;
			// Of the methods, only setStatusMessage is listed here; any other name goes to super.
			case "setStatusMessage":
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
			// The third argument goes through Runtime.toString rather than a cast.
			case "setStatusMessage": this.setStatusMessage(((StatusMessageEnum) (dynargs.__get(0)) ), ((ProgramType) (dynargs.__get(1)) ), Runtime.toString(dynargs.__get(2))); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
