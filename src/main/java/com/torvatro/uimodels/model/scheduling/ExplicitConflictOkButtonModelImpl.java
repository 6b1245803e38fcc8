/*
 * Carries the OK button's choice and the number of other shows it touches, both stored once by the
 * constructor and read back through the two getters. ExplicitConflictsModelImpl.getOkButtonModel
 * builds a new one on each call. The Haxe reflection methods expose the same two fields and
 * getters by name.
 */
package com.torvatro.uimodels.model.scheduling;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The OK button of the explicit conflicts dialog: what it does to the other shows (cancel, clip or
 * both) and how many shows that touches.
 */
public class ExplicitConflictOkButtonModelImpl extends HxObject implements ExplicitConflictOkButtonModel
{
	/**
	 * Leaves the type null and the count 0; __hx_createEmpty uses it.
	 */
	public ExplicitConflictOkButtonModelImpl(EmptyObject empty)
	{
	}

	public ExplicitConflictOkButtonModelImpl(ExplicitConflictOkButtonType okButtonType, int totalConflict)
	{
		ExplicitConflictOkButtonModelImpl.__hx_ctor_com_torvatro_uimodels_model_scheduling_ExplicitConflictOkButtonModelImpl(this, okButtonType, totalConflict);
	}

	/**
	 * Both values are stored unchecked, so a null type or any count is kept as given.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_scheduling_ExplicitConflictOkButtonModelImpl(ExplicitConflictOkButtonModelImpl __hx_this, ExplicitConflictOkButtonType okButtonType, int totalConflict)
	{
		__hx_this.mOkButtonType = okButtonType;
		__hx_this.mTotalConflict = totalConflict;
	}

	public static Object __hx_createEmpty()
	{
		return new ExplicitConflictOkButtonModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Element 0 is cast to the button type, and element 1 is converted to int by the Haxe
		// runtime.
		return new ExplicitConflictOkButtonModelImpl(((ExplicitConflictOkButtonType) (arr.__get(0)) ), haxe.lang.Runtime.toInt(arr.__get(1)));
	}

	public ExplicitConflictOkButtonType mOkButtonType;
	public int mTotalConflict;

	@Override
	public ExplicitConflictOkButtonType getOkButtonType()
	{
		return this.mOkButtonType;
	}

	@Override
	public int getTotalConflict()
	{
		return this.mTotalConflict;
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// A field name returns its value, and a getter name returns a Closure bound to this
		// object; any other name goes to HxObject.
		switch (field)
		{
			case "mOkButtonType":
				return this.mOkButtonType;
			case "mTotalConflict":
				return this.mTotalConflict;
			case "getOkButtonType":
			case "getTotalConflict":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "getOkButtonType":
				return this.getOkButtonType();
			case "getTotalConflict":
				return this.getTotalConflict();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		// Own field names are pushed first, then the parent adds its own.
		baseArr.push("mTotalConflict");
		baseArr.push("mOkButtonType");
		super.__hx_getFields(baseArr);
	}
}
