/*
 * Keeps one settings object per item id in a static map and answers questions about a single field
 * of it. Every getter goes through getSettingField, which looks the field up by name at run time.
 * A missing item, a missing field or an empty value comes back as null. Lists of capability names
 * are converted all or nothing: the caller gets either a full list of enum constants or null.
 * Because the map is static, every instance, including the one getInstance hands out, reads the
 * same data.
 */
package com.torvatro.uimodels.stream.sideload;

/**
 * Read side of the download settings that SideLoadingSettingsUtil keeps in secure storage: a copy of
 * each item's settings by item id, refreshed by refreshSettings
 * (SideloadingSettingsModel_refreshSettings_57__Fun). The restrictions are stored as wire names and
 * are turned back into their enums here; the session authorization is stored as JSON.
 */
public class SideloadingSettingsModel extends haxe.lang.HxObject
{
	public SideloadingSettingsModel(haxe.lang.EmptyObject empty)
	{
	}

	public SideloadingSettingsModel()
	{
		com.torvatro.uimodels.stream.sideload.SideloadingSettingsModel.__hx_ctor_com_torvatro_uimodels_stream_sideload_SideloadingSettingsModel(this);
	}

	public static void __hx_ctor_com_torvatro_uimodels_stream_sideload_SideloadingSettingsModel(com.torvatro.uimodels.stream.sideload.SideloadingSettingsModel __hx_this)
	{
	}

