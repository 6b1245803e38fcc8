/*
 * Wraps SAMLLoginFragment to supply its view, view fields, click bindings and UI-thread dispatch.
 * onCreate registers the fragment as a listener while its own notifier is current. onCreateView
 * uses the parent's view or inflates login_saml_fragment, and onViewCreated fires the notifier so
 * onViewChanged fills twelve view fields, binds five clicks and calls afterViews. onDestroyView
 * clears those fields and marks the view destroyed. Several parent callbacks are re-posted to the
 * UI thread through UiThreadExecutor, and FragmentBuilder_ creates this class with arguments.
 */
package com.torvatro.android.screens.setup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoButton;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.devicemanagement.DeviceManagementModel;
import com.torvatro.uimodels.model.setup.SignInManagerResponse;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SAMLLoginFragment_
    extends SAMLLoginFragment
    implements HasViews, OnViewChangedListener, BeanHolder
{

    /**
     * Holds the root view for the current view lifetime. It is null before onCreateView and after
     * onDestroyView, which is why internalFindViewById guards on it.
     */
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();
    /**
     * Starts true so onSignInWaitingForProvisioning does nothing until a view exists. It is
     * volatile so posted tasks read the latest value set by the lifecycle callbacks.
     */
    private volatile boolean viewDestroyed_ = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        // Before the view exists or after it is destroyed, every lookup yields null instead of
        // throwing.
        if (contentView_ == null) {
            return (null);
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // The parent's view is used when it supplies one, and the layout is inflated only when it
        // returns null. attachToRoot is false because the fragment manager attaches the returned
        // view itself.
        contentView_ = super.onCreateView(inflater, viewGroup, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.login_saml_fragment, viewGroup, false);
        }
        // Set only once a view is about to be returned, so queued work guarded by this flag can
        // proceed.
        viewDestroyed_ = false;
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Dropping every view reference releases the destroyed hierarchy, and the flag set last
        // makes guarded queued tasks skip their work.
        super.onDestroyView();
        contentView_ = null;
        mViewFlipper = null;
        mLoginView = null;
        mSignInProgressView = null;
        mConnectingView = null;
        mErrorView = null;
        mLoginWebView = null;
        mDebugIconView = null;
        mErrorMessage = null;
        mShowsOnDeviceButton = null;
        mSplashScreenView = null;
        mProgressBar = null;
        mVersionTextView = null;
        viewDestroyed_ = true;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fired after super.onViewCreated, when contentView_ is already set, so the lookups in
        // onViewChanged find the views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static SAMLLoginFragment_.FragmentBuilder_ builder() {
        return new SAMLLoginFragment_.FragmentBuilder_();
    }

    public<T >T getBean(Class<T> clazz) {
        return ((T) beans_.get(clazz));
    }

    public<T >void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    public void onViewChanged(HasViews hasViews) {
        // Every field is assigned on each notification. An id missing from the layout leaves its
        // field null.
        mViewFlipper = ((ViewFlipper) hasViews.internalFindViewById(R.id.saml_login_view_flipper));
        mLoginView = hasViews.internalFindViewById(R.id.saml_login_view);
        mSignInProgressView = hasViews.internalFindViewById(R.id.saml_signin_progress_view);
        mConnectingView = hasViews.internalFindViewById(R.id.saml_connecting_view);
        mErrorView = hasViews.internalFindViewById(R.id.saml_error_view);
        mLoginWebView = ((WebView) hasViews.internalFindViewById(R.id.webViewSAML));
        mDebugIconView = ((ImageView) hasViews.internalFindViewById(R.id.debug_icon));
        mErrorMessage = ((TextView) hasViews.internalFindViewById(R.id.errorMessage));
        mShowsOnDeviceButton = ((TivoButton) hasViews.internalFindViewById(R.id.buttonMyShowsSaml));
        mSplashScreenView = hasViews.internalFindViewById(R.id.splash_screen_view);
        mProgressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.progressBar));
        mVersionTextView = ((TivoTextView) hasViews.internalFindViewById(R.id.textViewVersion));
        View view_reload = hasViews.internalFindViewById(R.id.buttonReload);
        View view_retry = hasViews.internalFindViewById(R.id.retry);
        View view_exit = hasViews.internalFindViewById(R.id.exit);
        // Click handlers are bound only to views that were found. The reload, retry and exit views
        // are not stored in fields.
        if (mShowsOnDeviceButton!= null) {
            mShowsOnDeviceButton.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    SAMLLoginFragment_.this.onMyShowsButtonClicked();
                }

            }
            );
        }
        if (mDebugIconView!= null) {
            mDebugIconView.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    SAMLLoginFragment_.this.onDebugIconClicked();
                }

            }
            );
        }
        if (view_reload!= null) {
            view_reload.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    SAMLLoginFragment_.this.onReloadButtonClicked();
                }

            }
            );
        }
        if (view_retry!= null) {
            view_retry.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    SAMLLoginFragment_.this.onRetryButtonClicked();
                }

            }
            );
        }
        if (view_exit!= null) {
            view_exit.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    SAMLLoginFragment_.this.onExitButtonClicked();
                }

            }
            );
        }
        // Runs after all fields and listeners are set, so the parent's afterViews can use them.
        afterViews();
    }

    void onSignInWaitingForProvisioning() {
        // Hands the call to the UI thread with no delay. The flag is checked when the task runs,
        // because the view may have been destroyed after the call was made.
        UiThreadExecutor.runTask("", new Runnable() {

            public void run() {
                if (!viewDestroyed_) {
                    SAMLLoginFragment_ .super.onSignInWaitingForProvisioning();
                }
            }
        }
        , 0);
    }

    /**
     * Posted to the UI thread like the others but without the viewDestroyed_ check, so the parent
     * showError runs regardless of view state.
     */
    protected void showError(final SignInManagerResponse signInManagerResponse) {
        UiThreadExecutor.runTask("", new Runnable() {

            public void run() {
                SAMLLoginFragment_ .super.showError(signInManagerResponse);
            }
        }
        , 0);
    }

    protected void showNotAuthorizedErrorDialog() {
        UiThreadExecutor.runTask("", new Runnable() {

            public void run() {
                SAMLLoginFragment_ .super.showNotAuthorizedErrorDialog();
            }
        }
        , 0);
    }

    protected void showGoToDeviceManagementPageErrorDialog() {
        UiThreadExecutor.runTask("", new Runnable() {

            public void run() {
                SAMLLoginFragment_ .super.showGoToDeviceManagementPageErrorDialog();
            }
        }
        , 0);
    }

    /**
     * The flag is captured as a final so the posted task passes the caller's value unchanged.
     */
    protected void reloadLoginProcess(final boolean shouldSignOutFirst) {
        UiThreadExecutor.runTask("", new Runnable() {

            public void run() {
                SAMLLoginFragment_ .super.reloadLoginProcess(shouldSignOutFirst);
            }
        }
        , 0);
    }

    /**
     * All five arguments are captured as finals, so the parent handler receives the caller's
     * values on the UI thread.
     */
    public void onAuthenticationConfigurationSuccessful(final String authenticationUrl, final String authenticationRequestIssuer, final String logoutServiceUrl, final DeviceManagementModel deviceManagementModel, final boolean ignoreSslCertErrorFromSamlIdp) {
        UiThreadExecutor.runTask("", new Runnable() {

            public void run() {
                SAMLLoginFragment_ .super.onAuthenticationConfigurationSuccessful(authenticationUrl, authenticationRequestIssuer, logoutServiceUrl, deviceManagementModel, ignoreSslCertErrorFromSamlIdp);
            }
        }
        , 0);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<SAMLLoginFragment_.FragmentBuilder_, SAMLLoginFragment>
    {


        /**
         * Builds this concrete class so the view wiring above applies, and attaches the builder's
         * accumulated args as the fragment arguments.
         */
        public SAMLLoginFragment build() {
            SAMLLoginFragment_ fragment_ = new SAMLLoginFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
