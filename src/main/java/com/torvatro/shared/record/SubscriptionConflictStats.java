/*
 * Sorts the conflict offers given to the constructor into nine lists, split by each offer's label
 * and by whether the offer belongs to the subscription, and keeps the subscription conflicts
 * object beside them. The constructor does all the sorting in one pass. After that the lists are
 * only read, either through the getters or by field name through __hx_getField. Each list keeps
 * the offers in the order they arrived.
 */
package com.torvatro.shared.record;

import com.torvatro.core.trio.SubscriptionConflicts;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The offers of a season pass's conflicts, sorted by what the conflict does to them (their label)
 * and split into the season pass's own offers ("Member") and the others ("Other"), for the season
 * pass conflict lists. Read-only properties.
 */
public class SubscriptionConflictStats extends HxObject
{
	/**
	 * Builds an instance with no fields set, for __hx_createEmpty; unlike the main constructor,
	 * every list stays null here.
	 */
	public SubscriptionConflictStats(EmptyObject empty)
	{
	}

	public SubscriptionConflictStats(SubscriptionConflicts subscriptionConflicts, Array<ConflictOfferInfo> offers)
	{
		SubscriptionConflictStats.__hx_ctor_com_torvatro_shared_record_SubscriptionConflictStats(this, subscriptionConflicts, offers);
	}

	/**
	 * All nine lists are created before the null check, so a null offers array still yields empty
	 * lists rather than null ones.
	 */
	public static void __hx_ctor_com_torvatro_shared_record_SubscriptionConflictStats(SubscriptionConflictStats __hx_this, SubscriptionConflicts subscriptionConflicts, Array<ConflictOfferInfo> offers)
	{
		__hx_this.subscriptionConflicts = subscriptionConflicts;
		__hx_this.willRecordMember = new Array<ConflictOfferInfo>();
		__hx_this.willClipMember = new Array<ConflictOfferInfo>();
		__hx_this.willClipOther = new Array<ConflictOfferInfo>();
		__hx_this.willNotRecordNonDiskMember = new Array<ConflictOfferInfo>();
		__hx_this.willNotRecordNonDiskOther = new Array<ConflictOfferInfo>();
		__hx_this.willNotRecordDiskMember = new Array<ConflictOfferInfo>();
		__hx_this.willNotRecordDiskOther = new Array<ConflictOfferInfo>();
		__hx_this.willStopRecordingMember = new Array<ConflictOfferInfo>();
		__hx_this.willStopRecordingOther = new Array<ConflictOfferInfo>();
		if (offers == null)
		{
			return ;
		}
		// Each offer goes into at most one list. For example, a member offer labelled
		// WILL_BE_CLIPPED lands in willClipMember, and a non-member one lands in willClipOther.
		for (int i = 0; i < offers.length; i++)
		{
			ConflictOfferInfo info = offers.__get(i);
			boolean member = info.get_isSubscriptionMember();
			switch (info.get_label())
			{
				// Both record labels share one list and only member offers are kept, so a
				// non-member offer that will record appears in no list.
				case WILL_RECORD_REQUESTED:
				case WILL_RECORD_SECONDARY:
					if (member)
					{
						__hx_this.willRecordMember.push(info);
					}
					break;
				case WILL_BE_CLIPPED:
					( member ? __hx_this.willClipMember : __hx_this.willClipOther ).push(info);
					break;
				case WILL_NOT_RECORD_NON_DISK:
					( member ? __hx_this.willNotRecordNonDiskMember : __hx_this.willNotRecordNonDiskOther ).push(info);
					break;
				case WILL_NOT_RECORD_DISK:
					( member ? __hx_this.willNotRecordDiskMember : __hx_this.willNotRecordDiskOther ).push(info);
					break;
				case WILL_STOP_RECORDING:
					( member ? __hx_this.willStopRecordingMember : __hx_this.willStopRecordingOther ).push(info);
					break;
				// An offer with any other label is not kept in any list.
				default:
					break;
			}
		}
	}

	public static Object __hx_createEmpty()
	{
		return new SubscriptionConflictStats(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Rebuilds the object from a positional array: index 0 holds the conflicts and index 1
		// holds the offers. A value of another type fails the cast.
		return new SubscriptionConflictStats(((SubscriptionConflicts) (arr.__get(0)) ), ((Array<ConflictOfferInfo>) (arr.__get(1)) ));
	}

	public SubscriptionConflicts subscriptionConflicts;

	/**
	 * Holds member offers carrying either record label; unlike the other groups, it has no Other
	 * counterpart.
	 */
	public Array<ConflictOfferInfo> willRecordMember;

	public Array<ConflictOfferInfo> willClipMember;

	public Array<ConflictOfferInfo> willClipOther;

	public Array<ConflictOfferInfo> willNotRecordNonDiskMember;

	public Array<ConflictOfferInfo> willNotRecordNonDiskOther;

	public Array<ConflictOfferInfo> willNotRecordDiskMember;

	public Array<ConflictOfferInfo> willNotRecordDiskOther;

	public Array<ConflictOfferInfo> willStopRecordingMember;

	public Array<ConflictOfferInfo> willStopRecordingOther;

	public SubscriptionConflicts get_subscriptionConflicts() { return this.subscriptionConflicts; }

	public Array<ConflictOfferInfo> get_willRecordMember() { return this.willRecordMember; }

	public Array<ConflictOfferInfo> get_willClipMember() { return this.willClipMember; }

	public Array<ConflictOfferInfo> get_willClipOther() { return this.willClipOther; }

	public Array<ConflictOfferInfo> get_willNotRecordNonDiskMember() { return this.willNotRecordNonDiskMember; }

	public Array<ConflictOfferInfo> get_willNotRecordNonDiskOther() { return this.willNotRecordNonDiskOther; }

	public Array<ConflictOfferInfo> get_willNotRecordDiskMember() { return this.willNotRecordDiskMember; }

	public Array<ConflictOfferInfo> get_willNotRecordDiskOther() { return this.willNotRecordDiskOther; }

	public Array<ConflictOfferInfo> get_willStopRecordingMember() { return this.willStopRecordingMember; }

	public Array<ConflictOfferInfo> get_willStopRecordingOther() { return this.willStopRecordingOther; }

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Matches only the exact field names. Any other name, including the get_ accessor names,
		// goes to the HxObject lookup.
		switch (field)
		{
			case "subscriptionConflicts": return this.subscriptionConflicts;
			case "willRecordMember": return this.willRecordMember;
			case "willClipMember": return this.willClipMember;
			case "willClipOther": return this.willClipOther;
			case "willNotRecordNonDiskMember": return this.willNotRecordNonDiskMember;
			case "willNotRecordNonDiskOther": return this.willNotRecordNonDiskOther;
			case "willNotRecordDiskMember": return this.willNotRecordDiskMember;
			case "willNotRecordDiskOther": return this.willNotRecordDiskOther;
			case "willStopRecordingMember": return this.willStopRecordingMember;
			case "willStopRecordingOther": return this.willStopRecordingOther;
			default: return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

}
