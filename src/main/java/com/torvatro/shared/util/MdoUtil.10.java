package com.torvatro.shared.util;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.ds.Duration;
import com.torvatro.core.trio.Asset;
import com.torvatro.core.trio.Collection;
import com.torvatro.core.trio.CollectionList;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.ContentList;
import com.torvatro.core.trio.Credit;
import com.torvatro.core.trio.DlnaObject;
import com.torvatro.core.trio.DlnaResource;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.ITrioObjectList;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.IpVodTransport;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferGroup;
import com.torvatro.core.trio.Person;
import com.torvatro.core.trio.PersonList;
import com.torvatro.core.trio.RecordingFolderItem;
import com.torvatro.core.trio.Role;
import com.torvatro.core.trio.Transport;
import com.torvatro.core.trio.VideoResolution;
import com.torvatro.core.util.StatusIndicator;
import com.torvatro.uimodels.model.PredictionFeed;
import haxe.lang.Exceptions;
import haxe.lang.HaxeException;
import haxe.lang.HxObject;
import haxe.root.Array;

public class MdoUtil extends HxObject
{
	public static String ZERO_COLLECTION_ID_STRING = "tivo:cl.0";

	/**
	 * Get the duration (field 25) of the first resource of the DLNA object that has one.
	 * When both match values are positive, only resources whose fields 314 and 300 equal them are considered.
	 */
	public static int getDurationFromDlnaObject(DlnaObject dlnaObject, Object p_primaryMatch, Object p_secondaryMatch)
	{
		// A null match argument becomes 0, and 0 turns the resource matching below off.
		int secondaryMatch = haxe.lang.Runtime.eq(p_secondaryMatch, null) ? 0 : haxe.lang.Runtime.toInt(p_secondaryMatch);
		int primaryMatch = haxe.lang.Runtime.eq(p_primaryMatch, null) ? 0 : haxe.lang.Runtime.toInt(p_primaryMatch);

		if (null != dlnaObject)
		{
			dlnaObject.mDescriptor.auditGetValue(347, dlnaObject.mHasCalled.exists(347), dlnaObject.mFields.exists(347));
			if ((Array) dlnaObject.mFields.get(347) != null)
			{
				dlnaObject.mDescriptor.auditGetValue(347, dlnaObject.mHasCalled.exists(347), dlnaObject.mFields.exists(347));
				Array resources = (Array) dlnaObject.mFields.get(347);

				for (int i = 0; i < resources.length; i++)
				{
					DlnaResource resource = (DlnaResource) resources.__get(i);

					// Skip resources without a duration
					resource.mHasCalled.set(25, Boolean.valueOf(true));
					if (resource.mFields.get(25) == null)
						continue;

					// Matching applies only when both values are positive; if only one is
					// positive, neither is checked and the first resource with a duration wins.
					if ((primaryMatch > 0) && (secondaryMatch > 0))
					{
						resource.mHasCalled.set(314, Boolean.valueOf(true));
						if (resource.mFields.get(314) == null)
							continue;

						resource.mHasCalled.set(300, Boolean.valueOf(true));
						if (resource.mFields.get(300) == null)
							continue;

						resource.mDescriptor.auditGetValue(314, resource.mHasCalled.exists(314), resource.mFields.exists(314));
						if (haxe.lang.Runtime.toInt(resource.mFields.get(314)) != primaryMatch)
							continue;

						resource.mDescriptor.auditGetValue(300, resource.mHasCalled.exists(300), resource.mFields.exists(300));
						if (haxe.lang.Runtime.toInt(resource.mFields.get(300)) != secondaryMatch)
							continue;
					}

					resource.mDescriptor.auditGetValue(25, resource.mHasCalled.exists(25), resource.mFields.exists(25));
					return haxe.lang.Runtime.toInt(resource.mFields.get(25));
				}
			}
		}

		// -1 means no resource had a duration, or none matched both values.
		return -1;
	}


