/*
 * Builds a date header for the recording history list from an IdGroupExpanded group, multiplying
 * one parsed field of the group by 1000 into mDate, which getDate returns. The remaining methods
 * let the Haxe runtime read, write, call and list members by name. Each of them switches on the
 * name's hashCode, confirms the match with equals so that a hash collision cannot pick the wrong
 * member, and falls back to the superclass when nothing matches.
 */
package com.torvatro.uimodels.model.recordinghistory;

import com.torvatro.core.trio.IdGroupExpanded;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Std;

public class RecordingHistoryDateHeaderModelImpl extends HxObject implements RecordingHistoryDateHeaderModel {
	
	/**
	 * Skips all initialization so the runtime can allocate an instance and fill it in later, which
	 * leaves mDate at 0.0.
	 */
	public RecordingHistoryDateHeaderModelImpl(final EmptyObject empty) {
		
	}
	
	
	public RecordingHistoryDateHeaderModelImpl(IdGroupExpanded expanded) {
		RecordingHistoryDateHeaderModelImpl.__hx_ctor_com_torvatro_uimodels_model_recordinghistory_RecordingHistoryDateHeaderModelImpl(this, expanded);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_recordinghistory_RecordingHistoryDateHeaderModelImpl(com.torvatro.uimodels.model.recordinghistory.RecordingHistoryDateHeaderModelImpl __hx_this, IdGroupExpanded expanded) {
		// A null group leaves mDate at its default 0.0 instead of failing.
		if (( expanded != null )) {
			// The read is first audited on the descriptor with its called and present flags. The
			// stored value is then parsed from its string form and scaled, so a stored 90 becomes
			// 90000.0.
			expanded.mDescriptor.auditGetValue(1300, expanded.mHasCalled.exists(1300), expanded.mFields.exists(1300));
			// the group id holds the date in seconds; stored in milliseconds
			__hx_this.mDate = (haxe.lang.Runtime.toDouble(Std.parseInt(haxe.lang.Runtime.toString(expanded.mFields.get(1300)))) * 1000.0);
		}
		
	}
	
	
	public static Object __hx_createEmpty() {
		return new com.torvatro.uimodels.model.recordinghistory.RecordingHistoryDateHeaderModelImpl(((EmptyObject) (EmptyObject.EMPTY) ));
	}
	
	
	public static Object __hx_create(Array arr) {
		// Reflective creation takes the first array element as the group.
		return new com.torvatro.uimodels.model.recordinghistory.RecordingHistoryDateHeaderModelImpl(((IdGroupExpanded) (arr.__get(0)) ));
	}
	
	
	/**
	 * Holds the scaled value set by the constructor; it can also be read and written by name.
	 */
	public double mDate;
	
	public double getDate() {
		return this.mDate;
	}
	
	
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field.hashCode()) {
			case -75605980:
			{
				if (field.equals("getDate")) {
					// A method name yields a Closure bound to this instance rather than the result
					// of a call.
					return new Closure(this, "getDate");
				}
				
				break;
			}
			
			
			case 102786491:
			{
				if (field.equals("mDate")) {
					return ((double) (this.mDate) );
				}
				
				break;
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override public Object __hx_invokeField(String field, Array dynargs) {
		switch (field.hashCode()) {
			case -75605980:
			{
				if (field.equals("getDate")) {
					return ((com.torvatro.uimodels.model.recordinghistory.RecordingHistoryDateHeaderModel) (this) ).getDate();
				}
				
				break;
			}
			
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	/**
	 * Numeric read path, which returns mDate without boxing it.
	 */
	@Override public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties) {
		switch (field.hashCode()) {
			case 102786491:
			{
				if (field.equals("mDate")) {
					return this.mDate;
				}
				
				break;
			}
			
		}
		
		return super.__hx_getField_f(field, throwErrors, handleProperties);
	}
	
	
	@Override public Object __hx_setField(String field, Object value, boolean handleProperties) {
		switch (field.hashCode()) {
			case 102786491:
			{
				if (field.equals("mDate")) {
					// A value set by name is coerced to a double through the runtime.
					this.mDate = ((double) (haxe.lang.Runtime.toDouble(value)) );
					return value;
				}
				
				break;
			}
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	@Override public double __hx_setField_f(String field, double value, boolean handleProperties) {
		switch (field.hashCode()) {
			case 102786491:
			{
				if (field.equals("mDate")) {
					this.mDate = value;
					return value;
				}
				
				break;
			}
			
		}
		
		return super.__hx_setField_f(field, value, handleProperties);
	}
	
	
	@Override public void __hx_getFields(Array<String> baseArr) {
		// Adds its own field name before the superclass appends its own.
		baseArr.push("mDate");
		super.__hx_getFields(baseArr);
	}
	
	
}
