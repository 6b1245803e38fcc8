package com.torvatro.uimodels.model.videoprofiles;

import haxe.lang.IHxObject;

/**
 * Receives notifications that the on demand video profile model has either become ready to use
 * or failed while trying.  Before the model is ready it cannot be used to get video profiles.
 */
public interface IOnDemandVideoProfileModelListener extends IHxObject
{
	// Indicates that the model is ready.
	void onModelReady();
	
	// Indicates that there are no video profiles available in the household or that the model
	// encountered an irrecoverable error while trying to retrieve the information.
	void onModelError();
}
