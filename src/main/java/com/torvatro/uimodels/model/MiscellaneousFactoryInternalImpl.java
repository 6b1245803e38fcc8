/*
 * Implements the factory contract: each create call returns a new HaxeContentValuesImpl or
 * SignInManagerResponseImpl. It also serves Haxe's reflective lookup and invocation by name for
 * its two methods, passing any other name to HxObject.
 */
package com.torvatro.uimodels.model;

import com.torvatro.shim.db.HaxeContentValues;
import com.torvatro.shim.db.HaxeContentValuesImpl;
import com.torvatro.uimodels.model.setup.SignInManagerResponse;
import com.torvatro.uimodels.model.setup.SignInManagerResponseImpl;
import com.torvatro.uimodels.model.setup.SignInResponseCode;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class MiscellaneousFactoryInternalImpl extends HxObject implements MiscellaneousFactoryInternal
{
	/**
	 * Runs the Haxe constructor body, which is empty; the EmptyObject overload skips that body and
	 * backs __hx_createEmpty.
	 */
	public    MiscellaneousFactoryInternalImpl()
	{
		MiscellaneousFactoryInternalImpl.__hx_ctor_com_torvatro_uimodels_model_MiscellaneousFactoryInternalImpl(this);
	}
	
	
	public   MiscellaneousFactoryInternalImpl(EmptyObject empty)
	{
	}
	
	
	public static  Object __hx_create(Array arr)
	{
		return new MiscellaneousFactoryInternalImpl();
	}
	
	
	public static  Object __hx_createEmpty()
	{
		return new MiscellaneousFactoryInternalImpl(EmptyObject.EMPTY);
	}
	
	
	public static  void __hx_ctor_com_torvatro_uimodels_model_MiscellaneousFactoryInternalImpl(MiscellaneousFactoryInternalImpl factory)
	{
	}
	
	
	/**
	 * @desc Creates a HaxeContentValues object
	 */
	@Override public  HaxeContentValues createHaxeContentValues()
	{
		return new HaxeContentValuesImpl();
	}
	
	
	/**
	 * @desc 
	 * Create a sign in manager response
	 * @param responseCode
	 * The response code for this request
	 * @param responseInfo
	 * the response payload
	 * @param service
	 * this service for this instance. 
	 */
	@Override public  SignInManagerResponse createSignInResponse(SignInResponseCode responseCode, String responseInfo, String service)
	{
		// The fourth constructor argument is always null; the other three pass through as given.
		return new SignInManagerResponseImpl(responseCode, responseInfo, service, null);
	}
	
	
	/**
	 * Returns a closure bound to this instance for either method name; the hash is tested first
	 * and equals confirms the name, so a colliding or unknown name reaches the superclass.
	 */
	@Override public  Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		int hashCode = field.hashCode();
		if (( hashCode != -1748319911 )) {
			if (( ( hashCode == 1616447039 ) && field.equals("createSignInResponse") )) {
				return new Closure(this, "createSignInResponse");
			}
			
		}
		else if (field.equals("createHaxeContentValues")) {
			return new Closure(this, "createHaxeContentValues");
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	/**
	 * Calls a method by name with the same hash-then-equals test as __hx_getField.
	 */
	@Override public  Object __hx_invokeField(String field, Array dynargs)
	{
		int hashCode = field.hashCode();
		if (( hashCode != -1748319911 )) {
			if (( ( hashCode == 1616447039 ) && field.equals("createSignInResponse") )) {
				// Argument 0 is cast to SignInResponseCode, so a wrong type throws
				// ClassCastException; arguments 1 and 2 are converted to strings.
				return this.createSignInResponse(((SignInResponseCode)(((SignInResponseCode)(dynargs.__get(0)) ))), haxe.lang.Runtime.toString(dynargs.__get(1)), haxe.lang.Runtime.toString(dynargs.__get(2)));
			}
			
		}
		else if (field.equals("createHaxeContentValues")) {
			return this.createHaxeContentValues();
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
}
