/*
 * Keeps a single closed-caption settings object, loads it from the persistent store as JSON, and
 * falls back to defaults built from runtime config values when nothing usable is stored. get()
 * creates the shared instance and calls reload() on first use; while ENABLE_ACCESSIBILITY_OPTIONS
 * is on, every later get() reloads again. In that mode the device closed-captioning state wins
 * over the stored value of field 654. Every write goes through set_closedCaptionSettings, which
 * stores and commits the JSON and, in the same mode, pushes field 654 back to the device. The
 * __hx_ methods route dynamic field reads, writes and calls by name to these members.
 */
package com.torvatro.shared.rpchandlers;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.trio.AnalogCaptionSource;
import com.torvatro.core.trio.AnalogCaptionSourceUtils;
import com.torvatro.core.trio.CaptionColor;
import com.torvatro.core.trio.CaptionColorUtils;
import com.torvatro.core.trio.CaptionFont;
import com.torvatro.core.trio.CaptionFontUtils;
import com.torvatro.core.trio.CaptionTextSize;
import com.torvatro.core.trio.CaptionTextSizeUtils;
import com.torvatro.core.trio.CdvrClosedCaptionTextStyle;
import com.torvatro.core.trio.CdvrClosedCaptionTextStyleUtils;
import com.torvatro.core.trio.ClosedCaptionOpacity;
import com.torvatro.core.trio.ClosedCaptionOpacityUtils;
import com.torvatro.core.trio.ClosedCaptionSettings;
import com.torvatro.core.trio.ClosedCaptionTextStyle;
import com.torvatro.core.trio.ClosedCaptionTextStyleUtils;
import com.torvatro.core.trio.DigitalCaptionSource;
import com.torvatro.core.trio.DigitalCaptionSourceUtils;
import com.torvatro.core.trio.TrioHelpers;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.util.StringExtensions;
import com.torvatro.platform.device.DeviceAndroidJava;
import com.torvatro.platform.persistentstore.PersistentStoreAndroidJava;
import com.torvatro.shared.util.RuntimeValueEnum;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Type;

/**
 * Holds its state in the static gClosedCaptionSettingsData plus the instance field
 * mClosedCaptionSettings, which is null only while reload() is running.
 */
public class ClosedCaptionSettingsDataImpl extends HxObject implements  ClosedCaptionSettingsData
{
	/**
	 * get() builds the shared instance with this constructor, then fills its settings with
	 * reload(); a bare instance has mClosedCaptionSettings null until reload() or a setter runs.
	 */
	public ClosedCaptionSettingsDataImpl() {
		__hx_ctor_com_torvatro_shared_rpchandlers_ClosedCaptionSettingsDataImpl(this);
	}

	/**
	 * Skips the constructor body entirely; __hx_createEmpty uses this to make an instance with no
	 * settings loaded.
	 */
	public ClosedCaptionSettingsDataImpl(haxe.lang.EmptyObject empty) {
	}

	/**
	 * Swaps the shared instance directly. After this, get() only calls reload() on the swapped-in
	 * object when accessibility options are enabled, and passing null makes the next get() build a
	 * fresh one.
	 */
	public static void TESTONLY_set(ClosedCaptionSettingsDataImpl s_) {
		ClosedCaptionSettingsDataImpl.gClosedCaptionSettingsData = s_;
	}

	/**
	 * Dynamic creation entry point; the argument array is ignored because the only real
	 * constructor takes no arguments.
	 */
	public static Object __hx_create(Array arr) {
		return new ClosedCaptionSettingsDataImpl();
	}

	/**
	 * Dynamic creation without running the constructor body, so the result has no settings until
	 * reload() or set_closedCaptionSettings is called.
	 */
	public static Object __hx_createEmpty() {
		return new ClosedCaptionSettingsDataImpl(haxe.lang.EmptyObject.EMPTY);
	}

	/**
	 * Constructor body with nothing to do; all setup happens in reload().
	 */
	public static void __hx_ctor_com_torvatro_shared_rpchandlers_ClosedCaptionSettingsDataImpl(ClosedCaptionSettingsDataImpl __hx_this) {
	}

