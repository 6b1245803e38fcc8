/*
 * Decides whether transcoder streaming is allowed and, if not, which StreamErrorEnum explains why.
 * getStreamingDisabledReason is the entry point: it checks parental controls, the device,
 * sub-account status and channel subscription, then either runs local checks (CGMS, DVR flags,
 * station constraints, per-showing client restrictions, network state) or maps a SODI response,
 * and finally consults the transcoder setup. Each helper returns NONE when nothing blocks, so the
 * first non-NONE reason is kept and later checks are skipped. Station and DRM data are read from
 * field maps keyed by number, and most reads mark the field as accessed and audit it.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.trio.Cgms;
import com.torvatro.core.trio.CgmsUtils;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.Drm;
import com.torvatro.core.trio.Station;
import com.torvatro.core.trio.StbLocalStreamingRulesInternal;
import com.torvatro.core.trio.StreamingCapability;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.trio.StreamingRequirements;
import com.torvatro.core.trio.StreamingRestrictionType;
import com.torvatro.core.trio.StreamingRestrictionsInternal;
import com.torvatro.core.trio.TivoStreamClientShowingRestrictions;
import com.torvatro.core.trio.TrioHelpers;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shared.util.TranscoderStreamingType;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.sodi.SodiUtil;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.UserAccountInfoImpl;
import com.torvatro.uimodels.model.contentmodel.ParentalControlRestrictionType;
import com.torvatro.uimodels.stream.setup.TranscoderSelector;
import com.torvatro.uimodels.utils.DeviceUtils;
import com.torvatro.uimodels.utils.ParentalControlsUtility;
import com.torvatro.uimodels.utils.TivoStreamConfiguration;

import haxe.ds.StringMap;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Std;
import haxe.root.Type;

/**
 * Utility functions for identifying when streaming should be disabled.  To
 * determine if streaming is allowed for an intent, use getStreamingDisabledReason().
 */
public class TranscoderStreamingUtils extends HxObject
{
	/**
	 * Log tag passed to Logger by every message logged here.
	 */
	public static String TAG = "TranscoderStreamingUtils";

	/**
	 * Runs the empty constructor hook, so a default instance carries no state.
	 */
	public TranscoderStreamingUtils()
	{
		__hx_ctor_com_torvatro_uimodels_stream_TranscoderStreamingUtils(this);
	}

	/**
	 * Builds an instance without running the constructor hook.
	 */
	public TranscoderStreamingUtils(EmptyObject empty)
	{
	}

	/**
	 * Factory for a fully constructed instance; the argument array is ignored.
	 */
	public static Object __hx_create(Array arr)
	{
		return new TranscoderStreamingUtils();
	}

