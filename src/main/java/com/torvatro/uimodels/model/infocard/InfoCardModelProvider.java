package com.torvatro.uimodels.model.infocard;

import haxe.lang.IHxObject;

/**
 * Implemented by things that are able to create an Info Card Model. Starting off a Fetch Info Card Model asynchronous
 * action. See Also:
 * <ul>
 * <li>InfoCardModel</li>
 * <li>InfoCardModelProviderList</li>
 * </ul>
 */
public interface InfoCardModelProvider extends IHxObject {
	/**
	 * Returns the card model, whose readiness is reported to its listeners.
	 */
	InfoCardModel getInfoCardModel();
}
