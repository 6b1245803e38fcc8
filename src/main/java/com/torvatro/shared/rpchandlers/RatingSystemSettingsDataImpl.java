/*
 * Keeps rating system data in persistent storage as one serialized string map from device locale
 * code to the JSON form of a RatingSystemData, plus a separate timestamp of the last write. get()
 * returns a shared instance but calls reload() every time. reload() replaces the in-memory value
 * with the stored entry for the current locale, or with null when that entry is missing,
 * unreadable or more than a day old. set_ratingSystemData merges the new value into the stored map
 * and rewrites the one timestamp, so a write restarts the one-day window for every locale at once.
 */
package com.torvatro.shared.rpchandlers;

public class RatingSystemSettingsDataImpl extends haxe.lang.HxObject implements RatingSystemSettingsData
{
	public       RatingSystemSettingsDataImpl()
	{
		com.torvatro.shared.rpchandlers.RatingSystemSettingsDataImpl.__hx_ctor_com_torvatro_shared_rpchandlers_RatingSystemSettingsDataImpl(this);
	}
	
	
	/**
	 * Skips the initialiser, so mRatingSystemData keeps its default null.
	 */
	public       RatingSystemSettingsDataImpl(haxe.lang.EmptyObject empty)
	{
		;
	}
	
	
	/**
	 * Replaces the shared instance that get() returns. get() still calls reload() on it, so its
	 * value then comes from storage.
	 */
	public static   void TESTONLY_set(com.torvatro.shared.rpchandlers.RatingSystemSettingsDataImpl rss)
	{
		com.torvatro.shared.rpchandlers.RatingSystemSettingsDataImpl.gRatingSystemSettingsData = rss;
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new RatingSystemSettingsDataImpl(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static   void __hx_ctor_com_torvatro_shared_rpchandlers_RatingSystemSettingsDataImpl(com.torvatro.shared.rpchandlers.RatingSystemSettingsDataImpl __hx_this)
	{
		__hx_this.mRatingSystemData = null;
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new RatingSystemSettingsDataImpl();
	}
	
	
	/**
	 * Because reload() runs on every call, a value assigned only to the mRatingSystemData field,
	 * without being stored, is replaced on the next get().
	 */
	public static  com.torvatro.shared.rpchandlers.RatingSystemSettingsData get()
	{
		if (( com.torvatro.shared.rpchandlers.RatingSystemSettingsDataImpl.gRatingSystemSettingsData == null ))
		{
			com.torvatro.shared.rpchandlers.RatingSystemSettingsDataImpl.gRatingSystemSettingsData = new com.torvatro.shared.rpchandlers.RatingSystemSettingsDataImpl();
		}
		
		
		com.torvatro.shared.rpchandlers.RatingSystemSettingsDataImpl.gRatingSystemSettingsData.reload();
		return ((com.torvatro.shared.rpchandlers.RatingSystemSettingsData) (com.torvatro.shared.rpchandlers.RatingSystemSettingsDataImpl.gRatingSystemSettingsData) );
	}
	
	
	/**
	 * In-memory copy for the current locale only; reload() overwrites it from storage.
	 */
	public com.torvatro.core.trio.RatingSystemData mRatingSystemData;
	
	/**
	 * Locale code used as the key in the stored map, taken from the device's language code.
	 */
	public   java.lang.String getCurrentLocaleString()
	{
		return com.torvatro.platform.device.DeviceAndroidJava.getDeviceLocaleLanguageCode();
	}
	
	
	public  com.torvatro.core.trio.RatingSystemData get_ratingSystemData()
	{
		return this.mRatingSystemData;
	}
	
	
	public  void reload()
	{
		// Cleared first, so every path that fails to find valid data leaves the value null.
		this.mRatingSystemData = null;
		java.lang.String cachedCompleteData = com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.getString(com.torvatro.shared.rpchandlers.RatingSystemSettingsDataImpl.RATING_SYSTEM_DATA_KEY, "");
		
		if (!( com.torvatro.core.util.StringExtensions.isEmpty(cachedCompleteData) ))
		{
			haxe.Unserializer unserializer = new haxe.Unserializer(cachedCompleteData);
			
			haxe.ds.StringMap completeRatingsCache = null;
			
			// Unserialization errors are swallowed and treated the same as having no cache.
			try
			{
				completeRatingsCache = ((haxe.ds.StringMap) (unserializer.unserialize()) );
			}
			catch (java.lang.Throwable caughtObject)
			{
				haxe.lang.Exceptions.setException(caughtObject);
				if (( caughtObject instanceof haxe.lang.HaxeException ))
				{
					java.lang.Object error = ((haxe.lang.HaxeException) (caughtObject) ).obj;
				}
				
				completeRatingsCache = null;
			}
			
			
			if (( completeRatingsCache != null ))
			{
				java.lang.String localeString = this.getCurrentLocaleString();
				
				java.lang.String jsonString = haxe.lang.Runtime.toString(completeRatingsCache.get(localeString));
				
				if (!( com.torvatro.core.util.StringExtensions.isEmpty(jsonString) ))
				{
					com.torvatro.core.trio.TrioObject ratingSystemDataObj = com.torvatro.core.trio.TrioObject.fromJsonString(jsonString, null);
					
					// Parsed JSON of any type other than RatingSystemData is ignored, and the
					// value stays null.
					if (( ratingSystemDataObj instanceof com.torvatro.core.trio.RatingSystemData ))
					{
						this.mRatingSystemData = ((com.torvatro.core.trio.RatingSystemData) (ratingSystemDataObj) );
					}
					
				}
				
			}
			
		}
		
		
		// cached data older than one day is discarded
		if (( this.mRatingSystemData != null ))
		{
			// A missing or unparsable timestamp leaves the reference time at 0, which counts as
			// older than a day, so the data is then discarded.
			java.lang.String strTimestamp = com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.getString(com.torvatro.shared.rpchandlers.RatingSystemSettingsDataImpl.RATING_SYSTEM_DATA_TIME_STAMP_KEY, "");
			
			haxe.root.Date dateTime = null;
			
			try
			{
				dateTime = haxe.root.Date.fromString(strTimestamp, null);
			}
			catch (java.lang.Throwable caughtObject)
			{
				haxe.lang.Exceptions.setException(caughtObject);
				if (( caughtObject instanceof haxe.lang.HaxeException ))
				{
					java.lang.Object error = ((haxe.lang.HaxeException) (caughtObject) ).obj;
				}
				
				dateTime = null;
			}
			
			
			double timeElapsed = 0;
			
			if (( dateTime != null ))
			{
				// The local calendar may be absent; in that case it is built from the UTC
				// calendar's millis before it is read.
				if (( dateTime.calendar == null ))
				{
					dateTime.calendar = new java.util.GregorianCalendar();
					dateTime.calendar.setTimeInMillis(dateTime.utcCalendar.getTimeInMillis());
				}
				
				timeElapsed = haxe.lang.Runtime.toDouble(dateTime.calendar.getTimeInMillis());
			}
			
			
			haxe.root.Date now = com.torvatro.core.ds.DateUtilities.getNowTime();
			
			if (( now.calendar == null ))
			{
				now.calendar = new java.util.GregorianCalendar();
				now.calendar.setTimeInMillis(now.utcCalendar.getTimeInMillis());
			}
			
			double currentTime = haxe.lang.Runtime.toDouble(now.calendar.getTimeInMillis());
			
			// 86400000 ms is 24 × 60 × 60 × 1000. For example, a stamp written at 10:00 and
			// checked at 10:01 the next day falls below now minus one day, so the cached data is
			// dropped.
			if (( timeElapsed < ( currentTime - 86400000. ) ))
			{
				this.mRatingSystemData = null;
				// Removing both keys also drops the entries for every other locale, because all
				// locales share the one stored map.
				com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.remove(com.torvatro.shared.rpchandlers.RatingSystemSettingsDataImpl.RATING_SYSTEM_DATA_KEY);
				com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.remove(com.torvatro.shared.rpchandlers.RatingSystemSettingsDataImpl.RATING_SYSTEM_DATA_TIME_STAMP_KEY);
				com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.commit();
			}
			
			
		}
		
		
	}
	
	
	/**
	 * Stores the value in memory, then rewrites the whole persisted map with the current locale's
	 * entry replaced by param's JSON.
	 */
	public  com.torvatro.core.trio.RatingSystemData set_ratingSystemData(com.torvatro.core.trio.RatingSystemData param)
	{
		this.mRatingSystemData = param;
		java.lang.String cachedCompleteData = com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.getString(com.torvatro.shared.rpchandlers.RatingSystemSettingsDataImpl.RATING_SYSTEM_DATA_KEY, "");
		
		haxe.ds.StringMap completeRatingsCache = new haxe.ds.StringMap();
		
		if (!( com.torvatro.core.util.StringExtensions.isEmpty(cachedCompleteData) ))
		{
			haxe.Unserializer unserializer = new haxe.Unserializer(cachedCompleteData);
			
			try
			{
				// If the stored map cannot be unserialized, this assignment never happens and the
				// new empty map is used instead, so the entries for other locales are overwritten.
				completeRatingsCache = ((haxe.ds.StringMap) (unserializer.unserialize()) );
			}
			catch (java.lang.Throwable caughtObject)
			{
				haxe.lang.Exceptions.setException(caughtObject);
				if (( caughtObject instanceof haxe.lang.HaxeException ))
				{
					java.lang.Object hxe = ((haxe.lang.HaxeException) (caughtObject) ).obj;
				}
				
				
			}
			
			
		}
		
		
		// data is cached per device locale
		java.lang.String localeString = this.getCurrentLocaleString();
		
		completeRatingsCache.set(localeString, param.toJsonString(null));
		
		haxe.Serializer serializer = new haxe.Serializer();
		
		serializer.serialize(completeRatingsCache);
		com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.storeString(com.torvatro.shared.rpchandlers.RatingSystemSettingsDataImpl.RATING_SYSTEM_DATA_KEY, serializer.toString());
		// The timestamp is stored as Date's string form, which reload() parses back with
		// Date.fromString.
		java.lang.String strTimestamp = com.torvatro.core.ds.DateUtilities.getNowTime().toString();
		
		com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.storeString(com.torvatro.shared.rpchandlers.RatingSystemSettingsDataImpl.RATING_SYSTEM_DATA_TIME_STAMP_KEY, strTimestamp);
		// A single commit follows both storeString calls.
		com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.commit();
		return param;
	}
	
	
	/**
	 * Reflective read by name: "ratingSystemData" goes through the getter, "mRatingSystemData"
	 * reads the field directly, and method names return closures.
	 */
	@Override public  java.lang.Object __hx_getField(java.lang.String field, boolean throwExceptions, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mRatingSystemData":
			{
				return this.mRatingSystemData;
			}
			
			
			case "ratingSystemData":
			{
				return this.get_ratingSystemData();
			}
			
			
			case "get_ratingSystemData":
			{
				return new haxe.lang.Closure(this, "get_ratingSystemData");
			}
			
			
			case "reload":
			{
				return new haxe.lang.Closure(this, "reload");
			}
			
			
			case "getCurrentLocaleString":
			{
				return new haxe.lang.Closure(this, "getCurrentLocaleString");
			}
			
			
			case "set_ratingSystemData":
			{
				return new haxe.lang.Closure(this, "set_ratingSystemData");
			}
			
			
			default:
			{
				break;
			}
			
			
		}
		
		return super.__hx_getField(field, throwExceptions, isCheck, handleProperties);
	}
	
	
	/**
	 * Setting "ratingSystemData" calls set_ratingSystemData and so persists the value, while
	 * "mRatingSystemData" only changes the in-memory field.
	 */
	@Override public  java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case -1528701309:
			{
				if (field.equals("mRatingSystemData"))
				{
					this.mRatingSystemData = ((com.torvatro.core.trio.RatingSystemData) (value) );
					return value;
				}
				
				break;
			}
			
			
			case 2127172598:
			{
				if (field.equals("ratingSystemData"))
				{
					this.set_ratingSystemData(((com.torvatro.core.trio.RatingSystemData) (value) ));
					return value;
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	/**
	 * Lists both the raw field name and the property name, before the names from the base class.
	 */
	@Override public  void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("mRatingSystemData");
		baseArr.push("ratingSystemData");
		super.__hx_getFields(baseArr);
	}
	
	
	/**
	 * Reflective invocation by name. reload returns null because it has no result, and
	 * set_ratingSystemData takes its argument from the first dynamic argument.
	 */
	@Override public  java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "get_ratingSystemData":
			{
				return this.get_ratingSystemData();
			}
			
			
			case "reload":
			{
				this.reload();
				return null;
			}
			
			
			case "getCurrentLocaleString":
			{
				return this.getCurrentLocaleString();
			}
			
			
			case "set_ratingSystemData":
			{
				return this.set_ratingSystemData(((com.torvatro.core.trio.RatingSystemData) (dynargs.__get(0)) ));
			}
			
			
			default:
			{
				break;
			}
			
			
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	/**
	 * Persistent store key for the serialized map from locale to JSON.
	 */
	public static  java.lang.String RATING_SYSTEM_DATA_KEY = "ratingSystemData";
	
	/**
	 * Key for the time of the last set_ratingSystemData call, which reload() checks.
	 */
	public static  java.lang.String RATING_SYSTEM_DATA_TIME_STAMP_KEY = "ratingSystemData_timestamp";
	
	/**
	 * Shared instance, created by get() or replaced through TESTONLY_set.
	 */
	public static  com.torvatro.shared.rpchandlers.RatingSystemSettingsDataImpl gRatingSystemSettingsData;
	
	
}
