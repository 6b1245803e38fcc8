/*
 * Loads a URL from the fragment arguments into a WebView with JavaScript and zoom enabled. A
 * loading dialog stays up until the page reports full progress. The hosting activity must
 * implement TivoWebViewListener. When the handleUserAction argument is set, the first request
 * whose URL contains the activation confirmation URL makes the fragment notify the activity and
 * remove itself. mWebView must be assigned before afterViews runs, because afterViews configures
 * it and starts the load.
 */
package com.torvatro.android.widget;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.torvatro.android.R;
import com.torvatro.android.utils.TivoLogger;
import com.torvatro.uimodels.common.CommonUrlsUtil;

public class TivoWebViewFragment extends Fragment {

  private static String TAG = TivoWebViewFragment.class.getSimpleName();
  /**
   * These are argument keys; USER_ACTION holds the same string that afterViews reads for the
   * activation flag.
   */
  public final static String WEB_VIEW_URL = "webViewUrl";
  public final static String USER_ACTION = "handleUserAction";
  public final static String WEB_VIEW_TITLE = "webViewTitle";
  private AppCompatActivity mActivity;
  private TivoProgressDialogFragment mTivoProgressDialogFragment;
  public static String TIVO_WEBVIEW_FRAGMENT_LOADING_POPUP_TAG = "loading";
  /**
   * Flipped to false on the UI thread after the first activation, so later matching requests are
   * ignored.
   */
  private Boolean mHandleUserAction = false;
  private TivoWebViewListener mWebViewListener;

  protected WebView mWebView;

  protected void afterViews() {
    try {
      // Casting here fails fast, with a clearer message, when the host activity does not implement
      // the listener.
      mWebViewListener = (TivoWebViewListener) getActivity();
    } catch (ClassCastException e) {
      throw new ClassCastException(
              getActivity().toString() + " must implement TivoWebViewListener");
    }

    Bundle extras = this.getArguments();
    String webViewUrl = null;
    if (extras != null) {
      webViewUrl = extras.getString(WEB_VIEW_URL);
    }

    // When set, the view is closed once the activation confirmation URL is requested.
    mHandleUserAction = extras.getBoolean("handleUserAction");

    this.mActivity = (AppCompatActivity) this.getActivity();

    // Stops before the title, dialog or WebView are touched if there is no activity or it is
    // finishing.
    if (mActivity == null || mActivity.isFinishing()) {
      return;
    }

    mActivity.setTitle(extras.getString(WEB_VIEW_TITLE));

    mTivoProgressDialogFragment =
            TivoProgressDialogFragment.newInstance(0, R.string.LOADING, 0, false, false);
    mTivoProgressDialogFragment.showDialog(this.getFragmentManager(), TIVO_WEBVIEW_FRAGMENT_LOADING_POPUP_TAG);

    // Enable Javascript
    mWebView.getSettings().setJavaScriptEnabled(true);
    mWebView.getSettings().setSupportZoom(true);
    mWebView.getSettings().setBuiltInZoomControls(true);
    mWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

    // Update the progress bar
    mWebView.setWebChromeClient(new WebChromeClient() {

      public void onProgressChanged(WebView view, int progress) {
        // WebView reports progress as 0–100 while Activity.setProgress takes 0–10000, hence the
        // factor of 100: progress 45 becomes 4500.
        mActivity.setProgress(progress * 100);
        if (progress == 100) {
          mTivoProgressDialogFragment.dismiss();
        }
      }
    });

    // make sure web view has focus
    mWebView.requestFocus();

    mWebView.setWebViewClient(new WebViewClient() {

      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return false;
      }

      @Override
      public WebResourceResponse shouldInterceptRequest(WebView view, String url) {

        // Special handling for device activation
        TivoLogger.d(TAG, "Inside shoudlInterceptRequest >>> url: " + url + " HandleUserAction = "
                + mHandleUserAction);

        // Check if this is account activation case
        if (mHandleUserAction && url.contains(CommonUrlsUtil.getActivationConfirmationUrl())) {
          // This runs on a WebView thread, maybe for several requests: act once, on the main thread
          mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              // Several matching requests can queue a run before the first one executes, so the
              // flag is checked again here. isAdded keeps the fragment manager from being used
              // after the fragment has left its activity.
              if (!mHandleUserAction || !isAdded()) {
                return;
              }
              mHandleUserAction = false;

              // Notify the listener about activation
              mWebViewListener.onWebViewActionActivated();

              // Close the view
              getFragmentManager().beginTransaction().remove(TivoWebViewFragment.this).commit();
            }
          });

        }

        // Returning the default response lets every request, the activation one included, load as
        // usual.
        return super.shouldInterceptRequest(view, url);

      }
    });

    mWebView.loadUrl(webViewUrl);

  }



}
