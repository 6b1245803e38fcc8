/*
 * Adapts three optional function values to the IModelListener callbacks, so a caller can react to
 * a model's start, ready and error events without writing a listener class. Each callback forwards
 * its argument to the matching stored function and does nothing when that function is null. The
 * Haxe reflection overrides expose the three fields by name for reading and writing, and let the
 * three callbacks be looked up as closures or invoked by name.
 */
package com.torvatro.uimodels.model;

import com.torvatro.shared.common.ModelError;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ModelListenerDelegate extends HxObject implements IModelListener{
	// Leaves all three functions null, so every callback is a no-op until the fields are set, for
	// example through __hx_setField.
	public ModelListenerDelegate(EmptyObject empty) {
	}

	public ModelListenerDelegate(Function modelStartedFunc, Function modelReadyFunc, Function modelErrorFunc) {
		ModelListenerDelegate.__hx_ctor_com_torvatro_uimodels_model_ModelListenerDelegate(this, modelStartedFunc, modelReadyFunc, modelErrorFunc);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_ModelListenerDelegate(ModelListenerDelegate __hx_this, Function modelStartedFunc, Function modelReadyFunc, Function modelErrorFunc) {
		__hx_this.modelStartedFunc = modelStartedFunc;
		__hx_this.modelReadyFunc = modelReadyFunc;
		__hx_this.modelErrorFunc = modelErrorFunc;
	}

	public static Object __hx_createEmpty() {
		return new ModelListenerDelegate(((EmptyObject) (EmptyObject.EMPTY) ));
	}

	// Reads the started, ready and error functions from positions 0, 1 and 2 of the array, in the
	// same order as the constructor.
	public static Object __hx_create(Array arr) {
		return new ModelListenerDelegate(((Function) (arr.__get(0)) ), ((Function) (arr.__get(1)) ), ((Function) (arr.__get(2)) ));
	}

	public Function modelStartedFunc;
	public Function modelReadyFunc;
	public Function modelErrorFunc;
	public void onModelStarted(boolean async) {
		if (( this.modelStartedFunc != null )) {
			// The first argument is the numeric slot of the runtime's one-argument call; the
			// boolean travels in the object slot, so the zero is not the value delivered.
			this.modelStartedFunc.__hx_invoke1_o(((double) (0) ), async);
		}
		
	}
	
	public void onModelReady() {
		if (( this.modelReadyFunc != null )) {
			this.modelReadyFunc.__hx_invoke0_o();
		}
		
	}
	
	public void onModelError(ModelError e) {
		if (( this.modelErrorFunc != null )) {
			this.modelErrorFunc.__hx_invoke1_o(((double) (0) ), e);
		}
		
	}
	
	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties) {
		int _hx_79;
		_hx_79 = field.hashCode();
		switch (_hx_79) {
		case -1689810466:
			{
				if (field.equals("modelReadyFunc")){
					this.modelReadyFunc = ((Function) (value) );
					return value;
				}
				
			}
			
			break;
		case -1502283780:
			{
				if (field.equals("modelStartedFunc")){
					this.modelStartedFunc = ((Function) (value) );
					return value;
				}
				
			}
			
			break;
		case -269891645:
			{
				if (field.equals("modelErrorFunc")){
					this.modelErrorFunc = ((Function) (value) );
					return value;
				}
				
			}
			
			break;
		
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		int _hx_79;
		_hx_79 = field.hashCode();
		switch (_hx_79) {
		case -269891645:
			{
				if (field.equals("modelErrorFunc")){
					return this.modelErrorFunc;
				}
				
			}
			
			break;
		case -1689810466:
			{
				if (field.equals("modelReadyFunc")){
					return this.modelReadyFunc;
				}
				
			}
			
			break;
		case -1502283780:
			{
				if (field.equals("modelStartedFunc")){
					return this.modelStartedFunc;
				}
				
			}
			
			break;
		case 1126619038:
			{
				if (field.equals("onModelError")){
					return (new Closure(this, "onModelError"));
				}
				
			}
			
			break;
		case -69060457:
			{
				if (field.equals("onModelStarted")){
					return (new Closure(this, "onModelStarted"));
				}
				
			}
			
			break;
		case 1138220857:
			{
				if (field.equals("onModelReady")){
					return (new Closure(this, "onModelReady"));
				}
				
			}
			
			break;
		
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	@Override
	public void __hx_getFields(Array<String> fields) {
		fields.push("modelErrorFunc");
		fields.push("modelReadyFunc");
		fields.push("modelStartedFunc");
		super.__hx_getFields(fields);
	}
	
	@Override
	public Object __hx_invokeField(String field, Array dynargs) {
		int _hx_79;
		_hx_79 = field.hashCode();
		switch (_hx_79) {
		case -69060457:
			{
				if (field.equals("onModelStarted")){
					this.onModelStarted(haxe.lang.Runtime.toBool(dynargs.__get(0)));
					break;
				}
				
				return super.__hx_invokeField(field, dynargs);
			}
			
		case 1126619038:
			{
				if (field.equals("onModelError")){
					this.onModelError(((ModelError) (dynargs.__get(0)) ));
					break;
				}
				
				return super.__hx_invokeField(field, dynargs);
			}
			
		case 1138220857:
			{
				if (field.equals("onModelReady")){
					this.onModelReady();
					break;
				}
				
				return super.__hx_invokeField(field, dynargs);
			}
			
		default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
		
		}
		
		return null;
	}
	
	
}
