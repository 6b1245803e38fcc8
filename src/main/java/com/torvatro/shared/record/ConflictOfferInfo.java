/*
 * Holds what a recording conflict does to one offer: the offer, its label, the scheduled start and
 * end, whether the start or end is clipped, the winning offers, and flags for adult, pay-per-view,
 * subscription membership and video resolution. The constructor fills every field once, and the
 * getters and the by-name lookups read the same fields. compareChronological is a static
 * comparator for ordering these records by start time.
 */
package com.torvatro.shared.record;

import com.torvatro.core.trio.Offer;
import com.torvatro.shared.util.ResolutionType;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Date;

/**
 * One offer of a recording conflict as the conflict lists show it: the offer, what the conflict
 * does to it (label), when its recording is scheduled to start and end, whether the conflict
 * clips its start or end, and the offers that win over it. Read-only properties.
 */
public class ConflictOfferInfo extends HxObject
{
	/**
	 * Creates an instance without running the field-filling body, so every field keeps its Java
	 * default (null or false) until something assigns it.
	 */
	public ConflictOfferInfo(EmptyObject empty)
	{
	}

	public ConflictOfferInfo(Offer offer, ConflictOfferLabel label, Date scheduledStartTime, Date scheduledEndTime, boolean startClipped, boolean endClipped, Array<ConflictOfferInfo> winningOffers, boolean isAdult, boolean isPpv, boolean isSubscriptionMember, ResolutionType videoResolution)
	{
		ConflictOfferInfo.__hx_ctor_com_torvatro_shared_record_ConflictOfferInfo(this, offer, label, scheduledStartTime, scheduledEndTime, startClipped, endClipped, winningOffers, isAdult, isPpv, isSubscriptionMember, videoResolution);
	}

	public static void __hx_ctor_com_torvatro_shared_record_ConflictOfferInfo(ConflictOfferInfo __hx_this, Offer offer, ConflictOfferLabel label, Date scheduledStartTime, Date scheduledEndTime, boolean startClipped, boolean endClipped, Array<ConflictOfferInfo> winningOffers, boolean isAdult, boolean isPpv, boolean isSubscriptionMember, ResolutionType videoResolution)
	{
		__hx_this.offer = offer;
		__hx_this.label = label;
		__hx_this.scheduledStartTime = scheduledStartTime;
		__hx_this.scheduledEndTime = scheduledEndTime;
		__hx_this.startClipped = startClipped;
		__hx_this.endClipped = endClipped;
		// A null winningOffers list becomes a new empty Array, so a record built here can be
		// iterated without a null check.
		__hx_this.winningOffers = winningOffers == null ? new Array<ConflictOfferInfo>(new ConflictOfferInfo[]{}) : winningOffers;
		__hx_this.isAdult = isAdult;
		__hx_this.isPpv = isPpv;
		__hx_this.isSubscriptionMember = isSubscriptionMember;
		__hx_this.videoResolution = videoResolution;
	}

	/**
	 * Builds an instance through the EmptyObject constructor, so winningOffers is null here rather
	 * than an empty Array.
	 */
	public static Object __hx_createEmpty()
	{
		return new ConflictOfferInfo(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Arguments are read by position in constructor order. Indexes 4, 5, 7, 8 and 9 go through
		// Runtime.toBool because they are the five boolean parameters.
		return new ConflictOfferInfo(((Offer) (arr.__get(0)) ), ((ConflictOfferLabel) (arr.__get(1)) ), ((Date) (arr.__get(2)) ), ((Date) (arr.__get(3)) ), Runtime.toBool(arr.__get(4)), Runtime.toBool(arr.__get(5)), ((Array<ConflictOfferInfo>) (arr.__get(6)) ), Runtime.toBool(arr.__get(7)), Runtime.toBool(arr.__get(8)), Runtime.toBool(arr.__get(9)), ((ResolutionType) (arr.__get(10)) ));
	}

	/**
	 * Orders by scheduled start time; an info without a start time sorts last.
	 */
	public static int compareChronological(ConflictOfferInfo a, ConflictOfferInfo b)
	{
		Date aStart = a.get_scheduledStartTime();
		Date bStart = b.get_scheduledStartTime();
		// If either start is missing, equal references (both null) compare as 0. Otherwise the
		// null side sorts after the other: a null and b set gives 1.
		if (aStart == null || bStart == null)
		{
			return aStart == bStart ? 0 : ( aStart == null ? 1 : -1 );
		}
		// The millisecond difference stays a double and only its sign is returned. For example,
		// starts of 1000 and 4000 give -3000 and so -1.
		double diff = aStart.getTime() - bStart.getTime();
		return diff < 0 ? -1 : ( diff > 0 ? 1 : 0 );
	}

	public Offer offer;

	public ConflictOfferLabel label;

	public Date scheduledStartTime;

	public Date scheduledEndTime;

	public boolean startClipped;

	public boolean endClipped;

	public Array<ConflictOfferInfo> winningOffers;

	public boolean isAdult;

	public boolean isPpv;

	public boolean isSubscriptionMember;

	public ResolutionType videoResolution;

	public Offer get_offer() { return this.offer; }

	public ConflictOfferLabel get_label() { return this.label; }

	public Date get_scheduledStartTime() { return this.scheduledStartTime; }

	public Date get_scheduledEndTime() { return this.scheduledEndTime; }

	public boolean get_startClipped() { return this.startClipped; }

	public boolean get_endClipped() { return this.endClipped; }

	/**
	 * Never null for a record built through the full constructor, because of the empty-Array
	 * substitution there.
	 */
	public Array<ConflictOfferInfo> get_winningOffers() { return this.winningOffers; }

	public boolean get_isAdult() { return this.isAdult; }

	public boolean get_isPpv() { return this.isPpv; }

	public boolean get_isSubscriptionMember() { return this.isSubscriptionMember; }

	public ResolutionType get_videoResolution() { return this.videoResolution; }

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Each property name returns its field directly. Any other name, including the get_
		// methods, is passed to HxObject's lookup.
		switch (field)
		{
			case "offer": return this.offer;
			case "label": return this.label;
			case "scheduledStartTime": return this.scheduledStartTime;
			case "scheduledEndTime": return this.scheduledEndTime;
			case "startClipped": return this.startClipped;
			case "endClipped": return this.endClipped;
			case "winningOffers": return this.winningOffers;
			case "isAdult": return this.isAdult;
			case "isPpv": return this.isPpv;
			case "isSubscriptionMember": return this.isSubscriptionMember;
			case "videoResolution": return this.videoResolution;
			default: return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		// This class's field names are pushed before super adds its own, so they come first in
		// baseArr.
		baseArr.push("offer");
		baseArr.push("label");
		baseArr.push("scheduledStartTime");
		baseArr.push("scheduledEndTime");
		baseArr.push("startClipped");
		baseArr.push("endClipped");
		baseArr.push("winningOffers");
		baseArr.push("isAdult");
		baseArr.push("isPpv");
		baseArr.push("isSubscriptionMember");
		baseArr.push("videoResolution");
		super.__hx_getFields(baseArr);
	}

}