	public static Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.stream.sideload.SideloadingSettingsModel(haxe.lang.EmptyObject.EMPTY);
	}

	public static Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.stream.sideload.SideloadingSettingsModel();
	}

	/**
	 * Maps an item id to that item's settings object. It is static, so refreshSettings and all the
	 * getters share it whichever instance calls them.
	 */
	public static haxe.ds.IntMap<Object> mSettingsList = new haxe.ds.IntMap<Object>();
	public static com.torvatro.uimodels.stream.sideload.SideloadingSettingsModel gInstance;

	/**
	 * Creates the shared instance on the first call and returns that same one afterwards. There is
	 * no reset.
	 */
	public static com.torvatro.uimodels.stream.sideload.SideloadingSettingsModel getInstance()
	{
		if (com.torvatro.uimodels.stream.sideload.SideloadingSettingsModel.gInstance == null)
		{
			com.torvatro.uimodels.stream.sideload.SideloadingSettingsModel.gInstance = new com.torvatro.uimodels.stream.sideload.SideloadingSettingsModel();
		}

		return com.torvatro.uimodels.stream.sideload.SideloadingSettingsModel.gInstance;
	}

	public void refreshSettings()
	{
		// Hands the refresh to the core thread instead of running it in the caller. The function
		// object is created once and kept in its static __hx_current, so every refresh queues that
		// same instance.
		com.torvatro.core.util.CoreThread.transferToCoreThread(( (com.torvatro.uimodels.stream.sideload.SideloadingSettingsModel_refreshSettings_57__Fun.__hx_current != null) ? (com.torvatro.uimodels.stream.sideload.SideloadingSettingsModel_refreshSettings_57__Fun.__hx_current) : (com.torvatro.uimodels.stream.sideload.SideloadingSettingsModel_refreshSettings_57__Fun.__hx_current = new com.torvatro.uimodels.stream.sideload.SideloadingSettingsModel_refreshSettings_57__Fun()) ));
	}

	public Object getSettingField(int id, String name)
	{
		// Null when id has no entry. Otherwise the field name is resolved only at run time, so a
		// misspelt name is not caught by the compiler.
		Object settings = com.torvatro.uimodels.stream.sideload.SideloadingSettingsModel.mSettingsList.get(id);
		return ( (settings == null) ? null : haxe.lang.Runtime.getField(settings, name, false) );
	}

	public boolean hasCgms(int id)
	{
		// False when the cgms field is absent; otherwise DrmUtils.hasCgms decides from the field's
		// string form.
		Object cgms = this.getSettingField(id, "cgms");
		return ( cgms != null && com.torvatro.uimodels.stream.DrmUtils.hasCgms(haxe.lang.Runtime.toString(cgms)) );
	}

	/**
	 * The stored TiVo Stream session authorization, parsed, or null when none is stored.
	 */
	public Object getSideloadingAuthorisationPermissions(int id)
	{
		Object json = this.getSettingField(id, "tivoStreamSessionAuthorization");
		// An empty string counts as no authorization, so the JSON parser is only handed non-empty
		// text.
		if (json == null || haxe.lang.Runtime.toString(json).length() == 0)
		{
			return null;
		}

		return new haxe.format.JsonParser(haxe.lang.Runtime.toString(json)).parseRec();
	}

	public haxe.root.Array<com.torvatro.core.trio.StreamingCapability> getContentStreamShowingRestrictions(int id)
	{
		// The same conversion as the station streaming form, applied to the
		// contentStreamingRestrictions field.
		return this.toStreamingCapabilities(this.getSettingField(id, "contentStreamingRestrictions"));
	}

	/**
	 * The station's restrictions are stored under one key either as sideloading or as streaming
	 * capability names; the two name sets are disjoint. This answers the sideloading form, else null.
	 */
	public haxe.root.Array<com.torvatro.core.trio.SideLoadingCapability> getStationSideloadingRestrictions(int id)
	{
		// The field is expected to hold an array of names. Null or empty gives null, not an empty
		// list.
		haxe.root.Array names = (haxe.root.Array) this.getSettingField(id, "stationStreamingRestriction");
		if (names == null || names.length == 0)
		{
			return null;
		}

		haxe.root.Array<com.torvatro.core.trio.SideLoadingCapability> result = new haxe.root.Array<com.torvatro.core.trio.SideLoadingCapability>();
		int i = 0;
		while (i < names.length)
		{
			String name = haxe.lang.Runtime.toString(names.__get(i));
			++i;
			// One unknown name rejects the whole list. For two names where only the second is not
			// a sideloading capability, the enum already pushed for the first is dropped and null
			// is returned. This is also what happens here when the station field holds streaming
			// names.
			if (!com.torvatro.core.trio.SideLoadingCapabilityUtils.gNameToNumber.exists(name))
			{
				return null;
			}

			// The name becomes a wire number through gNameToNumber, the number becomes an enum
			// position through enumIndexFromNumber over gNumbers, and that position gives the
			// constant. Wire numbers are never used as positions directly.
			result.push((com.torvatro.core.trio.SideLoadingCapability) haxe.root.Type.createEnumIndex(com.torvatro.core.trio.SideLoadingCapability.class, com.torvatro.core.trio.TrioHelpers.enumIndexFromNumber(haxe.lang.Runtime.toInt(com.torvatro.core.trio.SideLoadingCapabilityUtils.gNameToNumber.get(name)), com.torvatro.core.trio.SideLoadingCapabilityUtils.gNumbers), null));
		}

		return result;
	}

	public haxe.root.Array<com.torvatro.core.trio.StreamingCapability> getStationStreamingRestriction(int id)
	{
		// Reads the same key as getStationSideloadingRestrictions; the stored names decide which
		// of the two yields a list.
		return this.toStreamingCapabilities(this.getSettingField(id, "stationStreamingRestriction"));
	}

	/**
	 * Names that are no streaming capability give null.
	 */
	public haxe.root.Array<com.torvatro.core.trio.StreamingCapability> toStreamingCapabilities(Object stored)
	{
		haxe.root.Array names = (haxe.root.Array) stored;
		if (names == null || names.length == 0)
		{
			return null;
		}

		haxe.root.Array<com.torvatro.core.trio.StreamingCapability> result = new haxe.root.Array<com.torvatro.core.trio.StreamingCapability>();
		int i = 0;
		while (i < names.length)
		{
			String name = haxe.lang.Runtime.toString(names.__get(i));
			++i;
			// The same all-or-nothing conversion as the sideloading form, but against the
			// StreamingCapabilityUtils tables.
			if (!com.torvatro.core.trio.StreamingCapabilityUtils.gNameToNumber.exists(name))
			{
				return null;
			}

			result.push((com.torvatro.core.trio.StreamingCapability) haxe.root.Type.createEnumIndex(com.torvatro.core.trio.StreamingCapability.class, com.torvatro.core.trio.TrioHelpers.enumIndexFromNumber(haxe.lang.Runtime.toInt(com.torvatro.core.trio.StreamingCapabilityUtils.gNameToNumber.get(name)), com.torvatro.core.trio.StreamingCapabilityUtils.gNumbers), null));
		}

		return result;
	}
}
