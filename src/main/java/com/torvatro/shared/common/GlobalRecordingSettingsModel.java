/*
 * Holds one body's recording defaults in memory. The constructor fills them from shared
 * preferences through loadSettings, and saveSettings writes them back in one editor commit; update
 * does nothing but call saveSettings. Every preference key is mKeyPrefix plus a field name, so
 * reading and saving must use the same names for a value to survive a restart. With no preferences
 * store, loading keeps the built-in defaults and saving does nothing. The setters change only
 * memory, and the ready signal fires once, at the end of the first load.
 */
package com.torvatro.shared.common;

import com.torvatro.core.pf.signals.ISignal;
import com.torvatro.core.pf.signals.Signal;
import com.torvatro.core.trio.ConsumptionSource;
import com.torvatro.core.trio.CostFilter;
import com.torvatro.core.trio.DeletionPolicy;
import com.torvatro.core.trio.HdPreference;
import com.torvatro.core.trio.ShowStatus;
import com.torvatro.uimodels.common.ISharedPreferences;
import com.torvatro.uimodels.common.ISharedPreferencesEditor;
import com.torvatro.uimodels.model.ModelFactory;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The household's default recording options (padding, keep-until, which episodes, OnePass
 * preferences). They are kept in the app's shared preferences under keys of the body
 * ("GlobalRecordingSettings.<bodyId>.<name>") and read when the model is made, which makes it
 * ready. The set_ calls change the values in memory; update() and saveSettings() write them back.
 * Record-to-cloud starts from the body config's default cloud mirroring until the user sets it.
 */
public class GlobalRecordingSettingsModel extends HxObject implements IGlobalRecordingSettingsModel
{
	/**
	 * Leaves every field unset (null, zero or false) for the __hx_createEmpty path; such an
	 * instance has no key prefix and no settings until the static constructor body runs on it.
	 */
	public GlobalRecordingSettingsModel(EmptyObject empty)
	{
	}
	
	
	public GlobalRecordingSettingsModel(ILocalMindHostModel localMindHostModel, IFeatureAvailabilityModel featureAvailabilityModel, IBodyConfigModel bodyConfigModel)
	{
		GlobalRecordingSettingsModel.__hx_ctor_com_torvatro_shared_common_GlobalRecordingSettingsModel(this, localMindHostModel, featureAvailabilityModel, bodyConfigModel);
	}
	
	
	/**
	 * Field order matters here: loadSettings reads every key through the prefix, so the prefix is
	 * built first, and the ready signal must exist before loadSettings dispatches it. Loading is
	 * synchronous, so the first ready dispatch happens before the constructor returns.
	 */
	public static void __hx_ctor_com_torvatro_shared_common_GlobalRecordingSettingsModel(GlobalRecordingSettingsModel __hx_this, ILocalMindHostModel localMindHostModel, IFeatureAvailabilityModel featureAvailabilityModel, IBodyConfigModel bodyConfigModel)
	{
		__hx_this.mLocalMindHostModel = localMindHostModel;
		__hx_this.mFeatureAvailabilityModel = featureAvailabilityModel;
		__hx_this.mBodyConfigModel = bodyConfigModel;
		__hx_this.mReadySignal = new Signal(null, null);
		__hx_this.mIsReady = false;
		// A body id whose toString gives 42 yields the prefix GlobalRecordingSettings.42., so
		// start padding is stored under GlobalRecordingSettings.42.startPaddingSeconds. With no
		// config or no id the prefix is GlobalRecordingSettings.-., one key set shared by every
		// such instance.
		__hx_this.mKeyPrefix = ( ( "GlobalRecordingSettings." + ( (( ( bodyConfigModel == null ) || ( bodyConfigModel.get_bodyId() == null ) )) ? ("-") : (bodyConfigModel.get_bodyId().toString()) ) ) + "." );
		__hx_this.loadSettings();
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new GlobalRecordingSettingsModel(EmptyObject.EMPTY);
	}
	
	
	/**
	 * Builds the model from an argument array whose slots 0, 1 and 2 hold the host, feature
	 * availability and body config models, in the constructor's order.
	 */
	public static java.lang.Object __hx_create(Array arr)
	{
		return new GlobalRecordingSettingsModel(((ILocalMindHostModel) (arr.__get(0)) ), ((IFeatureAvailabilityModel) (arr.__get(1)) ), ((IBodyConfigModel) (arr.__get(2)) ));
	}
	
	
	public static java.lang.String TAG = "GlobalRecordingSettingsModel";
	
