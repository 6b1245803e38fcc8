/*
 * Notifications about search changes, a selection, and a need for all channels.
 */
package com.torvatro.uimodels.model.channelsearch;

public interface IChannelSearchModelListener {

	void onSearchChanged();

	void onSearchSelected();

	void onAllChannelsNeeded();

}
