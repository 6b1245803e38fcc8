package com.torvatro.android.screens.setup.streaming;

import com.torvatro.uimodels.stream.setup.SetupParameters;

/**
 * @file OnStreamingSetupChangeListener.java
 *
 * Interface used with events on the streaming setup fragment
 *
 **/
public interface OnStreamingSetupChangeListener {
    
    /**
     * A required action to setup streaming was triggered
     * @param title The localized heading that should be used for the webview if `showTitle` is true.
     * @param url The url to load inside the webview.
     * @param showTitle A flag indicating if a title should be shown in the webview.
     */
    void onStartWebView(String title, String url, boolean showTitle);
    
    /**
     * Try to setup streaming again.
     */
    void onTrySetupAgain();
    
    /**
     * Push the streaming help page.
     */
    void onShowStreamingHelp();
    
    /**
     * Streaming setup was cancelled.
     */
    void onStreamingSetupCancelled();
    
    /**
     * Update the streaming setup params for future request.
     * @param setupParams SetupParameters used for the request.
     */
    void onUpdateSetupParams(SetupParameters setupParams);
}
