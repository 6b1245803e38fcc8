package com.torvatro.android.widget;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows one web page full screen. Callers start WebViewActivity_ with the extras "webViewTitle"
 * (text, or a string resource id) and "webViewUrl". The generated WebViewActivity_ binds mWebView
 * and then calls afterViews.
 */
public class WebViewActivity extends AppCompatActivity {

    public final static String WEB_VIEW_URL = "webViewUrl";
    public final static String WEB_VIEW_TITLE = "webViewTitle";

    protected WebView mWebView;

    protected void afterViews() {
        Bundle extras = getIntent().getExtras();
        String webViewUrl = null;
        if (extras != null) {
            webViewUrl = extras.getString(WEB_VIEW_URL);
            // Some callers pass the title as a resource id, others as text.
            Object title = extras.get(WEB_VIEW_TITLE);
            if (title instanceof Integer) {
                setTitle((Integer) title);
            } else if (title instanceof CharSequence) {
                setTitle((CharSequence) title);
            }
        }

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        mWebView.setWebChromeClient(new WebChromeClient());
        // Links stay inside this web view instead of opening a browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.requestFocus();

        if (webViewUrl != null) {
            mWebView.loadUrl(webViewUrl);
        }
    }
}
