package com.torvatro.uimodels.model.scheduling;

import com.torvatro.core.trio.CancellationReason;
import com.torvatro.core.trio.Conflict;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.SubscriptionConflicts;
import com.torvatro.shared.record.ConflictOfferInfo;
import com.torvatro.shared.record.ConflictOfferLabel;
import com.torvatro.shared.record.ConflictOfferLabelUtil;
import com.torvatro.shared.util.MdoUtil;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;

/**
 * Turns the conflicts of a subscribe (SubscriptionConflicts: willGet, wontGet, willClip,
 * willCancel, willDelete, each a list of Conflict) into the labelled offers that ConflictStats and
 * SubscriptionConflictStats sort into sections. In each Conflict the winning offers record and the
 * losing ones do not (or are clipped or stopped, by the list they are in); requestWinning tells
 * which side is the request itself, whose offers are the subscription members.
 */
public class ConflictOfferInfoBuilder extends HxObject
{
	public ConflictOfferInfoBuilder(EmptyObject empty)
	{
	}

	public ConflictOfferInfoBuilder()
	{
	}

	public static Object __hx_createEmpty()
	{
		return new ConflictOfferInfoBuilder(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new ConflictOfferInfoBuilder();
	}

	// Fields of subscriptionConflicts: 2090 willCancel, 2091 willClip, 2092 willDelete, 2093 willGet, 2094 wontGet.
	public static final int WILL_CANCEL = 2090;
	public static final int WILL_CLIP = 2091;
	public static final int WILL_DELETE = 2092;
	public static final int WILL_GET = 2093;
	public static final int WONT_GET = 2094;

	/**
	 * The offers of all the conflicts, one entry per offer id with the label of highest priority.
	 * With inverse set, the sides of the conflicts the request lost (wontGet) are swapped: what
	 * would record if the request won instead.
	 */
	public static Array<ConflictOfferInfo> build(SubscriptionConflicts conflicts, boolean inverse)
	{
		Array<ConflictOfferInfo> ret = new Array<ConflictOfferInfo>();
		if (conflicts == null)
		{
			return ret;
		}
		int[] lists = inverse ? new int[]{WONT_GET} : new int[]{WILL_GET, WONT_GET, WILL_CLIP, WILL_CANCEL, WILL_DELETE};
		for (int listField : lists)
		{
			Array<Object> list = ((Array<Object>) (conflicts.mFields.get(listField)) );
			if (list == null)
			{
				continue;
			}
			for (int i = 0; i < list.length; i++)
			{
				ConflictOfferInfoBuilder.addConflict(ret, ((Conflict) (list.__get(i)) ), listField, inverse);
			}
		}
		return ret;
	}

	public static void addConflict(Array<ConflictOfferInfo> ret, Conflict conflict, int listField, boolean inverse)
	{
		// 1081 requestWinning, 1082 winningOffers, 1078 losingOffers, 843 deleteReason
		boolean requestWinning = haxe.lang.Runtime.toBool(conflict.mFields.get(1081));
		Array<Object> winning = ((Array<Object>) (conflict.mFields.get(1082)) );
		Array<Object> losing = ((Array<Object>) (conflict.mFields.get(1078)) );
		CancellationReason reason = ((CancellationReason) (conflict.mFields.get(843)) );
		if (inverse)
		{
			Array<Object> swap = winning;
			winning = losing;
			losing = swap;
			requestWinning = !requestWinning;
		}
		Array<ConflictOfferInfo> winners = new Array<ConflictOfferInfo>();
		if (winning != null)
		{
			for (int i = 0; i < winning.length; i++)
			{
				ConflictOfferInfo info = ConflictOfferInfoBuilder.createInfo(((Offer) (winning.__get(i)) ), requestWinning ? ConflictOfferLabel.WILL_RECORD_REQUESTED : ConflictOfferLabel.WILL_RECORD_SECONDARY, null, requestWinning);
				winners.push(info);
				ConflictOfferInfoBuilder.addInfo(ret, info);
			}
		}
		if (losing == null)
		{
			return;
		}
		ConflictOfferLabel losingLabel;
		if (listField == WILL_CLIP)
		{
			losingLabel = ConflictOfferLabel.WILL_BE_CLIPPED;
		}
		else if (listField == WILL_CANCEL)
		{
			losingLabel = ConflictOfferLabel.WILL_STOP_RECORDING;
		}
		else if (reason == CancellationReason.DISK_CONFLICT || reason == CancellationReason.PROGRAM_SOURCE_DISK_CONFLICT || listField == WILL_DELETE)
		{
			losingLabel = ConflictOfferLabel.WILL_NOT_RECORD_DISK;
		}
		else
		{
			losingLabel = ConflictOfferLabel.WILL_NOT_RECORD_NON_DISK;
		}
		for (int i = 0; i < losing.length; i++)
		{
			ConflictOfferInfoBuilder.addInfo(ret, ConflictOfferInfoBuilder.createInfo(((Offer) (losing.__get(i)) ), losingLabel, winners, !requestWinning));
		}
	}

	/**
	 * An offer already listed keeps the label of higher priority.
	 */
	public static void addInfo(Array<ConflictOfferInfo> ret, ConflictOfferInfo info)
	{
		String offerId = haxe.root.Std.string(info.get_offer().mFields.get(135));
		for (int i = 0; i < ret.length; i++)
		{
			ConflictOfferInfo other = ret.__get(i);
			if (haxe.lang.Runtime.valEq(haxe.root.Std.string(other.get_offer().mFields.get(135)), offerId))
			{
				if (ConflictOfferLabelUtil.toPriority(info.get_label()) > ConflictOfferLabelUtil.toPriority(other.get_label()))
				{
					ret.__set(i, info);
				}
				return;
			}
		}
		ret.push(info);
	}

	/**
	 * Field 229 is the offer's start and 25 its duration in seconds. A clipped offer loses its
	 * start or its end to the winners that overlap it.
	 */
	public static ConflictOfferInfo createInfo(Offer offer, ConflictOfferLabel label, Array<ConflictOfferInfo> winners, boolean isMember)
	{
		offer.mDescriptor.auditGetValue(229, offer.mHasCalled.exists(229), offer.mFields.exists(229));
		Date start = ((Date) (offer.mFields.get(229)) );
		Date end = null;
		if (start != null && offer.mFields.get(25) != null)
		{
			offer.mDescriptor.auditGetValue(25, offer.mHasCalled.exists(25), offer.mFields.exists(25));
			end = Date.fromTime(start.getTime() + haxe.lang.Runtime.toInt(offer.mFields.get(25)) * 1000.0);
		}
		boolean startClipped = false;
		boolean endClipped = false;
		if (label == ConflictOfferLabel.WILL_BE_CLIPPED && start != null && end != null && winners != null)
		{
			for (int i = 0; i < winners.length; i++)
			{
				ConflictOfferInfo winner = winners.__get(i);
				if (winner.get_scheduledStartTime() == null || winner.get_scheduledEndTime() == null)
				{
					continue;
				}
				double winnerStart = winner.get_scheduledStartTime().getTime();
				double winnerEnd = winner.get_scheduledEndTime().getTime();
				if (winnerStart <= start.getTime() && winnerEnd > start.getTime())
				{
					startClipped = true;
				}
				if (winnerStart < end.getTime() && winnerEnd >= end.getTime())
				{
					endClipped = true;
				}
			}
		}
		// field 289 is the offer's adult flag
		boolean isAdult = haxe.lang.Runtime.toBool(offer.mFields.get(289));
		return new ConflictOfferInfo(offer, label, start, end, startClipped, endClipped, winners, isAdult, MdoUtil.isPpv(offer), isMember, MdoUtil.getResolutionType(offer));
	}
}
