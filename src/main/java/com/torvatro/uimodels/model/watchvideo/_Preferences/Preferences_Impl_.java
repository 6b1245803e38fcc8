/*
 * Exposes the shared preferences from ModelFactory as string-only storage. Reads of absent keys
 * return null, and a null value in set removes the key rather than storing it. Each write commits
 * at once.
 */
package com.torvatro.uimodels.model.watchvideo._Preferences;

import com.torvatro.uimodels.common.ISharedPreferences;
import com.torvatro.uimodels.common.ISharedPreferencesEditor;
import com.torvatro.uimodels.model.ModelFactory;

public final class Preferences_Impl_ {
	public static ISharedPreferences _new() {
		final ISharedPreferences this1 = ModelFactory.getSharedPreferences();
		return this1;
	}


	public static String get(final ISharedPreferences this1, final String key) {
		return this1.getString(key, null);
	}


	public static String set(final ISharedPreferences this1, final String key, String value) {
		final ISharedPreferencesEditor editor = this1.getEditor();
		if (value == null) {
			editor.removeByKey(key);
		} else {
			editor.putString(key, value, false);
		}
		editor.commit();
		// Returns the value passed in, so null after a removal.
		return value;
	}
}
