/*
 * Holds Haxe runtime metadata for IShimIffPacketHelper, built once when the class loads. A fields
 * object maps each of its two method names to a DowngradeWarnings entry that holds one string.
 */
package com.torvatro.shim;

import haxe.lang.DynamicObject;
import haxe.root.Array;

public class IShimIffPacketHelper_HxMeta
{
    public static Object __meta__;
    static{
		DynamicObject createIffPacketMeta = new DynamicObject(new String[]{"DowngradeWarnings"}, new Object[]{new Array<String>(new String[]{"4c258fb8b648fd613a751a7cbec55058"})}, new String[]{}, new double[]{});
		DynamicObject validateIffQueryMeta = new DynamicObject(new String[]{"DowngradeWarnings"}, new Object[]{new Array<String>(new String[]{"d5290705617886d45d9f7e73d6804330"})}, new String[]{}, new double[]{});
		// Names and values pair by position, so reordering one array without the other attaches an
		// entry to the wrong method.
		DynamicObject fieldsMeta = new DynamicObject(new String[]{"createIffPacket", "validateIffQuery"}, new Object[]{createIffPacketMeta, validateIffQueryMeta}, new String[]{}, new double[]{});
		DynamicObject meta = new DynamicObject(new String[]{"fields"}, new Object[]{fieldsMeta}, new String[]{}, new double[]{});
		
		
		__meta__ = meta;
    }
}
