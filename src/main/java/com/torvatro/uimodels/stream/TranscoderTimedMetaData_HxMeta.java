/*
 * Holds static metadata for TranscoderTimedMetaData, built once when the class loads. It is a
 * nested DynamicObject that maps fields to setTimedMetaData to DowngradeWarnings, whose value is a
 * one-element array holding a single string.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.DynamicObject;
import haxe.root.Array;

public class TranscoderTimedMetaData_HxMeta
{
	public TranscoderTimedMetaData_HxMeta()
	{
	}
	
	
	static public Object __meta__;
	static 
	{
		TranscoderTimedMetaData_HxMeta.__meta__ = new DynamicObject(new String[]{"fields"}, new Object[]{new DynamicObject(new String[]{"setTimedMetaData"}, new Object[]{new DynamicObject(new String[]{"DowngradeWarnings"}, new Object[]{new Array<Object>(new Object[]{"f1d908a35d45fde3ee7474fd1404a546"})}, new String[]{}, new double[]{})}, new String[]{}, new double[]{})}, new String[]{}, new double[]{});
	}
}
