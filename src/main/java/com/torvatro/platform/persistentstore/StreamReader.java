/*
 * Provides a stream reader that yields no data: read reports 0 bytes for any request, and close
 * does nothing. Like the lister, it overrides the runtime's by-name field lookup and dynamic
 * invocation, so close and read can be called from untyped code. Every other name goes to
 * HxObject.
 */
package com.torvatro.platform.persistentstore;

import haxe.lang.HxObject;

public class StreamReader extends HxObject
{
	public StreamReader(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public StreamReader()
	{
		com.torvatro.platform.persistentstore.StreamReader.__hx_ctor_com_torvatro_platform_persistentstore_StreamReader(this);
	}
	
	
	public static   Object __hx_createEmpty()
	{
		return new StreamReader(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static   Object __hx_create(haxe.root.Array arr)
	{
		return new StreamReader();
	}
	
	
	public static   void __hx_ctor_com_torvatro_platform_persistentstore_StreamReader(com.torvatro.platform.persistentstore.StreamReader reader)
	{
	}
	
	
	public  void close()
	{
	}
	
	
	/**
	 * Leaves buffer untouched and returns 0 whatever offset and length are, so a loop that reads
	 * until 0 stops after one call.
	 */
	public  int read(haxe.io.Bytes buffer, int offset, int length)
	{
		return 0;
	}
	
	
	@Override public  Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		{
			// Switches on the String hashCode first and confirms with equals, as in StreamLister.
			int hashCode = ((int) (field.hashCode()) );
			switch (hashCode)
			{
				case 94756344:
				{
					if (field.equals("close"))
					{
						return new haxe.lang.Closure(this, "close");
					}
					
					break;
				}
				
				
				case 3496342:
				{
					if (field.equals("read"))
					{
						return new haxe.lang.Closure(this, "read");
					}
					
					break;
				}
				
				
				default:
				{
					break;
				}
				
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override public  Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		{
			int hashCode = ((int) (field.hashCode()) );
			switch (hashCode)
			{
				case 94756344:
				{
					if (field.equals("close"))
					{
						this.close();
						return null;
					}
					
					break;
				}
				
				
				case 3496342:
				{
					if (field.equals("read"))
					{
						// Expects three dynamic arguments in order: a haxe.io.Bytes buffer, then
						// offset and length, which Runtime.toInt converts to int; a first argument
						// that is not Bytes fails the cast with ClassCastException.
						return this.read(((haxe.io.Bytes) (dynargs.__get(0)) ), haxe.lang.Runtime.toInt(( (java.lang.Object)(dynargs.__get(1)) )), haxe.lang.Runtime.toInt(( (java.lang.Object)(dynargs.__get(2)) )));
					}
					
					break;
				}
				
				
				default:
				{
					break;
				}
				
			}
			
		}
		
		// Unknown names go to HxObject's handling.
		return super.__hx_invokeField(field, dynargs);
	}
	
	
}
