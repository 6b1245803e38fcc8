/*
 * Adapts a content-fields record into the confirmation model shown when streaming content is
 * added. It answers title, image, subtitle and season-or-year queries from that record.
 * Construction has two steps: the Java constructor calls the superclass EMPTY constructor, then
 * the static __hx_ctor helper runs the base setup before storing the fields. Several answers
 * branch on the confirm type held by the superclass, so the same record gives a subtitle only for
 * video additions and a season or year only for season additions. The __hx_ methods give
 * name-based, dynamic access to the same fields and methods.
 */
package com.torvatro.uimodels.model.scheduling;

public  class StreamingAddedConfirmModel extends com.torvatro.uimodels.model.scheduling.SubscribeConfirmModelBase
{
	/**
	 * The EMPTY super call sets nothing; the static helper that follows does the real
	 * initialization, and both steps are needed for the fields to be filled.
	 */
	public    StreamingAddedConfirmModel(com.torvatro.uimodels.model.scheduling.SubscribeConfirmType confirmType, com.torvatro.core.trio.IContentFields contentFields)
	{
		super(haxe.lang.EmptyObject.EMPTY);
		com.torvatro.uimodels.model.scheduling.StreamingAddedConfirmModel.__hx_ctor_com_torvatro_uimodels_model_scheduling_StreamingAddedConfirmModel(this, confirmType, contentFields);
	}
	
	
	/**
	 * Leaves both fields null so that __hx_createEmpty can make an instance whose fields are
	 * filled later, for example through __hx_setField.
	 */
	public    StreamingAddedConfirmModel(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.scheduling.StreamingAddedConfirmModel(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * Expects the confirm type at index 0 and the content fields at index 1; the casts throw
	 * ClassCastException if the entries have other types.
	 */
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.model.scheduling.StreamingAddedConfirmModel(((com.torvatro.uimodels.model.scheduling.SubscribeConfirmType) (arr.__get(0)) ), ((com.torvatro.core.trio.IContentFields) (arr.__get(1)) ));
	}
	
	
	/**
	 * Read by every query method; only the two image methods check it for null first.
	 */
	public  com.torvatro.core.trio.IContentFields mContentFields;
	
	public  com.torvatro.uimodels.model.scheduling.SubscribeConfirmType mConfirmType;
	
	
	/**
	 * the content image url based on the media type
	 * @param width
	 * @param height
	 */
	@Override
	public   java.lang.String getContentImageUrl(int width, int height)
	{
		java.lang.String url = null;
		// Without content fields no URL is built and null is returned; the base URL comes from the
		// inherited mDevice.
		if (( this.mContentFields != null )) 
		{
			url = com.torvatro.uimodels.utils.ImageUtils.buildImageUrl(this.mDevice.getImageBaseUrl(), ((com.torvatro.core.trio.TrioObject) (this.mContentFields) ), width, height, null, null);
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
		if (( this.mContentFields != null )) 
		{
			haxe.root.Array urls = com.torvatro.uimodels.utils.ImageUtils.buildFallbackImageUrls(this.mDevice.getImageBaseUrl(), ((com.torvatro.core.trio.TrioObject) (this.mContentFields) ), width, height);
			// Only the first fallback candidate is used; a null or empty list leaves the result
			// null.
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
		// Passes null as the default value, so no fallback text is supplied here.
		return ( this.mContentFields.getTitleOrDefault(null) );
	}
	
	
	/**
	 * Is the content an episode of a tv show?
	 */
	@Override
	public   boolean isEpisode()
	{
		// Each get_ call is guarded by its matching has check. The result is true for a SERIES
		// collection type or a true episodic flag, so a MOVIE collection type with episodic set to
		// true still counts as an episode.
		return ( ( ( ( this.mContentFields.hasCollectionType() )  &&  ( (this.mContentFields.get_collectionType()) ==   com.torvatro.core.trio.CollectionType.SERIES )  )  )  ||  ( ( this.mContentFields.hasEpisodic() )  &&  ( (this.mContentFields.get_episodic()) == true )  )  );
	}
	
	
	/**
	 * Is the content a movie?
	 */
	@Override
	public   boolean isMovie()
	{
		// Any movie year counts, whatever its value, so content with a SERIES collection type and
		// a movie year is reported as both a movie and an episode.
		return ( ( (( ( ( this.mContentFields.hasCollectionType() )  &&  ( (this.mContentFields.get_collectionType()) ==   com.torvatro.core.trio.CollectionType.MOVIE )  )  )  ||  ( this.mContentFields.hasMovieYear() ) ) ));
	}
	
	
	/**
	 * Get the season number or year if the streaming added type is for a new season, otherwise return null
	 */
	@Override
	public   com.torvatro.uimodels.model.scheduling.SeasonOrYearModel getStreamingSeasonOrYearModelOrNull()
	{
		com.torvatro.uimodels.model.scheduling.SeasonOrYearModel result = null;
		// Other confirm types return null; the check reads the inherited mSubscribeConfirmType,
		// not the mConfirmType stored in this class.
		if (( this.mSubscribeConfirmType ==  com.torvatro.uimodels.model.scheduling.SubscribeConfirmType.STREAMING_SEASON_ADDED )) 
		{
			int number = 0;
			com.torvatro.uimodels.model.SeasonPickerListType listType = com.torvatro.uimodels.model.SeasonPickerListType.SEASON;
			com.torvatro.core.trio.EpisodeGuideType episodeGuideType = ( this.mContentFields.get_episodeGuideType() );
			// A guide type other than YEAR or SEASON keeps the defaults, so the result is a SEASON
			// model with number 0.
			switch (episodeGuideType)
			{
				case YEAR:
				{
					haxe.root.Date date = ( this.mContentFields.get_originalAirdate() );
					// The local calendar is built lazily from the UTC time and cached on the Date
					// object, so later calls reuse it. GregorianCalendar uses the default time
					// zone, so an air date of 00:30 UTC on January 1 reads as the previous year in
					// a zone behind UTC.
					if (( date.calendar == null )) 
					{
						date.calendar = new java.util.GregorianCalendar();
						date.calendar.setTimeInMillis(java.lang.Long.valueOf(date.utcCalendar.getTimeInMillis()).longValue());
					}
					
					// Calendar field 1 is the year
					number = date.calendar.get(1);
					listType = com.torvatro.uimodels.model.SeasonPickerListType.YEAR;
					break;
				}
				
				case SEASON:
				{
					number = ( this.mContentFields.get_seasonNumber() );
					listType = com.torvatro.uimodels.model.SeasonPickerListType.SEASON;
					break;
				}
				
				default:
				{
					break;
				}
			}
			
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
		// Subtitles are offered only for video additions; every other confirm type gives null.
		if (( this.mSubscribeConfirmType ==  com.torvatro.uimodels.model.scheduling.SubscribeConfirmType.STREAMING_VIDEO_ADDED )) 
		{
			result = this.mContentFields.getSubtitleOrDefault(null);
		}
		
		return result;
	}
	
	
	public static   void __hx_ctor_com_torvatro_uimodels_model_scheduling_StreamingAddedConfirmModel(com.torvatro.uimodels.model.scheduling.StreamingAddedConfirmModel model, com.torvatro.uimodels.model.scheduling.SubscribeConfirmType confirmType, com.torvatro.core.trio.IContentFields contentFields)
	{
		// Base setup runs before the fields are assigned, with the content fields cast to
		// ITrioObject and passed first.
		com.torvatro.uimodels.model.scheduling.SubscribeConfirmModelBase.__hx_ctor_com_torvatro_uimodels_model_scheduling_SubscribeConfirmModelBase(model, ((com.torvatro.core.trio.ITrioObject) (contentFields) ), confirmType);
		model.mContentFields = contentFields;
		model.mConfirmType = confirmType;
	}
	
	
	@Override
	public  java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean fieldIsDynamic, boolean maybeCalls)
	{
		// Methods are returned as closures bound to this instance and fields as their current
		// values; any other name is passed to the superclass.
		switch (field)
		{
			case "isEpisode":
			{
				return new haxe.lang.Closure(this, "isEpisode");
			}
			
			
			case "mConfirmType":
			{
				return this.mConfirmType;
			}
			
			
			case "getFallbackImageUrl":
			{
				return new haxe.lang.Closure(this, "getFallbackImageUrl");
			}
			
			
			case "mContentFields":
			{
				return this.mContentFields;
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
			
			
			case "getStreamingSeasonOrYearModelOrNull":
			{
				return new haxe.lang.Closure(this, "getStreamingSeasonOrYearModelOrNull");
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
		// This class's field names are pushed before the superclass adds its own.
		baseArr.push("mContentFields");
		baseArr.push("mConfirmType");
		super.__hx_getFields(baseArr);
	}
	
	
	@Override
	public  java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		// Casts the value to the field's type, stores it and returns it unchanged; unknown names
		// go to the superclass.
		switch (field)
		{
			case "mContentFields":
			{
				this.mContentFields = ((com.torvatro.core.trio.IContentFields) (value) );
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
