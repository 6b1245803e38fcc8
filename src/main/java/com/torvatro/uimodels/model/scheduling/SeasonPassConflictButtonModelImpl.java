/*
 * Holds a button type and a conflict type and returns them through the
 * SeasonPassConflictButtonModel getters; the button type is stored in mOkButtonType and read by
 * getButtonType. Both the typed constructor and __hx_create set the fields through the static
 * __hx_ctor method with no defaults, so null arguments stay null, and both fields are null after
 * __hx_createEmpty. The reflection overrides map these field and getter names for dynamic Haxe
 * access and pass other names to HxObject.
 */
package com.torvatro.uimodels.model.scheduling;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class SeasonPassConflictButtonModelImpl extends HxObject implements com.torvatro.uimodels.model.scheduling.SeasonPassConflictButtonModel
{
	public    SeasonPassConflictButtonModelImpl(com.torvatro.uimodels.model.scheduling.SeasonPassConflictButtonType okButtonType, com.torvatro.uimodels.model.scheduling.ConflictType conflictType) {
		super();
		SeasonPassConflictButtonModelImpl.__hx_ctor_com_torvatro_uimodels_model_scheduling_SeasonPassConflictButtonModelImpl(this, okButtonType, conflictType);
	}
	
	
	public    SeasonPassConflictButtonModelImpl(EmptyObject empty) {
	}
	
	
	public static Object __hx_create(Array arr) {
		// Index 0 must hold the button type and index 1 the conflict type; a wrong type throws
		// ClassCastException.
		return new SeasonPassConflictButtonModelImpl((SeasonPassConflictButtonType) arr.__get(0), (ConflictType) arr.__get(1));
	}
	
	
	public static Object __hx_createEmpty() {
		return new SeasonPassConflictButtonModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_scheduling_SeasonPassConflictButtonModelImpl(com.torvatro.uimodels.model.scheduling.SeasonPassConflictButtonModelImpl model, com.torvatro.uimodels.model.scheduling.SeasonPassConflictButtonType okButtonType, com.torvatro.uimodels.model.scheduling.ConflictType conflictType) {
		model.mOkButtonType = okButtonType;
		model.mConflictType = conflictType;
	}
	
	
	/**
	 * Returns the value stored in mOkButtonType, the name that dynamic field access also uses for
	 * it.
	 */
	@Override
	public  com.torvatro.uimodels.model.scheduling.SeasonPassConflictButtonType getButtonType() {
		return this.mOkButtonType;
	}
	
	
	@Override
	public  com.torvatro.uimodels.model.scheduling.ConflictType getConflictType() {
		return this.mConflictType;
	}
	
	
	public com.torvatro.uimodels.model.scheduling.SeasonPassConflictButtonType mOkButtonType;

	public com.torvatro.uimodels.model.scheduling.ConflictType mConflictType;

	
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field) {
			case "mOkButtonType":
				return this.mOkButtonType;
			case "getButtonType":
				return new Closure(this, "getButtonType");
			case "getConflictType":
				return new Closure(this, "getConflictType");
			case "mConflictType":
				return this.mConflictType;
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override
	public void __hx_getFields(Array<String> baseArr) {
		// Dynamic field listing reports mOkButtonType, not a name derived from getButtonType.
		baseArr.push("mConflictType");
		baseArr.push("mOkButtonType");
		super.__hx_getFields(baseArr);
	}
	
	
	@Override
	public Object __hx_invokeField(String field, Array dynargs) {
		switch (field) {
			case "getConflictType":
				return this.getConflictType();
			case "getButtonType":
				return this.getButtonType();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties) {
		switch (field) {
			case "mConflictType":
				this.mConflictType = (ConflictType) value;
				return value;
			case "mOkButtonType":
				// Only the cast checks the value; a wrong type throws ClassCastException, and the
				// incoming value is returned.
				this.mOkButtonType = (SeasonPassConflictButtonType) value;
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}
	
	
}
