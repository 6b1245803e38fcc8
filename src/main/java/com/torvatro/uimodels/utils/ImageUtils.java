/*
 * Builds image and logo URL strings for content objects, ids and channel numbers. Most methods
 * pass their arguments to MdoUtil with some values fixed. buildContentImageUrl picks the
 * atmospheric path or the regular path from the requested mode. buildFallbackImageUrls picks a
 * poster or banner shape from the content type, then makes one URL per usable category. The logo
 * helpers read the current device or runtime flags, and no method here writes shared state.
 */
package com.torvatro.uimodels.utils;

public class ImageUtils extends haxe.lang.HxObject
{
	/**
	 * Leaves the object without running the init routine; __hx_createEmpty uses this form, while
	 * the no-argument constructor runs the (empty) routine.
	 */
	public    ImageUtils(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public    ImageUtils()
	{
		com.torvatro.uimodels.utils.ImageUtils.__hx_ctor_com_torvatro_uimodels_utils_ImageUtils(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_uimodels_utils_ImageUtils(com.torvatro.uimodels.utils.ImageUtils instance)
	{
	}
	
	
	/**
	 * The argument array is ignored; every call returns a fresh instance built through the
	 * no-argument constructor.
	 */
	public static  java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.utils.ImageUtils();
	}
	
	
	public static  java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.utils.ImageUtils(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	
	public static   java.lang.String buildAtmosphericImageUrl(java.lang.String imageBaseUrl, com.torvatro.core.trio.ICollectionFields collection, int width, int height)
	{
		return com.torvatro.shared.util.MdoUtil.buildAtmosphericImageUrlForHydraDIG(imageBaseUrl, collection, width, height);
	}
	
	
	/**
	 * Passes null as the final MdoUtil argument, whereas buildContentImageUrl passes its resolved
	 * station-id flag in that position.
	 */
	public static   java.lang.String buildAtmosphericImageUrlWithId(java.lang.String imageBaseUrl, com.torvatro.core.trio.Id seriesId, int width, int height)
	{
		return com.torvatro.shared.util.MdoUtil.buildAtmosphericImageUrlForHydraDIGWithId(imageBaseUrl, seriesId, width, height, null);
	}
	
	
	/**
	 * Returns null when mdo is null. Otherwise the ATMOSPHERIC mode resolves a series id and
	 * builds an atmospheric URL. PARTNER_SOURCE_LOGO requests that image type explicitly, and any
	 * other mode, including null, lets MdoUtil choose the image type.
	 */
	public static   java.lang.String buildContentImageUrl(int width, int height, com.torvatro.shared.util.ImageUrlType mode, java.lang.Object mdo, com.torvatro.shared.util.Device device, java.lang.Object useStationIds)
	{
		// A missing useStationIds counts as false, so callers can omit it.
		boolean stationIds = ( haxe.lang.Runtime.eq(useStationIds, null) ? false : haxe.lang.Runtime.toBool(useStationIds) );
		com.torvatro.core.trio.Id seriesId = null;
		if (( mdo != null )) 
		{
			// device is read only after mdo is known to be non-null, so it must be non-null
			// whenever mdo is.
			java.lang.String imageBaseUrl = device.getImageBaseUrl();
			if (( mode == com.torvatro.shared.util.ImageUrlType.ATMOSPHERIC )) 
			{
				// Resolve the series id from the collection, show item or feed item
				if (( mdo instanceof com.torvatro.core.trio.ICollectionFields )) 
				{
					com.torvatro.core.trio.ICollectionFields mdo1 = ((com.torvatro.core.trio.ICollectionFields) (( (com.torvatro.core.trio.ICollectionFields) (mdo) )) );
					// The collection's own accessor supplies the id; null is passed as its
					// default, so a collection without an id yields a null seriesId.
					seriesId = ((com.torvatro.core.trio.Id) (mdo1.getCollectionIdOrDefault(null)) );
				}
				else if (( mdo instanceof com.torvatro.core.trio.MyShowsItem )) 
				{
					com.torvatro.core.trio.MyShowsItem mdo2 = ((com.torvatro.core.trio.MyShowsItem) (( (com.torvatro.core.trio.MyShowsItem) (mdo) )) );
					// Slot 219 is read directly with no audit call; an empty slot leaves seriesId
					// null.
					java.lang.Object seriesIdValue = mdo2.mFields.get(219);
					
					if (( seriesIdValue != null )) 
					{
						seriesId = ((com.torvatro.core.trio.Id) (( (com.torvatro.core.trio.Id) (seriesIdValue) )) );
					}
				}
				else if (( mdo instanceof com.torvatro.core.trio.FeedItem )) 
				{
					com.torvatro.core.trio.FeedItem mdo3 = ((com.torvatro.core.trio.FeedItem) (( (com.torvatro.core.trio.FeedItem) (mdo) )) );
					// The read is reported to the descriptor's audit first, together with whether
					// slot 368 is marked called and whether it holds a value. The slot is then
					// read even if it is empty.
					mdo3.mDescriptor.auditGetValue(368, mdo3.mHasCalled.exists(368), mdo3.mFields.exists(368));
					seriesId = ((com.torvatro.core.trio.Id) (( (com.torvatro.core.trio.Id) (mdo3.mFields.get(368)) )) );
				}
				
				// seriesId is still null here if mdo matches none of the three types or its slot
				// was empty, and that null is passed on unchanged.
				return com.torvatro.shared.util.MdoUtil.buildAtmosphericImageUrlForHydraDIGWithId(imageBaseUrl, seriesId, width, height, stationIds);
			}
			
			com.torvatro.shared.util.ImageUrlType partnerSourceLogoType = com.torvatro.shared.util.ImageUrlType.PARTNER_SOURCE_LOGO;
			// For non-atmospheric modes mdo must implement ITrioObject, or this cast throws
			// ClassCastException.
			com.torvatro.core.trio.ITrioObject arg = ((com.torvatro.core.trio.ITrioObject) (( (com.torvatro.core.trio.ITrioObject) (mdo) )) );
			if (( mode == partnerSourceLogoType )) 
			{
				return com.torvatro.shared.util.MdoUtil.buildImageUrl(imageBaseUrl, arg, width, height, com.torvatro.core.trio.ImageType.PARTNER_SOURCE_LOGO, null);
			}
			else
			{
				return com.torvatro.shared.util.MdoUtil.buildImageUrl(imageBaseUrl, arg, width, height, null, null);
			}
			
		}
		
		return null;
	}
	
	
	/**
	 * Returns null for a null mdo, for an unsupported type, or for a MixMapping with no Mix.
	 * Otherwise it returns a possibly empty array holding one category image URL per category that
	 * carries an id.
	 */
	public static   haxe.root.Array<java.lang.String> buildFallbackImageUrls(java.lang.String imageBaseUrl, com.torvatro.core.trio.ITrioObject mdo, int width, int height)
	{
		if (( mdo == null )) 
		{
			return null;
		}
		
		haxe.root.Array<java.lang.String> fallbacks = new haxe.root.Array<java.lang.String>(new java.lang.String[]{});
		haxe.root.Array<com.torvatro.core.trio.Category> categories = null;
		com.torvatro.shared.util.ImageUrlType mode;
		// The type checks run in this order, so an object that is both an ICollectionFields and
		// one of the later types takes the collection branch.
		if (( mdo instanceof com.torvatro.core.trio.ICollectionFields )) 
		{
			com.torvatro.core.trio.ICollectionFields collectionMdo = ((com.torvatro.core.trio.ICollectionFields) (( (com.torvatro.core.trio.ICollectionFields) (mdo) )) );
			categories = ((haxe.root.Array<com.torvatro.core.trio.Category>) (collectionMdo.get_category()) );
			// A collection with no collection type set falls to SHOWCASE_BANNER, the same as any
			// non-movie type.
			if (( collectionMdo.hasCollectionType() && ( collectionMdo.get_collectionType() == com.torvatro.core.trio.CollectionType.MOVIE ) )) 
			{
				mode = com.torvatro.shared.util.ImageUrlType.MOVIE_POSTER;
			}
			else
			{
				mode = com.torvatro.shared.util.ImageUrlType.SHOWCASE_BANNER;
			}
			
		}
		else if (( mdo instanceof com.torvatro.core.trio.WatchLiveShow )) 
		{
			com.torvatro.core.trio.WatchLiveShow liveMdo = ((com.torvatro.core.trio.WatchLiveShow) (( (com.torvatro.core.trio.WatchLiveShow) (mdo) )) );
			liveMdo.mDescriptor.auditGetValue(238, liveMdo.mHasCalled.exists(238), liveMdo.mFields.exists(238));
			categories = ((haxe.root.Array<com.torvatro.core.trio.Category>) (( (haxe.root.Array<com.torvatro.core.trio.Category>) (liveMdo.mFields.get(238)) )) );
			liveMdo.mDescriptor.auditGetValue(220, liveMdo.mHasCalled.exists(220), liveMdo.mFields.exists(220));
			// Any value other than MOVIE in slot 220, null included, selects the banner shape.
			if (( (( (com.torvatro.core.trio.CollectionType) (liveMdo.mFields.get(220)) )) != com.torvatro.core.trio.CollectionType.MOVIE )) 
			{
				mode = com.torvatro.shared.util.ImageUrlType.SHOWCASE_BANNER;
			}
			else
			{
				mode = com.torvatro.shared.util.ImageUrlType.MOVIE_POSTER;
			}
			
		}
		else if (( mdo instanceof com.torvatro.core.trio.MixMapping )) 
		{
			com.torvatro.core.trio.MixMapping mixMapping = ((com.torvatro.core.trio.MixMapping) (( (com.torvatro.core.trio.MixMapping) (mdo) )) );
			// Slot 480 is marked called before its presence is tested, so the mark stays even when
			// this method then returns null.
			mixMapping.mHasCalled.set(480, true);
			boolean initializedThis = ( (mixMapping.mFields.get(480)) != null );
			
			if (initializedThis) 
			{
				mixMapping.mDescriptor.auditGetValue(480, mixMapping.mHasCalled.exists(480), mixMapping.mFields.exists(480));
				com.torvatro.core.trio.Mix mix = ((com.torvatro.core.trio.Mix) (( (com.torvatro.core.trio.Mix) (mixMapping.mFields.get(480)) )) );
				mix.mDescriptor.auditGetValue(238, mix.mHasCalled.exists(238), mix.mFields.exists(238));
				categories = ((haxe.root.Array<com.torvatro.core.trio.Category>) (( (haxe.root.Array<com.torvatro.core.trio.Category>) (mix.mFields.get(238)) )) );
				mix.mDescriptor.auditGetValue(450, mix.mHasCalled.exists(450), mix.mFields.exists(450));
				// As with live shows, only a MOVIE grid item type gives MOVIE_POSTER; null or any
				// other value gives the banner.
				if (( (( (com.torvatro.core.trio.MixGridItemType) (mix.mFields.get(450)) )) != com.torvatro.core.trio.MixGridItemType.MOVIE )) 
				{
					mode = com.torvatro.shared.util.ImageUrlType.SHOWCASE_BANNER;
				}
				else
				{
					mode = com.torvatro.shared.util.ImageUrlType.MOVIE_POSTER;
				}
				
			}
			else
			{
				return null;
			}
			
		}
		else if (( mdo instanceof com.torvatro.core.trio.Mix )) 
		{
			com.torvatro.core.trio.Mix mix1 = ((com.torvatro.core.trio.Mix) (( (com.torvatro.core.trio.Mix) (mdo) )) );
			mix1.mDescriptor.auditGetValue(238, mix1.mHasCalled.exists(238), mix1.mFields.exists(238));
			categories = ((haxe.root.Array<com.torvatro.core.trio.Category>) (( (haxe.root.Array<com.torvatro.core.trio.Category>) (mix1.mFields.get(238)) )) );
			mix1.mDescriptor.auditGetValue(450, mix1.mHasCalled.exists(450), mix1.mFields.exists(450));
			if (( (( (com.torvatro.core.trio.MixGridItemType) (mix1.mFields.get(450)) )) != com.torvatro.core.trio.MixGridItemType.MOVIE )) 
			{
				mode = com.torvatro.shared.util.ImageUrlType.SHOWCASE_BANNER;
			}
			else
			{
				mode = com.torvatro.shared.util.ImageUrlType.MOVIE_POSTER;
			}
			
		}
		else
		{
			return null;
		}
		
		{
			int index = 0;
			// Categories keep their input order. Example: a MOVIE collection with categories A, B
			// and C, where B lacks slot 265, yields two MOVIE_POSTER URLs, for A then C.
			while (( index < categories.length )) 
			{
				com.torvatro.core.trio.Category category = categories.__get(index);
				++ index;
				boolean initializedThis1 = false;
				if (( category != null )) 
				{
					// The called mark on slot 265 is set for every non-null category, including
					// those that turn out to have no id.
					category.mHasCalled.set(265, true);
					initializedThis1 = ( (category.mFields.get(265)) != null );
				}
				
				if (( (( category != null )) && ( initializedThis1 ) )) 
				{
					category.mDescriptor.auditGetValue(265, category.mHasCalled.exists(265), category.mFields.exists(265));
					// Each URL is built from the category's id with the CATEGORY object type and
					// the poster or banner mode chosen above.
					fallbacks.push(com.torvatro.shared.util.MdoUtil.buildImageUrlFromId(imageBaseUrl, ((com.torvatro.core.trio.Id) (category.mFields.get(265)) ), com.torvatro.shared.util.ObjectType.CATEGORY, mode, width, height, null));
				}
				
			}
			
		}
		
		// An empty array means the content type was supported but no category had an id. This is
		// distinct from the null returned for unsupported input.
		return fallbacks;
	}
	
	
	public static   java.lang.String buildImageUrl(java.lang.String imageBaseUrl, com.torvatro.core.trio.ITrioObject mdo, int width, int height, com.torvatro.core.trio.ImageType imageType, com.torvatro.shared.util.ObjectType objectType)
	{
		return com.torvatro.shared.util.MdoUtil.buildImageUrl(imageBaseUrl, mdo, width, height, imageType, objectType);
	}
	
	
	public static   java.lang.String buildSportsImageUrl(java.lang.String imageBaseUrl, com.torvatro.core.trio.FeedItem mdo, int width, int height, com.torvatro.core.trio.ImageType imageType)
	{
		// Same as buildImageUrl with the object type fixed to CONTENT.
		return com.torvatro.shared.util.MdoUtil.buildImageUrl(imageBaseUrl, mdo, width, height, imageType, com.torvatro.shared.util.ObjectType.CONTENT);
	}
	
	
	public static   java.lang.String getBrandingLogoUrl(com.torvatro.core.trio.Id networkId, int width, int height)
	{
		// The device comes from the current core instance on every call, so the result follows
		// whichever device is current at that moment.
		com.torvatro.shared.util.Device device = com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		// A null networkId or no current device returns null without querying the device.
		if (( ( networkId != null ) && ( device != null ) )) 
		{
			// A one-element id list is sent, and only the first URL returned is used; a null or
			// empty result gives null.
			haxe.root.Array<java.lang.String> brandingLogoUrls = device.getBroadbandOfferUrls(new haxe.root.Array<com.torvatro.core.trio.Id>(new com.torvatro.core.trio.Id[]{networkId}), width, height);
			if (( ( brandingLogoUrls != null ) && ( brandingLogoUrls.length > 0 ) )) 
			{
				return brandingLogoUrls.__get(0);
			}
			
		}
		
		return null;
	}
	
	
	public static  java.lang.String CHANNEL_LOGO_LOCAL_URL = "http://localhost/ChannelLogo/";
	
	/**
	 * Height is the third parameter and width the fourth; when omitted they default to 55 wide and
	 * 65 high.
	 */
	public static   java.lang.String getChannelLogoUrl(java.lang.String imageBaseUrl, int channelNumber, java.lang.Object _height, java.lang.Object _width)
	{
		int width = ( haxe.lang.Runtime.eq(_width, null) ? 55 : haxe.lang.Runtime.toInt(_width) );
		int height = ( haxe.lang.Runtime.eq(_height, null) ? 65 : haxe.lang.Runtime.toInt(_height) );
		java.lang.String rval = null;
		// When the local-load flag is on, imageBaseUrl is ignored completely, even if the local
		// size lookup then finds nothing.
		if (com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.LOAD_CHANNELS_LOCALLY_IF_AVAILABLE, null, null)) 
		{
			// Channel 0 has no local logo and returns null at once.
			if (( channelNumber == 0 )) 
			{
				return null;
			}
			
			// Local logos exist only for a fixed set of sizes, each with its own file suffix
			java.lang.String localPart = ( "http://localhost/ChannelLogo/icon-" + channelNumber );
			if ((( height == 65 ) && ( width == 55 ))) 
			{
				rval = ( localPart + "-1.png" );
			}
			else if ((( height == 200 ) && ( width == 150 ))) 
			{
				rval = ( localPart + "-10.png" );
			}
			else if ((( height == 112 ) && ( width == 32 ))) 
			{
				rval = ( localPart + "-11.png" );
			}
			else if ((( height == 113 ) && ( width == 32 ))) 
			{
				rval = ( localPart + "-14.png" );
			}
			
		}
		else if (!com.torvatro.core.util.StringExtensions.isEmpty(imageBaseUrl)) 
		{
			// Only the low 16 bits identify the logo; all bits set means there is none
			int key = ( channelNumber & 65535 );
			if (( key == 65535 )) 
			{
				return null;
			}
			
			// Height comes before width in the path. Example: channel 65541 with default sizes
			// gives key 5, so the result is imageBaseUrl followed by 65x55/5.png.
			rval = ( imageBaseUrl + height + "x" + width + "/" + key + ".png" );
		}
		
		// rval is null if the local flag is on but the size pair is not one of the four listed, or
		// if the flag is off and imageBaseUrl is empty.
		return rval;
	}
	
	
}
