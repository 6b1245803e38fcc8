/*
 * Holds a season pass title and a callback for an auto-extended recording overlay, and hands the
 * overlay's two flags to that callback. Instances come from the two-argument constructor, from
 * __hx_create with an argument array, or empty from __hx_createEmpty for the runtime to fill in
 * later. The __hx_ methods let the Haxe runtime read, list, set and call the fields and methods by
 * name.
 */
package com.torvatro.uimodels.model.scheduling;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;

public class AutoExtendedOverlayModelImpl extends HxObject implements AutoExtendedOverlayModel
{
	public Function mOnAutoExtendedRecording;
	public String mSeasonPassTitle;

	public AutoExtendedOverlayModelImpl(EmptyObject empty)
	{
	}

	public AutoExtendedOverlayModelImpl(String seasonPassTitle, Function onAutoExtendedRecording)
	{
		__hx_ctor_com_torvatro_uimodels_model_scheduling_AutoExtendedOverlayModelImpl(this, seasonPassTitle, onAutoExtendedRecording);
	}

	/**
	 * Expects args[0] as the title and args[1] as the callback; the title goes through
	 * Runtime.toString.
	 */
	public static Object __hx_create(Array args)
	{
		return new AutoExtendedOverlayModelImpl(haxe.lang.Runtime.toString(args.__get(0)), (Function) args.__get(1));
	}

	public static Object __hx_createEmpty()
	{
		return new AutoExtendedOverlayModelImpl(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_scheduling_AutoExtendedOverlayModelImpl(AutoExtendedOverlayModelImpl self,
			String seasonPassTitle, Function onAutoExtendedRecording)
	{
		self.mOnAutoExtendedRecording = null;
		self.mSeasonPassTitle = seasonPassTitle;
		self.mOnAutoExtendedRecording = onAutoExtendedRecording;
	}

	/**
	 * Method names return a new Closure bound to this instance; unknown names fall through to the
	 * superclass.
	 */
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "autoExtendedRecording":
				return new Closure(this, "autoExtendedRecording");
			case "mSeasonPassTitle":
				return mSeasonPassTitle;
			case "getSeasonPassTitle":
				return new Closure(this, "getSeasonPassTitle");
			case "mOnAutoExtendedRecording":
				return mOnAutoExtendedRecording;
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	@Override
	public void __hx_getFields(Array<String> fields)
	{
		fields.push("mSeasonPassTitle");
		fields.push("mOnAutoExtendedRecording");
		super.__hx_getFields(fields);
	}

	@Override
	public Object __hx_invokeField(String field, Array args)
	{
		switch (field)
		{
			case "getSeasonPassTitle":
				return getSeasonPassTitle();
			case "autoExtendedRecording":
				// Both dynamic arguments are converted with Runtime.toBool before the call.
				autoExtendedRecording(haxe.lang.Runtime.toBool(args.__get(0)), haxe.lang.Runtime.toBool(args.__get(1)));
				return null;
			default:
				break;
		}
		return super.__hx_invokeField(field, args);
	}

	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mOnAutoExtendedRecording":
				mOnAutoExtendedRecording = (Function) value;
				return value;
			case "mSeasonPassTitle":
				mSeasonPassTitle = haxe.lang.Runtime.toString(value);
				return value;
			default:
				break;
		}
		return super.__hx_setField(field, value, handleProperties);
	}
	
	/* INTERFACE com.torvatro.uimodels.model.scheduling.AutoExtendedOverlayModel */
	@Override
	public void autoExtendedRecording(boolean doDeleteOneShot, boolean doSkipOneShot)
	{
		// Passes the first flag and then the second to the callback, each as a 0.0 numeric slot
		// plus a boxed value; a null callback raises a NullPointerException here.
		mOnAutoExtendedRecording.__hx_invoke2_o(0.0, doDeleteOneShot, 0.0, doSkipOneShot);
	}
	
	@Override
	public String getSeasonPassTitle()
	{
        return mSeasonPassTitle;
	}
	
}
