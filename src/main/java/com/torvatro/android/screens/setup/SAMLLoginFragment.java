/*
 * Runs a SAML sign-in inside an embedded WebView and hands the resulting token to the sign-in
 * manager. When the manager reports the identity provider's authentication URL and issuer, the
 * fragment builds a SAML request body, optionally raw-deflated, then Base64- and URL-encodes it
 * and posts it to that URL. The WebView client watches the traffic. When a POST goes to the
 * issuer, the request thread blocks on a latch while the UI thread runs JavaScript to read the
 * SAMLResponse form field, normalizes it and passes it on. A ViewFlipper moves between splash,
 * connecting, login, progress and error children. Countdown timers limit both the page load and
 * the wait for the server's reply.
 */
package com.torvatro.android.screens.setup;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.Base64;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.torvatro.android.R;
import com.torvatro.android.TivoApplication;
import com.torvatro.android.screens.Dispatcher;
import com.torvatro.android.util.PartnerResProviderWrapper;
import com.torvatro.android.utils.ErrorDialogUtils;
import com.torvatro.android.utils.FireBasePerformanceMonitoringHelper;
import com.torvatro.android.utils.TivoLogger;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.android.widget.TivoButton;
import com.torvatro.android.widget.TivoDialogFragment;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.platform.deviceimpl.PlatformAssertHandlerJava;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shared.util.SignInUtils;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.devicemanagement.DeviceManagementModel;
import com.torvatro.uimodels.model.setup.IAuthenticationConfigurationListener;
import com.torvatro.uimodels.model.setup.SignInCustomerServiceCode;
import com.torvatro.uimodels.model.setup.SignInManagerResponse;
import com.torvatro.uimodels.model.setup.SignInResponseCode;
import com.torvatro.util.AndroidDeviceUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.Deflater;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.apache.commons.text.StringEscapeUtils;

/**
 * The class implements IAuthenticationConfigurationListener so the sign-in manager can deliver the
 * identity provider configuration through onAuthenticationConfigurationSuccessful, which starts
 * the WebView part of the flow.
 */
@EFragment(R.layout.saml_login_fragment)
public class SAMLLoginFragment extends AbstractLoginFragment implements IAuthenticationConfigurationListener {
    @ViewById(R.id.splash_screen_view)
    protected View mSplashScreenView;
    @ViewById(R.id.login_progress_bar)
    protected ProgressBar mProgressBar;
    @ViewById(R.id.connecting_view)
    protected View mConnectingView;
    @ViewById(R.id.login_view)
    protected View mLoginView;
    /**
     * Shows the identity provider's login page. JavaScript and DOM storage are enabled in
     * afterViews because the token is read from the page's forms by script.
     */
    @ViewById(R.id.login_webview)
    protected WebView mLoginWebView;
    @ViewById(R.id.updating_view)
    protected View mSignInProgressView;
    @ViewById(R.id.error_view)
    protected View mErrorView;
    @ViewById(R.id.splash_version_text_view)
    protected TivoTextView mVersionTextView;
    @ViewById(R.id.show_on_device_button)
    protected TivoButton mShowsOnDeviceButton;
    @ViewById(R.id.error_message)
    protected TextView mErrorMessage;
    /**
     * Holds every screen state as a child view. Code compares the displayed child index with
     * indexOfChild of these views to decide what to do on pause, on page finish and after the
     * splash delay.
     */
    @ViewById(R.id.switcher)
    protected ViewFlipper mViewFlipper;
    @ViewById(R.id.debug_icon)
    protected ImageView mDebugIconView;
    /**
     * Compared with the request method in shouldInterceptRequest, so that only a POST to the
     * issuer starts token extraction.
     */
    public static final String REQUEST_METHOD_POST = "POST";
    /**
     * Header name set on intercepted WebView requests when an origin value was derived from the
     * authentication URL.
     */
    private static final String HEADER_ORIGIN = "Origin";

    private static final String TAG = "SAMLLoginFragment";
    /**
     * Boolean intent extra read in afterViews. When it is true, the user is signed out and either
     * the logout URL is loaded or the cookies are cleared before sign-in starts.
     */
    public static final String FORCE_SIGNOUT = "forceSignout";

    /**
     * Milliseconds (30000) allowed for the sign-in manager to answer after a SAML token has been
     * handed over, before sign-in is cancelled and a network error is shown.
     */
    private static final long LOGIN_TIMEOUT          = 1000 * 30;
    /**
     * Milliseconds (20000) used twice: as the page-load timer started after posting the SAML
     * request, and as the longest time the WebView request thread waits on the extraction latch.
     */
    private static final long WEBVIEW_TIMEOUT        = 1000 * 20;
    /**
     * One second delay between a finished page load and switching the flipper to the login view.
     * Progress views cancel this switch by removing the pending runnable.
     */
    private static final int  DELAY_WEB_VIEW_RUNNABLE_MILLIS = 1000;
    /**
     * Form-encoded POST body. An encoded request "abc%2B" yields
     * "SAMLRequest=abc%2B&RelayState=mobile".
     */
    private static final String POST_SAML_FORMAT = "SAMLRequest=%s&RelayState=mobile";
    private static final String DIALOG_TAG = "ERROR_DIALOG_TAG";

    /**
     * Issuer used both inside the SAML request and to recognise the token POST. While it is empty,
     * isSAMLTokenPostUri returns false for every URL.
     */
    private String mIssuer = "";
    private String mLogoutUrl = "";
    /**
     * Written on the WebView's request thread and on the UI thread, hence volatile. True means a
     * token POST was seen and no token has been taken from the page yet.
     */
    private volatile boolean mSamlTokenReadyForExtraction = false;
    /**
     * Decides whether onReceivedSslError proceeds or cancels. Set from a preference or from the
     * configuration callback.
     */
    private boolean mIgnoreSslCertErrorFromSamlIdp = false;

    private DeviceManagementModel mDeviceManagementModel;
    /**
     * Set in onPause when the flipper shows splash, connecting or progress. onResume then restarts
     * the login with a sign-out and clears it.
     */
    private boolean  mIsReloadSignInNeeded = false;
    /**
     * Guards onBackKeyPressed so repeated back presses during progress cancel and restart sign-in
     * only once. signInFailed and the configuration callback reset it.
     */
    private boolean mIsCancelInProgress = false;
    /**
     * Once a token has been handed over, a later onPageFinished must not bring the login page back
     * over the progress view. reloadLoginProcess resets it.
     */
    private boolean mSAMLTokenReceived = false;
    /**
     * Fixed identity provider endpoint used in place of the configured authentication URL when the
     * static-IdP preference is on.
     */
    private static final String STATIC_IDP_URL = "http://idpstatic.example/saml/www/saml2/idp/SSOService.php";
    /**
     * Host part of the authentication URL, filled only when the partner requires an Origin header.
     * While it is empty, no header is added.
     */
    private String mOriginValueFromAuthUrl = "";

