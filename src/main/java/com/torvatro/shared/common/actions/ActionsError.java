package com.torvatro.shared.common.actions;

import com.torvatro.shared.common.ActionsErrorType;
import com.torvatro.shared.common.IActionsError;
import com.torvatro.shared.common.ModelErrorCode;
import com.torvatro.shared.common.ModelErrorImpl;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.root.Std;

/**
 * The error a content sequencer reports when a response is missing or unusable. Its type says
 * what went wrong; the model error code is OBJECT_NOT_FOUND for content that is not there and
 * INTERNAL_ERROR for the other types, and both messages name the type.
 */
public class ActionsError extends ModelErrorImpl implements IActionsError
{
	public ActionsError(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public ActionsError(ActionsErrorType type)
	{
		super(EmptyObject.EMPTY);
		ActionsError.__hx_ctor_com_torvatro_shared_common_actions_ActionsError(this, type);
	}

	public static void __hx_ctor_com_torvatro_shared_common_actions_ActionsError(ActionsError __hx_this, ActionsErrorType type)
	{
		ModelErrorCode code = ( type == ActionsErrorType.CONTENT_NOT_FOUND_ERROR || type == ActionsErrorType.RECORDING_DELETED ) ? ModelErrorCode.OBJECT_NOT_FOUND : ModelErrorCode.INTERNAL_ERROR;
		ModelErrorImpl.__hx_ctor_com_torvatro_shared_common_ModelErrorImpl(__hx_this, code, "ActionsError: " + Std.string(type), Std.string(type));
		__hx_this.mType = type;
	}

	public static Object __hx_createEmpty()
	{
		return new ActionsError(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new ActionsError(((ActionsErrorType) (arr.__get(0)) ));
	}

	public ActionsErrorType mType;

	@Override
	public ActionsErrorType getType()
	{
		return this.mType;
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mType": return this.mType;
			case "getType": return new Closure(this, "getType");
			default: return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "getType": return this.getType();
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
