package com.torvatro.android.utils;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.torvatro.android.screens.AbstractNavigationActivity;
import com.torvatro.android.screens.overlay.alertoverlay.LeavingAppDialog;
import com.torvatro.uimodels.model.ModelFactory;

import java.lang.ref.WeakReference;

/**
 * Handles external links.  Requires an activity in order to show dialogs and to
 * start the intent.  Registering an activity gives us the weak
 * reference we need to do this.
 */
public class ExternalLinkHandler {
    private static final String TAG = "ExternalLinkHandler";
    private static final String EXTERNAL_LINK_DIALOG_TAG = "ExternalLinkDialog";

    /**
     * Created lazily on the first getInstance call, with no locking.
     */
    private static ExternalLinkHandler gInstance;

    /**
     * The activity to show the dialog within.
     */
    private WeakReference<FragmentActivity> mActivityReference;

    private ExternalLinkHandler() {
    }

    /**
     * Gets the ExternalLinkHandler instance
     * @return An ExternalLinkHandler instance
     */
    public static ExternalLinkHandler getInstance() {
        if (gInstance == null) {
            gInstance = new ExternalLinkHandler();
        }
        return gInstance;
    }

    /**
     * Registers an activity to keep a weak reference to it.
     * @param activity the activity that is calling
     */
    public void registerActivity(FragmentActivity activity) {
        // Replaces any earlier registration. The weak reference lets the activity be collected
        // even if it never unregisters.
        mActivityReference = new WeakReference<>(activity);
    }

    /**
     * Clears the reference to the registered activity.
     */
    public void unregisterActivity() {
        // The reference object stays in place, so later calls see get() == null and startIntent
        // returns false.
        mActivityReference.clear();
    }

    /**
     * Handles opening the external link in an intent.
     * @param intent the intent to open the link
     * @return true if the intent was handled, false otherwise
     */
    public boolean startIntent(final Intent intent){
        if (mActivityReference == null || mActivityReference.get() == null || intent == null){
            TivoLogger.e(TAG, "Null activity or intent!");
            return false;
        }
        // No installed app can handle the intent, so nothing is shown and false is returned.
        if (intent.resolveActivity(mActivityReference.get().getPackageManager()) != null) {
            if (mActivityReference.get() instanceof AbstractNavigationActivity) {
                ((AbstractNavigationActivity) (mActivityReference.get())).dismissProgressDialog();
            }
            // The leaving-app dialog is shown unless this preference is stored as false; a missing
            // value counts as true.
            if (ModelFactory.getSharedPreferences().getBool("externalLinkDialogPref", true)) {
                LeavingAppDialog
                        .getInstance(intent, true)
                        .show(mActivityReference.get(), mActivityReference.get().getSupportFragmentManager(), EXTERNAL_LINK_DIALOG_TAG);
            } else {
                doStartIntent(intent);
            }
        } else {
            TivoLogger.e(TAG, "Don't know how to handle intent for " + intent.getDataString());
            return false;
        }
        return true;
    }

    private void doStartIntent(Intent intent) {
        TivoLogger.i(TAG, "Starting intent for " + intent.getDataString());
        // Only reached from startIntent, after its null checks.
        mActivityReference.get().startActivity(intent);
    }
}