	/**
	 * Grabs the singleton ClosedCaptionSettings state
	 */
	public static ClosedCaptionSettingsDataImpl get()
	{
		// First call: create and load. Later calls reuse the instance, and reload only when the OS
		// state must be re-read.
		if ( gClosedCaptionSettingsData == null)
		{
			ClosedCaptionSettingsDataImpl.gClosedCaptionSettingsData = new ClosedCaptionSettingsDataImpl();
			// reload() runs before the instance is returned, so callers of get() never see
			// mClosedCaptionSettings as null.
			gClosedCaptionSettingsData.reload();
		}
		else if ( RuntimeValues.getBool(RuntimeValueEnum.ENABLE_ACCESSIBILITY_OPTIONS, null, null))
		{
			// If we're using the OS settings, make sure we keep the ClosedCaptionSetting's state in sync
			gClosedCaptionSettingsData.reload();
		}
		// With accessibility options on, each call repeats the store read and JSON parse, and may
		// write back through set_closedCaptionSettings when the OS state has changed.
		return gClosedCaptionSettingsData;
	}


	/**
	 * Shared instance, created lazily by get() or replaced through TESTONLY_set.
	 */
	public static com.torvatro.shared.rpchandlers.ClosedCaptionSettingsDataImpl gClosedCaptionSettingsData;

	/**
	 * Persistent-store key that both reload() and set_closedCaptionSettings use, so they always
	 * read and write the same entry.
	 */
	public static String CLOSED_CAPTION_SETTINGS_KEY = "closedCaptionSettings";

	/**
	 * Retrieves persisted setting from disk, otherwise creates new settings in memory
	 */
	public  void reload()
	{
		// A null default means a missing entry comes back as null, which the isEmpty check below
		// handles the same way as an empty string.
		String serialized = PersistentStoreAndroidJava.getString(ClosedCaptionSettingsDataImpl.CLOSED_CAPTION_SETTINGS_KEY,null);

		// Cleared first so that a failed parse or a non-settings object falls through to the
		// defaults branch below.
		mClosedCaptionSettings = null;
		if ( ! ( StringExtensions.isEmpty(serialized) ) )
		{
			// Parsing may yield any TrioObject type; only a ClosedCaptionSettings is accepted,
			// anything else leaves the field null.
			TrioObject socks = TrioObject.fromJsonString(serialized, null);
			if ( ( (socks instanceof ClosedCaptionSettings) ) )
			{
				mClosedCaptionSettings = ((ClosedCaptionSettings) (socks) );
			}
			// The OS sync runs only on a successfully restored object; freshly built defaults
			// already read the OS state through isClosedCaptioningEnabled().
			if ( ( mClosedCaptionSettings != null ) && RuntimeValues.getBool(RuntimeValueEnum.ENABLE_ACCESSIBILITY_OPTIONS, null, null))
			{
				// We cant trust any persisted state if we're using the OS settings, sync up the OS settings
				mClosedCaptionSettings.mDescriptor.auditGetValue(654, mClosedCaptionSettings.mHasCalled.exists(654), mClosedCaptionSettings.mFields.exists(654));
				// Example: stored field 654 is true but the device reports captions off, so the
				// values differ and the stored object is corrected to false.
				if ( haxe.lang.Runtime.toBool(mClosedCaptionSettings.mFields.get(654)) != DeviceAndroidJava.isClosedCaptioningEnabled() )
				{
					// Re-queries the device rather than negating the stored value, so the field
					// ends up holding exactly what the device reports.
					Boolean enabled = DeviceAndroidJava.isClosedCaptioningEnabled();
					mClosedCaptionSettings.mDescriptor.auditSetValue(654, enabled);
					mClosedCaptionSettings.mFields.set(654, enabled);
					// Persists the corrected object. Because accessibility options are on, the
					// setter also calls enable or disable on the device with the value just read
					// from it, so the device state stays as it was.
					this.set_closedCaptionSettings(mClosedCaptionSettings);
				}
			}
		}
		// Reached when the store was empty, the JSON did not yield a ClosedCaptionSettings, or the
		// parse produced nothing.
		if ( mClosedCaptionSettings == null )
		{
			// Defaults go through the setter too, so they are written to the store right away and
			// the next reload() finds them there.
			this.set_closedCaptionSettings(this.createDefaultClosedCaptionSettings());
		}
	}


