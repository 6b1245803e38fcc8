/*
 * Contract for helpers over offers, recordings, subscriptions and channels: clip and equality
 * checks, lookups, date arithmetic, and several filters that take an Array of Offer and return an
 * Array of Offer.
 */
package com.torvatro.shared.record;

import com.torvatro.core.locale.ImageAsset;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingList;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.SubscriptionIdentifier;

import haxe.lang.IHxObject;
import haxe.root.Array;
import haxe.root.Date;

public interface IRecordUtil extends IHxObject {
	/**
	 * Takes all four times as double values rather than Date objects.
	 */
	boolean isRangeClipped(double rangeStartTime, double rangeEndTime, double scheduledStartTime, double scheduledEndTime);

	java.lang.String getOptionsButtonTextForSubscriptionType(Array<SubscriptionIdentifier> subscriptionIds, java.lang.Object subscriptionType);

	ImageAsset getIconForSubscriptionType(Array<SubscriptionIdentifier> subscriptionIds, java.lang.Object subscriptionType);

	boolean areChannelsEqual(Channel c1, Channel c2);

	/**
	 * Returns an int rather than the offer, while findScheduledRecordingInRecList returns the
	 * Recording itself.
	 */
	int findScheduledRecordingInOfferList(Array<Offer> offers, Recording scheduled);

	Array<Offer> parseInvalidPastOffers(OfferList offerList);

	Recording findScheduledRecordingInRecList(RecordingList list);

	/**
	 * Takes both the collection subscriptions and one individual subscription, combining what
	 * retainSingleSubscription and removeSubscribed each take separately.
	 */
	Array<Offer> retainSingleAndRemoveSubscribed(Array<Offer> offers, Array<Subscription> collectionSubs, Subscription individualSub);

	Array<Offer> retainSingleSubscription(Array<Offer> offers, Subscription atomSub);

	Array<Offer> removeSubscribed(Array<Offer> offers, Array<Subscription> subscriptions);

	Date datePlusSeconds(Date d, int secs);

	Array<Offer> removeScheduledOffersFromOfferVector(Array<Offer> offers);

	Array<Offer> removeDuplicateChannelsFromOfferVector(Array<Offer> offers);

	Array<Offer> removeNotRecordableChannelsFromOffers(Array<Offer> offers);

}
