package com.torvatro.uimodels.model;

import com.torvatro.platform.persistentstore.PersistentStoreAndroidJava;
import com.torvatro.uimodels.common.ISharedPreferencesEditor;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Collects the changes to SharedPreferencesImpl and writes them to the persistent store on
 * commit, in the order they were made.
 */
public class SharedPreferencesEditorImpl extends HxObject implements ISharedPreferencesEditor
{
	public SharedPreferencesEditorImpl(EmptyObject empty)
	{
	}
	
	
	public SharedPreferencesEditorImpl(SharedPreferencesImpl preferences)
	{
		SharedPreferencesEditorImpl.__hx_ctor_com_torvatro_uimodels_model_SharedPreferencesEditorImpl(this, preferences);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_SharedPreferencesEditorImpl(SharedPreferencesEditorImpl __hx_this, SharedPreferencesImpl preferences)
	{
		__hx_this.mPreferences = preferences;
		__hx_this.mKeys = new Array<String>();
		__hx_this.mValues = new Array<String>();
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new SharedPreferencesEditorImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new SharedPreferencesEditorImpl(((SharedPreferencesImpl) (arr.__get(0)) ));
	}
	
	
	/**
	 * Writes the value whatever override says: the callers store and clear their keys (the chosen
	 * box, the user name…) with override false and read the new value back.
	 */
	@Override public ISharedPreferencesEditor putString(String key, String value, boolean override)
	{
		this.put(key, value);
		return this;
	}
	
	
	@Override public ISharedPreferencesEditor putBool(String key, boolean value)
	{
		this.put(key, value ? "true" : "false");
		return this;
	}
	
	
	@Override public ISharedPreferencesEditor putFloat(String key, double value)
	{
		this.put(key, Double.toString(value));
		return this;
	}
	
	
	@Override public ISharedPreferencesEditor putInt(String key, int value)
	{
		this.put(key, Integer.toString(value));
		return this;
	}
	
	
	/**
	 * A null value in the list means the key is removed.
	 */
	@Override public ISharedPreferencesEditor removeByKey(String key)
	{
		this.put(key, null);
		return this;
	}
	
	
	@Override public boolean commit()
	{
		int i = 0;
		while (i < this.mKeys.length)
		{
			String key = this.mKeys.__get(i);
			String value = this.mValues.__get(i);
			++i;
			if (value == null)
			{
				PersistentStoreAndroidJava.remove(key);
			}
			else
			{
				PersistentStoreAndroidJava.storeString(key, value);
			}
			
		}
		
		this.mKeys = new Array<String>();
		this.mValues = new Array<String>();
		return PersistentStoreAndroidJava.commit();
	}
	
	
	public void put(String key, String value)
	{
		this.mKeys.push(key);
		this.mValues.push(value);
	}
	
	
	public SharedPreferencesImpl mPreferences;
	
	public Array<String> mKeys;
	
	public Array<String> mValues;
	
}
