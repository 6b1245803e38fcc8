/*
 * Static helpers that walk the field maps of offers, stations and cloud recordings down to their
 * streaming restriction objects. They also turn those restrictions and the partner's location
 * states into a StreamErrorEnum. On every level the getters follow the same pattern: mark the key
 * in mHasCalled, test the mFields entry for null, and only then call auditGetValue and cast; they
 * return null as soon as an object or entry is missing. The check methods accept the restrictions
 * those getters return, null included, and give NONE when nothing blocks. Instances hold no state;
 * the Haxe constructor hooks only create objects.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.Station;
import com.torvatro.core.trio.StreamingAndRecordingRules;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.trio.StreamingRestrictionType;
import com.torvatro.core.trio.StreamingRestrictionsInternal;
import com.torvatro.core.trio.StreamingRulesInternal;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.UserAccountInfoImpl;
import com.torvatro.uimodels.model.businessrules.PartnerBusinessRulesModelImpl;
import com.torvatro.uimodels.model.businessrules.WanIpLocation;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Utility class for IP streaming restriction checks.
 */
public class IpStreamingUtil extends HxObject {
	/**
	 * Forwards to the static constructor hook, which is empty, so a new instance has nothing to
	 * set up.
	 */
	public IpStreamingUtil() {
		com.torvatro.uimodels.stream.IpStreamingUtil.__hx_ctor_com_torvatro_uimodels_stream_IpStreamingUtil(this);
	}

	public IpStreamingUtil(EmptyObject empty) {}

	public static Object __hx_createEmpty() {
		return new com.torvatro.uimodels.stream.IpStreamingUtil(EmptyObject.EMPTY);
	}

	/**
	 * Ignores the argument array, since the only constructor it can call takes no arguments.
	 */
	public static Object __hx_create(Array arr) {
		return new com.torvatro.uimodels.stream.IpStreamingUtil();
	}

	public static void __hx_ctor_com_torvatro_uimodels_stream_IpStreamingUtil(IpStreamingUtil util) {}

	/**
	 * Returns a constant false, so the test-mode branches below do not run and results come from
	 * the restrictions and location states.
	 */
	public static boolean isTestModeEnabled() {
		return false;
	}

	/**
	 * Returns the StreamingRulesInternal under key 2057 of the StreamingAndRecordingRules under
	 * key 947 of the offer, or null when any of these is missing; for example, an offer with a 947
	 * entry but no 2057 entry gives hasRules true, hasRulesInternal false and so null.
	 */
	public static StreamingRulesInternal getOfferStreamingRulesInternal(Offer offer) {
		boolean hasOffer = offer != null;

		boolean hasRules;
		boolean hasRulesInternal;
		if (hasOffer) {
			// Marks key 947 before the null test, so the mark is set even when the entry turns out
			// to be null.
			offer.mHasCalled.set(947, true);

			hasRules = offer.mFields.get(947) != null;

			if (hasRules) {
				// Audits only after the entry is known to be non-null, which the cast and field
				// access that follow depend on.
				offer.mDescriptor.auditGetValue(947, offer.mHasCalled.exists(947), offer.mFields.exists(947));

				StreamingAndRecordingRules rules = (StreamingAndRecordingRules) offer.mFields.get(947);
				rules.mHasCalled.set(2057, true);

				hasRulesInternal = rules.mFields.get(2057) != null;
			} else {
				hasRulesInternal = false;
			}
		} else {
			hasRulesInternal = false;
			hasRules = false;
		}

		// The second pass reads both entries from the maps again and audits each read instead of
		// reusing the objects from the first pass.
		if (hasOffer && hasRules && hasRulesInternal) {
			offer.mDescriptor.auditGetValue(947, offer.mHasCalled.exists(947), offer.mFields.exists(947));

			StreamingAndRecordingRules rules = (StreamingAndRecordingRules) offer.mFields.get(947);
			rules.mDescriptor.auditGetValue(2057, rules.mHasCalled.exists(2057), rules.mFields.exists(2057));

			return (StreamingRulesInternal) rules.mFields.get(2057);
		} else {
			return null;
		}
	}

