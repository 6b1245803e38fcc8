/*
 * Holds Haxe field metadata for ListModelBase: a DowngradeWarnings entry on setCurrentWindows
 * carrying one string value, built once in the static initializer and exposed as __meta__.
 */
package com.torvatro.uimodels.model;

import haxe.lang.DynamicObject;
import haxe.root.Array;

public class ListModelBase_HxMeta
{
	public static Object __meta__;
	static {
		__meta__ = new DynamicObject(new String[]{"fields"}, new Object[]{new DynamicObject(new String[]{"setCurrentWindows"}, new Object[]{new DynamicObject(new String[]{"DowngradeWarnings"}, new Object[]{new Array(new Object[]{"4638c3f4783abd28945ba737233b0cff"})}, new String[]{}, new double[]{})}, new String[]{}, new double[]{})}, new String[]{}, new double[]{});
	}
}
