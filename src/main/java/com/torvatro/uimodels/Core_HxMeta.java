/*
 * Holds Haxe metadata for Core in a static field, built once when the class loads as nested
 * DynamicObjects: fields, then init, then DowngradeWarnings.
 */
package com.torvatro.uimodels;

import haxe.lang.DynamicObject;
import haxe.root.Array;

public class Core_HxMeta
{
	public Core_HxMeta()
	{
	}
	
	
	public static Object __meta__;
	static 
	{
		// Built inside out: each later DynamicObject wraps the previous one under a single key.
		Object init = new DynamicObject( new String[]{"DowngradeWarnings"}, new Object[]{new Array<Object>(new Object[]{"e37f0136aa3ffaf149b351f6a4c948e9"})}, new String[]{}, new double[]{} );
		init = new DynamicObject( new String[]{"init"}, new Object[]{init}, new String[]{}, new double[]{} );
		com.torvatro.uimodels.Core_HxMeta.__meta__ = new DynamicObject( new String[]{"fields"}, new Object[]{init}, new String[]{}, new double[]{} );
	}
}
