/*
 * Prompt action that holds a callback and an action type; execute passes its own type to the
 * callback, so one callback can serve several prompt choices and tell them apart by the type it
 * receives. getActionType returns the stored type, and the overrides let the haxe runtime read,
 * write and call members by name.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.uimodels.model.scheduling.RepeatManualRecordingPromptAction;
import com.torvatro.uimodels.model.scheduling.RepeatManualRecordingPromptActionType;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;

public class RepeatManualRecordingPromptActionImpl extends HxObject implements RepeatManualRecordingPromptAction
{
	public RepeatManualRecordingPromptActionType mActionType;
	/**
	 * execute calls this without a null check, so it must be set before execute runs.
	 */
	public Function mOnExecuteFunc;

	@Override
	public void execute()
	{
		// 0.0 fills the numeric slot of the one-argument call and the action type goes in as the
		// object argument.
		mOnExecuteFunc.__hx_invoke1_o( 0.0, mActionType );
	}
	@Override
	public RepeatManualRecordingPromptActionType getActionType()
	{
		return mActionType;
	}

	public RepeatManualRecordingPromptActionImpl( Function onExecuteFunc, RepeatManualRecordingPromptActionType actionType )
	{
		__hx_ctor_com_torvatro_uimodels_model_contentmodel_RepeatManualRecordingPromptActionImpl( this, onExecuteFunc, actionType );
	}

	/**
	 * Leaves both fields null so the runtime can set them after __hx_createEmpty.
	 */
	public RepeatManualRecordingPromptActionImpl( EmptyObject object )
	{
	}

	public static Object __hx_create( Array array )
	{
		// Position 0 is the callback, position 1 the action type.
		return new RepeatManualRecordingPromptActionImpl( (Function) array.__get( 0 ), (RepeatManualRecordingPromptActionType) array.__get( 1 ) );
	}

	public static Object __hx_createEmpty()
	{
		return new RepeatManualRecordingPromptActionImpl( EmptyObject.EMPTY );
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_RepeatManualRecordingPromptActionImpl( RepeatManualRecordingPromptActionImpl impl, Function onExecuteFunc, RepeatManualRecordingPromptActionType actionType )
	{
		impl.mOnExecuteFunc = onExecuteFunc;
		impl.mActionType = actionType;
	}

	@Override
	public Object __hx_getField( String s, boolean z, boolean z1, boolean z2 )
	{
		// Method names return Closures bound to this, field names return current values, and other
		// names go to HxObject.
		switch ( s )
		{
			case "execute":
				return new Closure( this, "execute" );
			case "mActionType":
				return mActionType;
			case "mOnExecuteFunc":
				return mOnExecuteFunc;
			case "getActionType":
				return new Closure( this, "getActionType" );
			default:
				break;
		}
		return super.__hx_getField( s, z, z1, z2 );
	}

	@Override
	public void __hx_getFields( Array<String> array )
	{
		array.push( "mOnExecuteFunc" );
		array.push( "mActionType" );
		super.__hx_getFields( array );
	}

	@Override
	public Object __hx_invokeField( String s, Array array )
	{
		switch ( s )
		{
			// getActionType returns its value, while execute returns null.
			case "getActionType":
				return getActionType();
			case "execute":
				execute();
				return null;
			default:
				break;
		}
		return super.__hx_invokeField( s, array );
	}

	@Override
	public Object __hx_setField( String s, Object o, boolean z )
	{
		switch ( s )
		{
			case "mOnExecuteFunc":
				mOnExecuteFunc = (Function) o;
				return o;
			case "mActionType":
				mActionType = (RepeatManualRecordingPromptActionType) o;
				return o;
			default:
				break;
		}
		return super.__hx_setField( s, o, z );
	}
}
