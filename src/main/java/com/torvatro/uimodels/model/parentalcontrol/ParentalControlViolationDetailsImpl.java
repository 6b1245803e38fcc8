/*
 * Holds the outcome of one parental-control check along with a snapshot of the content it was
 * asked about. The caller fills the snapshot through the setters and attaches the service's answer
 * with setResponse. violates reads two entries of that answer, and getViolationByType passes the
 * same single result on. The getters only read fields. __hx_setField, __hx_getField and
 * __hx_invokeField map field and method names onto the same members for dynamic access, and each
 * sends names it does not know to HxObject.
 */
package com.torvatro.uimodels.model.parentalcontrol;

import com.torvatro.core.trio.CheckParentalControlsLockResponse;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Result of one parental-control check: the lock response of the service and the details of the
 * content (title, adult flags, channel, duration) that the validating model copied in before it
 * asked. Until a response is set nothing violates.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ParentalControlViolationDetailsImpl extends HxObject implements ParentalControlViolationDetails
{
	// Leaves every field at its Java default (null strings, false, 0) because the initialising
	// body is skipped; __hx_createEmpty uses this to get a bare instance.
	public ParentalControlViolationDetailsImpl(EmptyObject empty)
	{
	}

	public ParentalControlViolationDetailsImpl()
	{
		ParentalControlViolationDetailsImpl.__hx_ctor_com_torvatro_uimodels_model_parentalcontrol_ParentalControlViolationDetailsImpl(this);
	}

	// Title, channel number and call sign start as empty strings, so their getters return a string
	// before any setter runs; rating, price code and response stay null, and numbers stay 0.
	public static void __hx_ctor_com_torvatro_uimodels_model_parentalcontrol_ParentalControlViolationDetailsImpl(ParentalControlViolationDetailsImpl __hx_this)
	{
		__hx_this.mTitle = "";
		__hx_this.mChannelNumber = "";
		__hx_this.mChannelCallSign = "";
		__hx_this.mIsMultipleShowsEvaluated = false;
	}

	public static Object __hx_createEmpty()
	{
		return new ParentalControlViolationDetailsImpl(EmptyObject.EMPTY);
	}

	// The argument array is ignored because the constructor takes no parameters.
	public static Object __hx_create(Array arr)
	{
		return new ParentalControlViolationDetailsImpl();
	}

	// Null until setResponse runs; while it is null, violates returns false whatever the snapshot
	// says.
	public CheckParentalControlsLockResponse mResponse;
	public String mTitle;
	public boolean mIsAdult;
	public boolean mIsAdultChannel;
	public boolean mIsAudioProgram;
	public boolean mIsVod;
	public boolean mIsMultipleShowsEvaluated;
	public int mDuration;
	public int mPrice;
	public int mRentalDuration;
	public String mPriceCode;
	public String mRating;
	public String mChannelNumber;
	public String mChannelCallSign;

	public void setResponse(CheckParentalControlsLockResponse response)
	{
		this.mResponse = response;
	}

	/**
	 * The content violates when the service says so (violates, 985) or reports it locked (981).
	 */
	@Override public boolean violates()
	{
		CheckParentalControlsLockResponse response = this.mResponse;
		if (response == null)
		{
			return false;
		}

		// mFields is keyed by numeric field id, and an absent entry reads as null, so each value
		// is null-checked before toBool. Example: 985 absent and 981 true gives true; both absent
		// gives false.
		Object violates = response.mFields.get(985);
		Object locked = response.mFields.get(981);
		return ( (violates != null && haxe.lang.Runtime.toBool(violates)) || (locked != null && haxe.lang.Runtime.toBool(locked)) );
	}

	/**
	 * The service answers one overall result, so every type reports it.
	 */
	@Override public boolean getViolationByType(ParentalControlViolationType type)
	{
		// A null type gives false even when the content violates; any other type gets exactly
		// violates().
		return ( type != null && this.violates() );
	}

	@Override public boolean getIsMultipleShowsEvaluated()
	{
		return this.mIsMultipleShowsEvaluated;
	}

	@Override public String getPriceCode_REMOVE_WHEN_IPTV_12715_IS_RESOLVED()
	{
		return this.mPriceCode;
	}

	@Override public int getPrice()
	{
		return this.mPrice;
	}

	@Override public int getRentalDuration()
	{
		return this.mRentalDuration;
	}

	@Override public String getRating()
	{
		return this.mRating;
	}

	public void setRating(String rating)
	{
		this.mRating = rating;
	}

	@Override public int getDuration()
	{
		return this.mDuration;
	}

	public void setDuration(int duration)
	{
		this.mDuration = duration;
	}

	@Override public boolean isVod()
	{
		return this.mIsVod;
	}

	public void setIsVod(boolean isVod)
	{
		this.mIsVod = isVod;
	}

	@Override public String getTitle()
	{
		return this.mTitle;
	}

	public void setTitle(String title)
	{
		this.mTitle = title;
	}

	@Override public boolean isAdultChannel()
	{
		return this.mIsAdultChannel;
	}

	public void setIsAdultChannel(boolean isAdultChannel)
	{
		this.mIsAdultChannel = isAdultChannel;
	}

	@Override public boolean isAudioProgram()
	{
		return this.mIsAudioProgram;
	}

	@Override public boolean isAdult()
	{
		return this.mIsAdult;
	}

	public void setIsAdult(boolean isAdult)
	{
		this.mIsAdult = isAdult;
	}

	@Override public String getChannelNumber()
	{
		return this.mChannelNumber;
	}

	public void setChannelNumber(String channelNumber)
	{
		this.mChannelNumber = channelNumber;
	}

	@Override public String getChannelCallSign()
	{
		return this.mChannelCallSign;
	}

	public void setChannelCallSign(String channelCallSign)
	{
		this.mChannelCallSign = channelCallSign;
	}

	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		// Each known field is converted with the runtime's toString, toBool or toInt before
		// storing. The original value, not the converted one, is returned. Names not listed here
		// go to the superclass.
		switch (field)
		{
			case "mResponse":
				this.mResponse = ((CheckParentalControlsLockResponse) (value) );
				return value;
			case "mTitle":
				this.mTitle = haxe.lang.Runtime.toString(value);
				return value;
			case "mIsAdult":
				this.mIsAdult = haxe.lang.Runtime.toBool(value);
				return value;
			case "mIsAdultChannel":
				this.mIsAdultChannel = haxe.lang.Runtime.toBool(value);
				return value;
			case "mIsVod":
				this.mIsVod = haxe.lang.Runtime.toBool(value);
				return value;
			case "mDuration":
				this.mDuration = haxe.lang.Runtime.toInt(value);
				return value;
			case "mRating":
				this.mRating = haxe.lang.Runtime.toString(value);
				return value;
			case "mChannelNumber":
				this.mChannelNumber = haxe.lang.Runtime.toString(value);
				return value;
			case "mChannelCallSign":
				this.mChannelCallSign = haxe.lang.Runtime.toString(value);
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}

	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Field names return their current values, with booleans and the int boxed. Method names
		// return a Closure bound to this, which is later run through __hx_invokeField.
		switch (field)
		{
			case "mResponse":
				return this.mResponse;
			case "mTitle":
				return this.mTitle;
			case "mIsAdult":
				return this.mIsAdult;
			case "mIsAdultChannel":
				return this.mIsAdultChannel;
			case "mIsVod":
				return this.mIsVod;
			case "mDuration":
				return this.mDuration;
			case "mRating":
				return this.mRating;
			case "mChannelNumber":
				return this.mChannelNumber;
			case "mChannelCallSign":
				return this.mChannelCallSign;
			// These cases fall through to one shared Closure creation, so each listed method name
			// yields a bound closure.
			case "violates":
			case "getViolationByType":
			case "getTitle":
			case "getDuration":
			case "getRating":
			case "isAdult":
			case "isAdultChannel":
			case "isVod":
			case "getChannelNumber":
			case "getChannelCallSign":
			case "setResponse":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		// getViolationByType and setResponse take their single argument from position 0 of
		// dynargs. setResponse returns null because it produces no value.
		switch (field)
		{
			case "violates":
				return this.violates();
			case "getViolationByType":
				return this.getViolationByType(((ParentalControlViolationType) (dynargs.__get(0)) ));
			case "getTitle":
				return this.getTitle();
			case "getDuration":
				return this.getDuration();
			case "getRating":
				return this.getRating();
			case "isAdult":
				return this.isAdult();
			case "isAdultChannel":
				return this.isAdultChannel();
			case "isVod":
				return this.isVod();
			case "getChannelNumber":
				return this.getChannelNumber();
			case "getChannelCallSign":
				return this.getChannelCallSign();
			case "setResponse":
				this.setResponse(((CheckParentalControlsLockResponse) (dynargs.__get(0)) ));
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

	@Override public void __hx_getFields(Array<String> baseArr)
	{
		// Pushes this class's dynamic field names first, then lets the superclass append its own.
		baseArr.push("mChannelCallSign");
		baseArr.push("mChannelNumber");
		baseArr.push("mRating");
		baseArr.push("mDuration");
		baseArr.push("mIsVod");
		baseArr.push("mIsAdultChannel");
		baseArr.push("mIsAdult");
		baseArr.push("mTitle");
		baseArr.push("mResponse");
		super.__hx_getFields(baseArr);
	}
}
