/*
 * Sits between the sign-in manager and a caller's ISignInListener, and holds back most sign-in
 * results until the software update check lets them through. Most delegate callbacks wrap the
 * matching call in a Runnable kept in mSignInRunnable.
 * proceedWithSignInCallbackAsPerForcedUpdateCheckStatus runs and clears that Runnable once
 * canProceedWithSignInCallback agrees. When the forced-update runtime flag is on,
 * ForcedUpdateCheckListener reacts to the update check: an up-to-date or failed result releases
 * the pending callback, and an optional update may first show a dialog whose buttons release it. A
 * forced update detaches the delegate and shows a dialog that cannot be cancelled. Only one
 * pending callback is kept, and a newer event replaces one not yet released.
 */
package com.torvatro.android.screens;

import android.content.DialogInterface;
import android.os.Bundle;
import android.webkit.URLUtil;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;

import com.torvatro.android.R;
import com.torvatro.android.SoftwareUpdateCheckStatus;
import com.torvatro.android.TivoApplication;
import com.torvatro.android.screens.overlay.OverlayDialog;
import com.torvatro.android.utils.TivoLogger;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.setup.ISignInListener;
import com.torvatro.uimodels.model.setup.SignInManagerResponse;
import com.torvatro.uimodels.utils.ISoftwareUpgradeListener;
import com.torvatro.util.AndroidDeviceUtils;
import com.torvatro.util.TivoDateUtils;

import java.util.Date;

public class SignInListeningFragment extends LifecycleAwareFragment
{
    /**
     * Controls how often the optional-update dialog can repeat for a version the user already
     * dismissed. For example, a dismissal 12 days ago gives 12 < 30, so the dialog stays hidden;
     * after 30 days it shows again.
     */
    public static final int MINIMUM_DAYS_BETWEEN_OPTIONAL_UPDATE_DIALOGS = 30;

    private static final String TAG = SignInListeningFragment.class.getSimpleName();
    private static final String FORCED_UPDATE_DIALOG_TAG = "forcedUpdateDialog";
    private static final String OPTIONAL_UPDATE_DIALOG_TAG = "optionalUpdateDialog";

