/*
 * Callback for a ready tab header list, with its initial tab index, or for a model error.
 */
package com.torvatro.uimodels.model.mobile.hydrawtw;

public interface IHydraWTWListener
{
	public void onTabHeaderListReady(int initialTabIndex);
	public void onModelError();
}
