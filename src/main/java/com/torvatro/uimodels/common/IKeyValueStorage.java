/*
 * Contract for a string key-value store: get falls back to the given default, isReady reports
 * readiness, commit returns a success flag and listeners can be registered.
 */
package com.torvatro.uimodels.common;

import com.torvatro.uimodels.model.IModelListener;

public interface IKeyValueStorage extends haxe.lang.IHxObject {
	void clear();

	String get(String keyName, String defaultValue);

	boolean has(String keyName);

	boolean isReady();

	void remove(String keyName);

	void set(String keyName, String value, Object options);

	boolean commit();

	void addListener(IModelListener l);

	void removeListener(IModelListener l);
}
