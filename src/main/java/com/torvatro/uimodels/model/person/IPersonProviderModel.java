package com.torvatro.uimodels.model.person;

import haxe.lang.IHxObject;

/**
 * Interface for common util of creating person model.<br/>
 */
public interface IPersonProviderModel extends IHxObject{
	
	/**
	 * Returns the PersonModel this provider creates.
	 */
	public PersonModel createPersonModel();
}
