package com.torvatro.uimodels.model.infocard;

import haxe.lang.IHxObject;

/**
 * Any info card model provider list which loads its providers asynchronously needs to implement this interface
 * so that the info card list model can manage setting the data to be loaded
 */
public interface InfoCardModelProviderListInternal extends IHxObject, InfoCardModelProviderList {
	/**
	 * If a previous page has been started and has loaded, returns the current index shifted by its count
	 * 
	 * @return
	 */
	int getNewCurrentIndexIfPreviousProviderModelStarted(int currentIndex);

	/**
	 * If any of the page data has been loaded, figure out if its now safe to try and start the next page to load
	 */
	void tryToStartNextProvider(int currentIndex);

	/**
	 * If any of the page data has been loaded, figure out if its now safe to try and start the previous page to load
	 */
	void tryToStartPreviousProvider(int currentIndex);

}
