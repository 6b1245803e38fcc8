/*
 * Gates and shows a rating offer once per app version. shouldShowQuickAppRating is true only while
 * the runtime flag is on and the stored version code differs from the installed one. show does not
 * check that itself, and stores the installed code before anything appears. The action and
 * dismissal callbacks capture the activity and version code and report to the quick app ratings
 * model.
 */
package com.torvatro.android.widget;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.torvatro.android.R;
import com.torvatro.android.TivoApplication;
import com.torvatro.android.utils.TivoLogger;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.utils.RateAppDialogUtility;
import com.torvatro.util.AndroidDeviceUtils;

/**
 * A short "rate this app" offer at the bottom of a navigation screen: shown at most once per app
 * version while app rating is enabled. Rate opens the store page; the offer, a rating and a
 * dismissal are logged through the quick app ratings model.
 */
public final class QuickAppRatingSnackbar {

    private static final String TAG = "QuickAppRatingSnackbar";
    /**
     * Holds the version code the offer was last shown for; when absent it reads as -1, which
     * matches no installed version.
     */
    private static final String SHOWN_FOR_VERSION_PREF = "QuickAppRatingShownForVersion";
    private static final String OCCURRENCE = "navigationScreen";

    private QuickAppRatingSnackbar() {
    }

    public static boolean shouldShowQuickAppRating(Context context) {
        if (!TivoApplication.getMobileRuntimeValues().onGetBool(RuntimeValueEnum.APP_RATING_ENABLED, -1, null)) {
            return false;
        }
        // Example: stored 41 and installed 42 gives true; once show stores 42 it gives false until
        // the version code changes.
        return ModelFactory.getSharedPreferences().getInt(SHOWN_FOR_VERSION_PREF, -1) != getVersionCode(context);
    }

    public static void show(final Activity activity, View parentView, int duration) {
        final int versionCode = getVersionCode(activity);
        // Written with commit before the Snackbar is built, so the offer counts as shown even if
        // it is dismissed unread.
        ModelFactory.getSharedPreferences().getEditor().putInt(SHOWN_FOR_VERSION_PREF, versionCode).commit();
        ModelFactory.getQuickAppRatingsModel().logAppRatingRequested(OCCURRENCE, versionCode);

        final Snackbar snackbar = Snackbar.make(parentView, activity.getString(R.string.APP_RATE_MSG, activity.getString(R.string.app_name)), duration);
        snackbar.setAction(R.string.APP_RATE, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged before the store launch, so a submission is recorded even when no app can
                // open the store page.
                ModelFactory.getQuickAppRatingsModel().logAppRatingSubmission("rateNow", versionCode);
                try {
                    AndroidDeviceUtils.startPlayStoreForApp(activity, activity.getPackageName());
                    RateAppDialogUtility.onUserSelectionRateNow();
                } catch (ActivityNotFoundException e) {
                    TivoLogger.e(TAG, "Could not find any application to launch market URL for application. " + e);
                }
            }
        });
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                // Tapping the action dismisses with DISMISS_EVENT_ACTION, so only swipes, timeouts
                // and other dismissals log a dismiss.
                if (event != DISMISS_EVENT_ACTION) {
                    ModelFactory.getQuickAppRatingsModel().logAppRatingDismiss(OCCURRENCE);
                }
            }
        });
        snackbar.show();
    }

    private static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
