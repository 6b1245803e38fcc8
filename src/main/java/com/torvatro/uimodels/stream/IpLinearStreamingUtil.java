/*
 * Decides whether a station can be streamed as live TV over IP, returns a StreamErrorEnum naming
 * the first reason it cannot, and picks the URL to play. getLinearStreamingDisabledReason checks
 * parental controls, the account's streaming flag and the station's streaming requirements, then
 * optionally the current device's HLS serving capabilities, then cellular policy.
 * getTivoSodiIpLinearStreamingDisabledReason checks parental controls, the channel and device,
 * then the station through getTivoSodiIpLinearStreamingDisabledReasonByStation, which needs
 * getLinearStreamingUrl to find a URL. Station and configuration values are read by number from
 * their mFields maps, after marking mHasCalled or calling auditGetValue. The only shared state is
 * three static strings set once in the static block.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.trio.BodyHlsServingCapabilities;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.DrmType;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.IpLinearConfiguration;
import com.torvatro.core.trio.Station;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.trio.StreamingDeviceTypeUtils;
import com.torvatro.core.trio.StreamingRequirements;
import com.torvatro.core.trio.StreamingRestrictionsInternal;
import com.torvatro.core.trio.TrioHelpers;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shim.net.IShimNetworkHelper;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.DeviceIpStreamingConfig;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.UserAccountInfoImpl;
import com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.ParentalControlRestrictionType;
import com.torvatro.uimodels.model.watchvideo.WatchVideoDrmType;
import com.torvatro.uimodels.stream.drm.WatchVideoDrmTypeUtils;
import com.torvatro.uimodels.utils.DeviceUtils;
import com.torvatro.uimodels.utils.ParentalControlsUtility;

import haxe.ds.StringMap;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Type;

/**
 * The constructors and the two __hx_create hooks build objects with no fields; all behaviour lives
 * in the static methods.
 */
public class IpLinearStreamingUtil extends HxObject {
	public IpLinearStreamingUtil(EmptyObject empty) {
	}

	public IpLinearStreamingUtil() {
		__hx_ctor_com_torvatro_uimodels_stream_IpLinearStreamingUtil(this);
	}

	public static void __hx_ctor_com_torvatro_uimodels_stream_IpLinearStreamingUtil(IpLinearStreamingUtil me) {
	}

