/*
 * Adapts Haxe function values into a model listener: the first three go to the superclass, and
 * this class keeps a fourth that onModelWaiting calls when set. Name-based get, set, invoke and
 * field listing handle modelWaitingFunc and onModelWaiting here and pass every other name to the
 * superclass.
 */
package com.torvatro.uimodels.utils;

import com.torvatro.uimodels.model.ModelListenerDelegate;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.root.Array;

public class SlsModelListenerDelegate extends ModelListenerDelegate implements SlsModelListener {
	public SlsModelListenerDelegate( haxe.lang.EmptyObject empty ) {
		// Skips field setup, so an instance built this way has a null modelWaitingFunc until it is
		// set through __hx_setField.
		super(EmptyObject.EMPTY);
	}
	
	
	public SlsModelListenerDelegate(Function func, Function func2, Function func3, Function modelWaitingFunc) { 
		super(EmptyObject.EMPTY);
		// The base constructor gets only the empty marker, so all real initialization happens in
		// this static helper.
		__hx_ctor_com_torvatro_uimodels_utils_SlsModelListenerDelegate(this, func, func2, func3, modelWaitingFunc);
	}
	
	public Function modelWaitingFunc;
	
	public static Object __hx_create(Array array) {
		// Arguments are read by position: indexes 0 to 2 go to the superclass callbacks, and index
		// 3 becomes modelWaitingFunc.
		return new SlsModelListenerDelegate((Function) array.__get(0), (Function) array.__get(1),
				(Function) array.__get(2), (Function) array.__get(3));
	}
	
	public static Object __hx_createEmpty() {
		return new SlsModelListenerDelegate(EmptyObject.EMPTY);
	}
	
	public static void __hx_ctor_com_torvatro_uimodels_utils_SlsModelListenerDelegate(SlsModelListenerDelegate me, Function func, Function func2, Function func3, Function modelWaitingFunc) {
		ModelListenerDelegate.__hx_ctor_com_torvatro_uimodels_model_ModelListenerDelegate(me, func, func2, func3);
		me.modelWaitingFunc = modelWaitingFunc;
	}
	
	@Override
	public Object __hx_setField(java.lang.String field, java.lang.Object value, boolean throwErrors) {
		// The hash case only narrows the match; equals confirms the name, and an unmatched name
		// falls through to the superclass.
		switch(field.hashCode()) {
			case 337348552:
				if (field.equals("modelWaitingFunc")) {
					this.modelWaitingFunc = (Function) value;
					return value;
				}
				break;
		}
		return super.__hx_setField(field, value, throwErrors);
	}
	
	@Override
	public Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isVar, boolean handleProperties) {
		switch(field.hashCode()) {
			case -1350529437:
				if (field.equals("onModelWaiting")) {
					// Each lookup returns a new Closure over this object and the method name, not
					// the stored function.
					return new Closure(this, "onModelWaiting");
				}
				break;
			case 337348552:
				if (field.equals("modelWaitingFunc")) {
					return this.modelWaitingFunc;
				}
				break;
		}
		
		return super.__hx_getField(field, throwErrors, isVar, handleProperties);
	}
	
	@Override
	public void __hx_getFields(Array<String> baseArr) {
		baseArr.push("modelWaitingFunc");
		super.__hx_getFields(baseArr);
	}

	@Override
	public Object __hx_invokeField(java.lang.String field, Array dynargs) {
		switch(field.hashCode()) {
			case -1350529437:
				if (field.equals("onModelWaiting")) {
					onModelWaiting();
					return null;
				}
				break;
		}
		return super.__hx_invokeField(field, dynargs);
	}
	
	@Override
	public void onModelWaiting()
	{
		// A null callback makes the event a no-op rather than a failure.
		if ( this.modelWaitingFunc != null ) {
			this.modelWaitingFunc.__hx_invoke0_o();
		}
	}
	
}
