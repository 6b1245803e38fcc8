package com.torvatro.core.util;

/**
 * LaunchContext read from the launch string of the app and from its command line arguments.
 * Both hold "key=value" entries; in the launch string they are separated by '&' and
 * URL-encoded. An entry without '=' is stored with an empty value, and an argument overrides a
 * launch string entry of the same key.
 */
public class SysLaunchContext extends com.torvatro.core.util.LaunchContext
{
	public SysLaunchContext(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public SysLaunchContext(java.lang.String serializedString, haxe.root.Array<java.lang.String> args)
	{
		super(haxe.lang.EmptyObject.EMPTY);
		com.torvatro.core.util.SysLaunchContext.__hx_ctor_com_torvatro_core_util_SysLaunchContext(this, serializedString, args);
	}
	
	
	public static   void __hx_ctor_com_torvatro_core_util_SysLaunchContext(com.torvatro.core.util.SysLaunchContext __hx_this, java.lang.String serializedString, haxe.root.Array<java.lang.String> args)
	{
		com.torvatro.core.util.LaunchContext.__hx_ctor_com_torvatro_core_util_LaunchContext(__hx_this);
		if (serializedString != null && serializedString.length() > 0)
		{
			java.lang.String[] entries = serializedString.split("&");
			int i = 0;
			while (i < entries.length)
			{
				java.lang.String entry = entries[i];
				i++;
				if (entry.length() > 0)
				{
					__hx_this.addEntry(com.torvatro.core.util.SysLaunchContext.urlDecode(entry));
				}
				
			}
			
		}
		
		if (args != null)
		{
			int i1 = 0;
			while (i1 < args.length)
			{
				java.lang.String arg = args.__get(i1);
				i1++;
				if (arg != null && arg.length() > 0)
				{
					__hx_this.addEntry(arg);
				}
				
			}
			
		}
		
	}
	
	
	public   void addEntry(java.lang.String entry)
	{
		int eq = entry.indexOf("=");
		if (eq < 0)
		{
			this.set(entry, "");
		}
		else
		{
			this.set(entry.substring(0, eq), entry.substring(eq + 1));
		}
		
	}
	
	
	public static   java.lang.String urlDecode(java.lang.String s)
	{
		try
		{
			return java.net.URLDecoder.decode(s, "UTF-8");
		}
		catch (java.lang.Exception e)
		{
			// A malformed escape keeps the entry as it was written.
			return s;
		}
		
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.util.SysLaunchContext(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.core.util.SysLaunchContext(haxe.lang.Runtime.toString(arr.__get(0)), ((haxe.root.Array<java.lang.String>) (arr.__get(1)) ));
	}
	
	
}
