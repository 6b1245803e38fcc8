/*
 * Reads preferences straight from PersistentStoreAndroidJava and parses the stored text into
 * booleans, floats and ints. Writing goes through editors that this class hands out. Listeners are
 * kept only so each one can be told it is ready when added.
 */
package com.torvatro.uimodels.model;

import com.torvatro.platform.persistentstore.PersistentStoreAndroidJava;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.common.ISharedPreferencesEditor;
import com.torvatro.uimodels.common.ISharedPreferencesInternal;
import com.torvatro.uimodels.db.SharedPreferenceDataBaseTable;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The application's preferences (ModelFactory.getSharedPreferences), kept in the platform's
 * persistent store as text. Writes go through an editor and take effect on commit. The store is
 * read synchronously, so the preferences are ready from the start; a listener added is told so
 * at once. Objects are read from the preference table of the app database.
 */
public class SharedPreferencesImpl extends HxObject implements ISharedPreferencesInternal
{
	public SharedPreferencesImpl(EmptyObject empty)
	{
	}
	
	
	public SharedPreferencesImpl()
	{
		SharedPreferencesImpl.__hx_ctor_com_torvatro_uimodels_model_SharedPreferencesImpl(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_SharedPreferencesImpl(SharedPreferencesImpl __hx_this)
	{
		__hx_this.mListeners = new Array<IModelListener>();
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new SharedPreferencesImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new SharedPreferencesImpl();
	}
	
	
	@Override public String getString(String key, String defaultValue)
	{
		// When the key is absent the default is returned directly, without relying on the store's
		// own default handling.
		return PersistentStoreAndroidJava.hasValueForKey(key) ? PersistentStoreAndroidJava.getString(key, defaultValue) : defaultValue;
	}
	
	
	@Override public boolean getBool(String key, boolean defaultValue)
	{
		String value = this.getString(key, null);
		// Only the exact text "true" reads as true; "TRUE" or "1" read as false, and an absent key
		// gives the default.
		return (value == null) ? defaultValue : "true".equals(value);
	}
	
	
	@Override public double getFloat(String key, double defaultValue)
	{
		String value = this.getString(key, null);
		if (value == null)
		{
			return defaultValue;
		}
		
		try
		{
			return Double.parseDouble(value);
		}
		catch (NumberFormatException e)
		{
			// Text that does not parse as a number gives the default.
			return defaultValue;
		}
		
	}
	
	
	@Override public int getInt(String key, int defaultValue)
	{
		String value = this.getString(key, null);
		if (value == null)
		{
			return defaultValue;
		}
		
		try
		{
			return Integer.parseInt(value);
		}
		catch (NumberFormatException e)
		{
			// Text such as "3.7" fails parseInt, is read again as a float and cast, and gives 3.
			// Text that is not a number at all gives the default through getFloat.
			return (int) this.getFloat(key, defaultValue);
		}
		
	}
	
	
	@Override public boolean hasKey(String key)
	{
		return PersistentStoreAndroidJava.hasValueForKey(key);
	}
	
	
	@Override public Object getObjectByKey(String key)
	{
		// Without a shim loader there is no database helper to read from, so null is returned.
		if (CoreImpl.getInstance().get_shimLoader() == null)
		{
			return null;
		}
		
		return SharedPreferenceDataBaseTable.getObjectProperty(key, null, CoreImpl.getInstance().get_shimLoader().getDataBaseHelper());
	}
	
	
	@Override public void addListener(IModelListener l)
	{
		// A null listener or one already added is ignored, so adding a listener again never tells
		// it twice.
		if (l == null || this.mListeners.indexOf(l, null) != -1)
		{
			return;
		}
		
		this.mListeners.push(l);
		// isReady is always true, so each new listener gets onModelReady at once, inside this
		// call.
		if (this.isReady())
		{
			l.onModelReady();
		}
		
	}
	
	
	@Override public void removeListener(IModelListener l)
	{
		this.mListeners.remove(l);
	}
	
	
	@Override public boolean isReady()
	{
		return true;
	}
	
	
	@Override public ISharedPreferencesEditor getEditor()
	{
		// Each call gives a new editor with its own pending changes, and nothing is written until
		// that editor commits.
		return new SharedPreferencesEditorImpl(this);
	}
	
	
	public Array<IModelListener> mListeners;
	
}
