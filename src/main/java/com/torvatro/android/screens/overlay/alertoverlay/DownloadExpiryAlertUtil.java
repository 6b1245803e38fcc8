/*
 * Static helpers that decide whether the download expiry alert and the expiry notification may be
 * shown. They also map each AlertType to its preference key, title string and body string.
 * DownloadExpiryToolTipDialog reads the title and key mappings for the type it was given.
 */
package com.torvatro.android.screens.overlay.alertoverlay;

import com.torvatro.android.R;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.UiMessageType;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Util class for Downloads Expiry Alert
 * 
 */

public class DownloadExpiryAlertUtil {

    public enum AlertType {
        EARLY_ALERT, LATE_ALERT
    }

    public static final String DOWNLOAD_EXPIRY_TOOLTIPS_DIALOG_TAG = "downloadExpiryTooltipsDialogTag";

    /**
     * Compares the current time against a fixed calendar moment. The calendar starts at the
     * current time, and only year, month, day, hour, minute and second are overwritten, so fields
     * such as milliseconds keep their current values. Returns true only when now is strictly after
     * that moment.
     */
    public static boolean lateAlertDateArrived() {
        Calendar lateAlertDate = GregorianCalendar.getInstance();

        lateAlertDate.set(Calendar.YEAR, 2020);
        lateAlertDate.set(Calendar.MONTH, 10);
        lateAlertDate.set(Calendar.DAY_OF_MONTH, 15);
        lateAlertDate.set(Calendar.HOUR, 0);
        lateAlertDate.set(Calendar.MINUTE, 0);
        lateAlertDate.set(Calendar.SECOND, 0);

        Calendar currentDate = GregorianCalendar.getInstance();
        return currentDate.after(lateAlertDate);
    }

    /**
     * Returns the preference key that marks the tooltip for a type as shown. Both enum values are
     * covered, so the null default is reached only for a new constant; a null alertType throws
     * NullPointerException at the switch.
     */
    public static String getPreferenceFromAlertType(AlertType alertType) {
        String retVal;
        switch (alertType) {
            case EARLY_ALERT:
                retVal = "DownloadExpiryEarlyTooltipShown";
                break;
            case LATE_ALERT:
                retVal = "DownloadExpiryLateTooltipShown";
                break;
            default:
                retVal = null;
                break;
        }
        return retVal;
    }

    /**
     * An unmapped type yields -1 instead of a string resource id; the body mapping below behaves
     * the same way.
     */
    public static int getAlertTitleFromAlertType(AlertType alertType) {
        int retVal;
        switch (alertType) {
            case EARLY_ALERT:
                retVal = R.string.GLOBAL_DOWNLOADS_ARXAN_TITLE_EARLY;
                break;
            case LATE_ALERT:
                retVal = R.string.GLOBAL_DOWNLOADS_ARXAN_TITLE_NEAR;
                break;
            default:
                retVal = -1;
                break;
        }
        return retVal;
    }

    public static int getAlertBodyFromAlertType(AlertType alertType) {
        int retVal;
        switch (alertType) {
            case EARLY_ALERT:
                retVal = R.string.GLOBAL_DOWNLOADS_ARXAN_BODY_EARLY;
                break;
            case LATE_ALERT:
                retVal = R.string.GLOBAL_DOWNLOADS_ARXAN_BODY_NEAR;
                break;
            default:
                retVal = -1;
                break;
        }
        return retVal;
    }

    /**
     * All three checks must hold. hasCurrentDevice is tested first, so get() is called only when a
     * device exists, and the side loading check runs last.
     */
    public static boolean shouldDisplayDownloadExpiryAlert() {

        return (CurrentDevice.hasCurrentDevice()
                && CurrentDevice.get().getUiMessageType() == UiMessageType.DEFAULT_TIVO
                && ModelFactory.getSideLoadingManager().isShowsOnDeviceAvailable());

    }

    /**
     * Same device checks as the alert, but without requiring shows to be available on the device.
     */
    public static boolean shouldDisplayDownloadExpiryNotification() {
        return (CurrentDevice.hasCurrentDevice()
                && CurrentDevice.get().getUiMessageType() == UiMessageType.DEFAULT_TIVO);
    }
}
