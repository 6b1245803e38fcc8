package com.torvatro.uimodels.model.person;

import haxe.lang.IHxObject;

/**
 * Container for models for movies and TV shows.<br/>
 */
public interface FilmographyModel extends IHxObject{
	
	/**
	 * Reports whether the TV shows list is the default among the credit lists.
	 */
	public boolean isTvShowsListDefault();

	
	/**
	 * Returns the list model for TV show credits.
	 * @return FilmographyListModel
	 */
	public FilmographyListModel getTvShowsListModel();

	
	/**
	 * Returns the list model for movie credits.
	 * @return FilmographyListModel
	 */
	public FilmographyListModel getMoviesListModel();
	
	/**
	 * Returns the list model for other credits.
	 * @return FilmographyListModel
	 */
	public FilmographyListModel getOtherCreditsListModel();

	/**
	 * Add a new listener.
	 * @return void
	 */
	public void addListener(IPersonModelChangeListener listener);

	/**
	 * Remove an existing listener.
	 * @return void
	 */
	public void removeListener(IPersonModelChangeListener listener);

	/**
	 * Start by performing the necessary query.
	 * @return boolean
	 */
	public boolean start();


}
