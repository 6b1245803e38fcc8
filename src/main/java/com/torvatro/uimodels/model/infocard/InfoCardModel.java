package com.torvatro.uimodels.model.infocard;

import com.torvatro.uimodels.model.contentmodel.ActionListModel;

import haxe.lang.IHxObject;

/**
 * All Info Card model derived classes should implement this class. Defines all the API for the info card model
 */
public interface InfoCardModel extends IHxObject {
	/**
	 * The listener is told when the card is ready or fails.
	 */
	void addListener(IInfoCardModelListener listener);

	void destroy();

	ActionListModel getActionListModel();

	InfoCardType getInfoCardType();

	/**
	 * Returns true if the content is pornographic (or similar content defined by the operator) and cannot be shown to
	 * users in "child mode".
	 */
	boolean isAdult();

	/**
	 * Pass the same listener given to addListener.
	 */
	void removeListener(IInfoCardModelListener listener);
}