	/**
	 * Same two-level lookup as the offer version, applied to a station: key 947, then key 2057,
	 * with null at the first missing level.
	 */
	public static StreamingRulesInternal getStationStreamingRulesInternal(Station station) {
		boolean hasStation = station != null;

		boolean hasRules;
		boolean hasRulesInternal;
		if (hasStation) {
			station.mHasCalled.set(947, true);

			hasRules = station.mFields.get(947) != null;

			if (hasRules) {
				station.mDescriptor.auditGetValue(947, station.mHasCalled.exists(947), station.mFields.exists(947));

				StreamingAndRecordingRules rules = (StreamingAndRecordingRules) station.mFields.get(947);
				rules.mHasCalled.set(2057, true);

				hasRulesInternal = rules.mFields.get(2057) != null;
			} else {
				hasRulesInternal = false;
			}
		} else {
			hasRulesInternal = false;
			hasRules = false;
		}

		if (hasStation && hasRules && hasRulesInternal) {
			station.mDescriptor.auditGetValue(947, station.mHasCalled.exists(947), station.mFields.exists(947));

			StreamingAndRecordingRules rules = (StreamingAndRecordingRules) station.mFields.get(947);
			rules.mDescriptor.auditGetValue(2057, rules.mHasCalled.exists(2057), rules.mFields.exists(2057));

			return (StreamingRulesInternal) rules.mFields.get(2057);
		} else {
			return null;
		}
	}

	/**
	 * Reads key 2074 from the station's internal rules; a null station, missing rules or a missing
	 * 2074 entry all give null.
	 */
	public static StreamingRestrictionsInternal getStationLinearStreamingRestrictions(Station station) {
		StreamingRulesInternal rulesInternal = com.torvatro.uimodels.stream.IpStreamingUtil.getStationStreamingRulesInternal(station);

		Object restrictions = rulesInternal != null ? rulesInternal.mFields.get(2074) : null;

		return restrictions != null ? (StreamingRestrictionsInternal) restrictions : null;
	}

	/**
	 * Goes one level below getOfferStreamingRulesInternal and returns the restrictions under key
	 * 2078, or null if either the rules or that entry is absent.
	 */
	public static StreamingRestrictionsInternal getOfferVodStreamingRestrictions(Offer offer) {
		StreamingRulesInternal rulesInternal = com.torvatro.uimodels.stream.IpStreamingUtil.getOfferStreamingRulesInternal(offer);

		boolean hasRulesInternal = rulesInternal != null;

		boolean hasRestrictions;
		if (hasRulesInternal) {
			rulesInternal.mHasCalled.set(2078, true);

			hasRestrictions = rulesInternal.mFields.get(2078) != null;
		} else {
			hasRestrictions = false;
		}

		if (hasRulesInternal && hasRestrictions) {
			rulesInternal.mDescriptor.auditGetValue(2078, rulesInternal.mHasCalled.exists(2078), rulesInternal.mFields.exists(2078));

			return (StreamingRestrictionsInternal) rulesInternal.mFields.get(2078);
		} else {
			return null;
		}
	}

