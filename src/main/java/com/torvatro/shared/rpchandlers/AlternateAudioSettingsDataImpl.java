/*
 * Holds one AlternateAudioSettings object for the whole process and mirrors it to the persistent
 * store as a JSON string. get() creates the holder on first use and fills it through reload(),
 * which parses the stored string back into a Trio object. set_alternateAudioSettings changes the
 * in-memory field first, then writes or removes the store entry and commits. Through Haxe
 * reflection, the name alternateAudioSettings goes through that getter and setter, while the name
 * mAlternateAudioSettings reaches the raw field and never touches the store.
 */
package com.torvatro.shared.rpchandlers;

/**
 * The alternate audio settings that AlternateAudioSettingsGet/SetHandler read and write. One instance for the process (get()); the first get() reads the stored value.
 * The value is kept in the persistent store under ALTERNATE_AUDIO_SETTINGS_KEY; with nothing stored (or null
 * stored) the getter gives an empty AlternateAudioSettings.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AlternateAudioSettingsDataImpl extends haxe.lang.HxObject implements com.torvatro.shared.rpchandlers.AlternateAudioSettingsData
{
	// Builds an instance without running __hx_ctor; __hx_createEmpty uses it, and
	// mAlternateAudioSettings is left null.
	public AlternateAudioSettingsDataImpl(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public AlternateAudioSettingsDataImpl()
	{
		com.torvatro.shared.rpchandlers.AlternateAudioSettingsDataImpl.__hx_ctor_com_torvatro_shared_rpchandlers_AlternateAudioSettingsDataImpl(this);
	}
	
	
	// Sets nothing up, so the settings field stays null until reload or the setter runs.
	public static void __hx_ctor_com_torvatro_shared_rpchandlers_AlternateAudioSettingsDataImpl(com.torvatro.shared.rpchandlers.AlternateAudioSettingsDataImpl __hx_this)
	{
	}
	
	
	// Cached instance behind get(); null until the first get() call.
	public static com.torvatro.shared.rpchandlers.AlternateAudioSettingsDataImpl gAlternateAudioSettingsData;
	
	public static java.lang.String ALTERNATE_AUDIO_SETTINGS_KEY = "alternateAudioSettings";
	
	// Only the first call creates the instance and reads the store. Every later call returns that
	// same object without reading the store again, so outside changes to the stored string show up
	// only after an explicit reload().
	public static com.torvatro.shared.rpchandlers.AlternateAudioSettingsDataImpl get()
	{
		if (( com.torvatro.shared.rpchandlers.AlternateAudioSettingsDataImpl.gAlternateAudioSettingsData == null ))
		{
			com.torvatro.shared.rpchandlers.AlternateAudioSettingsDataImpl.gAlternateAudioSettingsData = new com.torvatro.shared.rpchandlers.AlternateAudioSettingsDataImpl();
			com.torvatro.shared.rpchandlers.AlternateAudioSettingsDataImpl.gAlternateAudioSettingsData.reload();
		}
		
		return com.torvatro.shared.rpchandlers.AlternateAudioSettingsDataImpl.gAlternateAudioSettingsData;
	}
	
	
	// In-memory copy of the settings. Null means nothing was loaded or set, and
	// get_alternateAudioSettings then returns a fresh empty object instead.
	public com.torvatro.core.trio.AlternateAudioSettings mAlternateAudioSettings;
	
	/**
	 * Reads the stored value back.
	 */
	public void reload()
	{
		// Cleared first, so an absent or empty entry, or one that parses to another type, ends
		// with null rather than the earlier value.
		this.mAlternateAudioSettings = null;
		java.lang.String serialized = com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.getString(com.torvatro.shared.rpchandlers.AlternateAudioSettingsDataImpl.ALTERNATE_AUDIO_SETTINGS_KEY, null);
		// Parsing runs only when isEmpty reports a non-empty string; otherwise the field stays
		// null from the line above.
		if ( ! (com.torvatro.core.util.StringExtensions.isEmpty(serialized)) )
		{
			com.torvatro.core.trio.TrioObject stored = com.torvatro.core.trio.TrioObject.fromJsonString(serialized, null);
			// Only a parsed AlternateAudioSettings is kept. Any other Trio type, or a null parse
			// result, leaves the field null.
			if (( stored instanceof com.torvatro.core.trio.AlternateAudioSettings ))
			{
				this.mAlternateAudioSettings = ((com.torvatro.core.trio.AlternateAudioSettings) (stored) );
			}
			
		}
		
	}
	
	
	@Override public com.torvatro.core.trio.AlternateAudioSettings get_alternateAudioSettings()
	{
		// While nothing is loaded, every call returns a new empty object, so changes made to it
		// are lost unless it is passed to set_alternateAudioSettings.
		if (( this.mAlternateAudioSettings == null ))
		{
			return new com.torvatro.core.trio.AlternateAudioSettings();
		}
		
		return this.mAlternateAudioSettings;
	}
	
	
	/**
	 * Stores value as it is; null removes the stored value.
	 */
	@Override public com.torvatro.core.trio.AlternateAudioSettings set_alternateAudioSettings(com.torvatro.core.trio.AlternateAudioSettings value)
	{
		// The field keeps the caller's reference, while the store gets a JSON snapshot taken now.
		// Later changes to value show in the getter but reach the store only through another set.
		this.mAlternateAudioSettings = value;
		if (( value == null ))
		{
			com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.remove(com.torvatro.shared.rpchandlers.AlternateAudioSettingsDataImpl.ALTERNATE_AUDIO_SETTINGS_KEY);
		}
		else
		{
			com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.storeString(com.torvatro.shared.rpchandlers.AlternateAudioSettingsDataImpl.ALTERNATE_AUDIO_SETTINGS_KEY, value.toJsonString(null));
		}
		
		// Runs after both the remove and the store, so a removal is flushed just like a write.
		com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.commit();
		return value;
	}
	
	
	@Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			// Raw field write: it changes memory only, with no store update and no commit.
			case "mAlternateAudioSettings":
			{
				this.mAlternateAudioSettings = ((com.torvatro.core.trio.AlternateAudioSettings) (value) );
				return value;
			}
			
			
			// The property write goes through the setter, so a reflective assignment persists and
			// commits like a direct call.
			case "alternateAudioSettings":
			{
				this.set_alternateAudioSettings(((com.torvatro.core.trio.AlternateAudioSettings) (value) ));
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
			case "mAlternateAudioSettings":
			{
				return this.mAlternateAudioSettings;
			}
			
			
			// The property read goes through the getter, so it never yields null.
			case "alternateAudioSettings":
			{
				return this.get_alternateAudioSettings();
			}
			
			
			// Each of these method names comes back as a closure bound to this instance, which
			// __hx_invokeField runs when the closure is called.
			case "reload":
			case "get_alternateAudioSettings":
			case "set_alternateAudioSettings":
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
			// reload has no result, so the reflective call returns null.
			case "reload":
			{
				this.reload();
				return null;
			}
			
			
			case "get_alternateAudioSettings":
			{
				return this.get_alternateAudioSettings();
			}
			
			
			case "set_alternateAudioSettings":
			{
				// Argument 0 is taken as the new settings; any further arguments are ignored.
				return this.set_alternateAudioSettings(((com.torvatro.core.trio.AlternateAudioSettings) (dynargs.__get(0)) ));
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
	}
	
	
	// Adds this class's two names before the ones HxObject adds.
	@Override public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("alternateAudioSettings");
		baseArr.push("mAlternateAudioSettings");
		super.__hx_getFields(baseArr);
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.rpchandlers.AlternateAudioSettingsDataImpl(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	// Ignores the argument array; the result is the same as calling the no-argument constructor.
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.shared.rpchandlers.AlternateAudioSettingsDataImpl();
	}
	
	
}
