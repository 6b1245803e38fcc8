/*
 * Holds five static int fields with the distinct values 0 to 4; nothing in this class reads them.
 */
package com.torvatro.platform.device;

import haxe.lang.HxObject;

public class GraphicUtils extends HxObject
{
	public GraphicUtils(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public GraphicUtils()
	{
		com.torvatro.platform.device.GraphicUtils.__hx_ctor_com_torvatro_platform_device_GraphicUtils(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_platform_device_GraphicUtils(com.torvatro.platform.device.GraphicUtils __hx_this)
	{
	}
	
	
	/**
	 * Has no initialiser, so it takes the Java default of 0.
	 */
	public static  int GRAPHIC_NUMBER_PLANES;
	
	/**
	 * These fields are not final, so any code can reassign them while the program runs.
	 */
	public static  int GRAPHIC_MEMORY_AVAILABLE = 3;
	
	public static  int GRAPHIC_MEMORY_LIMIT = 4;
	
	public static  int GRAPHIC_MEMORY_USED = 1;
	
	public static  int GRAPHIC_MEMORY_HIGH = 2;
	
	public static  java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.platform.device.GraphicUtils(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static  java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.platform.device.GraphicUtils();
	}
	
	
}
