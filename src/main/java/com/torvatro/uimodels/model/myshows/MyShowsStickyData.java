/*
 * Remembers folder sort choices for one recorder, keyed by each folder's Id string, with one map
 * for regular folders and one for One Pass folders. getInstance keeps one cached instance per
 * current body id, loading it from shared preferences or making an empty one. Every setter marks
 * the instance dirty, and saveIfDirty writes the cached instance back under the preference key
 * plus the body id.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.core.trio.Id;
import com.torvatro.core.util.LogLevel;

import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;

import com.torvatro.core.util.Logger;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.common.ISharedPreferencesEditorInternal;
import com.torvatro.uimodels.common.ISharedPreferencesInternal;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.utils.SharedPrefConstants;

public class MyShowsStickyData extends HxObject
{
	/**
	 * The cached instance, valid only while its mCurrentBodyId matches the current device's body
	 * id.
	 */
	public static MyShowsStickyData gInstance;
	
	public String mCurrentBodyId;
	
	/**
	 * <p>Dirty flag to check whether this instance data needs saved.</p>
	 */
	public boolean mIsDirty;
	
	/**
	 * <p>Stored sorts for regular folders (excluding One Pass folders).</p>
	 */
	public StringMap<MyShowsSort> mRegularFolderSortMap;
	
	/**
	 * <p>Stored sorts for One Pass folders.</p>
	 */
	public StringMap<OnePassCollectionSort> mOnePassSortMap;
	
	public MyShowsStickyData(EmptyObject empty)
	{
	}
	
	public MyShowsStickyData(String bodyId)
	{
		__hx_ctor_com_torvatro_uimodels_model_myshows_MyShowsStickyData(this, bodyId);
	}
	
	/**
	 * A new instance is clean and both maps stay null until a first set.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_myshows_MyShowsStickyData(MyShowsStickyData data, String bodyId)
	{
		data.mCurrentBodyId = bodyId;
		data.mIsDirty = false;
	}
	
	/**
	 * For example, with an instance cached for body A and a current body B, this loads the object
	 * stored under the key plus B, or makes a new one if nothing is stored. Call saveIfDirty
	 * before the device changes, because the A instance is no longer reachable once it is
	 * replaced.
	 */
	public static MyShowsStickyData getInstance()
	{
		String currentBodyId = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceBodyId();
		if (gInstance == null || !Runtime.valEq(gInstance.mCurrentBodyId, currentBodyId))
		{
			if ( (gInstance = (MyShowsStickyData) ((ISharedPreferencesInternal) ModelFactory.getSharedPreferences()).getObjectByKey(SharedPrefConstants.MY_SHOWS_STICKY_DATA_PREF_KEY + currentBodyId) ) == null)
			{
				gInstance = new MyShowsStickyData(currentBodyId);
			}
		}	
		return gInstance;
	}
	
	public static Object __hx_createEmpty()
	{
		return new MyShowsStickyData(EmptyObject.EMPTY);
	}
	
	public static Object __hx_create(Array array)
	{
		return new MyShowsStickyData(Runtime.toString(array.__get(0)));
	}
	
	/**
	 * A null Id or a missing entry gives a new default object that is not put in the map, so
	 * changes to it persist only if passed to setSortForOnePassFolder.
	 */
	public OnePassCollectionSort getSortForOnePassFolder(Id collectionID)
	{
		OnePassCollectionSort result;
		if (mOnePassSortMap != null && collectionID != null && mOnePassSortMap.exists(collectionID.toString()))
		{
			result = mOnePassSortMap.get(collectionID.toString());
		}
		else
		{
			result = new OnePassCollectionSort();
		}
		return result;
	}
	
	/**
	 * A null Id only logs a warning; the map is unchanged and the instance is not marked dirty.
	 */
	public void setSortForOnePassFolder(Id collectionID, OnePassCollectionSort sort)
	{
		if (collectionID != null)
		{
			mIsDirty = true;
			if (mOnePassSortMap == null)
			{
				mOnePassSortMap = new StringMap<OnePassCollectionSort>();
			}		
			mOnePassSortMap.set(collectionID.toString(), sort);
		} else
		{
			Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.WARNING, "CollectionID is null"}));
		}
	}
	
	public MyShowsSort getSortForRegularFolder(Id collectionID)
	{
		MyShowsSort result;
		
		if (collectionID == null)
		{
			// A null Id is stored under the key "-1", so all folder-less lists share one sort.
			collectionID = new Id("-1");
		}
		
		if (mRegularFolderSortMap != null && mRegularFolderSortMap.exists(collectionID.toString()))
		{
			result = mRegularFolderSortMap.get(collectionID.toString());
		}
		else
		{
			// the default is recording date.
			result = MyShowsSort.startTime;
		}
		
		return result;
	}
	
	public void setSortForRegularFolder(Id collectionID, MyShowsSort sort)
	{
		// The instance is marked dirty even when the stored sort is unchanged.
		mIsDirty = true;
		
		if (collectionID == null)
		{
			collectionID = new Id("-1");
		}
		
		if (mRegularFolderSortMap == null)
		{
			mRegularFolderSortMap = new StringMap<MyShowsSort>();
		}		
		mRegularFolderSortMap.set(collectionID.toString(), sort);
	}
	
	/**
	 * The dirty flag is cleared before the commit. If the commit fails, the error is logged and no
	 * retry happens until the next setter call.
	 */
	public static void saveIfDirty()
	{
		if (gInstance != null && gInstance.mIsDirty)
		{
			gInstance.mIsDirty = false;
			ISharedPreferencesEditorInternal editor = (ISharedPreferencesEditorInternal) ModelFactory.getSharedPreferences().getEditor();			
			// The whole instance is stored as one object under the key plus its body id.
			editor.putObjectByKey(SharedPrefConstants.MY_SHOWS_STICKY_DATA_PREF_KEY + gInstance.mCurrentBodyId, gInstance); 
			if (!editor.commit())
			{
				Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, "Can't commit MyShows sticky data to prefs." + " Implement IShimSharedPreferencesEdit!"}));
			}
		}
	}
	
	/**
	 * Reflective setters for the four instance fields; other names go to the superclass.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mOnePassSortMap":
				mOnePassSortMap = (StringMap<OnePassCollectionSort>) value;
				return value;
			case "mCurrentBodyId":
				mCurrentBodyId = Runtime.toString(value);
				return value;
			case "mRegularFolderSortMap":
				mRegularFolderSortMap = (StringMap<MyShowsSort>) value;
				return value;
			case "mIsDirty":
				mIsDirty = Runtime.toBool(value);
				return value;
			default:
				break;
		}
		return super.__hx_setField(field, value, handleProperties);
	}
	
	/**
	 * Reflective getters: fields return their values, and the four sort methods return Closures
	 * bound to this instance.
	 */
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "setSortForRegularFolder":
				return new Closure(this, "setSortForRegularFolder");
			case "mOnePassSortMap":
				return mOnePassSortMap;
			case "mCurrentBodyId":
				return mCurrentBodyId;
			case "setSortForOnePassFolder":
				return new Closure(this, "setSortForOnePassFolder");
			case "mRegularFolderSortMap":
				return mRegularFolderSortMap;
			case "mIsDirty":
				return mIsDirty;
			case "getSortForRegularFolder":
				return new Closure(this, "getSortForRegularFolder");
			case "getSortForOnePassFolder":
				return new Closure(this, "getSortForOnePassFolder");
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	/**
	 * Calls the four sort methods by name, taking the arguments from the array in order; the
	 * setters return null.
	 */
	@Override
	public Object __hx_invokeField(String field, Array args)
	{
		switch (field)
		{
			case "setSortForRegularFolder":
				setSortForRegularFolder((Id) args.__get(0), (MyShowsSort) args.__get(1));
				return null;
			case "setSortForOnePassFolder":
				setSortForOnePassFolder((Id) args.__get(0), (OnePassCollectionSort) args.__get(1));
				return null;
			case "getSortForRegularFolder":
				return getSortForRegularFolder((Id) args.__get(0));
			case "getSortForOnePassFolder":
				return getSortForOnePassFolder((Id) args.__get(0));
			default:
				return super.__hx_invokeField(field, args);
		}
	}
	
	/**
	 * Lists the four instance fields for haxe reflection, then the superclass fields.
	 */
	@Override
	public void __hx_getFields(Array<String> fields)
	{
		fields.push("mIsDirty");
		fields.push("mCurrentBodyId");
		fields.push("mRegularFolderSortMap");
		fields.push("mOnePassSortMap");
		super.__hx_getFields(fields);
	}
}
