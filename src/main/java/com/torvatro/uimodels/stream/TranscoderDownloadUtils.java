/*
 * Decides whether content may be downloaded through a transcoder and, if not, which
 * StreamErrorEnum reason to report, with NONE meaning the download is allowed.
 * getDownloadDisabledReason checks live content using its Drm, station, device and session data,
 * while getDownloadingDisabledReasonForTask checks a scheduled sideload task using values kept by
 * SideloadingSettingsModel. Both entry points run a chain of smaller checks in a fixed order and
 * let each later check run only while the result is still NONE, so that order decides which reason
 * wins when several apply. Restriction data is read from objects through mFields under numeric
 * keys, usually after marking the key in mHasCalled and calling auditGetValue. The class keeps no
 * state of its own, and every check is static.
 */
package com.torvatro.uimodels.stream;

/**
 * Holds no fields; the constructors and factory methods below only let the runtime create
 * instances, while all real work is in static methods.
 */
public class TranscoderDownloadUtils extends haxe.lang.HxObject
{
	/**
	 * Public constructor; runs the static constructor helper, whose body is empty, so the new
	 * object has no state to set up.
	 */
	public    TranscoderDownloadUtils()
	{
		com.torvatro.uimodels.stream.TranscoderDownloadUtils.__hx_ctor_com_torvatro_uimodels_stream_TranscoderDownloadUtils(this);
	}
	
	
	/**
	 * Builds an instance without calling the constructor helper; __hx_createEmpty uses this
	 * overload.
	 */
	public    TranscoderDownloadUtils(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public   static  java.lang.Object  __hx_createEmpty()
	{
		return new com.torvatro.uimodels.stream.TranscoderDownloadUtils(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * The argument array is ignored because the no-argument constructor needs no values.
	 */
	public   static  java.lang.Object  __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.stream.TranscoderDownloadUtils();
	}
	
	
	public   static  void  __hx_ctor_com_torvatro_uimodels_stream_TranscoderDownloadUtils(com.torvatro.uimodels.stream.TranscoderDownloadUtils utils)
	{
	}
	
	
	/**
	 * Returns the device that the core's device manager currently holds; the result may be null,
	 * and callers such as isDownLoadDisabledByStationMaxCountAllowed call getStation on it
	 * directly.
	 */
	public   static  com.torvatro.uimodels.model.DeviceInternal  getDevice()
	{
		return com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
	}
	
	
	/**
	 * Runs every check in order and returns the first reason that applies: parental control,
	 * unsubscribed channel, missing DVR, sub-account, CGMS or DVR flag, station, content client
	 * restrictions, per-show download limit, broadcast-time window, and last either session
	 * authorisation or transcoder setup. For example, content that is PIN-restricted on an
	 * unsubscribed channel gets RESTRICTED_DUE_TO_DEVICE_PARENTAL_CONTROL, because the parental
	 * check comes first.
	 */
	public   static  com.torvatro.shim.stream.StreamErrorEnum  getDownloadDisabledReason(com.torvatro.core.trio.Drm drm, com.torvatro.uimodels.model.DeviceInternal currentDvr, boolean isSessionAuth, java.lang.Object sessionResponse, java.lang.Object sessionErrorResponse, haxe.root.Date showOriginalAirDate, boolean isLocal, java.lang.String stationStr, com.torvatro.uimodels.model.contentmodel.ContentViewModelInternal contentViewModel, boolean isChannelUnsubscribed)
	{
		// Must run on the core thread; otherwise a failure is reported through
		// Asserts.INTERNAL_fail with the class and method names.
		if (! (com.torvatro.core.util.CoreThread.isInCoreThread()))
		{
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "CoreThread.isInCoreThread()", "TranscoderDownloadUtils.getDownloadDisabledReason() running outside of Core thread!!!", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.stream.TranscoderDownloadUtils", "TranscoderDownloadUtils.hx", "getDownloadDisabledReason"}, new java.lang.String[]{"lineNumber"}, new double[]{331}));
		}
		
		// Stays NOT_RESTRICTED when there is no content view model, so parental checks are skipped
		// for that content.
		com.torvatro.uimodels.model.contentmodel.ParentalControlRestrictionType restrictionType = com.torvatro.uimodels.model.contentmodel.ParentalControlRestrictionType.NOT_RESTRICTED;
		if (contentViewModel != null)
		{
			// The rating map and movie flag of the content decide the restriction level; the third
			// argument is passed as null.
			restrictionType = com.torvatro.uimodels.utils.ParentalControlsUtility.getParentalControlRestrictionType(contentViewModel.getInternalRatingTypeToLevelMap(), contentViewModel.isMovie(), null);
		}
		
		if (restrictionType == com.torvatro.uimodels.model.contentmodel.ParentalControlRestrictionType.ACCOUNT_RESTRICTED)
		{
			return com.torvatro.shim.stream.StreamErrorEnum.RESTRICTED_PARENTAL_CONTROL_LIMIT;
		}
		 else if (restrictionType == com.torvatro.uimodels.model.contentmodel.ParentalControlRestrictionType.PIN_RESTRICTED)
		{
			return com.torvatro.shim.stream.StreamErrorEnum.RESTRICTED_DUE_TO_DEVICE_PARENTAL_CONTROL;
		}
		
		
		// The unsubscribed-channel check comes before the DVR null check, so it is reported even
		// when no device is known.
		if (isChannelUnsubscribed)
		{
			return com.torvatro.shim.stream.StreamErrorEnum.CHANNEL_UNSUBSCRIBED;
		}
		
		
		if (currentDvr == null)
		{
			// Logs through a dynamic call to the logger's log field at ERROR level before it gives
			// up.
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, "TranscoderDownloadUtils", "currentDvr is null, returning StreamErrorEnum.COULD_NOT_FIND_DEVICE"}));
			return com.torvatro.shim.stream.StreamErrorEnum.COULD_NOT_FIND_DEVICE;
		}
		
		
		// Sub-accounts are refused before any DRM or station data is looked at.
		boolean isSubAccount = com.torvatro.uimodels.model.UserAccountInfoImpl.getInstance().isSubAccount();
		if (isSubAccount)
		{
			return com.torvatro.shim.stream.StreamErrorEnum.SIDELOAD_NOT_PERMITTED_FOR_SUBACCOUNT;
		}
		
		
		// Reads the entry under key 1156 as a Cgms; it is null when drm is null or the entry is
		// absent.
		com.torvatro.core.trio.Cgms cgms = (( (drm != null) && (drm.mFields.get(1156) != null) ) ? (((com.torvatro.core.trio.Cgms) (drm.mFields.get(1156)) )) : (((com.torvatro.core.trio.Cgms) (null) )));
		// Converts the Cgms enum index to its number and then to its name, using the CgmsUtils
		// tables, before the premium test; a null name is passed when there is no Cgms.
		boolean isPremium = com.torvatro.uimodels.stream.DrmUtils.isContentPremiumForDownload((cgms != null) ? com.torvatro.core.trio.TrioHelpers.enumNameFromNumber(com.torvatro.core.trio.TrioHelpers.enumNumberFromIndex(haxe.root.Type.enumIndex(cgms), com.torvatro.core.trio.CgmsUtils.gNumbers), com.torvatro.core.trio.CgmsUtils.gNumberToName) : null);
		
		
		com.torvatro.shim.stream.StreamErrorEnum errorCode = com.torvatro.shim.stream.StreamErrorEnum.NONE;
		// COPY_NEVER gives SIDELOAD_DRM_ERROR and skips the DVR flag check. Any other value,
		// including null, goes on to the flag check for the current DVR.
		if (com.torvatro.uimodels.stream.TranscoderDownloadUtils.isDownloadDisabledByCgms(cgms))
		{
			errorCode = com.torvatro.shim.stream.StreamErrorEnum.SIDELOAD_DRM_ERROR;
		}
		 else
		{
			// Passing the DVR object, not a body id string, makes isDownloadDisabledByApFlag read
			// the flags from that device.
			errorCode = com.torvatro.uimodels.stream.TranscoderDownloadUtils.isDownloadDisabledByApFlag(isPremium, isLocal, currentDvr, null);
		}
		
		
		if (errorCode == com.torvatro.shim.stream.StreamErrorEnum.NONE)
		{
			// Without a content view model the item is counted as a non-movie for the per-station
			// limit.
			boolean isMovie = (contentViewModel == null ? false : contentViewModel.isMovie());
			errorCode = com.torvatro.uimodels.stream.TranscoderDownloadUtils.isDownLoadDisabledByStation(stationStr, isPremium, isMovie);
		}
		
