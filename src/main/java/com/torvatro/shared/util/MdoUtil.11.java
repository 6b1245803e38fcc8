package com.torvatro.shared.util;
import com.torvatro.core.locale.ImageAsset;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.Credit;
import com.torvatro.core.trio.DeletionPolicy;
import com.torvatro.core.trio.FolderType;
import com.torvatro.core.trio.HostBody;
import com.torvatro.core.trio.INetworkedBodyFields;
import com.torvatro.core.trio.IRecordingFolderItemFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Image;
import com.torvatro.core.trio.ImageType;
import com.torvatro.core.trio.InternalRating;
import com.torvatro.core.trio.IpVodTransport;
import com.torvatro.core.trio.KeepBehaviorType;
import com.torvatro.core.trio.Mix;
import com.torvatro.core.trio.MixGridItemType;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.MyShowsItemAttribute;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.PartnerInfo;
import com.torvatro.core.trio.RatingValue;
import com.torvatro.core.trio.Role;
import com.torvatro.core.trio.Transport;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import haxe.lang.DynamicObject;
import haxe.lang.HxObject;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Std;

public class MdoUtil extends HxObject
{
	public static FolderType getFolderType( ITrioObject mdo )
	{
		FolderType folderType = null;
		
		// Recording folder items are checked first and take their folder type directly, with null
		// as the default.
		if ( mdo instanceof IRecordingFolderItemFields )
		{
			folderType = ( (IRecordingFolderItemFields) mdo ).getFolderTypeOrDefault( null );
		}
		else if ( mdo instanceof MyShowsItem )
		{
			MyShowsItem msi = (MyShowsItem) mdo;
			
			// field 1512: whether the item is valid for identifying the folder type
			msi.mDescriptor.auditGetValue( 1512, msi.mHasCalled.exists( 1512 ), msi.mFields.exists( 1512 ) );
			// Attributes are scanned only when field 1512 is true. Otherwise the result stays
			// null, which differs from MIXED.
			if ( haxe.lang.Runtime.toBool( msi.mFields.get( 1512 ) ) )
			{
				// field 1035: the item's attributes
				msi.mDescriptor.auditGetValue( 1035, msi.mHasCalled.exists( 1035 ), msi.mFields.exists( 1035 ) );
				Array<MyShowsItemAttribute> attributes = (Array<MyShowsItemAttribute>) msi.mFields.get( 1035 );
				if ( attributes == null )
				{
					Asserts.INTERNAL_fail( false, false, "attributes != null", "MSI folder attributes must not be null",
							new DynamicObject( new String[]{"className", "fileName", "methodName"},
							new Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "getFolderType"},
							new String[]{"lineNumber"}, new double[]{4699.0} ) );
				}
				// Attribute order decides the result: the first attribute that maps to a folder
				// type wins, and attributes with no mapping are skipped.
				for ( int i = 0; i < attributes.length; i++ )
				{
					MyShowsItemAttribute attr = attributes.__get( i );
					switch ( attr )
					{
						case RECENTLY_DELETED:		folderType = FolderType.RECENTLY_DELETED; break;
						case SUGGESTION:			folderType = FolderType.SUGGESTION; break;
						case IS_HD:					folderType = FolderType.HD; break;
						case TV_SERIES: 			folderType = FolderType.SERIES; break;
						case WISHLIST:				folderType = FolderType.WISHLIST; break;
						case TEAM:					folderType = FolderType.TEAM; break;
						default:					break;
					}
					if ( folderType != null ) break;
				}
				
				// The item is valid but carries no mapped attribute, so it is treated as a mixed
				// folder.
				if ( folderType == null )
				{
					folderType = FolderType.MIXED;
				}
			}
		}
		
