package com.torvatro.uimodels.common;

/**
 * Each put and remove returns the editor, so calls can be chained before a single commit.
 */
public interface ISharedPreferencesEditor extends haxe.lang.IHxObject {
	/**
	 * Sets a string value for a key.
	 */
	ISharedPreferencesEditor putString(String key, String value, boolean override);

	/**
	 * Sets a bool value for a key.
	 */
	ISharedPreferencesEditor putBool(String key, boolean value);

	/**
	 * Sets a float value for a key.
	 */
	ISharedPreferencesEditor putFloat(String key, double value);

	/**
	 * Sets an int value for a key.
	 */
	ISharedPreferencesEditor putInt(String key, int value);

	/**
	 * Removes a key from the storage.
	 */
	ISharedPreferencesEditor removeByKey(String key);

	/**
	 * Attempt to commit all of the preferences. This function returns true if it is successful
	 * or false if it fails.
	 */
	boolean commit();
}
