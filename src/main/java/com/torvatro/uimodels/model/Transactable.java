package com.torvatro.uimodels.model;

import haxe.lang.IHxObject;

public interface Transactable extends IHxObject
{
	/**
	* Request that the next batch of modifications be part of a transaction.
	 * This is guaranteed to be called with no transaction work in progress.
	**/
	public void beginTransaction();
	
	/**
	* This is where the impl should actually send the accumulated data (if
	 * any) to the remote party.
	**/
	public void commitTransaction();
	
	/**
	* This is when the impl can throw away any state from
	 * data changes and go back to the replicated values.
	**/
	public void abortTransaction();
	
	/**
	* @return whether or not there are any modifications
	 * pending for this object
	**/
	public boolean hasChangesInTransaction();
	
}
