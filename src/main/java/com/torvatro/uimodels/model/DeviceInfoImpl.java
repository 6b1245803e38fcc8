/*
 * Holds what the UI knows about one device body and answers capability questions from it. The
 * constructor fixes the identity values and device type. Setters for body features, HLS
 * capabilities, video outputs, audio modes, remote buttons and wake-on-LAN then raise flags that
 * start false. setDeviceGlobalData supplies the capability, hardware, body-config, feature-status
 * and local-mind-host models, which many queries read lazily; some of their answers are cached in
 * nullable fields. Most answers combine the soft-TSN test (any device type other than STB), the
 * network-DVR flag, the SupportedUiType and RuntimeValues flags. The __hx_ methods let the
 * haxe.lang runtime read, write, list and invoke members by name.
 */
package com.torvatro.uimodels.model;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.pf.signals.Bindable;
import com.torvatro.core.trio.AudioOutputMode;
import com.torvatro.core.trio.BodyFeature;
import com.torvatro.core.trio.BodyHlsServingCapabilities;
import com.torvatro.core.trio.BodyState;
import com.torvatro.core.trio.CallbackSeconds;
import com.torvatro.core.trio.DeviceRemoteButtons;
import com.torvatro.core.trio.HostBody;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.IpLinearConfigurationList;
import com.torvatro.core.trio.IpVodConfigurationList;
import com.torvatro.core.trio.Language;
import com.torvatro.core.trio.NpvrConfigurationList;
import com.torvatro.core.trio.SchemaConfigConstants;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.trio.SupportedUiType;
import com.torvatro.core.trio.VideoCapabilities;
import com.torvatro.core.trio.VideoOutput;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.core.util.ILogger;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.core.util.StringExtensions;
import com.torvatro.shared.common.FeatureAvailabilityRequirement;
import com.torvatro.shared.common.IBodyConfigModel;
import com.torvatro.shared.common.ICapabilityModel;
import com.torvatro.shared.common.IFeatureAvailabilityModel;
import com.torvatro.shared.common.IHardwareCapsModel;
import com.torvatro.shared.common.ILocalMindHostModel;
import com.torvatro.shared.common.VisibilityRequirement;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.Device;
import com.torvatro.shared.util.IFeatureAvailability;
import com.torvatro.shared.util.IFeatureAvailabilityRequirement;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shared.util.SupportedPpvFeatureType;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.ApplicationLanguage;
import com.torvatro.uimodels.ApplicationModel;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.common.DeviceGlobalDataModelInternal;
import com.torvatro.uimodels.common.FeatureAvailabilityRequirementEnum;
import com.torvatro.uimodels.common.ISharedPreferencesEditor;
import com.torvatro.uimodels.db.SharedPreferenceDataBaseTable;
import com.torvatro.uimodels.model.guide.GuideChannelFilterType;
import com.torvatro.uimodels.model.navigation.NavigationMenuItemType;
import com.torvatro.uimodels.net.MrpcServiceManager;
import com.torvatro.uimodels.utils.BoxType;
import com.torvatro.uimodels.utils.DeviceUtils;
import com.torvatro.uimodels.utils.SharedPreferenceUtils;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * State builds up as the setters run: most capability flags are only ever raised, so a single
 * instance reflects every update it has received.
 */
public class DeviceInfoImpl extends HxObject implements DeviceInfo
{
	/**
	 * Leaves every field at its Java default and skips the initializer, so flags are false, the
	 * three-state fields null and mTunerNumber 0 rather than -1; __hx_createEmpty uses it when the
	 * runtime fills fields itself.
	 */
	public DeviceInfoImpl(EmptyObject empty)
	{
	}
	
	
	/**
	 * Delegates all setup to the static initializer below, so this constructor and the runtime's
	 * __hx_create path share one set of defaults.
	 */
	public DeviceInfoImpl(String bodyId, String friendlyName, String mak, StreamingDeviceType deviceType)
	{
		__hx_ctor_com_torvatro_uimodels_model_DeviceInfoImpl(this, bodyId, friendlyName, mak, deviceType);
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new DeviceInfoImpl(EmptyObject.EMPTY);
	}
	
	
	/**
	 * Builds an instance from positional arguments: slot 0 is the body id, 1 the friendly name, 2
	 * the mak (these three pass through Runtime.toString), 3 the device type, which is cast and
	 * may be null.
	 */
	public static Object __hx_create(Array arr)
	{
		return new DeviceInfoImpl(haxe.lang.Runtime.toString(arr.__get(0)), haxe.lang.Runtime.toString(arr.__get(1)), haxe.lang.Runtime.toString(arr.__get(2)), (StreamingDeviceType) arr.__get(3));
	}
	
	
	/**
	 * Resets plain flags to false, the Object-typed three-state flags to null (not yet known) and
	 * the version numbers to 0 (unset), then stores the identity values.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_DeviceInfoImpl(DeviceInfoImpl impl, String bodyId, String friendlyName, String mak, StreamingDeviceType deviceType)
	{
		impl.mIsDvrAvailableOnAccount = null;
		impl.mSupportsWishlists = null;
		impl.mIsPvr = null;
		impl.mIsNetworkDvr = false;
		impl.mHasSoftTsn = false;
		impl.mIsAllowedToUploadRecordingsToCloud = false;
		impl.mIsDynamicRangeConversionSupported = false;
		impl.mIsDynamicRangeOutputSupported = false;
		impl.mSupportsReceivingBodyWake = false;
		impl.mDeviceIpStreamingConfig = null;
		impl.mSupportsDigitalVideoOutput = false;
		impl.mSupportsAnalogVideoOutput = false;
		impl.mDeviceGlobalData = null;
		impl.mSupportsWholeHome = false;
		impl.mSupportsTranscoding = false;
		impl.mSupportsLiveStreaming = false;
		impl.mSupportsCable = false;
		impl.mSupportsAntenna = false;
		impl.mIsLiveTVHost = false;
		impl.mServesHlsAdaptiveBitrateControl = false;
		impl.mServesHlsSessionsWithPreferredAudio = false;
		impl.mSupportsUhd = false;
		impl.mSupportsDolbyAtmosAudio = false;
		impl.mIsHeadless = false;
		impl.mSupportsOnePass = false;
		impl.mOnlySupportsStreamingOnePasses = false;
		impl.mHasThumbsOnRemote = false;
		// An empty array rather than null, so getRemoteButtonAvailability returns a list before
		// setRemoteButtonAvailability has run.
		impl.mDeviceRemoteButtons = new Array<DeviceRemoteButtons>(new DeviceRemoteButtons[]{});
		impl.mIsFeedItemFindSupported = false;
		// Null lets isDiskless tell a value never read apart from a stored false.
		impl.mIsDiskless = null;
		// -1 marks the tuner count as unknown; getTunerNumber queries the hardware caps only while
		// it holds this value, and setBodyFeatures writes 0 for TUNERLESS.
		impl.mTunerNumber = -1;
		impl.mBodyState = null;
		// 0 means unset; getBestMindVersion, getLocalMindVersion and
		// syncDeviceInfoWithDeviceContext treat 0 as missing and fall back to other sources.
		impl.mClientVersion = 0;
		impl.mServiceVersion = 0;
		impl.mLocalMindVersion = 0;
		impl.mBodyId = bodyId;
		impl.mFriendlyName = friendlyName;
		impl.mMak = mak;
		// A null device type defaults to STB, so a device created without a type counts as having
		// no soft TSN.
		if (deviceType != null)
		{
			impl.mDeviceType = deviceType;
		}
		else
		{
			impl.mDeviceType = StreamingDeviceType.STB;
		}
		
		// mDeviceType must already be assigned here because get_hasSoftTsn reads it. The list gets
		// exactly one entry: ShimUtil's UI streaming type for soft-TSN devices, its host type for
		// STB. getDeviceTypeForRequest hands out this same array.
		impl.mStreamingDeviceTypes = new Array<StreamingDeviceType>();
		impl.mStreamingDeviceTypes.push(impl.get_hasSoftTsn() ? ShimUtil.getStreamingDeviceTypeForUi() : ShimUtil.getStreamingDeviceTypeForHost());
		// Replaces the false stored above with the value derived from mDeviceType; this copy is
		// not recomputed afterwards, whereas get_hasSoftTsn derives it on every call.
		impl.mHasSoftTsn = impl.get_hasSoftTsn();
		// Replaces the null set earlier; the IP streaming getters and setters delegate to this
		// object without a null check, so it has to exist once construction ends.
		impl.mDeviceIpStreamingConfig = new DeviceIpStreamingConfigImpl();
	}
	
	
	/**
	 * Runtime metadata: the first five listed methods carry test_overridable and isTivoHH carries
	 * deprecated.
	 */
	public static Object __meta__ = new DynamicObject(new java.lang.String[]{ "fields" }, new java.lang.Object[]{ new DynamicObject(new java.lang.String[]{ "getCapabilityModel", "getFeatureAvailabilityModel", "getHardwareCapsModel", "getLocalMindHostModel", "isCurrentDevice", "isTivoHH" }, new java.lang.Object[]{ new DynamicObject(new java.lang.String[]{ "test_overridable" }, new java.lang.Object[]{ null }, new java.lang.String[]{  }, new double[]{  }), new DynamicObject(new java.lang.String[]{ "test_overridable" }, new java.lang.Object[]{ null }, new java.lang.String[]{  }, new double[]{  }), new DynamicObject(new java.lang.String[]{ "test_overridable" }, new java.lang.Object[]{ null }, new java.lang.String[]{  }, new double[]{  }), new DynamicObject(new java.lang.String[]{ "test_overridable" }, new java.lang.Object[]{ null }, new java.lang.String[]{  }, new double[]{  }), new DynamicObject(new java.lang.String[]{ "test_overridable" }, new java.lang.Object[]{ null }, new java.lang.String[]{  }, new double[]{  }), new DynamicObject(new java.lang.String[]{ "deprecated" }, new java.lang.Object[]{ null }, new java.lang.String[]{  }, new double[]{  }) }, new java.lang.String[]{  }, new double[]{  }) }, new java.lang.String[]{  }, new double[]{  });
	
	/**
	 * Prefix prepended to both messages that setBodyFeatures logs.
	 */
	public static String BUG_TAG = "Bug___511970";
	
	public static String CN = "DeviceInfoImpl";
	
	public static DebugEnv gDebugEnv = null;
	
	
	/**
	 * Refreshed from mDeviceGlobalData by getFeatureAvailability and checkFeatureRequirements on
	 * every call, so it holds whatever model the most recent of those calls saw.
	 */
	public IFeatureAvailabilityModel mFeatureAvailabilityModel;
	
	/**
	 * STB is the only value for which get_hasSoftTsn is false; any other value, including null set
	 * through __hx_setField, makes it true.
	 */
	public StreamingDeviceType mDeviceType;
	
	public Array<StreamingDeviceType> mStreamingDeviceTypes;
	
	/**
	 * Null until setBodyUiType. TIVOLITE turns off My Shows, recording, monitoring queries, second
	 * screen, command and control, favourites filtering and both watch-on-TV actions; a null type
	 * blocks none of these.
	 */
	public SupportedUiType mSupportedUiType;
	
	/**
	 * Three-state: null until get_isDvrAvailableOnAccount asks UserAccountInfoImpl, then the boxed
	 * answer it received.
	 */
	public Object mIsDvrAvailableOnAccount;
	
	/**
	 * Raised only by setBodyFeatures on NETWORK_PVR; read through get_isNetworkDvr, which decides
	 * most cloud-versus-local recording answers.
	 */
	public boolean mIsNetworkDvr;
	
	/**
	 * Copy of the soft-TSN test taken in the constructor; isStreamableChannelFilterEnabled reads
	 * this copy, the other queries call get_hasSoftTsn.
	 */
	public boolean mHasSoftTsn;
	
	/**
	 * Null until setMenuLanguageCapabilities builds it.
	 */
	public Array<ApplicationLanguage> mSupportedMenuLanguages;
	
	public int mClientVersion;
	
	public int mServiceVersion;
	
	/**
	 * Version reported by the local mind connection; setLocalMindVersion and
	 * syncDeviceInfoWithDeviceContext keep it aligned with the MrpcServiceManager context.
	 */
	public int mLocalMindVersion;
	
	public String mBodyId;
	
	public String mMak;
	
	public String mFriendlyName;
	
	/**
	 * Fallback used by getHostBodyId when the local mind host model supplies no id; setHostBodyId
	 * stores null for an empty string.
	 */
	public Id mHostBodyId;
	
	/**
	 * Null until setBodyFeatures sees PVR; canOnlyScheduleSingleRecordings reads it together with
	 * the UI type.
	 */
	public Object mIsPvr;
	
	public boolean mIsAllowedToUploadRecordingsToCloud;
	
	/**
	 * Set by setBodyState; hasFinishedGuidedSetup compares it with BodyState.ACTIVE for headless
	 * devices.
	 */
	public BodyState mBodyState;
	
	public int mTunerNumber;
	
	/**
	 * Null means unknown; setBodyFeatures stores true for DISKLESS, and isDiskless otherwise fills
	 * it from the capability model.
	 */
	public Object mIsDiskless;
	
	public boolean mIsFeedItemFindSupported;
	
	public Array<DeviceRemoteButtons> mDeviceRemoteButtons;
	
	/**
	 * Wishlist visibility cache filled by get_supportsWishlists; null until a capability model has
	 * answered.
	 */
	public Object mSupportsWishlists;
	
	public boolean mHasThumbsOnRemote;
	
	public boolean mOnlySupportsStreamingOnePasses;
	
	public boolean mSupportsOnePass;
	
	public boolean mIsHeadless;
	
	public boolean mSupportsDolbyAtmosAudio;
	
	public boolean mSupportsUhd;
	
	/**
	 * Null until setBodySupportedAudioOutputModes receives a non-null list.
	 */
	public Array<AudioOutputMode> mBodySupportedAudioOutputModes;
	
	public boolean mServesHlsSessionsWithPreferredAudio;
	
	public boolean mServesHlsAdaptiveBitrateControl;
	
	/**
	 * Null until setBodyHlsCapabilities receives a non-null list; the same array is also persisted
	 * per body.
	 */
	public Array<BodyHlsServingCapabilities> mBodyHlsCapabilities;
	
	public boolean mIsLiveTVHost;
	
	public boolean mSupportsLiveStreaming;
	
	public boolean mSupportsTranscoding;
	
	public boolean mSupportsWholeHome;
	
	public boolean mSupportsDigitalVideoOutput;
	
	public boolean mSupportsAnalogVideoOutput;
	
	/**
	 * Source of the capability, hardware, body config, feature status and local mind host models.
	 * Null until setDeviceGlobalData, and several getters dereference it directly, so it must be
	 * set before they are called.
	 */
	public DeviceGlobalDataModelInternal mDeviceGlobalData;
	
	public boolean mIsDynamicRangeOutputSupported;
	
	public boolean mIsDynamicRangeConversionSupported;
	
	public boolean mSupportsReceivingBodyWake;
	
	/**
	 * Created in the constructor; all IP linear, VOD and NPVR configuration calls forward to it.
	 */
	public DeviceIpStreamingConfig mDeviceIpStreamingConfig;
	
	public boolean mSupportsAntenna;
	
