package com.torvatro.uimodels.model.ad;

import com.torvatro.core.trio.FeedItem;

import haxe.lang.IHxObject;

/**
 *  Mapper that helps map between the underlying adjusted positions list and the item position.
*/
public interface AdMapper extends IHxObject {
	/**
	* Sets up the mapper with the given parameters.
	* @param recurFrequency - Recurring frequency of the ads.
	* @param initialCount - Initial number of items before first ad appears.
	* @param singleAds - Number of ads skipping the recur frequency (ads initially).
	*/
	public void createAdMapping(int recurFrequency, int initialCount, int singleAds) ;
	
	
	/**
	* Resets current mapping
	*/
	public void resetAdMapping() ;
	
	
	/**
	* Check if mapping is ready (has data).
	*/
	public boolean isReady() ;
	
	
	/**
	* Get current length of data.
	*/
	public int getCount() ;
	
	
	/**
	* Get last initial index.
	*/
	public int getLastInitialIndex() ;
	
	
	/**
	* Get initial elements count.
	*/
	public int getInitialElementsCount() ;
	
	
	/**
	* Get original item index by position taking into account the ads created if any.
	*/
	public int getItemIndexByPosition(int position) ;
	
	
	/**
	* Returns the position that applies to the given item index.
	* @param itemIndex - Index of the original item.
	*/
	public int getPositionByItemIndex(int itemIndex) ;
	
	
	/**
	* Returns the appropriate ad if the given position is an ad position.
	* @param position - Position of the ad.
	*/
	public FeedItem getAdItemByPosition(int position) ;
	
	
}


/**
* Interface for the ad list mapper to be used with ad injections.
*/
