/*
 * Tracking contract that is also an IHxObject. Adapters are registered per TivoTrackerType through
 * addAdapter, and addPerformanceAdapter takes no arguments. Most tracking methods match
 * ITivoTrackerAdapter by name, but several take simpler arguments.
 */
package com.torvatro.haxeui.tracker;

import com.torvatro.core.util.TrackerActions;
import com.torvatro.haxeui.model.contentmodel.ActionType;

import haxe.lang.IHxObject;

import unnamed.ConfirmationEvent;
import unnamed.ContentEvent;
import unnamed.LifeCycleEvent;
import unnamed.MediaEvent;
import unnamed.MediaUserActionEvent;
import unnamed.ShareEvent;
import unnamed.StreamingSessionEvent;
import unnamed.TimingEvent;

public interface TivoTracker extends IHxObject {
    void addAdapter(TivoTrackerType type, ITivoTrackerAdapter adapter);

    void addPerformanceAdapter();

    void track(TivoTrackerEvent event);

    void trackShareEvent(ShareEvent event);

    void trackContentActionEvent(ContentEvent event);

    /**
     * Takes an ActionType in the second position, where the adapter method takes a string app
     * state.
     */
    void trackLinkActionEvent(String requestId, ActionType actionType, String url);

    void trackLifeCycleEvent(LifeCycleEvent event);

    void flushQueue();

    void trackTimingEvent(TimingEvent event);

    void trackStreamingSessionEvent(StreamingSessionEvent event);

    void trackWatchOnExternalAppDeepLinkPrompt(String category, ContentEvent content, boolean appInstalled);

    void trackItemSelected(ContentEvent contentEvent);

    void trackAppStoreDeepLinkPrompt(String extApp, String category);

    void trackMediaEvent(MediaEvent event);

    void trackAnalyticsTransactionStartEvent(String appState);

    void trackAnalyticsTransactionEndEvent(String appState);

    void trackAnalyticsTransactionCancelEvent(TrackerActions action, String screenAction, TivoTrackerEvent journey, String category);

    void changeToPreviousTopScreen();

    /**
     * Failure is given as an app state and a reason string rather than an AccountEvent.
     */
    void trackLoginFailure(String appstate, String reason);

    void trackLoginSuccess(String uri);

    void trackConfirmationEvent(ConfirmationEvent event);

    void trackMediaUserActionEvent(MediaUserActionEvent event);

    void trackGlobalSearchPopup(String appState,TrackerActions Action);

    void trackLoginWithDevice();

    /**
     * Logout takes only an app state string, not an AccountEvent.
     */
    void trackLogout(String appState);

    /**
     * ITivoTrackerAdapter has no method of this name.
     */
    void trackRootedDevice(String name, String path);
}
