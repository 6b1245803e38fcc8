/*
 * Single-method listener whose callback receives the AdBannerModel when it is ready.
 */
package com.torvatro.uimodels.model.guide;

public interface IAdBannerModelListener
{
	void onAdBannerModelReady( AdBannerModel context );
	
}
