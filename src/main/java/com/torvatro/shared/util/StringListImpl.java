/*
 * Wraps an Array<String> so it can be read through the StringList interface by index and count.
 * The constructor keeps the given array reference, so later changes to that array show through get
 * and size. The __hx_ overrides expose strings, get and size to the Haxe runtime's dynamic field
 * access. They match a name first by its hashCode and then by equals, and hand any other name to
 * HxObject.
 */
package com.torvatro.shared.util;

import haxe.lang.Closure;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Concrete class for holding a list of strings as a recipient of an Array<String>
 */
public class StringListImpl extends HxObject implements com.torvatro.shared.util.StringList
{
	public    StringListImpl(Array<String> str)
	{
		__hx_ctor_com_torvatro_shared_util_StringListImpl(this, str);
	}


	public static void __hx_ctor_com_torvatro_shared_util_StringListImpl(com.torvatro.shared.util.StringListImpl self, Array<String> str)
	{
		// The array is stored by reference and may be null, a case that size treats as empty.
		self.strings = str;
	}


	/**
	 * Returns the string at index 'i'
	 */
	public   String get(int i)
	{
		// There is no null check here, unlike size, so callers should check size first.
		return strings.__get( i );
	}


	/**
	 * Return the number of strings in the list.
	 */
	public   int size()
	{
		// A null array counts as empty, giving 0 rather than failing.
		return ( ( this.strings != null ) ? strings.length : 0 );
	}


	public Array<String> strings;
	
		public StringListImpl(haxe.lang.EmptyObject empty)
	{
	}


	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.util.StringListImpl(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}


	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// The dynamic constructor takes the first argument as the backing array.
		return new com.torvatro.shared.util.StringListImpl(((haxe.root.Array<java.lang.String>) arr.__get(0) ));
	}


	@Override
	public   Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Each case value is the String hashCode of the name it guards, and the equals check
		// rejects other names that share that hash.
		switch (field.hashCode())
		{
			case -1881759102:
			{
				if (field.equals("strings"))
				{
					return this.strings;
				}
				
				break;
			}
			
			
			case 3530753:
			{
				if (field.equals("size"))
				{
					// Method names return a closure bound to this object instead of calling the
					// method.
					return new Closure(this, "size");
				}
				
				break;
			}
			
			
			case 102230:
			{
				if (field.equals("get"))
				{
					return new Closure(this, "get");
				}
				
				break;
			}
			
			
			default:
			{
				break;
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}


	@Override
	public   Object __hx_invokeField(String field, haxe.root.Array dynargs)
	{
		switch (field.hashCode())
		{
			case 3530753:
			{
				if (field.equals("size"))
				{
					return this.size();
				}
				
				break;
			}
			
			
			case 102230:
			{
				if (field.equals("get"))
				{
					// The first dynamic argument is converted to int before indexing.
					return this.get(((int) (haxe.lang.Runtime.toInt(dynargs.__get(0))) ));
				}
				
				break;
			}
			
			
			default:
			{
				break;
			}
			
		}
		
		return super.__hx_invokeField(field, dynargs);
	}


	@Override
	public   void __hx_getFields(Array<String> baseArr)
	{
		// Only the data field is listed; the methods are not added to the field names.
		baseArr.push("strings");
		super.__hx_getFields(baseArr);
	}


	@Override
	public   Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case -1881759102:
			{
				if (field.equals("strings"))
				{
					// The value is cast without checking, so a non-array value fails here or at a
					// later use.
					this.strings = ((Array<String>) (value) );
					return value;
				}
				
				break;
			}
			
			
			default:
			{
				break;
			}
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}


	
}
