package com.torvatro.uimodels.utils;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.querypatterns.IQueryHeaders;
import com.torvatro.core.querypatterns.QueryHeaders;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.util.Device;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.model.DeviceImpl;
import com.torvatro.uimodels.model.DeviceInfoImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.DeviceModel;
import com.torvatro.uimodels.model.DeviceNetworkInfoImpl;
import com.torvatro.uimodels.model.MindVersionType;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.ServiceInfoImpl;
import com.torvatro.uimodels.model.UserAccountInfoImpl;
import com.torvatro.uimodels.stream.setup.TranscoderSelector;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
	This class provides a set of utility functions for Device Management
**/
public class DeviceUtils extends HxObject
{
	public DeviceUtils(EmptyObject empty)
	{
	}
	public DeviceUtils()
	{
		__hx_ctor_com_torvatro_uimodels_utils_DeviceUtils(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_utils_DeviceUtils(DeviceUtils utils)
	{
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new DeviceUtils(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new DeviceUtils();
	}
	
	
	/**
	 * The order of checks decides the result. The first family that matches the TSN wins, and
	 * UNDEFINED is returned when none matches.
	 */
	public static BoxType getBoxType(String tsn)
	{
		BoxType boxType = BoxType.UNDEFINED;
		if (DeviceTypeUtils.isSeries2DVR(tsn))
		{
			boxType = BoxType.SERIES_2;
		}
		else
		{
			if (DeviceTypeUtils.isSeries3DVR(tsn))
			{
				boxType = BoxType.SERIES_3;
			}
			else
			{
				if (DeviceTypeUtils.isLego(tsn))
				{
					boxType = BoxType.LEGO;
				}
				else
				{
					if (DeviceTypeUtils.isLeo(tsn))
					{
						boxType = BoxType.LEO;
					}
					else
					{
						if (DeviceTypeUtils.isPreRoamio(tsn) == true)
						{
							boxType = BoxType.PREROAMIO;
						}
						else
						{
							// Every Pace and Minos TSN reaches this branch, because
							// isEmbeddedTranscoder accepts every prefix that
							// isInternalTranscoderLimitedToDvr accepts, and that includes isPace
							// and isMinos. This call can also query the device manager through
							// isBodySupportsTranscoding.
							if (DeviceUtils.isEmbeddedTranscoder(tsn) == true)
							{
								// Pace is tested before Minos, and any other embedded transcoder
								// is reported as ROAMIO. A TSN that is not an embedded transcoder
								// stays UNDEFINED.
								if (DeviceUtils.isPace(tsn) == true)
								{
									boxType = BoxType.PACE;
								}
								else
								{
									if (DeviceUtils.isMinos(tsn) == true)
									{
										boxType = BoxType.MINOS;
									}
									else
									{
										boxType = BoxType.ROAMIO;
									}
								}
							}
						}
					}
				}
			}
		}
		return boxType;
	}
	
	
	/**
		Helper to create the query headers required when executing queries for channel programs on non-local boxes.
		Returns null if there is no soft TSN, no current device, or routing is not available.
		
		\param device the device being queried for channel programs.
		\returns the query headers to be used when querying for channel programs.
	**/
	public static IQueryHeaders getChannelProgramsQueryHeader(DeviceModel device)
	{
		{
			if (com.torvatro.core.util.StringExtensions.isEmpty(UserAccountInfoImpl.getInstance().getSoftTsn()) == false)
			{
				var currentDevice = com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
				if (currentDevice != null)
				{
					var bodyId = currentDevice.getBodyId();
					boolean local = false;
					// In local mode the current box's own body ID is kept and forwarding to it is
					// forced. Otherwise the query is addressed to the soft TSN and forwarded only
					// if needed.
					if (currentDevice.isLocalMode() == true)
					{
						local = true;
					}
					else
					{
						bodyId = UserAccountInfoImpl.getInstance().getSoftTsn();
					}
					var queryHeaders = getQueryHeadersForForwardingToRemoteMind(bodyId, device, local);
					if (queryHeaders != null)
					{
						// This applies in both modes, not only in the forced case handled inside
						// getQueryHeadersForForwardingToRemoteMind.
						queryHeaders.useServiceVersion();
						// The current box is set as fallback only while the hybrid IP linear
						// runtime flag is off.
						if (RuntimeValues.getBool(RuntimeValueEnum.ENABLE_HYBRID_IP_LINEAR_TEMP, null, null) == false)
						{
							queryHeaders.setFallbackBodyId(currentDevice.getBodyId());
						}
					}
					// This can still be null when routing is not allowed or the service mind
					// version is below 19.
					return queryHeaders;
				}
			}
		}
		return null;
	}
	
	
	/**
	 * Returns null unless both IDs are given. BodyId carries bodyId, and the destination header
	 * carries localBodyId.
	 */
	public static IQueryHeaders getQueryHeadersForDefaultHost(String bodyId, String localBodyId)
	{
		IQueryHeaders queryHeaders = null;
		if ((localBodyId != null) && (bodyId != null))
		{
			queryHeaders = new QueryHeaders("DefaultHost");
			queryHeaders.get_queryHeadersDict().set("BodyId", bodyId);
			queryHeaders.get_queryHeadersDict().set(com.torvatro.core.trio.mindrpc.RpcHeaderStrings.X_DESTINATION_BODY_ID, localBodyId);
		}
		return queryHeaders;
	}
	
	
	public static IQueryHeaders getQueryHeadersForForwardingToMiddlemind()
	{
		// This is the same routing permission check as in
		// getQueryHeadersForForwardingToRemoteMind. When routing is not allowed, callers get null
		// and must query without routing headers.
		if (RuntimeValues.getBool(RuntimeValueEnum.PLATFORM_IS_ALLOWED_TO_SPECIFY_QUERY_ROUTING, null, null) == false)
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, "DeviceUtils", "Platform is not authorized to route queries, returning null."}));
			return null;
		}
		var queryHeaders = new QueryHeaders((String) null);
		queryHeaders.get_queryHeadersDict().set(com.torvatro.core.trio.mindrpc.RpcHeaderStrings.X_DESTINATION_BODY_ID, "svr:middlemind");
		return queryHeaders;
	}
	
	
	/**
		Helper to create the query headers required when executing queries on non-local boxes.
		
		If the platform is not allowed to route queries, or the mind version indicates that
		the protocol is not supported, return null.
		
		\param bodyId -- the body ID that requests should be routed to.
		\param device the device being queried.
		\param forceForwarding -- when true, force the service to forward the request
		     to the specified bodyId; otherwise the request is forwarded only if needed.
		
		\returns QueryHeaders, or null.
	**/
	public static IQueryHeaders getQueryHeadersForForwardingToRemoteMind(String bodyId, DeviceModel device, Object forceForwarding)
	{
		// A null flag and a false flag both mean forwarding only if needed.
		boolean forceForwardingToSpecifiedBodyId = forceForwarding != null && haxe.lang.Runtime.toBool(forceForwarding);
		if (RuntimeValues.getBool(RuntimeValueEnum.PLATFORM_IS_ALLOWED_TO_SPECIFY_QUERY_ROUTING, null, null) == false)
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, "DeviceUtils", "Platform is not authorized to route queries, returning null."}));
			return null;
		}
		QueryHeaders queryHeaders;
		// device must be non-null once routing is allowed. A service mind version of 18 yields
		// null, while 19 or higher builds headers.
		if (device.getMindVersion(MindVersionType.SERVICE) >= 19)
		{
			queryHeaders = new QueryHeaders((String) null);
			if (forceForwardingToSpecifiedBodyId)
			{
				queryHeaders.useServiceVersion();
			}
			// The header value is "force" when forcing, otherwise "ifNeeded".
			queryHeaders.get_queryHeadersDict().set("X-ForwardRequest", ((forceForwardingToSpecifiedBodyId) ? "force" : "ifNeeded")  );
			queryHeaders.setBodyId(bodyId);
		}
		else
		{
			queryHeaders = null;
		}
		return queryHeaders;
	}
	
	
	public static DeviceInternal getTransCoderDevice(DeviceInternal dvrDevice)
	{
		// dvrDevice must be a DeviceImpl, or this cast fails. The result keeps the device info,
		// global data and local-mode setting, but points at the same server on
		// TIVO_TRANSCODER_PORT (49152).
		var device = ((DeviceImpl)(dvrDevice));
		var serviceInfo = new ServiceInfoImpl(device.getDeviceNetworkInfo().getServiceInfo().getServer(), TIVO_TRANSCODER_PORT);
		var deviceNetworkInfo = new DeviceNetworkInfoImpl(serviceInfo, device.isLocalMode());
		return new DeviceImpl((DeviceInfoImpl) device.getDeviceInfo(), deviceNetworkInfo, device.getDeviceGlobalData());
	}
	
	
	/**
		Get transcoder type (Silverstreak, Embedded or unknown) based on the body id.
		
		\param bodyId The body id of the transcoder for which the type must be obtained.
		\returns Transcoder type.
	**/
	public static TransCoderType getTranscoderType(String bodyId)
	{
		// SilverStreak is tested first, so a body ID that matches both checks reports EXTERNAL.
		if (DeviceTypeUtils.isSilverStreak(bodyId) == true)
		{
			return TransCoderType.EXTERNAL;
		}
		if (isEmbeddedTranscoder(bodyId) == true)
		{
			return TransCoderType.EMBEDDED;
		}
		return TransCoderType.INVALID;
	}
	
	
	public static boolean isBodySupportsTranscoding(String bodyId)
	{
		var deviceManager = com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal();
		// The argument is treated as a TSN and converted before lookup. A device the device
		// manager does not know counts as not supporting transcoding.
		var device = deviceManager.getDeviceBy(DeviceTypeUtils.convertTsnToBodyId(bodyId));
		if (device == null)
		{
			return false;
		}
		return device.supportsTranscoding();
	}
	
	
	/**
		This will determine if the specified body ID matches the current device.
		
		\param bodyId The body id that is being checked against current device.
		\returns If the body ID matches the current one.
	**/
	public static boolean isCurrentDevice(String bodyId)
	{
		var deviceManager = com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal();
		var currentDevice = deviceManager.getCurrentDevice();
		if (currentDevice != null)
		{
			// The comparison ignores case. bodyId must be non-null whenever a current device
			// exists.
			return haxe.lang.Runtime.valEq(currentDevice.getBodyId().toLowerCase(), bodyId.toLowerCase());
		}
		else
		{
			return false;
		}
	}
	
	
	/**
		Identifies that device is embedded transcoder
		
		\param bodyId bodyId which needs to be identified.
		\return A boolean indicating if this is embedded transcoder.
	**/
	public static boolean isEmbeddedTranscoder(String bodyId)
	{
		// Prefixes are compared against the lower-cased TSN, so upper- and lower-case input match
		// alike.
		var tsn = DeviceTypeUtils.getTsnInLowerCase(bodyId);
		// The last check looks the body up in the device manager, so the answer can change as
		// devices are discovered. The prefix tests run first and short-circuit it.
		return tsn.startsWith("840") || tsn.startsWith("848") || tsn.startsWith("8d0") || tsn.startsWith("8d8") || tsn.startsWith("8f0") || tsn.startsWith("8f8")
			|| tsn.startsWith("c68") || tsn.startsWith("cf8") || DeviceUtils.isInternalTranscoderLimitedToDvr(tsn) || DeviceUtils.isBodySupportsTranscoding(tsn);
	}
	
	
	public static boolean isInternalTranscoderLimitedToDvr(String bodyId)
	{
		var tsn = DeviceTypeUtils.getTsnInLowerCase(bodyId);
		// Every Minos and Pace TSN counts as limited to its own DVR.
		return DeviceUtils.isMinos(bodyId) || DeviceUtils.isPace(bodyId) || tsn.startsWith("d68") || tsn.startsWith("de8") || tsn.startsWith("8fa") || tsn.startsWith("8da") || tsn.startsWith("8da")
			|| tsn.startsWith("84a");
	}
	
	
	/**
		Determine if the current device is in Local Mode.
		
		\return boolean if local mode
	**/
	public static boolean isLocal()
	{
		// Reports false rather than failing when there is no current device.
		if (com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal() != null)
		{
			return com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal().isLocalMode();
		}
		return false;
	}
	
	
	public static boolean isMinos(String bodyId)
	{
		var tsn = DeviceTypeUtils.getTsnInLowerCase(bodyId);
		return tsn.startsWith("849") || tsn.startsWith("8f9") || tsn.startsWith("8f9") || tsn.startsWith("8d9") || tsn.startsWith("d6d") || tsn.startsWith("d6e") || tsn.startsWith("d6f");
	}
	
	
	public static boolean isPace(String bodyId)
	{
		var tsn = DeviceTypeUtils.getTsnInLowerCase(bodyId);
		return tsn.startsWith("d18") || tsn.startsWith("df8") || tsn.startsWith("d6a") || tsn.startsWith("dea") || tsn.startsWith("d69") || tsn.startsWith("d69") || tsn.startsWith("de9");
	}
	
	
	/**
		Check if session supports either InHome or OutOfHome based on the current device ability of the session
		
		\return A boolean indicating if this device session match with either InHome or OutOfHome
	**/
	public static boolean isSessionTypeInHomeOrOutOfHome()
	{
		// Only the out-of-home capability of the current device is consulted. The result is false
		// when there is no current device.
		if (com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal() != null)
		{
			return com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal().supportsDeviceOutOfHome();
		}
		return false;
	}
	
	
	public static boolean isTranscoder(Device device)
	{
		var bodyId = device.getBodyId();
		// Covers embedded units and SilverStreak, and inherits the device-manager lookup done by
		// isEmbeddedTranscoder.
		return isEmbeddedTranscoder(bodyId) || DeviceTypeUtils.isSilverStreak(bodyId);
	}
	
	
	/**
		Test if it is ok for the specified dvr device to use the transcoder device.
	**/
	public static boolean isTranscoderCompatibleWithDvr(Device dvrDevice, Device transcoderDevice)
	{
		//no device or transcoder isn't limited
		return transcoderDevice == null || dvrDevice == null || DeviceUtils.isInternalTranscoderLimitedToDvr(transcoderDevice.getBodyId()) == false
			|| haxe.lang.Runtime.valEq(transcoderDevice.getBodyId().toLowerCase(), dvrDevice.getBodyId().toLowerCase());
	}
	
	
	public static boolean isTranscoderLimitedToCurrentDvr(String bodyId)
	{
		// The body ID is reduced to a TSN first. Only the PACE and MINOS box types count.
		return DeviceUtils.getBoxType(DeviceTypeUtils.getTsnFromBodyId(bodyId)) == BoxType.PACE || DeviceUtils.getBoxType(DeviceTypeUtils.getTsnFromBodyId(bodyId)) == BoxType.MINOS;
	}
	
	
	public static void saveOOHProxyInfo(com.torvatro.core.trio.OutOfHomeStreamingProxyInfo proxyInfo, String tsn)
	{
		var sharedPreference = ModelFactory.getSharedPreferences();
		var editor = sharedPreference.getEditor();
		// proxy info fields: 1668 secure address, 1669 secure port, 1670 streaming address, 1671 streaming port
		var key = SharedPreferenceUtils.getOohProxySecureAddressKey(tsn);
		// Each field is audited through its descriptor before it is read. All four values go
		// through one editor, so nothing is stored until commit. Keys are built from tsn, so each
		// box keeps its own proxy info.
		proxyInfo.mDescriptor.auditGetValue(1668, proxyInfo.mHasCalled.exists(1668), proxyInfo.mFields.exists(1668));
		editor.putString(key, haxe.lang.Runtime.toString(proxyInfo.mFields.get(1668)), false);
		key = SharedPreferenceUtils.getOohProxySecurePortKey(tsn);
		proxyInfo.mDescriptor.auditGetValue(1669, proxyInfo.mHasCalled.exists(1669), proxyInfo.mFields.exists(1669));
		// Ports are stored as ints and addresses as strings.
		editor.putInt(key, haxe.lang.Runtime.toInt(proxyInfo.mFields.get(1669)));
		key = SharedPreferenceUtils.getOohStreamingAddressKey(tsn);
		proxyInfo.mDescriptor.auditGetValue(1670, proxyInfo.mHasCalled.exists(1670), proxyInfo.mFields.exists(1670));
		editor.putString(key, haxe.lang.Runtime.toString(proxyInfo.mFields.get(1670)), false);
		key = SharedPreferenceUtils.getOohProxyStreamingPortKey(tsn);
		proxyInfo.mDescriptor.auditGetValue(1671, proxyInfo.mHasCalled.exists(1671), proxyInfo.mFields.exists(1671));
		editor.putInt(key, haxe.lang.Runtime.toInt(proxyInfo.mFields.get(1671)));
		editor.commit();
	}
	
	
	public static boolean shouldPresentCloudUIOptions()
	{
		var currentDeviceInternal = com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		// The result is false when there is no current device.
		return currentDeviceInternal != null && currentDeviceInternal.shouldPresentCloudUIOptions();
	}
	
	
	public static boolean shouldPresentDownloadFilter(String bodyId)
	{
		//if cloud download enabled and transcoder is present, then also select for cloud download
		//if sideloading is available, then also select for local download
		var isTranscoderAvaliable = true;
		// With SilverStreak download disabled, no transcoder is counted. Otherwise the
		// best-transcoder search runs only when the last configured transcoder is absent.
		if ((RuntimeValues.getBool(RuntimeValueEnum.SILVER_STREAK_DOWNLOAD_ENABLED, null, null) == true))
		{
			isTranscoderAvaliable = (TranscoderSelector.isLastConfiguredTranscoderPresent() == true) || (TranscoderSelector.selectBestTranscoder(false, false) != null);
		}
		else
		{
			isTranscoderAvaliable = false;
		}
		// && binds tighter than ||, so this reads dvrPresent && ((downloadCapable && transcoder)
		// || showsOnDevice). Shows on device alone is enough, but a DVR must always be on the
		// account.
		return UserAccountInfoImpl.getInstance().isDvrPresentOnAccount() == true && ((DeviceTypeUtils.hasDownloadCapablities(bodyId) == true) && (isTranscoderAvaliable == true) || (ModelFactory.getSideLoadingManager().isShowsOnDeviceAvailable() == true));
	}
	
	
	public static boolean transcoderSupportsBroadbandTest(String bodyId)
	{
		var currentDevice = com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		//if we have an internal transcoder specific to the current device, allow tests
		if (currentDevice != null)
		{
			// With a current device, the body ID is compared to that device's ID as given, with
			// exact case.
			return DeviceUtils.isInternalTranscoderLimitedToDvr(bodyId) == false || haxe.lang.Runtime.valEq(bodyId, currentDevice.getBodyId());
		}
		else
		{
			// Without a current device, the body ID is converted to a TSN before the prefix check.
			return DeviceUtils.isInternalTranscoderLimitedToDvr(DeviceTypeUtils.getTsnFromBodyId(bodyId)) == false;
		}
	}
	
	
	public static String MAX_MIND_VERSION = "MaxMindVersion";
	public static int TIVO_LOCALMIND_PORT = 1413;
	/**
	 * getTransCoderDevice uses this port to build the transcoder endpoint.
	 */
	public static int TIVO_TRANSCODER_PORT = 49152;
	
}
