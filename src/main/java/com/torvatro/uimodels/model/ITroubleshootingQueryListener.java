/*
 * Callbacks for a delivered troubleshooting item or a failure.
 */
package com.torvatro.uimodels.model;

public interface ITroubleshootingQueryListener
{
	void onItemReceived(TroubleshootingItemModel item);
	void onItemFailed();
}