	public static Object __hx_createEmpty() {
		return new IpLinearStreamingUtil(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr) {
		return new IpLinearStreamingUtil();
	}

	/**
	 * isStationIpLinearStreamable treats a station as IP linear streamable when any of its URLs
	 * contains this text anywhere.
	 */
	public static String IP_LINEAR_TUNING_URI_PREFIX;

	/**
	 * getLinearStreamingUrl returns a matching entry from the first occurrence of this text
	 * onward, so the slash-separated selector segments in front of it are dropped.
	 */
	public static String STREAMING_URL_PREFIX;

	/**
	 * Passed as the tag of every Logger call here, and also prefixed to the error messages in
	 * getLinearStreamingUrl.
	 */
	public static String TAG;

	/**
	 * Returns NONE unless the station holds a StreamingRequirements object (field 2037) whose
	 * field 2067 is a non-empty Array. That list is then tested against the UI device type and
	 * mobile flag, and then against the current connection type. A null station, a missing object
	 * and a missing or empty list all yield NONE.
	 */
	public static StreamErrorEnum getStationBasedCDNLinearStreamingRestriction(Station station) {
		StreamErrorEnum restriction = StreamErrorEnum.NONE;
		boolean requirementsPresent = station != null;
		boolean streamingRequirementsObjPresent = false;
		boolean deviceTypeListPresent = false;
		boolean deviceTypeListHasTypes = false;
		if (requirementsPresent) {
			// Unlike the later reads, this presence check marks the field as read in mHasCalled
			// instead of auditing it.
			station.mHasCalled.set(2037, Boolean.valueOf(true));
			streamingRequirementsObjPresent = station.mFields.get(2037) != null;
			if (streamingRequirementsObjPresent) {
				station.mDescriptor.auditGetValue(2037, station.mHasCalled.exists(2037), station.mFields.exists(2037));
				StreamingRequirements requirements = (StreamingRequirements) station.mFields.get(2037);
				requirements.mDescriptor.auditGetValue(2067, requirements.mHasCalled.exists(2067),
						requirements.mFields.exists(2067));
				deviceTypeListPresent = requirements.mFields.get(2067) != null;
				if (deviceTypeListPresent) {
					station.mDescriptor.auditGetValue(2037, station.mHasCalled.exists(2037),
							station.mFields.exists(2037));
					StreamingRequirements requirements1 = (StreamingRequirements) station.mFields.get(2037);
					requirements1.mDescriptor.auditGetValue(2067, requirements1.mHasCalled.exists(2067),
							requirements1.mFields.exists(2067));
					// An empty list counts the same as a missing one: basicRequirementsMet stays
					// false and NONE is returned.
					deviceTypeListHasTypes = ((Array) requirements1.mFields.get(2067)).length > 0;
				}
			}
		}
		boolean basicRequirementsMet = (((requirementsPresent && streamingRequirementsObjPresent) && deviceTypeListPresent) && deviceTypeListHasTypes);
		if (basicRequirementsMet) {
			IShimNetworkHelper networkHelper = CoreImpl.getInstance().get_shimLoader().getNetworkHelper();
			boolean isNetworkAvailable = ModelFactory.getNetworkConnectionManager().checkConnection();
			station.mDescriptor.auditGetValue(2037, station.mHasCalled.exists(2037), station.mFields.exists(2037));
			StreamingRequirements requirements2 = (StreamingRequirements) station.mFields.get(2037);
			requirements2.mDescriptor.auditGetValue(2067, requirements2.mHasCalled.exists(2067),
					requirements2.mFields.exists(2067));
			// The device-type test runs first, so when both tests fail the caller sees the
			// device-type error, not the connection error.
			if (MdoUtil.isStreamingRestrictedForDeviceType((Array) requirements2.mFields.get(2067),
					ShimUtil.getStreamingDeviceTypeForUi(), ShimUtil.isMobileDevice())) {
				return StreamErrorEnum.STREAMING_NOT_PERMITTED_BY_DEVICE_TYPE;
			}
			station.mDescriptor.auditGetValue(2037, station.mHasCalled.exists(2037), station.mFields.exists(2037));
			StreamingRequirements requirements3 = (StreamingRequirements) station.mFields.get(2037);
			requirements3.mDescriptor.auditGetValue(2067, requirements3.mHasCalled.exists(2067),
					requirements3.mFields.exists(2067));
			// With no connection, null goes in place of a connection type, so MdoUtil decides how
			// an offline device is treated.
			if (MdoUtil.isStreamingRestrictedForNetworkType((Array) requirements3.mFields.get(2067),
					isNetworkAvailable ? ShimUtil.getStreamingConnectionType(networkHelper) : null)) {
				return StreamErrorEnum.STREAMING_NOT_PERMITTED_BY_CONNECTION_TYPE;
			}
		}

		return restriction;
	}

	/**
	 * Starts from the given device's own config and swaps in the soft body device's config, with
	 * an INFO log, only when the ENABLE_HYBRID_IP_LINEAR_TEMP runtime flag is on and the account
	 * supports linear streaming. The device argument is dereferenced directly, so it must not be
	 * null.
	 */
	public static DeviceIpStreamingConfig getDeviceIpStreamingConfig(DeviceInternal currentDeviceInternal) {
		DeviceIpStreamingConfig config = currentDeviceInternal.getIpStreamingConfig();
		boolean enableHybridIpLinearTemp = RuntimeValues.getBool(RuntimeValueEnum.ENABLE_HYBRID_IP_LINEAR_TEMP, null, null);
		if ((enableHybridIpLinearTemp && (UserAccountInfoImpl.getInstance().supportsLinearStreaming()))) {
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{(LogLevel.INFO), TAG, "Returning Soft device ipStreamingConfig Info"}));
			config = UserAccountInfoImpl.getInstance().getSoftBodyDevice().getIpStreamingConfig();
		}