    /**
     * Latch the WebView request thread waits on while the UI thread extracts the token.
     * releaseSamlTokenExtractionLatch counts it down and sets the field to null, so a null field
     * means nobody needs to be woken.
     */
    private volatile CountDownLatch mSamlTokenExtractionLatch = null;
    /*
      This runnable shows the WebView login page after a short delay.
      Its pending callbacks are removed when sign-in progress or an error is shown.
    */
    private Handler mShowWebviewHandler;
    /**
     * Posted on mShowWebviewHandler by onPageFinished and removed by showSignInProgress and
     * removeHandler, so it only runs if no progress or error state came first.
     */
    private Runnable mShowWebViewRunnable = new Runnable() {
        @Override
        public void run() {
            showWebView();
        }
    };

    /*
      showSplashScreen
      Shows the splash screen and, after a delay, moves on to the connecting view.
    */
    private void showSplashScreen(boolean hasSamlSignStarted) {
        // Display the splash progress view
        mViewFlipper.setDisplayedChild(mViewFlipper.indexOfChild(mSplashScreenView));
        // Ends the app-start trace only if it is still running, so returning to the splash screen
        // later does not stop a trace twice.
        if (FireBasePerformanceMonitoringHelper.isTraceInstanceAlive("app_start_to_splash_screen")) {
            FireBasePerformanceMonitoringHelper.traceStop("app_start_to_splash_screen", true);
        }
        // Default next view after splash
        mNextViewAfterSplash = mViewFlipper.indexOfChild(mConnectingView);

        // Runs one second after the splash is shown. It fills the progress bar, starts sign-in if
        // that has not happened yet, and advances past the splash only if nothing else has
        // replaced it.
        mRunnable = new Runnable() {
            public void run() {
                if (mProgressBar != null) {
                    // The bar is simply set to its maximum. There is no gradual progress.
                    mSplashProgressStatus =  mProgressBar.getMax();
                    // set the progress here
                    mProgressBar.setProgress(mSplashProgressStatus);
                }

                if (isConnectedToInternet()) {
                    // afterViews passes its own connectivity result here and starts sign-in itself
                    // when it is online. If the device was offline then but is online one second
                    // later, sign-in is started from this runnable instead.
                    if (!hasSamlSignStarted) {
                        TivoLogger.d(TAG, "startSamlSignIn from showSplashScreen");
                        mSignInManager.startSamlSignIn(true);
                    }
                    // Another callback may already have moved the flipper to login, progress or
                    // error. Switching to the connecting view then would hide that state, so the
                    // switch only happens while the splash is still displayed.
                    if (mViewFlipper != null && mViewFlipper.getDisplayedChild() == mViewFlipper.indexOfChild(mSplashScreenView)) {
                        mViewFlipper.setDisplayedChild(mNextViewAfterSplash);
                    } else {
                        TivoLogger.d(TAG, "Splash view is not visible any more. Nothing needs to be done.");
                    }
                } else {
                    TivoLogger.d(TAG, "GoTo NetworkActivity");
                    // When offline, the no-network screen is opened instead of continuing.
                    Dispatcher.showNoNetworkScreen(getActivity(), true);
                }
            }
        };
        // mHandler and mRunnable are shared with the parent class, which owns their lifecycle.
        mHandler.postDelayed(mRunnable, 1000L);
    }

    @Override
    public void onResume() {
        TivoLogger.i(TAG, "onResume");
        // Recreates the show-web-view handler that onPause discarded, so delayed page display
        // works again after returning.
        createHandler();

        // Re-attaches the configuration listener removed in onPause, so URL callbacks reach this
        // fragment again.
        if (!mIsSignInListenerAttached && mSignInManager != null) {
            mSignInManager.addConfigurationListener(this);
        }
        super.onResume();
        // A sign-in left half-way at pause is restarted from scratch, with a sign-out, instead of
        // being resumed.
        if (mIsReloadSignInNeeded) {
            reloadLoginProcess(true);
        }
        mIsReloadSignInNeeded = false;
    }

    @Override
    public void onPause() {
        TivoLogger.i(TAG, "onPause");

        // Stops configuration callbacks while paused. They would otherwise post the SAML request
        // into a hidden WebView and start timers.
        if (mIsSignInListenerAttached && mSignInManager != null) {
            mSignInManager.removeConfigurationListener(this);
        }

        // Drops the handler and any pending show-web-view runnable, so the login page cannot be
        // switched in while paused.
        removeHandler();
        // Only transient states are marked for reload. A paused login page or error view is left
        // as it is.
        if ((mViewFlipper.getDisplayedChild() == mViewFlipper.indexOfChild(mSignInProgressView)) ||
            (mViewFlipper.getDisplayedChild() == mViewFlipper.indexOfChild(mSplashScreenView)) ||
            (mViewFlipper.getDisplayedChild() == mViewFlipper.indexOfChild(mConnectingView)) ) {
            mIsReloadSignInNeeded = true;
        }
        super.onPause();
    }

    @Override
    public void initializeSignInManager() {
        super.initializeSignInManager();
        // Registers this fragment for the authentication URL callback right after the parent sets
        // up mSignInManager. onResume and onPause add and remove it again later.
        mSignInManager.addConfigurationListener(this);
    }