	/**
	 * Returns the duration of the first offer group whose offer carries field 25, or null when the
	 * array is null or no offer has it. Later groups are not examined once one matches.
	 */
	public static Duration getDurationFromOfferGroups(Array<OfferGroup> offerGroups)
	{
		Offer offer = null;

		if (null == offerGroups)
		{
			return null;
		}

		for (int i = 0; i < offerGroups.length; i++)
		{
			OfferGroup currOfferGroup = offerGroups.__get(i);

			currOfferGroup.mHasCalled.set(958, Boolean.valueOf(true));
			if (currOfferGroup.mFields.get(958) != null)
			{
				currOfferGroup.mDescriptor.auditGetValue(958, currOfferGroup.mHasCalled.exists(958), currOfferGroup.mFields.exists(958));
				offer = (Offer) currOfferGroup.mFields.get(958);

				offer.mHasCalled.set(25, Boolean.valueOf(true));
				if (offer.mFields.get(25) != null)
				{
					offer.mDescriptor.auditGetValue(25, offer.mHasCalled.exists(25), offer.mFields.exists(25));
					// The field is read as whole seconds; a value of 90 gives a 90-second
					// Duration.
					return Duration.createFromSeconds(haxe.lang.Runtime.toInt(offer.mFields.get(25)));
				}
			}
		}

		return null;
	}

	public static String getEmptyCollectionIdString() 
	{
		return MdoUtil.ZERO_COLLECTION_ID_STRING;
	}


	public static String getExecutiveProducersListInOrder(Array<Credit> credits)
	{
		Array<Role> roles = new Array<>(new Role[]{ Role.EXECUTIVE_PRODUCER });

		credits = MdoUtil.filterCreditsByRole(credits, roles, null);

		return buildCreditsList(credits, null);
	}

	/**
	 * Picks an HD offer if one exists, then replaces it with whichever unexpired offer expires
	 * soonest. Returns null for an empty array; a null array is not handled.
	 */
	static public Offer getExpirationOrHdVodOffer( Array<Offer> offers, Object p_hdOnly )
	{
		Offer bestOffer = null;
		// A null hdOnly argument is treated as false.
		boolean hdOnly = haxe.lang.Runtime.eq( p_hdOnly, null ) ? false : haxe.lang.Runtime.toBool( p_hdOnly );
		int i = 0;
		int offerCount = 0;
		Offer offer = null;
		double expireDiffFromNow = 0;
		double bestOfferExpireDiff = 0;
		VideoResolution videoResolution;

		if ( offers.length > 0 )
		{
			// Iterate over all the offers
			offerCount = offers.length;

			for ( i = 0; i < offerCount; ++i )
			{
				offer = offers.__get( i );
				
				boolean isSet = false;
				boolean usePackage = false;

				// The package's resolution (field 1045) is used only when hdOnly is set and the
				// package has it. Otherwise the resolution is computed from the offer.
				if ( hdOnly )
				{
					offer.mHasCalled.set( 531, Boolean.valueOf( true ) );
					if ( offer.mFields.get( 531 ) != null )
					{
						offer.mDescriptor.auditGetValue( 531, offer.mHasCalled.exists( 531 ), offer.mFields.exists( 531 ) );
						com.torvatro.core.trio.Package offerPackage = (com.torvatro.core.trio.Package) offer.mFields.get( 531 );

						offerPackage.mHasCalled.set( 1045, Boolean.valueOf( true ) );
						if ( offerPackage.mFields.get( 1045 ) != null )
						{
							isSet = true;
						}
					}
				}

				if ( hdOnly && isSet )
				{
					usePackage = true;
				}

				if ( usePackage )
				{
					// If we want HD and the offers have HD resolution information, find the first HD resolution offer in the list
					offer.mDescriptor.auditGetValue( 531, offer.mHasCalled.exists( 531 ), offer.mFields.exists( 531 ) );
					com.torvatro.core.trio.Package offerPackage = (com.torvatro.core.trio.Package) offer.mFields.get( 531 );
					offerPackage.mDescriptor.auditGetValue( 1045, offerPackage.mHasCalled.exists( 1045 ), offerPackage.mFields.exists( 1045 ) );
					videoResolution = (VideoResolution) offerPackage.mFields.get( 1045 );
				}
				else
				{
					// Compute the resolution for the offer
					videoResolution = getVideoResolution( offer );
				}

				if ( videoResolution == VideoResolution.HD )
				{
					bestOffer = offer;
					break;
				}
			}

			// No HD offer was found, so use the first one
			if ( null == bestOffer )
			{
				// With no HD offer, the first offer is the starting pick for the expiration pass.
				bestOffer = offers.__get( 0 );
			}

			// Find the one that expires the soonest

			// Remember how far the best offer is from expiration
			bestOfferExpireDiff = getRentalExpirationDiffFromNowForVodOffer( bestOffer );

			// This pass can replace the HD pick with a non-HD offer. Example: HD offer expires in
			// 5 days and an SD offer in 2 hours, so the SD offer is returned. The HD pick survives
			// only if no other unexpired offer expires sooner.
			for ( i = 0; i < offerCount; ++i )
			{
				offer = offers.__get( i );

				// Compute the difference between now and the offer expiration date
				expireDiffFromNow = getRentalExpirationDiffFromNowForVodOffer( offer );

				// Only consider offers that have not expired yet
				if ( expireDiffFromNow > 0 )
				{
					// A starting pick with a diff of 0 or less is replaced by the first offer that
					// has not expired. So an expired starting pick is kept only when every offer
					// is expired.
					if ( expireDiffFromNow < bestOfferExpireDiff || bestOfferExpireDiff <= 0 )
					{
						// Remember this offer is the best offer
						bestOffer = offer;
						bestOfferExpireDiff = expireDiffFromNow;
					}
				}
			}
		}

		return bestOffer;
	}