	public boolean mSupportsCable;
	
	
	/**
	 * Resolves a member name for the haxe.lang runtime. Field names return the current value,
	 * method names return a Closure bound to this instance, and the four property names
	 * supportsWishlists, hasSoftTsn, isDvrAvailableOnAccount and isNetworkDvr run their get_
	 * method. Names with no case here are passed to HxObject.
	 */
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mSupportsAntenna":
				return mSupportsAntenna;
			case "isLocalMindHostRemote":
				return new Closure(this, "isLocalMindHostRemote");
			case "isUdfBasedPgdSupported":
				return new Closure(this, "isUdfBasedPgdSupported");
			case "setSupportedVideoOutputs":
				return new Closure(this, "setSupportedVideoOutputs");
			case "mClientVersion":
				return mClientVersion;
			case "canGetSuggestions":
				return new Closure(this, "canGetSuggestions");
			case "getServiceVersion":
				return new Closure(this, "getServiceVersion");
			case "mSupportedMenuLanguages":
				return mSupportedMenuLanguages;
			case "shouldOmitChannelsWithNoStations":
				return new Closure(this, "shouldOmitChannelsWithNoStations");
			case "setBodyFeatures":
				return new Closure(this, "setBodyFeatures");
			case "isCallAheadPpvSupported":
				return new Closure(this, "isCallAheadPpvSupported");
			case "getHostBodyId":
				return new Closure(this, "getHostBodyId");
			case "hasCableCardSupport":
				return new Closure(this, "hasCableCardSupport");
			case "mTunerNumber":
				return mTunerNumber;
			case "get_supportsWishlists":
				return new Closure(this, "get_supportsWishlists");
			case "hasCloudScheduler":
				return new Closure(this, "hasCloudScheduler");
			case "mSupportsWishlists":
				return mSupportsWishlists;
			case "shouldAllowResumePlaybackInDisconnectedState":
				return new Closure(this, "shouldAllowResumePlaybackInDisconnectedState");
			case "setRemoteButtonAvailability":
				return new Closure(this, "setRemoteButtonAvailability");
			case "getSupportedPpvFeatureType":
				return new Closure(this, "getSupportedPpvFeatureType");
			case "supportsUploadingToCloud":
				return new Closure(this, "supportsUploadingToCloud");
			case "mHasThumbsOnRemote":
				return mHasThumbsOnRemote;
			case "getDeviceTypeForRequest":
				return new Closure(this, "getDeviceTypeForRequest");
			case "isAccountSupportsLinearStreaming":
				return new Closure(this, "isAccountSupportsLinearStreaming");
			case "getCapabilityModel":
				return new Closure(this, "getCapabilityModel");
			case "mDeviceGlobalData":
				return mDeviceGlobalData;
			case "mServiceVersion":
				return mServiceVersion;
			case "shouldShowMyShowsInDisconnectedState":
				return new Closure(this, "shouldShowMyShowsInDisconnectedState");
			case "hasFinishedGuidedSetup":
				return new Closure(this, "hasFinishedGuidedSetup");
			case "supportsIdResolveRecordingFilterSearch":
				return new Closure(this, "supportsIdResolveRecordingFilterSearch");
			case "supportsSeasonPassReordering":
				return new Closure(this, "supportsSeasonPassReordering");
			case "setBodyState":
				return new Closure(this, "setBodyState");
			case "supportShowDownloadList":
				return new Closure(this, "supportShowDownloadList");
			case "isSocuSupported":
				return new Closure(this, "isSocuSupported");
			case "supportsEnablingFeatureByFeatureStatus":
				return new Closure(this, "supportsEnablingFeatureByFeatureStatus");
			case "getDefaultMindVersion":
				return new Closure(this, "getDefaultMindVersion");
			case "shouldShowOnePassManagerInDisconnectedState":
				return new Closure(this, "shouldShowOnePassManagerInDisconnectedState");
			case "isFeedItemFindSupported":
				return new Closure(this, "isFeedItemFindSupported");
			case "supportsServingHlsSessionsWithPreferredAudio":
				return new Closure(this, "supportsServingHlsSessionsWithPreferredAudio");
			case "setFriendlyName":
				return new Closure(this, "setFriendlyName");
			case "mFriendlyName":
				return mFriendlyName;
			case "getMak":
				return new Closure(this, "getMak");
			case "isUhdSupported":
				return new Closure(this, "isUhdSupported");
			case "get_hasSoftTsn":
				return new Closure(this, "get_hasSoftTsn");
			case "mIsFeedItemFindSupported":
				return mIsFeedItemFindSupported;
			case "mDeviceRemoteButtons":
				return mDeviceRemoteButtons;
			case "canCreateOnePass":
				return new Closure(this, "canCreateOnePass");
			case "canWatchOnDevice":
				return new Closure(this, "canWatchOnDevice");
			case "setHostBodyId":
				return new Closure(this, "setHostBodyId");
			case "mIsDiskless":
				return mIsDiskless;
			case "mIsPvr":
				return mIsPvr;
			case "shouldCheckSignInEligibility":
				return new Closure(this, "shouldCheckSignInEligibility");
			case "mBodySupportedAudioOutputModes":
				return mBodySupportedAudioOutputModes;
			case "getTunerNumber":
				return new Closure(this, "getTunerNumber");
			case "getBestMindVersion":
				return new Closure(this, "getBestMindVersion");
			case "mBodyState":
				return mBodyState;
			case "isSecondScreenSupported":
				return new Closure(this, "isSecondScreenSupported");
			case "canSupportMyShows":
				return new Closure(this, "canSupportMyShows");
			case "setDeviceGlobalData":
				return new Closure(this, "setDeviceGlobalData");
			case "isDynamicRangeOutputSupported":
				return new Closure(this, "isDynamicRangeOutputSupported");
			case "supportsWatchOnTvActions":
				return new Closure(this, "supportsWatchOnTvActions");
			case "supportsCloudRecordings":
				return new Closure(this, "supportsCloudRecordings");
			case "supportsTrickplay":
				return new Closure(this, "supportsTrickplay");
			case "isWatchOnTVFromProviderSupported":
				return new Closure(this, "isWatchOnTVFromProviderSupported");
			case "shouldShowMyAppsInDisconnectedState":
				return new Closure(this, "shouldShowMyAppsInDisconnectedState");
			case "getBodyHlsCapabilities":
				return new Closure(this, "getBodyHlsCapabilities");
			case "isWatchLiveBroadcastOnTvActionSupported":
				return new Closure(this, "isWatchLiveBroadcastOnTvActionSupported");
			case "isFavoritesChannelFilterEnabled":
				return new Closure(this, "isFavoritesChannelFilterEnabled");
			case "requiresBodyIdForMindQueries":
				return new Closure(this, "requiresBodyIdForMindQueries");
			case "mHasSoftTsn":
				return mHasSoftTsn;
			case "shouldPresentCloudDiskMeter":
				return new Closure(this, "shouldPresentCloudDiskMeter");
			case "getFeatureAvailability":
				return new Closure(this, "getFeatureAvailability");
			case "shouldAllowSchedulingInDisconnectedState":
				return new Closure(this, "shouldAllowSchedulingInDisconnectedState");
			case "supportsSubscribedCollectionSearch":
				return new Closure(this, "supportsSubscribedCollectionSearch");
			case "isDiskless":
				return new Closure(this, "isDiskless");
			case "mSupportedUiType":
				return mSupportedUiType;
			case "mSupportsDigitalVideoOutput":
				return mSupportsDigitalVideoOutput;
			case "isCommandAndControlSupported":
				return new Closure(this, "isCommandAndControlSupported");
			case "mIsDynamicRangeOutputSupported":
				return mIsDynamicRangeOutputSupported;
			case "supportsServingHlsAdaptiveBitrateControl":
				return new Closure(this, "supportsServingHlsAdaptiveBitrateControl");
			case "getRemoteButtonAvailability":
				return new Closure(this, "getRemoteButtonAvailability");
			case "getClientVersion":
				return new Closure(this, "getClientVersion");
			case "isCurrentDevice":
				return new Closure(this, "isCurrentDevice");
			case "shouldEnforceLocationRestriction":
				return new Closure(this, "shouldEnforceLocationRestriction");
			case "setNpvrConfigurationList":
				return new Closure(this, "setNpvrConfigurationList");
			case "shouldUpdateMaxMindVersion":
				return new Closure(this, "shouldUpdateMaxMindVersion");
			case "supportsReorderFavoriteApps":
				return new Closure(this, "supportsReorderFavoriteApps");
			case "isTivoHH":
				return new Closure(this, "isTivoHH");
			case "mFeatureAvailabilityModel":
				return mFeatureAvailabilityModel;
			case "mLocalMindVersion":
				return mLocalMindVersion;
			// Property read runs the getter, which may cache the wishlist answer from the
			// capability model as a side effect.
			case "supportsWishlists":
				return get_supportsWishlists();
			case "mIsNetworkDvr":
				return mIsNetworkDvr;
			case "mBodyId":
				return mBodyId;
			case "mStreamingDeviceTypes":
				return mStreamingDeviceTypes;
			case "canRecord":
				return new Closure(this, "canRecord");
			case "hasSoftTsn":
				return get_hasSoftTsn();
			case "supportsToDoList":
				return new Closure(this, "supportsToDoList");
			case "mMak":
				return mMak;
			case "shouldUseMyShowsFolderDelete":
				return new Closure(this, "shouldUseMyShowsFolderDelete");
			case "hasThumbsOnRemote":
				return new Closure(this, "hasThumbsOnRemote");
			case "supportQuickTuneFromGuide":
				return new Closure(this, "supportQuickTuneFromGuide");
			case "isImpulsePpvSupported":
				return new Closure(this, "isImpulsePpvSupported");
			case "mDeviceIpStreamingConfig":
				return mDeviceIpStreamingConfig;
			case "setIpLinearConfigurationList":
				return new Closure(this, "setIpLinearConfigurationList");
			case "supportsDeviceOutOfHome":
				return new Closure(this, "supportsDeviceOutOfHome");
			case "supportsManualRecording":
				return new Closure(this, "supportsManualRecording");
			case "mDeviceType":
				return mDeviceType;
			case "supportsDirectlyUploadingLiveLogEvents":
				return new Closure(this, "supportsDirectlyUploadingLiveLogEvents");
			case "isDynamicRangeConversionSupported":
				return new Closure(this, "isDynamicRangeConversionSupported");
			case "hasCloudMyShows":
				return new Closure(this, "hasCloudMyShows");
			case "setIpVodConfigurationList":
				return new Closure(this, "setIpVodConfigurationList");
			case "supportsDigitalVideoOutputsOnly":
				return new Closure(this, "supportsDigitalVideoOutputsOnly");
			case "getBodyId":
				return new Closure(this, "getBodyId");
			case "shouldUpdateTsnLocale":
				return new Closure(this, "shouldUpdateTsnLocale");
			case "shouldPresentOTAChannelSettings":
				return new Closure(this, "shouldPresentOTAChannelSettings");
			case "setBodyUiType":
				return new Closure(this, "setBodyUiType");
			case "getUiMessageType":
				return new Closure(this, "getUiMessageType");
			case "getDefaultFirstScreen":
				return new Closure(this, "getDefaultFirstScreen");
			case "supportsFavoriteChannels":
				return new Closure(this, "supportsFavoriteChannels");
			case "getIpLinearCallbackSecond":
				return new Closure(this, "getIpLinearCallbackSecond");
			case "supportsIpLinearStreaming":
				return new Closure(this, "supportsIpLinearStreaming");
			case "isPurchasePinSupported":
				return new Closure(this, "isPurchasePinSupported");
			case "mSupportsAnalogVideoOutput":
				return mSupportsAnalogVideoOutput;
			case "mSupportsTranscoding":
				return mSupportsTranscoding;
			case "supportsManagingOnePasses":
				return new Closure(this, "supportsManagingOnePasses");
			case "mServesHlsSessionsWithPreferredAudio":
				return mServesHlsSessionsWithPreferredAudio;
			case "mOnlySupportsStreamingOnePasses":
				return mOnlySupportsStreamingOnePasses;
			case "setLocalMindVersion":
				return new Closure(this, "setLocalMindVersion");
			case "shouldAdjustStreamingResourcesOnConnection":
				return new Closure(this, "shouldAdjustStreamingResourcesOnConnection");
			case "setBodyHlsCapabilities":
				return new Closure(this, "setBodyHlsCapabilities");
			case "getLocalMindHostModel":
				return new Closure(this, "getLocalMindHostModel");
			case "supportsReceivingBodyWake":
				return new Closure(this, "supportsReceivingBodyWake");
			case "shouldShowGuideInPlayer":
				return new Closure(this, "shouldShowGuideInPlayer");
			case "supportsRecordingHistory":
				return new Closure(this, "supportsRecordingHistory");
			case "canOnlyScheduleSingleRecordings":
				return new Closure(this, "canOnlyScheduleSingleRecordings");
			case "mSupportsLiveStreaming":
				return mSupportsLiveStreaming;
			case "mSupportsDolbyAtmosAudio":
				return mSupportsDolbyAtmosAudio;
			case "supportsRecentActivity":
				return new Closure(this, "supportsRecentActivity");
			case "supportsTranscoding":
				return new Closure(this, "supportsTranscoding");
			case "getSupportedMenuLanguages":
				return new Closure(this, "getSupportedMenuLanguages");
			case "hasConnectedHost":
				return new Closure(this, "hasConnectedHost");
			case "canDownload":
				return new Closure(this, "canDownload");
			case "setBodySupportedAudioOutputModes":
				return new Closure(this, "setBodySupportedAudioOutputModes");
			case "setVideoCapabilities":
				return new Closure(this, "setVideoCapabilities");
			case "supportsModifyingVideoProviderList":
				return new Closure(this, "supportsModifyingVideoProviderList");
			case "canRecordInPast":
				return new Closure(this, "canRecordInPast");
			case "supportsRecordingFilterStore":
				return new Closure(this, "supportsRecordingFilterStore");
			case "shouldFetchHostBodyId":
				return new Closure(this, "shouldFetchHostBodyId");
			case "mSupportsUhd":
				return mSupportsUhd;
			case "showTabsInWatchOverlayDialog":
				return new Closure(this, "showTabsInWatchOverlayDialog");
			case "setWakeOnLanCapabilities":
				return new Closure(this, "setWakeOnLanCapabilities");
			case "supportsMonitoringQueries":
				return new Closure(this, "supportsMonitoringQueries");
			case "shouldShowHostInformation":
				return new Closure(this, "shouldShowHostInformation");
			case "isStreamableChannelFilterEnabled":
				return new Closure(this, "isStreamableChannelFilterEnabled");
			case "isMenuItemDisplayEnabled":
				return new Closure(this, "isMenuItemDisplayEnabled");
			// Property read may ask UserAccountInfoImpl and cache its answer.
			case "isDvrAvailableOnAccount":
				return get_isDvrAvailableOnAccount();
			case "supportsRemoteTivoTvApp":
				return new Closure(this, "supportsRemoteTivoTvApp");
			case "mServesHlsAdaptiveBitrateControl":
				return mServesHlsAdaptiveBitrateControl;
			case "setIpLinearCallbackSecond":
				return new Closure(this, "setIpLinearCallbackSecond");
			case "mIsLiveTVHost":
				return mIsLiveTVHost;
			case "mIsDvrAvailableOnAccount":
				return mIsDvrAvailableOnAccount;
			case "shouldShowGuideInDisconnectedState":
				return new Closure(this, "shouldShowGuideInDisconnectedState");
			case "shouldMenuScreenItemsShowDisconnectedStateNotifications":
				return new Closure(this, "shouldMenuScreenItemsShowDisconnectedStateNotifications");
			case "shouldPresentCloudUIOptions":
				return new Closure(this, "shouldPresentCloudUIOptions");
			case "mSupportsCable":
				return mSupportsCable;
			case "checkFeatureRequirements":
				return new Closure(this, "checkFeatureRequirements");
			case "hasOnlyCloudMyShows":
				return new Closure(this, "hasOnlyCloudMyShows");
			case "mIsDynamicRangeConversionSupported":
				return mIsDynamicRangeConversionSupported;
			case "supportsDeviceFilterInVodBrowse":
				return new Closure(this, "supportsDeviceFilterInVodBrowse");
			case "isVoiceControlSupported":
				return new Closure(this, "isVoiceControlSupported");
			case "isTunerless":
				return new Closure(this, "isTunerless");
			case "getHardwareCapsModel":
				return new Closure(this, "getHardwareCapsModel");
			case "getFeatureAvailabilityModel":
				return new Closure(this, "getFeatureAvailabilityModel");
			case "mSupportsWholeHome":
				return mSupportsWholeHome;
			case "isEasMandatory":
				return new Closure(this, "isEasMandatory");
			case "mSupportsOnePass":
				return mSupportsOnePass;
			case "isDolbyAtmosSupported":
				return new Closure(this, "isDolbyAtmosSupported");
			case "isNetworkDvr":
				return get_isNetworkDvr();
			case "shouldPresentMyShowsCustomizationSettings":
				return new Closure(this, "shouldPresentMyShowsCustomizationSettings");
			case "mBodyHlsCapabilities":
				return mBodyHlsCapabilities;
			case "mSupportsReceivingBodyWake":
				return mSupportsReceivingBodyWake;
			case "mIsHeadless":
				return mIsHeadless;
			case "mIsAllowedToUploadRecordingsToCloud":
				return mIsAllowedToUploadRecordingsToCloud;
			case "setMenuLanguageCapabilities":
				return new Closure(this, "setMenuLanguageCapabilities");
			case "shouldSupportStandaloneDiagnosticLogger":
				return new Closure(this, "shouldSupportStandaloneDiagnosticLogger");
			case "getAnalyticsMode":
				return new Closure(this, "getAnalyticsMode");
			case "supportsPreResolvingOptimizingQueries":
				return new Closure(this, "supportsPreResolvingOptimizingQueries");
			case "isMenuItemEnabled":
				return new Closure(this, "isMenuItemEnabled");
			case "shouldUpdateTimezone":
				return new Closure(this, "shouldUpdateTimezone");
			case "shouldShowLiveTvInDisconnectedState":
				return new Closure(this, "shouldShowLiveTvInDisconnectedState");
			case "syncDeviceInfoWithDeviceContext":
				return new Closure(this, "syncDeviceInfoWithDeviceContext");
			case "getIpStreamingConfig":
				return new Closure(this, "getIpStreamingConfig");
			case "get_isNetworkDvr":
				return new Closure(this, "get_isNetworkDvr");
			case "requiresEnforcingEntitlements":
				return new Closure(this, "requiresEnforcingEntitlements");
			case "supportsLocalRecordings":
				return new Closure(this, "supportsLocalRecordings");
			case "hasLocalmind":
				return new Closure(this, "hasLocalmind");
			case "shouldFallbackToDefaultChannelLineupInRequests":
				return new Closure(this, "shouldFallbackToDefaultChannelLineupInRequests");
			case "getDefaultGuideChannelFilterType":
				return new Closure(this, "getDefaultGuideChannelFilterType");
			case "supportsLiveStreaming":
				return new Closure(this, "supportsLiveStreaming");
			case "canPermanentlyDeleteRecordings":
				return new Closure(this, "canPermanentlyDeleteRecordings");
			case "getLocalMindVersion":
				return new Closure(this, "getLocalMindVersion");
			case "getFriendlyName":
				return new Closure(this, "getFriendlyName");
			case "get_isDvrAvailableOnAccount":
				return new Closure(this, "get_isDvrAvailableOnAccount");
			case "mHostBodyId":
				return mHostBodyId;
			case "shouldUseDeviceCert":
				return new Closure(this, "shouldUseDeviceCert");
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override
	public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties)
	{
		switch (field)
		{
			case "mClientVersion":
				return mClientVersion;
			case "mTunerNumber":
				return mTunerNumber;
			case "mSupportsWishlists":
				return haxe.lang.Runtime.toDouble(mSupportsWishlists);
			case "mServiceVersion":
				return mServiceVersion;
			case "mIsDiskless":
				return haxe.lang.Runtime.toDouble(mIsDiskless);
			case "mIsPvr":
				return haxe.lang.Runtime.toDouble(mIsPvr);
			case "mLocalMindVersion":
				return mLocalMindVersion;
			case "mIsDvrAvailableOnAccount":
				return haxe.lang.Runtime.toDouble(mIsDvrAvailableOnAccount);
			default:
				break;
		}
		return super.__hx_getField_f(field, throwErrors, handleProperties);
	}
	
	
	/**
	 * Appends this class's field and property names, then lets HxObject add its own, so the
	 * caller's array covers both levels.
	 */
	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mIsDvrAvailableOnAccount");
		baseArr.push("isDvrAvailableOnAccount");
		baseArr.push("mStreamingDeviceTypes");
		baseArr.push("supportsWishlists");
		baseArr.push("mSupportedUiType");
		baseArr.push("mFeatureAvailabilityModel");
		baseArr.push("mSupportsWishlists");
		baseArr.push("mIsPvr");
		baseArr.push("mIsNetworkDvr");
		baseArr.push("mDeviceType");
		baseArr.push("mHasSoftTsn");
		baseArr.push("hasSoftTsn");
		baseArr.push("mSupportedMenuLanguages");
		baseArr.push("isNetworkDvr");
		baseArr.push("mIsAllowedToUploadRecordingsToCloud");
		baseArr.push("mIsDynamicRangeConversionSupported");
		baseArr.push("mIsDynamicRangeOutputSupported");
		baseArr.push("mSupportsReceivingBodyWake");
		baseArr.push("mDeviceIpStreamingConfig");
		baseArr.push("mSupportsDigitalVideoOutput");
		baseArr.push("mSupportsAnalogVideoOutput");
		baseArr.push("mDeviceGlobalData");
		baseArr.push("mSupportsWholeHome");
		baseArr.push("mSupportsTranscoding");
		baseArr.push("mSupportsLiveStreaming");
		baseArr.push("mSupportsCable");
		baseArr.push("mSupportsAntenna");
		baseArr.push("mIsLiveTVHost");
		baseArr.push("mServesHlsAdaptiveBitrateControl");
		baseArr.push("mServesHlsSessionsWithPreferredAudio");
		baseArr.push("mSupportsUhd");
		baseArr.push("mSupportsDolbyAtmosAudio");
		baseArr.push("mIsHeadless");
		baseArr.push("mSupportsOnePass");
		baseArr.push("mOnlySupportsStreamingOnePasses");
		baseArr.push("mHasThumbsOnRemote");
		baseArr.push("mDeviceRemoteButtons");
		baseArr.push("mBodySupportedAudioOutputModes");
		baseArr.push("mBodyHlsCapabilities");
		baseArr.push("mIsFeedItemFindSupported");
		baseArr.push("mIsDiskless");
		baseArr.push("mTunerNumber");
		baseArr.push("mBodyState");
		baseArr.push("mClientVersion");
		baseArr.push("mServiceVersion");
		baseArr.push("mLocalMindVersion");
		baseArr.push("mMak");
		baseArr.push("mFriendlyName");
		baseArr.push("mHostBodyId");
		baseArr.push("mBodyId");
		super.__hx_getFields(baseArr);
	}
	
	
	/**
	 * Calls a method by name with arguments taken by position from dynargs. Methods with a result
	 * return it directly; void methods break out of the switch and return null; unknown names set
	 * callSuper so HxObject handles them.
	 */
	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		boolean callSuper = false;
		switch (field)
		{
			case "isLocalMindHostRemote":
				return isLocalMindHostRemote();
			case "isUdfBasedPgdSupported":
				return isUdfBasedPgdSupported();
			case "setSupportedVideoOutputs":
				setSupportedVideoOutputs((Array) dynargs.__get(0));
				break;
			case "canGetSuggestions":
				return canGetSuggestions();
			case "getServiceVersion":
				return getServiceVersion();
			case "shouldOmitChannelsWithNoStations":
				return shouldOmitChannelsWithNoStations();
			case "setBodyFeatures":
				setBodyFeatures((Array) dynargs.__get(0));
				break;
			case "isCallAheadPpvSupported":
				return isCallAheadPpvSupported();
			case "getHostBodyId":
				return getHostBodyId();
			case "hasCableCardSupport":
				return hasCableCardSupport();
			case "get_supportsWishlists":
				return get_supportsWishlists();
			case "hasCloudScheduler":
				return hasCloudScheduler();
			case "shouldAllowResumePlaybackInDisconnectedState":
				return shouldAllowResumePlaybackInDisconnectedState();
			case "setRemoteButtonAvailability":
				setRemoteButtonAvailability((Array) dynargs.__get(0));
				break;
			case "getSupportedPpvFeatureType":
				return getSupportedPpvFeatureType();
			case "supportsUploadingToCloud":
				return supportsUploadingToCloud();
			case "getDeviceTypeForRequest":
				return getDeviceTypeForRequest((ITrioObject) dynargs.__get(0));
			case "isAccountSupportsLinearStreaming":
				return isAccountSupportsLinearStreaming();
			case "getCapabilityModel":
				return getCapabilityModel();
			case "shouldShowMyShowsInDisconnectedState":
				return shouldShowMyShowsInDisconnectedState();
			case "hasFinishedGuidedSetup":
				return hasFinishedGuidedSetup();
			case "supportsIdResolveRecordingFilterSearch":
				return supportsIdResolveRecordingFilterSearch();
			case "supportsSeasonPassReordering":
				return supportsSeasonPassReordering();
			case "setBodyState":
				setBodyState((BodyState) dynargs.__get(0));
				break;
			case "supportShowDownloadList":
				return supportShowDownloadList();
			case "isSocuSupported":
				return isSocuSupported();
			case "supportsEnablingFeatureByFeatureStatus":
				return supportsEnablingFeatureByFeatureStatus();
			case "getDefaultMindVersion":
				return getDefaultMindVersion();
			case "shouldShowOnePassManagerInDisconnectedState":
				return shouldShowOnePassManagerInDisconnectedState();
			case "isFeedItemFindSupported":
				return isFeedItemFindSupported();
			case "supportsServingHlsSessionsWithPreferredAudio":
				return supportsServingHlsSessionsWithPreferredAudio();
			case "setFriendlyName":
				setFriendlyName(haxe.lang.Runtime.toString(dynargs.__get(0)));
				break;
			case "getMak":
				return getMak();
			case "isUhdSupported":
				return isUhdSupported();
			case "get_hasSoftTsn":
				return get_hasSoftTsn();
			case "canCreateOnePass":
				return canCreateOnePass();
			case "canWatchOnDevice":
				return canWatchOnDevice();
			case "setHostBodyId":
				setHostBodyId(haxe.lang.Runtime.toString(dynargs.__get(0)));
				break;
			case "shouldCheckSignInEligibility":
				return shouldCheckSignInEligibility();
			case "getTunerNumber":
				return getTunerNumber();
			case "getBestMindVersion":
				return getBestMindVersion();
			case "isSecondScreenSupported":
				return isSecondScreenSupported();
			case "canSupportMyShows":
				return canSupportMyShows();
			case "setDeviceGlobalData":
				setDeviceGlobalData((DeviceGlobalDataModelInternal) dynargs.__get(0));
				break;
			case "isDynamicRangeOutputSupported":
				return isDynamicRangeOutputSupported();
			case "supportsWatchOnTvActions":
				return supportsWatchOnTvActions();
			case "supportsCloudRecordings":
				return supportsCloudRecordings();
			case "supportsTrickplay":
				return supportsTrickplay();
			case "isWatchOnTVFromProviderSupported":
				return isWatchOnTVFromProviderSupported();
			case "shouldShowMyAppsInDisconnectedState":
				return shouldShowMyAppsInDisconnectedState();
			case "getBodyHlsCapabilities":
				return getBodyHlsCapabilities();
			case "isWatchLiveBroadcastOnTvActionSupported":
				return isWatchLiveBroadcastOnTvActionSupported();
			case "isFavoritesChannelFilterEnabled":
				return isFavoritesChannelFilterEnabled();
			case "requiresBodyIdForMindQueries":
				return requiresBodyIdForMindQueries();
			case "shouldPresentCloudDiskMeter":
				return shouldPresentCloudDiskMeter();
			case "getFeatureAvailability":
				return getFeatureAvailability();
			case "shouldAllowSchedulingInDisconnectedState":
				return shouldAllowSchedulingInDisconnectedState();
			case "supportsSubscribedCollectionSearch":
				return supportsSubscribedCollectionSearch();
			case "isDiskless":
				return isDiskless();
			case "isCommandAndControlSupported":
				return isCommandAndControlSupported();
			case "supportsServingHlsAdaptiveBitrateControl":
				return supportsServingHlsAdaptiveBitrateControl();
			case "getRemoteButtonAvailability":
				return getRemoteButtonAvailability();
			case "getClientVersion":
				return getClientVersion();
			case "isCurrentDevice":
				return isCurrentDevice(haxe.lang.Runtime.toString(dynargs.__get(0)));
			case "shouldEnforceLocationRestriction":
				return shouldEnforceLocationRestriction();
			case "setNpvrConfigurationList":
				setNpvrConfigurationList((NpvrConfigurationList) dynargs.__get(0));
				break;
			case "shouldUpdateMaxMindVersion":
				return shouldUpdateMaxMindVersion();
			case "supportsReorderFavoriteApps":
				return supportsReorderFavoriteApps();
			case "isTivoHH":
				return isTivoHH();
			case "canRecord":
				return canRecord();
			case "supportsToDoList":
				return supportsToDoList();
			case "shouldUseMyShowsFolderDelete":
				return shouldUseMyShowsFolderDelete();
			case "hasThumbsOnRemote":
				return hasThumbsOnRemote();
			case "supportQuickTuneFromGuide":
				return supportQuickTuneFromGuide();
			case "isImpulsePpvSupported":
				return isImpulsePpvSupported();
			case "setIpLinearConfigurationList":
				setIpLinearConfigurationList((IpLinearConfigurationList) dynargs.__get(0));
				break;
			case "supportsDeviceOutOfHome":
				return supportsDeviceOutOfHome();
			case "supportsManualRecording":
				return supportsManualRecording();
			case "supportsDirectlyUploadingLiveLogEvents":
				return supportsDirectlyUploadingLiveLogEvents();
			case "isDynamicRangeConversionSupported":
				return isDynamicRangeConversionSupported();
			case "hasCloudMyShows":
				return hasCloudMyShows();
			case "setIpVodConfigurationList":
				setIpVodConfigurationList((IpVodConfigurationList) dynargs.__get(0));
				break;
			case "supportsDigitalVideoOutputsOnly":
				return supportsDigitalVideoOutputsOnly();
			case "getBodyId":
				return getBodyId();
			case "shouldUpdateTsnLocale":
				return shouldUpdateTsnLocale();
			case "shouldPresentOTAChannelSettings":
				return shouldPresentOTAChannelSettings();
			case "setBodyUiType":
				setBodyUiType((SupportedUiType) dynargs.__get(0));
				break;
			case "getUiMessageType":
				return getUiMessageType();
			case "getDefaultFirstScreen":
				return getDefaultFirstScreen();
			case "supportsFavoriteChannels":
				return supportsFavoriteChannels();
			case "getIpLinearCallbackSecond":
				return getIpLinearCallbackSecond();
			case "supportsIpLinearStreaming":
				return supportsIpLinearStreaming();
			case "isPurchasePinSupported":
				return isPurchasePinSupported();
			case "supportsManagingOnePasses":
				return supportsManagingOnePasses();
			case "setLocalMindVersion":
				// Two arguments: slot 0 goes through Runtime.toInt, slot 1 is cast to Device; the
				// int result is boxed on return.
				return setLocalMindVersion(haxe.lang.Runtime.toInt(dynargs.__get(0)), (Device) dynargs.__get(1));
			case "shouldAdjustStreamingResourcesOnConnection":
				return shouldAdjustStreamingResourcesOnConnection();
			case "setBodyHlsCapabilities":
				setBodyHlsCapabilities((Array) dynargs.__get(0));
				break;
			case "getLocalMindHostModel":
				return getLocalMindHostModel();
			case "supportsReceivingBodyWake":
				return supportsReceivingBodyWake();
			case "shouldShowGuideInPlayer":
				return shouldShowGuideInPlayer();
			case "supportsRecordingHistory":
				return supportsRecordingHistory();
			case "canOnlyScheduleSingleRecordings":
				return canOnlyScheduleSingleRecordings();
			case "supportsRecentActivity":
				return supportsRecentActivity();
			case "supportsTranscoding":
				return supportsTranscoding();
			case "getSupportedMenuLanguages":
				return getSupportedMenuLanguages();
			case "hasConnectedHost":
				return hasConnectedHost();
			case "canDownload":
				return canDownload();
			case "setBodySupportedAudioOutputModes":
				setBodySupportedAudioOutputModes((Array) dynargs.__get(0));
				break;
			case "setVideoCapabilities":
				setVideoCapabilities((VideoCapabilities) dynargs.__get(0));
				break;
			case "supportsModifyingVideoProviderList":
				return supportsModifyingVideoProviderList();
			case "canRecordInPast":
				return canRecordInPast();
			case "supportsRecordingFilterStore":
				return supportsRecordingFilterStore();
			case "shouldFetchHostBodyId":
				return shouldFetchHostBodyId();
			case "showTabsInWatchOverlayDialog":
				return showTabsInWatchOverlayDialog();
			case "setWakeOnLanCapabilities":
				setWakeOnLanCapabilities(haxe.lang.Runtime.toBool(dynargs.__get(0)));
				break;
			case "supportsMonitoringQueries":
				return supportsMonitoringQueries();
			case "shouldShowHostInformation":
				return shouldShowHostInformation();
			case "isStreamableChannelFilterEnabled":
				return isStreamableChannelFilterEnabled();
			case "isMenuItemDisplayEnabled":
				return isMenuItemDisplayEnabled((NavigationMenuItemType) dynargs.__get(0));
			case "supportsRemoteTivoTvApp":
				return supportsRemoteTivoTvApp();
			case "setIpLinearCallbackSecond":
				setIpLinearCallbackSecond((CallbackSeconds) dynargs.__get(0));
				break;
			case "shouldShowGuideInDisconnectedState":
				return shouldShowGuideInDisconnectedState();
			case "shouldMenuScreenItemsShowDisconnectedStateNotifications":
				return shouldMenuScreenItemsShowDisconnectedStateNotifications();
			case "shouldPresentCloudUIOptions":
				return shouldPresentCloudUIOptions();
			case "checkFeatureRequirements":
				return checkFeatureRequirements((FeatureAvailabilityRequirementEnum) dynargs.__get(0));
			case "hasOnlyCloudMyShows":
				return hasOnlyCloudMyShows();
			case "supportsDeviceFilterInVodBrowse":
				return supportsDeviceFilterInVodBrowse();
			case "isVoiceControlSupported":
				return isVoiceControlSupported();
			case "isTunerless":
				return isTunerless();
			case "getHardwareCapsModel":
				return getHardwareCapsModel();
			case "getFeatureAvailabilityModel":
				return getFeatureAvailabilityModel();
			case "isEasMandatory":
				return isEasMandatory();
			case "isDolbyAtmosSupported":
				return isDolbyAtmosSupported();
			case "shouldPresentMyShowsCustomizationSettings":
				return shouldPresentMyShowsCustomizationSettings();
			case "setMenuLanguageCapabilities":
				setMenuLanguageCapabilities((Array) dynargs.__get(0));
				break;
			case "shouldSupportStandaloneDiagnosticLogger":
				return shouldSupportStandaloneDiagnosticLogger();
			case "getAnalyticsMode":
				return getAnalyticsMode();
			case "supportsPreResolvingOptimizingQueries":
				return supportsPreResolvingOptimizingQueries();
			case "isMenuItemEnabled":
				return isMenuItemEnabled((NavigationMenuItemType) dynargs.__get(0));
			case "shouldUpdateTimezone":
				return shouldUpdateTimezone();
			case "shouldShowLiveTvInDisconnectedState":
				return shouldShowLiveTvInDisconnectedState();
			case "syncDeviceInfoWithDeviceContext":
				syncDeviceInfoWithDeviceContext();
				break;
			case "getIpStreamingConfig":
				return getIpStreamingConfig();
			case "get_isNetworkDvr":
				return get_isNetworkDvr();
			case "requiresEnforcingEntitlements":
				return requiresEnforcingEntitlements();
			case "supportsLocalRecordings":
				return supportsLocalRecordings();
			case "hasLocalmind":
				return hasLocalmind();
			case "shouldFallbackToDefaultChannelLineupInRequests":
				return shouldFallbackToDefaultChannelLineupInRequests();
			case "getDefaultGuideChannelFilterType":
				return getDefaultGuideChannelFilterType();
			case "supportsLiveStreaming":
				return supportsLiveStreaming();
			case "canPermanentlyDeleteRecordings":
				return canPermanentlyDeleteRecordings();
			case "getLocalMindVersion":
				return getLocalMindVersion();
			case "getFriendlyName":
				return getFriendlyName();
			case "get_isDvrAvailableOnAccount":
				return get_isDvrAvailableOnAccount();
			case "shouldUseDeviceCert":
				return shouldUseDeviceCert();
			default:
				callSuper = true;
				break;
		}
		if (callSuper)
		{
			return super.__hx_invokeField(field, dynargs);
		}
		return null;
	}
	
	
	/**
	 * Writes a field by name, converting with toBool, toInt or toString or casting object types,
	 * and returns the value as passed in rather than the converted one. Property names such as
	 * hasSoftTsn have no case and go to HxObject.
	 */
	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mSupportsAntenna":
				mSupportsAntenna = haxe.lang.Runtime.toBool(value);
				return value;
			case "mClientVersion":
				mClientVersion = haxe.lang.Runtime.toInt(value);
				return value;
			case "mSupportedMenuLanguages":
				mSupportedMenuLanguages = (Array) value;
				return value;
			case "mTunerNumber":
				mTunerNumber = haxe.lang.Runtime.toInt(value);
				return value;
			// The three-state flags store the raw value, so null can be written back to make the
			// value unknown again and force the lazy getters to ask once more.
			case "mSupportsWishlists":
				mSupportsWishlists = value;
				return value;
			case "mHasThumbsOnRemote":
				mHasThumbsOnRemote = haxe.lang.Runtime.toBool(value);
				return value;
			case "mDeviceGlobalData":
				mDeviceGlobalData = (DeviceGlobalDataModelInternal) value;
				return value;
			case "mServiceVersion":
				mServiceVersion = haxe.lang.Runtime.toInt(value);
				return value;
			case "mFriendlyName":
				mFriendlyName = haxe.lang.Runtime.toString(value);
				return value;
			case "mIsFeedItemFindSupported":
				mIsFeedItemFindSupported = haxe.lang.Runtime.toBool(value);
				return value;
			case "mDeviceRemoteButtons":
				mDeviceRemoteButtons = (Array) value;
				return value;
			case "mIsDiskless":
				mIsDiskless = value;
				return value;
			case "mIsPvr":
				mIsPvr = value;
				return value;
			case "mBodySupportedAudioOutputModes":
				mBodySupportedAudioOutputModes = (Array) value;
				return value;
			case "mBodyState":
				mBodyState = (BodyState) value;
				return value;
			case "mHasSoftTsn":
				mHasSoftTsn = haxe.lang.Runtime.toBool(value);
				return value;
			case "mSupportedUiType":
				mSupportedUiType = (SupportedUiType) value;
				return value;
			case "mSupportsDigitalVideoOutput":
				mSupportsDigitalVideoOutput = haxe.lang.Runtime.toBool(value);
				return value;
			case "mIsDynamicRangeOutputSupported":
				mIsDynamicRangeOutputSupported = haxe.lang.Runtime.toBool(value);
				return value;
			case "mFeatureAvailabilityModel":
				mFeatureAvailabilityModel = (IFeatureAvailabilityModel) value;
				return value;
			case "mLocalMindVersion":
				mLocalMindVersion = haxe.lang.Runtime.toInt(value);
				return value;
			case "mIsNetworkDvr":
				mIsNetworkDvr = haxe.lang.Runtime.toBool(value);
				return value;
			case "mBodyId":
				mBodyId = haxe.lang.Runtime.toString(value);
				return value;
			case "mStreamingDeviceTypes":
				mStreamingDeviceTypes = (Array) value;
				return value;
			case "mMak":
				mMak = haxe.lang.Runtime.toString(value);
				return value;
			case "mDeviceIpStreamingConfig":
				mDeviceIpStreamingConfig = (DeviceIpStreamingConfig) value;
				return value;
			case "mDeviceType":
				mDeviceType = (StreamingDeviceType) value;
				return value;
			case "mSupportsAnalogVideoOutput":
				mSupportsAnalogVideoOutput = haxe.lang.Runtime.toBool(value);
				return value;
			case "mSupportsTranscoding":
				mSupportsTranscoding = haxe.lang.Runtime.toBool(value);
				return value;
			case "mServesHlsSessionsWithPreferredAudio":
				mServesHlsSessionsWithPreferredAudio = haxe.lang.Runtime.toBool(value);
				return value;
			case "mOnlySupportsStreamingOnePasses":
				mOnlySupportsStreamingOnePasses = haxe.lang.Runtime.toBool(value);
				return value;
			case "mSupportsLiveStreaming":
				mSupportsLiveStreaming = haxe.lang.Runtime.toBool(value);
				return value;
			case "mSupportsDolbyAtmosAudio":
				mSupportsDolbyAtmosAudio = haxe.lang.Runtime.toBool(value);
				return value;
			case "mSupportsUhd":
				mSupportsUhd = haxe.lang.Runtime.toBool(value);
				return value;
			case "mServesHlsAdaptiveBitrateControl":
				mServesHlsAdaptiveBitrateControl = haxe.lang.Runtime.toBool(value);
				return value;
			case "mIsLiveTVHost":
				mIsLiveTVHost = haxe.lang.Runtime.toBool(value);
				return value;
			case "mIsDvrAvailableOnAccount":
				mIsDvrAvailableOnAccount = value;
				return value;
			case "mSupportsCable":
				mSupportsCable = haxe.lang.Runtime.toBool(value);
				return value;
			case "mIsDynamicRangeConversionSupported":
				mIsDynamicRangeConversionSupported = haxe.lang.Runtime.toBool(value);
				return value;
			case "mSupportsWholeHome":
				mSupportsWholeHome = haxe.lang.Runtime.toBool(value);
				return value;
			case "mSupportsOnePass":
				mSupportsOnePass = haxe.lang.Runtime.toBool(value);
				return value;
			case "mBodyHlsCapabilities":
				mBodyHlsCapabilities = (Array) value;
				return value;
			case "mSupportsReceivingBodyWake":
				mSupportsReceivingBodyWake = haxe.lang.Runtime.toBool(value);
				return value;
			case "mIsHeadless":
				mIsHeadless = haxe.lang.Runtime.toBool(value);
				return value;
			case "mIsAllowedToUploadRecordingsToCloud":
				mIsAllowedToUploadRecordingsToCloud = haxe.lang.Runtime.toBool(value);
				return value;
			case "mHostBodyId":
				mHostBodyId = (Id) value;
				return value;
			default:
				break;
		}
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	/**
	 * Numeric write path: int fields truncate the double by cast, so 3.9 becomes 3 and -1.5
	 * becomes -1, while the Object-typed flags store the boxed double itself.
	 */
	@Override
	public double __hx_setField_f(String field, double value, boolean handleProperties)
	{
		switch (field)
		{
			case "mClientVersion":
				mClientVersion = (int) value;
				return value;
			case "mTunerNumber":
				mTunerNumber = (int) value;
				return value;
			case "mSupportsWishlists":
				mSupportsWishlists = value;
				return value;
			case "mServiceVersion":
				mServiceVersion = (int) value;
				return value;
			case "mIsDiskless":
				mIsDiskless = value;
				return value;
			case "mIsPvr":
				mIsPvr = value;
				return value;
			case "mLocalMindVersion":
				mLocalMindVersion = (int) value;
				return value;
			case "mIsDvrAvailableOnAccount":
				mIsDvrAvailableOnAccount = value;
				return value;
			default:
				break;
		}
		return super.__hx_setField_f(field, value, handleProperties);
	}
	
	
	/**
	 * Sets the local mind version and syncs with the device context if the device is the current one
	 */
	@Override
	public int setLocalMindVersion(int version, Device device)
	{
		// Stored before syncing so the sync sees it: a positive version on the current device is
		// pushed into the MrpcServiceManager context, while 0 lets the sync pull the context's
		// local version instead, so the returned value can differ from the argument.
		this.mLocalMindVersion = version;
		// A null device skips the sync, and only the field changes.
		if (device != null && this.isCurrentDevice(device.getBodyId()))
		{
			this.syncDeviceInfoWithDeviceContext();
		}
		
		return this.mLocalMindVersion;
	}
	
	
	/**
	 * Sets host body id; an empty id clears it.
	 */
	@Override
	public void setHostBodyId(String bodyId)
	{
		// A non-empty string is wrapped in a new Id; getHostBodyId turns it back into a string
		// when the host model offers no default body id.
		if (StringExtensions.isEmpty(bodyId))
		{
			this.mHostBodyId = null;
		}
		else
		{
			this.mHostBodyId = new Id(haxe.lang.Runtime.toString(bodyId));
		}
		
	}
	
	
	/**
	 * Sets audio modes for body
	 */
	@Override
	public void setBodySupportedAudioOutputModes(Array<AudioOutputMode> modes)
	{
		// A null list leaves both the previous modes and the Dolby Atmos flag untouched.
		if (modes != null)
		{
			this.mBodySupportedAudioOutputModes = modes;
			int i = 0;
			Array<AudioOutputMode> supportedModes = this.mBodySupportedAudioOutputModes;
			// The Dolby Atmos flag is only raised here, never cleared, so a later list without
			// DOLBY_ATMOS_AUDIO keeps an earlier true.
			while (i < supportedModes.length)
			{
				AudioOutputMode mode = supportedModes.__get(i);
				i++;
				switch (mode)
				{
					case DOLBY_ATMOS_AUDIO:
						this.mSupportsDolbyAtmosAudio = true;
						continue;
					default:
						continue;
				}
			}
			
		}
		
	}
	
	
	/**
	 * By Java precedence these are two alternatives: mind version 32 or later with a body config
	 * whose voice-control bindable is true, or, whatever the mind version, the
	 * body-config-to-feature-status migration flag with a feature status model that reports voice
	 * control.
	 */
	@Override
	public boolean isVoiceControlSupported()
	{
		DeviceGlobalDataModelInternal deviceGlobalData;
		return this.getBestMindVersion() >= 32 && (deviceGlobalData = this.mDeviceGlobalData) != null
				&& deviceGlobalData.getBodyConfigModel() != null
				&& haxe.lang.Runtime.toBool(this.mDeviceGlobalData.getBodyConfigModel().get_supportsVoiceControlBindableBoolean().get_value())
				|| RuntimeValues.getBool(RuntimeValueEnum.ENABLE_MIGRATE_FROM_BODY_CONFIG_TO_FEATURE_STATUS_REMOVE_IN_IPTV_11194, null, null)
				&& this.mDeviceGlobalData.getFeatureStatusModel() != null
				&& this.mDeviceGlobalData.getFeatureStatusModel().isVoiceControlSupported();
	}
	
	
	/**
	 * Diskless devices can only support My Shows through a connected host, streaming-only One Passes or cloud My Shows.
	 */
	@Override
	public boolean canSupportMyShows()
	{
		// Reads the raw mIsDiskless instead of calling isDiskless(), so it reflects only what
		// setBodyFeatures or an earlier isDiskless call stored. Example: diskless, no connected
		// host, no streaming-only One Pass, no network DVR and no cloud upload gives false;
		// TIVOLITE gives false whatever the rest says.
		return (!haxe.lang.Runtime.toBool(this.mIsDiskless) || this.hasConnectedHost() || this.mOnlySupportsStreamingOnePasses
				|| this.hasCloudMyShows()) && this.mSupportedUiType != SupportedUiType.TIVOLITE;
	}
	
	
	/**
	 * Can this featureSet create TiVo-side One Passes
	 */
	@Override
	public boolean canCreateOnePass()
	{
		// Example: a box with a disk whose only One Pass feature is
		// SUPPORTS_STREAMING_ONLY_ONE_PASS qualifies, provided its UI type is not TIVOLITE.
		return ( this.canSupportMyShows() && ( this.mSupportsOnePass || this.mOnlySupportsStreamingOnePasses ) );
	}
	
	
	/**
	 * Can this feature set record
	 */
	@Override
	public boolean canRecord()
	{
		// Same shape as canSupportMyShows, but a diskless device qualifies through cloud upload or
		// network DVR instead of streaming-only One Passes. The to-do list, recording history,
		// manual recording, suggestions, watch-on-device and download answers all build on it.
		return (!haxe.lang.Runtime.toBool(this.mIsDiskless) || this.hasConnectedHost() || this.mIsAllowedToUploadRecordingsToCloud
				|| this.get_isNetworkDvr()) && this.mSupportedUiType != SupportedUiType.TIVOLITE;
	}
	
	
	/**
	 * Does this feature set only have cloud my shows
	 */
	@Override
	public boolean hasOnlyCloudMyShows()
	{
		// Network DVR devices keep every recording in the cloud, so this and hasCloudScheduler
		// below reduce to the same flag.
		return this.get_isNetworkDvr();
	}
	
	
	/**
	 * Does this device support hasCloudMyShows
	 */
	@Override
	public boolean hasCloudMyShows()
	{
		// Either all recordings live in the network DVR or local ones can be mirrored up; this is
		// one of the routes by which a diskless device passes canSupportMyShows.
		return ( this.get_isNetworkDvr() || this.mIsAllowedToUploadRecordingsToCloud );
	}
	
	
	/**
	 * Does this feature set actually support cloud scheduleds
	 */
	@Override
	public boolean hasCloudScheduler()
	{
		// Cloud scheduling, recording in the past, subscribed collection search and entitlement
		// enforcement all follow the single NETWORK_PVR body feature.
		return this.get_isNetworkDvr();
	}
	
	
	/**
	 * Does this feature set support recording in the past
	 */
	@Override
	public boolean canRecordInPast()
	{
		return this.get_isNetworkDvr();
	}
	
	
	/**
	 * Can this feature set permanently delete recordings
	 */
	@Override
	public boolean canPermanentlyDeleteRecordings()
	{
		// The inverse of the network DVR flag: only devices without it report that recordings can
		// be permanently deleted.
		return !this.get_isNetworkDvr();
	}
	
	
	/**
	 * Excludes network DVR even though canRecord accepts it, so a diskless network DVR device can
	 * record but gets no manual recording.
	 */
	@Override
	public boolean supportsManualRecording()
	{
		return ( !this.get_isNetworkDvr() && this.canRecord() );
	}
	
	
	/**
	 * Can this feature set get suggestions service
	 */
	@Override
	public boolean canGetSuggestions()
	{
		// Devices that would need a host body id lookup (see shouldFetchHostBodyId) and network
		// DVR devices are refused even when they can record.
		return ( ( this.canRecord() && !this.shouldFetchHostBodyId() ) && !this.get_isNetworkDvr() );
	}
	
	
	/**
	 * Wishlists; the capability is cached once it is known
	 */
	@Override
	public boolean get_supportsWishlists()
	{
		// The first call asks the capability model for WISHLIST visibility and caches the answer.
		// With no capability model it returns false without caching, so a later call tries again.
		if (haxe.lang.Runtime.eq(this.mSupportsWishlists, null))
		{
			ICapabilityModel capabilityModel = this.getCapabilityModel();
			if (capabilityModel == null)
			{
				return false;
			}
			
			this.mSupportsWishlists = capabilityModel.isVisible(VisibilityRequirement.WISHLIST);
		}
		
		// A value still null at this point is reported as false.
		if (haxe.lang.Runtime.eq(this.mSupportsWishlists, null))
		{
			return false;
		}
		
		// The cached visibility is combined with the network DVR flag on every call, so a later
		// NETWORK_PVR feature turns wishlists off without touching the cache.
		return haxe.lang.Runtime.toBool(this.mSupportsWishlists) && !this.get_isNetworkDvr();
	}
	
	
	/**
	 * Does this feature set care about cachedHostBodyId.
	 * 
	 * The body must be diskless or tunerless, and not be a headless, network dvr or soft TSN device.
	 */
	@Override
	public boolean shouldFetchHostBodyId()
	{
		// Example: an STB that is diskless, not headless and not a network DVR returns true; the
		// same box with a disk and tuners returns false. isDiskless may query and cache the
		// capability model, and isTunerless may query the hardware caps.
		return !this.get_isNetworkDvr() && !this.mIsHeadless && (this.isDiskless() || this.isTunerless()) && !this.get_hasSoftTsn();
	}
	
	
	/**
	 * Does this feature set support uploading recordings to cloud
	 */
	@Override
	public boolean supportsUploadingToCloud()
	{
		return this.mIsAllowedToUploadRecordingsToCloud;
	}
	
	
	/**
	 * Does this feature set support cloud recordings
	 */
	@Override
	public boolean supportsCloudRecordings()
	{
		// Gives the same answer as hasCloudMyShows.
		return ( this.get_isNetworkDvr() || this.mIsAllowedToUploadRecordingsToCloud );
	}
	
	
	/**
	 * Does this feature set support local recordings
	 */
	@Override
	public boolean supportsLocalRecordings()
	{
		// Soft-TSN devices never report local recordings; otherwise a network DVR device still
		// does if it can upload to the cloud, and every other device does.
		return !this.get_hasSoftTsn() && (this.mIsAllowedToUploadRecordingsToCloud || !this.get_isNetworkDvr());
	}
	
	
	/**
	 * Does the device upload live log events directly
	 */
	@Override
	public boolean supportsDirectlyUploadingLiveLogEvents()
	{
		return this.get_hasSoftTsn();
	}
	
	
	/**
	 * Does this feature set support the IdResolve recording filter search UI
	 */
	@Override
	public boolean supportsIdResolveRecordingFilterSearch()
	{
		// Network DVR and soft-TSN devices are excluded; the same pair of tests also decides the
		// recording filter store, the disconnected One Pass manager, season pass reordering,
		// recent activity and disconnected My Shows.
		return !this.get_isNetworkDvr() && !this.get_hasSoftTsn();
	}
	
	
	/**
	 * Does this feature set support the RecordingFilterStore
	 */
	@Override
	public boolean supportsRecordingFilterStore()
	{
		return !this.get_isNetworkDvr() && !this.get_hasSoftTsn();
	}
	
	
	/**
	 * Does this feature set support the Monitoring Queries
	 */
	@Override
	public boolean supportsMonitoringQueries()
	{
		// Reads the field directly where the neighbours call get_isNetworkDvr; both give the same
		// flag.
		return !this.mIsNetworkDvr && !this.get_hasSoftTsn() && this.mSupportedUiType != SupportedUiType.TIVOLITE;
	}
	
	
	/**
	 * Does this feature set support the Pre-Resolving Optimizing Queries
	 */
	@Override
	public boolean supportsPreResolvingOptimizingQueries()
	{
		// The exact complement of the IdResolve test above: true precisely where that one is
		// false.
		return this.get_isNetworkDvr() || this.get_hasSoftTsn();
	}
	
	
	/**
	 * Does this feature set support to-do list
	 */
	@Override
	public boolean supportsToDoList()
	{
		return this.canRecord();
	}
	
	
	/**
	 * Does this feature set support the SubscribedCollection search
	 */
	@Override
	public boolean supportsSubscribedCollectionSearch()
	{
		return this.get_isNetworkDvr();
	}
	
	
	/**
	 * Does this feature set support showing Manage One Passes UI in disconnected state
	 */
	@Override
	public boolean shouldShowOnePassManagerInDisconnectedState()
	{
		return !this.get_isNetworkDvr() && !this.get_hasSoftTsn();
	}
	
	
	/**
	 * Does this feature set support the manage One Pass algorithm
	 */
	@Override
	public boolean supportsManagingOnePasses()
	{
		return this.canCreateOnePass();
	}
	
	
	/**
	 * Does this feature set support reordering season passes
	 */
	@Override
	public boolean supportsSeasonPassReordering()
	{
		return !this.get_isNetworkDvr() && !this.get_hasSoftTsn();
	}
	
	
	/**
	 * Does this feature set support recording history
	 */
	@Override
	public boolean supportsRecordingHistory()
	{
		// Recording history needs recording ability and no network DVR, which makes it equal to
		// supportsManualRecording.
		return !this.get_isNetworkDvr() && this.canRecord();
	}
	
	
	/**
	 * Does this feature set support recent activity
	 */
	@Override
	public boolean supportsRecentActivity()
	{
		return !this.get_isNetworkDvr() && !this.get_hasSoftTsn();
	}
	
	
	/**
	 * Does this feature set (former TiVoLite devices) only allow scheduling single recordings
	 */
	@Override
	public boolean canOnlyScheduleSingleRecordings()
	{
		// Needs both the TIVOLITE UI type and the PVR body feature; mIsPvr stays null until
		// setBodyFeatures sees PVR.
		return this.mSupportedUiType == SupportedUiType.TIVOLITE && haxe.lang.Runtime.toBool(this.mIsPvr);
	}
	
	
	/**
	 * Headless devices have finished guided setup only once the body is active
	 */
	@Override
	public boolean hasFinishedGuidedSetup()
	{
		// Non-headless devices always count as set up; a headless one counts only after
		// setBodyState has reported BodyState.ACTIVE.
		return !this.mIsHeadless || this.mBodyState == BodyState.ACTIVE;
	}
	
	
	/**
	 * Does the account support dvr?
	 */
	public boolean get_isDvrAvailableOnAccount()
	{
		// Asks UserAccountInfoImpl on the first call and caches the answer. If that answer is null
		// the field stays null, false is returned, and the next call asks again.
		if (haxe.lang.Runtime.eq(this.mIsDvrAvailableOnAccount, null))
		{
			this.mIsDvrAvailableOnAccount = UserAccountInfoImpl.getInstance().isDvrPresentOnAccount();
		}
		
		if (haxe.lang.Runtime.eq(this.mIsDvrAvailableOnAccount, null))
		{
			return false;
		}
		
		return haxe.lang.Runtime.toBool(this.mIsDvrAvailableOnAccount);
	}
	
	
	/**
	 * Several answers here are just the soft-TSN test or its negation, so changing the device type
	 * flips them all together.
	 */
	@Override
	public boolean shouldAdjustStreamingResourcesOnConnection()
	{
		return this.get_hasSoftTsn();
	}
	
	
	/**
	 * Marked deprecated in __meta__; true exactly for STB devices.
	 */
	@Override
	public boolean isTivoHH()
	{
		return !this.get_hasSoftTsn();
	}
	
	
	/**
	 * Returns yes if the user can add or reorder remote favorite apps
	 */
	@Override
	public boolean supportsReorderFavoriteApps()
	{
		// Both parts already exclude soft-TSN devices, so only an STB whose remote list included
		// THUMBS_BUTTONS qualifies.
		return ( this.hasThumbsOnRemote() && this.hasLocalmind() );
	}
	
	
	@Override
	public boolean shouldUseMyShowsFolderDelete()
	{
		return this.get_hasSoftTsn() || this.get_isNetworkDvr();
	}
	
	
	/**
	 * The diskless state is cached once it has been read from the capability model
	 */
	@Override
	public boolean isDiskless()
	{
		// False is written before the model lookup, so when no capability model exists the false
		// stays cached and later calls never consult a model. A true stored by setBodyFeatures is
		// never overwritten. getCapabilityModel needs mDeviceGlobalData set.
		if (haxe.lang.Runtime.eq(this.mIsDiskless, null))
		{
			this.mIsDiskless = false;
			ICapabilityModel capabilityModel = this.getCapabilityModel();
			if (capabilityModel == null)
			{
				return false;
			}
			
			Bindable<Object> isDisklessBindable = capabilityModel.get_isDiskless();
			// A missing bindable also counts as not diskless.
			this.mIsDiskless = isDisklessBindable != null ? haxe.lang.Runtime.toBool(isDisklessBindable.get_value()) : false;
		}
		
		return haxe.lang.Runtime.toBool(this.mIsDiskless);
	}
	
	
	/**
	 * An unknown count of -1 is not tunerless; only a confirmed 0, from TUNERLESS or the hardware
	 * caps, is.
	 */
	@Override
	public boolean isTunerless()
	{
		return ( this.getTunerNumber() == 0 );
	}
	
	
	@Override
	public int getTunerNumber()
	{
		// Consulted only while the count is still -1 and only once the model reports ready; until
		// then -1 is returned and the lookup is retried on the next call.
		if (this.mTunerNumber == -1 && this.getHardwareCapsModel() != null && this.getHardwareCapsModel().get_isReady())
		{
			this.mTunerNumber = this.getHardwareCapsModel().get_numOfTuners();
		}
		
		return this.mTunerNumber;
	}
	
	
	public boolean get_isNetworkDvr()
	{
		return this.mIsNetworkDvr;
	}
	
	
	@Override
	public boolean shouldCheckSignInEligibility()
	{
		return !this.get_hasSoftTsn();
	}
	
	
	/**
	 * Refreshes the cached model from mDeviceGlobalData on each call, so a model swapped in by
	 * setDeviceGlobalData is picked up; returns null when none exists.
	 */
	@Override
	public IFeatureAvailability getFeatureAvailability()
	{
		this.mFeatureAvailabilityModel = this.getFeatureAvailabilityModel();
		IFeatureAvailabilityModel featureAvailabilityModel = this.mFeatureAvailabilityModel;
		if (featureAvailabilityModel == null)
		{
			return null;
		}
		
		return featureAvailabilityModel.get_featureAvailability();
	}
	
	
	@Override
	public boolean supportsEnablingFeatureByFeatureStatus()
	{
		return this.get_hasSoftTsn();
	}
	
	
	@Override
	public boolean isWatchLiveBroadcastOnTvActionSupported()
	{
		return this.mSupportedUiType != SupportedUiType.TIVOLITE;
	}
	
	
	@Override
	public boolean isWatchOnTVFromProviderSupported()
	{
		return this.mSupportedUiType != SupportedUiType.TIVOLITE;
	}
	
	
	/**
	 * Dereferences mDeviceGlobalData without a check, so setDeviceGlobalData must run first;
	 * getBestMindVersion, getHostBodyId and hasConnectedHost treat a null model as no host.
	 */
	public ILocalMindHostModel getLocalMindHostModel()
	{
		return this.mDeviceGlobalData.getLocalMindHostModel(false);
	}
	
	
	/**
	 * Needs the streaming runtime flag, recording ability and SUPPORTS_TRANSCODING, and is refused
	 * when any host body id is known or recordings are network-DVR only; canDownload applies the
	 * same rules under the download flag.
	 */
	@Override
	public boolean canWatchOnDevice()
	{
		return RuntimeValues.getBool(RuntimeValueEnum.SILVER_STREAK_STREAMING_ENABLED, null, null) && this.canRecord()
				&& this.supportsTranscoding() && !this.isLocalMindHostRemote() && !this.hasOnlyCloudMyShows();
	}
	
	
	@Override
	public boolean canDownload()
	{
		return RuntimeValues.getBool(RuntimeValueEnum.SILVER_STREAK_DOWNLOAD_ENABLED, null, null) && this.canRecord()
				&& this.supportsTranscoding() && !this.isLocalMindHostRemote() && !this.hasOnlyCloudMyShows();
	}
	
	
	@Override
	public int getBestMindVersion()
	{
		// Picks the lowest nonzero version among the local mind, the destination DVR maximum and
		// the client version, treating 0 as absent.
		int bestMindVersion = this.mLocalMindVersion;
		ILocalMindHostModel localMindHostModel = this.getLocalMindHostModel();
		if (localMindHostModel != null)
		{
			int destDvrMaxMindVersion = localMindHostModel.get_destDvrMaxMindVersion();
			// Example: local 35 and destination 33 give 33; local 0 and destination 33 also give
			// 33; destination 0 keeps the local value.
			if (destDvrMaxMindVersion > 0 && (bestMindVersion == 0 || destDvrMaxMindVersion < bestMindVersion))
			{
				bestMindVersion = destDvrMaxMindVersion;
			}
			
		}
		
		// Example: best 33 with client 30 becomes 30; with client 0 it stays 33. If local and
		// destination both gave nothing, the client version is used as it is, even 0.
		if (bestMindVersion != 0)
		{
			int clientVersion = this.mClientVersion;
			if (bestMindVersion > clientVersion && clientVersion != 0)
			{
				bestMindVersion = this.mClientVersion;
			}
			
		}
		else
		{
			bestMindVersion = this.mClientVersion;
		}
		
		int serviceVersion = this.mServiceVersion;
		// A service version older than the result only raises an assertion; the result is returned
		// unchanged. Example: best 30 and service 28 assert and still return 30.
		if (serviceVersion > 0 && serviceVersion < bestMindVersion)
		{
			Asserts.INTERNAL_fail(true, false, "mServiceVersion >= bestMindVersion", "service version is older than the best mind version, please check config service version.", new DynamicObject(new java.lang.String[]{ "className", "fileName", "methodName" }, new java.lang.Object[]{ "com.torvatro.uimodels.model.DeviceInfoImpl", "DeviceInfoImpl.hx", "getBestMindVersion" }, new java.lang.String[]{ "lineNumber" }, new double[]{ ((double) (234) ) }));
		}
		
		return bestMindVersion;
	}
	
	
	/**
	 * The MIND_VERSION runtime override applies only to STB devices and only when positive;
	 * soft-TSN devices always get the schema default.
	 */
	@Override
	public int getDefaultMindVersion()
	{
		int mindVersion = RuntimeValues.getInt(RuntimeValueEnum.MIND_VERSION, null, null);
		if (!this.get_hasSoftTsn() && mindVersion > 0)
		{
			return mindVersion;
		}
		
		return SchemaConfigConstants.getDefaultSchemaMindVersion();
	}
	
	
	public void setBodyState(BodyState bodyState)
	{
		this.mBodyState = bodyState;
	}
	
	
	/**
	 * Checks the given id rather than mBodyId; setLocalMindVersion and
	 * syncDeviceInfoWithDeviceContext use it to decide whether to write into the
	 * MrpcServiceManager context.
	 */
	public boolean isCurrentDevice(String bodyId)
	{
		return DeviceUtils.isCurrentDevice(bodyId);
	}
	
	
	/**
	 * Returns capability model
	 */
	public ICapabilityModel getCapabilityModel()
	{
		// This getter and the two below dereference mDeviceGlobalData directly, so
		// setDeviceGlobalData must run before any capability, hardware or feature query.
		return this.mDeviceGlobalData.getCapabilityModel();
	}
	
	
	/**
	 * getTunerNumber and hasCableCardSupport treat a null hardware caps model as no information.
	 */
	public IHardwareCapsModel getHardwareCapsModel()
	{
		return this.mDeviceGlobalData.getHwCapsModel();
	}
	
	
	/**
	 * Returns feature availability model
	 */
	public IFeatureAvailabilityModel getFeatureAvailabilityModel()
	{
		return this.mDeviceGlobalData.getFeatureAvailabilityModel();
	}
	
	
	@Override
	public boolean requiresBodyIdForMindQueries()
	{
		return this.get_isNetworkDvr() || this.get_hasSoftTsn();
	}
	
	
	@Override
	public boolean shouldShowGuideInPlayer()
	{
		return this.get_hasSoftTsn();
	}
	
	
	/**
	 * Every device type other than STB has a soft TSN
	 */
	public boolean get_hasSoftTsn()
	{
		// Recomputed on every call from mDeviceType, unlike the mHasSoftTsn copy taken in the
		// constructor.
		return this.mDeviceType != StreamingDeviceType.STB;
	}
	
	
	public void setBodyUiType(SupportedUiType type)
	{
		this.mSupportedUiType = type;
	}
	
	
	/**
	 * Swapping the global data does not reset values already cached from earlier models, such as
	 * mIsDiskless, mSupportsWishlists or a known mTunerNumber.
	 */
	public void setDeviceGlobalData(DeviceGlobalDataModelInternal deviceGlobalData)
	{
		this.mDeviceGlobalData = deviceGlobalData;
	}
	
	
	@Override
	public String getBodyId()
	{
		return this.mBodyId;
	}
	
	
	/**
	 * Prefers the id of the default host body over the one set through setHostBodyId
	 */
	@Override
	public String getHostBodyId()
	{
		// Takes the default host body from the local mind host model when one exists.
		ILocalMindHostModel localMindHostModel = this.getLocalMindHostModel();
		HostBody body;
		if (localMindHostModel != null)
		{
			body = localMindHostModel.get_defaultHostBody();
		}
		else
		{
			body = null;
		}
		
		boolean hasBodyId = false;
		if (body != null)
		{
			// Slot 64 of the host body is marked as read in mHasCalled before its presence is
			// checked, and auditGetValue receives the read and presence flags before the value is
			// fetched; an empty slot falls back to mHostBodyId.
			body.mHasCalled.set(64, Boolean.valueOf(true));
			hasBodyId = body.mFields.get(64) != null;
		}
		
		Id id;
		if (hasBodyId)
		{
			body.mDescriptor.auditGetValue(64, body.mHasCalled.exists(64), body.mFields.exists(64));
			id = (Id) body.mFields.get(64);
		}
		else
		{
			id = this.mHostBodyId;
		}
		
		// Null from both sources yields null, which isLocalMindHostRemote treats as empty.
		if (id == null)
		{
			return null;
		}
		
		return id.toString();
	}
	
	
	/**
	 * True whenever any host body id is known, from the host model or from setHostBodyId;
	 * supportsDeviceOutOfHome, canWatchOnDevice and canDownload then turn false.
	 */
	@Override
	public boolean isLocalMindHostRemote()
	{
		return !StringExtensions.isEmpty(this.getHostBodyId());
	}
	
	
	/**
	 * The request is only tested for null; a null request raises an assertion and the same
	 * one-element list is still returned, as for every request. Callers get the shared array
	 * itself.
	 */
	@Override
	public Array<StreamingDeviceType> getDeviceTypeForRequest(ITrioObject request)
	{
		if (request == null)
		{
			Asserts.INTERNAL_fail(false, false, "request != null", "Null request requested for deviceType", new DynamicObject(new java.lang.String[]{ "className", "fileName", "methodName" }, new java.lang.Object[]{ "com.torvatro.uimodels.model.DeviceInfoImpl", "DeviceInfoImpl.hx", "getDeviceTypeForRequest" }, new java.lang.String[]{ "lineNumber" }, new double[]{ ((double) (1353) ) }));
		}
		
		return this.mStreamingDeviceTypes;
	}
	
	
	@Override
	public boolean supportsTranscoding()
	{
		return this.mSupportsTranscoding;
	}
	
	
	@Override
	public String getFriendlyName()
	{
		return this.mFriendlyName;
	}
	
	
	@Override
	public void setFriendlyName(String friendlyName)
	{
		this.mFriendlyName = friendlyName;
	}
	
	
	@Override
	public boolean supportShowDownloadList()
	{
		return !this.get_hasSoftTsn();
	}
	
	
	@Override
	public String getMak()
	{
		return this.mMak;
	}
	
	
	@Override
	public boolean requiresEnforcingEntitlements()
	{
		return this.get_isNetworkDvr();
	}
	
	
	@Override
	public int getClientVersion()
	{
		return this.mClientVersion;
	}
	
	
	@Override
	public int getServiceVersion()
	{
		return this.mServiceVersion;
	}
	
	
	/**
	 * Mind Version of the current connection to the LocalMind if any.
	 * If no version is set returns Client version
	 */
	@Override
	public int getLocalMindVersion()
	{
		int localMindVersion = this.mLocalMindVersion;
		// Example: local 0 with client 30 returns 30; a negative local value also falls back to
		// the client version.
		if (localMindVersion > 0)
		{
			return localMindVersion;
		}
		
		return this.mClientVersion;
	}
	
	
	@Override
	public boolean supportsServingHlsSessionsWithPreferredAudio()
	{
		return this.mServesHlsSessionsWithPreferredAudio;
	}
	
	
	@Override
	public boolean supportsServingHlsAdaptiveBitrateControl()
	{
		return this.mServesHlsAdaptiveBitrateControl;
	}
	
	
	/**
	 * Falls back to the capability stored in shared preferences
	 */
	@Override
	public boolean supportsReceivingBodyWake()
	{
		// When the in-memory flag is false, the preference key made of the body id followed by
		// WakeOnLanCapabilityKey is read, so a capability stored in an earlier session still
		// counts.
		if (!this.mSupportsReceivingBodyWake)
		{
			return ModelFactory.getSharedPreferences().getBool(this.mBodyId + "WakeOnLanCapabilityKey", false);
		}
		
		return true;
	}
	
	
	/**
	 * Resume playback, guide and live TV in the disconnected state are offered only while remote
	 * connection to the mind is disabled; My Apps follows the same flag the other way round.
	 */
	@Override
	public boolean shouldAllowResumePlaybackInDisconnectedState()
	{
		return !RuntimeValues.getBool(RuntimeValueEnum.REMOTE_CONNECTION_TO_MIND_ENABLED, null, null);
	}
	
	
	@Override
	public boolean shouldAllowSchedulingInDisconnectedState()
	{
		return !this.get_hasSoftTsn() && !this.get_isNetworkDvr();
	}
	
	
	@Override
	public boolean shouldShowMyShowsInDisconnectedState()
	{
		return !this.get_isNetworkDvr() && !this.get_hasSoftTsn();
	}
	
	
	@Override
	public boolean shouldShowMyAppsInDisconnectedState()
	{
		return RuntimeValues.getBool(RuntimeValueEnum.REMOTE_CONNECTION_TO_MIND_ENABLED, null, null);
	}
	
	
	@Override
	public boolean shouldMenuScreenItemsShowDisconnectedStateNotifications()
	{
		return this.get_isNetworkDvr() || this.get_hasSoftTsn();
	}
	
	
	/**
	 * Soft-TSN devices always enforce location; an STB does so only when the account supports
	 * linear streaming, asked afresh from UserAccountInfoImpl.
	 */
	@Override
	public boolean shouldEnforceLocationRestriction()
	{
		return this.get_hasSoftTsn() || this.isAccountSupportsLinearStreaming();
	}
	
	
	@Override
	public boolean shouldShowGuideInDisconnectedState()
	{
		return !RuntimeValues.getBool(RuntimeValueEnum.REMOTE_CONNECTION_TO_MIND_ENABLED, null, null);
	}
	
	
	@Override
	public boolean shouldShowLiveTvInDisconnectedState()
	{
		return !RuntimeValues.getBool(RuntimeValueEnum.REMOTE_CONNECTION_TO_MIND_ENABLED, null, null);
	}
	
	
	@Override
	public boolean shouldOmitChannelsWithNoStations()
	{
		return RuntimeValues.getBool(RuntimeValueEnum.OMIT_CHANNELS_WITHOUT_STATIONS, null, null);
	}
	
	
	/**
	 * Unlike voice control, the version 34 threshold and the global data null test gate both
	 * alternatives: the body config's SOCU bindable, or the migration flag with the feature status
	 * model's client SOCU answer.
	 */
	@Override
	public boolean isSocuSupported()
	{
		if (this.getBestMindVersion() >= 34)
		{
			DeviceGlobalDataModelInternal deviceGlobalData = this.mDeviceGlobalData;
			if (deviceGlobalData != null && (deviceGlobalData.getBodyConfigModel() != null
					&& haxe.lang.Runtime.toBool(this.mDeviceGlobalData.getBodyConfigModel().get_supportsSocuBindableBoolean().get_value())
					|| RuntimeValues.getBool(RuntimeValueEnum.ENABLE_MIGRATE_FROM_BODY_CONFIG_TO_FEATURE_STATUS_REMOVE_IN_IPTV_11194, null, null)
					&& this.mDeviceGlobalData.getFeatureStatusModel() != null
					&& this.mDeviceGlobalData.getFeatureStatusModel().isClientSocuSupported()))
			{
				return true;
			}
			
		}
		
		return false;
	}
	
	
	/**
	 * The flag is raised by setBodyHlsCapabilities on SUPPORTS_LOCAL_MIND_SESSION_CONTROL; a MINOS
	 * box type derived from the body id qualifies without it.
	 */
	@Override
	public boolean supportsLiveStreaming()
	{
		BoxType boxType = DeviceUtils.getBoxType(this.mBodyId);
		return this.mSupportsLiveStreaming || boxType == BoxType.MINOS;
	}
	
	
	@Override
	public boolean isUhdSupported()
	{
		return this.mSupportsUhd;
	}
	
	
	@Override
	public SupportedPpvFeatureType getSupportedPpvFeatureType()
	{
		// The disable flag returns NONE before any model is read.
		if (RuntimeValues.getBool(RuntimeValueEnum.DISABLE_IP_PPV_REMOVE_IN_JIRA_MOBILE_10158, null, null))
		{
			return SupportedPpvFeatureType.NONE;
		}
		
		// A null body config yields NONE even when the feature status model reports IP PPV,
		// because every branch sits inside this test.
		IBodyConfigModel bodyConfigModel = this.mDeviceGlobalData.getBodyConfigModel();
		this.mDeviceGlobalData.getFeatureStatusModel();
		if (bodyConfigModel != null)
		{
			// Order decides the result: IP (from the body config or, with the migration flag, from
			// feature status) together with QAM gives ALL_IMPULSE, then QAM alone, then IP alone,
			// then call-ahead. Example: QAM true and IP false returns QAM_IMPULSE.
			if ((bodyConfigModel.get_isIpPpvSupported()
					|| RuntimeValues.getBool(RuntimeValueEnum.ENABLE_MIGRATE_FROM_BODY_CONFIG_TO_FEATURE_STATUS_REMOVE_IN_IPTV_11194, null, null)
					&& this.mDeviceGlobalData.getFeatureStatusModel() != null
					&& this.mDeviceGlobalData.getFeatureStatusModel().isIpPpvSupported())
					&& bodyConfigModel.get_isQamPpvSupported())
			{
				return SupportedPpvFeatureType.ALL_IMPULSE;
			}
			
			if (bodyConfigModel.get_isQamPpvSupported())
			{
				return SupportedPpvFeatureType.QAM_IMPULSE;
			}
			
			if (bodyConfigModel.get_isIpPpvSupported()
					|| RuntimeValues.getBool(RuntimeValueEnum.ENABLE_MIGRATE_FROM_BODY_CONFIG_TO_FEATURE_STATUS_REMOVE_IN_IPTV_11194, null, null)
					&& this.mDeviceGlobalData.getFeatureStatusModel() != null
					&& this.mDeviceGlobalData.getFeatureStatusModel().isIpPpvSupported())
			{
				return SupportedPpvFeatureType.IP_IMPULSE;
			}
			
			if (bodyConfigModel.get_isCallAheadPpvSupported())
			{
				return SupportedPpvFeatureType.CALL_AHEAD;
			}
			
		}
		
		return SupportedPpvFeatureType.NONE;
	}
	
	
	@Override
	public boolean isDolbyAtmosSupported()
	{
		return this.mSupportsDolbyAtmosAudio;
	}
	
	
	@Override
	public boolean hasLocalmind()
	{
		return !this.get_hasSoftTsn();
	}
	
	
	/**
	 * Both dynamic range flags come from setVideoCapabilities and stay false until it receives a
	 * non-null value.
	 */
	@Override
	public boolean isDynamicRangeOutputSupported()
	{
		return this.mIsDynamicRangeOutputSupported;
	}
	
	
	@Override
	public boolean isDynamicRangeConversionSupported()
	{
		return this.mIsDynamicRangeConversionSupported;
	}
	
	
	/**
	 * True if only Digital Video Outputs are supported (HDMI)
	 */
	@Override
	public boolean supportsDigitalVideoOutputsOnly()
	{
		// With no setSupportedVideoOutputs call both flags are false, so this returns false.
		return ( this.mSupportsDigitalVideoOutput && !this.mSupportsAnalogVideoOutput );
	}
	
	
	/**
	 * A missing hardware caps model counts as no cable card support.
	 */
	@Override
	public boolean hasCableCardSupport()
	{
		if (this.getHardwareCapsModel() != null)
		{
			return this.getHardwareCapsModel().get_hasCableCardSupport();
		}
		
		return false;
	}
	
	
	@Override
	public UiMessageType getUiMessageType()
	{
		if (this.get_hasSoftTsn())
		{
			return UiMessageType.NON_TIVO;
		}
		
		return UiMessageType.DEFAULT_TIVO;
	}
	
	
	/**
	 * Only soft-TSN devices can make the emergency message mandatory; shouldUseDeviceCert below
	 * returns the same answer.
	 */
	@Override
	public boolean isEasMandatory()
	{
		return this.get_hasSoftTsn() && RuntimeValues.getBool(RuntimeValueEnum.EAS_MESSAGE_MANDATORY, null, null);
	}
	
	
	@Override
	public boolean shouldUseDeviceCert()
	{
		return this.isEasMandatory();
	}
	
	
	@Override
	public boolean isImpulsePpvSupported()
	{
		// Impulse PPV needs the IMPULSE_PPV_SUPPORTED flag and PPV support from either the body
		// config (QAM or IP) or, with the migration flag, the feature status model (IP only).
		DeviceGlobalDataModelInternal deviceGlobalData = this.mDeviceGlobalData;
		ILocalMindHostModel localMindHostModel = deviceGlobalData.getLocalMindHostModel(false);
		IBodyConfigModel bodyConfigModel = this.mDeviceGlobalData.getBodyConfigModel();
		FeatureStatusModel featureStatusModel = this.mDeviceGlobalData.getFeatureStatusModel();
		boolean canSupportImpulseByBodyConfig = bodyConfigModel != null
				&& (bodyConfigModel.get_isQamPpvSupported() || bodyConfigModel.get_isIpPpvSupported());
		boolean canSupportImpulseByFeatureStatus = RuntimeValues.getBool(RuntimeValueEnum.ENABLE_MIGRATE_FROM_BODY_CONFIG_TO_FEATURE_STATUS_REMOVE_IN_IPTV_11194, null, null)
				&& featureStatusModel != null && featureStatusModel.isIpPpvSupported();
		// A remote local mind host must also support QAM PPV at the destination; for example, a
		// remote host without it returns false even when the body config allows QAM.
		if (localMindHostModel != null && localMindHostModel.get_isLocalMindHostRemote())
		{
			return localMindHostModel.get_isDestQamPpvSupported()
					&& RuntimeValues.getBool(RuntimeValueEnum.IMPULSE_PPV_SUPPORTED, null, null)
					&& (canSupportImpulseByBodyConfig || canSupportImpulseByFeatureStatus);
		}
		
		return RuntimeValues.getBool(RuntimeValueEnum.IMPULSE_PPV_SUPPORTED, null, null)
				&& (canSupportImpulseByBodyConfig || canSupportImpulseByFeatureStatus);
	}
	
	
	/**
	 * A null UI type counts as supported here and in isSecondScreenSupported.
	 */
	@Override
	public boolean isCommandAndControlSupported()
	{
		return this.mSupportedUiType != SupportedUiType.TIVOLITE;
	}
	
	
	@Override
	public boolean isSecondScreenSupported()
	{
		return ( this.mSupportedUiType != SupportedUiType.TIVOLITE );
	}
	
	
	@Override
	public Array<ApplicationLanguage> getSupportedMenuLanguages()
	{
		return this.mSupportedMenuLanguages;
	}
	
	
	@Override
	public void setMenuLanguageCapabilities(Array<Language> languages)
	{
		// Replaces any previous list. languages must not be null because its length is read
		// directly. EN maps to EN_US and ES to ES_US, other languages are dropped and duplicates
		// are kept, so [EN, FR, EN] gives [EN_US, EN_US].
		this.mSupportedMenuLanguages = new Array<ApplicationLanguage>();
		int i = 0;
		while (i < languages.length)
		{
			Language language = languages.__get(i);
			i++;
			switch (language)
			{
				case EN:
					this.mSupportedMenuLanguages.push(ApplicationLanguage.EN_US);
					break;
				case ES:
					this.mSupportedMenuLanguages.push(ApplicationLanguage.ES_US);
					break;
				default:
					continue;
			}
		}
		
	}
	
	
	public boolean hasConnectedHost()
	{
		// With the bypass flag, a known host body id is enough; otherwise the host model must
		// report a remote host and feature availability must pass checkRequirement(2), each model
		// fetched afresh.
		if (RuntimeValues.getBool(RuntimeValueEnum.LOCALMINDHOST_BYPASS_ENABLED, null, null))
		{
			return this.isLocalMindHostRemote();
		}
		
		return this.getLocalMindHostModel() != null && this.getLocalMindHostModel().get_isLocalMindHostRemote()
				&& this.getFeatureAvailability() != null && this.getFeatureAvailability().checkRequirement(2);
	}
	
	
	@Override
	public Array<BodyHlsServingCapabilities> getBodyHlsCapabilities()
	{
		return this.mBodyHlsCapabilities;
	}
	
	
	@Override
	public boolean isPurchasePinSupported()
	{
		DeviceGlobalDataModelInternal deviceGlobalData = this.mDeviceGlobalData;
		// Purchase PIN support comes from the body config bindable or, with the migration flag,
		// from the feature status model; null global data gives false.
		boolean isSupported = deviceGlobalData != null && (deviceGlobalData.getBodyConfigModel() != null
				&& haxe.lang.Runtime.toBool(this.mDeviceGlobalData.getBodyConfigModel().get_supportsPurchasePinBindableBoolean().get_value())
				|| RuntimeValues.getBool(RuntimeValueEnum.ENABLE_MIGRATE_FROM_BODY_CONFIG_TO_FEATURE_STATUS_REMOVE_IN_IPTV_11194, null, null)
				&& this.mDeviceGlobalData.getFeatureStatusModel() != null
				&& this.mDeviceGlobalData.getFeatureStatusModel().isPurchasePinSupported());
		// When transactions are in use, the account must also have them enabled.
		if (RuntimeValues.getBool(RuntimeValueEnum.USE_TRANSACTIONS_ENABLED, null, null))
		{
			return isSupported && UserAccountInfoImpl.getInstance().isTransactionsEnabled();
		}
		
		return isSupported;
	}
	
	
	/**
	 * Depends on the feature status model alone, with no body-config alternative and no migration
	 * flag.
	 */
	@Override
	public boolean isUdfBasedPgdSupported()
	{
		DeviceGlobalDataModelInternal deviceGlobalData = this.mDeviceGlobalData;
		return deviceGlobalData != null && deviceGlobalData.getFeatureStatusModel() != null
				&& this.mDeviceGlobalData.getFeatureStatusModel().isUdfBasedPgdSupported();
	}
	
	
	/**
	 * Soft-TSN devices report standalone analytics; STB devices report companion.
	 */
	@Override
	public String getAnalyticsMode()
	{
		if (this.get_hasSoftTsn())
		{
			return "standalone";
		}
		
		return "companion";
	}
	
	
	/**
	 * Only headless devices present over-the-air channel settings.
	 */
	@Override
	public boolean shouldPresentOTAChannelSettings()
	{
		return this.mIsHeadless;
	}
	
	
	@Override
	public boolean shouldPresentMyShowsCustomizationSettings()
	{
		return !this.get_isNetworkDvr();
	}
	
	
	@Override
	public boolean shouldPresentCloudUIOptions()
	{
		return this.mIsAllowedToUploadRecordingsToCloud;
	}
	
	
	/**
	 * Shown for cloud-mirroring and network DVR devices alike, while the cloud UI options above
	 * need cloud mirroring itself.
	 */
	@Override
	public boolean shouldPresentCloudDiskMeter()
	{
		return this.mIsAllowedToUploadRecordingsToCloud || this.get_isNetworkDvr();
	}
	
	
	/**
	 * Three rule sets are checked in order: soft-TSN devices, then signed-out users, then
	 * signed-in users. A missing application model counts as signed out.
	 */
	@Override
	public boolean isMenuItemDisplayEnabled(NavigationMenuItemType navigationMenuItemType)
	{
		ApplicationModel applicationModel = CoreImpl.getInstance().getApplicationModel();
		boolean enabled = true;
		boolean userSignedOut = applicationModel != null ? applicationModel.isUserSignedOut() : true;
		// Soft-TSN devices: VOD browse, guide, about and help always show, What to Watch follows
		// its flag, My Shows and Manage depend on recording support, and everything else is
		// hidden. Unlike isMenuItemEnabled, this branch does not need NON_TIVO_HH_SUPPORT_ENABLED.
		if (this.get_hasSoftTsn())
		{
			switch (navigationMenuItemType)
			{
				case HYDRA_WHAT_TO_WATCH:
					return RuntimeValues.getBool(RuntimeValueEnum.WHAT_TO_WATCH_ENABLED, null, null);
				case VOD_BROWSE:
				case GUIDE:
				case ABOUT:
				case HELP:
					return enabled;
				case MY_SHOWS:
					return this.canSupportMyShows();
				case MANAGE:
					// Manage shows if the device can create One Passes or record; the break
					// otherwise reaches the false after the switch.
					if (!this.canCreateOnePass() && !this.canRecord())
					{
						break;
					}
					return enabled;
				default:
					break;
			}
			return false;
		}
		
		// Signed-out users see a fixed set, including INFO and REMOTE_CONTROL regardless of
		// command and control support; What to Watch follows its flag and anything unlisted is
		// hidden.
		if (userSignedOut)
		{
			switch (navigationMenuItemType)
			{
				case HYDRA_WHAT_TO_WATCH:
					enabled = RuntimeValues.getBool(RuntimeValueEnum.WHAT_TO_WATCH_ENABLED, null, null);
					break;
				case VOD_BROWSE:
				case GUIDE:
				case HELP:
				case MY_SHOWS:
				case MANAGE:
				case BROWSE:
				case INFO:
				case REMOTE_CONTROL:
					break;
				default:
					enabled = false;
					break;
			}
			return enabled;
		}
		
		// Signed-in users: INFO and REMOTE_CONTROL need command and control (not TIVOLITE), and
		// items with no case here, such as ABOUT, are hidden.
		switch (navigationMenuItemType)
		{
			case HYDRA_WHAT_TO_WATCH:
				return RuntimeValues.getBool(RuntimeValueEnum.WHAT_TO_WATCH_ENABLED, null, null);
			case VOD_BROWSE:
			case GUIDE:
			case HELP:
			case BROWSE:
				return enabled;
			case MY_SHOWS:
				return this.canSupportMyShows();
			case MANAGE:
				if (!this.canCreateOnePass() && !this.canRecord())
				{
					break;
				}
				return enabled;
			case INFO:
			case REMOTE_CONTROL:
				return this.isCommandAndControlSupported();
			default:
				break;
		}
		
		return false;
	}
	
	
	/**
	 * Gets the feature requirements for the given enum and checks them against the current feature availability.
	 * 
	 * @param aEnum The enum of the feature requirement to check
	 * @return true if the feature is deemed available and false otherwise
	 */
	@Override
	public boolean checkFeatureRequirements(FeatureAvailabilityRequirementEnum aEnum)
	{
		// A null enum raises an assertion; the repeated test makes the method return false when
		// the assertion lets execution continue.
		if (aEnum == null)
		{
			Asserts.INTERNAL_fail(true, false, "aEnum != null", "checkFeatureRequirements called with null enum", new DynamicObject(new java.lang.String[]{ "className", "fileName", "methodName" }, new java.lang.Object[]{ "com.torvatro.uimodels.model.DeviceInfoImpl", "DeviceInfoImpl.hx", "checkFeatureRequirements" }, new java.lang.String[]{ "lineNumber" }, new double[]{ ((double) (1620) ) }));
		}
		
		if (aEnum == null)
		{
			return false;
		}
		
		// The enum is converted to its requirement first, then evaluated against the availability
		// of a freshly fetched model; with no model the answer is false.
		IFeatureAvailabilityRequirement featureReq = FeatureAvailabilityRequirement.enumToRequirement(aEnum);
		this.mFeatureAvailabilityModel = this.getFeatureAvailabilityModel();
		IFeatureAvailabilityModel featureAvailabilityModel = this.mFeatureAvailabilityModel;
		if (featureAvailabilityModel == null)
		{
			return false;
		}
		
		return featureReq.checkFeatureRequirement(featureAvailabilityModel.get_featureAvailability());
	}
	
	
	/**
	 * These four update and fallback answers all follow the soft-TSN test.
	 */
	@Override
	public boolean shouldUpdateMaxMindVersion()
	{
		return this.get_hasSoftTsn();
	}
	
	
	@Override
	public boolean shouldUpdateTsnLocale()
	{
		return this.get_hasSoftTsn();
	}
	
	
	@Override
	public boolean shouldUpdateTimezone()
	{
		return this.get_hasSoftTsn();
	}
	
	
	@Override
	public boolean shouldFallbackToDefaultChannelLineupInRequests()
	{
		return this.get_hasSoftTsn();
	}
	
	
	/**
	 * Same rule as shouldEnforceLocationRestriction: always for soft-TSN devices, and for STBs
	 * only when the account supports linear streaming.
	 */
	@Override
	public boolean shouldSupportStandaloneDiagnosticLogger()
	{
		return this.get_hasSoftTsn() || this.isAccountSupportsLinearStreaming();
	}
	
	
	/**
	 * Headless devices qualify without any streaming capability; others need
	 * supportsLiveStreaming, which also accepts a MINOS box.
	 */
	@Override
	public boolean supportsRemoteTivoTvApp()
	{
		return this.mIsHeadless || this.supportsLiveStreaming();
	}
	
	
	/**
	 * Only non-network-DVR, non-headless STBs with a confirmed tuner count of 0;
	 * supportsModifyingVideoProviderList relies on it for STBs.
	 */
	@Override
	public boolean shouldShowHostInformation()
	{
		return !this.get_isNetworkDvr() && !this.mIsHeadless && this.isTunerless() && !this.get_hasSoftTsn();
	}
	
	
	@Override
	public boolean showTabsInWatchOverlayDialog()
	{
		return !this.get_hasSoftTsn();
	}
	
	
	/**
	 * A confirmed tunerless STB is excluded; an unknown count of -1 still allows favourites.
	 */
	@Override
	public boolean supportsFavoriteChannels()
	{
		return ( !this.isTunerless() || this.get_hasSoftTsn() );
	}
	
	
	@Override
	public boolean isFavoritesChannelFilterEnabled()
	{
		return RuntimeValues.getBool(RuntimeValueEnum.FAVORITE_CHANNEL_FILTER_ENABLED, null, null)
				&& this.mSupportedUiType != SupportedUiType.TIVOLITE;
	}
	
	
	/**
	 * Reads the constructor's mHasSoftTsn copy rather than get_hasSoftTsn. The account must have
	 * DVR, and a TIVOLITE device qualifies only with a soft TSN or account linear streaming.
	 */
	@Override
	public boolean isStreamableChannelFilterEnabled()
	{
		return RuntimeValues.getBool(RuntimeValueEnum.STREAMABLE_CHANNEL_FILTER_ENABLED, null, null)
				&& this.get_isDvrAvailableOnAccount()
				&& (this.mSupportedUiType != SupportedUiType.TIVOLITE || this.mHasSoftTsn || this.isAccountSupportsLinearStreaming());
	}
	
	
	/**
	 * Asks UserAccountInfoImpl on every call; nothing is cached, unlike the DVR-on-account answer.
	 */
	public boolean isAccountSupportsLinearStreaming()
	{
		return UserAccountInfoImpl.getInstance().supportsLinearStreaming();
	}
	
	
	@Override
	public void setSupportedVideoOutputs(Array<VideoOutput> supportedVideoOutputs)
	{
		// Unlike the other capability setters, both flags are reset first, so each call replaces
		// the previous state and a null list leaves both false.
		int i = 0;
		this.mSupportsAnalogVideoOutput = false;
		this.mSupportsDigitalVideoOutput = false;
		if (supportedVideoOutputs != null)
		{
			while (i < supportedVideoOutputs.length)
			{
				VideoOutput supportedVideoOutput = supportedVideoOutputs.__get(i);
				i++;
				switch (supportedVideoOutput)
				{
					// SVIDEO, COMPOSITE, R_F, SCART and COMPONENT count as analog and HDMI as
					// digital; any other output changes nothing.
					case SVIDEO:
					case COMPOSITE:
					case R_F:
					case SCART:
					case COMPONENT:
						this.mSupportsAnalogVideoOutput = true;
						continue;
					case HDMI:
						this.mSupportsDigitalVideoOutput = true;
						continue;
					default:
						continue;
				}
			}
			
		}
		
	}
	
	
	@Override
	public void setVideoCapabilities(VideoCapabilities videoCaps)
	{
		// Reads the raw values at field slots 2367 and 2368 of the capabilities object, storing
		// false when a slot is absent; a null argument keeps the earlier flags.
		if (videoCaps != null)
		{
			Object conversionSupported = videoCaps.mFields.get(2367);
			this.mIsDynamicRangeConversionSupported = haxe.lang.Runtime.toBool(conversionSupported == null ? Boolean.valueOf(false) : conversionSupported);
			Object outputSupported = videoCaps.mFields.get(2368);
			this.mIsDynamicRangeOutputSupported = haxe.lang.Runtime.toBool(outputSupported == null ? Boolean.valueOf(false) : outputSupported);
		}
		
	}
	
	
	/**
	 * A supported wake-on-LAN capability is remembered in shared preferences
	 */
	@Override
	public void setWakeOnLanCapabilities(boolean supportsWakeOnLan)
	{
		// Only true is persisted, under the body id followed by WakeOnLanCapabilityKey, and
		// committed at once. Passing false clears the in-memory flag but leaves any stored true,
		// so supportsReceivingBodyWake still answers true from the preference.
		if (supportsWakeOnLan)
		{
			ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
			editor.putBool(this.mBodyId + "WakeOnLanCapabilityKey", true);
			editor.commit();
		}
		
		this.mSupportsReceivingBodyWake = supportsWakeOnLan;
	}
	
	
	/**
	 * Delegates to the config created in the constructor; the setters below forward the same way.
	 */
	@Override
	public CallbackSeconds getIpLinearCallbackSecond()
	{
		return this.mDeviceIpStreamingConfig.getIpLinearCallbackSecond();
	}
	
	
	/**
	 * Returns ip streaming config of the device.
	 */
	@Override
	public DeviceIpStreamingConfig getIpStreamingConfig()
	{
		return this.mDeviceIpStreamingConfig;
	}
	
	
	@Override
	public void setIpLinearCallbackSecond(CallbackSeconds callbackSecond)
	{
		this.mDeviceIpStreamingConfig.setIpLinearCallbackSecond(callbackSecond);
	}
	
	
	@Override
	public void setIpLinearConfigurationList(IpLinearConfigurationList ipLinearConfigurationList)
	{
		this.mDeviceIpStreamingConfig.setIpLinearConfigurationList(ipLinearConfigurationList);
	}
	
	
	@Override
	public void setIpVodConfigurationList(IpVodConfigurationList ipVodConfigurationList)
	{
		this.mDeviceIpStreamingConfig.setIpVodConfigurationList(ipVodConfigurationList);
	}
	
	
	@Override
	public void setNpvrConfigurationList(NpvrConfigurationList npvrConfigurationList)
	{
		this.mDeviceIpStreamingConfig.setNpvrConfigurationList(npvrConfigurationList);
	}
	
	
	public void setRemoteButtonAvailability(Array<DeviceRemoteButtons> remoteButtons)
	{
		// The list is stored as given, even null. The thumbs flag is raised when THUMBS_BUTTONS
		// appears but never lowered, so a later list without it keeps hasThumbsOnRemote true for
		// STBs.
		this.mDeviceRemoteButtons = remoteButtons;
		if (remoteButtons != null)
		{
			int i = 0;
			while (i < remoteButtons.length)
			{
				DeviceRemoteButtons buttons = remoteButtons.__get(i);
				i++;
				if (buttons == DeviceRemoteButtons.THUMBS_BUTTONS)
				{
					this.mHasThumbsOnRemote = true;
				}
				
			}
			
		}
		
	}
	
	
	/**
	 * Returns the stored array itself: the empty array from the constructor until
	 * setRemoteButtonAvailability runs, and possibly null after it.
	 */
	@Override
	public Array<DeviceRemoteButtons> getRemoteButtonAvailability()
	{
		return this.mDeviceRemoteButtons;
	}
	
	
	/**
	 * Soft-TSN devices never report thumbs buttons, even when their list contains them.
	 */
	@Override
	public boolean hasThumbsOnRemote()
	{
		return this.mHasThumbsOnRemote && !this.get_hasSoftTsn();
	}
	
	
	/**
	 * Stores the capabilities under the body's transcoder capability key
	 */
	@Override
	public void setBodyHlsCapabilities(Array<BodyHlsServingCapabilities> capabilities)
	{
		// A null list is ignored. The three recognised capabilities only raise their flags and
		// never clear them.
		if (capabilities != null)
		{
			this.mBodyHlsCapabilities = capabilities;
			int i = 0;
			Array<BodyHlsServingCapabilities> bodyHlsCapabilities = this.mBodyHlsCapabilities;
			while (i < bodyHlsCapabilities.length)
			{
				BodyHlsServingCapabilities capability = bodyHlsCapabilities.__get(i);
				i++;
				switch (capability)
				{
					case SUPPORTS_SERVING_HLS_SESSIONS_WITH_PREFERRED_AUDIO:
						this.mServesHlsSessionsWithPreferredAudio = true;
						continue;
					case SUPPORTS_SERVING_HLS_ADAPTIVE_BITRATE_CONTROL:
						this.mServesHlsAdaptiveBitrateControl = true;
						continue;
					// Local mind session control is what turns on supportsLiveStreaming.
					case SUPPORTS_LOCAL_MIND_SESSION_CONTROL:
						this.mSupportsLiveStreaming = true;
						continue;
					default:
						continue;
				}
			}
			
			// The whole list is then written through SharedPreferenceDataBaseTable under the key
			// that SharedPreferenceUtils derives from the body id, using the shim loader's
			// database helper.
			SharedPreferenceDataBaseTable.putObjectProperty(SharedPreferenceUtils.getTranscoderCapabilityKey(this.mBodyId), this.mBodyHlsCapabilities, CoreImpl.getInstance().get_shimLoader().getDataBaseHelper());
		}
		
	}
	
	
	@Override
	public void setBodyFeatures(Array<BodyFeature> bodyFeatures)
	{
		// Logs at INFO through Runtime.callField before looking at the list, so a call with null
		// is still logged.
		ILogger logger = Logger.get();
		Object[] logArgs = new Object[]{ LogLevel.INFO, "DeviceInfoImpl", BUG_TAG + "setting bodyfeature for " + this.mBodyId };
		haxe.lang.Runtime.callField(logger, "log", new Array<Object>(logArgs));
		if (bodyFeatures != null)
		{
			int i = 0;
			// Each feature only raises its flag; features missing from a later call are not
			// cleared, so calls accumulate. Unknown features are skipped.
			while (i < bodyFeatures.length)
			{
				BodyFeature feature = bodyFeatures.__get(i);
				i++;
				switch (feature)
				{
					case DISKLESS:
						this.mIsDiskless = true;
						continue;
					case TUNERLESS:
						// Writing 0 makes the tuner count known, so getTunerNumber stops
						// consulting the hardware caps and isTunerless becomes true.
						this.mTunerNumber = 0;
						continue;
					case SUPPORTS_FEED_FORWARDING:
						this.mIsFeedItemFindSupported = true;
						continue;
					case SUPPORTS_CLOUD_MIRRORING:
						this.mIsAllowedToUploadRecordingsToCloud = true;
						continue;
					case NETWORK_PVR:
						this.mIsNetworkDvr = true;
						continue;
					case PVR:
						this.mIsPvr = true;
						continue;
					case SUPPORTS_STREAMING_ONLY_ONE_PASS:
						this.mOnlySupportsStreamingOnePasses = true;
						continue;
					case SUPPORTS_ONE_PASS:
						this.mSupportsOnePass = true;
						continue;
					case HEADLESS:
						this.mIsHeadless = true;
						continue;
					case SUPPORTS_U_H_D:
						this.mSupportsUhd = true;
						continue;
					case SUPPORTS_ANTENNA:
						this.mSupportsAntenna = true;
						continue;
					case SUPPORTS_CABLE:
						this.mSupportsCable = true;
						continue;
					case LIVE_TV_HOST:
						this.mIsLiveTVHost = true;
						continue;
					case SUPPORTS_TRANSCODING:
					{
						ILogger transcodingLogger = Logger.get();
						// Transcoding is the one feature logged on its own, with the same BUG_TAG
						// prefix.
						Object[] transcodingLogArgs = { LogLevel.INFO, "DeviceInfoImpl", BUG_TAG + "BodyFeature.SUPPORTS_TRANSCODING set for " + this.mBodyId };
						haxe.lang.Runtime.callField(transcodingLogger, "log", new Array<Object>(transcodingLogArgs));
						this.mSupportsTranscoding = true;
						continue;
					}
					case SUPPORTS_WHOLE_HOME:
						this.mSupportsWholeHome = true;
						continue;
					default:
						continue;
				}
			}
			
		}
		
	}
	
	
	@Override
	public boolean isFeedItemFindSupported()
	{
		return this.mIsFeedItemFindSupported;
	}
	
	
	/**
	 * Gets the state whether the body device supports the call ahead purchase service
	 */
	@Override
	public boolean isCallAheadPpvSupported()
	{
		// Needs mDeviceGlobalData set; a missing body config gives false.
		return this.mDeviceGlobalData.getBodyConfigModel() != null
				&& this.mDeviceGlobalData.getBodyConfigModel().get_isCallAheadPpvSupported();
	}
	
	
	@Override
	public boolean supportsModifyingVideoProviderList()
	{
		// With the flag meaning SUPPORTS_MODIFYING_VIDEO_PROVIDERS_WHEN_SIGNED_INTO_HOST: a
		// non-soft-TSN device is always STB and so never FIRE_TV, so an STB with the flag off
		// returns false here.
		if (!RuntimeValues.getBool(RuntimeValueEnum.SUPPORTS_MODIFYING_VIDEO_PROVIDERS_WHEN_SIGNED_INTO_HOST, null, null)
				&& !this.get_hasSoftTsn() && this.mDeviceType != StreamingDeviceType.FIRE_TV)
		{
			return false;
		}
		
		// FIRE_TV always has a soft TSN, so FIRE_TV returns false whenever the flag is on.
		if (RuntimeValues.getBool(RuntimeValueEnum.SUPPORTS_MODIFYING_VIDEO_PROVIDERS_WHEN_SIGNED_INTO_HOST, null, null)
				&& this.get_hasSoftTsn() && this.mDeviceType == StreamingDeviceType.FIRE_TV)
		{
			return false;
		}
		
		// Reached by an STB only with the flag on: providers are modifiable unless host
		// information is shown. Every other soft-TSN device, and FIRE_TV with the flag off,
		// returns true.
		if (!this.get_hasSoftTsn())
		{
			return !this.shouldShowHostInformation();
		}
		
		return true;
	}
	
	
	/**
	 * Returns if Device Filter is Supported in VOD Browse
	 */
	@Override
	public boolean supportsDeviceFilterInVodBrowse()
	{
		return !this.get_hasSoftTsn();
	}
	
	
	@Override
	public boolean supportsDeviceOutOfHome()
	{
		return !this.isLocalMindHostRemote();
	}
	
	
	/**
	 * With the hybrid flag the account alone decides, for STBs too; otherwise only soft-TSN
	 * devices with IP TV streaming enabled qualify.
	 */
	@Override
	public boolean supportsIpLinearStreaming()
	{
		if (RuntimeValues.getBool(RuntimeValueEnum.ENABLE_HYBRID_IP_LINEAR_TEMP, null, null))
		{
			return this.isAccountSupportsLinearStreaming();
		}
		
		return this.get_hasSoftTsn() && RuntimeValues.getBool(RuntimeValueEnum.IP_TV_STREAMING_SUPPORTED, null, null);
	}
	
	
	/**
	 * The soft-TSN test here still excludes STBs even when the hybrid flag lets the account decide
	 * supportsIpLinearStreaming.
	 */
	@Override
	public boolean supportQuickTuneFromGuide()
	{
		return this.get_hasSoftTsn() && this.supportsIpLinearStreaming();
	}
	
	
	/**
	 * True for network DVR, for devices with a disk and for confirmed tunerless ones; isDiskless
	 * may query and cache the capability model. A diskless device with tuners or an unknown count,
	 * and no network DVR, is refused.
	 */
	@Override
	public boolean supportsTrickplay()
	{
		return this.get_isNetworkDvr() || !this.isDiskless() || this.isTunerless();
	}
	
	
	/**
	 * Headless and soft-TSN devices cannot take watch-on-TV actions.
	 */
	@Override
	public boolean supportsWatchOnTvActions()
	{
		return !this.mIsHeadless && !this.get_hasSoftTsn();
	}
	
	
	@Override
	public void syncDeviceInfoWithDeviceContext()
	{
		// The local version moves one way per call: an unset local version is filled from the
		// MrpcServiceManager context when the context has one, otherwise a positive local version
		// on the current device is written into the context.
		if (this.mLocalMindVersion == 0 && MrpcServiceManager.getInstance().hasCurrentContextLocalmindVersionBeenSet())
		{
			this.mLocalMindVersion = MrpcServiceManager.getInstance().getCurrentContextSpecificMindVersion(com.torvatro.core.trio.mindrpc.MindVersionType.LOCAL);
		}
		else if (this.mLocalMindVersion > 0 && this.isCurrentDevice(this.mBodyId))
		{
			MrpcServiceManager.getInstance().setCurrentContextLocalmindVersion(this.mLocalMindVersion);
		}
		
		// Service and client versions are filled from the context only while still 0, then must
		// match it; a mismatch raises an assertion but keeps this object's value. Example: service
		// 30 against context 31 asserts and stays 30.
		if (this.mServiceVersion == 0)
		{
			this.mServiceVersion = MrpcServiceManager.getInstance().getCurrentContextSpecificMindVersion(com.torvatro.core.trio.mindrpc.MindVersionType.SERVICE);
		}
		
		if (this.mServiceVersion != MrpcServiceManager.getInstance().getCurrentContextSpecificMindVersion(com.torvatro.core.trio.mindrpc.MindVersionType.SERVICE))
		{
			Asserts.INTERNAL_fail(true, false, "mServiceVersion == MrpcServiceManager.getInstance().getCurrentContextSpecificMindVersion(MindVersionType.SERVICE)", "mismatched service version", new DynamicObject(new java.lang.String[]{ "className", "fileName", "methodName" }, new java.lang.Object[]{ "com.torvatro.uimodels.model.DeviceInfoImpl", "DeviceInfoImpl.hx", "syncDeviceInfoWithDeviceContext" }, new java.lang.String[]{ "lineNumber" }, new double[]{ ((double) (310) ) }));
		}
		
		if (this.mClientVersion == 0)
		{
			this.mClientVersion = MrpcServiceManager.getInstance().getCurrentContextSpecificMindVersion(com.torvatro.core.trio.mindrpc.MindVersionType.CLIENT);
		}
		
		if (this.mClientVersion != MrpcServiceManager.getInstance().getCurrentContextSpecificMindVersion(com.torvatro.core.trio.mindrpc.MindVersionType.CLIENT))
		{
			Asserts.INTERNAL_fail(true, false, "mClientVersion == MrpcServiceManager.getInstance().getCurrentContextSpecificMindVersion(MindVersionType.CLIENT)", "mismatched client version", new DynamicObject(new java.lang.String[]{ "className", "fileName", "methodName" }, new java.lang.Object[]{ "com.torvatro.uimodels.model.DeviceInfoImpl", "DeviceInfoImpl.hx", "syncDeviceInfoWithDeviceContext" }, new java.lang.String[]{ "lineNumber" }, new double[]{ ((double) (318) ) }));
		}
		
	}
	
	
	@Override
	public GuideChannelFilterType getDefaultGuideChannelFilterType()
	{
		// With the all-channels-default flag on, ALL_CHANNELS is returned only if that filter is
		// enabled, otherwise an error is logged and RECEIVED_CHANNELS is returned. With it off,
		// RECEIVED_CHANNELS is returned either way, with an error logged when
		// MY_CHANNEL_FILTER_ENABLED is false.
		GuideChannelFilterType filterType = GuideChannelFilterType.RECEIVED_CHANNELS;
		ILogger logger;
		Array<Object> logArgs;
		if (RuntimeValues.getBool(RuntimeValueEnum.USE_ALL_CHANNELS_AS_DEFAULT_CHANNEL_FILTER_REMOVE_WHEN_MOBILE_10314_RESOLVED, null, null))
		{
			if (RuntimeValues.getBool(RuntimeValueEnum.ALL_CHANNEL_FILTER_ENABLED, null, null))
			{
				return GuideChannelFilterType.ALL_CHANNELS;
			}
			
			logger = Logger.get();
			logArgs = new Array<Object>(new Object[]{ LogLevel.ERROR, "DeviceInfoImpl", "Default filter type is ALL_CHANNELS, but ALL_CHANNEL_FILTER_ENABLED is false" });
		}
		else
		{
			if (RuntimeValues.getBool(RuntimeValueEnum.MY_CHANNEL_FILTER_ENABLED, null, null))
			{
				return filterType;
			}
			
			logger = Logger.get();
			logArgs = new Array<Object>(new Object[]{ LogLevel.ERROR, "DeviceInfoImpl", "Default filter type is RECEIVED_CHANNELS, but MY_CHANNEL_FILTER_ENABLED is false" });
		}
		
		// One shared log call serves both error paths; each branch that reaches it has assigned
		// logger and logArgs.
		haxe.lang.Runtime.callField(logger, "log", logArgs);
		return filterType;
	}
	
	
	@Override
	public NavigationMenuItemType getDefaultFirstScreen()
	{
		// A missing application model skips the signed-out rule here, but isMenuItemEnabled then
		// treats the user as signed out, so with downloads enabled What to Watch is rejected and
		// GUIDE is returned.
		ApplicationModel applicationModel = CoreImpl.getInstance().getApplicationModel();
		if (applicationModel != null && applicationModel.isUserSignedOut()
				&& RuntimeValues.getBool(RuntimeValueEnum.SILVER_STREAK_DOWNLOAD_ENABLED, null, null))
		{
			return NavigationMenuItemType.MY_SHOWS;
		}
		
		if (this.isMenuItemEnabled(NavigationMenuItemType.HYDRA_WHAT_TO_WATCH))
		{
			return NavigationMenuItemType.HYDRA_WHAT_TO_WATCH;
		}
		
		return NavigationMenuItemType.GUIDE;
	}
	
	
	@Override
	public boolean isMenuItemEnabled(NavigationMenuItemType navigationMenuItemType)
	{
		// A missing application model means signed out and not connected.
		ApplicationModel applicationModel = CoreImpl.getInstance().getApplicationModel();
		boolean enabled = true;
		boolean userSignedOut;
		boolean connected;
		if (applicationModel != null)
		{
			userSignedOut = applicationModel.isUserSignedOut();
			connected = applicationModel.isConnected();
		}
		else
		{
			userSignedOut = true;
			connected = false;
		}
		
		// The ternary binds after the &&, so local mode is read from the current device only for a
		// signed-in user who has one, and is false otherwise.
		boolean isLocalMode = !userSignedOut && CurrentDevice.hasCurrentDevice() ? CurrentDevice.get().isLocalMode() : false;
		// Signed out with downloads enabled: only My Shows is available
		if (RuntimeValues.getBool(RuntimeValueEnum.SILVER_STREAK_DOWNLOAD_ENABLED, null, null) && userSignedOut)
		{
			boolean isMyShows = false;
			switch (navigationMenuItemType)
			{
				case MY_SHOWS:
					isMyShows = true;
					break;
				default:
					break;
			}
			return isMyShows;
		}
		
		// Soft-TSN devices use their own list only when NON_TIVO_HH_SUPPORT_ENABLED is on; without
		// it they fall through to the general rules below.
		if (this.get_hasSoftTsn() && RuntimeValues.getBool(RuntimeValueEnum.NON_TIVO_HH_SUPPORT_ENABLED, null, null))
		{
			switch (navigationMenuItemType)
			{
				case HYDRA_WHAT_TO_WATCH:
					return RuntimeValues.getBool(RuntimeValueEnum.WHAT_TO_WATCH_ENABLED, null, null);
				case VOD_BROWSE:
				case GUIDE:
				case HELP:
				case SETTINGS:
					return enabled;
				case MY_SHOWS:
					return this.canSupportMyShows();
				case MANAGE:
					if (!this.canCreateOnePass() && !this.canRecord())
					{
						break;
					}
					return enabled;
				default:
					break;
			}
			return false;
		}
		
		// General rules: INFO and REMOTE_CONTROL need local mode, SETTINGS and
		// SOCIAL_MEDIA_CONSUME need a connection, What to Watch follows its flag, the listed items
		// stay enabled and anything else is off. Example: signed in, connected, not in local mode
		// gives SETTINGS true and INFO false.
		switch (navigationMenuItemType)
		{
			case HYDRA_WHAT_TO_WATCH:
				enabled = RuntimeValues.getBool(RuntimeValueEnum.WHAT_TO_WATCH_ENABLED, null, null);
				break;
			case VOD_BROWSE:
			case GUIDE:
			case ABOUT:
			case HELP:
			case MY_SHOWS:
			case MANAGE:
			case BROWSE:
				break;
			case INFO:
			case REMOTE_CONTROL:
				enabled = isLocalMode;
				break;
			case SETTINGS:
			case SOCIAL_MEDIA_CONSUME:
				enabled = connected;
				break;
			default:
				enabled = false;
				break;
		}
		
		return enabled;
	}
	
	
}
