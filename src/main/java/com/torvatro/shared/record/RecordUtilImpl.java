/*
 * Filters, matches and labels offers, recordings and subscriptions, reading every value from an
 * object's mFields map by numeric key. Many reads first mark the key in mHasCalled and pass both
 * presence flags to mDescriptor.auditGetValue. areChannelsEqual is the shared channel test:
 * removeSubscribed, retainSingleAndRemoveSubscribed and retainSingleSubscription each decide
 * membership through it, and compareOffersByChannel orders the output of
 * removeDuplicateChannelsFromOfferVector. Dates are read through a calendar field that several
 * methods build on first use from utcCalendar, so reading a time also stores a calendar on that
 * Date. __hx_getField and __hx_invokeField expose the instance methods by name for dynamic
 * callers.
 */
package com.torvatro.shared.record;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.locale.ImageAsset;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ChannelNumber;
import com.torvatro.core.trio.ChannelSourceType;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.IdSetSource;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingBodyState;
import com.torvatro.core.trio.RecordingList;
import com.torvatro.core.trio.SeasonPassSource;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.SubscriptionIdentifier;
import com.torvatro.core.trio.SubscriptionType;
import com.torvatro.core.trio.Team;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shared.util.SportsMdoUtil;

import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Lambda;
import haxe.root.Std;

import java.util.GregorianCalendar;

/**
 * Holds no instance fields, so an instance carries no state between calls; extending HxObject lets
 * it answer the by-name lookups handled below.
 */
public class RecordUtilImpl extends HxObject implements IRecordUtil
{
    public static String CN = "RecordUtilImpl";
    public static DebugEnv gDebugEnv;

