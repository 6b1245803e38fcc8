/*
 * Answers device questions for the UI, mostly by forwarding to mDeviceInfo, mDeviceNetworkInfo or
 * mDeviceGlobalData, and holds some state that only its setters fill. setRatingInstructionData
 * must run before any rating lookup can match, setBodyConfig before auto-extend can be true, and
 * updateTsnLocale before hasTsnLocale. The time offset and guide end time come from shared
 * preferences keyed by body id when the device is built. Methods that call mDeviceGlobalData
 * directly need it non-null; the video-partner helpers go through a null-checked getter and fall
 * back to null or empty results.
 */
package com.torvatro.uimodels.model;

import com.torvatro.core.trio.AnyBody;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.InternalRating;
import com.torvatro.core.trio.RatingInstructions;
import com.torvatro.core.trio.RatingType;
import com.torvatro.core.trio.RatingValue;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.shared.common.IBodyConfigModel;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.common.DeviceGlobalDataModelInternal;
import com.torvatro.uimodels.db.DevicesDataBaseTable;
import com.torvatro.uimodels.model.partners.VideoPartnersModel;
import com.torvatro.uimodels.utils.SharedPrefConstants;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * A recorder, streamer or transcoder of the user: what the device is (DeviceInfo), where it is
 * reached (DeviceNetworkInfo) and what was collected from it (DeviceGlobalDataModelInternal: body
 * config, channels, video partners, monitoring queries). Most questions are answered by one of
 * the three; the device itself keeps its time offset, the rating instructions, the TSN locale
 * and whether it serves as a transcoder.
 */
