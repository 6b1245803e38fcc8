/*
 * Holds one UiDestinationInstance and exposes it through a plain getter and through the Haxe
 * runtime's by-name field and method access. Code that reaches the model only through a field or
 * method name gets the same stored reference as a direct call to getUiDestinationInstance.
 */
package com.torvatro.uimodels.model.partners;

import com.torvatro.core.trio.UiDestinationInstance;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * A partner's UI destination (the app or screen that plays its content) as the video partners
 * model keeps it.
 */
public class UiDestinationInstanceModel extends HxObject implements com.torvatro.shared.query.UiNavigateRequestBuilderHelper
{
	public UiDestinationInstanceModel(EmptyObject empty)
	{
	}

	public UiDestinationInstanceModel(UiDestinationInstance uiDestinationInstance)
	{
		UiDestinationInstanceModel.__hx_ctor_com_torvatro_uimodels_model_partners_UiDestinationInstanceModel(this, uiDestinationInstance);
	}

	/**
	 * Only stores the reference; a null instance is kept as it is.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_partners_UiDestinationInstanceModel(UiDestinationInstanceModel __hx_this, UiDestinationInstance uiDestinationInstance)
	{
		__hx_this.mUiDestinationInstance = uiDestinationInstance;
	}

	public static Object __hx_createEmpty()
	{
		return new UiDestinationInstanceModel(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new UiDestinationInstanceModel(((UiDestinationInstance) (arr.__get(0)) ));
	}

	public UiDestinationInstance mUiDestinationInstance;

	public UiDestinationInstance getUiDestinationInstance()
	{
		return this.mUiDestinationInstance;
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mUiDestinationInstance": return this.mUiDestinationInstance;
			// Asking for the method by name gives a Closure bound to this model; calling that
			// Closure goes through __hx_invokeField below.
			case "getUiDestinationInstance": return new Closure(this, field);
			// Unknown names go on to HxObject.
			default: return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			// The method takes no arguments, so dynargs is not read and the stored instance is
			// returned.
			case "getUiDestinationInstance": return this.getUiDestinationInstance();
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
