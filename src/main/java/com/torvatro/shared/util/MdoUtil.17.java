package com.torvatro.shared.util;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.trio.BodyFeature;
import com.torvatro.core.trio.Category;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.CopyProtectionPermission;
import com.torvatro.core.trio.FolderType;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.MyShowsItemAttribute;
import com.torvatro.core.trio.RecordingFolderItem;
import com.torvatro.core.trio.Station;
import com.torvatro.core.trio.StreamingAndRecordingRules;
import com.torvatro.core.trio.StreamingAvailableOn;
import com.torvatro.core.trio.StreamingCapability;
import com.torvatro.core.trio.StreamingConnectionType;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.trio.UiDisplayArea;
import com.torvatro.core.trio.UiElement;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Lambda;

/**
 * Helper functions operating on TrioObjects.
 */
public class MdoUtil extends HxObject
{
	/**
	 * isSingleEpsiodeInFolder
	 * Determine if the input object is:
	 * An episode of a series, but already in a folder.
	 * 
	 * @param	object the MDO object
	 * @return	true if the object is a series or web video episode that belongs to a collection
	 */
	public static boolean isSingleEpisodeInFolder( ITrioObject object )
	{
		if ( object instanceof RecordingFolderItem ) {
			RecordingFolderItem recordingFolder = (RecordingFolderItem) object;
			FolderType folderType = (FolderType) recordingFolder.mFields.get( 637 );
			CollectionType collectionType = (CollectionType) recordingFolder.mFields.get( 220 );
			// The collection types and the folder-type test match isSingleEpisodeTopLevel. Only
			// the check on field 639 (set here, absent there) tells the two apart.
			return folderType == null
					&& ( collectionType == CollectionType.SERIES || collectionType == CollectionType.WEB_VIDEO )
					&& recordingFolder.mFields.get( 639 ) != null;
		} else if ( object instanceof MyShowsItem ) {
			MyShowsItem myShowsItem = (MyShowsItem) object;
			// Records the read of field 1512 before it is taken. An unset 1512 converts to false,
			// so the item is then treated as a non-folder.
			myShowsItem.mDescriptor.auditGetValue( 1512, myShowsItem.mHasCalled.exists( 1512 ), myShowsItem.mFields.exists( 1512 ) );
			if ( !haxe.lang.Runtime.toBool( myShowsItem.mFields.get( 1512 ) ) ) {
				myShowsItem.mDescriptor.auditGetValue( 1035, myShowsItem.mHasCalled.exists( 1035 ), myShowsItem.mFields.exists( 1035 ) );
				Array attributes = (Array) myShowsItem.mFields.get( 1035 );
				// Expects field 1035 to hold an array whenever 1512 is false. A null array would
				// fail on length.
				for ( int i = 0; i < attributes.length; i++ ) {
					if ( (MyShowsItemAttribute) attributes.__get( i ) == MyShowsItemAttribute.TV_SERIES ) {
						return true;
					}
				}
				if ( (CollectionType) myShowsItem.mFields.get( 220 ) == CollectionType.WEB_VIDEO ) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * isSingleEpsiodeTopLevel
	 * Determine if the input object is:
	 * An episode of a series, but not yet in a folder.
	 * 
	 * @param	object the MDO object
	 * @return	true if the object is a series or web video episode that does not belong to a collection
	 */
	public static boolean isSingleEpisodeTopLevel( ITrioObject object )
	{
		if ( object instanceof RecordingFolderItem ) {
			RecordingFolderItem recordingFolder = (RecordingFolderItem) object;
			if ( recordingFolder == null ) {
				return false;
			}
			FolderType folderType = (FolderType) recordingFolder.mFields.get( 637 );
			CollectionType collectionType = (CollectionType) recordingFolder.mFields.get( 220 );
			return folderType == null
					&& ( collectionType == CollectionType.SERIES || collectionType == CollectionType.WEB_VIDEO )
					&& recordingFolder.mFields.get( 639 ) == null;
		} else if ( object instanceof MyShowsItem ) {
			MyShowsItem myShowsItem = (MyShowsItem) object;
			myShowsItem.mDescriptor.auditGetValue( 1512, myShowsItem.mHasCalled.exists( 1512 ), myShowsItem.mFields.exists( 1512 ) );
			if ( !haxe.lang.Runtime.toBool( myShowsItem.mFields.get( 1512 ) ) ) {
				myShowsItem.mDescriptor.auditGetValue( 1035, myShowsItem.mHasCalled.exists( 1035 ), myShowsItem.mFields.exists( 1035 ) );
				Array attributes = (Array) myShowsItem.mFields.get( 1035 );
				for ( int i = 0; i < attributes.length; i++ ) {
					if ( (MyShowsItemAttribute) attributes.__get( i ) == MyShowsItemAttribute.TV_SERIES ) {
						return true;
					}
				}
				if ( (CollectionType) myShowsItem.mFields.get( 220 ) == CollectionType.WEB_VIDEO ) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * isSpecial
	 * Determine if the input object is:
	 * a member of the "Specials" collection.
	 * 
	 * @param	object the MDO object
	 * @return	true if the object has the SPECIAL collection type.
	 */	
	public static boolean isSpecial( ITrioObject object )
	{
		if ( object instanceof RecordingFolderItem ) {
			RecordingFolderItem recordingFolder = (RecordingFolderItem) object;
			// A SPECIAL collection still does not count when a folder type is set.
			return (CollectionType) recordingFolder.mFields.get( 220 ) == CollectionType.SPECIAL
					&& (FolderType) recordingFolder.mFields.get( 637 ) == null;
		} else if ( object instanceof MyShowsItem ) {
			MyShowsItem myShowsItem = (MyShowsItem) object;
			// For My Shows items, only non-folder entries (1512 false or unset) can be specials.
			myShowsItem.mDescriptor.auditGetValue( 1512, myShowsItem.mHasCalled.exists( 1512 ), myShowsItem.mFields.exists( 1512 ) );
			return !haxe.lang.Runtime.toBool( myShowsItem.mFields.get( 1512 ) )
					&& (CollectionType) myShowsItem.mFields.get( 220 ) == CollectionType.SPECIAL;
		}
		return false;
	}
	
	/**
	 * isSpecialFolder
	 * return true if it is a special or smart folder
	 */
	public static boolean isSpecialFolder( MyShowsItem myShowsItem )
	{
		boolean isSmartFolder = false;
		if ( myShowsItem != null ) {
			boolean isSingleSpecial = false;
			boolean isSpecial = false;
			myShowsItem.mDescriptor.auditGetValue( 1035, myShowsItem.mHasCalled.exists( 1035 ), myShowsItem.mFields.exists( 1035 ) );
			// When field 1035 is null, isSpecial and isSingleSpecial both stay false. The result
			// then depends only on 1512 and the series check.
			if ( myShowsItem.mFields.get( 1035 ) != null ) {
				myShowsItem.mDescriptor.auditGetValue( 1035, myShowsItem.mHasCalled.exists( 1035 ), myShowsItem.mFields.exists( 1035 ) );
				boolean isSingleAttr = ((Array) myShowsItem.mFields.get( 1035 )).length == 1;
				boolean isMovie = false;
				if ( isSingleAttr ) {
					myShowsItem.mDescriptor.auditGetValue( 1035, myShowsItem.mHasCalled.exists( 1035 ), myShowsItem.mFields.exists( 1035 ) );
					isMovie = ((Array) myShowsItem.mFields.get( 1035 )).indexOf( MyShowsItemAttribute.MOVIE, null ) >= 0;
				}
				isSingleSpecial = isSingleAttr && isMovie;
				myShowsItem.mDescriptor.auditGetValue( 1035, myShowsItem.mHasCalled.exists( 1035 ), myShowsItem.mFields.exists( 1035 ) );
				boolean isSuggestionOrWishList = ((Array) myShowsItem.mFields.get( 1035 )).indexOf( MyShowsItemAttribute.SUGGESTION, null ) >= 0;
				// Each later attribute lookup runs only while the earlier ones found nothing, so a
				// list holding several of these attributes is scanned only until the first hit.
				if ( !isSuggestionOrWishList ) {
					myShowsItem.mDescriptor.auditGetValue( 1035, myShowsItem.mHasCalled.exists( 1035 ), myShowsItem.mFields.exists( 1035 ) );
					isSuggestionOrWishList = ((Array) myShowsItem.mFields.get( 1035 )).indexOf( MyShowsItemAttribute.WISHLIST, null ) >= 0;
				}
				boolean isUnAvail = false;
				if ( !isSuggestionOrWishList ) {
					myShowsItem.mDescriptor.auditGetValue( 1035, myShowsItem.mHasCalled.exists( 1035 ), myShowsItem.mFields.exists( 1035 ) );
					isUnAvail = ((Array) myShowsItem.mFields.get( 1035 )).indexOf( MyShowsItemAttribute.NOT_CURRENTLY_AVAILABLE, null ) >= 0;
				}
				boolean isSmartFolderAttr = isSuggestionOrWishList || isUnAvail;
				boolean isRecentlyDeleted = false;
				if ( !isSmartFolderAttr ) {
					myShowsItem.mDescriptor.auditGetValue( 1035, myShowsItem.mHasCalled.exists( 1035 ), myShowsItem.mFields.exists( 1035 ) );
					isRecentlyDeleted = ((Array) myShowsItem.mFields.get( 1035 )).indexOf( MyShowsItemAttribute.RECENTLY_DELETED, null ) >= 0;
				}
				isSpecial = isSmartFolderAttr || isRecentlyDeleted;
			}
			// Marks field 220 as queried for this null check without a descriptor audit. The same
			// pattern is used for 219 below.
			myShowsItem.mHasCalled.set( 220, Boolean.valueOf( true ) );
			boolean hasCollectionType = myShowsItem.mFields.get( 220 ) != null;
			boolean hasCollectionId = false;
			if ( hasCollectionType ) {
				myShowsItem.mHasCalled.set( 219, Boolean.valueOf( true ) );
				hasCollectionId = myShowsItem.mFields.get( 219 ) != null;
			}
			boolean isSeries = false;
			// An item counts as a series only when collection type 220 and collection id 219 are
			// both set. A SERIES type without 219 is treated as not a series.
			if ( hasCollectionType && hasCollectionId ) {
				myShowsItem.mDescriptor.auditGetValue( 220, myShowsItem.mHasCalled.exists( 220 ), myShowsItem.mFields.exists( 220 ) );
				isSeries = (CollectionType) myShowsItem.mFields.get( 220 ) == CollectionType.SERIES;
			}
			myShowsItem.mDescriptor.auditGetValue( 1512, myShowsItem.mHasCalled.exists( 1512 ), myShowsItem.mFields.exists( 1512 ) );
			// Because && binds tighter than ||, this is field 1512 AND (isSpecial OR (not series
			// AND not a lone movie)). For example, attributes [MOVIE] on a non-series item give
			// false, while [MOVIE, IS_HD] give true because the item no longer counts as a single
			// movie. A null item, or an unset field 1512, returns false.
			isSmartFolder = haxe.lang.Runtime.toBool( myShowsItem.mFields.get( 1512 ) )
					&& ( isSpecial || !isSeries && !isSingleSpecial );
		}
		return isSmartFolder;
	}
	
	/**
	 * A simple utility used to dermine if a given event (like Category) indicates as being part of a sports event
	 * 
	 * @param	c the category
	 * @return	true iff the category is a sports category
	 */
	public static boolean isSportsEvent( Category c )
	{
		boolean isSports = false;
		if ( c != null ) {
			// First test: field 931 converted to an int and compared with 221.
			c.mHasCalled.set( 931, Boolean.valueOf( true ) );
			if ( c.mFields.get( 931 ) != null ) {
				c.mDescriptor.auditGetValue( 931, c.mHasCalled.exists( 931 ), c.mFields.exists( 931 ) );
				isSports = haxe.lang.Runtime.toInt( c.mFields.get( 931 ) ) == 221;
			}
		}
		// Fallback: compares the Id in field 265 with the SPORTS_EVENT_CATEGORY_ID runtime value.
		// That Id is built on every call that reaches here, even when c is null.
		if ( !isSports ) {
			Id sportsCategoryId = new Id( haxe.lang.Runtime.toString( RuntimeValues.getString( RuntimeValueEnum.SPORTS_EVENT_CATEGORY_ID, null, null ) ) );
			isSports = false;
			if ( c != null ) {
				c.mHasCalled.set( 265, Boolean.valueOf( true ) );
				if ( c.mFields.get( 265 ) != null ) {
					c.mDescriptor.auditGetValue( 265, c.mHasCalled.exists( 265 ), c.mFields.exists( 265 ) );
					isSports = ((Id) c.mFields.get( 265 )).isEqual( sportsCategoryId );
				}
			}
		}
		return isSports;
	}

	public static boolean isSportsPassSupported( Array<BodyFeature> features )
	{
		// A null feature list means Sports Pass is unsupported.
		if ( features == null ) {
			return false;
		}
		return haxe.lang.Runtime.toBool( Lambda.has( features, BodyFeature.SUPPORTS_SPORTS_PASS ) );
	}

	/**
	 * Check if station is entitled to record IP channel.
	 * 
	 * @param	station - Station object
	 * 
	 * @return	true if station entitled, otherwise false
	 */
	public static boolean isStationEntitledToRecordIPChannel( Station station )
	{
		boolean entitled = false;
		
		if ( station == null ) {
			return entitled;
		}
		
		// Without a current device, every station is reported as not entitled.
		if ( !CurrentDevice.hasCurrentDevice() ) {
			return entitled;
		}
		
		station.mHasCalled.set( 947, Boolean.valueOf( true ) );
		if ( station.mFields.get( 947 ) != null ) {
			station.mDescriptor.auditGetValue( 947, station.mHasCalled.exists( 947 ), station.mFields.exists( 947 ) );
			StreamingAndRecordingRules rules = (StreamingAndRecordingRules) station.mFields.get( 947 );
			rules.mDescriptor.auditGetValue( 2053, rules.mHasCalled.exists( 2053 ), rules.mFields.exists( 2053 ) );
			// Entitled only when the rules list IP_RECORDABLE. A station without rules in field
			// 947 is not entitled.
			boolean ipRecordable = haxe.lang.Runtime.toBool( Lambda.has( (Array) rules.mFields.get( 2053 ), CopyProtectionPermission.IP_RECORDABLE ) );
			return ipRecordable;
		}
		
		return entitled;
	}

	public static boolean isStationId( Id id )
	{
		// valEq compares by value, so any type identifier equal to "st" matches. The same applies
		// to the other Id checks below.
		return haxe.lang.Runtime.valEq( getIdTypeIdentifier( id ), "st" );
	}

	/**
	 * Checks if the Id specifies an STB channel by comparing its Id Type identifier.
	 * 
	 * @param	id - the identifier to be tested
	 * @return	true if the Id identifies an STB channel, otherwise false
	 */
	public static boolean isStbChannelId( Id id )
	{
		return haxe.lang.Runtime.valEq( getIdTypeIdentifier( id ), "sch" );
	}

	/**
	 * 
	 * @param	desiredOffset - in milliseconds
	 * @param	recordingLength - in milliseconds
	 */
	public static boolean isStreamingBookmarkOutsideRange( int desiredOffset, double recordingLength, boolean startPadding )
	{
		// We assume that streaming won't work for any desired offset less than 60 seconds on any device
		return desiredOffset < MINIMUM_BOOKMARK_OFFSET || recordingLength < desiredOffset + MINIMUM_BOOKMARK_OFFSET && startPadding;
	}

	public static boolean isStreamingRestrictedForCapabilityType( StreamingCapability capabilityType, Array<StreamingCapability> streamingNotAllowedOnArray )
	{
		// A null list is logged as an error and treated as unrestricted.
		if ( streamingNotAllowedOnArray == null ) {
			haxe.lang.Runtime.callField( Logger.get(), "log",
					new Array( new Object[]{ LogLevel.ERROR, "MdoUtil", "streamingNotAllowedOnArray is null!" } ) );
			return false;
		}
		
		// A capability is restricted when it appears in the list. Enum constants are compared by
		// identity.
		for ( int i = 0; i < streamingNotAllowedOnArray.length; i++ ) {
			StreamingCapability item = streamingNotAllowedOnArray.__get( i );
			if ( item == capabilityType ) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Checks whether any entry of streamingAvailableOnArray matches the device type, allows any device,
	 * or is a mobile device entry while isMobileDevice is set.
	 * 
	 * @param	streamingAvailableOnArray - Array<StreamingAvailableOn>
	 * @param	deviceType - StreamingDeviceType
	 * @param	isMobileDevice - boolean
	 * @return  - boolean
	 */
	public static boolean isStreamingRestrictedForDeviceType( Array<StreamingAvailableOn> streamingAvailableOnArray, StreamingDeviceType deviceType, boolean isMobileDevice )
	{
		// Returns true as soon as an entry allows the device. ANY is checked first, then
		// MOBILE_DEVICE if isMobileDevice is set, then the exact device type.
		if ( streamingAvailableOnArray != null && streamingAvailableOnArray.length > 0 ) {
			for ( int i = 0; i < streamingAvailableOnArray.length; i++ ) {
				StreamingAvailableOn streaminingAvailableOn = streamingAvailableOnArray.__get( i );
				// streamingAvailableOn:{ deviceType: any, connectionType: any }
				streaminingAvailableOn.mDescriptor.auditGetValue( 267, streaminingAvailableOn.mHasCalled.exists( 267 ), streaminingAvailableOn.mFields.exists( 267 ) );
				if ( (StreamingDeviceType) streaminingAvailableOn.mFields.get( 267 ) == StreamingDeviceType.ANY ) {
					return true;
				}
				// streamingAvailableOn:{ deviceType: {tvDevice|tablet|mobileDevice}, deviceSubtype: mobileDevice }
				// Check to see if this is a mobile device
				if ( isMobileDevice ) {
					streaminingAvailableOn.mDescriptor.auditGetValue( 267, streaminingAvailableOn.mHasCalled.exists( 267 ), streaminingAvailableOn.mFields.exists( 267 ) );
					if ( (StreamingDeviceType) streaminingAvailableOn.mFields.get( 267 ) == StreamingDeviceType.MOBILE_DEVICE ) {
						return true;
					}
				}
				// streamingAvailableOn:{ deviceType: {tvDevice|settopbox|tablet|mobileDevice}, deviceSubtype: any }
				streaminingAvailableOn.mDescriptor.auditGetValue( 267, streaminingAvailableOn.mHasCalled.exists( 267 ), streaminingAvailableOn.mFields.exists( 267 ) );
				if ( (StreamingDeviceType) streaminingAvailableOn.mFields.get( 267 ) == deviceType ) {
					return true;
				}
			}
		}
		// This is reached whenever no entry matched, not only for a null or empty array, so this
		// error is also logged for a populated array with no match.
		haxe.lang.Runtime.callField( Logger.get(), "log",
				new Array( new Object[]{ LogLevel.ERROR, "MdoUtil", "isStreamingRestrictedForDeviceType --> streamingRestrictedOnArray is null or empty!" } ) );
		
		return false;
	}

	/**
	 * Checks whether any entry of streamingAvailableOnArray lists the given connection type or ANY;
	 * otherwise an error is logged.
	 * 
	 * @param	streamingAvailableOnArray - the streaming availability entries
	 * @param	networkType - the connection type to look for
	 * @return	true if a matching connection type was found, otherwise false.
	 */
	public static boolean isStreamingRestrictedForNetworkType( Array<StreamingAvailableOn> streamingAvailableOnArray, StreamingConnectionType networkType )
	{
		// streamingAvailableOn: { deviceType: any, connectionType: any }
		if ( streamingAvailableOnArray != null && streamingAvailableOnArray.length > 0 ) {
			for ( int i = 0; i < streamingAvailableOnArray.length; i++ ) {
				StreamingAvailableOn streamingAvailableOn = streamingAvailableOnArray.__get( i );
				streamingAvailableOn.mDescriptor.auditGetValue( 1655, streamingAvailableOn.mHasCalled.exists( 1655 ), streamingAvailableOn.mFields.exists( 1655 ) );
				Array connectionTypes = (Array) streamingAvailableOn.mFields.get( 1655 );
				// Each entry's field 1655 is expected to hold an array. A null there would fail on
				// length.
				for ( int j = 0; j < connectionTypes.length; j++ ) {
					StreamingConnectionType connectionType = (StreamingConnectionType) connectionTypes.__get( j );
					if ( ((connectionType == networkType) || (connectionType == StreamingConnectionType.ANY)) ) {
						return true;
					}
				}
			}
		}
		// As in the device check, this log runs whenever nothing matched, including for a
		// populated array.
		haxe.lang.Runtime.callField( Logger.get(), "log",
				new Array( new Object[]{ LogLevel.ERROR, "MdoUtil", "isStreamingRestrictedForNetworkType --> streamingRestrictedOnArray is null or empty!" } ) );
		
		return false;
	}

	public static boolean isSubscriptionId( Id id )
	{
		return haxe.lang.Runtime.valEq( getIdTypeIdentifier( id ), "sb" );
	}

	public static boolean isTeamFolder( ITrioObject folder )
	{
		return getFolderType( folder ) == FolderType.TEAM;
	}

	public static boolean isTeamId( Id id )
	{
		return haxe.lang.Runtime.valEq( getIdTypeIdentifier( id ), "te" );
	}

	/**
	 * Check if an object is a Smart Folder object.
	 * Note: Smart folders currently filter items by:
	 * SUGGESTIONS folder
	 * WISHLISTS folder
	 * HD folder
	 * UNAVAILABLE folder
	 * MOVIES ON DEMAND folder
	 * RECENTLY DELETED folder
	 * 
	 * @param	obj
	 * @return boolean true if it is a smart folder
	 */
	public static boolean isThemeFolder( ITrioObject obj )
	{
		// Folder items match only the HD, SUGGESTION and WISHLIST folder types. My Shows items
		// accept six attributes below, and only when field 1512 is true.
		if ( obj instanceof RecordingFolderItem ) {
			RecordingFolderItem recordingFolder = (RecordingFolderItem) obj;
			FolderType folderType = (FolderType) recordingFolder.mFields.get( 637 );
			return folderType != null && (folderType == FolderType.HD || folderType == FolderType.SUGGESTION || folderType == FolderType.WISHLIST);
		} else if ( obj instanceof MyShowsItem ) {
			MyShowsItem myShowsItem = (MyShowsItem) obj;
			myShowsItem.mDescriptor.auditGetValue( 1512, myShowsItem.mHasCalled.exists( 1512 ), myShowsItem.mFields.exists( 1512 ) );
			if ( haxe.lang.Runtime.toBool( myShowsItem.mFields.get( 1512 ) ) ) {
				myShowsItem.mDescriptor.auditGetValue( 1035, myShowsItem.mHasCalled.exists( 1035 ), myShowsItem.mFields.exists( 1035 ) );
				Array attributes = (Array) myShowsItem.mFields.get( 1035 );
				// Any one matching attribute is enough. The order of the checks does not change
				// the result.
				for ( int i = 0; i < attributes.length; i++ ) {
					MyShowsItemAttribute attribute = (MyShowsItemAttribute) attributes.__get( i );
					if ( attribute == MyShowsItemAttribute.IS_HD ) {
						return true;
					} else if ( attribute == MyShowsItemAttribute.WISHLIST ) {
						return true;
					} else if ( attribute == MyShowsItemAttribute.SUGGESTION ) {
						return true;
					} else if ( attribute == MyShowsItemAttribute.NOT_CURRENTLY_AVAILABLE ) {
						return true;
					} else if ( attribute == MyShowsItemAttribute.MOVIES_ON_DEMAND ) {
						return true;
					} else if ( attribute == MyShowsItemAttribute.RECENTLY_DELETED ) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Checks whether the element is displayed in the TiVo Central browse fly-out partner apps area.
	 * 
	 * @param	uiElement
	 */
	public static boolean isTiVoCentralBrowseFlyoutPartnerApps( UiElement uiElement )
	{
		boolean isBIAF = false;
		// A null element is never in this display area.
		if ( uiElement != null ) {
			uiElement.mDescriptor.auditGetValue( 724, uiElement.mHasCalled.exists( 724 ), uiElement.mFields.exists( 724 ) );
			isBIAF = ((UiDisplayArea) uiElement.mFields.get( 724 ) == UiDisplayArea.TIVO_CENTRAL_BROWSE_FLY_OUT_PARTNER_APPS);
		}
		return isBIAF;
	}

	/**
	 * Checks whether the element is displayed in the TiVo Central left pane apps area.
	 * 
	 * @param	uiElement
	 */
	public static boolean isTivoCentralLeftPaneApp( UiElement uiElement )
	{
		boolean isBIAF = false;
		// A null element is never in this display area.
		if ( uiElement != null ) {
			uiElement.mDescriptor.auditGetValue( 724, uiElement.mHasCalled.exists( 724 ), uiElement.mFields.exists( 724 ) );
			isBIAF = ((UiDisplayArea) uiElement.mFields.get( 724 ) == UiDisplayArea.TIVO_CENTRAL_LEFT_PANE_APPS);
		}
		return isBIAF;
	}

	/**
	 * 60000 ms is 60 seconds. It bounds both the earliest bookmark and, with padding, the distance
	 * from the end.
	 */
	public static int MINIMUM_BOOKMARK_OFFSET = 60000; // milliseconds
}