	public ILocalMindHostModel mLocalMindHostModel;
	
	public IFeatureAvailabilityModel mFeatureAvailabilityModel;
	
	public IBodyConfigModel mBodyConfigModel;
	
	public Signal mReadySignal;
	
	public boolean mIsReady;
	
	public java.lang.String mKeyPrefix;
	
	public DeletionPolicy mDeletionPolicy;
	
	public ShowStatus mShowStatus;
	
	public int mStartPaddingSeconds;
	
	public int mEndPaddingSeconds;
	
	public int mMaxRecordings;
	
	public int mDefaultDownloadKeepAtMost;
	
	public boolean mClipOverlapping;
	
	public boolean mPromptToExtendLive;
	
	public boolean mAlwaysDisplayOptions;
	
	public boolean mRecordTiVoCloud;
	
	public boolean mAutoRecordSuggestions;
	
	public boolean mAutomaticPadding;
	
	public GlobalRecordingSettingsStartFrom mStartFromSeason;
	
	public ConsumptionSource mConsumptionSource;
	
	public HdPreference mHdPreference;
	
	public CostFilter mCostFilter;
	
	/**
	 * Reads every setting and falls back to a default for each field when the store or the key is
	 * missing. The enum defaults are DeletionPolicy.WHEN_SPACE_NEEDED, ShowStatus.FIRST_RUN_ONLY,
	 * NEW_ONLY, ConsumptionSource.ALL, HdPreference.PREFER and CostFilter.ANY. The four counts
	 * default to 0, promptToExtendLive to true, and the other flags to false, except the two
	 * computed defaults. Calling it again reloads the values, overwriting unsaved set_ changes,
	 * without firing the ready signal again.
	 */
	public void loadSettings()
	{
		ISharedPreferences prefs = ModelFactory.getSharedPreferences();
		// True only when a body config exists and enables cloud mirroring by default; a stored
		// recordTiVoCloud value overrides it.
		boolean cloudDefault = ( ( this.mBodyConfigModel != null ) && this.mBodyConfigModel.get_isDefaultEnableCloudMirroring() );
		// Enums are stored by constant name and rebuilt with valueOf, which throws
		// IllegalArgumentException for a stored name that matches no constant. Renaming a constant
		// therefore stops saved settings from loading.
		this.mDeletionPolicy = DeletionPolicy.valueOf(this.readString(prefs, "deletionPolicy", DeletionPolicy.WHEN_SPACE_NEEDED.name()));
		this.mShowStatus = ShowStatus.valueOf(this.readString(prefs, "showStatus", ShowStatus.FIRST_RUN_ONLY.name()));
		this.mStartFromSeason = GlobalRecordingSettingsStartFrom.valueOf(this.readString(prefs, "startFromSeason", GlobalRecordingSettingsStartFrom.NEW_ONLY.name()));
		this.mConsumptionSource = ConsumptionSource.valueOf(this.readString(prefs, "consumptionSource", ConsumptionSource.ALL.name()));
		this.mHdPreference = HdPreference.valueOf(this.readString(prefs, "hdPreference", HdPreference.PREFER.name()));
		this.mCostFilter = CostFilter.valueOf(this.readString(prefs, "costFilter", CostFilter.ANY.name()));
		// Padding is plain seconds with no range check; a stored 120 gives two minutes, and a
		// missing key gives 0.
		this.mStartPaddingSeconds = ( (( prefs == null )) ? (0) : (prefs.getInt(( this.mKeyPrefix + "startPaddingSeconds" ), 0)) );
		this.mEndPaddingSeconds = ( (( prefs == null )) ? (0) : (prefs.getInt(( this.mKeyPrefix + "endPaddingSeconds" ), 0)) );
		this.mMaxRecordings = ( (( prefs == null )) ? (0) : (prefs.getInt(( this.mKeyPrefix + "maxRecordings" ), 0)) );
		this.mDefaultDownloadKeepAtMost = ( (( prefs == null )) ? (0) : (prefs.getInt(( this.mKeyPrefix + "defaultDownloadKeepAtMost" ), 0)) );
		this.mClipOverlapping = ( ( prefs != null ) && prefs.getBool(( this.mKeyPrefix + "clipOverlapping" ), false) );
		// Uses || because this flag defaults to true: with no store the expression is true without
		// calling getBool.
		this.mPromptToExtendLive = ( ( prefs == null ) || prefs.getBool(( this.mKeyPrefix + "promptToExtendLive" ), true) );
		// until the user sets it, the runtime value gives whether the options show before recording
		boolean displayOptionsDefault = com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.RECORDING_ALWAYS_DISPLAY_OPTION_DEFAULT, null, null);
		this.mAlwaysDisplayOptions = ( (( prefs == null )) ? (displayOptionsDefault) : (prefs.getBool(( this.mKeyPrefix + "alwaysDisplayOptions" ), displayOptionsDefault)) );
		this.mRecordTiVoCloud = ( (( prefs == null )) ? (cloudDefault) : (prefs.getBool(( this.mKeyPrefix + "recordTiVoCloud" ), cloudDefault)) );
		this.mAutoRecordSuggestions = ( ( prefs != null ) && prefs.getBool(( this.mKeyPrefix + "autoRecordSuggestions" ), false) );
		this.mAutomaticPadding = ( ( prefs != null ) && prefs.getBool(( this.mKeyPrefix + "automaticPadding" ), false) );
		if (!(this.mIsReady))
		{
			this.mIsReady = true;
			this.mReadySignal.dispatch();
		}
		
	}
	
	
	/**
	 * Looks up mKeyPrefix + name as a string and returns defaultValue when the store is null or
	 * the key is absent.
	 */
	public java.lang.String readString(ISharedPreferences prefs, java.lang.String name, java.lang.String defaultValue)
	{
		return ( (( prefs == null )) ? (defaultValue) : (prefs.getString(( this.mKeyPrefix + name ), defaultValue)) );
	}
	
	
	/**
	 * Writes the in-memory values under the same keys loadSettings reads, all through one editor,
	 * so nothing is stored until commit runs at the end. With no preferences store it returns
	 * without saving. The six enum fields must be non-null here, since name() is called on each.
	 */
	@Override public void saveSettings()
	{
		ISharedPreferences prefs = ModelFactory.getSharedPreferences();
		if (( prefs == null ))
		{
			return ;
		}
		
		ISharedPreferencesEditor editor = prefs.getEditor();
		editor.putString(( this.mKeyPrefix + "deletionPolicy" ), this.mDeletionPolicy.name(), true);
		editor.putString(( this.mKeyPrefix + "showStatus" ), this.mShowStatus.name(), true);
		editor.putString(( this.mKeyPrefix + "startFromSeason" ), this.mStartFromSeason.name(), true);
		editor.putString(( this.mKeyPrefix + "consumptionSource" ), this.mConsumptionSource.name(), true);
		editor.putString(( this.mKeyPrefix + "hdPreference" ), this.mHdPreference.name(), true);
		editor.putString(( this.mKeyPrefix + "costFilter" ), this.mCostFilter.name(), true);
		editor.putInt(( this.mKeyPrefix + "startPaddingSeconds" ), this.mStartPaddingSeconds);
		editor.putInt(( this.mKeyPrefix + "endPaddingSeconds" ), this.mEndPaddingSeconds);
		editor.putInt(( this.mKeyPrefix + "maxRecordings" ), this.mMaxRecordings);
		editor.putBool(( this.mKeyPrefix + "clipOverlapping" ), this.mClipOverlapping);
		editor.putBool(( this.mKeyPrefix + "promptToExtendLive" ), this.mPromptToExtendLive);
		editor.putBool(( this.mKeyPrefix + "alwaysDisplayOptions" ), this.mAlwaysDisplayOptions);
		editor.putBool(( this.mKeyPrefix + "recordTiVoCloud" ), this.mRecordTiVoCloud);
		editor.putBool(( this.mKeyPrefix + "autoRecordSuggestions" ), this.mAutoRecordSuggestions);
		editor.putBool(( this.mKeyPrefix + "automaticPadding" ), this.mAutomaticPadding);
		editor.commit();
	}
	
	
	/**
	 * Persisting is all update does; it neither reloads nor fires a signal.
	 */
	@Override public void update()
	{
		this.saveSettings();
	}
	
	
	@Override public ISignal get_readySignal()
	{
		return this.mReadySignal;
	}
	
	
	@Override public boolean isReady()
	{
		return this.mIsReady;
	}
	
	
	/**
	 * Drops the three injected models but keeps the values and the signal, so the getters still
	 * work after destroy. A later loadSettings would take the cloud default as false.
	 */
	@Override public void destroy()
	{
		this.mLocalMindHostModel = null;
		this.mFeatureAvailabilityModel = null;
		this.mBodyConfigModel = null;
	}
	
	
	/**
	 * Each setter stores the value and returns it; none checks the value, persists it or fires a
	 * signal.
	 */
	@Override public DeletionPolicy get_deletionPolicy() { return this.mDeletionPolicy; }
	@Override public DeletionPolicy set_deletionPolicy(DeletionPolicy value) { return this.mDeletionPolicy = value; }
	@Override public ShowStatus get_showStatus() { return this.mShowStatus; }
	@Override public ShowStatus set_showStatus(ShowStatus value) { return this.mShowStatus = value; }
	@Override public int get_endPaddingSeconds() { return this.mEndPaddingSeconds; }
	@Override public int set_endPaddingSeconds(int value) { return this.mEndPaddingSeconds = value; }
	@Override public int get_startPaddingSeconds() { return this.mStartPaddingSeconds; }
	@Override public int set_startPaddingSeconds(int value) { return this.mStartPaddingSeconds = value; }
	@Override public int get_maxRecordings() { return this.mMaxRecordings; }
	@Override public int set_maxRecordings(int value) { return this.mMaxRecordings = value; }
	@Override public boolean get_clipOverlapping() { return this.mClipOverlapping; }
	@Override public boolean set_clipOverlapping(boolean value) { return this.mClipOverlapping = value; }
	@Override public boolean get_promptToExtendLive() { return this.mPromptToExtendLive; }
	@Override public boolean set_promptToExtendLive(boolean value) { return this.mPromptToExtendLive = value; }
	@Override public boolean get_alwaysDisplayOptions() { return this.mAlwaysDisplayOptions; }
	@Override public boolean set_alwaysDisplayOptions(boolean value) { return this.mAlwaysDisplayOptions = value; }
	@Override public boolean get_recordTiVoCloud() { return this.mRecordTiVoCloud; }
	@Override public boolean set_recordTiVoCloud(boolean value) { return this.mRecordTiVoCloud = value; }
	@Override public boolean get_autoRecordSuggestions() { return this.mAutoRecordSuggestions; }
	@Override public boolean set_autoRecordSuggestions(boolean value) { return this.mAutoRecordSuggestions = value; }
	/**
	 * Has only a getter; the value comes only from the preference read in loadSettings.
	 */
	@Override public int get_defaultDownloadKeepAtMost() { return this.mDefaultDownloadKeepAtMost; }
	@Override public boolean get_automaticPadding() { return this.mAutomaticPadding; }
	@Override public boolean set_automaticPadding(boolean value) { return this.mAutomaticPadding = value; }
	@Override public GlobalRecordingSettingsStartFrom get_startFromSeason() { return this.mStartFromSeason; }
	@Override public GlobalRecordingSettingsStartFrom set_startFromSeason(GlobalRecordingSettingsStartFrom value) { return this.mStartFromSeason = value; }
	@Override public ConsumptionSource get_consumptionSource() { return this.mConsumptionSource; }
	@Override public ConsumptionSource set_consumptionSource(ConsumptionSource value) { return this.mConsumptionSource = value; }
	@Override public HdPreference get_hdPreference() { return this.mHdPreference; }
	@Override public HdPreference set_hdPreference(HdPreference value) { return this.mHdPreference = value; }
	@Override public CostFilter get_costFilter() { return this.mCostFilter; }
	@Override public CostFilter set_costFilter(CostFilter value) { return this.mCostFilter = value; }
	
}
