/*
 * A lookup-only base with no fields. Each read of contextManager calls ContextManagerImpl.get(),
 * so it always returns the shared singleton and creates it on first use. Dynamic Haxe access goes
 * through __hx_getField and __hx_invokeField, which map the property name to its value and the
 * method name to a bound call.
 */
package com.torvatro.core.trio.mindrpc;

/**
 * Base of the deprecated JsonContext facade: it reaches the live context through the context
 * manager instead of holding one itself.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class BaseContext extends haxe.lang.HxObject
{
	public BaseContext()
	{
		// The helper it calls has an empty body, so construction sets nothing up.
		com.torvatro.core.trio.mindrpc.BaseContext.__hx_ctor_com_torvatro_core_trio_mindrpc_BaseContext(this);
	}
	
	
	// Used by __hx_createEmpty; it runs no initializer.
	public BaseContext(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public static void __hx_ctor_com_torvatro_core_trio_mindrpc_BaseContext(com.torvatro.core.trio.mindrpc.BaseContext __hx_this)
	{
	}
	
	
	/**
	 * The process-wide context manager.
	 */
	public com.torvatro.core.trio.mindrpc.ContextManagerInternal get_contextManager()
	{
		// The cast cannot fail, because ContextManagerImpl implements ContextManagerInternal.
		return ((com.torvatro.core.trio.mindrpc.ContextManagerInternal) (com.torvatro.core.trio.mindrpc.ContextManagerImpl.get()) );
	}
	
	
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			// A read by property name returns the manager itself.
			case "contextManager":
			{
				return this.get_contextManager();
			}
			
			
			// A read by method name returns a Closure bound to this, not the manager. Invoking it
			// later calls get_contextManager.
			case "get_contextManager":
			{
				return new haxe.lang.Closure(this, field);
			}
			
			
			// Any other name falls through to HxObject's lookup, which receives throwErrors and
			// isCheck unchanged.
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		// This is the only method dispatched here. dynargs is not read, and all other names go to
		// the base class.
		if (field.equals("get_contextManager"))
		{
			return this.get_contextManager();
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.trio.mindrpc.BaseContext(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.core.trio.mindrpc.BaseContext();
	}
	
	
}