    // Inner members
    private boolean mListenForUpdatesInBackground;
    /**
     * The same instance is passed to every addListener and removeListener call on the software
     * upgrade manager.
     */
    private ForcedUpdateCheckListener mForcedUpdateCheckListener = new ForcedUpdateCheckListener();
    /**
     * The caller's listener, set only through addInstance; every forwarded or released event calls
     * into it.
     */
    private ISignInListener mSignInListener;
    /**
     * Holds the sign-in event that is waiting for the update check, or null when nothing is
     * waiting. Each buffered callback overwrites it, so an earlier event that was never released
     * is dropped.
     */
    private Runnable mSignInRunnable;
    /**
     * Five callbacks pass straight through to mSignInListener: attempt started, back-off attempt
     * started, lost network, airplane mode and the UI-listener query. Every other callback is
     * buffered as a Runnable and released through the update-check gate.
     */
    private ISignInListener mSignInListenerDelegate = new ISignInListener()
    {
        @Override
        public void signInServerSuccessful(final SignInManagerResponse resp)
        {
            TivoLogger.d(TAG, "signInServerSuccessful with response " + resp);
            // resp is captured as final so the Runnable can deliver it later, after the update
            // check has finished.
            mSignInRunnable = new Runnable()
            {
                @Override
                public void run()
                {
                    mSignInListener.signInServerSuccessful(resp);
                }
            };
            // Runs the callback at once if the gate is already open; otherwise it waits until an
            // update-check outcome calls this again.
            proceedWithSignInCallbackAsPerForcedUpdateCheckStatus();
        }

        @Override
        public void signInWanSuccessful(final SignInManagerResponse islResponse)
        {
            TivoLogger.d(TAG, "signInWanSuccessful with response " + islResponse);
            mSignInRunnable = new Runnable()
            {
                @Override
                public void run()
                {
                    mSignInListener.signInWanSuccessful(islResponse);
                }
            };
            proceedWithSignInCallbackAsPerForcedUpdateCheckStatus();
        }

        @Override
        public void onSignInAttemptStarted()
        {
            TivoLogger.d(TAG, "onSignInAttemptStarted");
            // Progress notifications are not gated, so the caller can show activity while the
            // update check is still running.
            mSignInListener.onSignInAttemptStarted();
        }

        @Override
        public void onSignInBackOffAttemptStarted()
        {
            TivoLogger.d(TAG, "onSignInBackOffAttemptStarted");
            mSignInListener.onSignInBackOffAttemptStarted();
        }

        @Override
        public void signInLanSuccessful(final SignInManagerResponse resp)
        {
            TivoLogger.d(TAG, "signInLanSuccessful with response " + resp);
            mSignInRunnable = new Runnable()
            {
                @Override
                public void run()
                {
                    mSignInListener.signInLanSuccessful(resp);
                }
            };
            proceedWithSignInCallbackAsPerForcedUpdateCheckStatus();
        }

        @Override
        public void signInFailed(final SignInManagerResponse resp)
        {
            TivoLogger.d(TAG, "signInFailed with response " + resp);
            mSignInRunnable = new Runnable()
            {
                @Override
                public void run()
                {
                    mSignInListener.signInFailed(resp);
                }
            };
            proceedWithSignInCallbackAsPerForcedUpdateCheckStatus();
        }

        @Override
        public void onSignInCanceled()
        {
            TivoLogger.d(TAG, "onSignInCanceled");
            mSignInRunnable = new Runnable()
            {
                @Override
                public void run()
                {
                    mSignInListener.onSignInCanceled();
                }
            };
            proceedWithSignInCallbackAsPerForcedUpdateCheckStatus();
        }

        @Override
        public void onSignOutFailed()
        {
            TivoLogger.d(TAG, "onSignOutFailed");
            mSignInRunnable = new Runnable()
            {
                @Override
                public void run()
                {
                    mSignInListener.onSignOutFailed();
                }
            };
            proceedWithSignInCallbackAsPerForcedUpdateCheckStatus();
        }

        @Override
        public void onSignInBackOffFailed(final SignInManagerResponse resp)
        {
            TivoLogger.d(TAG, "onSignInBackOffFailed with response " + resp);
            mSignInRunnable = new Runnable()
            {
                @Override
                public void run()
                {
                    mSignInListener.onSignInBackOffFailed(resp);
                }
            };
            proceedWithSignInCallbackAsPerForcedUpdateCheckStatus();
        }

        @Override
        public void signOutDone()
        {
            TivoLogger.d(TAG, "signOutDone");
            mSignInRunnable = new Runnable()
            {
                @Override
                public void run()
                {
                    mSignInListener.signOutDone();
                }
            };
            proceedWithSignInCallbackAsPerForcedUpdateCheckStatus();
        }

        @Override
        public void noDvrFound()
        {
            TivoLogger.d(TAG, "noDvrFound");
            mSignInRunnable = new Runnable()
            {
                @Override
                public void run()
                {
                    mSignInListener.noDvrFound();
                }
            };
            proceedWithSignInCallbackAsPerForcedUpdateCheckStatus();
        }

        @Override
        public void onNetworkChanged()
        {
            TivoLogger.d(TAG, "onNetworkChanged");
            mSignInRunnable = new Runnable()
            {
                @Override
                public void run()
                {
                    mSignInListener.onNetworkChanged();
                }
            };
            proceedWithSignInCallbackAsPerForcedUpdateCheckStatus();
        }

        @Override
        public void onLostNetwork()
        {
            TivoLogger.d(TAG, "onLostNetwork");
            // Loss of network passes straight through, unlike onNetworkChanged, which is buffered.
            mSignInListener.onLostNetwork();
        }

        @Override
        public void onReconnectingSuccessful(final boolean isLocalMode)
        {
            TivoLogger.d(TAG, "onReconnectingSuccessful with isLocalMode=" + isLocalMode);
            mSignInRunnable = new Runnable()
            {
                @Override
                public void run()
                {
                    mSignInListener.onReconnectingSuccessful(isLocalMode);
                }
            };
            proceedWithSignInCallbackAsPerForcedUpdateCheckStatus();
        }

        @Override
        public void onAirplaneMode()
        {
            TivoLogger.d(TAG, "onAirplaneMode");
            mSignInListener.onAirplaneMode();
        }

        @Override
        public boolean onGetIsUiListener()
        {
            // Answered right away from the wrapped listener, because a return value cannot be
            // deferred.
            return mSignInListener.onGetIsUiListener();
        }
    };

