package com.torvatro.uimodels.model.ad;

import com.torvatro.core.trio.FeedItem;
import com.torvatro.uimodels.model.IModel;

import haxe.lang.IHxObject;
import haxe.root.Array;

/**
 *  
 * Model for ad related items.
*/
public interface AdModel extends IModel, IHxObject {
	/**
	* Returns last item that we got received event for.
	*/
	public FeedItem getLastReceivedItem() ;
	
	
	/**
	* Returns first item ready (pending).
	*/
	public FeedItem getNextReceivedItem() ;
	
	
	/**
	* Returns whether we got any items at all.
	*/
	public boolean hasItems() ;
	
	
	/**
	* Returns array of trio items ready for use.
	*/
	public Array<FeedItem> getItemsReady() ;
	
	
}
