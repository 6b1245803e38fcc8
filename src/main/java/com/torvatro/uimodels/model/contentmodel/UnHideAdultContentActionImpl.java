/*
 * Defines an action that reports a parental-control restriction type to a listener when executed,
 * and changes no content itself. Construction happens in two steps: the public constructor gives
 * the base class an empty marker, then the static initializer runs the base initializer and stores
 * the listener and restriction type. Reflective get, set and field-listing methods let the Haxe
 * runtime reach the two added fields by name, and defer to ActionImpl for every other name.
 */
package com.torvatro.uimodels.model.contentmodel;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class UnHideAdultContentActionImpl extends ActionImpl {
	public UnHideAdultContentActionImpl(ActionType type,  boolean enabled,  ActionPostExecute postExecuteAction,  IParentalControlCheckListener parentalControlCheckListener,  ParentalControlRestrictionType pcRestrictionType) {
		// Passing the empty marker to super skips base setup here; the real initialization happens
		// in the static initializer called on the next line.
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_contentmodel_UnHideAdultContentActionImpl(this, type, enabled, postExecuteAction, parentalControlCheckListener, pcRestrictionType);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_UnHideAdultContentActionImpl(UnHideAdultContentActionImpl instance, ActionType type, boolean enabled, ActionPostExecute postExecuteAction, IParentalControlCheckListener parentalControlCheckListener, ParentalControlRestrictionType pcRestrictionType){
		// The base initializer receives null as its fifth argument. The listener and the
		// restriction type are kept only in this subclass's fields.
		ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(instance, type, enabled, postExecuteAction, null);
		instance.mParentalControlCheckListener = parentalControlCheckListener;
		instance.mPcRestrictionType = pcRestrictionType;
	}
	
	
	/**
	 * Builds an uninitialized instance for __hx_createEmpty. Both added fields stay null until
	 * they are set reflectively.
	 */
	public UnHideAdultContentActionImpl(EmptyObject empty) {
		super(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_createEmpty() {
		return new UnHideAdultContentActionImpl(((EmptyObject) (EmptyObject.EMPTY) ));
	}
	
	
	public static Object __hx_create(Array arr) {
		// Arguments are read by position: 0 is the type, 1 is the enabled flag (coerced with
		// Runtime.toBool), 2 is the post-execute action, 3 is the listener and 4 is the
		// restriction type.
		return new UnHideAdultContentActionImpl(((ActionType) (arr.__get(0)) ), haxe.lang.Runtime.toBool(arr.__get(1)), ((ActionPostExecute) (arr.__get(2)) ), ((IParentalControlCheckListener) (arr.__get(3)) ), ((ParentalControlRestrictionType) (arr.__get(4)) ));
	}
	
	
	@Override public void executeAction() {
		// With no listener the action does nothing, so executing it is silent rather than failing.
		if (this.mParentalControlCheckListener != null) {
			this.mParentalControlCheckListener.onAdultContentRestricted(this.mPcRestrictionType);
		}
		
	}
	
	
	@Override public Object __hx_setField(String field, Object value, boolean handleProperties) {
		// The hash case only filters quickly. The equals check confirms the exact name in case
		// another name shares the hash, and a mismatch breaks out to the superclass lookup.
		switch (field.hashCode()) {
			case 1284528257:
			{
				if (field.equals("mParentalControlCheckListener")) {
					this.mParentalControlCheckListener = ((IParentalControlCheckListener) (value) );
					return value;
				}
				break;
			}
			
			
			case 121863622:
			{
				if (field.equals("mPcRestrictionType")) {
					this.mPcRestrictionType = ((ParentalControlRestrictionType) (value) );
					return value;
				}
				break;
			}
			
			
			default:
			{
				break;
			}
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field.hashCode()) {
			case 1284528257:
			{
				if (field.equals("mParentalControlCheckListener")) {
					return this.mParentalControlCheckListener;
				}
				break;
			}
			
			
			case 121863622:
			{
				if (field.equals("mPcRestrictionType")) {
					return this.mPcRestrictionType;
				}
				break;
			}
			
			
			case 340866571:
			{
				if (field.equals("executeAction")) {
					// Returns a closure bound to this instance, so the runtime can call
					// executeAction later by name.
					return new Closure(this, haxe.lang.Runtime.toString("executeAction"));
				}
				break;
			}
			
			
			default:
			{
				break;
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override public void __hx_getFields(Array<String>  baseArr) {
		// This class's field names are added before the superclass appends its own.
		baseArr.push("mPcRestrictionType");
		baseArr.push("mParentalControlCheckListener");
		super.__hx_getFields(baseArr);
	}
	
	
	public IParentalControlCheckListener mParentalControlCheckListener;
	
	public ParentalControlRestrictionType mPcRestrictionType;
	
}
