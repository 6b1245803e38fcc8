/*
 * Holds the recording history filter in mFilter, which starts at RecordingHistoryFilter.ALL when
 * the object is built normally. The Haxe runtime can read, write and list that field by name
 * through a hashCode-then-equals lookup that falls back to the superclass.
 */
package com.torvatro.uimodels.model.recordinghistory;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class RecordingHistoryStickyData extends HxObject {
	
	/**
	 * Leaves mFilter null; only the no-argument path sets the ALL default.
	 */
	public RecordingHistoryStickyData(final EmptyObject empty) {
		
	}
	
	
	public RecordingHistoryStickyData() {
		RecordingHistoryStickyData.__hx_ctor_com_torvatro_uimodels_model_recordinghistory_RecordingHistoryStickyData(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_recordinghistory_RecordingHistoryStickyData(com.torvatro.uimodels.model.recordinghistory.RecordingHistoryStickyData __hx_this) {
		__hx_this.mFilter = com.torvatro.uimodels.model.recordinghistory.RecordingHistoryFilter.ALL;
	}
	
	
	public static Object __hx_createEmpty() {
		return new com.torvatro.uimodels.model.recordinghistory.RecordingHistoryStickyData(((EmptyObject) (EmptyObject.EMPTY) ));
	}
	
	
	public static Object __hx_create(Array arr) {
		// The argument array is ignored, so reflective creation also starts at ALL.
		return new com.torvatro.uimodels.model.recordinghistory.RecordingHistoryStickyData();
	}
	
	
	public RecordingHistoryFilter mFilter;
	
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field.hashCode()) {
			case 57995845:
			{
				if (field.equals("mFilter")) {
					return this.mFilter;
				}
				
				break;
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override public Object __hx_setField(String field, Object value, boolean handleProperties) {
		switch (field.hashCode()) {
			case 57995845:
			{
				if (field.equals("mFilter")) {
					// The value is cast straight to RecordingHistoryFilter, so a non-null value of
					// any other type fails with ClassCastException.
					this.mFilter = ((com.torvatro.uimodels.model.recordinghistory.RecordingHistoryFilter) (value) );
					return value;
				}
				
				break;
			}
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	@Override public void __hx_getFields(Array<String> baseArr) {
		// Adds its own field name before the superclass appends the inherited ones.
		baseArr.push("mFilter");
		super.__hx_getFields(baseArr);
	}
	
	
}
