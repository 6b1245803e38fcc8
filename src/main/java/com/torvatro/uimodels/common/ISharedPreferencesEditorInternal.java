/*
 * Editor contract that adds storing arbitrary object values by key and wiping all preferences.
 */
package com.torvatro.uimodels.common;

public interface ISharedPreferencesEditorInternal extends haxe.lang.IHxObject, ISharedPreferencesEditor {
	ISharedPreferencesEditorInternal putObjectByKey(String key, Object value);

	void clearAllPreferences();
}
