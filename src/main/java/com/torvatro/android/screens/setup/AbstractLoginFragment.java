package com.torvatro.android.screens.setup;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ViewFlipper;

import com.torvatro.android.R;
import com.torvatro.android.screens.Dispatcher;
import com.torvatro.android.screens.LifecycleAwareFragment;
import com.torvatro.android.screens.SignInListeningFragment;
import com.torvatro.android.utils.TivoLogger;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.setup.ISignInListener;
import com.torvatro.uimodels.model.setup.ISignInManager;
import com.torvatro.uimodels.model.setup.SignInManagerResponse;

/**
 * Base of the sign-in screens. It holds the sign-in manager, the splash runnable and the sign-in
 * timeout, listens to the sign-in manager while resumed (through a SignInListeningFragment, which
 * holds callbacks back during a forced-update check) and hands a successful sign-in on to the
 * Dispatcher. Subclasses show failures.
 */
public abstract class AbstractLoginFragment extends LifecycleAwareFragment implements ISignInListener {
    private static final String TAG = "AbstractLoginFragment";

    protected ISignInManager mSignInManager;
    protected boolean mIsSignInListenerAttached = false;
    protected final Handler mHandler = new Handler(Looper.getMainLooper());
    /** The splash runnable, posted on mHandler. */
    protected Runnable mRunnable;
    /** Index in the view flipper of the view shown when the splash ends. */
    protected int mNextViewAfterSplash;
    protected int mSplashProgressStatus = 0;
    /** Local sign-in timeout; removeCountDownTimer cancels it. */
    protected CountDownTimer mTimeoutTimer;

    private SignInListeningFragment mSignInListeningFragment;

    public void initializeSignInManager() {
        mSignInManager = ModelFactory.getSignInManager();
        if (mSignInListeningFragment == null) {
            mSignInListeningFragment = SignInListeningFragment.addInstance(getChildFragmentManager(), this, false);
        }
    }

    /**
     * Signs in with the credentials the sign-in manager saved from the last sign-in; without them
     * (or when the screen was opened to sign out) the splash hands over to the sign-in form.
     */
    protected void startSignIn() {
        final boolean forceSignout = getActivity().getIntent().getBooleanExtra(SplashActivity.FORCE_SIGNOUT, false);
        final String userName = mSignInManager.getUserName();
        final String password = mSignInManager.getPassword();
        if (!forceSignout && TivoTextUtils.hasText(userName) && TivoTextUtils.hasText(password)) {
            TivoLogger.i(TAG, "startSignIn with the saved credentials");
            mSignInManager.serverSignIn(userName, password);
        } else {
            TivoLogger.i(TAG, "startSignIn: no saved credentials, showing the sign-in form");
            final View view = getView();
            final ViewFlipper flipper = view.findViewById(R.id.login_view_flipper);
            mNextViewAfterSplash = flipper.indexOfChild(view.findViewById(R.id.login_view));
        }
    }

    protected void removeCountDownTimer() {
        if (mTimeoutTimer != null) {
            mTimeoutTimer.cancel();
            mTimeoutTimer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mIsSignInListenerAttached && mSignInManager != null) {
            mSignInManager.addSignInListener(mSignInListeningFragment.getSignInListenerDelegate());
            mIsSignInListenerAttached = true;
        }
    }

    @Override
    public void onPause() {
        if (mIsSignInListenerAttached && mSignInManager != null) {
            mSignInManager.removeSignInListener(mSignInListeningFragment.getSignInListenerDelegate());
            mIsSignInListenerAttached = false;
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (mRunnable != null) {
            mHandler.removeCallbacks(mRunnable);
        }
        removeCountDownTimer();
        super.onDestroyView();
    }

    /** @return true when the screen consumed the back key. */
    public abstract boolean onBackKeyPressed();

    /** The service is still provisioning the account: the screen keeps waiting. */
    abstract void onSignInWaitingForProvisioning();

    @Override
    public void signInServerSuccessful(SignInManagerResponse response) {
        TivoLogger.i(TAG, "signInServerSuccessful");
        removeCountDownTimer();
        // signed in to the service with no DVR chosen yet (more than one on the account)
        Dispatcher.showDvrSelectionScreen(getActivity(), true);
    }

    @Override
    public void signInWanSuccessful(SignInManagerResponse response) {
        TivoLogger.i(TAG, "signInWanSuccessful");
        removeCountDownTimer();
        Dispatcher.dispatchWanActivity(getActivity());
    }

    @Override
    public void signInLanSuccessful(SignInManagerResponse response) {
        TivoLogger.i(TAG, "signInLanSuccessful");
        removeCountDownTimer();
        Dispatcher.dispatchLanActivity(getActivity());
    }

    @Override
    public void onReconnectingSuccessful(boolean isReconnectionForContext) {
        TivoLogger.d(TAG, "onReconnectingSuccessful");
    }

    @Override
    public void onSignInAttemptStarted() {
        TivoLogger.d(TAG, "onSignInAttemptStarted");
    }

    @Override
    public void onSignInBackOffAttemptStarted() {
        TivoLogger.d(TAG, "onSignInBackOffAttemptStarted");
    }

    @Override
    public void onSignInCanceled() {
        TivoLogger.d(TAG, "onSignInCanceled");
        removeCountDownTimer();
    }

    @Override
    public void signOutDone() {
        TivoLogger.d(TAG, "signOutDone");
    }

    @Override
    public void onSignOutFailed() {
        TivoLogger.d(TAG, "onSignOutFailed");
    }

    @Override
    public void onLostNetwork() {
        TivoLogger.d(TAG, "onLostNetwork");
        removeCountDownTimer();
        Dispatcher.showNoNetworkScreen(getActivity(), true);
    }

    @Override
    public void onNetworkChanged() {
        TivoLogger.d(TAG, "onNetworkChanged");
    }

    @Override
    public void onAirplaneMode() {
        TivoLogger.d(TAG, "onAirplaneMode");
        removeCountDownTimer();
        Dispatcher.showNoNetworkScreen(getActivity(), true);
    }

    @Override
    public boolean onGetIsUiListener() {
        return true;
    }

    @Override
    public void noDvrFound() {
        TivoLogger.d(TAG, "noDvrFound");
        removeCountDownTimer();
        startActivity(new android.content.Intent(getActivity(), NoDvrActivity_.class));
        getActivity().finish();
    }
}