public class DeviceImpl extends HxObject implements DeviceInternal
{
	/**
	 * Runs no setup: every field keeps its Java default, so mDeviceInfo is null and the methods
	 * that read it throw NullPointerException until the fields are filled in. Used by
	 * __hx_createEmpty.
	 */
	public DeviceImpl(EmptyObject empty)
	{
	}
	
	
	public DeviceImpl(DeviceInfo deviceInfo, DeviceNetworkInfo deviceNetworkInfo, DeviceGlobalDataModelInternal deviceGlobalData)
	{
		DeviceImpl.__hx_ctor_com_torvatro_uimodels_model_DeviceImpl(this, deviceInfo, deviceNetworkInfo, deviceGlobalData);
	}
	
	
	/**
	 * The time offset and guide end time last stored for the body id are read back, so they are
	 * known before the body config arrives again.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_DeviceImpl(DeviceImpl __hx_this, DeviceInfo deviceInfo, DeviceNetworkInfo deviceNetworkInfo, DeviceGlobalDataModelInternal deviceGlobalData)
	{
		__hx_this.mDeviceInfo = deviceInfo;
		// A null network info is replaced by a DeviceNetworkInfoImpl built with a null service
		// info, so getServiceInfo, getMacAddresses and the LAN setters always have an object to
		// call.
		__hx_this.mDeviceNetworkInfo = (deviceNetworkInfo == null) ? new DeviceNetworkInfoImpl(null, false) : deviceNetworkInfo;
		__hx_this.mDeviceGlobalData = deviceGlobalData;
		// Only a DeviceInfoImpl is linked to the global data, and only when there is some; any
		// other DeviceInfo implementation is left as given.
		if (deviceInfo instanceof DeviceInfoImpl && deviceGlobalData != null)
		{
			((DeviceInfoImpl) (deviceInfo) ).setDeviceGlobalData(deviceGlobalData);
		}
		
		__hx_this.mDvrTimeInfoHelper = new DvrTimeInfoHelper();
		// INVALID_TIME_OFFSET marks the offset as not known yet; it stays so until a stored value
		// below or updateDeviceTimeOffsetFromLocalTimeOffsetList replaces it.
		__hx_this.mDvrTimeOffset = DeviceConstants.INVALID_TIME_OFFSET;
		__hx_this.mGuideEndTime = 0;
		__hx_this.mSupportsTranscoding = false;
		__hx_this.mDeviceWakeUpAttemptMade = false;
		// The three lists start empty rather than null, so isTranscoderStreamingDisabled,
		// getRatingTypeById and isInternalRatingSupported can run before any data arrives and
		// simply find nothing.
		__hx_this.mDisabledTranscoderStreamingTypes = new Array<com.torvatro.shared.util.TranscoderStreamingType>();
		__hx_this.mRatingInstructionTypes = new Array<RatingType>();
		__hx_this.mRatingInstructionValues = new Array<RatingValue>();
		// The preferences are read only when there is a body id and the model factory exists. Keys
		// are the body id followed by a fixed suffix, and a missing key leaves the invalid offset
		// and an end time of 0.
		if (deviceInfo != null && deviceInfo.getBodyId() != null && ModelFactory.gModelFactoryInternal != null)
		{
			__hx_this.mDvrTimeOffset = ModelFactory.getSharedPreferences().getInt(deviceInfo.getBodyId() + DeviceConstants.DVR_LOCAL_TIME_OFFSET, DeviceConstants.INVALID_TIME_OFFSET);
			__hx_this.mGuideEndTime = ModelFactory.getSharedPreferences().getFloat(deviceInfo.getBodyId() + DeviceConstants.GUIDE_ENDTIME, 0);
		}
		
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new DeviceImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		// Arguments are taken from index 0, 1 and 2 in constructor order; an element of the wrong
		// type throws ClassCastException.
		return new DeviceImpl(((DeviceInfo) (arr.__get(0)) ), ((DeviceNetworkInfo) (arr.__get(1)) ), ((DeviceGlobalDataModelInternal) (arr.__get(2)) ));
	}
	
	
	/**
	 * A device of the account from its anyBody entry: body id (field 769) and device type (field
	 * 267); it is reached at serviceInfo, or at the default service when the body has none. Its
	 * name is the one stored when it was last found on the local network.
	 */
	public static DeviceInternal createDeviceFromAnybody(AnyBody anyBodyData, String mak, ServiceInfo serviceInfo, ServiceInfo defaultServiceInfo, DeviceGlobalDataModelInternal globData)
	{
		// A field 769 that is not an Id throws ClassCastException here; a missing one gives a null
		// body id, which also skips the stored-name lookup.
		String bodyId = (anyBodyData.mFields.get(769) == null) ? null : ((Id) (anyBodyData.mFields.get(769)) ).toString();
		StreamingDeviceType deviceType = (StreamingDeviceType) anyBodyData.mFields.get(267);
		String friendlyName = "";
		// The lookup needs the shim loader and its database helper. Without them, or with no
		// stored name, the friendly name is the empty string, never null.
		if (bodyId != null && CoreImpl.getInstance().get_shimLoader() != null && CoreImpl.getInstance().get_shimLoader().getDataBaseHelper() != null)
		{
			String storedName = DevicesDataBaseTable.getFriendlyName(bodyId, CoreImpl.getInstance().get_shimLoader().getDataBaseHelper());
			if (storedName != null)
			{
				friendlyName = storedName;
			}
			
		}
		
		DeviceInfoImpl deviceInfo = new DeviceInfoImpl(bodyId, friendlyName, mak, deviceType);
		// serviceInfo is used whenever it is non-null; the default only fills a null.
		DeviceNetworkInfoImpl networkInfo = new DeviceNetworkInfoImpl((serviceInfo == null) ? defaultServiceInfo : serviceInfo, false);
		return new DeviceImpl(deviceInfo, networkInfo, globData);
	}
	
	
	public DeviceInfo getDeviceInfo()
	{
		return this.mDeviceInfo;
	}
	
	
	public VideoPartnersModel getVideoPartnersModel()
	{
		// The partner helpers below all go through this null test. With no global data or no
		// partner model they return null, an empty array, false or their input unchanged instead
		// of throwing.
		return (this.mDeviceGlobalData == null) ? null : this.mDeviceGlobalData.getVideoPartnersModel();
	}
	
	
	/**
	 * The stored time offset in seconds, or 0 while none is known.
	 */
	public int getDvrTimeOffsetOrDefault()
	{
		// A stored offset of 3600 gives 3600; while the sentinel is held the result is 0, so
		// callers never see the sentinel.
		return (this.mDvrTimeOffset == DeviceConstants.INVALID_TIME_OFFSET) ? 0 : this.mDvrTimeOffset;
	}
	
	
	/**
	 * The first rating of the filter whose rating type is one of the device's rating instructions.
	 */
	public InternalRating findInternalRating(Array<InternalRating> ratingFilter)
	{
		if (ratingFilter == null)
		{
			return null;
		}
		
		int i = 0;
		while (i < ratingFilter.length)
		{
			InternalRating rating = ratingFilter.__get(i);
			++i;
			// Each non-null rating's type id (field 1329) is checked against the device's
			// instruction types in filter order, and the first hit wins. For a filter [A of type
			// x, B of type y] and instruction types holding only y, B is returned. Before
			// setRatingInstructionData the types list is empty, so the result is null.
			if (rating != null && this.getRatingTypeById((Id) rating.mFields.get(DeviceImpl.RATING_TYPE_ID_FIELD)) != null)
			{
				return rating;
			}
			
		}
		
		return null;
	}
	
	
	public RatingType getRatingTypeById(Id ratingTypeId)
	{
		if (ratingTypeId == null || this.mRatingInstructionTypes == null)
		{
			return null;
		}
		
		int i = 0;
		while (i < this.mRatingInstructionTypes.length)
		{
			RatingType type = this.mRatingInstructionTypes.__get(i);
			++i;
			// Ids are compared as text, so two distinct Id objects with the same string form
			// match; the first matching type in instruction order is returned.
			if (haxe.lang.Runtime.valEq(haxe.lang.Runtime.toString(type.mFields.get(DeviceImpl.RATING_TYPE_ID_FIELD)), ratingTypeId.toString()))
			{
				return type;
			}
			
		}
		
		return null;
	}
	
	
	public boolean shouldHideAdultContent()
	{
		// A single account-wide preference, not keyed by body id; unset means false.
		return ModelFactory.getSharedPreferences().getBool(SharedPrefConstants.USER_ACCOUNT_SHOULD_HIDE_ADULT_CONTENT_KEY, false);
	}
	
	
		@Override public void addDeviceAvailabilityListener(com.torvatro.shared.util.IDeviceAvailabilityListener listener)
	{
		// Availability and global-info listeners are kept by the global data, not by this device.
		this.mDeviceGlobalData.addDeviceAvailabliltyListener(listener);
	}
	
	
	@Override public void addGlobalInfoListener(com.torvatro.shared.util.IGlobalInfoListener listener)
	{
		this.mDeviceGlobalData.addGlobalInfoListener(listener);
	}
	
	
	@Override public boolean assertVideoPartnersModelIsAvailable()
	{
		return this.getVideoPartnersModel() != null;
	}
	
	
	@Override public boolean canDownload()
	{
		return this.mDeviceInfo.canDownload();
	}
	
	
	@Override public boolean canWatchOnDevice()
	{
		return this.mDeviceInfo.canWatchOnDevice();
	}
	
	
	@Override public void clearGlobalInfoModels()
	{
		this.mDeviceGlobalData.clearGlobalInfoModels();
	}
	
	
	@Override public void clearOutOnePassSupportCheckResults()
	{
		com.torvatro.uimodels.common.ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
		// Both per-body keys are removed in one editor and committed together. Afterwards
		// isOnePassSupported falls back to its default true and isCheckOnePassSupportedFailed to
		// false, until new results are stored.
		editor.removeByKey(this.getBodyId() + DeviceConstants.CHECKED_ONE_PASS_SUPPORT);
		editor.removeByKey(this.getBodyId() + DeviceConstants.ONE_PASS_SUPPORT);
		editor.commit();
	}
	
	
	@Override public com.torvatro.uimodels.model.ad.AdManager getAdManager()
	{
		return this.mDeviceGlobalData.getAdManager();
	}
	
	
	@Override public com.torvatro.uimodels.model.CallbackPolicyModel getCallbackPolicyModel()
	{
		return this.mDeviceGlobalData.getCallbackPolicyModel();
	}
	
	
	@Override public com.torvatro.uimodels.model.channel.ChannelModelInternal getChannelModelInternal()
	{
		return this.mDeviceGlobalData.getChannelModel();
	}
	
	
	@Override public com.torvatro.uimodels.model.guide.GuideChannelFilterType getDefaultGuideChannelFilterType()
	{
		return this.mDeviceInfo.getDefaultGuideChannelFilterType();
	}
	
	
	@Override public com.torvatro.core.querypatterns.IQueryHeaders getDefaultHeader()
	{
		// The body id is passed as both arguments.
		return com.torvatro.uimodels.utils.DeviceUtils.getQueryHeadersForDefaultHost(this.getBodyId(), this.getBodyId());
	}
	
	
	@Override public int getDefaultMindVersion()
	{
		return this.mDeviceInfo.getDefaultMindVersion();
	}
	
	
	@Override public com.torvatro.uimodels.common.DeviceGlobalDataModelInternal getDeviceGlobalData()
	{
		return this.mDeviceGlobalData;
	}
	
	
	@Override public com.torvatro.uimodels.model.DeviceNetworkInfo getDeviceNetworkInfo()
	{
		return this.mDeviceNetworkInfo;
	}
	
	
	@Override public haxe.root.Array<com.torvatro.core.trio.StreamingDeviceType> getDeviceTypeForRequest(com.torvatro.core.trio.ITrioObject request)
	{
		return this.mDeviceInfo.getDeviceTypeForRequest(request);
	}
	
	
	@Override public com.torvatro.uimodels.model.channel.DirectTuneModel getDirectTuneModel()
	{
		return this.mDeviceGlobalData.getDirectTuneModel();
	}
	
	
	@Override public com.torvatro.shared.util.IFeatureAvailability getFeatureAvailability()
	{
		return this.mDeviceInfo.getFeatureAvailability();
	}
	
	
	@Override public com.torvatro.shared.common.IFeatureAvailabilityModel getFeatureAvailabilityModel()
	{
		return this.mDeviceGlobalData.getFeatureAvailabilityModel();
	}
	
	
	@Override public com.torvatro.uimodels.model.globalSettings.GlobalMonitoringQueryModel getGlobalMonitoringQueryModel()
	{
		return this.mDeviceGlobalData.getGlobalMonitoringQueryModel();
	}
	
	
	@Override public com.torvatro.shared.common.IGlobalRecordingSettingsModel getGlobalRecordingSettingsModel()
	{
		return this.mDeviceGlobalData.getGlobalRecordingSettingsModel();
	}
	
	
	@Override public com.torvatro.uimodels.model.partners.VideoPartnerInfoModelInternal getInfoForPartnerId(com.torvatro.core.trio.Id partnerId, Object fromDevice)
	{
		// fromDevice is an untyped value turned into a boolean with Runtime.toBool before it
		// reaches the partner model.
		return (this.getVideoPartnersModel() == null) ? null : this.getVideoPartnersModel().getInfoForPartnerId(partnerId, haxe.lang.Runtime.toBool(fromDevice));
	}
	
	
	@Override public com.torvatro.core.trio.InternalRating getInternalRating(haxe.root.Array<com.torvatro.core.trio.InternalRating> ratingFilter)
	{
		return this.findInternalRating(ratingFilter);
	}
	
	
	@Override public com.torvatro.core.trio.RatingType getInternalRatingType(haxe.root.Array<com.torvatro.core.trio.InternalRating> ratingFilter)
	{
		com.torvatro.core.trio.InternalRating rating = this.findInternalRating(ratingFilter);
		// Non-null whenever a rating is found, because findInternalRating only returns a rating
		// whose type id is among the instruction types.
		return (rating == null) ? null : this.getRatingTypeById((com.torvatro.core.trio.Id) rating.mFields.get(DeviceImpl.RATING_TYPE_ID_FIELD));
	}
	
	
	@Override public haxe.ds.StringMap<Object> getInternalRatingTypeToLevelMap(haxe.root.Array<com.torvatro.core.trio.InternalRating> ratingInstructions)
	{
		// Unlike the other rating lookups, this one does not consult the device's instruction
		// types. Every entry with a type id stores its field 1330 under the text of that id, and
		// later entries overwrite earlier ones, so [x→v1, x→v2] yields x→v2. A null list gives an
		// empty map.
		haxe.ds.StringMap<Object> map = new haxe.ds.StringMap<Object>();
		if (ratingInstructions != null)
		{
			int i = 0;
			while (i < ratingInstructions.length)
			{
				com.torvatro.core.trio.InternalRating rating = ratingInstructions.__get(i);
				++i;
				if (rating.mFields.get(DeviceImpl.RATING_TYPE_ID_FIELD) != null)
				{
					map.set(haxe.lang.Runtime.toString(rating.mFields.get(DeviceImpl.RATING_TYPE_ID_FIELD)), rating.mFields.get(1330));
				}
			}
		}
		return map;
	}
	
	
	@Override public com.torvatro.core.trio.RatingValue getInternalRatingValue(haxe.root.Array<com.torvatro.core.trio.InternalRating> ratingFilter)
	{
		com.torvatro.core.trio.InternalRating rating = this.findInternalRating(ratingFilter);
		// Field 1330 of the chosen rating is returned; a value of another type there throws
		// ClassCastException.
		return (rating == null) ? null : ((com.torvatro.core.trio.RatingValue) rating.mFields.get(1330));
	}
	
	
	@Override public com.torvatro.core.trio.CallbackSeconds getIpLinearCallbackSecond()
	{
		return this.mDeviceInfo.getIpLinearCallbackSecond();
	}
	
	
	@Override public com.torvatro.uimodels.model.DeviceIpStreamingConfig getIpStreamingConfig()
	{
		return this.mDeviceInfo.getIpStreamingConfig();
	}
	
	
	@Override public com.torvatro.core.trio.Id getIpVodPartnerId()
	{
		// Both the partner model and its VOD provider model must exist, otherwise the result is
		// null.
		return (this.getVideoPartnersModel() == null || this.getVideoPartnersModel().getVodProviderModel() == null) ? null : this.getVideoPartnersModel().getVodProviderModel().get_uiDestinationId();
	}
	
	
	@Override public haxe.root.Array<String> getMacAddresses()
	{
		// Only the MAC addresses recorded for this device's body id are returned.
		return this.mDeviceNetworkInfo.getMacAddressesForBodyId(this.getBodyId());
	}
	
	
	@Override public com.torvatro.core.trio.PartnerInfo getMsoPartnerInfo()
	{
		return this.mDeviceGlobalData.getMsoPartnerInfo();
	}
	
	
	@Override public com.torvatro.core.trio.PartnerInfo getPartnerInfo(com.torvatro.core.trio.Id providerId, Object context)
	{
		com.torvatro.uimodels.model.partners.VideoPartnerInfoModelInternal partner = this.mDeviceGlobalData.getPartnerInfo(providerId, context);
		// The global data returns a partner model; only its PartnerInfo is handed out, and a
		// missing partner gives null.
		return (partner == null) ? null : partner.getPartnerInfo();
	}
	
	
	@Override public com.torvatro.uimodels.model.partners.VideoPartnerInfoModelInternal getPartnerInfoModelByUiDestinationId(com.torvatro.core.trio.Id destinationId)
	{
		return (this.getVideoPartnersModel() == null) ? null : this.getVideoPartnersModel().getInfoForUiDestinationId(destinationId);
	}
	
	
	@Override public String getPlayerLocationUriForLinearClientPartnerId(com.torvatro.core.trio.Id providerId)
	{
		return this.mDeviceGlobalData.getPlayerLocationUriForLinearClientPartnerId(providerId);
	}
	
	
	@Override public haxe.root.Array<com.torvatro.core.trio.RatingType> getRatingInstructionTypes()
	{
		return this.mRatingInstructionTypes;
	}
	
	
	@Override public haxe.root.Array<com.torvatro.core.trio.RatingValue> getRatingInstructionValues()
	{
		return this.mRatingInstructionValues;
	}
	
	
	@Override public com.torvatro.shared.record.IRecordingSettingsModel getRecordingSettingsModel()
	{
		return this.mDeviceGlobalData.getRecordingSettingsModel();
	}
	
	
	@Override public com.torvatro.uimodels.model.ServiceInfo getServiceInfo()
	{
		return this.mDeviceNetworkInfo.getServiceInfo();
	}
	
	
	@Override public com.torvatro.uimodels.model.settings.SettingsModel getSettingsModel()
	{
		return this.mDeviceGlobalData.getSettingsModel();
	}
	
	
	@Override public haxe.root.Array<com.torvatro.uimodels.model.partners.VideoPartnerInfoModelInternal> getSettingsVideoPartners()
	{
		// An empty array stands in for a missing partner model, so callers can iterate without a
		// null test.
		return (this.getVideoPartnersModel() == null) ? new haxe.root.Array<com.torvatro.uimodels.model.partners.VideoPartnerInfoModelInternal>() : this.getVideoPartnersModel().getUnfilterdPartnersForScreen(DeviceConstants.SETTINGS_VIDEO_PARTNERS_LIST_NAME);
	}
	
	
	@Override public com.torvatro.core.trio.Station getStation(com.torvatro.core.trio.Id stationId)
	{
		return this.mDeviceGlobalData.getStation(stationId);
	}
	
	
	@Override public com.torvatro.uimodels.model.channel.StationModel getStationModel()
	{
		return this.mDeviceGlobalData.getStationModel();
	}
	
	
	@Override public String getTsnLocale()
	{
		return this.mTsnLocale;
	}
	
	
	@Override public com.torvatro.core.querypatterns.IQueryListen getTunerConflictQuery()
	{
		// Null while the global data has no monitoring model.
		return (this.mDeviceGlobalData.getGlobalMonitoringQueryModel() == null) ? null : this.mDeviceGlobalData.getGlobalMonitoringQueryModel().getTunerConflictQuery();
	}
	
	
	@Override public com.torvatro.shared.common.IUiCacheUpdateMessageModel getUiCacheUpdateMessageModel()
	{
		return this.mDeviceGlobalData.getUiCacheUpdateMessageModel();
	}
	
	
	@Override public com.torvatro.core.trio.UiDestinationInstance getUiDestinationInstanceByPartnerId(com.torvatro.core.trio.Id partnerId, boolean includeNonFriendly)
	{
		return this.mDeviceGlobalData.getUiDestinationInstanceByPartnerId(partnerId, includeNonFriendly);
	}
	
	
	@Override public com.torvatro.uimodels.model.partners.VideoPartnersModel getVideoPartnersForUiDelegate()
	{
		return this.getVideoPartnersModel();
	}
	
	
	@Override public com.torvatro.uimodels.model.videoprofiles.OnDemandVideoProfileModel getVideoProfileModel()
	{
		return this.mDeviceGlobalData.getVideoProfileModel();
	}
	
	
	@Override public com.torvatro.uimodels.model.voice.VoiceGoogleAssistantCloud2CloudConfigModel getVoiceGoogleAssistantCloud2CloudConfigModel()
	{
		return this.mDeviceGlobalData.getVoiceGoogleAssistantCloud2CloudConfigModel();
	}
	
	
	@Override public boolean hasBodyHlsCapabilities()
	{
		// A null list and an empty list both count as no HLS capabilities.
		return this.mDeviceInfo.getBodyHlsCapabilities() != null && this.mDeviceInfo.getBodyHlsCapabilities().length > 0;
	}
	
	
	@Override public boolean hasTsnLocale()
	{
		// An empty string counts as no locale, the same as null.
		return this.mTsnLocale != null && this.mTsnLocale.length() > 0;
	}
	
	
	@Override public boolean isBodyHlsCapabilitiesSupported(com.torvatro.core.trio.BodyHlsServingCapabilities capability, Object context)
	{
		// indexOf runs only after the capability list was seen non-null and non-empty.
		return this.hasBodyHlsCapabilities() && this.mDeviceInfo.getBodyHlsCapabilities().indexOf(capability, null) != -1;
	}
	
	
	@Override public boolean isDeviceWakeUpAttemptMade()
	{
		return this.mDeviceWakeUpAttemptMade;
	}
	
	
	@Override public boolean isEasMandatory()
	{
		return this.mDeviceInfo.isEasMandatory();
	}
	
	
	@Override public boolean isSocuSupported()
	{
		return this.mDeviceInfo.isSocuSupported();
	}
	
	
	@Override public boolean isTranscoderStreamingDisabled(com.torvatro.shared.util.TranscoderStreamingType transcoderStreamingType)
	{
		// A membership test on mDisabledTranscoderStreamingTypes, which starts empty.
		return this.mDisabledTranscoderStreamingTypes.indexOf(transcoderStreamingType, null) != -1;
	}
	
	
	@Override public boolean isUdfBasedPgdSupported()
	{
		return this.mDeviceInfo.isUdfBasedPgdSupported();
	}
	
	
	@Override public boolean isVoiceControlSupported()
	{
		return this.mDeviceInfo.isVoiceControlSupported();
	}
	
	
	@Override public void refreshVideoPartners()
	{
		// The refresh runs later on the core thread; this call returns at once.
		com.torvatro.core.util.CoreThread.transferToCoreThread(new DeviceImpl_refreshVideoPartners_1506__Fun(this));
	}
	
	
	@Override public void removeDeviceAvailabilityListener(com.torvatro.shared.util.IDeviceAvailabilityListener listener)
	{
		this.mDeviceGlobalData.removeDeviceAvailabliltyListener(listener);
	}
	
	
	@Override public void removeGlobalInfoListener(com.torvatro.shared.util.IGlobalInfoListener globalInfoListener)
	{
		this.mDeviceGlobalData.removeGlobalInfoListener(globalInfoListener);
	}
	
	
	@Override public void setBodyConfig(com.torvatro.shared.common.IBodyConfigModel bodyConfig)
	{
		// The config is stored on the calling thread before the task is queued.
		// isAutoExtendRecordingEnabled therefore sees it immediately, while the rest of the
		// handling runs later on the core thread.
		this.mBodyConfig = bodyConfig;
		com.torvatro.core.util.CoreThread.transferToCoreThread(new DeviceImpl_setBodyConfig_1826__Fun(bodyConfig, this));
	}
	
	
	@Override public void setFeatures(com.torvatro.core.trio.FeatureList features)
	{
		this.mFeatures = features;
	}
	
	
	@Override public void setIpLinearCallbackSecond(com.torvatro.core.trio.CallbackSeconds ipLinearCallbackSecond)
	{
		this.mDeviceInfo.setIpLinearCallbackSecond(ipLinearCallbackSecond);
	}
	
	
	@Override public void setIpLinearConfigurationList(com.torvatro.core.trio.IpLinearConfigurationList ipLinearCfgList)
	{
		this.mDeviceInfo.setIpLinearConfigurationList(ipLinearCfgList);
	}
	
	
	@Override public void setIpVodConfigurationList(com.torvatro.core.trio.IpVodConfigurationList ipVodConfigList)
	{
		this.mDeviceInfo.setIpVodConfigurationList(ipVodConfigList);
	}
	
	
	@Override public void setLanAccessible(boolean value)
	{
		this.mDeviceNetworkInfo.setIsLanAccessible(value);
	}
	
	
	@Override public void setLanServiceInfo(com.torvatro.uimodels.model.ServiceInfo value)
	{
		this.mDeviceNetworkInfo.setLanServiceInfo(value);
	}
	
	
	@Override public void setNpvrConfigurationList(com.torvatro.core.trio.NpvrConfigurationList npvrConfigList)
	{
		this.mDeviceInfo.setNpvrConfigurationList(npvrConfigList);
	}
	
	
	@Override public void setRatingInstructionData(com.torvatro.core.trio.RatingInstructions ratingInstructions)
	{
		this.mRatingInstructions = ratingInstructions;
		this.mRatingInstructionTypes = new haxe.root.Array<com.torvatro.core.trio.RatingType>();
		// Both lists are reset first, so a null or incomplete instruction set clears earlier types
		// and values instead of leaving them in place.
		this.mRatingInstructionValues = new haxe.root.Array<com.torvatro.core.trio.RatingValue>();
		// The instruction (1826) holds a list of the rating types (521, its 1832) and one of the values (1825, its 1833).
		Object instruction = ( ratingInstructions == null ) ? null : ratingInstructions.mFields.get(1826);
		if (instruction instanceof com.torvatro.core.trio.RatingInstruction)
		{
			Object types = ((com.torvatro.core.trio.RatingInstruction) instruction).mFields.get(521);
			Object values = ((com.torvatro.core.trio.RatingInstruction) instruction).mFields.get(1825);
			// Each level is type-checked, so a missing or differently typed list leaves its own
			// side empty while the other side can still be filled.
			if (types instanceof com.torvatro.core.trio.RatingTypeList && ((com.torvatro.core.trio.RatingTypeList) types).mFields.get(1832) != null)
			{
				this.mRatingInstructionTypes = (haxe.root.Array<com.torvatro.core.trio.RatingType>) ((com.torvatro.core.trio.RatingTypeList) types).mFields.get(1832);
			}
			if (values instanceof com.torvatro.core.trio.RatingValueList && ((com.torvatro.core.trio.RatingValueList) values).mFields.get(1833) != null)
			{
				this.mRatingInstructionValues = (haxe.root.Array<com.torvatro.core.trio.RatingValue>) ((com.torvatro.core.trio.RatingValueList) values).mFields.get(1833);
			}
		}
	}
	
	
	@Override public void setSupportsTranscoding(boolean value)
	{
		// This flag is OR-ed with the DeviceInfo flag in supportsTranscoding, so setting false
		// cannot hide a capability that DeviceInfo reports.
		this.mSupportsTranscoding = value;
	}
	
	
	@Override public boolean shouldCheckSignInEligibility()
	{
		return this.mDeviceInfo.shouldCheckSignInEligibility();
	}
	
	
	@Override public boolean shouldEnforceLocationRestriction()
	{
		return this.mDeviceInfo.shouldEnforceLocationRestriction();
	}
	
	
	@Override public boolean shouldOmitChannelsWithNoStations()
	{
		return this.mDeviceInfo.shouldOmitChannelsWithNoStations();
	}
	
	
	@Override public boolean shouldShowGuideInPlayer()
	{
		return this.mDeviceInfo.shouldShowGuideInPlayer();
	}
	
	
	@Override public boolean shouldUpdateMaxMindVersion()
	{
		return this.mDeviceInfo.shouldUpdateMaxMindVersion();
	}
	
	
	@Override public boolean shouldUpdateTimezone()
	{
		return this.mDeviceInfo.shouldUpdateTimezone();
	}
	
	
	@Override public boolean shouldUpdateTsnLocale()
	{
		return this.mDeviceInfo.shouldUpdateTsnLocale();
	}
	
	
	@Override public boolean shouldUseDeviceCert()
	{
		return this.mDeviceInfo.shouldUseDeviceCert();
	}
	
	
	@Override public boolean supportsDeviceOutOfHome()
	{
		return this.mDeviceInfo.supportsDeviceOutOfHome();
	}
	
	
	@Override public boolean supportsEnablingFeatureByFeatureStatus()
	{
		return this.mDeviceInfo.supportsEnablingFeatureByFeatureStatus();
	}
	
	
	@Override public boolean supportsReceivingBodyWake()
	{
		return this.mDeviceInfo.supportsReceivingBodyWake();
	}
	
	
	@Override public void syncDeviceInfoWithDeviceContext()
	{
		this.mDeviceInfo.syncDeviceInfoWithDeviceContext();
	}
	
	
	@Override public void updateDeviceTimeOffsetFromLocalTimeOffsetList(int deviceTimeOffset, haxe.root.Array<com.torvatro.core.trio.LocalTimeOffset> localTimeOffsetList)
	{
		// Only the in-memory offset changes. The preference read during setup is not written here,
		// so a device built later starts from the stored value again.
		this.mDvrTimeOffset = this.mDvrTimeInfoHelper.getDvrLocalTimeOffsetFromLocalTimeOffsetList(localTimeOffsetList, deviceTimeOffset);
	}
	
	
	@Override public void updatePartnerExclusion(com.torvatro.core.trio.Id partnerId, boolean isExcluded)
	{
		if (this.getVideoPartnersModel() != null)
		{
			// Ignored when there is no partner model.
			this.getVideoPartnersModel().updateExcludedPartnersList(partnerId, isExcluded);
		}
	}
	
	
	@Override public void updateTsnLocale(String locale)
	{
		// Stored as given; an empty string makes hasTsnLocale false.
		this.mTsnLocale = locale;
	}
	
	
	@Override public void removeVideoPartnersReadyListener(haxe.lang.Function l)
	{
		if (this.getVideoPartnersModel() != null)
		{
			// Removal is skipped when there is no partner model.
			this.getVideoPartnersModel().get_readySignal().remove(l, null);
		}
	}
	
	
	@Override public void addVideoPartnersReadyListener(haxe.lang.Function l)
	{
		if (this.getVideoPartnersModel() != null)
		{
			// With no partner model the listener is dropped, not queued, so it is not called even
			// if a partner model appears later.
			this.getVideoPartnersModel().get_readySignal().add(l, null);
		}
	}
	
	
	@Override public boolean shouldPresentCloudDiskMeter()
	{
		return this.mDeviceInfo.shouldPresentCloudDiskMeter();
	}
	
	
	@Override public boolean shouldAllowSchedulingInDisconnectedState()
	{
		return this.mDeviceInfo.shouldAllowSchedulingInDisconnectedState();
	}
	
	
	@Override public boolean shouldAllowResumePlaybackInDisconnectedState()
	{
		return this.mDeviceInfo.shouldAllowResumePlaybackInDisconnectedState();
	}
	
	
	@Override public boolean shouldShowGuideInDisconnectedState()
	{
		return this.mDeviceInfo.shouldShowGuideInDisconnectedState();
	}
	
	
	@Override public boolean shouldShowLiveTvInDisconnectedState()
	{
		return this.mDeviceInfo.shouldShowLiveTvInDisconnectedState();
	}
	
	
	@Override public boolean shouldShowMyShowsInDisconnectedState()
	{
		return this.mDeviceInfo.shouldShowMyShowsInDisconnectedState();
	}
	
	
	@Override public boolean shouldShowMyAppsInDisconnectedState()
	{
		return this.mDeviceInfo.shouldShowMyAppsInDisconnectedState();
	}
	
	
	@Override public boolean shouldShowOnePassManagerInDisconnectedState()
	{
		return this.mDeviceInfo.shouldShowOnePassManagerInDisconnectedState();
	}
	
	
	@Override public boolean shouldMenuScreenItemsShowDisconnectedStateNotifications()
	{
		return this.mDeviceInfo.shouldMenuScreenItemsShowDisconnectedStateNotifications();
	}
	
	
	@Override public boolean shouldShowHostInformation()
	{
		return this.mDeviceInfo.shouldShowHostInformation();
	}
	
	
	@Override public boolean shouldFetchHostBodyId()
	{
		return this.mDeviceInfo.shouldFetchHostBodyId();
	}
	
	
	@Override public boolean supportShowDownloadList()
	{
		return this.mDeviceInfo.supportShowDownloadList();
	}
	
	
	@Override public boolean supportQuickTuneFromGuide()
	{
		return this.mDeviceInfo.supportQuickTuneFromGuide();
	}
	
	
	@Override public haxe.root.Array<com.torvatro.core.trio.Id> sortPartnerIds(haxe.root.Array<com.torvatro.core.trio.Id> ids, String popularityMetricsSetName)
	{
		return (this.getVideoPartnersModel() == null) ? ids : this.getVideoPartnersModel().sortPartnerIds(ids, popularityMetricsSetName);
	}
	
	
	@Override public boolean isCallAheadPpvSupported()
	{
		return this.mDeviceInfo.isCallAheadPpvSupported();
	}
	
	
	@Override public boolean canRecordInPast()
	{
		return this.mDeviceInfo.canRecordInPast();
	}
	
	
	@Override public boolean isOnePassSupported()
	{
		// Keyed by body id and true by default, so a device that was never checked counts as
		// supporting one-pass.
		return ModelFactory.getSharedPreferences().getBool(this.getBodyId() + DeviceConstants.ONE_PASS_SUPPORT, true);
	}
	
	
	@Override public boolean isCheckOnePassSupportedFailed()
	{
		// True only when a check was recorded and the stored support flag is false. Checked and
		// false gives true; checked and true gives false; unchecked gives false whatever the
		// support flag holds.
		return ModelFactory.getSharedPreferences().getBool(this.getBodyId() + DeviceConstants.CHECKED_ONE_PASS_SUPPORT, false) && !this.isOnePassSupported();
	}
	
	
	@Override public boolean canOnlyScheduleSingleRecordings()
	{
		return this.mDeviceInfo.canOnlyScheduleSingleRecordings();
	}
	
	
	@Override public boolean canPermanentlyDeleteRecordings()
	{
		return this.mDeviceInfo.canPermanentlyDeleteRecordings();
	}
	
	
	@Override public boolean isImpulsePpvSupported()
	{
		return this.mDeviceInfo.isImpulsePpvSupported();
	}
	
	
	@Override public boolean supportsServingHlsSessionsWithPreferredAudio()
	{
		return this.mDeviceInfo.supportsServingHlsSessionsWithPreferredAudio();
	}
	
	
	@Override public boolean isWatchLiveBroadcastOnTvActionSupported()
	{
		return this.mDeviceInfo.isWatchLiveBroadcastOnTvActionSupported();
	}
	
	
	@Override public boolean supportsTrickplay()
	{
		return this.mDeviceInfo.supportsTrickplay();
	}
	
	
	@Override public boolean supportsCloudRecordings()
	{
		return this.mDeviceInfo.supportsCloudRecordings();
	}
	
	
	@Override public boolean supportsLiveStreaming()
	{
		return this.mDeviceInfo.supportsLiveStreaming();
	}
	
	
	@Override public String getImageBaseUrl()
	{
		return this.mDeviceGlobalData.getImageBaseUrl();
	}
	
	
	@Override public boolean supportsLocalRecordings()
	{
		return this.mDeviceInfo.supportsLocalRecordings();
	}
	
	
	@Override public boolean supportsUploadingToCloud()
	{
		return this.mDeviceInfo.supportsUploadingToCloud();
	}
	
	
	@Override public boolean supportsFavoriteChannels()
	{
		return this.mDeviceInfo.supportsFavoriteChannels();
	}
	
	
	@Override public boolean supportsSeasonPassReordering()
	{
		return this.mDeviceInfo.supportsSeasonPassReordering();
	}
	
	
	@Override public boolean supportsPreResolvingOptimizingQueries()
	{
		return this.mDeviceInfo.supportsPreResolvingOptimizingQueries();
	}
	
	
	@Override public boolean supportsMonitoringQueries()
	{
		return this.mDeviceInfo.supportsMonitoringQueries();
	}
	
	
	@Override public boolean supportsIdResolveRecordingFilterSearch()
	{
		return this.mDeviceInfo.supportsIdResolveRecordingFilterSearch();
	}
	
	
	@Override public boolean supportsRecentActivity()
	{
		return this.mDeviceInfo.supportsRecentActivity();
	}
	
	
	@Override public boolean supportsWatchOnTvActions()
	{
		return this.mDeviceInfo.supportsWatchOnTvActions();
	}
	
	
	@Override public boolean supportsRecordingFilterStore()
	{
		return this.mDeviceInfo.supportsRecordingFilterStore();
	}
	
	
	@Override public boolean supportsSubscribedCollectionSearch()
	{
		return this.mDeviceInfo.supportsSubscribedCollectionSearch();
	}
	
	
	@Override public boolean supportsDirectlyUploadingLiveLogEvents()
	{
		return this.mDeviceInfo.supportsDirectlyUploadingLiveLogEvents();
	}
	
	
	@Override public boolean isWatchOnTVFromProviderSupported()
	{
		return this.mDeviceInfo.isWatchOnTVFromProviderSupported();
	}
	
	
	@Override public boolean isUhdSupported()
	{
		return this.mDeviceInfo.isUhdSupported();
	}
	
	
	@Override public boolean hasCableCardSupport()
	{
		return this.mDeviceInfo.hasCableCardSupport();
	}
	
	
	@Override public int getNumberOfTuners()
	{
		// The tuner count comes from getTunerNumber of DeviceInfo.
		return this.mDeviceInfo.getTunerNumber();
	}
	
	
	@Override public boolean isDiskLess()
	{
		return this.mDeviceInfo.isDiskless();
	}
	
	
	@Override public boolean requiresEnforcingEntitlements()
	{
		return this.mDeviceInfo.requiresEnforcingEntitlements();
	}
	
	
	@Override public boolean isTunerLess()
	{
		return this.mDeviceInfo.isTunerless();
	}
	
	
	@Override public boolean supportsMenuLanguages()
	{
		// A null or empty language list means false.
		return this.mDeviceInfo.getSupportedMenuLanguages() != null && this.mDeviceInfo.getSupportedMenuLanguages().length > 0;
	}
	
	
	@Override public boolean requiresBodyIdForMindQueries()
	{
		return this.mDeviceInfo.requiresBodyIdForMindQueries();
	}
	
	
	@Override public boolean supportsWishlists()
	{
		return this.mDeviceInfo.get_supportsWishlists();
	}
	
	
	@Override public boolean hasLocalmind()
	{
		return this.mDeviceInfo.hasLocalmind();
	}
	
	
	@Override public boolean isDolbyAtmosSupported()
	{
		return this.mDeviceInfo.isDolbyAtmosSupported();
	}
	
	
	@Override public boolean isDynamicRangeOutputSupported()
	{
		return this.mDeviceInfo.isDynamicRangeOutputSupported();
	}
	
	
	@Override public boolean isDynamicRangeConversionSupported()
	{
		return this.mDeviceInfo.isDynamicRangeConversionSupported();
	}
	
	
	@Override public String getDefaultDvrTitle()
	{
		// The friendly name, which is the empty string for a device built by
		// createDeviceFromAnybody with no stored name.
		return this.getFriendlyName();
	}
	
	
	@Override public String getHostBodyId()
	{
		return this.mDeviceInfo.getHostBodyId();
	}
	
	
	@Override public double getDvrLocalTime(double d)
	{
		return this.mDvrTimeInfoHelper.getDvrLocalTime(d);
	}
	
	
	@Override public String getDestDvrUniqueName()
	{
		return this.getBodyId();
	}
	
	
	@Override public boolean shouldPresentOTAChannelSettings()
	{
		return this.mDeviceInfo.shouldPresentOTAChannelSettings();
	}
	
	
	@Override public boolean isSecondScreenSupported()
	{
		return this.mDeviceInfo.isSecondScreenSupported();
	}
	
	
	@Override public String getAppDownLoadLocationByPartnerId(com.torvatro.core.trio.Id partnerId)
	{
		return this.mDeviceGlobalData.getAppDownLoadLocationByPartnerId(partnerId);
	}
	
	
	@Override public String getAppLaunchPointUri(com.torvatro.shared.util.AppLaunchPointType launchPoint, boolean isPackageName)
	{
		return this.mDeviceGlobalData.getAppLaunchPointUri(launchPoint, isPackageName);
	}
	
	
	@Override public haxe.root.Array<com.torvatro.uimodels.ApplicationLanguage> getSupportedMenuLanguages()
	{
		return this.mDeviceInfo.getSupportedMenuLanguages();
	}
	
	
	@Override public com.torvatro.uimodels.model.channel.ChannelModel getChannelModel()
	{
		return this.mDeviceGlobalData.getChannelModel();
	}
	
	
	@Override public String getMsoPartnerLogoUrl(int width, int height)
	{
		// Needs both the partner model and its MSO partner model, otherwise null.
		return (this.getVideoPartnersModel() == null || this.getVideoPartnersModel().getMsoPartnerInfoModel() == null) ? null : this.getVideoPartnersModel().getMsoPartnerInfoModel().getSourceLogoUrl(width, height, null);
	}
	
	
	@Override public String getMsoPartnerInfoId()
	{
		return this.mDeviceGlobalData.getMsoPartnerInfoId();
	}
	
	
	@Override public boolean isFavoritesChannelFilterEnabled()
	{
		return this.mDeviceInfo.isFavoritesChannelFilterEnabled();
	}
	
	
	@Override public boolean isStreamableChannelFilterEnabled()
	{
		return this.mDeviceInfo.isStreamableChannelFilterEnabled();
	}
	
	
	@Override public void resetHostBodyId()
	{
		// With the host cleared, getDestinationHostBodyId falls back to this device's own body id.
		this.mDeviceInfo.setHostBodyId(null);
	}
	
	
	@Override public void setDefaultDvrBodyIdAsHostBodyId()
	{
		// getDestinationHostBodyId gives the same answer as after resetHostBodyId, but
		// getHostBodyId now returns the body id instead of null.
		this.mDeviceInfo.setHostBodyId(this.getBodyId());
	}
	
	
	@Override public String getMak()
	{
		return this.mDeviceInfo.getMak();
	}
	
	
	@Override public boolean shouldPresentCloudUIOptions()
	{
		return this.mDeviceInfo.shouldPresentCloudUIOptions();
	}
	
	
	@Override public boolean shouldPresentMyShowsCustomizationSettings()
	{
		return this.mDeviceInfo.shouldPresentMyShowsCustomizationSettings();
	}
	
	
	@Override public boolean hasThumbsOnRemote()
	{
		return this.mDeviceInfo.hasThumbsOnRemote();
	}
	
	
	@Override public boolean isPurchasePinSupported()
	{
		return this.mDeviceInfo.isPurchasePinSupported();
	}
	
	
	@Override public com.torvatro.shared.util.SupportedPpvFeatureType getSupportedPpvFeatureType()
	{
		return this.mDeviceInfo.getSupportedPpvFeatureType();
	}
	
	
	@Override public com.torvatro.shared.util.ISpigotModel getSpigotModel()
	{
		return this.mDeviceGlobalData.getSpigotModel();
	}
	
	
	@Override public double getGuideStartTime()
	{
		// The current time in milliseconds, taken on each call, so the guide window always starts
		// at the moment of asking.
		return haxe.root.Date.now().getTime();
	}
	
	
	@Override public double getGuideEndTime()
	{
		// The value read from preferences during setup, widened from float, or 0 when none was
		// stored.
		return this.mGuideEndTime;
	}
	
	
	@Override public boolean isYoutubePartnerAvailable()
	{
		// Requires both the partner model and its dedicated partner entry; the three getters below
		// return null whenever this is false.
		return this.getVideoPartnersModel() != null && this.getVideoPartnersModel().getYoutubePartnerInfoModel() != null;
	}
	
	
	@Override public void updateExcludedVideoPartners()
	{
		if (this.getVideoPartnersModel() != null)
		{
			this.getVideoPartnersModel().updatePartnerExclusions();
		}
	}
	
	
	@Override public String getYoutubeAppName()
	{
		return this.isYoutubePartnerAvailable() ? this.getVideoPartnersModel().getYoutubePartnerInfoModel().get_vodAppNameShort() : null;
	}
	
	
	@Override public String getYoutubeDisplayName()
	{
		return this.isYoutubePartnerAvailable() ? this.getVideoPartnersModel().getYoutubePartnerInfoModel().get_displayName() : null;
	}
	
	
	@Override public String getYoutubePackageName()
	{
		// The partner's id string is wrapped in a new Id to look up the download location in the
		// global data.
		return this.isYoutubePartnerAvailable() ? this.mDeviceGlobalData.getAppDownLoadLocationByPartnerId(new Id(this.getVideoPartnersModel().getYoutubePartnerInfoModel().get_id())) : null;
	}
	
	
	@Override public String getYoutubeSourceLogoUrl(int width, int height)
	{
		return this.isYoutubePartnerAvailable() ? this.getVideoPartnersModel().getYoutubePartnerInfoModel().getSourceLogoUrl(width, height, null) : null;
	}
	
	
	@Override public void collectGlobalInfo()
	{
		// Always asks the global data to collect with true.
		this.mDeviceGlobalData.collectGlobalInfoBy(true);
	}
	
	
	@Override public void startMonitoringQueries()
	{
		this.mDeviceGlobalData.startGlobalMonitoringQueries();
	}
	
	
	@Override public void startRemoteMonitoringQueries()
	{
		this.mDeviceGlobalData.startGlobalRemoteMonitoringQueries();
	}
	
	
	@Override public void addGlobalMonitoringListener(com.torvatro.shared.util.MonitoringQueryModelListener listener, com.torvatro.shared.util.MonitoringQueryType queryType)
	{
		// Without a monitoring model the listener is dropped, not kept for later; removal below is
		// skipped the same way.
		if (this.mDeviceGlobalData.getGlobalMonitoringQueryModel() != null)
		{
			this.mDeviceGlobalData.getGlobalMonitoringQueryModel().addMonitorQueryListener(queryType, listener);
		}
	}
	
	
	@Override public void removeGlobalMonitoringListener(com.torvatro.shared.util.MonitoringQueryModelListener listener, com.torvatro.shared.util.MonitoringQueryType queryType)
	{
		if (this.mDeviceGlobalData.getGlobalMonitoringQueryModel() != null)
		{
			this.mDeviceGlobalData.getGlobalMonitoringQueryModel().removeMonitorQueryListener(queryType, listener);
		}
	}
	
	
	@Override public haxe.root.Array<com.torvatro.core.trio.Id> getPartnerIds()
	{
		return this.mDeviceGlobalData.getPartnerIds();
	}
	
	
	@Override public com.torvatro.uimodels.model.ModelRunningState getVideoPartnersModelState()
	{
		VideoPartnersModel partners = this.getVideoPartnersModel();
		// No partner model gives NEW. Otherwise an invalid model is ERROR even when complete, a
		// complete one is READY, and anything else is STARTED.
		if (partners == null)
		{
			return ModelRunningState.NEW;
		}
		return partners.get_isInvalid() ? ModelRunningState.ERROR : (partners.get_complete() ? ModelRunningState.READY : ModelRunningState.STARTED);
	}
	
	
	@Override public haxe.root.Array<String> getBroadbandOfferUrls(haxe.root.Array<com.torvatro.core.trio.Id> partnerIds, int pictureWidth, int pictureHeight)
	{
		// An empty array when there is no partner model.
		return (this.getVideoPartnersModel() == null) ? new haxe.root.Array<String>() : this.getVideoPartnersModel().getBroadbandOfferUrls(partnerIds, pictureWidth, pictureHeight);
	}
	
	
	@Override public String getChannelLogoBaseUrl()
	{
		return this.mDeviceGlobalData.getChannelLogoBaseUrl();
	}
	
	
	@Override public com.torvatro.core.trio.Id getPartnerIdForBrandingPartnerId(com.torvatro.core.trio.Id id)
	{
		return this.mDeviceGlobalData.getPartnerIdForBrandingPartnerId(id);
	}
	
	
	@Override public String getFtuxVideoUrl()
	{
		return (this.getVideoPartnersModel() == null) ? null : this.getVideoPartnersModel().getFtuxVideoUrl();
	}
	
	
	@Override public boolean checkFeatureRequirements(com.torvatro.uimodels.common.FeatureAvailabilityRequirementEnum featureAvailabilityRequirementEnum)
	{
		return this.mDeviceInfo.checkFeatureRequirements(featureAvailabilityRequirementEnum);
	}
	
	
	@Override public double getDvrTimeOffsetMilliseconds()
	{
		// Seconds to milliseconds: 3600 becomes 3600000.0, and the unset sentinel becomes 0.0
		// through getDvrTimeOffsetOrDefault.
		return ((double) this.getDvrTimeOffsetOrDefault()) * 1000.0;
	}
	
	
	@Override public String getBodyId()
	{
		return this.mDeviceInfo.getBodyId();
	}
	
	
	@Override public String getDestinationHostBodyId()
	{
		String host = this.mDeviceInfo.getHostBodyId();
		// A null or empty host falls back to the own body id: host "" with body id "b1" gives
		// "b1".
		return (host == null || host.length() == 0) ? this.getBodyId() : host;
	}
	
	
	@Override public boolean isLocalMode()
	{
		// False when the network info is null, which only an instance built by the EmptyObject
		// constructor has.
		return this.mDeviceNetworkInfo != null && this.mDeviceNetworkInfo.isLanModeAndAccessible();
	}
	
	
	@Override public boolean isOohStreamingEnabled()
	{
		// The same answer as supportsDeviceOutOfHome.
		return this.supportsDeviceOutOfHome();
	}
	
	
	@Override public int getMindVersion(MindVersionType mindVersionType)
	{
		// A null type selects the default version; each of the four named types maps to its own
		// getter, and any other constant also gets the default.
		if (mindVersionType == null)
		{
			return this.mDeviceInfo.getDefaultMindVersion();
		}
		switch (mindVersionType)
		{
			case BEST:
				return this.mDeviceInfo.getBestMindVersion();
			case CLIENT:
				return this.mDeviceInfo.getClientVersion();
			case LOCAL:
				return this.mDeviceInfo.getLocalMindVersion();
			case SERVICE:
				return this.mDeviceInfo.getServiceVersion();
			default:
				return this.mDeviceInfo.getDefaultMindVersion();
		}
	}
	
	
	@Override public boolean isLocalMindHostRemote()
	{
		return this.mDeviceInfo.isLocalMindHostRemote();
	}
	
	
	@Override public com.torvatro.uimodels.model.UiMessageType getUiMessageType()
	{
		return this.mDeviceInfo.getUiMessageType();
	}
	
	
	@Override public boolean shouldHideAdult()
	{
		return this.shouldHideAdultContent();
	}
	
	
	@Override public boolean shouldFallbackToDefaultChannelLineupInRequests()
	{
		return this.mDeviceInfo.shouldFallbackToDefaultChannelLineupInRequests();
	}
	
	
	@Override public boolean shouldUseMyShowsFolderDelete()
	{
		return this.mDeviceInfo.shouldUseMyShowsFolderDelete();
	}
	
	
	@Override public String getBodyProvisionedCountryCode()
	{
		return null;
	}
	
	
	@Override public boolean shouldSupportStandaloneDiagnosticLogger()
	{
		return this.mDeviceInfo.shouldSupportStandaloneDiagnosticLogger();
	}
	
	
	@Override public boolean canRecord()
	{
		return this.mDeviceInfo.canRecord();
	}
	
	
	@Override public boolean canCreateOnePass()
	{
		return this.mDeviceInfo.canCreateOnePass();
	}
	
	
	@Override public boolean canGetSuggestions()
	{
		return this.mDeviceInfo.canGetSuggestions();
	}
	
	
	@Override public boolean isFeedItemFindSupported()
	{
		return this.mDeviceInfo.isFeedItemFindSupported();
	}
	
	
	@Override public boolean supportsManagingOnePasses()
	{
		return this.mDeviceInfo.supportsManagingOnePasses();
	}
	
	
	@Override public boolean showTabsInWatchOverlayDialog()
	{
		return this.mDeviceInfo.showTabsInWatchOverlayDialog();
	}
	
	
	@Override public boolean supportsRecordingHistory()
	{
		return this.mDeviceInfo.supportsRecordingHistory();
	}
	
	
	@Override public boolean supportsToDoList()
	{
		return this.mDeviceInfo.supportsToDoList();
	}
	
	
	@Override public boolean supportsManualRecording()
	{
		return this.mDeviceInfo.supportsManualRecording();
	}
	
	
	@Override public boolean supportsRemoteTivoTvApp()
	{
		return this.mDeviceInfo.supportsRemoteTivoTvApp();
	}
	
	
	@Override public boolean supportsDeviceFilterInVodBrowse()
	{
		return this.mDeviceInfo.supportsDeviceFilterInVodBrowse();
	}
	
	
	@Override public boolean isTivoHH()
	{
		return this.mDeviceInfo.isTivoHH();
	}
	
	
	@Override public boolean shouldAdjustStreamingResourcesOnConnection()
	{
		return this.mDeviceInfo.shouldAdjustStreamingResourcesOnConnection();
	}
	
	
	@Override public boolean supportsTranscoding()
	{
		// True if either source says so.
		return this.mSupportsTranscoding || this.mDeviceInfo.supportsTranscoding();
	}
	
	
	@Override public boolean supportsIpLinearStreaming()
	{
		return this.mDeviceInfo.supportsIpLinearStreaming();
	}
	
	
	@Override public boolean hasFinishedGuidedSetup()
	{
		return this.mDeviceInfo.hasFinishedGuidedSetup();
	}
	
	
	@Override public boolean canSupportMyShows()
	{
		return this.mDeviceInfo.canSupportMyShows();
	}
	
	
	@Override public boolean hasCloudMyShows()
	{
		return this.mDeviceInfo.hasCloudMyShows();
	}
	
	
	@Override public boolean hasCloudScheduler()
	{
		return this.mDeviceInfo.hasCloudScheduler();
	}
	
	
	@Override public boolean hasOnlyCloudMyShows()
	{
		return this.mDeviceInfo.hasOnlyCloudMyShows();
	}
	
	
	@Override public boolean isMenuItemDisplayEnabled(com.torvatro.uimodels.model.navigation.NavigationMenuItemType menuItemType)
	{
		return this.mDeviceInfo.isMenuItemDisplayEnabled(menuItemType);
	}
	
	
	@Override public boolean isMenuItemEnabled(com.torvatro.uimodels.model.navigation.NavigationMenuItemType menuItemType)
	{
		return this.mDeviceInfo.isMenuItemEnabled(menuItemType);
	}
	
	
	@Override public com.torvatro.uimodels.model.navigation.NavigationMenuItemType getDefaultFirstScreen()
	{
		return this.mDeviceInfo.getDefaultFirstScreen();
	}
	
	
	@Override public com.torvatro.shared.util.IImageInfo getPrimaryBrandingImageInfo(int frameW, int frameH)
	{
		return null;
	}
	
	
	@Override public boolean supportsReorderFavoriteApps()
	{
		return this.mDeviceInfo.supportsReorderFavoriteApps();
	}
	
	
	@Override public boolean supportsServingHlsAdaptiveBitrateControl()
	{
		return this.mDeviceInfo.supportsServingHlsAdaptiveBitrateControl();
	}
	
	
	@Override public boolean supportsModifyingVideoProviderList()
	{
		return this.mDeviceInfo.supportsModifyingVideoProviderList();
	}
	
	
	@Override public String getAnalyticsMode()
	{
		return this.mDeviceInfo.getAnalyticsMode();
	}
	
	
	@Override public boolean isCommandAndControlSupported()
	{
		return this.mDeviceInfo.isCommandAndControlSupported();
	}
	
	
	@Override public String getFriendlyName()
	{
		return this.mDeviceInfo.getFriendlyName();
	}
	
	
	@Override public String getMsoVodButtonImageUrl(int vodMenuButtonWidth, int vodMenuButtonHeight)
	{
		// Needs both the partner model and its VOD provider model, otherwise null.
		return (this.getVideoPartnersModel() == null || this.getVideoPartnersModel().getVodProviderModel() == null) ? null : this.getVideoPartnersModel().getVodProviderModel().getSourceLogoUrl(vodMenuButtonWidth, vodMenuButtonHeight, null);
	}
	
	
		/**
		 * Answered by supportsDigitalVideoOutputsOnly of DeviceInfo. The next three likewise reuse
		 * the receiving-body-wake, feed-item-find and tunerless flags.
		 */
		@Override public boolean isDigitalApparatus()
	{
		return this.mDeviceInfo.supportsDigitalVideoOutputsOnly();
	}
	