	/**
	 * Current settings object, shared by reference with callers of get_closedCaptionSettings;
	 * changing it in place is not persisted until it is passed to the setter again.
	 */
	public ClosedCaptionSettings mClosedCaptionSettings;

	/**
	 * The current settings.
	 */
	@Override
	public  ClosedCaptionSettings get_closedCaptionSettings()
	{
		return this.mClosedCaptionSettings;
	}


	/**
	 * The current settings.
	 */
	@Override
	public  ClosedCaptionSettings set_closedCaptionSettings(ClosedCaptionSettings value)
	{
		// The field is assigned before serializing, so value must not be null; the JSON call on
		// the next line dereferences it.
		this.mClosedCaptionSettings = value;
		PersistentStoreAndroidJava.storeString(ClosedCaptionSettingsDataImpl.CLOSED_CAPTION_SETTINGS_KEY, value.toJsonString(null));
		// Commits on every set, so each write reaches the store before the device is updated.
		PersistentStoreAndroidJava.commit();
		// The OS setting is only driven from here when accessibility options are on; otherwise
		// field 654 lives only in the stored JSON.
		if ( RuntimeValues.getBool(RuntimeValueEnum.ENABLE_ACCESSIBILITY_OPTIONS, null, null))
		{
			// If we set the close captioning settings, go ahead and update the OS setting
			value.mDescriptor.auditGetValue(654, value.mHasCalled.exists(654), value.mFields.exists(654));
			// Field 654 is converted with Runtime.toBool; true calls enableClosedCaptioning and
			// anything else calls disableClosedCaptioning.
			if ( haxe.lang.Runtime.toBool(value.mFields.get(654)) )
			{
				DeviceAndroidJava.enableClosedCaptioning();
			}
			else
			{
				DeviceAndroidJava.disableClosedCaptioning();
			}
		}
		// Returns the stored field rather than value; both refer to the same object after the
		// assignment above.
		return this.mClosedCaptionSettings;
	}


	/**
	 * Create the default ClosedCaptionSettings
	 */
	public  ClosedCaptionSettings createDefaultClosedCaptionSettings()
	{
		// The three values create() takes come from the runtime-config getters below; the enabled
		// flag follows the OS when accessibility options are on.
		ClosedCaptionSettings settings = ClosedCaptionSettings.create(this.getAnalogCaptionSource(), this.getDigitalCaptionSource(), this.isClosedCaptioningEnabled());
		// Each remaining default is written in two steps, the descriptor's auditSetValue and then
		// the raw map set, under its own field number.
		CaptionColor backgroundColor = this.getBackgroundColor();
		settings.mDescriptor.auditSetValue(1016, backgroundColor);
		settings.mFields.set(1016, backgroundColor);
		CaptionFont captionFont = this.getDefaultCaptionFont();
		settings.mDescriptor.auditSetValue(1021, captionFont);
		settings.mFields.set(1021, captionFont);
		CaptionColor textColor = this.getDefaultTextColor();
		settings.mDescriptor.auditSetValue(1027, textColor);
		settings.mFields.set(1027, textColor);
		CaptionTextSize textSize = this.getDefaultTextSize();
		settings.mDescriptor.auditSetValue(1029, textSize);
		settings.mFields.set(1029, textSize);
		ClosedCaptionOpacity backgroundOpacity = this.getDefaultBackgroundOpacity();
		settings.mDescriptor.auditSetValue(1017, backgroundOpacity);
		settings.mFields.set(1017, backgroundOpacity);
		CaptionColor containerColor = this.getDefaultContainerColor();
		settings.mDescriptor.auditSetValue(1018, containerColor);
		settings.mFields.set(1018, containerColor);
		ClosedCaptionOpacity containerOpacity = this.getDefaultContainerOpacity();
		settings.mDescriptor.auditSetValue(1019, containerOpacity);
		settings.mFields.set(1019, containerOpacity);
		// Unlike the enum fields, the hard-of-hearing flag and the two language strings are taken
		// straight from runtime values with no fallback.
		Boolean hardOfHearing = RuntimeValues.getBool(RuntimeValueEnum.CLOSED_CAPTION_HARD_OF_HEARING_DEFAULT, null, null);
		settings.mDescriptor.auditSetValue(1022, hardOfHearing);
		settings.mFields.set(1022, hardOfHearing);
		ClosedCaptionOpacity textOpacity = this.getDefaultTextOpacity();
		settings.mDescriptor.auditSetValue(1028, textOpacity);
		settings.mFields.set(1028, textOpacity);
		CdvrClosedCaptionTextStyle textStyleCdvr = this.getDefaultTextStyleCdvr();
		settings.mDescriptor.auditSetValue(1031, textStyleCdvr);
		settings.mFields.set(1031, textStyleCdvr);
		ClosedCaptionTextStyle textStyle = this.getDefaultTextStyle();
		settings.mDescriptor.auditSetValue(1030, textStyle);
		settings.mFields.set(1030, textStyle);
		String primaryLanguage = RuntimeValues.getString(RuntimeValueEnum.CLOSED_CAPTION_PREFERRED_CAPTION_PRIMARY_LANGUAGE_DEFAULT, null, null);
		settings.mDescriptor.auditSetValue(1023, primaryLanguage);
		settings.mFields.set(1023, primaryLanguage);
		String secondaryLanguage = RuntimeValues.getString(RuntimeValueEnum.CLOSED_CAPTION_PREFERRED_CAPTION_SECONDARY_LANGUAGE_DEFAULT, null, null);
		settings.mDescriptor.auditSetValue(1024, secondaryLanguage);
		settings.mFields.set(1024, secondaryLanguage);
		// The object is returned without being persisted; reload() persists it by passing it to
		// set_closedCaptionSettings.
		return settings;
	}


