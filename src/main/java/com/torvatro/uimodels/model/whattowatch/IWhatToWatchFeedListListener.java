/*
 * Callbacks for feed list error, readiness and change events.
 */
package com.torvatro.uimodels.model.whattowatch;

public interface IWhatToWatchFeedListListener {
    void onModelError();

    void onFeedListReady();

    void onFeedListChanged();
}
