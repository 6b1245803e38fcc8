/*
 * Mutex whose acquire and release return at once without blocking, so code that brackets work with
 * them gets no mutual exclusion. Both methods can also be reached through the dynamic runtime:
 * __hx_invokeField calls them by name, and __hx_getField hands them out as closures bound to this
 * instance.
 */
package com.torvatro.platform.logger._SageLogger;

public class NoopMutex extends haxe.lang.HxObject
{
	public NoopMutex()
	{
		com.torvatro.platform.logger._SageLogger.NoopMutex.__hx_ctor_com_torvatro_platform_logger__SageLogger_NoopMutex(this);
	}
	
	
	public NoopMutex(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public static   Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.platform.logger._SageLogger.NoopMutex();
	}
	
	
	public static   Object __hx_createEmpty()
	{
		return new com.torvatro.platform.logger._SageLogger.NoopMutex(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static   void __hx_ctor_com_torvatro_platform_logger__SageLogger_NoopMutex(com.torvatro.platform.logger._SageLogger.NoopMutex __hx_this)
	{
	}
	
	
	public   void acquire()
	{
	}
	
	
	public   void release()
	{
	}
	
	
	@Override public   Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		// Switching on hashCode narrows the name quickly, and the equals check in each case
		// confirms it, since different strings can share a hash.
		switch (field.hashCode())
		{
			case -1164222250:
			{
				if (field.equals("acquire"))
				{
					this.acquire();
				}
				else
				{
					return super.__hx_invokeField(field, dynargs);
				}
				
				break;
			}
			
			
			case 1090594823:
			{
				if (field.equals("release"))
				{
					this.release();
				}
				else
				{
					return super.__hx_invokeField(field, dynargs);
				}
				
				break;
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
		// Reached only after acquire or release has run; neither has a result, so null is
		// returned.
		return null;
	}
	
	
	@Override public   Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case -1164222250:
			{
				if (field.equals("acquire"))
				{
					// A closure bound to this instance lets the method be stored and called later
					// as a value.
					return new haxe.lang.Closure(this, "acquire");
				}
				
				break;
			}
			
			
			case 1090594823:
			{
				if (field.equals("release"))
				{
					return new haxe.lang.Closure(this, "release");
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
}
