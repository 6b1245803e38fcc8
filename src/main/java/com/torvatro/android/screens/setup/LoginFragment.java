/*
 * Drives the sign-in screen, in which a ViewFlipper switches between a splash view, a progress
 * view and the login form. afterViews sets up the form, shows the splash for one second and starts
 * sign-in. A user sign-in checks the fields, starts a 30-second CountDownTimer and asks the
 * sign-in manager to sign in. The failure callback either keeps the progress view up while
 * provisioning is pending, or stops the timer and calls showError, which turns the response code
 * into a message and flips back to the form. The timer, the back key and showError all work
 * through mTimeoutTimer and mSignInManager, which this class inherits from AbstractLoginFragment.
 */
package com.torvatro.android.screens.setup;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.InputType;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.torvatro.android.R;
import com.torvatro.android.TivoApplication;
import com.torvatro.android.screens.Dispatcher;
import com.torvatro.android.util.PartnerResProviderWrapper;
import com.torvatro.android.utils.TivoLogger;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.android.widget.TivoButton;
import com.torvatro.android.widget.TivoClickSpan;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.android.widget.WebViewActivity_;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.common.CommonUrlsUtil;
import com.torvatro.uimodels.model.MiscellaneousFactory;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.UiMessageType;
import com.torvatro.uimodels.model.setup.SignInCustomerServiceCode;
import com.torvatro.uimodels.model.setup.SignInManagerResponse;
import com.torvatro.uimodels.model.setup.SignInResponseCode;
import com.torvatro.util.AndroidDeviceUtils;

import org.droidparts.widget.ClearableEditText;

public class LoginFragment extends AbstractLoginFragment {
    private static final String TAG = "LoginFragment";

    // serverSignIn timeout time.
    private static final long LOGIN_TIMEOUT = 30000;

    /**
     * These fields are bound by view id in LoginFragment_.onViewChanged and set to null in its
     * onDestroyView, so they can only be used between those two calls.
     */
    protected ViewFlipper mViewFlipper;
    protected View mLoginView;
    protected View mProgressView;
    protected ClearableEditText mUserNameEditText;
    protected EditText mPasswordEditText;
    protected TivoTextView mSignInInfoTextView;
    protected TivoTextView mErrorTextView;
    protected RelativeLayout mTermsOfUseLayout;
    protected CheckBox mTermsOfUseCheckBox;
    protected TivoTextView mTermsOfUseTextView;
    protected TivoTextView mForgotPasswordView;
    protected ImageView mDebugIconView;
    protected TivoButton mShowsOnDeviceButton;
    protected View mSplashScreenView;
    protected ProgressBar mProgressBar;
    protected TivoTextView mVersionTextView;

    /**
     * Shows the splash screen, then shows the next view after a short delay.
     */
    private void showSplashScreen() {
        // Set the view to show splash screen.
        mViewFlipper.setDisplayedChild(mViewFlipper.indexOfChild(mSplashScreenView));

        // Set the view after splash screen
        mNextViewAfterSplash = mViewFlipper.indexOfChild(mProgressView);

        // Runs once, one second after posting. Sign-in may already have flipped to another view by
        // then, for example the form shown by showError, so the displayed-child check keeps this
        // task from overriding it.
        mRunnable = new Runnable() {

            @Override
            public void run() {
                // mProgressBar becomes null once the view is destroyed, and this task may already
                // have been posted before that happens.
                if (mProgressBar != null) {
                    // Fill the progress bar completely
                    mSplashProgressStatus = mProgressBar.getMax();
                    mProgressBar.setProgress(mSplashProgressStatus);
                }

                // With no connection the splash is left for the no-network screen instead of
                // moving on to the progress view.
                if (ModelFactory.getNetworkConnectionManager().checkConnection()) {
                    // Display the next controls after splash.
                    if (mViewFlipper.getDisplayedChild() == mViewFlipper.indexOfChild(mSplashScreenView)) {
                        mViewFlipper.setDisplayedChild(mNextViewAfterSplash);
                    }
                    else {
                        TivoLogger.d(TAG, "Splash view is not visible any more. Nothing needs to be done.");
                    }
                } else {
                    TivoLogger.d(TAG, "GoTo NetworkActivity");
                    Dispatcher.showNoNetworkScreen(getActivity(), true);
                }
            }
        };

        // Add delay to show the animation.
        mHandler.postDelayed(mRunnable, 1000);

    }

