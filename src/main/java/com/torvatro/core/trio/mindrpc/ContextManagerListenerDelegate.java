/*
 * Adapts a plain function to ContextManagerListener. The constructor stores the function, and
 * onContextChanged calls it with no arguments, doing nothing when it is null. The reflection hooks
 * let the Haxe runtime read or replace the function by name. They also return onContextChanged as
 * a bound Closure and invoke it by name.
 */
package com.torvatro.core.trio.mindrpc;

/**
 * A delegate for Context manager changes.
 * Calls the given function when the current context changes.
 */
public class ContextManagerListenerDelegate extends haxe.lang.HxObject implements com.torvatro.core.trio.mindrpc.ContextManagerListener
{
	public    ContextManagerListenerDelegate(haxe.lang.Function currentContextChangedFunc)
	{
		com.torvatro.core.trio.mindrpc.ContextManagerListenerDelegate.__hx_ctor_com_torvatro_core_trio_mindrpc_ContextManagerListenerDelegate(this, currentContextChangedFunc);
	}
	
	
	public   ContextManagerListenerDelegate(haxe.lang.EmptyObject empty){
	}
	
	
	public static   void __hx_ctor_com_torvatro_core_trio_mindrpc_ContextManagerListenerDelegate(com.torvatro.core.trio.mindrpc.ContextManagerListenerDelegate delegate, haxe.lang.Function currentContextChangedFunc)
	{
		delegate.mCurrentContextChangedFunc = currentContextChangedFunc;
	}
	
	
	public   void onContextChanged()
	{
		// A null function turns change notifications into no-ops instead of errors.
		if (( this.mCurrentContextChangedFunc != null ))
		{
			this.mCurrentContextChangedFunc.__hx_invoke0_o();
		}
		
	}
	
	
	public static  java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.trio.mindrpc.ContextManagerListenerDelegate(haxe.lang.EmptyObject.EMPTY);
	}
	
	public static  java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.core.trio.mindrpc.ContextManagerListenerDelegate(((haxe.lang.Function) (arr.__get(0)) ));
	}
	
	
	@Override public  java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Matches on hashCode and then confirms with equals, because different names can share a
		// hash. Misses fall through to the superclass.
		switch (field.hashCode())
		{
			case 984775108:
			{
				if (field.equals("onContextChanged"))
				{
					// Returns a new Closure bound to this instance on each lookup.
					return new haxe.lang.Closure(this, "onContextChanged");
				}
				
				break;
			}
			
			
			case -1460334635:
			{
				if (field.equals("mCurrentContextChangedFunc"))
				{
					return this.mCurrentContextChangedFunc;
				}
				
				break;
			}
			
			
			}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override public  java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field.hashCode())
		{
			case 984775108:
			{
				if (field.equals("onContextChanged"))
				{
					// dynargs is ignored because onContextChanged takes no arguments.
					this.onContextChanged();
					return null;
				}
				
				break;
			}
			
			
			}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	@Override public  java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case -1460334635:
			{
				if (field.equals("mCurrentContextChangedFunc"))
				{
					// A value that is not a Function throws ClassCastException. Setting null
					// silences notifications.
					this.mCurrentContextChangedFunc = ((haxe.lang.Function) (value) );
					return value;
				}
				
				break;
			}
			
			
			}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	@Override public  void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		// Only the field is listed here, not the method. The superclass then adds its own names.
		baseArr.push("mCurrentContextChangedFunc");
		super.__hx_getFields(baseArr);
	}
	
	
	/**
	 * May be null, and can be replaced at any time through __hx_setField.
	 */
	public  haxe.lang.Function mCurrentContextChangedFunc;
}
