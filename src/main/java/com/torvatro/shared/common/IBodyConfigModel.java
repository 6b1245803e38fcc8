/*
 * Gives read access to one device body's configuration: identity, state, capabilities, storage,
 * time zone, locale, guide window and support flags. Plain getters return values, Bindable getters
 * return observable ones, and ...OrDefault methods take a fallback and pair with has... checks. A
 * ready flag and signal, a changed signal and destroy frame the model's use.
 */
package com.torvatro.shared.common;

public interface IBodyConfigModel extends haxe.lang.IHxObject
{
	public  com.torvatro.core.trio.ImageFetchingInfo get_imageFetchingInfo();
	public  boolean get_supportsReceivingBodyWake();
	public  boolean get_supportsAutoExtendRecordings();
	public  boolean get_isPowerManagerEuro2017Supported();
	public  boolean get_supportsSendingBodyWake();
	public  boolean get_supportsWholeHome();
	public  boolean get_isCallAheadPpvSupported();
	public  boolean get_isIpPpvSupported();
	public  boolean get_isQamPpvSupported();
	public  boolean get_supportsAppDowngrade();
	/**
	 * Typed Bindable<Object> despite the boolean name, so the signature does not fix the held
	 * type; the other ...BindableBoolean getters are the same.
	 */
	public  com.torvatro.core.pf.signals.Bindable<java.lang.Object> get_supportsOnlyStreamingOnePassBindableBoolean();
	public  com.torvatro.core.pf.signals.Bindable<java.lang.Object> get_supportsAdSkippingBindableBoolean();
	public  boolean get_supportsSportsPass();
	/**
	 * An int, so versions compare numerically.
	 */
	public  int get_maxMindVersion();
	public  com.torvatro.core.pf.signals.Bindable<java.lang.Object> get_supportsPurchasePinBindableBoolean();
	public  haxe.root.Array<com.torvatro.core.trio.MultiRoomCapability> get_clientCapabilityOfDevice();
	public  haxe.root.Array<com.torvatro.core.trio.NetworkInterface> get_networkInterface();
	public  boolean get_isFingerprintingSupported();
	public  boolean get_isDeviceMrsCapable();
	public  boolean get_isDefaultEnableCloudMirroring();
	public  boolean get_supportsConditionalAccessLibrary();
	public  boolean get_isCDVRSupported();
	public  boolean get_isRemoteDynamicTunerAllocationSupported();
	public  com.torvatro.core.pf.signals.Bindable<java.lang.Object> get_supportsSocuBindableBoolean();
	public  boolean get_supportsMultiTunerConflictResolution();
	public  boolean get_isPowerManagerSupported();
	public  boolean get_isNdvr();
	public  com.torvatro.core.trio.Id get_msoPartnerId();
	public  boolean get_hideClearAndDelete();
	public  void updateBodyConfigTimezone(boolean observesDaylightSaving);
	public  void updateBodyConfigLocale(java.lang.String locale);
	public  void destroy();
	public  boolean get_isReady();
	public  boolean get_isUhdSupported();
	public  com.torvatro.core.pf.signals.ISignal get_readySignal();
	/**
	 * The guide window bounds are doubles rather than dates, and the signature does not fix their
	 * unit.
	 */
	public  double get_guideEndTime();
	public  double get_guideStartTime();
	public  int getLiveCacheDuration();
	public  com.torvatro.core.pf.signals.Bindable<java.lang.Object> get_supportsVoiceControlBindableBoolean();
	public  com.torvatro.core.pf.signals.ISignal get_changedSignal();
	public  boolean get_supportsMenuLanguageSelection();
	public  com.torvatro.core.trio.Id get_bodyId();
	public  com.torvatro.core.trio.BodyState get_bodyState();
	public  boolean get_isHdSettingsSupported();
	public  boolean get_hasScheduler();
	public  boolean get_hasThumbsButtonsOnRemote();
	public  boolean get_hasFullBodyConfig();
	/**
	 * Each ...OrDefault getter takes the value to return when the field is missing; for example,
	 * getSecondsFromGmtOrDefault(0) then gives 0. A has... method such as hasUserDiskSize tells a
	 * real value from the fallback.
	 */
	public  com.torvatro.core.ds.Long getUserDiskUsedOrDefault(com.torvatro.core.ds.Long defaultUserDiskUsed);
	public  com.torvatro.core.ds.Long getUserDiskSizeOrDefault(com.torvatro.core.ds.Long defaultUserDiskSize);
	public  int getSecondsFromGmtOrDefault(int defaultSecondsFromGmt);
	public  java.lang.String getSoftwareVersionOrDefault(java.lang.String defaultSoftwareVersion);
	public  boolean getObservesDaylightSavingOrDefault(boolean defaultObservesDaylightSaving);
	public  boolean hasLocale();
	public  boolean hasSecondsFromGmt();
	public  boolean hasUserDiskSize();
	public  java.lang.String getBodyNameOrDefault(java.lang.String defaultBodyName);
	public  boolean getHasSchedulerOrDefault(boolean defaultHasScheduler);
	public  java.lang.String getNagraUid();
	/**
	 * This getter and the one above take no fallback, unlike the ...OrDefault methods.
	 */
	public  java.lang.String getSmartCardSerialNumber();
	public  com.torvatro.core.trio.BodyCapabilities getCapabilitiesOrDefault(com.torvatro.core.trio.BodyCapabilities defaultCapabilities);
	/**
	 * set_bodyName and set_isUhdSupported return a value of the property type, following the
	 * get_/set_ accessor convention used throughout.
	 */
	public  java.lang.String set_bodyName(java.lang.String value);
	public  boolean set_isUhdSupported(boolean value);
	/**
	 * No matching getter takes the current time; get_localTimeOffset returns the whole offset
	 * array.
	 */
	public  boolean hasLocalTimeOffsetForCurrentTime();
	/**
	 * Pairs with getImageFetchingInfoOrDefault; get_imageFetchingInfo near the top takes no
	 * fallback.
	 */
	public  boolean hasImageFetchingInfo();
	public  java.lang.String getBaseImageUrl();
	public  boolean hasCapabilities();
	public  com.torvatro.core.trio.ImageFetchingInfo getImageFetchingInfoOrDefault(com.torvatro.core.trio.ImageFetchingInfo defaultImageFetchingInfo);
	public  haxe.root.Array<com.torvatro.core.trio.MultiRoomCapability> get_hostCapabilityOfDevice();
	public  java.lang.String get_locale();
	public  boolean get_supportsOnePass();
	public  haxe.root.Date get_createDate();
	public  haxe.root.Array<com.torvatro.core.trio.LocalTimeOffset> get_localTimeOffset();
	
}
