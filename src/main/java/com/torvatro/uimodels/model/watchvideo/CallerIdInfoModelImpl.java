/*
 * Monitoring model for caller ID updates. getRequest supplies a register request. Every response
 * is logged under the short class name. A response that is a CallerIdInfo is unpacked into two
 * strings and a time string, which go to the listener set through setCallerIdInfoUpdateListener.
 * Until a listener is set, responses are only logged. The __hx_ methods expose mListener and the
 * three public methods by name, for dynamic field access and invocation.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.trio.CallerIdInfo;
import com.torvatro.core.trio.CallerIdInfoUpdateRegister;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.util.LogLevel;
import com.torvatro.shared.util.Macros;
import com.torvatro.uimodels.model.MonitoringQueryModelBase;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;
import haxe.root.Type;

public  class CallerIdInfoModelImpl extends MonitoringQueryModelBase implements com.torvatro.uimodels.model.watchvideo.CallerIdInfoModel {
	/**
	 * Calls the empty-marker base constructor, then runs the static initializer, which delegates
	 * to the base model's initializer.
	 */
	public  CallerIdInfoModelImpl() {
		super(EmptyObject.EMPTY);
		com.torvatro.uimodels.model.watchvideo.CallerIdInfoModelImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_CallerIdInfoModelImpl(this);
	}
	
	
	public static  void __hx_ctor_com_torvatro_uimodels_model_watchvideo_CallerIdInfoModelImpl(com.torvatro.uimodels.model.watchvideo.CallerIdInfoModelImpl impl) {
		com.torvatro.uimodels.model.MonitoringQueryModelBase.__hx_ctor_com_torvatro_uimodels_model_MonitoringQueryModelBase(impl);
	}
	
	
	public static  java.lang.Object __hx_create(Array<java.lang.Object> arr) {
		return new com.torvatro.uimodels.model.watchvideo.CallerIdInfoModelImpl();
	}
	
	
	/**
	 * Builds an instance through the empty-marker constructor, which skips the static initializer
	 * chain.
	 */
	public static  java.lang.Object __hx_createEmpty() {
		return new com.torvatro.uimodels.model.watchvideo.CallerIdInfoModelImpl(EmptyObject.EMPTY);
	}
	
	
	public  CallerIdInfoModelImpl(EmptyObject empty) {
		super(EmptyObject.EMPTY);
	}
	
	
	/**
	 * A new register request is created on every call.
	 */
	@Override public  ITrioObject getRequest() {
		return CallerIdInfoUpdateRegister.create();
	}
	
	
	@Override public  void handleResponse(ITrioObject response) {
		// Logs under the short class name. For example,
		// com.torvatro.uimodels.model.watchvideo.CallerIdInfoModelImpl becomes CallerIdInfoModelImpl.
		java.lang.String className = Type.getClassName(Type.getClass(this));
		java.lang.String className1 = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
		Macros.feedLogger(LogLevel.INFO, className1, "Response: " + Std.string(response));
		// Only CallerIdInfo responses reach the listener; responses of any other type are logged
		// and otherwise ignored.
		if (( response instanceof CallerIdInfo )) {
			if (( this.mListener != null )) {
				CallerIdInfo field = ((CallerIdInfo) (response) );
				// The two text fields are read straight from the field map after the audit call;
				// unlike the time field, they have no presence check.
				field.mDescriptor.auditGetValue(178, field.mHasCalled.exists(178), field.mFields.exists(178));
				java.lang.String data = haxe.lang.Runtime.toString(field.mFields.get(178));
				field.mDescriptor.auditGetValue(592, field.mHasCalled.exists(592), field.mFields.exists(592));
				java.lang.String data1 = haxe.lang.Runtime.toString(field.mFields.get(592));
				// The time stays an empty string when field 605 holds no value, so in that case
				// the listener gets an empty string rather than null.
				java.lang.String timeString = "";
				// Marks field 605 as accessed before the presence check, so it is marked even when
				// it turns out to be empty.
				field.mHasCalled.set(605, true);
				if (( field.mFields.get(605) != null )) {
					field.mDescriptor.auditGetValue(605, field.mHasCalled.exists(605), field.mFields.exists(605));
					timeString = ((Date) (field.mFields.get(605)) ).toString();
				}
				this.mListener.onCallerIdInfoUpdate(data, data1, timeString);
			}
			
		}
		
	}
	
	
	/**
	 * Replaces any earlier listener. Passing null stops delivery, because handleResponse checks
	 * the listener for null.
	 */
	@Override public  void setCallerIdInfoUpdateListener(ICallerIdInfoUpdateListener listener) {
		this.mListener = listener;
	}
	
	
	/**
	 * Dynamic field lookup. It switches on the name's String.hashCode and then confirms the name
	 * with equals, because hashes can collide. A hash match with a different name breaks out to
	 * the base lookup, as unknown names do. Methods are returned as closures bound to this
	 * instance.
	 */
	@Override public  java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field.hashCode()) {
			case 1966763073:
			{
				if (( field.equals("mListener") )) {
					return this.mListener;
				}
				
				break;
			}
			
			
			case 2132553305:
			{
				if (( field.equals("getRequest") )) {
					return new Closure(this, "getRequest");
				}
				
				break;
			}
			
			
			case 385302153:
			{
				if (( field.equals("handleResponse") )) {
					return new Closure(this, "handleResponse");
				}
				
				break;
			}
			
			
			case -1582828653:
			{
				if (( field.equals("setCallerIdInfoUpdateListener") )) {
					return new Closure(this, "setCallerIdInfoUpdateListener");
				}
				
				break;
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	/**
	 * Only mListener can be written here. The value is cast to the listener type, so a value of
	 * any other type throws ClassCastException. Other names go to the base.
	 */
	@Override public  java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties) {
		switch (field.hashCode()) {
			case 1966763073:
			{
				if (( field.equals("mListener") )) {
					this.mListener = ((com.torvatro.uimodels.model.watchvideo.ICallerIdInfoUpdateListener) (value) );
					return value;
				}
				
				break;
			}
			
			
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	/**
	 * setCallerIdInfoUpdateListener is called directly with the first argument and returns null.
	 * getRequest and handleResponse go through the runtime's reflective slowCallField path.
	 */
	@Override public  java.lang.Object __hx_invokeField(java.lang.String field, Array<java.lang.Object> dynargs) {
		switch (field.hashCode()) {
			case 2132553305:
			{
				if (( field.equals("getRequest") )) {
					return haxe.lang.Runtime.slowCallField(this, field, dynargs);
				}
				
				break;
			}
			
			
			case 385302153:
			{
				if (( field.equals("handleResponse") )) {
					return haxe.lang.Runtime.slowCallField(this, field, dynargs);
				}
				
				break;
			}
			
			
			case -1582828653:
			{
				if (( field.equals("setCallerIdInfoUpdateListener") )) {
					this.setCallerIdInfoUpdateListener(((com.torvatro.uimodels.model.watchvideo.ICallerIdInfoUpdateListener) (dynargs.__get(0)) ));
					return null;
				}
				
				break;
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	/**
	 * Adds this class's one field name, then lets the base append its own names.
	 */
	@Override public  void __hx_getFields(Array<java.lang.String> baseArr) {
		baseArr.push("mListener");
		super.__hx_getFields(baseArr);
	}
	
	
	/**
	 * Receiver for caller ID updates; it is null until set, and while it is null responses are
	 * only logged.
	 */
	public  com.torvatro.uimodels.model.watchvideo.ICallerIdInfoUpdateListener mListener;

}
