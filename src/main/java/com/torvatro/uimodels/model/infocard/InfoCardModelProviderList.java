package com.torvatro.uimodels.model.infocard;

import com.torvatro.uimodels.model.ListModelBase;

import haxe.lang.IHxObject;

/**
 * Implemented by things that are able to create an InfoCard Model List. This list is only aware if InfoCardModelPriovders are ready or if it has an error
 * it has no understanding about the implementation of the underlying list implementation. Please check out "ListModelBaseImpl" (or "ListModelBase") for
 * documentation.
 */
public interface InfoCardModelProviderList extends IHxObject, ListModelBase {

	/**
	 * Calling this function should "start" the generation of the card model.
	 * 
	 * calling the listener wil then notify the client when the card has been fetched.
	 */
	InfoCardModelProvider getInfoCardModelProvider(int index, boolean preload);

	/**
	 * Provider for a "view all" card. Both list implementations here return null, so callers must
	 * handle null.
	 */
	InfoCardModelProvider getInfoCardViewAllProvider();
}
