/*
 * Read-only view of one TV or movie credit for a person: the title, character and category labels,
 * and the person's roles. It also gives images and atmospheric images at a requested size, plus
 * season, episode and air-date data for single-episode credits.
 */
package com.torvatro.uimodels.model.person;

import com.torvatro.shared.image.ContentImageModel;
import com.torvatro.uimodels.common.TivoTitleModel;
import com.torvatro.uimodels.model.explore.ExploreModel;

import haxe.lang.IHxObject;

public interface TvAndMovieCreditItemModel extends IHxObject
{
	public TivoTitleModel getTitleModel();

	public boolean isMovieCredit();

	public String getCharacterName();

	public String getCategoryLabel();

	public String getSubtitle();

	public int getRoleCount();

	/**
	 * Pairs with getRoleCount() for index-based iteration over the credit's roles.
	 */
	public PersonRole getRoleAt(int index);

	public ExploreModel getExploreModel();

	public String getImageUrl(int width, int height);

	public int getSeasonNum();

	public int getEpisodeNum();

	public String getAtmosphericImageUrl(int width, int height);

	public ContentImageModel getContentImageModel(int width, int height, boolean atmosphericImage);

	public double getOriginalAirDate();

	public boolean isSingleEpisodeCredit();

}
