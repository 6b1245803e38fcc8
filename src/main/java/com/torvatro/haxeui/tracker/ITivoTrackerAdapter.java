/*
 * Contract for one analytics back end that receives tracking calls: generic and typed events,
 * login and logout outcomes, analytics transaction start, end and cancel, queue flushing and
 * custom dimensions. Its parameter shapes differ in places from the matching TivoTracker methods.
 */
package com.torvatro.haxeui.tracker;

import com.torvatro.core.util.TrackerActions;

import unnamed.AccountEvent;
import unnamed.ConfirmationEvent;
import unnamed.ContentEvent;
import unnamed.LifeCycleEvent;
import unnamed.MediaEvent;
import unnamed.MediaUserActionEvent;
import unnamed.ShareEvent;
import unnamed.StreamingSessionEvent;
import unnamed.TimingEvent;

public interface ITivoTrackerAdapter {
    void track(TivoTrackerEvent event);

    void trackBoxChanged(String trackerUri);

    void trackShareEvent(ShareEvent event);

    void trackContentActionEvent(ContentEvent event);

    void trackLinkActionEvent(String requestId, String appState, String url);

    void trackLifeCycleEvent(LifeCycleEvent event);

    void flushQueue();

    void trackTimingEvent(TimingEvent event);

    /**
     * Streaming sessions and media each have a separate done method next to the ordinary one,
     * taking the same event type.
     */
    void trackStreamingSessionEvent(StreamingSessionEvent event);

    void trackStreamingSessionDoneEvent(StreamingSessionEvent event);

    void trackWatchOnExternalAppDeepLinkPrompt(String category, ContentEvent content, boolean appInstalled);

    void trackItemSelected(ContentEvent contentEvent);

    void trackAppStoreDeepLinkPrompt(String extApp, String category);

    void trackMediaEvent(MediaEvent event);

    void trackMediaDoneEvent(MediaEvent event);

    void trackAnalyticsTransactionStartEvent(String appState);

    void trackAnalyticsTransactionEndEvent(String appState);

    void trackAnalyticsTransactionCancelEvent(TrackerActions action,String requestId, TivoTrackerEvent journey, String category);

    void changeToPreviousTopScreen();

    /**
     * Login outcomes arrive here as AccountEvent objects, while TivoTracker's login and logout
     * methods take plain strings.
     */
    void trackLoginFailure(AccountEvent accountEvent);

    void trackLoginSuccess(AccountEvent accountEvent);

    void trackConfirmationEvent(ConfirmationEvent event);

    void trackMediaUserActionEvent(MediaUserActionEvent event);

    void trackGlobalSearchPopup(String appState,TrackerActions action);

    void trackLoginWithDevice();

    void trackLogout(AccountEvent event);
    void trackPerformanceEvent(TivoTrackerPerformanceEvent event, String eventName);
    /**
     * The key is a GoogleAnayticsCustomDimensions value, paired with a string value.
     */
    void setDimension(GoogleAnayticsCustomDimensions index, String value);
}
