/*
 * Holds the five values that SeasonPassConflictsModelImpl.createHeaderTextModel passes in and
 * returns them through getters. The only logic is isChannelInfoAvailable, which tells whether the
 * channel text is worth showing. The episode title and channel are null unless exactly one episode
 * was counted, so callers must check them before use. The Haxe reflection methods expose every
 * field and getter by name.
 */
package com.torvatro.uimodels.model.scheduling;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Header line of one choice of the season pass conflicts dialog: its text type, how many episodes
 * it speaks of and, for a single episode, that episode's title and channel.
 */
public class SeasonPassConflictHeaderTextModelImpl extends HxObject implements SeasonPassConflictHeaderTextModel
{
	/**
	 * Leaves every field null or 0; __hx_createEmpty uses it.
	 */
	public SeasonPassConflictHeaderTextModelImpl(EmptyObject empty)
	{
	}

	public SeasonPassConflictHeaderTextModelImpl(SeasonPassConflictHeaderTextType headerTextType, int episodesCount, String episodeTitle, String channelInfo, ConflictType conflictType)
	{
		SeasonPassConflictHeaderTextModelImpl.__hx_ctor_com_torvatro_uimodels_model_scheduling_SeasonPassConflictHeaderTextModelImpl(this, headerTextType, episodesCount, episodeTitle, channelInfo, conflictType);
	}

	/**
	 * Values are stored as given; the title and channel may be null.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_scheduling_SeasonPassConflictHeaderTextModelImpl(SeasonPassConflictHeaderTextModelImpl __hx_this, SeasonPassConflictHeaderTextType headerTextType, int episodesCount, String episodeTitle, String channelInfo, ConflictType conflictType)
	{
		__hx_this.mHeaderTextType = headerTextType;
		__hx_this.mEpisodesCount = episodesCount;
		__hx_this.mEpisodeTitle = episodeTitle;
		__hx_this.mChannelInfo = channelInfo;
		__hx_this.mConflictType = conflictType;
	}

	public static Object __hx_createEmpty()
	{
		return new SeasonPassConflictHeaderTextModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Elements 1 to 3 are converted by the Haxe runtime to int and String; elements 0 and 4
		// are cast.
		return new SeasonPassConflictHeaderTextModelImpl(((SeasonPassConflictHeaderTextType) (arr.__get(0)) ), haxe.lang.Runtime.toInt(arr.__get(1)), haxe.lang.Runtime.toString(arr.__get(2)), haxe.lang.Runtime.toString(arr.__get(3)), ((ConflictType) (arr.__get(4)) ));
	}

	public SeasonPassConflictHeaderTextType mHeaderTextType;
	public int mEpisodesCount;
	public String mEpisodeTitle;
	public String mChannelInfo;
	/**
	 * Copied from the owning conflicts model, so the header carries the same conflict type as the
	 * dialog.
	 */
	public ConflictType mConflictType;

	@Override
	public SeasonPassConflictHeaderTextType getHeaderTextType()
	{
		return this.mHeaderTextType;
	}

	@Override
	public int getEpisodesCount()
	{
		return this.mEpisodesCount;
	}

	@Override
	public String getEpisodeTitle()
	{
		return this.mEpisodeTitle;
	}

	@Override
	public String getChannelInfo()
	{
		return this.mChannelInfo;
	}

	@Override
	public boolean isChannelInfoAvailable()
	{
		// False for null and for the empty string. For example, if a single episode's channel
		// number and call sign both format as empty, createHeaderTextModel trims " " to "", and
		// this returns false.
		return this.mChannelInfo != null && this.mChannelInfo.length() > 0;
	}

	@Override
	public ConflictType getConflictType()
	{
		return this.mConflictType;
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Fields are returned by name and getters as bound Closures; any other name goes to
		// HxObject.
		switch (field)
		{
			case "mHeaderTextType":
				return this.mHeaderTextType;
			case "mEpisodesCount":
				return this.mEpisodesCount;
			case "mEpisodeTitle":
				return this.mEpisodeTitle;
			case "mChannelInfo":
				return this.mChannelInfo;
			case "mConflictType":
				return this.mConflictType;
			case "getHeaderTextType":
			case "getEpisodesCount":
			case "getEpisodeTitle":
			case "getChannelInfo":
			case "isChannelInfoAvailable":
			case "getConflictType":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "getHeaderTextType":
				return this.getHeaderTextType();
			case "getEpisodesCount":
				return this.getEpisodesCount();
			case "getEpisodeTitle":
				return this.getEpisodeTitle();
			case "getChannelInfo":
				return this.getChannelInfo();
			case "isChannelInfoAvailable":
				return this.isChannelInfoAvailable();
			case "getConflictType":
				return this.getConflictType();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		// Reverse declaration order, then the parent's names.
		baseArr.push("mConflictType");
		baseArr.push("mChannelInfo");
		baseArr.push("mEpisodeTitle");
		baseArr.push("mEpisodesCount");
		baseArr.push("mHeaderTextType");
		super.__hx_getFields(baseArr);
	}
}