    /**
     * Called from LoginFragment_.onViewChanged after every view field and listener is bound. The
     * sign-in manager is initialized first because the terms-of-use default below is read from it.
     */
    public void afterViews() {
        // Init SigInManager
        initializeSignInManager();

        // Make the terms of use phrase a clickable span.
        final TivoClickSpan.OnClickListener onSpanClickListener = new TivoClickSpan.OnClickListener() {
            @Override
            public void onClick() {
                goToTermOfUseActivity();
            }
        };
        final TivoClickSpan clickSpan = new TivoClickSpan(onSpanClickListener, false);
        clickSpan.clickOnText(mTermsOfUseTextView, getActivity().getString(R.string.LOGIN_CLICKABLE_AGREE_TO),
                getActivity().getResources().getColor(R.color.F4_TEXT_COLOR));

        // The partner input type also decides whether onSignInButtonClicked applies the email
        // format check.
        mUserNameEditText.setInputType(PartnerResProviderWrapper.getUsernameInputType());

        mTermsOfUseLayout.setVisibility(View.VISIBLE);

        // TermOfUse default value;
        mTermsOfUseCheckBox.setChecked(mSignInManager.isTermOfUseSelected());

        // Sets both visible states, so the button's visibility never depends on the layout
        // default.
        if (ModelFactory.getSideLoadingManager().isShowsOnDeviceAvailable()) {
            mShowsOnDeviceButton.setVisibility(View.VISIBLE);
            mShowsOnDeviceButton.setText(getActivity().getString(
                    R.string.LOGIN_SHOWS_ON_DEVICE, AndroidDeviceUtils.getPhoneOrTabletText(getActivity())));
        }
        else {
            mShowsOnDeviceButton.setVisibility(View.GONE);
        }
        
        // The debug icon stays hidden, so its click handler, onDebugIconClicked, is not reachable
        // from the screen.
        mDebugIconView.setVisibility(View.GONE);
        mVersionTextView.setText("4.6.5-1395410");

        // The splash is shown and its delayed task posted before startSignIn. Any flip that
        // sign-in makes within that second is left alone by the task's displayed-child check.
        showSplashScreen();
        setViewsFocusOrder();
        startSignIn();
    }

