package com.torvatro.shared.util;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.ds.Duration;
import com.torvatro.core.trio.Collection;
import com.torvatro.core.trio.CollectionFeedItemDetails;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.ContentFeedItemDetails;
import com.torvatro.core.trio.Credit;
import com.torvatro.core.trio.Currency;
import com.torvatro.core.trio.DeletionPolicy;
import com.torvatro.core.trio.DlnaObject;
import com.torvatro.core.trio.DlnaObjectClass;
import com.torvatro.core.trio.Entitlement;
import com.torvatro.core.trio.FeedItem;
import com.torvatro.core.trio.FeedItemDetails;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.KeepBehaviorType;
import com.torvatro.core.trio.Mix;
import com.torvatro.core.trio.MixGridItemType;
import com.torvatro.core.trio.MixList;
import com.torvatro.core.trio.MixMapping;
import com.torvatro.core.trio.MixMappingList;
import com.torvatro.core.trio.MixNoteContainer;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferFeedItemDetails;
import com.torvatro.core.trio.OfferGroup;
import com.torvatro.core.trio.Role;
import com.torvatro.core.trio.SeasonPassSource;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.ThemeOp;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;

import java.util.GregorianCalendar;

public class MdoUtil extends HxObject
{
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


}