	/**
	 * Pulls configured value from runtime configs and converts to an CaptionFont
	 */
	public  CaptionFont getDefaultCaptionFont()
	{
		String s = RuntimeValues.getString(RuntimeValueEnum.CLOSED_CAPTION_FONT_DEFAULT, null, null);
		// A null or empty config value returns the fallback constant without touching the name
		// tables.
		if ( StringExtensions.isEmpty(s) )
		{
			return CaptionFont.DEFAULT;
		}
		// Parses in three steps: the name is turned into a number with gNameToNumber, the number
		// into an enum index with gNumbers, and Type.createEnumIndex builds the constant from that
		// index. Each lookup is passed its own message for an unknown string or index.
		return ((CaptionFont) (((CaptionFont) (Type.createEnumIndex(CaptionFont.class, TrioHelpers.enumIndexFromNumber(TrioHelpers.enumNumberFromName(s, CaptionFontUtils.gNameToNumber, "com.torvatro.core.trio.CaptionFont.fromString() - unknown string:"), CaptionFontUtils.gNumbers, "com.torvatro.core.trio.CaptionFont.fromString() - unknown index:"), null)) ) ));
	}


	/**
	 * Pulls configured value from runtime configs and converts to a CaptionColor, BLACK if unset
	 */
	public  CaptionColor getDefaultTextColor()
	{
		String s = RuntimeValues.getString(RuntimeValueEnum.CLOSED_CAPTION_TEXT_COLOR_DEFAULT, null, null);
		if ( StringExtensions.isEmpty(s) )
		{
			return CaptionColor.BLACK;
		}
		// Same three-step parse as the font getter, but over the CaptionColor tables.
		return ((CaptionColor) (((CaptionColor) (Type.createEnumIndex(CaptionColor.class, TrioHelpers.enumIndexFromNumber(TrioHelpers.enumNumberFromName(s, CaptionColorUtils.gNameToNumber, "com.torvatro.core.trio.CaptionColor.fromString() - unknown string:"), CaptionColorUtils.gNumbers, "com.torvatro.core.trio.CaptionColor.fromString() - unknown index:"), null)) ) ));
	}


	/**
	 * Pulls configured value from runtime configs and converts to a CaptionColor, WHITE if unset
	 */
	public  CaptionColor getDefaultContainerColor()
	{
		String s = RuntimeValues.getString(RuntimeValueEnum.CLOSED_CAPTION_CONTAINER_COLOR_DEFAULT, null, null);
		if ( StringExtensions.isEmpty(s) )
		{
			// Same fallback as getBackgroundColor; the two differ only in which runtime key they
			// read.
			return CaptionColor.WHITE;
		}
		return ((CaptionColor) (((CaptionColor) (Type.createEnumIndex(CaptionColor.class, TrioHelpers.enumIndexFromNumber(TrioHelpers.enumNumberFromName(s, CaptionColorUtils.gNameToNumber, "com.torvatro.core.trio.CaptionColor.fromString() - unknown string:"), CaptionColorUtils.gNumbers, "com.torvatro.core.trio.CaptionColor.fromString() - unknown index:"), null)) ) ));
	}


