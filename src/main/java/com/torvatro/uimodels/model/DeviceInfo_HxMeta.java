/*
 * A static initializer builds Haxe metadata once; it tags the isTivoHH field with a "deprecated"
 * entry whose value is null.
 */
package com.torvatro.uimodels.model;

import haxe.lang.DynamicObject;

public class DeviceInfo_HxMeta
{
	public static Object __meta__;
	static
	{
		__meta__ = new DynamicObject(new String[] {"fields"}, new Object[] {new DynamicObject(new String[] {"isTivoHH"}, new Object[] {new DynamicObject(new String[] {"deprecated"}, new Object[] {null}, new String[] {}, new double[] {})}, new String[] {}, new double[] {})}, new String[] {}, new double[] {});
	}
}
