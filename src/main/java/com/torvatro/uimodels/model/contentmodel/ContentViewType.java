package com.torvatro.uimodels.model.contentmodel;

/**
 * Kind of content screen (TV, movies, sports, ...).
 */
public enum ContentViewType
{
	EMPTY, TV, MOVIES, SPORTS, MUSIC, FOLDER

}