    /**
     * Both setters run before the transaction is committed because onCreate reads
     * mListenForUpdatesInBackground. The fragment is added with no container, under tag TAG, and
     * commit only schedules the add.
     */
    public static SignInListeningFragment addInstance(FragmentManager manager, ISignInListener signInListener,
                                                      boolean listenForUpdatesInBackground)
    {
        SignInListeningFragment sign = new SignInListeningFragment();
        sign.setSignInListener(signInListener);
        sign.setListeningForUpdatesInBackground(listenForUpdatesInBackground);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(sign, TAG);
        transaction.commit();
        return sign;
    }

    private void setListeningForUpdatesInBackground(boolean listenForUpdatesInBackground)
    {
        mListenForUpdatesInBackground = listenForUpdatesInBackground;
    }

    /**
     * Clears the Runnable after running it, so a repeat call with no new event finds null and does
     * nothing.
     */
    private void proceedWithSignInCallbackAsPerForcedUpdateCheckStatus()
    {
        if (canProceedWithSignInCallback())
        {
            mSignInRunnable.run();
            mSignInRunnable = null;
        }
    }

    /**
     * With the forced-update flag on, the gate opens only when the status is FAILED, UP_TO_DATE or
     * OPTIONAL_UPDATE_DISMISSED and a callback is pending; any other status keeps the callback
     * held. With the flag off, a pending callback is enough.
     */
    private boolean canProceedWithSignInCallback()
    {
        if (isForceUpdateFeatureEnabled())
        {
            SoftwareUpdateCheckStatus currentStatus = SoftwareUpdateCheckStatus.getCurrentStatus();
            TivoLogger.d(TAG, "canProceedWithSignInCallback: software update check status is " + currentStatus +
                    " and sign in runnable is " + mSignInRunnable);
            return currentStatus.existsIn(SoftwareUpdateCheckStatus.STATUS_FAILED,
                    SoftwareUpdateCheckStatus.STATUS_UP_TO_DATE,
                    SoftwareUpdateCheckStatus.STATUS_OPTIONAL_UPDATE_DISMISSED) && mSignInRunnable != null;
        }
        else
        {
            TivoLogger.d(TAG, "canProceedWithSignInCallback: sign in runnable is " + mSignInRunnable);
            return mSignInRunnable != null;
        }
    }

