package com.torvatro.android.screens.setup;

import com.torvatro.android.widget.WebViewActivity;

/**
 * The account's forgot-password page, opened from the sign-in screen with the extras
 * "webViewTitle" and "webViewUrl" that WebViewActivity reads.
 */
public class ForgotPasswordWebViewActivity extends WebViewActivity {
}
