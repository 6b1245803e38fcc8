package com.torvatro.uimodels.common;

import com.torvatro.uimodels.model.IModelListener;

public interface ISharedPreferences extends haxe.lang.IHxObject {
	/**
	 * Gets the value for a key.
	 * @param key : The retrieved value is the one corresponding to this key.
	 * @param defaultValue : The value that is returned if the key is not found.
	 * @return : The value for the key, or the default value if the key was
	 * not found.
	 */
	String getString(String key, String defaultValue);

	/**
	 * Gets the boolean value for a key.
	 * @param key : The retrieved value is the one corresponding to this key.
	 * @param defaultValue : The value that is returned if the key is not found.
	 * @return : The boolean value for the key, or the default value if the key was
	 * not found.
	 */
	boolean getBool(String key, boolean defaultValue);

	/**
	 * Gets the float value for a key.
	 * @param key : The retrieved value is the one corresponding to this key.
	 * @param defaultValue : The value that is returned if the key is not found.
	 * @return : The float value for the key, or the default value if the key was
	 * not found.
	 */
	double getFloat(String key, double defaultValue);

	/**
	 * Gets the int value for a key.
	 * @param key : The retrieved value is the one corresponding to this key.
	 * @param defaultValue : The value that is returned if the key is not found.
	 * @return : The int value for the key, or the default value if the key was
	 * not found.
	 */
	int getInt(String key, int defaultValue);

	/**
	 * Tells the caller whether or not a key exists in this storage.
	 * @param key : The key to check.
	 * @return True if the key exists, false if not.
	 */
	boolean hasKey(String key);

	/**
	 * This method is used to add a listener to the shared preference class.
	 * @param l : IModelListener which is added as a listener to the shared preferences
	 * notifications.
	 */
	void addListener(IModelListener l);

	/**
	 * This method is used to remove the listener from the shared preference class.
	 * @param l IModelListener which is to be removed from the shared preference
	 * notifications.
	 */
	void removeListener(IModelListener l);
	
	// #region Readiness
	
	boolean isReady();
	
	// #endregion
	// #region Editor
	
	ISharedPreferencesEditor getEditor();
	
	// #endregion
}
