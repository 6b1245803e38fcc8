package com.torvatro.core.store;

/**
 * The namespaces of LocalAppDataStore; each keeps its own keys. The app's code names none of
 * them yet, so the enum has no constructors.
 */
public  class LocalAppDataNamespace extends haxe.lang.Enum
{
	public LocalAppDataNamespace(int index)
	{
		super(index);
	}
	
	
	@Override public  java.lang.String getTag()
	{
		return com.torvatro.core.store.LocalAppDataNamespace.__hx_constructs[this.index];
	}
	
	
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{};
	
}
