/*
 * Provides a static facade whose queries all answer with fixed results. Both package listings
 * return a new empty array, every lookup of an image, string or asset bytes returns null, every
 * status check returns false, and the three void actions do nothing, so callers must accept null
 * and empty answers. Instances hold no state. The constructors and creation helpers let the Haxe
 * runtime build objects either through the full constructor or through the EmptyObject path that
 * skips it.
 */
package com.torvatro.androidsupport;

import haxe.lang.HxObject;

public class AndroidSupport extends HxObject
{
	/**
	 * Runs no constructor helper; __hx_createEmpty uses this path.
	 */
	public AndroidSupport(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public AndroidSupport()
	{
		AndroidSupport.__hx_ctor_com_torvatro_androidsupport_AndroidSupport(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_androidsupport_AndroidSupport(com.torvatro.androidsupport.AndroidSupport __hx_this)
	{
	}
	
	/**
	 * A fresh array is built on each call, so a caller may modify it without affecting later
	 * results.
	 */
	public static   haxe.root.Array<java.lang.String> listInstalledPackages()
	{
		return new haxe.root.Array<java.lang.String>(new java.lang.String[]{});
	}
	
	
	public static   haxe.root.Array<java.lang.String> listInstalledApplications()
	{
		return new haxe.root.Array<java.lang.String>(new java.lang.String[]{});
	}
	
	
	public static   java.lang.Object getApplicationImage(java.lang.String packageName, int width, int height)
	{
		return null;
	}
	
	
	public static   java.lang.String getApplicationCategory(java.lang.String pn)
	{
		return null;
	}
	
	
	public static   java.lang.String getApplicationLabel(java.lang.String packageName)
	{
		return null;
	}
	
	
	public static   byte[] getAssetsFileContent(java.lang.String path)
	{
		return null;
	}
	
	
	public static   void launchApplication(java.lang.String packageName)
	{
	}
	
	
	public static   java.lang.String getLaunchUriByPackageName(java.lang.String packageName)
	{
		return null;
	}
	
	
	public static   boolean isInteractive()
	{
		return false;
	}
	
	
	public static   boolean isCreekRemotePaired()
	{
		return false;
	}
	
	
	public static   boolean isOmniRemotePaired()
	{
		return false;
	}
	
	
	public static   boolean isS6aRemotePaired()
	{
		return false;
	}
	
	
	public static   boolean isPersistent()
	{
		return false;
	}
	
	
	public static   void notifyClearCredentials(java.lang.String platformID, java.lang.String providerID)
	{
	}
	
	
	public static   void startEamActivity()
	{
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.androidsupport.AndroidSupport(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * The argument array is ignored because the constructor takes no parameters.
	 */
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.androidsupport.AndroidSupport();
	}
	
	
}