	/**
	 * Pulls configured value from runtime configs and converts to a CaptionColor, WHITE if unset
	 */
	public  CaptionColor getBackgroundColor()
	{
		String s = RuntimeValues.getString(RuntimeValueEnum.CLOSED_CAPTION_BACKGROUND_COLOR_DEFAULT, null, null);
		if ( StringExtensions.isEmpty(s) )
		{
			return CaptionColor.WHITE;
		}
		// Example: an empty CLOSED_CAPTION_BACKGROUND_COLOR_DEFAULT returns WHITE above, while a
		// non-empty name goes through this parse.
		return ((CaptionColor) (((CaptionColor) (Type.createEnumIndex(CaptionColor.class, TrioHelpers.enumIndexFromNumber(TrioHelpers.enumNumberFromName(s, CaptionColorUtils.gNameToNumber, "com.torvatro.core.trio.CaptionColor.fromString() - unknown string:"), CaptionColorUtils.gNumbers, "com.torvatro.core.trio.CaptionColor.fromString() - unknown index:"), null)) ) ));
	}


	/**
	 * Pulls configured value from runtime configs and converts to a ClosedCaptionOpacity, DEFAULT if unset
	 */
	public  ClosedCaptionOpacity getDefaultBackgroundOpacity()
	{
		String s = RuntimeValues.getString(RuntimeValueEnum.CLOSED_CAPTION_BACKGROUND_OPACITY_DEFAULT, null, null);
		if ( StringExtensions.isEmpty(s) )
		{
			return ClosedCaptionOpacity.DEFAULT;
		}
		// The three opacity getters share this parse and differ only in the runtime key they read.
		return ((ClosedCaptionOpacity) (((ClosedCaptionOpacity) (Type.createEnumIndex(ClosedCaptionOpacity.class, TrioHelpers.enumIndexFromNumber(TrioHelpers.enumNumberFromName(s, ClosedCaptionOpacityUtils.gNameToNumber, "com.torvatro.core.trio.ClosedCaptionOpacity.fromString() - unknown string:"), ClosedCaptionOpacityUtils.gNumbers, "com.torvatro.core.trio.ClosedCaptionOpacity.fromString() - unknown index:"), null)) ) ));
	}


	/**
	 * Pulls configured value from runtime configs and converts to a ClosedCaptionOpacity, DEFAULT if unset
	 */
	public  ClosedCaptionOpacity getDefaultContainerOpacity()
	{
		String s = RuntimeValues.getString(RuntimeValueEnum.CLOSED_CAPTION_CONTAINER_OPACITY_DEFAULT, null, null);
		if ( StringExtensions.isEmpty(s) )
		{
			return ClosedCaptionOpacity.DEFAULT;
		}
		return ((ClosedCaptionOpacity) (((ClosedCaptionOpacity) (Type.createEnumIndex(ClosedCaptionOpacity.class, TrioHelpers.enumIndexFromNumber(TrioHelpers.enumNumberFromName(s, ClosedCaptionOpacityUtils.gNameToNumber, "com.torvatro.core.trio.ClosedCaptionOpacity.fromString() - unknown string:"), ClosedCaptionOpacityUtils.gNumbers, "com.torvatro.core.trio.ClosedCaptionOpacity.fromString() - unknown index:"), null)) ) ));
	}


