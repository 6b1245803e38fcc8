package com.torvatro.uimodels.model.contentmodel;

import haxe.lang.IHxObject;

/**
 * Single-provider form of WatchFromAction: the same name, list and listener queries, but without
 * an index. It adds a logo lookup sized by the requested width and height.
 */
public interface WatchFromProviderAction extends IHxObject, WatchFromSourceAction
{
	/**
	 * Get the provider vod app short name.
	 * @return provider vod app short name.
	 */
	String getProviderVodAppShortName ();

	/**
	 * Get the display name of the provider
	 * @return The provider display name
	 */
	String getProviderDisplayName ();

	/**
	 * Get the WatchFromProviderListModel for the provider.
	 *
	 * @return The WatchFromProviderListModel of the provider.
	 */
	WatchFromProviderListModel getWatchFromProviderListModel();

	/**
	 * Set a listener for provider selected changes
	 *
	 * @param listener The listener to set that is notified when a provider is selected/deselected
	 */
	void setProviderListener( IProviderSelectedListener listener );

	/**
	 * Get the source logo url
	 *
	 * @param width The requested width of the logo
	 * @param height The requested height of the logo
	 * @return The url of the source logo
	 */
	String getSourceLogoUrl( int width, int height );
}
