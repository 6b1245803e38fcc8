package com.torvatro.shared.util;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.trio.Asset;
import com.torvatro.core.trio.CdsTransport;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ChannelNumber;
import com.torvatro.core.trio.Credit;
import com.torvatro.core.trio.DodTransport;
import com.torvatro.core.trio.Entitlement;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.IpVodTransport;
import com.torvatro.core.trio.IptvVodTransport;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.OfferTransportType;
import com.torvatro.core.trio.PartnerStreamTransport;
import com.torvatro.core.trio.Role;
import com.torvatro.core.trio.ThemeOp;
import com.torvatro.core.trio.Transport;
import com.torvatro.core.trio.VodTransport;
import com.torvatro.core.trio.WebTransport;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;

import java.util.GregorianCalendar;

/**
 * Static helpers that read trio objects by numeric field id, marking or auditing each read before
 * it is taken.
 */
public class MdoUtil extends HxObject {
	/**
	 * Threshold used in both comparisons of getBookmarkPositionToSave.
	 */
	public static int MINIMUM_BOOKMARK_OFFSET = 60000;
	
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

}