	/**
	 * Walks four levels: the Channel under key 116 of the recording, its rules under 947, their
	 * internal rules under 2057 and the restrictions under 2076; it returns null as soon as one is
	 * missing.
	 */
	public static StreamingRestrictionsInternal getNpvrStreamingRestrictions(CloudRecording cloudRec) {
		boolean hasRecording = cloudRec != null;

		boolean hasChannel;
		if (hasRecording) {
			cloudRec.mHasCalled.set(116, true);

			hasChannel = cloudRec.mFields.get(116) != null;
		} else {
			hasChannel = false;
		}

		if (hasRecording && hasChannel) {
			cloudRec.mDescriptor.auditGetValue(116, cloudRec.mHasCalled.exists(116), cloudRec.mFields.exists(116));

			Channel channel = (Channel) cloudRec.mFields.get(116);
			channel.mHasCalled.set(947, true);

			boolean hasRulesField = channel.mFields.get(947) != null;

			boolean hasRules;
			boolean hasRulesInternalField;
			boolean hasRulesInternal;
			boolean hasRestrictions;
			if (hasRulesField) {
				channel.mDescriptor.auditGetValue(947, channel.mHasCalled.exists(947), channel.mFields.exists(947));

				// Reads the 947 entry again after auditing it, so this test repeats the one that
				// set hasRulesField.
				hasRules = (StreamingAndRecordingRules) channel.mFields.get(947) != null;

				if (hasRules) {
					channel.mDescriptor.auditGetValue(947, channel.mHasCalled.exists(947), channel.mFields.exists(947));

					StreamingAndRecordingRules rules = (StreamingAndRecordingRules) channel.mFields.get(947);
					rules.mHasCalled.set(2057, true);

					hasRulesInternalField = rules.mFields.get(2057) != null;

					// Each deeper level reads the chain again from the channel and audits key 947
					// before stepping down.
					if (hasRulesInternalField) {
						channel.mDescriptor.auditGetValue(947, channel.mHasCalled.exists(947), channel.mFields.exists(947));

						StreamingAndRecordingRules auditedRules = (StreamingAndRecordingRules) channel.mFields.get(947);
						auditedRules.mDescriptor.auditGetValue(2057, auditedRules.mHasCalled.exists(2057), auditedRules.mFields.exists(2057));

						hasRulesInternal = (StreamingRulesInternal) auditedRules.mFields.get(2057) != null;

						if (hasRulesInternal) {
							channel.mDescriptor.auditGetValue(947, channel.mHasCalled.exists(947), channel.mFields.exists(947));

							StreamingAndRecordingRules internalRules = (StreamingAndRecordingRules) channel.mFields.get(947);
							internalRules.mDescriptor.auditGetValue(2057, internalRules.mHasCalled.exists(2057), internalRules.mFields.exists(2057));

							StreamingRulesInternal rulesInternal = (StreamingRulesInternal) internalRules.mFields.get(2057);
							// Marks key 2076 on the internal rules before testing it, as the outer
							// levels do with their keys.
							rulesInternal.mHasCalled.set(2076, true);

							hasRestrictions = rulesInternal.mFields.get(2076) != null;
						} else {
							hasRestrictions = false;
						}
					} else {
						hasRestrictions = false;
						hasRulesInternal = false;
					}
				} else {
					hasRestrictions = false;
					hasRulesInternalField = false;
					hasRulesInternal = false;
				}
			} else {
				hasRestrictions = false;
				hasRules = false;
				hasRulesInternalField = false;
				hasRulesInternal = false;
			}

			// All five flags are true only when every level was present; any false flag falls
			// through to the null return below.
			if (hasRulesField && hasRules && hasRulesInternalField && hasRulesInternal && hasRestrictions) {
				channel.mDescriptor.auditGetValue(947, channel.mHasCalled.exists(947), channel.mFields.exists(947));

				StreamingAndRecordingRules rules = (StreamingAndRecordingRules) channel.mFields.get(947);
				rules.mDescriptor.auditGetValue(2057, rules.mHasCalled.exists(2057), rules.mFields.exists(2057));

				StreamingRulesInternal rulesInternal = (StreamingRulesInternal) rules.mFields.get(2057);
				rulesInternal.mDescriptor.auditGetValue(2076, rulesInternal.mHasCalled.exists(2076), rulesInternal.mFields.exists(2076));

				return (StreamingRestrictionsInternal) rulesInternal.mFields.get(2076);
			}
		}

		return null;
	}

