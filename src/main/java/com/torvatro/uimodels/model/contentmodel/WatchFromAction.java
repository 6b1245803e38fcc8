package com.torvatro.uimodels.model.contentmodel;

import haxe.lang.IHxObject;

/**
 * Action with several providers. Index arguments are positions in the provider list, whose size
 * getProviderListCount returns.
 */
public interface WatchFromAction extends IHxObject, Action
{
	/**
	 * Get the number of service providers for this service
	 * @return the number of service providers
	 */
	int getProviderListCount ();

	/**
	 * Execute the action for the provider model at the given index
	 * @param index The index of the provider.
	 */
	void executeActionForProvider (int index);

	/**
	 * Execute the action for the specified offer, if enabled by the offer.
	 *
	 * @param providerItemModel The provider item model to use.
	 */
	void executeActionForProviderItem (WatchFromProviderItemModel providerItemModel);

	/**
	 * Get the display name for the provider at the given index
	 * @param index The index of the provider as ordered in its list.
	 * @return The display name of the provider.
	 */
	String getProviderDisplayNameAt (int index);

	/**
	 * Get the VOD app short name of the provider at the given index
	 * @param index The index of the provider as ordered in its list.
	 * @return The vod app short name of the provider at the given index.
	 */
	String getProviderVodAppShortNameAt (int index);

	/**
	 * Get the WatchFromProviderListModel for the provider specified by index.
	 *
	 * @param index The index of the provider to retrieve
	 * @return The WatchFromProviderListModel at the specified index.
	 */
	WatchFromProviderListModel getWatchFromProviderListModel( int index );

	/**
	 * Sets the listener for provider selection. Unlike WatchFromProviderAction, this declaration
	 * carries no doc of its own.
	 */
	void setProviderListener( IProviderSelectedListener listener );
}
