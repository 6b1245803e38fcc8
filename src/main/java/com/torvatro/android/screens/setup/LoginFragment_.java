/*
 * Connects LoginFragment to its layout through the AndroidAnnotations runtime. onCreate registers
 * the fragment with its own view-changed notifier, and onCreateView keeps the inflated root.
 * onViewCreated then notifies that notifier, so onViewChanged binds every view field by id,
 * attaches the click and checkbox listeners and calls afterViews. onDestroyView clears the root
 * and all view fields and sets viewDestroyed_, which the posted provisioning task checks.
 * showError and onSignInWaitingForProvisioning are routed through UiThreadExecutor so their base
 * versions run on the main thread.
 */
package com.torvatro.android.screens.setup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoButton;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.setup.SignInManagerResponse;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.droidparts.widget.ClearableEditText;

public final class LoginFragment_
    extends LoginFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();
    private View contentView_;
    /**
     * Starts true and is true whenever no view exists. It is volatile so a posted task sees the
     * latest value.
     */
    private volatile boolean viewDestroyed_ = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This notifier is swapped in only around init_ and super.onCreate, so
        // registerOnViewChangedListener attaches this fragment to its own notifier. The previous
        // notifier is then restored for other components.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, which is why onViewChanged
        // null-checks each view before adding a listener.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // The login_fragment layout is inflated only when the superclass supplies no view.
            contentView_ = inflater.inflate(R.layout.login_fragment, container, false);
        }
        viewDestroyed_ = false;
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // All view references are dropped so the fragment does not keep the destroyed hierarchy.
        // Base-class code must not use them until the next onViewChanged.
        contentView_ = null;
        mViewFlipper = null;
        mLoginView = null;
        mProgressView = null;
        mUserNameEditText = null;
        mPasswordEditText = null;
        mSignInInfoTextView = null;
        mErrorTextView = null;
        mTermsOfUseLayout = null;
        mTermsOfUseCheckBox = null;
        mTermsOfUseTextView = null;
        mForgotPasswordView = null;
        mDebugIconView = null;
        mShowsOnDeviceButton = null;
        mSplashScreenView = null;
        mProgressBar = null;
        mVersionTextView = null;
        viewDestroyed_ = true;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public static LoginFragment_.FragmentBuilder_ builder() {
        return new LoginFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged, so views are bound and afterViews runs again each time the view
        // is recreated.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> clazz) {
        // Returns null for any class that was never stored with putBean.
        return ((T) beans_.get(clazz));
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mViewFlipper = ((ViewFlipper) hasViews.internalFindViewById(R.id.login_view_flipper));
        mLoginView = hasViews.internalFindViewById(R.id.login_view);
        mProgressView = hasViews.internalFindViewById(R.id.login_progress_view);
        mUserNameEditText = ((ClearableEditText) hasViews.internalFindViewById(R.id.editTextUsername));
        mPasswordEditText = ((EditText) hasViews.internalFindViewById(R.id.editTextPassword));
        mSignInInfoTextView = ((TivoTextView) hasViews.internalFindViewById(R.id.textSignInInfo));
        mErrorTextView = ((TivoTextView) hasViews.internalFindViewById(R.id.textError));
        mTermsOfUseLayout = ((RelativeLayout) hasViews.internalFindViewById(R.id.termsOfUseContainer));
        mTermsOfUseCheckBox = ((CheckBox) hasViews.internalFindViewById(R.id.checkBoxTermsOfUse));
        mTermsOfUseTextView = ((TivoTextView) hasViews.internalFindViewById(R.id.textViewTermsOfUse));
        mForgotPasswordView = ((TivoTextView) hasViews.internalFindViewById(R.id.textForgotPassword));
        mDebugIconView = ((ImageView) hasViews.internalFindViewById(R.id.debug_icon));
        mShowsOnDeviceButton = ((TivoButton) hasViews.internalFindViewById(R.id.buttonMyShows));
        mSplashScreenView = hasViews.internalFindViewById(R.id.splash_screen_view);
        mProgressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.progressBar));
        mVersionTextView = ((TivoTextView) hasViews.internalFindViewById(R.id.textViewVersion));
        // The sign-in button is not kept as a field; only its click is wired, to
        // onSignInButtonClicked.
        View view_buttonSignIn = hasViews.internalFindViewById(R.id.buttonSignIn);
        if (view_buttonSignIn!= null) {
            view_buttonSignIn.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LoginFragment_.this.onSignInButtonClicked();
                }

            }
            );
        }
        if (mForgotPasswordView!= null) {
            mForgotPasswordView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LoginFragment_.this.onForgotPasswordClicked();
                }

            }
            );
        }
        if (mShowsOnDeviceButton!= null) {
            mShowsOnDeviceButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LoginFragment_.this.onMyShowsButtonClicked();
                }

            }
            );
        }
        if (mDebugIconView!= null) {
            mDebugIconView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LoginFragment_.this.onDebugIconClicked();
                }

            }
            );
        }
        // This listener is attached before afterViews calls setChecked. If the default state
        // differs from the layout, it fires and writes the same value back to the manager.
        if (mTermsOfUseCheckBox!= null) {
            mTermsOfUseCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    LoginFragment_.this.onTermOfUsedChecked(buttonView, isChecked);
                }

            }
            );
        }
        // Runs last, so afterViews can rely on every field and listener being set.
        afterViews();
    }

    @Override
    void onSignInWaitingForProvisioning() {
        {
            // Posted to the main thread with no delay, so this call is safe from a non-UI sign-in
            // callback.
            UiThreadExecutor.runTask("", new Runnable() {


                @Override
                public void run() {
                    // Skips the update if the view was destroyed between posting and running,
                    // because the base method reads mProgressView.
                    if (viewDestroyed_) {
                        return ;
                    }
                    LoginFragment_.super.onSignInWaitingForProvisioning();
                }

            }
            , 0);
        }
    }

    @Override
    protected void showError(final SignInManagerResponse signInManagerResponse) {
        {
            // Also posted to the main thread, but without the view check; the base method's
            // activity null check is the only guard here.
            UiThreadExecutor.runTask("", new Runnable() {


                @Override
                public void run() {
                    LoginFragment_.super.showError(signInManagerResponse);
                }

            }
            , 0);
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<LoginFragment_.FragmentBuilder_, LoginFragment>
    {


        @Override
        public LoginFragment build() {
            // Each build makes a new fragment that carries the builder's argument bundle, so the
            // arguments survive when the system recreates the fragment.
            LoginFragment_ fragment_ = new LoginFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
