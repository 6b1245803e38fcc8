/*
 * Builds a WebView in code as the fragment's whole view, with JavaScript and zoom enabled, and
 * either loads the help address or restores the page history saved earlier. onSaveInstanceState
 * writes that history into the fragment's bundle, goBack steps through it, and onDestroyView
 * destroys the WebView.
 */
package com.torvatro.android.screens.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.torvatro.android.R;

/**
 * The help pages (R.string.HELP_URL) in a web view; links stay inside it.
 */
public class HelpFragment extends Fragment {

    private WebView mWebView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mWebView = new WebView(getActivity());
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(new WebViewClient());
        // A non-null bundle means the fragment is being rebuilt, so restoring the back and forward
        // list avoids reloading the first page.
        if (savedInstanceState != null) {
            mWebView.restoreState(savedInstanceState);
        } else {
            mWebView.loadUrl(getString(R.string.HELP_URL));
        }
        return mWebView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The field is null after onDestroyView, and state can still be saved after that.
        if (mWebView != null) {
            mWebView.saveState(outState);
        }
    }

    /**
     * Goes one page back in the help pages; false when the first page is shown.
     */
    public boolean goBack() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mWebView != null) {
            // The field is cleared so that goBack and onSaveInstanceState find null rather than a
            // destroyed view.
            mWebView.destroy();
            mWebView = null;
        }
    }
}
