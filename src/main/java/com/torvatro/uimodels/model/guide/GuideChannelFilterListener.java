/*
 * Callback contract with two notifications: a channel being unavailable, and a new filter value.
 */
package com.torvatro.uimodels.model.guide;

public interface GuideChannelFilterListener
{
    void onChannelNotAvailable();

    void onChannelFilterChanged(GuideChannelFilterType newFilter);
}
