/*
 * Wraps a Haxe array of strip models behind the list interface. size reports the array length, or
 * zero when no array is set, and get reads by index. The array is stored by reference, so later
 * changes to it show through this wrapper. The remaining overrides let the Haxe runtime read and
 * write the list field by name, and call both methods by name.
 */
package com.torvatro.uimodels.model.mobile.hydrawtw.hydraWTWSettings;

import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWStripModel;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class HydraWTWStripModelListImpl extends HxObject implements HydraWTWStripModelList

{
	public HydraWTWStripModelListImpl( Array<HydraWTWStripModel> list) {
		HydraWTWStripModelListImpl.__hx_ctor_com_torvatro_uimodels_model_mobile_hydrawtw_hydraWTWSettings_HydraWTWStripModelListImpl(this, list);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_mobile_hydrawtw_hydraWTWSettings_HydraWTWStripModelListImpl(HydraWTWStripModelListImpl impl, Array<HydraWTWStripModel> list) {
		impl.list = list;
	}
	
	
	/**
	 * Leaves list null, so size returns 0 until a list is set through __hx_setField.
	 */
	public HydraWTWStripModelListImpl(EmptyObject empty) {
	}
	
	
	public Array<HydraWTWStripModel> list;
	
	/**
	 * With a null list this gives 0, so a loop from 0 to size() runs no times.
	 */
	public int size() {
		if ( ( this.list != null) ) {
			return this.list.length;
		}
		
		return 0;
	}
	
	
	/**
	 * Unlike size, there is no null guard here, so a list must be set first; valid indexes run
	 * from 0 to size() minus 1.
	 */
	public HydraWTWStripModel get(int index) {
		return ( (HydraWTWStripModel) (this.list.__get(index)) );
	}
	
	
	@Override public java.lang.Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field) {
			case "size":
			{
				return ( (haxe.lang.Function) (new Closure(this, haxe.lang.Runtime.toString("size"))) );
			}
			
			
			case "get":
			{
				return ( (haxe.lang.Function) (new Closure(this, haxe.lang.Runtime.toString("get"))) );
			}
			
			
			case "list":
			{
				return this.list;
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	@Override public java.lang.Object __hx_setField(String field, java.lang.Object value, boolean handleProperties) {
		switch (field) {
			case "list":
			{
				// The cast is unchecked, so a wrong element type shows up only when get casts an
				// element.
				this.list = ( (Array<HydraWTWStripModel>) (value) );
				return value;
			}
			
			
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
			
		}
		
	}
	
	
	@Override public java.lang.Object __hx_invokeField(String field, Array dynargs) {
		switch (field) {
			case "size":
			{
				return this.size();
			}
			
			
			case "get":
			{
				// The index comes from the first dynamic argument through Runtime.toInt.
				return this.get(( (int) (haxe.lang.Runtime.toInt(dynargs.__get(0))) ));
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
	}
	
	
	@Override public void __hx_getFields(Array<java.lang.String> baseArr) {
		baseArr.push("list");
		super.__hx_getFields(baseArr);
	}
	
	
	public static java.lang.Object __hx_createEmpty() {
		return new HydraWTWStripModelListImpl(EmptyObject.EMPTY);
	}
	
	
	/**
	 * Expects the strip model array at index 0.
	 */
	public static java.lang.Object __hx_create(Array arr) {
		return new HydraWTWStripModelListImpl(( (Array<HydraWTWStripModel>) (arr.__get(0)) ));
	}
	
	
}
