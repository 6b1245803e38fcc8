/*
 * Offers an iterator-style listing of streams that is always empty: hasNext reports false and next
 * returns null. The two overrides let the Haxe runtime reach close, hasNext and next by name,
 * either as a bound closure or as a direct dynamic call. They pass any other name up to HxObject.
 */
package com.torvatro.platform.persistentstore;

import haxe.lang.HxObject;

public class StreamLister extends HxObject
{
	public StreamLister(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public StreamLister()
	{
		com.torvatro.platform.persistentstore.StreamLister.__hx_ctor_com_torvatro_platform_persistentstore_StreamLister(this);
	}
	
	
	public static   Object __hx_createEmpty()
	{
		return new StreamLister(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static   Object __hx_create(haxe.root.Array arr)
	{
		return new StreamLister();
	}
	
	
	public static   void __hx_ctor_com_torvatro_platform_persistentstore_StreamLister(com.torvatro.platform.persistentstore.StreamLister lister)
	{
	}
	
	
	/**
	 * The class holds no fields, so close does nothing and may be called any number of times.
	 */
	public  void close()
	{
	}
	
	
	public  boolean hasNext()
	{
		return false;
	}
	
	
	public  java.lang.String next()
	{
		return null;
	}
	
	
	@Override public  Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		{
			int hashCode = ((int) (field.hashCode()) );
			// Each case value is the String hashCode of the name tested inside it; the equals
			// check is still needed because different names can share a hash.
			switch (hashCode)
			{
				case 94756344:
				{
					if (field.equals("close"))
					{
						// Returns a Closure bound to this instance, so a later dynamic call runs
						// on the same lister.
						return new haxe.lang.Closure(this, "close");
					}
					
					break;
				}
				
				
				case 696759469:
				{
					if (field.equals("hasNext"))
					{
						return new haxe.lang.Closure(this, "hasNext");
					}
					
					break;
				}
				
				
				case 3377907:
				{
					if (field.equals("next"))
					{
						return new haxe.lang.Closure(this, "next");
					}
					
					break;
				}
				
				
				default:
				{
					break;
				}
				
			}
			
		}
		
		// Names not matched above, including a hash collision that fails equals, fall through to
		// the base lookup.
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
						// close has no result, so the dynamic call answers null.
						return null;
					}
					
					break;
				}
				
				
				case 696759469:
				{
					if (field.equals("hasNext"))
					{
						return this.hasNext();
					}
					
					break;
				}
				
				
				case 3377907:
				{
					if (field.equals("next"))
					{
						return this.next();
					}
					
					break;
				}
				
				
				default:
				{
					break;
				}
				
			}
			
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
}