	/**
	 * Pulls configured value from runtime configs and converts to a ClosedCaptionOpacity, DEFAULT if unset
	 */
	public  ClosedCaptionOpacity getDefaultTextOpacity()
	{
		String s = RuntimeValues.getString(RuntimeValueEnum.CLOSED_CAPTION_TEXT_OPACITY_DEFAULT, null, null);
		if ( StringExtensions.isEmpty(s) )
		{
			return ClosedCaptionOpacity.DEFAULT;
		}
		return ((ClosedCaptionOpacity) (((ClosedCaptionOpacity) (Type.createEnumIndex(ClosedCaptionOpacity.class, TrioHelpers.enumIndexFromNumber(TrioHelpers.enumNumberFromName(s, ClosedCaptionOpacityUtils.gNameToNumber, "com.torvatro.core.trio.ClosedCaptionOpacity.fromString() - unknown string:"), ClosedCaptionOpacityUtils.gNumbers, "com.torvatro.core.trio.ClosedCaptionOpacity.fromString() - unknown index:"), null)) ) ));
	}


	/**
	 * Pulls configured value from runtime configs and converts to a CaptionTextSize, STANDARD if unset
	 */
	public  CaptionTextSize getDefaultTextSize()
	{
		String s = RuntimeValues.getString(RuntimeValueEnum.CLOSED_CAPTION_TEXT_SIZE_DEFAULT, null, null);
		if ( StringExtensions.isEmpty(s) )
		{
			return CaptionTextSize.STANDARD;
		}
		// Same parse over the CaptionTextSize tables; only a non-empty config value reaches it.
		return ((CaptionTextSize) (((CaptionTextSize) (Type.createEnumIndex(CaptionTextSize.class, TrioHelpers.enumIndexFromNumber(TrioHelpers.enumNumberFromName(s, CaptionTextSizeUtils.gNameToNumber, "com.torvatro.core.trio.CaptionTextSize.fromString() - unknown string:"), CaptionTextSizeUtils.gNumbers, "com.torvatro.core.trio.CaptionTextSize.fromString() - unknown index:"), null)) ) ));
	}


	/**
	 * Pulls configured value from runtime configs and converts to an ClosedCaptionTextStyle
	 */
	public  ClosedCaptionTextStyle getDefaultTextStyle()
	{
		String s = RuntimeValues.getString(RuntimeValueEnum.CLOSED_CAPTION_TEXT_STYLE_DEFAULT, null, null);
		if ( StringExtensions.isEmpty(s) )
		{
			return ClosedCaptionTextStyle.DEFAULT;
		}
		// ClosedCaptionTextStyle and CdvrClosedCaptionTextStyle each have their own tables, and
		// each getter reads its own runtime key.
		return ((ClosedCaptionTextStyle) (((ClosedCaptionTextStyle) (Type.createEnumIndex(ClosedCaptionTextStyle.class, TrioHelpers.enumIndexFromNumber(TrioHelpers.enumNumberFromName(s, ClosedCaptionTextStyleUtils.gNameToNumber, "com.torvatro.core.trio.ClosedCaptionTextStyle.fromString() - unknown string:"), ClosedCaptionTextStyleUtils.gNumbers, "com.torvatro.core.trio.ClosedCaptionTextStyle.fromString() - unknown index:"), null)) ) ));
	}


	/**
	 * Pulls configured value from runtime configs and converts to an CdvrClosedCaptionTextStyle
	 */
	public  CdvrClosedCaptionTextStyle getDefaultTextStyleCdvr()
	{
		String s = RuntimeValues.getString(RuntimeValueEnum.CLOSED_CAPTION_TEXT_STYLE_CDVR_DEFAULT, null, null);
		if ( StringExtensions.isEmpty(s) )
		{
			return CdvrClosedCaptionTextStyle.DEFAULT;
		}
		// Parse for the CdvrClosedCaptionTextStyle default, through that type's own name and
		// number tables.
		return ((CdvrClosedCaptionTextStyle) (((CdvrClosedCaptionTextStyle) (Type.createEnumIndex(CdvrClosedCaptionTextStyle.class, TrioHelpers.enumIndexFromNumber(TrioHelpers.enumNumberFromName(s, CdvrClosedCaptionTextStyleUtils.gNameToNumber, "com.torvatro.core.trio.CdvrClosedCaptionTextStyle.fromString() - unknown string:"), CdvrClosedCaptionTextStyleUtils.gNumbers, "com.torvatro.core.trio.CdvrClosedCaptionTextStyle.fromString() - unknown index:"), null)) ) ));
	}


