/*
 * One button of a tuner-conflict prompt. It keeps a callback, an action type and the conflict
 * event, and execute hands that event to the callback. The getter and execute only read fields set
 * by the constructor or by __hx_setField. The other __hx_ methods give the Haxe runtime creation,
 * field access and calls by name, and pass other names to HxObject.
 */
package com.torvatro.uimodels.model.scheduling;

import com.torvatro.core.trio.TunerConflictEvent;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;

public class TunerResolverPromptActionImpl extends HxObject implements TunerResolverPromptAction
{
	public TunerResolverPromptActionImpl(haxe.lang.Function onExecuteFunc, TunerResolverPromptActionType actionType, TunerConflictEvent tunerConflictEvent)
	{
		__hx_ctor_com_torvatro_uimodels_model_scheduling_TunerResolverPromptActionImpl(this, onExecuteFunc, actionType, tunerConflictEvent);
	}
	
	
	/**
	 * Stores all three values as given, with no checks. A null callback is allowed because execute
	 * tests for it.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_scheduling_TunerResolverPromptActionImpl(com.torvatro.uimodels.model.scheduling.TunerResolverPromptActionImpl instance, haxe.lang.Function onExecuteFunc, com.torvatro.uimodels.model.scheduling.TunerResolverPromptActionType actionType, com.torvatro.core.trio.TunerConflictEvent tunerConflictEvent)
	{
		instance.mOnExecuteFunc = onExecuteFunc;
		instance.mActionType = actionType;
		instance.mTunerConflictEvent = tunerConflictEvent;
	}
	
	
	/**
	 * Leaves the callback, type and event null; with a null callback, execute does nothing.
	 */
	public TunerResolverPromptActionImpl(EmptyObject empty)
	{
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.scheduling.TunerResolverPromptActionImpl(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	
	/**
	 * Index 0 must be the callback, index 1 the action type and index 2 the conflict event.
	 */
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.model.scheduling.TunerResolverPromptActionImpl(((haxe.lang.Function) (arr.__get(0)) ), ((com.torvatro.uimodels.model.scheduling.TunerResolverPromptActionType) (arr.__get(1)) ), ((com.torvatro.core.trio.TunerConflictEvent) (arr.__get(2)) ));
	}
	
	
	/**
	 * The callback's return value is dropped. Each call runs the callback again; nothing stops
	 * repeated execution.
	 */
	public void execute()
	{
		if (( this.mOnExecuteFunc != null )){
			// Calls the callback with one argument, the event saved at construction, which may be
			// null.
			this.mOnExecuteFunc.__hx_invoke1_o(((double) (0) ), this.mTunerConflictEvent);
		}
		
	}
	
	
	public com.torvatro.uimodels.model.scheduling.TunerResolverPromptActionType getActionType()
	{
		return this.mActionType;
	}
	
	
	/**
	 * When null, execute does nothing.
	 */
	public haxe.lang.Function mOnExecuteFunc;
	
	public com.torvatro.uimodels.model.scheduling.TunerResolverPromptActionType mActionType;
	
	public com.torvatro.core.trio.TunerConflictEvent mTunerConflictEvent;
	
	
	/**
	 * Matches by hashCode and then equals, casts the value and writes it to the field, then
	 * returns the value. A value of the wrong type fails with ClassCastException.
	 */
	@Override
	public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case 1562405851:
			{
				if (field.equals("mTunerConflictEvent")){
					this.mTunerConflictEvent = ((com.torvatro.core.trio.TunerConflictEvent) (value) );
					return value;
				}
				
			}
			break;
			
			
			case 1546935565:
			{
				if (field.equals("mOnExecuteFunc")){
					this.mOnExecuteFunc = ((haxe.lang.Function) (value) );
					return value;
				}
				
			}
			break;
			
			
			case 1251176157:
			{
				if (field.equals("mActionType")){
					this.mActionType = ((com.torvatro.uimodels.model.scheduling.TunerResolverPromptActionType) (value) );
					return value;
				}
				
			}
			break;
			
			
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	/**
	 * Returns field values directly. For execute and getActionType it returns a new Closure bound
	 * to this object.
	 */
	@Override
	public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case -1319569547:
			{
				if (field.equals("execute")){
					return ((haxe.lang.Function) (new haxe.lang.Closure(this, "execute")) );
				}
				
			}
			break;
			
			
			case 1554132614:
			{
				if (field.equals("getActionType")){
					return ((haxe.lang.Function) (new haxe.lang.Closure(this, "getActionType")) );
				}
				
			}
			break;
			
			
			case 1562405851:
			{
				if (field.equals("mTunerConflictEvent")){
					return this.mTunerConflictEvent;
				}
				
			}
			break;
			
			
			case 1546935565:
			{
				if (field.equals("mOnExecuteFunc")){
					return this.mOnExecuteFunc;
				}
				
			}
			break;
			
			
			case 1251176157:
			{
				if (field.equals("mActionType")){
					return this.mActionType;
				}
				
			}
			break;
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override
	public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field.hashCode())
		{
			case 1554132614:
			{
				if (field.equals("getActionType")){
					return this.getActionType();
				}
				
			}
			break;
			
			
			case -1319569547:
			{
				if (field.equals("execute")){
					// execute returns nothing, so the dynamic call reports null.
					this.execute();
					return null;
				}
				
			}
			break;
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	@Override
	public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		// Adds the three own field names ahead of those from HxObject.
		baseArr.push("mTunerConflictEvent");
		baseArr.push("mOnExecuteFunc");
		baseArr.push("mActionType");
		super.__hx_getFields(baseArr);
	}
	
	
}
