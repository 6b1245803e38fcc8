package com.torvatro.uimodels.model;

import com.torvatro.shim.db.HaxeContentValues;
import com.torvatro.uimodels.model.setup.SignInManagerResponse;
import com.torvatro.uimodels.model.setup.SignInResponseCode;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Static factory methods that delegate to the installed MiscellaneousFactoryInternal.
 */
public class MiscellaneousFactory extends HxObject
{
	public    MiscellaneousFactory()
	{
		MiscellaneousFactory.__hx_ctor_com_torvatro_uimodels_model_MiscellaneousFactory(this);
	}
	
	
	/**
	 * This constructor skips the init routine; __hx_createEmpty uses it.
	 */
	public   MiscellaneousFactory(EmptyObject empty)
	{
	}
	
	
	public static  Object __hx_create(Array arr)
	{
		return new MiscellaneousFactory();
	}
	
	
	public static  Object __hx_createEmpty()
	{
		return new MiscellaneousFactory(EmptyObject.EMPTY);
	}
	
	
	/**
	 * Nothing to initialize, because instances carry no state.
	 */
	public static  void __hx_ctor_com_torvatro_uimodels_model_MiscellaneousFactory(MiscellaneousFactory factory)
	{
	}
	
	
	/**
	 * @desc Creates a HaxeContentValues object
	 */
	public static  HaxeContentValues createHaxeContentValues()
	{
		// Fails with NullPointerException while no factory is installed.
		return com.torvatro.uimodels.model.MiscellaneousFactory.gModelFactoryInternal.createHaxeContentValues();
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
	public static  SignInManagerResponse createSignInResponse(SignInResponseCode responseCode, String responseInfo, String service)
	{
		return com.torvatro.uimodels.model.MiscellaneousFactory.gModelFactoryInternal.createSignInResponse(responseCode, responseInfo, service);
	}
	
	
	/**
	 * @desc Sets the factory implementation that the static methods delegate to.
	 */
	public static  void setFactory(MiscellaneousFactoryInternal factory)
	{
		// Replaces any factory installed earlier; a null factory is accepted and makes the create
		// methods fail.
		com.torvatro.uimodels.model.MiscellaneousFactory.gModelFactoryInternal = factory;
	}
	
	
	/**
	 * Public and mutable. Every static method reads it at call time, so swapping it affects later
	 * calls only.
	 */
	public static MiscellaneousFactoryInternal gModelFactoryInternal;
	
}