	static public StatusIndicator getExpirationStatusIndicatorForVodOffer( Offer offer, boolean forLongTextRow )
	{
		// Compute license and rental expiration diffs, use whichever one came first
		double licenseExpireDiffFromNow = MdoUtil.getLicenseExpirationDiffFromNowForVodOffer( offer );
		double rentalExpireDiffFromNow = MdoUtil.getRentalExpirationDiffFromNowForVodOffer(offer);
		// The sooner of the two expirations decides. For example, rental in 2 hours and license in
		// 5 days gives 2 hours. Diffs are in milliseconds: 86400000 = 24 × 60 × 60 × 1000 (24
		// hours) and 259200000 is 72 hours. A diff of exactly 0 is not treated as expired and
		// yields a 24-hour indicator.
		double expireDiffFromNow = ( rentalExpireDiffFromNow < licenseExpireDiffFromNow ) ? rentalExpireDiffFromNow : licenseExpireDiffFromNow;

		// The offer is already expired
		if ( expireDiffFromNow < 0 )
		{
			return null;
		}
		else if ( RuntimeValues.getBool( RuntimeValueEnum.IS_GRID_CELL_LOOK_FULL_POSTER, null, null ) )
		{
			// In full-poster grid look, only long text rows get an indicator, and it uses the
			// poster-art breakaway variants.
			if ( forLongTextRow )
			{
				// If it is 24 hours or less in the future, then show the breakaway for 24 hours
				if ( expireDiffFromNow <= 86400000 )
				{
					return StatusIndicator.BREAKAWAY_ICON_FORCED_POSTER_ART_24HR;
				}

				// If it is 72 hours or less in the future, then show the breakaway for 72 hours
				if ( expireDiffFromNow <= 259200000 )
				{
					return StatusIndicator.BREAKAWAY_ICON_FORCED_POSTER_ART_72HR;
				}
			}
			else
			{
				// Rows that are not long text rows never show an expiration indicator in this
				// look.
				return null;
			}
		}
		else
		{
			// If it is 24 hours or less in the future, then show the breakaway for 24 hours
			if ( expireDiffFromNow <= 86400000 )
			{
				// Without the full-poster look, the recording-icon variants are used for every
				// row.
				return StatusIndicator.RECORDING_ICON_FORCED_24HR;
			}

			// If it is 72 hours or less in the future, then show the breakaway for 72 hours
			if ( expireDiffFromNow <= 259200000 )
			{
				return StatusIndicator.RECORDING_ICON_FORCED_72HR;
			}
		}

		// Not expiring soon enough to show an indicator
		return null;
	}