		@Override public boolean isPowerManagerSupported()
	{
		return this.mDeviceInfo.supportsReceivingBodyWake();
	}
	
		@Override public boolean supportsPlayNext()
	{
		return this.mDeviceInfo.isFeedItemFindSupported();
	}
	
		@Override public boolean isRemoteDynamicTunerAllocationSupported()
	{
		return this.mDeviceInfo.isTunerless();
	}
	
		@Override public boolean requiresTextToSpeechMindQueries()
	{
		// Follows supportsTextToSpeech, which returns false here, so this is false too.
		return this.supportsTextToSpeech();
	}
	
		@Override public boolean supportsTextToSpeech()
	{
		return false;
	}
	
		@Override public boolean isInternalRatingSupported()
	{
		// True only after setRatingInstructionData has stored a non-empty type list.
		return this.mRatingInstructionTypes != null && this.mRatingInstructionTypes.length > 0;
	}
	
		@Override public int getLiveCacheDuration()
	{
		return 0;
	}
	
		@Override public boolean isFingerprintingSupported()
	{
		return false;
	}
	
		@Override public void launchApplication(String appName, com.torvatro.core.trio.UiLaunchPoint launchPoint, haxe.lang.Function callback)
	{
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<Object>(new Object[]{com.torvatro.core.util.LogLevel.INFO, DeviceImpl.TAG, "launchApplication " + appName + " is not supported by this device"}));
		// Apart from the log entry, the only effect is that the callback, if given, is called at
		// once with 0.0 and false before returning, so a caller waiting on it is not left waiting.
		if (callback != null)
		{
			callback.__hx_invoke1_o(0.0, false);
		}
	}
	
		@Override public com.torvatro.shared.util.TunerInfoModel getTunerInfoModel()
	{
		// Built once on the first call with the monitoring model and tuner count current at that
		// moment; later changes to either are not picked up. Requires global data.
		if (this.mTunerInfoModel == null)
		{
			this.mTunerInfoModel = new TunerInfoModelImpl(this.mDeviceGlobalData.getGlobalMonitoringQueryModel(), this.mDeviceInfo.getTunerNumber());
		}
		return this.mTunerInfoModel;
	}
	
		@Override public String getNagraUid()
	{
		return null;
	}
	
		@Override public boolean shouldShowTvAspectRatioSettings()
	{
		return false;
	}
	
		@Override public boolean areThumbsSupported()
	{
		return this.mDeviceInfo.hasThumbsOnRemote();
	}
	
		@Override public boolean isAutoExtendRecordingEnabled()
	{
		// False until setBodyConfig has stored a config.
		return this.mBodyConfig != null && this.mBodyConfig.get_supportsAutoExtendRecordings();
	}
	
		@Override public String getSmartCardSerialNumber()
	{
		return null;
	}
	
		@Override public void enterRemoteContext(com.torvatro.uimodels.model.myshows.KnownHostListItemModel knownHostsItem)
	{
		// Entering replaces the current host without touching the backup; call backupRemoteContext
		// first if restoreRemoteContext should bring the earlier host back.
		this.mRemoteContextHost = knownHostsItem;
	}
	
		@Override public void backupRemoteContext()
	{
		this.mRemoteContextHostBackup = this.mRemoteContextHost;
	}
	
		@Override public void restoreRemoteContext()
	{
		// Restores whatever was backed up, null included, and keeps the backup until
		// clearRemoteContextBackup.
		this.mRemoteContextHost = this.mRemoteContextHostBackup;
	}
	
		@Override public void clearRemoteContextBackup()
	{
		this.mRemoteContextHostBackup = null;
	}
	
		@Override public void leaveRemoteContext()
	{
		this.mRemoteContextHost = null;
	}
	
		@Override public boolean isMrsCapable()
	{
		// The same answer as supportsTranscoding, including the flag set by
		// setSupportsTranscoding.
		return this.supportsTranscoding();
	}
	
		@Override public com.torvatro.shared.util.DebugApFlagsChangeListener getDebugApFlagsModelListener()
	{
		return null;
	}
	
		@Override public boolean isSportsPassEnabled()
	{
		// A runtime value shared by all devices, not a property of this one.
		return com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.SPORTS_PASS_ENABLED, null, null);
	}
	
	
	public static String TAG = "DeviceImpl";
	
	/**
	 * The field number is read from both InternalRating and RatingType records; the rating lookups
	 * pair the two through it.
	 */
	public static int RATING_TYPE_ID_FIELD = 1329;
	
	public DeviceInfo mDeviceInfo;
	
	public DeviceNetworkInfo mDeviceNetworkInfo;
	
	public DeviceGlobalDataModelInternal mDeviceGlobalData;
	
	public DvrTimeInfoHelper mDvrTimeInfoHelper;
	
	/**
	 * An offset in seconds, since getDvrTimeOffsetMilliseconds multiplies it by 1000; it holds
	 * INVALID_TIME_OFFSET while unknown.
	 */
	public int mDvrTimeOffset;
	
	public double mGuideEndTime;
	
	/**
	 * Set only by setSupportsTranscoding and combined with the DeviceInfo flag in
	 * supportsTranscoding.
	 */
	public boolean mSupportsTranscoding;
	
	public boolean mDeviceWakeUpAttemptMade;
	
	public String mTsnLocale;
	
	/**
	 * Set by setBodyConfig and read by isAutoExtendRecordingEnabled.
	 */
	public IBodyConfigModel mBodyConfig;
	
	public com.torvatro.core.trio.FeatureList mFeatures;
	
	public RatingInstructions mRatingInstructions;
	
	/**
	 * Non-null after setup; each call to setRatingInstructionData replaces the whole list.
	 */
	public Array<RatingType> mRatingInstructionTypes;
	
	public Array<RatingValue> mRatingInstructionValues;
	
	public Array<com.torvatro.shared.util.TranscoderStreamingType> mDisabledTranscoderStreamingTypes;
	
	/**
	 * Cache filled by the first getTunerInfoModel call.
	 */
	public com.torvatro.shared.util.TunerInfoModel mTunerInfoModel;
	
	public com.torvatro.uimodels.model.myshows.KnownHostListItemModel mRemoteContextHost;
	
	/**
	 * The host saved by backupRemoteContext for restoreRemoteContext.
	 */
	public com.torvatro.uimodels.model.myshows.KnownHostListItemModel mRemoteContextHostBackup;
	
}