	/**
	 * Pulls configured value from runtime configs and converts to an AnalogCaptionSource
	 */
	public  AnalogCaptionSource getAnalogCaptionSource()
	{
		String s = RuntimeValues.getString(RuntimeValueEnum.CLOSED_CAPTION_ANALOG_CAPTION_SOURCE_DEFAULT, null, null);
		if ( StringExtensions.isEmpty(s) )
		{
			// NONE is the fallback for both caption sources when their config value is empty.
			return AnalogCaptionSource.NONE;
		}
		// Source values feed ClosedCaptionSettings.create directly, not the field-by-field writes.
		return ((AnalogCaptionSource) (((AnalogCaptionSource) (Type.createEnumIndex(AnalogCaptionSource.class, TrioHelpers.enumIndexFromNumber(TrioHelpers.enumNumberFromName(s, AnalogCaptionSourceUtils.gNameToNumber, "com.torvatro.core.trio.AnalogCaptionSource.fromString() - unknown string:"), AnalogCaptionSourceUtils.gNumbers, "com.torvatro.core.trio.AnalogCaptionSource.fromString() - unknown index:"), null)) ) ));
	}


	/**
	 * Pulls configured value from runtime configs and converts to an DigitalCaptionSource
	 */
	public  DigitalCaptionSource getDigitalCaptionSource()
	{
		String s = RuntimeValues.getString(RuntimeValueEnum.CLOSED_CAPTION_DIGITAL_CAPTION_SOURCE_DEFAULT, null, null);
		if ( StringExtensions.isEmpty(s) )
		{
			return DigitalCaptionSource.NONE;
		}
		// Same parse over the DigitalCaptionSource tables.
		return ((DigitalCaptionSource) (((DigitalCaptionSource) (Type.createEnumIndex(DigitalCaptionSource.class, TrioHelpers.enumIndexFromNumber(TrioHelpers.enumNumberFromName(s, DigitalCaptionSourceUtils.gNameToNumber, "com.torvatro.core.trio.DigitalCaptionSource.fromString() - unknown string:"), DigitalCaptionSourceUtils.gNumbers, "com.torvatro.core.trio.DigitalCaptionSource.fromString() - unknown index:"), null)) ) ));
	}


