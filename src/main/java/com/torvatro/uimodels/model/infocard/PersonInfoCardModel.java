package com.torvatro.uimodels.model.infocard;

import com.torvatro.uimodels.model.person.PersonModel;

import haxe.lang.IHxObject;

/**
 * All Person Info Card model derived classes should implement this interface. Defines all the API for the person info card model
 */
public interface PersonInfoCardModel extends IHxObject, InfoCardModel {

	/**
	 * Person whose details this card shows.
	 */
	PersonModel getPersonModel();
}