    @Override

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (isForceUpdateFeatureEnabled())
        {
            // In background mode the listener is registered here and removed in onDestroy, so it
            // hears update results for the fragment's whole life, even while paused.
            if (mListenForUpdatesInBackground) ModelFactory.getSoftwareUpgradeManager().addListener(mForcedUpdateCheckListener);
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();

        if (isForceUpdateFeatureEnabled())
        {
            // In foreground mode the listener is registered only between onResume and onPause, so
            // results that arrive while the fragment is paused are not delivered here.
            if (!mListenForUpdatesInBackground) ModelFactory.getSoftwareUpgradeManager().addListener(mForcedUpdateCheckListener);
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        if (isForceUpdateFeatureEnabled())
        {
            if (!mListenForUpdatesInBackground) ModelFactory.getSoftwareUpgradeManager().removeListener(mForcedUpdateCheckListener);
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if (isForceUpdateFeatureEnabled())
        {
            if (mListenForUpdatesInBackground) ModelFactory.getSoftwareUpgradeManager().removeListener(mForcedUpdateCheckListener);
        }
    }

    /**
     * Each outcome that ends the check first unregisters this listener, so a single check result
     * is handled once.
     */
    private class ForcedUpdateCheckListener implements ISoftwareUpgradeListener
    {
        @Override
        public void onSoftwareUpdateCheckFailed(String errorDescription)
        {
            ModelFactory.getSoftwareUpgradeManager().removeListener(mForcedUpdateCheckListener);
            // A failed check still releases sign-in, and canProceedWithSignInCallback treats
            // STATUS_FAILED as an open gate.
            executeOnResume(new LifecycleStateObserver()
            {
                @Override
                public void onStateAchieved()
                {
                    proceedWithSignInCallbackAsPerForcedUpdateCheckStatus();
                }
            });
        }

        /**
         * A retry is not an outcome, so the listener stays registered and the pending callback
         * keeps waiting.
         */
        @Override
        public void onSoftwareUpdateFirstRetryStarted()
        {
        }

        @Override
        public void onSoftwareIsUpToDate()
        {
            // Check completed and no any update available, resume the sign-in
            ModelFactory.getSoftwareUpgradeManager().removeListener(mForcedUpdateCheckListener);
            executeOnResume(new LifecycleStateObserver()
            {
                @Override
                public void onStateAchieved()
                {
                    proceedWithSignInCallbackAsPerForcedUpdateCheckStatus();
                }
            });
        }

        @Override
        public void onOptionalUpdateAvailable(String latestVersion, String appId)
        {
            // Unregisters first so that later update results cannot trigger a second dialog or
            // release.
            ModelFactory.getSoftwareUpgradeManager().removeListener(mForcedUpdateCheckListener);
            // New update found
            // Show the UI
            if (shouldShowOptionalUpdateDialog(latestVersion))
            {
                showOptionalUpdateDialog(latestVersion, appId);
            }
            else
            {
                // User already has been notified of this update, do not show "optional update" alert again
                executeOnResume(new LifecycleStateObserver()
                {
                    @Override
                    public void onStateAchieved()
                    {
                        // The dialog is suppressed, so sign-in goes on as if the user had
                        // dismissed it.
                        proceedWithSignIn();
                    }
                });
            }
        }

        @Override
        public void onForcedUpdateRequired(String appId)
        {
            // Detaching the delegate stops any further sign-in events, and a pending Runnable is
            // never run, so sign-in cannot complete past this point.
            ModelFactory.getSoftwareUpgradeManager().removeListener(mForcedUpdateCheckListener);
            ModelFactory.getSignInManager().removeSignInListener(mSignInListenerDelegate);
            showForcedUpdateDialog(appId);
        }
    }

    /**
     * Offers three outcomes. "Remind me later" and dismissal both store the version and time and
     * then continue sign-in. "Update now" continues sign-in without storing anything, then opens
     * the update target, so the same version can prompt again on the next check.
     */
    private void showOptionalUpdateDialog(final String latestVersion, final String appId)
    {
        executeOnResume(new LifecycleStateObserver()
        {
            @Override
            public void onStateAchieved()
            {
                // Builds and shows the overlay on the activity's UI thread.
                getActivity().runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        OverlayDialog.OverlayParam overlayParam = new OverlayDialog.OverlayParam();
                        overlayParam.setTitle(getString(R.string.FORCED_UPDATE_NEW_VERSION_AVAILABLE_HEADER));
                        overlayParam.setMessage(getString(R.string.FORCED_UPDATE_NEW_VERSION_AVAILABLE_BODY));
                        overlayParam.setBackgroundColor(R.color.BG_TRANSPARENT_BLACK_OPACITY_75);
                        overlayParam.setNeutralButton(getString(R.string.FORCED_UPDATE_REMIND_ME_LATER), new DialogInterface.OnClickListener()
                                {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which)
                                    {
                                        // Recording the version and time here is what later
                                        // suppresses this version's dialog for
                                        // MINIMUM_DAYS_BETWEEN_OPTIONAL_UPDATE_DIALOGS days.
                                        storeDismissedOptionalUpdateParameters(latestVersion, new Date().getTime());
                                        proceedWithSignIn();
                                    }
                                });
                        overlayParam.setPositiveButton(getString(R.string.FORCED_UPDATE_NOW), new DialogInterface.OnClickListener()
                                {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which)
                                    {
                                        // Sign-in is released before leaving for the update
                                        // target.
                                        proceedWithSignIn();
                                        handleAppId(appId);
                                    }
                                });
                        overlayParam.setOnDismissListener(new OverlayDialog.DialogDismissListener()
                        {
                            @Override
                            public void onDialogDismiss()
                            {
                                storeDismissedOptionalUpdateParameters(latestVersion, new Date().getTime());
                                proceedWithSignIn();
                            }
                        });
                        OverlayDialog.getInstance(overlayParam).show(getActivity(), getFragmentManager(), OPTIONAL_UPDATE_DIALOG_TAG);
                    }
                });
            }
        });
    }

    /**
     * appId can be a URL or a store app id. A value that URLUtil accepts as a URL goes to
     * Dispatcher.dispatchUrl, and anything else opens the Play Store listing for that id.
     */
    private void handleAppId(String appId)
    {
        if (URLUtil.isValidUrl(appId))
        {
            Dispatcher.dispatchUrl(getContext(), appId);
        }
        else
        {
            AndroidDeviceUtils.startPlayStoreForApp(getContext(), appId);
        }
    }

    /**
     * Setting the status to OPTIONAL_UPDATE_DISMISSED opens the gate in
     * canProceedWithSignInCallback, even though an update exists, and then releases any pending
     * callback.
     */
    private void proceedWithSignIn()
    {
        TivoLogger.d(TAG, "proceedWithSignIn called");
        SoftwareUpdateCheckStatus.setCurrentStatus(SoftwareUpdateCheckStatus.STATUS_OPTIONAL_UPDATE_DISMISSED);
        proceedWithSignInCallbackAsPerForcedUpdateCheckStatus();
    }

    /**
     * Writes the two keys that shouldShowOptionalUpdateDialog reads back: the dismissed version
     * and the dismissal time in epoch milliseconds. Each key uses its own editor and apply.
     */
    private void storeDismissedOptionalUpdateParameters(final String latestVersion, final long millis)
    {
        PreferenceManager.getDefaultSharedPreferences(getContext()).edit().putString(
                        "optionalUpDateLastShownVersion", latestVersion)
                .apply();
        PreferenceManager.getDefaultSharedPreferences(getContext()).edit().putLong(
                        "optionalUpDateLastShownTime", millis)
                .apply();
    }

    /**
     * The dialog is not cancellable and has a single button, so once it is shown the only way on
     * is to update, and the pending sign-in is never released.
     */
    private void showForcedUpdateDialog(final String appId)
    {
        executeOnResume(new LifecycleStateObserver()
        {
            @Override
            public void onStateAchieved()
            {
                getActivity().runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        OverlayDialog.OverlayParam overlayParam = new OverlayDialog.OverlayParam();
                        overlayParam.setIsCancelable(false);
                        overlayParam.setTitle(getString(R.string.FORCED_UPDATE_REQUIRED_HEADER));
                        overlayParam.setMessage(getString(R.string.FORCED_UPDATE_REQUIRED_BODY));
                        overlayParam.setBackgroundColor(R.color.BG_TRANSPARENT_BLACK_OPACITY_75);
                        overlayParam.setPositiveButton(getString(R.string.FORCED_UPDATE_NOW), new DialogInterface.OnClickListener()
                                {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which)
                                    {
                                        // Open the update and exit application
                                        handleAppId(appId);
                                        // Exits right after opening the update target, so the app
                                        // cannot go on running the outdated version.
                                        Dispatcher.exitApplication(getActivity(), false);
                                    }

                                });
                        OverlayDialog.getInstance(overlayParam).show(getActivity(), getFragmentManager(), FORCED_UPDATE_DIALOG_TAG);
                    }
                });
            }
        });
    }

    private void setSignInListener(ISignInListener signInListener)
    {
        mSignInListener = signInListener;
    }

    /**
     * This is the object that receives sign-in events; onForcedUpdateRequired removes this same
     * instance from the sign-in manager.
     */
    public ISignInListener getSignInListenerDelegate()
    {
        return mSignInListenerDelegate;
    }

    /**
     * Returns true unless the stored version equals latestVersion and fewer than 30 days have
     * passed since it was stored. For example, the same version 29 days on gives false, the same
     * version 45 days on gives true, and a different version gives true regardless of time.
     */
    private boolean shouldShowOptionalUpdateDialog(final String latestVersion)
    {
        boolean mShouldNotify = true;

        String latestVersionWhatUserHasBeenNotified = PreferenceManager.getDefaultSharedPreferences(getContext()).getString(
                "optionalUpDateLastShownVersion", "");
        // Exact string comparison, so any change in the version text counts as a new update.
        boolean userHasBeenNotified = latestVersionWhatUserHasBeenNotified.equals(latestVersion);

        if (userHasBeenNotified)
        {
            // Check how much time passed
            final long dialogLastShownTime = PreferenceManager.getDefaultSharedPreferences(getContext()).getLong(
                    "optionalUpDateLastShownTime", 0);
            // The dismissal time is read only after the versions match. Because both keys are
            // written together, a stored time normally exists here.
            long daysSinceLastTime = TivoDateUtils.getNumDaysSinceDate(new Date(dialogLastShownTime));
            TivoLogger.d(TAG, "OptionalUpdateDialog was last shown  " + daysSinceLastTime + " days ago");
            if (daysSinceLastTime < MINIMUM_DAYS_BETWEEN_OPTIONAL_UPDATE_DIALOGS)
            {
                mShouldNotify = false;
            }
        }

        return mShouldNotify;
    }

    /**
     * The flag is read fresh on every call, with -1 and null passed as they stand.
     */
    private boolean isForceUpdateFeatureEnabled()
    {
        return TivoApplication.getMobileRuntimeValues().onGetBool(RuntimeValueEnum.ENABLE_FORCED_UPDATE_CHECK, -1, null);
    }
}
