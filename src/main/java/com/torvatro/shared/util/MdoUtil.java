package com.torvatro.shared.util;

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
	
	public static  int MINIMUM_BOOKMARK_OFFSET = 60000;
	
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
	
}
