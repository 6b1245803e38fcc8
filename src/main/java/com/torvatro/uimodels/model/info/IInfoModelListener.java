/*
 * Callbacks that tell the view its info data is ready, failed, or unavailable.
 */
package com.torvatro.uimodels.model.info;

public interface IInfoModelListener
{
	void onInfoModelReady();
	void onInfoModelError();
	void onInfoNotAvailable();
}
