package com.torvatro.uimodels.model;

import haxe.lang.IHxObject;

/**
 * (Internal) List Model base class used to expose framework to corelib and 
 * other libs that do not have direct access to ListModelBase
 */
public interface ListModelBaseInternal extends IHxObject, ListModelBase
{	
	/**
	 * Redeclared so that code seeing only this interface can call toString.
	 */
	@Override
	String toString();
}