	/**
	 * Returns STREAMING_NOT_PERMITTED_BY_DEVICE_TYPE only when the list under key 2070 contains
	 * the given device type; null restrictions or a missing list give NONE.
	 */
	public static StreamErrorEnum checkStreamingRestrictedByDeviceType(StreamingRestrictionsInternal restrictions, StreamingDeviceType deviceType) {
		if (com.torvatro.uimodels.stream.IpStreamingUtil.isTestModeEnabled()) {
			// In test mode only a shared-preference flag decides, and the restrictions argument is
			// ignored.
			return ModelFactory.getSharedPreferences().getBool("testStreamingDeviceTypeRestrictionPrefKey", false) ? StreamErrorEnum.STREAMING_NOT_PERMITTED_BY_DEVICE_TYPE : StreamErrorEnum.NONE;
		}

		boolean hasRestrictions = restrictions != null;

		boolean hasDeviceTypes;
		boolean isRestrictedDeviceType;
		if (hasRestrictions) {
			restrictions.mHasCalled.set(2070, true);

			hasDeviceTypes = (Array) restrictions.mFields.get(2070) != null;

			if (hasDeviceTypes) {
				restrictions.mDescriptor.auditGetValue(2070, restrictions.mHasCalled.exists(2070), restrictions.mFields.exists(2070));

				// indexOf gives -1 for an absent type, so >= 0 means the type is listed; for
				// example, a list of two types with deviceType second gives index 1 and the
				// blocked result.
				isRestrictedDeviceType = ((Array) restrictions.mFields.get(2070)).indexOf(deviceType, null) >= 0;
			} else {
				isRestrictedDeviceType = false;
			}
		} else {
			isRestrictedDeviceType = false;
			hasDeviceTypes = false;
		}

		return hasRestrictions && hasDeviceTypes && isRestrictedDeviceType
			? StreamErrorEnum.STREAMING_NOT_PERMITTED_BY_DEVICE_TYPE
			: StreamErrorEnum.NONE;
	}

