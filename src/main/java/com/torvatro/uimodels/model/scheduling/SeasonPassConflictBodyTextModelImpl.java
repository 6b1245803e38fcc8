/*
 * Holds a body-text type and a conflict type for a season-pass conflict and returns them through
 * the interface getters. Construction by value goes through the static __hx_ctor method;
 * __hx_createEmpty skips it, so both fields stay null instead of taking the NONE and UNKNOWN
 * defaults. The reflection overrides expose both fields and both getters to dynamic Haxe access by
 * name and pass other names to HxObject.
 */
package com.torvatro.uimodels.model.scheduling;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class SeasonPassConflictBodyTextModelImpl extends HxObject implements com.torvatro.uimodels.model.scheduling.SeasonPassConflictBodyTextModel
{
	public    SeasonPassConflictBodyTextModelImpl(com.torvatro.uimodels.model.scheduling.SeasonPassConflictBodyTextType bodyTextType, com.torvatro.uimodels.model.scheduling.ConflictType conflictType) {
		super();
		SeasonPassConflictBodyTextModelImpl.__hx_ctor_com_torvatro_uimodels_model_scheduling_SeasonPassConflictBodyTextModelImpl(this, bodyTextType, conflictType);
	}
	
	
	public    SeasonPassConflictBodyTextModelImpl(EmptyObject empty) {
	}
	
	
	public static Object __hx_create(Array arr) {
		// Index 0 must hold the body-text type and index 1 the conflict type; swapped values throw
		// ClassCastException.
		return new SeasonPassConflictBodyTextModelImpl((SeasonPassConflictBodyTextType) arr.__get(0), (ConflictType) arr.__get(1));
	}
	
	
	public static Object __hx_createEmpty() {
		return new SeasonPassConflictBodyTextModelImpl(EmptyObject.EMPTY);
	}
	
	
	/**
	 * NONE and UNKNOWN are written first and then overwritten by the arguments, so neither default
	 * survives construction and a null argument is stored as null.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_scheduling_SeasonPassConflictBodyTextModelImpl(com.torvatro.uimodels.model.scheduling.SeasonPassConflictBodyTextModelImpl model, com.torvatro.uimodels.model.scheduling.SeasonPassConflictBodyTextType bodyTextType, com.torvatro.uimodels.model.scheduling.ConflictType conflictType) {
		model.mConflictType = com.torvatro.uimodels.model.scheduling.ConflictType.UNKNOWN;
		model.mBodyTextType = com.torvatro.uimodels.model.scheduling.SeasonPassConflictBodyTextType.NONE;
		model.mBodyTextType = bodyTextType;
		model.mConflictType = conflictType;
	}
	
	
	@Override
	public  com.torvatro.uimodels.model.scheduling.SeasonPassConflictBodyTextType getBodyTextType() {
		return this.mBodyTextType;
	}
	
	
	@Override
	public  com.torvatro.uimodels.model.scheduling.ConflictType getConflictType() {
		return this.mConflictType;
	}
	
	
	public com.torvatro.uimodels.model.scheduling.SeasonPassConflictBodyTextType mBodyTextType;

	public com.torvatro.uimodels.model.scheduling.ConflictType mConflictType;

	
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		// Getter names yield a Closure bound to this instance, field names the stored enum value.
		switch (field) {
			case "getConflictType":
				return new Closure(this, "getConflictType");
			case "getBodyTextType":
				return new Closure(this, "getBodyTextType");
			case "mConflictType":
				return this.mConflictType;
			case "mBodyTextType":
				return this.mBodyTextType;
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override
	public void __hx_getFields(Array<String> baseArr) {
		// Only the data fields are listed; the getter names can be looked up through __hx_getField
		// but are not reported here.
		baseArr.push("mConflictType");
		baseArr.push("mBodyTextType");
		super.__hx_getFields(baseArr);
	}
	
	
	@Override
	public Object __hx_invokeField(String field, Array dynargs) {
		switch (field) {
			case "getBodyTextType":
				return this.getBodyTextType();
			case "getConflictType":
				return this.getConflictType();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties) {
		switch (field) {
			case "mBodyTextType":
				// Only the cast checks the value, so a value of the other enum type throws
				// ClassCastException; the incoming value is returned.
				this.mBodyTextType = (SeasonPassConflictBodyTextType) value;
				return value;
			case "mConflictType":
				this.mConflictType = (ConflictType) value;
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}
	
	
}
