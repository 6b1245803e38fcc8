/*
 * Wraps a parsed Cubiware JSON reply and tells whether it reports success. parseResponse turns
 * text into a dynamic object and wraps it. If parsing throws, the exception is recorded through
 * Exceptions and null is returned instead, so callers must check for null before calling
 * isSuccess. The __hx_* overrides expose the response field and the isSuccess method to Haxe
 * reflection, and other names go to HxObject.
 */
package com.torvatro.uimodels.stream.cubiware;

import haxe.format.JsonParser;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Exceptions;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;

public class CubiwareScheduleRecordingResponse extends HxObject {
	public CubiwareScheduleRecordingResponse(EmptyObject empty)  {
	}
	
	
	public CubiwareScheduleRecordingResponse(Object response)  {
		__hx_ctor_com_torvatro_uimodels_stream_cubiware_CubiwareScheduleRecordingResponse(this, response);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_stream_cubiware_CubiwareScheduleRecordingResponse(CubiwareScheduleRecordingResponse instance, Object response)  {
		{
			instance.response = response;
		}
	}
	
	
	public static Object __hx_createEmpty() {
		return new CubiwareScheduleRecordingResponse(((EmptyObject) (EmptyObject.EMPTY) ));
	}
	
	
	public static Object __hx_create(Array arr) {
		return new CubiwareScheduleRecordingResponse(arr.__get(0));
	}
	
	
	/**
	 * Returns null, not an exception, for any failure while parsing, such as text that is not
	 * valid JSON.
	 */
	public static CubiwareScheduleRecordingResponse parseResponse(String jsonData) {
		try {
			Object obj = new JsonParser(Runtime.toString(jsonData)).parseRec();
			return new CubiwareScheduleRecordingResponse(obj);
		}
		catch (final Throwable e) {
			Exceptions.setException(e);
			{
				return null;
			}
			
		}
		
		
	}
	
	
	public boolean isSuccess() {
		// Reads response.args.status and converts it to a string.
		String status = Runtime.toString(Runtime.getField(Runtime.getField(this.response, "args", true), "status", true));
		// Only the exact string "ok" counts as success, so "OK" or a missing status gives false.
		return Runtime.valEq(status, "ok");
	}
	
	
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field.hashCode()) {
			case -340323263:
			{
				if (field.equals("response")) {
					return this.response;
				}
				
				break;
			}
			
			
			case 1848018809:
			{
				if (field.equals("isSuccess")) {
					// A reflective read of isSuccess returns a closure bound to this instance, so
					// the method can be called later as a value.
					return new Closure(this, "isSuccess");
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
	
	
	@Override public double __hx_getField_f(String field, boolean throwErrors, boolean isCheck) {
		switch (field.hashCode()) {
			default:
			{
				return super.__hx_getField_f(field, throwErrors, isCheck);
			}
			
			
			case -340323263:
			{
				if (field.equals("response")) {
					return Runtime.toDouble(this.response);
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_getField_f(field, throwErrors, isCheck);
	}
	
	
	@Override public Object __hx_setField(String field, Object value, boolean handleProperties) {
		switch (field.hashCode()) {
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
			
			
			case -340323263:
			{
				if (field.equals("response")) {
					this.response = value;
					return value;
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	@Override public double __hx_setField_f(String field, double value, boolean handleProperties) {
		switch (field.hashCode()) {
			default:
			{
				return super.__hx_setField_f(field, value, handleProperties);
			}
			
			
			case -340323263:
			{
				if (field.equals("response")) {
					// The double is stored boxed as the response, replacing the parsed object.
					this.response = value;
					return value;
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_setField_f(field, value, handleProperties);
	}
	
	
	@Override public void __hx_getFields(Array<String> baseArr) {
		baseArr.push("response");
		super.__hx_getFields(baseArr);
	}
	
	
	@Override public Object __hx_invokeField(String field, Array dynargs) {
		switch (field.hashCode()) {
			case 1848018809:
			{
				if (field.equals("isSuccess")) {
					// Any dynamic arguments are ignored, because isSuccess takes none.
					return this.isSuccess();
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	public Object response;
	
}