    /**
     * Builds an instance without running __hx_ctor_com_torvatro_shared_record_RecordUtilImpl; this
     * is the path __hx_createEmpty takes.
     */
    public    RecordUtilImpl(EmptyObject empty)
    {
    }
    
    
    public    RecordUtilImpl()
    {
        // The static helper has an empty body, so this constructor and the EmptyObject one produce
        // equivalent objects.
        RecordUtilImpl.__hx_ctor_com_torvatro_shared_record_RecordUtilImpl(this);
    }
    
    
    /**
     * The args array is ignored because the initialising constructor takes no parameters.
     */
    public static Object __hx_create(Array args)
    {
        return new RecordUtilImpl();
    }
    
    
    public static Object __hx_createEmpty()
    {
        return new RecordUtilImpl(EmptyObject.EMPTY);
    }
    
    
    public static  void __hx_ctor_com_torvatro_shared_record_RecordUtilImpl(RecordUtilImpl __hx_this)
    {
    }
    
    
    /**
      * Orders two offers by their channels. Returns 0 unless both items are offers.
      */
    public static  int compareOffersByChannel(Object firstItem, Object secondItem)
    {
        // instanceof is false for null, so a null item is treated the same as a non-offer.
        Offer first = null;
        if (firstItem instanceof Offer)
        {
            first = (Offer) firstItem;
        }
        
        Offer second = null;
        if (secondItem instanceof Offer)
        {
            second = (Offer) secondItem;
        }
        
        // Only two offers are compared; any other pair, such as an Offer and a String, counts as
        // equal (0), so the comparator never needs to cast a foreign item.
        if (first != null && second != null)
        {
            // Field 116 is read as the offer's Channel, and a missing value is passed on as null
            // for MdoUtil.compareChannels to order.
            Object firstChanValue = first.mFields.get(116);
            Channel firstChan = firstChanValue == null ? null : (Channel) firstChanValue;
            Object secondChanValue = second.mFields.get(116);
            Channel secondChan = secondChanValue == null ? null : (Channel) secondChanValue;
            return MdoUtil.compareChannels(firstChan, secondChan);
        }
        
        return 0;
    }
    
    
    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        // Each of the 15 listed names returns a Closure bound to this instance, so a dynamic
        // caller can hold the method and call it later. The static compareOffersByChannel is not
        // listed, and any other name is looked up by HxObject instead.
        switch (field)
        {
            case "datePlusSeconds":
                return new Closure(this, "datePlusSeconds");
            case "retainSingleAndRemoveSubscribed":
                return new Closure(this, "retainSingleAndRemoveSubscribed");
            case "getTeamIdFromOffer":
                return new Closure(this, "getTeamIdFromOffer");
            case "isRangeClipped":
                return new Closure(this, "isRangeClipped");
            case "removeSubscribed":
                return new Closure(this, "removeSubscribed");
            case "retainSingleSubscription":
                return new Closure(this, "retainSingleSubscription");
            case "findScheduledRecordingInRecList":
                return new Closure(this, "findScheduledRecordingInRecList");
            case "removeScheduledOffersFromOfferVector":
                return new Closure(this, "removeScheduledOffersFromOfferVector");
            case "getOptionsButtonTextForSubscriptionType":
                return new Closure(this, "getOptionsButtonTextForSubscriptionType");
            case "removeNotRecordableChannelsFromOffers":
                return new Closure(this, "removeNotRecordableChannelsFromOffers");
            case "parseInvalidPastOffers":
                return new Closure(this, "parseInvalidPastOffers");
            case "areChannelsEqual":
                return new Closure(this, "areChannelsEqual");
            case "getIconForSubscriptionType":
                return new Closure(this, "getIconForSubscriptionType");
            case "findScheduledRecordingInOfferList":
                return new Closure(this, "findScheduledRecordingInOfferList");
            case "removeDuplicateChannelsFromOfferVector":
                return new Closure(this, "removeDuplicateChannelsFromOfferVector");
            default:
                break;
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }
    
    
    @Override
    public Object __hx_invokeField(String field, Array dynargs)
    {
        switch (field)
        {
            case "datePlusSeconds":
                return datePlusSeconds((Date) dynargs.__get(0), haxe.lang.Runtime.toInt(dynargs.__get(1)));
            case "retainSingleAndRemoveSubscribed":
                return retainSingleAndRemoveSubscribed((Array) dynargs.__get(0), (Array) dynargs.__get(1),
                        (Subscription) dynargs.__get(2));
            case "getTeamIdFromOffer":
                return getTeamIdFromOffer((Offer) dynargs.__get(0));
            case "isRangeClipped":
                return isRangeClipped(haxe.lang.Runtime.toDouble(dynargs.__get(0)),
                        haxe.lang.Runtime.toDouble(dynargs.__get(1)), haxe.lang.Runtime.toDouble(dynargs.__get(2)),
                        haxe.lang.Runtime.toDouble(dynargs.__get(3)));
            case "removeSubscribed":
                return removeSubscribed((Array) dynargs.__get(0), (Array) dynargs.__get(1));
            case "retainSingleSubscription":
                return retainSingleSubscription((Array) dynargs.__get(0), (Subscription) dynargs.__get(1));
            case "findScheduledRecordingInRecList":
                return findScheduledRecordingInRecList((RecordingList) dynargs.__get(0));
            case "removeScheduledOffersFromOfferVector":
                return removeScheduledOffersFromOfferVector((Array) dynargs.__get(0));
            case "getOptionsButtonTextForSubscriptionType":
                return getOptionsButtonTextForSubscriptionType((Array) dynargs.__get(0), dynargs.__get(1));
            case "removeNotRecordableChannelsFromOffers":
                return removeNotRecordableChannelsFromOffers((Array) dynargs.__get(0));
            case "parseInvalidPastOffers":
                return parseInvalidPastOffers((OfferList) dynargs.__get(0));
            case "areChannelsEqual":
                return areChannelsEqual((Channel) dynargs.__get(0), (Channel) dynargs.__get(1));
            case "getIconForSubscriptionType":
                return getIconForSubscriptionType((Array) dynargs.__get(0), dynargs.__get(1));
            case "findScheduledRecordingInOfferList":
                return findScheduledRecordingInOfferList((Array) dynargs.__get(0), (Recording) dynargs.__get(1));
            case "removeDuplicateChannelsFromOfferVector":
                return removeDuplicateChannelsFromOfferVector((Array) dynargs.__get(0));
            default:
                break;
        }
        return super.__hx_invokeField(field, dynargs);
    }
    
    
    /**
      * Determines if two TRIO channels are the same
      * 
      * @param lhs One of the channels to compare
      * @param rhs The other channel to compare
      * 
      * @return true if the channel numbers (major and minor) and source types are identical,
      * or if both channels are null, otherwise false
      */
    @Override
    public  boolean areChannelsEqual(Channel lhs, Channel rhs)
    {
        // 185: channel number, 187: channel source type
        boolean lhsValid = false;
        // A channel counts as valid only when field 185 and field 187 are both present. Each key
        // is marked in mHasCalled before it is read, so the later auditGetValue calls receive true
        // as their first flag.
        if (lhs != null)
        {
            lhs.mHasCalled.set(185, Boolean.valueOf(true));
            if (lhs.mFields.get(185) != null)
            {
                lhs.mHasCalled.set(187, Boolean.valueOf(true));
                lhsValid = lhs.mFields.get(187) != null;
            }
        }
        
        boolean rhsValid = false;
        // rhs is inspected only when lhs is valid; otherwise its mHasCalled is left untouched and
        // the result falls to the null check at the end.
        if (lhsValid && rhs != null)
        {
            rhs.mHasCalled.set(185, Boolean.valueOf(true));
            if (rhs.mFields.get(185) != null)
            {
                rhs.mHasCalled.set(187, Boolean.valueOf(true));
                rhsValid = rhs.mFields.get(187) != null;
            }
        }
        
        // Major, then minor, then source type must match, and the first difference returns false.
        // For example, 7-1 against 7-2 passes the major test and fails on minor.
        if (lhsValid && rhsValid)
        {
            lhs.mDescriptor.auditGetValue(185, lhs.mHasCalled.exists(185), lhs.mFields.exists(185));
            // Field 185 is read as a ChannelNumber, and the audit call is repeated before each
            // separate read of it.
            int lhsMajor = ((ChannelNumber) lhs.mFields.get(185)).get_major();
            rhs.mDescriptor.auditGetValue(185, rhs.mHasCalled.exists(185), rhs.mFields.exists(185));
            if (lhsMajor != ((ChannelNumber) rhs.mFields.get(185)).get_major())
            {
                return false;
            }
            
            lhs.mDescriptor.auditGetValue(185, lhs.mHasCalled.exists(185), lhs.mFields.exists(185));
            int lhsMinor = ((ChannelNumber) lhs.mFields.get(185)).get_minor();
            rhs.mDescriptor.auditGetValue(185, rhs.mHasCalled.exists(185), rhs.mFields.exists(185));
            if (lhsMinor != ((ChannelNumber) rhs.mFields.get(185)).get_minor())
            {
                return false;
            }
            
            lhs.mDescriptor.auditGetValue(187, lhs.mHasCalled.exists(187), lhs.mFields.exists(187));
            ChannelSourceType lhsType = (ChannelSourceType) lhs.mFields.get(187);
            rhs.mDescriptor.auditGetValue(187, rhs.mHasCalled.exists(187), rhs.mFields.exists(187));
            // Source types are compared with ==, that is, by identity.
            return lhsType == (ChannelSourceType) rhs.mFields.get(187);
        }
        
        // Reached when either side lacks a number or a source type. The result is true only if
        // both arguments are null, so two non-null channels that both lack field 185 are unequal,
        // as is a valid channel against null.
        return lhs == null && rhs == null;
    }
    
    
    /**
      * Adds seconds to a date.
      * 
      * @param d The date to add the seconds to.
      * @param seconds How much to add.
      */
    @Override
    public  Date datePlusSeconds(Date d, int seconds)
    {
        // The calendar is created on first use from utcCalendar's millisecond value and kept on d,
        // so this call changes the input Date even though it returns a new one.
        if (d.calendar == null)
        {
            d.calendar = new GregorianCalendar();
            d.calendar.setTimeInMillis(d.utcCalendar.getTimeInMillis());
        }
        
        // The 1000.0 makes the product a double, so a large seconds value does not wrap as int
        // arithmetic would. For example, seconds = 90 adds 90000 ms, and a negative value moves
        // the date back.
        return Date.fromTime(haxe.lang.Runtime.toDouble(d.calendar.getTimeInMillis()) + seconds * 1000.0);
    }
    
    
    /**
      * Finds an offer in given offer list corresponding to a particular recording using
      * start time and channel name as comparison criteria.
      * 
      * @param offerVec Offer vector to search in
      * @param rec Recording in question
      * 
      * @return The index of the offer if the recording corresponds to an offer in the list,
      * otherwise -1.
      */
    @Override
    public  int findScheduledRecordingInOfferList(Array<Offer> offerVec, Recording rec)
    {
        // The recording's start (field 229) and the stringified field 153 of its Channel (field
        // 116) are read once before the loop and compared against the same fields of each offer.
        int len = offerVec.length;
        Object recStartValue = rec.mFields.get(229);
        Date recordingStart = recStartValue == null ? null : (Date) recStartValue;
        Object recChannelValue = rec.mFields.get(116);
        Channel recChannel = recChannelValue == null ? null : (Channel) recChannelValue;
        Object recChannelNameValue = recChannel.mFields.get(153);
        // A missing field 153 becomes an empty string, so a recording and an offer whose channels
        // both lack it match on this part.
        String channelName = recChannelNameValue == null ? "" : haxe.lang.Runtime.toString(recChannelNameValue);
        for (int i = 0; i < len; i++)
        {
            Offer o = offerVec.__get(i);
            Object chValue = o.mFields.get(116);
            Channel ch = chValue == null ? null : (Channel) chValue;
            Object offerStartValue = o.mFields.get(229);
            Date offerStart = offerStartValue == null ? null : (Date) offerStartValue;
            Object offerChannelNameValue = ch.mFields.get(153);
            String offerChannelName = offerChannelNameValue == null ? "" : haxe.lang.Runtime.toString(offerChannelNameValue);
            // Same lazy calendar setup as datePlusSeconds, done for each offer and, on the first
            // pass, for the recording start.
            if (offerStart.calendar == null)
            {
                offerStart.calendar = new GregorianCalendar();
                offerStart.calendar.setTimeInMillis(offerStart.utcCalendar.getTimeInMillis());
            }
            
            double offerMs = haxe.lang.Runtime.toDouble(offerStart.calendar.getTimeInMillis());
            if (recordingStart.calendar == null)
            {
                recordingStart.calendar = new GregorianCalendar();
                recordingStart.calendar.setTimeInMillis(recordingStart.utcCalendar.getTimeInMillis());
            }
            
            double recordingMs = haxe.lang.Runtime.toDouble(recordingStart.calendar.getTimeInMillis());
            // Both tests must hold: start times equal to the millisecond, and names equal by
            // Runtime.valEq. The first matching index wins, so a later duplicate is never
            // reported.
            if (offerMs == recordingMs && haxe.lang.Runtime.valEq(offerChannelName, channelName))
            {
                return i;
            }
        }
        
        return -1;
    }
    
    
    /**
      * Find the first recording in a list that is scheduled or in progress.
      * 
      * @param rl The recording list to check for another scheduled recording
      */
    @Override
    public  Recording findScheduledRecordingInRecList(RecordingList rl)
    {
        // Field 125 of the list is read as the Array of recordings. Nothing marks key 125 first,
        // so the audit call gets whatever mHasCalled already held.
        rl.mDescriptor.auditGetValue(125, rl.mHasCalled.exists(125), rl.mFields.exists(125));
        Array recList = (Array) rl.mFields.get(125);
        int i = 0;
        while (i < recList.length)
        {
            Recording rec = (Recording) recList.__get(i);
            i++;
            // A recording without field 5 has a null state and is passed over. Only SCHEDULED and
            // IN_PROGRESS stop the scan, and null is returned for an empty list or when no
            // recording qualifies.
            Object stateValue = rec.mFields.get(5);
            RecordingBodyState recState = stateValue == null ? null : (RecordingBodyState) stateValue;
            if (recState == RecordingBodyState.SCHEDULED || recState == RecordingBodyState.IN_PROGRESS)
            {
                return rec;
            }
        }
        
        return null;
    }
    
    
    /**
      * Find an icon for a Subscription from a hash of icons.
      * 
      * @param idSetVec Array of id sets for a subscription
      * @param hash Hash of icons keyed by type.
      * 
      * @return the icon for the subscription's type, or null for an unknown type.
      */
    @Override
    public  ImageAsset getIconForSubscriptionType(Array<SubscriptionIdentifier> idSetVec, Object hash)
    {
        Object typeReturn;
        // Only the first id set's type (field 200) decides. A null or empty idSetVec falls back to
        // the singleOffer entry instead of returning null.
        if (idSetVec != null && idSetVec.length != 0)
        {
            SubscriptionIdentifier idSetBody = idSetVec.__get(0);
            idSetBody.mDescriptor.auditGetValue(200, idSetBody.mHasCalled.exists(200), idSetBody.mFields.exists(200));
            SubscriptionType typeOfSub = (SubscriptionType) idSetBody.mFields.get(200);
            switch (typeOfSub)
            {
                // These thirteen types share the singleOffer icon; season pass, suggestions and
                // wish list each have their own key.
                case SINGLE_OFFER:
                case SINGLE_TIME_CHANNEL:
                case URL:
                case SINGLE_BOOKMARK:
                case RSS:
                case REPEATING_TIME_CHANNEL:
                case PURCHASED_ASSET:
                case PARTNER:
                case MIX:
                case ID_SET_CONSTANT:
                case BODY_ONLY:
                case BODY_OFFER:
                case AD_MATCH:
                {
                    typeReturn = haxe.lang.Runtime.getField(hash, "singleOffer", false);
                    break;
                }
                
                case SEASON_PASS:
                {
                    typeReturn = haxe.lang.Runtime.getField(hash, "seasonPass", false);
                    break;
                }
                
                case SUGGESTIONS:
                {
                    typeReturn = haxe.lang.Runtime.getField(hash, "suggestions", false);
                    break;
                }
                
                case WISH_LIST:
                {
                    typeReturn = haxe.lang.Runtime.getField(hash, "wishList", false);
                    break;
                }
                
                // A type not listed above returns null without reading hash.
                default:
                {
                    return null;
                }
            }
        }
        else
        {
            typeReturn = haxe.lang.Runtime.getField(hash, "singleOffer", false);
        }
        
        // The looked-up value is cast to ImageAsset, so a hash entry of another class fails here.
        return (ImageAsset) typeReturn;
    }
    
    
    /**
      * Find the sub-menu button title for a subscription
      * 
      * @param idSetVec Array of id sets for a subscription
      * @param hash Hash of titles keyed by type.
      * 
      * @return the title for the subscription's type, or null for an unknown type.
      */
    @Override
    public  String getOptionsButtonTextForSubscriptionType(Array<SubscriptionIdentifier> idSetVec, Object hash)
    {
        Object typeReturn;
        if (idSetVec != null && idSetVec.length != 0)
        {
            SubscriptionIdentifier idSetBody = idSetVec.__get(0);
            idSetBody.mDescriptor.auditGetValue(200, idSetBody.mHasCalled.exists(200), idSetBody.mFields.exists(200));
            SubscriptionType typeOfSub = (SubscriptionType) idSetBody.mFields.get(200);
            // Unlike the icon lookup, suggestions and wish lists also use the singleOffer text,
            // and season pass is the only type with its own key.
            switch (typeOfSub)
            {
                case SINGLE_OFFER:
                case SINGLE_TIME_CHANNEL:
                case SUGGESTIONS:
                case WISH_LIST:
                case URL:
                case SINGLE_BOOKMARK:
                case RSS:
                case REPEATING_TIME_CHANNEL:
                case PURCHASED_ASSET:
                case PARTNER:
                case MIX:
                case ID_SET_CONSTANT:
                case BODY_ONLY:
                case BODY_OFFER:
                case AD_MATCH:
                {
                    typeReturn = haxe.lang.Runtime.getField(hash, "singleOffer", false);
                    break;
                }
                
                case SEASON_PASS:
                {
                    typeReturn = haxe.lang.Runtime.getField(hash, "seasonPass", false);
                    break;
                }
                
                default:
                {
                    return null;
                }
            }
        }
        else
        {
            typeReturn = haxe.lang.Runtime.getField(hash, "singleOffer", false);
        }
        
        // Runtime.toString converts whatever hash holds under the chosen key.
        return haxe.lang.Runtime.toString(typeReturn);
    }
    
    
    /**
     * Returns the Id in field 363 of the Team that SportsMdoUtil.getSportsEventInfoTeam finds for
     * the offer, or null when there is no team or the field is absent. removeSubscribed uses it
     * for team matching.
     */
    public  Id getTeamIdFromOffer(Offer o)
    {
        Team t = SportsMdoUtil.getSportsEventInfoTeam(o);
        Id out = null;
        if (t != null)
        {
            Object teamIdValue = t.mFields.get(363);
            if (teamIdValue != null)
            {
                out = (Id) teamIdValue;
            }
        }
        return out;
    }
    
    
    /**
      * A is clipped by B when exactly one of A's endpoints lies strictly inside B.
      * When A and B share their start (or end), A is clipped if it extends past B.
      * 
      * @param aStart the start time of A
      * @param aEnd the end time of A
      * @param bStart the start time of B
      * @param bEnd the end time of B
      */
    @Override
    public  boolean isRangeClipped(double aStart, double aEnd, double bStart, double bEnd)
    {
        // The test is written as the negation of end >= start, so a NaN endpoint also triggers the
        // failure report, not only an end before the start. A zero-length range passes.
        if (!(aEnd >= aStart))
        {
            Asserts.INTERNAL_fail(false, false, "aEnd >= aStart", "a's end must happen after start",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.shared.record.RecordUtilImpl", "RecordUtil.hx", "isRangeClipped"},
                    new String[]{"lineNumber"}, new double[]{516.0}));
        }
        
