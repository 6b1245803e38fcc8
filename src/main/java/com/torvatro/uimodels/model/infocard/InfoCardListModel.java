package com.torvatro.uimodels.model.infocard;

import haxe.lang.IHxObject;

/**
	All Info Card List Model derived classes should implement this interface.
	Defines all the API for the info list model
**/
public interface InfoCardListModel extends IHxObject {

	/**
	 * Ensure all references to listener are cleaned and any cleanup needed.
	 */
	void destroy();

	/**
	 * Fetch the item for the current index.
	 */
	void fetchItem();

	/**
	 * Index of the item fetchItem works on.
	 */
	int getCurrentIndex();

	int getOffsetIndex();

	/**
	 * Whether next() has an item to move to.
	 */
	boolean hasNextItem();

	/**
	 * Whether previous() has an item to move to.
	 */
	boolean hasPreviousItem();

	/**
	 * Returns true if this list is part of the "adult" content.
	 */
	boolean isAdult();

	/**
	 * 
	 * @param name
	 *            Event name. For example
	 *            ANALYTICS_INFO_PANEL_BEGIN or
	 *            ANALYTICS_INFO_PANEL_END
	 */
	void logInfoCardViewedEvent(String name);

	/**
	 * Switch to the next item of the list
	 */
	void next();

	/**
	 * Switch to the previous item of the list
	 */
	void previous();

	/**
	 * Changes which item fetchItem, next and previous start from.
	 */
	void setCurrentIndex(int value);

	/**
	 * Set whether index wraps back to first item when advanced past last item, or last item when
	 * moving past first item.
	 * 
	 * @param value
	 *            True if index will wrap around list.
	 */
	void setIsWrapping(boolean value);

	/**
	 * Sets the listener who is notified of whether the next item is ready.
	 * 
	 * @param listener
	 */
	void setListener(IInfoCardListModelListener listener);

	void setOffsetIndex(int value);
}
