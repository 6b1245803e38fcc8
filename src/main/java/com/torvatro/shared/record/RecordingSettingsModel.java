/*
 * Serves the default recording options by passing each read to the IGlobalRecordingSettingsModel
 * it holds, with no copy or cache, so a change in the global settings shows on the next read.
 * Recording quality is the one value not taken from it. The three one-pass preferences also write
 * straight through. __hx_getField exposes every getter by its property name for Haxe's dynamic
 * field access.
 */
package com.torvatro.shared.record;

import com.torvatro.core.trio.ConsumptionSource;
import com.torvatro.core.trio.CostFilter;
import com.torvatro.core.trio.DeletionPolicy;
import com.torvatro.core.trio.HdPreference;
import com.torvatro.core.trio.RecordingQualityLevel;
import com.torvatro.core.trio.ShowStatus;
import com.torvatro.shared.common.GlobalRecordingSettingsStartFrom;
import com.torvatro.shared.common.IGlobalRecordingSettingsModel;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The recording options a new recording or season pass starts from, read from the device's global
 * recording settings. The global settings have no recording quality, so new requests ask for the
 * best. The one-pass preferences are read and written through to the global settings.
 */
public class RecordingSettingsModel extends HxObject implements IRecordingSettingsModel
{
	/**
	 * Used by __hx_createEmpty to make an instance without the constructor body. mGlobalSettings
	 * stays null until it is set, so any getter or setter called before then throws a
	 * NullPointerException.
	 */
	public RecordingSettingsModel(EmptyObject empty)
	{
	}

	public RecordingSettingsModel(IGlobalRecordingSettingsModel globalSettings)
	{
		RecordingSettingsModel.__hx_ctor_com_torvatro_shared_record_RecordingSettingsModel(this, globalSettings);
	}

	/**
	 * The only setup step stores the global settings reference as given. There is no null check,
	 * so a null here fails later, on the first getter or setter call.
	 */
	public static void __hx_ctor_com_torvatro_shared_record_RecordingSettingsModel(RecordingSettingsModel __hx_this, IGlobalRecordingSettingsModel globalSettings)
	{
		__hx_this.mGlobalSettings = globalSettings;
	}

	public static Object __hx_createEmpty()
	{
		return new RecordingSettingsModel(EmptyObject.EMPTY);
	}

	/**
	 * Reflective creation: the single array element must be the IGlobalRecordingSettingsModel, and
	 * any other type fails the cast with a ClassCastException.
	 */
	public static Object __hx_create(Array arr)
	{
		return new RecordingSettingsModel(((IGlobalRecordingSettingsModel) (arr.__get(0)) ));
	}

	/**
	 * Every getter and setter below reads or writes through this reference on each call, so the
	 * model holds no option values of its own.
	 */
	public IGlobalRecordingSettingsModel mGlobalSettings;

	/**
	 * Some property names differ from the global ones: the start season-or-year comes from
	 * startFromSeason, extend-live from promptToExtendLive, and the recording keep-at-most from
	 * maxRecordings.
	 */
	@Override public GlobalRecordingSettingsStartFrom get_defaultStartSeasonOrYear() { return this.mGlobalSettings.get_startFromSeason(); }

	@Override public int get_defaultDownloadKeepAtMost() { return this.mGlobalSettings.get_defaultDownloadKeepAtMost(); }

	@Override public boolean get_shouldShowExtendLive() { return this.mGlobalSettings.get_promptToExtendLive(); }

	@Override public int get_defaultStartPaddingSeconds() { return this.mGlobalSettings.get_startPaddingSeconds(); }

	@Override public int get_defaultEndPaddingSeconds() { return this.mGlobalSettings.get_endPaddingSeconds(); }

	@Override public boolean get_automaticPadding() { return this.mGlobalSettings.get_automaticPadding(); }

	@Override public RecordingQualityLevel get_defaultRecordingQuality() { return RecordingQualityLevel.BEST; }

	@Override public int get_defaultRecordingKeepAtMost() { return this.mGlobalSettings.get_maxRecordings(); }

	@Override public DeletionPolicy get_defaultDeletionPolicy() { return this.mGlobalSettings.get_deletionPolicy(); }

	@Override public boolean get_defaultRecordTiVoCloud() { return this.mGlobalSettings.get_recordTiVoCloud(); }

	@Override public ShowStatus get_defaultShowStatus() { return this.mGlobalSettings.get_showStatus(); }

	@Override public ConsumptionSource get_consumptionSource() { return this.mGlobalSettings.get_consumptionSource(); }

	@Override public HdPreference get_hdPreference() { return this.mGlobalSettings.get_hdPreference(); }

	@Override public CostFilter get_costFilter() { return this.mGlobalSettings.get_costFilter(); }

	/**
	 * Each setter hands back the global setter's return value rather than the value it was given.
	 */
	@Override public ConsumptionSource set_consumptionSource(ConsumptionSource value) { return this.mGlobalSettings.set_consumptionSource(value); }

	@Override public HdPreference set_hdPreference(HdPreference value) { return this.mGlobalSettings.set_hdPreference(value); }

	@Override public CostFilter set_costFilter(CostFilter value) { return this.mGlobalSettings.set_costFilter(value); }

	/**
	 * Dynamic reads map each property name to its getter, so the value comes from the global
	 * settings at that moment. The one-pass preferences are readable under their plain names.
	 * mGlobalSettings is exposed by its field name, and any other name goes to HxObject's handling
	 * with the same flags.
	 */
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mGlobalSettings": return this.mGlobalSettings;
			case "defaultStartSeasonOrYear": return this.get_defaultStartSeasonOrYear();
			case "defaultDownloadKeepAtMost": return this.get_defaultDownloadKeepAtMost();
			case "shouldShowExtendLive": return this.get_shouldShowExtendLive();
			case "defaultStartPaddingSeconds": return this.get_defaultStartPaddingSeconds();
			case "defaultEndPaddingSeconds": return this.get_defaultEndPaddingSeconds();
			case "automaticPadding": return this.get_automaticPadding();
			case "defaultRecordingQuality": return this.get_defaultRecordingQuality();
			case "defaultRecordingKeepAtMost": return this.get_defaultRecordingKeepAtMost();
			case "defaultDeletionPolicy": return this.get_defaultDeletionPolicy();
			case "defaultRecordTiVoCloud": return this.get_defaultRecordTiVoCloud();
			case "defaultShowStatus": return this.get_defaultShowStatus();
			case "consumptionSource": return this.get_consumptionSource();
			case "hdPreference": return this.get_hdPreference();
			case "costFilter": return this.get_costFilter();
			default: return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

}
