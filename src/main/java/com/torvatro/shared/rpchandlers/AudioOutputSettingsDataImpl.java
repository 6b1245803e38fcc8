/*
 * Keeps one AudioOutputSettings object per process and persists it as JSON in the platform
 * persistent store. The static get() creates the holder lazily and runs reload(), which reads the
 * stored string, parses it with TrioObject.fromJsonString and keeps it only if it is an
 * AudioOutputSettings. The setter changes memory first, then writes or deletes the stored entry
 * and commits, so the field and the store agree after each set. Reflection maps the
 * audioOutputSettings property to the getter and setter, and the mAudioOutputSettings name to the
 * bare field.
 */
package com.torvatro.shared.rpchandlers;

/**
 * The audio output settings that AudioOutputSettingsGet/SetHandler read and write. One instance for the process (get()); the first get() reads the stored value.
 * The value is kept in the persistent store under AUDIO_OUTPUT_SETTINGS_KEY; with nothing stored (or null
 * stored) the getter gives an empty AudioOutputSettings.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AudioOutputSettingsDataImpl extends haxe.lang.HxObject implements com.torvatro.shared.rpchandlers.AudioOutputSettingsData
{
	// Bare constructor that skips __hx_ctor; __hx_createEmpty uses it.
	public AudioOutputSettingsDataImpl(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public AudioOutputSettingsDataImpl()
	{
		com.torvatro.shared.rpchandlers.AudioOutputSettingsDataImpl.__hx_ctor_com_torvatro_shared_rpchandlers_AudioOutputSettingsDataImpl(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_shared_rpchandlers_AudioOutputSettingsDataImpl(com.torvatro.shared.rpchandlers.AudioOutputSettingsDataImpl __hx_this)
	{
	}
	
	
	// The lazily made instance that get() returns; it starts null.
	public static com.torvatro.shared.rpchandlers.AudioOutputSettingsDataImpl gAudioOutputSettingsData;
	
	public static java.lang.String AUDIO_OUTPUT_SETTINGS_KEY = "audioOutputSettings";
	
	// Only the first call reads the store. Later calls return the cached object as it stands,
	// including any value set since, without reading the store again.
	public static com.torvatro.shared.rpchandlers.AudioOutputSettingsDataImpl get()
	{
		if (( com.torvatro.shared.rpchandlers.AudioOutputSettingsDataImpl.gAudioOutputSettingsData == null ))
		{
			com.torvatro.shared.rpchandlers.AudioOutputSettingsDataImpl.gAudioOutputSettingsData = new com.torvatro.shared.rpchandlers.AudioOutputSettingsDataImpl();
			com.torvatro.shared.rpchandlers.AudioOutputSettingsDataImpl.gAudioOutputSettingsData.reload();
		}
		
		return com.torvatro.shared.rpchandlers.AudioOutputSettingsDataImpl.gAudioOutputSettingsData;
	}
	
	
	// The value last loaded or set. Null stands for nothing stored, and the getter never hands
	// that null out.
	public com.torvatro.core.trio.AudioOutputSettings mAudioOutputSettings;
	
	/**
	 * Reads the stored value back.
	 */
	public void reload()
	{
		// Reset before reading, so a reload after the entry was removed, or replaced by a
		// different Trio type, ends with null instead of the previous settings.
		this.mAudioOutputSettings = null;
		java.lang.String serialized = com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.getString(com.torvatro.shared.rpchandlers.AudioOutputSettingsDataImpl.AUDIO_OUTPUT_SETTINGS_KEY, null);
		// Parsing is skipped when the store gives back nothing usable for this key.
		if ( ! (com.torvatro.core.util.StringExtensions.isEmpty(serialized)) )
		{
			com.torvatro.core.trio.TrioObject stored = com.torvatro.core.trio.TrioObject.fromJsonString(serialized, null);
			// A parse result of any other Trio class is dropped, leaving the field null.
			if (( stored instanceof com.torvatro.core.trio.AudioOutputSettings ))
			{
				this.mAudioOutputSettings = ((com.torvatro.core.trio.AudioOutputSettings) (stored) );
			}
			
		}
		
	}
	
	
	@Override public com.torvatro.core.trio.AudioOutputSettings get_audioOutputSettings()
	{
		// Example: with nothing stored, two calls return two different empty AudioOutputSettings
		// objects, and editing either one changes nothing kept here.
		if (( this.mAudioOutputSettings == null ))
		{
			return new com.torvatro.core.trio.AudioOutputSettings();
		}
		
		return this.mAudioOutputSettings;
	}
	
	
	/**
	 * Stores value as it is; null removes the stored value.
	 */
	@Override public com.torvatro.core.trio.AudioOutputSettings set_audioOutputSettings(com.torvatro.core.trio.AudioOutputSettings value)
	{
		// The field is set before the store is touched. Passing null here makes later getter calls
		// fall back to new empty objects.
		this.mAudioOutputSettings = value;
		if (( value == null ))
		{
			com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.remove(com.torvatro.shared.rpchandlers.AudioOutputSettingsDataImpl.AUDIO_OUTPUT_SETTINGS_KEY);
		}
		else
		{
			// The JSON is taken at this moment. Mutating value afterwards alters the cached object
			// but not the stored string until set is called again.
			com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.storeString(com.torvatro.shared.rpchandlers.AudioOutputSettingsDataImpl.AUDIO_OUTPUT_SETTINGS_KEY, value.toJsonString(null));
		}
		
		// The commit follows both the remove and the store branches.
		com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.commit();
		return value;
	}
	
	
	@Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			// Sets only the field; nothing is written to the store.
			case "mAudioOutputSettings":
			{
				this.mAudioOutputSettings = ((com.torvatro.core.trio.AudioOutputSettings) (value) );
				return value;
			}
			
			
			// Routes through the setter, so a reflective assignment persists and commits.
			case "audioOutputSettings":
			{
				this.set_audioOutputSettings(((com.torvatro.core.trio.AudioOutputSettings) (value) ));
				return value;
			}
			
			
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
			
		}
		
	}
	
	
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mAudioOutputSettings":
			{
				return this.mAudioOutputSettings;
			}
			
			
			case "audioOutputSettings":
			{
				// Reads through the getter, so it returns an empty object rather than null.
				return this.get_audioOutputSettings();
			}
			
			
			// Returns a closure bound to this instance for each of these method names.
			case "reload":
			case "get_audioOutputSettings":
			case "set_audioOutputSettings":
			{
				return new haxe.lang.Closure(this, field);
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "reload":
			{
				// reload has no result, so the reflective call returns null.
				this.reload();
				return null;
			}
			
			
			case "get_audioOutputSettings":
			{
				return this.get_audioOutputSettings();
			}
			
			
			case "set_audioOutputSettings":
			{
				return this.set_audioOutputSettings(((com.torvatro.core.trio.AudioOutputSettings) (dynargs.__get(0)) ));
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
	}
	
	
	@Override public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		// Lists the property name and the field name before the inherited ones.
		baseArr.push("audioOutputSettings");
		baseArr.push("mAudioOutputSettings");
		super.__hx_getFields(baseArr);
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.rpchandlers.AudioOutputSettingsDataImpl(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// The array is not read; this behaves as the plain constructor.
		return new com.torvatro.shared.rpchandlers.AudioOutputSettingsDataImpl();
	}
	
	
}
