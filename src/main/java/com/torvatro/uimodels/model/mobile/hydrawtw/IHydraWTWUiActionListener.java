/*
 * Callback reporting which UI action was chosen on which strip model.
 */
package com.torvatro.uimodels.model.mobile.hydrawtw;

public interface IHydraWTWUiActionListener
{
	public void onStripUiActionSelected(HydraWTWUiActionType uiAction, HydraWTWStripModel feedItem);
}
