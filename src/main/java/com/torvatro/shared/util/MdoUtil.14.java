package com.torvatro.shared.util;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.IOfferFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.IWishlistFields;
import com.torvatro.core.trio.LocksLimitsRating;
import com.torvatro.core.trio.OfferGroup;
import com.torvatro.core.trio.OfferGroupList;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.TimeRange;
import com.torvatro.core.trio.WatchLiveShow;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Lambda;

import java.util.GregorianCalendar;

/**
 * Static helpers over trio objects. Fields are read from mFields by numeric id, usually after an
 * auditGetValue call with the same id, and a missing field reads as null.
 */
public class MdoUtil extends HxObject
{
	/**
	 * Threshold for isBookMarkChangedSignificant. It is a public non-final static, so assigning it
	 * changes every later comparison.
	 */
	public static int MINIMUM_BOOKMARK_CHANGE = 5000;
	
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
					Date blackoutTime = ((Date) (Date) range.mFields.get(655) ) ;
					range.mDescriptor.auditGetValue(2263, range.mHasCalled.exists(2263), range.mFields.exists(2263));
					Date blackoutEndTime = ((Date) (Date) range.mFields.get(2263) ) ;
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
						return ((Date) (Date) range.mFields.get(2263) );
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
					Date blackoutTime = ((Date) (Date) range.mFields.get(655) ) ;
					range.mDescriptor.auditGetValue(2263, range.mHasCalled.exists(2263), range.mFields.exists(2263));
					Date blackoutEndTime = ((Date) (Date) range.mFields.get(2263) ) ;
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
						return ((Date) (Date) range.mFields.get(655) );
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
			Date startTime = ((Date) (Date) watchLiveShow.mFields.get(229) );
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
			OfferGroup firstRec = ((OfferGroup) (OfferGroup) offerGroups.__get(0) );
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
				com.torvatro.core.trio.Id offerPartnerId = ((com.torvatro.core.trio.Id) (com.torvatro.core.trio.Id) ( ( ( offer.mFields.get(36) == null ) ? (null) : ((com.torvatro.core.trio.Id) (offer.mFields.get(36)) )) ) );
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
					((com.torvatro.core.trio.Package) (com.torvatro.core.trio.Package) offer.mFields.get(531) ).mHasCalled.set(1045,true);
					if (( ((com.torvatro.core.trio.Package) (com.torvatro.core.trio.Package) offer.mFields.get(531) ).mFields.get(1045) != null ))
					{
						hasPackageResolution = true;
					}
				}
				boolean offerIsHD = false;
				if (( ( hasPackageInfo && hasPackageResolution ) && hdOnly1 ))
				{
					offer.mDescriptor.auditGetValue(531, offer.mHasCalled.exists(531), offer.mFields.exists(531));
					com.torvatro.core.trio.Package offerPackage = ((com.torvatro.core.trio.Package) (com.torvatro.core.trio.Package) offer.mFields.get(531) );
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
					int op = ((com.torvatro.core.trio.Currency) (com.torvatro.core.trio.Currency) offer.mFields.get(465) ).get_value();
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
			LocksLimitsRating llr = ((LocksLimitsRating) (LocksLimitsRating) cloudRecording.mFields.get(225) );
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
	
	
	public static com.torvatro.core.trio.Id ZERO_COLLECTION_ID = new com.torvatro.core.trio.Id(haxe.lang.Runtime.toString(MdoUtil.ZERO_COLLECTION_ID_STRING));
	public static String ZERO_TEAM_ID_STRING = "tivo:te.0";
	/**
	 * Static fields are initialized in textual order, and ZERO_TEAM_ID_STRING is not a
	 * compile-time constant. It must stay declared above this line, or the id would be built from
	 * null.
	 */
	public static com.torvatro.core.trio.Id ZERO_TEAM_ID = new com.torvatro.core.trio.Id(haxe.lang.Runtime.toString(MdoUtil.ZERO_TEAM_ID_STRING));
	
}
