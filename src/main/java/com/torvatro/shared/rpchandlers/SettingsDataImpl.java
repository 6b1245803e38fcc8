/*
 * Keeps one set of settings groups in memory and writes every change through to the persistent
 * store. The shared instance is built lazily by get(), which also calls reload, so each field
 * starts as whatever load could parse for its key. Readers use the get_ methods, which fall back
 * to a fresh empty struct without caching it. Writers use the set_ methods, which assign the field
 * and then call store, and store commits at once. The static account-level helpers reach the
 * fields through the same shared instance, so calling them also triggers the first load.
 */
package com.torvatro.shared.rpchandlers;

/**
 * The settings groups that SettingsGetHandler and SettingsStoreHandler answer locally. One
 * instance for the process (get()); each group is kept in the persistent store under its key in
 * SettingsPersistenceStrings and read back by the first get(). A group with nothing stored reads
 * as an empty struct of its type. RECORDING is an account-level group: it lives at the service,
 * and the copy here is only what the service last answered or was last sent.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SettingsDataImpl extends haxe.lang.HxObject implements com.torvatro.shared.rpchandlers.SettingsData
{
	// Used by __hx_createEmpty; the constructor body does not run and every group stays null.
	public SettingsDataImpl(haxe.lang.EmptyObject empty)
	{
	}
	
	
	// Leaves every group null. Only get() follows construction with reload, so an instance made
	// here or by __hx_create has no stored data until reload is called.
	public SettingsDataImpl()
	{
		com.torvatro.shared.rpchandlers.SettingsDataImpl.__hx_ctor_com_torvatro_shared_rpchandlers_SettingsDataImpl(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_shared_rpchandlers_SettingsDataImpl(com.torvatro.shared.rpchandlers.SettingsDataImpl __hx_this)
	{
	}
	
	
	// The shared instance, which is null until the first get(). If it is set back to null, the
	// next get() builds and reloads a new one.
	public static com.torvatro.shared.rpchandlers.SettingsDataImpl gSettingsData;
	
	public static com.torvatro.shared.rpchandlers.SettingsDataImpl get()
	{
		// Lazy creation: reload runs only on this first call, so changes made straight to the
		// store later are not seen until reload is called again.
		if (( com.torvatro.shared.rpchandlers.SettingsDataImpl.gSettingsData == null ))
		{
			com.torvatro.shared.rpchandlers.SettingsDataImpl.gSettingsData = new com.torvatro.shared.rpchandlers.SettingsDataImpl();
			com.torvatro.shared.rpchandlers.SettingsDataImpl.gSettingsData.reload();
		}
		
		return com.torvatro.shared.rpchandlers.SettingsDataImpl.gSettingsData;
	}
	
	
	/**
	 * Groups kept at the service (account level): SettingsGet relays them when there is no local
	 * copy, SettingsStore relays them after storing the local copy.
	 */
	public static boolean isAccountLevelSetting(com.torvatro.core.trio.SettingGroup group)
	{
		return ( group == com.torvatro.core.trio.SettingGroup.RECORDING );
	}
	
	
	/**
	 * The local copy of an account-level group, or null when there is none yet.
	 */
	public static com.torvatro.core.trio.ITrioObject getDataForAccountLevelSetting(com.torvatro.core.trio.SettingGroup group)
	{
		// Reads the raw field rather than get_recordingSettings, which would give a new empty
		// struct instead of the null that tells callers no copy exists. Every other group,
		// including a null group, yields null.
		if (( group == com.torvatro.core.trio.SettingGroup.RECORDING ))
		{
			return com.torvatro.shared.rpchandlers.SettingsDataImpl.get().mRecordingSettings;
		}
		
		return null;
	}
	
	
	// Null when nothing usable was stored under SETTINGS_DISPLAY; the three fields below follow
	// the same rule with their own keys.
	public com.torvatro.core.trio.DisplaySettings mDisplaySettings;
	
	public com.torvatro.core.trio.ParentalControlsSettings mParentalControlsSettings;
	
	public com.torvatro.core.trio.RecordingSettings mRecordingSettings;
	
	// Has no set_ method here; reload and the reflective mSystemInfoSettings case are its only
	// writers.
	public com.torvatro.core.trio.SystemInfoSettings mSystemInfoSettings;
	
	/**
	 * Reads every group back from the store.
	 */
	public void reload()
	{
		// Each cast holds because load returns only an instance of the class it is given, or null.
		this.mDisplaySettings = ((com.torvatro.core.trio.DisplaySettings) (this.load(com.torvatro.shared.rpchandlers.SettingsPersistenceStrings.SETTINGS_DISPLAY, com.torvatro.core.trio.DisplaySettings.class)) );
		this.mParentalControlsSettings = ((com.torvatro.core.trio.ParentalControlsSettings) (this.load(com.torvatro.shared.rpchandlers.SettingsPersistenceStrings.SETTINGS_PARENTAL_CONTROLS, com.torvatro.core.trio.ParentalControlsSettings.class)) );
		this.mRecordingSettings = ((com.torvatro.core.trio.RecordingSettings) (this.load(com.torvatro.shared.rpchandlers.SettingsPersistenceStrings.SETTINGS_RECORDING, com.torvatro.core.trio.RecordingSettings.class)) );
		this.mSystemInfoSettings = ((com.torvatro.core.trio.SystemInfoSettings) (this.load(com.torvatro.shared.rpchandlers.SettingsPersistenceStrings.SETTINGS_SYSTEM_INFO, com.torvatro.core.trio.SystemInfoSettings.class)) );
	}
	
	
	// Gives null for a missing or empty string and for JSON whose parsed object is not an instance
	// of cls. For example, JSON holding a RecordingSettings read with DisplaySettings.class yields
	// null rather than an object of the wrong type.
	public com.torvatro.core.trio.TrioObject load(java.lang.String key, java.lang.Class cls)
	{
		java.lang.String serialized = com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.getString(key, null);
		if (com.torvatro.core.util.StringExtensions.isEmpty(serialized))
		{
			return null;
		}
		
		com.torvatro.core.trio.TrioObject stored = com.torvatro.core.trio.TrioObject.fromJsonString(serialized, null);
		return ( (haxe.lang.Runtime.toBool(haxe.root.Std.is(stored, cls))) ? (stored) : (null) );
	}
	
	
	// A null value deletes the key instead of writing it, so a later reload leaves the field null
	// and the getter falls back to an empty struct. Commits after each call, so every set_ is
	// committed before it returns.
	public void store(java.lang.String key, com.torvatro.core.trio.TrioObject value)
	{
		if (( value == null ))
		{
			com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.remove(key);
		}
		else
		{
			com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.storeString(key, value.toJsonString(null));
		}
		
		com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.commit();
	}
	
	
	@Override public com.torvatro.core.trio.DisplaySettings get_displaySettings()
	{
		// The empty default is built anew on each call and not kept, so changing it alters nothing
		// stored; pass it to set_displaySettings to keep it. The other three getters follow the
		// same rule.
		if (( this.mDisplaySettings == null ))
		{
			return new com.torvatro.core.trio.DisplaySettings();
		}
		
		return this.mDisplaySettings;
	}
	
	
	@Override public com.torvatro.core.trio.DisplaySettings set_displaySettings(com.torvatro.core.trio.DisplaySettings value)
	{
		// Passing null clears both the field and the stored key (see store).
		this.mDisplaySettings = value;
		this.store(com.torvatro.shared.rpchandlers.SettingsPersistenceStrings.SETTINGS_DISPLAY, value);
		return value;
	}
	
	
	@Override public com.torvatro.core.trio.ParentalControlsSettings get_parentalControlsSettings()
	{
		if (( this.mParentalControlsSettings == null ))
		{
			return new com.torvatro.core.trio.ParentalControlsSettings();
		}
		
		return this.mParentalControlsSettings;
	}
	
	
	@Override public com.torvatro.core.trio.ParentalControlsSettings set_parentalControlsSettings(com.torvatro.core.trio.ParentalControlsSettings value)
	{
		this.mParentalControlsSettings = value;
		this.store(com.torvatro.shared.rpchandlers.SettingsPersistenceStrings.SETTINGS_PARENTAL_CONTROLS, value);
		return value;
	}
	
	
	@Override public com.torvatro.core.trio.RecordingSettings get_recordingSettings()
	{
		if (( this.mRecordingSettings == null ))
		{
			return new com.torvatro.core.trio.RecordingSettings();
		}
		
		return this.mRecordingSettings;
	}
	
	
	@Override public com.torvatro.core.trio.RecordingSettings set_recordingSettings(com.torvatro.core.trio.RecordingSettings value)
	{
		// For RECORDING this updates only the local copy and its key; nothing in this method sends
		// it to the service.
		this.mRecordingSettings = value;
		this.store(com.torvatro.shared.rpchandlers.SettingsPersistenceStrings.SETTINGS_RECORDING, value);
		return value;
	}
	
	
	@Override public com.torvatro.core.trio.SystemInfoSettings get_systemInfoSettings()
	{
		if (( this.mSystemInfoSettings == null ))
		{
			return new com.torvatro.core.trio.SystemInfoSettings();
		}
		
		return this.mSystemInfoSettings;
	}
	
	
	// Writes by name. An m-prefixed name assigns the field alone and leaves the store untouched,
	// while the plain group name goes through its set_ method and is persisted. systemInfoSettings
	// has no case and falls through to the superclass.
	@Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mDisplaySettings":
			{
				this.mDisplaySettings = ((com.torvatro.core.trio.DisplaySettings) (value) );
				return value;
			}
			
			
			case "displaySettings":
			{
				this.set_displaySettings(((com.torvatro.core.trio.DisplaySettings) (value) ));
				return value;
			}
			
			
			case "mParentalControlsSettings":
			{
				this.mParentalControlsSettings = ((com.torvatro.core.trio.ParentalControlsSettings) (value) );
				return value;
			}
			
			
			case "parentalControlsSettings":
			{
				this.set_parentalControlsSettings(((com.torvatro.core.trio.ParentalControlsSettings) (value) ));
				return value;
			}
			
			
			case "mRecordingSettings":
			{
				this.mRecordingSettings = ((com.torvatro.core.trio.RecordingSettings) (value) );
				return value;
			}
			
			
			case "recordingSettings":
			{
				this.set_recordingSettings(((com.torvatro.core.trio.RecordingSettings) (value) ));
				return value;
			}
			
			
			case "mSystemInfoSettings":
			{
				this.mSystemInfoSettings = ((com.torvatro.core.trio.SystemInfoSettings) (value) );
				return value;
			}
			
			
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
			
		}
		
	}
	
	
	// Reads by name. m-prefixed names give the raw field, possibly null, while plain group names
	// go through the getter and so never give null. Method names yield a closure bound to this
	// instance.
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mDisplaySettings":
			{
				return this.mDisplaySettings;
			}
			
			
			case "displaySettings":
			{
				return this.get_displaySettings();
			}
			
			
			case "mParentalControlsSettings":
			{
				return this.mParentalControlsSettings;
			}
			
			
			case "parentalControlsSettings":
			{
				return this.get_parentalControlsSettings();
			}
			
			
			case "mRecordingSettings":
			{
				return this.mRecordingSettings;
			}
			
			
			case "recordingSettings":
			{
				return this.get_recordingSettings();
			}
			
			
			case "mSystemInfoSettings":
			{
				return this.mSystemInfoSettings;
			}
			
			
			case "systemInfoSettings":
			{
				return this.get_systemInfoSettings();
			}
			
			
			case "reload":
			case "load":
			case "store":
			case "get_displaySettings":
			case "set_displaySettings":
			case "get_parentalControlsSettings":
			case "set_parentalControlsSettings":
			case "get_recordingSettings":
			case "set_recordingSettings":
			case "get_systemInfoSettings":
			{
				return new haxe.lang.Closure(this, field);
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	// Calls a method by name with arguments taken by position from dynargs; methods that return
	// void give null.
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "reload":
			{
				this.reload();
				return null;
			}
			
			
			case "load":
			{
				return this.load(haxe.lang.Runtime.toString(dynargs.__get(0)), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "store":
			{
				this.store(haxe.lang.Runtime.toString(dynargs.__get(0)), ((com.torvatro.core.trio.TrioObject) (dynargs.__get(1)) ));
				return null;
			}
			
			
			case "get_displaySettings":
			{
				return this.get_displaySettings();
			}
			
			
			case "set_displaySettings":
			{
				return this.set_displaySettings(((com.torvatro.core.trio.DisplaySettings) (dynargs.__get(0)) ));
			}
			
			
			case "get_parentalControlsSettings":
			{
				return this.get_parentalControlsSettings();
			}
			
			
			case "set_parentalControlsSettings":
			{
				return this.set_parentalControlsSettings(((com.torvatro.core.trio.ParentalControlsSettings) (dynargs.__get(0)) ));
			}
			
			
			case "get_recordingSettings":
			{
				return this.get_recordingSettings();
			}
			
			
			case "set_recordingSettings":
			{
				return this.set_recordingSettings(((com.torvatro.core.trio.RecordingSettings) (dynargs.__get(0)) ));
			}
			
			
			case "get_systemInfoSettings":
			{
				return this.get_systemInfoSettings();
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
	}
	
	
	// Lists the instance field names, in both raw and property forms, before adding the
	// superclass's names.
	@Override public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("systemInfoSettings");
		baseArr.push("mSystemInfoSettings");
		baseArr.push("recordingSettings");
		baseArr.push("mRecordingSettings");
		baseArr.push("parentalControlsSettings");
		baseArr.push("mParentalControlsSettings");
		baseArr.push("displaySettings");
		baseArr.push("mDisplaySettings");
		super.__hx_getFields(baseArr);
	}
	
	
	// Reflective factories: this one skips the constructor body while __hx_create runs it, and
	// neither calls reload.
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.rpchandlers.SettingsDataImpl(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.shared.rpchandlers.SettingsDataImpl();
	}
	
	
}
