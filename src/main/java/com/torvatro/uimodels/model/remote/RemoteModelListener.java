/*
 * Callback through which a listener is told that an operation failed.
 */
package com.torvatro.uimodels.model.remote;

public interface RemoteModelListener
{
	void onError();
}