		return folderType;
	}
	
	/**
	 * Same scan as getFolderType but with a different attribute mapping. Returns null when field
	 * 1512 is false or no attribute maps, with no MIXED fallback.
	 */
	public static MyShowsFolderType getFolderTypeFromMyShowsItem( MyShowsItem mdo )
	{
		MyShowsFolderType folderType = null;
		
		mdo.mDescriptor.auditGetValue( 1512, mdo.mHasCalled.exists( 1512 ), mdo.mFields.exists( 1512 ) );
		if ( haxe.lang.Runtime.toBool( mdo.mFields.get( 1512 ) ) )
		{
			mdo.mDescriptor.auditGetValue( 1035, mdo.mHasCalled.exists( 1035 ), mdo.mFields.exists( 1035 ) );
			Array<MyShowsItemAttribute> attributes = (Array<MyShowsItemAttribute>) mdo.mFields.get( 1035 );
			for ( int i = 0; i < attributes.length; i++ )
			{
				MyShowsItemAttribute attr = attributes.__get( i );
				switch ( attr )
				{
					case RECENTLY_DELETED:		folderType = MyShowsFolderType.RECENTLY_DELETED; break;
					case SUGGESTION:			folderType = MyShowsFolderType.SUGGESTION; break;
					case IS_HD:					folderType = MyShowsFolderType.HD; break;
					case MOVIES_ON_DEMAND:		folderType = MyShowsFolderType.MOVIES_ON_DEMAND; break;
					case NOT_CURRENTLY_AVAILABLE: folderType = MyShowsFolderType.NOT_CURRENTLY_AVAILABLE; break;
					default:					break;
				}
				
				if ( folderType != null )
				{
					break;
				}
			}
		}
		
		return folderType;
	}
	
	/**
	 * Mirrors getFolderTypeFromMyShowsItem, mapping the same attributes to ImageFolderType values.
	 */
	public static ImageFolderType getImageFolderTypeFromMyShowsItem( MyShowsItem mdo )
	{
		ImageFolderType folderType = null;
		
		mdo.mDescriptor.auditGetValue( 1512, mdo.mHasCalled.exists( 1512 ), mdo.mFields.exists( 1512 ) );
		if ( haxe.lang.Runtime.toBool( mdo.mFields.get( 1512 ) ) )
		{
			mdo.mDescriptor.auditGetValue( 1035, mdo.mHasCalled.exists( 1035 ), mdo.mFields.exists( 1035 ) );
			Array<MyShowsItemAttribute> attributes = (Array<MyShowsItemAttribute>) mdo.mFields.get( 1035 );
			for ( int i = 0; i < attributes.length; i++ )
			{
				MyShowsItemAttribute attr = attributes.__get( i );
				switch ( attr )
				{
					case RECENTLY_DELETED:		folderType = ImageFolderType.RECENTLY_DELETED; break;
					case SUGGESTION:			folderType = ImageFolderType.SUGGESTION; break;
					case IS_HD:					folderType = ImageFolderType.HD; break;
					case MOVIES_ON_DEMAND:		folderType = ImageFolderType.MOVIES_ON_DEMAND; break;
					case NOT_CURRENTLY_AVAILABLE: folderType = ImageFolderType.NOT_CURRENTLY_AVAILABLE; break;
					default:					break;
				}
				
				if ( folderType != null )
				{
					break;
				}
			}
		}
		
		return folderType;
	}
	
	public static Offer getFreeStreamableOfferBasedOnEntitlement( Array<Offer> offers )
	{
		Offer returnOnDemandOffer = null;
		
		if ( offers != null && offers.length != 0 )
		{
			// filter out all the offers of unknown entitlement (field 1262: offers)
			OfferList offerlist = OfferList.create();
			// The array is wrapped in an OfferList because the entitlement filter takes and
			// returns a list object.
			offerlist.mDescriptor.auditSetValue( 1262, offers );
			offerlist.mFields.set( 1262, offers );
			offerlist = filterOutUnknownEntitlementOffers( offerlist );
			
			// keep only the watchable offers
			offerlist.mDescriptor.auditGetValue( 1262, offerlist.mHasCalled.exists( 1262 ), offerlist.mFields.exists( 1262 ) );
			Array<Offer> watchableOffers = findWatchableOffers( (Array<Offer>) offerlist.mFields.get( 1262 ) );
			
			// Null is returned when no offers are given or none survive the entitlement and
			// watchable filters.
			if ( watchableOffers != null && watchableOffers.length > 0 )
			{
				// sort the list first by entitlement and then by video resolution
				watchableOffers = sortOffersByVideoResolution( sortOffersByEntitlement( watchableOffers ) );
				
				// return the 1st offer in the list
				returnOnDemandOffer = watchableOffers.__get( 0 );
			}
		}
		
		return returnOnDemandOffer;
	}
	
	public static String getGuestStarsListInOrder( Array<Credit> credits )
	{
		Array<Role> roles = new Array<Role>();
		roles.push( Role.GUEST_STAR );
		roles.push( Role.GUEST_ARTIST );
	
		// Both roles are filtered in a single pass, so guest stars and guest artists share one
		// list.
		return buildCreditsList( filterCreditsByRole( credits, roles, null ), null );
	}
	
	public static String getHostsListInOrder( Array<Credit> credits )
	{
		Array<Role> roles = new Array<Role>();
		roles.push( Role.HOST );
	
		return buildCreditsList( filterCreditsByRole( credits, roles, null ), null );
	}
	
	public static String getIdTypeIdentifier( Id id )
	{
		// Takes the text from index 5 up to the first "." of the id's string form. For
		// "abcdeTYPE.rest" it gives "TYPE". A null id gives "".
		return ( id == null ) ? "" : StringExt.substring( id.toString(), 5, StringExt.indexOf( id.toString(), ".", null ) );
	}
	
	/**
	 * Get an image with a dimension
	 * 
	 * @param	imageArray	the images to search
	 * @param	width	the requested width
	 * @param	height	the requested height
	 * @return	the matching image asset, or null if none matches
	 */
	public static ImageAsset getImageBySize( Array<Image> imageArray, int width, int height )
	{
		// fields 314/300/399: image width, height and link
		for ( int i = 0; i < imageArray.length; i++ )
		{
			Image image = imageArray.__get( i );
			image.mDescriptor.auditGetValue( 314, image.mHasCalled.exists( 314 ), image.mFields.exists( 314 ) );
			// Both dimensions must match exactly, and the first such image in array order is
			// returned.
			if ( haxe.lang.Runtime.toInt( image.mFields.get( 314 ) ) == width )
			{
				image.mDescriptor.auditGetValue( 300, image.mHasCalled.exists( 300 ), image.mFields.exists( 300 ) );
				if ( haxe.lang.Runtime.toInt( image.mFields.get( 300 ) ) == height )
				{
					image.mDescriptor.auditGetValue( 399, image.mHasCalled.exists( 399 ), image.mFields.exists( 399 ) );
					String imageLink = haxe.lang.Runtime.toString( image.mFields.get( 399 ) );
					image.mDescriptor.auditGetValue( 314, image.mHasCalled.exists( 314 ), image.mFields.exists( 314 ) );
					int imageWidth = haxe.lang.Runtime.toInt( image.mFields.get( 314 ) );
					image.mDescriptor.auditGetValue( 300, image.mHasCalled.exists( 300 ), image.mFields.exists( 300 ) );
					int imageHeight = haxe.lang.Runtime.toInt( image.mFields.get( 300 ) );
					return new ImageAsset( imageLink, Integer.valueOf( imageWidth ), Integer.valueOf( imageHeight ), null );
				}
			}
		}
		
		// A debug log, then null, when no image has both the exact width and height.
		haxe.lang.Runtime.callField( Logger.get(), "log",
				new Array( new Object[]{LogLevel._DEBUG, "MdoUtil", "Image not found for width: " + width + " height: " + height} ) );
		return null;
	}
	
	public static ImageAsset getImageFromHostBody( HostBody hb, int width, int height )
	{
		ImageAsset imageList = null;
		if ( hb != null )
		{
			// field 247: images
			hb.mDescriptor.auditGetValue( 247, hb.mHasCalled.exists( 247 ), hb.mFields.exists( 247 ) );
			// Null is returned when the host body is null or has no images.
			if ( hb.mFields.get( 247 ) != null )
			{
				hb.mDescriptor.auditGetValue( 247, hb.mHasCalled.exists( 247 ), hb.mFields.exists( 247 ) );
				imageList = getImageBySize( (Array<Image>) hb.mFields.get( 247 ), width, height );
			}
		}
		return imageList;
	}
	
	public static ImageAsset getImageFromNetworkedBody( INetworkedBodyFields body, int width, int height )
	{
		ImageAsset image = null;
		
		// Null is returned when the body is null or has no image array.
		if ( body != null && body.get_image() != null )
		{
			image = getImageBySize( body.get_image(), width, height );
		}
		
		return image;
	}
	
	public static Image getImageFromPartnerInfoByImageType( PartnerInfo pi, int width, int height, ImageType imageType, Object usePreferenceArg )
	{
		// usePreference defaults to true
		boolean usePreference;
		// A null argument means true, so callers that omit it get the aspect-ratio-based search.
		if ( haxe.lang.Runtime.eq( usePreferenceArg, null ) )
		{
			usePreference = true;
		}
		else
		{
			usePreference = haxe.lang.Runtime.toBool( usePreferenceArg );
		}
		
		Image foundImage = null;
		
		boolean hasImages = false;
		if ( pi != null )
		{
			pi.mDescriptor.auditGetValue( 247, pi.mHasCalled.exists( 247 ), pi.mFields.exists( 247 ) );
			// Without a PartnerInfo or its images, nothing is searched and null is returned.
			hasImages = pi.mFields.get( 247 ) != null;
		}
		
		if ( hasImages )
		{
			Array<Image> searchImageList = null;
			
			if ( usePreference )
			{
				// get the aspect ratio of the requested width/height
				double requestedAspectRatio = Math.max( (double) width, (double) height ) / Math.min( (double) width, (double) height );
				
				Array<Image> imagesFilteredByAspectRatio = new Array<Image>();
				Array<Image> smallestAspectRatioDiffImages = new Array<Image>();
				
				// find the smallest aspect ratio difference and collect
				// all the images that have that aspect ratio difference.
				double thisDiff = 0;
				// This is a sentinel larger than any realistic ratio difference, so the first
				// non-exact image of the right type always becomes the current closest.
				double smallestDiff = 100000;
				pi.mDescriptor.auditGetValue( 247, pi.mHasCalled.exists( 247 ), pi.mFields.exists( 247 ) );
				Array<Image> images = (Array<Image>) pi.mFields.get( 247 );
				for ( int i = 0; i < images.length; i++ )
				{
					Image image = images.__get( i );
					// field 398: image type
					image.mDescriptor.auditGetValue( 398, image.mHasCalled.exists( 398 ), image.mFields.exists( 398 ) );
					if ( image.mFields.get( 398 ) == imageType )
					{
						image.mDescriptor.auditGetValue( 314, image.mHasCalled.exists( 314 ), image.mFields.exists( 314 ) );
						int imageWidth = haxe.lang.Runtime.toInt( image.mFields.get( 314 ) );
						image.mDescriptor.auditGetValue( 300, image.mHasCalled.exists( 300 ), image.mFields.exists( 300 ) );
						double maxSide = Math.max( (double) imageWidth, (double) haxe.lang.Runtime.toInt( image.mFields.get( 300 ) ) );
						image.mDescriptor.auditGetValue( 314, image.mHasCalled.exists( 314 ), image.mFields.exists( 314 ) );
						imageWidth = haxe.lang.Runtime.toInt( image.mFields.get( 314 ) );
						image.mDescriptor.auditGetValue( 300, image.mHasCalled.exists( 300 ), image.mFields.exists( 300 ) );
						thisDiff = Math.abs( requestedAspectRatio
								- maxSide / Math.min( (double) imageWidth, (double) haxe.lang.Runtime.toInt( image.mFields.get( 300 ) ) ) );
						// Exact matches are pushed only to the result list and never to
						// smallestAspectRatioDiffImages. Later removals therefore never drop them,
						// and they are always kept alongside the closest non-exact group.
						if ( thisDiff <= 0.0001 )
						{
							// we have an exact match
							imagesFilteredByAspectRatio.push( image );
							continue;
						}
						
						if ( thisDiff < smallestDiff )
						{
							// we have a smaller diff, remove all the images we previously collected
							// since they are no longer valid
							while ( smallestAspectRatioDiffImages.length > 0 )
							{
								imagesFilteredByAspectRatio.remove( smallestAspectRatioDiffImages.pop() );
							}
							
							imagesFilteredByAspectRatio.push( image );
							smallestAspectRatioDiffImages.push( image );
							smallestDiff = thisDiff;
						}
						else if ( thisDiff == smallestDiff )
						{
							imagesFilteredByAspectRatio.push( image );
							smallestAspectRatioDiffImages.push( image );
						}
					}
				}
				searchImageList = imagesFilteredByAspectRatio;
			}
			else
			{
				pi.mDescriptor.auditGetValue( 247, pi.mHasCalled.exists( 247 ), pi.mFields.exists( 247 ) );
				searchImageList = (Array<Image>) pi.mFields.get( 247 );
			}
			
			double thisImageSize;
			double smallestImageSize = 100000;
			
			for ( int i = 0; i < searchImageList.length; i++ )
			{
				Image image = searchImageList.__get( i );
				image.mDescriptor.auditGetValue( 398, image.mHasCalled.exists( 398 ), image.mFields.exists( 398 ) );
				// In preference mode this list was already filtered by type, but the unfiltered
				// list used without preference still needs the check.
				if ( image.mFields.get( 398 ) == imageType )
				{
					image.mDescriptor.auditGetValue( 314, image.mHasCalled.exists( 314 ), image.mFields.exists( 314 ) );
					if ( haxe.lang.Runtime.toInt( image.mFields.get( 314 ) ) == width )
					{
						image.mDescriptor.auditGetValue( 300, image.mHasCalled.exists( 300 ), image.mFields.exists( 300 ) );
						if ( haxe.lang.Runtime.toInt( image.mFields.get( 300 ) ) == height )
						{
							// we have an exact match
							return image;
						}
					}

					// Without preference, foundImage is never set here, so only an exact width and
					// height match can be returned. Otherwise the result is null.
					if ( usePreference )
					{
						image.mDescriptor.auditGetValue( 314, image.mHasCalled.exists( 314 ), image.mFields.exists( 314 ) );
						int imageWidth = haxe.lang.Runtime.toInt( image.mFields.get( 314 ) );
						image.mDescriptor.auditGetValue( 300, image.mHasCalled.exists( 300 ), image.mFields.exists( 300 ) );
						// The score is how far the larger scale factor is from 1. For a 400x300
						// request, an 800x450 image scores |max(2.0, 1.5) - 1| = 1.0, while a
						// 200x300 image scores |max(0.5, 1.0) - 1| = 0. The lowest score wins, and
						// the first image wins on ties.
						thisImageSize = Math.abs( Math.max( imageWidth / (double) width,
								haxe.lang.Runtime.toInt( image.mFields.get( 300 ) ) / (double) height ) - 1.0 );
						if ( thisImageSize < smallestImageSize )
						{
							smallestImageSize = thisImageSize;
							foundImage = image;
						}
					}
				}
			}
		}
		
		return foundImage;
	}
	
	public static Array<ImageInfo> getImageInfosFromImages( Array<Image> images )
	{
		Array<ImageInfo> imageInfos = new Array<ImageInfo>();
		ImageInfo imageInfo;
		for ( int i = 0; i < images.length; i++ )
		{
			Image image = images.__get( i );
			image.mDescriptor.auditGetValue( 314, image.mHasCalled.exists( 314 ), image.mFields.exists( 314 ) );
			int imageWidth = haxe.lang.Runtime.toInt( image.mFields.get( 314 ) );
			image.mDescriptor.auditGetValue( 300, image.mHasCalled.exists( 300 ), image.mFields.exists( 300 ) );
			int imageHeight = haxe.lang.Runtime.toInt( image.mFields.get( 300 ) );
			image.mDescriptor.auditGetValue( 399, image.mHasCalled.exists( 399 ), image.mFields.exists( 399 ) );
			String imageLink = haxe.lang.Runtime.toString( image.mFields.get( 399 ) );
			// field 58: order, read without auditing; missing order sorts last
			Object order = image.mFields.get( 58 );
			if ( order == null )
			{
				order = Integer.MAX_VALUE;
			}
			// Missing orders become Integer.MAX_VALUE, so sorting by order puts those images after
			// all ordered ones.
			imageInfo = new ImageInfo(
													imageWidth,
													imageHeight, 
													imageLink,
													haxe.lang.Runtime.toInt( order )
												);
			
			imageInfos.push( imageInfo );
		}
		
		return imageInfos;
	}
	
	public static ImageType getImageTypeFromCollectionType( CollectionType collectionType )
	{
		ImageType imageType = ImageType.MOVIE_POSTER;
		
		// Every collection type except MOVIE, including null, maps to the showcase banner.
		if ( collectionType != CollectionType.MOVIE )
		{
			imageType = ImageType.SHOWCASE_BANNER;
		}
		
		return imageType;			
	}
	
	/**
	 * Map the mix's grid item type, if it is set, to an image type,
	 * otherwise return the default image type
	 * @param mix
	 * @param defaultImageType
	 * @return the image type for the mix
	 */
	public static ImageType getImageTypeFromMix( Mix mix, ImageType defaultImageType )
	{
		ImageType imageType = defaultImageType;
		
		// field 450: mix grid item type
		mix.mHasCalled.set( 450, Boolean.valueOf( true ) );
		// An unset grid item type keeps the default. Types with no case below also keep it.
		if ( mix.mFields.get( 450 ) != null )
		{
			mix.mDescriptor.auditGetValue( 450, mix.mHasCalled.exists( 450 ), mix.mFields.exists( 450 ) );
			switch ( (MixGridItemType) mix.mFields.get( 450 ) )
			{
				case MOVIE:
					imageType = ImageType.MOVIE_POSTER;
					break;
				case TV_SHOW:
				case FOLDER:
				case APPLICATION:
					imageType = ImageType.SHOWCASE_BANNER;
					break;
				case PERSON:
					imageType = ImageType.PERSON;
					break;
				case MIX:
					imageType = ImageType.GRID_ICON_MIX;
					break;
				default:
					break;
			}
		}
		
		return imageType;
	}
	
	public static ImageUrlType getImageUrlTypeFromImageType( ImageType imageType )
	{
		// A null image type gives null. Unsupported types assert and also give null.
		if ( imageType == null )
		{
			return null;
		}
			
		ImageUrlType imageUrlTime;
		
		switch ( imageType )
		{
			case MOVIE_POSTER:
				imageUrlTime = ImageUrlType.MOVIE_POSTER;
				break;
			case SHOWCASE_BANNER:
				imageUrlTime = ImageUrlType.SHOWCASE_BANNER;
				break;
			case PERSON:
				imageUrlTime = ImageUrlType.PERSON;
				break;
			case GRID_ICON_MIX:
				imageUrlTime = ImageUrlType.GRID_ICON_MIX;
				break;
			case PARTNER_SOURCE_LOGO:
				imageUrlTime = ImageUrlType.PARTNER_SOURCE_LOGO;
				break;
			default:
				Asserts.INTERNAL_fail( false, false, "false", "Unsupported image type: " + Std.string( imageType ),
						new DynamicObject( new String[]{"className", "fileName", "methodName"},
						new Object[]{"com.torvatro.shared.util.MdoUtil", "MdoUtil.hx", "getImageUrlTypeFromImageType"},
						new String[]{"lineNumber"}, new double[]{3169.0} ) );
				imageUrlTime = null;
				break;
		}
		
		return imageUrlTime;
	}
	
	public static int getIndexFromProgramTypeFormOrDefault( ProgramTypeForm programTypeForm, Object defaultform )
	{
		// the default form is converted but not used; unknown forms map to 0
		if ( !haxe.lang.Runtime.eq( defaultform, null ) )
		{
			haxe.lang.Runtime.toInt( defaultform );
		}
		// Each program type form maps to a fixed index from 0 to 24. Forms with no case also give
		// 0, the same as STANDARD.
		switch ( programTypeForm ) {
			case STANDARD:			    return 0;
			case CAPITAL:			    return 1;
			case PLURAL:			    return 2;
			case PLURAL_CAPITAL:		return 3;
			case DETERMINER:		    return 4;
			case DETERMINER_CAPITAL:	return 5;
			case DETERMINER_PLURAL:		return 6;
			case DETERMINER_PLURAL_CAPITAL: return 7;
			case ARTICLE:				return 8;
			case ARTICLE_CAPITAL:		return 9;
			case ARTICLE_PLURAL:		return 10;
			case ARTICLE_PLURAL_CAPITAL:
				return 11;
			case NEXT:					return 12;
			case NEXT_CAPITAL:			return 13;
			case NEXT_ALL_CAPITAL:		return 14;
			case NEXT_PLURAL:			return 15;
			case NEXT_PLURAL_CAPITAL:	return 16;
			case OTHER:					return 17;
			case OTHER_CAPITAL:			return 18;
			case OTHER_PLURAL:			return 19;
			case OTHER_PLURAL_CAPITAL:	return 20;
			case CURRENT:				return 21;
			case CURRENT_CAPITAL:		return 22;
			case CURRENT_PLURAL:		return 23;
			case CURRENT_PLURAL_CAPITAL:
				return 24;

		default:
			return 0;
		}
	}
	
	/**
	 * Normalize the internal rating to a user presentable value.  Returns empty if not found.
	 * @param	intRatings	the internal ratings
	 * @param	ratingVals	the rating values to match against
	 * @return	the rating's legacy abbreviation, or an empty string
	 */
	public static String getInternalRatingString( Array<InternalRating> intRatings, Array<RatingValue> ratingVals )
	{
		// An empty string is returned when no rating value matches the internal ratings.
		RatingValue rv = getRatingValueForInternalRatingArray( intRatings, ratingVals );
		String rating;
		if ( rv != null )
		{
			// field 178: legacy abbreviation
			rv.mDescriptor.auditGetValue( 178, rv.mHasCalled.exists( 178 ), rv.mFields.exists( 178 ) );
			rating = haxe.lang.Runtime.toString( rv.mFields.get( 178 ) );
		}
		else
		{
			rating = "";
		}
		return rating;
	}
	
	public static IpVodTransport getIpVodTansportFromOffer( Offer offer )
	{
		IpVodTransport ipVodTransport = null;
		
		if ( offer != null )
		{
			// field 550: transports
			offer.mDescriptor.auditGetValue( 550, offer.mHasCalled.exists( 550 ), offer.mFields.exists( 550 ) );
			if ( offer.mFields.get( 550 ) != null )
			{
				offer.mDescriptor.auditGetValue( 550, offer.mHasCalled.exists( 550 ), offer.mFields.exists( 550 ) );
				if ( ( (Array<Transport>) offer.mFields.get( 550 ) ).length > 0 )
				{
					offer.mDescriptor.auditGetValue( 550, offer.mHasCalled.exists( 550 ), offer.mFields.exists( 550 ) );
					// Only the first transport is examined. If it is not an IP VOD transport, null
					// is returned even when later transports are.
					Transport trans = ( (Array<Transport>) offer.mFields.get( 550 ) ).__get( 0 );
					if ( trans instanceof IpVodTransport )
					{
						ipVodTransport = (IpVodTransport) trans;
					}
				}
			}
		}
		
		return ipVodTransport;
	}
	
	public static KeepBehaviorType getKeepBehaviorTypeFromDeletionPolicy( DeletionPolicy deletionPolicy )
	{
		KeepBehaviorType keep;
		
		// Only NEVER_DELETE and SPECIFIC_DATE have their own keep behavior. Every other policy
		// maps to FIFO.
		switch ( deletionPolicy )
		{
			case NEVER_DELETE:
				keep = KeepBehaviorType.FOREVER;
				break;
			case SPECIFIC_DATE:
				keep = KeepBehaviorType.DURATION;
				break;
			default:
				keep = KeepBehaviorType.FIFO;
				break;
		}
		
		return keep;
	}
	
}
