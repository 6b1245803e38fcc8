/*
 * Wraps a content view model for the ContentTitleModel interface. A null model makes every getter
 * return null, and __hx_getField exposes the model and the getters by name.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.uimodels.common.TivoTitleModel;
import com.torvatro.uimodels.model.SeasonInfo;
import com.torvatro.uimodels.model.SeasonInfoImpl;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Title, subtitle and season/episode of a content item, read from its content view model each
 * time they are asked for.
 */
public class ContentTitleModelImpl extends HxObject implements ContentTitleModel
{
	/**
	 * Leaves mContentViewModel null, so every getter returns null.
	 */
	public ContentTitleModelImpl(EmptyObject empty)
	{
	}

	public ContentTitleModelImpl(ContentViewModel contentViewModel)
	{
		ContentTitleModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ContentTitleModelImpl(this, contentViewModel);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_ContentTitleModelImpl(ContentTitleModelImpl __hx_this, ContentViewModel contentViewModel)
	{
		__hx_this.mContentViewModel = contentViewModel;
	}

	public static Object __hx_createEmpty()
	{
		return new ContentTitleModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// The single array element is the content view model.
		return new ContentTitleModelImpl(((ContentViewModel) (arr.__get(0)) ));
	}

	public ContentViewModel mContentViewModel;

	@Override
	public TivoTitleModel getTitle()
	{
		return this.mContentViewModel == null ? null : this.mContentViewModel.getTitle();
	}

	@Override
	public String getSubtitle()
	{
		return this.mContentViewModel == null ? null : this.mContentViewModel.getSubTitle();
	}

	/**
	 * Null when the content has neither a season nor an episode number.
	 */
	@Override
	public SeasonInfo getSeasonInfo()
	{
		if (this.mContentViewModel == null)
		{
			return null;
		}
		// Zero counts as absent. Season 0 with episode 0 gives null, while season 0 with episode 4
		// still yields SeasonInfoImpl(0, 4, first aired date).
		int season = this.mContentViewModel.getSeasonNumber();
		int episode = this.mContentViewModel.getEpisodeNumber();
		if (season == 0 && episode == 0)
		{
			return null;
		}
		return new SeasonInfoImpl(season, episode, this.mContentViewModel.getFirstAiredDate());
	}

	/**
	 * Getter names return closures bound to this instance; other names go to the base lookup.
	 */
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mContentViewModel": return this.mContentViewModel;
			case "getTitle":
			case "getSubtitle":
			case "getSeasonInfo":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

}
