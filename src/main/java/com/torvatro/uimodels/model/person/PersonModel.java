package com.torvatro.uimodels.model.person;

import com.torvatro.shared.image.ContentImageModel;
import com.torvatro.uimodels.model.IModel;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.contentmodel.ActionListModel;
import com.torvatro.uimodels.model.infocard.InfoCardModelProvider;

import haxe.lang.IHxObject;

/**
 * Model responsible for retrieving and managing data associated with a given person id.<br/>
 */
public interface PersonModel extends IHxObject, InfoCardModelProvider, IModel
{
	/**
	 * Related identifier.
	 * @return String
	 */
	public String getPersonModelIdentifier();

	/**
	 * Person name.
	 * @return String
	 */
	public String getPersonName();

	/**
	 * role info.
	 * @return PersonRole
	 */
	public PersonRole getRole(int idx);

	/**
	 * Url for the credit we want to display.<br/>
	 * @return String
	 */
	public String getImageUrl(int width, int height);

	/**
	 * creates the imageUrl with height and width.<br/>
	 * @return ContentImageModel
	 */
	public ContentImageModel getContentImageModel(int width, int height);

	/**
	 * Returns the birth date.<br/>
	 * @return double
	 */
	public double getBirthDate();

	/**
	 * Returns boolean if birthdate was not null when set.<br/>
	 * @return boolean
	 */
	public boolean hasBirthDate();

	/**
	 * Birth Place.
	 * @return String
	 */
	public String getBirthPlace();

	/**
	 * Count of the roles this person has.
	 * @return int
	 */
	public int getRoleCount();

	/**
	 * filmographyListModel.
	 * @return FilmographyModel
	 */
	public FilmographyModel getFilmographyModel();

	/**
	 * Indicates if there is an error.
	 * @return boolean
	 */
	public boolean isError();

	/**
	 * Get the model listener.
	 * @return IPersonModelChangeListener
	 */
	public IPersonModelChangeListener getListener();

	/**
	 * This will be used for showing action list on this person.
	 * @return ActionListModel
	 */
	public ActionListModel getActionListModel();

	/**
	 * Add a listener to the model.
	 * @return void
	 */
	public void addListener(IModelListener listener);

	/**
	 * Remove a listener from the model.
	 * @return void
	 */
	public void removeListener(IModelListener listener);
	
}
