/*
 * Builds the streaming-added confirmation model from a live show record instead of a
 * content-fields object, reading the show's numeric-keyed mFields map directly. Reads that have a
 * presence check first record the key in mHasCalled, then call mDescriptor.auditGetValue with
 * whether the key was recorded and whether a value exists. Title and subtitle read the map without
 * either step. The episode guide type comes from the caller rather than from the show, and the
 * season-or-year and subtitle answers depend on the confirm type held by the superclass.
 * Construction and the __hx_ methods follow the same two-step, name-based pattern as the
 * content-fields variant.
 */
package com.torvatro.uimodels.model.scheduling;

public  class StreamingAddedConfirmModelForWatchLiveShow extends com.torvatro.uimodels.model.scheduling.SubscribeConfirmModelBase
{
	/**
	 * Runs the EMPTY super constructor and then the static helper, which does the real setup.
	 */
	public    StreamingAddedConfirmModelForWatchLiveShow(com.torvatro.uimodels.model.scheduling.SubscribeConfirmType confirmType, com.torvatro.core.trio.WatchLiveShow watchLiveShow, com.torvatro.core.trio.EpisodeGuideType episodeGuideType)
	{
		super(haxe.lang.EmptyObject.EMPTY);
		com.torvatro.uimodels.model.scheduling.StreamingAddedConfirmModelForWatchLiveShow.__hx_ctor_com_torvatro_uimodels_model_scheduling_StreamingAddedConfirmModelForWatchLiveShow(this, confirmType, watchLiveShow, episodeGuideType);
	}
	
	
	/**
	 * Leaves all three fields null so they can be filled later through dynamic access.
	 */
	public    StreamingAddedConfirmModelForWatchLiveShow(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.scheduling.StreamingAddedConfirmModelForWatchLiveShow(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// Arguments are read by position: the confirm type at 0, the show at 1 and the guide type
		// at 2.
		return new com.torvatro.uimodels.model.scheduling.StreamingAddedConfirmModelForWatchLiveShow(((com.torvatro.uimodels.model.scheduling.SubscribeConfirmType) (arr.__get(0)) ), ((com.torvatro.core.trio.WatchLiveShow) (arr.__get(1)) ), ((com.torvatro.core.trio.EpisodeGuideType) (arr.__get(2)) ));
	}
	
	
	/**
	 * Every query except the two image methods reads this field without a null check.
	 */
	public  com.torvatro.core.trio.WatchLiveShow mWatchLiveShow;
	
	public  com.torvatro.uimodels.model.scheduling.SubscribeConfirmType mConfirmType;
	
	/**
	 * Chooses between YEAR and SEASON handling in getStreamingSeasonOrYearModelOrNull; it is never
	 * read from the show itself.
	 */
	public  com.torvatro.core.trio.EpisodeGuideType mEpisodeGuideType;
	
	
	/**
	 * the content image url based on the media type
	 * @param width
	 * @param height
	 */
	@Override
	public   java.lang.String getContentImageUrl(int width, int height)
	{
		java.lang.String url = null;
		if (( this.mWatchLiveShow != null )) 
		{
			// The show is passed directly as the image source, with no cast.
			url = com.torvatro.uimodels.utils.ImageUtils.buildImageUrl(this.mDevice.getImageBaseUrl(),  this.mWatchLiveShow, width, height, null, null);
		}
		
		return url;
	}
	
	
	/**
	 * Get the fallback image url
	 * @param width
	 * @param height
	 */
	@Override
	public   java.lang.String getFallbackImageUrl(int width, int height)
	{
		java.lang.String url = null;
		if (( this.mWatchLiveShow != null )) 
		{
			haxe.root.Array urls = com.torvatro.uimodels.utils.ImageUtils.buildFallbackImageUrls(this.mDevice.getImageBaseUrl(),  this.mWatchLiveShow, width, height);
			// Only the first fallback URL is taken; a null or empty list gives null.
			if (( ( ( urls != null )  &&  ( ( ((int) (urls.length) )  >  0  )  )  )))  {
				url = ((java.lang.String) (( urls.__get(0) )) );
			}
			
		}
		
		return url;
	}
	
	
	/**
	 * Gets the content title
	 */
	@Override
	public   java.lang.String getTitle()
	{
		// field 143 holds the title
		java.lang.Object title = this.mWatchLiveShow.mFields.get(143);
		// An absent title yields null; any other value is converted with the Haxe runtime's
		// toString.
		return ((( title == null )) ? (null) : (haxe.lang.Runtime.toString(title)) );
	}
	
	
	/**
	 * Is the content an episode of a tv show?
	 */
	@Override
	public   boolean isEpisode()
	{
		com.torvatro.core.trio.WatchLiveShow show = this.mWatchLiveShow;
		// field 220 holds the collection type
		show.mDescriptor.auditGetValue(220, show.mHasCalled.exists(220), show.mFields.exists(220));
		// The collection-type value is audited and then read, without first being recorded in
		// mHasCalled.
		boolean isSeries = ( ((com.torvatro.core.trio.CollectionType) (show.mFields.get(220)) ) ==  com.torvatro.core.trio.CollectionType.SERIES );
		boolean isEpisodic = false;
		// The episodic flag is consulted only when the collection type is not SERIES, so a series
		// never touches the episodic key.
		if (( !isSeries )) 
		{
			// field 245 holds the episodic flag
			show.mHasCalled.set(245, java.lang.Boolean.valueOf(true));
			// The key is already recorded in mHasCalled at this point, even when the flag is
			// absent. The audit call and the toBool conversion run only when a value exists.
			if (( show.mFields.get(245) != null )) 
			{
				show.mDescriptor.auditGetValue(245, show.mHasCalled.exists(245), show.mFields.exists(245));
				isEpisodic = haxe.lang.Runtime.toBool(show.mFields.get(245));
			}
			
		}
		
		return ( isSeries  ||  isEpisodic );
	}
	
	
	/**
	 * Is the content a movie?
	 */
	@Override
	public   boolean isMovie()
	{
		com.torvatro.core.trio.WatchLiveShow show = this.mWatchLiveShow;
		show.mDescriptor.auditGetValue(220, show.mHasCalled.exists(220), show.mFields.exists(220));
		// As in isEpisode, the collection-type key is audited before the read; a MOVIE collection
		// type skips the year check entirely.
		boolean isMovieCollection = ( ((com.torvatro.core.trio.CollectionType) (show.mFields.get(220)) ) ==  com.torvatro.core.trio.CollectionType.MOVIE );
		boolean hasMovieYear = false;
		if (( !isMovieCollection )) 
		{
			// field 255 holds the movie year
			show.mHasCalled.set(255, java.lang.Boolean.valueOf(true));
			// Only the presence of a movie year matters; the value is neither read nor audited.
			hasMovieYear = ( show.mFields.get(255) != null );
		}
		
		return ( isMovieCollection  ||  hasMovieYear );
	}
	
	
	/**
	 * Get the season number or year if the streaming added type is for a new season, otherwise return null
	 */
	@Override
	public   com.torvatro.uimodels.model.scheduling.SeasonOrYearModel getStreamingSeasonOrYearModelOrNull()
	{
		com.torvatro.uimodels.model.scheduling.SeasonOrYearModel result = null;
		// Returns null for every other confirm type; the test uses the inherited
		// mSubscribeConfirmType.
		if (( this.mSubscribeConfirmType ==  com.torvatro.uimodels.model.scheduling.SubscribeConfirmType.STREAMING_SEASON_ADDED )) 
		{
			int number = 0;
			com.torvatro.uimodels.model.SeasonPickerListType listType = com.torvatro.uimodels.model.SeasonPickerListType.SEASON;
			com.torvatro.core.trio.EpisodeGuideType episodeGuideType = this.mEpisodeGuideType;
			com.torvatro.core.trio.WatchLiveShow show = this.mWatchLiveShow;
			switch (episodeGuideType)
			{
				case YEAR:
				{
					// field 307 holds the original air date
					show.mHasCalled.set(307, java.lang.Boolean.valueOf(true));
					// With no stored air date the defaults stand, so a YEAR guide type gives a
					// SEASON model with number 0.
					if (( show.mFields.get(307) != null )) 
					{
						show.mDescriptor.auditGetValue(307, show.mHasCalled.exists(307), show.mFields.exists(307));
						haxe.root.Date date = ((haxe.root.Date) (show.mFields.get(307)) );
						// On first use, builds a default-time-zone calendar from the UTC time and
						// caches it on the date, so the year follows local time.
						if (( date.calendar == null )) 
						{
							date.calendar = new java.util.GregorianCalendar();
							date.calendar.setTimeInMillis(java.lang.Long.valueOf(date.utcCalendar.getTimeInMillis()).longValue());
						}
						
						// Calendar field 1 is the year
						number = date.calendar.get(1);
						listType = com.torvatro.uimodels.model.SeasonPickerListType.YEAR;
					}
					
					break;
				}
				
				case SEASON:
				{
					// field 292 holds the season number
					show.mHasCalled.set(292, java.lang.Boolean.valueOf(true));
					// A missing season number leaves number at 0; otherwise toInt converts the
					// stored value.
					if (( show.mFields.get(292) != null )) 
					{
						show.mDescriptor.auditGetValue(292, show.mHasCalled.exists(292), show.mFields.exists(292));
						number = haxe.lang.Runtime.toInt(show.mFields.get(292));
						listType = com.torvatro.uimodels.model.SeasonPickerListType.SEASON;
					}
					
					break;
				}
				
				default:
				{
					break;
				}
			}
			
			// A model is built whenever the confirm type matches, even when neither branch found a
			// value.
			result = new com.torvatro.uimodels.model.scheduling.SeasonOrYearModelImpl(listType, number);
		}
		
		return result;
	}
	
	
	/**
	 * Get the subtitle, returns null if there is none
	 */
	@Override
	public   java.lang.String getSubtitleOrNull()
	{
		java.lang.String result = null;
		// The subtitle is looked up only for video additions, and an absent value leaves the
		// result null.
		if (( this.mSubscribeConfirmType ==  com.torvatro.uimodels.model.scheduling.SubscribeConfirmType.STREAMING_VIDEO_ADDED )) 
		{
			// field 316 holds the subtitle
			java.lang.Object subtitle = this.mWatchLiveShow.mFields.get(316);
			if (( subtitle != null )) 
			{
				result = haxe.lang.Runtime.toString(subtitle);
			}
			
		}
		
		return result;
	}
	
	
	public static   void __hx_ctor_com_torvatro_uimodels_model_scheduling_StreamingAddedConfirmModelForWatchLiveShow(com.torvatro.uimodels.model.scheduling.StreamingAddedConfirmModelForWatchLiveShow model, com.torvatro.uimodels.model.scheduling.SubscribeConfirmType confirmType, com.torvatro.core.trio.WatchLiveShow watchLiveShow, com.torvatro.core.trio.EpisodeGuideType episodeGuideType)
	{
		// Base setup runs first with the show as the trio object. The show, confirm type and guide
		// type are stored afterwards.
		com.torvatro.uimodels.model.scheduling.SubscribeConfirmModelBase.__hx_ctor_com_torvatro_uimodels_model_scheduling_SubscribeConfirmModelBase(model, watchLiveShow, confirmType);
		model.mWatchLiveShow = watchLiveShow;
		model.mConfirmType = confirmType;
		model.mEpisodeGuideType = episodeGuideType;
	}
	
	
	@Override
	public  java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean fieldIsDynamic, boolean maybeCalls)
	{
		// Methods are returned as closures bound to this instance and the three fields as values;
		// other names go to the superclass.
		switch (field)
		{
			case "isEpisode":
			{
				return new haxe.lang.Closure(this, "isEpisode");
			}
			
			
			case "mWatchLiveShow":
			{
				return this.mWatchLiveShow;
			}
			
			
			case "mConfirmType":
			{
				return this.mConfirmType;
			}
			
			
			case "getStreamingSeasonOrYearModelOrNull":
			{
				return new haxe.lang.Closure(this, "getStreamingSeasonOrYearModelOrNull");
			}
			
			
			case "mEpisodeGuideType":
			{
				return this.mEpisodeGuideType;
			}
			
			
			case "getFallbackImageUrl":
			{
				return new haxe.lang.Closure(this, "getFallbackImageUrl");
			}
			
			
			case "getContentImageUrl":
			{
				return new haxe.lang.Closure(this, "getContentImageUrl");
			}
			
			
			case "getSubtitleOrNull":
			{
				return new haxe.lang.Closure(this, "getSubtitleOrNull");
			}
			
			
			case "getTitle":
			{
				return new haxe.lang.Closure(this, "getTitle");
			}
			
			
			case "isMovie":
			{
				return new haxe.lang.Closure(this, "isMovie");
			}
			
			
			default:
			{
				break;
			}
		}
		
		return super.__hx_getField(field, throwErrors, fieldIsDynamic, maybeCalls);
	}
	
	
	@Override
	public  void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		// Adds this class's three field names ahead of the superclass names.
		baseArr.push("mEpisodeGuideType");
		baseArr.push("mWatchLiveShow");
		baseArr.push("mConfirmType");
		super.__hx_getFields(baseArr);
	}
	
	
	@Override
	public  java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		// Each known name casts and stores the value, then returns it unchanged; other names fall
		// through to the superclass.
		switch (field)
		{
			case "mEpisodeGuideType":
			{
				this.mEpisodeGuideType = ((com.torvatro.core.trio.EpisodeGuideType) (value) );
				return value;
			}
			
			
			case "mWatchLiveShow":
			{
				this.mWatchLiveShow = ((com.torvatro.core.trio.WatchLiveShow) (value) );
				return value;
			}
			
			
			case "mConfirmType":
			{
				this.mConfirmType = ((com.torvatro.uimodels.model.scheduling.SubscribeConfirmType) (value) );
				return value;
			}
			
			
			default:
			{
				break;
			}
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
}
