/*
 * Declares a key-value settings store that can be loaded from a file, JSON, properties text or
 * XML, and read back as typed values or as one JSON string.
 */
package com.torvatro.shared.util;

import haxe.lang.IHxObject;

public interface Properties extends IHxObject
{
	public void clear();
	public String getArrayAsString(String param, String defaultValue);
	public boolean getBool(String param, boolean defaultValue);
	public double getFloat(String param, double defaultValue);
	public int getInt(String param, int defaultValue);
	public String getPropertiesAsJsonString();
	public String getString(String param, String defaultValue);
	public boolean has(String propertyName);
	public boolean loadFromFile(String path, FileFormat fileFormat);
	public void loadFromJSON(String contents);
	public void loadFromProperties(String contents);
	public void loadFromXML(String contents);
}