		return config;
	}

	public static String getLinearStreamingUrl(Station station, StreamingDeviceType deviceType) {
		if (station != null) {
			station.mDescriptor.auditGetValue(2043, station.mHasCalled.exists(2043), station.mFields.exists(2043));
			Array urlArr = (Array) station.mFields.get(2043);
			DeviceInternal currentDeviceInternal = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
			// Returning here keeps getDeviceIpStreamingConfig from running on a null device.
			if (currentDeviceInternal == null) {
				return null;
			}
			DeviceIpStreamingConfig config = getDeviceIpStreamingConfig(currentDeviceInternal);
			// Kept when field 1336 is absent, when no instructions exist for it, when they lack
			// field 1334, or when the DRM type is not one of the three cases in the switch.
			String drmType = "verimatrix";
			station.mHasCalled.set(1336, Boolean.valueOf(true));
			boolean hasPartnerId = station.mFields.get(1336) != null;
			if (hasPartnerId) {
				station.mDescriptor.auditGetValue(1336, station.mHasCalled.exists(1336), station.mFields.exists(1336));
				// The config may be the soft body device's, as chosen in
				// getDeviceIpStreamingConfig.
				IpLinearConfiguration linearInstructions = config.getIpLinearInstructionsById((Id) station.mFields.get(1336));
				if (linearInstructions != null) {
					linearInstructions.mHasCalled.set(1334, Boolean.valueOf(true));
					boolean hasDrmType = linearInstructions.mFields.get(1334) != null;
					if (hasDrmType) {
						linearInstructions.mDescriptor.auditGetValue(1334, linearInstructions.mHasCalled.exists(1334),
								linearInstructions.mFields.exists(1334));
						WatchVideoDrmType currentDeviceDrmType = WatchVideoDrmTypeUtils.fromDrmType((DrmType) linearInstructions.mFields.get(1334), null);
						// Turns the DRM type into the text searched for in segment 4 of each URL.
						switch (currentDeviceDrmType) {
							case PLAY_READY:{
								drmType = "playReady";
								break;
							}
							case WIDEVINE:{
								drmType = "widevine";
								break;
							}
							case WINDOWS_MEDIA:{
								drmType = "windowsMedia";
								break;
							}
							default:{
								break;
							}
						}

					}

					RuntimeValues.getBool(RuntimeValueEnum.ENABLE_MULTIRIGHT_DRM_REMOVE_WHEN_JIRA_WSIPCL_4950_RESOLVED, null, null);
				} else {
					// The failure is only logged; the URL scan still runs with the default DRM
					// name.
					haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{(LogLevel.ERROR), TAG, TAG + " getLinearStreamingUrl: IpLinearConfiguration is Null"}));
				}
			} else {
				// As above, a missing field 1336 is logged and the scan continues with the default
				// DRM name.
				haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{(LogLevel.ERROR), TAG, TAG + " getLinearStreamingUrl: LinearProviderPartnerID is not present"}));
			}
			station.mDescriptor.auditGetValue(2043, station.mHasCalled.exists(2043), station.mFields.exists(2043));
			urlArr = (Array) station.mFields.get(2043);
			int index = 0;
			// index advances before the checks, so a null entry or a short URL moves straight on
			// to the next entry.
			while (index < urlArr.length) {
				String urlString = (String) urlArr.__get(index);
				index = index + 1;
				if (urlString != null) {
					// Segment 2 is the transport, segment 4 the DRM type, segment 5 the device types
					Array split = StringExt.split(urlString, "/");
					// split.__get(5) needs at least six segments, so shorter URLs are skipped.
					if (split.length >= 6) {
						String splitPartTwo = (String) split.__get(2);
						String splitPartFour = (String) split.__get(4);
						String splitPartFive = (String) split.__get(5);
						// The enum index of deviceType is mapped to its protocol number and then
						// to its name, which is the text looked for in segment 5.
						String deviceTypeString = TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex(deviceType), StreamingDeviceTypeUtils.gNumbers), StreamingDeviceTypeUtils.gNumberToName);
						// This is a substring test, so a device name that occurs inside a longer
						// name in segment 5 also counts as a match.
						boolean containsDeviceType = StringExt.indexOf(splitPartFive, deviceTypeString, null) >= 0;
						// A URL also qualifies when segment 5 contains the name of the
						// StreamingDeviceType at enum index 9, whatever the current device.
						boolean containsWebType = StringExt.indexOf(splitPartFive, TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(9, StreamingDeviceTypeUtils.gNumbers), StreamingDeviceTypeUtils.gNumberToName), null) >= 0;
						boolean matchesDeviceAndDrm = false;
						if (containsDeviceType || containsWebType) {
							// The DRM name may occur anywhere in segment 4; a segment that is
							// exactly "*" accepts any DRM.
							matchesDeviceAndDrm = (StringExt.indexOf(splitPartFour, drmType, null) >= 0)
									|| haxe.lang.Runtime.valEq(splitPartFour, "*");
						}
						if (matchesDeviceAndDrm) {
							// The transport segment must contain "hlsTransportStream" or be
							// exactly "*".
							boolean matchesTransport = (StringExt.indexOf(splitPartTwo, "hlsTransportStream", null) >= 0)
									|| haxe.lang.Runtime.valEq(splitPartTwo, "*");
							if (matchesTransport) {
								// A matching URL with no "http" in it is not returned, and the
								// scan moves on to later entries.
								int urlStartIndex = StringExt.indexOf(urlString, STREAMING_URL_PREFIX, null);
								if (urlStartIndex >= 0) {
									return StringExt.substr(urlString, urlStartIndex, null);
								}
							}
						}
					}
				}
			}

		}

		return null;
	}

	/**
	 * Parental controls decide first; a null view model counts as NOT_RESTRICTED. Only an
	 * unrestricted item goes on to the account streaming flag and then the station requirements. A
	 * non-null vm must be an AbstractContentViewModelImpl, because it is cast to one.
	 */
	public static StreamErrorEnum getLinearStreamingRestriction(Station station, ContentViewModel vm) {
		StreamErrorEnum restriction = StreamErrorEnum.NONE;
		ParentalControlRestrictionType type = ParentalControlRestrictionType.NOT_RESTRICTED;
		if (vm != null) {
			AbstractContentViewModelImpl vmImpl = (AbstractContentViewModelImpl) vm;
			boolean isMovie = vmImpl.isMovie();
			String movieRatingText = null;
			// movieRatingText is always null here, so only the rating map and isMovie feed the
			// decision.
			type = ParentalControlsUtility.getParentalControlRestrictionType(vmImpl.getInternalRatingTypeToLevelMap(), isMovie, movieRatingText);
		}

		boolean isStreamingUnrestricted = type == ParentalControlRestrictionType.NOT_RESTRICTED;
		if (isStreamingUnrestricted) {
			if (!(UserAccountInfoImpl.getInstance().isStreamingEnabled())) {
				restriction = StreamErrorEnum.STREAMING_BLOCKED;
			} else {
				restriction = getStationBasedCDNLinearStreamingRestriction(station);
			}

		} else {
			// Any restriction type other than ACCOUNT_RESTRICTED, PIN_RESTRICTED included, maps to
			// the device parental control error.
			if ((type == ParentalControlRestrictionType.ACCOUNT_RESTRICTED)) {
				restriction = StreamErrorEnum.RESTRICTED_PARENTAL_CONTROL_LIMIT;
			} else {
				restriction = StreamErrorEnum.RESTRICTED_DUE_TO_DEVICE_PARENTAL_CONTROL;
			}

		}

		return restriction;
	}

	/**
	 * Each later check runs only while the result is still NONE, so the first failure wins. The
	 * HLS capability check runs only for soft restrictions, and the cellular policy check comes
	 * last.
	 */
	public static StreamErrorEnum getLinearStreamingDisabledReason(Station station, ContentViewModel viewModel, boolean isSoftRestriction) {
		StreamErrorEnum restriction = getLinearStreamingRestriction(station, viewModel);
		if (((restriction == StreamErrorEnum.NONE) && isSoftRestriction)) {
			restriction = isSteamingDisabledByBodyHlsCapabilities();
		}

		if (((restriction == StreamErrorEnum.NONE) && !(CommonStreamingUtils.isStreamingAllowedOnCellularNetwork()))) {
			restriction = StreamErrorEnum.CELLULAR_STREAMING_NOT_ALLOWED;
		}

		return restriction;
	}

	/**
	 * Checks in order, returning the first failure: parental controls (unless turned off), a null
	 * channel, the channel's subscription, a null device, the station-level checks, the partner
	 * id, the video provider info, the IP linear instructions, and last cellular policy. Parental
	 * controls run before the null-channel test, so a restricted rating is reported even when
	 * there is no channel.
	 */
	public static StreamErrorEnum getTivoSodiIpLinearStreamingDisabledReason(Channel channel, DeviceInternal deviceInternal, StringMap<Object> ratingWeightsMap, boolean isMovie, Object checkParentalControls) {
		// A missing flag means parental controls are checked
		boolean shouldCheckParentalControls = haxe.lang.Runtime.eq(checkParentalControls, null)
				? true : haxe.lang.Runtime.toBool(checkParentalControls);

		if (shouldCheckParentalControls) {
			StreamErrorEnum parentalControlRestriction = isStreamingRestrictedByParentalControls(ratingWeightsMap, isMovie);
			if ((parentalControlRestriction != StreamErrorEnum.NONE)) {
				return parentalControlRestriction;
			}

		}

		if ((channel == null)) {
			return StreamErrorEnum.STATION_NOT_FOUND;
		}

		boolean unsubscribed = false;
		if ((channel != null)) {
			Object subscribed = channel.mFields.get(167);
			// A missing field 167 becomes true, so the channel counts as subscribed; a stored
			// false makes unsubscribed true and returns CHANNEL_UNSUBSCRIBED.
			unsubscribed = !haxe.lang.Runtime.toBool(subscribed == null ? Boolean.valueOf(true) : subscribed);
		}

		if ((channel != null && unsubscribed)) {
			return StreamErrorEnum.CHANNEL_UNSUBSCRIBED;
		}

		if ((deviceInternal == null)) {
			return StreamErrorEnum.COULD_NOT_FIND_DEVICE;
		}

		Object stationID = channel.mFields.get(188);
		// A missing field 188 asks the device for the station with a null id.
		Station station = deviceInternal.getStation(stationID != null ? (Id) stationID : null);
		// A null station gives STATION_NOT_FOUND here, so the block below runs only when station
		// is non-null.
		StreamErrorEnum ipLinearRestriction = getTivoSodiIpLinearStreamingDisabledReasonByStation(station);
		if ((ipLinearRestriction == StreamErrorEnum.NONE)) {
			station.mHasCalled.set(1336, Boolean.valueOf(true));
			boolean containsLinearProviderPartnerId = (station.mFields.get(1336) != null);
			if (!(containsLinearProviderPartnerId)) {
				// getLinearStreamingUrl only logs a missing field 1336, so a URL can be found
				// without it; this check turns that case into an error.
				return StreamErrorEnum.IP_LINEAR_STATION_MISSING_PARTNER_ID;
			}

			station.mDescriptor.auditGetValue(1336, station.mHasCalled.exists(1336), station.mFields.exists(1336));
			Id linearProviderPartnerID = (Id) station.mFields.get(1336);
			// The account must hold video provider partner info for the same Id that selects the
			// instructions below.
			if ((UserAccountInfoImpl.getInstance().getVideoProviderPartnerServicesInfo(linearProviderPartnerID) == null)) {
				return StreamErrorEnum.IP_LINEAR_STATION_VIDEO_PROVIDER_INFO_NOT_FOUND;
			}

			DeviceIpStreamingConfig deviceConfig = getDeviceIpStreamingConfig(deviceInternal);
			station.mDescriptor.auditGetValue(1336, station.mHasCalled.exists(1336), station.mFields.exists(1336));
			IpLinearConfiguration config = deviceConfig.getIpLinearInstructionsById((Id) station.mFields.get(1336));
			boolean configIsNull = (config == null);
			boolean noDrmConfig = false;
			if (!(configIsNull)) {
				config.mHasCalled.set(1334, Boolean.valueOf(true));
				noDrmConfig = !((config.mFields.get(1334) != null));
			}

			// The instructions must exist and hold both field 1334 and field 1335; field 1335 is
			// read only when field 1334 is present. Example: instructions with 1334 but no 1335
			// give noOtherConfig true and CONFIG_INSTRUCTIONS_NOT_FOUND.
			boolean noDrmConfigOrConfigIsNull = (configIsNull || noDrmConfig);
			boolean noOtherConfig = false;
			if (!(noDrmConfigOrConfigIsNull)) {
				config.mHasCalled.set(1335, Boolean.valueOf(true));
				noOtherConfig = !((config.mFields.get(1335) != null));
			}
			boolean shouldReturnRestriction = noDrmConfigOrConfigIsNull || noOtherConfig;
			if (shouldReturnRestriction) {
				return StreamErrorEnum.IP_LINEAR_STATION_CONFIG_INSTRUCTIONS_NOT_FOUND;
			}

		}

		// Reached with NONE only after every check above passed; a station error skips this test
		// and is returned as is.
		if (((ipLinearRestriction == StreamErrorEnum.NONE) && !(CommonStreamingUtils.isStreamingAllowedOnCellularNetwork()))) {
			return StreamErrorEnum.CELLULAR_STREAMING_NOT_ALLOWED;
		}

		return ipLinearRestriction;
	}

	/**
	 * Checks in order: a null station, field 2040, a test-mode override, that a URL can be found,
	 * location restrictions, and then device-type restrictions. The first one that fails gives the
	 * result.
	 */
	public static StreamErrorEnum getTivoSodiIpLinearStreamingDisabledReasonByStation(Station station) {
		if ((station == null)) {
			return StreamErrorEnum.STATION_NOT_FOUND;
		}

		station.mHasCalled.set(2040, Boolean.valueOf(true));
		boolean lacksStationId = !((station.mFields.get(2040) != null));
		// When the station does have field 2040, test mode plus the shared preference
		// "testIPLinearMissingPartnerStationId" (default false) still returns the missing-id
		// error.
		boolean isTestModeEnabledAndTestModeForMissingIplStationIdEnabled =
				(!(lacksStationId) && IpStreamingUtil.isTestModeEnabled())
						&& ModelFactory.getSharedPreferences().getBool("testIPLinearMissingPartnerStationId", false);
		if ((lacksStationId || isTestModeEnabledAndTestModeForMissingIplStationIdEnabled)) {
			return StreamErrorEnum.IP_LINEAR_STATION_MISSING_PARTNER_STATION_ID;
		}

		// Only whether a URL exists matters here; the URL itself is not kept.
		String url = getLinearStreamingUrl(station, ShimUtil.getStreamingDeviceTypeForUi());
		if ((url == null)) {
			return StreamErrorEnum.IP_LINEAR_STATION_EMPTY_URL;
		}

		StreamingRestrictionsInternal streamingRestrictions = IpStreamingUtil.getStationLinearStreamingRestrictions(station);
		// The device type is checked only when the location check returns NONE, so a location
		// error hides any device-type error.
		StreamErrorEnum unifiedLocationRestrictions = IpStreamingUtil.checkStreamingRestrictedByLocation(streamingRestrictions, StreamingType.IP_LINEAR);
		StreamErrorEnum deviceRestrictions = unifiedLocationRestrictions;
		if ((unifiedLocationRestrictions == StreamErrorEnum.NONE)) {
			StreamingDeviceType currentStreamingDevice = ShimUtil.getStreamingDeviceTypeForUi();
			deviceRestrictions = IpStreamingUtil.checkStreamingRestrictedByDeviceType(streamingRestrictions, currentStreamingDevice);
		}

		return deviceRestrictions;
	}

	/**
	 * A null station or one without a non-empty requirements list counts as streamable, since the
	 * underlying check returns NONE for those.
	 */
	public static boolean isStationCDNLinearStreamable(Station linearStation) {
		return getStationBasedCDNLinearStreamingRestriction(linearStation) == StreamErrorEnum.NONE;
	}

	/**
	 * True when any entry of field 2043 contains IP_LINEAR_TUNING_URI_PREFIX; false for a null
	 * station or a missing or empty list. The segment, DRM and device matching of
	 * getLinearStreamingUrl plays no part here.
	 */
	public static boolean isStationIpLinearStreamable(Station station) {
		boolean urlsPresent = false;
		boolean hasUrls = false;
		if ((station != null)) {
			station.mDescriptor.auditGetValue(2043, station.mHasCalled.exists(2043), station.mFields.exists(2043));
			urlsPresent = station.mFields.get(2043) != null;
			if (urlsPresent) {
				station.mDescriptor.auditGetValue(2043, station.mHasCalled.exists(2043), station.mFields.exists(2043));
				hasUrls = ((Array) station.mFields.get(2043)).length > 0;
			}
		}
		if (station != null && urlsPresent && hasUrls) {
			station.mDescriptor.auditGetValue(2043, station.mHasCalled.exists(2043), station.mFields.exists(2043));
			Array urls = (Array) station.mFields.get(2043);
			int index = 0;
			while (index < urls.length) {
				String url = (String) urls.__get(index);
				index = index + 1;
				if (StringExt.indexOf(url, IP_LINEAR_TUNING_URI_PREFIX, null) >= 0) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Uses DeviceUtils.isLocal() to pick the in-home or out-of-home live TV HLS capability of the
	 * current device. An out-of-home failure gets a separate error when the device has only cloud
	 * shows.
	 */
	public static StreamErrorEnum isSteamingDisabledByBodyHlsCapabilities() {
		StreamErrorEnum ret = StreamErrorEnum.NONE;
		DeviceInternal deviceInternal = null;
		// getCurrentDeviceInternal is called only after hasCurrentDevice confirms there is one;
		// with none, COULD_NOT_FIND_DEVICE is returned.
		if (CoreImpl.getInstanceInternal().getDeviceManagerInternal().hasCurrentDevice()) {
			deviceInternal = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		} else {
			deviceInternal = null;
		}
		if ((deviceInternal == null)) {
			ret = StreamErrorEnum.COULD_NOT_FIND_DEVICE;
		} else {
			boolean localStream = DeviceUtils.isLocal();
			if (localStream) {
				boolean isAvailable = deviceInternal.isBodyHlsCapabilitiesSupported(BodyHlsServingCapabilities.SUPPORTS_SERVING_HLS_IN_HOME_LIVE_TV_STREAMS, true);
				if (!(isAvailable)) {
					ret = StreamErrorEnum.SERVING_HLS_NOT_PERMITTED_LIVE_TV_STREAM_IH;
				}
			} else {
				boolean isAvailable = deviceInternal.isBodyHlsCapabilitiesSupported(BodyHlsServingCapabilities.SUPPORTS_SERVING_HLS_OUT_OF_HOME_LIVE_TV_STREAMS, true);
				if (!(isAvailable)) {
					ret = ((deviceInternal.hasOnlyCloudMyShows()) ? StreamErrorEnum.SERVING_HLS_NOT_PERMITTED_LIVE_TV_STREAM_OOH_ONLY_CLOUD_SUPPORTED : StreamErrorEnum.SERVING_HLS_NOT_PERMITTED_LIVE_TV_STREAM_OOH);
				}
			}
		}
		return ret;
	}

	/**
	 * NONE when the station yields no StreamingRestrictionsInternal; otherwise this is the
	 * IP_LINEAR location verdict.
	 */
	public static StreamErrorEnum isStreamingRestrictedByLocation(Station station) {
		StreamErrorEnum restrictionReason = StreamErrorEnum.NONE;
		StreamingRestrictionsInternal streamingRestrictions = IpStreamingUtil.getStationLinearStreamingRestrictions(station);
		if ((streamingRestrictions != null)) {
			return IpStreamingUtil.checkStreamingRestrictedByLocation(streamingRestrictions, StreamingType.IP_LINEAR);
		}

		return restrictionReason;
	}

	/**
	 * Location is checked first; only when it gives NONE does the station's requirement list
	 * (fields 2037 and 2067) get the same connection-type test as
	 * getStationBasedCDNLinearStreamingRestriction. The device-type test is left out here.
	 */
	public static StreamErrorEnum isStreamingRestrictedByLocationOrNetwork(Station station) {
		StreamErrorEnum streamingState = StreamErrorEnum.NONE;
		StreamingRestrictionsInternal streamingRestrictions = IpStreamingUtil.getStationLinearStreamingRestrictions(station);
		if ((streamingRestrictions != null)) {
			streamingState = IpStreamingUtil.checkStreamingRestrictedByLocation(streamingRestrictions, StreamingType.IP_LINEAR);
		}

		if ((streamingState == StreamErrorEnum.NONE)) {
			boolean requirementsPresent = station != null;
			boolean streamingRequirementsObjPresent = false;
			boolean deviceTypeListPresent = false;
			boolean deviceTypeListHasTypes = false;
			if (requirementsPresent) {
				station.mHasCalled.set(2037, Boolean.valueOf(true));
				streamingRequirementsObjPresent = (station.mFields.get(2037) != null);
				if (streamingRequirementsObjPresent) {
					station.mDescriptor.auditGetValue(2037, station.mHasCalled.exists(2037),
							station.mFields.exists(2037));
					StreamingRequirements requirements = (StreamingRequirements) station.mFields.get(2037);
					requirements.mDescriptor.auditGetValue(2067, requirements.mHasCalled.exists(2067),
							requirements.mFields.exists(2067));
					deviceTypeListPresent = (requirements.mFields.get(2067) != null);
					if (deviceTypeListPresent) {
						station.mDescriptor.auditGetValue(2037, station.mHasCalled.exists(2037),
								station.mFields.exists(2037));
						StreamingRequirements requirements1 = (StreamingRequirements) station.mFields.get(2037);
						requirements1.mDescriptor.auditGetValue(2067, requirements1.mHasCalled.exists(2067),
								requirements1.mFields.exists(2067));
						deviceTypeListHasTypes = (((Array) requirements1.mFields.get(2067)).length > 0);
					}

				}

			}

			boolean basicRequirementsMet = (((requirementsPresent && streamingRequirementsObjPresent) && deviceTypeListPresent) && deviceTypeListHasTypes);
			if (basicRequirementsMet) {
				IShimNetworkHelper networkHelper = CoreImpl.getInstance().get_shimLoader().getNetworkHelper();
				boolean isNetworkAvailable = ModelFactory.getNetworkConnectionManager().checkConnection();
				station.mDescriptor.auditGetValue(2037, station.mHasCalled.exists(2037), station.mFields.exists(2037));
				StreamingRequirements requirements2 = (StreamingRequirements) station.mFields.get(2037);
				requirements2.mDescriptor.auditGetValue(2067, requirements2.mHasCalled.exists(2067),
						requirements2.mFields.exists(2067));
				if (MdoUtil.isStreamingRestrictedForNetworkType((Array) requirements2.mFields.get(2067),
						isNetworkAvailable ? ShimUtil.getStreamingConnectionType(networkHelper) : null)) {
					return StreamErrorEnum.STREAMING_NOT_PERMITTED_BY_CONNECTION_TYPE;
				}

			}

		}

		return streamingState;
	}

	/**
	 * ACCOUNT_RESTRICTED and PIN_RESTRICTED each map to their own error, and any other type maps
	 * to NONE. This differs from getLinearStreamingRestriction, where every restricted type other
	 * than ACCOUNT_RESTRICTED becomes the device error.
	 */
	public static StreamErrorEnum isStreamingRestrictedByParentalControls(StringMap<Object> ratingWeightsMap, boolean isMovie) {
		ParentalControlRestrictionType restrictionType = ParentalControlsUtility.getParentalControlRestrictionType(ratingWeightsMap, isMovie, null);
		return
		restrictionType == ParentalControlRestrictionType.ACCOUNT_RESTRICTED ?
				StreamErrorEnum.RESTRICTED_PARENTAL_CONTROL_LIMIT :
			restrictionType == ParentalControlRestrictionType.PIN_RESTRICTED ?
				StreamErrorEnum.RESTRICTED_DUE_TO_DEVICE_PARENTAL_CONTROL :
				StreamErrorEnum.NONE;
	}


	static {
		// The prefixes are found with indexOf, so they may occur anywhere in a URL.
		IpLinearStreamingUtil.TAG = "IpLinearStreamingUtil";
		IpLinearStreamingUtil.STREAMING_URL_PREFIX = "http";
		IpLinearStreamingUtil.IP_LINEAR_TUNING_URI_PREFIX = "ip-abr";
	}

}
