package com.torvatro.uimodels.model.wishlist;

import com.torvatro.uimodels.model.person.PersonModel;

import haxe.lang.IHxObject;

/**
 * Data presentation model for a PersonItem model.
 * This interface allows to provide a model for the type of data saved in the Wishlist Object.
 */
public interface WishlistPersonItemModel extends IHxObject
{
	/**
	* @return the PersonModel for this WishlistPersonItemModel
	*/
	PersonModel getPersonModel();

	/**
	 * @return the first name of the person for this model.
	 */
	String getFirstName();

	/**
	 * @return the middle name of the person for this model.
	 */
	String getMiddleName();

	/**
	 * @return the last name of the person for this model.
	 */
	String getLastName();

	/**
	 * @return the full name of the person for this model.
	 */
	String getFullName();

}
