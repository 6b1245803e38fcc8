/*
 * Holds static metadata, built once when the class loads, that marks the isTivoHH field as
 * deprecated with a null value.
 */
package com.torvatro.uimodels.model;

import haxe.lang.DynamicObject;

public class DeviceModel_HxMeta
{
	public static Object __meta__;
	static
	{
		__meta__ = new DynamicObject(new String[]{"fields"}, new Object[]{new DynamicObject(new String[]{"isTivoHH"}, new Object[]{new DynamicObject(new String[]{"deprecated"}, new Object[]{null}, new String[]{}, new double[]{})}, new String[]{}, new double[]{})}, new String[]{}, new double[]{});
	}
	
	
}


;
