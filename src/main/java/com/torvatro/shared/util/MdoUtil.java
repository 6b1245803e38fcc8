package com.torvatro.shared.util;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.ds.Duration;
import com.torvatro.core.errors.ArgumentError;
import com.torvatro.core.locale.ImageAsset;
import com.torvatro.core.trio.AdFeedItemDetails;
import com.torvatro.core.trio.Asset;
import com.torvatro.core.trio.AvailableContentSummaryForPerson;
import com.torvatro.core.trio.BodyFeature;
import com.torvatro.core.trio.ButtonType;
import com.torvatro.core.trio.Category;
import com.torvatro.core.trio.CdsTransport;
import com.torvatro.core.trio.Cgms;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ChannelIdentifier;
import com.torvatro.core.trio.ChannelNumber;
import com.torvatro.core.trio.ChannelSourceType;
import com.torvatro.core.trio.ChannelSourceTypeUtils;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.Collection;
import com.torvatro.core.trio.CollectionDetailUiAction;
import com.torvatro.core.trio.CollectionFeedItemDetails;
import com.torvatro.core.trio.CollectionList;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.ConsumptionSource;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.ContentDetailUiAction;
import com.torvatro.core.trio.ContentFeedItemDetails;
import com.torvatro.core.trio.ContentList;
import com.torvatro.core.trio.ContentSummaryForPerson;
import com.torvatro.core.trio.CopyProtectionPermission;
import com.torvatro.core.trio.Credit;
import com.torvatro.core.trio.Currency;
import com.torvatro.core.trio.DeletionPolicy;
import com.torvatro.core.trio.Dict;
import com.torvatro.core.trio.DlnaObject;
import com.torvatro.core.trio.DlnaObjectClass;
import com.torvatro.core.trio.DlnaResource;
import com.torvatro.core.trio.DodTransport;
import com.torvatro.core.trio.Drm;
import com.torvatro.core.trio.EncodingType;
import com.torvatro.core.trio.Entitlement;
import com.torvatro.core.trio.EpisodeGuide1Content;
import com.torvatro.core.trio.FeedItem;
import com.torvatro.core.trio.FeedItemDetails;
import com.torvatro.core.trio.FolderType;
import com.torvatro.core.trio.HostBody;
import com.torvatro.core.trio.ICloudRecordingFields;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.IContentFields;
import com.torvatro.core.trio.INetworkedBodyFields;
import com.torvatro.core.trio.IOfferFields;
import com.torvatro.core.trio.IRecordingFolderItemFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.ITrioObjectList;
import com.torvatro.core.trio.IWishlistFields;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.IdSetSource;
import com.torvatro.core.trio.Image;
import com.torvatro.core.trio.ImageType;
import com.torvatro.core.trio.InternalRating;
import com.torvatro.core.trio.IpVodTransport;
import com.torvatro.core.trio.IptvVodTransport;
import com.torvatro.core.trio.KeepBehaviorType;
import com.torvatro.core.trio.LocksLimitsRating;
import com.torvatro.core.trio.MindObjectType;
import com.torvatro.core.trio.Mix;
import com.torvatro.core.trio.MixApplicationInfo;
import com.torvatro.core.trio.MixGridItemType;
import com.torvatro.core.trio.MixList;
import com.torvatro.core.trio.MixMapping;
import com.torvatro.core.trio.MixMappingList;
import com.torvatro.core.trio.MixNoteContainer;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.MyShowsItemAttribute;
import com.torvatro.uimodels.model.myshows.MyShowsFolderType;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferFeedItemDetails;
import com.torvatro.core.trio.OfferGroup;
import com.torvatro.core.trio.OfferGroupList;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.OfferStreamingAvailableOn;
import com.torvatro.core.trio.OfferTransportType;
import com.torvatro.core.trio.PartnerAppUiNavigateAction;
import com.torvatro.core.trio.PartnerInfo;
import com.torvatro.core.trio.PartnerInfoMsoData;
import com.torvatro.core.trio.PartnerStreamTransport;
import com.torvatro.core.trio.Person;
import com.torvatro.core.trio.PersonList;
import com.torvatro.core.trio.PpvTransport;
import com.torvatro.core.trio.RatingType;
import com.torvatro.core.trio.RatingValue;
import com.torvatro.core.trio.RecordingFolderItem;
import com.torvatro.core.trio.RecordingStatusType;
import com.torvatro.core.trio.Role;
import com.torvatro.core.trio.ScreenDialogEvent;
import com.torvatro.core.trio.SearchRequestSummary;
import com.torvatro.core.trio.SeasonPassSource;
import com.torvatro.core.trio.SocuRulesInternal;
import com.torvatro.core.trio.SportEventType;
import com.torvatro.core.trio.Station;
import com.torvatro.core.trio.StreamingAndRecordingRules;
import com.torvatro.core.trio.StreamingAvailableOn;
import com.torvatro.core.trio.StreamingCapability;
import com.torvatro.core.trio.StreamingConnectionType;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.SubscriptionList;
import com.torvatro.core.trio.SubscriptionType;
import com.torvatro.core.trio.ThemeOp;
import com.torvatro.core.trio.TimeRange;
import com.torvatro.core.trio.Transport;
import com.torvatro.core.trio.TrioHelpers;
import com.torvatro.core.trio.UiAction;
import com.torvatro.core.trio.UiDeviceType;
import com.torvatro.core.trio.UiDeviceTypeUtils;
import com.torvatro.core.trio.UiDisplayArea;
import com.torvatro.core.trio.UiElement;
import com.torvatro.core.trio.UiLaunchInfo;
import com.torvatro.core.trio.UiLaunchPoint;
import com.torvatro.core.trio.UiLaunchPointUtils;
import com.torvatro.core.trio.UiLaunchTypeUtils;
import com.torvatro.core.trio.VideoResolution;
import com.torvatro.core.trio.VodTransport;
import com.torvatro.core.trio.WakeOnLanCapability;
import com.torvatro.core.trio.WalledGardenBrowseUiAction;
import com.torvatro.core.trio.WatchLiveShow;
import com.torvatro.core.trio.WebTransport;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.ILogger;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.core.util.StatusIndicator;
import com.torvatro.uimodels.model.PredictionFeed;
import haxe.Utf8;
import haxe.ds.ArraySort;
import haxe.ds.IntMap;
import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.Exceptions;
import haxe.lang.HaxeException;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.DateTools;
import haxe.root.Lambda;
import haxe.root.Std;
import haxe.root.StringBuf;
import haxe.root.StringTools;
import haxe.root.Type;
import haxe.root.Utf8String;
import java.util.GregorianCalendar;

public class MdoUtil extends haxe.lang.HxObject
{
	/**
	 * This constructor skips __hx_ctor_com_torvatro_shared_util_MdoUtil. __hx_createEmpty uses it to
	 * build an instance without running the constructor body.
	 */
	public    MdoUtil(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public    MdoUtil()
	{
		com.torvatro.shared.util.MdoUtil.__hx_ctor_com_torvatro_shared_util_MdoUtil(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_shared_util_MdoUtil(com.torvatro.shared.util.MdoUtil me)
	{
	}
	
	
	// Keeps only the offers matching the partner's field 36 id, when the partner's MSO contact info
	// (field 1724) has its flag field 1492 set and at least one offer matches; otherwise returns the offers unchanged.
	public static  haxe.root.Array<com.torvatro.core.trio.Offer> applyDoNotDisplayOtherBroadbandRule(haxe.root.Array<com.torvatro.core.trio.Offer> offers, com.torvatro.core.trio.PartnerInfo partnerInfo)
	{
		haxe.root.Array<com.torvatro.core.trio.Offer> returnOffers = new haxe.root.Array<com.torvatro.core.trio.Offer>(new com.torvatro.core.trio.Offer[]{});
		// A null input comes back as null, not as an empty array.
		if (((offers == null) || (offers.length == 0)))
		{
			return offers;
		}
		
		boolean noMsoInfo = (partnerInfo == null);
		if (!noMsoInfo)
		{
			// The field is marked as called before it is read, and audited before it is
			// dereferenced. The same order is kept for every field access in this class.
			partnerInfo.mHasCalled.set(1724, true);
			noMsoInfo = (partnerInfo.mFields.get(1724) == null);
		}
		
		if (noMsoInfo)
		{
			return offers;
		}
		
		partnerInfo.mDescriptor.auditGetValue(1724, partnerInfo.mHasCalled.exists(1724), partnerInfo.mFields.exists(1724));
		// A missing flag counts as false, so the offers come back unchanged.
		java.lang.Object msoFlag = ((com.torvatro.core.trio.MsoContactInfo) partnerInfo.mFields.get(1724)).mFields.get(1492);
		if (!haxe.lang.Runtime.toBool(((msoFlag == null) ? java.lang.Boolean.FALSE : msoFlag)))
		{
			return offers;
		}
		
		boolean hasPartnerOffer = false;
		// The first pass only checks for a match. Without it, a partner with no matching offer
		// would get an empty list back instead of the original offers.
		for (int i = 0; (i < offers.length); )
		{
			com.torvatro.core.trio.Offer offer = offers.__get(i);
			i++;
			// Field 36 is marked on each offer before its presence is tested. The partner's field
			// 36 is only audited and read once an offer carries one.
			offer.mHasCalled.set(36, true);
			if ((offer.mFields.get(36) != null))
			{
				partnerInfo.mDescriptor.auditGetValue(36, partnerInfo.mHasCalled.exists(36), partnerInfo.mFields.exists(36));
				com.torvatro.core.trio.Id partnerId = (com.torvatro.core.trio.Id) partnerInfo.mFields.get(36);
				offer.mDescriptor.auditGetValue(36, offer.mHasCalled.exists(36), offer.mFields.exists(36));
				if (((com.torvatro.core.trio.Id) offer.mFields.get(36)).isEqual(partnerId))
				{
					hasPartnerOffer = true;
					break;
				}
				
			}
			
		}
		
		if (!hasPartnerOffer)
		{
			return offers;
		}
		
		// Offers without field 36 are dropped here. So are offers whose id differs from the
		// partner's. The result is a new array, while every early return hands back the caller's
		// own array.
		for (int i1 = 0; (i1 < offers.length); )
		{
			com.torvatro.core.trio.Offer offer1 = offers.__get(i1);
			i1++;
			offer1.mHasCalled.set(36, true);
			if ((offer1.mFields.get(36) != null))
			{
				partnerInfo.mDescriptor.auditGetValue(36, partnerInfo.mHasCalled.exists(36), partnerInfo.mFields.exists(36));
				com.torvatro.core.trio.Id partnerId1 = (com.torvatro.core.trio.Id) partnerInfo.mFields.get(36);
				offer1.mDescriptor.auditGetValue(36, offer1.mHasCalled.exists(36), offer1.mFields.exists(36));
				if (((com.torvatro.core.trio.Id) offer1.mFields.get(36)).isEqual(partnerId1))
				{
					returnOffers.push(offer1);
				}
				
			}
			
		}
		
		return returnOffers;
	}
	
	
	public static  boolean areAllCloudRecordings(haxe.root.Array<com.torvatro.core.trio.Id> ids)
	{
		// A null or empty list returns false. Lambda.foreach alone would return true for an empty
		// list.
		if (((ids != null) && (ids.length != 0)))
		{
			// the predicate instance is cached and reused
			com.torvatro.shared.util.MdoUtil_areAllCloudRecordings_5891__Fun predicate;
			// The predicate is created on first use and then kept in a static field for later
			// calls.
			if ((com.torvatro.shared.util.MdoUtil_areAllCloudRecordings_5891__Fun.__hx_current != null))
			{
				predicate = com.torvatro.shared.util.MdoUtil_areAllCloudRecordings_5891__Fun.__hx_current;
			}
			else
			{
				predicate = new com.torvatro.shared.util.MdoUtil_areAllCloudRecordings_5891__Fun();
				com.torvatro.shared.util.MdoUtil_areAllCloudRecordings_5891__Fun.__hx_current = predicate;
			}
			
			return haxe.lang.Runtime.toBool(haxe.root.Lambda.foreach(ids, predicate));
		}
		
		
		return false;
	}
	
	
	public static  boolean areCategoriesEqual(com.torvatro.core.trio.Category knownCategory, com.torvatro.core.trio.Category comparerCategory)
	{
		// Two null categories are equal, and exactly one null makes them unequal.
		if (((knownCategory == null) || (comparerCategory == null)))
		{
			return ((knownCategory == null) && (comparerCategory == null));
		}
		
		
		java.lang.Object knownValue = knownCategory.mFields.get(265);
		java.lang.Object comparerValue = comparerCategory.mFields.get(265);
		com.torvatro.core.trio.Id knownFranchise = ((knownValue == null) ? null : ((com.torvatro.core.trio.Id) knownValue));
		com.torvatro.core.trio.Id comparerFranchise = ((comparerValue == null) ? null : ((com.torvatro.core.trio.Id) comparerValue));
		// Only field 265 is compared. Two categories that both lack it are equal whatever else
		// they hold.
		if (((( (( (knownFranchise == null) ) && (( (comparerFranchise == null) )) )) || (( (knownFranchise != null) ) && ( knownFranchise.isEqual(comparerFranchise) )) )))
		{
			return true;
		}
		
		
		return false;
	}
	
	
	// Compares by field 183 when both channels have it, else by field 154, else by service id (188),
	// channel number (185) and source type (187).
	public static  boolean areChannelsEqual(com.torvatro.core.trio.Channel channelOne, com.torvatro.core.trio.Channel channelTwo)
	{
		if ((channelOne == null))
		{
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "channelOne != null", "areChannelsEqual expects non-null Channel one.", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "areChannelsEqual"}, new java.lang.String[]{"lineNumber"}, new double[]{5293.0}));
		}
		
		if ((channelTwo == null))
		{
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "channelTwo != null", "areChannelsEqual expects non-null Channel two.", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "areChannelsEqual"}, new java.lang.String[]{"lineNumber"}, new double[]{5294.0}));
		}
		
		channelOne.mHasCalled.set(183, true);
		boolean bothHave183 = (channelOne.mFields.get(183) != null);
		// Channel two is only checked when channel one has field 183. If just one channel has it,
		// comparison falls through to field 154 rather than returning false. The same holds for
		// 154, which falls through to the service id chain.
		if (bothHave183)
		{
			channelTwo.mHasCalled.set(183, true);
			bothHave183 = (channelTwo.mFields.get(183) != null);
		}
		
		if (bothHave183)
		{
			channelTwo.mDescriptor.auditGetValue(183, channelTwo.mHasCalled.exists(183), channelTwo.mFields.exists(183));
			com.torvatro.core.trio.Id idTwo = (com.torvatro.core.trio.Id) channelTwo.mFields.get(183);
			channelOne.mDescriptor.auditGetValue(183, channelOne.mHasCalled.exists(183), channelOne.mFields.exists(183));
			return ((com.torvatro.core.trio.Id) channelOne.mFields.get(183)).isEqual(idTwo);
		}
		
		channelOne.mHasCalled.set(154, true);
		boolean bothHave154 = (channelOne.mFields.get(154) != null);
		if (bothHave154)
		{
			channelTwo.mHasCalled.set(154, true);
			bothHave154 = (channelTwo.mFields.get(154) != null);
		}
		
		if (bothHave154)
		{
			channelTwo.mDescriptor.auditGetValue(154, channelTwo.mHasCalled.exists(154), channelTwo.mFields.exists(154));
			com.torvatro.core.trio.Id idTwo1 = (com.torvatro.core.trio.Id) channelTwo.mFields.get(154);
			channelOne.mDescriptor.auditGetValue(154, channelOne.mHasCalled.exists(154), channelOne.mFields.exists(154));
			return ((com.torvatro.core.trio.Id) channelOne.mFields.get(154)).isEqual(idTwo1);
		}
		
		// From here on, any of fields 188, 185 or 187 missing on either channel makes the channels
		// unequal. This holds even when both lack the same field.
		channelOne.mHasCalled.set(188, true);
		boolean equal = (channelOne.mFields.get(188) != null);
		if (equal)
		{
			channelTwo.mHasCalled.set(188, true);
			equal = (channelTwo.mFields.get(188) != null);
		}
		
		if (equal)
		{
			channelOne.mHasCalled.set(185, true);
			equal = (channelOne.mFields.get(185) != null);
		}
		
		if (equal)
		{
			channelTwo.mHasCalled.set(185, true);
			equal = (channelTwo.mFields.get(185) != null);
		}
		
		if (equal)
		{
			channelOne.mHasCalled.set(187, true);
			equal = (channelOne.mFields.get(187) != null);
		}
		
		if (equal)
		{
			channelTwo.mHasCalled.set(187, true);
			equal = (channelTwo.mFields.get(187) != null);
		}
		
		// This tail must stay in step with areServiceChannelsEqual, which repeats the same checks.
		if (equal)
		{
			channelTwo.mDescriptor.auditGetValue(188, channelTwo.mHasCalled.exists(188), channelTwo.mFields.exists(188));
			com.torvatro.core.trio.Id serviceIdTwo = (com.torvatro.core.trio.Id) channelTwo.mFields.get(188);
			channelOne.mDescriptor.auditGetValue(188, channelOne.mHasCalled.exists(188), channelOne.mFields.exists(188));
			equal = ((com.torvatro.core.trio.Id) channelOne.mFields.get(188)).isEqual(serviceIdTwo);
		}
		
		if (equal)
		{
			channelOne.mDescriptor.auditGetValue(185, channelOne.mHasCalled.exists(185), channelOne.mFields.exists(185));
			int majorOne = ((com.torvatro.core.trio.ChannelNumber) channelOne.mFields.get(185)).get_major();
			channelTwo.mDescriptor.auditGetValue(185, channelTwo.mHasCalled.exists(185), channelTwo.mFields.exists(185));
			equal = (majorOne == ((com.torvatro.core.trio.ChannelNumber) channelTwo.mFields.get(185)).get_major());
		}
		
		if (equal)
		{
			channelOne.mDescriptor.auditGetValue(185, channelOne.mHasCalled.exists(185), channelOne.mFields.exists(185));
			int minorOne = ((com.torvatro.core.trio.ChannelNumber) channelOne.mFields.get(185)).get_minor();
			channelTwo.mDescriptor.auditGetValue(185, channelTwo.mHasCalled.exists(185), channelTwo.mFields.exists(185));
			equal = (minorOne == ((com.torvatro.core.trio.ChannelNumber) channelTwo.mFields.get(185)).get_minor());
		}
		
		if (equal)
		{
			channelOne.mDescriptor.auditGetValue(187, channelOne.mHasCalled.exists(187), channelOne.mFields.exists(187));
			com.torvatro.core.trio.ChannelSourceType typeOne = (com.torvatro.core.trio.ChannelSourceType) channelOne.mFields.get(187);
			channelTwo.mDescriptor.auditGetValue(187, channelTwo.mHasCalled.exists(187), channelTwo.mFields.exists(187));
			// The source type is compared with ==, not isEqual.
			equal = (typeOne == ((com.torvatro.core.trio.ChannelSourceType) channelTwo.mFields.get(187)));
		}
		
		return equal;
	}
	
	
	// Equal when both channels have service id (188), channel number (185) and source type (187), and all three match.
	public static  boolean areServiceChannelsEqual(com.torvatro.core.trio.Channel channelOne, com.torvatro.core.trio.Channel channelTwo)
	{
		if ((channelOne == null))
		{
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "channelOne != null", "areChannelIdsEqual expects channelOne is Channel", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "areServiceChannelsEqual"}, new java.lang.String[]{"lineNumber"}, new double[]{5337.0}));
		}
		
		if ((channelTwo == null))
		{
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "channelTwo != null", "areChannelIdsEqual expects channelTwo is Channel", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "areServiceChannelsEqual"}, new java.lang.String[]{"lineNumber"}, new double[]{5338.0}));
		}
		
		channelOne.mHasCalled.set(188, true);
		boolean equal = (channelOne.mFields.get(188) != null);
		if (equal)
		{
			channelTwo.mHasCalled.set(188, true);
			equal = (channelTwo.mFields.get(188) != null);
		}
		
		if (equal)
		{
			channelOne.mHasCalled.set(185, true);
			equal = (channelOne.mFields.get(185) != null);
		}
		
		if (equal)
		{
			channelTwo.mHasCalled.set(185, true);
			equal = (channelTwo.mFields.get(185) != null);
		}
		
		if (equal)
		{
			channelOne.mHasCalled.set(187, true);
			equal = (channelOne.mFields.get(187) != null);
		}
		
		if (equal)
		{
			channelTwo.mHasCalled.set(187, true);
			equal = (channelTwo.mFields.get(187) != null);
		}
		
		if (equal)
		{
			channelTwo.mDescriptor.auditGetValue(188, channelTwo.mHasCalled.exists(188), channelTwo.mFields.exists(188));
			com.torvatro.core.trio.Id serviceIdTwo = (com.torvatro.core.trio.Id) channelTwo.mFields.get(188);
			channelOne.mDescriptor.auditGetValue(188, channelOne.mHasCalled.exists(188), channelOne.mFields.exists(188));
			equal = ((com.torvatro.core.trio.Id) channelOne.mFields.get(188)).isEqual(serviceIdTwo);
		}
		
		if (equal)
		{
			channelOne.mDescriptor.auditGetValue(185, channelOne.mHasCalled.exists(185), channelOne.mFields.exists(185));
			int majorOne = ((com.torvatro.core.trio.ChannelNumber) channelOne.mFields.get(185)).get_major();
			channelTwo.mDescriptor.auditGetValue(185, channelTwo.mHasCalled.exists(185), channelTwo.mFields.exists(185));
			equal = (majorOne == ((com.torvatro.core.trio.ChannelNumber) channelTwo.mFields.get(185)).get_major());
		}
		
		if (equal)
		{
			channelOne.mDescriptor.auditGetValue(185, channelOne.mHasCalled.exists(185), channelOne.mFields.exists(185));
			int minorOne = ((com.torvatro.core.trio.ChannelNumber) channelOne.mFields.get(185)).get_minor();
			channelTwo.mDescriptor.auditGetValue(185, channelTwo.mHasCalled.exists(185), channelTwo.mFields.exists(185));
			equal = (minorOne == ((com.torvatro.core.trio.ChannelNumber) channelTwo.mFields.get(185)).get_minor());
		}
		
		if (equal)
		{
			channelOne.mDescriptor.auditGetValue(187, channelOne.mHasCalled.exists(187), channelOne.mFields.exists(187));
			com.torvatro.core.trio.ChannelSourceType typeOne = (com.torvatro.core.trio.ChannelSourceType) channelOne.mFields.get(187);
			channelTwo.mDescriptor.auditGetValue(187, channelTwo.mHasCalled.exists(187), channelTwo.mFields.exists(187));
			equal = (typeOne == ((com.torvatro.core.trio.ChannelSourceType) channelTwo.mFields.get(187)));
		}
		
		return equal;
	}
	
	
	public static  java.lang.String TAG = "MdoUtil";
	
	/**
	 * Entries must stay lowercase, because isEpisodeGuideCompatible compares them with lowercased
	 * category labels.
	 */
	public static  haxe.root.Array<java.lang.String> NON_EPISODE_GUIDE_CATEGORIES = new haxe.root.Array<java.lang.String>(new java.lang.String[]{"news", "weather", "soap", "soap opera", "talk show", "talk shows", "chat shows"});
	
	public static  java.lang.String PREDICTION_FEED_DEFAULT = "/predictions";
	
	public static  java.lang.String PREDICTION_FEED_BACKDOOR_TV = "/tvSeriesLevelCollections/TVSeriesTop";
	
	public static  java.lang.String PREDICTION_FEED_BACKDOOR_MVOIES = "/collection/moviesPopular";
	
	public static  java.lang.String PREDICTION_FEED_BACKDOOR_KIDS = "/content/kidsOnNow";
	
	public static  java.lang.String PREDICTION_FEED_BACKDOOR_RECENT_ACTIVITY = "Recent Activity";
	
	public static  int SPORTS_EVENT_GENRE_ID = 221;
	
	public static  int MAX_COUNT = 50;
	
	/**
	 * These priorities run 0 through 6 and must stay distinct, because they are compared as plain
	 * ints.
	 */
	public static  int PRI_WATCH = 0;
	
	public static  int PRI_DOWNLOAD = 1;
	
	public static  int PRI_RENT = 2;
	
	public static  int PRI_BUY = 3;
	
	public static  int PRI_SUBSCRIBE = 4;
	
	public static  int PRI_ENTITLEMENT_UNKNOWN = 5;
	
	public static  int PRI_UNKNOWN = 6;
	
	public static  java.lang.String ANDROID_APP_FEED_NAME = "/managedapps";
	
	public static  java.lang.String ANDROID_APP_ROOT_FEED_NAME = "/mixEntryPoint/managedapps";
	
	public static  java.lang.String ANDROID_FEATURED_APP_FEED_NAME = "/featuredapps";
	
	public static  java.lang.String FTUX_ONEPASS_FEED_NAME = "/maverick/maverickAllShows";
	
	public static  java.lang.String NPT_FORMAT_HH_MM_SS = "[npt=]hh:mm:ss[.frac]";
	
	public static  java.lang.String NPT_FORMAT_SEC = "[npt=]sec[.frac]";
	
	/**
	 * Integer.MAX_VALUE is the largest display order, so an item using it sorts after every real
	 * order value.
	 */
	public static  int LOWEST_DISPLAY_ORDER = java.lang.Integer.MAX_VALUE;
	
	public static  int LOWEST_MSO_PRIORITY = 0;
	
	public static  int DAYS_0 = 0;
	
	public static  int DAYS_28 = 28;
	
	public static  int LOG_SIZE_LIMIT = 255;
	
	/**
	 * Threshold used in both comparisons of getBookmarkPositionToSave.
	 */
	/**
	 * 60000 ms is 60 seconds. It bounds both the earliest bookmark and, with padding, the distance
	 * from the end.
	 */
	public static  int MINIMUM_BOOKMARK_OFFSET = 60000;
	
	/**
	 * Threshold for isBookMarkChangedSignificant. It is a public non-final static, so assigning it
	 * changes every later comparison.
	 */
	public static  int MINIMUM_BOOKMARK_CHANGE = 5000;
	
	public static  java.lang.String ZERO_COLLECTION_ID_STRING = "tivo:cl.0";
	
	/**
	 * This initializer reads ZERO_COLLECTION_ID_STRING, which is not final. It must stay declared
	 * above this line, or it is still null when this runs.
	 */
	public static  com.torvatro.core.trio.Id ZERO_COLLECTION_ID = new com.torvatro.core.trio.Id(haxe.lang.Runtime.toString(com.torvatro.shared.util.MdoUtil.ZERO_COLLECTION_ID_STRING));
	
	public static  java.lang.String ZERO_TEAM_ID_STRING = "tivo:te.0";
	
	/**
	 * Same ordering rule as ZERO_COLLECTION_ID: ZERO_TEAM_ID_STRING must be declared first.
	 */
	public static  com.torvatro.core.trio.Id ZERO_TEAM_ID = new com.torvatro.core.trio.Id(haxe.lang.Runtime.toString(com.torvatro.shared.util.MdoUtil.ZERO_TEAM_ID_STRING));
	
	public static  java.lang.String ANDROID_URI_SCHEME = "androidbitmap://";
	
	// categoryImageUrlFromCollection calls findBestImageUrl through this closure, which binds
	// the method by its name, so renaming that method breaks the call at run time rather than
	// at compile time.
	/**
	 * Callers go through this field so tests can swap the image lookup.
	 * TESTONLY_restoreFindBestImageUrl rebuilds the same closure and must match this initializer.
	 */
	public static  haxe.lang.Function gFindBestImageUrl = new haxe.lang.Closure(com.torvatro.shared.util.MdoUtil.class, "findBestImageUrl");
	
	public static  boolean TESTONLY_callIsNewHelper(com.torvatro.core.trio.IOfferFields offer, com.torvatro.core.trio.IContentFields content, double compareTime, int productIdExpiredOfferFilter)
	{
		// This exposes isNewHelper to tests with the arguments passed through unchanged.
		return com.torvatro.shared.util.MdoUtil.isNewHelper(offer, content, compareTime, productIdExpiredOfferFilter);
	}
	
	
	public static  java.lang.String TESTONLY_getBuildCreditsList(haxe.root.Array<com.torvatro.core.trio.Credit> credits)
	{
		// Tests get the credits list built with a null second argument.
		return com.torvatro.shared.util.MdoUtil.buildCreditsList(credits, null);
	}
	
	
	public static  int TESTONLY_getSportsEventGenreId()
	{
		// This returns a literal, not SPORTS_EVENT_GENRE_ID, so the two must be kept equal by
		// hand.
		return 221;
	}
	
	
	public static  void TESTONLY_overrideFindBestImageUrl(haxe.lang.Function newfunc)
	{
		// This replaces the lookup for every caller until TESTONLY_restoreFindBestImageUrl runs.
		com.torvatro.shared.util.MdoUtil.gFindBestImageUrl = newfunc;
	}
	
	
	public static  void TESTONLY_restoreFindBestImageUrl()
	{
		com.torvatro.shared.util.MdoUtil.gFindBestImageUrl = new haxe.lang.Closure(com.torvatro.shared.util.MdoUtil.class, "findBestImageUrl");
	}
	
	
	public static  java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.util.MdoUtil(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static  java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// The argument array is ignored, because the constructor takes no parameters.
		return new com.torvatro.shared.util.MdoUtil();
	}

/**
 * Static helpers that build image URLs from Trio objects and ids, and a comma-separated list of
 * credit names. They return null instead of a URL when input is missing or unsupported.
 */
	public static String buildAndroidAppImageUrl (String packageName, int width, int height)
	{
		return "androidbitmap://" + packageName + "/" + width + "/" + height;
	}

	public static String buildAtmosphericImageUrlForHydraDIG (String host, ICollectionFields collection, int width, int height)
	{
		// A collection without a collection id yields null, never a URL with a missing id.
		if (!collection.hasCollectionId())
		{
			return null;
		}
		else
		{
			return buildAtmosphericImageUrlForHydraDIGWithId(host, collection.get_collectionId(), width, height, null);
		}
	}

	/**
	 * A null forSC counts as false and selects the "atmospheric" image. A true forSC selects
	 * "showcaseBanner".
	 */
	public static String buildAtmosphericImageUrlForHydraDIGWithId (String host, Id collectionId, int width, int height, Object forSC)
	{
		boolean showcaseBanner = forSC == null ? false : Runtime.toBool(forSC);
		// An empty or null host, a non-positive size or a null id all give null.
		if (host != null && !Runtime.valEq(host, "") && (width > 0 && height > 0) && collectionId != null)
		{
			// Adds the separator only when the host lacks it. Host "img" with size 640x360 gives
			// "img/images/<id>/atmospheric_640x360", and host "img/" gives the same URL.
			if (!Runtime.valEq(StringExt.charAt(host, host.length() - 1), "/"))
			{
				host = host + "/";
			}

			return host + "images/" + collectionId.toString() + "/" + (showcaseBanner ? "showcaseBanner" : "atmospheric") + "_" + width + "x" + height;
		}
		else
		{
			return null;
		}
	}

	public static String buildCreditsList (Array<Credit> credits, Object limitObj)
	{
		// A null limit becomes -1, which means no limit. A limit of 0 returns an empty string.
		int limit = limitObj == null ? -1 : Runtime.toInt(limitObj);
		String creditsList = "";
		if (credits != null && credits.length > 0)
		{
			// the limit counts the names that were added, not the credits that were looked at
			int addedCount = 0;
			int position = 0;
			int length = credits.length;
			while (position < length)
			{
				int index = position++;
				// The limit check runs before each credit is read, so with limit 2 the names A, B,
				// A give "A, B" and reading stops there.
				if (limit > -1 && addedCount >= limit)
				{
					break;
				}

				Credit credit = (Credit) credits.__get(index);
				String creditName = MdoUtil.getName(credit, true);
				// Empty names are skipped. Duplicates are found by substring search in the list
				// built so far, so a name that occurs inside an earlier name ("Ann" after "Anna")
				// is skipped too.
				if (creditName != null && !Runtime.valEq(creditName, "") && StringExt.indexOf(creditsList, creditName, null) == -1)
				{
					if (creditsList.length() > 0)
					{
						creditsList = creditsList + ", ";
					}

					creditsList = creditsList + creditName;
					addedCount++;
				}
			}
		}

		return creditsList;
	}

	/**
	 * contentType only steers the choice between content and collection ids. forImageType survives
	 * only for a Mix, where it is passed on as a default, and for ad feed items. Every other
	 * branch sets its own image type.
	 */
	public static String buildImageUrl (String baseUrl, ITrioObject obj, int width, int height, ImageType forImageType, ObjectType contentType)
	{
		ImageType imageType = forImageType;
		Id objectId = null;
		boolean forTSE = false;
		ObjectType objectType = null;
		// Unsupported types are reported here and then fall through to the null return at the end
		// of the matching if.
		if (!(obj instanceof ICollectionFields) && !(obj instanceof WatchLiveShow) && !(obj instanceof MyShowsItem) && !(obj instanceof EpisodeGuide1Content) && !(obj instanceof Person) && !(obj instanceof MixMapping) && !(obj instanceof Mix || obj instanceof FeedItem))
		{
			Asserts.INTERNAL_fail(false, false, "Std.is(obj, ICollectionFields) || Std.is(obj, WatchLiveShow) || Std.is(obj, MyShowsItem) || Std.is(obj, EpisodeGuide1Content) || Std.is(obj, Person) || Std.is(obj, MixMapping) || (Std.is(obj, Mix) || Std.is(obj, FeedItem))", "MdoUtil - object has to be one of ICollectionFields, WatchLiveShow, MyShowsItem, EpisodeGuide1Content, Person, MixMapping, Mix or FeedItem", new DynamicObject(new String[] {"className", "fileName", "methodName"}, new Object[] {"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "buildImageUrl"}, new String[] {"lineNumber"}, new double[] {2920.0}));
		}

		if (obj instanceof ICollectionFields || obj instanceof WatchLiveShow || obj instanceof MyShowsItem || obj instanceof EpisodeGuide1Content || obj instanceof Person || obj instanceof MixMapping || (obj instanceof Mix || obj instanceof FeedItem))
		{
			if (obj instanceof ICollectionFields)
			{
				// An object with both collection and content fields uses its content id unless the
				// caller asks for COLLECTION.
				if (contentType == ObjectType.COLLECTION || !(obj instanceof IContentFields))
				{
					objectType = ObjectType.COLLECTION;
					ICollectionFields collectionFields = (ICollectionFields) obj;
					if (collectionFields.hasCollectionId())
					{
						objectId = collectionFields.get_collectionId();
					}
				}
				else
				{
					objectType = ObjectType.CONTENT;
					IContentFields contentFields = (IContentFields) obj;
					if (contentFields.hasContentId())
					{
						objectId = contentFields.get_contentId();
					}
				}

				ICollectionFields collection = (ICollectionFields) obj;
				// A missing collection type counts as not a movie and gets a showcase banner.
				if (!collection.hasCollectionType() || collection.get_collectionType() != CollectionType.MOVIE)
				{
					imageType = ImageType.SHOWCASE_BANNER;
				}
				else
				{
					imageType = ImageType.MOVIE_POSTER;
				}
			}
			else if (obj instanceof WatchLiveShow)
			{
				objectType = ObjectType.CONTENT;
				WatchLiveShow watchLiveShow = (WatchLiveShow) obj;
				watchLiveShow.mDescriptor.auditGetValue(22, watchLiveShow.mHasCalled.exists(22), watchLiveShow.mFields.exists(22));
				objectId = (Id) watchLiveShow.mFields.get(22);
				watchLiveShow.mDescriptor.auditGetValue(220, watchLiveShow.mHasCalled.exists(220), watchLiveShow.mFields.exists(220));
				imageType = (CollectionType) watchLiveShow.mFields.get(220) == CollectionType.MOVIE ? ImageType.MOVIE_POSTER : ImageType.SHOWCASE_BANNER;
			}
			else if (obj instanceof MyShowsItem)
			{
				MyShowsItem myShowsItem = (MyShowsItem) obj;
				// Prefers field 22 unless the caller asks for COLLECTION, then falls back to field
				// 219. With neither, objectType stays null, and buildImageUrlFromId asserts and
				// returns null.
				boolean notCollection = contentType != ObjectType.COLLECTION;
				boolean hasContentId;
				if (notCollection)
				{
					myShowsItem.mHasCalled.set(22, true);
					Object contentId = myShowsItem.mFields.get(22);
					hasContentId = contentId != null;
				}
				else
				{
					hasContentId = false;
				}

				if (notCollection && hasContentId)
				{
					objectType = ObjectType.CONTENT;
					myShowsItem.mDescriptor.auditGetValue(22, myShowsItem.mHasCalled.exists(22), myShowsItem.mFields.exists(22));
					objectId = (Id) myShowsItem.mFields.get(22);
				}
				else
				{
					myShowsItem.mHasCalled.set(219, true);
					boolean hasCollectionId = myShowsItem.mFields.get(219) != null;
					if (!hasCollectionId)
					{
						objectType = null;
					}
					else
					{
						objectType = ObjectType.COLLECTION;
						myShowsItem.mDescriptor.auditGetValue(219, myShowsItem.mHasCalled.exists(219), myShowsItem.mFields.exists(219));
						objectId = (Id) myShowsItem.mFields.get(219);
					}
				}

				myShowsItem.mHasCalled.set(220, true);
				boolean hasCollectionType = myShowsItem.mFields.get(220) != null;
				boolean isMovie;
				if (hasCollectionType)
				{
					myShowsItem.mDescriptor.auditGetValue(220, myShowsItem.mHasCalled.exists(220), myShowsItem.mFields.exists(220));
					isMovie = (CollectionType) myShowsItem.mFields.get(220) == CollectionType.MOVIE;
				}
				else
				{
					isMovie = false;
				}

				if (hasCollectionType && isMovie)
				{
					imageType = ImageType.MOVIE_POSTER;
				}
				else
				{
					imageType = ImageType.SHOWCASE_BANNER;
				}
			}
			else if (obj instanceof EpisodeGuide1Content)
			{
				objectType = ObjectType.CONTENT;
				EpisodeGuide1Content episodeGuideContent = (EpisodeGuide1Content) obj;
				episodeGuideContent.mDescriptor.auditGetValue(22, episodeGuideContent.mHasCalled.exists(22), episodeGuideContent.mFields.exists(22));
				objectId = (Id) episodeGuideContent.mFields.get(22);
				imageType = ImageType.SHOWCASE_BANNER;
			}
			else if (obj instanceof Person)
			{
				// If field 337 is absent, objectId stays null and the final call returns null.
				Object personId = ((Person) obj).mFields.get(337);
				if (personId != null)
				{
					objectId = (Id) personId;
				}

				objectType = ObjectType.PERSON;
				imageType = ImageType.PERSON;
			}
			else
			{
				boolean isMixMapping = obj instanceof MixMapping;
				boolean hasMix;
				if (isMixMapping)
				{
					MixMapping mixMapping = (MixMapping) obj;
					mixMapping.mHasCalled.set(480, true);
					Object mappedMix = mixMapping.mFields.get(480);
					hasMix = mappedMix != null;
				}
				else
				{
					hasMix = false;
				}

				// A MixMapping with no mapped Mix is neither this case nor a FeedItem, so
				// objectType stays null.
				boolean mapsMix = isMixMapping && hasMix;
				if (mapsMix || (obj instanceof Mix))
				{
					Mix mix = null;
					if (isMixMapping)
					{
						Object mappedMix = ((MixMapping) obj).mFields.get(480);
						if (mappedMix == null)
						{
							mix = null;
						}
						else
						{
							mix = (Mix) mappedMix;
						}
					}
					else
					{
						mix = (Mix) obj;
					}

					if (mix == null)
					{
						return null;
					}
					else
					{
						// A null image type from the Mix ends the method with null before any id
						// is looked up.
						imageType = MdoUtil.getImageTypeFromMix(mix, imageType);
						if (imageType == null)
						{
							return null;
						}
						else
						{
							// Ids are tried in a fixed order: field 219, then 22, then 135, then
							// 458 on the Mix, then 482 on the mapping. Only the last two set
							// forTSE, which is passed on as forMix.
							mix.mHasCalled.set(219, true);
							boolean hasCollectionId = mix.mFields.get(219) != null;
							if (hasCollectionId)
							{
								objectType = ObjectType.COLLECTION;
								mix.mDescriptor.auditGetValue(219, mix.mHasCalled.exists(219), mix.mFields.exists(219));
								objectId = (Id) mix.mFields.get(219);
							}
							else
							{
								mix.mHasCalled.set(22, true);
								boolean hasContentId = mix.mFields.get(22) != null;
								if (hasContentId)
								{
									objectType = ObjectType.COLLECTION;
									mix.mDescriptor.auditGetValue(22, mix.mHasCalled.exists(22), mix.mFields.exists(22));
									objectId = (Id) mix.mFields.get(22);
								}
								else
								{
									mix.mHasCalled.set(135, true);
									boolean hasField135 = mix.mFields.get(135) != null;
									if (!hasField135)
									{
										mix.mDescriptor.auditGetValue(458, mix.mHasCalled.exists(458), mix.mFields.exists(458));
										Object mixId = mix.mFields.get(458);
										boolean hasMixId = (Id) mixId != null;
										if (hasMixId)
										{
											objectType = ObjectType.MIX;
											mix.mDescriptor.auditGetValue(458, mix.mHasCalled.exists(458), mix.mFields.exists(458));
											objectId = (Id) mix.mFields.get(458);
											forTSE = true;
										}
										else
										{
											MixMapping mixMapping = (MixMapping) obj;
											mixMapping.mDescriptor.auditGetValue(482, mixMapping.mHasCalled.exists(482), mixMapping.mFields.exists(482));
											Object mappingId = mixMapping.mFields.get(482);
											boolean hasMappingId = (Id) mappingId != null;
											if (!hasMappingId)
											{
												objectType = null;
											}
											else
											{
												objectType = ObjectType.MIX;
												mixMapping.mDescriptor.auditGetValue(482, mixMapping.mHasCalled.exists(482), mixMapping.mFields.exists(482));
												objectId = (Id) mixMapping.mFields.get(482);
												forTSE = true;
											}
										}
									}
									else
									{
										objectType = ObjectType.COLLECTION;
										mix.mDescriptor.auditGetValue(135, mix.mHasCalled.exists(135), mix.mFields.exists(135));
										objectId = (Id) mix.mFields.get(135);
									}
								}
							}
						}
					}
				}
				else if (obj instanceof FeedItem)
				{
					FeedItem feedItem = (FeedItem) obj;
					// A feed item needs both field 1214 and field 369. Without them objectType
					// stays null and no URL is built.
					boolean hasItem = feedItem != null;
					boolean hasDetails;
					if (hasItem)
					{
						feedItem.mDescriptor.auditGetValue(1214, feedItem.mHasCalled.exists(1214), feedItem.mFields.exists(1214));
						FeedItemDetails details = (FeedItemDetails) feedItem.mFields.get(1214);
						hasDetails = details != null;
					}
					else
					{
						hasDetails = false;
					}

					boolean hasUiAction;
					if (hasItem && hasDetails)
					{
						feedItem.mDescriptor.auditGetValue(369, feedItem.mHasCalled.exists(369), feedItem.mFields.exists(369));
						UiAction uiAction = (UiAction) feedItem.mFields.get(369);
						hasUiAction = uiAction != null;
					}
					else
					{
						hasUiAction = false;
					}

					if (!(hasItem && hasDetails && hasUiAction))
					{
						objectType = null;
					}
					else
					{
						// This movie/banner choice is the default. Ad items below replace it.
						CollectionType itemCollectionType = MdoUtil.getCollectionTypeFromFeedItem(feedItem);
						if (itemCollectionType != null && itemCollectionType == CollectionType.MOVIE)
						{
							imageType = ImageType.MOVIE_POSTER;
						}
						else
						{
							imageType = ImageType.SHOWCASE_BANNER;
						}

						feedItem.mDescriptor.auditGetValue(1214, feedItem.mHasCalled.exists(1214), feedItem.mFields.exists(1214));
						// Ads use field 460 as a PROMOTIONAL_ITEM id. If that field is missing,
						// objectId stays null.
						if ((FeedItemDetails) feedItem.mFields.get(1214) instanceof AdFeedItemDetails)
						{
							feedItem.mDescriptor.auditGetValue(1214, feedItem.mHasCalled.exists(1214), feedItem.mFields.exists(1214));
							AdFeedItemDetails afid = (AdFeedItemDetails) (FeedItemDetails) feedItem.mFields.get(1214);
							Object promotionalId = afid.mFields.get(460);
							if (promotionalId != null)
							{
								objectId = (Id) promotionalId;
							}

							objectType = ObjectType.PROMOTIONAL_ITEM;
							// ads keep the partner logo only when the caller asked for it
							if (!(forImageType != ImageType.PARTNER_SOURCE_LOGO))
							{
								imageType = ImageType.PARTNER_SOURCE_LOGO;
							}
							else
							{
								imageType = ImageType.SHOWCASE_BANNER;
							}
						}
						else
						{
							feedItem.mDescriptor.auditGetValue(369, feedItem.mHasCalled.exists(369), feedItem.mFields.exists(369));
							boolean isContentAction = (UiAction) feedItem.mFields.get(369) instanceof ContentDetailUiAction;
							if (isContentAction)
							{
								feedItem.mDescriptor.auditGetValue(369, feedItem.mHasCalled.exists(369), feedItem.mFields.exists(369));
								ContentDetailUiAction contentUiAction = (ContentDetailUiAction) (UiAction) feedItem.mFields.get(369);
								// Uses field 22 when the caller wants CONTENT or field 219 is
								// absent. Otherwise it uses field 219 as a collection id.
								boolean wantsContent = contentType == ObjectType.CONTENT;
								boolean noCollectionId;
								if (wantsContent)
								{
									noCollectionId = false;
								}
								else
								{
									contentUiAction.mHasCalled.set(219, true);
									noCollectionId = !(contentUiAction.mFields.get(219) != null);
								}

								boolean useContentId = wantsContent || noCollectionId;
								if (useContentId)
								{
									objectType = ObjectType.CONTENT;
									contentUiAction.mDescriptor.auditGetValue(22, contentUiAction.mHasCalled.exists(22), contentUiAction.mFields.exists(22));
									objectId = (Id) contentUiAction.mFields.get(22);
								}
								else
								{
									objectType = ObjectType.COLLECTION;
									contentUiAction.mDescriptor.auditGetValue(219, contentUiAction.mHasCalled.exists(219), contentUiAction.mFields.exists(219));
									objectId = (Id) contentUiAction.mFields.get(219);
								}
							}
							else
							{
								feedItem.mDescriptor.auditGetValue(369, feedItem.mHasCalled.exists(369), feedItem.mFields.exists(369));
								boolean isCollectionAction = (UiAction) feedItem.mFields.get(369) instanceof CollectionDetailUiAction;
								if (isCollectionAction)
								{
									objectType = ObjectType.COLLECTION;
									feedItem.mDescriptor.auditGetValue(369, feedItem.mHasCalled.exists(369), feedItem.mFields.exists(369));
									CollectionDetailUiAction cda = (CollectionDetailUiAction) (UiAction) feedItem.mFields.get(369);
									cda.mDescriptor.auditGetValue(219, cda.mHasCalled.exists(219), cda.mFields.exists(219));
									objectId = (Id) cda.mFields.get(219);
								}
								else
								{
									feedItem.mDescriptor.auditGetValue(369, feedItem.mHasCalled.exists(369), feedItem.mFields.exists(369));
									if ((UiAction) feedItem.mFields.get(369) instanceof WalledGardenBrowseUiAction)
									{
										feedItem.mDescriptor.auditGetValue(369, feedItem.mHasCalled.exists(369), feedItem.mFields.exists(369));
										WalledGardenBrowseUiAction action = (WalledGardenBrowseUiAction) (UiAction) feedItem.mFields.get(369);
										Object browseCollectionId = action.mFields.get(219);
										if (browseCollectionId != null)
										{
											objectId = (Id) browseCollectionId;
										}

										objectType = ObjectType.COLLECTION;
										// With no collection id on the browse action, falls back
										// to field 368 on the feed item and switches to CONTENT.
										if (objectId == null)
										{
											feedItem.mDescriptor.auditGetValue(368, feedItem.mHasCalled.exists(368), feedItem.mFields.exists(368));
											objectId = (Id) feedItem.mFields.get(368);
											objectType = ObjectType.CONTENT;
										}
									}
									else
									{
										feedItem.mDescriptor.auditGetValue(369, feedItem.mHasCalled.exists(369), feedItem.mFields.exists(369));
										boolean isPartnerAction = (UiAction) feedItem.mFields.get(369) instanceof PartnerAppUiNavigateAction;
										// Action types other than the four handled here leave
										// objectType null, so the result is null.
										if (isPartnerAction)
										{
											feedItem.mDescriptor.auditGetValue(369, feedItem.mHasCalled.exists(369), feedItem.mFields.exists(369));
											PartnerAppUiNavigateAction action1 = (PartnerAppUiNavigateAction) (UiAction) feedItem.mFields.get(369);
											objectType = ObjectType.FEED_ITEM;
											action1.mDescriptor.auditGetValue(1697, action1.mHasCalled.exists(1697), action1.mFields.exists(1697));
											objectId = (Id) action1.mFields.get(1697);
											imageType = ImageType.PARTNER_SOURCE_LOGO;
										}
									}
								}
							}
						}
					}
				}
			}
		}
		else
		{
			return null;
		}

		// forTSE is true only for ids found in field 458 or 482.
		return MdoUtil.buildImageUrlFromId(baseUrl, objectId, objectType, MdoUtil.getImageUrlTypeFromImageType(imageType), width, height, forTSE);
	}

	/**
	 * forMix is null-tolerant and reaches only the legacy builder. Each assertion below reports
	 * one bad argument, and the combined check further down still returns null for it.
	 */
	public static String buildImageUrlFromId (String baseUrl, Id id, ObjectType objectType, ImageUrlType imageType, int width, int height, Object forMix)
	{
		boolean isTheSeminalImage = forMix == null ? false : Runtime.toBool(forMix);
		if (width <= 0)
		{
			Asserts.INTERNAL_fail(false, false, "width > 0", "MdoUtil - got zero width while building image url", new DynamicObject(new String[] {"className", "fileName", "methodName"}, new Object[] {"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "buildImageUrlFromId"}, new String[] {"lineNumber"}, new double[] {3219.0}));
		}

		if (height <= 0)
		{
			Asserts.INTERNAL_fail(false, false, "height > 0", "MdoUtil - got zero height while building image url", new DynamicObject(new String[] {"className", "fileName", "methodName"}, new Object[] {"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "buildImageUrlFromId"}, new String[] {"lineNumber"}, new double[] {3220.0}));
		}

		if (id == null)
		{
			Asserts.INTERNAL_fail(false, false, "id != null", "MdoUtil - got null id while building image url", new DynamicObject(new String[] {"className", "fileName", "methodName"}, new Object[] {"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "buildImageUrlFromId"}, new String[] {"lineNumber"}, new double[] {3221.0}));
		}

		if (objectType == null)
		{
			Asserts.INTERNAL_fail(false, false, "objectType != null", "MdoUtil - got wrong object type while building image url", new DynamicObject(new String[] {"className", "fileName", "methodName"}, new Object[] {"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "buildImageUrlFromId"}, new String[] {"lineNumber"}, new double[] {3222.0}));
		}

		// Android app URLs need neither baseUrl nor imageType, so this return comes before those
		// checks. The id's string form is used as the package name.
		if (objectType == ObjectType.ANDROID_APP)
		{
			return MdoUtil.buildAndroidAppImageUrl(id.toString(), width, height);
		}

		if (imageType == null)
		{
			Asserts.INTERNAL_fail(false, false, "imageType != null", "MdoUtil - got null image type while building image url", new DynamicObject(new String[] {"className", "fileName", "methodName"}, new Object[] {"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "buildImageUrlFromId"}, new String[] {"lineNumber"}, new double[] {3230.0}));
		}

		// Whatever the assertions above do, any of these invalid inputs ends here with null.
		if (baseUrl == null || Runtime.valEq(baseUrl, "") || width <= 0 || height <= 0 || id == null || objectType == null || imageType == null)
		{
			return null;
		}
		else if (RuntimeValues.getBool(RuntimeValueEnum.USE_LEGACY_IMAGE_URL, null, null) && objectType != ObjectType.TEAM)
		{
			return MdoUtil.buildImageUrlFromIdForDIGv1(baseUrl, id, objectType, imageType, width, height, isTheSeminalImage);
		}
		else
		{
			return MdoUtil.buildImageUrlFromIdForDIGv2(baseUrl, id, objectType, imageType, width, height, null);
		}
	}

	
	
	/**
	* Given an image url template that needs the image type, size, and dir for computing the actual image
	* url return the URL constructed. Used in applying DIG v1 recipe for building image urls.
	*/
	public static   java.lang.String buildImageUrlFromIdForDIGv1 (java.lang.String baseImageUrl, com.torvatro.core.trio.Id id, com.torvatro.shared.util.ObjectType objectType, com.torvatro.shared.util.ImageUrlType imageUrlType, int width, int height, java.lang.Object usePng)
	{
		
		java.lang.String resultUrl = baseImageUrl;
		
		// A null usePng means JPEG, the same as false.
		boolean hasUsePng = ( !( ( haxe.lang.Runtime.eq(usePng, (null)) ) ) );
		
		boolean isPNG = ( ( hasUsePng ) ? ( haxe.lang.Runtime.toBool(usePng) ) : ( false ) );
		
		// The URL keeps the id stripped once; the sub-directories come from the id stripped twice.
		java.lang.String strId = com.torvatro.shared.util.MdoUtil.stripPrefixFromId(id);
		java.lang.String strippedId = com.torvatro.shared.util.MdoUtil.stripPrefixFromId(strId);
		
		
		java.lang.String subDir = null;
		{
			// The two directory levels come from a 6-character key. A shorter id is left-padded
			// with zeros and a longer one keeps its last 6 characters. For example, "1234" gives
			// "001234" and so "001/234", while "12345678" gives "345678" and so "345/678".
			int desiredLength = 6;
			int currentLength = strippedId.length();
			if ( currentLength < desiredLength )
			{
				int i = ( desiredLength - currentLength );
				java.lang.String s = "";
				while ( ( ( ( i > 0 ) ) ) )
				{
					i--;
					{
						s = ( s + "0" );
					}
				}
				
				subDir = ( s + strippedId );
			}
			else
			{
				if ( currentLength > desiredLength )
				{
					subDir = haxe.lang.StringExt.substr(strippedId, ( currentLength - desiredLength ), desiredLength);
				}
				else
				{
					subDir = strippedId;
				}
			}
			
		}
		
		// This cannot fire as long as the padding and truncation above stay in step with
		// desiredLength and the two 3-character substrings below.
		if ( subDir.length() != 6 )
		{
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "subDir.length == 6", "MdoUtil - Should have a 6-digit string now", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "buildImageUrlFromIdForDIGv1"}, new java.lang.String[]{"lineNumber"}, new double[]{3312}));
		}
		
		java.lang.String s = "";
		// Only checks the last character, so a base that already ends in "/" is not given a second
		// one.
		java.lang.String s1 = haxe.lang.Runtime.toString(( s + haxe.lang.StringExt.charAt(baseImageUrl, ( baseImageUrl.length() - 1 ))));
		if ( ! (haxe.lang.Runtime.valEq(s1, "/")) )
		{
			resultUrl = ( baseImageUrl + "/" );
		}
		
		// The path segment comes from the enum's string form, so renaming an ObjectType or
		// ImageUrlType constant changes every URL built here.
		resultUrl = ( resultUrl + com.torvatro.core.util.StringExtensions.toCamelCase(haxe.root.Std.string(objectType).toLowerCase()) );
		// The result is base/type/aaa/bbb/strId/imageType_WxH, where aaa and bbb are the two
		// halves of subDir. For example, a 300x200 request ends in "_300x200" before the
		// extension.
		resultUrl = ( resultUrl + "/" + haxe.lang.StringExt.substr(subDir, 0, 3) + "/" + haxe.lang.StringExt.substr(subDir, 3, 3) + "/" + strId + "/" + com.torvatro.core.util.StringExtensions.toCamelCase(haxe.root.Std.string(imageUrlType).toLowerCase()) + "_" + width + "x" + height );
		
		if ( isPNG )
		{
			resultUrl = ( resultUrl + ".png" );
		}
		else
		{
			resultUrl = ( resultUrl + ".jpg" );
		}
		
		return resultUrl;
	}
	
	
	/**
	* Given an image url template that needs the image type, size, and dir for computing the actual image
	* url return the URL constructed. Used in applying DIG v2 recipe for building image urls.
	*/
	public static   java.lang.String buildImageUrlFromIdForDIGv2 (java.lang.String baseImageUrl, com.torvatro.core.trio.Id id, com.torvatro.shared.util.ObjectType objectType, com.torvatro.shared.util.ImageUrlType imageUrlType, int width, int height, java.lang.Object usePng)
	{
		
		// This is computed before the checks below. Both comparisons are by reference, so a null
		// objectType only makes isEpisode false.
		boolean isEpisode = ( ( ( objectType == com.torvatro.shared.util.ObjectType.CONTENT ) || ( objectType == com.torvatro.shared.util.ObjectType.CONTENT_SPORTS ) ) );
		
		if ( ( width <= 0 ) )
		{
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "width > 0", "MdoUtil - got zero width while building image url", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "buildImageUrlFromIdForDIGv2"}, new java.lang.String[]{"lineNumber"}, new double[]{3357}));
		}
		
		if ( ( height <= 0 ) )
		{
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "height > 0", "MdoUtil - got zero height while building image url", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "buildImageUrlFromIdForDIGv2"}, new java.lang.String[]{"lineNumber"}, new double[]{3358}));
		}
		
		if ( id == null )
		{
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "id != null", "MdoUtil - got null id while building image url", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "buildImageUrlFromIdForDIGv2"}, new java.lang.String[]{"lineNumber"}, new double[]{3359}));
		}
		
		if ( objectType == null )
		{
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "objectType != null", "MdoUtil - got wrong object type while building image url", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "buildImageUrlFromIdForDIGv2"}, new java.lang.String[]{"lineNumber"}, new double[]{3360}));
		}
		
		java.lang.String s = "";
		java.lang.String s1 = haxe.lang.Runtime.toString(( s + haxe.lang.StringExt.charAt(baseImageUrl, ( baseImageUrl.length() - 1 ))));
		java.lang.String resultUrl = ( ( ( haxe.lang.Runtime.valEq(s1, "/") ) ) ? ( baseImageUrl ) : ( ( baseImageUrl + "/" ) ) );
		
		// For episode content, every image type except MOVIE_POSTER is replaced by EPISODE_BANNER,
		// whatever the caller asked for.
		if ( isEpisode && imageUrlType != com.torvatro.shared.util.ImageUrlType.MOVIE_POSTER )
		{
			imageUrlType = com.torvatro.shared.util.ImageUrlType.EPISODE_BANNER;
		}
		
		java.lang.String imageTypePart = com.torvatro.core.util.StringExtensions.toCamelCase(haxe.root.Std.string(imageUrlType).toLowerCase());
		
		// Unlike v1, this path holds the whole id string, with no prefix stripping and no
		// directory split.
		resultUrl = ( ( resultUrl + "images/" + id.toString() + "/" + imageTypePart + "_" + width + "x" + height ) );
		// Only CONTENT, CONTENT_SPORTS and TEAM get a fallback query; other types produce a URL
		// with no query string.
		if ( objectType == com.torvatro.shared.util.ObjectType.CONTENT )
		{
			resultUrl = ( resultUrl + "?fallbackPolicy=episodeToSeries" );
		}
		else
		{
			if ( objectType == com.torvatro.shared.util.ObjectType.CONTENT_SPORTS )
			{
				resultUrl = ( resultUrl + "?fallbackPolicy=sportsEpisodeToSeries" );
			}
			else
			{
				if ( objectType == com.torvatro.shared.util.ObjectType.TEAM )
				{
					resultUrl = ( resultUrl + "?fallbackPolicy=teamToLeague" );
				}
			}
		}
		
		return resultUrl;
	}
	
	
	/**
	* Takes a vector of credits (which represent associated people), a vector of roles and a vector of
	* modifiers; returns a comma separated list of the names of the credits whose role is one of the roles,
	* with parentheses around runs of OPTIONAL values and a leading "-" on NOT values.
	*/
	public static   java.lang.String buildThemeOpModifiedCreditListString (haxe.root.Array<com.torvatro.core.trio.Credit> credits, haxe.root.Array<com.torvatro.core.trio.Role> roles, haxe.root.Array<com.torvatro.core.trio.ThemeOp> modifiers)
	{
		{
			if ( credits == null )
			{
				com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "credits != null", "Credits is undefined", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "buildThemeOpModifiedCreditListString"}, new java.lang.String[]{"lineNumber"}, new double[]{1459}));
			}
			
			if ( modifiers == null )
			{
				com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "modifiers != null", "Modifiers is undefined", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "buildThemeOpModifiedCreditListString"}, new java.lang.String[]{"lineNumber"}, new double[]{1460}));
			}
			
			if ( roles == null )
			{
				com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "roles != null", "Roles is undefined", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "buildThemeOpModifiedCreditListString"}, new java.lang.String[]{"lineNumber"}, new double[]{1461}));
			}
			
			if ( !( ( credits.length == modifiers.length ) ) )
			{
				com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "credits.length == modifiers.length", "Length of modifiers and credits don't match", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "buildThemeOpModifiedCreditListString"}, new java.lang.String[]{"lineNumber"}, new double[]{1462}));
			}
			
		}
		
		java.lang.String buf = "";
		
		// Starting at REQUIRED means a leading REQUIRED value adds no marker, while a leading
		// OPTIONAL value opens a "(".
		com.torvatro.core.trio.ThemeOp currentThemeOp = com.torvatro.core.trio.ThemeOp.REQUIRED;
		
		// Null, empty or mismatched inputs, and a null or empty roles list, all give "".
		if ( ( (  ( credits != null )  && credits.length > 0  )  && (  ( modifiers != null )  && ( credits.length == modifiers.length )  )  ) )
		{
			if ( ( roles != null && roles.length > 0 ) )
			{
				{
					int nextIndex = 0;
					while ( ( ( nextIndex < credits.length ) ) )
					{
						// i indexes both credits and modifiers, so the two arrays must stay
						// parallel.
						int i = nextIndex++;
						com.torvatro.core.trio.Credit credit = ((com.torvatro.core.trio.Credit)(credits.__get(i)) );
						{
							boolean foundRole = false;
							{
								int nextRoleIndex = 0;
								while ( ( ( ( nextRoleIndex < roles.length ) ) && !( foundRole ) ) )
								{
									int iRole = nextRoleIndex++;
									// The role is read straight from the field map, without
									// recording the access.
									java.lang.Object roleField = credit.mFields.get(338);
									com.torvatro.core.trio.Role creditRole = ( ( roleField == null ) ? null : ((com.torvatro.core.trio.Role) (roleField)) );
									foundRole = ( ((com.torvatro.core.trio.Role)(roles.__get(iRole)) ) == creditRole );
								}
								
							}
							
							if ( foundRole )
							{
								// buf.length() is checked as well as i because unmatched credits
								// are skipped, so the first name written may not be at index 0.
								if ( ( (  ( i > 0 )  && buf.length() > 0 )  ) )
								{
									// Leaving an OPTIONAL run closes its parenthesis before the
									// separator.
									if ( ( currentThemeOp != modifiers.__get(i) ) && currentThemeOp == com.torvatro.core.trio.ThemeOp.OPTIONAL )
									{
										buf = ( buf + "), " );
									}
									else
									{
										buf = ( buf + ", " );
									}
									
								}
								
								// currentThemeOp changes only for credits whose role matched, so
								// skipped credits never open or close a run.
								if ( ( currentThemeOp != modifiers.__get(i) ) )
								{
									if ( ( ( currentThemeOp != com.torvatro.core.trio.ThemeOp.OPTIONAL ) && modifiers.__get(i) == com.torvatro.core.trio.ThemeOp.OPTIONAL ) )
									{
										buf = ( buf + "(" );
									}
									
									currentThemeOp = modifiers.__get(i);
								}
								
								java.lang.String name = ( "" + com.torvatro.shared.util.MdoUtil.getName(credit, null) );
								
								// An empty name falls back to field 332 of the credit when that field is set.
								boolean isEmptyName = haxe.lang.Runtime.valEq(name, "");
								boolean hasFallbackName = false;
								if ( isEmptyName )
								{
									// The access to field 332 is recorded even when the field
									// turns out to be absent.
									credit.mHasCalled.set(332, java.lang.Boolean.valueOf(true));
									hasFallbackName = ( credit.mFields.get(332) != null );
								}
								
								if ( isEmptyName && hasFallbackName )
								{
									credit.mDescriptor.auditGetValue(332, credit.mHasCalled.exists(332), credit.mFields.exists(332));
									name = ( name + haxe.lang.Runtime.toString(credit.mFields.get(332)) );
								}
								
								if ( ( currentThemeOp == com.torvatro.core.trio.ThemeOp.NOT ) )
								{
									name = ( "-" + name );
								}
								
								buf = ( buf + name );
							}
							
						}
						
					}
					
				}
				
				// Closes a run of OPTIONAL values that lasts to the last matched credit.
				if ( com.torvatro.core.trio.ThemeOp.OPTIONAL == currentThemeOp )
				{
					buf = ( buf + ")" );
				}
				
			}
			
		}
		
		return buf;
	}
	
	
	/**
	* Takes a vector of strings and a vector of modifiers and returns a comma separated list of the strings,
	* with parentheses around runs of OPTIONAL values and a leading "-" on NOT values.
	* If all values are optional, then you just get "(first, second, ...)".
	*/
	public static   java.lang.String buildThemeOpModifiedString (haxe.root.Array<java.lang.String> input, haxe.root.Array<com.torvatro.core.trio.ThemeOp> modifiers)
	{
		{
			if ( input == null )
			{
				com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "input != null", "Input string vector is undefined", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "buildThemeOpModifiedString"}, new java.lang.String[]{"lineNumber"}, new double[]{1387}));
			}
			
			if ( modifiers == null )
			{
				com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "modifiers != null", "Modifiers is undefined", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "buildThemeOpModifiedString"}, new java.lang.String[]{"lineNumber"}, new double[]{1388}));
			}
			
			if ( !( ( input.length == modifiers.length ) ) )
			{
				com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "input.length == modifiers.length", "Length of modifiers and strings don't match", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "buildThemeOpModifiedString"}, new java.lang.String[]{"lineNumber"}, new double[]{1389}));
			}
			
		}
		
		// For example, values a, b and c with modifiers REQUIRED, OPTIONAL, OPTIONAL give "a, (b,
		// c)". OPTIONAL, REQUIRED gives "(a), b", and NOT, OPTIONAL gives "-a, (b)".
		java.lang.String buf = "";
		
		com.torvatro.core.trio.ThemeOp currentThemeOp = com.torvatro.core.trio.ThemeOp.REQUIRED;
		
		// Null, empty or mismatched inputs give "".
		if ( ( (  ( input != null )  && input.length > 0  )  && (  ( modifiers != null )  && ( input.length == modifiers.length )  )  ) )
		{
			{
				int nextIndex = 0;
				while ( ( ( nextIndex < input.length ) ) )
				{
					int i = nextIndex++;
					if ( ( i > 0 ) )
					{
						// When the previous value was OPTIONAL and this one is not, ")" is written
						// ahead of the comma.
						if ( ( currentThemeOp != modifiers.__get(i) ) && currentThemeOp == com.torvatro.core.trio.ThemeOp.OPTIONAL )
						{
							buf = ( buf + "), " );
						}
						else
						{
							buf = ( buf + ", " );
						}
						
					}
					
					if ( ( currentThemeOp != modifiers.__get(i) ) )
					{
						if ( ( ( currentThemeOp != com.torvatro.core.trio.ThemeOp.OPTIONAL ) && modifiers.__get(i) == com.torvatro.core.trio.ThemeOp.OPTIONAL ) )
						{
							buf = ( buf + "(" );
						}
						
						currentThemeOp = modifiers.__get(i);
					}
					
					if ( ( currentThemeOp == com.torvatro.core.trio.ThemeOp.NOT ) )
					{
						buf = ( buf + "-" );
					}
					
					buf = ( buf + ((java.lang.String) (input.__get(i)) ) );
				}
				
			}
			
			// Without this, an input that ends in OPTIONAL values would leave its "(" unclosed.
			if ( com.torvatro.core.trio.ThemeOp.OPTIONAL == currentThemeOp )
			{
				buf = ( buf + ")" );
			}
			
		}
		
		return buf;
	}
	
	
	/**
	* Pulls all the images out of the first Category of the collection and chooses the best match using findBestImageUrl()
	*/
	public static   java.lang.String categoryImageUrlFromCollection (com.torvatro.core.trio.ICollectionFields collection, int width, int height)
	{
		{
			if ( ( collection != null ) )
			{
				// Only the first category is consulted; the method returns null when there is none
				// or when it is null.
				if ( (  ( ( collection.get_category().length > 0 ) )  && ( collection.get_category().__get(0) != null )  ) )
				{
					com.torvatro.core.trio.Category category = ((com.torvatro.core.trio.Category) (collection.get_category().__get(0)) );
					category.mDescriptor.auditGetValue(247, category.mHasCalled.exists(247), category.mFields.exists(247));
					if ( ((haxe.root.Array) (category.mFields.get(247)) ).length > 0 )
					{
						category.mDescriptor.auditGetValue(247, category.mHasCalled.exists(247), category.mFields.exists(247));
						haxe.root.Array<com.torvatro.shared.util.ImageInfo> imageArr = com.torvatro.shared.util.MdoUtil.getImageInfosFromImages(((haxe.root.Array) (category.mFields.get(247)) ));
						// The dynamic call passes each argument as a number/object pair. Width and
						// height ride in the numeric slot with an undefined object, and the fourth
						// argument is null.
						return         haxe.lang.Runtime.toString(         com.torvatro.shared.util.MdoUtil.gFindBestImageUrl.__hx_invoke4_o(        0.0,imageArr,        width,haxe.lang.Runtime.undefined,        height,haxe.lang.Runtime.undefined,        0.0,null)        ) ;
					}
					
				}
				
			}
			
		}
		
		return null;
	}
	
	
	static public  com.torvatro.core.trio.ChannelIdentifier channelIdentifierFromChannel( com.torvatro.core.trio.Channel in)
	{
		{
			
			com.torvatro.core.trio.ChannelIdentifier identifier = com.torvatro.core.trio.ChannelIdentifier.create();
			
			// The access is marked before the presence check, so absent fields are recorded too.
			// The same pattern repeats for fields 186 to 188.
			in.mHasCalled.set(185, java.lang.Boolean.valueOf(true));
			if (  ( in.mFields.get(185) != null )  )
			{
				in.mDescriptor.auditGetValue(185, in.mHasCalled.exists(185), in.mFields.exists(185));
				com.torvatro.core.trio.ChannelNumber number = ((com.torvatro.core.trio.ChannelNumber) (in.mFields.get(185)) );
				identifier.mDescriptor.auditSetValue(185, number);
				// Only fields that are set on the channel are set on the identifier; absent ones
				// stay unset rather than null.
				identifier.mFields.set(185, number);
			}
			
			in.mHasCalled.set(186, java.lang.Boolean.valueOf(true));
			if (  ( in.mFields.get(186) != null )  )
			{
				in.mDescriptor.auditGetValue(186, in.mHasCalled.exists(186), in.mFields.exists(186));
				java.lang.String value = haxe.lang.Runtime.toString(in.mFields.get(186));
				identifier.mDescriptor.auditSetValue(186, value);
				identifier.mFields.set(186, value);
			}
			
			in.mHasCalled.set(187, java.lang.Boolean.valueOf(true));
			if (  ( in.mFields.get(187) != null )  )
			{
				in.mDescriptor.auditGetValue(187, in.mHasCalled.exists(187), in.mFields.exists(187));
				com.torvatro.core.trio.ChannelSourceType sourceType = ((com.torvatro.core.trio.ChannelSourceType) (in.mFields.get(187)) );
				identifier.mDescriptor.auditSetValue(187, sourceType);
				identifier.mFields.set(187, sourceType);
			}
			
			in.mHasCalled.set(188, java.lang.Boolean.valueOf(true));
			if (  ( in.mFields.get(188) != null )  )
			{
				in.mDescriptor.auditGetValue(188, in.mHasCalled.exists(188), in.mFields.exists(188));
				com.torvatro.core.trio.Id id = ((com.torvatro.core.trio.Id) (in.mFields.get(188)) );
				identifier.mDescriptor.auditSetValue(188, id);
				identifier.mFields.set(188, id);
			}
			
			return identifier;
		}
		
	}

	
	static public  int compareChannelNumbers( com.torvatro.core.trio.ChannelNumber in0,  com.torvatro.core.trio.ChannelNumber in1)
	{
		{
			
			// If either number is null, the result is 0, so they count as equal.
			if (  ( ( (  ( in0 != null )  && ( in1 != null )  )) )  )
			{
				// Majors are compared first; minors matter only when the majors are equal.
				int diff = ( in0.get_major() - in1.get_major() );
				if (  ( ( ( diff != 0 ))  )  )
				{
					return diff;
				}
				
				int minor0 = in0.get_minor();
				int minor1 = in1.get_minor();
				// A minor number of -1 means the channel number has no minor part.
				boolean hasMinor0 = ( minor0 != -1 );
				boolean hasMinor1 = ( minor1 != -1 );
				
				// When exactly one side has a minor, that side sorts after the other, so 5 comes
				// before 5-1. When neither has one, the result is 0.
				if (  ( ( (  ( hasMinor0 )  && hasMinor1 )) )  )
				{
					return ( minor0 - minor1 );
				}
				
				if ( hasMinor0 )
				{
					return 1;
				}
				
				if ( hasMinor1 )
				{
					return (0 - 1);
				}
				
			}
			
			return 0;
		}
		
	}

	
	static public  int compareChannels( com.torvatro.core.trio.Channel in0,  com.torvatro.core.trio.Channel in1)
	{
		{
			
			if (  ( ( (  ( in0 != null )  && ( in1 != null )  )) )  )
			{
				// Fields are read directly here, without marking them as accessed or auditing
				// them.
				java.lang.Object sourceTypeValue0 = in0.mFields.get(187);
				com.torvatro.core.trio.ChannelSourceType sourceType0 = ( ( sourceTypeValue0 == null ) ? null : ((com.torvatro.core.trio.ChannelSourceType) (sourceTypeValue0)) );
				java.lang.Object sourceTypeValue1 = in1.mFields.get(187);
				com.torvatro.core.trio.ChannelSourceType sourceType1 = ( ( sourceTypeValue1 == null ) ? null : ((com.torvatro.core.trio.ChannelSourceType) (sourceTypeValue1)) );
				
				if (  ( ( (  ( sourceType0 != null )  && ( sourceType1 != null )  )) )  )
				{
					int delta = haxe.root.Type.enumIndex(sourceType0);
					// Source types are ordered by their enum number from gNumbers, not by
					// declaration order.
					int delta0 = ((int) (( com.torvatro.core.trio.TrioHelpers.enumNumberFromIndex(delta, com.torvatro.core.trio.ChannelSourceTypeUtils.gNumbers) )) );
					delta = haxe.root.Type.enumIndex(sourceType1);
					int delta1 = ((int) (( com.torvatro.core.trio.TrioHelpers.enumNumberFromIndex(delta, com.torvatro.core.trio.ChannelSourceTypeUtils.gNumbers) )) );
					if (  ( ( (delta0 != delta1) )  )  )
					{
						return ((int) (( ( delta0 - delta1 ) )) );
					}
					
					java.lang.Object restrictedValue0 = in0.mFields.get(169);
					boolean restricted0 = haxe.lang.Runtime.toBool(( restrictedValue0 != null ) ? restrictedValue0 : false);
					java.lang.Object restrictedValue1 = in1.mFields.get(169);
					boolean restricted1 = haxe.lang.Runtime.toBool(( restrictedValue1 != null ) ? restrictedValue1 : false);
					
					// A restricted channel (field 169, where absent means false) sorts before an
					// unrestricted one of the same source type.
					if (  ( ( (  ( restricted0 )  && !( restricted1 )  )) )  )
					{
						return (0 - 1);
					}
					
					if (  ( ( (  ( !( restricted0 )  )  && restricted1 )) )  )
					{
						return 1;
					}
					
					java.lang.Object numberValue0 = in0.mFields.get(185);
					com.torvatro.core.trio.ChannelNumber number0 = ( ( numberValue0 != null ) ? ((com.torvatro.core.trio.ChannelNumber) (numberValue0)) : null );
					java.lang.Object numberValue1 = in1.mFields.get(185);
					com.torvatro.core.trio.ChannelNumber number1 = ( ( numberValue1 != null ) ? ((com.torvatro.core.trio.ChannelNumber) (numberValue1)) : null );
					
					{
						
						// Channel number is the last key, and a missing number on either side
						// compares as equal.
						return com.torvatro.shared.util.MdoUtil.compareChannelNumbers((number0), (number1));
					}
					
				}
				
				// If either source type is missing, the channels compare equal even when their
				// numbers differ.
				return 0;
			}
			
			// Null channels sort after non-null ones.
			return ( ( ( in0 == null ) ? 1 : 0 ) - ( ( in1 == null ) ? 1 : 0 ) );
		}
		
	}

	
	static public  boolean compareIds( com.torvatro.core.trio.Id in0,  com.torvatro.core.trio.Id in1)
	{
		{
			
			// Two nulls are equal. When in0 is non-null, isEqual decides, including for a null
			// in1.
			return ( ( in0 != null ) ? in0.isEqual(in1) : ( in1 == null ) );
		}
		
	}

	
	/**
	 * Comparator for offers paired with their partners: negative puts A first. Keys in order are
	 * MSO priority, purchase type rank, quality and price, sort key, name, offer id. When
	 * preferMsoData is set and both partners exist, quality and price move to just before offer
	 * id.
	 */
	public static int compareOffers( Offer offerA,  PartnerInfo partnerA,  Offer offerB,  PartnerInfo partnerB,  boolean preferMsoData)
	{
		// sort by MSO priority, highest first
		int a_prio = 0;
		if ((partnerA != null))
		{
			partnerA.mDescriptor.auditGetValue(1725, partnerA.mHasCalled.exists(1725), partnerA.mFields.exists(1725));
			Array<PartnerInfoMsoData> msoDataA = ((Array<PartnerInfoMsoData>) (partnerA.mFields.get(1725)) );
			if (( (msoDataA != null) && (msoDataA.length > 0) ))
			{
				PartnerInfoMsoData md = msoDataA.__get(0);
				md.mHasCalled.set(691, true);
				if ((md.mFields.get(691) != null))
				{
					md.mDescriptor.auditGetValue(691, md.mHasCalled.exists(691), md.mFields.exists(691));
					a_prio = Runtime.toInt(md.mFields.get(691));
				}
				
			}
			
		}
		
		int b_prio = 0;
		if ((partnerB != null))
		{
			partnerB.mDescriptor.auditGetValue(1725, partnerB.mHasCalled.exists(1725), partnerB.mFields.exists(1725));
			Array<PartnerInfoMsoData> msoDataB = ((Array<PartnerInfoMsoData>) (partnerB.mFields.get(1725)) );
			if (( (msoDataB != null) && (msoDataB.length > 0) ))
			{
				PartnerInfoMsoData md1 = msoDataB.__get(0);
				md1.mHasCalled.set(691, true);
				if ((md1.mFields.get(691) != null))
				{
					md1.mDescriptor.auditGetValue(691, md1.mHasCalled.exists(691), md1.mFields.exists(691));
					b_prio = Runtime.toInt(md1.mFields.get(691));
				}
				
			}
			
		}
		
		// Higher priority sorts first. A partner with no MSO data or no priority counts as 0, so
		// negative priorities sort after it.
		if ((a_prio > b_prio))
		{
			return -1;
		}
		
		 else if ((a_prio < b_prio))
		{
			return 1;
		}
		
		// sort by purchase type
		int a_rank = MdoUtil.findPurchaseTypePriority(offerA);
		int b_rank = MdoUtil.findPurchaseTypePriority(offerB);
		// Lower purchase type rank sorts first, the reverse of the priority direction above.
		if ((a_rank < b_rank))
		{
			return -1;
		}
		
		 else if ((a_rank > b_rank))
		{
			return 1;
		}
		
		
		// Quality and price run here unless preferMsoData is set and both partners exist. With
		// preferMsoData and a null partner they run here and again below, which only repeats a
		// zero result.
		if ((( !( preferMsoData ) ) || (((( (partnerA == null) ) || (( (partnerB == null) )) )))))
		{
			int cmp = MdoUtil.sortByQualityPrice(offerA, offerB, a_rank, b_rank);
			if ((cmp != 0))
			{
				return cmp;
			}
			
		}
		
		
		// sort by msoSortKey; a missing key (-2) falls back to the order in the MSO data
		int a_order = Integer.MAX_VALUE;
		// A null partner keeps MAX_VALUE and ties with any other partner that lacks both a sort
		// key and an MSO order.
		if ((partnerA != null))
		{
			Object sortKeyA = partnerA.mFields.get(58);
			// A missing sort key becomes -2, so an explicit -2 also takes the fallback to the MSO
			// data order.
			int inta = Runtime.toInt(( (sortKeyA == null) ) ? Integer.valueOf(-2) : sortKeyA);
			if ((inta == -2))
			{
				partnerA.mDescriptor.auditGetValue(1725, partnerA.mHasCalled.exists(1725), partnerA.mFields.exists(1725));
				boolean hasMsoDataA = (partnerA.mFields.get(1725) != null);
				if (hasMsoDataA)
				{
					partnerA.mDescriptor.auditGetValue(1725, partnerA.mHasCalled.exists(1725), partnerA.mFields.exists(1725));
					hasMsoDataA = (((Array<PartnerInfoMsoData>) (partnerA.mFields.get(1725))).length > 0);
				}
				
				if (hasMsoDataA)
				{
					partnerA.mDescriptor.auditGetValue(1725, partnerA.mHasCalled.exists(1725), partnerA.mFields.exists(1725));
					// Only the first MSO data entry counts. A missing order there gives MAX_VALUE,
					// which sorts after every partner that has one.
					Object o1 = ((Array<PartnerInfoMsoData>) (partnerA.mFields.get(1725))).__get(0).mFields.get(1742);
					inta = Runtime.toInt(( (o1 == null) ) ? Integer.valueOf(Integer.MAX_VALUE) : o1);
				}
				
				 else 
				{
					inta = Integer.MAX_VALUE;
				}
				
			}
			
			a_order = inta;
		}
		
		int b_order = Integer.MAX_VALUE;
		if ((partnerB != null))
		{
			Object sortKeyB = partnerB.mFields.get(58);
			int intb = Runtime.toInt(( (sortKeyB == null) ) ? Integer.valueOf(-2) : sortKeyB);
			if ((intb == -2))
			{
				partnerB.mDescriptor.auditGetValue(1725, partnerB.mHasCalled.exists(1725), partnerB.mFields.exists(1725));
				boolean hasMsoDataB = (partnerB.mFields.get(1725) != null);
				if (hasMsoDataB)
				{
					partnerB.mDescriptor.auditGetValue(1725, partnerB.mHasCalled.exists(1725), partnerB.mFields.exists(1725));
					hasMsoDataB = (((Array<PartnerInfoMsoData>) (partnerB.mFields.get(1725))).length > 0);
				}
				
				if (hasMsoDataB)
				{
					partnerB.mDescriptor.auditGetValue(1725, partnerB.mHasCalled.exists(1725), partnerB.mFields.exists(1725));
					Object o3 = ((Array<PartnerInfoMsoData>) (partnerB.mFields.get(1725))).__get(0).mFields.get(1742);
					intb = Runtime.toInt(( (o3 == null) ) ? Integer.valueOf(Integer.MAX_VALUE) : o3);
				}
				
				 else 
				{
					intb = Integer.MAX_VALUE;
				}
				
			}
			
			b_order = intb;
		}
		
		if ((a_order < b_order))
		{
			return -1;
		}
		
		 else if ((a_order > b_order))
		{
			return 1;
		}
		
		
		// sort by name
		String na = "";
		if ((partnerA != null))
		{
			partnerA.mHasCalled.set(725, true);
			if ((partnerA.mFields.get(725) != null))
			{
				partnerA.mDescriptor.auditGetValue(725, partnerA.mHasCalled.exists(725), partnerA.mFields.exists(725));
				na = Runtime.toString(partnerA.mFields.get(725));
			}
			
		}
		
		String nb = "";
		if ((partnerB != null))
		{
			partnerB.mHasCalled.set(725, true);
			if ((partnerB.mFields.get(725) != null))
			{
				partnerB.mDescriptor.auditGetValue(725, partnerB.mHasCalled.exists(725), partnerB.mFields.exists(725));
				nb = Runtime.toString(partnerB.mFields.get(725));
			}
			
		}
		
		// Names are compared with Utf8.compare here. comparePartners uses String.compareTo.
		int namedif = Utf8.compare(na,nb);
		if ((namedif < 0))
		{
			return -1;
		}
		
		 else if ((namedif > 0))
		{
			return 1;
		}
		
		
		if (preferMsoData)
		{
			int cmp1 = MdoUtil.sortByQualityPrice(offerA, offerB, a_rank, b_rank);
			if ((cmp1 != 0))
			{
				return cmp1;
			}
			
		}
		
		
		// sort by offer id
		Object o4 = offerA.mFields.get(135);
		Id id1 = new Id(Runtime.toString(""));
		String aid = Std.string(( (o4 != null) ) ? ((Id) (o4)) : id1 );
		Object o5 = offerB.mFields.get(135);
		Id id2 = new Id(Runtime.toString(""));
		String bid = Std.string(( (o5 != null) ) ? ((Id) (o5)) : id2 );
		if ((aid.compareTo(bid) < 0))
		{
			return -1;
		}
		
		 else if ((aid.compareTo(bid) > 0))
		{
			return 1;
		}
		
		
		// this should never happen.
		Asserts.INTERNAL_fail(true, false, "false", "Equivalent offers and partners in MdoUtil.compareOffers means sort is unstable", new DynamicObject(new String [] {"className", "fileName", "methodName"}, new Object [] {"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "compareOffers"}, new String [] {"lineNumber"}, new double [] {((double) (2013) )}));
		return 0;
	}
	
	
	/**
	* Orders partners by the order in their MSO data, then by name.
	**/
	public static int comparePartners( PartnerInfo partnerA,  PartnerInfo partnerB)
	{
		// Both partners are required. A null reports a failure and returns 0, so the pair counts
		// as equal.
		if ((( ! ((( (partnerA != null) ) && (( (partnerB != null) ))) )) ))
		{
			Asserts.INTERNAL_fail(true, false, "false", "invalid partner type to sort", new DynamicObject(new String [] {"className", "fileName", "methodName"}, new Object [] {"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "comparePartners"}, new String [] {"lineNumber"}, new double [] {((double) (1664) )}));
			return 0;
		}
		
		// A missing MSO data list, an empty list, or a missing order in the first entry leaves
		// MAX_VALUE, so such partners sort last. Unlike compareOffers, the msoSortKey field is not
		// consulted.
		int a_order = Integer.MAX_VALUE;
		int b_order = Integer.MAX_VALUE;
		partnerA.mDescriptor.auditGetValue(1725, partnerA.mHasCalled.exists(1725), partnerA.mFields.exists(1725));
		boolean noMsoDataA = (partnerA.mFields.get(1725) == null);
		if (!noMsoDataA)
		{
			partnerA.mDescriptor.auditGetValue(1725, partnerA.mHasCalled.exists(1725), partnerA.mFields.exists(1725));
			noMsoDataA = (((Array<PartnerInfoMsoData>) (partnerA.mFields.get(1725))).length < 1);
		}
		
		if (!noMsoDataA)
		{
			partnerA.mDescriptor.auditGetValue(1725, partnerA.mHasCalled.exists(1725), partnerA.mFields.exists(1725));
			PartnerInfoMsoData msoData = ((Array<PartnerInfoMsoData>) (partnerA.mFields.get(1725))).__get(0);
			msoData.mHasCalled.set(1742, true);
			if ((msoData.mFields.get(1742) != null))
			{
				msoData.mDescriptor.auditGetValue(1742, msoData.mHasCalled.exists(1742), msoData.mFields.exists(1742));
				a_order = Runtime.toInt(msoData.mFields.get(1742));
			}
			
		}
		
		partnerB.mDescriptor.auditGetValue(1725, partnerB.mHasCalled.exists(1725), partnerB.mFields.exists(1725));
		boolean noMsoDataB = (partnerB.mFields.get(1725) == null);
		if (!noMsoDataB)
		{
			partnerB.mDescriptor.auditGetValue(1725, partnerB.mHasCalled.exists(1725), partnerB.mFields.exists(1725));
			noMsoDataB = (((Array<PartnerInfoMsoData>) (partnerB.mFields.get(1725))).length < 1);
		}
		
		if (!noMsoDataB)
		{
			partnerB.mDescriptor.auditGetValue(1725, partnerB.mHasCalled.exists(1725), partnerB.mFields.exists(1725));
			PartnerInfoMsoData msoData1 = ((Array<PartnerInfoMsoData>) (partnerB.mFields.get(1725))).__get(0);
			msoData1.mHasCalled.set(1742, true);
			if ((msoData1.mFields.get(1742) != null))
			{
				msoData1.mDescriptor.auditGetValue(1742, msoData1.mHasCalled.exists(1742), msoData1.mFields.exists(1742));
				b_order = Runtime.toInt(msoData1.mFields.get(1742));
			}
			
		}
		
		
		if ((a_order < b_order))
		{
			return -1;
		}
		
		 else if ((a_order > b_order))
		{
			return 1;
		}
		
		
		String na = null;
		partnerA.mHasCalled.set(725, true);
		if ((partnerA.mFields.get(725) != null))
		{
			partnerA.mDescriptor.auditGetValue(725, partnerA.mHasCalled.exists(725), partnerA.mFields.exists(725));
			na = Runtime.toString(partnerA.mFields.get(725));
		}
		
		String nb = null;
		partnerB.mHasCalled.set(725, true);
		if ((partnerB.mFields.get(725) != null))
		{
			partnerB.mDescriptor.auditGetValue(725, partnerB.mHasCalled.exists(725), partnerB.mFields.exists(725));
			nb = Runtime.toString(partnerB.mFields.get(725));
		}
		
		// A partner without a name sorts before one with a name. A is checked first, so if both
		// names are missing A sorts first.
		if ((na == null))
		{
			return -1;
		}
		
		 else if ((nb == null))
		{
			return 1;
		}
		
		
		// Plain String.compareTo is used here, not the Utf8.compare used in compareOffers.
		if ((na.compareTo(nb) < 0))
		{
			return -1;
		}
		
		 else if ((na.compareTo(nb) > 0))
		{
			return 1;
		}
		
		return 0;
	}
	
	
	/**
	 * Orders partners by MSO priority, highest first, then by sort key with the MSO data order as
	 * fallback. It does not consider names or offers, and it returns 0 on a tie without reporting
	 * a failure. Null partners are allowed: a null partner counts as priority 0 and order
	 * MAX_VALUE.
	 */
	public static int comparePartnersforOfferDisplay( PartnerInfo partnerA,  PartnerInfo partnerB)
	{
		// sort by MSO priority, highest first
		int a_prio = 0;
		if ((partnerA != null))
		{
			partnerA.mDescriptor.auditGetValue(1725, partnerA.mHasCalled.exists(1725), partnerA.mFields.exists(1725));
			Array<PartnerInfoMsoData> msoDataA = ((Array<PartnerInfoMsoData>) (partnerA.mFields.get(1725)) );
			if (( (msoDataA != null) && (msoDataA.length > 0) ))
			{
				PartnerInfoMsoData md = msoDataA.__get(0);
				md.mHasCalled.set(691, true);
				if ((md.mFields.get(691) != null))
				{
					md.mDescriptor.auditGetValue(691, md.mHasCalled.exists(691), md.mFields.exists(691));
					a_prio = Runtime.toInt(md.mFields.get(691));
				}
				
			}
			
		}
		
		int b_prio = 0;
		if ((partnerB != null))
		{
			partnerB.mDescriptor.auditGetValue(1725, partnerB.mHasCalled.exists(1725), partnerB.mFields.exists(1725));
			Array<PartnerInfoMsoData> msoDataB = ((Array<PartnerInfoMsoData>) (partnerB.mFields.get(1725)) );
			if (( (msoDataB != null) && (msoDataB.length > 0) ))
			{
				PartnerInfoMsoData md1 = msoDataB.__get(0);
				md1.mHasCalled.set(691, true);
				if ((md1.mFields.get(691) != null))
				{
					md1.mDescriptor.auditGetValue(691, md1.mHasCalled.exists(691), md1.mFields.exists(691));
					b_prio = Runtime.toInt(md1.mFields.get(691));
				}
				
			}
			
		}
		
		if ((a_prio > b_prio))
		{
			return -1;
		}
		
		 else if ((a_prio < b_prio))
		{
			return 1;
		}
		
		
		// sort by msoSortKey; a missing key (-2) falls back to the order in the MSO data
		int a_order = Integer.MAX_VALUE;
		if ((partnerA != null))
		{
			Object sortKeyA = partnerA.mFields.get(58);
			int inta = Runtime.toInt(( (sortKeyA == null) ) ? Integer.valueOf(-2) : sortKeyA);
			if ((inta == -2))
			{
				partnerA.mDescriptor.auditGetValue(1725, partnerA.mHasCalled.exists(1725), partnerA.mFields.exists(1725));
				boolean hasMsoDataA = (partnerA.mFields.get(1725) != null);
				if (hasMsoDataA)
				{
					partnerA.mDescriptor.auditGetValue(1725, partnerA.mHasCalled.exists(1725), partnerA.mFields.exists(1725));
					hasMsoDataA = (((Array<PartnerInfoMsoData>) (partnerA.mFields.get(1725))).length > 0);
				}
				
				if (hasMsoDataA)
				{
					partnerA.mDescriptor.auditGetValue(1725, partnerA.mHasCalled.exists(1725), partnerA.mFields.exists(1725));
					Object o1 = ((Array<PartnerInfoMsoData>) (partnerA.mFields.get(1725))).__get(0).mFields.get(1742);
					inta = Runtime.toInt(( (o1 == null) ) ? Integer.valueOf(Integer.MAX_VALUE) : o1);
				}
				
				 else 
				{
					inta = Integer.MAX_VALUE;
				}
				
			}
			
			a_order = inta;
		}
		
		int b_order = Integer.MAX_VALUE;
		if ((partnerB != null))
		{
			Object sortKeyB = partnerB.mFields.get(58);
			int intb = Runtime.toInt(( (sortKeyB == null) ) ? Integer.valueOf(-2) : sortKeyB);
			if ((intb == -2))
			{
				partnerB.mDescriptor.auditGetValue(1725, partnerB.mHasCalled.exists(1725), partnerB.mFields.exists(1725));
				boolean hasMsoDataB = (partnerB.mFields.get(1725) != null);
				if (hasMsoDataB)
				{
					partnerB.mDescriptor.auditGetValue(1725, partnerB.mHasCalled.exists(1725), partnerB.mFields.exists(1725));
					hasMsoDataB = (((Array<PartnerInfoMsoData>) (partnerB.mFields.get(1725))).length > 0);
				}
				
				if (hasMsoDataB)
				{
					partnerB.mDescriptor.auditGetValue(1725, partnerB.mHasCalled.exists(1725), partnerB.mFields.exists(1725));
					Object o3 = ((Array<PartnerInfoMsoData>) (partnerB.mFields.get(1725))).__get(0).mFields.get(1742);
					intb = Runtime.toInt(( (o3 == null) ) ? Integer.valueOf(Integer.MAX_VALUE) : o3);
				}
				
				 else 
				{
					intb = Integer.MAX_VALUE;
				}
				
			}
			
			b_order = intb;
		}
		
		if ((a_order < b_order))
		{
			return -1;
		}
		
		 else if ((a_order > b_order))
		{
			return 1;
		}
		
		
		return 0;
	}
	

// Static helpers for Trio data objects such as subscriptions, content summaries
// and My Shows items.
    public static int compareSubscriptionsByChannel(java.lang.Object a, java.lang.Object b)
    {
        Subscription aSubscription;

        if (a instanceof Subscription)
        {
            aSubscription = (Subscription) a;
        }
        else
        {
            aSubscription = null;
        }

        Subscription bSubscription;

        if (b instanceof Subscription)
        {
            bSubscription = (Subscription) b;
        }
        else
        {
            bSubscription = null;
        }

        // Anything that is not a Subscription compares equal to every other value. The same holds
        // for subscriptions without a season pass source, so such entries keep no defined order.
        if ((aSubscription == null || bSubscription == null))
        {
            return 0;
        }

        // Only season pass sources carry a channel that can be compared.
        SeasonPassSource sourceA = null;
        // The field is marked as read before the presence check, as every optional read in this
        // file does. The audit call that follows sees that mark.
        aSubscription.mHasCalled.set(271, Boolean.valueOf(true));

        if (aSubscription.mFields.get(271) != null)
        {
            aSubscription.mDescriptor.auditGetValue(271, aSubscription.mHasCalled.exists(271), aSubscription.mFields.exists(271));

            if ((IdSetSource) aSubscription.mFields.get(271) instanceof SeasonPassSource)
            {
                aSubscription.mDescriptor.auditGetValue(271, aSubscription.mHasCalled.exists(271), aSubscription.mFields.exists(271));
                sourceA = (SeasonPassSource) aSubscription.mFields.get(271);
            }
        }

        SeasonPassSource sourceB = null;
        bSubscription.mHasCalled.set(271, Boolean.valueOf(true));

        if (bSubscription.mFields.get(271) != null)
        {
            bSubscription.mDescriptor.auditGetValue(271, bSubscription.mHasCalled.exists(271), bSubscription.mFields.exists(271));

            if ((IdSetSource) bSubscription.mFields.get(271) instanceof SeasonPassSource)
            {
                bSubscription.mDescriptor.auditGetValue(271, bSubscription.mHasCalled.exists(271), bSubscription.mFields.exists(271));
                sourceB = (SeasonPassSource) bSubscription.mFields.get(271);
            }
        }

        // Both subscriptions need a season pass source before their channels are compared. The
        // channels may still be null when passed to compareChannels.
        if ((sourceA == null || sourceB == null))
        {
            return 0;
        }

        java.lang.Object channelAValue = sourceA.mFields.get(116);
        Channel channelA = (channelAValue == null) ? null : (Channel) channelAValue;
        java.lang.Object channelBValue = sourceB.mFields.get(116);
        Channel channelB = (channelBValue == null) ? null : (Channel) channelBValue;

        return MdoUtil.compareChannels(channelA, channelB);
    }

    public static ProgramType computeProgramType(CollectionType type, SportEventType sportEventType, java.lang.Object isEpisode)
    {
        // A null episode flag counts as false, so a series without the flag maps to SHOW.
        boolean isEpisodeAsBool = (isEpisode == null) ? false : Runtime.toBool(isEpisode);

        // A sport event type takes precedence over the collection type. A game series, for
        // example, is reported as GAME, not EPISODE.
        if (sportEventType != null)
        {
            switch (sportEventType)
            {
                case GAME:
                {
                    return ProgramType.GAME;
                }

                case MATCH:
                {
                    return ProgramType.MATCH;
                }

                case RACE:
                {
                    return ProgramType.RACE;
                }

                case EVENT:
                {
                    return ProgramType.EVENT;
                }
            }
        }

        if (type != null)
        {
            switch (type)
            {
                case SERIES:
                {
                    return (isEpisodeAsBool) ? ProgramType.EPISODE : ProgramType.SHOW;
                }

                case MOVIE:
                {
                    return ProgramType.MOVIE;
                }

                // SONG falls through to PLAYLIST, so both map to ProgramType.SONG.
                case SONG:
                {
                }
                case PLAYLIST:
                {
                    return ProgramType.SONG;
                }

                case SPECIAL:
                {
                    return ProgramType.SPECIAL;
                }

                case WEB_VIDEO:
                {
                    return ProgramType.WEB_VIDEO;
                }
            }
        }

        // This covers a null collection type and any type not listed above.
        return ProgramType.SHOW;
    }

    public static boolean containsCast(ICollectionFields fields)
    {
        if (fields == null)
        {
            return false;
        }

        // Any credit in one of these on-screen roles counts as cast. A null fields object counts
        // as having none.
        Array credits = MdoUtil.filterCreditsByRole(fields.get_credit(), new Array<Role>(new Role[] {Role.ACTOR, Role.CONTESTANT, Role.JUDGE, Role.VOICE, Role.HOST, Role.NARRATOR, Role.GUEST_STAR, Role.GUEST_ARTIST, Role.MUSICAL_GUEST}), null);

        return (((credits != null) && (credits.length > 0))) ? true : false;
    }

    public static boolean containsCrew(ICollectionFields fields)
    {
        if (fields == null)
        {
            return false;
        }

        // Only writer, director, producer and executive producer credits count as crew.
        Array credits = MdoUtil.filterCreditsByRole(fields.get_credit(), new Array<Role>(new Role[] {Role.WRITER, Role.DIRECTOR, Role.PRODUCER, Role.EXECUTIVE_PRODUCER}), null);

        return (((credits != null) && (credits.length > 0))) ? true : false;
    }

    public static boolean contentItemHasAdult(Array<EpisodeGuide1Content> content)
    {
        if (content == null)
        {
            return false;
        }

        {
            int contentIndex = 0;

            while (contentIndex < content.length)
            {
                EpisodeGuide1Content contentItem = content.__get(contentIndex);
                contentIndex = (contentIndex + 1);
                contentItem.mDescriptor.auditGetValue(1189, contentItem.mHasCalled.exists(1189), contentItem.mFields.exists(1189));

                // Content items without My Shows items are skipped. The search stops at the first
                // item marked IS_ADULT.
                if ((Array) contentItem.mFields.get(1189) == null)
                {
                    continue;
                }
                else
                {
                    contentItem.mDescriptor.auditGetValue(1189, contentItem.mHasCalled.exists(1189), contentItem.mFields.exists(1189));
                    Array msis = (Array) contentItem.mFields.get(1189);

                    {
                        int msiIndex = 0;

                        while (msiIndex < msis.length)
                        {
                            MyShowsItem msi = (MyShowsItem) msis.__get(msiIndex);
                            msiIndex = (msiIndex + 1);

                            if (MdoUtil.msiHasAttribute(msi, MyShowsItemAttribute.IS_ADULT))
                            {
                                return true;
                            }
                        }
                    }
                }
            }
        }

        return false;
    }

    public static void convertRecordingsAndStreamingToStreamingOnlyOnePass(Subscription sub)
    {
        boolean hasSource = false;

        if (sub != null)
        {
            sub.mHasCalled.set(271, Boolean.valueOf(true));
            hasSource = sub.mFields.get(271) != null;
        }

        if (sub != null && hasSource)
        {
            sub.mDescriptor.auditGetValue(271, sub.mHasCalled.exists(271), sub.mFields.exists(271));

            if ((IdSetSource) sub.mFields.get(271) instanceof SeasonPassSource)
            {
                sub.mDescriptor.auditGetValue(271, sub.mHasCalled.exists(271), sub.mFields.exists(271));
                SeasonPassSource source = (SeasonPassSource) sub.mFields.get(271);
                source.mHasCalled.set(1948, Boolean.valueOf(true));
                boolean hasConsumption = source.mFields.get(1948) != null;
                boolean consumesAll = false;

                if (hasConsumption)
                {
                    source.mDescriptor.auditGetValue(1948, source.mHasCalled.exists(1948), source.mFields.exists(1948));
                    ConsumptionSource consumptionRule = (ConsumptionSource) source.mFields.get(1948);
                    consumesAll = ConsumptionSource.ALL == consumptionRule;
                }

                // Only a consumption rule of ALL is rewritten, to ON_DEMAND. Any other rule, a
                // missing rule, or a non season pass source leaves the subscription untouched.
                if (hasConsumption && consumesAll)
                {
                    // The old value is cleared and its read mark dropped before the new value is
                    // set. The field then holds ON_DEMAND alone.
                    source.mDescriptor.clearField(source, 1948);
                    source.mHasCalled.remove(1948);
                    ConsumptionSource onDemand = ConsumptionSource.ON_DEMAND;
                    source.mDescriptor.auditSetValue(1948, onDemand);
                    source.mFields.set(1948, onDemand);

                    // Need to detect and remove channel if set also.
                    source.mHasCalled.set(116, Boolean.valueOf(true));

                    if (source.mFields.get(116) != null)
                    {
                        source.mDescriptor.clearField(source, 116);
                        source.mHasCalled.remove(116);
                    }

                    // These two subscription fields are dropped together with the channel whenever
                    // the rule is rewritten.
                    sub.mDescriptor.clearField(sub, 2087);
                    sub.mHasCalled.remove(2087);
                    sub.mDescriptor.clearField(sub, 2088);
                    sub.mHasCalled.remove(2088);
                }
            }
        }
    }

    public static Collection createCollectionForAvailableContentSummary(AvailableContentSummaryForPerson summary)
    {
        // A null summary gives a null Collection. The id is copied even when it is null, while the
        // collection type is copied only when present.
        Collection col = ((summary != null)) ? Collection.create() : null;

        if (summary != null)
        {
            summary.mDescriptor.auditGetValue(219, summary.mHasCalled.exists(219), summary.mFields.exists(219));
            Id id = (Id) summary.mFields.get(219);

            col.mDescriptor.auditSetValue(219, id);
            col.mFields.set(219, id);
            summary.mHasCalled.set(220, Boolean.valueOf(true));

            if (summary.mFields.get(220) != null)
            {
                summary.mDescriptor.auditGetValue(220, summary.mHasCalled.exists(220), summary.mFields.exists(220));
                CollectionType type = (CollectionType) summary.mFields.get(220);

                col.mDescriptor.auditSetValue(220, type);
                col.mFields.set(220, type);
            }
        }

        return col;
    }

    public static Collection createCollectionForContentSummary(ContentSummaryForPerson summary)
    {
        // A null summary gives a null Collection. The id is copied even when it is null, while the
        // collection type is copied only when present.
        Collection col = ((summary != null)) ? Collection.create() : null;

        if (summary != null)
        {
            summary.mDescriptor.auditGetValue(219, summary.mHasCalled.exists(219), summary.mFields.exists(219));
            Id id = (Id) summary.mFields.get(219);

            col.mDescriptor.auditSetValue(219, id);
            col.mFields.set(219, id);
            summary.mHasCalled.set(220, Boolean.valueOf(true));

            if (summary.mFields.get(220) != null)
            {
                summary.mDescriptor.auditGetValue(220, summary.mHasCalled.exists(220), summary.mFields.exists(220));
                CollectionType type = (CollectionType) summary.mFields.get(220);

                col.mDescriptor.auditSetValue(220, type);
                col.mFields.set(220, type);
            }
        }

        return col;
    }

    public static Content createContentForContentSummary(ContentSummaryForPerson summary)
    {
        // A null summary gives null. The type is copied only when present, while both ids are
        // copied even when null.
        Content content = ((summary != null)) ? Content.create() : null;

        if (summary != null)
        {
            summary.mHasCalled.set(220, Boolean.valueOf(true));

            if (summary.mFields.get(220) != null)
            {
                summary.mDescriptor.auditGetValue(220, summary.mHasCalled.exists(220), summary.mFields.exists(220));
                CollectionType type = (CollectionType) summary.mFields.get(220);

                content.mDescriptor.auditSetValue(220, type);
                content.mFields.set(220, type);
            }

            summary.mDescriptor.auditGetValue(219, summary.mHasCalled.exists(219), summary.mFields.exists(219));
            Id colId = (Id) summary.mFields.get(219);

            content.mDescriptor.auditSetValue(219, colId);
            content.mFields.set(219, colId);
            summary.mDescriptor.auditGetValue(22, summary.mHasCalled.exists(22), summary.mFields.exists(22));
            Id epId = (Id) summary.mFields.get(22);

            content.mDescriptor.auditSetValue(22, epId);
            content.mFields.set(22, epId);
        }

        return content;
    }

    /**
     * The item must not be null. The failed assertion is raised before any field is read.
     */
    public static RecordingFolderItem createRfiFromMsi(MyShowsItem msi)
    {
        Id uiControlId = null;

        if (msi == null)
        {
            Asserts.INTERNAL_fail(false, false, "msi != null", "createRfiFromMsi requires an actual MyShowsItem", new DynamicObject(new String[] {"className", "fileName", "methodName"}, new java.lang.Object[] {"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "createRfiFromMsi"}, new String[] {"lineNumber"}, new double[] {5972.0}));
        }

        msi.mDescriptor.auditGetValue(489, msi.mHasCalled.exists(489), msi.mFields.exists(489));
        String type = MdoUtil.getIdTypeIdentifier((Id) msi.mFields.get(489));

        // Other id types keep this empty parent id. Only "rc" ids are carried over, into the ui
        // control field.
        Id parentidObtained = new Id(Runtime.toString(""));

        if ((Runtime.valEq(type, "cl") || Runtime.valEq(type, "te")))
        {
            msi.mDescriptor.auditGetValue(489, msi.mHasCalled.exists(489), msi.mFields.exists(489));
            Id msiId = (Id) msi.mFields.get(489);
            // For "cl" and "te" ids the parent folder id keeps everything after the first eight
            // characters of the id string and puts "tivo:rf." in front. For example, "tivo:cl.123"
            // becomes "tivo:rf.123". The input is assumed to start with an eight-character prefix
            // of that shape.
            parentidObtained = new Id(Runtime.toString(("tivo:rf." + StringExt.substr(msiId.toString(), 8, null))));
        }
        else if (Runtime.valEq(type, "rc"))
        {
            msi.mDescriptor.auditGetValue(489, msi.mHasCalled.exists(489), msi.mFields.exists(489));
            uiControlId = (Id) msi.mFields.get(489);
        }

        msi.mDescriptor.auditGetValue(64, msi.mHasCalled.exists(64), msi.mFields.exists(64));
        Id collectionId = (Id) msi.mFields.get(64);
        msi.mDescriptor.auditGetValue(143, msi.mHasCalled.exists(143), msi.mFields.exists(143));
        String title = Runtime.toString(msi.mFields.get(143));
        RecordingFolderItem rfi = RecordingFolderItem.create(collectionId, parentidObtained, title);

        // The ui control field is always written, holding null unless the id type is "rc". The
        // following field is written as null on every call.
        rfi.mDescriptor.auditSetValue(633, uiControlId);
        rfi.mFields.set(633, uiControlId);
        rfi.mDescriptor.auditSetValue(641, null);
        rfi.mFields.set(641, null);
        msi.mHasCalled.set(22, Boolean.valueOf(true));

        // Keys and collection type are copied only when the item has them, so absent fields stay
        // absent on the folder item.
        if (msi.mFields.get(22) != null)
        {
            msi.mDescriptor.auditGetValue(22, msi.mHasCalled.exists(22), msi.mFields.exists(22));
            Id msiKey2 = (Id) msi.mFields.get(22);

            rfi.mDescriptor.auditSetValue(22, msiKey2);
            rfi.mFields.set(22, msiKey2);
        }

        msi.mHasCalled.set(219, Boolean.valueOf(true));

        if (msi.mFields.get(219) != null)
        {
            msi.mDescriptor.auditGetValue(219, msi.mHasCalled.exists(219), msi.mFields.exists(219));
            Id msiKey3 = (Id) msi.mFields.get(219);

            rfi.mDescriptor.auditSetValue(219, msiKey3);
            rfi.mFields.set(219, msiKey3);
        }

        msi.mHasCalled.set(220, Boolean.valueOf(true));

        if (msi.mFields.get(220) != null)
        {
            msi.mDescriptor.auditGetValue(220, msi.mHasCalled.exists(220), msi.mFields.exists(220));
            CollectionType collectionType = (CollectionType) msi.mFields.get(220);

            rfi.mDescriptor.auditSetValue(220, collectionType);
            rfi.mFields.set(220, collectionType);
        }

        FolderType ft = MdoUtil.getFolderType(msi);

        rfi.mDescriptor.auditSetValue(637, ft);
        rfi.mFields.set(637, ft);
        rfi.mHasCalled.set(637, Boolean.valueOf(true));

        // The episode and season numbers are copied only when getFolderType produced a folder type
        // for this item.
        if (rfi.mFields.get(637) != null)
        {
            msi.mDescriptor.auditGetValue(657, msi.mHasCalled.exists(657), msi.mFields.exists(657));
            Integer tivoEpisodeNumber = Runtime.toInt(msi.mFields.get(657));

            rfi.mDescriptor.auditSetValue(635, tivoEpisodeNumber);
            rfi.mFields.set(635, tivoEpisodeNumber);
            msi.mDescriptor.auditGetValue(1515, msi.mHasCalled.exists(1515), msi.mFields.exists(1515));
            Integer tivoSeasonNumber = Runtime.toInt(msi.mFields.get(1515));

            rfi.mDescriptor.auditSetValue(638, tivoSeasonNumber);
            rfi.mFields.set(638, tivoSeasonNumber);
        }

        msi.mDescriptor.auditGetValue(1035, msi.mHasCalled.exists(1035), msi.mFields.exists(1035));

        if ((Array) msi.mFields.get(1035) != null)
        {
            msi.mDescriptor.auditGetValue(1035, msi.mHasCalled.exists(1035), msi.mFields.exists(1035));
            Array msiAttributes = (Array) msi.mFields.get(1035);

            {
                int attributeIndex = 0;

                while (attributeIndex < msiAttributes.length)
                {
                    MyShowsItemAttribute msiAttr = (MyShowsItemAttribute) msiAttributes.__get(attributeIndex);
                    attributeIndex = (attributeIndex + 1);

                    // The first IS_ADULT attribute sets the adult flag and ends the scan. Items
                    // without it leave the flag unset rather than false.
                    if (msiAttr == MyShowsItemAttribute.IS_ADULT)
                    {
                        Boolean isAdult = Boolean.valueOf(true);

                        rfi.mDescriptor.auditSetValue(289, isAdult);
                        rfi.mFields.set(289, isAdult);

                        return rfi;
                    }
                }
            }
        }

        return rfi;
    }

    public static Dict createUiLaunchInfoParams(UiLaunchInfo launchInfo)
    {
        Dict params = new Dict(Runtime.toString(null));

        if (launchInfo != null)
        {
            launchInfo.mDescriptor.auditGetValue(2341, launchInfo.mHasCalled.exists(2341), launchInfo.mFields.exists(2341));
            // The request carries the numeric wire value of each enum, not its index. Each index
            // is looked up in the matching gNumbers table and turned into a decimal string.
            params.addString("launchPoint", ("" + TrioHelpers.enumNumberFromIndex(Type.enumIndex((UiLaunchPoint) launchInfo.mFields.get(2341)), UiLaunchPointUtils.gNumbers)));
            launchInfo.mDescriptor.auditGetValue(267, launchInfo.mHasCalled.exists(267), launchInfo.mFields.exists(267));
            params.addString("deviceType", ("" + TrioHelpers.enumNumberFromIndex(Type.enumIndex((UiDeviceType) launchInfo.mFields.get(267)), UiDeviceTypeUtils.gNumbers)));
            params.addString("launchType", ("" + TrioHelpers.enumNumberFromIndex(0, UiLaunchTypeUtils.gNumbers)));
        }
        else
        {
            // With no launch info, fixed enum indexes are sent in its place. launchType is index 0
            // on both paths.
            params.addString("launchPoint", ("" + TrioHelpers.enumNumberFromIndex(1, UiLaunchPointUtils.gNumbers)));
            params.addString("deviceType", ("" + TrioHelpers.enumNumberFromIndex(3, UiDeviceTypeUtils.gNumbers)));
            params.addString("launchType", ("" + TrioHelpers.enumNumberFromIndex(0, UiLaunchTypeUtils.gNumbers)));
        }

        return params;
    }

    public static String createWishListCategoryString(Array<Category> categories)
    {
        String ret = "";
        int categoryCount = 0;

        if (categories != null)
        {
            {
                int categoryIndex = 0;

                while (categoryIndex < categories.length)
                {
                    Category category = categories.__get(categoryIndex);
                    categoryIndex = (categoryIndex + 1);
                    String joinString = ((categoryCount > 0)) ? ": " : "";
                    categoryCount++;
                    category.mDescriptor.auditGetValue(791, category.mHasCalled.exists(791), category.mFields.exists(791));

                    // The name field is read without a presence check and converted with
                    // Runtime.toString.
                    ret = (ret + joinString + Runtime.toString(category.mFields.get(791)));
                }
            }
        }

        // A null or empty list returns null, never "". Names are joined in list order with ": ",
        // so ["Drama", "Crime"] gives "Drama: Crime".
        return ((categoryCount <= 0)) ? null : ret;
    }

    public static PpvTransport extractPpvTransport(Array<Transport> optionValues)
    {
        // The predicate is shared through a cached instance.
        MdoUtil_extractPpvTransport_2404__Fun predicate;

        // The predicate object is created on the first call and reused afterwards.
        if (MdoUtil_extractPpvTransport_2404__Fun.__hx_current != null)
        {
            predicate = MdoUtil_extractPpvTransport_2404__Fun.__hx_current;
        }
        else
        {
            predicate = new MdoUtil_extractPpvTransport_2404__Fun();
            MdoUtil_extractPpvTransport_2404__Fun.__hx_current = predicate;
        }

        // This returns the first transport the predicate accepts, or null when none matches. The
        // result is cast to PpvTransport.
        PpvTransport valid = (PpvTransport) (Transport) Lambda.find(optionValues, predicate);

        return valid;
    }

    /**
     * Converts a ContentGroupList to an array of EpisodeGroups
     */
    public static com.torvatro.shared.util.EpisodeGroup fillEpisodeGroupBySeason(com.torvatro.core.trio.ContentGroupList pList, haxe.root.Array<com.torvatro.shared.util.EpisodeGroup> pArr) {

        // Only the first group without a positive field 292 becomes this unknown group, and later
        // ones are ignored. It is returned to the caller and never pushed to pArr.
        com.torvatro.shared.util.EpisodeGroup unknownEpisodeGroup = null;

        // A null list leaves pArr untouched and returns null. Results are appended, so pArr is not
        // cleared first. Field 1088 must hold a list.
        if (pList != null) {
            pList.mDescriptor.auditGetValue(1088, pList.mHasCalled.exists(1088), pList.mFields.exists(1088));

            haxe.root.Array<com.torvatro.core.trio.ContentGroup> groups = ((haxe.root.Array<com.torvatro.core.trio.ContentGroup>) (pList.mFields.get(1088)));
            {
                int groupIdx = 0;

                while (groupIdx < groups.length) {
                    com.torvatro.core.trio.ContentGroup group = groups.__get(groupIdx);

                    groupIdx++;
                    group.mHasCalled.set(958, true);

                    // Groups without a content in field 958 add nothing and cannot become the
                    // unknown group.
                    if ((group.mFields.get(958) != null)) {
                        group.mDescriptor.auditGetValue(958, group.mHasCalled.exists(958), group.mFields.exists(958));

                        com.torvatro.core.trio.Content c = ((com.torvatro.core.trio.Content) (group.mFields.get(958)));
                        c.mHasCalled.set(292, true);

                        boolean isValidSeason = (c.mFields.get(292) != null);
                        boolean isSeasonMoreThanZero = false;
                        if (isValidSeason) {
                            group.mDescriptor.auditGetValue(958, group.mHasCalled.exists(958), group.mFields.exists(958));

                            c = ((com.torvatro.core.trio.Content) (group.mFields.get(958)));
                            c.mDescriptor.auditGetValue(292, c.mHasCalled.exists(292), c.mFields.exists(292));
                            // A field 292 that is present but zero or negative counts as unknown,
                            // the same as a missing one.
                            isSeasonMoreThanZero = (((int) (haxe.lang.Runtime.toInt(c.mFields.get(292))) ) > 0);
                        }

                        if ((isValidSeason && isSeasonMoreThanZero)) {
                            group.mDescriptor.auditGetValue(657, group.mHasCalled.exists(657), group.mFields.exists(657));

                            int season = ((int) (haxe.lang.Runtime.toInt(group.mFields.get(657))) );
                            group.mDescriptor.auditGetValue(958, group.mHasCalled.exists(958), group.mFields.exists(958));

                            c = ((com.torvatro.core.trio.Content) (group.mFields.get(958)));
                            c.mDescriptor.auditGetValue(292, c.mHasCalled.exists(292), c.mFields.exists(292));

                            int count = ((int) (haxe.lang.Runtime.toInt(c.mFields.get(292))) );
                            // Field 657 = 3 and field 292 = 10 give EpisodeGroup(3, 10, 0, false).
                            // Groups are added in field 1088 order.
                            pArr.push(new com.torvatro.shared.util.EpisodeGroup(season, count, 0, false));
                        } else if ((unknownEpisodeGroup == null)) {
                            group.mDescriptor.auditGetValue(657, group.mHasCalled.exists(657), group.mFields.exists(657));

                            int season = ((int) (haxe.lang.Runtime.toInt(group.mFields.get(657))) );
                            // The unknown group keeps its season number, has 0 for both numeric
                            // arguments and has the flag set.
                            unknownEpisodeGroup = new com.torvatro.shared.util.EpisodeGroup(season, 0, 0, true);
                        }

                    }

                }

            }

        }

        return unknownEpisodeGroup;
    }


    /**
     * Converts a ContentGroupList to an array of EpisodeGroups
     */
    public static com.torvatro.shared.util.EpisodeGroup fillEpisodeGroupByYear(com.torvatro.core.trio.ContentGroupList pList, haxe.root.Array<com.torvatro.shared.util.EpisodeGroup> pArr) {

        // Same rules as fillEpisodeGroupBySeason, but keyed on field 1085 of the content. The
        // first argument still comes from field 657.
        com.torvatro.shared.util.EpisodeGroup unknownEpisodeGroup = null;

        if (pList != null) {
            pList.mDescriptor.auditGetValue(1088, pList.mHasCalled.exists(1088), pList.mFields.exists(1088));

            haxe.root.Array<com.torvatro.core.trio.ContentGroup> groups = ((haxe.root.Array<com.torvatro.core.trio.ContentGroup>) (pList.mFields.get(1088)));
            {
                int groupIdx = 0;

                while (groupIdx < groups.length) {
                    com.torvatro.core.trio.ContentGroup group = groups.__get(groupIdx);

                    groupIdx++;
                    group.mHasCalled.set(958, true);

                    if ((group.mFields.get(958) != null)) {
                        group.mDescriptor.auditGetValue(958, group.mHasCalled.exists(958), group.mFields.exists(958));

                        com.torvatro.core.trio.Content c = ((com.torvatro.core.trio.Content) (group.mFields.get(958)));
                        c.mHasCalled.set(1085, true);

                        boolean isYear = (c.mFields.get(1085) != null);
                        boolean isYearMoreThanZero = false;
                        if (isYear) {
                            group.mDescriptor.auditGetValue(958, group.mHasCalled.exists(958), group.mFields.exists(958));

                            c = ((com.torvatro.core.trio.Content) (group.mFields.get(958)));
                            c.mDescriptor.auditGetValue(1085, c.mHasCalled.exists(1085), c.mFields.exists(1085));
                            isYearMoreThanZero = (((int) (haxe.lang.Runtime.toInt(c.mFields.get(1085))) ) > 0);
                        }

                        if ((isYear && isYearMoreThanZero)) {
                            group.mDescriptor.auditGetValue(657, group.mHasCalled.exists(657), group.mFields.exists(657));

                            int season = ((int) (haxe.lang.Runtime.toInt(group.mFields.get(657))) );
                            group.mDescriptor.auditGetValue(958, group.mHasCalled.exists(958), group.mFields.exists(958));

                            c = ((com.torvatro.core.trio.Content) (group.mFields.get(958)));
                            c.mDescriptor.auditGetValue(1085, c.mHasCalled.exists(1085), c.mFields.exists(1085));

                            int year = ((int) (haxe.lang.Runtime.toInt(c.mFields.get(1085))) );
                            // The second argument is always 0 here, and the field 1085 value goes
                            // in the third. Field 657 = 2 and field 1085 = 7 give EpisodeGroup(2,
                            // 0, 7, false).
                            pArr.push(new com.torvatro.shared.util.EpisodeGroup(season, 0, year, false));
                        } else if ((unknownEpisodeGroup == null)) {
                            group.mDescriptor.auditGetValue(657, group.mHasCalled.exists(657), group.mFields.exists(657));

                            int season = ((int) (haxe.lang.Runtime.toInt(group.mFields.get(657))) );
                            unknownEpisodeGroup = new com.torvatro.shared.util.EpisodeGroup(season, 0, 0, true);
                        }

                    }

                }

            }

        }

        return unknownEpisodeGroup;
    }


    /**
     * Matching credits are appended to pCurrentReturnCredits when one is given, so the caller's
     * array is changed in place. Returns null when either of the first two inputs is null or no
     * credits end up collected.
     */
    public static haxe.root.Array<com.torvatro.core.trio.Credit> filterCreditsByRole(haxe.root.Array<com.torvatro.core.trio.Credit> pCurrentCredits, haxe.root.Array<com.torvatro.core.trio.Role> pRoles, haxe.root.Array<com.torvatro.core.trio.Credit> pCurrentReturnCredits) {

        if (((pCurrentCredits != null) && (pRoles != null))) {
            haxe.root.Array<com.torvatro.core.trio.Credit> returnCredits = pCurrentReturnCredits;
            if ((returnCredits == null)) {
                returnCredits = new haxe.root.Array<com.torvatro.core.trio.Credit>(new com.torvatro.core.trio.Credit[]{});
            }


            // Roles form the outer loop, so results are grouped in pRoles order, and a role listed
            // twice adds its credits twice. Roles are compared with ==.
            for (int idx = 0, roleCount = pRoles.length; idx < roleCount; ++idx) {
                for (int idy = 0, creditCount = pCurrentCredits.length; idy < creditCount; ++idy) {
                    {
                        Object roleValue = pCurrentCredits.__get(idy).mFields.get(338);
                        com.torvatro.core.trio.Role role = ((roleValue == null) ? ((com.torvatro.core.trio.Role) (null) ) : ((com.torvatro.core.trio.Role) (roleValue)) );
                        if ((pRoles.__get(idx) == role)) {
                            returnCredits.push(pCurrentCredits.__get(idy));
                        }

                    }

                }

            }


            // A non-empty array passed in is returned even if nothing new matched.
            if (((returnCredits == null) || (returnCredits.length <= 0))) {
                return null;
            }

            return returnCredits;
        } else {
            return null;
        }

    }


    /**
     * Always returns a new array, which is empty when either argument is null. Offer order is
     * kept, and matching uses the branding partner id.
     */
    public static haxe.root.Array<com.torvatro.core.trio.Offer> filterOfferListByProvider(com.torvatro.core.trio.Id pProviderId, haxe.root.Array<com.torvatro.core.trio.Offer> pOfferList) {

        haxe.root.Array<com.torvatro.core.trio.Offer> offersForProvider = new haxe.root.Array<com.torvatro.core.trio.Offer>();
        if (((pOfferList != null) && (pProviderId != null))) {
            {
                int offerIdx = 0;

                while (offerIdx < pOfferList.length) {
                    com.torvatro.core.trio.Offer offer = pOfferList.__get(offerIdx);

                    offerIdx++;
                    if (pProviderId.isEqual(com.torvatro.shared.util.PartnerIdUtil.getBrandingPartnerId(offer))) {
                        offersForProvider.push(offer);
                    }

                }

            }

        }

        return offersForProvider;
    }


    /**
     * Same as filterOfferListByProvider, but matching on the video provider partner id.
     */
    public static haxe.root.Array<com.torvatro.core.trio.Offer> filterOfferListByVideoProvider(com.torvatro.core.trio.Id pProviderId, haxe.root.Array<com.torvatro.core.trio.Offer> pOfferList) {

        haxe.root.Array<com.torvatro.core.trio.Offer> offersForProvider = new haxe.root.Array<com.torvatro.core.trio.Offer>();
        if (((pOfferList != null) && (pProviderId != null))) {
            {
                int offerIdx = 0;

                while (offerIdx < pOfferList.length) {
                    com.torvatro.core.trio.Offer offer = pOfferList.__get(offerIdx);

                    offerIdx++;
                    if (pProviderId.isEqual(com.torvatro.shared.util.PartnerIdUtil.getVideoProviderPartnerId(offer))) {
                        offersForProvider.push(offer);
                    }

                }

            }

        }

        return offersForProvider;
    }


    /**
     * pList must be non-null. An availability is kept when its device type (field 267) is the
     * primary type, ANY or the secondary type. Order is kept.
     */
    public static haxe.root.Array<com.torvatro.core.trio.OnDemandAvailability> filterOnDemandAvailabilityAgainstDeviceType(haxe.root.Array<com.torvatro.core.trio.OnDemandAvailability> pList, com.torvatro.core.trio.StreamingDeviceType pPrimaryDeviceType, com.torvatro.core.trio.StreamingDeviceType pSecondaryDeviceType) {

        haxe.root.Array<com.torvatro.core.trio.OnDemandAvailability> onDemandFiltered = new haxe.root.Array<com.torvatro.core.trio.OnDemandAvailability>(new com.torvatro.core.trio.OnDemandAvailability[]{});
        haxe.root.Array<com.torvatro.core.trio.StreamingDeviceType> fullListOfTypes = new haxe.root.Array<com.torvatro.core.trio.StreamingDeviceType>();
        fullListOfTypes.push(pPrimaryDeviceType);
        fullListOfTypes.push(com.torvatro.core.trio.StreamingDeviceType.ANY);
        // The secondary type is added only when it is set and differs from the primary, so the
        // list never holds the primary twice.
        if (((pSecondaryDeviceType != null) && pSecondaryDeviceType != pPrimaryDeviceType)) {
            fullListOfTypes.push(pSecondaryDeviceType);
        }

        for (int idx = 0, count = pList.length; idx < count; ++idx) {
            {
                com.torvatro.core.trio.OnDemandAvailability onDemand = pList.__get(idx);
                onDemand.mDescriptor.auditGetValue(267, onDemand.mHasCalled.exists(267), onDemand.mFields.exists(267));

                if (haxe.lang.Runtime.toBool(haxe.root.Lambda.has(fullListOfTypes, ((com.torvatro.core.trio.StreamingDeviceType) (onDemand.mFields.get(267)) )))) {
                    onDemandFiltered.push(onDemand);
                }

            }

        }


        return onDemandFiltered;
    }


    /**
     * Returns a filtered OnDemandAvailabilityList based on offer windows that contain the current time
     * 
     * @param pList The list of OnDemandAvailability objects to filter
     * @return OnDemandAvailabilityList The filtered list, with only available offer windows
     */
    public static com.torvatro.core.trio.OnDemandAvailabilityList filterOnDemandAvailabilityListAgainstCurrentTime(com.torvatro.core.trio.OnDemandAvailabilityList pList) {

        // Below version 35 nothing is filtered and the same list object comes back, not a copy, so
        // callers must not assume they own the result.
        if ((com.torvatro.shared.util.MindVersionCheck.getVersion(null, null) < 35)) {
            return pList;
        }

        com.torvatro.core.trio.OnDemandAvailabilityList onDemandFiltered = com.torvatro.core.trio.OnDemandAvailabilityList.create();
        haxe.root.Date today = com.torvatro.core.ds.DateUtilities.getNowTime();
        // A Date's local calendar may be unset. It is built from the UTC calendar's millis before
        // getTimeInMillis is read, and every Date below is handled the same way.
        if (today.calendar == null) {
            today.calendar = new GregorianCalendar();
            today.calendar.setTimeInMillis(today.utcCalendar.getTimeInMillis());
        }

        double todayMs = ((double) (haxe.lang.Runtime.toDouble(today.calendar.getTimeInMillis())) );
        com.torvatro.core.trio.OnDemandAvailabilityList pList2 = pList;
        // Field 317 of pList is read without a null check, so pList must be non-null once the
        // version is 35 or higher.
        pList2.mDescriptor.auditGetValue(317, pList2.mHasCalled.exists(317), pList2.mFields.exists(317));

        haxe.root.Array<com.torvatro.core.trio.OnDemandAvailability> availList = ((haxe.root.Array<com.torvatro.core.trio.OnDemandAvailability>) (pList2.mFields.get(317)));
        {
            int availIdx = 0;

            while (availIdx < availList.length) {
                com.torvatro.core.trio.OnDemandAvailability avail = availList.__get(availIdx);

                availIdx++;
                avail.mDescriptor.auditGetValue(267, avail.mHasCalled.exists(267), avail.mFields.exists(267));

                com.torvatro.core.trio.OnDemandAvailability filteredAvail = com.torvatro.core.trio.OnDemandAvailability.create(((com.torvatro.core.trio.StreamingDeviceType) (avail.mFields.get(267)) ));
                avail.mDescriptor.auditGetValue(1659, avail.mHasCalled.exists(1659), avail.mFields.exists(1659));

                // An availability with no offer details is kept as the original object. Every
                // other one is replaced by a new copy that starts with only its device type (field
                // 267) and collects the details that pass.
                if (( ((haxe.root.Array<com.torvatro.core.trio.OnDemandOfferDetails>) (avail.mFields.get(1659)) ).length == 0)) {
                    onDemandFiltered.mDescriptor.auditGetValue(317, onDemandFiltered.mHasCalled.exists(317), onDemandFiltered.mFields.exists(317));

                    ((haxe.root.Array<com.torvatro.core.trio.OnDemandAvailability>) (onDemandFiltered.mFields.get(317)) ).push(avail);
                } else {
                    avail.mDescriptor.auditGetValue(1659, avail.mHasCalled.exists(1659), avail.mFields.exists(1659));
                    haxe.root.Array<com.torvatro.core.trio.OnDemandOfferDetails> detailsListTemp = ((haxe.root.Array<com.torvatro.core.trio.OnDemandOfferDetails>) (avail.mFields.get(1659)) );
                    {
                        int detailsIdx = 0;

                        while (detailsIdx < detailsListTemp.length) {
                            com.torvatro.core.trio.OnDemandOfferDetails details = detailsListTemp.__get(detailsIdx);

                            detailsIdx++;
                            // Null entries in the detail list are skipped.
                            if ((details != null)) {
                                // The null test below reads mFields directly, so the field is
                                // first marked in mHasCalled. Reads that use the value go through
                                // auditGetValue instead.
                                details.mHasCalled.set(513, true);

                                if ((details.mFields.get(513) != null)) {
                                    details.mHasCalled.set(512, true);

                                    boolean tempResult2 = false;
                                    boolean tempResult3 = false;
                                    if ((details.mFields.get(512) != null)) {
                                        details.mDescriptor.auditGetValue(513, details.mHasCalled.exists(513), details.mFields.exists(513));

                                        tempResult2 = true;
                                        haxe.root.Date oWStart = ((haxe.root.Date) (details.mFields.get(513)) );
                                        if (oWStart.calendar == null) {
                                            oWStart.calendar = new GregorianCalendar();
                                            oWStart.calendar.setTimeInMillis(oWStart.utcCalendar.getTimeInMillis());
                                        }

                                        double oWStartInMilliseconds = ((double) (haxe.lang.Runtime.toDouble(oWStart.calendar.getTimeInMillis())) );
                                        // A detail is kept only when both window ends (fields 513
                                        // and 512) are set and start <= now <= end, inclusive at
                                        // both ends. With start 1000 ms and end 5000 ms, now 3000
                                        // or 5000 keeps it and now 5001 drops it.
                                        if ((oWStartInMilliseconds <= todayMs)) {
                                            details.mDescriptor.auditGetValue(512, details.mHasCalled.exists(512), details.mFields.exists(512));

                                            haxe.root.Date oWEnd = ((haxe.root.Date) (details.mFields.get(512)) );
                                            if (oWEnd.calendar == null) {
                                                oWEnd.calendar = new GregorianCalendar();
                                                oWEnd.calendar.setTimeInMillis(oWEnd.utcCalendar.getTimeInMillis());
                                            }

                                            double oWEndInMilliseconds = ((double) (haxe.lang.Runtime.toDouble(oWEnd.calendar.getTimeInMillis())) );
                                            if ((oWEndInMilliseconds >= todayMs)) {
                                                tempResult3 = true;
                                            }

                                        }

                                    }

                                    if ((tempResult2 && tempResult3)) {
                                        details.mHasCalled.set(438, true);

                                        if ((details.mFields.get(438) != null)) {
                                            boolean tempResult4 = false;
                                            filteredAvail.mDescriptor.auditGetValue(438, filteredAvail.mHasCalled.exists(438), filteredAvail.mFields.exists(438));
                                            if ((filteredAvail.mFields.get(438) != null)) {
                                                boolean result1;
                                                {
                                                    filteredAvail.mDescriptor.auditGetValue(438, filteredAvail.mHasCalled.exists(438), filteredAvail.mFields.exists(438));
                                                    haxe.root.Array<com.torvatro.core.trio.Id> idList = ((haxe.root.Array<com.torvatro.core.trio.Id>) (filteredAvail.mFields.get(438)) );
                                                    details.mDescriptor.auditGetValue(438, details.mHasCalled.exists(438), details.mFields.exists(438));

                                                    // Ids are compared with isEqual rather than by
                                                    // reference, so an id already on the copy is not
                                                    // added a second time.
                                                    boolean idAlreadyPresent = haxe.lang.Runtime.toBool(haxe.root.Lambda.exists(idList, new haxe.lang.Closure(((com.torvatro.core.trio.Id) (details.mFields.get(438)) ), "isEqual")));

                                                    result1 = !(idAlreadyPresent);
                                                }

                                                tempResult4 = result1;
                                            }

                                            if (((filteredAvail.mFields.get(438) != null) && tempResult4)) {
                                                details.mDescriptor.auditGetValue(438, details.mHasCalled.exists(438), details.mFields.exists(438));
                                                com.torvatro.core.trio.Id id = ((com.torvatro.core.trio.Id) (details.mFields.get(438)) );
                                                filteredAvail.mDescriptor.auditGetValue(438, filteredAvail.mHasCalled.exists(438), filteredAvail.mFields.exists(438));

                                                ((haxe.root.Array<com.torvatro.core.trio.Id>) (filteredAvail.mFields.get(438)) ).push(id);
                                            }

                                        }

                                        details.mHasCalled.set(47, true);

                                        if ((details.mFields.get(47) != null)) {
                                            boolean tempResult5 = false;
                                            filteredAvail.mHasCalled.set(1044, true);
                                            if ((filteredAvail.mFields.get(1044) == null)) {
                                                tempResult5 = true;
                                            } else {
                                                boolean compareValues = false;
                                                boolean isHigherQuality;
                                                {
                                                    details.mDescriptor.auditGetValue(47, details.mHasCalled.exists(47), details.mFields.exists(47));
                                                    // Qualities are ranked by their number from
                                                    // gNumbers, not by enum index. The comparison is
                                                    // strict, so on a tie the value from the earlier
                                                    // detail stays.
                                                    int detailsQuality = com.torvatro.core.trio.TrioHelpers.enumNumberFromIndex(haxe.root.Type.enumIndex((com.torvatro.core.trio.VideoQuality) (details.mFields.get(47))), com.torvatro.core.trio.VideoQualityUtils.gNumbers);
                                                    filteredAvail.mDescriptor.auditGetValue(1044, filteredAvail.mHasCalled.exists(1044), filteredAvail.mFields.exists(1044));
                                                    isHigherQuality = (detailsQuality > com.torvatro.core.trio.TrioHelpers.enumNumberFromIndex(haxe.root.Type.enumIndex((com.torvatro.core.trio.VideoQuality) (filteredAvail.mFields.get(1044))), com.torvatro.core.trio.VideoQualityUtils.gNumbers));
                                                }

                                                compareValues = isHigherQuality;
                                                if (compareValues) {
                                                    tempResult5 = true;
                                                }

                                            }

                                            if ((filteredAvail.mFields.get(1044) == null || tempResult5)) {
                                                com.torvatro.core.trio.OnDemandAvailability filteredAvail2 = filteredAvail;
                                                {
                                                    details.mDescriptor.auditGetValue(47, details.mHasCalled.exists(47), details.mFields.exists(47));
                                                    com.torvatro.core.trio.VideoQuality quality = ((com.torvatro.core.trio.VideoQuality) (details.mFields.get(47)) );
                                                    filteredAvail2.mDescriptor.auditSetValue(1044, quality);
                                                    filteredAvail2.mFields.set(1044, quality);
                                                }

                                            }

                                        }

                                        details.mHasCalled.set(48, true);

                                        if ((details.mFields.get(48) != null)) {
                                            boolean tempResult6 = false;
                                            filteredAvail.mHasCalled.set(1045, true);
                                            if ((filteredAvail.mFields.get(1045) == null)) {
                                                tempResult6 = true;
                                            } else {
                                                boolean compareResolutions = false;
                                                boolean isHigherResolution;
                                                {
                                                    details.mDescriptor.auditGetValue(48, details.mHasCalled.exists(48), details.mFields.exists(48));
                                                    // Same rule as for quality: the highest number from
                                                    // gNumbers wins, and a tie keeps the earlier detail.
                                                    int detailsResolution = com.torvatro.core.trio.TrioHelpers.enumNumberFromIndex(haxe.root.Type.enumIndex((com.torvatro.core.trio.VideoResolution) (details.mFields.get(48))), com.torvatro.core.trio.VideoResolutionUtils.gNumbers);
                                                    filteredAvail.mDescriptor.auditGetValue(1045, filteredAvail.mHasCalled.exists(1045), filteredAvail.mFields.exists(1045));
                                                    isHigherResolution = (detailsResolution > com.torvatro.core.trio.TrioHelpers.enumNumberFromIndex(haxe.root.Type.enumIndex((com.torvatro.core.trio.VideoResolution) (filteredAvail.mFields.get(1045))), com.torvatro.core.trio.VideoResolutionUtils.gNumbers));
                                                }

                                                compareResolutions = isHigherResolution;
                                                if (compareResolutions) {
                                                    tempResult6 = true;
                                                }

                                            }

                                            if ((filteredAvail.mFields.get(1045) == null || tempResult6)) {
                                                com.torvatro.core.trio.OnDemandAvailability filteredAvail2 = filteredAvail;
                                                {
                                                    details.mDescriptor.auditGetValue(48, details.mHasCalled.exists(48), details.mFields.exists(48));
                                                    com.torvatro.core.trio.VideoResolution resolution = ((com.torvatro.core.trio.VideoResolution) (details.mFields.get(48)) );
                                                    filteredAvail2.mDescriptor.auditSetValue(1045, resolution);
                                                    filteredAvail2.mFields.set(1045, resolution);
                                                }

                                            }

                                        }

                                        // Field 1657 on the copy ends up holding the latest window
                                        // end among the kept details. With ends of 4000 ms and
                                        // 6000 ms it holds 6000 ms. Equal ends keep the first one.
                                        boolean tempResult7 = false;
                                        filteredAvail.mHasCalled.set(1657, true);
                                        if ((filteredAvail.mFields.get(1657) == null)) {
                                            tempResult7 = true;
                                        } else {
                                            details.mDescriptor.auditGetValue(512, details.mHasCalled.exists(512), details.mFields.exists(512));

                                            haxe.root.Date oWEnd = ((haxe.root.Date) (details.mFields.get(512)) );
                                            if (oWEnd.calendar == null) {
                                                oWEnd.calendar = new GregorianCalendar();
                                                oWEnd.calendar.setTimeInMillis(oWEnd.utcCalendar.getTimeInMillis());
                                            }

                                            double oWEndInMilliseconds = ((double) (haxe.lang.Runtime.toDouble(oWEnd.calendar.getTimeInMillis())) );
                                            filteredAvail.mDescriptor.auditGetValue(1657, filteredAvail.mHasCalled.exists(1657), filteredAvail.mFields.exists(1657));

                                            haxe.root.Date filteredOWEnd = ((haxe.root.Date) (filteredAvail.mFields.get(1657)) );
                                            if (filteredOWEnd.calendar == null) {
                                                filteredOWEnd.calendar = new GregorianCalendar();
                                                filteredOWEnd.calendar.setTimeInMillis(filteredOWEnd.utcCalendar.getTimeInMillis());
                                            }

                                            double filteredOWEndInMilliseconds = ((double) (haxe.lang.Runtime.toDouble(filteredOWEnd.calendar.getTimeInMillis())) );
                                            if ((oWEndInMilliseconds > filteredOWEndInMilliseconds)) {
                                                tempResult7 = true;
                                            }

                                        }

                                        if ((filteredAvail.mFields.get(1657) == null || tempResult7)) {
                                            com.torvatro.core.trio.OnDemandAvailability filteredAvail2 = filteredAvail;
                                            {
                                                details.mDescriptor.auditGetValue(512, details.mHasCalled.exists(512), details.mFields.exists(512));
                                                haxe.root.Date oWEnd = ((haxe.root.Date) (details.mFields.get(512)) );

                                                filteredAvail2.mDescriptor.auditSetValue(1657, oWEnd);
                                                filteredAvail2.mFields.set(1657, oWEnd);
                                            }

                                        }

                                        filteredAvail.mDescriptor.auditGetValue(1659, filteredAvail.mHasCalled.exists(1659), filteredAvail.mFields.exists(1659));

                                        ((haxe.root.Array<com.torvatro.core.trio.OnDemandOfferDetails>) (filteredAvail.mFields.get(1659)) ).push(details);
                                    }

                                }

                            }

                        }

                    }

                    // The copy is added even when none of its details passed. An availability
                    // therefore never drops out of the result; it only ends up with an empty
                    // detail list and unset fields 1044, 1045 and 1657.
                    onDemandFiltered.mDescriptor.auditGetValue(317, onDemandFiltered.mHasCalled.exists(317), onDemandFiltered.mFields.exists(317));

                    ((haxe.root.Array<com.torvatro.core.trio.OnDemandAvailability>) (onDemandFiltered.mFields.get(317)) ).push(filteredAvail);
                }

            }

        }

        return onDemandFiltered;
    }



/**
 * Static helpers that read trio objects by numeric field id, marking or auditing each read before
 * it is taken.
 */
	
	/**
	 * Returns a new OfferList; the input list is not rebuilt, though its offers are marked as read
	 * on field 521.
	 */
	public static OfferList filterOutUnknownEntitlementOffers( OfferList offers ) {
		// Filter out offer entitlements that are unknown and by definition, "UNKNOWABLE_SUBSCRIBABLE"
		Array<Offer> offers_array = new Array<Offer>( new Offer[]{} );
		OfferList offers_list = OfferList.create();

		Offer offer = null;
		boolean hasEntitlement;
		boolean isUnknownEntitlement;
		boolean isSubscribable;

		offers.mDescriptor.auditGetValue(1262, offers.mHasCalled.exists(1262), offers.mFields.exists(1262));
		int offerCount = ((Array) offers.mFields.get(1262)).length;
		for( int i = 0; i < offerCount; i++ ) {
			offers.mDescriptor.auditGetValue(1262, offers.mHasCalled.exists(1262), offers.mFields.exists(1262));
			offer = (Offer) ((Array) offers.mFields.get(1262)).__get(i);
			offer.mHasCalled.set(521, true);
			hasEntitlement = offer.mFields.get(521) != null ? true : false;

			if(hasEntitlement) {
				offer.mDescriptor.auditGetValue(521, offer.mHasCalled.exists(521), offer.mFields.exists(521));
				// The result is negated, so despite its name this flag is true when the
				// entitlement is known.
				isUnknownEntitlement = !EntitlementUtil.isUnknownEntitlement( (Entitlement) offer.mFields.get(521) );
				if (isUnknownEntitlement) {
					offer.mDescriptor.auditGetValue(521, offer.mHasCalled.exists(521), offer.mFields.exists(521));
					// Reached only for a known entitlement; UNKNOWABLE_SUBSCRIBABLE is also
					// dropped.
					isSubscribable = ((Entitlement) offer.mFields.get(521) != Entitlement.UNKNOWABLE_SUBSCRIBABLE);
				} else {
					isSubscribable = false;
				}

				// If we have an entitlement, the entitlement is known and not "unknowable subscribable",
				// then we will add it to our list.
				if(isUnknownEntitlement && isSubscribable){
					offers_array.push(offer);
				}
			}
			// Offers without an entitlement are left out as well.
		}

		offers_list.mDescriptor.auditSetValue(1262, offers_array);
		offers_list.mFields.set(1262, offers_array);

		return offers_list;
	}


	public static String findBestImageUrl( Array<ImageInfo> images, int width, int height, Object strict ) {
		boolean isStrict = haxe.lang.Runtime.eq(strict, null) ? false : haxe.lang.Runtime.toBool(strict);

		if(images == null) {
			return null;
		}

		boolean meetsImageCriteria;

		// In non-strict mode the first image is the fallback even when it fails the size check. If
		// that element is null, no fallback URL is returned.
		ImageInfo defaultImage = !isStrict && ((images != null) && (images.length > 0)) ? images.__get(0) : null;
		ImageInfo bestImage = null;
		
		for (int i = 0; i < images.length; i++) {
			ImageInfo curImage = images.__get(i);
		
			// A width or height of 0 or less matches any size in that dimension.
			meetsImageCriteria =  (curImage != null) && (width <= 0 ? true : curImage.getWidth() == width) && (height <= 0 ? true : curImage.getHeight()  == height);
            
			// The lowest display rank wins; on a tie the earlier image stays.
			if(meetsImageCriteria && ((bestImage == null) || (curImage.getDisplayRank() < bestImage.getDisplayRank()))) {
				bestImage = curImage;
			}
		}

		if(bestImage != null) {
			return bestImage.getUrl();
		} else if(defaultImage != null) {
			return defaultImage.getUrl();
		} else {
			return null;
		}
	}

	public static boolean findMatchingPersonInList( Credit casting, Array<Credit> creditList ) {
		if((creditList == null) || (casting == null)) {
			return false;
		}
		Credit item;
		for (int i = 0, count = creditList.length; i < count;) {
			// The three name fields are compared for each credit in order; the first full match
			// ends the search.
			item = (i++) >= creditList.length ? null :  ((Credit)(creditList.__get(i - 1)));
			// Same person when the three name fields match; a missing field counts as empty.
			if(haxe.lang.Runtime.valEq(
					casting.mFields.get(331) == null ? "" : haxe.lang.Runtime.toString(casting.mFields.get(331)),
					item.mFields.get(331) == null ? "" : haxe.lang.Runtime.toString(item.mFields.get(331)))
				&& haxe.lang.Runtime.valEq(
					casting.mFields.get(333) == null ? "" : haxe.lang.Runtime.toString(casting.mFields.get(333)),
					item.mFields.get(333) == null ? "" : haxe.lang.Runtime.toString(item.mFields.get(333)))
				&& haxe.lang.Runtime.valEq(
					casting.mFields.get(334) == null ? "" : haxe.lang.Runtime.toString(casting.mFields.get(334)),
					item.mFields.get(334) == null ? "" : haxe.lang.Runtime.toString(item.mFields.get(334)))) {
				return true;
			}
		}
		
		return false;
	}

	public static Offer findNextUpcomingOffer( Array<Offer> offers, Object stopAtFirstFound ) {

		// convert the optional argument to boolean
		boolean first = haxe.lang.Runtime.eq(stopAtFirstFound, null) ? false : haxe.lang.Runtime.toBool(stopAtFirstFound);

		Offer offer = null;
		
		// An empty or null list has no upcoming offer.
		if((offers == null) || (offers.length <= 0)) {
			return null;
		}

		Offer foundOffer = null;
		
		Offer off;

		for (int i = 0, count = offers.length; i < count;) {
				off = (i++) >= offers.length ? null :  offers.__get(i - 1);

				// An in-progress offer is returned at once, even if an earlier element was already
				// picked as a candidate.
				if (MdoUtil.isOfferInProgress(off, null)) {
					return off;
				} else {
					// Only offers that have both time fields set are considered.
					off.mHasCalled.set(229, true);
					boolean check = off.mFields.get(229) != null;
					if (check) {
						off.mHasCalled.set(25, true);
						check = off.mFields.get(25) != null;
					}
					if (check) {
						Date offerEndTime = getOfferEndTime(off);
						// Date may carry only utcCalendar; the local calendar is built from it on
						// first use and kept on the object.
						if (offerEndTime.calendar == null) {
							offerEndTime.calendar = new GregorianCalendar();
							offerEndTime.calendar.setTimeInMillis(offerEndTime.utcCalendar.getTimeInMillis());
						}
						double endMillis = haxe.lang.Runtime.toDouble(offerEndTime.calendar.getTimeInMillis());
						Date nowTime = DateUtilities.getNowTime();
						if (nowTime.calendar == null) {
							nowTime.calendar = new GregorianCalendar();
							nowTime.calendar.setTimeInMillis(nowTime.utcCalendar.getTimeInMillis());
						}
						// Only offers whose end time is still after now count as upcoming.
						if (endMillis > haxe.lang.Runtime.toDouble(nowTime.calendar.getTimeInMillis())) {
							if (foundOffer != null) {
								// Keep the offer whose time in field 229 is the earlier one.
								off.mDescriptor.auditGetValue(229, off.mHasCalled.exists(229), off.mFields.exists(229));
								Date offTime = (Date) off.mFields.get(229);
								if (offTime.calendar == null) {
									offTime.calendar = new GregorianCalendar();
									offTime.calendar.setTimeInMillis(offTime.utcCalendar.getTimeInMillis());
								}
								double offMillis = haxe.lang.Runtime.toDouble(offTime.calendar.getTimeInMillis());
								foundOffer.mDescriptor.auditGetValue(229, foundOffer.mHasCalled.exists(229), foundOffer.mFields.exists(229));
								Date foundTime = (Date) foundOffer.mFields.get(229);
								if (foundTime.calendar == null) {
									foundTime.calendar = new GregorianCalendar();
									foundTime.calendar.setTimeInMillis(foundTime.utcCalendar.getTimeInMillis());
								}
								// The strict comparison keeps the earlier list entry on equal
								// times.
								if (offMillis < haxe.lang.Runtime.toDouble(foundTime.calendar.getTimeInMillis())) {
									foundOffer = off;
								}
							} else {
								foundOffer = off;
							}
						}
					}
					// With stopAtFirstFound the scan ends at the first upcoming candidate, so
					// later, earlier-starting offers are not compared.
					if (first && (foundOffer != null)) {
						break;
					}
				}
		}
		
		offer = foundOffer;
		
		return offer;
	}

	/**
	 * Determines the purchase type priority of a single offer.
	 * @return 	The purchase type priority of the offer. 
	 */
	public static int findPurchaseTypePriority( Offer offer ) {

		OfferTransportType transportType = ((offer != null) && (offer.mFields.get(551) != null)) ? (OfferTransportType) offer.mFields.get(551) : null;
		
		boolean hasEntitlement = false;

		boolean haveValidData = offer != null;
		if(haveValidData) {
			offer.mHasCalled.set(521, true);
			hasEntitlement = offer.mFields.get(521) != null;
		} else
			hasEntitlement = false;
		
		// purchaseTypePriority: WATCHNOW = 0, ELIGIBLE = 1, RENTAL = 2, PURCHASE = 3, SUBSCRIPTION = 4, UNAVAILABLE = 5, UNKNOWN = 6
		if (haveValidData && hasEntitlement){					
				// Offers with an entitlement are ranked only by it; the VOD and transport checks
				// below apply to offers without one.
				if(EntitlementUtil.isWatchable(offer)) {
					return 0;
				} else if(EntitlementUtil.canSubscribe(offer)) {
					return 4;
				} else if(EntitlementUtil.canPurchase(offer)) {
					if(EntitlementUtil.canOnlyBuy(offer)) {
						return 3;
					} else {
						return 2;
					}
				} else {
					return 5;
				}
			} else if(isVod(offer)) {
				if(isFree(offer)) {
					return 0;
				} else {
					return 2;
				}
			} else {
				if(transportType == OfferTransportType.PARTNER_STREAM) {
					return 0;
				} else if(transportType == OfferTransportType.CDS) {
					if(isRental(offer)) {
						return 2;
					} else if(isFree(offer)) {
						return 1;
					} else {
						return 3;
					}
				} else {
					// Logged for any transport other than partner stream or CDS; the method then
					// falls through to 6.
					haxe.lang.Runtime.callField(Logger.get(), "log",
							new Array(new Object[]{LogLevel.ERROR, "MdoUtil", "Could not determine purchase priority from offer."}));
				}
	
			}
		// UNKNOWN is also the result for a null offer and for transports that cannot be ranked.
		return 6;
	}

	/**
	 * Searches the provided Offer list and returns a new list consisting only of watchable offers. See findPurchaseTypePriority
	 * for info on Priority types. 
	 * @return the list of watchable offers, or Null if there are none. 
	 */
	public static Array<Offer> findWatchableOffers( Array<Offer> offers ) {
		
		// purchaseTypePriority: WATCHNOW = 0, ELIGIBLE = 1, RENTAL = 2, PURCHASE = 3, SUBSCRIPTION = 4, UNAVAILABLE = 5, UNKNOWN = 6
		if(offers != null) {
			Offer offer;
			
			Array<Offer> retArr = new Array<Offer>(new Offer[]{});
			int purchaseType;
			
			for(int i = 0; i < offers.length; i++){
				 offer = offers.__get(i);
				purchaseType =  findPurchaseTypePriority(offer);
				// Only WATCHNOW, priority 0, counts as watchable.
				if( purchaseType == 0) {
					retArr.push(offer);
				}
			}
			
			// Returns null, not an empty array, when nothing is watchable.
			if(retArr.length > 0) {
				return retArr;
			}
		}
		return null;

	}

	public static String formatChannelForDisplay( Channel channel, Object preferLongName, Object maxLen, Object addElipsis ) {
		boolean truncate = haxe.lang.Runtime.eq(addElipsis, null) ? false : haxe.lang.Runtime.toBool(addElipsis);

		int m = haxe.lang.Runtime.eq(maxLen, null) ? -1 : haxe.lang.Runtime.toInt(maxLen);

		boolean longName = haxe.lang.Runtime.eq(preferLongName, null) ? false : haxe.lang.Runtime.toBool(preferLongName);
		
		String channelText = "";

		if(channel != null) {
			channel.mHasCalled.set(185, true);
			if (channel.mFields.get(185) != null) {
				channel.mDescriptor.auditGetValue(185, channel.mHasCalled.exists(185), channel.mFields.exists(185));
				String chanN = Std.string((ChannelNumber) channel.mFields.get(185));
				channelText = chanN;
				
				// preferLongName picks field 149; otherwise field 153 is used.
				int nameField = longName ? 149 : 153;
				String callSign;
				channel.mHasCalled.set(nameField, true);
				if (channel.mFields.get(nameField) != null) {
					channel.mDescriptor.auditGetValue(nameField, channel.mHasCalled.exists(nameField), channel.mFields.exists(nameField));
					callSign = haxe.lang.Runtime.toString(channel.mFields.get(nameField));
				} else {
					callSign = "";
				}
				// With an empty name, only the channel number is returned. With no channel or no
				// number, the result is "".
				if(!haxe.lang.Runtime.valEq(callSign , "")) {
					String s = chanN;
					
					// The space left for the name is maxLen minus the channel number's length. For
					// example, maxLen 10 and number "1234" give 6. With no maxLen, m is -1, so the
					// value is negative.
					int sm = m - s.length();
					String tmpCallSign = truncateCallSign(callSign, sm, truncate);
					channelText = s + " " + tmpCallSign;
					
				}
			}
		}

		return channelText;
	}

	public static String getActorsListInOrder( Array<Credit> crew ) {
		Array<Role> actors = new Array<Role>(new Role[]{Role.ACTOR});
        // Passing null leaves the optional arguments at their defaults.
        Array<Credit> actorCrewList = filterCreditsByRole(crew, actors, null);
        return buildCreditsList(actorCrewList,null);
	}

	public static String getActorsListInOrderWishlistFormat( Array<Credit> crew, Array<ThemeOp> themeOps ) {
		Array<Role> actors = new Array<Role>(new Role[]{Role.ACTOR});
		return buildThemeOpModifiedCreditListString(crew, actors, themeOps);
	}

	public static Asset getAssetFromFirstTransport( Offer offer ) {
		
		Transport t;
		boolean hasValidData = false;
		if (offer != null) {
			offer.mDescriptor.auditGetValue(550, offer.mHasCalled.exists(550), offer.mFields.exists(550));
			if (offer.mFields.get(550) != null) {
				offer.mDescriptor.auditGetValue(550, offer.mHasCalled.exists(550), offer.mFields.exists(550));
				hasValidData = ((Array) offer.mFields.get(550)).length > 0;
			}
		}

		if(hasValidData) {
			offer.mDescriptor.auditGetValue(550, offer.mHasCalled.exists(550), offer.mFields.exists(550));
			// Only the first transport is examined; later transports are ignored even when this
			// one yields no asset.
			t = ((Transport) ((Array) offer.mFields.get(550)).__get(0));
			if (t instanceof IpVodTransport) 
			{ 
				IpVodTransport ipVodTransport = (IpVodTransport) t;
				ipVodTransport.mHasCalled.set(350, true);
				if (ipVodTransport.mFields.get(350) != null) {
					ipVodTransport.mDescriptor.auditGetValue(350, ipVodTransport.mHasCalled.exists(350), ipVodTransport.mFields.exists(350));
					return (Asset) ipVodTransport.mFields.get(350); 
				}
			} 
			if (t instanceof PartnerStreamTransport) 
			{ 
				PartnerStreamTransport partnerStreamTransport = (PartnerStreamTransport) t;
				partnerStreamTransport.mHasCalled.set(350, true);
				if (partnerStreamTransport.mFields.get(350) != null) {
					partnerStreamTransport.mDescriptor.auditGetValue(350, partnerStreamTransport.mHasCalled.exists(350), partnerStreamTransport.mFields.exists(350));
					return (Asset) partnerStreamTransport.mFields.get(350); 
				}
			}
			// Transports other than IP VOD and partner stream give no asset.
			return null;
		} else return null;
	}

	public static Id getAssetIdFromTransport( Transport transport ) {
		// instanceof checks run in this order, so a subtype matching several branches takes the
		// first. A null transport matches none and returns null.
		if ((transport instanceof PartnerStreamTransport)) {
			PartnerStreamTransport partnerStreamTransport = (PartnerStreamTransport) transport;
			partnerStreamTransport.mDescriptor.auditGetValue(49, partnerStreamTransport.mHasCalled.exists(49), partnerStreamTransport.mFields.exists(49));
			return (Id) partnerStreamTransport.mFields.get(49);
		} else if((transport instanceof IpVodTransport)) {
			IpVodTransport ipVodTransport = (IpVodTransport) transport;
			ipVodTransport.mDescriptor.auditGetValue(49, ipVodTransport.mHasCalled.exists(49), ipVodTransport.mFields.exists(49));
			return (Id) ipVodTransport.mFields.get(49);
		} else if((transport instanceof IptvVodTransport)) {
			IptvVodTransport iptvVodTransport = (IptvVodTransport) transport;
			iptvVodTransport.mDescriptor.auditGetValue(49, iptvVodTransport.mHasCalled.exists(49), iptvVodTransport.mFields.exists(49));
			return (Id) iptvVodTransport.mFields.get(49);
		} else if((transport instanceof CdsTransport)) {
			CdsTransport cdsTransport = (CdsTransport) transport;
			cdsTransport.mDescriptor.auditGetValue(49, cdsTransport.mHasCalled.exists(49), cdsTransport.mFields.exists(49));
			return (Id) cdsTransport.mFields.get(49);
		} else if((transport instanceof DodTransport)) {
			DodTransport dodTransport = (DodTransport) transport;
			dodTransport.mDescriptor.auditGetValue(49, dodTransport.mHasCalled.exists(49), dodTransport.mFields.exists(49));
			return (Id) dodTransport.mFields.get(49);
		} else if((transport instanceof VodTransport)) {
			// This transport holds the asset id as a string.
			VodTransport vodTransport = (VodTransport) transport;
			vodTransport.mDescriptor.auditGetValue(49, vodTransport.mHasCalled.exists(49), vodTransport.mFields.exists(49));
			// Unlike the other branches, this value is converted to a string and wrapped in a new
			// Id.
			return new Id(( haxe.lang.Runtime.toString(haxe.lang.Runtime.toString(vodTransport.mFields.get(49)))));
		} else if((transport instanceof WebTransport)) {
			WebTransport webTransport = (WebTransport) transport;
			webTransport.mDescriptor.auditGetValue(49, webTransport.mHasCalled.exists(49), webTransport.mFields.exists(49));
			return (Id) webTransport.mFields.get(49);
		} else {
			return null;
		}
	}

	public static int getBookmarkPositionToSave( int offsetTime, double playTime, boolean withinTwoMins ) {
		// && binds tighter than ?:, so without withinTwoMins the result is always offsetTime. With
		// it, an offset under MINIMUM_BOOKMARK_OFFSET saves 0, and otherwise playTime wins only
		// while it is less than one MINIMUM_BOOKMARK_OFFSET past the offset. For example, offset
		// 90000 with play 120000 saves 120000, while play 200000 saves 90000. A fractional
		// playTime is truncated by the int cast.
		return offsetTime < MINIMUM_BOOKMARK_OFFSET && withinTwoMins ? 0 : (playTime < MINIMUM_BOOKMARK_OFFSET + offsetTime && withinTwoMins ? ((int)playTime) : offsetTime);
	}


/**
 * Static helpers that read offers, channels, credits and categories out of trio objects by their
 * numeric field keys. Reads go through mDescriptor.auditGetValue; marking mHasCalled before a
 * presence test makes the following audited read count as checked first.
 */
	/**
	* Collects the offers of every Content in a ContentList into the given arrays.
	* Offers of the broadband offer groups (fields 235 and 234) go to availableBroadbandOffers, each offer id only once;
	* offers of the broadcast offer groups (fields 237 and 236) go to availableBroadcastOffers.
	*/
	@SuppressWarnings("unchecked")
	public static  void getBroadbandAndBroadcastOffersFromContentList (  ContentList contentList, Array<Offer> availableBroadbandOffers, Array<Offer> availableBroadcastOffers ) {
		// *** Perform Entry Asserts
		if( availableBroadbandOffers == null || availableBroadcastOffers == null ) {
			// This runs before the null check on contentList, so null destination arrays are
			// asserted on even when there is nothing to collect.
			Asserts.INTERNAL_fail(false, false, "availableBroadbandOffers != null && availableBroadcastOffers != null", "destination vectors cannot be null", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "getBroadbandAndBroadcastOffersFromContentList"}, new String[]{"lineNumber"}, new double[]{817.0}));
		}
		
		// *** Start Method
		if( contentList == null ) {
			return;
		}
		// The contents field is audited before the length test and again before the read, so both
		// accesses are recorded.
		contentList.mDescriptor.auditGetValue(1089, contentList.mHasCalled.exists(1089), contentList.mFields.exists(1089));
		if( ((Array<Content>) contentList.mFields.get(1089)).length <= 0 ) {
			return;
		}
		contentList.mDescriptor.auditGetValue(1089, contentList.mHasCalled.exists(1089), contentList.mFields.exists(1089));
		Array<Content> contents = (Array<Content>) contentList.mFields.get(1089);
		int _g2 = 0;
		// For each Content the groups are read in a fixed order: 235, 237, 234, 236. Broadband
		// offers from 235 are therefore seen before those from 234 when the two are deduplicated.
		while (( _g2 < contents.length) ) {
			Content content = contents.__get(_g2);
			++_g2;
			{
				content.mDescriptor.auditGetValue(235, content.mHasCalled.exists(235), content.mFields.exists(235));
				Array<OfferGroup> offerGroups = (Array<OfferGroup>) content.mFields.get(235);
				int _g = 0;
				while (( _g < offerGroups.length )){
					OfferGroup offerGroup = offerGroups.__get(_g);
					++_g;
					// Marks 958 as queried so the audited read below sees it as checked. Groups
					// without an offer are skipped.
					offerGroup.mHasCalled.set(958, Boolean.valueOf(true));
					if( offerGroup.mFields.get(958) != null ) {
						offerGroup.mDescriptor.auditGetValue(958, offerGroup.mHasCalled.exists(958), offerGroup.mFields.exists(958));
						Offer newOffer = (Offer) offerGroup.mFields.get(958);
						// an offer is only added if no offer with the same offer id is in the list yet
						boolean offerFound = false;
						int k = 0;
						// The scan covers offers already in the array before this call, so
						// duplicates are also suppressed across calls. Each new offer costs one
						// pass over the whole list.
						while (( k < availableBroadbandOffers.length )) {
							Offer existingOffer = availableBroadbandOffers.__get(k);
							++k;
							existingOffer.mHasCalled.set(135, Boolean.valueOf(true));
							// Existing offers with no id never match, so they do not block a later
							// offer.
							if( existingOffer.mFields.get(135) == null ) {
								continue;
							}
							Object newOfferId = newOffer.mFields.get(135);
							existingOffer.mDescriptor.auditGetValue(135, existingOffer.mHasCalled.exists(135), existingOffer.mFields.exists(135));
							if( ((Id) existingOffer.mFields.get(135)).isEqual(newOfferId == null ? null : (Id) newOfferId) ) {
								offerFound = true;
								break;
							}
						}
						if( !offerFound ) {
							availableBroadbandOffers.push(newOffer);
						}
					}
				}
			}
			{
				content.mDescriptor.auditGetValue(237, content.mHasCalled.exists(237), content.mFields.exists(237));
				Array<OfferGroup> offerGroups = (Array<OfferGroup>) content.mFields.get(237);
				int _g = 0;
				while (( _g < offerGroups.length) ) {
					OfferGroup offerGroup = offerGroups.__get(_g);
					++_g;
					offerGroup.mHasCalled.set(958, Boolean.valueOf(true));
					if( offerGroup.mFields.get(958) != null ) {
						offerGroup.mDescriptor.auditGetValue(958, offerGroup.mHasCalled.exists(958), offerGroup.mFields.exists(958));
						// Broadcast offers are pushed without any duplicate check and may repeat.
						availableBroadcastOffers.push((Offer) offerGroup.mFields.get(958));
					}
				}
			}
			{
				content.mDescriptor.auditGetValue(234, content.mHasCalled.exists(234), content.mFields.exists(234));
				Array<OfferGroup> offerGroups = (Array<OfferGroup>) content.mFields.get(234);
				int _g = 0;
				while (( _g < offerGroups.length) ) {
					OfferGroup offerGroup = offerGroups.__get(_g);
					++_g;
					offerGroup.mHasCalled.set(958, Boolean.valueOf(true));
					if( offerGroup.mFields.get(958) != null ) {
						offerGroup.mDescriptor.auditGetValue(958, offerGroup.mHasCalled.exists(958), offerGroup.mFields.exists(958));
						Offer newOffer = (Offer) offerGroup.mFields.get(958);
						boolean offerFound = false;
						int k = 0;
						while (( k < availableBroadbandOffers.length )) {
							Offer existingOffer = availableBroadbandOffers.__get(k);
							++k;
							existingOffer.mHasCalled.set(135, Boolean.valueOf(true));
							if( existingOffer.mFields.get(135) == null ) {
								continue;
							}
							Object newOfferId = newOffer.mFields.get(135);
							existingOffer.mDescriptor.auditGetValue(135, existingOffer.mHasCalled.exists(135), existingOffer.mFields.exists(135));
							if( ((Id) existingOffer.mFields.get(135)).isEqual(newOfferId == null ? null : (Id) newOfferId) ) {
								offerFound = true;
								break;
							}
						}
						if( !offerFound ) {
							availableBroadbandOffers.push(newOffer);
						}
					}
				}
			}
			{
				content.mDescriptor.auditGetValue(236, content.mHasCalled.exists(236), content.mFields.exists(236));
				Array<OfferGroup> offerGroups = (Array<OfferGroup>) content.mFields.get(236);
				int _g = 0;
				while (( _g < offerGroups.length) ) {
					OfferGroup offerGroup = offerGroups.__get(_g);
					++_g;
					offerGroup.mHasCalled.set(958, Boolean.valueOf(true));
					if( offerGroup.mFields.get(958) != null ) {
						offerGroup.mDescriptor.auditGetValue(958, offerGroup.mHasCalled.exists(958), offerGroup.mFields.exists(958));
						availableBroadcastOffers.push((Offer) offerGroup.mFields.get(958));
					}
				}
			}
		}
	}
	
	
	/**
	 * Returns the offers of the broadband groups: field 234 for a Collection, 235 for a Content.
	 * Any other type, including null, gives an empty list because instanceof is false.
	 */
	@SuppressWarnings("unchecked")
	public static  Array<Offer> getBroadbandOfferList (  ITrioObject mdo ) {
		
		// *** Instance Variables
		Array<Offer> offerList;
		Array<OfferGroup> offerGroups;
		int groupsField;
		IntMap groupsFields;
		
		// *** Start Method
		offerList = new Array<Offer>(new Offer[]{});
		
		if( mdo instanceof Collection ) {
			Collection collection = (Collection) mdo;
			groupsField = 234;
			collection.mDescriptor.auditGetValue(234, collection.mHasCalled.exists(234), collection.mFields.exists(234));
			groupsFields = collection.mFields;
		}
		else if( mdo instanceof Content ) {
			Content content = (Content) mdo;
			groupsField = 235;
			content.mDescriptor.auditGetValue(235, content.mHasCalled.exists(235), content.mFields.exists(235));
			groupsFields = content.mFields;
		}
		else {
			return offerList;
		}
		offerGroups = (Array<OfferGroup>) groupsFields.get(groupsField);
		
		{
			int _g = 0;
			while (( _g < offerGroups.length )){
				OfferGroup offerGroup = offerGroups.__get(_g);
				++_g;
				offerGroup.mHasCalled.set(958, Boolean.valueOf(true));
				if( offerGroup.mFields.get(958) != null ) {
					offerGroup.mDescriptor.auditGetValue(958, offerGroup.mHasCalled.exists(958), offerGroup.mFields.exists(958));
					offerList.push((Offer) offerGroup.mFields.get(958));
				}
			}
		}
		return offerList;
	}
	
	
	/**
	 * Same as getBroadbandOfferList but for the broadcast groups: 236 for a Collection, 237 for a
	 * Content.
	 */
	@SuppressWarnings("unchecked")
	public static  Array<Offer> getBroadcastOfferList (  ITrioObject mdo ) {
		
		// *** Instance Variables
		Array<Offer> offerList;
		Array<OfferGroup> offerGroups;
		int groupsField;
		IntMap groupsFields;
		
		// *** Start Method
		offerList = new Array<Offer>(new Offer[]{});
		
		if( mdo instanceof Collection ) {
			Collection collection = (Collection) mdo;
			groupsField = 236;
			collection.mDescriptor.auditGetValue(236, collection.mHasCalled.exists(236), collection.mFields.exists(236));
			groupsFields = collection.mFields;
		}
		else if( mdo instanceof Content ) {
			Content content = (Content) mdo;
			groupsField = 237;
			content.mDescriptor.auditGetValue(237, content.mHasCalled.exists(237), content.mFields.exists(237));
			groupsFields = content.mFields;
		}
		else {
			return offerList;
		}
		offerGroups = (Array<OfferGroup>) groupsFields.get(groupsField);
		
		{
			int _g = 0;
			while (( _g < offerGroups.length )){
				OfferGroup offerGroup = offerGroups.__get(_g);
				++_g;
				offerGroup.mHasCalled.set(958, Boolean.valueOf(true));
				if( offerGroup.mFields.get(958) != null ) {
					offerGroup.mDescriptor.auditGetValue(958, offerGroup.mHasCalled.exists(958), offerGroup.mFields.exists(958));
					offerList.push((Offer) offerGroup.mFields.get(958));
				}
			}
		}
		return offerList;
	}
	
	
	/**
	 * This role set differs from getCastList's actor roles. It adds GUEST_ARTIST and leaves out
	 * ANCHOR.
	 */
	public static  Array<Credit> getCastCredits (  Array<Credit> credits ) {
		return com.torvatro.shared.util.MdoUtil.filterCreditsByRole(credits, new Array<Role>(new Role[]{ Role.ACTOR, Role.CONTESTANT, Role.JUDGE, Role.VOICE, Role.HOST, Role.NARRATOR, Role.GUEST_STAR, Role.GUEST_ARTIST, Role.MUSICAL_GUEST }), null);
	}
	
	
	/**
	* Returns the credits whose role is an artist role (artistsOnly) or an actor role, each person only once.
	* Actor roles: actor, anchor, contestant, guest star, host, judge, musical guest, narrator and voice
	* Artist roles: artist and guest artist
	* @param credits
	* @param artistsOnly
	*/
	public static  Array<Credit> getCastList (  Array<Credit> credits, boolean artistsOnly ) {
		
		// *** Instance Variables
		Credit c;
		Role role;
		Array<Role> roles;
		Array<Credit> personsFound;
		
		// *** Start Method
		personsFound = new Array<Credit>();
		
		// A null list gives an empty result, never null.
		if( credits == null ) {
			return personsFound;
		}
		
		if( artistsOnly ) {
			roles = new Array<Role>(new Role[]{ Role.ARTIST, Role.GUEST_ARTIST });
		}
		else {
			roles = new Array<Role>(new Role[]{ Role.ACTOR, Role.ANCHOR, Role.CONTESTANT, Role.GUEST_STAR, Role.HOST, Role.JUDGE, Role.MUSICAL_GUEST, Role.NARRATOR, Role.VOICE });
		}
		
		{
			int _g = 0;
			int length = credits.length;
			while (( _g < length )){
				c = credits.__get(_g);
				++_g;
				// Credits without a role are skipped.
				Object roleValue = c.mFields.get(338);
				role = roleValue == null ? null : (Role) roleValue;
				if( role != null ) {
					int _g1 = 0;
					int rolesLength = roles.length;
					while (( _g1 < rolesLength )){
						Role rr = roles.__get(_g1);
						++_g1;
						if( ( role == rr ) ) {
							if( !com.torvatro.shared.util.MdoUtil.findMatchingPersonInList(c, personsFound) ) {
								personsFound.push(c);
							}
							// Stop after the first matching role, so a credit is considered at
							// most once.
							break;
						}
					}
				}
			}
		}
		return personsFound;
	}
	
	
	/**
	* Joins the names of the categories with ", ", skipping dummy categories, duplicates and a few generic category names.
	*/
	public static  String getCategoryList (  Array<Category> categories ) {
		
		// *** Instance Variables
		Category cat;
		String catName;
		StringMap<String> duplicates;
		boolean firstOne;
		boolean isDummy;
		String str;
		
		// *** Start Method
		str = "";
		// Null or empty input gives "".
		if( ( categories != null ) && ( categories.length > 0 ) ) {
			categories = categories.copy();
			firstOne = true;
			duplicates = new StringMap<String>();
			{
				int _g1 = 0;
				int _g = categories.length;
				while (( _g1 < _g )){
					int i = _g1++;
					// Entries that are not a Category, including null entries, are skipped.
					if( categories.__get(i) instanceof Category ) {
						cat = categories.__get(i);
						cat.mHasCalled.set(936, Boolean.valueOf(true));
						isDummy = false;
						if( cat.mFields.get(936) != null ) {
							cat.mDescriptor.auditGetValue(936, cat.mHasCalled.exists(936), cat.mFields.exists(936));
							isDummy = haxe.lang.Runtime.toBool(cat.mFields.get(936));
						}
						// Dummy categories are skipped before they are recorded as seen.
						if( isDummy ) {
							continue;
						}
						cat.mDescriptor.auditGetValue(791, cat.mHasCalled.exists(791), cat.mFields.exists(791));
						catName = haxe.lang.Runtime.toString(cat.mFields.get(791));
						// The name is recorded as seen before the generic-name test, so repeated
						// generic names stay out too. For example, Drama, Movie, Comedy, Drama
						// gives "Drama, Comedy".
						if( ( haxe.lang.Runtime.toString(duplicates.get(catName)) == null ) ) {
							duplicates.set(catName, catName);
							if( haxe.lang.Runtime.valEq(catName, "Daytime") || haxe.lang.Runtime.valEq(catName, "HD") || haxe.lang.Runtime.valEq(catName, "Interests") || haxe.lang.Runtime.valEq(catName, "Talk Shows") || haxe.lang.Runtime.valEq(catName, "TV Show") || haxe.lang.Runtime.valEq(catName, "TV Shows") || haxe.lang.Runtime.valEq(catName, "Movie") || haxe.lang.Runtime.valEq(catName, "Movies") || haxe.lang.Runtime.valEq(catName, "Mystery and Suspense") || haxe.lang.Runtime.valEq(catName, "News and Business") || haxe.lang.Runtime.valEq(catName, "Sci-Fi and Fantasy") || haxe.lang.Runtime.valEq(catName, "Science and Nature") || haxe.lang.Runtime.valEq(catName, "TiVoCast") ) 
							{
								continue;
							}
							// The separator goes only between names that are kept, so there is no
							// leading or trailing ", ".
							if( firstOne ) {
								firstOne = false;
							}
							else {
								str = str+", ";
							}
							str = str+catName;
						}
					}
				}
			}
		}
		return str;
	}
	
	
	/**
	* 
	* @param categories : a list of Category mdo objects
	*/
	public static  Array<Id> getCatogoryIdsFromCategories (  Array<Category> categories ) {
		
		// *** Instance Variables
		Category category;
		Array<Id> categoryIds;
		
		// *** Start Method
		categoryIds = new Array<Id>();
		
		if( categories != null ) {
			int _g1 = 0;
			int _g = categories.length;
			while (( _g1 < _g )){
				int i = _g1++;
				category = categories.__get(i);
				category.mHasCalled.set(265, Boolean.valueOf(true));
				if( ( category.mFields.get(265) != null ) ) {
					Object id = categories.__get(i).mFields.get(265);
					categoryIds.push(id == null ? null : (Id) id);
				}
			}
		}
		return categoryIds;
	}
	
	
	/**
	* Get the associated channel from mdo object. 
	*
	* @param mdo - This should be one of Channel, Offer, or CloudRecording mdo
	*/
	public static  Channel getChannelFromMdo (  ITrioObject mdo ) {
		
		// *** Instance Variables
		IOfferFields offer;
		Channel channel;
		ICloudRecordingFields cloudRecording;
		
		// *** Start Method
		channel = null;
		
		// IOfferFields is tested first. A missing channel, or any other type including null, gives
		// null.
		if( mdo instanceof IOfferFields ) {
			offer = (IOfferFields) mdo;
			if( offer.hasChannel() ) {
				channel = offer.get_channel();
			}
		}
		else if( mdo instanceof Channel ) {
			channel = (Channel) mdo;
		}
		else if( mdo instanceof ICloudRecordingFields ) {
			cloudRecording = (ICloudRecordingFields) mdo;
			if( cloudRecording.hasChannel() ) {
				channel = cloudRecording.get_channel();
			}
		}
		
		return channel;
	}
	
	
	/**
	* @param channelId : a channel related id string
	* 
	* @return the part of the id after its last "."
	*/
	public static  String getChannelIdNumericPart (  String channelId ) {
		// With no "." in the string, lastIndexOf gives -1, so the whole string is returned. For
		// "a.b.123" the result is "123".
		return StringExt.substr(channelId, StringExt.lastIndexOf(channelId, ".", null) + 1, null);
	}
	
	
	/**
	* Get the ChannelIdentifier from offerId
	*
	* @see 	ChannelIdentifier 
	*/
	public static  ChannelIdentifier getChannelIdentifierByOfferId (  Id offerId ) {
		
		// *** Instance Variables
		Array<String> idStrings;
		ChannelIdentifier channelIdentifier;
		String type;
		
		// *** Start Method
		if( offerId == null ) {
			Asserts.INTERNAL_fail(false, false, "offerId != null", "OfferId can not be null", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "getChannelIdentifierByOfferId"}, new String[]{"lineNumber"}, new double[]{4263.0}));
		}
		
		// Parts by index: 1 is the type ("std" or "ctd"), 2 the station, 3 the channel number and
		// 4 the source type. At least five parts are required even though the "std" form reads
		// only up to index 2.
		idStrings = StringExt.split(Std.string(offerId), ".");
		
		if( idStrings.length <= 4 ) {
			Asserts.INTERNAL_fail(false, false, "idStrings.length > 4", "malformed offerId", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "getChannelIdentifierByOfferId"}, new String[]{"lineNumber"}, new double[]{4267.0}));
		}
		type = (String) idStrings.__get(1);
		
		if( !haxe.lang.Runtime.valEq(type, "std") && !haxe.lang.Runtime.valEq(type, "ctd") ) {
			Asserts.INTERNAL_fail(false, false, "type == \"std\" || type == \"ctd\"", "Not expected type of offer id: (" + type + "). Only ctd/std for now.", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "getChannelIdentifierByOfferId"}, new String[]{"lineNumber"}, new double[]{4270.0}));
		}
		channelIdentifier = ChannelIdentifier.create();
		// Only the station id is set for "std". Channel number and source type are filled in only
		// for "ctd".
		Id stationId = com.torvatro.shared.util.MdoUtil.getStationId((String) idStrings.__get(2));
		channelIdentifier.mDescriptor.auditSetValue(188, stationId);
		channelIdentifier.mFields.set(188, stationId);
		
		if( haxe.lang.Runtime.valEq(type, "ctd") ) {
			ChannelNumber channelNumber = ChannelNumber.parse((String) idStrings.__get(3));
			channelIdentifier.mDescriptor.auditSetValue(185, channelNumber);
			channelIdentifier.mFields.set(185, channelNumber);
			try {
				// Converts the source type name to its enum number, then to its index, then to the
				// enum value. An unknown name surfaces here as an error.
				ChannelSourceType sourceType = (ChannelSourceType) Type.createEnumIndex(ChannelSourceType.class, TrioHelpers.enumIndexFromNumber(TrioHelpers.enumNumberFromName((String) idStrings.__get(4), ChannelSourceTypeUtils.gNameToNumber, "com.torvatro.core.trio.ChannelSourceType.fromString() - unknown string:"), ChannelSourceTypeUtils.gNumbers, "com.torvatro.core.trio.ChannelSourceType.fromString() - unknown index:"), null);
				channelIdentifier.mDescriptor.auditSetValue(187, sourceType);
				channelIdentifier.mFields.set(187, sourceType);
			}
			catch( Throwable e ){
				Exceptions.setException(e);
				Object error;
				if( e instanceof HaxeException ) {
					error = ((HaxeException) e).obj;
				}
				else {
					error = e;
				}
				// only an ArgumentError from parsing the source type is handled here
				if( !( error instanceof ArgumentError ) ) {
					throw HaxeException.wrap(e);
				}
				Asserts.INTERNAL_fail(false, false, "false", "Invalid ChannelSourceType: " + Std.string((ArgumentError) error), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "getChannelIdentifierByOfferId"}, new String[]{"lineNumber"}, new double[]{4290.0}));
				// After the assertion, the identifier still gets UNKNOWN as its source type, so
				// callers receive a complete value.
				ChannelSourceType sourceType = ChannelSourceType.UNKNOWN;
				channelIdentifier.mDescriptor.auditSetValue(187, sourceType);
				channelIdentifier.mFields.set(187, sourceType);
			}
		}
		return channelIdentifier;
	}
	
	
	/**
	 * Collects the channel of each offer in an OfferGroupList. Any other type, including null,
	 * gives an empty list. Groups with no offer, or whose offer has no channel, are skipped.
	 * Duplicate channels are kept.
	 */
	@SuppressWarnings("unchecked")
	public static  Array<Channel> getChannelsFromOfferGroup (  ITrioObject mdo ) {
		
		// *** Instance Variables
		Array<Channel> channels;
		OfferGroupList offerGroupList;
		Offer offer;
		
		// *** Start Method
		channels = new Array<Channel>(new Channel[]{});
		if( !( mdo instanceof OfferGroupList ) ) {
			return channels;
		}
		offerGroupList = (OfferGroupList) mdo;
		offerGroupList.mDescriptor.auditGetValue(1642, offerGroupList.mHasCalled.exists(1642), offerGroupList.mFields.exists(1642));
		Array<OfferGroup> _g1 = (Array<OfferGroup>) offerGroupList.mFields.get(1642);
		int _g = 0;
		while (( _g < _g1.length) ) {
			OfferGroup offerGroup = _g1.__get(_g);
			++_g;
			offerGroup.mHasCalled.set(958, Boolean.valueOf(true));
			// Presence of the offer and of its channel is tested first. The audited reads below
			// happen only when both exist.
			boolean hasOffer = offerGroup.mFields.get(958) != null;
			boolean hasChannel = false;
			if( hasOffer ) {
				offerGroup.mDescriptor.auditGetValue(958, offerGroup.mHasCalled.exists(958), offerGroup.mFields.exists(958));
				offer = (Offer) offerGroup.mFields.get(958);
				offer.mHasCalled.set(116, Boolean.valueOf(true));
				hasChannel = offer.mFields.get(116) != null;
			}
			if( hasOffer && hasChannel ) {
				offerGroup.mDescriptor.auditGetValue(958, offerGroup.mHasCalled.exists(958), offerGroup.mFields.exists(958));
				offer = (Offer) offerGroup.mFields.get(958);
				offer.mDescriptor.auditGetValue(116, offer.mHasCalled.exists(116), offer.mFields.exists(116));
				channels.push((Channel) offer.mFields.get(116));
			}
		}
		return channels;
	}
	
	/**
	 * Given a set of offers, this will find the cheapest one that is eligible to
	 * be purchased. If 'vodOnly' is true and the set has any VOD offer, non-VOD
	 * offers will be ignored.
	 * 
	 */
	public static Offer getCheapestOffer( Array<Offer> offers, Object vodOnly)
	{
		// A null vodOnly counts as false, so callers may leave it out.
		boolean onlyVod = haxe.lang.Runtime.eq(vodOnly, null) ? false : haxe.lang.Runtime.toBool(vodOnly);
		Offer cheapest = null;

		if (offers == null)
		{
			return null;
		}

		// Do VOD check first
		boolean containsVod = false;
		if (onlyVod)
		{
			containsVod = hasAnyVodOffers(offers);
		}

		double cheapestAmount = 0;
		{
			int index = 0;
			while (index < offers.length)
			{
				Offer offer = offers.__get(index);
				index++;
				// containsVod is set only when VOD-only was asked for and a VOD offer exists. If
				// no offer is VOD, every offer stays in the running despite vodOnly.
				if (containsVod && !isVod(offer))
				{
					continue;
				}

				// skip offers with an unknown entitlement
				Object entitlement = offer.mFields.get(521);
				if (EntitlementUtil.isUnknownEntitlement(entitlement == null ? null : (Entitlement) entitlement))
				{
					continue;
				}

				// return first free offer we find
				if (isFree(offer))
				{
					return offer;
				}

				// compare the price of this offer with the cheapest one so far
				offer.mDescriptor.auditGetValue(465, offer.mHasCalled.exists(465), offer.mFields.exists(465));
				// The comparison is strict, so among equal prices the earliest offer is kept. For
				// prices 5, 3, 3 the second offer is returned.
				boolean isCheaper = cheapest != null && ((Currency) offer.mFields.get(465)).get_value() < cheapestAmount;
				// The first eligible offer becomes the baseline whatever its price. Later offers
				// replace it only when strictly cheaper.
				boolean isFirst = (!isCheaper && (cheapest == null));

				if (isCheaper || isFirst)
				{
					// store the cheapest info to compare with
					offer.mDescriptor.auditGetValue(465, offer.mHasCalled.exists(465), offer.mFields.exists(465));
					cheapestAmount = ((Currency) offer.mFields.get(465)).get_value();
					cheapest = offer;
				}

			}

		}


		// This is null when offers is empty, or when every offer was skipped for being non-VOD or
		// having an unknown entitlement.
		return cheapest;
	}


	/**
	 * The child count of a dlna object, or -1 if it has none
	 */
	public static int getChildCountFromDlnaObject( DlnaObject dlnaObject)
	{
		boolean hasChildCount = false;
		if (dlnaObject != null)
		{
			// The field is marked as queried before its presence is tested. The full audit comes
			// only once a value is known to exist.
			dlnaObject.mHasCalled.set(343, Boolean.valueOf(true));
			hasChildCount = dlnaObject.mFields.get(343) != null;
		}
		if (!hasChildCount)
		{
			// -1 means "no count", both for a null object and for an absent field, so 0 still
			// reads as a real count of zero children.
			return -1;
		}
		dlnaObject.mDescriptor.auditGetValue(343, dlnaObject.mHasCalled.exists(343), dlnaObject.mFields.exists(343));
		return haxe.lang.Runtime.toInt(dlnaObject.mFields.get(343));
	}


	/**
	 * The offer of the mix of the first mix mapping in a mix mapping list
	 */
	public static Offer getChildOfferFromMixMappingList( MixMappingList mixMappingList)
	{
		if (mixMappingList != null)
		{
			mixMappingList.mDescriptor.auditGetValue(1465, mixMappingList.mHasCalled.exists(1465), mixMappingList.mFields.exists(1465));
			// Only the first mapping is examined. The result is null if the list is empty, or if
			// that mapping has no mix or the mix has no offer.
			if (((Array) mixMappingList.mFields.get(1465)).length > 0)
			{
				mixMappingList.mDescriptor.auditGetValue(1465, mixMappingList.mHasCalled.exists(1465), mixMappingList.mFields.exists(1465));
				MixMapping mixMapping = (MixMapping) ((Array) mixMappingList.mFields.get(1465)).__get(0);
				mixMapping.mHasCalled.set(480, Boolean.valueOf(true));
				if (mixMapping.mFields.get(480) != null)
				{
					mixMapping.mDescriptor.auditGetValue(480, mixMapping.mHasCalled.exists(480), mixMapping.mFields.exists(480));
					Object offer = ((Mix) mixMapping.mFields.get(480)).mFields.get(353);
					if (offer != null)
					{
						return (Offer) offer;
					}
				}
			}
		}
		return null;
	}


	/**
	 * The collection ID from a mix mapping
	 */
	public static Id getCollectionIdFromMixMapping( MixMapping mixMapping)
	{
		// mixMapping must not be null, but a missing mix yields null.
		Mix mix =  (((Mix)(mixMapping.mFields.get(480))));
		if (mix != null)
		{
			Collection collection = (Collection) mix.mFields.get(424);
			boolean hasCollectionId = false;
			if (collection != null)
			{
				collection.mHasCalled.set(219, Boolean.valueOf(true));
				hasCollectionId = collection.mFields.get(219) != null;
			}
			if (hasCollectionId)
			{
				collection.mDescriptor.auditGetValue(219, collection.mHasCalled.exists(219), collection.mFields.exists(219));
				return (Id) collection.mFields.get(219);
			}
			else
			{
				mix.mHasCalled.set(219, Boolean.valueOf(true));
				if (mix.mFields.get(219) != null)
				{
					mix.mDescriptor.auditGetValue(219, mix.mHasCalled.exists(219), mix.mFields.exists(219));
					return (Id) mix.mFields.get(219);
				}
			}

		}

		return null;
	}


	/**
	 * The collection ID from a offer group
	 */
	public static Id getCollectionIdFromOfferGroup( OfferGroup offerGroup)
	{
		Offer offer =  (((Offer)(offerGroup.mFields.get(958))));
		boolean hasId = false;
		if (offer != null)
		{
			offer.mHasCalled.set(219, Boolean.valueOf(true));
			hasId = offer.mFields.get(219) != null;
		}
		if (hasId)
		{
			offer.mDescriptor.auditGetValue(219, offer.mHasCalled.exists(219), offer.mFields.exists(219));
			return (Id) offer.mFields.get(219);
		}

		return null;
	}


	/**
	 * A collections's ID from a season pass subscription, if the subscription
	 * has a season pass source.
	 */
	public static Id getCollectionIdFromSeasonPassSubscription( Subscription subscription)
	{
		// subscription must not be null. Any source other than a SeasonPassSource gives null.
		subscription.mHasCalled.set(271, Boolean.valueOf(true));
		boolean hasSource = subscription.mFields.get(271) != null;
		boolean isSeasonPass = false;
		if (hasSource)
		{
			subscription.mDescriptor.auditGetValue(271, subscription.mHasCalled.exists(271), subscription.mFields.exists(271));
			// instanceof is false for null, so hasSource alone would not be needed for this test.
			isSeasonPass = subscription.mFields.get(271) instanceof SeasonPassSource;
		}
		if (!hasSource || !isSeasonPass)
		{
			return null;
		}
		else
		{
			subscription.mDescriptor.auditGetValue(271, subscription.mHasCalled.exists(271), subscription.mFields.exists(271));
			SeasonPassSource seasonPassSource =  (((SeasonPassSource)(subscription.mFields.get(271))));
			seasonPassSource.mDescriptor.auditGetValue(219, seasonPassSource.mHasCalled.exists(219), seasonPassSource.mFields.exists(219));
			return (Id) seasonPassSource.mFields.get(219);
		}

	}


	/**
	 * Builds a list of the IDs of the mixes in a mix list. Mixes without
	 * an ID are skipped.
	 */
	public static Array<Id> getCollectionIdsFromMixList( MixList mixList)
	{
		// A null mix list gives an empty array, never null. Surviving IDs keep the mix order.
		Array<Id> mixIds = new Array<Id>(new Id[]{});
		if (mixList != null)
		{
			mixList.mDescriptor.auditGetValue(1463, mixList.mHasCalled.exists(1463), mixList.mFields.exists(1463));
			Array<Mix> mixes = (Array<Mix>) mixList.mFields.get(1463);
			{
				int index = 0;
				while ((index < mixes.length))
				{
					Mix mix = mixes.__get(index);
						++index;
					mix.mHasCalled.set(219, Boolean.valueOf(true));
					if ((mix.mFields.get(219) != null))
					{
						mix.mDescriptor.auditGetValue(219, mix.mHasCalled.exists(219), mix.mFields.exists(219));
						mixIds.push((Id) mix.mFields.get(219));
					}

				}

			}

		}

		return mixIds;
	}


	/**
	 * Provide the collection type for a given feed item.
	 */
	public static CollectionType getCollectionTypeFromFeedItem( FeedItem feedItem)
	{
		// feedItem must not be null, though a missing details field is tolerated.
		feedItem.mDescriptor.auditGetValue(1214, feedItem.mHasCalled.exists(1214), feedItem.mFields.exists(1214));
		FeedItemDetails details = (FeedItemDetails) feedItem.mFields.get(1214);
		if (details != null)
		{
			// The three detail classes each carry the collection type in the same field, so each
			// one is cast and read separately. Other detail types yield null.
			if (details instanceof ContentFeedItemDetails)
			{
				ContentFeedItemDetails feedItemDetails = ((ContentFeedItemDetails) (details));

				return (CollectionType) feedItemDetails.mFields.get(220);
			}
			else
			{
				if (details instanceof CollectionFeedItemDetails)
				{
					CollectionFeedItemDetails feedItemDetails1 = ((CollectionFeedItemDetails) (details));

					return (CollectionType) feedItemDetails1.mFields.get(220);
				}
				else
				{
					if (details instanceof OfferFeedItemDetails)
					{
						OfferFeedItemDetails feedItemDetails2 = ((OfferFeedItemDetails) (details));

						return (CollectionType) feedItemDetails2.mFields.get(220);
					}
				}

			}

		}

		return null;
	}


	/**
	 * The collection type from a mix mapping
	 */
	public static CollectionType getCollectionTypeFromMixMapping( MixMapping mixMapping)
	{
		Mix mix =  (((Mix)(mixMapping.mFields.get(480))));
		if (mix != null)
		{
			Collection collection = (Collection) mix.mFields.get(424);
			boolean hasCollectionType = false;
			if (collection != null)
			{
				collection.mHasCalled.set(220, Boolean.valueOf(true));
				hasCollectionType = collection.mFields.get(220) != null;
			}
			if (hasCollectionType)
			{
				collection.mDescriptor.auditGetValue(220, collection.mHasCalled.exists(220), collection.mFields.exists(220));
				return (CollectionType) collection.mFields.get(220);
			}
			else
			{
				mix.mHasCalled.set(450, Boolean.valueOf(true));
				if (mix.mFields.get(450) != null)
				{
					mix.mDescriptor.auditGetValue(450, mix.mHasCalled.exists(450), mix.mFields.exists(450));
					// MOVIE maps to MOVIE, TV_SHOW to SERIES and MUSIC_VIDEO to SONG. Any other
					// grid item type falls through to null.
					switch ((MixGridItemType) mix.mFields.get(450)) {
						case MOVIE:
						{
							return CollectionType.MOVIE;
						}
						case TV_SHOW:
						{
							return CollectionType.SERIES;
						}
						case MUSIC_VIDEO:
						{
							return CollectionType.SONG;
						}
						default:
						{
							break;
						}
					}
				}

			}

		}

		return null;
	}


	/**
	 * The collection type from a offer group
	 */
	public static CollectionType getCollectionTypeFromOfferGroup( OfferGroup offerGroup)
	{
		Offer offer =  (((Offer)(offerGroup.mFields.get(958))));
		boolean hasType = false;
		if (offer != null)
		{
			offer.mHasCalled.set(220, Boolean.valueOf(true));
			hasType = offer.mFields.get(220) != null;
		}
		if (hasType)
		{
			offer.mDescriptor.auditGetValue(220, offer.mHasCalled.exists(220), offer.mFields.exists(220));
			return (CollectionType) offer.mFields.get(220);
		}

		return null;
	}


	/**
	 * The content ID from a mix mapping
	 */
	public static Id getContentIdFromMixMapping( MixMapping mixMapping)
	{
		Mix mix =  (((Mix)(mixMapping.mFields.get(480))));
		if (mix != null)
		{
			Content content = (Content) mix.mFields.get(425);
			boolean hasContentId = false;
			if (content != null)
			{
				content.mHasCalled.set(22, Boolean.valueOf(true));
				hasContentId = content.mFields.get(22) != null;
			}
			if (hasContentId)
			{
				content.mDescriptor.auditGetValue(22, content.mHasCalled.exists(22), content.mFields.exists(22));
				return (Id) content.mFields.get(22);
			}

		}

		return null;
	}


	/**
	 * The content id from a offer group
	 */
	public static Id getContentIdFromOfferGroup( OfferGroup offerGroup)
	{
		Offer offer =  (((Offer)(offerGroup.mFields.get(958))));
		boolean hasContentId = false;
		if (offer != null)
		{
			offer.mHasCalled.set(22, Boolean.valueOf(true));
			hasContentId = offer.mFields.get(22) != null;
		}
		if (hasContentId)
		{
			offer.mDescriptor.auditGetValue(22, offer.mHasCalled.exists(22), offer.mFields.exists(22));
			return (Id) offer.mFields.get(22);
		}

		return null;
	}


	/**
	 * Build a list of names out of the credits having one of the given roles.
	 * A missing highestRank is passed on as -1.
	 */
	public static String getCreditsListInOrder( Array<Credit> removedCredits, Array<Role> roleToKeep, Object highestRank)
	{
		// A null highestRank is passed on as -1.
		int stringIndex = haxe.lang.Runtime.eq(highestRank, null) ? -1 : haxe.lang.Runtime.toInt(highestRank);
		Array<Credit> credits = MdoUtil.filterCreditsByRole(removedCredits, roleToKeep, null);
		return MdoUtil.buildCreditsList(credits, stringIndex);
	}


	/**
	 * Returns the writer, director, producer and executive producer credits.
	 */
	public static Array<Credit> getCrewCredits( Array<Credit> credits)
	{
		Array<Role> roles = new Array<Role>(new Role[]{Role.WRITER, Role.DIRECTOR, Role.PRODUCER, Role.EXECUTIVE_PRODUCER});
		return MdoUtil.filterCreditsByRole(credits, roles, null);
	}


	/**
	 * Returns the current time in UTC.
	 */
	public static double getCurrentTimeInUTC( )
	{
		Date nowTime = DateUtilities.getNowTime();
		if (nowTime.calendar == null)
		{
			nowTime.calendar = new GregorianCalendar();
			// The calendar is built lazily from the UTC calendar's instant. Epoch milliseconds do
			// not depend on the zone, so the result is still UTC. Later calls on the same Date
			// reuse this calendar.
			nowTime.calendar.setTimeInMillis(nowTime.utcCalendar.getTimeInMillis());
		}
		// Milliseconds since the epoch, returned as a double.
		return haxe.lang.Runtime.toDouble(nowTime.calendar.getTimeInMillis());
	}


	/**
	 * Maps a keepBehavior type to a DeletionPolicy
	 */
	public static DeletionPolicy getDeletionPolicyFromKeepBehaviorType( KeepBehaviorType keepBehaviorType)
	{
		// A null keepBehaviorType throws NullPointerException on the switch. Every type except
		// FOREVER and DURATION maps to WHEN_SPACE_NEEDED.
		switch (keepBehaviorType) {
			case FOREVER:
			{
				return DeletionPolicy.NEVER_DELETE;
			}
			case DURATION:
			{
				return DeletionPolicy.SPECIFIC_DATE;
			}
			default:
			{
				return DeletionPolicy.WHEN_SPACE_NEEDED;
			}
		}

	}


	/**
	 * Build a list of directors names out of the credits.
	 */
	public static String getDirectorsListInOrder( Array<Credit> credits)
	{
		return MdoUtil.buildCreditsList(MdoUtil.filterCreditsByRole(credits, new Array<Role>(new Role[]{Role.DIRECTOR}), null), null);
	}


	/**
	 * Build a list of directors names out of the credits, modified by the
	 * given theme operations.
	 */
	public static String getDirectorsListInOrderWishlistFormat( Array<Credit> credits, Array<ThemeOp> replacedCredits)
	{
		return MdoUtil.buildThemeOpModifiedCreditListString(credits, new Array<Role>(new Role[]{Role.DIRECTOR}), replacedCredits);
	}


	/**
	 * Returns the dlna object class for the container object of a given mix.
	 */
	public static DlnaObjectClass getDlnaObjectClassFromMix( Mix mix)
	{
		if (mix != null)
		{
			MixNoteContainer container = (MixNoteContainer) mix.mFields.get(179);
			boolean hasContainerObject = false;
			if (container != null)
			{
				container.mHasCalled.set(1478, Boolean.valueOf(true));
				hasContainerObject = container.mFields.get(1478) != null;
			}
			if (hasContainerObject)
			{
				container.mDescriptor.auditGetValue(1478, container.mHasCalled.exists(1478), container.mFields.exists(1478));
				DlnaObject containerObject = (DlnaObject) container.mFields.get(1478);
				containerObject.mDescriptor.auditGetValue(345, containerObject.mHasCalled.exists(345), containerObject.mFields.exists(345));
				// The class field is read directly, so this can be null even when the container
				// object exists.
				return (DlnaObjectClass) containerObject.mFields.get(345);
			}

		}

		return null;
	}


	/**
	 * Returns the dlnaObject from a given mix.
	 */
	public static DlnaObject getDlnaObjectFromMix( Mix mix)
	{
		if (mix != null)
		{
			MixNoteContainer container = (MixNoteContainer) mix.mFields.get(179);
			boolean hasContainerObject = false;
			if (container != null)
			{
				container.mHasCalled.set(1478, Boolean.valueOf(true));
				hasContainerObject = container.mFields.get(1478) != null;
			}
			if (hasContainerObject)
			{
				container.mDescriptor.auditGetValue(1478, container.mHasCalled.exists(1478), container.mFields.exists(1478));
				return (DlnaObject) container.mFields.get(1478);
			}

		}

		return null;
	}


	/**
	 * Find the download offer contained in the given set of offers: the first
	 * one whose purchase type priority is 1.
	 * 
	 */
	public static Offer getDownloadableOffer( Array<Offer> offers)
	{
		if (offers == null)
		{
			return null;
		}

		{
			int index = 0;
			while ((index < offers.length))
			{
				Offer offer = offers.__get(index);
					++index;
				// Only priority 1 counts as downloadable, and the first match in array order is
				// returned.
				if ((com.torvatro.shared.util.MdoUtil.findPurchaseTypePriority(offer) == 1))
				{
					return offer;
				}

			}

		}

		return null;
	}


	/**
	 * Get the duration from the broadband offer groups of the first collection
	 * in the array.
	 * 
	 */
	public static Duration getDurationFromBroadbandOffersInCollection( Array<Collection> collections)
	{
		if (((collections == null) || (collections.length <= 0)))
		{
			return null;
		}
		// Only the first collection is consulted. The rest of the array is ignored.
		Collection topCollection = collections.__get(0);
		topCollection.mDescriptor.auditGetValue(234, topCollection.mHasCalled.exists(234), topCollection.mFields.exists(234));
		// Field 234 holds the broadband offer groups, while the broadcast variant below reads 236.
		Array<OfferGroup> offers = (Array<OfferGroup>) topCollection.mFields.get(234);
		// A missing or empty offer group list yields null rather than a zero duration.
		if (((offers == null) || (offers.length <= 0)))
		{
			return null;
		}
		return MdoUtil.getDurationFromOfferGroups(offers);
	}


	/**
	 * Get the duration from the broadcast offer groups of the first collection
	 * in the array.
	 * 
	 */
	public static Duration getDurationFromBroadcastOffersInCollection( Array<Collection> collections)
	{
		if (((collections == null) || (collections.length <= 0)))
		{
			return null;
		}
		Collection topCollection = collections.__get(0);
		topCollection.mDescriptor.auditGetValue(236, topCollection.mHasCalled.exists(236), topCollection.mFields.exists(236));
		Array<OfferGroup> offers = (Array<OfferGroup>) topCollection.mFields.get(236);
		if (((offers == null) || (offers.length <= 0)))
		{
			return null;
		}
		return MdoUtil.getDurationFromOfferGroups(offers);
	}



	/**
	 * Get the duration (field 25) of the first resource of the DLNA object that has one.
	 * When both match values are positive, only resources whose fields 314 and 300 equal them are considered.
	 */
	public static int getDurationFromDlnaObject(DlnaObject dlnaObject, Object p_primaryMatch, Object p_secondaryMatch)
	{
		// A null match argument becomes 0, and 0 turns the resource matching below off.
		int secondaryMatch = haxe.lang.Runtime.eq(p_secondaryMatch, null) ? 0 : haxe.lang.Runtime.toInt(p_secondaryMatch);
		int primaryMatch = haxe.lang.Runtime.eq(p_primaryMatch, null) ? 0 : haxe.lang.Runtime.toInt(p_primaryMatch);

		if (null != dlnaObject)
		{
			dlnaObject.mDescriptor.auditGetValue(347, dlnaObject.mHasCalled.exists(347), dlnaObject.mFields.exists(347));
			if ((Array) dlnaObject.mFields.get(347) != null)
			{
				dlnaObject.mDescriptor.auditGetValue(347, dlnaObject.mHasCalled.exists(347), dlnaObject.mFields.exists(347));
				Array resources = (Array) dlnaObject.mFields.get(347);

				for (int i = 0; i < resources.length; i++)
				{
					DlnaResource resource = (DlnaResource) resources.__get(i);

					// Skip resources without a duration
					resource.mHasCalled.set(25, Boolean.valueOf(true));
					if (resource.mFields.get(25) == null)
						continue;

					// Matching applies only when both values are positive; if only one is
					// positive, neither is checked and the first resource with a duration wins.
					if ((primaryMatch > 0) && (secondaryMatch > 0))
					{
						resource.mHasCalled.set(314, Boolean.valueOf(true));
						if (resource.mFields.get(314) == null)
							continue;

						resource.mHasCalled.set(300, Boolean.valueOf(true));
						if (resource.mFields.get(300) == null)
							continue;

						resource.mDescriptor.auditGetValue(314, resource.mHasCalled.exists(314), resource.mFields.exists(314));
						if (haxe.lang.Runtime.toInt(resource.mFields.get(314)) != primaryMatch)
							continue;

						resource.mDescriptor.auditGetValue(300, resource.mHasCalled.exists(300), resource.mFields.exists(300));
						if (haxe.lang.Runtime.toInt(resource.mFields.get(300)) != secondaryMatch)
							continue;
					}

					resource.mDescriptor.auditGetValue(25, resource.mHasCalled.exists(25), resource.mFields.exists(25));
					return haxe.lang.Runtime.toInt(resource.mFields.get(25));
				}
			}
		}

		// -1 means no resource had a duration, or none matched both values.
		return -1;
	}


	/**
	 * Returns the duration of the first offer group whose offer carries field 25, or null when the
	 * array is null or no offer has it. Later groups are not examined once one matches.
	 */
	public static Duration getDurationFromOfferGroups(Array<OfferGroup> offerGroups)
	{
		Offer offer = null;

		if (null == offerGroups)
		{
			return null;
		}

		for (int i = 0; i < offerGroups.length; i++)
		{
			OfferGroup currOfferGroup = offerGroups.__get(i);

			currOfferGroup.mHasCalled.set(958, Boolean.valueOf(true));
			if (currOfferGroup.mFields.get(958) != null)
			{
				currOfferGroup.mDescriptor.auditGetValue(958, currOfferGroup.mHasCalled.exists(958), currOfferGroup.mFields.exists(958));
				offer = (Offer) currOfferGroup.mFields.get(958);

				offer.mHasCalled.set(25, Boolean.valueOf(true));
				if (offer.mFields.get(25) != null)
				{
					offer.mDescriptor.auditGetValue(25, offer.mHasCalled.exists(25), offer.mFields.exists(25));
					// The field is read as whole seconds; a value of 90 gives a 90-second
					// Duration.
					return Duration.createFromSeconds(haxe.lang.Runtime.toInt(offer.mFields.get(25)));
				}
			}
		}

		return null;
	}

	public static String getEmptyCollectionIdString() 
	{
		return MdoUtil.ZERO_COLLECTION_ID_STRING;
	}


	public static String getExecutiveProducersListInOrder(Array<Credit> credits)
	{
		Array<Role> roles = new Array<>(new Role[]{ Role.EXECUTIVE_PRODUCER });

		credits = MdoUtil.filterCreditsByRole(credits, roles, null);

		return buildCreditsList(credits, null);
	}

	/**
	 * Picks an HD offer if one exists, then replaces it with whichever unexpired offer expires
	 * soonest. Returns null for an empty array; a null array is not handled.
	 */
	static public Offer getExpirationOrHdVodOffer( Array<Offer> offers, Object p_hdOnly )
	{
		Offer bestOffer = null;
		// A null hdOnly argument is treated as false.
		boolean hdOnly = haxe.lang.Runtime.eq( p_hdOnly, null ) ? false : haxe.lang.Runtime.toBool( p_hdOnly );
		int i = 0;
		int offerCount = 0;
		Offer offer = null;
		double expireDiffFromNow = 0;
		double bestOfferExpireDiff = 0;
		VideoResolution videoResolution;

		if ( offers.length > 0 )
		{
			// Iterate over all the offers
			offerCount = offers.length;

			for ( i = 0; i < offerCount; ++i )
			{
				offer = offers.__get( i );
				
				boolean isSet = false;
				boolean usePackage = false;

				// The package's resolution (field 1045) is used only when hdOnly is set and the
				// package has it. Otherwise the resolution is computed from the offer.
				if ( hdOnly )
				{
					offer.mHasCalled.set( 531, Boolean.valueOf( true ) );
					if ( offer.mFields.get( 531 ) != null )
					{
						offer.mDescriptor.auditGetValue( 531, offer.mHasCalled.exists( 531 ), offer.mFields.exists( 531 ) );
						com.torvatro.core.trio.Package offerPackage = (com.torvatro.core.trio.Package) offer.mFields.get( 531 );

						offerPackage.mHasCalled.set( 1045, Boolean.valueOf( true ) );
						if ( offerPackage.mFields.get( 1045 ) != null )
						{
							isSet = true;
						}
					}
				}

				if ( hdOnly && isSet )
				{
					usePackage = true;
				}

				if ( usePackage )
				{
					// If we want HD and the offers have HD resolution information, find the first HD resolution offer in the list
					offer.mDescriptor.auditGetValue( 531, offer.mHasCalled.exists( 531 ), offer.mFields.exists( 531 ) );
					com.torvatro.core.trio.Package offerPackage = (com.torvatro.core.trio.Package) offer.mFields.get( 531 );
					offerPackage.mDescriptor.auditGetValue( 1045, offerPackage.mHasCalled.exists( 1045 ), offerPackage.mFields.exists( 1045 ) );
					videoResolution = (VideoResolution) offerPackage.mFields.get( 1045 );
				}
				else
				{
					// Compute the resolution for the offer
					videoResolution = getVideoResolution( offer );
				}

				if ( videoResolution == VideoResolution.HD )
				{
					bestOffer = offer;
					break;
				}
			}

			// No HD offer was found, so use the first one
			if ( null == bestOffer )
			{
				// With no HD offer, the first offer is the starting pick for the expiration pass.
				bestOffer = offers.__get( 0 );
			}

			// Find the one that expires the soonest

			// Remember how far the best offer is from expiration
			bestOfferExpireDiff = getRentalExpirationDiffFromNowForVodOffer( bestOffer );

			// This pass can replace the HD pick with a non-HD offer. Example: HD offer expires in
			// 5 days and an SD offer in 2 hours, so the SD offer is returned. The HD pick survives
			// only if no other unexpired offer expires sooner.
			for ( i = 0; i < offerCount; ++i )
			{
				offer = offers.__get( i );

				// Compute the difference between now and the offer expiration date
				expireDiffFromNow = getRentalExpirationDiffFromNowForVodOffer( offer );

				// Only consider offers that have not expired yet
				if ( expireDiffFromNow > 0 )
				{
					// A starting pick with a diff of 0 or less is replaced by the first offer that
					// has not expired. So an expired starting pick is kept only when every offer
					// is expired.
					if ( expireDiffFromNow < bestOfferExpireDiff || bestOfferExpireDiff <= 0 )
					{
						// Remember this offer is the best offer
						bestOffer = offer;
						bestOfferExpireDiff = expireDiffFromNow;
					}
				}
			}
		}

		return bestOffer;
	}

	static public StatusIndicator getExpirationStatusIndicatorForVodOffer( Offer offer, boolean forLongTextRow )
	{
		// Compute license and rental expiration diffs, use whichever one came first
		double licenseExpireDiffFromNow = MdoUtil.getLicenseExpirationDiffFromNowForVodOffer( offer );
		double rentalExpireDiffFromNow = MdoUtil.getRentalExpirationDiffFromNowForVodOffer(offer);
		// The sooner of the two expirations decides. For example, rental in 2 hours and license in
		// 5 days gives 2 hours. Diffs are in milliseconds: 86400000 = 24 × 60 × 60 × 1000 (24
		// hours) and 259200000 is 72 hours. A diff of exactly 0 is not treated as expired and
		// yields a 24-hour indicator.
		double expireDiffFromNow = ( rentalExpireDiffFromNow < licenseExpireDiffFromNow ) ? rentalExpireDiffFromNow : licenseExpireDiffFromNow;

		// The offer is already expired
		if ( expireDiffFromNow < 0 )
		{
			return null;
		}
		else if ( RuntimeValues.getBool( RuntimeValueEnum.IS_GRID_CELL_LOOK_FULL_POSTER, null, null ) )
		{
			// In full-poster grid look, only long text rows get an indicator, and it uses the
			// poster-art breakaway variants.
			if ( forLongTextRow )
			{
				// If it is 24 hours or less in the future, then show the breakaway for 24 hours
				if ( expireDiffFromNow <= 86400000 )
				{
					return StatusIndicator.BREAKAWAY_ICON_FORCED_POSTER_ART_24HR;
				}

				// If it is 72 hours or less in the future, then show the breakaway for 72 hours
				if ( expireDiffFromNow <= 259200000 )
				{
					return StatusIndicator.BREAKAWAY_ICON_FORCED_POSTER_ART_72HR;
				}
			}
			else
			{
				// Rows that are not long text rows never show an expiration indicator in this
				// look.
				return null;
			}
		}
		else
		{
			// If it is 24 hours or less in the future, then show the breakaway for 24 hours
			if ( expireDiffFromNow <= 86400000 )
			{
				// Without the full-poster look, the recording-icon variants are used for every
				// row.
				return StatusIndicator.RECORDING_ICON_FORCED_24HR;
			}

			// If it is 72 hours or less in the future, then show the breakaway for 72 hours
			if ( expireDiffFromNow <= 259200000 )
			{
				return StatusIndicator.RECORDING_ICON_FORCED_72HR;
			}
		}

		// Not expiring soon enough to show an indicator
		return null;
	}

	static public String getFeedNameFromPredictionFeed( PredictionFeed predictionFeedTabName )
	{
		String feedName = null;

		switch( predictionFeedTabName )
		{
			case BACKDOOR_TV :
				feedName = "/tvSeriesLevelCollections/TVSeriesTop";
				break;
			case BACKDOOR_MOVIES :
				feedName = "/collection/moviesPopular";
				break;
			case BACKDOOR_KIDS :
				feedName = "/content/kidsOnNow";
				break;
			case BACKDOOR_RECENT_ACTIVITY :
				feedName = "Recent Activity";
				break;
			default :
				// Every feed not listed above, including future enum values, maps to the
				// predictions feed.
				feedName = "/predictions";
				break;
		}

		return feedName;
	}

	static public Offer getFirstBroadcastOffer( ITrioObject mdo )
	{
		Array offerGroups = null;

		if ( mdo instanceof Collection )
		{
			Collection collection = (Collection) mdo;
			collection.mDescriptor.auditGetValue( 236, collection.mHasCalled.exists( 236 ), collection.mFields.exists( 236 ) );
			offerGroups = (Array) collection.mFields.get( 236 );
		}
		else if ( mdo instanceof Content )
		{
			Content content = (Content) mdo;
			content.mDescriptor.auditGetValue( 237, content.mHasCalled.exists( 237 ), content.mFields.exists( 237 ) );
			offerGroups = (Array) content.mFields.get( 237 );
		}
		else
		{
			return null;
		}

		// Only the first offer group is examined; its offer is returned only if present, and later
		// groups are never searched.
		if ( offerGroups.length > 0 )
		{
			OfferGroup firstGroup = (OfferGroup) offerGroups.__get( 0 );

			firstGroup.mHasCalled.set( 958, Boolean.valueOf( true ) );
			if ( firstGroup.mFields.get( 958 ) != null )
			{
				firstGroup.mDescriptor.auditGetValue( 958, firstGroup.mHasCalled.exists( 958 ), firstGroup.mFields.exists( 958 ) );
				return (Offer) firstGroup.mFields.get( 958 );
			}
		}

		return null;
	}

	/**
	 * Get the first collection in the list, or null if there are none.
	 */
	static public Collection getFirstCollection( ITrioObject collectionList )
	{
		// Anything that is not a CollectionList, including null, gives null.
		if ( collectionList instanceof CollectionList )
		{
			CollectionList list = (CollectionList) collectionList;
			list.mDescriptor.auditGetValue( 1050, list.mHasCalled.exists( 1050 ), list.mFields.exists( 1050 ) );
			Array collections = (Array) list.mFields.get( 1050 );

			if ( collections.length > 0 )
			{
				return (Collection) collections.__get(0);
			}
		}

		return null;
	}

	/**
	 * Get the first content in the list, or null if there are none.
	 */
	public static Content getFirstContent( ITrioObject contentList )
	{
		// Anything that is not a ContentList, including null, gives null.
		if ( contentList instanceof ContentList )
		{
			ContentList list = (ContentList) contentList;
			list.mDescriptor.auditGetValue( 1089, list.mHasCalled.exists( 1089 ), list.mFields.exists( 1089 ) );
			Array contents = (Array) list.mFields.get( 1089 );

			if ( contents.length > 0 )
			{
				return (Content) contents.__get(0);
			}
		}

		return null;
	}

	/**
	 * Get the first element in the list, or null if the list is empty.
	 */
	static public ITrioObject getFirstElement( ITrioObjectList objectList )
	{
		if ( objectList == null )
		{
			return null;
		}

		// The elements are iterated through dynamic field calls, and only the first item is taken.
		Object iterator = haxe.lang.Runtime.callField( objectList.get_elements(), "iterator", null );

		if ( haxe.lang.Runtime.toBool( haxe.lang.Runtime.callField( iterator, "hasNext", null ) ) )
		{
			try
			{
				return (ITrioObject) haxe.lang.Runtime.callField( iterator, "next", null );
			}
			catch ( Throwable e )
			{
				// A failure while fetching the first element is recorded and reported as null
				// instead of being thrown.
				Exceptions.setException( e );
				if ( e instanceof HaxeException )
				{
					Object thrown = ( (HaxeException) e ).obj;
				}
				return null;
			}
		}

		return null;
	}

	/**
	 * Get the first person in the list, or null if there are none.
	 */
	static public Person getFirstPerson( ITrioObject personList )
	{
		// Anything that is not a PersonList, including null, gives null.
		if ( personList instanceof PersonList )
		{
			PersonList list = (PersonList) personList;
			list.mDescriptor.auditGetValue( 1752, list.mHasCalled.exists( 1752 ), list.mFields.exists( 1752 ) );
			Array persons = (Array) list.mFields.get( 1752 );

			if ( persons.length > 0 )
			{
				return (Person) persons.__get( 0 );
			}
		}

		return null;
	}



	static public String getFirstWtwLiveFeedAppUrl( OfferGroup mdo )
	{
		Offer firstOffer = MdoUtil.getOfferFromOfferGroup( mdo );

		if ( firstOffer == null )
		{
			return null;
		}

		firstOffer.mDescriptor.auditGetValue( 550, firstOffer.mHasCalled.exists( 550 ), firstOffer.mFields.exists( 550 ) );
		if ( (Array) firstOffer.mFields.get( 550 ) == null )
		{
			return null;
		}

		firstOffer.mDescriptor.auditGetValue( 550, firstOffer.mHasCalled.exists( 550 ), firstOffer.mFields.exists( 550 ) );
		// Only the first transport is considered, and only when it is an IpVodTransport with an
		// asset (field 350). The asset's field 45 is returned as a string.
		if ( ( (Array) firstOffer.mFields.get( 550 ) ).length > 0 )
		{
			firstOffer.mDescriptor.auditGetValue( 550, firstOffer.mHasCalled.exists( 550 ), firstOffer.mFields.exists( 550 ) );
			Transport firstTransport = (Transport) ( (Array) firstOffer.mFields.get( 550 ) ).__get( 0 );

			if ( firstTransport instanceof IpVodTransport )
			{
				IpVodTransport ipTransport = (IpVodTransport) firstTransport;

				ipTransport.mHasCalled.set( 350, Boolean.valueOf( true ) );
				if ( ipTransport.mFields.get( 350 ) != null )
				{
					ipTransport.mDescriptor.auditGetValue( 350, ipTransport.mHasCalled.exists( 350 ), ipTransport.mFields.exists( 350 ) );
					Asset asset = (Asset) ipTransport.mFields.get( 350 );
					asset.mDescriptor.auditGetValue( 45, asset.mHasCalled.exists( 45 ), asset.mFields.exists( 45 ) );
					return haxe.lang.Runtime.toString( asset.mFields.get( 45 ) );
				}
			}
		}

		return null;
	}

	/**
	 * Get the collection id from the specified MDO, or null if it is not of a collection folder type.
	 */
	static public Id getFolderCollectionId( ITrioObject mdo )
	{
		// Only RecordingFolderItem and MyShowsItem carry field 219. Other types, and items without
		// it, give null.
		if ( mdo instanceof RecordingFolderItem )
		{
			RecordingFolderItem item = (RecordingFolderItem) mdo;
			item.mHasCalled.set( 219, Boolean.valueOf( true ) );
			if ( item.mFields.get( 219 ) != null )
			{
				item.mDescriptor.auditGetValue( 219, item.mHasCalled.exists( 219 ), item.mFields.exists( 219 ) );
				return (Id) item.mFields.get( 219 );
			}
		}
		else if ( mdo instanceof MyShowsItem )
		{
			MyShowsItem item = (MyShowsItem) mdo;
			item.mHasCalled.set( 219, Boolean.valueOf( true ) );
			if ( item.mFields.get( 219 ) != null )
			{
				item.mDescriptor.auditGetValue( 219, item.mHasCalled.exists( 219 ), item.mFields.exists( 219 ) );
				return (Id) item.mFields.get( 219 );
			}
		}

		return null;
	}

	/**
	 * Get the collection type from the specified MDO, or null if it is not of a collection folder type.
	 */
	static public CollectionType getFolderCollectionType( ITrioObject mdo )
	{
		// Same rule as the id lookup, using field 220.
		if ( mdo instanceof RecordingFolderItem )
		{
			RecordingFolderItem item = (RecordingFolderItem) mdo;
			item.mHasCalled.set( 220, Boolean.valueOf( true ) );
			if ( item.mFields.get( 220 ) != null )
			{
				item.mDescriptor.auditGetValue( 220, item.mHasCalled.exists( 220 ), item.mFields.exists( 220 ) );
				return (CollectionType) item.mFields.get( 220 );
			}
		}
		else if ( mdo instanceof MyShowsItem )
		{
			MyShowsItem item = (MyShowsItem) mdo;
			item.mHasCalled.set( 220, Boolean.valueOf( true ) );
			if ( item.mFields.get( 220 ) != null )
			{
				item.mDescriptor.auditGetValue( 220, item.mHasCalled.exists( 220 ), item.mFields.exists( 220 ) );
				return (CollectionType) item.mFields.get( 220 );
			}
		}

		return null;
	}

	/**
	 * Get the total item count from a RecordingFolderItem or MyShowsItem.
	 */
	static public int getFolderItemCount( ITrioObject folderItem, Object p_defaultValue )
	{
		// A null default argument becomes 0.
		int defaultValue = haxe.lang.Runtime.eq( p_defaultValue, null ) ? 0 : haxe.lang.Runtime.toInt( p_defaultValue );

		if ( folderItem instanceof RecordingFolderItem )
		{
			// A missing field 635 yields the caller's default.
			Object collectionSize = ( (RecordingFolderItem) folderItem ).mFields.get( 635 );
			return haxe.lang.Runtime.toInt( ( collectionSize == null ) ? Integer.valueOf( defaultValue ) : collectionSize );
		}
		else if ( folderItem instanceof MyShowsItem )
		{
			MyShowsItem item = (MyShowsItem) folderItem;
			item.mDescriptor.auditGetValue( 657, item.mHasCalled.exists( 657 ), item.mFields.exists( 657 ) );
			int count = haxe.lang.Runtime.toInt( item.mFields.get( 657 ) );
			// A negative count falls back to the default instead of being returned.
			if ( count >= 0 )
			{
				return count;
			}
		}

		return defaultValue;
	}

	/**
	 * Get the new item count from a RecordingFolderItem or MyShowsItem.
	 */
	static public int getFolderNewItemCount( ITrioObject folderItem, Object p_defaultValue )
	{
		int defaultValue = haxe.lang.Runtime.eq( p_defaultValue, null ) ? 0 : haxe.lang.Runtime.toInt( p_defaultValue );

		if ( folderItem instanceof RecordingFolderItem )
		{
			Object collectionNewSize = ( (RecordingFolderItem) folderItem ).mFields.get( 638 );
			// A missing field 638 yields 0, not the caller's default.
			return haxe.lang.Runtime.toInt( ( collectionNewSize == null ) ? Integer.valueOf( 0 ) : collectionNewSize );
		}
		else if ( folderItem instanceof MyShowsItem )
		{
			MyShowsItem item = (MyShowsItem) folderItem;
			item.mDescriptor.auditGetValue( 1515, item.mHasCalled.exists( 1515 ), item.mFields.exists( 1515 ) );
			int count = haxe.lang.Runtime.toInt( item.mFields.get( 1515 ) );
			// A negative count falls back to the default instead of being returned.
			if ( count >= 0 )
			{
				return count;
			}
		}

		return defaultValue;
	}

	/**
	 * Get the segmented item count from a MyShowsItem.
	 */
	static public int getFolderSegmentedItemCount( ITrioObject folderItem, Object p_defaultValue )
	{
		int defaultValue = haxe.lang.Runtime.eq( p_defaultValue, null ) ? 0 : haxe.lang.Runtime.toInt( p_defaultValue );

		// Only MyShowsItem carries field 1517. A RecordingFolderItem or any other type always gets
		// the default.
		if ( folderItem instanceof MyShowsItem )
		{
			MyShowsItem item = (MyShowsItem) folderItem;
			item.mHasCalled.set( 1517, Boolean.valueOf( true ) );
			if ( item.mFields.get( 1517 ) != null )
			{
				item.mDescriptor.auditGetValue( 1517, item.mHasCalled.exists( 1517 ), item.mFields.exists( 1517 ) );
				return haxe.lang.Runtime.toInt( item.mFields.get( 1517 ) );
			}
		}

		return defaultValue;
	}
	public static FolderType getFolderType( ITrioObject mdo )
	{
		FolderType folderType = null;
		
		// Recording folder items are checked first and take their folder type directly, with null
		// as the default.
		if ( mdo instanceof IRecordingFolderItemFields )
		{
			folderType = ( (IRecordingFolderItemFields) mdo ).getFolderTypeOrDefault( null );
		}
		else if ( mdo instanceof MyShowsItem )
		{
			MyShowsItem msi = (MyShowsItem) mdo;
			
			// field 1512: whether the item is valid for identifying the folder type
			msi.mDescriptor.auditGetValue( 1512, msi.mHasCalled.exists( 1512 ), msi.mFields.exists( 1512 ) );
			// Attributes are scanned only when field 1512 is true. Otherwise the result stays
			// null, which differs from MIXED.
			if ( haxe.lang.Runtime.toBool( msi.mFields.get( 1512 ) ) )
			{
				// field 1035: the item's attributes
				msi.mDescriptor.auditGetValue( 1035, msi.mHasCalled.exists( 1035 ), msi.mFields.exists( 1035 ) );
				Array<MyShowsItemAttribute> attributes = (Array<MyShowsItemAttribute>) msi.mFields.get( 1035 );
				if ( attributes == null )
				{
					Asserts.INTERNAL_fail( false, false, "attributes != null", "MSI folder attributes must not be null",
							new DynamicObject( new String[]{"className", "fileName", "methodName"},
							new Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "getFolderType"},
							new String[]{"lineNumber"}, new double[]{4699.0} ) );
				}
				// Attribute order decides the result: the first attribute that maps to a folder
				// type wins, and attributes with no mapping are skipped.
				for ( int i = 0; i < attributes.length; i++ )
				{
					MyShowsItemAttribute attr = attributes.__get( i );
					switch ( attr )
					{
						case RECENTLY_DELETED:		folderType = FolderType.RECENTLY_DELETED; break;
						case SUGGESTION:			folderType = FolderType.SUGGESTION; break;
						case IS_HD:					folderType = FolderType.HD; break;
						case TV_SERIES: 			folderType = FolderType.SERIES; break;
						case WISHLIST:				folderType = FolderType.WISHLIST; break;
						case TEAM:					folderType = FolderType.TEAM; break;
						default:					break;
					}
					if ( folderType != null ) break;
				}
				
				// The item is valid but carries no mapped attribute, so it is treated as a mixed
				// folder.
				if ( folderType == null )
				{
					folderType = FolderType.MIXED;
				}
			}
		}
		
		return folderType;
	}
	
	/**
	 * Same scan as getFolderType but with a different attribute mapping. Returns null when field
	 * 1512 is false or no attribute maps, with no MIXED fallback.
	 */
	public static MyShowsFolderType getFolderTypeFromMyShowsItem( MyShowsItem mdo )
	{
		MyShowsFolderType folderType = null;
		
		mdo.mDescriptor.auditGetValue( 1512, mdo.mHasCalled.exists( 1512 ), mdo.mFields.exists( 1512 ) );
		if ( haxe.lang.Runtime.toBool( mdo.mFields.get( 1512 ) ) )
		{
			mdo.mDescriptor.auditGetValue( 1035, mdo.mHasCalled.exists( 1035 ), mdo.mFields.exists( 1035 ) );
			Array<MyShowsItemAttribute> attributes = (Array<MyShowsItemAttribute>) mdo.mFields.get( 1035 );
			for ( int i = 0; i < attributes.length; i++ )
			{
				MyShowsItemAttribute attr = attributes.__get( i );
				switch ( attr )
				{
					case RECENTLY_DELETED:		folderType = MyShowsFolderType.RECENTLY_DELETED; break;
					case SUGGESTION:			folderType = MyShowsFolderType.SUGGESTION; break;
					case IS_HD:					folderType = MyShowsFolderType.HD; break;
					case MOVIES_ON_DEMAND:		folderType = MyShowsFolderType.MOVIES_ON_DEMAND; break;
					case NOT_CURRENTLY_AVAILABLE: folderType = MyShowsFolderType.NOT_CURRENTLY_AVAILABLE; break;
					default:					break;
				}
				
				if ( folderType != null )
				{
					break;
				}
			}
		}
		
		return folderType;
	}
	
	/**
	 * Mirrors getFolderTypeFromMyShowsItem, mapping the same attributes to ImageFolderType values.
	 */
	public static ImageFolderType getImageFolderTypeFromMyShowsItem( MyShowsItem mdo )
	{
		ImageFolderType folderType = null;
		
		mdo.mDescriptor.auditGetValue( 1512, mdo.mHasCalled.exists( 1512 ), mdo.mFields.exists( 1512 ) );
		if ( haxe.lang.Runtime.toBool( mdo.mFields.get( 1512 ) ) )
		{
			mdo.mDescriptor.auditGetValue( 1035, mdo.mHasCalled.exists( 1035 ), mdo.mFields.exists( 1035 ) );
			Array<MyShowsItemAttribute> attributes = (Array<MyShowsItemAttribute>) mdo.mFields.get( 1035 );
			for ( int i = 0; i < attributes.length; i++ )
			{
				MyShowsItemAttribute attr = attributes.__get( i );
				switch ( attr )
				{
					case RECENTLY_DELETED:		folderType = ImageFolderType.RECENTLY_DELETED; break;
					case SUGGESTION:			folderType = ImageFolderType.SUGGESTION; break;
					case IS_HD:					folderType = ImageFolderType.HD; break;
					case MOVIES_ON_DEMAND:		folderType = ImageFolderType.MOVIES_ON_DEMAND; break;
					case NOT_CURRENTLY_AVAILABLE: folderType = ImageFolderType.NOT_CURRENTLY_AVAILABLE; break;
					default:					break;
				}
				
				if ( folderType != null )
				{
					break;
				}
			}
		}
		
		return folderType;
	}
	
	public static Offer getFreeStreamableOfferBasedOnEntitlement( Array<Offer> offers )
	{
		Offer returnOnDemandOffer = null;
		
		if ( offers != null && offers.length != 0 )
		{
			// filter out all the offers of unknown entitlement (field 1262: offers)
			OfferList offerlist = OfferList.create();
			// The array is wrapped in an OfferList because the entitlement filter takes and
			// returns a list object.
			offerlist.mDescriptor.auditSetValue( 1262, offers );
			offerlist.mFields.set( 1262, offers );
			offerlist = filterOutUnknownEntitlementOffers( offerlist );
			
			// keep only the watchable offers
			offerlist.mDescriptor.auditGetValue( 1262, offerlist.mHasCalled.exists( 1262 ), offerlist.mFields.exists( 1262 ) );
			Array<Offer> watchableOffers = findWatchableOffers( (Array<Offer>) offerlist.mFields.get( 1262 ) );
			
			// Null is returned when no offers are given or none survive the entitlement and
			// watchable filters.
			if ( watchableOffers != null && watchableOffers.length > 0 )
			{
				// sort the list first by entitlement and then by video resolution
				watchableOffers = sortOffersByVideoResolution( sortOffersByEntitlement( watchableOffers ) );
				
				// return the 1st offer in the list
				returnOnDemandOffer = watchableOffers.__get( 0 );
			}
		}
		
		return returnOnDemandOffer;
	}
	
	public static String getGuestStarsListInOrder( Array<Credit> credits )
	{
		Array<Role> roles = new Array<Role>();
		roles.push( Role.GUEST_STAR );
		roles.push( Role.GUEST_ARTIST );
	
		// Both roles are filtered in a single pass, so guest stars and guest artists share one
		// list.
		return buildCreditsList( filterCreditsByRole( credits, roles, null ), null );
	}
	
	public static String getHostsListInOrder( Array<Credit> credits )
	{
		Array<Role> roles = new Array<Role>();
		roles.push( Role.HOST );
	
		return buildCreditsList( filterCreditsByRole( credits, roles, null ), null );
	}
	
	public static String getIdTypeIdentifier( Id id )
	{
		// Takes the text from index 5 up to the first "." of the id's string form. For
		// "abcdeTYPE.rest" it gives "TYPE". A null id gives "".
		return ( id == null ) ? "" : StringExt.substring( id.toString(), 5, StringExt.indexOf( id.toString(), ".", null ) );
	}
	
	/**
	 * Get an image with a dimension
	 * 
	 * @param	imageArray	the images to search
	 * @param	width	the requested width
	 * @param	height	the requested height
	 * @return	the matching image asset, or null if none matches
	 */
	public static ImageAsset getImageBySize( Array<Image> imageArray, int width, int height )
	{
		// fields 314/300/399: image width, height and link
		for ( int i = 0; i < imageArray.length; i++ )
		{
			Image image = imageArray.__get( i );
			image.mDescriptor.auditGetValue( 314, image.mHasCalled.exists( 314 ), image.mFields.exists( 314 ) );
			// Both dimensions must match exactly, and the first such image in array order is
			// returned.
			if ( haxe.lang.Runtime.toInt( image.mFields.get( 314 ) ) == width )
			{
				image.mDescriptor.auditGetValue( 300, image.mHasCalled.exists( 300 ), image.mFields.exists( 300 ) );
				if ( haxe.lang.Runtime.toInt( image.mFields.get( 300 ) ) == height )
				{
					image.mDescriptor.auditGetValue( 399, image.mHasCalled.exists( 399 ), image.mFields.exists( 399 ) );
					String imageLink = haxe.lang.Runtime.toString( image.mFields.get( 399 ) );
					image.mDescriptor.auditGetValue( 314, image.mHasCalled.exists( 314 ), image.mFields.exists( 314 ) );
					int imageWidth = haxe.lang.Runtime.toInt( image.mFields.get( 314 ) );
					image.mDescriptor.auditGetValue( 300, image.mHasCalled.exists( 300 ), image.mFields.exists( 300 ) );
					int imageHeight = haxe.lang.Runtime.toInt( image.mFields.get( 300 ) );
					return new ImageAsset( imageLink, Integer.valueOf( imageWidth ), Integer.valueOf( imageHeight ), null );
				}
			}
		}
		
		// A debug log, then null, when no image has both the exact width and height.
		haxe.lang.Runtime.callField( Logger.get(), "log",
				new Array( new Object[]{LogLevel._DEBUG, "MdoUtil", "Image not found for width: " + width + " height: " + height} ) );
		return null;
	}
	
	public static ImageAsset getImageFromHostBody( HostBody hb, int width, int height )
	{
		ImageAsset image = null;
		if ( hb != null )
		{
			// field 247: images
			hb.mDescriptor.auditGetValue( 247, hb.mHasCalled.exists( 247 ), hb.mFields.exists( 247 ) );
			// Null is returned when the host body is null or has no images.
			if ( hb.mFields.get( 247 ) != null )
			{
				hb.mDescriptor.auditGetValue( 247, hb.mHasCalled.exists( 247 ), hb.mFields.exists( 247 ) );
				image = getImageBySize( (Array<Image>) hb.mFields.get( 247 ), width, height );
			}
		}
		return image;
	}
	
	public static ImageAsset getImageFromNetworkedBody( INetworkedBodyFields body, int width, int height )
	{
		ImageAsset image = null;
		
		// Null is returned when the body is null or has no image array.
		if ( body != null && body.get_image() != null )
		{
			image = getImageBySize( body.get_image(), width, height );
		}
		
		return image;
	}
	
	public static Image getImageFromPartnerInfoByImageType( PartnerInfo pi, int width, int height, ImageType imageType, Object usePreferenceArg )
	{
		// usePreference defaults to true
		boolean usePreference;
		// A null argument means true, so callers that omit it get the aspect-ratio-based search.
		if ( haxe.lang.Runtime.eq( usePreferenceArg, null ) )
		{
			usePreference = true;
		}
		else
		{
			usePreference = haxe.lang.Runtime.toBool( usePreferenceArg );
		}
		
		Image foundImage = null;
		
		boolean hasImages = false;
		if ( pi != null )
		{
			pi.mDescriptor.auditGetValue( 247, pi.mHasCalled.exists( 247 ), pi.mFields.exists( 247 ) );
			// Without a PartnerInfo or its images, nothing is searched and null is returned.
			hasImages = pi.mFields.get( 247 ) != null;
		}
		
		if ( hasImages )
		{
			Array<Image> searchImageList = null;
			
			if ( usePreference )
			{
				// get the aspect ratio of the requested width/height
				double requestedAspectRatio = Math.max( (double) width, (double) height ) / Math.min( (double) width, (double) height );
				
				Array<Image> imagesFilteredByAspectRatio = new Array<Image>();
				Array<Image> smallestAspectRatioDiffImages = new Array<Image>();
				
				// find the smallest aspect ratio difference and collect
				// all the images that have that aspect ratio difference.
				double thisDiff = 0;
				// This is a sentinel larger than any realistic ratio difference, so the first
				// non-exact image of the right type always becomes the current closest.
				double smallestDiff = 100000;
				pi.mDescriptor.auditGetValue( 247, pi.mHasCalled.exists( 247 ), pi.mFields.exists( 247 ) );
				Array<Image> images = (Array<Image>) pi.mFields.get( 247 );
				for ( int i = 0; i < images.length; i++ )
				{
					Image image = images.__get( i );
					// field 398: image type
					image.mDescriptor.auditGetValue( 398, image.mHasCalled.exists( 398 ), image.mFields.exists( 398 ) );
					if ( image.mFields.get( 398 ) == imageType )
					{
						image.mDescriptor.auditGetValue( 314, image.mHasCalled.exists( 314 ), image.mFields.exists( 314 ) );
						int imageWidth = haxe.lang.Runtime.toInt( image.mFields.get( 314 ) );
						image.mDescriptor.auditGetValue( 300, image.mHasCalled.exists( 300 ), image.mFields.exists( 300 ) );
						double maxSide = Math.max( (double) imageWidth, (double) haxe.lang.Runtime.toInt( image.mFields.get( 300 ) ) );
						image.mDescriptor.auditGetValue( 314, image.mHasCalled.exists( 314 ), image.mFields.exists( 314 ) );
						imageWidth = haxe.lang.Runtime.toInt( image.mFields.get( 314 ) );
						image.mDescriptor.auditGetValue( 300, image.mHasCalled.exists( 300 ), image.mFields.exists( 300 ) );
						thisDiff = Math.abs( requestedAspectRatio
								- maxSide / Math.min( (double) imageWidth, (double) haxe.lang.Runtime.toInt( image.mFields.get( 300 ) ) ) );
						// Exact matches are pushed only to the result list and never to
						// smallestAspectRatioDiffImages. Later removals therefore never drop them,
						// and they are always kept alongside the closest non-exact group.
						if ( thisDiff <= 0.0001 )
						{
							// we have an exact match
							imagesFilteredByAspectRatio.push( image );
							continue;
						}
						
						if ( thisDiff < smallestDiff )
						{
							// we have a smaller diff, remove all the images we previously collected
							// since they are no longer valid
							while ( smallestAspectRatioDiffImages.length > 0 )
							{
								imagesFilteredByAspectRatio.remove( smallestAspectRatioDiffImages.pop() );
							}
							
							imagesFilteredByAspectRatio.push( image );
							smallestAspectRatioDiffImages.push( image );
							smallestDiff = thisDiff;
						}
						else if ( thisDiff == smallestDiff )
						{
							imagesFilteredByAspectRatio.push( image );
							smallestAspectRatioDiffImages.push( image );
						}
					}
				}
				searchImageList = imagesFilteredByAspectRatio;
			}
			else
			{
				pi.mDescriptor.auditGetValue( 247, pi.mHasCalled.exists( 247 ), pi.mFields.exists( 247 ) );
				searchImageList = (Array<Image>) pi.mFields.get( 247 );
			}
			
			double thisImageSize;
			double smallestImageSize = 100000;
			
			for ( int i = 0; i < searchImageList.length; i++ )
			{
				Image image = searchImageList.__get( i );
				image.mDescriptor.auditGetValue( 398, image.mHasCalled.exists( 398 ), image.mFields.exists( 398 ) );
				// In preference mode this list was already filtered by type, but the unfiltered
				// list used without preference still needs the check.
				if ( image.mFields.get( 398 ) == imageType )
				{
					image.mDescriptor.auditGetValue( 314, image.mHasCalled.exists( 314 ), image.mFields.exists( 314 ) );
					if ( haxe.lang.Runtime.toInt( image.mFields.get( 314 ) ) == width )
					{
						image.mDescriptor.auditGetValue( 300, image.mHasCalled.exists( 300 ), image.mFields.exists( 300 ) );
						if ( haxe.lang.Runtime.toInt( image.mFields.get( 300 ) ) == height )
						{
							// we have an exact match
							return image;
						}
					}

					// Without preference, foundImage is never set here, so only an exact width and
					// height match can be returned. Otherwise the result is null.
					if ( usePreference )
					{
						image.mDescriptor.auditGetValue( 314, image.mHasCalled.exists( 314 ), image.mFields.exists( 314 ) );
						int imageWidth = haxe.lang.Runtime.toInt( image.mFields.get( 314 ) );
						image.mDescriptor.auditGetValue( 300, image.mHasCalled.exists( 300 ), image.mFields.exists( 300 ) );
						// The score is how far the larger scale factor is from 1. For a 400x300
						// request, an 800x450 image scores |max(2.0, 1.5) - 1| = 1.0, while a
						// 200x300 image scores |max(0.5, 1.0) - 1| = 0. The lowest score wins, and
						// the first image wins on ties.
						thisImageSize = Math.abs( Math.max( imageWidth / (double) width,
								haxe.lang.Runtime.toInt( image.mFields.get( 300 ) ) / (double) height ) - 1.0 );
						if ( thisImageSize < smallestImageSize )
						{
							smallestImageSize = thisImageSize;
							foundImage = image;
						}
					}
				}
			}
		}
		
		return foundImage;
	}
	
	public static Array<ImageInfo> getImageInfosFromImages( Array<Image> images )
	{
		Array<ImageInfo> imageInfos = new Array<ImageInfo>();
		ImageInfo imageInfo;
		for ( int i = 0; i < images.length; i++ )
		{
			Image image = images.__get( i );
			image.mDescriptor.auditGetValue( 314, image.mHasCalled.exists( 314 ), image.mFields.exists( 314 ) );
			int imageWidth = haxe.lang.Runtime.toInt( image.mFields.get( 314 ) );
			image.mDescriptor.auditGetValue( 300, image.mHasCalled.exists( 300 ), image.mFields.exists( 300 ) );
			int imageHeight = haxe.lang.Runtime.toInt( image.mFields.get( 300 ) );
			image.mDescriptor.auditGetValue( 399, image.mHasCalled.exists( 399 ), image.mFields.exists( 399 ) );
			String imageLink = haxe.lang.Runtime.toString( image.mFields.get( 399 ) );
			// field 58: order, read without auditing; missing order sorts last
			Object order = image.mFields.get( 58 );
			if ( order == null )
			{
				order = Integer.MAX_VALUE;
			}
			// Missing orders become Integer.MAX_VALUE, so sorting by order puts those images after
			// all ordered ones.
			imageInfo = new ImageInfo(
													imageWidth,
													imageHeight, 
													imageLink,
													haxe.lang.Runtime.toInt( order )
												);
			
			imageInfos.push( imageInfo );
		}
		
		return imageInfos;
	}
	
	public static ImageType getImageTypeFromCollectionType( CollectionType collectionType )
	{
		ImageType imageType = ImageType.MOVIE_POSTER;
		
		// Every collection type except MOVIE, including null, maps to the showcase banner.
		if ( collectionType != CollectionType.MOVIE )
		{
			imageType = ImageType.SHOWCASE_BANNER;
		}
		
		return imageType;			
	}
	
	/**
	 * Map the mix's grid item type, if it is set, to an image type,
	 * otherwise return the default image type
	 * @param mix
	 * @param defaultImageType
	 * @return the image type for the mix
	 */
	public static ImageType getImageTypeFromMix( Mix mix, ImageType defaultImageType )
	{
		ImageType imageType = defaultImageType;
		
		// field 450: mix grid item type
		mix.mHasCalled.set( 450, Boolean.valueOf( true ) );
		// An unset grid item type keeps the default. Types with no case below also keep it.
		if ( mix.mFields.get( 450 ) != null )
		{
			mix.mDescriptor.auditGetValue( 450, mix.mHasCalled.exists( 450 ), mix.mFields.exists( 450 ) );
			switch ( (MixGridItemType) mix.mFields.get( 450 ) )
			{
				case MOVIE:
					imageType = ImageType.MOVIE_POSTER;
					break;
				case TV_SHOW:
				case FOLDER:
				case APPLICATION:
					imageType = ImageType.SHOWCASE_BANNER;
					break;
				case PERSON:
					imageType = ImageType.PERSON;
					break;
				case MIX:
					imageType = ImageType.GRID_ICON_MIX;
					break;
				default:
					break;
			}
		}
		
		return imageType;
	}
	
	public static ImageUrlType getImageUrlTypeFromImageType( ImageType imageType )
	{
		// A null image type gives null. Unsupported types assert and also give null.
		if ( imageType == null )
		{
			return null;
		}
			
		ImageUrlType imageUrlTime;
		
		switch ( imageType )
		{
			case MOVIE_POSTER:
				imageUrlTime = ImageUrlType.MOVIE_POSTER;
				break;
			case SHOWCASE_BANNER:
				imageUrlTime = ImageUrlType.SHOWCASE_BANNER;
				break;
			case PERSON:
				imageUrlTime = ImageUrlType.PERSON;
				break;
			case GRID_ICON_MIX:
				imageUrlTime = ImageUrlType.GRID_ICON_MIX;
				break;
			case PARTNER_SOURCE_LOGO:
				imageUrlTime = ImageUrlType.PARTNER_SOURCE_LOGO;
				break;
			default:
				Asserts.INTERNAL_fail( false, false, "false", "Unsupported image type: " + Std.string( imageType ),
						new DynamicObject( new String[]{"className", "fileName", "methodName"},
						new Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "getImageUrlTypeFromImageType"},
						new String[]{"lineNumber"}, new double[]{3169.0} ) );
				imageUrlTime = null;
				break;
		}
		
		return imageUrlTime;
	}
	
	public static int getIndexFromProgramTypeFormOrDefault( ProgramTypeForm programTypeForm, Object defaultform )
	{
		// the default form is converted but not used; unknown forms map to 0
		if ( !haxe.lang.Runtime.eq( defaultform, null ) )
		{
			haxe.lang.Runtime.toInt( defaultform );
		}
		// Each program type form maps to a fixed index from 0 to 24. Forms with no case also give
		// 0, the same as STANDARD.
		switch ( programTypeForm ) {
			case STANDARD:			    return 0;
			case CAPITAL:			    return 1;
			case PLURAL:			    return 2;
			case PLURAL_CAPITAL:		return 3;
			case DETERMINER:		    return 4;
			case DETERMINER_CAPITAL:	return 5;
			case DETERMINER_PLURAL:		return 6;
			case DETERMINER_PLURAL_CAPITAL: return 7;
			case ARTICLE:				return 8;
			case ARTICLE_CAPITAL:		return 9;
			case ARTICLE_PLURAL:		return 10;
			case ARTICLE_PLURAL_CAPITAL:
				return 11;
			case NEXT:					return 12;
			case NEXT_CAPITAL:			return 13;
			case NEXT_ALL_CAPITAL:		return 14;
			case NEXT_PLURAL:			return 15;
			case NEXT_PLURAL_CAPITAL:	return 16;
			case OTHER:					return 17;
			case OTHER_CAPITAL:			return 18;
			case OTHER_PLURAL:			return 19;
			case OTHER_PLURAL_CAPITAL:	return 20;
			case CURRENT:				return 21;
			case CURRENT_CAPITAL:		return 22;
			case CURRENT_PLURAL:		return 23;
			case CURRENT_PLURAL_CAPITAL:
				return 24;

		default:
			return 0;
		}
	}
	
	/**
	 * Normalize the internal rating to a user presentable value.  Returns empty if not found.
	 * @param	intRatings	the internal ratings
	 * @param	ratingVals	the rating values to match against
	 * @return	the rating's legacy abbreviation, or an empty string
	 */
	public static String getInternalRatingString( Array<InternalRating> intRatings, Array<RatingValue> ratingVals )
	{
		// An empty string is returned when no rating value matches the internal ratings.
		RatingValue rv = getRatingValueForInternalRatingArray( intRatings, ratingVals );
		String rating;
		if ( rv != null )
		{
			// field 178: legacy abbreviation
			rv.mDescriptor.auditGetValue( 178, rv.mHasCalled.exists( 178 ), rv.mFields.exists( 178 ) );
			rating = haxe.lang.Runtime.toString( rv.mFields.get( 178 ) );
		}
		else
		{
			rating = "";
		}
		return rating;
	}
	
	public static IpVodTransport getIpVodTansportFromOffer( Offer offer )
	{
		IpVodTransport ipVodTransport = null;
		
		if ( offer != null )
		{
			// field 550: transports
			offer.mDescriptor.auditGetValue( 550, offer.mHasCalled.exists( 550 ), offer.mFields.exists( 550 ) );
			if ( offer.mFields.get( 550 ) != null )
			{
				offer.mDescriptor.auditGetValue( 550, offer.mHasCalled.exists( 550 ), offer.mFields.exists( 550 ) );
				if ( ( (Array<Transport>) offer.mFields.get( 550 ) ).length > 0 )
				{
					offer.mDescriptor.auditGetValue( 550, offer.mHasCalled.exists( 550 ), offer.mFields.exists( 550 ) );
					// Only the first transport is examined. If it is not an IP VOD transport, null
					// is returned even when later transports are.
					Transport trans = ( (Array<Transport>) offer.mFields.get( 550 ) ).__get( 0 );
					if ( trans instanceof IpVodTransport )
					{
						ipVodTransport = (IpVodTransport) trans;
					}
				}
			}
		}
		
		return ipVodTransport;
	}
	
	public static KeepBehaviorType getKeepBehaviorTypeFromDeletionPolicy( DeletionPolicy deletionPolicy )
	{
		KeepBehaviorType keep;
		
		// Only NEVER_DELETE and SPECIFIC_DATE have their own keep behavior. Every other policy
		// maps to FIFO.
		switch ( deletionPolicy )
		{
			case NEVER_DELETE:
				keep = KeepBehaviorType.FOREVER;
				break;
			case SPECIFIC_DATE:
				keep = KeepBehaviorType.DURATION;
				break;
			default:
				keep = KeepBehaviorType.FIFO;
				break;
		}
		
		return keep;
	}
	

/**
 * Static helpers over trio objects, whose fields are read by numeric id from mFields. Each read
 * sets or checks mHasCalled and calls auditGetValue before the value is taken.
 */
	
    /**
     * Returns license expiry minus now, in milliseconds. For example, a license one hour ahead
     * gives 3,600,000, and an expired license gives a negative value. Returns -1 when the offer
     * has no field 512.
     */
    public static double getLicenseExpirationDiffFromNowForVodOffer(com.torvatro.core.trio.Offer vodOffer)
    {
        // Setting the called flag before auditGetValue makes the audit receive true for the called
        // argument.
        vodOffer.mHasCalled.set(512, true);
        boolean hasExpirationTime = (vodOffer.mFields.get(512) != null);
        if (hasExpirationTime)
        {
            haxe.root.Date nowDate = com.torvatro.core.ds.DateUtilities.getNowTime();
            // the local calendar is created lazily from the UTC one
            if (nowDate.calendar == null)
            {
                nowDate.calendar = new GregorianCalendar();
                nowDate.calendar.setTimeInMillis(nowDate.utcCalendar.getTimeInMillis());
            }
            
            double now = haxe.lang.Runtime.toDouble(nowDate.calendar.getTimeInMillis());
            vodOffer.mDescriptor.auditGetValue(512, vodOffer.mHasCalled.exists(512), vodOffer.mFields.exists(512));
            haxe.root.Date licenseDate = (haxe.root.Date) vodOffer.mFields.get(512);
            if (licenseDate.calendar == null)
            {
                licenseDate.calendar = new GregorianCalendar();
                licenseDate.calendar.setTimeInMillis(licenseDate.utcCalendar.getTimeInMillis());
            }
            
            double license = haxe.lang.Runtime.toDouble(licenseDate.calendar.getTimeInMillis());
            return license - now;
        }
        
        return -1;
    }
    
    
    public static int getListSize(com.torvatro.core.trio.ITrioObjectList objectList)
    {
        // A null list counts as 0. A null predicate counts every element.
        return (int) (objectList != null ? haxe.root.Lambda.count(objectList.get_elements(), null) : 0);
    }
    
    
    /**
     * Returns the first offer in array order that is in progress at the given time. Returns null
     * for a null or empty list, or when none is in progress.
     */
    public static com.torvatro.core.trio.Offer getLiveOffer(haxe.root.Array<com.torvatro.core.trio.Offer> vlist, java.lang.Object timeIn)
    {
        // A null timeIn is treated as 0.
        int time = ((java.lang.Object) (timeIn) == ((java.lang.Object) (null))) ? 0 : ((int) haxe.lang.Runtime.toInt(timeIn));
        if (vlist != null)
        {
            if (vlist.length > 0)
            {
                {
                    int index = 0;
                    while ((index < vlist.length))
                    {
                        com.torvatro.core.trio.Offer offer = vlist.__get(index);
                        ++index;
                        if (com.torvatro.shared.util.MdoUtil.isOfferInProgress(offer, time))
                        {
                            return offer;
                        }
                        
                    }
                    
                }
                
            }
            
        }
        
        return null;
    }
    
    
    /**
     * vlist must not be null. Returns null when no offer is rented with a positive rental time and
     * none has field 512.
     */
    public static com.torvatro.core.trio.Offer getLongestExpirationVodOffer(haxe.root.Array<com.torvatro.core.trio.Offer> vlist)
    {
        com.torvatro.core.trio.Offer bestEntitledVodOffer = null;
        com.torvatro.core.trio.Offer bestNonEntitledVodOffer = null;
        double entitlementExpirationDiffFromNow = (double) (- 1);
        haxe.root.Date licenseExpiration = null;
        double vodDiffFromNow = (double) (- 1);
        double vodExpirationTimeMillis = (double) (- 1);
        double bestVodExpirationTimeMillis = (double) (- 1);
        {
            int index = 0;
            while ((index < vlist.length))
            {
                com.torvatro.core.trio.Offer offer = vlist.__get(index);
                ++index;
                entitlementExpirationDiffFromNow = com.torvatro.shared.util.TransportUtil.getRentalExpirationTime(offer);
                // A rented offer with a positive rental time always beats any non-rented offer,
                // whatever the license dates. A rented offer whose rental time is not positive
                // falls through and is judged by its license date instead.
                if (entitlementExpirationDiffFromNow > 0 && com.torvatro.shared.util.EntitlementUtil.isRented(offer, null))
                {
                    if (entitlementExpirationDiffFromNow > vodDiffFromNow)
                    {
                        bestEntitledVodOffer = offer;
                        vodDiffFromNow = entitlementExpirationDiffFromNow;
                    }
                    
                    continue;
                }
                
                // Once a rented offer has been found, license dates of later offers are no longer
                // read, since they can no longer win.
                if (bestEntitledVodOffer == null)
                {
                    offer.mHasCalled.set(512, true);
                    if (offer.mFields.get(512) != null)
                    {
                        offer.mDescriptor.auditGetValue(512, offer.mHasCalled.exists(512), offer.mFields.exists(512));
                        licenseExpiration = (haxe.root.Date) offer.mFields.get(512);
                        if (licenseExpiration.calendar == null)
                        {
                            licenseExpiration.calendar = new GregorianCalendar();
                            licenseExpiration.calendar.setTimeInMillis(licenseExpiration.utcCalendar.getTimeInMillis());
                        }
                        
                        vodExpirationTimeMillis = haxe.lang.Runtime.toDouble(licenseExpiration.calendar.getTimeInMillis());
                        // Strict comparison keeps the earliest offer on ties. Non-rented offers
                        // are ranked by absolute license time rather than by difference from now,
                        // which gives the same order.
                        if (vodExpirationTimeMillis > bestVodExpirationTimeMillis)
                        {
                            bestNonEntitledVodOffer = offer;
                            bestVodExpirationTimeMillis = vodExpirationTimeMillis;
                        }
                        
                    }
                    
                }
                
            }
            
        }
        
        if (bestEntitledVodOffer != null)
        {
            return bestEntitledVodOffer;
        }
        
        return bestNonEntitledVodOffer;
    }
    
    
    public static com.torvatro.core.trio.RecordingStatusType getMsiRecordingStatus(com.torvatro.core.trio.MyShowsItem msi)
    {
        boolean isDownload = false;
        boolean isInProgress = false;
        // the last matching attribute in the list decides the status
        com.torvatro.core.trio.RecordingStatusType status = null;

        {
            msi.mDescriptor.auditGetValue(1035, msi.mHasCalled.exists(1035), msi.mFields.exists(1035));
            // Field 1035 must be present: a null attribute list throws on length.
            int index = 0; haxe.root.Array<com.torvatro.core.trio.MyShowsItemAttribute> attributes = (haxe.root.Array<com.torvatro.core.trio.MyShowsItemAttribute>) msi.mFields.get(1035);
            while ((index < attributes.length))
            {
                com.torvatro.core.trio.MyShowsItemAttribute attribute = attributes.__get(index);
                ++index;


                if (attribute == com.torvatro.core.trio.MyShowsItemAttribute.IN_PROGRESS)
                {
                    isInProgress = true;
                }
                else if (attribute == com.torvatro.core.trio.MyShowsItemAttribute.DOWNLOAD)
                {
                    isDownload = true;
                }
                else if (attribute == com.torvatro.core.trio.MyShowsItemAttribute.COPY_PROTECTED_EXPIRED)
                {
                    status = com.torvatro.core.trio.RecordingStatusType.COPY_PROTECTED_EXPIRED ;
                }
                else if (attribute == com.torvatro.core.trio.MyShowsItemAttribute.COPY_PROTECTED_EXPIRES_SOON)
                {
                    status = com.torvatro.core.trio.RecordingStatusType.COPY_PROTECTED_EXPIRES_SOON ;
                }
                else if (attribute== com.torvatro.core.trio.MyShowsItemAttribute.SUGGESTION)
                {
                    status = com.torvatro.core.trio.RecordingStatusType.SUGGESTION ;
                }
                else if (attribute == com.torvatro.core.trio.MyShowsItemAttribute.EXPIRES_SOON)
                {
                    status = com.torvatro.core.trio.RecordingStatusType.EXPIRES_SOON ;
                }
                else if (attribute == com.torvatro.core.trio.MyShowsItemAttribute.EXPIRED)
                {
                    status = com.torvatro.core.trio.RecordingStatusType.EXPIRED;
                }
                else if (attribute == com.torvatro.core.trio.MyShowsItemAttribute.RECENTLY_DELETED)
                {
                    status = com.torvatro.core.trio.RecordingStatusType.DELETED ;
                }
                else if (attribute == com.torvatro.core.trio.MyShowsItemAttribute.KEEP_FOREVER)
                {
                    status = com.torvatro.core.trio.RecordingStatusType.KEEP_FOREVER ;
                }
                
            }
            
        }
        
        // IN_PROGRESS overrides every other status regardless of its position in the list. It
        // becomes IN_PROGRESS_DOWNLOAD when DOWNLOAD also appears anywhere. With no recognised
        // attribute the result is null.
        if (isInProgress)
        {
            if (isDownload)
            {
                status =  com.torvatro.core.trio.RecordingStatusType.IN_PROGRESS_DOWNLOAD;
            }
            else
            {
                status =  com.torvatro.core.trio.RecordingStatusType.IN_PROGRESS_RECORDING;
            }
            
        }
        
        return status;
    }
    
    
    public static java.lang.String getName(com.torvatro.core.trio.INameFields object, java.lang.Object laFormat)
    {
        // A null laFormat counts as true.
        boolean format = ((java.lang.Object) (laFormat) == ((java.lang.Object) (null))) ? true : haxe.lang.Runtime.toBool(laFormat);
        java.lang.String name = "";
        if (object == null)
        {
            // A null object gives an empty string, not null.
            return "";
        }
        
        // With format on, a full name is returned as is, even over first, middle and last.
        if (object.hasFullName() && format)
        {
            return object.get_fullName();
        }
        
        if (object.hasFirst())
        {
            if ( ! haxe.lang.Runtime.valEq(object.get_first(), ""))
            {
                name = object.get_first();
            }
            
        }
        
        // The middle name is used only when formatting. For example, Ann, B and Lee give "Ann B
        // Lee" with format on and "Ann Lee" with it off.
        if (format && object.hasMiddle())
        {
            if ( ! haxe.lang.Runtime.valEq(object.get_middle(), ""))
            {
                // A space is added only between non-empty parts, so missing or empty parts never
                // leave doubled or leading spaces.
                if ( ! haxe.lang.Runtime.valEq(name, ""))
                {
                    name = ((java.lang.String) (name) ) + " ";
                }
                
                name = ((java.lang.String) (name) ) + ((java.lang.String) (object.get_middle()) );
            }
            
        }
        
        if (object.hasLast())
        {
            if ( ! haxe.lang.Runtime.valEq(object.get_last(), ""))
            {
                if ( ! haxe.lang.Runtime.valEq(name, ""))
                {
                    name = ((java.lang.String) (name) ) + " ";
                }
                
                name = ((java.lang.String) (name) ) + ((java.lang.String) (object.get_last()) );
            }
            
        }
        
        return name;
    }
    
    
    /**
     * Returns null when the offer is null or lacks a start time or a duration. Duration is only
     * looked up once a start time is known.
     */
    public static haxe.root.Date getOfferEndTime(com.torvatro.core.trio.Offer offer)
    {
        boolean hasStartTime = false;
        boolean hasDuration = false;
        if (offer != null)
        {
            offer.mHasCalled.set(229, true);
            hasStartTime = offer.mFields.get(229) != null;
            if (hasStartTime)
            {
                offer.mHasCalled.set(25, true);
                hasDuration = offer.mFields.get(25) != null;
            }
            
        }
        
        if (offer != null && hasStartTime && hasDuration)
        {
            offer.mDescriptor.auditGetValue(229, offer.mHasCalled.exists(229), offer.mFields.exists(229));
            haxe.root.Date startDate = (haxe.root.Date) offer.mFields.get(229);
            if (startDate.calendar == null)
            {
                startDate.calendar = new GregorianCalendar();
                startDate.calendar.setTimeInMillis(startDate.utcCalendar.getTimeInMillis());
            }
            
            double startTime = haxe.lang.Runtime.toDouble(startDate.calendar.getTimeInMillis());
            offer.mDescriptor.auditGetValue(25, offer.mHasCalled.exists(25), offer.mFields.exists(25));
            int duration = haxe.lang.Runtime.toInt(offer.mFields.get(25));
            // Duration is in seconds. For example, a start of 1,000,000 ms and a duration of 1800
            // give an end of 2,800,000 ms. The product duration * 1000 is computed in int before
            // widening, so durations above 2,147,483 seconds wrap.
            return haxe.root.Date.fromTime(startTime + (double) (duration * 1000));
        }
        
        return null;
    }

    public static com.torvatro.core.trio.Offer getOfferFromOfferGroup(com.torvatro.core.trio.OfferGroup offerGroup)
    {
        // A null group, or one without field 958, gives null.
        if (offerGroup == null)
        {
            return null;
        }
        
        offerGroup.mHasCalled.set(958, true);
        boolean hasOffer = offerGroup.mFields.get(958) != null;
        if (hasOffer)
        {
            offerGroup.mDescriptor.auditGetValue(958, offerGroup.mHasCalled.exists(958), offerGroup.mFields.exists(958));
            return (com.torvatro.core.trio.Offer) offerGroup.mFields.get(958);
        }
        
        return null;
    }
    
    
    /**
     * mm must not be null. Fields 480 and 353 are read without the called flag or audit. Returns
     * null if the mix, its offer or the offer's id is missing.
     */
    public static com.torvatro.core.trio.Id getOfferIdFromMixMapping(com.torvatro.core.trio.MixMapping mm)
    {
        com.torvatro.core.trio.Mix mix = (com.torvatro.core.trio.Mix) mm.mFields.get(480);
        if (mix != null)
        {
            com.torvatro.core.trio.Offer mixOffer = (com.torvatro.core.trio.Offer) mix.mFields.get(353);

            boolean hasOffer = mixOffer != null;
            boolean hasOfferId = false;
            if (hasOffer)
            {
                mixOffer.mHasCalled.set(135, true);
                hasOfferId = mixOffer.mFields.get(135) != null;
            }
            
            if (hasOffer && hasOfferId)
            {
                mixOffer.mDescriptor.auditGetValue(135, mixOffer.mHasCalled.exists(135), mixOffer.mFields.exists(135));
                return (com.torvatro.core.trio.Id) mixOffer.mFields.get(135);
            }
        }
        
        return null;
    }
    
    
    /**
     * Returns a new array holding at most one offer per distinct field 532 id, in the order each
     * id was first seen. If profiles is empty, the result is empty.
     */
    public static haxe.root.Array<com.torvatro.core.trio.Offer> getOffersByVideoProfiles(haxe.root.Array<com.torvatro.core.trio.Offer> offers, haxe.root.Array<com.torvatro.core.trio.VideoProfile> profiles)
    {
        haxe.root.Array<com.torvatro.core.trio.Offer> matchingOffersDeduped = new haxe.root.Array<com.torvatro.core.trio.Offer>();
        haxe.root.Array<java.lang.String> offerIds = new haxe.root.Array<java.lang.String>();
        // offerIds and dedupedCollection are parallel arrays: the group at index i holds every
        // offer whose field 532 id string equals offerIds[i]. For example, offers A(id1), B(id2),
        // C(id1) give groups [A, C] and [B], in first-seen order.
        haxe.root.Array<haxe.root.Array<com.torvatro.core.trio.Offer>> dedupedCollection = new haxe.root.Array<haxe.root.Array<com.torvatro.core.trio.Offer>>();
        com.torvatro.core.trio.Offer offer;
        {
            int offerIndex = 0;
            while ((offerIndex < offers.length))
            {
                offer = offers.__get(offerIndex);
                ++offerIndex;
                offer.mHasCalled.set(532, true);
                // Offers without field 532 belong to no group, so they never appear in the result.
                if (offer.mFields.get(532) != null)
                {
                    offer.mDescriptor.auditGetValue(532, offer.mHasCalled.exists(532), offer.mFields.exists(532));
                    int offerIdFound = offerIds.indexOf(((Id) offer.mFields.get(532)).toString(), null);
                    if (offerIdFound != - 1)
                    {
                        dedupedCollection.__get(offerIdFound).push(offer);
                    }
                    else
                    {
                        offer.mDescriptor.auditGetValue(532, offer.mHasCalled.exists(532), offer.mFields.exists(532));
                        offerIds.push(((Id) offer.mFields.get(532)).toString());
                        dedupedCollection.push(new haxe.root.Array<com.torvatro.core.trio.Offer>(new com.torvatro.core.trio.Offer[]{offer}));
                    }
                    
                }
                
            }
            
        }
        
        {
            int groupIndex = 0;
            while ((groupIndex < dedupedCollection.length))
            {
                haxe.root.Array<com.torvatro.core.trio.Offer> dupedOffers = dedupedCollection.__get(groupIndex);
                ++groupIndex;
                {
                    boolean foundVideoProfileMatch = false;
                    {
                        int profileIndex = 0;
                        // Profiles are the outer loop, so profile order sets priority. The first
                        // profile that any offer in the group satisfies decides which offer is
                        // kept, and the offer's position in the group only breaks ties within that
                        // profile.
                        while ((profileIndex < profiles.length))
                        {
                            com.torvatro.core.trio.VideoProfile profile = profiles.__get(profileIndex);
                            ++profileIndex;
                            if (foundVideoProfileMatch)
                            {
                                break;
                            }
                            
                            {
                                int dupedIndex = 0;
                                // Each duplicate group contributes at most one offer. Once
                                // foundVideoProfileMatch is set, this loop and the profile loop
                                // both stop.
                                while ((foundVideoProfileMatch == false && dupedIndex < dupedOffers.length))
                                {
                                    com.torvatro.core.trio.Offer dupedOffer = dupedOffers.__get(dupedIndex);
                                    ++dupedIndex;
                                    com.torvatro.core.trio.Asset dupedAsset = (com.torvatro.core.trio.Asset) dupedOffer.mFields.get(350);
                                    if (dupedAsset == null)
                                    {
                                        // When field 350 is absent, the asset is taken from the
                                        // first transport. An offer that still has no asset is
                                        // skipped.
                                        dupedAsset = com.torvatro.shared.util.MdoUtil.getAssetFromFirstTransport(dupedOffer);
                                    }
                                    
                                    if (dupedAsset == null)
                                    {
                                        continue;
                                    }
                                    
                                    // This rewrites the asset's DRM type in place, from TIVO to
                                    // VERIMATRIX, for IP_VOD offers. It changes the caller's
                                    // objects, and it has to happen before the DRM comparison
                                    // below, or those assets would never match a VERIMATRIX
                                    // profile.
                                    boolean should_be_verimatrix_drm = ((com.torvatro.core.trio.OfferTransportType) dupedOffer.mFields.get(551) == com.torvatro.core.trio.OfferTransportType.IP_VOD && (com.torvatro.core.trio.DrmType) dupedAsset.mFields.get(24) == com.torvatro.core.trio.DrmType.TIVO);
                                    if (should_be_verimatrix_drm)
                                    {
                                        com.torvatro.core.trio.DrmType verimatrix = com.torvatro.core.trio.DrmType.VERIMATRIX;
                                        dupedAsset.mDescriptor.auditSetValue(24, verimatrix);
                                        dupedAsset.mFields.set(24, verimatrix);
                                    }
                                    
                                    profile.mDescriptor.auditGetValue(24, profile.mHasCalled.exists(24), profile.mFields.exists(24));
                                    // Only the first element of each profile list is compared.
                                    // Later entries in the profile's DRM, encoding, transport
                                    // encoding, resolution and transport type lists are ignored.
                                    boolean matchVideoProfileDrmType = (((haxe.root.Array<com.torvatro.core.trio.DrmType>) profile.mFields.get(24)).__get(0) == (com.torvatro.core.trio.DrmType) dupedAsset.mFields.get(24));
                                    if (! matchVideoProfileDrmType)
                                    {
                                        continue;
                                    }
                                    
                                    profile.mDescriptor.auditGetValue(26, profile.mHasCalled.exists(26), profile.mFields.exists(26));
                                    boolean matchVideoProfileEncoding = ((haxe.root.Array<com.torvatro.core.trio.EncodingType>) profile.mFields.get(26)).__get(0) == (com.torvatro.core.trio.EncodingType) dupedAsset.mFields.get(26);
                                    if (! matchVideoProfileEncoding)
                                    {
                                        continue;
                                    }
                                    
                                    profile.mDescriptor.auditGetValue(44, profile.mHasCalled.exists(44), profile.mFields.exists(44));
                                    boolean matchTransportEncoding = ((haxe.root.Array<com.torvatro.core.trio.TransportEncodingType>) profile.mFields.get(44)).__get(0) == (com.torvatro.core.trio.TransportEncodingType) dupedAsset.mFields.get(44);
                                    if (! matchTransportEncoding)
                                    {
                                        continue;
                                    }
                                    
                                    profile.mDescriptor.auditGetValue(48, profile.mHasCalled.exists(48), profile.mFields.exists(48));
                                    // Resolution and transport type come from the offer, while DRM
                                    // and the two encodings come from the asset.
                                    boolean matchResolution = ((haxe.root.Array<com.torvatro.core.trio.VideoResolution>) profile.mFields.get(48)).__get(0) == (com.torvatro.core.trio.VideoResolution) dupedOffer.mFields.get(48);
                                    if (! matchResolution)
                                    {
                                        continue;
                                    }
                                    
                                    profile.mDescriptor.auditGetValue(551, profile.mHasCalled.exists(551), profile.mFields.exists(551));
                                    boolean matchTransportType = ((haxe.root.Array<com.torvatro.core.trio.OfferTransportType>) profile.mFields.get(551)).__get(0) == (com.torvatro.core.trio.OfferTransportType) dupedOffer.mFields.get(551);
                                    if (! matchTransportType)
                                    {
                                        continue;
                                    }
                                    
                                    foundVideoProfileMatch = true;
                                    matchingOffersDeduped.push(dupedOffer);
                                }
                                
                            }
                            
                        }
                        
                    }
                    
                }
                
            }
            
        }
        
        return matchingOffersDeduped;
    }
    
    
    public static haxe.root.Array<com.torvatro.core.trio.Offer> getOffersByVideoProfilesForVodOnly(haxe.root.Array<com.torvatro.core.trio.Offer> offers, haxe.root.Array<com.torvatro.core.trio.VideoProfile> profiles)
    {
        // An empty input returns the same array instance. Every other path returns a new array.
        if (offers.length == 0)
        {
            return offers;
        }
        
        haxe.ds.StringMap<haxe.root.Array<com.torvatro.core.trio.Offer>> vodOffersByPartnerId = new haxe.ds.StringMap<haxe.root.Array<com.torvatro.core.trio.Offer>>();
        haxe.root.Array<com.torvatro.core.trio.Offer> matchingVodOffers = new haxe.root.Array<com.torvatro.core.trio.Offer>(new com.torvatro.core.trio.Offer[0]);
        haxe.root.Array<com.torvatro.core.trio.Offer> nonVodOffers = new haxe.root.Array<com.torvatro.core.trio.Offer>(new com.torvatro.core.trio.Offer[0]);
        haxe.root.Array<java.lang.String> partnerIds = new haxe.root.Array<java.lang.String>(new java.lang.String[0]);
        com.torvatro.core.trio.Offer offer;

        {
            int offerIndex = 0;
            while ((offerIndex < offers.length))
            {
                offer = offers.__get(offerIndex);
                ++offerIndex;

                if (com.torvatro.shared.util.MdoUtil.isVod(offer))
                {
                    java.lang.String partnerId = com.torvatro.shared.util.PartnerIdUtil.getBrandingPartnerId(offer).toString();
                    if (((haxe.root.Array<com.torvatro.core.trio.Offer>) vodOffersByPartnerId.get(partnerId)) == null)
                    {
                        partnerIds.push(partnerId);

                        vodOffersByPartnerId.set(partnerId, new haxe.root.Array<com.torvatro.core.trio.Offer>(new com.torvatro.core.trio.Offer[]{offer}));
                    }
                    else
                    {
                        ((haxe.root.Array<com.torvatro.core.trio.Offer>) vodOffersByPartnerId.get(partnerId)).push(offer);
                    }
                    
                }
                else
                {
                    nonVodOffers.push(offer);
                }
                
            }
            
        }
        
        {
            int partnerIndex = 0;
            while ((partnerIndex < partnerIds.length))
            {
                java.lang.String partnerId1 = partnerIds.__get(partnerIndex);
                ++partnerIndex;
                // Deduplication and profile matching run per branding partner, so offers sharing a
                // field 532 id under different partners are kept separately.
                matchingVodOffers = matchingVodOffers.concat(MdoUtil.getOffersByVideoProfiles(vodOffersByPartnerId.get(partnerId1), profiles));
            }
            
        }
        
        // Non-VOD offers bypass profile matching and are appended unchanged after all matching VOD
        // offers, in their original order.
        matchingVodOffers = matchingVodOffers.concat(nonVodOffers);

        return matchingVodOffers;
    }
    
    
    public static haxe.root.Array<com.torvatro.core.trio.Offer> getOffersFromOfferGroup(haxe.root.Array<com.torvatro.core.trio.OfferGroup> ogs)
    {
        haxe.root.Array<com.torvatro.core.trio.Offer> v = new haxe.root.Array<com.torvatro.core.trio.Offer>(new com.torvatro.core.trio.Offer[0]);
        // A null or empty input gives a new empty array. Groups must themselves be non-null, and
        // groups without field 958 are skipped.
        if (ogs != null && ogs.length > 0)
        {

            int length = ogs.length;

            boolean hasOffer = false;
            {
                int index = 0;
                while ((index < length))
                {
                    int i = index++;
                    com.torvatro.core.trio.OfferGroup group = ogs.__get(i);
                    group.mHasCalled.set(958, true);
                    hasOffer = group.mFields.get(958) != null;
                    if (hasOffer)
                    {
                        group.mDescriptor.auditGetValue(958, group.mHasCalled.exists(958), group.mFields.exists(958));
                        v.push((com.torvatro.core.trio.Offer) group.mFields.get(958));
                    }
                    
                }
                
            }
            
        }
        
        return v;
    }


    
    
    public static haxe.root.Array<com.torvatro.core.trio.Offer> getOffersFromOfferGroupList(com.torvatro.core.trio.OfferGroupList ogl)
    {
        haxe.root.Array<com.torvatro.core.trio.Offer> v = new haxe.root.Array<com.torvatro.core.trio.Offer>(new com.torvatro.core.trio.Offer[0]);
        // A null list gives an empty array.
        if (ogl != null)
        {
            ogl.mDescriptor.auditGetValue(1642, ogl.mHasCalled.exists(1642), ogl.mFields.exists(1642));
            // A null field 1642 is handled by getOffersFromOfferGroup and gives an empty array.
            v = com.torvatro.shared.util.MdoUtil.getOffersFromOfferGroup((haxe.root.Array<com.torvatro.core.trio.OfferGroup>) ogl.mFields.get(1642));
        }
        
        return v;
    }
    
    public static java.lang.String getProducersListInOrder(haxe.root.Array<com.torvatro.core.trio.Credit> credits)
    {
        haxe.root.Array<com.torvatro.core.trio.Credit> producers = com.torvatro.shared.util.MdoUtil.filterCreditsByRole(credits, new haxe.root.Array<com.torvatro.core.trio.Role>(new com.torvatro.core.trio.Role[]{com.torvatro.core.trio.Role.PRODUCER}), null);
        return com.torvatro.shared.util.MdoUtil.buildCreditsList(producers, null);
    }
    
    /**
	 * Given an InternalRating and an array of RatingValues,
	 * return the InternalRating if one of the values has its id, or null.
	 */
    public static InternalRating getRatingForInternalRating( InternalRating rating , haxe.root.Array<RatingValue> ratings )
    {
        boolean hasRatings = ratings != null;
        boolean hasRating = hasRatings && rating != null;
        boolean hasRatingId = false;
        if (hasRating)
        {
            rating.mHasCalled.set(1330, true);
            // Returns null unless the rating has field 1330. Matching itself compares field 1329
            // on both sides, and every RatingValue must have field 1329 set.
            hasRatingId = rating.mFields.get(1330) != null;
        }
        
        if (hasRatings && hasRating && hasRatingId)
        {
            int i = 0;
            InternalRating returnedRating = null;
            while ((i < ratings.length))
            {
                RatingValue rating_ = ratings.__get(i++);
                rating.mDescriptor.auditGetValue(1329, rating.mHasCalled.exists(1329), rating.mFields.exists(1329));
                Id ratingId = (Id) rating.mFields.get(1329);
                rating_.mDescriptor.auditGetValue(1329, rating_.mHasCalled.exists(1329), rating_.mFields.exists(1329));
                if ( ((Id) rating_.mFields.get(1329)).isEqual( ratingId ))
                {
                    // This is the InternalRating that was passed in, not the matching RatingValue.
                    returnedRating = rating;
                    break;
                }
                
            }
            
            return returnedRating;
        }
        
        return null;
    }
    
	/**
	 * Given an haxe Array of InternalRatings and a ratingsArray,
	 * find a matching InternalRating and return it, or return null.
	 */
    public static InternalRating getRatingForInternalRatingArray( haxe.root.Array<InternalRating> internalRatings , haxe.root.Array<RatingValue> ratings )
    {
        boolean hasRatings = ratings != null;
        boolean hasInternalRatings = internalRatings != null;
        if ( hasRatings &&  hasInternalRatings )
        {
            int i = 0;
            // Array order decides: the first internal rating that matches any value is returned.
            // Null entries yield null from the single lookup and are passed over.
            while ( i < internalRatings.length )
            {
            	InternalRating internalRating = internalRatings.__get(i);
            	++i;
            	InternalRating foundRating = MdoUtil.getRatingForInternalRating( internalRating , ratings );
            	if ( foundRating != null )
            	{
            		return foundRating;
            	}
            }
        }
        return null;
    }
    
    /**
	 * Given an InternalRating and an array of RatingTypes,
	 * return the matching RatingType or null.
	 */
    public static RatingType getRatingTypeForInternalRating( InternalRating rating , haxe.root.Array<RatingType> ratingTypes )
    {
        boolean hasRatingTypes = ratingTypes != null;
        boolean hasRating = hasRatingTypes && rating != null;
        
        if (hasRatingTypes && hasRating)
        {
            int i = 0;
            RatingType returnedRatingType = null;
            while ((i < ratingTypes.length))
            {
                RatingType ratingType = ratingTypes.__get(i);
                ++i;
                rating.mDescriptor.auditGetValue(1329, rating.mHasCalled.exists(1329), rating.mFields.exists(1329));
                Id ratingTypeId = (Id) rating.mFields.get(1329);
                ratingType.mDescriptor.auditGetValue(1329, ratingType.mHasCalled.exists(1329), ratingType.mFields.exists(1329));
                // Every RatingType must have field 1329 set. Unlike the RatingValue lookup, field
                // 1330 is not required here.
                if ( ((Id) ratingType.mFields.get(1329)).isEqual( ratingTypeId ))
                {
                    returnedRatingType = ratingType;
                    break;
                }
                
            }
            
            return returnedRatingType;
        }
        
        return null;
    }
    
	/**
	 * Given an haxe Array of InternalRatings and an array of RatingTypes
	 * find a matching InternalRating.ratingId to a RatingType.ratingId,
	 * and return the matched RatingType or return null.
	 */
    public static RatingType getRatingTypeForInternalRatingArray( haxe.root.Array<InternalRating> internalRatings , haxe.root.Array<RatingType> ratingTypes )
    {
        boolean hasInternalRatings = internalRatings != null;
        boolean hasRatingTypes = ratingTypes != null;
        if ( hasInternalRatings &&  hasRatingTypes )
        {
            int i = 0;
            // Internal rating order takes priority over ratingTypes order. The first internal
            // rating with any matching type decides the result.
            while ( i < internalRatings.length )
            {
            	InternalRating internalRating = internalRatings.__get(i);
            	++i;
            	RatingType foundRatingType = MdoUtil.getRatingTypeForInternalRating( internalRating , ratingTypes );
            	if ( foundRatingType != null )
            	{
            		return foundRatingType;
            	}
            }
        }
        return null;
    }
    

    

// Static helpers that map internal ratings, recording folder items, offers, subscriptions
// and categories to their labels, status indicators and time values.
	/**
	 * Returns null if either array is null. Otherwise it maps each matched rating's id string to
	 * its level (field 1834, as an Integer). Internal ratings with no matching value are skipped,
	 * and a later match with the same rating id overwrites an earlier one.
	 */
	public static StringMap<Object> getRatingTypeToLevelMapForInternalRatingArray(Array<InternalRating> ratingArray, Array<RatingValue> ratingValues) {
		if(ratingArray == null || ratingValues == null) {
			return null;
		} else {
			StringMap<Object> ratingsMap = new StringMap();
			{
				int i = 0;
				while(i < ratingArray.length) {
					InternalRating rating = ratingArray.__get(i);
					++i;
					RatingValue value = com.torvatro.shared.util.MdoUtil.getRatingValueForInternalRating(rating,ratingValues);
					if(value != null) {
						value.mDescriptor.auditGetValue(1329, value.mHasCalled.exists(1329), value.mFields.exists(1329));
						String ratingId = ((Id) value.mFields.get(1329)).toString();
						value.mDescriptor.auditGetValue(1834, value.mHasCalled.exists(1834), value.mFields.exists(1834));
						ratingsMap.set(ratingId, Integer.valueOf(Runtime.toInt(value.mFields.get(1834))));
					}
				}
			}
			return ratingsMap;
		}
	}

	/**
	 * Returns the first value whose rating id and rating level id both equal the internal
	 * rating's. Returns null when either argument is null or field 1330 is unset.
	 */
	public static RatingValue getRatingValueForInternalRating(InternalRating internalRating, Array<RatingValue> ratingValues) {
		boolean canLookup = false;
		if(ratingValues != null && internalRating != null) {
			// only the rating level id has to be set
			internalRating.mHasCalled.set(1330, Boolean.valueOf(true));
			canLookup = internalRating.mFields.get(1330) != null;
		}
		if(!canLookup) {
			return null;
		}
		{
			int i = 0;
			while(i < ratingValues.length) {
				RatingValue value = ratingValues.__get(i);
				++i;
				internalRating.mDescriptor.auditGetValue(1329, internalRating.mHasCalled.exists(1329), internalRating.mFields.exists(1329));
				Id ratingId = (Id) internalRating.mFields.get(1329);
				value.mDescriptor.auditGetValue(1329, value.mHasCalled.exists(1329), value.mFields.exists(1329));
				// The level ids are compared only after the rating ids match.
				boolean ratingIDMatches = ((Id) value.mFields.get(1329)).isEqual(ratingId);
				boolean ratingLevelIDMatches = false;
				if(ratingIDMatches) {
					internalRating.mDescriptor.auditGetValue(1330, internalRating.mHasCalled.exists(1330), internalRating.mFields.exists(1330));
					Id ratingLevelId = (Id) internalRating.mFields.get(1330);
					value.mDescriptor.auditGetValue(1330, value.mHasCalled.exists(1330), value.mFields.exists(1330));
					ratingLevelIDMatches = ((Id) value.mFields.get(1330)).isEqual(ratingLevelId);
				}
				if(ratingIDMatches && ratingLevelIDMatches) {
					return value;
				}
			}
		}
		return null;
	}

	/**
	 * The order of ratingArray decides the result: the first internal rating with any match wins.
	 */
	public static RatingValue getRatingValueForInternalRatingArray(Array<InternalRating> ratingArray, Array<RatingValue> ratingValues) {
		if(ratingArray == null || ratingValues == null) {
			return null;
		} else {
			{
				int i = 0;
				while(i < ratingArray.length) {
					InternalRating rating = ratingArray.__get(i);
					++i;
					RatingValue value = com.torvatro.shared.util.MdoUtil.getRatingValueForInternalRating(rating,ratingValues);
					if(value != null) {
						return value;
					}
				}
			}
			return null;
		}
	}

	/**
	 * Returns milliseconds from now until expiry, which is negative once expiry has passed. With
	 * neither a usable rental time nor an available end time, the expiry falls back to 0, so the
	 * result is minus the current time.
	 */
	public static double getRentalExpirationDiffFromNowForVodOffer(IOfferFields offer) {
		Date now = DateUtilities.getNowTime();
		// The local calendar may be unset. It is filled from the UTC calendar's instant before
		// millis are read.
		if(now.calendar == null) {
			now.calendar = new GregorianCalendar();
			now.calendar.setTimeInMillis(now.utcCalendar.getTimeInMillis());
		}
		double utNow = Runtime.toDouble(now.calendar.getTimeInMillis());
		double utRentalExp = TransportUtil.getRentalExpirationTime(offer);
		// The rental expiration is used only when it is positive and the offer counts as rented.
		// Otherwise the offer's available end time applies.
		if(utRentalExp > 0 && EntitlementUtil.isRented(offer, null)) {
			// the rental expiration time is used as it is
		} else if(offer.hasAvailableEndTime()) {
			Date endTime = offer.get_availableEndTime();
			if(endTime.calendar == null) {
				endTime.calendar = new GregorianCalendar();
				endTime.calendar.setTimeInMillis(endTime.utcCalendar.getTimeInMillis());
			}
			utRentalExp = Runtime.toDouble(endTime.calendar.getTimeInMillis());
		} else {
			utRentalExp = 0;
		}
		return utRentalExp - utNow;
	}

	public static ResolutionType getResolutionType(IOfferFields offer) {
		return com.torvatro.shared.util.MdoUtil.getResolutionTypeFromVideoResolution(com.torvatro.shared.util.MdoUtil.getVideoResolution(offer));
	}

	public static ResolutionType getResolutionTypeFromVideoResolution(VideoResolution videoResolution) {
		// A null resolution throws here, because a Java switch on a null enum throws
		// NullPointerException. Any other unlisted value maps to null.
		switch(videoResolution) {
		case SD:
			return ResolutionType.SD;
		case HD:
			return ResolutionType.HD;
		case UHD:
			return ResolutionType.UHD;
		default:
			return null;
		}
	}

	/**
	 * Null arguments default to streaming, available and allowed true, and pending false. Missing
	 * fields 642 and 643 count as false.
	 */
	public static StatusIndicator getRfiRecordingStatusIndicator(RecordingFolderItem rfi, Object pending, Object allowed, Object available, Object streaming) {
		boolean isStreaming = (streaming == null ? true : Runtime.toBool(streaming));
		boolean isAvailable = (available == null ? true : Runtime.toBool(available));
		boolean allowed1 = (allowed == null ? true : Runtime.toBool(allowed));
		boolean isPending = (pending == null ? false : Runtime.toBool(pending));
		Object downloadedField = rfi.mFields.get(642);
		boolean isDownloaded = Runtime.toBool(downloadedField == null ? Boolean.valueOf(false) : downloadedField);
		Object downloadFlagField = rfi.mFields.get(643);
		boolean downloadFlag = Runtime.toBool(downloadFlagField == null ? Boolean.valueOf(false) : downloadFlagField);
		boolean isNotPpv = false;
		if(downloadFlag) {
			Object downloadTypeField = rfi.mFields.get(551);
			// An unset field 551 is not PPV, so it still counts as advanced.
			isNotPpv = (OfferTransportType) downloadTypeField != OfferTransportType.PPV;
		}
		boolean isAdvanced = (downloadFlag && isNotPpv);
		Object recordedStateField = rfi.mFields.get(641);
		RecordingStatusType recordedState = (recordedStateField != null ? (RecordingStatusType) recordedStateField : null);
		return com.torvatro.shared.util.MdoUtil.getStatusIndicatorForStatus(recordedState,isPending,allowed1,isAvailable,isStreaming,isDownloaded,isAdvanced);
	}

	/**
	 * The folder counts as in progress only when field 634 is present and true. An unset folder
	 * type (637) makes the switch throw.
	 */
	public static StatusIndicator getRfiStatusIndicatorForFolder(RecordingFolderItem rfi) {
		rfi.mHasCalled.set(634, Boolean.valueOf(true));
		boolean inProgress = false;
		if(rfi.mFields.get(634) != null) {
			rfi.mDescriptor.auditGetValue(634, rfi.mHasCalled.exists(634), rfi.mFields.exists(634));
			inProgress = Runtime.toBool(rfi.mFields.get(634));
		}
		if(inProgress) {
			{
				rfi.mDescriptor.auditGetValue(637, rfi.mHasCalled.exists(637), rfi.mFields.exists(637));
				FolderType folderType = (FolderType) rfi.mFields.get(637);
				switch(folderType) {
				case WISHLIST:
					return StatusIndicator.RECORDING_ICON_RECORDING_FOLDER;
				case SUGGESTION:
					return StatusIndicator.RECORDING_ICON_SUGGESTIONS_IN_PROGRESS_FOLDER;
				default:
					{
						rfi.mDescriptor.auditGetValue(636, rfi.mHasCalled.exists(636), rfi.mFields.exists(636));
						Array<OfferTransportType> tts = (Array<OfferTransportType>) rfi.mFields.get(636);
						// The folder shows as downloading only when its first transport type
						// exists and is not STREAM. Other entries are ignored.
						if(tts != null && tts.length > 0 && tts.__get(0) != OfferTransportType.STREAM) {
							return StatusIndicator.RECORDING_ICON_DOWNLOADING_FOLDER;
						} else {
							return StatusIndicator.RECORDING_ICON_RECORDING_FOLDER;
						}
					}
				}
			}
		} else {
			{
				rfi.mDescriptor.auditGetValue(637, rfi.mHasCalled.exists(637), rfi.mFields.exists(637));
				FolderType folderType = (FolderType) rfi.mFields.get(637);
				switch(folderType) {
				case WISHLIST:
					return StatusIndicator.RECORDING_ICON_WISHLIST_FOLDER;
				case SUGGESTION:
					return StatusIndicator.RECORDING_ICON_SUGGESTIONS_FOLDER;
				default:
					return StatusIndicator.RECORDING_ICON_FOLDER;
				}
			}
		}
	}

	/**
	 * Credits are first filtered to the given roles, then joined into one string.
	 */
	public static String getRolesListInOrder(Array<Role> roleList, Array<Credit> credits) {
		return com.torvatro.shared.util.MdoUtil.buildCreditsList(com.torvatro.shared.util.MdoUtil.filterCreditsByRole(credits,roleList,null),null);
	}

	public static int getSavedBookmarkPositionFromVodOffer(Offer offer) {
		IpVodTransport transport = com.torvatro.shared.util.MdoUtil.getIpVodTansportFromOffer(offer);
		boolean hasPosition = false;
		if(transport != null) {
			transport.mHasCalled.set(228, Boolean.valueOf(true));
			hasPosition = transport.mFields.get(228) != null;
		}
		if(hasPosition) {
			transport.mDescriptor.auditGetValue(228, transport.mHasCalled.exists(228), transport.mFields.exists(228));
			// Field 228 holds an NPT string. The parsed value is truncated to int, and the result
			// is 0 when there is no transport or no field.
			return (int) com.torvatro.shared.util.MdoUtil.parseNpt(Runtime.toString(transport.mFields.get(228)));
		} else {
			return 0;
		}
	}

	public static Channel getSeasonPassChannel(Subscription sub) {
		// instanceof is false for null, so a subscription without a season pass source gives null.
		if(sub != null && sub.mFields.get(271) instanceof SeasonPassSource) {
			return (Channel) ((SeasonPassSource) sub.mFields.get(271)).mFields.get(116);
		} else {
			return null;
		}
	}

	public static Id getStationId(String str) {
		if(str == null || str.length() == 0) {
			// Null or empty input is reported through Asserts before the "tivo:st." prefix is
			// added.
			Asserts.INTERNAL_fail(false,false,"(str != null && str.length != 0)","Input string is null, can not create stationId",new DynamicObject(new String[]{"className", "fileName", "methodName"},new Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "getStationId"},new String[]{"lineNumber"},new double[]{4402.0}));
		}
		return new Id(Runtime.toString(("tivo:st." + str)));
	}

	/**
	 * Returns the channel's station id only when the offer, its channel and field 188 are all
	 * present. Otherwise it returns null.
	 */
	public static Id getStationIdFromOffer(Offer offer) {
		boolean valid = false;
		if(offer != null) {
			offer.mHasCalled.set(116, Boolean.valueOf(true));
			if(offer.mFields.get(116) != null) {
				offer.mDescriptor.auditGetValue(116, offer.mHasCalled.exists(116), offer.mFields.exists(116));
				Channel channel = (Channel) offer.mFields.get(116);
				channel.mHasCalled.set(188, Boolean.valueOf(true));
				valid = channel.mFields.get(188) != null;
			}
		}
		if(valid) {
			offer.mDescriptor.auditGetValue(116, offer.mHasCalled.exists(116), offer.mFields.exists(116));
			Channel channel = (Channel) offer.mFields.get(116);
			channel.mDescriptor.auditGetValue(188, channel.mHasCalled.exists(188), channel.mFields.exists(188));
			return (Id) channel.mFields.get(188);
		}
		return null;
	}

	public static StatusIndicator getStatusIndicatorForStatus(RecordingStatusType status, Object pending, Object allowed, Object available, Object playable, Object downloaded, Object advanced) {
		boolean isAdvanced = (advanced == null ? false : Runtime.toBool(advanced));
		boolean isDownloaded = (downloaded == null ? false : Runtime.toBool(downloaded));
		boolean streamAvail = (playable == null ? true : Runtime.toBool(playable));
		boolean transAvail = (available == null ? true : Runtime.toBool(available));
		boolean allow = (allowed == null ? true : Runtime.toBool(allowed));
		boolean isPending = (pending == null ? false : Runtime.toBool(pending));
		// These not-allowed checks run before the status mapping, so they override any recording
		// status. Example: transport available, streaming unavailable, not allowed and downloaded
		// gives NOT_ALLOWED whatever the status is. When neither is available, no check applies.
		if(transAvail && streamAvail) {
			if(isPending && isDownloaded && isAdvanced) {
				return StatusIndicator.RECORDING_ICON_NOT_ALLOWED;
			}
		} else if(transAvail) {
			if((isPending || !allow) && isDownloaded) {
				return StatusIndicator.RECORDING_ICON_NOT_ALLOWED;
			}
		} else if(streamAvail && isPending && isAdvanced) {
			return StatusIndicator.RECORDING_ICON_NOT_ALLOWED;
		}
		// A null status, or one not listed, gives the default icon.
		if(status != null) {
			{
				switch(status) {
				case IN_PROGRESS_RECORDING:
					return StatusIndicator.RECORDING_ICON_IN_PROGRESS;
				case IN_PROGRESS_DOWNLOAD:
					return StatusIndicator.RECORDING_ICON_DOWNLOADING_NOW;
				case EXPIRES_SOON:
					return StatusIndicator.RECORDING_ICON_EXPIRES_72HR;
				case EXPIRED:
					return StatusIndicator.RECORDING_ICON_EXPIRES_24HR;
				case DELETED:
					return StatusIndicator.RECORDING_ICON_DELETED;
				case KEEP_FOREVER:
					return StatusIndicator.RECORDING_ICON_KUID;
				case SUGGESTION:
					return StatusIndicator.RECORDING_ICON_SUGGESTIONS;
				case COPY_PROTECTED_EXPIRED:
					return StatusIndicator.RECORDING_ICON_FORCED_24HR;
				case COPY_PROTECTED_EXPIRES_SOON:
					return StatusIndicator.RECORDING_ICON_FORCED_72HR;
				default:
					return StatusIndicator.RECORDING_ICON_DEFAULT;
				}
			}
		} else {
			return StatusIndicator.RECORDING_ICON_DEFAULT;
		}
	}

	public static StatusIndicator getStatusIndicatorFromSubscriptionType(SubscriptionType type, boolean isMobile, Object isToRemind) {
		StatusIndicator currentIndicator = null;
		boolean toRemind = (isToRemind == null ? false : Runtime.toBool(isToRemind));
		// A device that has only cloud My Shows always takes the mobile branches.
		if(CurrentDevice.hasCurrentDevice() && CurrentDevice.get().hasOnlyCloudMyShows()) {
			isMobile = true;
		}
		// Branch order matters. On non-mobile, MIX and SINGLE_OFFER get download icons before the
		// record-icon branch is reached. Unlisted types return null.
		if(type == SubscriptionType.SEASON_PASS || type == SubscriptionType.REPEATING_TIME_CHANNEL) {
			currentIndicator = StatusIndicator.ICON_SEASON_PASS_RECORD;
		} else if(type == SubscriptionType.MIX && !isMobile) {
			currentIndicator = StatusIndicator.ICON_SEASON_PASS_DOWNLOAD;
		} else if(type == SubscriptionType.SINGLE_OFFER && !isMobile) {
			currentIndicator = StatusIndicator.ICON_SINGLE_EXPLICIT_DOWNLOAD;
		} else if(type == SubscriptionType.SINGLE_OFFER || type == SubscriptionType.MIX || type == SubscriptionType.SINGLE_TIME_CHANNEL) {
			currentIndicator = (toRemind ? StatusIndicator.ICON_SINGLE_EXPLICIT_RECORD_REMIND : StatusIndicator.ICON_SINGLE_EXPLICIT_RECORD);
		} else if(type == SubscriptionType.WISH_LIST) {
			currentIndicator = StatusIndicator.SEASON_PASS_WISHLIST_ICON_SM;
		} else if(type == SubscriptionType.SUGGESTIONS) {
			currentIndicator = StatusIndicator.RECORDING_ICON_SUGGESTIONS;
		}
		return currentIndicator;
	}

	/**
	 * Only the first MixApplicationInfo is read. Fields 251 and 304 are assumed non-null, since
	 * their length is read directly. Other object types, or an empty info list, give a new empty
	 * array.
	 */
	public static Array<Mix> getSubscribableMixes(ITrioObject offerMdoObject) {
		if(offerMdoObject instanceof Collection) {
			Collection collectionMDO = (Collection)offerMdoObject;
			collectionMDO.mDescriptor.auditGetValue(251, collectionMDO.mHasCalled.exists(251), collectionMDO.mFields.exists(251));
			if(((Array) collectionMDO.mFields.get(251)).length > 0) {
				collectionMDO.mDescriptor.auditGetValue(251, collectionMDO.mHasCalled.exists(251), collectionMDO.mFields.exists(251));
				MixApplicationInfo info = (MixApplicationInfo) ((Array) collectionMDO.mFields.get(251)).__get(0);
				info.mDescriptor.auditGetValue(254, info.mHasCalled.exists(254), info.mFields.exists(254));
				return (Array<Mix>) info.mFields.get(254);
			}
		} else if(offerMdoObject instanceof Content) {
			Content content = (Content)offerMdoObject;
			content.mDescriptor.auditGetValue(304, content.mHasCalled.exists(304), content.mFields.exists(304));
			if(((Array) content.mFields.get(304)).length > 0) {
				content.mDescriptor.auditGetValue(304, content.mHasCalled.exists(304), content.mFields.exists(304));
				MixApplicationInfo info = (MixApplicationInfo) ((Array) content.mFields.get(304)).__get(0);
				info.mDescriptor.auditGetValue(254, info.mHasCalled.exists(254), info.mFields.exists(254));
				return (Array<Mix>) info.mFields.get(254);
			}
		}
		return new Array<>(new Mix[0]);
	}

	/**
	 * Anything other than a SubscriptionList gives a new empty array.
	 */
	public static Array<Subscription> getSubscriptions(ITrioObject offerMdoObject) {
		if(offerMdoObject instanceof SubscriptionList) {
			SubscriptionList subscriptionList = (SubscriptionList)offerMdoObject;
			subscriptionList.mDescriptor.auditGetValue(128, subscriptionList.mHasCalled.exists(128), subscriptionList.mFields.exists(128));
			return (Array<Subscription>) subscriptionList.mFields.get(128);
		}
		return new Array<>(new Subscription[0]);
	}

	/**
	 * Returns an absolute time in milliseconds, not a difference from now. It is 0 for
	 * non-breakaway offers, or when neither time applies.
	 */
	public static double getTimeUntilExpiration(IOfferFields offer, boolean isLongRenewal) {
		if(com.torvatro.shared.util.MdoUtil.isBreakaway(offer)) {
			double expTime = TransportUtil.getRentalExpirationTime(offer);
			// The rental expiration is used only for long renewals and when it is positive.
			// Otherwise the available end time is used.
			if(expTime > 0 && isLongRenewal) {
				return expTime;
			} else if(offer.hasAvailableEndTime()) {
				Date endTime = offer.get_availableEndTime();
				if(endTime.calendar == null) {
					endTime.calendar = new GregorianCalendar();
					endTime.calendar.setTimeInMillis(endTime.utcCalendar.getTimeInMillis());
				}
				return Runtime.toDouble(endTime.calendar.getTimeInMillis());
			}
		}
		return 0;
	}

	/**
	 * Labels are deduplicated and keep first-seen order. categories must not be null.
	 */
	public static Array<String> getUnfilteredCategoryLabels(Array<Category> categories) {
		Array<String> labels = new Array();
		{
			int i = 0;
			while(i < categories.length) {
				Category category = categories.__get(i);
				++i;
				category.mDescriptor.auditGetValue(791, category.mHasCalled.exists(791), category.mFields.exists(791));
				String label = Runtime.toString(category.mFields.get(791));
				// indexOf scans the list each time, so the cost grows quadratically with the
				// number of labels.
				if(labels.indexOf(label,null) == -1) {
					labels.push(label);
				}
			}
		}
		return labels;
	}

	/**
	 * Joins unique category names with ", ", for example "A", "B" becomes "A, B". It returns an
	 * empty string when there are none.
	 */
	public static String getUnfilteredCategoryList(Array<Category> categories) {
		Array<Category> uniqueCats = com.torvatro.shared.util.MdoUtil.getUniqueCategoryList(categories);
		StringBuf outStr = new StringBuf();
		if(uniqueCats != null && uniqueCats.length > 0) {
			String separator = "";
			{
				int i = 0;
				while(i < uniqueCats.length) {
					Category cat = uniqueCats.__get(i);
					++i;
					cat.mDescriptor.auditGetValue(791, cat.mHasCalled.exists(791), cat.mFields.exists(791));
					String name = Runtime.toString(cat.mFields.get(791));
					outStr.add(separator);
					outStr.add(name);
					// The separator is empty for the first name only, so the result has no leading
					// comma.
					separator = ", ";
				}
			}
		}
		return outStr.toString();
	}


/**
 * Static helpers over trio objects. Fields are read from mFields by numeric id, usually after an
 * auditGetValue call with the same id, and a missing field reads as null.
 */
	
	/**
	 * Keeps the first category for each value of field 791 and preserves input order. A null or
	 * empty input gives a new empty array.
	 */
	public static Array<com.torvatro.core.trio.Category> getUniqueCategoryList(Array<com.torvatro.core.trio.Category> categories)
	{
		Array<com.torvatro.core.trio.Category> out = new Array<com.torvatro.core.trio.Category>(new com.torvatro.core.trio.Category[]{});
		if (( categories == null ))
		{
			return out;
		}
		if (( categories.length <= 0 ))
		{
			return out;
		}
		haxe.ds.StringMap catIds = new haxe.ds.StringMap<Object>();
		{
			int _g = 0;
			while (( _g < categories.length ))
			{
				com.torvatro.core.trio.Category category = categories.__get(_g);
				_g++;
				category.mDescriptor.auditGetValue(791, category.mHasCalled.exists(791), category.mFields.exists(791));
				String catId = haxe.lang.Runtime.toString(category.mFields.get(791));
				// Each id is stored as its own value, so a non-null lookup means the id was
				// already seen.
				if (( haxe.lang.Runtime.toString(catIds.get(catId)) == null ))
				{
					out.push(category);
					catIds.set(catId, catId);
				}
			}
		}
		return out;
	}
	
	
	public static Array<com.torvatro.core.trio.Offer> getUniqueOfferList(Array<com.torvatro.core.trio.Offer> offers)
	{
		// The key function is created once and then shared between calls.
		MdoUtil_getUniqueOfferList_7823__Fun keyFun;
		if (( MdoUtil_getUniqueOfferList_7823__Fun.__hx_current != null ))
		{
			keyFun = MdoUtil_getUniqueOfferList_7823__Fun.__hx_current;
		}
		else
		{
			keyFun = new MdoUtil_getUniqueOfferList_7823__Fun();
			MdoUtil_getUniqueOfferList_7823__Fun.__hx_current = keyFun;
		}
		return com.torvatro.core.util.ArrayExtension.unique(offers, keyFun);
	}
	
	
	/**
	 * An explicit video resolution wins over the hdtv flag. A null argument, or neither field set,
	 * gives SD.
	 */
	public static com.torvatro.core.trio.VideoResolution getVideoResolution(IOfferFields offerFields)
	{
		com.torvatro.core.trio.VideoResolution videoResolution = com.torvatro.core.trio.VideoResolution.SD;
		if (( offerFields != null ))
		{
			if (offerFields.hasVideoResolution())
			{
				videoResolution = offerFields.getVideoResolutionOrDefault(com.torvatro.core.trio.VideoResolution.SD);
			}
			else if (haxe.lang.Runtime.toBool(offerFields.getHdtvOrDefault(false)))
			{
				videoResolution = com.torvatro.core.trio.VideoResolution.HD;
			}
			
		}
		
		return videoResolution;
	}
	
	
	/**
	 * Returns the end of the first blackout range, in list order, that contains the current time.
	 * The interval is half-open: a time equal to the start is inside, and a time equal to the end
	 * is not. A null or non-VOD offer, no ranges, or no matching range all give null.
	 */
	public static Date getVodOfferBlackoutEndTime(com.torvatro.core.trio.Offer offer)
	{
		if (( ( offer != null ) && com.torvatro.shared.util.MdoUtil.isVod(offer) ))
		{
			offer.mDescriptor.auditGetValue(437, offer.mHasCalled.exists(437), offer.mFields.exists(437));
			Array<TimeRange> timeRanges = ((Array<TimeRange>) offer.mFields.get(437) );
			if (( ( timeRanges == null ) || ( timeRanges.length <= 0 ) ))
			{
				return null;
			}
			Date now = com.torvatro.core.ds.DateUtilities.getNowTime();
			if (( now.calendar == null ))
			{
				now.calendar = new GregorianCalendar();
				now.calendar.setTimeInMillis(now.utcCalendar.getTimeInMillis());
			}
			double n = haxe.lang.Runtime.toDouble(now.calendar.getTimeInMillis());
			{
				int _g = 0;
				while (( _g < timeRanges.length ))
				{
					TimeRange range = timeRanges.__get(_g);
					_g++;
					range.mDescriptor.auditGetValue(655, range.mHasCalled.exists(655), range.mFields.exists(655));
					Date blackoutTime = ((Date) range.mFields.get(655) ) ;
					range.mDescriptor.auditGetValue(2263, range.mHasCalled.exists(2263), range.mFields.exists(2263));
					Date blackoutEndTime = ((Date) range.mFields.get(2263) ) ;
					// The calendar is filled in on the range's own Date objects, so reading
					// blackouts changes the dates stored in the offer.
					if (( blackoutTime.calendar == null ))
					{
						blackoutTime.calendar = new GregorianCalendar();
						blackoutTime.calendar.setTimeInMillis(blackoutTime.utcCalendar.getTimeInMillis());
					}
					double st = haxe.lang.Runtime.toDouble(blackoutTime.calendar.getTimeInMillis());
					if (( blackoutEndTime.calendar == null ))
					{
						blackoutEndTime.calendar = new GregorianCalendar();
						blackoutEndTime.calendar.setTimeInMillis(blackoutEndTime.utcCalendar.getTimeInMillis());
					}
					double et = haxe.lang.Runtime.toDouble(blackoutEndTime.calendar.getTimeInMillis());
					if (( ( n >= st ) && ( n < et ) ))
					{
						range.mDescriptor.auditGetValue(2263, range.mHasCalled.exists(2263), range.mFields.exists(2263));
						return ((Date) range.mFields.get(2263) );
					}
				}
			}
		}
		
		return null;
	}
	
	
	/**
	 * Works like getVodOfferBlackoutEndTime over the same ranges in the same order, but returns
	 * the start of the matching range. At the same instant, the two methods describe the same
	 * range.
	 */
	public static Date getVodOfferBlackoutStartTime(com.torvatro.core.trio.Offer offer)
	{
		if (( ( offer != null ) && com.torvatro.shared.util.MdoUtil.isVod(offer) ))
		{
			offer.mDescriptor.auditGetValue(437, offer.mHasCalled.exists(437), offer.mFields.exists(437));
			Array<TimeRange> timeRanges = ((Array<TimeRange>) offer.mFields.get(437) );
			if (( ( timeRanges == null ) || ( timeRanges.length <= 0 ) ))
			{
				return null;
			}
			Date now = com.torvatro.core.ds.DateUtilities.getNowTime();
			if (( now.calendar == null ))
			{
				now.calendar = new GregorianCalendar();
				now.calendar.setTimeInMillis(now.utcCalendar.getTimeInMillis());
			}
			double n = haxe.lang.Runtime.toDouble(now.calendar.getTimeInMillis());
			{
				int _g = 0;
				while (( _g < timeRanges.length ))
				{
					TimeRange range = timeRanges.__get(_g);
					_g++;
					range.mDescriptor.auditGetValue(655, range.mHasCalled.exists(655), range.mFields.exists(655));
					Date blackoutTime = ((Date) range.mFields.get(655) ) ;
					range.mDescriptor.auditGetValue(2263, range.mHasCalled.exists(2263), range.mFields.exists(2263));
					Date blackoutEndTime = ((Date) range.mFields.get(2263) ) ;
					if (( blackoutTime.calendar == null ))
					{
						blackoutTime.calendar = new GregorianCalendar();
						blackoutTime.calendar.setTimeInMillis(blackoutTime.utcCalendar.getTimeInMillis());
					}
					double st = haxe.lang.Runtime.toDouble(blackoutTime.calendar.getTimeInMillis());
					if (( blackoutEndTime.calendar == null ))
					{
						blackoutEndTime.calendar = new GregorianCalendar();
						blackoutEndTime.calendar.setTimeInMillis(blackoutEndTime.utcCalendar.getTimeInMillis());
					}
					double et = haxe.lang.Runtime.toDouble(blackoutEndTime.calendar.getTimeInMillis());
					if (( ( n >= st ) && ( n < et ) ))
					{
						range.mDescriptor.auditGetValue(655, range.mHasCalled.exists(655), range.mFields.exists(655));
						return ((Date) range.mFields.get(655) );
					}
				}
			}
		}
		
		return null;
	}
	
	
	public static Date getWatchLiveShowEndTime(WatchLiveShow watchLiveShow)
	{
		if (( watchLiveShow != null ))
		{
			watchLiveShow.mDescriptor.auditGetValue(229, watchLiveShow.mHasCalled.exists(229), watchLiveShow.mFields.exists(229));
			Date startTime = ((Date) watchLiveShow.mFields.get(229) );
			if (( startTime.calendar == null ))
			{
				startTime.calendar = new GregorianCalendar();
				startTime.calendar.setTimeInMillis(startTime.utcCalendar.getTimeInMillis());
			}
			double start = haxe.lang.Runtime.toDouble(startTime.calendar.getTimeInMillis());
			watchLiveShow.mDescriptor.auditGetValue(25, watchLiveShow.mHasCalled.exists(25), watchLiveShow.mFields.exists(25));
			// Field 25 holds the duration in seconds.
			return Date.fromTime(( start + ( haxe.lang.Runtime.toInt(watchLiveShow.mFields.get(25)) * 1000 ) ));
		}
		
		return null;
	}
	
	
	public static String getWritersListInOrder(Array<com.torvatro.core.trio.Credit> credits)
	{
		Array<com.torvatro.core.trio.Credit> writerCredits = com.torvatro.shared.util.MdoUtil.filterCreditsByRole(credits, new Array<com.torvatro.core.trio.Role>(new com.torvatro.core.trio.Role[]{com.torvatro.core.trio.Role.WRITER}), null);
		return com.torvatro.shared.util.MdoUtil.buildCreditsList(writerCredits, null);
	}
	
	
	/**
	 * Returns the same shared instance on every call rather than a new Id.
	 */
	public static com.torvatro.core.trio.Id getZeroCollectionId()
	{
		return com.torvatro.shared.util.MdoUtil.ZERO_COLLECTION_ID;
	}
	
	
	public static com.torvatro.core.trio.Id getZeroTeamId()
	{
		return com.torvatro.shared.util.MdoUtil.ZERO_TEAM_ID;
	}
	
	
	public static String getZeroTeamIdString()
	{
		return com.torvatro.shared.util.MdoUtil.ZERO_TEAM_ID_STRING;
	}
	
	
	/**
	 * Only the first entry of the response is examined. If it lies in the past and checkPastDate
	 * is true, the result is null even when later entries are current. A null checkPastDate counts
	 * as false, and response types other than OfferGroupList and OfferList give null.
	 */
	public static com.torvatro.core.trio.Offer getfirstOfferFromOfferSearchResponse(ITrioObject rawResponse, Object checkPastDate)
	{
		boolean checkPastDate1 = ( ( checkPastDate == null ) ? (false) : (haxe.lang.Runtime.toBool(checkPastDate)) );
		if (( rawResponse == null ))
		{
			return null;
		}
		if (rawResponse instanceof OfferGroupList)
		{
			OfferGroupList ogl = ((OfferGroupList) (rawResponse));
			ogl.mDescriptor.auditGetValue(1642, ogl.mHasCalled.exists(1642), ogl.mFields.exists(1642));
			Array<OfferGroup> offerGroups = ((Array<OfferGroup>) ogl.mFields.get(1642) );
			if (( offerGroups.length <= 0 ))
			{
				return null;
			}
			OfferGroup firstRec = ((OfferGroup) offerGroups.__get(0) );
			firstRec.mHasCalled.set(958,true);
			// A first group without an offer gives null; later groups are never tried.
			if (( ( firstRec.mFields.get(958) != null ) == false ))
			{
				return null;
			}
			if (checkPastDate1)
			{
				firstRec.mDescriptor.auditGetValue(958, firstRec.mHasCalled.exists(958), firstRec.mFields.exists(958));
				if (com.torvatro.shared.util.MdoUtil.isOfferInThePast(((com.torvatro.core.trio.Offer) firstRec.mFields.get(958) )))
				{
					return null;
				}
			}
			firstRec.mDescriptor.auditGetValue(958, firstRec.mHasCalled.exists(958), firstRec.mFields.exists(958));
			return ((com.torvatro.core.trio.Offer) firstRec.mFields.get(958) );
		}
		else if (rawResponse instanceof OfferList)
		{
			OfferList offerList = ((OfferList) (rawResponse));
			offerList.mDescriptor.auditGetValue(1262, offerList.mHasCalled.exists(1262), offerList.mFields.exists(1262));
			Array<com.torvatro.core.trio.Offer> offers = ((Array<com.torvatro.core.trio.Offer>) offerList.mFields.get(1262) );
			if (( offers.length <= 0 ))
			{
				return null;
			}
			if (( checkPastDate1 && com.torvatro.shared.util.MdoUtil.isOfferInThePast(offers.__get(0)) ))
			{
				return null;
			}
			return offers.__get(0);
		}
		
		return null;
	}
	
	
	/**
	 * Only field 29 is consulted, not the video resolution that getVideoResolution prefers, and an
	 * offer missing it counts as not HD. Both lists are scanned the same way, so their order does
	 * not change the result, and neither may be null.
	 */
	public static boolean hasAnyHdOffer(Array<com.torvatro.core.trio.Offer> hdOffers, Array<com.torvatro.core.trio.Offer> sdOffers)
	{
		{
			int _g = 0;
			Array<com.torvatro.core.trio.Offer> _g1 = sdOffers;
			while (( _g < _g1.length ))
			{
				com.torvatro.core.trio.Offer offer = _g1.__get(_g);
				_g = ( _g + 1 );
				Object hdtvObject = offer.mFields.get(29);
				boolean hdtv = ( ( hdtvObject == null ) ? (false) : (haxe.lang.Runtime.toBool(hdtvObject)) );
				if (hdtv)
				{
					return true;
				}
			}
		}
		{
			int _g = 0;
			Array<com.torvatro.core.trio.Offer> _g1 = hdOffers;
			while (( _g < _g1.length ))
			{
				com.torvatro.core.trio.Offer offer = _g1.__get(_g);
				_g = ( _g + 1 );
				Object hdtvObject = offer.mFields.get(29);
				boolean hdtv = ( ( hdtvObject == null ) ? (false) : (haxe.lang.Runtime.toBool(hdtvObject)) );
				if (hdtv)
				{
					return true;
				}
			}
		}
		return false;
	}
	
	
	/**
	 * A null list or a null partnerId gives false.
	 */
	public static boolean hasAnyPartnerOffers(Array<com.torvatro.core.trio.Offer> offers, com.torvatro.core.trio.Id partnerId)
	{
		if (( ( offers == null ) || ( partnerId == null ) ))
		{
			return false;
		}
		{
			int _g = 0;
			while (( _g < offers.length ))
			{
				com.torvatro.core.trio.Offer offer = offers.__get(_g);
				_g++;
				com.torvatro.core.trio.Id offerPartnerId = ((com.torvatro.core.trio.Id) ( ( ( offer.mFields.get(36) == null ) ? (null) : ((com.torvatro.core.trio.Id) (offer.mFields.get(36)) )) ) );
				if (partnerId.isEqual(offerPartnerId))
				{
					return true;
				}
			}
		}
		return false;
	}
	
	
	public static boolean hasAnyVodOffers(Array<com.torvatro.core.trio.Offer> offers)
	{
		if (( offers == null ))
		{
			return false;
		}
		{
			int _g = 0;
			while (( _g < offers.length ))
			{
				com.torvatro.core.trio.Offer offer = offers.__get(_g);
				_g++;
				if (com.torvatro.shared.util.MdoUtil.isVod(offer))
				{
					return true;
				}
			}
		}
		return false;
	}
	
	
	public static boolean hasContentOfCollectionType(com.torvatro.core.trio.Person person, com.torvatro.core.trio.CollectionType type)
	{
		if (( person == null ))
		{
			return false;
		}
		person.mDescriptor.auditGetValue(1749, person.mHasCalled.exists(1749), person.mFields.exists(1749));
		Array<com.torvatro.core.trio.ContentSummaryForPerson> summary = ((Array<com.torvatro.core.trio.ContentSummaryForPerson>) person.mFields.get(1749) );
		{
			int _g = 0;
			while (( _g < summary.length ))
			{
				com.torvatro.core.trio.ContentSummaryForPerson cs = summary.__get(_g);
				_g++;
				// A null type matches every summary lacking field 220, because a missing value is
				// compared as null.
				if ((( ( cs.mFields.get(220) == null ) ? (null) : ((com.torvatro.core.trio.CollectionType) (cs.mFields.get(220)) )) == type))
				{
					return true;
				}
			}
		}
		return false;
	}
	
	
	/**
	 * Only the SEASON and YEAR guide types count; any other type or an unset field gives false.
	 */
	public static boolean hasEpisodeGuide(ICollectionFields collectionFields)
	{
		boolean hasEpisodeGuide = false;
		if (( collectionFields == null ))
		{
			return false;
		}
		if (( collectionFields.hasEpisodeGuideType() && ( ( collectionFields.get_episodeGuideType() == com.torvatro.core.trio.EpisodeGuideType.SEASON ) || ( collectionFields.get_episodeGuideType() == com.torvatro.core.trio.EpisodeGuideType.YEAR ) ) ))
		{
			hasEpisodeGuide = true;
		}
		return hasEpisodeGuide;
	}
	
	
	/**
	 * With hdOnly true, an offer counts as HD when its package resolution is HD, or failing that
	 * when getVideoResolution gives HD. With hdOnly false or null, the package is never consulted
	 * and getVideoResolution alone decides.
	 */
	public static boolean hasHDOffer(Array<com.torvatro.core.trio.Offer> offers, Object hdOnly)
	{
		boolean hdOnly1 = ( ( hdOnly == null ) ? (false) : (haxe.lang.Runtime.toBool(hdOnly)) );
		if (( offers == null ))
		{
			return false;
		}
		{
			int _g = 0;
			while (( _g < offers.length ))
			{
				com.torvatro.core.trio.Offer offer = offers.__get(_g);
				_g++;
				if (hdOnly1)
				{
					offer.mHasCalled.set(531,true);
				}
				boolean hasPackageInfo = false;
				if (( offer.mFields.get(531) != null ))
				{
					hasPackageInfo = true;
				}
				boolean hasPackageResolution = false;
				if (( hasPackageInfo && hdOnly1 ))
				{
					offer.mDescriptor.auditGetValue(531, offer.mHasCalled.exists(531), offer.mFields.exists(531));
					((com.torvatro.core.trio.Package) offer.mFields.get(531) ).mHasCalled.set(1045,true);
					if (( ((com.torvatro.core.trio.Package) offer.mFields.get(531) ).mFields.get(1045) != null ))
					{
						hasPackageResolution = true;
					}
				}
				boolean offerIsHD = false;
				if (( ( hasPackageInfo && hasPackageResolution ) && hdOnly1 ))
				{
					offer.mDescriptor.auditGetValue(531, offer.mHasCalled.exists(531), offer.mFields.exists(531));
					com.torvatro.core.trio.Package offerPackage = ((com.torvatro.core.trio.Package) offer.mFields.get(531) );
					offerPackage.mDescriptor.auditGetValue(1045, offerPackage.mHasCalled.exists(1045), offerPackage.mFields.exists(1045));
					if (( ((com.torvatro.core.trio.VideoResolution) offerPackage.mFields.get(1045) ) == com.torvatro.core.trio.VideoResolution.HD ))
					{
						offerIsHD = true;
					}
				}
				boolean packageInfoOK = ( ( hasPackageInfo && hasPackageResolution ) && offerIsHD );
				boolean offerInfoOK = false;
				if (( packageInfoOK == false ))
				{
					offerInfoOK = ( com.torvatro.shared.util.MdoUtil.getVideoResolution(offer) == com.torvatro.core.trio.VideoResolution.HD );
				}
				if ((( packageInfoOK || offerInfoOK ) != false))
				{
					return true;
				}
			}
		}
		return false;
	}
	
	
	/**
	 * A null offerPrice counts as 0, and offers without a price are skipped. Only a strictly
	 * higher value counts: against 499, an offer of 499 does not count and 500 does. With vodOnly
	 * set, non-VOD offers are ignored.
	 */
	public static boolean hasHigherPricedOffer(com.torvatro.core.trio.Currency offerPrice, Array<com.torvatro.core.trio.Offer> offerList, boolean vodOnly)
	{
		int price = ( ( offerPrice != null ) ? (offerPrice.get_value()) : (0) );
		if (( offerList == null ))
		{
			return false;
		}
		{
			int _g = 0;
			while (( _g < offerList.length ))
			{
				com.torvatro.core.trio.Offer offer = offerList.__get(_g);
				_g++;
				if (( vodOnly && ( com.torvatro.shared.util.MdoUtil.isVod(offer) == false ) ))
				{
					continue;
				}
				offer.mHasCalled.set(465,true);
				boolean isOfferPriceEmpty = ( ( offer.mFields.get(465) != null ) == false );
				boolean isOfferPriceHigher = false;
				if (( isOfferPriceEmpty == false ))
				{
					offer.mDescriptor.auditGetValue(465, offer.mHasCalled.exists(465), offer.mFields.exists(465));
					int op = ((com.torvatro.core.trio.Currency) offer.mFields.get(465) ).get_value();
					if (( op > price ))
					{
						isOfferPriceHigher = true;
					}
				}
				if (( ( isOfferPriceEmpty == false ) && isOfferPriceHigher ))
				{
					return true;
				}
			}
		}
		return false;
	}
	
	
	/**
	 * True only when the current device can record, the channel is not recordable, field 167 is
	 * not false, and the channel is not direct-tune. isChannelRecordable runs only when a
	 * recording device is present.
	 */
	public static boolean hasNotRecordableDecoration(com.torvatro.core.trio.Channel channel, com.torvatro.core.trio.Station station)
	{
		boolean enabled;
		boolean available = ( ( channel != null ) && ( ( ( com.torvatro.shared.util.CurrentDevice.hasCurrentDevice() && com.torvatro.shared.util.CurrentDevice.get().canRecord() ) && ( com.torvatro.shared.util.MdoUtil.isChannelRecordable(channel, station) == false ) ) != false ) );
		if (available)
		{
			// A channel without field 167 counts as enabled.
			Object enabledObject = channel.mFields.get(167);
			enabled = haxe.lang.Runtime.toBool(( ( enabledObject == null ) ? (Boolean.valueOf(true)) : (enabledObject) ));
		}
		else
		{
			enabled = false;
		}
		boolean available1 = ( ( available && enabled ) ? (com.torvatro.shared.util.MdoUtil.isDirectTuneChannel(channel) == false) : (false) );
		
		if (( ( available && enabled ) && available1 ))
		{
			return true;
		}
		return false;
	}
	
	
	public static boolean hasPayOffers(Array<com.torvatro.core.trio.Offer> offers)
	{
		if (( offers == null ))
		{
			return false;
		}
		{
			int _g = 0;
			while (( _g < offers.length ))
			{
				com.torvatro.core.trio.Offer offer = offers.__get(_g);
				_g++;
				if (( com.torvatro.shared.util.MdoUtil.isFree(offer) == false ))
				{
					return true;
				}
			}
		}
		return false;
	}
	
	
	/**
	 * True when the two lists share at least one role, and an empty list on either side gives
	 * false.
	 */
	public static boolean hasRole(Array<com.torvatro.core.trio.Role> roles, Array<com.torvatro.core.trio.Role> desiredRoles)
	{
		if (( ( roles == null ) || ( desiredRoles == null ) ))
		{
			return false;
		}
		{
			int _g = 0;
			while (( _g < desiredRoles.length ))
			{
				com.torvatro.core.trio.Role desiredRole = desiredRoles.__get(_g);
				_g++;
				{
					int _g1 = 0;
					while (( _g1 < roles.length ))
					{
						com.torvatro.core.trio.Role role = roles.__get(_g1);
						_g1++;
						if ((desiredRole == role))
						{
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	
	
	public static boolean hasSportsEvent(Array<com.torvatro.core.trio.Category> categories)
	{
		if (( categories == null ))
		{
			return false;
		}
		{
			int _g = 0;
			while (( _g < categories.length ))
			{
				com.torvatro.core.trio.Category category = categories.__get(_g);
				_g++;
				if (com.torvatro.shared.util.MdoUtil.isSportsEvent(category))
				{
					return true;
				}
			}
		}
		return false;
	}
	
	
	/**
	 * An explicit titledByUser value wins over the title pattern test, and with neither field set
	 * the result is false. wishlistFields must not be null.
	 */
	public static boolean hasTitleBeenUserNamed(IWishlistFields wishlistFields)
	{
		boolean hasBeenNamed = false;
		if (wishlistFields.hasTitledByUser())
		{
			hasBeenNamed = wishlistFields.get_titledByUser();
		}
		else if (wishlistFields.hasTitle())
		{
			// A title matching the generated naming pattern was not chosen by the user.
			hasBeenNamed = ( false == com.torvatro.shared.util.WishListUtil.WishListNamedRegex.match(wishlistFields.get_title()) );
		}
		
		return hasBeenNamed;
	}
	
	
	public static boolean is3D(IOfferFields offerFields)
	{
		return ( ( offerFields != null ) && haxe.lang.Runtime.toBool(offerFields.getIsThreeDOrDefault(false)) );
	}
	
	
	public static boolean isAdSkippingSupported(Array<com.torvatro.core.trio.BodyFeature> bodyFeatures)
	{
		if (( bodyFeatures == null ))
		{
			return false;
		}
		return haxe.lang.Runtime.toBool( Lambda.has(bodyFeatures, com.torvatro.core.trio.BodyFeature.SUPPORTS_AD_SKIPPING) );
	}
	
	
	/**
	 * Only ratings inside field 225 are checked, so a null recording or one without that field is
	 * not adult. MPAA AO or NC_17 and TV AO also mark it adult.
	 */
	public static boolean isAdultCloudRecording(CloudRecording cloudRecording)
	{
		boolean isCRAdult = false;
		boolean hasRatings = false;
		if (( cloudRecording != null ))
		{
			cloudRecording.mHasCalled.set(225,true);
			if (( cloudRecording.mFields.get(225) != null ))
			{
				hasRatings = true;
			}
		}
		if (hasRatings)
		{
			cloudRecording.mDescriptor.auditGetValue(225, cloudRecording.mHasCalled.exists(225), cloudRecording.mFields.exists(225));
			LocksLimitsRating llr = ((LocksLimitsRating) cloudRecording.mFields.get(225) );
			com.torvatro.core.trio.TvRating tvRating = ( ( llr.mFields.get(144) == null ) ? (null) : ((com.torvatro.core.trio.TvRating) (llr.mFields.get(144)) ) );
			cloudRecording.mDescriptor.auditGetValue(225, cloudRecording.mHasCalled.exists(225), cloudRecording.mFields.exists(225));
			com.torvatro.core.trio.MpaaRating mpaaRating = ( ( llr.mFields.get(306) == null ) ? (null) : ((com.torvatro.core.trio.MpaaRating) (llr.mFields.get(306)) ) );
			// An explicit TV rating of NR is treated as adult content.
			if (( ( ( mpaaRating == com.torvatro.core.trio.MpaaRating.AO ) || ( mpaaRating == com.torvatro.core.trio.MpaaRating.NC_17 ) ) || ( ( tvRating == com.torvatro.core.trio.TvRating.AO ) || ( tvRating == com.torvatro.core.trio.TvRating.NR ) ) ))
			{
				isCRAdult = true;
			}
		}
		return isCRAdult;
	}
	
	
	/**
	 * imgUrl must not be null, and the prefix match is case-sensitive.
	 */
	public static boolean isAndroidAppImageUrl(String imgUrl)
	{
		return imgUrl.startsWith("androidbitmap://");
	}
	
	
	public static boolean isAutoExtendRecordingsSupported(Array<com.torvatro.core.trio.BodyFeature> bodyFeatures)
	{
		if (( bodyFeatures == null ))
		{
			return false;
		}
		return haxe.lang.Runtime.toBool( Lambda.has(bodyFeatures, com.torvatro.core.trio.BodyFeature.SUPPORTS_AUTO_EXTEND_RECORDING) );
	}
	
	
	/**
	 * The difference must be strictly greater than MINIMUM_BOOKMARK_CHANGE, in either direction.
	 * 12000 against 7000 differs by 5000 and is not significant, while 12001 is.
	 */
	public static boolean isBookMarkChangedSignificant(int newBookMark, int recordingBookMark)
	{
		if (( java.lang.Math.abs((double) ( newBookMark - recordingBookMark )) > com.torvatro.shared.util.MdoUtil.MINIMUM_BOOKMARK_CHANGE ))
		{
			return true;
		}
		return false;
	}
	
	
	/**
	 * VOD offers and partner-stream offers both count as breakaway; a null argument does not.
	 */
	public static boolean isBreakaway(IOfferFields offerFields)
	{
		boolean isBreakaway = false;
		if (( offerFields == null ))
		{
			return false;
		}
		if (( com.torvatro.shared.util.MdoUtil.isVod(offerFields) || ( offerFields.getTransportTypeOrDefault(null) == com.torvatro.core.trio.OfferTransportType.PARTNER_STREAM ) ))
		{
			isBreakaway = true;
		}
		return isBreakaway;
	}
	
	
	/**
	 * Requires more than one subscribable mix; exactly one is not enough.
	 */
	public static boolean isBroadbandMetaSeries(com.torvatro.core.trio.Collection collection)
	{
		return ( com.torvatro.shared.util.MdoUtil.getSubscribableMixes(collection).length > 1 );
	}
	

/**
 * Functions for managing and querying Mdo objects.
 */
	
	/**
	* Checks whether a web video offer delivered over CDS has a first transport with AVC encoding.
	* @param offer The offer to check
	* @return True if the offer can be streamed, false otherwise.
	*/
	public static boolean isBroadbandOfferStreamable(Offer offer){
		// A null offer or any collection type other than WEB_VIDEO gives false.
		if (offer != null && (CollectionType) offer.mFields.get(220) == CollectionType.WEB_VIDEO) {
			// 551: transport type of the offer
			offer.mHasCalled.set(551, Boolean.valueOf(true));
			if (offer.mFields.get(551) != null) {
				offer.mDescriptor.auditGetValue(551, offer.mHasCalled.exists(551), offer.mFields.exists(551));
				if ((OfferTransportType) offer.mFields.get(551) == OfferTransportType.CDS) {
					// 550: transports of the offer
					offer.mDescriptor.auditGetValue(550, offer.mHasCalled.exists(550), offer.mFields.exists(550));
					// Only the first transport is examined. A later CDS transport with AVC
					// encoding does not make the offer streamable.
					Transport firstTransport = (Transport) ((Array) offer.mFields.get(550)).__get(0);
					if (firstTransport instanceof CdsTransport) {
						offer.mDescriptor.auditGetValue(550, offer.mHasCalled.exists(550), offer.mFields.exists(550));
						CdsTransport transport = (CdsTransport) (Transport) ((Array) offer.mFields.get(550)).__get(0);
						// 26: encoding of the transport
						transport.mHasCalled.set(26, Boolean.valueOf(true));
						if (transport.mFields.get(26) != null) {
							transport.mDescriptor.auditGetValue(26, transport.mHasCalled.exists(26), transport.mFields.exists(26));
							// Only this one encoding qualifies. Any other encoding, or a missing
							// one, gives false.
							if ((EncodingType) transport.mFields.get(26) == EncodingType.AVC_L_41_M_P_4) {
								return true;
							}
						}
					}
				}
			}
		}
		
		return false;
	}
	
	
	/**
	* Checks whether a broadcast offer is new, using a threshold of 28 days.
	* @param offering The offer to check
	* @param offset Added to the offer's start time when it has one
	* @return True if the offer is new, false if it's not.
	*/
	public static boolean isBroadcastOfferNew(Offer offering, double offset){
		// The offer supplies both its offer fields and its content fields to the check.
		return MdoUtil.isNewHelper(offering, offering, offset, MdoUtil.DAYS_28);
	}
	
	
	/**
	* Gets whether or not the offer is considered "free"
	* @param offer The Offer to check
	* @return True if the offer has no price or a price of zero, false if not
	*/
	public static boolean isFree(Offer offer){
		boolean isFree = false;
		if (offer != null) {
			// 465: price of the offer
			offer.mHasCalled.set(465, Boolean.valueOf(true));
			// A missing price counts as free, just like a price of zero.
			boolean isPriceNull = offer.mFields.get(465) == null;
			boolean isPriceZero = false;
			if (!isPriceNull) {
				offer.mHasCalled.set(465, Boolean.valueOf(true));
				if (offer.mFields.get(465) != null) {
					offer.mDescriptor.auditGetValue(465, offer.mHasCalled.exists(465), offer.mFields.exists(465));
					isPriceZero = ((Currency) offer.mFields.get(465)).get_value() == 0;
				}
			}
			
			isFree = isPriceNull || isPriceZero;
		}
		
		return isFree;
	}
	
	
	/**
	* Determines if a channel can be recorded on the current device.
	* @param channel The channel to check.
	* @param station The station used to check entitlement for IP linear channels.
	* @return True if a recording can be created, otherwise false.
	*/
	public static boolean isChannelRecordable(Channel channel, Station station){
		boolean recordable = false;
		// Without a current device, no channel is recordable.
		if (channel != null && CurrentDevice.hasCurrentDevice()) {
			// Under entitlement enforcement, the device's canRecord is not consulted and field 175
			// is not applied.
			if (CurrentDevice.get().requiresEnforcingEntitlements()) {
				recordable = NpvrMdoUtil.isChannelEntitledToRecord(channel);
			}
			else if (CurrentDevice.get().canRecord()) {
				// 187: source type of the channel
				channel.mHasCalled.set(187, Boolean.valueOf(true));
				boolean isIpLinearChannel = false;
				if (channel.mFields.get(187) != null) {
					channel.mDescriptor.auditGetValue(187, channel.mHasCalled.exists(187), channel.mFields.exists(187));
					isIpLinearChannel = (ChannelSourceType) channel.mFields.get(187) == ChannelSourceType.IP_STREAM;
				}
				
				// An IP linear channel with the flag on and a station returns the station's
				// entitlement directly, so field 175 is never consulted. With the flag off or no
				// station, it stays false unless field 175 says otherwise.
				if (isIpLinearChannel) {
					if (RuntimeValues.getBool(RuntimeValueEnum.ENABLE_HYBRID_IP_LINEAR_TEMP, null, null) && station != null) {
						return MdoUtil.isStationEntitledToRecordIPChannel(station);
					}
				}
				else {
					recordable = true;
				}
				
				// Field 175 of the channel, when present, replaces the default computed above
				Object recordableField = channel.mFields.get(175);
				recordable = haxe.lang.Runtime.toBool(recordableField == null ? Boolean.valueOf(recordable) : recordableField);
			}
		}
		
		return recordable;
	}
	
	
	/**
	* Checks whether content is new, using a threshold of 28 days.
	* @param content The content to check
	* @param offset Unused without an offer
	* @return True if the content is new, false otherwise.
	*/
	public static boolean isContentNew(Content content, double offset){
		// With no offer, the offset is never used, and content without an original air date is
		// never new.
		return MdoUtil.isNewHelper(null, content, offset, MdoUtil.DAYS_28);
	}
	
	
	/**
	* Determines whether DRM restrictions apply to the content.
	* @param drm The DRM information, may be null
	* @param allowCopy Whether copying is allowed
	* @param checkCopyOnce Whether a copy-once restriction is also considered
	* @return True if the content is protected, false otherwise.
	*/
	public static boolean isContentDrmProtected(Drm drm, boolean allowCopy, boolean checkCopyOnce){
		if (drm == null) {
			return false;
		}
		
		// When copying is disallowed, a false value in field 1165 makes the content protected,
		// whatever its CGMS value.
		if (!allowCopy) {
			drm.mHasCalled.set(1165, Boolean.valueOf(true));
			if (drm.mFields.get(1165) != null) {
				drm.mDescriptor.auditGetValue(1165, drm.mHasCalled.exists(1165), drm.mFields.exists(1165));
				boolean isNotFree = !haxe.lang.Runtime.toBool(drm.mFields.get(1165));
				if (isNotFree) {
					return true;
				}
			}
		}
		
		// 1156: CGMS value of the DRM
		drm.mHasCalled.set(1156, Boolean.valueOf(true));
		if (drm.mFields.get(1156) != null) {
			ILogger logger = Logger.get();
			drm.mDescriptor.auditGetValue(1156, drm.mHasCalled.exists(1156), drm.mFields.exists(1156));
			String cgmsText = Std.string((Cgms) drm.mFields.get(1156));
			// The CGMS value is logged at INFO on every call where it is present.
			haxe.lang.Runtime.callField(logger, "log", new Array(new Object[]{LogLevel.INFO, "MdoUtil", "drm.getCgms() = " + cgmsText}));
			drm.mDescriptor.auditGetValue(1156, drm.mHasCalled.exists(1156), drm.mFields.exists(1156));
			boolean copyNeverRestriction = (Cgms) drm.mFields.get(1156) == Cgms.COPY_NEVER;
			boolean copyOnceRestriction = false;
			// COPY_ONCE counts only when the caller asks for it and copying is disallowed. With
			// allowCopy set, only COPY_NEVER protects.
			if (!copyNeverRestriction && checkCopyOnce) {
				drm.mDescriptor.auditGetValue(1156, drm.mHasCalled.exists(1156), drm.mFields.exists(1156));
				copyOnceRestriction = (Cgms) drm.mFields.get(1156) == Cgms.COPY_ONCE && !allowCopy;
			}
			
			if (copyNeverRestriction || copyOnceRestriction) {
				return true;
			}
		}
		
		return false;
	}
	
	
	/**
	* Returns whether the object belongs to a manual (time and channel based) subscription.
	* @param node The object to check
	* @return True for single or repeating time/channel subscriptions.
	*/
	public static boolean isManual(ITrioObject node){
		SubscriptionType subType = RecordingMdoUtil.getSubscriptionType(node);
		return ( ( subType == SubscriptionType.SINGLE_TIME_CHANNEL) || ( subType == SubscriptionType.REPEATING_TIME_CHANNEL) );
	}
	
	
	/**
	* whether this is an item for a movie
	* @param node A trio object.
	* @return whether this is an item for a movie
	*/
	public static boolean isMovie(ITrioObject node){
		if (node instanceof RecordingFolderItem) {
			RecordingFolderItem folderItem = (RecordingFolderItem) node;
			// 220: collection type, 637: folder type
			boolean isMovieCollectionType = (CollectionType) folderItem.mFields.get(220) == CollectionType.MOVIE;
			// An item with any folder type set is not a movie, even when its collection type is
			// MOVIE.
			return isMovieCollectionType && (FolderType) folderItem.mFields.get(637) == null;
		}
		
		if (node instanceof MyShowsItem) {
			MyShowsItem myShows = (MyShowsItem) node;
			myShows.mDescriptor.auditGetValue(1512, myShows.mHasCalled.exists(1512), myShows.mFields.exists(1512));
			// When field 1512 is true, the item is never a movie. Otherwise the attributes are
			// scanned and the first MOVIE attribute returns true.
			if (!haxe.lang.Runtime.toBool(myShows.mFields.get(1512))) {
				// 1035: attributes of the item
				myShows.mDescriptor.auditGetValue(1035, myShows.mHasCalled.exists(1035), myShows.mFields.exists(1035));
				Array attrs = (Array) myShows.mFields.get(1035);
				int i = 0;
				while (i < attrs.length) {
					MyShowsItemAttribute attribute = (MyShowsItemAttribute) attrs.__get(i);
					i++;
					if (attribute == MyShowsItemAttribute.MOVIE) {
						return true;
					}
				}
			}
		}
		
		return false;
	}
	
	
	/**
	* Whether this is an item for a song
	* @param node A trio object.
	* @return whether this is an item for a song
	*/
	public static boolean isMusic(ITrioObject node){
		if (node instanceof RecordingFolderItem) {
			RecordingFolderItem folderItem = (RecordingFolderItem) node;
			// As with isMovie, any folder type set rules the item out.
			boolean hasNoFolderType = (FolderType) folderItem.mFields.get(637) == null;
			return hasNoFolderType && (CollectionType) folderItem.mFields.get(220) == CollectionType.SONG;
		}
		
		if (node instanceof MyShowsItem) {
			MyShowsItem myShows = (MyShowsItem) node;
			myShows.mDescriptor.auditGetValue(1512, myShows.mHasCalled.exists(1512), myShows.mFields.exists(1512));
			boolean notHidden = !haxe.lang.Runtime.toBool(myShows.mFields.get(1512));
			// Unlike isMovie, this check uses the item's collection type rather than its attribute
			// list.
			return notHidden && (CollectionType) myShows.mFields.get(220) == CollectionType.SONG;
		}
		
		return false;
	}
	
	
	/**
	* Determines whether a UI element represents a first time user tutorial video
	* @param element A UI element.
	* @return Whether the element represents a first time user tutorial video
	*/
	public static boolean isFirstTimeUserTutorialVideo(UiElement element){
		if (element != null) {
			// 721: button type of the element
			element.mHasCalled.set(721, Boolean.valueOf(true));
			if (element.mFields.get(721) != null) {
				element.mDescriptor.auditGetValue(721, element.mHasCalled.exists(721), element.mFields.exists(721));
				return (ButtonType) element.mFields.get(721) == ButtonType.FIRST_TIME_USER_TUTORIAL_VIDEO;
			}
		}
		
		return false;
	}
	
	
	/**
	* Determines if the passed UI element represents the 'myShows' optional folders for some video provider.
	* @param element A UI element, may be null.
	* @return True if this is a optional videos folder for a video provider or false otherwise.
	*/
	public static boolean isMyShowsOptionalVideoProviderFolder(UiElement element){
		// A null element is never an optional folder.
		if (element == null) {
			return false;
		}
		
		// 724: display area of the element
		element.mDescriptor.auditGetValue(724, element.mHasCalled.exists(724), element.mFields.exists(724));
		return (UiDisplayArea) element.mFields.get(724) == UiDisplayArea.MY_SHOWS_OPTIONAL_FOLDERS;
	}
	
	
	/**
	* Checks whether an array of body features indicate that the body can use cloud mirroring.
	* @param features Array of body features to check
	* @return true if the body features include cloud mirroring
	*/
	public static boolean isCloudMirroringSupported(Array<BodyFeature> features){
		if (( features == null )) {
			return false;
		}
		
		return haxe.lang.Runtime.toBool(Lambda.has(features, BodyFeature.SUPPORTS_CLOUD_MIRRORING));
	}
	
	
	/**
	* Check if an array of body features indicates that the body is a network-based PVR box.
	* @param features Array of body features to check
	* @return true if the body features indicate that the body is a network-based box.
	*/
	public static boolean isNetworkPvr(Array<BodyFeature> features){
		if (( features == null )) {
			return false;
		}
		
		return haxe.lang.Runtime.toBool(Lambda.has(features, BodyFeature.NETWORK_PVR));
	}
	
	
	/**
	* Returns whether the id's type identifier is "ch".
	* @param id
	* @return 
	*/
	public static boolean isChannelId(Id id){
		return haxe.lang.Runtime.valEq( MdoUtil.getIdTypeIdentifier(id), "ch" );
	}
	
	
	/**
	* Returns whether the id's type identifier is "cl".
	* @param id
	* @return 
	*/
	public static boolean isCollectionId(Id id){
		return haxe.lang.Runtime.valEq( MdoUtil.getIdTypeIdentifier(id), "cl" );
	}
	
	
	public static boolean isCloudRecordingId(Id id){
		return haxe.lang.Runtime.valEq( MdoUtil.getIdTypeIdentifier(id), "crc" );
	}
	
	
	public static boolean isContentId(Id id){
		return haxe.lang.Runtime.valEq( MdoUtil.getIdTypeIdentifier(id), "ct" );
	}
	
	
	public static boolean isContentLocator(Id id){
		return haxe.lang.Runtime.valEq( MdoUtil.getIdTypeIdentifier(id), "ctl" );
	}
	
	
	/**
	* Determines if the channel is a direct tune channel, i.e. field 157 holds a non-empty array.
	* @param channel The channel object to check
	* @return Whether or not the channel is a direct tune channel.
	*/
	public static boolean isDirectTuneChannel(Channel channel){
		if (channel == null) {
			return false;
		}
		
		channel.mDescriptor.auditGetValue(157, channel.mHasCalled.exists(157), channel.mFields.exists(157));
		if ((Array) channel.mFields.get(157) == null) {
			return false;
		}
		
		channel.mDescriptor.auditGetValue(157, channel.mHasCalled.exists(157), channel.mFields.exists(157));
		// An empty array counts as not direct tune.
		return ((Array) channel.mFields.get(157)).length > 0;
	}
	
	
	/**
	* Returns whether the collection is a series.
	* @param fields The collection fields to check, may be null
	* @return True if the collection type is SERIES, false otherwise.
	*/
	public static boolean isEpisodeGuideCompatibleReduced(ICollectionFields fields){
		// This skips the category exclusions that isEpisodeGuideCompatible applies.
		return fields != null && fields.getCollectionTypeOrDefault(null) == CollectionType.SERIES;
	}
	
	
	/**
	* Returns whether a series is compatible with the episode guide: none of its categories
	* may be one of NON_EPISODE_GUIDE_CATEGORIES.
	* @param fields The collection fields to check, may be null
	* @return True if it's compatible, false otherwise.
	*/
	public static boolean isEpisodeGuideCompatible(ICollectionFields fields){
		if (fields != null && fields.getCollectionTypeOrDefault(null) == CollectionType.SERIES) {
			Array categories = fields.get_category();
			int categoryIndex = 0;
			while (categoryIndex < categories.length) {
				Category category = (Category) categories.__get(categoryIndex);
				++categoryIndex;
				Array excludedCategories = MdoUtil.NON_EPISODE_GUIDE_CATEGORIES;
				int excludedIndex = 0;
				while (excludedIndex < excludedCategories.length) {
					String excluded = (String) excludedCategories.__get(excludedIndex);
					++excludedIndex;
					// 791: category label
					category.mDescriptor.auditGetValue(791, category.mHasCalled.exists(791), category.mFields.exists(791));
					// Only the label is lowercased and the match is exact. "Soap Opera" is
					// excluded but "soap operas" is not, and entries in the list must be lowercase
					// to match at all.
					if (haxe.lang.Runtime.valEq(haxe.lang.Runtime.toString(category.mFields.get(791)).toLowerCase(), excluded)) {
						return false;
					}
				}
			}
			
			// A series with no categories is compatible.
			return true;
		}
		
		return false;
	}
	
	
	/**
	* Determines if content is new. Movies, web videos, non-episodic content and content with a movie year
	* are never new. Content that hasn't aired yet is new; otherwise it is new while the whole days between
	* the original air date and now (or the offer's start time plus offset) minus one do not exceed the threshold.
	* Without an original air date, an offer that is not a repeat is new.
	* 
	* @param offer The offer fields, may be null
	* @param content The content fields
	* @param offset Added to the offer's start time
	* @param thresholdDaysArg The number of days that content is considered new, 0 when null
	* @return True if the content is new, false otherwise.
	*/
	public static boolean isNewHelper(IOfferFields offer, IContentFields content, double offset, Object thresholdDaysArg){
		// A null threshold becomes 0, which still accepts gaps of up to one day, because ceil(1.0)
		// - 1 = 0.
		int thresholdDays = haxe.lang.Runtime.eq(thresholdDaysArg, null) ? 0 : haxe.lang.Runtime.toInt(thresholdDaysArg);
		if ( ( content == null ) ) 
			return false;
		
		if ( ( content.hasMovieYear() ) ) 
			return false;
		
		// Content with no episodic flag is treated as episodic.
		if (!haxe.lang.Runtime.toBool(content.getEpisodicOrDefault(true))) 
			return false;
		
		// Content with no collection type is never new.
		if (content.hasCollectionType() && content.get_collectionType() != CollectionType.MOVIE
				&& content.get_collectionType() != CollectionType.WEB_VIDEO) {
			if (content.hasOriginalAirdate()) {
				Date oadDate = content.get_originalAirdate();
				Date nowTime = DateUtilities.getNowTime();
				// A Date's local calendar is created lazily from its UTC calendar
				if (nowTime.calendar == null) {
					nowTime.calendar = new GregorianCalendar();
					nowTime.calendar.setTimeInMillis(nowTime.utcCalendar.getTimeInMillis());
				}
				Date now = Date.fromTime(haxe.lang.Runtime.toDouble(nowTime.calendar.getTimeInMillis()));
				if (now.calendar == null) {
					now.calendar = new GregorianCalendar();
					now.calendar.setTimeInMillis(now.utcCalendar.getTimeInMillis());
				}
				double nowMillis = haxe.lang.Runtime.toDouble(now.calendar.getTimeInMillis());
				if (oadDate.calendar == null) {
					oadDate.calendar = new GregorianCalendar();
					oadDate.calendar.setTimeInMillis(oadDate.utcCalendar.getTimeInMillis());
				}
				
				// Not aired yet
				if (nowMillis < haxe.lang.Runtime.toDouble(oadDate.calendar.getTimeInMillis())) 
					return true;
				
				// The offset applies only when the offer has a start time. Otherwise the reference
				// stays the current time and the offset is ignored.
				if (offer != null && offer.hasStartTime()) {
					Date startTime = offer.get_startTime();
					if (startTime.calendar == null) {
						startTime.calendar = new GregorianCalendar();
						startTime.calendar.setTimeInMillis(startTime.utcCalendar.getTimeInMillis());
					}
					now = Date.fromTime(haxe.lang.Runtime.toDouble(startTime.calendar.getTimeInMillis()) + offset);
				}
				
				if (now.calendar == null) {
					now.calendar = new GregorianCalendar();
					now.calendar.setTimeInMillis(now.utcCalendar.getTimeInMillis());
				}
				// The result is the gap from the air date to the reference time in days, rounded
				// up, minus one, and must not exceed the threshold. With 28 days, a gap of exactly
				// 29.0 days gives 29 - 1 = 28, which is new. A gap of 29.2 days gives 30 - 1 = 29,
				// which is not new.
				double referenceMillis = haxe.lang.Runtime.toDouble(now.calendar.getTimeInMillis());
				if (oadDate.calendar == null) {
					oadDate.calendar = new GregorianCalendar();
					oadDate.calendar.setTimeInMillis(oadDate.utcCalendar.getTimeInMillis());
				}
				
				// 8.64E07 milliseconds per day
				return (int) Math.ceil((referenceMillis
						- haxe.lang.Runtime.toDouble(Long.valueOf(oadDate.calendar.getTimeInMillis()))) / 8.64E07) - 1.0
						<= thresholdDays;
			}
			
			// Without an original air date, a null offer gives false, so content checked on its
			// own is never new here.
			return offer != null && !haxe.lang.Runtime.toBool(offer.getRepeatOrDefault(Boolean.valueOf(false)));
		}
		
		return false;
	}

/**
 * These are static predicates over trio objects. Each reads fields by numeric id through mFields
 * and treats a missing object or field as the false case unless noted.
 */
	public static boolean isRecordingId(Id id)
	{
		return haxe.lang.Runtime.valEq(getIdTypeIdentifier(id), "rc");
	}
	
	
	public static boolean isPersonId(Id id)
	{
		return haxe.lang.Runtime.valEq(getIdTypeIdentifier(id), "pn");
	}
	
	
	public static boolean isOfferInProgress(Offer offer, Object extraPadInSeconds)
	{
		// A null pad counts as 0. The pad only moves the start earlier and never extends the end.
		int extraPad = haxe.lang.Runtime.eq(extraPadInSeconds, null) ? 0 : haxe.lang.Runtime.toInt(extraPadInSeconds);
		
		// field 229 is the start time, field 25 the duration in seconds
		boolean offerMissing = offer == null;
		boolean startTimeMissing = false;
		if (!offerMissing)
		{
			// The field is marked as read before the presence test. The auditGetValue calls below
			// receive these marks, so the marking must come first.
			offer.mHasCalled.set(229, Boolean.valueOf(true));
			startTimeMissing = offer.mFields.get(229) == null;
		}
		boolean durationMissing = false;
		// The duration is checked only when a start time exists, so it is not marked as read
		// otherwise.
		if (!offerMissing && !startTimeMissing)
		{
			offer.mHasCalled.set(25, Boolean.valueOf(true));
			durationMissing = offer.mFields.get(25) == null;
		}
		if (offerMissing || startTimeMissing || durationMissing)
		{
			return false;
		}
		
		Date nowDate = DateUtilities.getNowTime();
		// This fills the local calendar from the UTC one on first use and stores it on the Date.
		// For the start date this writes into the Date held by the offer.
		if (nowDate.calendar == null)
		{
			nowDate.calendar = new GregorianCalendar();
			nowDate.calendar.setTimeInMillis(nowDate.utcCalendar.getTimeInMillis());
		}
		double now = nowDate.calendar.getTimeInMillis();
		
		offer.mDescriptor.auditGetValue(229, offer.mHasCalled.exists(229), offer.mFields.exists(229));
		Date startDate = (Date) offer.mFields.get(229);
		if (startDate.calendar == null)
		{
			startDate.calendar = new GregorianCalendar();
			startDate.calendar.setTimeInMillis(startDate.utcCalendar.getTimeInMillis());
		}
		double startTime = startDate.calendar.getTimeInMillis();
		
		offer.mDescriptor.auditGetValue(25, offer.mHasCalled.exists(25), offer.mFields.exists(25));
		// The window is start minus pad up to, but not including, start plus duration. Example:
		// start 10:00, duration 1800 s, pad 300 s gives true from 9:55 until just before 10:30.
		boolean notYetEnded = startTime + haxe.lang.Runtime.toInt(offer.mFields.get(25)) * 1000 > now;
		
		return startTime - extraPad * 1000 <= now && notYetEnded;
	}
	
	
	public static boolean isOfferStartover(IOfferFields offer)
	{
		// Only Offer instances can be startover. The in-progress check uses no pad.
		return offer instanceof Offer && haxe.lang.Runtime.toBool(offer.getIsStartoverOrDefault(false))
				&& isOfferInProgress((Offer) offer, null);
	}
	
	
	public static boolean isOfferInTheFuture(Offer offer)
	{
		boolean offerMissing = offer == null;
		boolean startTimeMissing = false;
		if (!offerMissing)
		{
			offer.mHasCalled.set(229, Boolean.valueOf(true));
			startTimeMissing = offer.mFields.get(229) == null;
		}
		if (offerMissing || startTimeMissing)
		{
			return false;
		}
		
		offer.mDescriptor.auditGetValue(229, offer.mHasCalled.exists(229), offer.mFields.exists(229));
		Date startDate = (Date) offer.mFields.get(229);
		if (startDate.calendar == null)
		{
			startDate.calendar = new GregorianCalendar();
			startDate.calendar.setTimeInMillis(startDate.utcCalendar.getTimeInMillis());
		}
		double startTime = startDate.calendar.getTimeInMillis();
		// The comparison is strict, so an offer starting exactly now is not in the future.
		return startTime > getCurrentTimeInUTC();
	}
	
	
	public static boolean isOfferInThePast(Offer offer)
	{
		Boolean called = true;
		boolean offerMissing = offer == null;
		boolean startTimeMissing = false;
		if (!offerMissing)
		{
			offer.mHasCalled.set(229, called);
			startTimeMissing = offer.mFields.get(229) == null;
		}
		boolean durationMissing = false;
		if (!offerMissing && !startTimeMissing)
		{
			offer.mHasCalled.set(25, called);
			durationMissing = offer.mFields.get(25) == null;
		}
		if (offerMissing || startTimeMissing || durationMissing)
		{
			return false;
		}
		
		double now = getCurrentTimeInUTC();
		offer.mDescriptor.auditGetValue(229, offer.mHasCalled.exists(229), offer.mFields.exists(229));
		Date startDate = (Date) offer.mFields.get(229);
		if (startDate.calendar == null)
		{
			startDate.calendar = new GregorianCalendar();
			startDate.calendar.setTimeInMillis(startDate.utcCalendar.getTimeInMillis());
		}
		double startTime = startDate.calendar.getTimeInMillis();
		offer.mDescriptor.auditGetValue(25, offer.mHasCalled.exists(25), offer.mFields.exists(25));
		// The end must lie strictly before now, so at the exact end instant an offer is neither in
		// progress nor in the past.
		return startTime + haxe.lang.Runtime.toInt(offer.mFields.get(25)) * 1000 < now;
	}
	
	
	public static boolean isOfferCatchup(IOfferFields offer)
	{
		Boolean called = true;
		// The offer is cast to Offer here and again below, so callers must pass an Offer instance.
		// A null offer is dereferenced before any check.
		boolean retVal = haxe.lang.Runtime.toBool(offer.getIsCatchupOrDefault(false))
				&& isOfferInThePast((Offer) offer);
		
		Date endTime = getOfferEndTime((Offer) offer);
		boolean offerHasChannel = false;
		boolean channelHasRules = false;
		if (retVal)
		{
			offerHasChannel = offer.hasChannel();
			if (offerHasChannel)
			{
				Channel channel = offer.get_channel();
				channel.mHasCalled.set(947, called);
				channelHasRules = channel.mFields.get(947) != null;
			}
		}
		// Missing channel, rules, internal rules or window all fall back to retVal rather than
		// false.
		boolean haveNecessaryData = retVal && offerHasChannel && channelHasRules && endTime != null;
		
		if (haveNecessaryData)
		{
			Channel channel = offer.get_channel();
			channel.mDescriptor.auditGetValue(947, channel.mHasCalled.exists(947), channel.mFields.exists(947));
			StreamingAndRecordingRules streamingAndRecordingRules = (StreamingAndRecordingRules) channel.mFields.get(947);
			streamingAndRecordingRules.mHasCalled.set(2055, called);
			if (streamingAndRecordingRules.mFields.get(2055) != null)
			{
				streamingAndRecordingRules.mDescriptor.auditGetValue(2055, streamingAndRecordingRules.mHasCalled.exists(2055), streamingAndRecordingRules.mFields.exists(2055));
				SocuRulesInternal internalRules = (SocuRulesInternal) streamingAndRecordingRules.mFields.get(2055);
				internalRules.mHasCalled.set(2003, called);
				if (internalRules.mFields.get(2003) != null)
				{
					internalRules.mDescriptor.auditGetValue(2003, internalRules.mHasCalled.exists(2003), internalRules.mFields.exists(2003));
					// the recording window is given in seconds
					double recordingWindowInterval = haxe.lang.Runtime.toInt(internalRules.mFields.get(2003)) * 1000.0;
					Date currentTime = DateUtilities.getNowTime();
					if (currentTime.calendar == null)
					{
						currentTime.calendar = new GregorianCalendar();
						currentTime.calendar.setTimeInMillis(currentTime.utcCalendar.getTimeInMillis());
					}
					double curTime = currentTime.calendar.getTimeInMillis();
					// A missing or non-positive window leaves catchup limited only by the catchup
					// flag and the offer having ended. A positive window also bounds it.
					if (recordingWindowInterval > 0.0)
					{
						if (endTime.calendar == null)
						{
							endTime.calendar = new GregorianCalendar();
							endTime.calendar.setTimeInMillis(endTime.utcCalendar.getTimeInMillis());
						}
						double endTimeAsTime = endTime.calendar.getTimeInMillis();
						// The bound is inclusive. Example: end 20:00 with a 3600 s window stays
						// catchup through 21:00 exactly.
						return curTime <= endTimeAsTime + recordingWindowInterval;
					}
				}
			}
		}
		return retVal;
	}
	
	
	public static boolean isOfferCatchupByStationId(IOfferFields offer, Station station)
	{
		Boolean called = true;
		// Unlike isOfferCatchup, a null offer raises an internal assertion and yields false.
		if (offer == null)
		{
			Asserts.INTERNAL_fail(false, false, "false", "Offer is undefined.",
					new DynamicObject(new String[]{"className", "fileName", "methodName"},
					new Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "isOfferCatchupByStationId"},
					new String[]{"lineNumber"}, new double[]{737.0}));
			return false;
		}
		boolean retVal = haxe.lang.Runtime.toBool(offer.getIsCatchupOrDefault(false))
				&& isOfferInThePast((Offer) offer);
		Date endTime = getOfferEndTime((Offer) offer);
		boolean stationExists = false;
		boolean stationHasRules = false;
		if (retVal && endTime != null)
		{
			// A null station or station without rules returns retVal, not false.
			stationExists = station != null;
			if (stationExists)
			{
				station.mHasCalled.set(947, called);
				stationHasRules = station.mFields.get(947) != null;
			}
		}
		boolean haveNecessaryData = retVal && endTime != null && stationExists && stationHasRules;
		
		if (haveNecessaryData)
		{
			station.mDescriptor.auditGetValue(947, station.mHasCalled.exists(947), station.mFields.exists(947));
			StreamingAndRecordingRules streamingAndRecordingRules = (StreamingAndRecordingRules) station.mFields.get(947);
			streamingAndRecordingRules.mHasCalled.set(2055, called);
			if (streamingAndRecordingRules.mFields.get(2055) != null)
			{
				streamingAndRecordingRules.mDescriptor.auditGetValue(2055, streamingAndRecordingRules.mHasCalled.exists(2055), streamingAndRecordingRules.mFields.exists(2055));
				SocuRulesInternal internalRules = (SocuRulesInternal) streamingAndRecordingRules.mFields.get(2055);
				internalRules.mHasCalled.set(2003, called);
				if (internalRules.mFields.get(2003) != null)
				{
					internalRules.mDescriptor.auditGetValue(2003, internalRules.mHasCalled.exists(2003), internalRules.mFields.exists(2003));
					// the recording window is given in seconds
					double recordingWindowInterval = haxe.lang.Runtime.toInt(internalRules.mFields.get(2003)) * 1000.0;
					Date currentTime = DateUtilities.getNowTime();
					if (currentTime.calendar == null)
					{
						currentTime.calendar = new GregorianCalendar();
						currentTime.calendar.setTimeInMillis(currentTime.utcCalendar.getTimeInMillis());
					}
					double curTime = currentTime.calendar.getTimeInMillis();
					if (recordingWindowInterval > 0.0)
					{
						if (endTime.calendar == null)
						{
							endTime.calendar = new GregorianCalendar();
							endTime.calendar.setTimeInMillis(endTime.utcCalendar.getTimeInMillis());
						}
						double endTimeAsTime = endTime.calendar.getTimeInMillis();
						return curTime <= endTimeAsTime + recordingWindowInterval;
					}
				}
			}
		}
		return retVal;
	}
	
	
	public static boolean isOfferRecordable(Offer offer)
	{
		boolean recordable = false;
		// Without a current device nothing is recordable.
		if (offer != null && CurrentDevice.hasCurrentDevice())
		{
			// Entitlement enforcement takes precedence, and canRecord is then not consulted.
			if (CurrentDevice.get().requiresEnforcingEntitlements())
			{
				recordable = NpvrMdoUtil.isShowEntitledToRecord(offer);
			}
			else if (CurrentDevice.get().canRecord())
			{
				offer.mHasCalled.set(116, Boolean.valueOf(true));
				boolean hasChannel = offer.mFields.get(116) != null;
				boolean isRecordable;
				if (hasChannel)
				{
					offer.mDescriptor.auditGetValue(116, offer.mHasCalled.exists(116), offer.mFields.exists(116));
					Object channelFlag = ((Channel) offer.mFields.get(116)).mFields.get(175);
					// A channel lacking flag 175 counts as recordable. An offer without a channel
					// never does.
					isRecordable = haxe.lang.Runtime.toBool(channelFlag == null ? Boolean.valueOf(true) : channelFlag);
				}
				else
				{
					isRecordable = false;
				}
				
				if (hasChannel && isRecordable)
				{
					recordable = true;
				}
			}
		}
		return recordable;
	}
	
	
	/**
	 * This returns true on the first matching entry. An entry without a device type matches every
	 * device. With useMobileAsDefault, MOBILE_DEVICE entries also match every device.
	 */
	public static boolean isOfferStreamableForDeviceType(Array<OfferStreamingAvailableOn> streamingAvailableOnArray, StreamingDeviceType currentDeviceType, boolean useMobileAsDefault)
	{
		if (streamingAvailableOnArray != null && streamingAvailableOnArray.length > 0)
		{
			int index = 0;
			while (index < streamingAvailableOnArray.length)
			{
				OfferStreamingAvailableOn streamingAvailableOnObj = streamingAvailableOnArray.__get(index);
				++index;
				
				streamingAvailableOnObj.mHasCalled.set(267, Boolean.valueOf(true));
				if (streamingAvailableOnObj.mFields.get(267) == null)
				{
					return true;
				}
				streamingAvailableOnObj.mDescriptor.auditGetValue(267, streamingAvailableOnObj.mHasCalled.exists(267), streamingAvailableOnObj.mFields.exists(267));
				StreamingDeviceType streamingDeviceType = (StreamingDeviceType) streamingAvailableOnObj.mFields.get(267);
				if (streamingDeviceType == StreamingDeviceType.ANY)
				{
					return true;
				}
				boolean defaultToMobile = false;
				if (useMobileAsDefault)
				{
					streamingAvailableOnObj.mDescriptor.auditGetValue(267, streamingAvailableOnObj.mHasCalled.exists(267), streamingAvailableOnObj.mFields.exists(267));
					defaultToMobile = (StreamingDeviceType) streamingAvailableOnObj.mFields.get(267) == StreamingDeviceType.MOBILE_DEVICE;
				}
				if (useMobileAsDefault && defaultToMobile)
				{
					return true;
				}
				streamingAvailableOnObj.mDescriptor.auditGetValue(267, streamingAvailableOnObj.mHasCalled.exists(267), streamingAvailableOnObj.mFields.exists(267));
				if ((StreamingDeviceType) streamingAvailableOnObj.mFields.get(267) == currentDeviceType)
				{
					return true;
				}
			}
		}
		
		// This is reached, and the same error logged, both for a null or empty array and when no
		// entry matches.
		haxe.lang.Runtime.callField(Logger.get(), "log",
				new Array<Object>(new Object[]{LogLevel.ERROR, "MdoUtil",
				"isOfferStreamableForDeviceType --> streamingAvailableOnArray is null or empty!"}));
		return false;
	}
	
	
	public static boolean isOfferStreamableForNetworkType(Array<OfferStreamingAvailableOn> streamingAvailableOnArray, StreamingConnectionType streamingConnectionType)
	{
		if (streamingAvailableOnArray != null && streamingAvailableOnArray.length > 0)
		{
			int index = 0;
			while (index < streamingAvailableOnArray.length)
			{
				OfferStreamingAvailableOn streamingAvailableOnObj = streamingAvailableOnArray.__get(index);
				++index;
				
				streamingAvailableOnObj.mHasCalled.set(1655, Boolean.valueOf(true));
				// Entries without a connection type are skipped here, whereas a missing device
				// type counts as a match.
				if (streamingAvailableOnObj.mFields.get(1655) != null)
				{
					streamingAvailableOnObj.mDescriptor.auditGetValue(1655, streamingAvailableOnObj.mHasCalled.exists(1655), streamingAvailableOnObj.mFields.exists(1655));
					StreamingConnectionType connectionType = (StreamingConnectionType) streamingAvailableOnObj.mFields.get(1655);
					if (connectionType == streamingConnectionType || connectionType == StreamingConnectionType.ANY)
					{
						return true;
					}
				}
			}
		}
		
		haxe.lang.Runtime.callField(Logger.get(), "log",
				new Array<Object>(new Object[]{LogLevel.ERROR, "MdoUtil",
				"isOfferStreamableForNetworkType --> streamingAvailableOnArray is null or empty!"}));
		return false;
	}
	
	
	public static boolean isSeriesFolder(ITrioObject mdoMyshow)
	{
		return getFolderType(mdoMyshow) == FolderType.SERIES;
	}
	
	
	public static boolean isPpvRented(Array<Transport> transports)
	{
		if (transports != null)
		{
			PpvTransport trans = extractPpvTransport(transports);
			if (trans != null)
			{
				Object isRented = trans.mFields.get(1777);
				// A missing rented flag counts as not rented.
				return haxe.lang.Runtime.toBool(isRented == null ? Boolean.valueOf(false) : isRented);
			}
		}
		return false;
	}
	
	
	public static boolean isRental(Offer offer)
	{
		Integer zero = 0;
		boolean hasOffer = offer != null;
		boolean hasDrm = false;
		if (hasOffer)
		{
			offer.mHasCalled.set(520, Boolean.valueOf(true));
			hasDrm = offer.mFields.get(520) != null;
		}
		if (hasOffer && hasDrm)
		{
			offer.mDescriptor.auditGetValue(520, offer.mHasCalled.exists(520), offer.mFields.exists(520));
			Object rentalDuration = ((Drm) offer.mFields.get(520)).mFields.get(1160);
			// A missing duration counts as 0. Expiration is read only when duration is not
			// positive, and either one above 0 makes it a rental.
			boolean isRentalDurationSet = haxe.lang.Runtime.compare(rentalDuration == null ? zero : rentalDuration, zero) > 0;
			boolean isRentalExpirationSet = false;
			if (!isRentalDurationSet)
			{
				offer.mDescriptor.auditGetValue(520, offer.mHasCalled.exists(520), offer.mFields.exists(520));
				Object rentalExpiration = ((Drm) offer.mFields.get(520)).mFields.get(1161);
				isRentalExpirationSet = haxe.lang.Runtime.compare(rentalExpiration == null ? zero : rentalExpiration, zero) > 0;
			}
			return isRentalDurationSet || isRentalExpirationSet;
		}
		return false;
	}
	
	
	/**
	 * An explicit transport type decides alone. The channel flag is consulted only when that field
	 * is absent.
	 */
	public static boolean isPpv(Offer offer)
	{
		boolean isPpv = false;
		if (offer != null)
		{
			offer.mHasCalled.set(551, Boolean.valueOf(true));
			if (offer.mFields.get(551) != null)
			{
				offer.mDescriptor.auditGetValue(551, offer.mHasCalled.exists(551), offer.mFields.exists(551));
				OfferTransportType transportType = (OfferTransportType) offer.mFields.get(551);
				// A transport type other than PPV returns false even if the channel flag is set.
				return transportType == OfferTransportType.PPV;
			}
			
			offer.mHasCalled.set(116, Boolean.valueOf(true));
			boolean hasChannel = offer.mFields.get(116) != null;
			boolean channelFlagSet;
			if (hasChannel)
			{
				offer.mDescriptor.auditGetValue(116, offer.mHasCalled.exists(116), offer.mFields.exists(116));
				Object channelFlag = ((Channel) offer.mFields.get(116)).mFields.get(941);
				channelFlagSet = haxe.lang.Runtime.toBool(channelFlag == null ? Boolean.valueOf(false) : channelFlag);
			}
			else
			{
				channelFlagSet = false;
			}
			if (hasChannel && channelFlagSet)
			{
				isPpv = true;
			}
		}
		return isPpv;
	}
	
	
	public static boolean isPowerManagerEuro2017Supported(Array<BodyFeature> senderFeatures)
	{
		if (senderFeatures == null)
		{
			return false;
		}
		// A null feature list means the feature is unsupported.
		return haxe.lang.Runtime.toBool(Lambda.has(senderFeatures, BodyFeature.SUPPORTS_POWER_MANAGER_EURO_2017));
	}
	
	
	public static boolean isOnePassSupported(Array<BodyFeature> senderFeatures)
	{
		if (senderFeatures == null)
		{
			return false;
		}
		return haxe.lang.Runtime.toBool(Lambda.has(senderFeatures, BodyFeature.SUPPORTS_ONE_PASS));
	}
	
	
	public static boolean isOnePassFolder(ITrioObject mdoMyshow)
	{
		if (mdoMyshow instanceof MyShowsItem)
		{
			Object collectionType = ((MyShowsItem) mdoMyshow).mFields.get(220);
			// A missing collection type counts as SERIES. Web video and team folders are excluded
			// before the series-folder test.
			if ((collectionType == null ? CollectionType.SERIES : (CollectionType) collectionType) == CollectionType.WEB_VIDEO)
			{
				return false;
			}
			if (isTeamFolder(mdoMyshow))
			{
				return false;
			}
			return isSeriesFolder(mdoMyshow);
		}
		
		return false;
	}
	
	
	public static boolean isPredictionFeedName(String feedName)
	{
		return haxe.lang.Runtime.valEq("/predictions", feedName);
	}
	
	
	public static boolean isReturnTypeIdSequence(Mix mix)
	{
		// mix must not be null. When a summary is present its field 1940 is read without a
		// presence check and must hold an array.
		Object summary = mix.mFields.get(428);
		SearchRequestSummary returnType = summary == null ? null : (SearchRequestSummary) summary;
		if (returnType != null)
		{
			returnType.mDescriptor.auditGetValue(1940, returnType.mHasCalled.exists(1940), returnType.mFields.exists(1940));
			Array returnedTypes = (Array) returnType.mFields.get(1940);
			int length = returnedTypes.length;
			for (int index = 0; index < length; index++)
			{
				if (MindObjectType.ID_SEQUENCE == returnedTypes.__get(index))
				{
					return true;
				}
			}
		}
		
		return false;
	}

/**
 * Helper functions operating on TrioObjects.
 */
	/**
	 * isSingleEpsiodeInFolder
	 * Determine if the input object is:
	 * An episode of a series, but already in a folder.
	 * 
	 * @param	object the MDO object
	 * @return	true if the object is a series or web video episode that belongs to a collection
	 */
	public static boolean isSingleEpisodeInFolder( ITrioObject object )
	{
		if ( object instanceof RecordingFolderItem ) {
			RecordingFolderItem recordingFolder = (RecordingFolderItem) object;
			FolderType folderType = (FolderType) recordingFolder.mFields.get( 637 );
			CollectionType collectionType = (CollectionType) recordingFolder.mFields.get( 220 );
			// The collection types and the folder-type test match isSingleEpisodeTopLevel. Only
			// the check on field 639 (set here, absent there) tells the two apart.
			return folderType == null
					&& ( collectionType == CollectionType.SERIES || collectionType == CollectionType.WEB_VIDEO )
					&& recordingFolder.mFields.get( 639 ) != null;
		} else if ( object instanceof MyShowsItem ) {
			MyShowsItem myShowsItem = (MyShowsItem) object;
			// Records the read of field 1512 before it is taken. An unset 1512 converts to false,
			// so the item is then treated as a non-folder.
			myShowsItem.mDescriptor.auditGetValue( 1512, myShowsItem.mHasCalled.exists( 1512 ), myShowsItem.mFields.exists( 1512 ) );
			if ( !haxe.lang.Runtime.toBool( myShowsItem.mFields.get( 1512 ) ) ) {
				myShowsItem.mDescriptor.auditGetValue( 1035, myShowsItem.mHasCalled.exists( 1035 ), myShowsItem.mFields.exists( 1035 ) );
				Array attributes = (Array) myShowsItem.mFields.get( 1035 );
				// Expects field 1035 to hold an array whenever 1512 is false. A null array would
				// fail on length.
				for ( int i = 0; i < attributes.length; i++ ) {
					if ( (MyShowsItemAttribute) attributes.__get( i ) == MyShowsItemAttribute.TV_SERIES ) {
						return true;
					}
				}
				if ( (CollectionType) myShowsItem.mFields.get( 220 ) == CollectionType.WEB_VIDEO ) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * isSingleEpsiodeTopLevel
	 * Determine if the input object is:
	 * An episode of a series, but not yet in a folder.
	 * 
	 * @param	object the MDO object
	 * @return	true if the object is a series or web video episode that does not belong to a collection
	 */
	public static boolean isSingleEpisodeTopLevel( ITrioObject object )
	{
		if ( object instanceof RecordingFolderItem ) {
			RecordingFolderItem recordingFolder = (RecordingFolderItem) object;
			if ( recordingFolder == null ) {
				return false;
			}
			FolderType folderType = (FolderType) recordingFolder.mFields.get( 637 );
			CollectionType collectionType = (CollectionType) recordingFolder.mFields.get( 220 );
			return folderType == null
					&& ( collectionType == CollectionType.SERIES || collectionType == CollectionType.WEB_VIDEO )
					&& recordingFolder.mFields.get( 639 ) == null;
		} else if ( object instanceof MyShowsItem ) {
			MyShowsItem myShowsItem = (MyShowsItem) object;
			myShowsItem.mDescriptor.auditGetValue( 1512, myShowsItem.mHasCalled.exists( 1512 ), myShowsItem.mFields.exists( 1512 ) );
			if ( !haxe.lang.Runtime.toBool( myShowsItem.mFields.get( 1512 ) ) ) {
				myShowsItem.mDescriptor.auditGetValue( 1035, myShowsItem.mHasCalled.exists( 1035 ), myShowsItem.mFields.exists( 1035 ) );
				Array attributes = (Array) myShowsItem.mFields.get( 1035 );
				for ( int i = 0; i < attributes.length; i++ ) {
					if ( (MyShowsItemAttribute) attributes.__get( i ) == MyShowsItemAttribute.TV_SERIES ) {
						return true;
					}
				}
				if ( (CollectionType) myShowsItem.mFields.get( 220 ) == CollectionType.WEB_VIDEO ) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * isSpecial
	 * Determine if the input object is:
	 * a member of the "Specials" collection.
	 * 
	 * @param	object the MDO object
	 * @return	true if the object has the SPECIAL collection type.
	 */	
	public static boolean isSpecial( ITrioObject object )
	{
		if ( object instanceof RecordingFolderItem ) {
			RecordingFolderItem recordingFolder = (RecordingFolderItem) object;
			// A SPECIAL collection still does not count when a folder type is set.
			return (CollectionType) recordingFolder.mFields.get( 220 ) == CollectionType.SPECIAL
					&& (FolderType) recordingFolder.mFields.get( 637 ) == null;
		} else if ( object instanceof MyShowsItem ) {
			MyShowsItem myShowsItem = (MyShowsItem) object;
			// For My Shows items, only non-folder entries (1512 false or unset) can be specials.
			myShowsItem.mDescriptor.auditGetValue( 1512, myShowsItem.mHasCalled.exists( 1512 ), myShowsItem.mFields.exists( 1512 ) );
			return !haxe.lang.Runtime.toBool( myShowsItem.mFields.get( 1512 ) )
					&& (CollectionType) myShowsItem.mFields.get( 220 ) == CollectionType.SPECIAL;
		}
		return false;
	}
	
	/**
	 * isSpecialFolder
	 * return true if it is a special or smart folder
	 */
	public static boolean isSpecialFolder( MyShowsItem myShowsItem )
	{
		boolean isSmartFolder = false;
		if ( myShowsItem != null ) {
			boolean isSingleSpecial = false;
			boolean isSpecial = false;
			myShowsItem.mDescriptor.auditGetValue( 1035, myShowsItem.mHasCalled.exists( 1035 ), myShowsItem.mFields.exists( 1035 ) );
			// When field 1035 is null, isSpecial and isSingleSpecial both stay false. The result
			// then depends only on 1512 and the series check.
			if ( myShowsItem.mFields.get( 1035 ) != null ) {
				myShowsItem.mDescriptor.auditGetValue( 1035, myShowsItem.mHasCalled.exists( 1035 ), myShowsItem.mFields.exists( 1035 ) );
				boolean isSingleAttr = ((Array) myShowsItem.mFields.get( 1035 )).length == 1;
				boolean isMovie = false;
				if ( isSingleAttr ) {
					myShowsItem.mDescriptor.auditGetValue( 1035, myShowsItem.mHasCalled.exists( 1035 ), myShowsItem.mFields.exists( 1035 ) );
					isMovie = ((Array) myShowsItem.mFields.get( 1035 )).indexOf( MyShowsItemAttribute.MOVIE, null ) >= 0;
				}
				isSingleSpecial = isSingleAttr && isMovie;
				myShowsItem.mDescriptor.auditGetValue( 1035, myShowsItem.mHasCalled.exists( 1035 ), myShowsItem.mFields.exists( 1035 ) );
				boolean isSuggestionOrWishList = ((Array) myShowsItem.mFields.get( 1035 )).indexOf( MyShowsItemAttribute.SUGGESTION, null ) >= 0;
				// Each later attribute lookup runs only while the earlier ones found nothing, so a
				// list holding several of these attributes is scanned only until the first hit.
				if ( !isSuggestionOrWishList ) {
					myShowsItem.mDescriptor.auditGetValue( 1035, myShowsItem.mHasCalled.exists( 1035 ), myShowsItem.mFields.exists( 1035 ) );
					isSuggestionOrWishList = ((Array) myShowsItem.mFields.get( 1035 )).indexOf( MyShowsItemAttribute.WISHLIST, null ) >= 0;
				}
				boolean isUnAvail = false;
				if ( !isSuggestionOrWishList ) {
					myShowsItem.mDescriptor.auditGetValue( 1035, myShowsItem.mHasCalled.exists( 1035 ), myShowsItem.mFields.exists( 1035 ) );
					isUnAvail = ((Array) myShowsItem.mFields.get( 1035 )).indexOf( MyShowsItemAttribute.NOT_CURRENTLY_AVAILABLE, null ) >= 0;
				}
				boolean isSmartFolderAttr = isSuggestionOrWishList || isUnAvail;
				boolean isRecentlyDeleted = false;
				if ( !isSmartFolderAttr ) {
					myShowsItem.mDescriptor.auditGetValue( 1035, myShowsItem.mHasCalled.exists( 1035 ), myShowsItem.mFields.exists( 1035 ) );
					isRecentlyDeleted = ((Array) myShowsItem.mFields.get( 1035 )).indexOf( MyShowsItemAttribute.RECENTLY_DELETED, null ) >= 0;
				}
				isSpecial = isSmartFolderAttr || isRecentlyDeleted;
			}
			// Marks field 220 as queried for this null check without a descriptor audit. The same
			// pattern is used for 219 below.
			myShowsItem.mHasCalled.set( 220, Boolean.valueOf( true ) );
			boolean hasCollectionType = myShowsItem.mFields.get( 220 ) != null;
			boolean hasCollectionId = false;
			if ( hasCollectionType ) {
				myShowsItem.mHasCalled.set( 219, Boolean.valueOf( true ) );
				hasCollectionId = myShowsItem.mFields.get( 219 ) != null;
			}
			boolean isSeries = false;
			// An item counts as a series only when collection type 220 and collection id 219 are
			// both set. A SERIES type without 219 is treated as not a series.
			if ( hasCollectionType && hasCollectionId ) {
				myShowsItem.mDescriptor.auditGetValue( 220, myShowsItem.mHasCalled.exists( 220 ), myShowsItem.mFields.exists( 220 ) );
				isSeries = (CollectionType) myShowsItem.mFields.get( 220 ) == CollectionType.SERIES;
			}
			myShowsItem.mDescriptor.auditGetValue( 1512, myShowsItem.mHasCalled.exists( 1512 ), myShowsItem.mFields.exists( 1512 ) );
			// Because && binds tighter than ||, this is field 1512 AND (isSpecial OR (not series
			// AND not a lone movie)). For example, attributes [MOVIE] on a non-series item give
			// false, while [MOVIE, IS_HD] give true because the item no longer counts as a single
			// movie. A null item, or an unset field 1512, returns false.
			isSmartFolder = haxe.lang.Runtime.toBool( myShowsItem.mFields.get( 1512 ) )
					&& ( isSpecial || !isSeries && !isSingleSpecial );
		}
		return isSmartFolder;
	}
	
	/**
	 * A simple utility used to dermine if a given event (like Category) indicates as being part of a sports event
	 * 
	 * @param	c the category
	 * @return	true iff the category is a sports category
	 */
	public static boolean isSportsEvent( Category c )
	{
		boolean isSports = false;
		if ( c != null ) {
			// First test: field 931 converted to an int and compared with 221.
			c.mHasCalled.set( 931, Boolean.valueOf( true ) );
			if ( c.mFields.get( 931 ) != null ) {
				c.mDescriptor.auditGetValue( 931, c.mHasCalled.exists( 931 ), c.mFields.exists( 931 ) );
				isSports = haxe.lang.Runtime.toInt( c.mFields.get( 931 ) ) == 221;
			}
		}
		// Fallback: compares the Id in field 265 with the SPORTS_EVENT_CATEGORY_ID runtime value.
		// That Id is built on every call that reaches here, even when c is null.
		if ( !isSports ) {
			Id sportsCategoryId = new Id( haxe.lang.Runtime.toString( RuntimeValues.getString( RuntimeValueEnum.SPORTS_EVENT_CATEGORY_ID, null, null ) ) );
			isSports = false;
			if ( c != null ) {
				c.mHasCalled.set( 265, Boolean.valueOf( true ) );
				if ( c.mFields.get( 265 ) != null ) {
					c.mDescriptor.auditGetValue( 265, c.mHasCalled.exists( 265 ), c.mFields.exists( 265 ) );
					isSports = ((Id) c.mFields.get( 265 )).isEqual( sportsCategoryId );
				}
			}
		}
		return isSports;
	}

	public static boolean isSportsPassSupported( Array<BodyFeature> features )
	{
		// A null feature list means Sports Pass is unsupported.
		if ( features == null ) {
			return false;
		}
		return haxe.lang.Runtime.toBool( Lambda.has( features, BodyFeature.SUPPORTS_SPORTS_PASS ) );
	}

	/**
	 * Check if station is entitled to record IP channel.
	 * 
	 * @param	station - Station object
	 * 
	 * @return	true if station entitled, otherwise false
	 */
	public static boolean isStationEntitledToRecordIPChannel( Station station )
	{
		boolean entitled = false;
		
		if ( station == null ) {
			return entitled;
		}
		
		// Without a current device, every station is reported as not entitled.
		if ( !CurrentDevice.hasCurrentDevice() ) {
			return entitled;
		}
		
		station.mHasCalled.set( 947, Boolean.valueOf( true ) );
		if ( station.mFields.get( 947 ) != null ) {
			station.mDescriptor.auditGetValue( 947, station.mHasCalled.exists( 947 ), station.mFields.exists( 947 ) );
			StreamingAndRecordingRules rules = (StreamingAndRecordingRules) station.mFields.get( 947 );
			rules.mDescriptor.auditGetValue( 2053, rules.mHasCalled.exists( 2053 ), rules.mFields.exists( 2053 ) );
			// Entitled only when the rules list IP_RECORDABLE. A station without rules in field
			// 947 is not entitled.
			boolean ipRecordable = haxe.lang.Runtime.toBool( Lambda.has( (Array) rules.mFields.get( 2053 ), CopyProtectionPermission.IP_RECORDABLE ) );
			return ipRecordable;
		}
		
		return entitled;
	}

	public static boolean isStationId( Id id )
	{
		// valEq compares by value, so any type identifier equal to "st" matches. The same applies
		// to the other Id checks below.
		return haxe.lang.Runtime.valEq( getIdTypeIdentifier( id ), "st" );
	}

	/**
	 * Checks if the Id specifies an STB channel by comparing its Id Type identifier.
	 * 
	 * @param	id - the identifier to be tested
	 * @return	true if the Id identifies an STB channel, otherwise false
	 */
	public static boolean isStbChannelId( Id id )
	{
		return haxe.lang.Runtime.valEq( getIdTypeIdentifier( id ), "sch" );
	}

	/**
	 * 
	 * @param	desiredOffset - in milliseconds
	 * @param	recordingLength - in milliseconds
	 */
	public static boolean isStreamingBookmarkOutsideRange( int desiredOffset, double recordingLength, boolean startPadding )
	{
		// We assume that streaming won't work for any desired offset less than 60 seconds on any device
		return desiredOffset < MINIMUM_BOOKMARK_OFFSET || recordingLength < desiredOffset + MINIMUM_BOOKMARK_OFFSET && startPadding;
	}

	public static boolean isStreamingRestrictedForCapabilityType( StreamingCapability capabilityType, Array<StreamingCapability> streamingNotAllowedOnArray )
	{
		// A null list is logged as an error and treated as unrestricted.
		if ( streamingNotAllowedOnArray == null ) {
			haxe.lang.Runtime.callField( Logger.get(), "log",
					new Array( new Object[]{ LogLevel.ERROR, "MdoUtil", "streamingNotAllowedOnArray is null!" } ) );
			return false;
		}
		
		// A capability is restricted when it appears in the list. Enum constants are compared by
		// identity.
		for ( int i = 0; i < streamingNotAllowedOnArray.length; i++ ) {
			StreamingCapability item = streamingNotAllowedOnArray.__get( i );
			if ( item == capabilityType ) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Checks whether any entry of streamingAvailableOnArray matches the device type, allows any device,
	 * or is a mobile device entry while isMobileDevice is set.
	 * 
	 * @param	streamingAvailableOnArray - Array<StreamingAvailableOn>
	 * @param	deviceType - StreamingDeviceType
	 * @param	isMobileDevice - boolean
	 * @return  - boolean
	 */
	public static boolean isStreamingRestrictedForDeviceType( Array<StreamingAvailableOn> streamingAvailableOnArray, StreamingDeviceType deviceType, boolean isMobileDevice )
	{
		// Returns true as soon as an entry allows the device. ANY is checked first, then
		// MOBILE_DEVICE if isMobileDevice is set, then the exact device type.
		if ( streamingAvailableOnArray != null && streamingAvailableOnArray.length > 0 ) {
			for ( int i = 0; i < streamingAvailableOnArray.length; i++ ) {
				StreamingAvailableOn streaminingAvailableOn = streamingAvailableOnArray.__get( i );
				// streamingAvailableOn:{ deviceType: any, connectionType: any }
				streaminingAvailableOn.mDescriptor.auditGetValue( 267, streaminingAvailableOn.mHasCalled.exists( 267 ), streaminingAvailableOn.mFields.exists( 267 ) );
				if ( (StreamingDeviceType) streaminingAvailableOn.mFields.get( 267 ) == StreamingDeviceType.ANY ) {
					return true;
				}
				// streamingAvailableOn:{ deviceType: {tvDevice|tablet|mobileDevice}, deviceSubtype: mobileDevice }
				// Check to see if this is a mobile device
				if ( isMobileDevice ) {
					streaminingAvailableOn.mDescriptor.auditGetValue( 267, streaminingAvailableOn.mHasCalled.exists( 267 ), streaminingAvailableOn.mFields.exists( 267 ) );
					if ( (StreamingDeviceType) streaminingAvailableOn.mFields.get( 267 ) == StreamingDeviceType.MOBILE_DEVICE ) {
						return true;
					}
				}
				// streamingAvailableOn:{ deviceType: {tvDevice|settopbox|tablet|mobileDevice}, deviceSubtype: any }
				streaminingAvailableOn.mDescriptor.auditGetValue( 267, streaminingAvailableOn.mHasCalled.exists( 267 ), streaminingAvailableOn.mFields.exists( 267 ) );
				if ( (StreamingDeviceType) streaminingAvailableOn.mFields.get( 267 ) == deviceType ) {
					return true;
				}
			}
		}
		// This is reached whenever no entry matched, not only for a null or empty array, so this
		// error is also logged for a populated array with no match.
		haxe.lang.Runtime.callField( Logger.get(), "log",
				new Array( new Object[]{ LogLevel.ERROR, "MdoUtil", "isStreamingRestrictedForDeviceType --> streamingRestrictedOnArray is null or empty!" } ) );
		
		return false;
	}

	/**
	 * Checks whether any entry of streamingAvailableOnArray lists the given connection type or ANY;
	 * otherwise an error is logged.
	 * 
	 * @param	streamingAvailableOnArray - the streaming availability entries
	 * @param	networkType - the connection type to look for
	 * @return	true if a matching connection type was found, otherwise false.
	 */
	public static boolean isStreamingRestrictedForNetworkType( Array<StreamingAvailableOn> streamingAvailableOnArray, StreamingConnectionType networkType )
	{
		// streamingAvailableOn: { deviceType: any, connectionType: any }
		if ( streamingAvailableOnArray != null && streamingAvailableOnArray.length > 0 ) {
			for ( int i = 0; i < streamingAvailableOnArray.length; i++ ) {
				StreamingAvailableOn streamingAvailableOn = streamingAvailableOnArray.__get( i );
				streamingAvailableOn.mDescriptor.auditGetValue( 1655, streamingAvailableOn.mHasCalled.exists( 1655 ), streamingAvailableOn.mFields.exists( 1655 ) );
				Array connectionTypes = (Array) streamingAvailableOn.mFields.get( 1655 );
				// Each entry's field 1655 is expected to hold an array. A null there would fail on
				// length.
				for ( int j = 0; j < connectionTypes.length; j++ ) {
					StreamingConnectionType connectionType = (StreamingConnectionType) connectionTypes.__get( j );
					if ( ((connectionType == networkType) || (connectionType == StreamingConnectionType.ANY)) ) {
						return true;
					}
				}
			}
		}
		// As in the device check, this log runs whenever nothing matched, including for a
		// populated array.
		haxe.lang.Runtime.callField( Logger.get(), "log",
				new Array( new Object[]{ LogLevel.ERROR, "MdoUtil", "isStreamingRestrictedForNetworkType --> streamingRestrictedOnArray is null or empty!" } ) );
		
		return false;
	}

	public static boolean isSubscriptionId( Id id )
	{
		return haxe.lang.Runtime.valEq( getIdTypeIdentifier( id ), "sb" );
	}

	public static boolean isTeamFolder( ITrioObject folder )
	{
		return getFolderType( folder ) == FolderType.TEAM;
	}

	public static boolean isTeamId( Id id )
	{
		return haxe.lang.Runtime.valEq( getIdTypeIdentifier( id ), "te" );
	}

	/**
	 * Check if an object is a Smart Folder object.
	 * Note: Smart folders currently filter items by:
	 * SUGGESTIONS folder
	 * WISHLISTS folder
	 * HD folder
	 * UNAVAILABLE folder
	 * MOVIES ON DEMAND folder
	 * RECENTLY DELETED folder
	 * 
	 * @param	obj
	 * @return boolean true if it is a smart folder
	 */
	public static boolean isThemeFolder( ITrioObject obj )
	{
		// Folder items match only the HD, SUGGESTION and WISHLIST folder types. My Shows items
		// accept six attributes below, and only when field 1512 is true.
		if ( obj instanceof RecordingFolderItem ) {
			RecordingFolderItem recordingFolder = (RecordingFolderItem) obj;
			FolderType folderType = (FolderType) recordingFolder.mFields.get( 637 );
			return folderType != null && (folderType == FolderType.HD || folderType == FolderType.SUGGESTION || folderType == FolderType.WISHLIST);
		} else if ( obj instanceof MyShowsItem ) {
			MyShowsItem myShowsItem = (MyShowsItem) obj;
			myShowsItem.mDescriptor.auditGetValue( 1512, myShowsItem.mHasCalled.exists( 1512 ), myShowsItem.mFields.exists( 1512 ) );
			if ( haxe.lang.Runtime.toBool( myShowsItem.mFields.get( 1512 ) ) ) {
				myShowsItem.mDescriptor.auditGetValue( 1035, myShowsItem.mHasCalled.exists( 1035 ), myShowsItem.mFields.exists( 1035 ) );
				Array attributes = (Array) myShowsItem.mFields.get( 1035 );
				// Any one matching attribute is enough. The order of the checks does not change
				// the result.
				for ( int i = 0; i < attributes.length; i++ ) {
					MyShowsItemAttribute attribute = (MyShowsItemAttribute) attributes.__get( i );
					if ( attribute == MyShowsItemAttribute.IS_HD ) {
						return true;
					} else if ( attribute == MyShowsItemAttribute.WISHLIST ) {
						return true;
					} else if ( attribute == MyShowsItemAttribute.SUGGESTION ) {
						return true;
					} else if ( attribute == MyShowsItemAttribute.NOT_CURRENTLY_AVAILABLE ) {
						return true;
					} else if ( attribute == MyShowsItemAttribute.MOVIES_ON_DEMAND ) {
						return true;
					} else if ( attribute == MyShowsItemAttribute.RECENTLY_DELETED ) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Checks whether the element is displayed in the TiVo Central browse fly-out partner apps area.
	 * 
	 * @param	uiElement
	 */
	public static boolean isTiVoCentralBrowseFlyoutPartnerApps( UiElement uiElement )
	{
		boolean isBIAF = false;
		// A null element is never in this display area.
		if ( uiElement != null ) {
			uiElement.mDescriptor.auditGetValue( 724, uiElement.mHasCalled.exists( 724 ), uiElement.mFields.exists( 724 ) );
			isBIAF = ((UiDisplayArea) uiElement.mFields.get( 724 ) == UiDisplayArea.TIVO_CENTRAL_BROWSE_FLY_OUT_PARTNER_APPS);
		}
		return isBIAF;
	}

	/**
	 * Checks whether the element is displayed in the TiVo Central left pane apps area.
	 * 
	 * @param	uiElement
	 */
	public static boolean isTivoCentralLeftPaneApp( UiElement uiElement )
	{
		boolean isBIAF = false;
		// A null element is never in this display area.
		if ( uiElement != null ) {
			uiElement.mDescriptor.auditGetValue( 724, uiElement.mHasCalled.exists( 724 ), uiElement.mFields.exists( 724 ) );
			isBIAF = ((UiDisplayArea) uiElement.mFields.get( 724 ) == UiDisplayArea.TIVO_CENTRAL_LEFT_PANE_APPS);
		}
		return isBIAF;
	}

	static public boolean isVideoPartnerFolder( RecordingFolderItem folder )
	{
		boolean result = false;

		if ( folder == null )
		{
			result = false;
		}
		else
		{
			// Both a MIXED folder type and a non-null field 36 are required.
			boolean isMixed = folder.mFields.get(637) == FolderType.MIXED;
			
			boolean hasId = isMixed && folder.mFields.get(36) != null;
			
			if ( isMixed && hasId )
			{
				result = true;
			}
		}
		
		return result;
	}
	
	static public boolean isVod( IOfferFields offerFields )
	{
		boolean result = false;
		
		if ( offerFields != null )
		{
			OfferTransportType type = offerFields.getTransportTypeOrDefault(null);
			result = ( type == OfferTransportType.VOD
						|| type == OfferTransportType.IPTV_VOD
						|| type == OfferTransportType.IP_VOD );
		}
		
		return result;
	}
	
	static public boolean isVodOfferUnderBlackoutPeriod(Offer offer)
	{
		if (offer == null || !MdoUtil.isVod(offer))
		{
			return false;
		}
		else
		{
			offer.mDescriptor.auditGetValue(437, offer.mHasCalled.exists(437), offer.mFields.exists(437));
			Array<TimeRange> blackoutWindows = (Array<TimeRange>) offer.mFields.get(437);
			
			if (blackoutWindows != null && blackoutWindows.length > 0)
			{
				Date currentTime = DateUtilities.getNowTime();
				// The local calendar is built lazily from the UTC one before reading the millis.
				// The same is done for each window bound below.
				if (currentTime.calendar == null)
				{
					currentTime.calendar = new GregorianCalendar();
					currentTime.calendar.setTimeInMillis(currentTime.utcCalendar.getTimeInMillis());
				}
				
				double now = Runtime.toDouble(currentTime.calendar.getTimeInMillis());
				
				for ( int i = 0; i < blackoutWindows.length; i++ )
				{
					TimeRange tr = (TimeRange) blackoutWindows.__get(i);
					
					tr.mDescriptor.auditGetValue(655, tr.mHasCalled.exists(655), tr.mFields.exists(655));
					Date rangeBegin = (Date) tr.mFields.get(655);
					if (rangeBegin.calendar == null)
					{
						rangeBegin.calendar = new GregorianCalendar();
						rangeBegin.calendar.setTimeInMillis(rangeBegin.utcCalendar.getTimeInMillis());
					}
					double begin = Runtime.toDouble(rangeBegin.calendar.getTimeInMillis());
					
					tr.mDescriptor.auditGetValue(2263, tr.mHasCalled.exists(2263), tr.mFields.exists(2263));
					Date rangeEnd = (Date) tr.mFields.get(2263);
					if (rangeEnd.calendar == null)
					{
						rangeEnd.calendar = new GregorianCalendar();
						rangeEnd.calendar.setTimeInMillis(rangeEnd.utcCalendar.getTimeInMillis());
					}
					double end = Runtime.toDouble(rangeEnd.calendar.getTimeInMillis());
					
					// Windows are half-open: a window from 1000 to 2000 covers now = 1000 but not
					// now = 2000. The begin and end of every window are read without a null check.
					if (now >= begin && now < end)
					{
						return true; // we have at least one time window during which currentTime falls
					}
				}
			}
			
			return false;
		}
	}
	
	static public boolean isWatchLiveShowRecordable(WatchLiveShow show, Channel equivalentChannel)
	{
		boolean result = false;
		
		if ( show != null && CurrentDevice.hasCurrentDevice() )
		{
			// Entitlement enforcement takes precedence over canRecord. Without a current device
			// the result is always false.
			if ( CurrentDevice.get().requiresEnforcingEntitlements() ) 
			{
				result = NpvrMdoUtil.isWatchLiveShowEntitledToRecord(show, equivalentChannel);
			}
			else if ( CurrentDevice.get().canRecord() ) 
			{
				boolean hasChannel = equivalentChannel != null;
				boolean recordable = false;
			
				if ( hasChannel )
				{
					// a missing value counts as recordable
					Object val = equivalentChannel.mFields.get(175);
					recordable = ( val != null ) ? Runtime.toBool(val) : true;
				}
				
				if (hasChannel && recordable)
				{
					result = true;
				}
			}
		}
	
	    // won't be recordable if there is no equivalent channel
		
		return result;
	}
	
	static public boolean isWishListId( Id id )
	{
		String type = getIdTypeIdentifier( id );
		return ( Runtime.valEq( type, "ws" ) );
	}
	
	static public boolean isWishlistFolder( MyShowsItem msi )
	{
		boolean result = true;
		
		if ( msi == null )
		{
			result = false;
		}
		else
		{
			msi.mDescriptor.auditGetValue(1035, msi.mHasCalled.exists(1035), msi.mFields.exists(1035));

			if ( msi.mFields.get(1035) == null )
			{
				result = false;
			}
			else
			{
				msi.mDescriptor.auditGetValue(1035, msi.mHasCalled.exists(1035), msi.mFields.exists(1035));
				Array<MyShowsItemAttribute> attributes = (Array<MyShowsItemAttribute>)( msi.mFields.get(1035) );
				
				if ( attributes.indexOf( MyShowsItemAttribute.WISHLIST, null ) >= 0 )
				{
					result = true;
				}
				else
				{
					result = false;
				}
			}
		}
		
		return result;
	}
	
	static public boolean isZeroCollectionId( Id id )
	{
		// Compares the string form of the id, so any Id printing as "tivo:cl.0" matches.
		return id != null && Runtime.valEq( id.toString(), ZERO_COLLECTION_ID_STRING );
	}
	
	@SuppressWarnings("unused")
	static public void logTrioObject( ITrioObject trioObject )
	{
	}
	
	/**
	 * Formats an npt time 
	 * @param millisecs time in milliseconds
	 * @param format    "[npt=]hh:mm:ss[.frac]" gives the UTC time of day, any other value (default
	 *                  "[npt=]sec[.frac]" when null) gives seconds like npt=10.000
	 * @return the formatted time
	 */
	static public String makeNpt( double millisecs, String format ) {
		if (format == null)
		{
			format = "[npt=]sec[.frac]";
		}
		
		String result = null;
		
		// Only this exact format string selects hh:mm:ss. Any other value falls back to seconds.
		if ( Runtime.valEq( format, "[npt=]hh:mm:ss[.frac]" ) )
		{
			result = makeNptHhMmSs( millisecs );
		}
		else
		{
			result = makeNptSec( millisecs );
		}
		
		return result;
	}
	
	static public String makeNptHhMmSs( double millisecs )
	{
		// Keeps everything after the first space. If there is no space, indexOf gives -1 and the
		// whole string is kept.
		String timeOfDay = Date.fromTime(millisecs).toUtcString();
		
		// drop the date part, keeping the time of day
		if (timeOfDay != null && timeOfDay.length() > 0) 
		{
			timeOfDay = StringExt.substring(timeOfDay, StringExt.indexOf(timeOfDay, " ", null) + 1, Integer.valueOf(timeOfDay.length()));
		}
		
		String result = timeOfDay;
		
		return result;
	}
	
	static public String makeNptSec( double millisecs )
	{
		double secs = millisecs / 1000;
		String secstr = Std.string( secs );
		
		// Fractional portion of the string
		int dotPosition = StringExt.indexOf( secstr, ".", null );
		
		if ( dotPosition < 0 ) // integers; add ".000" 
		{
			secstr += ".000";
		}
		else // set fraction length to three digits by appending any number of zeros
		{
			int fracLength = secstr.length();
			// The target length is the dot's index plus four, i.e. three digits after the dot. For
			// "1.5", dotPosition 1 and length 3 give 4 + 3 - 2 = 5, so rpad yields "1.500". Longer
			// fractions are left as they are, since rpad only pads.
			int length = ( 4 + secstr.length() - ( fracLength - dotPosition ) ) ;
			secstr = StringTools.rpad( secstr, "0", length );
		}
		
		secstr = "npt=" + secstr ;
		
		return secstr;
	}
	
	/**
	 * msi must not be null; unlike isWishlistFolder there is no null check.
	 */
	static public boolean msiHasAttribute( MyShowsItem msi, MyShowsItemAttribute attr )
	{
		msi.mDescriptor.auditGetValue(1035, msi.mHasCalled.exists(1035), msi.mFields.exists(1035));
		
		if (msi.mFields.get(1035) == null)
		{
			return false;
		}
		else
		{
			msi.mDescriptor.auditGetValue(1035, msi.mHasCalled.exists(1035), msi.mFields.exists(1035));
			Array<MyShowsItemAttribute> attributes = (Array<MyShowsItemAttribute>)( msi.mFields.get(1035) );
			
			for (int i = 0; i < attributes.length; i++)
			{
				MyShowsItemAttribute atr = (MyShowsItemAttribute) attributes.__get(i);
				if (atr == attr)
				{
					return true;
				}
			}
			
			return false;
		}        
	}
	
	static public AndroidAppImageParameters parseAndroidAppImageUrl(String urlString)
	{
		if ( isAndroidAppImageUrl(urlString) )
		{
			// replace removes every occurrence of the scheme text, not only a leading one.
			String path = StringTools.replace(urlString, "androidbitmap://", "");

			// Expects "<url>/<width>/<height>" after the scheme. For "icon/48/64", upperBound is 7
			// and lowerBound is 4, giving url "icon", width 48 and height 64.
			int upperBound = StringExt.lastIndexOf(path, "/", null);
			int lowerBound = StringExt.lastIndexOf(path, "/", upperBound - 1);

			if ( upperBound != -1 && lowerBound != -1 )
			{
				String height = StringExt.substring(path, upperBound + 1, null);
				String width = StringExt.substring(path, lowerBound + 1, upperBound);
				String url = StringExt.substring(path, 0, lowerBound);

				Object intWidth = Std.parseInt(width);
				Object intHeight = Std.parseInt(height);
				
				// Both numbers must parse, or the error is logged and null is returned.
				if ( !(Runtime.eq( intWidth, null ) || Runtime.eq( intHeight, null )) )
				{
					return new AndroidAppImageParameters( url, Runtime.toInt( intWidth ), Runtime.toInt( intHeight ) );
				}
			}
			// else fall through to error log and null return
		}
		//
		// FALL THROUGH TO HERE FOR ALL FAILURE CASES
		//
			
		Object[] errArray = { LogLevel.ERROR,
							  "MdoUtil",
							  "Could not create AndroidAppImageParameters with the following url: " + urlString };
		haxe.lang.Runtime.callField( Logger.get(), "log", new Array(errArray) );
				
		return null;
	}
	
	/**
	 * nptIn must not be null; it is trimmed before any check.
	 */
	static public double parseNpt( String nptIn )
	{
		// like "npt=321.321" == 321 sec + 321 ms
		// or "npt=12:34:56.000" == 12 hours, 34 minutes, 56 seconds, 0 ms
		
		String npt = nptIn.trim();
		
		if ( npt.startsWith( "npt=" ) )
		{
			npt = StringExt.substr( npt, 4, null );
		}

		Object hms;
		DynamicObject components = new DynamicObject( 
				// object field names
				new String[]{},
				// object field values
			  	new Object[]{},
				// float field names
				new String[]{ "days", "hours", "minutes", "ms", "seconds" },
				// float field values
				new double[]{ 0, 0, 0, 0, 0 }
				);
		
		// For "12:34:56.000", the parts are ["12","34","56.000"]. Minutes are always the
		// second-to-last part and hours the third-to-last if present, so "34:56" reads as minutes
		// and seconds.
		if ( StringExt.indexOf( npt, ":", null ) != -1 )
		{
			final Array<String> hmsFracArray = StringExt.split( npt, ":" );
	
			// minutes required
			hms = Std.parseInt( hmsFracArray.__get(hmsFracArray.length - 2) );
			Runtime.setField( components, "minutes", hms );
			// hours optional
			if ( hmsFracArray.length > 2 )
			{
				hms = Std.parseInt( hmsFracArray.__get(hmsFracArray.length - 3) );
				Runtime.setField( components, "hours", hms );
			}
			
			final Array<String> smsArray = StringExt.split( hmsFracArray.__get(hmsFracArray.length - 1), "." );
			
			if ( smsArray.length > 1 )
			{
				// The digits after the dot are read as a count of milliseconds, so ".321" gives
				// 321 ms.
				Double ms = Std.parseFloat( smsArray.__get(1) );
				Runtime.setField_f( components, "ms", ms );
			}
			
			hms = Std.parseInt( smsArray.__get(0) );
			Runtime.setField( components, "seconds", hms );
		}
		else // it only has seconds, maybe with milliseconds after it
		{
			final Array<String> smsArray = StringExt.split( npt, "." );
			if ( smsArray.length > 1 )
			{
				Double ms = Std.parseFloat( smsArray.__get(1) );
				Runtime.setField_f( components, "ms", ms );
			}
			Object secondsOnly = Std.parseInt( smsArray.__get(0) );
			// Splits a plain seconds count. For 321 that gives 21 s, 5 min and 0 h. Hours are not
			// wrapped at 24, and days stay 0.
			double seconds = (double)( Runtime.toInt( secondsOnly ) % 60 );
			double minutes = ((double)( (int)( Runtime.toDouble( secondsOnly ) / 60 ) % 60 ) );
			double hours = ((double)( (int)( Runtime.toDouble( secondsOnly ) / (60.0 * 60.0) ) ));
			Runtime.setField_f( components, "seconds", seconds );
			Runtime.setField_f( components, "minutes", minutes );
			Runtime.setField_f( components, "hours", hours );
		}

		// DateTools.make sums the fields into milliseconds. For "npt=321.321" that is 321321.
		double ms = DateTools.make( components );
		
		return ms;
	}
	
	// returns the channel of an Offer, if it has one
	static public Channel playableChannelFrom( ITrioObject trio )
	{
		Channel channel = null;
		
		// Any object other than an Offer gives null.
		if ( trio instanceof Offer )
		{
			Offer offer = (Offer) trio;
			offer.mHasCalled.set(116, Boolean.valueOf(true));
			if ( offer.mFields.get(116) != null )
			{
				offer.mDescriptor.auditGetValue(116, offer.mHasCalled.exists(116), offer.mFields.exists(116));
				channel = (Channel) offer.mFields.get(116);
			}
		}

		return channel;
	}
	
	//
	//  safeGetId() 
	//
	//  Static function to simplify fetching an Id from an Array which might be null, or not have
	//  the Id in question.
	//
	static public Id safeGetId( Array<Id> ids, int index )
	{
		Id result = null;
		
		// Out-of-range indexes and a null array both give null.
		if ( ids != null && ( ids.length > index ) )
		{
			result = (Id) ids.__get(index);
		}
					
		return result;
	}
	
	static public void screenDialogEventFromOffer(ScreenDialogEvent toBuild, Offer source) 
	{
		// Copies only the first field present, in the order 22, 219, then field 458 of the mix in
		// 252. Each is copied under its own field number. toBuild must not be null once source is.
		if (source != null)
		{
			source.mHasCalled.set(22, Boolean.valueOf(true));
			if (source.mFields.get(22) != null)
			{
				source.mDescriptor.auditGetValue(22, source.mHasCalled.exists(22), source.mFields.exists(22));
				Id value = (Id) source.mFields.get(22);
				
				toBuild.mDescriptor.auditSetValue(22, value);
				toBuild.mFields.set(22, value);
			}
			else
			{
				source.mHasCalled.set(219, Boolean.valueOf(true));
				if (source.mFields.get(219) != null)
				{
					source.mDescriptor.auditGetValue(219, source.mHasCalled.exists(219), source.mFields.exists(219));
					Id value = (Id) source.mFields.get(219);
					
					toBuild.mDescriptor.auditSetValue(219, value);
					toBuild.mFields.set(219, value);
				}
				else
				{
					source.mHasCalled.set(252, Boolean.valueOf(true));
					if (source.mFields.get(252) != null)
					{
						source.mDescriptor.auditGetValue(252, source.mHasCalled.exists(252), source.mFields.exists(252));
						Mix mix = (Mix) source.mFields.get(252);
						
						mix.mDescriptor.auditGetValue(458, mix.mHasCalled.exists(458), mix.mFields.exists(458));
						// This value may be null and is still set on toBuild.
						Id value = (Id) mix.mFields.get(458);
						
						toBuild.mDescriptor.auditSetValue(458, value);
						toBuild.mFields.set(458, value);
					}
				}
			}
		}
	}
	
	// HD offers come first; in modes 2 and 3 cheaper offers come next
	static public int sortByQualityPrice(Offer o1, Offer o2, int resolutionMode, int imageResolutionMode)
	{
		// HD sorts before non-HD whatever the mode. Ties then fall through to price.
		boolean o1is = (getVideoResolution(o1) == VideoResolution.HD);
		boolean o2is = (getVideoResolution(o2) == VideoResolution.HD);
		if (o1is && !o2is)
		{
			return -1;
		}
		else if (!o1is && o2is)
		{
			return 1;
		}
		
		int o1c = 0;
		int o2c = 0;
		// Price only counts in modes 2 and 3. An offer with no price field counts as 0, so it
		// sorts ahead of priced offers.
		if (resolutionMode == 3 || resolutionMode == 2)
		{
			o1.mHasCalled.set(465, Boolean.valueOf(true));
			if (o1.mFields.get(465) != null)
			{
				o1.mDescriptor.auditGetValue(465, o1.mHasCalled.exists(465), o1.mFields.exists(465));
				o1c = ((Currency) o1.mFields.get(465)).get_value();
			}
			
			o2.mHasCalled.set(465, Boolean.valueOf(true));
			if (o2.mFields.get(465) != null)
			{
				o2.mDescriptor.auditGetValue(465, o2.mHasCalled.exists(465), o2.mFields.exists(465));
				o2c = ((Currency) o2.mFields.get(465)).get_value();
			}
		}
		
		if (o1c < o2c)
			return -1;
		else if (o1c > o2c)
			return 1;
		
		return 0;
	}
	
	/**
	 * Sorts the offers in place by entitlement preference.
	 * @param input offers to sort
	 * @return the sorted input, or null if it is null or empty
	 */
	static public Array<Offer> sortOffersByEntitlement( Array<Offer> input )
	{
		// Empty input gives null rather than the empty array.
		if ( input == null || input.length == 0 )
		{
			return null;
		}
		else
		{
			// The order of this array is the preference handed to the comparator. Reordering it
			// changes the sort.
			Array<Entitlement> preferenceOrder = new Array( new Entitlement[]{
				Entitlement.FREE,
				Entitlement.ENTITLED_SUBSCRIBED,
				Entitlement.ENTITLED_RENTED,
				Entitlement.FREE_ZERO_PURCHASE,
				Entitlement.NOT_ENTITLED_SUBSCRIBABLE,
				Entitlement.NOT_ENTITLED_RENTABLE
			} );

			ArraySort.sort( input, new MdoUtil_sortOffersByEntitlement_2525__Fun( preferenceOrder ) );
			
			return input;
		}
	}
	
	/**
	 * Sorts the offers in place by video resolution preference.
	 * @param input offers to sort
	 * @return the sorted input, or null if it is null or empty
	 */
	static public Array<Offer> sortOffersByVideoResolution( Array<Offer> input )
	{
		if ( input == null || input.length == 0 )
		{
			return null;
		}
		else
		{
			Array<VideoResolution> preferenceOrder = 
					new Array( new VideoResolution[]{ VideoResolution.HD, VideoResolution.SD, VideoResolution.UHD } );
			ArraySort.sort( input, new MdoUtil_sortOffersByVideoResolution_8001__Fun( preferenceOrder ) );
			
			return input;
		}
	}
	
	/**
	 * Sorts seasonPasses by channel.
	 */
	static public void sortSeasonPassesByChannel( Array<Subscription> seasonPasses )
	{
		seasonPasses.sort( new Closure( MdoUtil.class, "compareSubscriptionsByChannel" ));
	}
	
	static public String stripPrefixFromId( Object id )
	{
		String idStr = null;
		if ( id instanceof Id )
		{
			idStr = Std.string(id);
		}
		else
		{
			idStr = Runtime.toString( id );
		}
		
		// Cuts at the second-to-last dot, or at the last colon if that comes later. "a:b.c.d"
		// gives "c.d", "x.y:z" gives "z" and "tivo:cl.0" gives "0". With no separator the whole
		// string is returned.
		int sepNdx = StringExt.lastIndexOf(idStr, ".", null);
		int sepNdxPrev = 0;
		
		// A dot at index 0 is not paired with an earlier one.
		if ( sepNdx > 0 )
		{
			sepNdxPrev = StringExt.lastIndexOf(idStr, ".", sepNdx - 1);
			
			if ( sepNdxPrev > -1 )
			{
				sepNdx = sepNdxPrev;
			}
		}
		
		sepNdxPrev = StringExt.lastIndexOf(idStr, ":", null);
		if ( sepNdx <= sepNdxPrev )
		{
			sepNdx = sepNdxPrev;
		}
		
		if ( sepNdx == -1 )
		{
			return idStr;
		}
		
		String result = StringExt.substring(idStr, sepNdx + 1, null);
		
		return result;
	}
	
	/**
	 * Tests equality of field 141, not ordering. Returns false when either subscription lacks it.
	 * subscriptionTwo is only read if subscriptionOne has the field.
	 */
	static public boolean subscriptionComparator( Subscription subscriptionOne, Subscription subscriptionTwo )
	{
		if (subscriptionOne == null)
		{
			Asserts.INTERNAL_fail(false, false, "subscriptionOne != null", "subscriptionObjectComparator expects non-null Subscription", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "subscriptionComparator"}, new String[]{"lineNumber"}, new double[]{5267.0}));
		}
		if (subscriptionTwo == null)
		{
			Asserts.INTERNAL_fail(false, false, "subscriptionTwo != null", "subscriptionObjectComparator expects non-null Subscription", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "subscriptionComparator"}, new String[]{"lineNumber"}, new double[]{5268.0}));
		}
		subscriptionOne.mHasCalled.set(141, Boolean.valueOf(true));
		boolean didGetOne = subscriptionOne.mFields.get(141) != null;
		boolean didGetTwo = false;
		if ( didGetOne )
		{
			subscriptionTwo.mHasCalled.set(141, Boolean.valueOf(true));
			didGetTwo = subscriptionTwo.mFields.get(141) != null;
		}
		if ( didGetOne && didGetTwo ) 
		{
			subscriptionTwo.mDescriptor.auditGetValue(141, subscriptionTwo.mHasCalled.exists(141), subscriptionTwo.mFields.exists(141));
			Id two = (Id) subscriptionTwo.mFields.get(141);
			
			subscriptionOne.mDescriptor.auditGetValue(141, subscriptionOne.mHasCalled.exists(141), subscriptionOne.mFields.exists(141));
			Id one = (Id) subscriptionOne.mFields.get(141);
			
			return one.isEqual( two );
		}
		else {
			return false;
		}
	}
	
	static public boolean supportsReceivingBodyWake(Array<WakeOnLanCapability> caps)
	{
		// A null capability list means no support.
		if (caps == null)
			return false;
	
		return Runtime.toBool( Lambda.has(caps, WakeOnLanCapability.SUPPORTS_RECEIVING_BODY_WAKE) );
	}
	
	static public boolean supportsSendingBodyWake(Array<WakeOnLanCapability> caps)
	{
		if (caps == null)
			return false;
	
		return Runtime.toBool( Lambda.has(caps, WakeOnLanCapability.SUPPORTS_SENDING_BODY_WAKE) );
	}

	static public String truncateCallSign(String text, 
										int maxLength, 
										boolean useDots)
	{
		String result = null;
		if (maxLength > 0)
		{
			Utf8String u8ret = new Utf8String(text, null);
			int avail = u8ret.get_length();
			// This branch runs whenever the text is at least maxLength long, so text of exactly
			// maxLength is also shortened. Lengths are counted by Utf8String.
			if (maxLength - avail < 1)
			{
				if (useDots)
				{
					// Front section, the 3 dot separator, and the end section.
					int frontDesiredLen = (maxLength - 3) / 2;
					int backDesiredLen = (maxLength - 3) / 2;
					int backStart = avail - backDesiredLen;
					result = u8ret.substr(0, frontDesiredLen).toString() + 
							 "..." + 
							 u8ret.substr(backStart, backDesiredLen).toString();
				}
				else
				{
					result = u8ret.substr(0, maxLength).toString();
				}
			}
			else
			{
				result = text;
			}
		}
		else
		{
			result = text;
		}
		
		return result;
	}
}