        if (!(bEnd >= bStart))
        {
            Asserts.INTERNAL_fail(false, false, "bEnd >= bStart", "b's end must happen after start",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.shared.record.RecordUtilImpl", "RecordUtil.hx", "isRangeClipped"},
                    new String[]{"lineNumber"}, new double[]{517.0}));
        }
        
        // With a shared start, A is clipped only if it runs longer: A = [15, 40] against B = [15,
        // 30] gives true, and A = [15, 20] gives false.
        if (aStart == bStart)
        {
            return aEnd > bEnd;
        }
        
        // With a shared end, A is clipped only if it starts earlier: A = [10, 30] against B = [15,
        // 30] gives true.
        if (aEnd == bEnd)
        {
            return aStart < bStart;
        }
        
        // The comparisons are strict, so touching endpoints count as outside B: A = [5, 15]
        // against B = [15, 30] is not clipped. A = [10, 20] has only its end inside B = [15, 30],
        // so it is clipped. A = [16, 20] lies wholly inside B and A = [10, 40] covers it, and both
        // give false.
        boolean aStartWithinB = aStart > bStart && aStart < bEnd;
        boolean aEndWithinB = aEnd > bStart && aEnd < bEnd;
        return aStartWithinB != aEndWithinB;
    }
    
    
    /**
      * Returns the offers of the list whose end time (start time plus duration) has not passed yet.
      * Offers without a start time or a positive duration are left out.
      */
    @Override
    public  Array<Offer> parseInvalidPastOffers(OfferList invalidPastOfferList)
    {
        // Now is sampled once before the loop, so every offer is measured against the same
        // instant.
        Date curTime = DateUtilities.getNowTime();
        Array<Offer> criteriaMetOffers = new Array<Offer>(new Offer[]{});
        invalidPastOfferList.mDescriptor.auditGetValue(1262, invalidPastOfferList.mHasCalled.exists(1262),
                invalidPastOfferList.mFields.exists(1262));
        // Field 1262 of the list holds the offers, and the kept ones are pushed to a new array in
        // input order.
        Array arr = (Array) invalidPastOfferList.mFields.get(1262);
        int i = 0;
        while (i < arr.length)
        {
            Offer offer = (Offer) arr.__get(i);
            i++;
            Object startValue = offer.mFields.get(229);
            Date startTimeGmtSec = startValue == null ? null : (Date) startValue;
            // A missing duration (field 25) becomes 0, which excludes the offer just as a missing
            // start does.
            Object durationValue = offer.mFields.get(25);
            if (durationValue == null)
            {
                durationValue = 0;
            }
            
            int duration = haxe.lang.Runtime.toInt(durationValue);
            if (startTimeGmtSec != null && duration > 0)
            {
                if (startTimeGmtSec.calendar == null)
                {
                    startTimeGmtSec.calendar = new GregorianCalendar();
                    startTimeGmtSec.calendar.setTimeInMillis(startTimeGmtSec.utcCalendar.getTimeInMillis());
                }
                
                // The end is the start in milliseconds plus the duration in seconds times 1000.
                // For example, a start of 1,000,000 ms and a duration of 1800 give 2,800,000 ms.
                double endDate = haxe.lang.Runtime.toDouble(startTimeGmtSec.calendar.getTimeInMillis()) + duration * 1000;
                if (curTime.calendar == null)
                {
                    curTime.calendar = new GregorianCalendar();
                    curTime.calendar.setTimeInMillis(curTime.utcCalendar.getTimeInMillis());
                }
                
                // Because the test is >=, an offer that ends exactly now is kept.
                if (endDate >= haxe.lang.Runtime.toDouble(curTime.calendar.getTimeInMillis()))
                {
                    criteriaMetOffers.push(offer);
                }
            }
        }
        
        return criteriaMetOffers;
    }
    
    
    /**
      * Removes offers whose channel (channel id, second id and source type) was already seen
      * and sorts the rest by channel. Offers without a channel are kept; offers whose channel
      * lacks either id are dropped.
      */
    @Override
    public  Array<Offer> removeDuplicateChannelsFromOfferVector(Array<Offer> vec)
    {
        // seen stores each channel key already taken, so the first offer for a key is kept and
        // later ones are skipped.
        StringMap seen = new StringMap();
        Array<Offer> removeDup = new Array<Offer>(new Offer[]{});
        int i = 0;
        while (i < vec.length)
        {
            Offer offer = vec.__get(i);
            // i is advanced before the body so that each continue below still moves on to the next
            // offer.
            i++;
            Object channelValue = offer.mFields.get(116);
            Channel channel = channelValue == null ? null : (Channel) channelValue;
            if (channel != null)
            {
                Object cidValue = channel.mFields.get(154);
                Id cid = cidValue == null ? null : (Id) cidValue;
                Object guideCidValue = channel.mFields.get(188);
                Id guideCid = guideCidValue == null ? null : (Id) guideCidValue;
                Object srcTypeValue = channel.mFields.get(187);
                ChannelSourceType srcTypeEnum = srcTypeValue == null ? null : (ChannelSourceType) srcTypeValue;
                String srcType = Std.string(srcTypeEnum);
                // An offer whose channel lacks field 154 or field 188 is skipped and never reaches
                // removeDup. An offer with no channel at all bypasses this block and is kept.
                if (cid == null || guideCid == null)
                {
                    continue;
                }
                
                // The key joins both ids and the source type with ':' through Std.string, so two
                // channels collide only when all three string forms match.
                String key = Std.string(cid) + ":" + Std.string(guideCid) + ":" + srcType;
                if (seen.exists(key))
                {
                    new DynamicObject(new String[0], new Object[0], new String[0], new double[0]);
                    continue;
                }
                
                seen.set(key, Boolean.valueOf(true));
            }
            
            removeDup.push(offer);
        }
        
        // Sorting happens after deduplication, so the surviving offer for a key is the first in
        // input order, not the first in channel order.
        removeDup.sort(new Closure(RecordUtilImpl.class, "compareOffersByChannel"));
        return removeDup;
    }
    
    
    /**
      * Filters out channels not recordable by the device
      * 
      * @param offerVec - A vector of offers, cannot be null
      * 
      * @return A clone of the input offer vector, with any offers not recordable by the DVR removed
      */
    @Override
    public  Array<Offer> removeNotRecordableChannelsFromOffers(Array<Offer> offerVec)
    {
        RecordUtilImpl_removeNotRecordableChannelsFromOffers_125__Fun checkDeviceFit;
        // The predicate object is created once and cached in its static __hx_current, so later
        // calls reuse the same instance.
        if (RecordUtilImpl_removeNotRecordableChannelsFromOffers_125__Fun.__hx_current != null)
        {
            checkDeviceFit = RecordUtilImpl_removeNotRecordableChannelsFromOffers_125__Fun.__hx_current;
        }
        else
        {
            checkDeviceFit = new RecordUtilImpl_removeNotRecordableChannelsFromOffers_125__Fun();
            RecordUtilImpl_removeNotRecordableChannelsFromOffers_125__Fun.__hx_current = checkDeviceFit;
        }
        
        // Lambda.filter builds a new list of the accepted offers and Lambda.array copies it into a
        // fresh Array, so offerVec itself is not changed.
        return Lambda.array(Lambda.filter(offerVec, checkDeviceFit));
    }
    
    
    /**
      * Filters out offers that have already been scheduled in a vector
      * 
      * @param offerVec - a vector of offers
      * 
      * @return the offers in offerVec, minus the offers already scheduled
      */
    @Override
    public  Array<Offer> removeScheduledOffersFromOfferVector(Array<Offer> offerVec)
    {
        Array<Offer> newList = new Array<Offer>(new Offer[]{});
        int i = 0;
        while (i < offerVec.length)
        {
            Offer o = offerVec.__get(i);
            i++;
            boolean keep = true;
            boolean hasRecordings = false;
            // A null entry has no recordings and is therefore kept, so null entries pass through
            // into the result.
            if (o != null)
            {
                // 540: the offer's recordings
                o.mDescriptor.auditGetValue(540, o.mHasCalled.exists(540), o.mFields.exists(540));
                if ((Array) o.mFields.get(540) != null)
                {
                    o.mDescriptor.auditGetValue(540, o.mHasCalled.exists(540), o.mFields.exists(540));
                    hasRecordings = ((Array) o.mFields.get(540)).length > 0;
                }
            }
            
            if (hasRecordings)
            {
                o.mDescriptor.auditGetValue(540, o.mHasCalled.exists(540), o.mFields.exists(540));
                int count = ((Array) o.mFields.get(540)).length;
                // The first recording whose state is IN_PROGRESS or SCHEDULED drops the offer.
                // Recordings without field 5 are skipped, and an offer with an empty or missing
                // recording array is kept.
                for (int j = 0; j < count; j++)
                {
                    o.mDescriptor.auditGetValue(540, o.mHasCalled.exists(540), o.mFields.exists(540));
                    Recording r = (Recording) ((Array) o.mFields.get(540)).__get(j);
                    // Key 5 is marked before the null check, so mHasCalled holds it for every
                    // recording visited, including those without a state.
                    r.mHasCalled.set(5, Boolean.valueOf(true));
                    if (r.mFields.get(5) == null)
                    {
                        continue;
                    }
                    
                    r.mDescriptor.auditGetValue(5, r.mHasCalled.exists(5), r.mFields.exists(5));
                    boolean scheduled = (RecordingBodyState) r.mFields.get(5) == RecordingBodyState.IN_PROGRESS;
                    if (!scheduled)
                    {
                        r.mDescriptor.auditGetValue(5, r.mHasCalled.exists(5), r.mFields.exists(5));
                        scheduled = (RecordingBodyState) r.mFields.get(5) == RecordingBodyState.SCHEDULED;
                    }
                    
                    if (scheduled)
                    {
                        keep = false;
                        break;
                    }
                }
            }
            
            if (keep)
            {
                newList.push(o);
            }
        }
        
        return newList;
    }
    
    
    /**
      * Removes the offers that match a season pass in the subscribed list: same channel and,
      * when sports passes are enabled, the same team.
      * 
      * @return the remaining offers; the input itself if the subscribed list is null or empty.
      */
    @Override
    public  Array<Offer> removeSubscribed(Array<Offer> offerVec, Array<Subscription> subscribedVec)
    {
        Array<Offer> newOffers = new Array<>();
        // A null or empty offerVec gives a new empty array. A null or empty subscribedVec returns
        // offerVec itself, so callers must not assume a copy in that case.
        if (offerVec == null || offerVec.length == 0)
        {
            return newOffers;
        }
        
        if (subscribedVec == null || subscribedVec.length == 0)
        {
            return offerVec;
        }
        
        int i = 0;
        while (i < offerVec.length)
        {
            Offer offer = offerVec.__get(i);
            // Both counters are advanced before their loop bodies, so the continue statements move
            // on to the next offer or subscription.
            i++;
            boolean foundSubscribed = false;
            int j = 0;
            // Only subscriptions whose field 271 is a SeasonPassSource are considered. The first
            // one that matches on team (when enabled) and on channel marks the offer as
            // subscribed.
            while (j < subscribedVec.length)
            {
                Subscription subscribedSub = subscribedVec.__get(j);
                j++;
                // 271: the subscription's id set source
                subscribedSub.mHasCalled.set(271, Boolean.valueOf(true));
                if (subscribedSub.mFields.get(271) == null)
                {
                    continue;
                }
                
                subscribedSub.mDescriptor.auditGetValue(271, subscribedSub.mHasCalled.exists(271),
                        subscribedSub.mFields.exists(271));
                if (!((IdSetSource) subscribedSub.mFields.get(271) instanceof SeasonPassSource))
                {
                    continue;
                }
                
                subscribedSub.mDescriptor.auditGetValue(271, subscribedSub.mHasCalled.exists(271),
                        subscribedSub.mFields.exists(271));
                SeasonPassSource subscribedPass = (SeasonPassSource) (IdSetSource) subscribedSub.mFields.get(271);
                // With sports passes enabled, team ids must agree. A pass with a team id matches
                // only offers with an equal id, and a pass without one matches only offers without
                // one. With the flag off, team ids are ignored.
                if (RuntimeValues.getBool(RuntimeValueEnum.SPORTS_PASS_ENABLED, null, null))
                {
                    Id offerTeamId = getTeamIdFromOffer(offer);
                    // 460: the pass's team id
                    subscribedPass.mHasCalled.set(460, Boolean.valueOf(true));
                    if (subscribedPass.mFields.get(460) != null)
                    {
                        if (offerTeamId == null)
                        {
                            continue;
                        }
                        
                        subscribedPass.mDescriptor.auditGetValue(460, subscribedPass.mHasCalled.exists(460),
                                subscribedPass.mFields.exists(460));
                        // Team ids are compared by their string form, so equal ids match even when
                        // they are separate Id objects.
                        if (!Std.string(offerTeamId).equals(Std.string((Id) subscribedPass.mFields.get(460))))
                        {
                            continue;
                        }
                    }
                    else if (offerTeamId != null)
                    {
                        continue;
                    }
                }
                
                // Channel equality is the final test. For example, a pass on 7-1 with no team
                // removes an offer on 7-1 that has no team, but with sports passes on it keeps an
                // offer on 7-1 that carries a team id.
                Object offerChanValue = offer.mFields.get(116);
                Channel offerChan = offerChanValue == null ? null : (Channel) offerChanValue;
                Object passChanValue = subscribedPass.mFields.get(116);
                Channel passChan = passChanValue == null ? null : (Channel) passChanValue;
                if (!areChannelsEqual(offerChan, passChan))
                {
                    continue;
                }
                
                foundSubscribed = true;
                break;
            }
            
            // Offers matching no season pass are pushed to the new array in input order.
            if (!foundSubscribed)
            {
                newOffers.push(offer);
            }
        }
        
        return newOffers;
    }
    
    
    /**
      * Keeps the offers on the channel of the given season pass, plus, when a subscribed list is given,
      * the offers whose channel matches none of its season passes.
      * 
      * @return an empty vector if sub is null or not a season pass.
      */
    @Override
    public  Array<Offer> retainSingleAndRemoveSubscribed(Array<Offer> offerVec, Array<Subscription> subscribedVec,
            Subscription sub)
    {
        Array<Offer> returnVec = new Array<>();
        if (offerVec == null || offerVec.length == 0)
        {
            return returnVec;
        }
        
        // A null sub, or a sub whose field 271 is absent or not a SeasonPassSource, yields a new
        // empty array, as do null or empty offers.
        boolean isSeasonPass = false;
        if (sub != null)
        {
            sub.mHasCalled.set(271, Boolean.valueOf(true));
            if (sub.mFields.get(271) != null)
            {
                sub.mDescriptor.auditGetValue(271, sub.mHasCalled.exists(271), sub.mFields.exists(271));
                isSeasonPass = (IdSetSource) sub.mFields.get(271) instanceof SeasonPassSource;
            }
        }
        
        if (!isSeasonPass)
        {
            return returnVec;
        }
        
        sub.mDescriptor.auditGetValue(271, sub.mHasCalled.exists(271), sub.mFields.exists(271));
        SeasonPassSource seasonPassSrc = (SeasonPassSource) (IdSetSource) sub.mFields.get(271);
        int i = 0;
        while (i < offerVec.length)
        {
            Offer offer = offerVec.__get(i);
            i++;
            Object offerChanValue = offer.mFields.get(116);
            Channel offerChan = offerChanValue == null ? null : (Channel) offerChanValue;
            Object passChanValue = seasonPassSrc.mFields.get(116);
            // Offers on the pass's own channel are kept outright; unlike removeSubscribed, no team
            // test applies here.
            if (!areChannelsEqual(offerChan, passChanValue == null ? null : (Channel) passChanValue))
            {
                // A null subscribedVec drops every offer on another channel, while an empty one
                // keeps them all because the search finds nothing. For example, with sub on 7-1,
                // offers on 7-1 and 9-1, and an empty subscribedVec, both offers are returned.
                if (subscribedVec == null)
                {
                    continue;
                }
                
                boolean foundSubscribed = false;
                int j = 0;
                while (j < subscribedVec.length)
                {
                    Subscription subscribedSub = subscribedVec.__get(j);
                    j++;
                    subscribedSub.mHasCalled.set(271, Boolean.valueOf(true));
                    if (subscribedSub.mFields.get(271) == null)
                    {
                        continue;
                    }
                    
                    subscribedSub.mDescriptor.auditGetValue(271, subscribedSub.mHasCalled.exists(271),
                            subscribedSub.mFields.exists(271));
                    if (!((IdSetSource) subscribedSub.mFields.get(271) instanceof SeasonPassSource))
                    {
                        continue;
                    }
                    
                    subscribedSub.mDescriptor.auditGetValue(271, subscribedSub.mHasCalled.exists(271),
                            subscribedSub.mFields.exists(271));
                    SeasonPassSource subscribedPass = (SeasonPassSource) (IdSetSource) subscribedSub.mFields.get(271);
                    // The offer's channel is read again here and is the same value as offerChan.
                    Object subscribedOfferChanValue = offer.mFields.get(116);
                    Channel subscribedOfferChan = subscribedOfferChanValue == null ? null : (Channel) subscribedOfferChanValue;
                    Object subscribedPassChanValue = subscribedPass.mFields.get(116);
                    if (areChannelsEqual(subscribedOfferChan,
                            subscribedPassChanValue == null ? null : (Channel) subscribedPassChanValue))
                    {
                        foundSubscribed = true;
                        break;
                    }
                }
                
                // An offer on another channel that is already covered by any season pass in
                // subscribedVec is dropped; otherwise it falls through and is kept.
                if (foundSubscribed)
                {
                    continue;
                }
            }
            
            returnVec.push(offer);
        }
        
        return returnVec;
    }
    
    
    /**
      * Returns the first offer on the channel of the given season pass.
      * 
      * @return an empty vector if the subscription is null, not a season pass or no offer matches.
      */
    @Override
    public  Array<Offer> retainSingleSubscription(Array<Offer> offerVec, Subscription subscription)
    {
        Array<Offer> returnVec = new Array<>();
        // The failure report for a null subscription is followed by a null guard, so if the report
        // returns, the method still yields an empty array.
        if (subscription == null)
        {
            Asserts.INTERNAL_fail(false, false, "subscription != null", "subscription cannot be null",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.shared.record.RecordUtilImpl", "RecordUtil.hx", "retainSingleSubscription"},
                    new String[]{"lineNumber"}, new double[]{435.0}));
        }
        
        boolean isSeasonPass = false;
        if (subscription != null)
        {
            subscription.mHasCalled.set(271, Boolean.valueOf(true));
            if (subscription.mFields.get(271) != null)
            {
                subscription.mDescriptor.auditGetValue(271, subscription.mHasCalled.exists(271),
                        subscription.mFields.exists(271));
                isSeasonPass = (IdSetSource) subscription.mFields.get(271) instanceof SeasonPassSource;
            }
        }
        
        if (!isSeasonPass)
        {
            return returnVec;
        }
        
        subscription.mDescriptor.auditGetValue(271, subscription.mHasCalled.exists(271),
                subscription.mFields.exists(271));
        SeasonPassSource seasonPassSrc = (SeasonPassSource) (IdSetSource) subscription.mFields.get(271);
        // The scan stops at the first offer on the pass's channel, so the result holds at most one
        // offer, the earliest match in the input.
        int i = 0;
        while (i < offerVec.length)
        {
            Offer offer = offerVec.__get(i);
            i++;
            Object offerChanValue = offer.mFields.get(116);
            Channel offerChan = offerChanValue == null ? null : (Channel) offerChanValue;
            Object passChanValue = seasonPassSrc.mFields.get(116);
            Channel passChan = passChanValue == null ? null : (Channel) passChanValue;
            if (areChannelsEqual(offerChan, passChan))
            {
                returnVec.push(offer);
                break;
            }
        }
        
        return returnVec;
    }
}