	/**
	 * Uses the OS closed captioning state when accessibility options are enabled,
	 * otherwise the configured default.
	 */
	public  boolean isClosedCaptioningEnabled()
	{
		// Example: accessibility options on and the device reports captions off gives false,
		// whatever CLOSED_CAPTION_ENABLED_DEFAULT says.
		if ( RuntimeValues.getBool(RuntimeValueEnum.ENABLE_ACCESSIBILITY_OPTIONS, null, null))
		{
			return DeviceAndroidJava.isClosedCaptioningEnabled();
		}
		// Reached only with accessibility options off; the device is not consulted at all.
		return RuntimeValues.getBool(RuntimeValueEnum.CLOSED_CAPTION_ENABLED_DEFAULT, null, null);
	}



	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		// Resolves a field name read dynamically. Method names return a Closure bound to this
		// instance, and data names return the current value.
		switch (field) {
			case "getDigitalCaptionSource":
			{
				return new Closure(this, "getDigitalCaptionSource");
			}
			case "getAnalogCaptionSource":
			{
				return new Closure(this, "getAnalogCaptionSource");
			}
			case "mClosedCaptionSettings":
			{
				return this.mClosedCaptionSettings;
			}
			case "reload":
			{
				return new Closure(this, "reload");
			}
			case "getDefaultTextColor":
			{
				return new Closure(this, "getDefaultTextColor");
			}
			case "getDefaultTextStyle":
			{
				return new Closure(this, "getDefaultTextStyle");
			}
			case "getDefaultTextOpacity":
			{
				return new Closure(this, "getDefaultTextOpacity");
			}
			case "getDefaultCaptionFont":
			{
				return new Closure(this, "getDefaultCaptionFont");
			}
			// The property name goes through the getter, while mClosedCaptionSettings above reads
			// the raw field; both give the same object.
			case "closedCaptionSettings":
			{
				return this.get_closedCaptionSettings();
			}
			case "getDefaultContainerOpacity":
			{
				return new Closure(this, "getDefaultContainerOpacity");
			}
			case "getDefaultTextSize":
			{
				return new Closure(this, "getDefaultTextSize");
			}
			case "isClosedCaptioningEnabled":
			{
				return new Closure(this, "isClosedCaptioningEnabled");
			}
			case "get_closedCaptionSettings":
			{
				return new Closure(this, "get_closedCaptionSettings");
			}
			case "createDefaultClosedCaptionSettings":
			{
				return new Closure(this, "createDefaultClosedCaptionSettings");
			}
			case "getBackgroundColor":
			{
				return new Closure(this, "getBackgroundColor");
			}
			case "getDefaultTextStyleCdvr":
			{
				return new Closure(this, "getDefaultTextStyleCdvr");
			}
			case "set_closedCaptionSettings":
			{
				return new Closure(this, "set_closedCaptionSettings");
			}
			case "getDefaultBackgroundOpacity":
			{
				return new Closure(this, "getDefaultBackgroundOpacity");
			}
			case "getDefaultContainerColor":
			{
				return new Closure(this, "getDefaultContainerColor");
			}
		}
		// Names not matched here are resolved by HxObject.
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}


	@Override
	public void __hx_getFields(Array<String> baseArr) {
		// Only the two data names are listed; method names are reachable through __hx_getField but
		// are not reported here.
		baseArr.push("mClosedCaptionSettings");
		baseArr.push("closedCaptionSettings");
		super.__hx_getFields(baseArr);
	}


	@Override
	public Object __hx_invokeField(String field, Array dynargs) {
		// Dispatches a dynamic call by method name; only the setter reads an argument, taken from
		// index 0.
		switch (field) {
			case "set_closedCaptionSettings":
			{
				// The argument is cast without a check, and the setter dereferences it, so it must
				// be a non-null ClosedCaptionSettings.
				return this.set_closedCaptionSettings(((ClosedCaptionSettings) (dynargs.__get(0)) ));
			}
			case "getDefaultTextStyleCdvr":
			{
				return this.getDefaultTextStyleCdvr();
			}
			case "getDefaultTextStyle":
			{
				return this.getDefaultTextStyle();
			}
			case "createDefaultClosedCaptionSettings":
			{
				return this.createDefaultClosedCaptionSettings();
			}
			case "reload":
			{
				// reload() returns nothing, so this case breaks out and the method returns null
				// below.
				this.reload();
				break;
			}
			case "get_closedCaptionSettings":
			{
				return this.get_closedCaptionSettings();
			}
			case "getDefaultTextOpacity":
			{
				return this.getDefaultTextOpacity();
			}
			case "getBackgroundColor":
			{
				return this.getBackgroundColor();
			}
			case "getDigitalCaptionSource":
			{
				return this.getDigitalCaptionSource();
			}
			case "getDefaultBackgroundOpacity":
			{
				return this.getDefaultBackgroundOpacity();
			}
			case "getDefaultCaptionFont":
			{
				return this.getDefaultCaptionFont();
			}
			case "getDefaultTextSize":
			{
				return this.getDefaultTextSize();
			}
			case "getDefaultContainerColor":
			{
				return this.getDefaultContainerColor();
			}
			case "getAnalogCaptionSource":
			{
				return this.getAnalogCaptionSource();
			}
			case "isClosedCaptioningEnabled":
			{
				return this.isClosedCaptioningEnabled();
			}
			case "getDefaultContainerOpacity":
			{
				return this.getDefaultContainerOpacity();
			}
			case "getDefaultTextColor":
			{
				return this.getDefaultTextColor();
			}
			default:
			{
				// Unknown names are passed to HxObject.
				return super.__hx_invokeField(field, dynargs);
			}
		}
		// Reached only from the reload case, since every other case returns directly.
		return null;
	}


	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties) {
		switch (field) {
			case "mClosedCaptionSettings":
			{
				// A raw write: no store write, no commit and no device update.
				this.mClosedCaptionSettings = ((ClosedCaptionSettings) (value) );
				return value;
			}
			case "closedCaptionSettings":
			{
				// Goes through the setter, so the value is persisted and, with accessibility
				// options on, pushed to the device; the input value is returned, not the getter's
				// result.
				this.set_closedCaptionSettings(((ClosedCaptionSettings) (value) ));
				return value;
			}
		}
		// Any other name is handled by HxObject.
		return super.__hx_setField(field, value, handleProperties);
	}


}
