/*
 * baseInit stores the loader, and both get_shimLoader and getShimLoaderStatic read it back. A
 * loader passed through any instance is therefore visible from every instance and from static
 * code. Until baseInit runs, both getters return null. The two overrides let the runtime reach
 * baseInit and get_shimLoader by name.
 */
package com.torvatro.uimodels;

/**
 * Holds the model shim loader in a static field shared by the core classes.
 */
public class CoreBase extends haxe.lang.HxObject
{
	public CoreBase(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public CoreBase()
	{
		com.torvatro.uimodels.CoreBase.__hx_ctor_com_torvatro_uimodels_CoreBase(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_uimodels_CoreBase(com.torvatro.uimodels.CoreBase base)
	{
	}
	
	
	public   com.torvatro.shim.IModelShimLoader get_shimLoader()
	{
		return com.torvatro.uimodels.CoreBase.mShimLoader;
	}
	
	
	/**
	 * Null until the first baseInit. Each later call overwrites it, so the last loader passed is
	 * the one every caller sees.
	 */
	public static  com.torvatro.shim.IModelShimLoader mShimLoader;
	public static   com.torvatro.shim.IModelShimLoader getShimLoaderStatic()
	{
		return com.torvatro.uimodels.CoreBase.mShimLoader;
	}
	
	
	public   void baseInit(com.torvatro.shim.IModelShimLoader loader)
	{
		com.torvatro.uimodels.CoreBase.mShimLoader = loader;
	}
	
	
	public static  Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.CoreBase(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static  Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.CoreBase();
	}
	
	
	/**
	 * The switch on the name's hash picks a candidate case, and the equals check confirms it; any
	 * other name, including one with the same hash, falls through to the superclass. A matched
	 * name yields a Closure bound to this instance.
	 */
	@Override public  Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case -1721823359:
			{
				if (field.equals("baseInit"))
				{
					return new haxe.lang.Closure(this, "baseInit");
				}
				
				break;
			}
			
			
			case 1500683317:
			{
				if (field.equals("get_shimLoader"))
				{
					return new haxe.lang.Closure(this, "get_shimLoader");
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	/**
	 * Same hash-then-equals dispatch as __hx_getField, but the method is called at once. baseInit
	 * takes its loader from the first dynamic argument and returns null.
	 */
	@Override public  Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field.hashCode())
		{
			case -1721823359:
			{
				if (field.equals("baseInit"))
				{
					this.baseInit(((com.torvatro.shim.IModelShimLoader) (dynargs.__get(0)) ));
					return null;
				}
				
				break;
			}
			
			
			case 1500683317:
			{
				if (field.equals("get_shimLoader"))
				{
					return this.get_shimLoader();
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
}
