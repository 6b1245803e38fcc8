/*
 * Callback interface that tells the listener the channel is not subscribed.
 */
package com.torvatro.uimodels.model.contentmodel;

public interface ISubscribeActionListener
{
	void onChannelNotSubscribed();
}
