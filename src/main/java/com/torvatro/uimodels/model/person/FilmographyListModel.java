/*
 * Credit list for a person, with model access to each credit by index.
 */
package com.torvatro.uimodels.model.person;

import com.torvatro.uimodels.model.ListModelBase;

import haxe.lang.IHxObject;

/**
 * Filmography for a person.<br/>
 */
public interface FilmographyListModel extends IHxObject, ListModelBase
{


	public TvAndMovieCreditItemModel getTvAndMovieCreditItemModel(int index);


}