	static public String getFeedNameFromPredictionFeed( PredictionFeed predictionFeedTabName )
	{
		String feedName = null;

		switch( predictionFeedTabName )
		{
			case BACKDOOR_TV :
				feedName = "/tvSeriesLevelCollections/TVSeriesTop";
				break;
			case BACKDOOR_MOVIES :
				feedName = "/collection/moviesPopular";
				break;
			case BACKDOOR_KIDS :
				feedName = "/content/kidsOnNow";
				break;
			case BACKDOOR_RECENT_ACTIVITY :
				feedName = "Recent Activity";
				break;
			default :
				// Every feed not listed above, including future enum values, maps to the
				// predictions feed.
				feedName = "/predictions";
				break;
		}

		return feedName;
	}

	static public Offer getFirstBroadcastOffer( ITrioObject mdo )
	{
		Array offerGroups = null;

		if ( mdo instanceof Collection )
		{
			Collection collection = (Collection) mdo;
			collection.mDescriptor.auditGetValue( 236, collection.mHasCalled.exists( 236 ), collection.mFields.exists( 236 ) );
			offerGroups = (Array) collection.mFields.get( 236 );
		}
		else if ( mdo instanceof Content )
		{
			Content content = (Content) mdo;
			content.mDescriptor.auditGetValue( 237, content.mHasCalled.exists( 237 ), content.mFields.exists( 237 ) );
			offerGroups = (Array) content.mFields.get( 237 );
		}
		else
		{
			return null;
		}

		// Only the first offer group is examined; its offer is returned only if present, and later
		// groups are never searched.
		if ( offerGroups.length > 0 )
		{
			OfferGroup firstGroup = (OfferGroup) offerGroups.__get( 0 );

			firstGroup.mHasCalled.set( 958, Boolean.valueOf( true ) );
			if ( firstGroup.mFields.get( 958 ) != null )
			{
				firstGroup.mDescriptor.auditGetValue( 958, firstGroup.mHasCalled.exists( 958 ), firstGroup.mFields.exists( 958 ) );
				return (Offer) firstGroup.mFields.get( 958 );
			}
		}

		return null;
	}

	/**
	 * Get the first collection in the list, or null if there are none.
	 */
	static public Collection getFirstCollection( ITrioObject collectionList )
	{
		// Anything that is not a CollectionList, including null, gives null.
		if ( collectionList instanceof CollectionList )
		{
			CollectionList list = (CollectionList) collectionList;
			list.mDescriptor.auditGetValue( 1050, list.mHasCalled.exists( 1050 ), list.mFields.exists( 1050 ) );
			Array collections = (Array) list.mFields.get( 1050 );

			if ( collections.length > 0 )
			{
				return (Collection) collections.__get(0);
			}
		}

		return null;
	}

	/**
	 * Get the first content in the list, or null if there are none.
	 */
	public static Content getFirstContent( ITrioObject contentList )
	{
		// Anything that is not a ContentList, including null, gives null.
		if ( contentList instanceof ContentList )
		{
			ContentList list = (ContentList) contentList;
			list.mDescriptor.auditGetValue( 1089, list.mHasCalled.exists( 1089 ), list.mFields.exists( 1089 ) );
			Array contents = (Array) list.mFields.get( 1089 );

			if ( contents.length > 0 )
			{
				return (Content) contents.__get(0);
			}
		}

		return null;
	}

	/**
	 * Get the first element in the list, or null if the list is empty.
	 */
	static public ITrioObject getFirstElement( ITrioObjectList objectList )
	{
		if ( objectList == null )
		{
			return null;
		}

		// The elements are iterated through dynamic field calls, and only the first item is taken.
		Object iterator = haxe.lang.Runtime.callField( objectList.get_elements(), "iterator", null );

		if ( haxe.lang.Runtime.toBool( haxe.lang.Runtime.callField( iterator, "hasNext", null ) ) )
		{
			try
			{
				return (ITrioObject) haxe.lang.Runtime.callField( iterator, "next", null );
			}
			catch ( Throwable e )
			{
				// A failure while fetching the first element is recorded and reported as null
				// instead of being thrown.
				Exceptions.setException( e );
				if ( e instanceof HaxeException )
				{
					Object thrown = ( (HaxeException) e ).obj;
				}
				return null;
			}
		}

		return null;
	}

