/*
 * Keeps one shared in-memory record of the last selected VOD browse item id and moves it to and
 * from shared preferences. getInstance loads it lazily from prefs or creates an empty one.
 * setLastSelectedItemId changes only memory until saveToSharedPreferences writes the whole object
 * back. clearStickyData drops both copies, so the next getInstance starts over. The __hx_ members
 * let the runtime read and set mLastSelectedItemId by name.
 */
package com.torvatro.uimodels.model.vodbrowse;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.uimodels.common.ISharedPreferencesEditorInternal;
import com.torvatro.uimodels.common.ISharedPreferencesInternal;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.utils.SharedPrefConstants;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * What VOD browse remembers between visits: the id of the root category last selected. Kept in
 * prefs under PREF_VOD_STICKY_DATA; a full sign-out clears it.
 */
public class VodBrowseStickyData extends HxObject
{
	/**
	 * Null until the first getInstance call, and again after clearStickyData.
	 */
	public static VodBrowseStickyData gInstance;
	
	public String mLastSelectedItemId;
	
	public VodBrowseStickyData(EmptyObject empty)
	{
	}
	
	public VodBrowseStickyData()
	{
		__hx_ctor_com_torvatro_uimodels_model_vodbrowse_VodBrowseStickyData(this);
	}
	
	public static void __hx_ctor_com_torvatro_uimodels_model_vodbrowse_VodBrowseStickyData(VodBrowseStickyData data)
	{
		data.mLastSelectedItemId = null;
	}
	
	public static Object __hx_createEmpty()
	{
		return new VodBrowseStickyData(EmptyObject.EMPTY);
	}
	
	public static Object __hx_create(Array array)
	{
		return new VodBrowseStickyData();
	}
	
	/**
	 * The data read from prefs on first use, or a new empty instance when prefs hold none.
	 */
	public static VodBrowseStickyData getInstance()
	{
		if (gInstance == null)
		{
			// The stored object is cast to VodBrowseStickyData; when prefs return null, a fresh
			// instance with no selection is used instead.
			if ( (gInstance = (VodBrowseStickyData) ((ISharedPreferencesInternal) ModelFactory.getSharedPreferences()).getObjectByKey(SharedPrefConstants.PREF_VOD_STICKY_DATA) ) == null)
			{
				gInstance = new VodBrowseStickyData();
			}
		}
		return gInstance;
	}
	
	public void setLastSelectedItemId(String itemId)
	{
		mLastSelectedItemId = itemId;
	}
	
	public static void saveToSharedPreferences()
	{
		// Does nothing if getInstance was never called, since no instance is loaded to write.
		if (gInstance != null)
		{
			ISharedPreferencesEditorInternal editor = (ISharedPreferencesEditorInternal) ModelFactory.getSharedPreferences().getEditor();
			editor.putObjectByKey(SharedPrefConstants.PREF_VOD_STICKY_DATA, gInstance);
			// A failed commit is only logged; the value stays in memory and a later call can try
			// again.
			if (!editor.commit())
			{
				Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, "Can't commit VOD browse sticky data to prefs."}));
			}
		}
	}
	
	/**
	 * Forgets the data in memory and in prefs.
	 */
	public static void clearStickyData()
	{
		// Memory is cleared first; the removal is committed at once, and the commit result is not
		// checked.
		gInstance = null;
		ModelFactory.getSharedPreferences().getEditor().removeByKey(SharedPrefConstants.PREF_VOD_STICKY_DATA).commit();
	}
	
	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mLastSelectedItemId":
				// The runtime's value is turned into a string before it is stored.
				mLastSelectedItemId = Runtime.toString(value);
				return value;
			default:
				break;
		}
		return super.__hx_setField(field, value, handleProperties);
	}
	
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mLastSelectedItemId":
				return mLastSelectedItemId;
			case "setLastSelectedItemId":
				return new Closure(this, "setLastSelectedItemId");
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	@Override
	public Object __hx_invokeField(String field, Array args)
	{
		switch (field)
		{
			case "setLastSelectedItemId":
				// Dynamic calls pass the id in args[0], converted to a string.
				setLastSelectedItemId(Runtime.toString(args.__get(0)));
				return null;
			default:
				return super.__hx_invokeField(field, args);
		}
	}
	
	@Override
	public void __hx_getFields(Array<String> fields)
	{
		fields.push("mLastSelectedItemId");
		super.__hx_getFields(fields);
	}
}
