/*
 * Answers per-tuner questions (program title, adult flag, recording flag) from the latest
 * tuner-state response held by a global monitoring query model. Each query goes through
 * getTunerState, which checks the index against the tuner count set at construction, fetches the
 * TUNER_STATE response and indexes its tuner state array. Fields of TunerState and Offer are read
 * from numeric-keyed maps, marking keys in mHasCalled and auditing before each read. When the
 * response is not a TunerStateEvent, or the wanted offer or field is absent, a query returns null
 * or false. The remaining methods expose fields and methods to the Haxe runtime's get, set and
 * invoke by name.
 */
package com.torvatro.uimodels.model;

import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.TunerState;
import com.torvatro.core.trio.TunerStateEvent;
import com.torvatro.core.util.Asserts;
import com.torvatro.shared.util.MonitoringQueryType;
import com.torvatro.shared.util.TunerInfoModel;
import com.torvatro.uimodels.model.globalSettings.GlobalMonitoringQueryModel;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class TunerInfoModelImpl extends HxObject implements TunerInfoModel
{
	/**
	 * Used by __hx_createEmpty to allocate without running the constructor body, so mNumTuners
	 * stays 0 and every tuner index then fails the bounds check.
	 */
	public TunerInfoModelImpl(EmptyObject empty)
	{
	}
	
	
	public TunerInfoModelImpl(GlobalMonitoringQueryModel globalQueryModel, int numTuners)
	{
		TunerInfoModelImpl.__hx_ctor_com_torvatro_uimodels_model_TunerInfoModelImpl(this, globalQueryModel, numTuners);
	}
	
	
	/**
	 * If INTERNAL_fail returns rather than throws, the values are stored anyway, so a null model
	 * or a negative count can still reach the fields.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_TunerInfoModelImpl(TunerInfoModelImpl impl, GlobalMonitoringQueryModel globalQueryModel, int numTuners)
	{
		impl.mNumTuners = -1;
		if (globalQueryModel == null)
		{
			Asserts.INTERNAL_fail(false, false, "globalQueryModel != null", "globalQueryModel can't be null", new DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.TunerInfoModelImpl", "TunerInfoModelImpl.hx", "new"}, new java.lang.String[]{"lineNumber"}, new double[]{25.0}));
		}
		
		impl.mGlobalQueryModel = globalQueryModel;
		// The test is numTuners <= -1, so 0 passes, and then no tuner index is valid.
		if (numTuners <= -1)
		{
			Asserts.INTERNAL_fail(false, false, "numTuners > -1", "number of tuners can't be negative", new DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.TunerInfoModelImpl", "TunerInfoModelImpl.hx", "new"}, new java.lang.String[]{"lineNumber"}, new double[]{28.0}));
		}
		
		impl.mNumTuners = numTuners;
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new TunerInfoModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(Array arr)
	{
		return new TunerInfoModelImpl((GlobalMonitoringQueryModel) arr.__get(0), haxe.lang.Runtime.toInt(arr.__get(1)));
	}
	
	
	/**
	 * Exclusive upper bound for tuner indexes; with 4 tuners, only 0 through 3 are accepted.
	 */
	public int mNumTuners;
	/**
	 * Source of the TUNER_STATE response, fetched again on every query rather than cached here.
	 */
	public GlobalMonitoringQueryModel mGlobalQueryModel;
	/**
	 * Returns null when there is no tuner state, no offer under key 1262, or no value under key
	 * 143 of that offer; otherwise returns that value converted to a string.
	 */
	@Override public java.lang.String getProgramTitle(int tunerIndex)
	{
		TunerState tunerState = this.getTunerState(tunerIndex);
		boolean hasOffer = false;
		if (tunerState != null)
		{
			tunerState.mHasCalled.set(1262, true);
			hasOffer = (tunerState.mFields.get(1262) != null);
		}
		
		java.lang.String title = null;
		if (hasOffer)
		{
			tunerState.mDescriptor.auditGetValue(1262, tunerState.mHasCalled.exists(1262), tunerState.mFields.exists(1262));
			java.lang.Object titleObj = ((Offer) tunerState.mFields.get(1262)).mFields.get(143);
			if (titleObj != null)
			{
				title = haxe.lang.Runtime.toString(titleObj);
			}
			
		}
		
		return title;
	}
	
	
	/**
	 * Checks the index, then takes the current TUNER_STATE response and returns the element at
	 * tunerIndex from the array stored under key 5.
	 */
	public TunerState getTunerState(int tunerIndex)
	{
		// With mNumTuners 2, indexes 0 and 1 pass; -1 and 2 reach INTERNAL_fail, and if that call
		// returns, the method yields null.
		if (tunerIndex < 0 || tunerIndex >= this.mNumTuners)
		{
			Asserts.INTERNAL_fail(true, false, "false", "INVALID tuner index", new DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.TunerInfoModelImpl", "TunerInfoModelImpl.hx", "getTunerState"}, new java.lang.String[]{"lineNumber"}, new double[]{70.0}));
			return null;
		}
		else
		{
			ITrioObject tunerStateEventObj = this.mGlobalQueryModel.getResponse(MonitoringQueryType.TUNER_STATE);
			// Any other response, including null, gives null, which the callers turn into null or
			// false.
			if (tunerStateEventObj instanceof TunerStateEvent)
			{
				TunerStateEvent tunerStateEvent = (TunerStateEvent) tunerStateEventObj;
				tunerStateEvent.mDescriptor.auditGetValue(5, tunerStateEvent.mHasCalled.exists(5), tunerStateEvent.mFields.exists(5));
				return (TunerState) ((Array) tunerStateEvent.mFields.get(5)).__get(tunerIndex);
			}
			else
			{
				return null;
			}
			
		}
		
	}
	
	
	/**
	 * The first pass only checks that the offer under key 1262 and its key 289 are present,
	 * marking both in mHasCalled; the second pass audits and reads the value. Returns false unless
	 * both are present.
	 */
	@Override public boolean isProgramAdult(int tunerIndex)
	{
		TunerState tunerState = this.getTunerState(tunerIndex);
		boolean hasOffer = false;
		boolean hasIsAdult = false;
		if (tunerState != null)
		{
			tunerState.mHasCalled.set(1262, true);
			hasOffer = (tunerState.mFields.get(1262) != null);
			if (hasOffer)
			{
				tunerState.mDescriptor.auditGetValue(1262, tunerState.mHasCalled.exists(1262), tunerState.mFields.exists(1262));
				Offer offer = (Offer) tunerState.mFields.get(1262);
				offer.mHasCalled.set(289, true);
				hasIsAdult = (offer.mFields.get(289) != null);
			}
			
		}
		
		if (hasOffer && hasIsAdult)
		{
			tunerState.mDescriptor.auditGetValue(1262, tunerState.mHasCalled.exists(1262), tunerState.mFields.exists(1262));
			Offer offer = (Offer) tunerState.mFields.get(1262);
			offer.mDescriptor.auditGetValue(289, offer.mHasCalled.exists(289), offer.mFields.exists(289));
			// The stored value goes through Runtime.toBool, so the result follows that conversion,
			// not just the value's presence.
			return haxe.lang.Runtime.toBool(offer.mFields.get(289));
		}
		
		return false;
	}
	
	
	/**
	 * Tests only whether key 199 is present, never its value; an out-of-range index or a missing
	 * tuner state gives false.
	 */
	@Override public boolean isRecording(int tunerIndex)
	{
		TunerState tunerState = this.getTunerState(tunerIndex);
		boolean value = false;
		if (tunerState != null)
		{
			tunerState.mHasCalled.set(199, true);
			value = (tunerState.mFields.get(199) != null);
		}
		
		return value;
	}
	
	
	/**
	 * Numeric setter fast path; the int cast truncates the double, so 2.9 becomes 2. Other names
	 * go to the superclass.
	 */
	@Override public double __hx_setField_f(java.lang.String field, double value, boolean handleProperties)
	{
		switch (field)
		{
			case "mNumTuners":
			{
				this.mNumTuners = ((int) value);
				return value;
			}
			
			default:
			{
				return super.__hx_setField_f(field, value, handleProperties);
			}
			
		}
		
	}
	
	
	@Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mGlobalQueryModel":
			{
				this.mGlobalQueryModel = ((GlobalMonitoringQueryModel) value);
				return value;
			}
			
			case "mNumTuners":
			{
				this.mNumTuners = haxe.lang.Runtime.toInt(value);
				return value;
			}
			
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
			
		}
		
	}
	
	
	/**
	 * Method names return a Closure bound to this instance; field names return the current value,
	 * with mNumTuners boxed.
	 */
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "isRecording":
			{
				return new Closure(this, "isRecording");
			}
			
			case "getTunerState":
			{
				return new Closure(this, "getTunerState");
			}
			
			case "getProgramTitle":
			{
				return new Closure(this, "getProgramTitle");
			}
			
			case "mNumTuners":
			{
				return this.mNumTuners;
			}
			
			case "isProgramAdult":
			{
				return new Closure(this, "isProgramAdult");
			}
			
			case "mGlobalQueryModel":
			{
				return this.mGlobalQueryModel;
			}
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	@Override public double __hx_getField_f(java.lang.String field, boolean throwErrors, boolean handleProperties)
	{
		switch (field)
		{
			case "mNumTuners":
			{
				return this.mNumTuners;
			}
			
			default:
			{
				return super.__hx_getField_f(field, throwErrors, handleProperties);
			}
			
		}
		
	}
	
	
	/**
	 * Dynamic call by name: the first argument is converted to int as the tuner index, and the
	 * result is returned boxed.
	 */
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, Array dynargs)
	{
		switch (field)
		{
			case "isRecording":
			{
				return this.isRecording(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			}
			
			case "getTunerState":
			{
				return this.getTunerState(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			}
			
			case "getProgramTitle":
			{
				return this.getProgramTitle(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			}
			
			case "isProgramAdult":
			{
				return this.isProgramAdult(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			}
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
	}
	
	
	@Override public void __hx_getFields(Array<java.lang.String> baseArr)
	{
		baseArr.push("mNumTuners");
		baseArr.push("mGlobalQueryModel");
		super.__hx_getFields(baseArr);
	}
	
	
}
