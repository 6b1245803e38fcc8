/*
 * A plain holder with one public field for each column of the download details table and a
 * get_/set_ pair for each field. getContentMetaDataById fills it through the setters. Readers may
 * use either the fields or the getters, since both reach the same value. Each setter returns the
 * value it was given, so it can be used inside an expression.
 */
package com.torvatro.uimodels.db;

/**
 * The content details stored for one download (a row of SideLoadingContentDataBaseTable), so that
 * the content screen, the analytics events and the actions can show it without the service. The
 * times are in milliseconds; ratings and resolution are stored as their enum names.
 */
public class SideLoadingContentMetaData extends haxe.lang.HxObject
{
	/**
	 * Leaves every field at its Java default, so id is 0 here instead of -1.
	 */
	public SideLoadingContentMetaData(haxe.lang.EmptyObject empty)
	{
	}

	public SideLoadingContentMetaData()
	{
		com.torvatro.uimodels.db.SideLoadingContentMetaData.__hx_ctor_com_torvatro_uimodels_db_SideLoadingContentMetaData(this);
	}

	public static void __hx_ctor_com_torvatro_uimodels_db_SideLoadingContentMetaData(com.torvatro.uimodels.db.SideLoadingContentMetaData __hx_this)
	{
		// -1 tells a holder that was never given a row id apart from one that was; the other
		// fields keep their Java defaults of 0, 0.0, false or null.
		__hx_this.id = -1;
	}

	public static Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.db.SideLoadingContentMetaData(haxe.lang.EmptyObject.EMPTY);
	}

	public static Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.db.SideLoadingContentMetaData();
	}

	public int id;
	public String title;
	public String subTitle;
	public String description;
	public int seasonNumber;
	public int episodeNumber;
	/**
	 * Holds -1.0 when the content model had no first air date when the row was stored; a migrated
	 * row holds whatever the migrated task gave.
	 */
	public double firstAirDate;
	/**
	 * Holds 0.0 when the model had no duration.
	 */
	public double duration;
	/**
	 * Holds the model's display start, or the task's start time when the model had none.
	 */
	public double startTime;
	public String categoryLabel;
	public String creditPersons;
	/**
	 * Holds a rating enum name, or null when the model had none.
	 */
	public String allRating;
	public String internalRating;
	/**
	 * Holds a resolution enum name, or null when the model had none.
	 */
	public String resolutionType;
	public String channelCallSignString;
	public String channelNumberString;
	public int movieYear;
	/**
	 * True for any nonzero value in the stored int column.
	 */
	public boolean isMovie;
	/**
	 * Filled only for rows stored from a migrated task.
	 */
	public String tivoStreamClientRestrictions;
	/**
	 * Written from the model's built image URL and replaced by updateSideLoadingContentImageUrl.
	 */
	public String contentImageUrl;
	/**
	 * Written from the model or the task, and replaced by updateSideLoadingChannelLogoImageUrl.
	 */
	public String channelLogoImageUrl;

	public int get_id()
	{
		return this.id;
	}

	public int set_id(int v)
	{
		this.id = v;
		return v;
	}

	public String get_title()
	{
		return this.title;
	}

	public String set_title(String v)
	{
		this.title = v;
		return v;
	}

	public String get_subTitle()
	{
		return this.subTitle;
	}

	public String set_subTitle(String v)
	{
		this.subTitle = v;
		return v;
	}

	public String get_description()
	{
		return this.description;
	}

	public String set_description(String v)
	{
		this.description = v;
		return v;
	}

	public int get_seasonNumber()
	{
		return this.seasonNumber;
	}

	public int set_seasonNumber(int v)
	{
		this.seasonNumber = v;
		return v;
	}

	public int get_episodeNumber()
	{
		return this.episodeNumber;
	}

	public int set_episodeNumber(int v)
	{
		this.episodeNumber = v;
		return v;
	}

	public double get_firstAirDate()
	{
		return this.firstAirDate;
	}

	public double set_firstAirDate(double v)
	{
		this.firstAirDate = v;
		return v;
	}

	public double get_duration()
	{
		return this.duration;
	}

	public double set_duration(double v)
	{
		this.duration = v;
		return v;
	}

	public double get_startTime()
	{
		return this.startTime;
	}

	public double set_startTime(double v)
	{
		this.startTime = v;
		return v;
	}

	public String get_categoryLabel()
	{
		return this.categoryLabel;
	}

	public String set_categoryLabel(String v)
	{
		this.categoryLabel = v;
		return v;
	}

	public String get_creditPersons()
	{
		return this.creditPersons;
	}

	public String set_creditPersons(String v)
	{
		this.creditPersons = v;
		return v;
	}

	public String get_allRating()
	{
		return this.allRating;
	}

	public String set_allRating(String v)
	{
		this.allRating = v;
		return v;
	}

	public String get_internalRating()
	{
		return this.internalRating;
	}

	public String set_internalRating(String v)
	{
		this.internalRating = v;
		return v;
	}

	public String get_resolutionType()
	{
		return this.resolutionType;
	}

	public String set_resolutionType(String v)
	{
		this.resolutionType = v;
		return v;
	}

	public String get_channelCallSignString()
	{
		return this.channelCallSignString;
	}

	public String set_channelCallSignString(String v)
	{
		this.channelCallSignString = v;
		return v;
	}

	public String get_channelNumberString()
	{
		return this.channelNumberString;
	}

	public String set_channelNumberString(String v)
	{
		this.channelNumberString = v;
		return v;
	}

	public int get_movieYear()
	{
		return this.movieYear;
	}

	public int set_movieYear(int v)
	{
		this.movieYear = v;
		return v;
	}

	public boolean get_isMovie()
	{
		return this.isMovie;
	}

	public boolean set_isMovie(boolean v)
	{
		this.isMovie = v;
		return v;
	}

	public String get_tivoStreamClientRestrictions()
	{
		return this.tivoStreamClientRestrictions;
	}

	public String set_tivoStreamClientRestrictions(String v)
	{
		this.tivoStreamClientRestrictions = v;
		return v;
	}

	public String get_contentImageUrl()
	{
		return this.contentImageUrl;
	}

	public String set_contentImageUrl(String v)
	{
		this.contentImageUrl = v;
		return v;
	}

	public String get_channelLogoImageUrl()
	{
		return this.channelLogoImageUrl;
	}

	public String set_channelLogoImageUrl(String v)
	{
		this.channelLogoImageUrl = v;
		return v;
	}

}
