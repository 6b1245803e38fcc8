package com.torvatro.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.torvatro.android.R;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.uimodels.model.contentmodel.SocialShareModel;

/**
 * Questions about the Android device the app runs on (phone or tablet, orientation, installed
 * apps, telephony) and the device it is connected to, plus the resource and intent helpers that
 * the screens share.
 */
public class AndroidDeviceUtils {

    /**
     * How the app reaches its TV service: through a set-top box it accompanies, or on its own
     * (a device with a soft TSN, which the service treats as the box itself).
     */
    public enum DeviceMode {
        COMPANION_MODE,
        STANDALONE_MODE
    }

    /**
     * Smallest screen side, in dp, from which the tablet layouts are used.
     */
    private static final int TABLET_MIN_SMALLEST_WIDTH_DP = 600;

    private static final String AMAZON_MANUFACTURER = "Amazon";

    private static final String PLAY_STORE_DETAILS_URI = "market://details?id=";

    /**
     * Phone layouts are used below 600dp of smallest screen width, tablet layouts from there on.
     */
    public static boolean isPhoneUi(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp < TABLET_MIN_SMALLEST_WIDTH_DP;
    }

    /**
     * "phone" or "tablet", from the PHONE_ANDROID and TABLET_ANDROID strings.
     */
    public static String getPhoneOrTabletText(Context context) {
        return context.getString(isPhoneUi(context) ? R.string.PHONE_ANDROID : R.string.TABLET_ANDROID);
    }

    /**
     * e.g. "Watch on phone".
     */
    public static String getWatchOnDeviceText(Context context) {
        return context.getString(R.string.ACTION_WATCH_ON_DEVICE, getPhoneOrTabletText(context));
    }

    /**
     * A dimension resource in whole pixels, as layout parameters and image requests take it.
     */
    public static int getDimension(Context context, int dimenResId) {
        return context.getResources().getDimensionPixelSize(dimenResId);
    }

    public static Drawable getDrawable(Context context, int drawableResId) {
        return ContextCompat.getDrawable(context, drawableResId);
    }

    public static DisplayMetrics getDeviceDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static boolean isAppOrientationPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * The system's status bar height in pixels; 0 when the system defines none.
     */
    public static int getStatusBarHeight(Activity activity) {
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Hides the soft keyboard from the activity's focused view, or from its window when no view
     * has focus.
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideKeyboard(view);
    }

    /**
     * Standalone when the current device is a soft-TSN device (its analytics mode says
     * "standalone"); companion otherwise, and when no device is set.
     */
    public static DeviceMode getConnectionMode() {
        if (CurrentDevice.hasCurrentDevice() && "standalone".equals(CurrentDevice.get().getAnalyticsMode())) {
            return DeviceMode.STANDALONE_MODE;
        }
        return DeviceMode.COMPANION_MODE;
    }

    /**
     * Whether the current device is reached on the local network; false when no device is set.
     */
    public static boolean isLocalMode() {
        return CurrentDevice.hasCurrentDevice() && CurrentDevice.get().isLocalMode();
    }

    /**
     * Whether this device has a mobile (cellular) data radio.
     */
    public static boolean isMobileDataSupported(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    public static boolean isAmazonDevice() {
        return AMAZON_MANUFACTURER.equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isApplicationInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the app store page of the given application. Throws ActivityNotFoundException when
     * no app store is installed.
     */
    public static void startPlayStoreForApp(Context context, String applicationId) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_DETAILS_URI + applicationId));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Starts the application that handles the given deep link (an implicit intent URI).
     */
    public static void startApplicationByDeepLink(Activity activity, String implicitIntent) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(implicitIntent));
        activity.startActivity(intent);
    }

    /**
     * Offers the share message and link to the apps that can send text, through the chooser.
     */
    public static void startActivityForSocialShare(Context context, SocialShareModel shareModel) {
        String message = shareModel.getMessageForSocialShare();
        String uri = shareModel.getShareUri();
        String text = TivoTextUtils.hasText(message) ? message + " " + uri : uri;

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, message);
        intent.putExtra(Intent.EXTRA_TEXT, text);

        Intent chooser = Intent.createChooser(intent, context.getString(R.string.ACTION_SHARE));
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
