/*
 * Holds an episode's season number, episode number and original air date, set once by the
 * constructor and read back through the SeasonInfo getters. The season number stands for a year
 * when it reaches FIRST_YEAR, which isSeasonBased tests. The __hx_ methods let the Haxe runtime
 * reach the three fields and the five getters by name, and hand any other name to HxObject.
 */
package com.torvatro.uimodels.model;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Season number, episode number and original air date (ms) of an episode. A guide either numbers
 * its seasons (SEASON) or names them by year (YEAR); a season "number" of four digits is a year.
 */
public class SeasonInfoImpl extends HxObject implements SeasonInfo
{
	/**
	 * Used by __hx_createEmpty: all three fields keep their Java defaults (0, 0, 0.0) until set by
	 * name through __hx_setField.
	 */
	public SeasonInfoImpl(EmptyObject empty)
	{
	}

	public SeasonInfoImpl(int seasonNumber, int episodeNumber, double originalAirDate)
	{
		SeasonInfoImpl.__hx_ctor_com_torvatro_uimodels_model_SeasonInfoImpl(this, seasonNumber, episodeNumber, originalAirDate);
	}

	/**
	 * Constructor body; it copies the three arguments unchecked, so zero or negative numbers are
	 * stored as given.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_SeasonInfoImpl(SeasonInfoImpl __hx_this, int seasonNumber, int episodeNumber, double originalAirDate)
	{
		__hx_this.mSeasonNumber = seasonNumber;
		__hx_this.mEpisodeNumber = episodeNumber;
		__hx_this.mOriginalAirDate = originalAirDate;
	}

	public static Object __hx_createEmpty()
	{
		return new SeasonInfoImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new SeasonInfoImpl(haxe.lang.Runtime.toInt(arr.__get(0)), haxe.lang.Runtime.toInt(arr.__get(1)), haxe.lang.Runtime.toDouble(arr.__get(2)));
	}

	/**
	 * The first season number that is taken for a year.
	 */
	public static int FIRST_YEAR = 1000;

	public int mSeasonNumber;

	public int mEpisodeNumber;

	public double mOriginalAirDate;

	@Override public double getOriginalAirDate()
	{
		return this.mOriginalAirDate;
	}

	@Override public boolean hasSeasonNumberAndEpisodeNumber()
	{
		// Both must be positive: season 3 episode 0 gives false, and so does season 0 episode 5.
		return this.mSeasonNumber > 0 && this.mEpisodeNumber > 0;
	}

	@Override public boolean isSeasonBased()
	{
		// Any season below 1000 counts as season-based: 3 gives true and 2015 gives false. Season
		// 0 and negative values are also below 1000, so they give true as well.
		return this.mSeasonNumber < SeasonInfoImpl.FIRST_YEAR;
	}

	@Override public int getSeasonNumber()
	{
		return this.mSeasonNumber;
	}

	@Override public int getEpisodeNumber()
	{
		return this.mEpisodeNumber;
	}

	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mSeasonNumber":
				this.mSeasonNumber = haxe.lang.Runtime.toInt(value);
				return value;
			case "mEpisodeNumber":
				this.mEpisodeNumber = haxe.lang.Runtime.toInt(value);
				return value;
			case "mOriginalAirDate":
				this.mOriginalAirDate = haxe.lang.Runtime.toDouble(value);
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}

	/**
	 * On this float path the double is cast to int for the two counters, which truncates toward
	 * zero: 2.9 stores 2 and -1.5 stores -1.
	 */
	@Override public double __hx_setField_f(String field, double value, boolean handleProperties)
	{
		switch (field)
		{
			case "mSeasonNumber":
				this.mSeasonNumber = ((int) (value) );
				return value;
			case "mEpisodeNumber":
				this.mEpisodeNumber = ((int) (value) );
				return value;
			case "mOriginalAirDate":
				this.mOriginalAirDate = value;
				return value;
			default:
				return super.__hx_setField_f(field, value, handleProperties);
		}
	}

	/**
	 * A field name returns the field's current value, boxed. A method name returns a Closure bound
	 * to this object, so the caller can invoke it by name later.
	 */
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mSeasonNumber":
				return this.mSeasonNumber;
			case "mEpisodeNumber":
				return this.mEpisodeNumber;
			case "mOriginalAirDate":
				return this.mOriginalAirDate;
			case "getOriginalAirDate":
			case "hasSeasonNumberAndEpisodeNumber":
			case "isSeasonBased":
			case "getSeasonNumber":
			case "getEpisodeNumber":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties)
	{
		switch (field)
		{
			case "mSeasonNumber":
				return ((double) (this.mSeasonNumber) );
			case "mEpisodeNumber":
				return ((double) (this.mEpisodeNumber) );
			case "mOriginalAirDate":
				return this.mOriginalAirDate;
			default:
				return super.__hx_getField_f(field, throwErrors, handleProperties);
		}
	}

	/**
	 * None of the five getters takes arguments, so dynargs is not read here.
	 */
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "getOriginalAirDate":
				return this.getOriginalAirDate();
			case "hasSeasonNumberAndEpisodeNumber":
				return this.hasSeasonNumberAndEpisodeNumber();
			case "isSeasonBased":
				return this.isSeasonBased();
			case "getSeasonNumber":
				return this.getSeasonNumber();
			case "getEpisodeNumber":
				return this.getEpisodeNumber();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

	/**
	 * Adds these three names for reflection, then lets HxObject add its own.
	 */
	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mOriginalAirDate");
		baseArr.push("mEpisodeNumber");
		baseArr.push("mSeasonNumber");
		super.__hx_getFields(baseArr);
	}
}