	/**
	 * Get the first person in the list, or null if there are none.
	 */
	static public Person getFirstPerson( ITrioObject personList )
	{
		// Anything that is not a PersonList, including null, gives null.
		if ( personList instanceof PersonList )
		{
			PersonList list = (PersonList) personList;
			list.mDescriptor.auditGetValue( 1752, list.mHasCalled.exists( 1752 ), list.mFields.exists( 1752 ) );
			Array persons = (Array) list.mFields.get( 1752 );

			if ( persons.length > 0 )
			{
				return (Person) persons.__get( 0 );
			}
		}

		return null;
	}



	static public String getFirstWtwLiveFeedAppUrl( OfferGroup mdo )
	{
		Offer firstOffer = MdoUtil.getOfferFromOfferGroup( mdo );

		if ( firstOffer == null )
		{
			return null;
		}

		firstOffer.mDescriptor.auditGetValue( 550, firstOffer.mHasCalled.exists( 550 ), firstOffer.mFields.exists( 550 ) );
		if ( (Array) firstOffer.mFields.get( 550 ) == null )
		{
			return null;
		}

		firstOffer.mDescriptor.auditGetValue( 550, firstOffer.mHasCalled.exists( 550 ), firstOffer.mFields.exists( 550 ) );
		// Only the first transport is considered, and only when it is an IpVodTransport with an
		// asset (field 350). The asset's field 45 is returned as a string.
		if ( ( (Array) firstOffer.mFields.get( 550 ) ).length > 0 )
		{
			firstOffer.mDescriptor.auditGetValue( 550, firstOffer.mHasCalled.exists( 550 ), firstOffer.mFields.exists( 550 ) );
			Transport firstTransport = (Transport) ( (Array) firstOffer.mFields.get( 550 ) ).__get( 0 );

			if ( firstTransport instanceof IpVodTransport )
			{
				IpVodTransport ipTransport = (IpVodTransport) firstTransport;

				ipTransport.mHasCalled.set( 350, Boolean.valueOf( true ) );
				if ( ipTransport.mFields.get( 350 ) != null )
				{
					ipTransport.mDescriptor.auditGetValue( 350, ipTransport.mHasCalled.exists( 350 ), ipTransport.mFields.exists( 350 ) );
					Asset asset = (Asset) ipTransport.mFields.get( 350 );
					asset.mDescriptor.auditGetValue( 45, asset.mHasCalled.exists( 45 ), asset.mFields.exists( 45 ) );
					return haxe.lang.Runtime.toString( asset.mFields.get( 45 ) );
				}
			}
		}

		return null;
	}

	/**
	 * Get the collection id from the specified MDO, or null if it is not of a collection folder type.
	 */
	static public Id getFolderCollectionId( ITrioObject mdo )
	{
		// Only RecordingFolderItem and MyShowsItem carry field 219. Other types, and items without
		// it, give null.
		if ( mdo instanceof RecordingFolderItem )
		{
			RecordingFolderItem item = (RecordingFolderItem) mdo;
			item.mHasCalled.set( 219, Boolean.valueOf( true ) );
			if ( item.mFields.get( 219 ) != null )
			{
				item.mDescriptor.auditGetValue( 219, item.mHasCalled.exists( 219 ), item.mFields.exists( 219 ) );
				return (Id) item.mFields.get( 219 );
			}
		}
		else if ( mdo instanceof MyShowsItem )
		{
			MyShowsItem item = (MyShowsItem) mdo;
			item.mHasCalled.set( 219, Boolean.valueOf( true ) );
			if ( item.mFields.get( 219 ) != null )
			{
				item.mDescriptor.auditGetValue( 219, item.mHasCalled.exists( 219 ), item.mFields.exists( 219 ) );
				return (Id) item.mFields.get( 219 );
			}
		}

		return null;
	}

