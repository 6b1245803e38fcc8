/*
 * Builds Offer records from on-demand availability data, maps offers back to PartnerInfo lists for
 * the current device, and assembles the extra app-launch parameters for a deep link. The two
 * availability methods walk each record's branding ids and hand each id, its resolved provider id
 * and the record's offer details to createOffersFromOnDemandOfferDetails, concatenating the
 * results. getBroadbandPartnerInfos collects distinct branding ids from offers that pass the IP
 * VOD and destination checks, then consolidateAndGetPartnerInfo looks them up and sorts them.
 * Device lookups go through getDevice, which reads CurrentDevice again on each call, and the class
 * keeps no state besides two static strings.
 */
package com.torvatro.uimodels.model.partners;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferTransportType;
import com.torvatro.core.trio.OnDemandAvailability;
import com.torvatro.core.trio.OnDemandOfferDetails;
import com.torvatro.core.trio.PartnerInfo;
import com.torvatro.core.trio.SocuOnDemandAvailability;
import com.torvatro.core.trio.TrioHelpers;
import com.torvatro.core.trio.UiLaunchPoint;
import com.torvatro.core.trio.UiLaunchPointUtils;
import com.torvatro.core.trio.UiLaunchType;
import com.torvatro.core.trio.VideoResolution;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.ILogger;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.core.util.StringExtensions;
import com.torvatro.platform.device.AppLaunchAdditionalParams;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.Device;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.MindVersionCheck;
import com.torvatro.shared.util.PartnerIdUtil;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.channel.ChannelModelInternal;
import com.torvatro.uimodels.stream.IpVodStreamingUtil;

import haxe.ds.EnumValueMap;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Exceptions;
import haxe.lang.HaxeException;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Lambda;
import haxe.root.Std;
import haxe.root.Type;

/**
 * Every working member is static; the constructors and __hx_create methods only let the runtime
 * make instances, which carry no state.
 */
@SuppressWarnings("unchecked")
public class VideoPartnerUtils extends HxObject
{
	/**
	 * Takes the EmptyObject marker and does no setup; __hx_createEmpty builds instances this way.
	 */
	public VideoPartnerUtils(EmptyObject empty)
	{
	}
	
