/*
 * Stores a picker list type and an int season or year in public fields and returns them through
 * the SeasonOrYearModel getters. The typed constructor and __hx_create both initialize through the
 * static __hx_ctor method, while __hx_createEmpty leaves the type null and the number 0.
 * Reflection overrides let dynamic Haxe code read, write and call these members by name; the int
 * field also has numeric paths, __hx_getField_f and __hx_setField_f, and every other name falls
 * through to HxObject.
 */
package com.torvatro.uimodels.model.scheduling;

import com.torvatro.uimodels.model.SeasonPickerListType;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class SeasonOrYearModelImpl extends HxObject implements com.torvatro.uimodels.model.scheduling.SeasonOrYearModel
{
	public    SeasonOrYearModelImpl(com.torvatro.uimodels.model.SeasonPickerListType seasonOrYearType, int seasonOrYear) {
		super();
		SeasonOrYearModelImpl.__hx_ctor_com_torvatro_uimodels_model_scheduling_SeasonOrYearModelImpl(this, seasonOrYearType, seasonOrYear);
	}
	
	
	public    SeasonOrYearModelImpl(EmptyObject empty) {
	}
	
	
	public static Object __hx_create(Array arr) {
		// Index 0 is cast to the list type; index 1 goes through Runtime.toInt, so a boxed numeric
		// value such as 5.0 becomes 5.
		return new SeasonOrYearModelImpl((SeasonPickerListType) arr.__get(0), haxe.lang.Runtime.toInt(arr.__get(1)));
	}
	
	
	public static Object __hx_createEmpty() {
		return new SeasonOrYearModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_scheduling_SeasonOrYearModelImpl(com.torvatro.uimodels.model.scheduling.SeasonOrYearModelImpl model, com.torvatro.uimodels.model.SeasonPickerListType seasonOrYearType, int seasonOrYear) {
		model.mSeasonOrYearType = seasonOrYearType;
		model.mSeasonOrYear = seasonOrYear;
	}
	
	
	@Override
	public  com.torvatro.uimodels.model.SeasonPickerListType getSeasonOrYearType() {
		return this.mSeasonOrYearType;
	}
	
	
	@Override
	public  int getSeasonOrYear() {
		return this.mSeasonOrYear;
	}
	
	
	public com.torvatro.uimodels.model.SeasonPickerListType mSeasonOrYearType;

	public int mSeasonOrYear;

	
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field) {
			case "getSeasonOrYearType":
				return new Closure(this, "getSeasonOrYearType");
			case "mSeasonOrYearType":
				return this.mSeasonOrYearType;
			case "getSeasonOrYear":
				return new Closure(this, "getSeasonOrYear");
			case "mSeasonOrYear":
				// The int is autoboxed to an Integer for the Object return.
				return this.mSeasonOrYear;
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	/**
	 * Numeric read path: for mSeasonOrYear it widens the int to double, so 7 becomes 7.0; any
	 * other name goes to the superclass.
	 */
	@Override
	public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties) {
		if (!field.equals("mSeasonOrYear")) {
			return super.__hx_getField_f(field, throwErrors, handleProperties);
		}
		return this.mSeasonOrYear;
	}
	
	
	@Override
	public void __hx_getFields(Array<String> baseArr) {
		// Reports only the two data fields, then adds the superclass fields.
		baseArr.push("mSeasonOrYear");
		baseArr.push("mSeasonOrYearType");
		super.__hx_getFields(baseArr);
	}
	
	
	@Override
	public Object __hx_invokeField(String field, Array dynargs) {
		switch (field) {
			case "getSeasonOrYear":
				return this.getSeasonOrYear();
			case "getSeasonOrYearType":
				return this.getSeasonOrYearType();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties) {
		switch (field) {
			case "mSeasonOrYear":
				// Runtime.toInt converts the boxed number to int, but the original object, not the
				// converted int, is returned.
				this.mSeasonOrYear = haxe.lang.Runtime.toInt(value);
				return value;
			case "mSeasonOrYearType":
				this.mSeasonOrYearType = (SeasonPickerListType) value;
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}
	
	
	/**
	 * Numeric write path: the int cast truncates toward zero, so 3.9 is stored as 3 and -3.9 as
	 * -3, yet the untruncated double is returned.
	 */
	@Override
	public double __hx_setField_f(String field, double value, boolean handleProperties) {
		if (!field.equals("mSeasonOrYear")) {
			return super.__hx_setField_f(field, value, handleProperties);
		}
		this.mSeasonOrYear = (int) value;
		return value;
	}
	
	
}
