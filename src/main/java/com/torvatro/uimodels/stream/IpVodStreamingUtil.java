/*
 * Decides whether an IP video-on-demand offer may stream and, if not, which StreamErrorEnum
 * explains why. hasCdnVodStreamingError runs its checks in a fixed order and returns the first
 * failure: subscription, account streaming, entitlement, partner id, device type, location, then
 * network, and finally the device's VOD configuration. The device-type and location checks build
 * on getStreamingRestrictionsForOffer, which picks the station's catchup or startover restrictions
 * for the offer, or merges the two for an offer that is neither. The static checks share no state,
 * and each call reads the current device, account and runtime values again.
 */
package com.torvatro.uimodels.stream;

/**
 * Util class for IP Vod streaming
 *
 */
public class IpVodStreamingUtil extends haxe.lang.HxObject
{
	public IpVodStreamingUtil(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public IpVodStreamingUtil()
	{
		com.torvatro.uimodels.stream.IpVodStreamingUtil.__hx_ctor_com_torvatro_uimodels_stream_IpVodStreamingUtil(this);
	}
	
	
	/**
	 * The array argument is ignored; the instance comes from the no-argument constructor, whose
	 * initialiser does nothing.
	 */
	public static java.lang.Object __hx_create(haxe.root.Array array)
	{
		return new com.torvatro.uimodels.stream.IpVodStreamingUtil();
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.stream.IpVodStreamingUtil(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_stream_IpVodStreamingUtil(com.torvatro.uimodels.stream.IpVodStreamingUtil util)
	{
	}
	
	
	/**
	 * Determine if the given offer should be filtered out by network type
	 * @return StreamErrorEnum. Returns NONE if not filtered, or STREAMING_NOT_PERMITTED_BY_CONNECTION_TYPE if filtered
	 */
	public static com.torvatro.shim.stream.StreamErrorEnum checkStreamingRestrictedByNetwork(com.torvatro.core.trio.Offer offer)
	{
		// Field 1640 is audited and then read; a null value skips every later step and the method
		// returns NONE.
		offer.mDescriptor.auditGetValue(1640, offer.mHasCalled.exists(1640), ((boolean) (offer.mFields.exists(1640)) ));
		haxe.root.Array<java.lang.Object> networkTypes = ((haxe.root.Array<java.lang.Object>) (offer.mFields.get(1640)) );
		boolean hasNetworkTypes = networkTypes != null;
		boolean hasNetworkTypesValue = hasNetworkTypes;
		boolean checkResult = hasNetworkTypesValue;
		boolean shouldProceed = checkResult;
		// Only a present list is checked for entries, so an empty list also ends with NONE: no
		// listed types means no restriction from this check.
		if (shouldProceed)
		{
			offer.mDescriptor.auditGetValue(1640, offer.mHasCalled.exists(1640), ((boolean) (offer.mFields.exists(1640)) ));
			java.lang.Object o = offer.mFields.get(1640);
			haxe.root.Array<java.lang.Object> arr = ((haxe.root.Array<java.lang.Object>) (o) );
			// arr is non-null here because this block runs only after the null test above passed.
			boolean isNotEmpty = ( (arr.length) > 0 );
			boolean isNotEmptyValue = isNotEmpty;
			boolean notEmptyResult = isNotEmptyValue;
			checkResult = notEmptyResult;
		}
		boolean hasEntries = checkResult;
		shouldProceed = hasEntries;
		if (shouldProceed)
		{
			// The network helper is fetched even when there is no connection, but it is only used
			// to get a connection type when connected is true.
			com.torvatro.shim.net.IShimNetworkHelper networkHelper = com.torvatro.uimodels.CoreImpl.getInstance().get_shimLoader().getNetworkHelper();
			boolean connected = com.torvatro.uimodels.model.ModelFactory.getNetworkConnectionManager().checkConnection();
			offer.mDescriptor.auditGetValue(1640, offer.mHasCalled.exists(1640), ((boolean) (offer.mFields.exists(1640)) ));
			// Example: a non-empty list with no connection passes null as the connection type to
			// MdoUtil, and a false answer from it becomes
			// STREAMING_NOT_PERMITTED_BY_CONNECTION_TYPE.
			haxe.root.Array allowedNetworkTypes = ((haxe.root.Array) (offer.mFields.get(1640)) );
			// without a connection no connection type is passed
			boolean isRestricted = ! (com.torvatro.shared.util.MdoUtil.isOfferStreamableForNetworkType(allowedNetworkTypes, connected ? com.torvatro.shim.net.ShimUtil.getStreamingConnectionType(networkHelper) : null));
			boolean restrictedResult = isRestricted;
			checkResult = restrictedResult;
		}
		boolean isRestrictedByNetwork = checkResult;
		shouldProceed = isRestrictedByNetwork;
		if (shouldProceed)
		{
			return com.torvatro.shim.stream.StreamErrorEnum.STREAMING_NOT_PERMITTED_BY_CONNECTION_TYPE;
		}
		return com.torvatro.shim.stream.StreamErrorEnum.NONE;
	}
	
	
	/**
	 * Filter a list of offers, keeping only those not restricted by device type.
	 * If 'deviceType' or 'offers' is null, an empty list is returned.
	 * @param deviceType : StreamingDeviceType
	 * @param offers : haxe.root.Array<com.torvatro.core.trio.Offer>
	 * @param isMobileDevice : boolean
	 * @return haxe.root.Array<com.torvatro.core.trio.Offer>
	 */
	public static haxe.root.Array<com.torvatro.core.trio.Offer> filterOfferListByDeviceType(com.torvatro.core.trio.StreamingDeviceType deviceType, haxe.root.Array<com.torvatro.core.trio.Offer> offers, boolean isMobileDevice)
	{
		// A new array is returned in every case, including the null-input case, so the caller's
		// list itself is never changed.
		haxe.root.Array<com.torvatro.core.trio.Offer> filteredOffers = new haxe.root.Array<com.torvatro.core.trio.Offer>();
		if (offers == null || deviceType == null)
		{
			return filteredOffers;
		}
		
		{
			int nextIndex = 0;
			// Each offer runs the full three-argument device-type check, including a fresh
			// getStreamingRestrictionsForOffer lookup, so the cost grows with the number of
			// offers.
			int offerCount = offers.length;
			while (nextIndex < offerCount)
			{
				int i = nextIndex++;
				com.torvatro.core.trio.Offer offer = offers.__get(i);
				
				// An offer is kept only when it may stream on the passed device type. Input
				// order is preserved.
				if (com.torvatro.uimodels.stream.IpVodStreamingUtil.isStreamingRestrictedByDeviceType(offer, deviceType, isMobileDevice) == com.torvatro.shim.stream.StreamErrorEnum.NONE)
				{
					filteredOffers.push(offer);
				}
			}
		}
		
		return filteredOffers;
	}
	
	
	/**
	 *  Gets the applicable StreamingRestrictionsInternal for this offer; taking into account catchup/startover
	 */
	public static com.torvatro.core.trio.StreamingRestrictionsInternal getStreamingRestrictionsForOffer(com.torvatro.core.trio.Offer offer)
	{
		// A VOD offer without a station id takes its restrictions from the offer through
		// IpStreamingUtil; every other offer needs station rules.
		if (com.torvatro.shared.util.MdoUtil.isVod(offer) && com.torvatro.shared.util.MdoUtil.getStationIdFromOffer(offer) == null)
		{
			return com.torvatro.uimodels.stream.IpStreamingUtil.getOfferVodStreamingRestrictions(offer);
		}
		else
		{
			com.torvatro.core.trio.Id stationId = com.torvatro.shared.util.MdoUtil.getStationIdFromOffer(offer);
			// Reached for a non-VOD offer with no station id; it logs an error and returns null,
			// and callers pass that null on to the IpStreamingUtil checks as is.
			if (stationId == null)
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, "IpVodStreamingUtil", "missing station data for offer"}));
				return null;
			}
			
			boolean hasCurrentDevice = com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().hasCurrentDevice();
			// A missing current device is reported through Asserts.INTERNAL_fail; the station
			// lookup below still goes through getCurrentDeviceInternal.
			if (! (hasCurrentDevice))
			{
				com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "CoreImpl.getInstanceInternal().getDeviceManagerInternal().hasCurrentDevice()", "Device is null", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.stream.IpVodStreamingUtil", "IpVodStreamingUtil.hx", "getStreamingRestrictionsForOffer"}, new java.lang.String[]{"lineNumber"}, new double[]{153.0}));
			}
			
			// The rules come from the current device's copy of the offer's station; missing rules
			// make the method return null.
			com.torvatro.core.trio.StreamingRulesInternal streamingRulesInternal = com.torvatro.uimodels.stream.IpStreamingUtil.getStationStreamingRulesInternal(com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal().getStation(com.torvatro.shared.util.MdoUtil.getStationIdFromOffer(offer)));
			if (streamingRulesInternal == null)
			{
				return null;
			}
			
			// Stays null unless both catchup and startover restrictions exist, so a plain offer
			// whose station lacks either one gets null.
			com.torvatro.core.trio.StreamingRestrictionsInternal vodRestrictionsInt = null;
			// Startover is tested before catchup, so an offer that matches both gets only the
			// startover entry 2077, and a catchup-only offer gets entry 2073.
			if (com.torvatro.shared.util.MdoUtil.isOfferStartover(offer))
			{
				java.lang.Object o = streamingRulesInternal.mFields.get(2077);
				return ( (o == null) ? null : ((com.torvatro.core.trio.StreamingRestrictionsInternal) (o) ) );
			}
			else
			{
				if (com.torvatro.shared.util.MdoUtil.isOfferCatchup(offer))
				{
					java.lang.Object o1 = streamingRulesInternal.mFields.get(2073);
					return ( (o1 == null) ? null : ((com.torvatro.core.trio.StreamingRestrictionsInternal) (o1) ) );
				}
				else
				{
					// combine the catchup and startover restrictions
					java.lang.Object o2 = streamingRulesInternal.mFields.get(2073);
					com.torvatro.core.trio.StreamingRestrictionsInternal catchupRestrictionsInt;
					catchupRestrictionsInt = ( (o2 == null) ? null : ((com.torvatro.core.trio.StreamingRestrictionsInternal) (o2) ) );
					java.lang.Object o3 = streamingRulesInternal.mFields.get(2077);
					com.torvatro.core.trio.StreamingRestrictionsInternal startoverRestrictionsInt;
					startoverRestrictionsInt = ( (o3 == null) ? null : ((com.torvatro.core.trio.StreamingRestrictionsInternal) (o3) ) );
					if (catchupRestrictionsInt != null && startoverRestrictionsInt != null)
					{
						// The merged restrictions start empty; each of fields 2070 and 2069 is
						// filled below only when both sources hold a non-null value for it.
						vodRestrictionsInt = com.torvatro.core.trio.StreamingRestrictionsInternal.create();
						
						catchupRestrictionsInt.mDescriptor.auditGetValue(2070, catchupRestrictionsInt.mHasCalled.exists(2070), ((boolean) (catchupRestrictionsInt.mFields.exists(2070)) ));
						haxe.root.Array<java.lang.Object> catchupTypesField = ((haxe.root.Array<java.lang.Object>) (catchupRestrictionsInt.mFields.get(2070)) );
						boolean hasTypes = catchupTypesField != null;
						boolean hasTypesValue = hasTypes;
						boolean typesResult = hasTypesValue;
						boolean bothHaveTypes = typesResult;
						// The startover list is read only when the catchup list exists, so
						// bothHaveTypes ends true just when both lists are non-null.
						if (bothHaveTypes)
						{
							startoverRestrictionsInt.mDescriptor.auditGetValue(2070, startoverRestrictionsInt.mHasCalled.exists(2070), ((boolean) (startoverRestrictionsInt.mFields.exists(2070)) ));
							haxe.root.Array<java.lang.Object> startoverTypesField = ((haxe.root.Array<java.lang.Object>) (startoverRestrictionsInt.mFields.get(2070)) );
							hasTypes = startoverTypesField != null;
							hasTypesValue = hasTypes;
							typesResult = hasTypesValue;
							bothHaveTypes = typesResult;
						}
						
						if (bothHaveTypes)
						{
							// keep only the device types present in both restrictions
							haxe.root.Array<java.lang.Object> newDeviceTypes = new haxe.root.Array<java.lang.Object>();
							// The new list is stored first and then filled in place through a
							// fresh read of the same field. Example: catchup types [A, B, C] and
							// startover types [B, C, D] give [B, C], in catchup order.
							vodRestrictionsInt.mDescriptor.auditSetValue(2070, ((java.lang.Object) (newDeviceTypes) ));
							vodRestrictionsInt.mFields.set(2070, (newDeviceTypes));
							catchupRestrictionsInt.mDescriptor.auditGetValue(2070, catchupRestrictionsInt.mHasCalled.exists(2070), ((boolean) (catchupRestrictionsInt.mFields.exists(2070)) ));
							haxe.root.Array<java.lang.Object> catchupDeviceTypes = ((haxe.root.Array<java.lang.Object>) (catchupRestrictionsInt.mFields.get(2070)) );
							{
								int nextIndex = 0;
								int typeCount = catchupDeviceTypes.length;
								while (nextIndex < typeCount)
								{
									int catchupType = nextIndex++;
									com.torvatro.core.trio.StreamingDeviceType thisType = ((com.torvatro.core.trio.StreamingDeviceType) (catchupDeviceTypes.__get(catchupType)) );
									
									startoverRestrictionsInt.mDescriptor.auditGetValue(2070, startoverRestrictionsInt.mHasCalled.exists(2070), ((boolean) (startoverRestrictionsInt.mFields.exists(2070)) ));
									// indexOf with a null start searches the whole startover list;
									// a type listed twice in the catchup list and present in
									// startover is pushed twice.
									if (((haxe.root.Array<java.lang.Object>) (startoverRestrictionsInt.mFields.get(2070)) ).indexOf(((java.lang.Object) (thisType) ), null) >= 0)
									{
										vodRestrictionsInt.mDescriptor.auditGetValue(2070, vodRestrictionsInt.mHasCalled.exists(2070), ((boolean) (vodRestrictionsInt.mFields.exists(2070)) ));
										((haxe.root.Array<java.lang.Object>) (vodRestrictionsInt.mFields.get(2070)) ).push(((java.lang.Object) (thisType) ));
									}
									
								}
							}
							
						}
						
						// Field 2069 is checked through an mHasCalled entry, and the startover
						// value is looked at only when the catchup value is non-null.
						catchupRestrictionsInt.mHasCalled.set(2069, ((java.lang.Object) (true) ));
						boolean hasRestriction = catchupRestrictionsInt.mFields.get(2069) != null;
						boolean hasRestrictionValue = hasRestriction;
						boolean restrictionResult = hasRestrictionValue;
						boolean bothHaveRestriction = restrictionResult;
						if (bothHaveRestriction)
						{
							startoverRestrictionsInt.mHasCalled.set(2069, ((java.lang.Object) (true) ));
							hasRestriction = startoverRestrictionsInt.mFields.get(2069) != null;
							hasRestrictionValue = hasRestriction;
							restrictionResult = hasRestrictionValue;
							bothHaveRestriction = restrictionResult;
						}
						
						if (bothHaveRestriction)
						{
							// the least restrictive of the two wins
							catchupRestrictionsInt.mDescriptor.auditGetValue(2069, catchupRestrictionsInt.mHasCalled.exists(2069), ((boolean) (catchupRestrictionsInt.mFields.exists(2069)) ));
							com.torvatro.core.trio.StreamingRestrictionType catchupRestriction = ((com.torvatro.core.trio.StreamingRestrictionType) (catchupRestrictionsInt.mFields.get(2069)) );
							// Precedence is ALLOWED, then CHECK_WITH_MSO, then BLOCKED. Example:
							// catchup BLOCKED and startover CHECK_WITH_MSO give CHECK_WITH_MSO;
							// catchup ALLOWED gives ALLOWED without reading the startover value.
							boolean isCatchupAllowed = catchupRestriction == com.torvatro.core.trio.StreamingRestrictionType.ALLOWED;
							boolean isStartoverAllowed = false;
							if (!( (isCatchupAllowed) ))
							{
								startoverRestrictionsInt.mDescriptor.auditGetValue(2069, startoverRestrictionsInt.mHasCalled.exists(2069), ((boolean) (startoverRestrictionsInt.mFields.exists(2069)) ));
								com.torvatro.core.trio.StreamingRestrictionType startoverRestriction = ((com.torvatro.core.trio.StreamingRestrictionType) (startoverRestrictionsInt.mFields.get(2069)) );
								isStartoverAllowed = startoverRestriction == com.torvatro.core.trio.StreamingRestrictionType.ALLOWED;
							}
							
							com.torvatro.core.trio.StreamingRestrictionType newRestriction;
							if (isCatchupAllowed || isStartoverAllowed)
							{
								newRestriction = com.torvatro.core.trio.StreamingRestrictionType.ALLOWED;
							}
							else
							{
								catchupRestrictionsInt.mDescriptor.auditGetValue(2069, catchupRestrictionsInt.mHasCalled.exists(2069), ((boolean) (catchupRestrictionsInt.mFields.exists(2069)) ));
								com.torvatro.core.trio.StreamingRestrictionType catchupMsoRestriction = ((com.torvatro.core.trio.StreamingRestrictionType) (catchupRestrictionsInt.mFields.get(2069)) );
								boolean isCatchupCheckWithMSO = catchupMsoRestriction == com.torvatro.core.trio.StreamingRestrictionType.CHECK_WITH_MSO;
								boolean isStartoverCheckWithMSO = false;
								if (!( (isCatchupCheckWithMSO) ))
								{
									startoverRestrictionsInt.mDescriptor.auditGetValue(2069, startoverRestrictionsInt.mHasCalled.exists(2069), ((boolean) (startoverRestrictionsInt.mFields.exists(2069)) ));
									com.torvatro.core.trio.StreamingRestrictionType startoverMsoRestriction = ((com.torvatro.core.trio.StreamingRestrictionType) (startoverRestrictionsInt.mFields.get(2069)) );
									isStartoverCheckWithMSO = startoverMsoRestriction == com.torvatro.core.trio.StreamingRestrictionType.CHECK_WITH_MSO;
								}
								
								if (isCatchupCheckWithMSO || isStartoverCheckWithMSO)
								{
									newRestriction = com.torvatro.core.trio.StreamingRestrictionType.CHECK_WITH_MSO;
								}
								else
								{
									// Reached when neither side is ALLOWED or CHECK_WITH_MSO,
									// whatever other values they hold.
									newRestriction = com.torvatro.core.trio.StreamingRestrictionType.BLOCKED;
								}
								
							}
							
							vodRestrictionsInt.mDescriptor.auditSetValue(2069, ((java.lang.Object) (newRestriction) ));
							vodRestrictionsInt.mFields.set(2069, (newRestriction));
						}
						
					}
					
				}
				
			}
			
			// Null when the offer is neither startover nor catchup and either the catchup or the
			// startover restrictions are missing; otherwise the merged object, which may have
			// neither field set.
			return vodRestrictionsInt;
		}
	}
	
	
	/**
	 * Determine if an IpVod offer is blocked or not.
	 * @param offer : Offer
	 * @return StreamErrorEnum	The first error detected (a 'None' result means it is NOT definitely blocked
	 */
	public static com.torvatro.shim.stream.StreamErrorEnum hasCdnVodStreamingError(com.torvatro.core.trio.Offer offer)
	{
		// The device is used only for the VOD configuration lookup at the end; with the hybrid
		// flag on and linear streaming supported, the account's getSoftBodyDevice result takes its
		// place.
		com.torvatro.uimodels.model.DeviceInternal device = com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		
		if (com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.ENABLE_HYBRID_IP_LINEAR_TEMP, null, null) && com.torvatro.uimodels.model.UserAccountInfoImpl.getInstance().supportsLinearStreaming())
		{
			device = com.torvatro.uimodels.model.UserAccountInfoImpl.getInstance().getSoftBodyDevice();
		}
		
		// The first failing check decides the result, so an offer that can still be subscribed to
		// reports NO_SUBSCRIPTION even if streaming is also disabled.
		if (com.torvatro.shared.util.EntitlementUtil.canSubscribe(offer))
		{
			return com.torvatro.shim.stream.StreamErrorEnum.NO_SUBSCRIPTION;
		}
		
		if (! (com.torvatro.uimodels.model.UserAccountInfoImpl.getInstance().isStreamingEnabled()))
		{
			return com.torvatro.shim.stream.StreamErrorEnum.STREAMING_BLOCKED;
		}
		
		// An unwatchable offer fails here only while PURCHASE_WORKFLOW_SUPPORTED is false.
		// Example: purchasable and not rented gives VOD_STREAMING_TVOD_UNENTITLED; rented or not
		// purchasable gives VOD_STREAMING_NO_ENTITLEMENT.
		if (! (com.torvatro.shared.util.EntitlementUtil.isWatchable(offer)) && ! (com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.PURCHASE_WORKFLOW_SUPPORTED, null, null)))
		{
			boolean canPurchase = com.torvatro.shared.util.EntitlementUtil.canPurchase(offer);
			boolean canPurchaseResult = canPurchase;
			boolean isTvodUnentitled = ( (canPurchaseResult) && ! (com.torvatro.shared.util.EntitlementUtil.isRented(offer, null)) );
			if (isTvodUnentitled)
			{
				return com.torvatro.shim.stream.StreamErrorEnum.VOD_STREAMING_TVOD_UNENTITLED;
			}
			
			return com.torvatro.shim.stream.StreamErrorEnum.VOD_STREAMING_NO_ENTITLEMENT;
		}
		
		// A null field 36 is what makes the method return IP_VOD_OFFER_MISSING_PARTNER_ID.
		offer.mHasCalled.set(36, ((java.lang.Object) (true) ));
		boolean hasPartnerId = offer.mFields.get(36) != null;
		if (hasPartnerId == false)
		{
			return com.torvatro.shim.stream.StreamErrorEnum.IP_VOD_OFFER_MISSING_PARTNER_ID;
		}
		
		// Uses this device's streaming type and mobile flag; any result other than NONE is logged
		// at INFO and returned.
		com.torvatro.shim.stream.StreamErrorEnum deviceTypeRestrictReason = com.torvatro.uimodels.stream.IpVodStreamingUtil.isStreamingRestrictedByDeviceType(offer);
		if (deviceTypeRestrictReason != com.torvatro.shim.stream.StreamErrorEnum.NONE)
		{
			com.torvatro.core.util.ILogger logger = com.torvatro.core.util.Logger.get();
			haxe.lang.Runtime.callField(logger, "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, "IpVodStreamingUtil", ( "hasCdnVodStreamingError: " + haxe.root.Std.string(deviceTypeRestrictReason) )}));
			return deviceTypeRestrictReason;
		}
		
		
		// check location or network restrictions
		deviceTypeRestrictReason = com.torvatro.uimodels.stream.IpVodStreamingUtil.isStreamingRestrictedByLocationOrNetwork(offer);
		// The configuration lookup runs only when location and network both passed; a failure
		// there skips it and goes straight to the final log and return.
		if (deviceTypeRestrictReason == com.torvatro.shim.stream.StreamErrorEnum.NONE)
		{
			// A null configuration, or one whose field 1334 or 1335 is null, fails with
			// IP_VOD_OFFER_CONFIG_INSTRUCTIONS_NOT_FOUND; 1335 is read only when the config and
			// 1334 are both present.
			com.torvatro.core.trio.IpVodConfiguration config = device.getIpStreamingConfig().getIpVodConfiguration(offer);
			boolean isConfigMissing = config == null;
			boolean isFirstConfigFieldMissing;
			if (! (isConfigMissing))
			{
				config.mHasCalled.set(1334, ((java.lang.Object) (true) ));
				boolean hasFirstConfigField = config.mFields.get(1334) != null;
				boolean hasFirstConfigFieldResult = hasFirstConfigField;
				isFirstConfigFieldMissing = hasFirstConfigFieldResult == false;
			}
			else
			{
				isFirstConfigFieldMissing = false;
			}
			
			boolean isConfigIncomplete = isConfigMissing || isFirstConfigFieldMissing;
			boolean isSecondConfigFieldMissing;
			if (! (isConfigIncomplete))
			{
				config.mHasCalled.set(1335, ((java.lang.Object) (true) ));
				boolean hasSecondConfigField = config.mFields.get(1335) != null;
				boolean hasSecondConfigFieldResult = hasSecondConfigField;
				isSecondConfigFieldMissing = hasSecondConfigFieldResult == false;
			}
			else
			{
				isSecondConfigFieldMissing = false;
			}
			
			boolean isInstructionsMissing = isConfigIncomplete || isSecondConfigFieldMissing;
			if (isInstructionsMissing)
			{
				com.torvatro.core.util.ILogger logger1 = com.torvatro.core.util.Logger.get();
				offer.mDescriptor.auditGetValue(36, offer.mHasCalled.exists(36), ((boolean) (offer.mFields.exists(36)) ));
				// Field 36 is non-null here, since the partner id check above already passed.
				java.lang.String offerPartnerId = haxe.root.Std.string(((com.torvatro.core.trio.Id) (offer.mFields.get(36)) ));
				java.lang.String configText = haxe.root.Std.string(config);
				haxe.lang.Runtime.callField(logger1, "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, "IpVodStreamingUtil", "offer: " + offerPartnerId + " config:" + configText}));
				return com.torvatro.shim.stream.StreamErrorEnum.IP_VOD_OFFER_CONFIG_INSTRUCTIONS_NOT_FOUND;
			}
			
		}
		
		
		// Logged on success too, so a NONE result also writes an INFO line before being returned.
		haxe.root.Array<java.lang.Object> logArgs = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, "IpVodStreamingUtil", ( "hasCdnVodStreamingError: " + haxe.root.Std.string(deviceTypeRestrictReason) )});
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", logArgs);
		return deviceTypeRestrictReason;
	}
	
	
	/**
	 * Determines if the passed IP VOD Offer is streamable on the given device.
	 * @param offer : com.torvatro.core.trio.Offer
	 * @param device : com.torvatro.uimodels.model.DeviceInternal
	 * @return boolean
	 */
	public static boolean isStreamableIpVodOffer(com.torvatro.core.trio.Offer offer, com.torvatro.uimodels.model.DeviceInternal device)
	{
		// Short-circuits on a null device or a null streaming config; the only test is that a VOD
		// configuration exists for the offer, with no entitlement or restriction checks.
		return device != null && device.getIpStreamingConfig() != null && device.getIpStreamingConfig().getIpVodConfiguration(offer) != null;
	}
	
	
	/**
	 * Determine if the given offer is restricted by device type.
	 *
	 * @return Returns NONE if the offer is allowed to stream, or one of StreamErrorEnum.STREAMING_NOT_PERMITTED_BY_DEVICE_TYPE
	 *  if streaming is restricted for this device type
	 */
	public static com.torvatro.shim.stream.StreamErrorEnum isStreamingRestrictedByDeviceType(com.torvatro.core.trio.Offer offer)
	{
		// Fills in this device's streaming type and mobile flag from ShimUtil and defers to the
		// three-argument overload.
		return com.torvatro.uimodels.stream.IpVodStreamingUtil.isStreamingRestrictedByDeviceType(offer, com.torvatro.shim.net.ShimUtil.getStreamingDeviceTypeForUi(), com.torvatro.shim.net.ShimUtil.isMobileDevice());
	}
	
	
	/** As above, for the given device type rather than this device's. */
	public static com.torvatro.shim.stream.StreamErrorEnum isStreamingRestrictedByDeviceType(com.torvatro.core.trio.Offer offer, com.torvatro.core.trio.StreamingDeviceType deviceType, boolean isMobileDevice)
	{
		// The restriction-based check runs first, with a possibly null restrictions object; a
		// result other than NONE is returned unchanged and field 1640 of the offer is not
		// consulted.
		com.torvatro.shim.stream.StreamErrorEnum retVal = com.torvatro.uimodels.stream.IpStreamingUtil.checkStreamingRestrictedByDeviceType(com.torvatro.uimodels.stream.IpVodStreamingUtil.getStreamingRestrictionsForOffer(offer), deviceType);
		boolean checkPassed = retVal == com.torvatro.shim.stream.StreamErrorEnum.NONE;
		boolean checkPassedValue = checkPassed;
		boolean hasDeviceTypes;
		if (checkPassedValue)
		{
			offer.mDescriptor.auditGetValue(1640, offer.mHasCalled.exists(1640), ((boolean) (offer.mFields.exists(1640)) ));
			haxe.root.Array<java.lang.Object> streamingDeviceTypes = ((haxe.root.Array<java.lang.Object>) (offer.mFields.get(1640)) );
			checkPassed = streamingDeviceTypes != null;
			checkPassedValue = checkPassed;
			hasDeviceTypes = checkPassedValue;
		}
		else
		{
			hasDeviceTypes = false;
		}
		
		boolean hasNonEmptyDeviceTypes;
		// A missing or empty field 1640 adds no limit, so the result from the restrictions stands.
		if (hasDeviceTypes)
		{
			offer.mDescriptor.auditGetValue(1640, offer.mHasCalled.exists(1640), ((boolean) (offer.mFields.exists(1640)) ));
			java.lang.Object deviceTypesField = offer.mFields.get(1640);
			haxe.root.Array<java.lang.Object> deviceTypes = ((haxe.root.Array<java.lang.Object>) (deviceTypesField) );
			boolean isNotEmpty = ( (deviceTypes.length) > 0 );
			boolean isNotEmptyValue = isNotEmpty;
			checkPassedValue = isNotEmptyValue;
			boolean isNotEmptyResult = checkPassedValue;
			hasDeviceTypes = isNotEmptyResult;
			hasNonEmptyDeviceTypes = hasDeviceTypes;
		}
		else
		{
			hasNonEmptyDeviceTypes = false;
		}
		
		if (hasNonEmptyDeviceTypes)
		{
			offer.mDescriptor.auditGetValue(1640, offer.mHasCalled.exists(1640), ((boolean) (offer.mFields.exists(1640)) ));
			java.lang.Object o = offer.mFields.get(1640);
			// Example: with the restrictions passing and a non-empty list for which MdoUtil
			// answers false for this device type and mobile flag, the result is
			// STREAMING_NOT_PERMITTED_BY_DEVICE_TYPE.
			boolean isRestricted = ! (com.torvatro.shared.util.MdoUtil.isOfferStreamableForDeviceType(((haxe.root.Array) (o) ), deviceType, isMobileDevice));
			if (isRestricted)
			{
				return com.torvatro.shim.stream.StreamErrorEnum.STREAMING_NOT_PERMITTED_BY_DEVICE_TYPE;
			}
			
		}
		
		return retVal;
	}
	
	
	/**
	 * Determine if the given offer is restricted by user's current location.
	 *
	 * NOTE: If geo-fencing is done at the CDN level, this function will always return NONE (stream allowed)
	 *
	 * @param offer : Offer
	 *
	 * @return Returns NONE if the offer is allowed to stream, or an error if streaming is restricted for this user's location
	 */
	public static com.torvatro.shim.stream.StreamErrorEnum isStreamingRestrictedByLocation(com.torvatro.core.trio.Offer offer)
	{
		// With ENABLE_GEO_FENCING_AT_CDN_LEVEL true the restrictions are never looked up;
		// otherwise they are checked as IP_VOD streaming.
		return com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.ENABLE_GEO_FENCING_AT_CDN_LEVEL, null, null) ? com.torvatro.shim.stream.StreamErrorEnum.NONE : com.torvatro.uimodels.stream.IpStreamingUtil.checkStreamingRestrictedByLocation(com.torvatro.uimodels.stream.IpVodStreamingUtil.getStreamingRestrictionsForOffer(offer), com.torvatro.uimodels.stream.StreamingType.IP_VOD);
	}
	
	
	/**
	 * Determine if the given offer is restricted by user's current location OR network type.
	 *
	 * @param offer : Offer
	 *
	 * @return Returns NONE if the offer is allowed to stream, or the location error, or
	 *  STREAMING_NOT_PERMITTED_BY_CONNECTION_TYPE if streaming is restricted for this user's connection type
	 */
	public static com.torvatro.shim.stream.StreamErrorEnum isStreamingRestrictedByLocationOrNetwork(com.torvatro.core.trio.Offer offer)
	{
		com.torvatro.shim.stream.StreamErrorEnum locationReason = com.torvatro.uimodels.stream.IpVodStreamingUtil.isStreamingRestrictedByLocation(offer);
		// The network is checked only when the location passes, so a location error wins even when
		// the connection type is also not allowed.
		if (locationReason == com.torvatro.shim.stream.StreamErrorEnum.NONE)
		{
			locationReason = com.torvatro.uimodels.stream.IpVodStreamingUtil.checkStreamingRestrictedByNetwork(offer);
		}
		
		return locationReason;
	}
	
	
}
