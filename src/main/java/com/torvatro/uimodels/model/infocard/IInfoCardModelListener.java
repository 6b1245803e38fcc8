/*
 * Receives two signals about an info card model: ready or error.
 */
package com.torvatro.uimodels.model.infocard;

public interface IInfoCardModelListener {
	void onInfoCardModelError();

	void onInfoCardModelReady();
}
