/*
 * Declares a credit entry's contract: its person model, a sized image URL, and character name,
 * full name and header getters.
 */
package com.torvatro.haxeui.model;

import com.torvatro.haxeui.model.explore.CastAndCrewHeader;
import com.torvatro.haxeui.model.person.PersonModel;

import haxe.lang.IHxObject;

public interface CreditItemModel extends IHxObject
{
	public PersonModel getPersonModel();
	public String getImageUrl( int desiredWidth, int desiredHeight );
	
	// Properties
	public String get_characterName();
	public String get_fullName();
	public CastAndCrewHeader get_header();
}
