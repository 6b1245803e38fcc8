/*
 * Holds one process-wide IPlatformShimLoader in the static gShimLoader. setPlatformShimLoader
 * stores a loader and getPlatformShimLoader returns it. The setter must therefore run before any
 * reader, or the reader gets null. Instances of the class itself carry no state.
 */
package com.torvatro.core.shim;

public class ShimCore extends haxe.lang.HxObject
{
	public    ShimCore()
	{
		com.torvatro.core.shim.ShimCore.__hx_ctor_com_torvatro_core_shim_ShimCore(this);
	}
	
	
	public   ShimCore(haxe.lang.EmptyObject empty){
	}
	
	
	public static   void __hx_ctor_com_torvatro_core_shim_ShimCore(com.torvatro.core.shim.ShimCore core)
	{
	}
	
	
	public static  void setPlatformShimLoader(com.torvatro.core.shim.IPlatformShimLoader loader)
	{
		// A later call replaces the earlier loader; passing null clears it.
		com.torvatro.core.shim.ShimCore.gShimLoader = loader;
	}
	
	
	public static  com.torvatro.core.shim.IPlatformShimLoader getPlatformShimLoader()
	{
		return com.torvatro.core.shim.ShimCore.gShimLoader;
	}
	
	
	public static  java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.shim.ShimCore(haxe.lang.EmptyObject.EMPTY);
	}
	
	public static  java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.core.shim.ShimCore();
	}
	
	
	/**
	 * This field is public, so code can read or overwrite it directly without the two accessors.
	 */
	public static  com.torvatro.core.shim.IPlatformShimLoader gShimLoader;
}
