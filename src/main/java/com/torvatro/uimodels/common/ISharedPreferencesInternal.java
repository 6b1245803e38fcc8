package com.torvatro.uimodels.common;

/**
 * Adds untyped object reads to the public preferences interface.
 */
public interface ISharedPreferencesInternal extends haxe.lang.IHxObject, ISharedPreferences {
	/**
	 * Gets an Object value for a key.
	 * @param key : The retrieved value is the one corresponding to this key
	 * @return : The value for the key
	 */
	Object getObjectByKey(String key);
}