	/**
	 * Checks blacklist, then region, then home location, and the first check that returns wins; a
	 * blacklisted VOD request gets IP_VOD_NOT_AUTHORIZED_BLACKLISTED even if it is also out of
	 * region. The restrictions argument matters only in the home check and may be null.
	 */
	public static StreamErrorEnum checkStreamingRestrictedByLocation(StreamingRestrictionsInternal restrictions, StreamingType streamingType) {
		// Any state other than Out (not on the blacklist) counts as blacklisted, so an unknown or
		// unresolved state also blocks.
		if (PartnerBusinessRulesModelImpl.getInstance().getInBlacklistState() != WanIpLocation.Out) {
			// Indexes 1 and 3 share the VOD result through fall-through and indexes 4 to 8 return
			// NONE. Any index outside 0 to 8 leaves the switch and goes on to the region check.
			switch (streamingType.index) {
				case 0:
				{
					return StreamErrorEnum.IP_LINEAR_NOT_AUTHORIZED_BLACKLISTED;
				}

				case 1:
				{
				}
				case 3:
				{
					return StreamErrorEnum.IP_VOD_NOT_AUTHORIZED_BLACKLISTED;
				}

				case 2:
				{
					return StreamErrorEnum.NPVR_NOT_AUTHORIZED_BLACKLISTED;
				}

				case 4:
				{
				}
				case 5:
				{
				}
				case 6:
				{
				}
				case 7:
				{
				}
				case 8:
				{
					return StreamErrorEnum.NONE;
				}
			}
		}

		// Only an explicit Out region state enters this switch.
		if (PartnerBusinessRulesModelImpl.getInstance().getInRegionState() == WanIpLocation.Out) {
			switch (streamingType.index) {
				case 0:
				{
					return StreamErrorEnum.IP_LINEAR_NOT_AUTHORIZED_OUT_OF_REGION;
				}

				case 1:
				{
				}
				case 3:
				{
					// When the runtime value allows out-of-region VOD, indexes 1 and 3 break
					// instead of returning and go on to the home check.
					if (RuntimeValues.getBool(RuntimeValueEnum.IPVOD_STREAMING_OUT_OF_REGION_ENABLED, null, null) == false) {
						return StreamErrorEnum.IP_VOD_NOT_AUTHORIZED_OUT_OF_REGION;
					}
				}
				break;

				case 2:
				{
					return StreamErrorEnum.NPVR_NOT_AUTHORIZED_OUT_OF_REGION;
				}

				case 4:
				{
				}
				case 5:
				{
				}
				case 6:
				{
				}
				case 7:
				{
				}
				case 8:
				{
					return StreamErrorEnum.NONE;
				}
			}
		}

		// Any home state other than an explicit In counts as out of home, so an unknown state also
		// reaches the restriction check.
		if (PartnerBusinessRulesModelImpl.getInstance().getInHomeState() != WanIpLocation.In) {
			// Defaults to ALLOWED, so a null restrictions object or a missing 2069 entry never
			// blocks.
			StreamingRestrictionType homeRestrictions = StreamingRestrictionType.ALLOWED;

			if (com.torvatro.uimodels.stream.IpStreamingUtil.isTestModeEnabled()) {
				if (ModelFactory.getSharedPreferences().getBool("testStreamingOOHRestrictionPrefKey", false)) {
					homeRestrictions = StreamingRestrictionType.BLOCKED;
				}
			} else {
				boolean hasRestrictions = restrictions != null;

				boolean hasHomeRestriction;
				if (hasRestrictions) {
					restrictions.mHasCalled.set(2069, true);

					hasHomeRestriction = restrictions.mFields.get(2069) != null;
				} else {
					hasHomeRestriction = false;
				}

				if (hasRestrictions && hasHomeRestriction) {
					restrictions.mDescriptor.auditGetValue(2069, restrictions.mHasCalled.exists(2069), restrictions.mFields.exists(2069));

					// Takes the restriction type stored under key 2069; only BLOCKED leads to an
					// error below, and any other value ends in NONE.
					homeRestrictions = ((StreamingRestrictionType) (restrictions.mFields.get(2069)));
				}
			}

			if (homeRestrictions == StreamingRestrictionType.BLOCKED) {
				// Index 0 gets the linear error, 1 and 3 the VOD error, 2 the NPVR error, and 4 to
				// 8 return NONE, as in the blacklist switch.
				switch (streamingType.index) {
					case 0:
					{
						return StreamErrorEnum.IP_LINEAR_OOH_STREAMING_BLOCKED;
					}

					case 1:
					{
					}
					case 3:
					{
						return StreamErrorEnum.IP_VOD_OOH_STREAMING_BLOCKED;
					}

					case 2:
					{
						return StreamErrorEnum.NPVR_OOH_STREAMING_BLOCKED;
					}

					case 4:
					{
					}
					case 5:
					{
					}
					case 6:
					{
					}
					case 7:
					{
					}
					case 8:
					{
						return StreamErrorEnum.NONE;
					}
				}
			}
		}

		// Reached when no check returned, for example an out-of-region VOD request with the
		// runtime value enabled and no home block.
		return StreamErrorEnum.NONE;
	}

	/**
	 * Gives IP_STREAMING_PARTNER_SERVICES_INFO_NOT_FOUND when the account has no partner services
	 * info and NONE otherwise; it looks at no restrictions.
	 */
	public static StreamErrorEnum checkStreamingRestrictedByMissingPartnerServiceInfo() {
		return UserAccountInfoImpl.getInstance().getAvailablePartnerServicesInfo() == null ? StreamErrorEnum.IP_STREAMING_PARTNER_SERVICES_INFO_NOT_FOUND : StreamErrorEnum.NONE;
	}
}
