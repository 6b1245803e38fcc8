/*
 * Told when channel filters are ready, or when no channel is available.
 */
package com.torvatro.uimodels.model.mobile.guide;

public interface MobileGuideChannelFilterListener {
    void onChannelFiltersReady(ChannelFilterModel filterModel);
    void onChannelNotAvailable();

}