		boolean isErrorNone = (errorCode == com.torvatro.shim.stream.StreamErrorEnum.NONE);
		boolean hasGotTscRestriction = false;
		// Marks key 1169 as accessed and records whether the content carries client showing
		// restrictions; this only happens while no error has been found yet.
		if (isErrorNone && (drm != null))
		{
			drm.mHasCalled.set(1169, true);
			hasGotTscRestriction = (drm.mFields.get(1169) != null);
		}
		
		// hasGotTscRestriction can only be true when drm is non-null, so drm is safe to
		// dereference here.
		if (isErrorNone && hasGotTscRestriction)
		{
			drm.mDescriptor.auditGetValue(1169, drm.mHasCalled.exists(1169), drm.mFields.exists(1169));
			com.torvatro.core.trio.TivoStreamClientShowingRestrictions tscr = ((com.torvatro.core.trio.TivoStreamClientShowingRestrictions) (drm.mFields.get(1169)));
			tscr.mDescriptor.auditGetValue(2068, tscr.mHasCalled.exists(2068), tscr.mFields.exists(2068));
			// The list under key 2068 of the restrictions is checked against the premium and local
			// flags, and its result replaces errorCode, which may still be NONE.
			errorCode = com.torvatro.uimodels.stream.TranscoderDownloadUtils.isDownloadDisabledByTivoStreamClientRestrictions(isPremium, isLocal, ((haxe.root.Array) (tscr.mFields.get(2068))));
		}
		
		
		if (errorCode == com.torvatro.shim.stream.StreamErrorEnum.NONE)
		{
			// A per-show allowance of exactly zero blocks the download before any time or
			// transcoder check.
			if (com.torvatro.uimodels.stream.TranscoderDownloadUtils.isDownloadDisabledByNumberOfAllowedDownloadPerShow(drm))
			{
				errorCode = com.torvatro.shim.stream.StreamErrorEnum.DOWNLOADING_CONTENT_DISABLED_OVER_MAX_COUNT;
			}
			 else
			{
				// Read again because the value above was only fetched when an earlier check
				// passed; when it is null, the broadcast-time check falls back to the station's
				// limit.
				com.torvatro.core.trio.TivoStreamClientShowingRestrictions contentTSCR = (( (drm != null) && (drm.mFields.get(1169) != null) ) ? (((com.torvatro.core.trio.TivoStreamClientShowingRestrictions) (drm.mFields.get(1169)) )) : (((com.torvatro.core.trio.TivoStreamClientShowingRestrictions) (null) )));
				if (com.torvatro.uimodels.stream.TranscoderDownloadUtils.isDownLoadDisabledByBroadcastTimeRestriction(contentTSCR, stationStr, showOriginalAirDate))
				{
					errorCode = com.torvatro.shim.stream.StreamErrorEnum.TRANSCODER_CONTENT_DOWNLOADING_DISABLED_BROADCAST_TIME;
				}
				 else if (com.torvatro.uimodels.utils.TivoStreamConfiguration.getInstance().isTivoStreamSessionAuthorizeEnabled())
				{
					if (isSessionAuth)
					{
						// The caller's session response, or its error response when there is no
						// response, decides the result.
						errorCode = com.torvatro.uimodels.stream.TranscoderDownloadUtils.isDownLoadDisabledByTiVoStreamSessionAuthorise(isPremium, isLocal, sessionResponse, sessionErrorResponse);
					}
					 else
					{
						// Without a session, only the presence of a station string and a stored IP
						// address are checked; if both exist, the result stays NONE.
						boolean hasStationId = (stationStr != null);
						if (! (hasStationId))
						{
							errorCode = com.torvatro.shim.stream.StreamErrorEnum.STATION_NOT_FOUND;
						}
						 else if (! (com.torvatro.uimodels.stream.TranscoderDownloadUtils.isIpAddressExists()))
						{
							errorCode = com.torvatro.shim.stream.StreamErrorEnum.NO_IP_ADDRESS_RECEIVED;
						}
						
					}
					
				}
				 else
				{
					// Used only when session authorisation is disabled; the current DVR's body id
					// is checked against the transcoder setup.
					errorCode = com.torvatro.uimodels.stream.TranscoderDownloadUtils.isDownloadDisabledByTranscoderSetup(currentDvr.getBodyId(), isPremium);
				}
				
			}
			
		}
		
		
		return errorCode;
	}
	
	
	/**
	 * Checks a scheduled task using values saved with it rather than live Drm data, in this order:
	 * DVR flags, session authorisation, station restrictions, content client restrictions,
	 * transcoder setup. It has no parental, CGMS, per-show or broadcast-time checks, and a null
	 * task gives UNKNOWN_ERROR.
	 */
	public   static  com.torvatro.shim.stream.StreamErrorEnum  getDownloadingDisabledReasonForTask(com.torvatro.uimodels.stream.sideload.ISideLoadingScheduleTask task)
	{
		if (task == null)
		{
			return com.torvatro.shim.stream.StreamErrorEnum.UNKNOWN_ERROR;
		}
		
		
		com.torvatro.shim.stream.StreamErrorEnum errorCode = com.torvatro.shim.stream.StreamErrorEnum.NONE;
		// Premium is taken from the CGMS value stored on the task, not from a Drm object.
		boolean isPremium = com.torvatro.uimodels.stream.DrmUtils.isContentPremiumForDownload(task.get_cgms());
		boolean isLocal = task.get_isSideLoadLocal();
		int taskId = task.get_id();
		// A null DVR makes the flag check look up the flags by the task's DVR body id.
		errorCode = com.torvatro.uimodels.stream.TranscoderDownloadUtils.isDownloadDisabledByApFlag(isPremium, isLocal, null, task.get_dvrBodyId());
		if (errorCode == com.torvatro.shim.stream.StreamErrorEnum.NONE)
		{
			if (com.torvatro.uimodels.utils.TivoStreamConfiguration.getInstance().isTivoStreamSessionAuthorizeEnabled())
			{
				// The authorisation permissions stored for this task id stand in for a live
				// session response; no error response is passed.
				java.lang.Object authorisationResponse = com.torvatro.uimodels.stream.sideload.SideloadingSettingsModel.getInstance().getSideloadingAuthorisationPermissions(taskId);
				errorCode = com.torvatro.uimodels.stream.TranscoderDownloadUtils.isDownLoadDisabledByTiVoStreamSessionAuthorise(isPremium, isLocal, authorisationResponse, null);
			}
			
		}
		
		
		if (errorCode == com.torvatro.shim.stream.StreamErrorEnum.NONE)
		{
			// Uses the station restrictions stored for the task, not the current station data.
			errorCode = com.torvatro.uimodels.stream.TranscoderDownloadUtils.isDownLoadDisabledByStationForTask(taskId, isPremium, isLocal);
		}
		
		
		if (errorCode == com.torvatro.shim.stream.StreamErrorEnum.NONE)
		{
			// Content client restrictions stored for the task, checked in the same way as the live
			// ones in getDownloadDisabledReason.
			haxe.root.Array<com.torvatro.core.trio.StreamingCapability> capabilities = com.torvatro.uimodels.stream.sideload.SideloadingSettingsModel.getInstance().getContentStreamShowingRestrictions(taskId);
			errorCode = com.torvatro.uimodels.stream.TranscoderDownloadUtils.isDownloadDisabledByTivoStreamClientRestrictions(isPremium, isLocal, capabilities);
		}
		
		
		if (errorCode == com.torvatro.shim.stream.StreamErrorEnum.NONE)
		{
			// Both the transcoder TSN and the DVR body id come from the task, so the check does
			// not depend on which device is current now.
			errorCode = com.torvatro.uimodels.stream.TranscoderDownloadUtils.isDownloadDisabledByTranscoderSetupForTask(isLocal, task.get_transcoderTsn(), task.get_dvrBodyId(), isPremium);
		}
		
		
		return errorCode;
	}
	
	
	/**
	 * Returns null when there is no device manager, no current device or no station id; otherwise
	 * the current device looks up the station by an Id built from the string, and that lookup may
	 * also return null.
	 */
	public   static  com.torvatro.core.trio.Station  getStationForId(java.lang.String stationId)
	{
		com.torvatro.uimodels.model.DeviceManagerNetScan dm = com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal();
		if (dm != null)
		{
			if ((dm.getCurrentDevice() != null) && (stationId != null))
			{
				com.torvatro.uimodels.model.DeviceInternal currentDevice = com.torvatro.uimodels.stream.TranscoderDownloadUtils.getDevice();
				com.torvatro.core.trio.Station station = currentDevice.getStation(new com.torvatro.core.trio.Id(haxe.lang.Runtime.toString(stationId)));
				return station;
			}
			
		}
		
		return null;
	}
	
	
	/**
	 * Returns true when the allowed viewing window after the original air date has passed. The
	 * content's duration under key 716 is used first; only when the content has no such entry is
	 * the station's duration under the same key read. A duration of zero or none means no limit.
	 * If the content entry exists but is zero, the station is never consulted.
	 */
	public   static  boolean  isDownLoadDisabledByBroadcastTimeRestriction(com.torvatro.core.trio.TivoStreamClientShowingRestrictions contentTSR, java.lang.String stationStr, haxe.root.Date showOriginalAirDate)
	{
		double stationDuration = 0.0;
		boolean hasContentDuration = false;
		if (contentTSR != null)
		{
			contentTSR.mHasCalled.set(716, true);
			hasContentDuration = (contentTSR.mFields.get(716) != null);
		}
		
		if (hasContentDuration)
		{
			java.lang.Object durationValue = contentTSR.mFields.get(716);
			stationDuration = ( (( (durationValue == null) )) ? ((double) (0) ) : (haxe.lang.Runtime.toDouble(durationValue)) );
		}
		 else
		{
			// Station path: key 2037 holds the requirements and key 1169 inside them holds the
			// station restrictions; both must exist before key 716 is read.
			com.torvatro.core.trio.Station station = com.torvatro.uimodels.stream.TranscoderDownloadUtils.getStationForId(stationStr);
			boolean hasRequirements = false;
			boolean hasStationRestrictions = false;
			if (station != null)
			{
				station.mHasCalled.set(2037, true);
				hasRequirements = (station.mFields.get(2037) != null);
				if (hasRequirements)
				{
					station.mDescriptor.auditGetValue(2037, station.mHasCalled.exists(2037), station.mFields.exists(2037));
					com.torvatro.core.trio.StreamingRequirements streamingRequirements = ((com.torvatro.core.trio.StreamingRequirements) (station.mFields.get(2037)));
					streamingRequirements.mHasCalled.set(1169, true);
					hasStationRestrictions = (streamingRequirements.mFields.get(1169) != null);
				}
				
			}
			
			// Both flags must be true; hasStationRestrictions can only be set when station is
			// non-null, so station is not null below.
			boolean hasStationDuration = hasRequirements && hasStationRestrictions;
			if (hasStationDuration)
			{
				station.mDescriptor.auditGetValue(2037, station.mHasCalled.exists(2037), station.mFields.exists(2037));
				com.torvatro.core.trio.StreamingRequirements streamingRequirements1 = ((com.torvatro.core.trio.StreamingRequirements) (station.mFields.get(2037)));
				streamingRequirements1.mDescriptor.auditGetValue(1169, streamingRequirements1.mHasCalled.exists(1169), streamingRequirements1.mFields.exists(1169));
				java.lang.Object durationValue1 = ((com.torvatro.core.trio.TivoStreamClientStationRestrictions) (streamingRequirements1.mFields.get(1169))).mFields.get(716);
				stationDuration = ( (( (durationValue1 == null) )) ? ((double) (0) ) : (haxe.lang.Runtime.toDouble(durationValue1)) );
			}
			
		}
		
		
		if (stationDuration > 0)
		{
			haxe.root.Date now = com.torvatro.core.ds.DateUtilities.getNowTime();
			// The Date's local calendar is created on first use from its UTC calendar so that
			// getTimeInMillis has a value to read; the same is done for now.
			if (showOriginalAirDate.calendar == null)
			{
				showOriginalAirDate.calendar = new java.util.GregorianCalendar();
				showOriginalAirDate.calendar.setTimeInMillis(showOriginalAirDate.utcCalendar.getTimeInMillis());
			}
			
			double startTime = haxe.lang.Runtime.toDouble(showOriginalAirDate.calendar.getTimeInMillis());
			if (now.calendar == null)
			{
				now.calendar = new java.util.GregorianCalendar();
				now.calendar.setTimeInMillis(now.utcCalendar.getTimeInMillis());
			}
			
			double endTime = haxe.lang.Runtime.toDouble(java.lang.Long.valueOf(now.calendar.getTimeInMillis()));
			// The allowed duration is given in minutes
			double validTimeDelta = (stationDuration * 60000.0);
			// Example: a duration of 30 gives 1,800,000 ms. For an air date at 10:00 and a current
			// time of 10:31, 10:00 plus 30 minutes is before 10:31, so the result is true and the
			// download is disabled. At 10:29 the result would be false.
			return ((startTime + validTimeDelta) < endTime);
		}
		 else
		{
			return false;
		}
		
	}
	
	
	/**
	 * A null station string gives STATION_NOT_FOUND, and a station over its per-station count
	 * gives the max-count error. Otherwise the station's rules are used: the side-loading list
	 * under 946, then 2052, then 2071 when key 946 exists, or else the streaming list under 2037,
	 * then 2068. A missing station, a missing entry or an empty list leaves the result NONE.
	 */
	public   static  com.torvatro.shim.stream.StreamErrorEnum  isDownLoadDisabledByStation(java.lang.String stationStr, boolean isPremium, boolean isMovie)
	{
		com.torvatro.shim.stream.StreamErrorEnum errorCode = com.torvatro.shim.stream.StreamErrorEnum.NONE;
		if (stationStr == null)
		{
			errorCode = com.torvatro.shim.stream.StreamErrorEnum.STATION_NOT_FOUND;
		}
		 else
		{
			errorCode = com.torvatro.shim.stream.StreamErrorEnum.NONE;
			// The count limit is checked before the capability lists, so a station over its limit
			// reports that error even if its capabilities would also block the download.
			if (com.torvatro.uimodels.stream.TranscoderDownloadUtils.isDownLoadDisabledByStationMaxCountAllowed(stationStr, isMovie))
			{
				errorCode = com.torvatro.shim.stream.StreamErrorEnum.DOWNLOADING_STATION_DISABLED_OVER_MAX_COUNT;
			}
			 else
			{
				com.torvatro.core.trio.Station station = com.torvatro.uimodels.stream.TranscoderDownloadUtils.getStationForId(stationStr);
				if (station != null)
				{
					// The rules entry 946 decides which branch is used; when it exists, the 2037
					// requirements are never read, even if the 2052 or 2071 entry under it is
					// missing.
					station.mHasCalled.set(946, true);
					boolean hasStreamingRules = (station.mFields.get(946) != null);
					if (hasStreamingRules)
					{
						station.mDescriptor.auditGetValue(946, station.mHasCalled.exists(946), station.mFields.exists(946));
						com.torvatro.core.trio.StbLocalStreamingRulesInternal streamingRules = ((com.torvatro.core.trio.StbLocalStreamingRulesInternal) (station.mFields.get(946)));
						streamingRules.mHasCalled.set(2052, true);
						boolean hasRestrictions = (streamingRules.mFields.get(2052) != null);
						boolean isAvailableStreamingCapability = false;
						if (hasRestrictions)
						{
							station.mDescriptor.auditGetValue(946, station.mHasCalled.exists(946), station.mFields.exists(946));
							streamingRules = ((com.torvatro.core.trio.StbLocalStreamingRulesInternal) (station.mFields.get(946)));
							streamingRules.mDescriptor.auditGetValue(2052, streamingRules.mHasCalled.exists(2052), streamingRules.mFields.exists(2052));
							com.torvatro.core.trio.StreamingRestrictionsInternal streamingRestrictions = ((com.torvatro.core.trio.StreamingRestrictionsInternal) (streamingRules.mFields.get(2052)));
							streamingRestrictions.mDescriptor.auditGetValue(2071, streamingRestrictions.mHasCalled.exists(2071), streamingRestrictions.mFields.exists(2071));
							// A null test on the list comes first, so that the length is only read
							// from a non-null array.
							isAvailableStreamingCapability = (((haxe.root.Array) (streamingRestrictions.mFields.get(2071))) != null);
							if (isAvailableStreamingCapability)
							{
								station.mDescriptor.auditGetValue(946, station.mHasCalled.exists(946), station.mFields.exists(946));
								streamingRules = ((com.torvatro.core.trio.StbLocalStreamingRulesInternal) (station.mFields.get(946)));
								streamingRules.mDescriptor.auditGetValue(2052, streamingRules.mHasCalled.exists(2052), streamingRules.mFields.exists(2052));
								streamingRestrictions = ((com.torvatro.core.trio.StreamingRestrictionsInternal) (streamingRules.mFields.get(2052)));
								streamingRestrictions.mDescriptor.auditGetValue(2071, streamingRestrictions.mHasCalled.exists(2071), streamingRestrictions.mFields.exists(2071));
								isAvailableStreamingCapability = (((haxe.root.Array) (streamingRestrictions.mFields.get(2071))).length > 0);
							}
							
						}
						
						boolean canDownload = hasRestrictions && isAvailableStreamingCapability;
						if (canDownload)
						{
							// In-home status is taken from DeviceUtils.isLocal() here, not from
							// the caller, because this method takes no local flag.
							boolean isLocal = com.torvatro.uimodels.utils.DeviceUtils.isLocal();
							station.mDescriptor.auditGetValue(946, station.mHasCalled.exists(946), station.mFields.exists(946));
							streamingRules = ((com.torvatro.core.trio.StbLocalStreamingRulesInternal) (station.mFields.get(946)));
							streamingRules.mDescriptor.auditGetValue(2052, streamingRules.mHasCalled.exists(2052), streamingRules.mFields.exists(2052));
							com.torvatro.core.trio.StreamingRestrictionsInternal streamingRestrictions1 = ((com.torvatro.core.trio.StreamingRestrictionsInternal) (streamingRules.mFields.get(2052)));
							streamingRestrictions1.mDescriptor.auditGetValue(2071, streamingRestrictions1.mHasCalled.exists(2071), streamingRestrictions1.mFields.exists(2071));
							haxe.root.Array<com.torvatro.core.trio.SideLoadingCapability> sideLoadingCapabilities = ((haxe.root.Array) (streamingRestrictions1.mFields.get(2071)));
							errorCode = com.torvatro.uimodels.stream.TranscoderDownloadUtils.isDownloadRestrictedByStationSideLoadingCapability(isPremium, isLocal, sideLoadingCapabilities);
						}
						
					}
					 else
					{
						// Used only when the station has no rules entry 946: the 2068 list in its
						// streaming requirements is checked the same way.
						station.mHasCalled.set(2037, true);
						boolean hasRequirements = (station.mFields.get(2037) != null);
						boolean isAvailableStreamingCapability = false;
						if (hasRequirements)
						{
							station.mDescriptor.auditGetValue(2037, station.mHasCalled.exists(2037), station.mFields.exists(2037));
							com.torvatro.core.trio.StreamingRequirements streamingRequirements = ((com.torvatro.core.trio.StreamingRequirements) (station.mFields.get(2037)));
							streamingRequirements.mDescriptor.auditGetValue(2068, streamingRequirements.mHasCalled.exists(2068), streamingRequirements.mFields.exists(2068));
							isAvailableStreamingCapability = (((haxe.root.Array) (streamingRequirements.mFields.get(2068))) != null);
							if (isAvailableStreamingCapability)
							{
								station.mDescriptor.auditGetValue(2037, station.mHasCalled.exists(2037), station.mFields.exists(2037));
								streamingRequirements = ((com.torvatro.core.trio.StreamingRequirements) (station.mFields.get(2037)));
								streamingRequirements.mDescriptor.auditGetValue(2068, streamingRequirements.mHasCalled.exists(2068), streamingRequirements.mFields.exists(2068));
								isAvailableStreamingCapability = (((haxe.root.Array) (streamingRequirements.mFields.get(2068))).length > 0);
							}
							
						}
						
						boolean canDownload = hasRequirements && isAvailableStreamingCapability;
						if (canDownload)
						{
							boolean isLocal = com.torvatro.uimodels.utils.DeviceUtils.isLocal();
							station.mDescriptor.auditGetValue(2037, station.mHasCalled.exists(2037), station.mFields.exists(2037));
							com.torvatro.core.trio.StreamingRequirements streamingRequirements1 = ((com.torvatro.core.trio.StreamingRequirements) (station.mFields.get(2037)));
							streamingRequirements1.mDescriptor.auditGetValue(2068, streamingRequirements1.mHasCalled.exists(2068), streamingRequirements1.mFields.exists(2068));
							haxe.root.Array<com.torvatro.core.trio.StreamingCapability> streamingCapabilities = ((haxe.root.Array) (streamingRequirements1.mFields.get(2068)));
							errorCode = com.torvatro.uimodels.stream.TranscoderDownloadUtils.isDownLoadDisabledByStationStreamingCapability(isPremium, isLocal, streamingCapabilities);
						}
						
					}
					
				}
				
			}
			
		}
		
		return errorCode;
	}
	
	
	/**
	 * Prefers the side-loading restrictions stored for the task. Only when those are null does it
	 * use the stored streaming restrictions, and it returns NONE when both are null. An empty list
	 * is still passed on and checked.
	 */
	public   static  com.torvatro.shim.stream.StreamErrorEnum  isDownLoadDisabledByStationForTask(int id, boolean isPremium, boolean isLocal)
	{
		haxe.root.Array<com.torvatro.core.trio.SideLoadingCapability> restrictions = com.torvatro.uimodels.stream.sideload.SideloadingSettingsModel.getInstance().getStationSideloadingRestrictions(id);
		if (restrictions != null)
		{
			return com.torvatro.uimodels.stream.TranscoderDownloadUtils.isDownloadRestrictedByStationSideLoadingCapability(isPremium, isLocal, restrictions);
		}
		 else
		{
			haxe.root.Array<com.torvatro.core.trio.StreamingCapability> streamRestrictions = com.torvatro.uimodels.stream.sideload.SideloadingSettingsModel.getInstance().getStationStreamingRestriction(id);
			if (streamRestrictions != null)
			{
				return com.torvatro.uimodels.stream.TranscoderDownloadUtils.isDownLoadDisabledByStationStreamingCapability(isPremium, isLocal, streamRestrictions);
			}
			
		}
		
		return com.torvatro.shim.stream.StreamErrorEnum.NONE;
	}
	
	
	/**
	 * Returns true when the number of items already sideloaded from this station has reached its
	 * limit, counting movies or non-movies separately. The restriction comes from key 2051 under
	 * rules entry 946, or from key 1169 under requirements 2037 when 946 is absent. With no
	 * restriction or no shim loader, the result is false.
	 */
	public   static  boolean  isDownLoadDisabledByStationMaxCountAllowed(java.lang.String stationStr, boolean isMovie)
	{
		com.torvatro.core.trio.Station station = com.torvatro.uimodels.stream.TranscoderDownloadUtils.getDevice().getStation(new com.torvatro.core.trio.Id(haxe.lang.Runtime.toString(stationStr)));
		com.torvatro.core.trio.TivoStreamClientStationRestrictions tscRestriction = null;
		if (station != null)
		{
			station.mHasCalled.set(946, true);
			boolean hasStreamingRules = (station.mFields.get(946) != null);
			if (hasStreamingRules)
			{
				station.mDescriptor.auditGetValue(946, station.mHasCalled.exists(946), station.mFields.exists(946));
				com.torvatro.core.trio.StbLocalStreamingRulesInternal streamingRules = ((com.torvatro.core.trio.StbLocalStreamingRulesInternal) (station.mFields.get(946)));
				streamingRules.mHasCalled.set(2051, true);
				boolean hasRestrictions = (streamingRules.mFields.get(2051) != null);
				if (hasRestrictions)
				{
					station.mDescriptor.auditGetValue(946, station.mHasCalled.exists(946), station.mFields.exists(946));
					streamingRules = ((com.torvatro.core.trio.StbLocalStreamingRulesInternal) (station.mFields.get(946)));
					streamingRules.mDescriptor.auditGetValue(2051, streamingRules.mHasCalled.exists(2051), streamingRules.mFields.exists(2051));
					tscRestriction = ((com.torvatro.core.trio.TivoStreamClientStationRestrictions) (streamingRules.mFields.get(2051)));
				}
				
			}
			 else
			{
				station.mHasCalled.set(2037, true);
				boolean hasRequirements = (station.mFields.get(2037) != null);
				boolean isAvailableStreamingCapability = false;
				if (hasRequirements)
				{
					station.mDescriptor.auditGetValue(2037, station.mHasCalled.exists(2037), station.mFields.exists(2037));
					com.torvatro.core.trio.StreamingRequirements streamingRequirements = ((com.torvatro.core.trio.StreamingRequirements) (station.mFields.get(2037)));
					streamingRequirements.mHasCalled.set(1169, true);
					isAvailableStreamingCapability = (streamingRequirements.mFields.get(1169) != null);
				}
				
				boolean canDownload = hasRequirements && isAvailableStreamingCapability;
				if (canDownload)
				{
					station.mDescriptor.auditGetValue(2037, station.mHasCalled.exists(2037), station.mFields.exists(2037));
					com.torvatro.core.trio.StreamingRequirements streamingRequirements1 = ((com.torvatro.core.trio.StreamingRequirements) (station.mFields.get(2037)));
					streamingRequirements1.mDescriptor.auditGetValue(1169, streamingRequirements1.mHasCalled.exists(1169), streamingRequirements1.mFields.exists(1169));
					tscRestriction = ((com.torvatro.core.trio.TivoStreamClientStationRestrictions) (streamingRequirements1.mFields.get(1169)));
				}
				
			}
			
			if (tscRestriction != null)
			{
				com.torvatro.shim.IModelShimLoader shimLoader = com.torvatro.uimodels.CoreImpl.getInstance().get_shimLoader();
				if (shimLoader != null)
				{
					// The database count is already filtered by the movie flag, so it is compared
					// against the matching limit below.
					int count = com.torvatro.uimodels.db.SideLoadingDataBaseTable.getSideLoadedItemCountPerStation(shimLoader.getDataBaseHelper(), stationStr, isMovie);
					if (isMovie)
					{
						tscRestriction.mDescriptor.auditGetValue(2267, tscRestriction.mHasCalled.exists(2267), tscRestriction.mFields.exists(2267));
						int maxAllowed = haxe.lang.Runtime.toInt(tscRestriction.mFields.get(2267));
						// Example: 3 movies already sideloaded with a limit of 3 under key 2267
						// gives true; with 2 it gives false.
						return (count >= maxAllowed);
					}
					 else
					{
						// Non-movies use the limit under key 2268.
						tscRestriction.mDescriptor.auditGetValue(2268, tscRestriction.mHasCalled.exists(2268), tscRestriction.mFields.exists(2268));
						int maxAllowed = haxe.lang.Runtime.toInt(tscRestriction.mFields.get(2268));
						return (count >= maxAllowed);
					}
					
				}
				
			}
			
		}
		
		return false;
	}
	
	
	/**
	 * Checks the in-home or out-of-home capability first, depending on isInHome, and premium last.
	 * Premium content that is also restricted by location therefore reports the location reason.
	 */
	public   static  com.torvatro.shim.stream.StreamErrorEnum  isDownLoadDisabledByStationStreamingCapability(boolean isPremium, boolean isInHome, haxe.root.Array<com.torvatro.core.trio.StreamingCapability> streamingCapabilities)
	{
		if (isInHome && com.torvatro.shared.util.MdoUtil.isStreamingRestrictedForCapabilityType(com.torvatro.core.trio.StreamingCapability.IN_HOME_SIDE_LOADING, streamingCapabilities))
		{
			return com.torvatro.shim.stream.StreamErrorEnum.TRANSCODER_DOWNLOADING_NOT_PERMITTED_BY_STATION_IH;
		}
		
		if (! (isInHome) && com.torvatro.shared.util.MdoUtil.isStreamingRestrictedForCapabilityType(com.torvatro.core.trio.StreamingCapability.OUT_OF_HOME_SIDE_LOADING, streamingCapabilities))
		{
			return com.torvatro.shim.stream.StreamErrorEnum.TRANSCODER_DOWNLOADING_NOT_PERMITTED_BY_STATION_OOH;
		}
		
		if (isPremium && com.torvatro.shared.util.MdoUtil.isStreamingRestrictedForCapabilityType(com.torvatro.core.trio.StreamingCapability.PREMIUM_CONTENT_SIDE_LOADING, streamingCapabilities))
		{
			return com.torvatro.shim.stream.StreamErrorEnum.SIDELOAD_NOT_PERMITTED_BY_CONTENT_PREMIUM_SIDE_LOADING_FLAG_IS_OFF;
		}
		
		return com.torvatro.shim.stream.StreamErrorEnum.NONE;
	}
	
	
	/**
	 * Uses the response when there is one. Only when the response is null does it fall back to the
	 * error response, which does not take the local or premium flags.
	 */
	public   static  com.torvatro.shim.stream.StreamErrorEnum  isDownLoadDisabledByTiVoStreamSessionAuthorise(boolean isPremium, boolean isLocal, java.lang.Object response, java.lang.Object errorResponse)
	{
		if (response != null)
		{
			return com.torvatro.sodi.SodiUtil.getStreamingErrorFromResponse(response, true, isLocal, isPremium);
		}
		 else
		{
			return com.torvatro.sodi.SodiUtil.getStreamingErrorFromErrorResponse(true, errorResponse);
		}
		
	}
	
	
	/**
	 * Chooses where the DVR flags come from: from the device object when one is given, otherwise
	 * by looking up the body id string. Both paths return the same error codes.
	 */
	public   static  com.torvatro.shim.stream.StreamErrorEnum  isDownloadDisabledByApFlag(boolean isPremium, boolean isLocal, com.torvatro.uimodels.model.DeviceInternal dvr, java.lang.String dvrBodyIdStr)
	{
		com.torvatro.shim.stream.StreamErrorEnum errorCode = com.torvatro.shim.stream.StreamErrorEnum.NONE;
		if (dvr != null)
		{
			errorCode = com.torvatro.uimodels.stream.TranscoderDownloadUtils.isDownloadDisabledByApFlagForCurrentDvr(isPremium, isLocal, dvr);
		}
		 else
		{
			errorCode = com.torvatro.uimodels.stream.TranscoderDownloadUtils.isDownloadDisabledByApFlagForSpecifiedDvr(isPremium, isLocal, dvrBodyIdStr);
		}
		
		return errorCode;
	}
	
	
	/**
	 * dvr must not be null. Within each mode, the general sideload flag is checked before the
	 * premium one, so the premium reason only shows when general sideloading is allowed.
	 */
	public   static  com.torvatro.shim.stream.StreamErrorEnum  isDownloadDisabledByApFlagForCurrentDvr(boolean isPremium, boolean isLocal, com.torvatro.uimodels.model.DeviceInternal dvr)
	{
		if (isLocal)
		{
			if (dvr.isTranscoderStreamingDisabled(com.torvatro.shared.util.TranscoderStreamingType.IN_HOME_SIDELOAD))
			{
				return com.torvatro.shim.stream.StreamErrorEnum.SIDELOAD_NOT_PERMITTED_BY_DVR_LOCAL_MODE_AND_IN_HOME_STREAMING_FLAG_IS_OFF;
			}
			 else if (isPremium && dvr.isTranscoderStreamingDisabled(com.torvatro.shared.util.TranscoderStreamingType.PREMIUM_IN_HOME_SIDELOAD))
			{
				return com.torvatro.shim.stream.StreamErrorEnum.TRANSCODER_PREMIUM_DOWNLOAD_IH_NOT_ALLOWED;
			}
			
		}
		 else
		{
			if (dvr.isTranscoderStreamingDisabled(com.torvatro.shared.util.TranscoderStreamingType.OOH_SIDELOAD))
			{
				return com.torvatro.shim.stream.StreamErrorEnum.SIDELOAD_NOT_PERMITTED_BY_DVR_AWAY_MODE_AND_OUT_OF_HOME_STREAMING_FLAG_IS_OFF;
			}
			 else if (isPremium && dvr.isTranscoderStreamingDisabled(com.torvatro.shared.util.TranscoderStreamingType.PREMIUM_OOH_SIDELOAD))
			{
				return com.torvatro.shim.stream.StreamErrorEnum.TRANSCODER_PREMIUM_DOWNLOAD_OOH_NOT_ALLOWED;
			}
			
		}
		
		return com.torvatro.shim.stream.StreamErrorEnum.NONE;
	}
	
	
	/**
	 * Mirrors the current-DVR version, but reads the flags through TranscoderApFlagsUtils by body
	 * id. The second argument is always passed as false.
	 */
	public   static  com.torvatro.shim.stream.StreamErrorEnum  isDownloadDisabledByApFlagForSpecifiedDvr(boolean isPremium, boolean isLocal, java.lang.String bodyIdStr)
	{
		if (isLocal)
		{
			if (com.torvatro.uimodels.stream.TranscoderApFlagsUtils.isSideLoadingLocalDisabled(bodyIdStr, false))
			{
				return com.torvatro.shim.stream.StreamErrorEnum.SIDELOAD_NOT_PERMITTED_BY_DVR_LOCAL_MODE_AND_IN_HOME_STREAMING_FLAG_IS_OFF;
			}
			 else if (isPremium && com.torvatro.uimodels.stream.TranscoderApFlagsUtils.isPremiumSideLoadingLocalDisabled(bodyIdStr, false))
			{
				return com.torvatro.shim.stream.StreamErrorEnum.TRANSCODER_PREMIUM_DOWNLOAD_IH_NOT_ALLOWED;
			}
			
		}
		 else
		{
			if (com.torvatro.uimodels.stream.TranscoderApFlagsUtils.isSideLoadingAwayDisabled(bodyIdStr, false))
			{
				return com.torvatro.shim.stream.StreamErrorEnum.SIDELOAD_NOT_PERMITTED_BY_DVR_AWAY_MODE_AND_OUT_OF_HOME_STREAMING_FLAG_IS_OFF;
			}
			 else if (isPremium && com.torvatro.uimodels.stream.TranscoderApFlagsUtils.isPremiumSideLoadingAwayDisabled(bodyIdStr, false))
			{
				return com.torvatro.shim.stream.StreamErrorEnum.TRANSCODER_PREMIUM_DOWNLOAD_OOH_NOT_ALLOWED;
			}
			
		}
		
		return com.torvatro.shim.stream.StreamErrorEnum.NONE;
	}
	
	
	/**
	 * Only COPY_NEVER blocks the download; any other value, and null, gives false.
	 */
	public   static  boolean  isDownloadDisabledByCgms(com.torvatro.core.trio.Cgms cgms)
	{
		return cgms == com.torvatro.core.trio.Cgms.COPY_NEVER;
	}
	
	
	/**
	 * Returns true only when the content's restrictions under key 1169 have a key 2266 value equal
	 * to zero. A missing drm, missing restrictions or missing value all give false. For example, a
	 * value of 0 blocks the download, while 1 or 5 do not.
	 */
	public   static  boolean  isDownloadDisabledByNumberOfAllowedDownloadPerShow(com.torvatro.core.trio.Drm drm)
	{
		if (drm != null)
		{
			drm.mHasCalled.set(1169, true);
			boolean hasContentTsr = (drm.mFields.get(1169) != null);
			boolean isDownloadHandledByApp = false;
			if (hasContentTsr)
			{
				drm.mDescriptor.auditGetValue(1169, drm.mHasCalled.exists(1169), drm.mFields.exists(1169));
				com.torvatro.core.trio.TivoStreamClientShowingRestrictions contentTSR = ((com.torvatro.core.trio.TivoStreamClientShowingRestrictions) (drm.mFields.get(1169)));
				contentTSR.mHasCalled.set(2266, true);
				isDownloadHandledByApp = (contentTSR.mFields.get(2266) != null);
			}
			
			if (hasContentTsr && isDownloadHandledByApp)
			{
				drm.mDescriptor.auditGetValue(1169, drm.mHasCalled.exists(1169), drm.mFields.exists(1169));
				com.torvatro.core.trio.TivoStreamClientShowingRestrictions contentTSR = ((com.torvatro.core.trio.TivoStreamClientShowingRestrictions) (drm.mFields.get(1169)));
				contentTSR.mDescriptor.auditGetValue(2266, contentTSR.mHasCalled.exists(2266), contentTSR.mFields.exists(2266));
				return (haxe.lang.Runtime.toInt(contentTSR.mFields.get(2266)) == 0);
			}
			
		}
		
		return false;
	}
	
	
	/**
	 * The premium check comes first here, unlike isDownLoadDisabledByStationStreamingCapability,
	 * and the local check then picks the in-home or out-of-home capability.
	 */
	public   static  com.torvatro.shim.stream.StreamErrorEnum  isDownloadDisabledByTivoStreamClientRestrictions(boolean isPremium, boolean isLocal, haxe.root.Array<com.torvatro.core.trio.StreamingCapability> streamingCapabilies)
	{
		if (isPremium && com.torvatro.shared.util.MdoUtil.isStreamingRestrictedForCapabilityType(com.torvatro.core.trio.StreamingCapability.PREMIUM_CONTENT_SIDE_LOADING, streamingCapabilies))
		{
			return com.torvatro.shim.stream.StreamErrorEnum.SIDELOAD_NOT_PERMITTED_BY_CONTENT_PREMIUM_SIDE_LOADING_FLAG_IS_OFF;
		}
		
		if (isLocal && com.torvatro.shared.util.MdoUtil.isStreamingRestrictedForCapabilityType(com.torvatro.core.trio.StreamingCapability.IN_HOME_SIDE_LOADING, streamingCapabilies))
		{
			return com.torvatro.shim.stream.StreamErrorEnum.SIDELOAD_NOT_PERMITTED_BY_CONTENT_LOCAL_MODE_AND_IN_HOME_SIDE_LOADING_FLAG_IS_OFF;
		}
		
		if (! (isLocal) && com.torvatro.shared.util.MdoUtil.isStreamingRestrictedForCapabilityType(com.torvatro.core.trio.StreamingCapability.OUT_OF_HOME_SIDE_LOADING, streamingCapabilies))
		{
			return com.torvatro.shim.stream.StreamErrorEnum.SIDELOAD_NOT_PERMITTED_BY_CONTENT_AWAY_MODE_AND_OUT_OF_HOME_SIDE_LOADING_FLAG_IS_OFF;
		}
		
		return com.torvatro.shim.stream.StreamErrorEnum.NONE;
	}
	
	
	/**
	 * Hands the device manager and body id to TranscoderSelector, which picks the reason; the
	 * third argument is fixed to false.
	 */
	public   static  com.torvatro.shim.stream.StreamErrorEnum  isDownloadDisabledByTranscoderSetup(java.lang.String bodyId, boolean isPremium)
	{
		com.torvatro.uimodels.model.DeviceManagerNetScan dm = com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal();
		return com.torvatro.uimodels.stream.setup.TranscoderSelector.getDisabledReason(dm, bodyId, false, isPremium);
	}
	
	
	/**
	 * Must run on the core thread. A task with no transcoder TSN gets a setup-required reason.
	 * Otherwise a temporary device is built for the transcoder using its HLS capabilities cached
	 * in the shared-preference table, and TranscoderSelector decides with it.
	 */
	public   static  com.torvatro.shim.stream.StreamErrorEnum  isDownloadDisabledByTranscoderSetupForTask(boolean isLocal, java.lang.String transcoderTsn, java.lang.String dvrBodyIdStr, boolean isPremium)
	{
		if (! (com.torvatro.core.util.CoreThread.isInCoreThread()))
		{
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "CoreThread.isInCoreThread()", "TranscoderDownloadUtils.isDownloadDisabledByTranscoderSetupForTask() running outside of Core thread!!!", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.stream.TranscoderDownloadUtils", "TranscoderDownloadUtils.hx", "isDownloadDisabledByTranscoderSetupForTask"}, new java.lang.String[]{"lineNumber"}, new double[]{279}));
		}
		
		
		if (transcoderTsn == null)
		{
			return com.torvatro.shim.stream.StreamErrorEnum.ACTION_DISABLE_REASON_STREAMING_SETUP_REQUIRED;
		}
		
		// The TSNs are turned into body ids so the transcoder and the DVR can be compared the same
		// way.
		java.lang.String tcBodyId = com.torvatro.uimodels.utils.DeviceTypeUtils.convertTsnToBodyId(transcoderTsn);
		java.lang.String dvrBodyId = com.torvatro.uimodels.utils.DeviceTypeUtils.convertTsnToBodyId(dvrBodyIdStr);
		java.lang.String bodyIdCapabilitiesKey = com.torvatro.uimodels.utils.SharedPreferenceUtils.getTranscoderCapabilityKey(tcBodyId);
		// Capabilities are read from the database under a key built from the transcoder's body id;
		// null is passed as the default.
		haxe.root.Array hlsCapabilities = ((haxe.root.Array) (com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.getObjectProperty(bodyIdCapabilitiesKey, null, com.torvatro.uimodels.CoreImpl.getInstance().get_shimLoader().getDataBaseHelper())));
		// The device info is filled only with the body id and the cached capabilities; the other
		// fields are empty strings or null.
		com.torvatro.uimodels.model.DeviceInfoImpl tcDeviceInfo = new com.torvatro.uimodels.model.DeviceInfoImpl(tcBodyId, "", "", null);
		tcDeviceInfo.setBodyHlsCapabilities(hlsCapabilities);
		com.torvatro.uimodels.model.DeviceImpl transcoderDeviceInfo = new com.torvatro.uimodels.model.DeviceImpl(tcDeviceInfo, null, new com.torvatro.uimodels.common.DeviceGlobalData(tcBodyId, null, null));
		// Value equality tells whether the transcoder and the DVR are the same body.
		boolean isSameBody = haxe.lang.Runtime.valEq(tcBodyId, dvrBodyId);
		return com.torvatro.uimodels.stream.setup.TranscoderSelector.getTranscoderDisabledReason(tcBodyId, transcoderDeviceInfo, isLocal, isPremium, false, isSameBody);
	}
	
	
	/**
	 * True when any value is stored under the "ipAddress" preference.
	 */
	public   static  boolean  isIpAddressExists()
	{
		java.lang.String ipAddress = com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getString("ipAddress", null);
		if (ipAddress != null)
		{
			return true;
		}
		
		return false;
	}
	
	
	/**
	 * Checks premium first, then out-of-home or in-home depending on isInHome. A restriction is
	 * matched by indexOf finding the capability anywhere in the list. restrictions must not be
	 * null, and an empty list gives NONE.
	 */
	public   static  com.torvatro.shim.stream.StreamErrorEnum  isDownloadRestrictedByStationSideLoadingCapability(boolean isPremium, boolean isInHome, haxe.root.Array<com.torvatro.core.trio.SideLoadingCapability> restrictions)
	{
		if (isPremium && (restrictions.indexOf(com.torvatro.core.trio.SideLoadingCapability.PREMIUM_CONTENT, null) >= 0))
		{
			return com.torvatro.shim.stream.StreamErrorEnum.SIDELOAD_NOT_PERMITTED_BY_CONTENT_PREMIUM_SIDE_LOADING_FLAG_IS_OFF;
		}
		
		if (! (isInHome) && (restrictions.indexOf(com.torvatro.core.trio.SideLoadingCapability.OUT_OF_HOME, null) >= 0))
		{
			return com.torvatro.shim.stream.StreamErrorEnum.SIDELOAD_NOT_PERMITTED_BY_CONTENT_AWAY_MODE_AND_OUT_OF_HOME_SIDE_LOADING_FLAG_IS_OFF;
		}
		
		if (isInHome && (restrictions.indexOf(com.torvatro.core.trio.SideLoadingCapability.IN_HOME, null) >= 0))
		{
			return com.torvatro.shim.stream.StreamErrorEnum.SIDELOAD_NOT_PERMITTED_BY_CONTENT_LOCAL_MODE_AND_IN_HOME_SIDE_LOADING_FLAG_IS_OFF;
		}
		
		return com.torvatro.shim.stream.StreamErrorEnum.NONE;
	}
	
	
	/**
	 * Reads the "keepOriginalCopyOnDVR" preference and returns false when it has not been set.
	 */
	public   static  boolean  keepOrginalCopyOnDVR()
	{
		return com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getBool("keepOriginalCopyOnDVR", false);
	}
	
	
}