    public void setViewsFocusOrder() {
        // The keyboard Done action on the password field signs in only when the manager records
        // the terms as accepted; otherwise it only hides the keyboard.
        mPasswordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (!mSignInManager.isTermOfUseSelected()) {
                        AndroidDeviceUtils.hideKeyboard(getActivity());
                    }
                    else {
                        onSignInButtonClicked();
                    }
                }
                // Returning false does not consume the action, so the editor's default Done
                // handling still runs.
                return false;
            }
        });
    }


    /**
     * Called when the user clicks the Sign In button
     */
    protected void onSignInButtonClicked() {
        TivoLogger.i(TAG, "onSignInButtonClicked() called");

        String username = mUserNameEditText.getText().toString();
        String errorMsg = null;
        // XOR clears the email variation bit, so the result equals TYPE_CLASS_TEXT only when the
        // input type is exactly class text plus email variation. For example 0x21 ^ 0x20 = 0x01
        // runs the email check, while plain text 0x01 gives 0x21 and skips it.
        int inputType = mUserNameEditText.getInputType() ^ InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
        if (inputType == InputType.TYPE_CLASS_TEXT) {
            boolean isEmail = Patterns.EMAIL_ADDRESS.matcher(username).matches();
            // An empty username also fails the pattern, so with email input it gets
            // LOGIN_FORMAT_ERROR rather than the invalid-credentials message below.
            if (!isEmail) {
                errorMsg = getActivity().getString(R.string.LOGIN_FORMAT_ERROR);
                setErrorMessage(errorMsg);
                return;
            }
        }

        final String password;

        // Checks run in a fixed order: email format, then terms acceptance, then non-empty fields.
        // Each failure shows one message and returns before any network call.
        if (!mSignInManager.isTermOfUseSelected()) {
            errorMsg = getActivity().getString(R.string.LOGIN_TERMS_OF_USE_MSG,
                    getActivity().getString(R.string.app_name));

            setErrorMessage(errorMsg);
            return;
        }

        password = mPasswordEditText.getText().toString();

        if (TivoTextUtils.hasText(username) && TivoTextUtils.hasText(password)) {
            // The click runs on the UI thread, so runOnUiThread inside startServerSignIn starts
            // the timer at once. The progress view is shown after the request is already under
            // way.
            startServerSignIn(username, password);
            showSignInProgress();
        }
        else {
            setErrorMessage(getActivity().getString(R.string.LOGIN_EMAIL_ADDRESS_OR_PASSWORD_WAS_INVALID));
        }
    }

    private String getForgotPasswordUrl(boolean isTablet) {
        if (isTablet) {
            // Chosen when isPhoneUi is false, so any non-phone layout gets the tablet page.
            return CommonUrlsUtil.getMMAForgotPasswordUrlForTablet();
        }
        return CommonUrlsUtil.getMMAForgotPasswordUrlForPhone();
    }

    protected void onForgotPasswordClicked() {
        TivoLogger.i(TAG, "onForgotPasswordClicked() called");
        // Uses the same webViewTitle and webViewUrl extra keys as the terms-of-use page.
        final Intent intent = new Intent(getActivity(), ForgotPasswordWebViewActivity_.class);
        intent.putExtra("webViewTitle", getResources().getString(R.string.LOGIN_FORGOT_PASSWORD));
        intent.putExtra("webViewUrl",
                getForgotPasswordUrl(!AndroidDeviceUtils.isPhoneUi(getActivity())));
        getActivity().startActivity(intent);
    }

    protected void onTermOfUsedChecked(CompoundButton button, boolean isChecked) {
        TivoLogger.d(TAG, "onTermOfUsedChecked() called with: button = [" + button +
                "], isChecked = [" + isChecked + "]");
        // The manager, not the checkbox, holds the accepted state that onSignInButtonClicked and
        // the Done key read.
        mSignInManager.setTermOfUse(isChecked);
    }

    protected void onMyShowsButtonClicked() {
        TivoLogger.d(TAG, "onMyShowsButtonClicked() called");
        Dispatcher.showMyShowsScreen(getActivity(), true);

    }

    protected void onDebugIconClicked() {
        // No action.
    }

    private void startServerSignIn(String username, String password) {
        TivoLogger.i(TAG, "startSignIn");

        // Start the timeout timer on the UI thread:
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                // start timer. will produce an error message in the login view when it expires
                mTimeoutTimer = new CountDownTimer(30000, 30000) {
                    public void onTick(long millisUntilFinished) {
                        // don't need this, but it is an abstract method.
                    }
    
                    public void onFinish() {
                        TivoLogger.e(TAG, "Login timed out.  Cancelling signin.");
                        if (mSignInManager != null) {
                            // Cancelling first stops a late server answer from replacing the
                            // timeout message.
                            mSignInManager.cancelSignIn();
                        }
                        // This synthetic NETWORK_CONNECTION_ERROR goes through showError, which
                        // shows LOGIN_NETWORK_ERROR and returns to the form.
                        SignInManagerResponse response = MiscellaneousFactory.createSignInResponse(
                                SignInResponseCode.NETWORK_CONNECTION_ERROR,
                                "Login timed out", "Login timed out");
                        showError(response);
                    }
                };
                mTimeoutTimer.start();
                AndroidDeviceUtils.hideKeyboard(getActivity());
            }
        });

        mSignInManager.serverSignIn(username, password);
    }

    private void showSignInProgress() {
        showSignInProgress(null);
    }

    /**
     * Shows the sign-in progress view
     * 
     * @param msg String to show above the progress wheel
     */
    private void showSignInProgress(final String msg) {
        // The label is looked up on every call. A null or empty msg hides it, so the plain
        // overload shows only the progress wheel.
        TivoTextView progressTextView = (TivoTextView) mProgressView.findViewById(R.id.progress_textview);
        if(TivoTextUtils.hasText(msg)) {
            progressTextView.setText(msg);
            progressTextView.setVisibility(View.VISIBLE);
        }
        else {
            progressTextView.setVisibility(View.GONE);
        }
        mViewFlipper.setDisplayedChild(mViewFlipper.indexOfChild(mProgressView));

    }

    /**
     * Clears password field if user entered an invalid password.
     */
    private void clearInvalidPassword() {
        // Clears only a non-empty field. It is called for credential and token failures so the
        // user re-enters the password.
        if(mPasswordEditText.getText().toString().length() != 0) {
            mPasswordEditText.setText(null);
        }
    }

    /**
     * Error message for failed sign in.
     * @param signInManagerResponse Holds data to set error message
     */
    protected void showError(final SignInManagerResponse signInManagerResponse) {
       // Needed because this can run after the fragment has detached, for example from the timeout
       // timer or a posted task, when getActivity() returns null.
       if (getActivity() == null) {
            TivoLogger.e(TAG, "showError activity null, not showing the error message.");
            return;
        }

        SignInResponseCode signInResponseCode = signInManagerResponse.getResponseCode();

        TivoLogger.i(TAG, "showError, SignInManagerResponseCode = " + signInResponseCode);


        String errorMessage;

        switch (signInResponseCode) {

            case SERVER_ERROR:
            case MIND_ERROR:
                // If the server gives a developer log message, also show the user display message
                errorMessage = (signInManagerResponse.getDeveloperLogMessage() != null)
                        ? getActivity().getString(R.string.LOGIN_SERVER_ERROR) + " " + signInManagerResponse.getUserDisplayMessage()
                                : getActivity().getString(R.string.LOGIN_SERVER_ERROR);
                break;
                
            case CREDENTIALS_FAILED:
                errorMessage = getActivity().getString(R.string.LOGIN_EMAIL_ADDRESS_OR_PASSWORD_WAS_INVALID);
                clearInvalidPassword();
                break;

            case SAVED_SSO_TOKEN_LOGIN_FAILED:
                String partnerName = getActivity().getString(R.string.partner_name);
                String credentialType = getString(R.string.SIGN_IN_CREDENTIAL_TYPE_EMAIL);
                // The message is formatted with the partner name and the email credential type.
                errorMessage = getActivity().getString(R.string.LOGIN_MSG_TOKEN_EXPIRED,
                        partnerName, credentialType);
                clearInvalidPassword();
                break;

            case NETWORK_CONNECTION_ERROR:
            case LOCAL_MODE_NETWORK_CONNECT_ERROR:
                errorMessage = getActivity().getString(R.string.LOGIN_NETWORK_ERROR);
                break;

            case MAK_AUTHENTICATE_FAILED: 
            case AUTHENTICATION_EXPIRED:
            case AUTHENTICATION_CONFIGURATION_FAILED:
                errorMessage = getActivity().getString(R.string.LOGIN_NOT_ALLOWED);
                break;
            // Any code not listed above, including FAILED, lands here.
            default:
                // For a NON_TIVO device, display the standalone-mode disconnected message.
                int displayErrorId = R.string.LOGIN_UNKNOWN_ERROR;
                // hasCurrentDevice is checked first, so get() is called only when a current device
                // exists.
                if (CurrentDevice.hasCurrentDevice() &&
                        (CurrentDevice.get().getUiMessageType() == UiMessageType.NON_TIVO)) {
                    displayErrorId = R.string.STANDALONE_MODE_DISCONNECTED_ERROR;
                }
                errorMessage = getActivity().getString(displayErrorId);
                break;
        }

        setErrorMessage(errorMessage);
        // Every error path ends on the login form, whatever view was showing before.
        mViewFlipper.setDisplayedChild(mViewFlipper.indexOfChild(mLoginView));

        // Also request the locked account message if the credentials failed.
        if (signInResponseCode == SignInResponseCode.CREDENTIALS_FAILED) {
            // Asks the runtime values for SHOW_ACCOUNT_LOCK_MSG after the error is shown. Nothing
            // here handles the answer, since the callback argument is null.
            TivoApplication.getMobileRuntimeValues().onGetBool(
                    RuntimeValueEnum.SHOW_ACCOUNT_LOCK_MSG, -1, null);
        }
    }

    /**
     * @return A failed sign-in response with empty messages.
     */
    private SignInManagerResponse getInvalidPasswordResponse() {
        return MiscellaneousFactory.createSignInResponse(SignInResponseCode.FAILED, "", "");
    }

    /**
     * The error text replaces the sign-in info text; neither view is restored to its earlier state
     * here.
     */
    private void setErrorMessage(String message) {
        mErrorTextView.setText(message);
        mErrorTextView.setVisibility(View.VISIBLE);
        mSignInInfoTextView.setVisibility(View.GONE);
    }

    @Override
    public boolean onBackKeyPressed() {
        // isShown is true only while the progress view and all its ancestors are visible, so the
        // back key cancels only an attempt in progress.
        if (mProgressView.isShown()) {
            // Cancel was clicked, so interrupt sign in attempt and show login view
            removeCountDownTimer();
            mSignInManager.cancelSignIn();
            mViewFlipper.setDisplayedChild(mViewFlipper.indexOfChild(mLoginView));
            return true;
        }
        // Returning false leaves the back key to default handling when no sign-in is showing.
        return false;
    }

    /**
     * @param response Server's SignIn response
     */
    @Override
    public void signInFailed(SignInManagerResponse response) {
        TivoLogger.d(TAG, "signInFailed() called with: signInResponseCode = [" + response.getResponseCode() +
                "] and customerServiceCode = [" + response.getCustomerServiceCode() + "]");

        // just wait a little longer
        if(response.getCustomerServiceCode() == SignInCustomerServiceCode.WAITING_FOR_PROVISIONING){
            onSignInWaitingForProvisioning();
        }
        else {
            removeCountDownTimer();
            showError(response);
        }
    }

    @Override
    public void onSignInBackOffFailed(SignInManagerResponse response) {
        // Only logs; the screen does not change on this callback.
        TivoLogger.d(TAG, "onSignInBackOffFailed() called with: signInResponseCode = [" + response.getResponseCode() +
                "]");
    }

    private void goToTermOfUseActivity() {

        final Intent intent = new Intent(getActivity(), WebViewActivity_.class);
        intent.putExtra("webViewTitle", getActivity().getResources().getString(R.string.LOGIN_TERMS_OF_USE));
        // The URL comes from a string resource, unlike the forgot-password URL, which is picked
        // per device form factor.
        intent.putExtra("webViewUrl", getString(R.string.TERMS_OF_USE_URL));

        getActivity().startActivity(intent);
    }

    // Shows the progress view with the waiting-for-provisioning message
    @Override
    void onSignInWaitingForProvisioning() {
        // Callers reach this through LoginFragment_, which runs it on the UI thread and skips it
        // after the view is destroyed.
        showSignInProgress(getString(R.string.SIGN_IN_WAITING_FOR_PROVISIONING));
    }
}