    @AfterViews
    protected void afterViews() {
        TivoLogger.i(TAG, "afterViews");
        // Hide it untill we do detailed sign in
        mConnectingView.findViewById(R.id.progress_textview).setVisibility(View.GONE);
        // Must run before the forced sign-out below, which calls into mSignInManager.
        initializeSignInManager();

        //forced_signout or not
        boolean removesCookies = false;
        // A forced sign-out signs out only when a user is signed in. It then either loads the
        // logout URL further down or clears the WebView cookies at once.
        if (getActivity().getIntent().getBooleanExtra(FORCE_SIGNOUT, false)) {
            // Force signout coming from Activity if needed
            if(!ModelFactory.getCore().getApplicationModel().isUserSignedOut()) {
                mSignInManager.signOut(true);
                TivoLogger.i(TAG,"mSignInManager.signOut(true) called");
            }

            TivoLogger.i(TAG, "FORCE_SIGNOUT requested - removing cookies and apply signout URL if set");

            //actions of removing existing cookies and/or applying signout URL
            if(TivoTextUtils.hasText(mLogoutUrl)) {
                // removesCookies here only marks that the logout URL is loaded in the WebView once
                // the client is installed. The cookies are not cleared on this branch.
                TivoLogger.i(TAG, "going to mLogoutUrl=" + mLogoutUrl);
                // Navigate to the logout url
                removesCookies = true;
            } else {
                // Without a logout URL, the identity provider session cookies are removed directly
                // so the next login page does not sign in silently.
                clearCookies();
            }
        }

        // The debug icon stays hidden, and onDebugIconClicked does nothing.
        mDebugIconView.setVisibility(View.GONE);

        // Set the version text.
        mVersionTextView.setText("4.6.5-1395410");

        // The button to shows stored on the device is offered only when the side-loading manager
        // says they are available. Its label names the device type.
        if (ModelFactory.getSideLoadingManager().isShowsOnDeviceAvailable()) {
            mShowsOnDeviceButton.setVisibility(View.VISIBLE);
            mShowsOnDeviceButton.setText(getActivity().getString(R.string.LOGIN_SHOWS_ON_DEVICE, AndroidDeviceUtils.getPhoneOrTabletText(getActivity())));
        } else {
            mShowsOnDeviceButton.setVisibility(View.GONE);
        }


        // Set up the web client
        mLoginWebView.getSettings().setJavaScriptEnabled(true);
        // Zoom is enabled, and the wide viewport and overview mode are disabled, so the identity
        // provider page renders at its own scale.
        mLoginWebView.getSettings().setSupportZoom(true);
        mLoginWebView.getSettings().setBuiltInZoomControls(true);

        // With the wide viewport and overview mode off, the page is not zoomed out to fit its full
        // width.
        mLoginWebView.getSettings().setUseWideViewPort(false);
        mLoginWebView.getSettings().setLoadWithOverviewMode(false);

        // DOM storage is needed by identity provider pages that keep state in web storage during
        // the login.
        mLoginWebView.getSettings().setDomStorageEnabled(true);
        mLoginWebView.setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.MIDNIGHT));

        mLoginWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        // The client routes navigations, keeps the progress and login views in step with page
        // loads, applies the SSL policy and detects the token POST.
        mLoginWebView.setWebViewClient(new WebViewClient() {

            // True once a page load has started on the WebView. onPageFinished shows the login
            // view only when this is set. It is cleared when a navigation is reloaded through
            // shouldOverrideUrlLoading.
            private boolean mIsIdpSignInPageLoading = false;

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Every navigation is taken over and true is returned, so the WebView never
                // follows links by itself.
                String url = request.getUrl().toString();
                TivoLogger.i(TAG,"shouldOverrideUrlLoading - URL loading of " + url);

                // URLs marked for the browser are handed to the Dispatcher instead of the WebView
                if (url.contains("tivo_webview")) {
                    //this is mobile-intended URL to be fed into Dispatcher
                    String urlUsedInDispatcher = url.replace("?tivo_webview=browser", "");
                    Dispatcher.dispatchUrl(getActivity(), urlUsedInDispatcher);
                } else {
                    // Other URLs are loaded again explicitly. The flag is cleared, and the
                    // following onPageStarted sets it once more.
                    view.loadUrl(url);
                    mIsIdpSignInPageLoading = false;
                }

                // Each navigation switches to the progress view, which also cancels any pending
                // switch to the login view.
                showSignInProgress();

                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                TivoLogger.i(TAG, "onPageStarted " + url);
                // Callbacks can arrive after the activity has started finishing. UI changes are
                // skipped then.
                if(getActivity() != null && !getActivity().isFinishing()) {
                    boolean  isIndpSignInPageLoading = mIsIdpSignInPageLoading;
                    // Marks that a page load is in progress, which allows onPageFinished to show
                    // the login view later.
                    mIsIdpSignInPageLoading = true;
                    showSignInProgress();
                    // A navigation to the issuer is the identity provider returning the token. Its
                    // response is not wanted locally, because the token comes from the page form
                    // through shouldInterceptRequest and JavaScript.
                    if (isSAMLTokenPostUri(url)) {
                        TivoLogger.i(TAG, "URL is the same as the Issuer or standard Acme one - so STOPPING" + Uri.parse(url).getHost() + "PATH=" + Uri.parse(url).getPath());
                        // Stop local processing
                        view.stopLoading();
                    }
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The login view is scheduled only if no error is displayed and a page load was
                // seen. The page-load timer is cancelled first. After a token has been received,
                // the view is not scheduled again, so the progress view stays.
                TivoLogger.i(TAG, "onPageFinished " + url);
                //If when the login page is finished loading, we have the error view shown, we dont want to display the login view again.
                if (mViewFlipper != null && mViewFlipper.getDisplayedChild() != mViewFlipper.indexOfChild(mErrorView) && mIsIdpSignInPageLoading) {
                    // Stop the local timer
                    removeCountDownTimer();
                    //Show the loginWebView after a short delay
                    if (mShowWebviewHandler != null && !mSAMLTokenReceived)
                        mShowWebviewHandler.postDelayed(mShowWebViewRunnable, DELAY_WEB_VIEW_RUNNABLE_MILLIS);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

                // Any load error ends the page-load trace. The flow goes on, and the page-load
                // timer or a later page decides what the user sees.
                FireBasePerformanceMonitoringHelper.stopTraceIfNeeded("saml_webview_url_loading_time");
                // WebResourceError getters exist only from API 23. Older devices log only the URL.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    TivoLogger.e(TAG, "onReceivedError URL= " + request.getUrl().toString() + " errorCode:" + error.getErrorCode() + " desc:" + error.getDescription());
                } else {
                    TivoLogger.e(TAG, "onReceivedError URL= " + request.getUrl().toString());
                }
            }

            /**
             * Deprecated from API 23
             */
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    // This overload is the one older WebView versions call. It only logs.
                    TivoLogger.e(TAG, "onReceivedError URL= " + failingUrl + " errorCode:" + errorCode+" desc:"+description);
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // The log includes the certificate expiry date so that certificate problems can be
                // seen in the logs.
                TivoLogger.e(
                   TAG,
                   "onReceivedSslError: " + error.toString() +
                   "cert :: " + error.getCertificate().toString() +
                   "Validity :: " + error.getCertificate().getValidNotAfterDate());
                //Only ignore cert errors from SAML IDP page if the configuration or the preference allows it
                if(mIgnoreSslCertErrorFromSamlIdp) {
                    TivoLogger.e(TAG, "onReceivedSslError - Ignore Ssl Cert Error From Saml Idp.");
                    // proceed loads the page despite the certificate error. This happens only when
                    // the preference or configuration flag was set in
                    // onAuthenticationConfigurationSuccessful.
                    handler.proceed();
                } else {
                    // Without the flag, the load is cancelled, and the page-load timer later shows
                    // the timeout error.
                    handler.cancel();
                }
            }

            // WebView calls shouldInterceptRequest on a background thread, so this method may
            // block, but it must hop to the UI thread for every WebView or view call.
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, final WebResourceRequest request) {
                TivoLogger.d(TAG, "shouldInterceptRequest url= " + request.getUrl().toString());
                // Add the Origin header taken from the authentication URL if it is missing
                if (!TextUtils.isEmpty(mOriginValueFromAuthUrl)) {
                    // The request's header map is edited in place so the Origin value follows the
                    // request.
                    Map<String, String> headersMap = request.getRequestHeaders();
                    String origin = headersMap.get(HEADER_ORIGIN);
                    if (TextUtils.isEmpty(origin) || "null".equals(origin)) {
                        headersMap.put(HEADER_ORIGIN, mOriginValueFromAuthUrl);
                    }
                }
                // A POST to the issuer carries the SAMLResponse form. Steps: mark the token as
                // ready, wake any earlier waiter, install a fresh latch, ask the UI thread to run
                // the extraction script, then wait up to 20 seconds.
                if(isSAMLTokenPostUri(request.getUrl().toString()) && REQUEST_METHOD_POST.equals(request.getMethod())) {
                    mSamlTokenReadyForExtraction = true;
                    // Releasing an earlier latch first stops a previous waiter from sleeping until
                    // its timeout, because the field is about to be replaced.
                    releaseSamlTokenExtractionLatch();
                    mSamlTokenExtractionLatch = new CountDownLatch(1);
                    // extractSamlToken touches the WebView and must run on the UI thread.
                    getActivity().runOnUiThread(() -> extractSamlToken(request.getUrl().toString()));
                    createLatchAndAwaitSamlTokenExtraction();
                    //If the token was already extracted - stop loading the URL
                    if (!mSamlTokenReadyForExtraction){
                        // The flag is false when the token was taken and passed on, so loading of
                        // the issuer URL is stopped on the UI thread.
                        getActivity().runOnUiThread(() -> mLoginWebView.stopLoading());
                    } else {
                        // No token was read within the wait. The flag is cleared so later
                        // callbacks treat extraction as finished.
                        mSamlTokenReadyForExtraction = false;
                    }
                }

                // Returning null lets the WebView fetch the resource normally. Nothing is ever
                // served from here.
                return null;
            }

        });

        // If exit is to logout URL then let it processed within WebView
        if (removesCookies) {
            // Done only after the client is installed, so that navigations on the logout page go
            // through the overrides above.
            mLoginWebView.loadUrl(mLogoutUrl);
        }

        // The same connectivity result tells the splash runnable whether sign-in has already been
        // started here.
        boolean connectedToInternet = isConnectedToInternet();
        showSplashScreen(connectedToInternet);
        if (connectedToInternet) {
            TivoLogger.d(TAG, "startSamlSignIn from afterViews");
            mSignInManager.startSamlSignIn(true);
        }
    }

    /**
     * Runs on the WebView request thread. It reads the latch field once, because the UI thread may
     * set it to null at any moment. A missing latch means extraction already finished, so it
     * returns at once. A timeout or interrupt just ends the wait.
     */
    private void createLatchAndAwaitSamlTokenExtraction() {
        CountDownLatch latch = mSamlTokenExtractionLatch;
        if (latch == null) {
            return;
        }
        try {
            latch.await(WEBVIEW_TIMEOUT, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            TivoLogger.logException(TAG, "Got interrupted while awaiting saml token extraction", e);
        }
    }

    /**
     * Runs on the UI thread and is synchronized with the latch release. If the token was already
     * taken, it only wakes the waiting request thread.
     */
    private synchronized void extractSamlToken(String requestedUrl) {
        TivoLogger.d(TAG, "extractSamlToken: " + requestedUrl + " mSamlTokenReadyForExtraction: " + mSamlTokenReadyForExtraction);
        if (mSamlTokenReadyForExtraction) {
            // The script returns the value of the first form field named SAMLResponse.
            // evaluateJavascript delivers the result JSON-encoded: a quoted, escaped string, or
            // "null" when no form has that field.
            mLoginWebView.evaluateJavascript("(function() { for (var i = 0; i < document.forms.length; ++i) { if (typeof document.forms[i]['SAMLResponse'] !== 'undefined')  return document.forms[i]['SAMLResponse'].value;} })();", new ValueCallback<String>(){
                @Override
                public void onReceiveValue(String value) {
                    // The callback is asynchronous, and another callback may have taken the token
                    // in the meantime. The waiter is released so it can stop the load.
                    if (!mSamlTokenReadyForExtraction) {
                        TivoLogger.i(TAG, "Saml token already extracted");
                        releaseSamlTokenExtractionLatch();
                        return;
                    }

                    // No form field yet, because the page has not built the form. The waiter is
                    // released without a token. The flag stays true, so its own check keeps the
                    // load going.
                    if (value == null || value.equals("null")) {
                        TivoLogger.i(TAG, "Saml token not available yet");
                        releaseSamlTokenExtractionLatch();
                        return;
                    }

                    TivoLogger.i(TAG, "Valid saml token received");
                    // Clearing the flag before releasing the latch lets the woken request thread
                    // see that the token was taken and stop the page load.
                    mSamlTokenReadyForExtraction = false;
                    String samlToken = value.trim();
                    releaseSamlTokenExtractionLatch();

                    // A runtime value chooses how the JSON-quoted token is normalized. If it is
                    // false, the token is unescaped and re-encoded as Base64. If it is true, the
                    // quotes are stripped and the remainder is unescaped through Properties.
                    boolean requiresBase64Encoding = TivoApplication.getMobileRuntimeValues().onGetBool(RuntimeValueEnum.BASE_64_ENCODE_SAML_RESPONSE_FOR_SERVICE_LOGIN, -1, null);
                    TivoLogger.i(TAG, "requiresBase64Encoding is " + requiresBase64Encoding);
                    if (! requiresBase64Encoding) {
                        //strip '\' characters from saml token prior to encoding
                        String strippedOfBackslashesSamlToken = StringEscapeUtils.unescapeJava(samlToken);
                        // Decoding and re-encoding with NO_WRAP rebuilds a plain Base64 string
                        // with no line breaks. If decoding throws, the token is rejected and the
                        // server error view is shown.
                        try {
                            //now decode and encode it again to get rid of "illegal character in base64 data"
                            String encodedSamlToken = Base64.encodeToString(Base64.decode(strippedOfBackslashesSamlToken, Base64.NO_WRAP), Base64.NO_WRAP);
                            // Only a token that decoded without an exception reaches the sign-in
                            // manager.
                            onSAMLToken(encodedSamlToken);
                        }
                        catch(RuntimeException e){
                            // Log a platform assert handler to facilitate further debugging
                            PlatformAssertHandlerJava.handleNonFatalPlatformAssert(new Exception("SAMLLogin: Incorrect SAML token - invalid base64 format!"));
                            // The page-load timer is cancelled so that its timeout cannot replace
                            // the server error message set next.
                            removeCountDownTimer();
                            mErrorMessage.setText(R.string.LOGIN_SERVER_ERROR);
                            showErrorView();
                        }
                    } else {
                        /**
                         * Strip the surrounding quotes of the JavaScript result and let
                         * Properties unescape the remaining value.
                         */
                        Properties props = new Properties();
                        try {
                            // An empty JavaScript result leads to an empty token being passed on.
                            String samlTokenValue = "";
                            if (!TextUtils.isEmpty(samlToken)) {
                                // Drops the first and last characters, which are the JSON quotes.
                                // For example, "\"ab\\/cd\"" becomes "ab\\/cd".
                                String samlTokenToLoad = samlToken.substring(1, samlToken.length() - 1).trim();
                                // Properties.load treats backslash escapes like Java escapes, so
                                // "samlToken=ab\\/cd" yields the value "ab/cd".
                                props.load(new StringReader("samlToken=" + samlTokenToLoad));

                                samlTokenValue = props.get("samlToken").toString();
                            }

                            // An IOException skips this call, so in that case no token reaches the
                            // sign-in manager.
                            onSAMLToken(samlTokenValue);
                        } catch (IOException e) {
                            TivoLogger.e(TAG, "Exception decoding xml: " + e.getMessage());
                        }
                    }
                            }
                        });
        } else {
            // When no token is expected, the waiting request thread is woken at once.
            releaseSamlTokenExtractionLatch();
        }
    }

    /**
     * Synchronized so that the UI thread and the request thread cannot both count down and null
     * the same latch. Calling it again when nothing is waiting does nothing.
     */
    private synchronized void releaseSamlTokenExtractionLatch() {
        if (mSamlTokenExtractionLatch != null) {
            mSamlTokenExtractionLatch.countDown();
            mSamlTokenExtractionLatch = null;
        }
    }

    private void createHandler() {
        if (mShowWebviewHandler == null) {
            // A handler is created only when none exists, so repeated onResume or configuration
            // callbacks keep one instance and its queued runnable.
            mShowWebviewHandler = new Handler();
        }
    }

    private void removeHandler() {
        if (mShowWebviewHandler != null) {
            mShowWebviewHandler.removeCallbacks(mShowWebViewRunnable);
        }
        // Setting the field to null also turns showSignInProgress and onPageFinished into no-ops
        // for the delayed login view until createHandler runs again.
        mShowWebviewHandler = null;
    }

    @Click(R.id.show_on_device_button)
    protected void onMyShowsButtonClicked() {
        // Opens the screen for shows stored on the device, without signing in.
        Dispatcher.showMyShowsScreen(getActivity(), true);
    }

    /**
     * NOT_AUTHORIZED and too many devices show a dialog and restart the login with a sign-out. A
     * provisioning wait shows a progress message. Every other failure cancels the timer and shows
     * the error view.
     */
    @Override
    public void signInFailed(final SignInManagerResponse response) {
        TivoLogger.d(TAG, "signInFailed() called with: signInResponseCode = [" + response.getResponseCode() + "] and customerServiceCode = [" + response.getCustomerServiceCode() + "]");
        //The server may respond with NOT_AUTHORIZED. We need to show an error dialog
        if (response.getResponseCode() == SignInResponseCode.NOT_AUTHORIZED) {
            showNotAuthorizedErrorDialog();
            // The restart runs right after the dialog is shown, so the login page reloads behind
            // it.
            reloadLoginProcess(true);
        } else if (response.getResponseCode() == SignInResponseCode.TOO_MANY_DEVICES_ERROR) {
            //The server may indicate that the user has too many devices. The user can choose to go to the device management page and remove one or more devices
            showGoToDeviceManagementPageErrorDialog();
            reloadLoginProcess(true);
        } else if (response.getCustomerServiceCode() == SignInCustomerServiceCode.WAITING_FOR_PROVISIONING) {
            // Sign-in has not failed in this case. The progress view stays with a provisioning
            // message, and the timer keeps running.
            onSignInWaitingForProvisioning();
        } else {
            // Cancel the local timeout since we already have a response from signin manager
            removeCountDownTimer();

            // The server has already answered, so showError only maps the code to a message and
            // switches to the error view.
            showError(response);
        }
        // A failure ends any back-press cancellation, so the next back press can cancel again.
        mIsCancelInProgress = false;
    }

    @Override
    public void onSignInBackOffFailed(final SignInManagerResponse response) {
        // A back-off failure is only logged here.
        TivoLogger.d(TAG, "onSignInBackOffFailed() called with: signInResponse = [" + response + "]");
    }

    private void showWebView() {
        if (mViewFlipper != null && mLoginView != null) {
            // Reached from the delayed runnable and from the flipper check in onPageFinished. It
            // does nothing if the views are gone.
            mViewFlipper.setDisplayedChild(mViewFlipper.indexOfChild(mLoginView));
            setScreenBackground(mLoginView, R.color.MIDNIGHT);
            // Ends the page-load timing started in the configuration callback, and the app-start
            // trace if it is still running.
            FireBasePerformanceMonitoringHelper.traceStop("saml_webview_url_loading_time", true);
            if (FireBasePerformanceMonitoringHelper.isTraceInstanceAlive("app_start_to_login_screen")) {
                FireBasePerformanceMonitoringHelper.traceStop("app_start_to_login_screen", true);
            }
        }
    }

    /**
     * Builds the form body posted to the identity provider, not a URL. It returns an empty string
     * when the activity is finishing or encoding fails, in which case an empty body is posted.
     */
    private String constructSAMLRequestURL(String issuer) {
        if(getActivity() == null || getActivity().isFinishing())
            return "";

        // construct an unique request ID and current time, populate them to
        // the static SAML packet

        String requestId = "_" + String.valueOf(new Random().nextLong());
        // The issue instant is formatted as an RFC 3339 UTC timestamp, with the date and the time,
        // for the SAML request.
        Time issueTime = new Time(Time.TIMEZONE_UTC);
        issueTime.set(System.currentTimeMillis());

        // The false argument formats the full date and time rather than the date alone.
        String issueInstant = issueTime.format3339(false);
        // The assertion consumer service URL comes from a runtime value and picks which request
        // template SignInUtils returns.
        String acsUrl = TivoApplication.getMobileRuntimeValues().onGetString(RuntimeValueEnum.ASSERTION_CONSUMER_SERVICE_URL, -1, null);
        // The template receives three values in order: the request ID, the issue instant and the
        // issuer.
        String desiredSamlLoginPostDataFormat = String.format(SignInUtils.getSamlLoginPostDataFormat(acsUrl), requestId, issueInstant, issuer);
        try {
            byte[] desiredSamlLoginPostData = desiredSamlLoginPostDataFormat.getBytes("UTF-8");
            TivoLogger.i(TAG, desiredSamlLoginPostDataFormat);
            byte[] encodedSamlData;

            // A partner setting decides whether the XML is compressed before encoding. Both paths
            // continue into the same Base64 and URL encoding steps.
            if (PartnerResProviderWrapper.shouldDeflateSAMLRequest()) {
                encodedSamlData = deflateSAMLRequest(desiredSamlLoginPostData);
            } else {
                encodedSamlData = desiredSamlLoginPostData;
            }

            String base64encodedSamlData = Base64.encodeToString(encodedSamlData, Base64.NO_WRAP);
            // Base64 output can contain '+', '/' and '='. These are percent-encoded so the form
            // body keeps them. For example, "ab+/=" becomes "ab%2B%2F%3D".
            String samlEncodedUrlData = URLEncoder.encode(base64encodedSamlData, "UTF-8");
            return String.format(POST_SAML_FORMAT, samlEncodedUrlData);
        } catch (UnsupportedEncodingException e) {
            TivoLogger.e(TAG, "constructSAMLRequestURL- UnsupportedEncodingException" + e.toString());
        } catch (IOException e) {
            TivoLogger.e(TAG, "constructSAMLRequestURL- IOException" + e.toString());
        }

        // Reached only after one of the caught exceptions.
        return "";
    }

    /**
     * The Deflater is built with nowrap true, so it writes a raw DEFLATE stream with no zlib
     * header or checksum. finish comes before the loop, so the deflater knows the whole input has
     * been given.
     */
    private byte[] deflateSAMLRequest(byte[] uncompressedData) throws IOException {
        Deflater deflater = new Deflater(Deflater.DEFAULT_COMPRESSION, true);
        deflater.setInput(uncompressedData);
        deflater.finish();

        byte[] buf = new byte[8 * 1024];
        ByteArrayOutputStream deflatedStream = new ByteArrayOutputStream();
        // Each pass writes up to 8 KB of output. The loop runs until finished is true, so the
        // whole compressed result is collected in the stream.
        while (!deflater.finished()) {
            int compressedBytesCount = deflater.deflate(buf);
            deflatedStream.write(buf, 0, compressedBytesCount);
        }
        deflatedStream.close();
        // end frees the deflater's native memory, which is not freed otherwise.
        deflater.end();

        return deflatedStream.toByteArray();
    }

    /**
     * Restarts SAML sign-in for retry, reload and back-press cancel. The connecting view stays
     * until the configuration callback posts the new request.
     */
    private void startSAMLSignIn() {
        TivoLogger.i(TAG, "startSAMLSignIn() called - isConnectedToInternet = " + isConnectedToInternet());
        if (isConnectedToInternet()) {
            // Initiate network connection for SAML login
            mSignInManager.startSamlSignIn(false);
            // Shown right after the request to the manager, so the old login or error view is not
            // left on screen.
            showConnectingProgress();
        } else {
            Dispatcher.showNoNetworkScreen(getActivity(), true);
        }
    }

    @Override
    public boolean onBackKeyPressed() {
        TivoLogger.d(TAG, "onBackKeyPressed");
        // Back is consumed only while the progress view is shown. In any other state, false lets
        // the activity handle the key.
        if (mSignInProgressView.isShown()) {
            // The first press cancels the running sign-in and restarts it. Later presses are
            // swallowed until signInFailed or the configuration callback clears the flag.
            if (!mIsCancelInProgress) {
                // Cancel any timers
                removeCountDownTimer();

                // Cancel the ongoing sign-in
                mSignInManager.cancelSignIn();

                // Reload the SAML
                startSAMLSignIn();

                mIsCancelInProgress = true;
                TivoLogger.d(TAG, "processing within onBackKeyPressed");
            }
            return true;
        }
        return false;
    }

    @Override
    void onSignInWaitingForProvisioning() {
        TivoLogger.d(TAG, "onSignInWaitingForProvisioning ");
        // Uses the overload that shows a text, so the provisioning message is visible under the
        // progress view.
        showSignInProgress(getString(R.string.SIGN_IN_WAITING_FOR_PROVISIONING));
    }

    /**
     * Switch the login to the connecting screen
     */
    private void showConnectingProgress() {
        // The background is set even when the flipper is null, so the colour is applied anyway.
        if (mViewFlipper != null) {
            mViewFlipper.setDisplayedChild(mViewFlipper.indexOfChild(mConnectingView));
        }
        setScreenBackground(mConnectingView, R.color.SPLASH);
    }

    private void showSignInProgress() {
        // The progress text is hidden when none is given.
        showSignInProgress(null);
    }

    /**
     * Switch the login to the progress screen
     */
    private void showSignInProgress(String progressText) {
        // Set the splash text - hide it if null.
        TivoTextView progressPrompt = (TivoTextView) mSignInProgressView.findViewById(R.id.progress_textview);
        // Visible only for a non-empty text, so a view reused after provisioning hides its earlier
        // message.
        if(TivoTextUtils.hasText(progressText)) {
            progressPrompt.setText(progressText);
            progressPrompt.setVisibility(View.VISIBLE);
        } else {
            progressPrompt.setVisibility(View.GONE);
        }

        // Removes any pending switch to the login view, so a page that finished loading earlier
        // cannot cover the progress view.
        if(mShowWebviewHandler != null ) {
            mShowWebviewHandler.removeCallbacks(mShowWebViewRunnable);
        }

        // Also sets the splash background colour on the fragment and root views, so the change to
        // the next screen does not flash.
        if (mViewFlipper != null) {
            mViewFlipper.setDisplayedChild(mViewFlipper.indexOfChild(mSignInProgressView));
            setScreenBackground(mSignInProgressView, R.color.SPLASH);
        }
    }

    /**
     * Switch the login to the error screen
     */
    private void showErrorView() {
        // Cancels the pending show-web-view runnable and drops the handler, so the login view
        // cannot replace the error.
        removeHandler();

        // Both views are checked because timers or callbacks may fire after the views have been
        // released.
        if (mViewFlipper != null && mErrorView != null) {
            mViewFlipper.setDisplayedChild(mViewFlipper.indexOfChild(mErrorView));
            setScreenBackground(mErrorView, R.color.MIDNIGHT);
        }
    }

    /**
     * This is called when we've acquired a SAML token on the front end
     */
    private void onSAMLToken(String samlToken) {
        // Marks the token as received before anything else, so later page loads keep the progress
        // view. The response timer is started, and only then is the token handed to the sign-in
        // manager.
        TivoLogger.i(TAG, "onSAMLToken");
        mSAMLTokenReceived = true;
        // Called from the JavaScript callback on the UI thread, where runOnUiThread runs the
        // runnable at once. The 30 second timer is therefore started before onSamlToken below.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Set a timeout just in case the app does not receive a response from SignInManager
                removeCountDownTimer();

                // Set a timer for big timeout
                mTimeoutTimer = new CountDownTimer(LOGIN_TIMEOUT, LOGIN_TIMEOUT) {
                    // Interval and total length are equal, so only onFinish matters.
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        // Invoke the cancel signIn method so as to stop the signIn attempts and show the error view.
                        TivoLogger.e(TAG, "Login timed out.  Cancelling signin.");
                        if (mSignInManager != null) {
                            mSignInManager.cancelSignIn();
                            TivoLogger.e(TAG, "mSignInManager.cancelSignIn called.");
                        }
                        mErrorMessage.setText(R.string.LOGIN_NETWORK_ERROR);
                        showErrorView();
                    }
                };
                // Replaces the page-load timer that removeCountDownTimer has just cancelled, so
                // only one timeout is active at a time.
                mTimeoutTimer.start();
                TivoLogger.e(TAG, "Login timer started for " + LOGIN_TIMEOUT + "ms");

                showSignInProgress();
            }
        });

        // Each result path cancels or replaces this timer: signInFailed, and any reload.
        mSignInManager.onSamlToken(samlToken);

        TivoLogger.i(TAG, "mSignInManager.onSamlToken called");
        // Drops the show-web-view handler so no delayed login view appears after the token.
        removeHandler();
    }

    protected void onDebugIconClicked() {
    }

    /**
     * Displays an appropriate error message and button text based on the type of error received.
     */
    protected void showError(SignInManagerResponse response) {
        // Only the response code decides the message. Codes without a case use the server's
        // display message.
        SignInResponseCode code = response.getResponseCode();
        TivoLogger.e(TAG, "showError, SignInManagerResponse = " + code);

        // Set the error message based on numeric error code.
        if (mErrorMessage != null) {
            String message = "";
            switch (code) {
                // Both saved-token failures share one message that names the partner and the email
                // credential type.
                case SAVED_DOMAIN_TOKEN_LOGIN_FAILED:
                    //Intentional fall through
                case SAVED_SSO_TOKEN_LOGIN_FAILED:
                    message = getActivity().getString(R.string.LOGIN_MSG_TOKEN_EXPIRED, getActivity().getString(R.string.partner_name), getString(R.string.SIGN_IN_CREDENTIAL_TYPE_EMAIL));
                    mErrorMessage.setText(message);
                    break;
                case NETWORK_CONNECTION_ERROR:
                    mErrorMessage.setText(R.string.LOGIN_NETWORK_ERROR);
                    break;
                case SERVER_ERROR:
                    mErrorMessage.setText(R.string.LOGIN_SERVER_ERROR);
                    break;
                case TOO_MANY_DEVICES_ERROR:
                    mErrorMessage.setText(R.string.SIGN_IN_SAML_TOO_MANY_DEVICES_ERROR);
                    break;
                // Local-mode connection, MAK and credential failures all share the invalid email
                // or password message.
                case LOCAL_MODE_NETWORK_CONNECT_ERROR:
                case MAK_AUTHENTICATE_FAILED:
                case CREDENTIALS_FAILED:
                    mErrorMessage.setText(R.string.LOGIN_EMAIL_ADDRESS_OR_PASSWORD_WAS_INVALID);
                    break;
                default:
                    mErrorMessage.setText(response.getUserDisplayMessage());
                    break;
            }
        }
        // The error view is shown even when the message view is missing.
        showErrorView();
        if (code == SignInResponseCode.CREDENTIALS_FAILED) {
            TivoApplication.getMobileRuntimeValues().onGetBool(
                    RuntimeValueEnum.SHOW_ACCOUNT_LOCK_MSG, -1, null
            );
        }
    }

    /**
     * Method to call trigger the not authorized error dialog on the screen.
     */
    protected void showNotAuthorizedErrorDialog() {
        TivoLogger.i(TAG, "showNotAuthorizedErrorDialog() called");
        // Full-screen dialog with two buttons: OK only dismisses, while More Info opens the
        // partner's how-to URL in an external viewer and then dismisses.
        ErrorDialogUtils.showFullscreenErrorDialog(getActivity(), DIALOG_TAG, getString(R.string.LOGIN_NOT_AUTHORIZED_ERROR_TITLE, getString(R.string.app_name)),
                getString(R.string.LOGIN_NOT_AUTHORIZED_ERROR_MESSAGE), getString(R.string.OK), getString(R.string.MORE_INFO),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog is found again by tag when clicked, and dismissed only if it
                        // is not already being removed.
                        Fragment dialog = getActivity().getSupportFragmentManager().findFragmentByTag(DIALOG_TAG);
                        if (dialog instanceof TivoDialogFragment && !dialog.isRemoving()) {
                            ((TivoDialogFragment) dialog).dismiss();
                        }
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(PartnerResProviderWrapper.getAppHowToUrl(getActivity())));
                        startActivity(intent);
                        Fragment dialog = getActivity().getSupportFragmentManager().findFragmentByTag(DIALOG_TAG);
                        if (dialog instanceof TivoDialogFragment && !dialog.isRemoving()) {
                            ((TivoDialogFragment) dialog).dismiss();
                        }
                    }
                }, "", "", true);
    }

    /**
     * Method to show a dialog indicating that the user has too many devices
     */
    protected void showGoToDeviceManagementPageErrorDialog() {
        TivoLogger.i(TAG, "showGoToDeviceManagementPageErrorDialog() called");
        // Only one dialog is allowed for DIALOG_TAG. Repeated too-many-devices failures do not
        // stack dialogs.
        Fragment existingDialog = getActivity().getSupportFragmentManager().findFragmentByTag(DIALOG_TAG);
        // If dialog is already added, no need to add another dialog - return
        if (existingDialog != null && existingDialog.isAdded()) {
            return;
        }

        // UI strings might be different if we have a custom device management URL or not
        boolean hasCustomDmUrl = mDeviceManagementModel != null && TivoTextUtils.hasText(mDeviceManagementModel.getDeviceManagementURL());
        // Shared dismiss listener, used as the only button without a custom URL and as the cancel
        // button with one.
        DialogInterface.OnClickListener cancelButtonListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int dialogCode) {
                Fragment dialog = getActivity().getSupportFragmentManager().findFragmentByTag(DIALOG_TAG);
                if (dialog instanceof DialogFragment && !dialog.isRemoving()) {
                    ((DialogFragment) dialog).dismiss();
                }
            }
        };
        // With a custom device management URL, the dialog has a link button and a Cancel button.
        // Without one, it has a single OK button that dismisses.
        ErrorDialogUtils.showErrorDialog(getActivity(), DIALOG_TAG, getString(R.string.SIGN_IN_GO_TO_DEVICE_MANAGEMENT_DIALOG_TITLE),
                getString(R.string.SIGN_IN_GO_TO_DEVICE_MANAGEMENT_DIALOG_MESSAGE), hasCustomDmUrl ? getString(R.string.SIGN_IN_GO_TO_DEVICE_MANAGEMENT_DIALOG_LINK) : getString(R.string.OK), null, hasCustomDmUrl ? getString(R.string.CANCEL) : null,
                hasCustomDmUrl ? new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the device management activity and then dismisses the dialog.
                        Intent intent = new Intent(getActivity(), DeviceManagementActivity_.class);
                        startActivity(intent);
                        Fragment dialog2 = getActivity().getSupportFragmentManager().findFragmentByTag(DIALOG_TAG);
                        if (dialog2 instanceof DialogFragment && !dialog2.isRemoving()) {
                            ((DialogFragment) dialog2).dismiss();
                        }
                    }
                } : cancelButtonListener, null, hasCustomDmUrl ? cancelButtonListener : null, "", "", true, false);
    }

    // ------------------------------ Reload Login View ------------------------------
    @Click(R.id.cancel_button)
    protected void onReloadButtonClicked() {
        TivoLogger.i(TAG, "onReloadButtonClicked() called");
        // Reload from the cancel button always signs out first, unlike retry.
        reloadLoginProcess(true);
    }

    /**
     * Resets everything for a fresh login. It optionally signs out a signed-in user, cancels
     * timers and device sign-in, clears cookies, resets the token flag, then starts sign-in.
     */
    protected void reloadLoginProcess(boolean shouldSignOutFirst) {
        TivoLogger.i(TAG, " reloadLoginProcess, app will signout, shouldSignOutFirst = " + shouldSignOutFirst);
        // Sign out first if requested and the user is still signed in
        if (shouldSignOutFirst && !ModelFactory.getCore().getApplicationModel().isUserSignedOut()) {
            // Signing out before clearing cookies makes sure both the app session and the identity
            // provider session are gone.
            mSignInManager.signOut(false);
            TivoLogger.i(TAG, "mSignInManager.signOut called");
        }

        // Cancel any timers
        removeCountDownTimer();

        // Cancel any ongoing device sign-in
        mSignInManager.cancelDeviceSignIn(true);

        // Clear the cookie
        clearCookies();

        // Reset so onPageFinished may show the new login page again.
        mSAMLTokenReceived = false;
        // Reload the SAML
        startSAMLSignIn();
    }

    // ------------------------------ Retry Click Handler ------------------------------

    @Click(R.id.retry_button)
    protected void onRetryButtonClicked() {
        // Retry keeps the signed-in state and only restarts the login steps.
        TivoLogger.i(TAG, "onRetryButtonClicked() called");

        // This is the same as reloadLoginProcess - without signing out first
        reloadLoginProcess(false);
    }

    // ------------------------------ Exit Click Handler ------------------------------
    @Click(R.id.exit_button)
    protected void onExitButtonClicked() {
        TivoLogger.d(TAG, "onExitButtonClicked() called");
        // Leaves the app from the error view.
        Dispatcher.exitApplication(getActivity(), false);
    }

    private void clearCookies() {
        CookieSyncManager.createInstance(getActivity());
        CookieManager cookieManager = CookieManager.getInstance();
        // Removes every WebView cookie, including the identity provider session, so the next page
        // asks for credentials. The CookieSyncManager instance is created first.
        cookieManager.removeAllCookie();
    }

    /**
     * This is called when we've acquired a SAML login URL on the front end
     *
     * @param authenticationUrl the URL of the SAML IdP login page
     */
    @Override
    public void onAuthenticationConfigurationSuccessful(String authenticationUrl, String issuer, String logoutServiceUrl, DeviceManagementModel deviceManagementModel, boolean ignoreSslCertErrorFromSamlIdp) {
        // Called by the sign-in manager with the identity provider settings. It stores them, posts
        // the SAML request to the login page and starts the 20 second page-load timer.
        TivoLogger.d(TAG, "onAuthenticationConfigurationSuccessful");
        // A callback that arrives after the activity has started finishing is ignored.
        if (getActivity() == null || getActivity().isFinishing())
            return;

        // Starts the page-load trace, ended by showWebView, a load error or the timeout.
        FireBasePerformanceMonitoringHelper.traceStart("saml_webview_url_loading_time");

        TivoLogger.d(TAG, " onAuthenticationConfigurationSuccessful, authenticationUrl = "
                                + authenticationUrl + " logoutServiceUrl = "
                                + logoutServiceUrl + " ignoreSslCertErrorFromSamlIdp  = " + ignoreSslCertErrorFromSamlIdp);
        // A new configuration ends any back-press cancellation, so back works again on the coming
        // page.
        mIsCancelInProgress = false;
        // Makes sure a handler exists for the delayed login view, in case this callback arrives
        // before onResume recreates it.
        createHandler();
        // Ignore invalid certs of the saml idp if either the user preference or the configuration asks for it.
        mIgnoreSslCertErrorFromSamlIdp = PreferenceManager.getDefaultSharedPreferences(this.getContext()).getBoolean(getContext().getString(R.string.IGNORE_SAML_SSL_PREF_KEY), false) || ignoreSslCertErrorFromSamlIdp;

        // Stored for a forced sign-out, for device management dialogs and for isSAMLTokenPostUri
        // and the SAML request.
        mLogoutUrl = logoutServiceUrl;
        mDeviceManagementModel = deviceManagementModel;
        mIssuer = issuer;

        /*
         * If the origin header is required, take the host name out of the authentication URL
         * and add it to the WebView's requests.
         */

        if (PartnerResProviderWrapper.isOriginHeaderRequired()) {
            mOriginValueFromAuthUrl = Uri.parse(authenticationUrl).getHost();
            TivoLogger.d(TAG, "origin value is " + mOriginValueFromAuthUrl);
        }

        // A preference can switch the authentication url and the issuer to the static IdP.
        boolean useStaticIDP = PreferenceManager.getDefaultSharedPreferences(this.getContext()).getBoolean(getContext().getString(R.string.USE_STATIC_SAML_IDP_PREF_KEY), false);
        // The default issuer is read in every case. It replaces the configured issuer only under
        // the static-IdP preference.
        final String ISSUER = TivoApplication.getMobileRuntimeValues().onGetString(RuntimeValueEnum.DEFAULT_SAML_ISSUER, -1, null);
        if (useStaticIDP) {
            mIssuer = ISSUER;
            authenticationUrl = STATIC_IDP_URL;
        }

        // Built after the issuer has been chosen, so the request and the token detection use the
        // same issuer.
        String desiredSamlLoginPostDataFormat = constructSAMLRequestURL(mIssuer);
        // Post the SAML request to the login page
        mLoginWebView.postUrl(authenticationUrl, desiredSamlLoginPostDataFormat.getBytes());

        // Set a timer
        removeCountDownTimer();

        // Started after the post and cancelled in onPageFinished. If no page finishes within 20
        // seconds, loading stops and the timeout message is shown.
        mTimeoutTimer = new CountDownTimer(WEBVIEW_TIMEOUT, WEBVIEW_TIMEOUT) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                // The page did not finish loading in time - stop it and show the timeout error.
                TivoLogger.e(TAG, "Webview timed out.");
                FireBasePerformanceMonitoringHelper.traceStop("saml_webview_url_loading_time", false);
                // Stopping the load prevents a late page from replacing the timeout error.
                mLoginWebView.stopLoading();
                mErrorMessage.setText(R.string.LOGIN_SAML_PAGE_TIMEOUT_MESSAGE);
                showErrorView();
            }
        };
        TivoLogger.e(TAG, "Webview timer started for " + WEBVIEW_TIMEOUT + "ms");
        // Replaces whatever timer was running, since removeCountDownTimer ran just before.
        mTimeoutTimer.start();
    }

    @Override
    public void onCurrentUserAuthenticationProviderTypeChanged() {
        // A provider type change is only logged.
        TivoLogger.e(TAG, "onCurrentUserAuthenticationProviderTypeChanged");
    }

    private boolean isSAMLTokenPostUri(String url) {
        final String ISSUER = TivoApplication.getMobileRuntimeValues().onGetString(RuntimeValueEnum.DEFAULT_SAML_ISSUER, -1, null);
        // If the loading url is the same as the issuer return true
        // url only starts with the issuer or if the host matches
        String host = Uri.parse(url).getHost();
        return TivoTextUtils.hasText(mIssuer) &&
                (url.startsWith(mIssuer) || (host != null && (host.equals(mIssuer) ||
                        host.equals(ISSUER))));
    }

    private boolean isConnectedToInternet() {
        // Asks the network connection manager, and is queried again at each decision point, not
        // cached.
        return ModelFactory.getNetworkConnectionManager().checkConnection();
    }

    /**
     * Change the screen background color to passed color
     */
    private void setScreenBackground(View view, int color) {
        // The colour is applied to the given view, to the fragment root and to the window root, so
        // every layer matches during view changes.
        int androidColor = getResources().getColor(color);
        view.setBackgroundColor(androidColor);
        // Set the background of this view for the transition between sign-in progress view and the main activity on next screen
        getView().setBackgroundColor(androidColor);
        getView().getRootView().setBackgroundColor(androidColor);
    }
}