	public VideoPartnerUtils()
	{
		// Delegates to the static constructor body, which is empty.
		__hx_ctor_com_torvatro_uimodels_model_partners_VideoPartnerUtils(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_partners_VideoPartnerUtils(VideoPartnerUtils self)
	{
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new VideoPartnerUtils(((EmptyObject) (EmptyObject.EMPTY) ));
	}
	
	
	public static Object __hx_create(Array arr)
	{
		// The arr argument is ignored.
		return new VideoPartnerUtils();
	}
	
	
	/**
	 * Used as the log tag for every warning logged here.
	 */
	public static String TAG = "VideoPartnerUtils";
	
	/**
	 * Used as prevChID or nextChID when the matched channel is first or last in the channel list.
	 */
	public static String DEFAULT_CHANNEL_NUMBER = "-1";
	
	/**
	 * Resolves each cdn id to the device's PartnerInfo and returns them sorted by
	 * MdoUtil.comparePartners. Without filterByBranding, ids with no PartnerInfo (or no device)
	 * are dropped and the rest are kept, duplicates included; with it, only ids that match the
	 * consolidated branding list survive. Empty input gives an empty array, not null.
	 */
	public static Array<PartnerInfo> consolidateAndGetPartnerInfo(Array<Id> cdnIds, boolean filterByBranding)
	{
		Array<PartnerInfo> ret = new Array<PartnerInfo>(new PartnerInfo[]{});
		Array<Id> brandingIds = PartnerIdUtil.consolidateBrandingPartnerIds(cdnIds);
		// k walks brandingIds in step with cdnIds, so branding ids must appear in the same
		// relative order as in cdnIds. For example, cdnIds [A, B, C] with brandingIds [C, A] keeps
		// only C, because A is compared against C and never looked at again. k advances past a
		// matched branding id even when it has no PartnerInfo, which is then left out.
		for (int i = 0, k = 0; i < cdnIds.length; )
		{
			Id cdnId = cdnIds.__get(i);
			++ i;
			// With no current device pi is null, so nothing is added, but when filtering, k still
			// advances past matched branding ids.
			PartnerInfo pi = (( getDevice() != null ) ? VideoPartnerUtils.getDevice().getPartnerInfo(cdnId, null) : null);
			if (( pi != null ) || filterByBranding)
			{
				if ( ! (filterByBranding) )
				{
					ret.push(pi);
				}
				else
				{
					if (( k < brandingIds.length ) && cdnId.isEqual(brandingIds.__get(k)))
					{
						if (pi != null)
						{
							ret.push(pi);
						}
						
						++ k;
					}
				}
			}
		}
		
		// Sorting happens after the loop, so the order of cdnIds only matters for branding
		// matching, not for the result order.
		ret.sort(new Closure(MdoUtil.class, "comparePartners"));
		return ret;
	}
	
	
	/**
	 * For each availability, each id in field 438 is mapped to a provider id through the device,
	 * and field 1659's offer details become offers for that pair; offers come out in availability
	 * order, then id order. A record with no ids contributes nothing. The current device and both
	 * field arrays are used without null checks, so they must be present.
	 */
	public static Array<Offer> createOffersFromOnDemandAvailability(Array<OnDemandAvailability> odAs, Id destinationId, Id contentId, String featureAreaId)
	{
		Device deviceInternal = ((Device) (CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal()) );
		Array<Offer> ret = new Array<Offer>();
		{
			int i = 0;
			while (i < odAs.length)
			{
				OnDemandAvailability odA = odAs.__get(i);
				++ i;
				{
					// Every field read here is paired: auditGetValue on the descriptor with the
					// mHasCalled and mFields presence flags, then a raw mFields.get and cast.
					odA.mDescriptor.auditGetValue(438, odA.mHasCalled.exists(438), odA.mFields.exists(438));
					Array<Id> cdnIds = ((Array<Id>) (odA.mFields.get(438)) );
					{
						int j = 0;
						while (j < cdnIds.length)
						{
							Id cdnId = cdnIds.__get(j);
							++ j;
							// A null provider id means no details pass the filter below, and a
							// single fallback offer is made for this id.
							Id videoProviderPartnerId = deviceInternal.getPartnerIdForBrandingPartnerId(cdnId);
							odA.mDescriptor.auditGetValue(1659, odA.mHasCalled.exists(1659), odA.mFields.exists(1659));
							// Field 1659 does not depend on the id, so each id of the same record
							// is matched against the same detail list.
							Array<OnDemandOfferDetails> odODs = ((Array<OnDemandOfferDetails>) (odA.mFields.get(1659)) );
							// concat returns a new array, so ret is replaced on each pass rather
							// than appended to.
							ret = ret.concat(VideoPartnerUtils.createOffersFromOnDemandOfferDetails(odODs, cdnId, videoProviderPartnerId, destinationId, contentId, featureAreaId));
						}
						
					}
					
				}
				
			}
			
		}
		
		return ret;
	}
	
	
	/**
	 * Produces one offer per detail whose field 438 equals cdnId, or exactly one fallback offer
	 * when there are no details or none match. Matched offers copy detail fields 49, 478 and 135
	 * into offer fields 537, 36 and 135 and set field 438 to cdnId; fallback offers put
	 * videoProviderId in field 36 instead. For example, three details of which two match give two
	 * offers; zero details give one offer.
	 */
	public static Array<Offer> createOffersFromOnDemandOfferDetails(Array<OnDemandOfferDetails> odODs, Id cdnId, Id videoProviderId, Id destinationId, Id contentId, String featureAreaId)
	{
		Array<Offer> ret = new Array<Offer>();
		if (odODs.length > 0)
		{
			// Only offer details whose partner id matches cdnId are turned into offers
			Array<OnDemandOfferDetails> odO_cdn_approved = new Array<OnDemandOfferDetails>();
			// A null provider id leaves the approved list empty, which leads to the no-match
			// fallback offer.
			if (videoProviderId != null)
			{
				// The filter function compares each detail's field 438 with cdnId; Lambda.array
				// turns the filtered iterable back into an Array in detail order.
				odO_cdn_approved = Lambda.array(Lambda.filter(odODs, new VideoPartnerUtils_createOffersFromOnDemandOfferDetails_117__Fun(cdnId)));
			}
			
			if (odO_cdn_approved.length > 0)
			{
				{
					int i = 0;
					while (i < odO_cdn_approved.length)
					{
						OnDemandOfferDetails odO_approved = odO_cdn_approved.__get(i);
						++ i;
						Offer item = Offer.create();
						item.mDescriptor.auditSetValue(438, cdnId);
						item.mFields.set(438, cdnId);
						odO_approved.mDescriptor.auditGetValue(49, odO_approved.mHasCalled.exists(49), odO_approved.mFields.exists(49));
						Id detailsId49 = ((Id) (odO_approved.mFields.get(49)) );
						item.mDescriptor.auditSetValue(537, detailsId49);
						item.mFields.set(537, detailsId49);
						odO_approved.mDescriptor.auditGetValue(478, odO_approved.mHasCalled.exists(478), odO_approved.mFields.exists(478));
						Id detailsId478 = ((Id) (odO_approved.mFields.get(478)) );
						item.mDescriptor.auditSetValue(36, detailsId478);
						item.mFields.set(36, detailsId478);
						odO_approved.mDescriptor.auditGetValue(135, odO_approved.mHasCalled.exists(135), odO_approved.mFields.exists(135));
						Id sourcePlacementInstance = ((Id) (odO_approved.mFields.get(135)) );
						item.mDescriptor.auditSetValue(135, sourcePlacementInstance);
						item.mFields.set(135, sourcePlacementInstance);
						// Field 48 is copied only when the detail passes the version check for the
						// current version; a missing value becomes VideoResolution.SD, so a copied
						// resolution is never null.
						if (odO_approved.checkFieldVersion(48, MindVersionCheck.getVersion(null, null)))
						{
							Object videoResolutionField = odO_approved.mFields.get(48);
							VideoResolution videoResolution = null;
							if (videoResolutionField == null)
							{
								videoResolution = VideoResolution.SD;
							}
							else
							{
								videoResolution = ((VideoResolution) (videoResolutionField) );
							}
							
							
							item.mDescriptor.auditSetValue(48, videoResolution);
							item.mFields.set(48, videoResolution);
						}
						
						// Unlike resolution, a missing transport type is stored as null rather
						// than given a default, again only after the version check passes.
						if (odO_approved.checkFieldVersion(551, MindVersionCheck.getVersion(null, null)))
						{
							Object transportTypeField = odO_approved.mFields.get(551);
							OfferTransportType transportType = null;
							if (transportTypeField != null)
							{
								transportType = ((OfferTransportType) (transportTypeField) );
							}
							
							
							item.mDescriptor.auditSetValue(551, transportType);
							item.mFields.set(551, transportType);
						}
						
						// Destination, feature area and content ids are set only when non-null and
						// non-empty, so an empty value leaves the offer field unset rather than
						// blank.
						if ((destinationId != null) && ! (haxe.lang.Runtime.valEq(destinationId.toString(), "")))
						{
							item.mDescriptor.auditSetValue(22, destinationId);
							item.mFields.set(22, destinationId);
						}
						
						if ((featureAreaId != null) && ! (haxe.lang.Runtime.valEq(featureAreaId, "")))
						{
							item.mDescriptor.auditSetValue(308, featureAreaId);
							item.mFields.set(308, featureAreaId);
						}
						
						if ((contentId != null) && ! (haxe.lang.Runtime.valEq(contentId.toString(), "")))
						{
							item.mDescriptor.auditSetValue(219, contentId);
							item.mFields.set(219, contentId);
						}
						
						ret.push(item);
					}
					
				}
				
			}
			else
			{
				{
					// No-match fallback: besides cdnId and videoProviderId only the destination
					// can be set; content id, feature area, resolution and transport type are left
					// out.
					Offer item1 = Offer.create();
					if ((destinationId != null) && ! (haxe.lang.Runtime.valEq(destinationId.toString(), "")))
					{
						item1.mDescriptor.auditSetValue(22, destinationId);
						item1.mFields.set(22, destinationId);
					}
					
					item1.mDescriptor.auditSetValue(438, cdnId);
					item1.mFields.set(438, cdnId);
					item1.mDescriptor.auditSetValue(36, videoProviderId);
					item1.mFields.set(36, videoProviderId);
					ret.push(item1);
				}
				
			}
			
		}
		else
		{
			// Empty detail list: builds the same single offer as the no-match branch, with the
			// same fields.
			Offer item2 = Offer.create();
			item2.mDescriptor.auditSetValue(438, cdnId);
			item2.mFields.set(438, cdnId);
			item2.mDescriptor.auditSetValue(36, videoProviderId);
			item2.mFields.set(36, videoProviderId);
			if ((destinationId != null) && ! (haxe.lang.Runtime.valEq(destinationId.toString(), "")))
			{
				item2.mDescriptor.auditSetValue(22, destinationId);
				item2.mFields.set(22, destinationId);
			}
			
			ret.push(item2);
		}
		
		
		return ret;
	}
	
	
	/**
	 * Same walk as createOffersFromOnDemandAvailability for socu availability records, reading ids
	 * from field 1998 and details from field 1999; the offers come from the same shared builder.
	 */
	public static Array<Offer> createOffersFromSocuOnDemandAvailability(Array<SocuOnDemandAvailability> odAs, Id destinationId, Id contentId, String featureAreaId)
	{
		Device deviceInternal = ((Device) (CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal()) );
		Array<Offer> ret = new Array<Offer>();
		{
			int i = 0;
			while (i < odAs.length)
			{
				SocuOnDemandAvailability odA = odAs.__get(i);
				++ i;
				{
					odA.mDescriptor.auditGetValue(1998, odA.mHasCalled.exists(1998), odA.mFields.exists(1998));
					Array<Id> cdnIds = ((Array<Id>) (odA.mFields.get(1998)) );
					{
						int j = 0;
						while (j < cdnIds.length)
						{
							Id cdnId = cdnIds.__get(j);
							++ j;
							Id videoProviderPartnerId = deviceInternal.getPartnerIdForBrandingPartnerId(cdnId);
							odA.mDescriptor.auditGetValue(1999, odA.mHasCalled.exists(1999), odA.mFields.exists(1999));
							Array<OnDemandOfferDetails> odODs = ((Array<OnDemandOfferDetails>) (odA.mFields.get(1999)) );
							ret = ret.concat(VideoPartnerUtils.createOffersFromOnDemandOfferDetails(odODs, cdnId, videoProviderPartnerId, destinationId, contentId, featureAreaId));
						}
						
					}
					
				}
				
			}
			
		}
		
		return ret;
	}
	
	
	/**
	 * Returns null when offers is null or no current device is set. Otherwise collects each
	 * distinct branding id whose offer has a video provider id with a UI destination instance on
	 * the device, then resolves and sorts them through consolidateAndGetPartnerInfo. Offers
	 * lacking a provider id or destination are logged and skipped. For example, two offers with
	 * the same branding id and a valid destination add that id once.
	 */
	public static Array<PartnerInfo> getBroadbandPartnerInfos(Array<Offer> offers, boolean filterByBranding, boolean excludeHDUI)
	{
		if (( offers == null ) || ! (CurrentDevice.hasCurrentDevice()))
		{
			return null;
		}
		
		Array<Id> cdnIds = new Array<Id>(new Id[]{});
		{
			int i = 0;
			while (i < offers.length)
			{
				Offer item = offers.__get(i);
				++ i;
				// Reset for each offer so the duplicate check starts fresh.
				boolean found = false;
				Id cdnId = PartnerIdUtil.getBrandingPartnerId(((Offer) (item) ));
				Id cpId = PartnerIdUtil.getVideoProviderPartnerId(((Offer) (item) ));
				if (cpId == null)
				{
					{
						ILogger logger = Logger.get();
						haxe.lang.Runtime.callField(logger, "log", new Array(new Object[]{LogLevel.WARNING, VideoPartnerUtils.TAG, "getBroadbandPartnerInfos: offer partnerId are missing."}));
					}
					
				}
				else
				{
					// Streamable IP VOD offers are skipped unless HDUI destinations are excluded
					if ( excludeHDUI || ( ! (VideoPartnerUtils.hasIpVodPartners(VideoPartnerUtils.getDevice())) || ! (IpVodStreamingUtil.isStreamableIpVodOffer(((Offer) (item) ), VideoPartnerUtils.getDevice())) ) )
					{
						// excludeHDUI is also passed to the destination lookup, so it affects both
						// the IP VOD skip and which destinations count.
						if (VideoPartnerUtils.getDevice().getUiDestinationInstanceByPartnerId(cpId, excludeHDUI) != null)
						{
							{
								// Duplicates are found with isEqual in a linear scan, so cost
								// grows with offers times distinct ids.
								int j = 0;
								while (j < cdnIds.length)
								{
									Id p = cdnIds.__get(j);
									++ j;
									if (p.isEqual(cdnId))
									{
										found = true;
										break;
									}
									
								}
								
							}
							
							if ( ! (found) )
							{
								cdnIds.push(cdnId);
							}
							
						}
						else
						{
							{
								ILogger logger1 = Logger.get();
								haxe.lang.Runtime.callField(logger1, "log", new Array(new Object[]{LogLevel.WARNING, VideoPartnerUtils.TAG, "getBroadbandPartnerInfos: uiDestinationInstance are missing."}));
							}
							
						}
						
					}
					
				}
				
			}
			
		}
		
		// Each id sits where its first qualifying offer put it, which matters when
		// filterByBranding makes consolidateAndGetPartnerInfo match ids in order.
		return VideoPartnerUtils.consolidateAndGetPartnerInfo(cdnIds, filterByBranding);
	}
	
	
	/**
	 * Unlike getBroadbandPartnerInfos, keeps only streamable IP VOD offers on a device with IP VOD
	 * partners and a non-null branding id, and returns their PartnerInfo in first-seen order,
	 * unsorted. Returns null for null offers and an empty array when there is no device.
	 */
	public static Array<PartnerInfo> getCdnIpVodPartnerInfos(Array<Offer> offers)
	{
		if (offers == null)
		{
			return null;
		}
		
		Array<PartnerInfo> ret = new Array<PartnerInfo>();
		{
			int i = 0;
			while (i < offers.length)
			{
				Offer offer = offers.__get(i);
				++ i;
				Id cdnId = PartnerIdUtil.getBrandingPartnerId(((Offer) (offer) ));
				DeviceInternal device = ((DeviceInternal) (VideoPartnerUtils.getDevice()) );
				if (( (( device != null ) && VideoPartnerUtils.hasIpVodPartners(((DeviceInternal) (device) ))) && IpVodStreamingUtil.isStreamableIpVodOffer(((Offer) (offer) ), ((DeviceInternal) (device) ))) && (cdnId != null))
				{
					PartnerInfo pi = ((PartnerInfo) (device.getPartnerInfo(cdnId, null)) );
					// indexOf on the result list keeps a PartnerInfo that is already present from
					// being added twice.
					if (ret.indexOf(((PartnerInfo) (pi) ), null) == -1)
					{
						ret.push(pi);
					}
					
				}
				
			}
			
		}
		
		return ret;
	}
	
	
	/**
	 * Builds the extra launch parameters for a deep link. Returns null when cdnPartnerIdObj is
	 * null, when the feature area cannot be parsed, and for partners PartnerIdUtil.isNetflix
	 * rejects. With an empty feature area only the source type is set, to the same value
	 * getNetflixSourceType gives DIAL; otherwise the source type, an optional track id and, for
	 * guide and channel launch points, a channel payload are set.
	 */
	public static EnumValueMap<AppLaunchAdditionalParams, String> getDeeplinkClientStateParams(Id cdnPartnerIdObj, String featureAreaId, String channelNumberString)
	{
		if (cdnPartnerIdObj == null)
		{
			{
				ILogger logger = Logger.get();
				haxe.lang.Runtime.callField(logger, "log", new Array(new Object[]{LogLevel.WARNING, VideoPartnerUtils.TAG, "getSprintfUriClientParams: required parameters are missing!"}));
			}
			
			return null;
		}
		
		EnumValueMap<AppLaunchAdditionalParams, String> params = null;
		if (PartnerIdUtil.isNetflix(((Id) (cdnPartnerIdObj) )))
		{
			params = new EnumValueMap<AppLaunchAdditionalParams, String>();
			if (StringExtensions.isEmpty(featureAreaId))
			{
				params.set(((AppLaunchAdditionalParams) (AppLaunchAdditionalParams.NETFLIX_SOURCE_TYPE) ), "12");
			}
			else
			{
				// The feature area is parsed as a launch point name first, then as a launch point number
				UiLaunchPoint uiLaunchPoint = null;
				try
				{
					// enumNumberFromName maps the name through gNameToNumber and
					// enumIndexFromNumber maps that number to an index through gNumbers; a failure
					// in either step moves on to the numeric parse.
					uiLaunchPoint = ((UiLaunchPoint) (Type.createEnumIndex(UiLaunchPoint.class, TrioHelpers.enumIndexFromNumber(TrioHelpers.enumNumberFromName(featureAreaId, UiLaunchPointUtils.gNameToNumber, "com.torvatro.core.trio.UiLaunchPoint.fromString() - unknown string:"), UiLaunchPointUtils.gNumbers, "com.torvatro.core.trio.UiLaunchPoint.fromString() - unknown index:"), null)) );
				}
				catch (Throwable nameError ){
					Exceptions.setException(nameError);
					// The thrown value is unwrapped from HaxeException only so the log shows it.
					Object e = ((nameError instanceof HaxeException) ? ((HaxeException) (nameError)).obj : nameError);
					{
						ILogger logger1 = Logger.get();
						haxe.lang.Runtime.callField(logger1, "log", new Array(new Object[]{LogLevel.WARNING, VideoPartnerUtils.TAG, "getSprintfUriClientParams: uiLaunchPoint parse from string error: " + Std.string(e)}));
					}
					
					try
					{
						// Second attempt reads featureAreaId as a launch point number and looks it
						// up in gNumbers; if this fails too, uiLaunchPoint stays null.
						uiLaunchPoint = ((UiLaunchPoint) (Type.createEnumIndex(UiLaunchPoint.class, TrioHelpers.enumIndexFromNumber(haxe.lang.Runtime.toInt(Std.parseInt(featureAreaId)), UiLaunchPointUtils.gNumbers, "com.torvatro.core.trio.UiLaunchPoint.fromNumber() - unknown number: "), null)) );
					}
					catch (Throwable numberError ){
						Exceptions.setException(numberError);
						Object e1 = ((numberError instanceof HaxeException) ? ((HaxeException) (numberError)).obj : numberError);
						{
							ILogger logger2 = Logger.get();
							haxe.lang.Runtime.callField(logger2, "log", new Array(new Object[]{LogLevel.WARNING, VideoPartnerUtils.TAG, "getSprintfUriClientParams: uiLaunchPoint parse from number error: " + Std.string(e1)}));
						}
						
					}
					
					
				}
				
				
				// Both parses failed: the assertion reports the feature area, and if it returns
				// the caller gets null rather than a partly filled map.
				if (uiLaunchPoint == null)
				{
					Asserts.INTERNAL_fail(false, false, "false", "uiLaunchPoint is null, applicationFeatureArea is: " + featureAreaId, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.partners.VideoPartnerUtils", "VideoPartnerUtils.hx", "getDeeplinkClientStateParams"}, new String[]{"lineNumber"}, new double[]{416.0}));
					return null;
				}
				
				// The launch type is always DEEP_LINK here, so the APPS group and DISCOVERY_BAR
				// take their non-top-level values.
				String sourceType = VideoPartnerUtils.getNetflixSourceType(((UiLaunchPoint) (uiLaunchPoint) ), UiLaunchType.DEEP_LINK);
				params.set(((AppLaunchAdditionalParams) (AppLaunchAdditionalParams.NETFLIX_SOURCE_TYPE) ), ((String) (sourceType) ));
				String trackId = ((String) (VideoPartnerUtils.getNetflixTrackId(((String) (sourceType) ))) );
				// Only the two source types getNetflixTrackId knows give a track id; for the rest
				// the key stays absent.
				if ( ! (haxe.lang.Runtime.valEq(trackId, "")) )
				{
					params.set(((AppLaunchAdditionalParams) (AppLaunchAdditionalParams.NETFLIX_TRACK_ID) ), ((String) (trackId) ));
				}
				
				// The channel payload is added only for guide and channel launch points, and only
				// when one could be built, which needs a channel number and ready channel data.
				switch (uiLaunchPoint)
				{
					case GUIDE:
					case TV_CHANNEL:
					case TV_CHANNEL_BY_DIRECT_TUNE:
					case TV_CHANNEL_BY_SURF:
					{
						String p = ((String) (VideoPartnerUtils.getNetflixSourceTypePayloadForChannel(channelNumberString)) );
						if ( ! (haxe.lang.Runtime.valEq(p, "")) )
						{
							params.set(((AppLaunchAdditionalParams) (AppLaunchAdditionalParams.NETFLIX_SOURCE_TYPE_PAYLOAD) ), ((String) (p) ));
						}
						
						break;
					}
					
					
					default:
					{
						
					}
					
				}
				
			}
			
		}
		
		return params;
	}
	
	
	/**
	 * Read on each call, so a change of current device shows up at once; most callers here check
	 * the result for null before use.
	 */
	public static DeviceInternal getDevice()
	{
		return ((DeviceInternal) (CurrentDevice.get()) );
	}
	
	
	/**
	 * Maps a launch point, and for some points the launch type, to a source type string; unlisted
	 * launch points give an empty string. For example, SEARCH gives "4" for any type, while
	 * DISCOVERY_BAR gives "9" only for TOP_LEVEL and "21" otherwise.
	 */
	public static String getNetflixSourceType(UiLaunchPoint uiLaunchPoint, UiLaunchType uiLaunchType)
	{
		String ret = "";
		switch (uiLaunchPoint)
		{
			case APPS:
			case SHORTCUT:
			case BROWSE:
			case MY_SHOWS:
			{
				ret = ((uiLaunchType == UiLaunchType.TOP_LEVEL) ? "3" : "11");
				break;
			}
			
			
			case DIAL:
			{
				ret = "12";
				break;
			}
			
			
			case DISCOVERY_BAR:
			{
				ret = ((uiLaunchType == UiLaunchType.TOP_LEVEL) ? "9" : "21");
				break;
			}
			
			
			case REMOTE_BUTTON:
			{
				ret = "1";
				break;
			}
			
			
			case SEARCH:
			{
				ret = "4";
				break;
			}
			
			
			case VOICE:
			{
				ret = "13";
				break;
			}
			
			
			case GUIDE:
			{
				ret = "17";
				break;
			}
			
			
			case TV_CHANNEL:
			case TV_CHANNEL_BY_DIRECT_TUNE:
			{
				ret = "18";
				break;
			}
			
			
			case TV_CHANNEL_BY_SURF:
			{
				ret = "25";
				break;
			}
			
			
			default:
			{
				
			}
			
		}
		
		
		
		return ret;
	}
	
	
	/**
	 * Builds a percent-encoded key/value payload naming the channel and its neighbours in the full
	 * channel list. Returns an empty string when the number is empty, there is no device or
	 * channel model, or channel data is not ready. For example, channel "5" in list [4, 5, 7]
	 * gives chID%3D5%26prevChID%3D4%26nextChID%3D7%26category%3DOTHER; if 5 were first, prevChID
	 * would be -1.
	 */
	public static String getNetflixSourceTypePayloadForChannel(String channelNumberString)
	{
		ChannelModelInternal channelModel = null;
		if (VideoPartnerUtils.getDevice() != null)
		{
			channelModel = ((ChannelModelInternal) (((DeviceInternal) (VideoPartnerUtils.getDevice()) ).getChannelModelInternal()) );
		}
		
		if (StringExtensions.isEmpty(channelNumberString) || (( channelModel == null ) || ! (channelModel.isAllChannelDataReady())))
		{
			return "";
		}
		
		String payload = "";
		// Both stay empty when the channel is not in the channel list
		String prevChannel = "";
		String nextChannel = "";
		Array<ChannelItemModel> channels = ((Array<ChannelItemModel>) (channelModel.getAllChannelArray()) );
		{
			int index = 0;
			int length = channels.length;
			while (index < length)
			{
				int i = index++;
				// Matching is by channel number string, and the first equal entry wins.
				if (haxe.lang.Runtime.valEq(((ChannelItemModel) (channels.__get(i)) ).getChannelNumberString(), channelNumberString))
				{
					prevChannel = ((i > 0) ? ((ChannelItemModel) (channels.__get((i - 1))) ).getChannelNumberString() : VideoPartnerUtils.DEFAULT_CHANNEL_NUMBER);
					nextChannel = ((i < (channels.length - 1)) ? ((ChannelItemModel) (channels.__get((i + 1))) ).getChannelNumberString() : VideoPartnerUtils.DEFAULT_CHANNEL_NUMBER);
					break;
				}
				
			}
			
		}
		
		// The payload is still built when no channel matched, with empty prevChID and nextChID
		// values.
		payload = ((("chID%3D" + channelNumberString) + "%26prevChID%3D") + prevChannel) + "%26nextChID%3D";
		payload += (nextChannel + "%26category%3DOTHER");
		return payload;
	}
	
	
	/**
	 * Only source types "4" and "9" have a track id; any other value returns an empty string.
	 */
	public static String getNetflixTrackId(String sourceType)
	{
		String ret = "";
		if (haxe.lang.Runtime.valEq(sourceType, "4"))
		{
			ret = "13783779";
		}
		else if (haxe.lang.Runtime.valEq(sourceType, "9"))
		{
			ret = "14855318";
		}
		
		return ret;
	}
	
	
	/**
	 * Returns null when there is no current device; the branding id goes to getPartnerInfo without
	 * a null check.
	 */
	public static PartnerInfo getPartnerInfoByOffer(Offer offer)
	{
		Id cdnId = PartnerIdUtil.getBrandingPartnerId(((Offer) (offer) ));
		return ((( VideoPartnerUtils.getDevice() != null ) ? VideoPartnerUtils.getDevice().getPartnerInfo(cdnId, null) : null));
	}
	
	
	/**
	 * True when the IP_VOD_BROWSE_ENABLED runtime value is set, whatever the device; otherwise
	 * only when a non-null device reports socu support, so a null device is accepted.
	 */
	public static boolean hasIpVodPartners(DeviceInternal device)
	{
		return (RuntimeValues.getBool(RuntimeValueEnum.IP_VOD_BROWSE_ENABLED, null, null) || (( device != null ) && device.isSocuSupported()));
	}
	
	
}
