/*
 * Callback for back presses, at root level or inside a given feed list.
 */
package com.torvatro.uimodels.model.mobile.hydrawtw;

public interface IHydraWTWBackPressListener
{
	public void onBackPressedAtRootLevel();
	public void onBackPressed(HydraWTWFeedListModel feedListModel);
}
