package com.torvatro.core.util;

/**
 * Static helpers on strings (used as a Haxe "using" extension).
 */
public class StringExtensions extends haxe.lang.HxObject
{
	public StringExtensions(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public StringExtensions()
	{
		com.torvatro.core.util.StringExtensions.__hx_ctor_com_torvatro_core_util_StringExtensions(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_core_util_StringExtensions(com.torvatro.core.util.StringExtensions __hx_this)
	{
	}
	
	
	/**
	 * True for null and for "".
	 */
	public static   boolean isEmpty(java.lang.String str)
	{
		return ( str == null || str.length() == 0 );
	}
	
	
	/**
	 * Drops each underscore and upper-cases the letter after it: "has_title" gives "hasTitle",
	 * "poster_art" gives "posterArt". The first letter is left as it is.
	 */
	public static   java.lang.String toCamelCase(java.lang.String str)
	{
		if (str == null)
		{
			return null;
		}
		
		java.lang.StringBuilder buf = new java.lang.StringBuilder();
		boolean upperNext = false;
		{
			int i = 0;
			while (i < str.length())
			{
				char c = str.charAt(i);
				i++;
				if (c == '_')
				{
					// Leading underscores stay, so a name like "_id" is kept.
					if (buf.length() == 0)
					{
						buf.append(c);
					}
					else
					{
						upperNext = true;
					}
					
				}
				else if (upperNext)
				{
					buf.append(java.lang.Character.toUpperCase(c));
					upperNext = false;
				}
				else
				{
					buf.append(c);
				}
				
			}
			
		}
		
		return buf.toString();
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.util.StringExtensions(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.core.util.StringExtensions();
	}
	
	
}