	/**
	 * Factory for an instance that skips the constructor hook.
	 */
	public static Object __hx_createEmpty()
	{
		return new TranscoderStreamingUtils(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_uimodels_stream_TranscoderStreamingUtils(TranscoderStreamingUtils utils)
	{
	}


	/**
	 * Returns the first reason that blocks streaming, or NONE. When fromSodi is false the reason
	 * comes from local data; when true it comes from response, or from errorResponse if response
	 * is null. Either way a NONE result is checked against the transcoder setup at the end.
	 */
	public static StreamErrorEnum getStreamingDisabledReason(Drm drmContent, Station station, Channel channel, DeviceInternal dvr, Object response, Object errorResponse, boolean fromSodi, StringMap<Object> parentalControlValues, boolean checkAgainstServerLimit)
	{
		// Reports an internal assertion failure when called off the core thread; the caller must
		// run this on the core thread.
		if (!CoreThread.isInCoreThread())
		{
			Asserts.INTERNAL_fail(false, false, "CoreThread.isInCoreThread()", "TranscoderStreamingUtils.getStreamingDisabledReason() running outside of Core thread!!!",
					new DynamicObject(new String[]{"className", "fileName", "methodName"},
					new Object[]{"com.torvatro.uimodels.stream.TranscoderStreamingUtils", "TranscoderStreamingUtils.hx", "getStreamingDisabledReason"},
					new String[]{"lineNumber"}, new double[]{81.0}));
		}

		StreamErrorEnum reason = StreamErrorEnum.NONE;
		// Parental control restrictions are checked first, so they take priority even over a
		// missing device.
		ParentalControlRestrictionType restrictionType = ParentalControlsUtility.getParentalControlRestrictionType(parentalControlValues, checkAgainstServerLimit, null);
		if (restrictionType == ParentalControlRestrictionType.ACCOUNT_RESTRICTED)
		{
			return StreamErrorEnum.RESTRICTED_PARENTAL_CONTROL_LIMIT;
		}
		else if (restrictionType == ParentalControlRestrictionType.PIN_RESTRICTED)
		{
			return StreamErrorEnum.RESTRICTED_DUE_TO_DEVICE_PARENTAL_CONTROL;
		}

		// Every later check needs the DVR, so a null device ends the method with
		// COULD_NOT_FIND_DEVICE.
		if (dvr == null)
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, "currentDvr is null, returning StreamErrorEnum.COULD_NOT_FIND_DEVICE"}));
			reason = StreamErrorEnum.COULD_NOT_FIND_DEVICE;
			return reason;
		}

		if (UserAccountInfoImpl.getInstance().isSubAccount())
		{
			return StreamErrorEnum.STREAMING_NOT_PERMITTED_FOR_SUBACCOUNT;
		}

		if (channel != null)
		{
			// Channel subscription flag; a missing value counts as subscribed
			Object subscribed = channel.mFields.get(167);
			// Example: a null flag becomes TRUE and passes, while an explicit false returns
			// CHANNEL_UNSUBSCRIBED.
			if (!haxe.lang.Runtime.toBool(subscribed == null ? Boolean.TRUE : subscribed))
			{
				return StreamErrorEnum.CHANNEL_UNSUBSCRIBED;
			}
		}

		// Stays null when there is no DRM object or no CGMS field; a null CGMS never blocks
		// streaming and yields a null name.
		Cgms cgms = null;
		if (drmContent != null)
		{
			drmContent.mHasCalled.set(1156, Boolean.TRUE);
			if (drmContent.mFields.get(1156) != null)
			{
				drmContent.mDescriptor.auditGetValue(1156, drmContent.mHasCalled.exists(1156), drmContent.mFields.exists(1156));
				cgms = (Cgms) drmContent.mFields.get(1156);
			}
		}

		boolean localMode = dvr.isLocalMode();
		// Turns the enum index into its protocol number and then into its name string, which
		// DrmUtils uses to decide whether the content counts as premium.
		String cgmsName = cgms != null
				? TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex(cgms), CgmsUtils.gNumbers), CgmsUtils.gNumberToName)
				: null;
		boolean premium = DrmUtils.isContentPremiumForStreaming(cgmsName);

		// Each local check runs only while reason is still NONE, so the order sets which reason
		// wins when several apply.
		if (!fromSodi)
		{
			if (isStreamingDisabledByCgms(cgms))
			{
				reason = StreamErrorEnum.STREAMING_DRM_ERROR;
			}

			if (reason == StreamErrorEnum.NONE)
			{
				// The DVR's local mode decides whether the in-home or the out-of-home flags are
				// checked.
				reason = isStreamDisabledByDvrApFlag(premium, localMode, dvr);
			}

			if (reason == StreamErrorEnum.NONE)
			{
				reason = isStreamingDisabledByStationConstraints(station);
			}

			// Per-showing client restrictions are checked only when DRM content is supplied and
			// carries them.
			if (reason == StreamErrorEnum.NONE && drmContent != null)
			{
				drmContent.mHasCalled.set(1169, Boolean.TRUE);
				Object clientRestrictions = drmContent.mFields.get(1169);
				if (clientRestrictions != null)
				{
					reason = isStreamingDisabledByTivoStreamClientRestrictions(localMode, (TivoStreamClientShowingRestrictions) clientRestrictions);
				}
			}

			if (reason == StreamErrorEnum.NONE)
			{
				// Rejects when the runtime value forbids cellular transcoder streaming and the
				// device is on cellular data; the general cellular rule is checked next.
				if (!RuntimeValues.getBool(RuntimeValueEnum.TRANSCODER_CELLULAR_STREAMING_ENABLED, null, null) && CoreImpl.getInstance().get_shimLoader().getNetworkHelper().isConnectedToCellularData())
				{
					reason = StreamErrorEnum.TRANSCODER_CELLULAR_STREAMING_NOT_ALLOWED_FOR_IOS;
				}
				else if (!CommonStreamingUtils.isStreamingAllowedOnCellularNetwork())
				{
					reason = StreamErrorEnum.CELLULAR_STREAMING_NOT_ALLOWED;
				}
				else if (TivoStreamConfiguration.getInstance().isTivoStreamSessionAuthorizeEnabled())
				{
					if (station == null)
					{
						reason = StreamErrorEnum.STATION_NOT_FOUND;
					}

					if (ModelFactory.getSharedPreferences().getString("ipAddress", null) == null)
					{
						reason = StreamErrorEnum.NO_IP_ADDRESS_RECEIVED;
					}

				}

			}

		}
		else if (response != null)
		{
			// Maps the SODI response to a reason, passing local mode and the premium result.
			reason = SodiUtil.getStreamingErrorFromResponse(response, false, localMode, premium);
		}
		else
		{
			// With no response, the reason comes from the error response alone.
			reason = SodiUtil.getStreamingErrorFromErrorResponse(false, errorResponse);
		}

		// Runs for both local and SODI results, but only when nothing has blocked streaming yet.
		if (reason == StreamErrorEnum.NONE && dvr != null)
		{
			String bodyId = dvr.getBodyId();
			reason = isStreamingDisabledByTranscoderSetup(bodyId, premium);
		}

		// Logs the final reason at INFO, including NONE.
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, "getStreamingDisabledReason is " + Std.string(reason)}));
		return reason;
	}


	/**
	 * Checks the DVR flags with premium set to false, so the premium flags are ignored, then the
	 * station constraints. dvr must not be null, since isLocalMode is called on it before the
	 * helper's own null check.
	 */
	public static boolean isStationStreamable(DeviceInternal dvr, Station station)
	{
		StreamErrorEnum apFlagReason = isStreamDisabledByDvrApFlag(false, dvr.isLocalMode(), dvr);
		return (apFlagReason == StreamErrorEnum.NONE) && (isStreamingDisabledByStationConstraints(station) == StreamErrorEnum.NONE);
	}


	/**
	 * Returns true when the station's local streaming rules list restricted device types that
	 * match this client. A missing rules object, missing restrictions, or a null or empty type
	 * list gives false. station must not be null.
	 */
	public static boolean isStbStreamingRestrictedforStationByDeviceType(Station station)
	{
		// Station local streaming rules
		station.mHasCalled.set(946, Boolean.TRUE);
		if (station.mFields.get(946) != null)
		{
			station.mDescriptor.auditGetValue(946, station.mHasCalled.exists(946), station.mFields.exists(946));
			StbLocalStreamingRulesInternal rules = (StbLocalStreamingRulesInternal) station.mFields.get(946);
			rules.mHasCalled.set(2052, Boolean.TRUE);
			if (rules.mFields.get(2052) != null)
			{
				station.mDescriptor.auditGetValue(946, station.mHasCalled.exists(946), station.mFields.exists(946));
				rules.mDescriptor.auditGetValue(2052, rules.mHasCalled.exists(2052), rules.mFields.exists(2052));
				StreamingRestrictionsInternal capabilityRestrictions = (StreamingRestrictionsInternal) rules.mFields.get(2052);

				// Restricted device types
				capabilityRestrictions.mDescriptor.auditGetValue(2070, capabilityRestrictions.mHasCalled.exists(2070), capabilityRestrictions.mFields.exists(2070));
				Array deviceTypes = (Array) capabilityRestrictions.mFields.get(2070);
				// ret is carried through the checks, so a null list skips the length test and a
				// zero length skips the matching.
				boolean ret = deviceTypes != null;

				if (ret)
				{
					capabilityRestrictions.mDescriptor.auditGetValue(2070, capabilityRestrictions.mHasCalled.exists(2070), capabilityRestrictions.mFields.exists(2070));
					ret = (deviceTypes.length > 0);
				}

				if (ret)
				{
					capabilityRestrictions.mDescriptor.auditGetValue(2070, capabilityRestrictions.mHasCalled.exists(2070), capabilityRestrictions.mFields.exists(2070));
					// ANY in the list restricts every client, whatever its type.
					boolean restricted = (deviceTypes.indexOf(StreamingDeviceType.ANY, null) >= 0);

					// MOBILE_DEVICE is matched only on mobile clients.
					if (!restricted && ShimUtil.isMobileDevice())
					{
						capabilityRestrictions.mDescriptor.auditGetValue(2070, capabilityRestrictions.mHasCalled.exists(2070), capabilityRestrictions.mFields.exists(2070));
						restricted = (deviceTypes.indexOf(StreamingDeviceType.MOBILE_DEVICE, null) >= 0);
					}

					if (!restricted)
					{
						// Finally matches the exact device type reported for the UI.
						StreamingDeviceType currentStreamingDeviceType = ShimUtil.getStreamingDeviceTypeForUi();
						capabilityRestrictions.mDescriptor.auditGetValue(2070, capabilityRestrictions.mHasCalled.exists(2070), capabilityRestrictions.mFields.exists(2070));
						restricted = (deviceTypes.indexOf(currentStreamingDeviceType, null) >= 0);
					}

					ret = restricted;
				}

				return ret;
			}

		}

		return false;
	}


	/**
	 * Returns true only when the station's capability restrictions carry the BLOCKED restriction
	 * type; missing rules, restrictions or type give false. station must not be null.
	 */
	public static boolean isStbStreamingRestrictedforStationOOH(Station station)
	{
		station.mHasCalled.set(946, Boolean.TRUE);
		if (station.mFields.get(946) != null)
		{
			station.mDescriptor.auditGetValue(946, station.mHasCalled.exists(946), station.mFields.exists(946));
			StbLocalStreamingRulesInternal rules = (StbLocalStreamingRulesInternal) station.mFields.get(946);
			rules.mHasCalled.set(2052, Boolean.TRUE);
			if (rules.mFields.get(2052) != null)
			{
				station.mDescriptor.auditGetValue(946, station.mHasCalled.exists(946), station.mFields.exists(946));
				rules.mDescriptor.auditGetValue(2052, rules.mHasCalled.exists(2052), rules.mFields.exists(2052));
				StreamingRestrictionsInternal capabilityRestrictions = (StreamingRestrictionsInternal) rules.mFields.get(2052);
				StreamingRestrictionType restrictionType = null;
				capabilityRestrictions.mHasCalled.set(2069, Boolean.TRUE);
				if (capabilityRestrictions.mFields.get(2069) != null)
				{
					capabilityRestrictions.mDescriptor.auditGetValue(2069, capabilityRestrictions.mHasCalled.exists(2069), capabilityRestrictions.mFields.exists(2069));
					restrictionType = (StreamingRestrictionType) capabilityRestrictions.mFields.get(2069);
				}

				return (restrictionType == StreamingRestrictionType.BLOCKED);
			}

		}

		return false;
	}


	/**
	 * Checks the DVR's transcoder flags for the current mode. The base in-home or out-of-home flag
	 * is checked first; the premium flag only when the base flag allows streaming and the content
	 * is premium. Example: local mode, in-home allowed, premium content with premium in-home
	 * disabled returns TRANSCODER_PREMIUM_STREAMING_IH_NOT_ALLOWED.
	 */
	public static StreamErrorEnum isStreamDisabledByDvrApFlag(boolean premium, boolean localRestricted, DeviceInternal device)
	{
		StreamErrorEnum ret = StreamErrorEnum.NONE;
		if (device == null)
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, "device is null, returning StreamErrorEnum.COULD_NOT_FIND_DEVICE"}));
			ret = StreamErrorEnum.COULD_NOT_FIND_DEVICE;
			return ret;
		}

		if (localRestricted)
		{
			if (device.isTranscoderStreamingDisabled(TranscoderStreamingType.IN_HOME_STREAMING))
			{
				ret = StreamErrorEnum.STREAMING_NOT_PERMITTED_BY_DVR_LOCAL_MODE_AND_IN_HOME_STREAMING_FLAG_IS_OFF;
			}
			else if (premium && device.isTranscoderStreamingDisabled(TranscoderStreamingType.PREMIUM_IN_HOME_STREAMING))
			{
				ret = StreamErrorEnum.TRANSCODER_PREMIUM_STREAMING_IH_NOT_ALLOWED;
			}

		}
		else
		{
			if (device.isTranscoderStreamingDisabled(TranscoderStreamingType.OOH_STREAMING))
			{
				ret = StreamErrorEnum.STREAMING_NOT_PERMITTED_BY_DVR_AWAY_MODE_AND_OUT_OF_HOME_STREAMING_FLAG_IS_OFF;
			}
			else if (premium && device.isTranscoderStreamingDisabled(TranscoderStreamingType.PREMIUM_OOH_STREAMING))
			{
				ret = StreamErrorEnum.TRANSCODER_PREMIUM_STREAMING_OOH_NOT_ALLOWED;
			}

		}

		return (ret);
	}


	/**
	 * Only COPY_NEVER blocks streaming; any other value, or null, allows it.
	 */
	public static boolean isStreamingDisabledByCgms(Cgms cgms)
	{
		return (cgms == Cgms.COPY_NEVER);
	}


	/**
	 * Uses the station's local streaming rules when present, otherwise its streaming requirements.
	 * A null station, or one with neither, gives NONE.
	 */
	public static StreamErrorEnum isStreamingDisabledByStationConstraints(Station station)
	{
		if (station != null)
		{
			station.mHasCalled.set(946, Boolean.TRUE);
			if (station.mFields.get(946) != null)
			{
				// The device type check runs before the out-of-home check, so it wins when both
				// apply.
				if (isStbStreamingRestrictedforStationByDeviceType(station))
				{
					return StreamErrorEnum.STREAMING_NOT_PERMITTED_BY_DEVICE_TYPE;
				}

				// Location comes from DeviceUtils.isLocal here, not from the DVR's local mode used
				// elsewhere.
				if ((!DeviceUtils.isLocal()))
				{
					if (isStbStreamingRestrictedforStationOOH(station))
					{
						return StreamErrorEnum.TRANSCODER_STREAMING_NOT_PERMITTED_BY_STATION_OOH;
					}

				}

			}
			else
			{
				// Station streaming requirements with their capability list
				station.mHasCalled.set(2037, Boolean.TRUE);
				// ret moves through the steps: the requirements must exist and hold a non-null,
				// non-empty capability list before any capability is tested.
				boolean ret = station.mFields.get(2037) != null;
				StreamingRequirements tivoStreamRestrictions = null;

				if (ret)
				{
					station.mDescriptor.auditGetValue(2037, station.mHasCalled.exists(2037), station.mFields.exists(2037));
					tivoStreamRestrictions = (StreamingRequirements) station.mFields.get(2037);
					ret = (tivoStreamRestrictions != null);
				}

				if ((ret))
				{
					station.mDescriptor.auditGetValue(2037, station.mHasCalled.exists(2037), station.mFields.exists(2037));
					tivoStreamRestrictions.mDescriptor.auditGetValue(2068, tivoStreamRestrictions.mHasCalled.exists(2068), tivoStreamRestrictions.mFields.exists(2068));
					ret = (tivoStreamRestrictions.mFields.get(2068) != null);
				}

				if ((ret))
				{
					station.mDescriptor.auditGetValue(2037, station.mHasCalled.exists(2037), station.mFields.exists(2037));
					tivoStreamRestrictions.mDescriptor.auditGetValue(2068, tivoStreamRestrictions.mHasCalled.exists(2068), tivoStreamRestrictions.mFields.exists(2068));
					ret = (((Array) tivoStreamRestrictions.mFields.get(2068)).length > 0);
				}

				if ((ret))
				{
					// When local, the in-home capability is tested; a match returns the IH reason.
					ret = DeviceUtils.isLocal();
					if (ret)
					{
						station.mDescriptor.auditGetValue(2037, station.mHasCalled.exists(2037), station.mFields.exists(2037));
						tivoStreamRestrictions.mDescriptor.auditGetValue(2068, tivoStreamRestrictions.mHasCalled.exists(2068), tivoStreamRestrictions.mFields.exists(2068));
						ret = MdoUtil.isStreamingRestrictedForCapabilityType(StreamingCapability.IN_HOME_STREAMING, (Array) tivoStreamRestrictions.mFields.get(2068));
					}

					if ((ret))
					{
						return StreamErrorEnum.TRANSCODER_STREAMING_NOT_PERMITTED_BY_STATION_IH;
					}

					// When not local, the out-of-home capability is tested instead; the two
					// location checks are mutually exclusive.
					ret = (!DeviceUtils.isLocal());
					if ((ret))
					{
						station.mDescriptor.auditGetValue(2037, station.mHasCalled.exists(2037), station.mFields.exists(2037));
						tivoStreamRestrictions.mDescriptor.auditGetValue(2068, tivoStreamRestrictions.mHasCalled.exists(2068), tivoStreamRestrictions.mFields.exists(2068));
						ret = (MdoUtil.isStreamingRestrictedForCapabilityType(StreamingCapability.OUT_OF_HOME_STREAMING, (Array) tivoStreamRestrictions.mFields.get(2068)));
					}

					if ((ret))
					{
						return StreamErrorEnum.TRANSCODER_STREAMING_NOT_PERMITTED_BY_STATION_OOH;
					}
				}

			}

		}

		return StreamErrorEnum.NONE;
	}


	/**
	 * Checks the showing's own capability list for the mode in localRestricted: in-home when true,
	 * out-of-home when false. Only one branch runs; null restrictions give NONE.
	 */
	public static StreamErrorEnum isStreamingDisabledByTivoStreamClientRestrictions(boolean localRestricted, TivoStreamClientShowingRestrictions restrictions)
	{
		if (restrictions != null)
		{
			if (localRestricted)
			{
				restrictions.mDescriptor.auditGetValue(2068, restrictions.mHasCalled.exists(2068), restrictions.mFields.exists(2068));
				if (MdoUtil.isStreamingRestrictedForCapabilityType(StreamingCapability.IN_HOME_STREAMING, (Array) restrictions.mFields.get(2068)))
				{
					return StreamErrorEnum.STREAMING_NOT_PERMITTED_BY_CONTENT_LOCAL_MODE_AND_IN_HOME_STREAMING_FLAG_IS_OFF;
				}
			}

			if ((!localRestricted))
			{
				restrictions.mDescriptor.auditGetValue(2068, restrictions.mHasCalled.exists(2068), restrictions.mFields.exists(2068));
				if (MdoUtil.isStreamingRestrictedForCapabilityType(StreamingCapability.OUT_OF_HOME_STREAMING, (Array) restrictions.mFields.get(2068)))
				{
					return StreamErrorEnum.STREAMING_NOT_PERMITTED_BY_CONTENT_AWAY_MODE_AND_OUT_OF_HOME_STREAMING_FLAG_IS_OFF;
				}
			}

		}

		return StreamErrorEnum.NONE;
	}


	/**
	 * Lets the transcoder selector decide, using the core device manager, the DVR body id and the
	 * premium flag.
	 */
	public static StreamErrorEnum isStreamingDisabledByTranscoderSetup(String bodyId, boolean premium)
	{
		return TranscoderSelector.getDisabledReason(CoreImpl.getInstanceInternal().getDeviceManagerInternal(), bodyId, true, premium);
	}

}
