/*
 * Wraps another task listener so that each response passes through it first. When the response is
 * a BodyConfigList whose first BodyConfig holds field 82, that value is converted to an int and
 * passed to the shared Context through setLocalmindVersion. The response then goes, unchanged and
 * with the same isFinal flag, to the wrapped listener if one was given, whatever its type. The
 * remaining methods give the HxObject runtime name-based access to the two fields and two methods.
 */
package com.torvatro.core.trio.mindrpc._ContextImpl;

import com.torvatro.core.trio.BodyConfig;
import com.torvatro.core.trio.BodyConfigList;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.mindrpc.Context;
import com.torvatro.core.trio.mindrpc.ITaskListener;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class MindVersionListener extends HxObject implements ITaskListener
{
	public MindVersionListener(EmptyObject empty) 
	{
	}
	
	
	public MindVersionListener(Context context, ITaskListener forwardTo) 
	{
		MindVersionListener.__hx_ctor_com_torvatro_core_trio_mindrpc__ContextImpl_MindVersionListener(this, context, forwardTo);
	}
	
	
	public static void __hx_ctor_com_torvatro_core_trio_mindrpc__ContextImpl_MindVersionListener(MindVersionListener me, Context context, ITaskListener forwardTo) 
	{
		// forwardTo may be null; handleResponse then only records the version and forwards
		// nothing.
		me.mForwardToListener = forwardTo;
		me.mContext = context;
	}
	
	
	public static Object __hx_createEmpty() 
	{
		return new MindVersionListener(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr) 
	{
		return new MindVersionListener(((Context) (arr.__get(0)) ), ((ITaskListener) (arr.__get(1)) ));
	}
	
	
	public  Context mContext;
	
	public  ITaskListener mForwardToListener;
	
	@Override public  void handleResponse (ITrioObject data, boolean isFinal) 
	{
		if (( data instanceof BodyConfigList )) 
		{
			BodyConfigList bodyConfigList = ((BodyConfigList) (data) );
			// Reports the read of field 808 to the descriptor, along with whether it was already
			// marked called and whether a value is set, before the value is fetched.
			bodyConfigList.mDescriptor.auditGetValue(808, bodyConfigList.mHasCalled.exists(808), bodyConfigList.mFields.exists(808));
			Array<Object> bodyConfigs = ( (Array<Object>) (bodyConfigList.mFields.get(808)) );
			// Only the first entry is consulted; a null list gives a null config, and the version
			// step is skipped.
			BodyConfig bodyConfig = ( bodyConfigs == null ) ? null : ((BodyConfig) (bodyConfigs.__get(0)) );
			boolean hasBodyConfig = !(bodyConfig == null);
			boolean hasLocalMindVersion = false;
			if (hasBodyConfig) 
			{
				// The field is marked called before its value is checked, so the auditGetValue
				// call below always reports it as called.
				bodyConfig.mHasCalled.set(82, true);
				hasLocalMindVersion = bodyConfig.mFields.get(82) != null;
			}
			
			if (hasBodyConfig && hasLocalMindVersion) 
			{
				bodyConfig.mDescriptor.auditGetValue(82, bodyConfig.mHasCalled.exists(82), bodyConfig.mFields.exists(82));
				// Runtime.toInt converts the stored dynamic value, so a Double 21.0 yields 21.
				int versionNumber = haxe.lang.Runtime.toInt(bodyConfig.mFields.get(82));
				this.mContext.setLocalmindVersion(versionNumber);
			}
			
		}
		
		// Forwarding runs after the version update, so the wrapped listener sees the context
		// already updated by this response.
		if ( ( this.mForwardToListener != null )) 
		{
			this.mForwardToListener.handleResponse(data, isFinal);
		}
		
	}
	
	
	@Override public  java.lang.String toString () 
	{
		return "MindVersionListener";
	}
	
	
	@Override public  java.lang.Object __hx_setField (java.lang.String field, java.lang.Object value, boolean throwErrors) 
	{
		// Switches on the name's hash first, then confirms with equals, so a different name that
		// shares the hash falls through to the superclass.
		switch (field.hashCode()) 
		{
			case -691017598:
			{
				if (field.equals("mContext")) 
				{
					this.mContext = ((Context) (value) );
					return value;
				}
				
				break;
			}
			
			
			case 1284542471:
			{
				if (field.equals("mForwardToListener")) 
				{
					this.mForwardToListener = ((ITaskListener) (value) );
					return value;
				}
				
				break;
			}
			
			
			default:
			{
				return super.__hx_setField(field, value, throwErrors);
			}
			
		}
		
		return super.__hx_setField(field, value, throwErrors);
	}
	
	
	@Override public  java.lang.Object __hx_getField (java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties) 
	{
		switch (field.hashCode()) 
		{
			case -691017598:
			{
				if (field.equals("mContext")) 
				{
					return this.mContext;
				}
				
				break;
			}
			
			
			case -1776922004:
			{
				if (field.equals("toString")) 
				{
					// A method name yields a Closure bound to this object and that name, which the
					// runtime can call later.
					return new Closure(this, field);
				}
				
				break;
			}
			
			
			case 385302153:
			{
				if (field.equals("handleResponse")) 
				{
					return new Closure(this, field);
				}
				
				break;
			}
			
			
			case 1284542471:
			{
				if (field.equals("mForwardToListener")) 
				{
					return this.mForwardToListener;
				}
				
				break;
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override public  java.lang.Object __hx_invokeField (java.lang.String field, haxe.root.Array dynargs) 
	{
		switch (field.hashCode()) 
		{
			case -1776922004:
			{
				if (field.equals("toString")) 
				{
					return this.toString();
				}
				
				break;
			}
			
			
			case 385302153:
			{
				if (field.equals("handleResponse")) 
				{
					// The second argument is converted with Runtime.toBool; null is returned
					// because handleResponse returns nothing.
					this.handleResponse(((ITrioObject) (dynargs.__get(0)) ), haxe.lang.Runtime.toBool(dynargs.__get(1)));
					return null;
				}
				
				break;
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	@Override public  void __hx_getFields (haxe.root.Array<java.lang.String>  baseArr) 
	{
		// This class's field names go in before the superclass adds its own.
		baseArr.push("mContext");
		baseArr.push("mForwardToListener");
		{
			super.__hx_getFields(baseArr);
		}
		
	}
	
	
}