	/**
	 * Get the collection type from the specified MDO, or null if it is not of a collection folder type.
	 */
	static public CollectionType getFolderCollectionType( ITrioObject mdo )
	{
		// Same rule as the id lookup, using field 220.
		if ( mdo instanceof RecordingFolderItem )
		{
			RecordingFolderItem item = (RecordingFolderItem) mdo;
			item.mHasCalled.set( 220, Boolean.valueOf( true ) );
			if ( item.mFields.get( 220 ) != null )
			{
				item.mDescriptor.auditGetValue( 220, item.mHasCalled.exists( 220 ), item.mFields.exists( 220 ) );
				return (CollectionType) item.mFields.get( 220 );
			}
		}
		else if ( mdo instanceof MyShowsItem )
		{
			MyShowsItem item = (MyShowsItem) mdo;
			item.mHasCalled.set( 220, Boolean.valueOf( true ) );
			if ( item.mFields.get( 220 ) != null )
			{
				item.mDescriptor.auditGetValue( 220, item.mHasCalled.exists( 220 ), item.mFields.exists( 220 ) );
				return (CollectionType) item.mFields.get( 220 );
			}
		}

		return null;
	}

	/**
	 * Get the total item count from a RecordingFolderItem or MyShowsItem.
	 */
	static public int getFolderItemCount( ITrioObject folderItem, Object p_defaultValue )
	{
		// A null default argument becomes 0.
		int defaultValue = haxe.lang.Runtime.eq( p_defaultValue, null ) ? 0 : haxe.lang.Runtime.toInt( p_defaultValue );

		if ( folderItem instanceof RecordingFolderItem )
		{
			// A missing field 635 yields the caller's default.
			Object collectionSize = ( (RecordingFolderItem) folderItem ).mFields.get( 635 );
			return haxe.lang.Runtime.toInt( ( collectionSize == null ) ? Integer.valueOf( defaultValue ) : collectionSize );
		}
		else if ( folderItem instanceof MyShowsItem )
		{
			MyShowsItem item = (MyShowsItem) folderItem;
			item.mDescriptor.auditGetValue( 657, item.mHasCalled.exists( 657 ), item.mFields.exists( 657 ) );
			int count = haxe.lang.Runtime.toInt( item.mFields.get( 657 ) );
			// A negative count falls back to the default instead of being returned.
			if ( count >= 0 )
			{
				return count;
			}
		}

		return defaultValue;
	}

	/**
	 * Get the new item count from a RecordingFolderItem or MyShowsItem.
	 */
	static public int getFolderNewItemCount( ITrioObject folderItem, Object p_defaultValue )
	{
		int defaultValue = haxe.lang.Runtime.eq( p_defaultValue, null ) ? 0 : haxe.lang.Runtime.toInt( p_defaultValue );

		if ( folderItem instanceof RecordingFolderItem )
		{
			Object collectionNewSize = ( (RecordingFolderItem) folderItem ).mFields.get( 638 );
			// A missing field 638 yields 0, not the caller's default.
			return haxe.lang.Runtime.toInt( ( collectionNewSize == null ) ? Integer.valueOf( 0 ) : collectionNewSize );
		}
		else if ( folderItem instanceof MyShowsItem )
		{
			MyShowsItem item = (MyShowsItem) folderItem;
			item.mDescriptor.auditGetValue( 1515, item.mHasCalled.exists( 1515 ), item.mFields.exists( 1515 ) );
			int count = haxe.lang.Runtime.toInt( item.mFields.get( 1515 ) );
			// A negative count falls back to the default instead of being returned.
			if ( count >= 0 )
			{
				return count;
			}
		}

		return defaultValue;
	}

	/**
	 * Get the segmented item count from a MyShowsItem.
	 */
	static public int getFolderSegmentedItemCount( ITrioObject folderItem, Object p_defaultValue )
	{
		int defaultValue = haxe.lang.Runtime.eq( p_defaultValue, null ) ? 0 : haxe.lang.Runtime.toInt( p_defaultValue );

		// Only MyShowsItem carries field 1517. A RecordingFolderItem or any other type always gets
		// the default.
		if ( folderItem instanceof MyShowsItem )
		{
			MyShowsItem item = (MyShowsItem) folderItem;
			item.mHasCalled.set( 1517, Boolean.valueOf( true ) );
			if ( item.mFields.get( 1517 ) != null )
			{
				item.mDescriptor.auditGetValue( 1517, item.mHasCalled.exists( 1517 ), item.mFields.exists( 1517 ) );
				return haxe.lang.Runtime.toInt( item.mFields.get( 1517 ) );
			}
		}

		return defaultValue;
	}
}
