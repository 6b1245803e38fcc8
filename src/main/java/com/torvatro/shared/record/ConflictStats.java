/*
 * Sorts a conflict's offer records into outcome lists by their label. The constructor walks offers
 * once and puts each record into one of five lists. It then walks inverseOffers into two lists:
 * records that will record and records with any other non-NONE outcome. Every list is created
 * fresh for each instance and keeps its input's order. The SubscriptionConflicts object is stored
 * as given and plays no part in the sorting.
 */
package com.torvatro.shared.record;

import com.torvatro.core.trio.SubscriptionConflicts;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The offers of a recording conflict, sorted by what the conflict does to them (their label), for
 * the explicit and keep-until conflict lists; the inverse lists hold the offers of the other
 * choice (the request losing instead of winning). Read-only properties.
 */
public class ConflictStats extends HxObject
{
	/**
	 * Leaves every list null; only the full constructor creates the Arrays.
	 */
	public ConflictStats(EmptyObject empty)
	{
	}

	public ConflictStats(SubscriptionConflicts subscriptionConflicts, Array<ConflictOfferInfo> offers, Array<ConflictOfferInfo> inverseOffers)
	{
		ConflictStats.__hx_ctor_com_torvatro_shared_record_ConflictStats(this, subscriptionConflicts, offers, inverseOffers);
	}

	public static void __hx_ctor_com_torvatro_shared_record_ConflictStats(ConflictStats __hx_this, SubscriptionConflicts subscriptionConflicts, Array<ConflictOfferInfo> offers, Array<ConflictOfferInfo> inverseOffers)
	{
		__hx_this.subscriptionConflicts = subscriptionConflicts;
		// All seven lists are created before either loop runs, so a null offers or inverseOffers
		// still leaves empty lists rather than nulls.
		__hx_this.willRecord = new Array<ConflictOfferInfo>();
		__hx_this.willNotRecordTuner = new Array<ConflictOfferInfo>();
		__hx_this.willNotRecordDisk = new Array<ConflictOfferInfo>();
		__hx_this.willBeClipped = new Array<ConflictOfferInfo>();
		__hx_this.willStopRecording = new Array<ConflictOfferInfo>();
		__hx_this.inverseWillRecord = new Array<ConflictOfferInfo>();
		__hx_this.inverseWillNotRecord = new Array<ConflictOfferInfo>();
		if (offers != null)
		{
			for (int i = 0; i < offers.length; i++)
			{
				ConflictOfferInfo info = offers.__get(i);
				// A Java switch on a null enum throws NullPointerException, so every record in
				// offers must have a label. A NONE label falls to default and is left out of every
				// list.
				switch (info.get_label())
				{
					// Requested and secondary recordings share one list because the first case
					// falls through to the second.
					case WILL_RECORD_REQUESTED:
					case WILL_RECORD_SECONDARY:
						__hx_this.willRecord.push(info);
						break;
					case WILL_NOT_RECORD_NON_DISK:
						// willNotRecordTuner is the list for WILL_NOT_RECORD_NON_DISK records.
						__hx_this.willNotRecordTuner.push(info);
						break;
					case WILL_NOT_RECORD_DISK:
						__hx_this.willNotRecordDisk.push(info);
						break;
					case WILL_BE_CLIPPED:
						__hx_this.willBeClipped.push(info);
						break;
					case WILL_STOP_RECORDING:
						__hx_this.willStopRecording.push(info);
						break;
					default:
						break;
				}
			}
		}
		// The inverse choice has only the two outcomes the inverse list shows.
		if (inverseOffers != null)
		{
			// Take labels [WILL_RECORD_SECONDARY, WILL_BE_CLIPPED, NONE]. The first goes to
			// inverseWillRecord, the second to inverseWillNotRecord, and NONE is dropped. Unlike
			// the switch above, these == comparisons accept a null label, and such a record lands
			// in inverseWillNotRecord.
			for (int i = 0; i < inverseOffers.length; i++)
			{
				ConflictOfferInfo info = inverseOffers.__get(i);
				ConflictOfferLabel label = info.get_label();
				if (label == ConflictOfferLabel.WILL_RECORD_REQUESTED || label == ConflictOfferLabel.WILL_RECORD_SECONDARY)
				{
					__hx_this.inverseWillRecord.push(info);
				}
				else if (label != ConflictOfferLabel.NONE)
				{
					__hx_this.inverseWillNotRecord.push(info);
				}
			}
		}
	}

	public static Object __hx_createEmpty()
	{
		return new ConflictStats(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Positions 0 to 2 follow the constructor's parameter order. A null array at 1 or 2 still
		// yields empty lists.
		return new ConflictStats(((SubscriptionConflicts) (arr.__get(0)) ), ((Array<ConflictOfferInfo>) (arr.__get(1)) ), ((Array<ConflictOfferInfo>) (arr.__get(2)) ));
	}

	/**
	 * Kept only so callers can read it back; no list is derived from it.
	 */
	public SubscriptionConflicts subscriptionConflicts;

	public Array<ConflictOfferInfo> willRecord;

	public Array<ConflictOfferInfo> willNotRecordTuner;

	public Array<ConflictOfferInfo> willNotRecordDisk;

	public Array<ConflictOfferInfo> willBeClipped;

	public Array<ConflictOfferInfo> willStopRecording;

	public Array<ConflictOfferInfo> inverseWillRecord;

	public Array<ConflictOfferInfo> inverseWillNotRecord;

	public SubscriptionConflicts get_subscriptionConflicts() { return this.subscriptionConflicts; }

	public Array<ConflictOfferInfo> get_willRecord() { return this.willRecord; }

	public Array<ConflictOfferInfo> get_willNotRecordTuner() { return this.willNotRecordTuner; }

	public Array<ConflictOfferInfo> get_willNotRecordDisk() { return this.willNotRecordDisk; }

	public Array<ConflictOfferInfo> get_willBeClipped() { return this.willBeClipped; }

	public Array<ConflictOfferInfo> get_willStopRecording() { return this.willStopRecording; }

	public Array<ConflictOfferInfo> get_inverseWillRecord() { return this.inverseWillRecord; }

	public Array<ConflictOfferInfo> get_inverseWillNotRecord() { return this.inverseWillNotRecord; }

	/**
	 * Each name returns the stored field. Names not listed here, including the get_ methods, go to
	 * HxObject's lookup.
	 */
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "subscriptionConflicts": return this.subscriptionConflicts;
			case "willRecord": return this.willRecord;
			case "willNotRecordTuner": return this.willNotRecordTuner;
			case "willNotRecordDisk": return this.willNotRecordDisk;
			case "willBeClipped": return this.willBeClipped;
			case "willStopRecording": return this.willStopRecording;
			case "inverseWillRecord": return this.inverseWillRecord;
			case "inverseWillNotRecord": return this.inverseWillNotRecord;
			default: return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	/**
	 * Names are added in declaration order, ahead of whatever super appends.
	 */
	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("subscriptionConflicts");
		baseArr.push("willRecord");
		baseArr.push("willNotRecordTuner");
		baseArr.push("willNotRecordDisk");
		baseArr.push("willBeClipped");
		baseArr.push("willStopRecording");
		baseArr.push("inverseWillRecord");
		baseArr.push("inverseWillNotRecord");
		super.__hx_getFields(baseArr);
	}

}
