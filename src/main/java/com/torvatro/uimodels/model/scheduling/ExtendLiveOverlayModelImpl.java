/*
 * Holds a recording command and a callback, returns the command through the model interface, and
 * turns each extendLiveRecording call into a call of that callback. Instances come from the typed
 * constructor or from __hx_create with an argument array, and both set the fields through the
 * static __hx_ctor method; __hx_createEmpty sets neither field. The __hx_getField, __hx_setField,
 * __hx_invokeField and __hx_getFields overrides let dynamic Haxe code read, write and call the two
 * fields and two methods by name, and pass any other name to HxObject.
 */
package com.torvatro.uimodels.model.scheduling;

import com.torvatro.shared.record.RecordingCommand;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;

public class ExtendLiveOverlayModelImpl extends HxObject implements com.torvatro.uimodels.model.scheduling.ExtendLiveOverlayModel
{
	public    ExtendLiveOverlayModelImpl(com.torvatro.shared.record.RecordingCommand recordCommand, haxe.lang.Function onExtendLiveRecording) {
		super();
		ExtendLiveOverlayModelImpl.__hx_ctor_com_torvatro_uimodels_model_scheduling_ExtendLiveOverlayModelImpl(this, recordCommand, onExtendLiveRecording);
	}
	
	
	/**
	 * Leaves both fields null, so the callback must be set, for instance through __hx_setField,
	 * before extendLiveRecording is called.
	 */
	public    ExtendLiveOverlayModelImpl(EmptyObject empty) {
	}
	
	
	/**
	 * Index 0 must hold the RecordingCommand and index 1 the Function; a value of the wrong type
	 * at either index throws ClassCastException.
	 */
	public static Object __hx_create(Array arr) {
		return new ExtendLiveOverlayModelImpl((RecordingCommand) arr.__get(0), (Function) arr.__get(1));
	}
	
	
	public static Object __hx_createEmpty() {
		return new ExtendLiveOverlayModelImpl(EmptyObject.EMPTY);
	}
	
	
	/**
	 * Both fields end up holding exactly the passed values, with no null checks.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_scheduling_ExtendLiveOverlayModelImpl(com.torvatro.uimodels.model.scheduling.ExtendLiveOverlayModelImpl model, com.torvatro.shared.record.RecordingCommand recordCommand, haxe.lang.Function onExtendLiveRecording) {
		model.mOnExtendLiveRecording = null;
		model.mRecordingCommand = recordCommand;
		model.mOnExtendLiveRecording = onExtendLiveRecording;
	}
	
	
	@Override
	public  com.torvatro.shared.record.RecordingCommand getRecordingCommand() {
		return this.mRecordingCommand;
	}
	
	
	@Override
	public  void extendLiveRecording(int extendByLengthSeconds, com.torvatro.shared.record.RecordingCommand recordingCommand) {
		// In the runtime's two-argument call each argument travels as a double and object pair:
		// Runtime.undefined in the first object slot marks the first argument as the number, so
		// extending by 300 seconds passes 300.0, while the second pair carries the command in its
		// object slot with 0.0 unused. A null callback throws NullPointerException.
		this.mOnExtendLiveRecording.__hx_invoke2_o(((double) (extendByLengthSeconds) ), haxe.lang.Runtime.undefined, 0.0, recordingCommand);
	}
	
	
	public com.torvatro.shared.record.RecordingCommand mRecordingCommand;

	public haxe.lang.Function mOnExtendLiveRecording;

	
	/**
	 * Field names return the stored value; method names return a new Closure bound to this
	 * instance, so each lookup yields a fresh closure object.
	 */
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field) {
			case "mRecordingCommand":
				return this.mRecordingCommand;
			case "getRecordingCommand":
				return new Closure(this, "getRecordingCommand");
			case "mOnExtendLiveRecording":
				return this.mOnExtendLiveRecording;
			case "extendLiveRecording":
				return new Closure(this, "extendLiveRecording");
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override
	public void __hx_getFields(Array<String> baseArr) {
		// Reports only the two data fields, not the methods, then adds the superclass fields.
		baseArr.push("mOnExtendLiveRecording");
		baseArr.push("mRecordingCommand");
		super.__hx_getFields(baseArr);
	}
	
	
	@Override
	public Object __hx_invokeField(String field, Array dynargs) {
		switch (field) {
			case "extendLiveRecording":
				// Runtime.toInt coerces the boxed first argument to int; extendLiveRecording is
				// void, so null is returned.
				this.extendLiveRecording(haxe.lang.Runtime.toInt(dynargs.__get(0)), (RecordingCommand) dynargs.__get(1));
				return null;
			case "getRecordingCommand":
				return this.getRecordingCommand();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties) {
		switch (field) {
			case "mOnExtendLiveRecording":
				// Only the cast checks the value, so a wrong type throws ClassCastException; the
				// incoming value is returned as the result of the assignment.
				this.mOnExtendLiveRecording = (Function) value;
				return value;
			case "mRecordingCommand":
				this.mRecordingCommand = (RecordingCommand) value;
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}
	
	
}
