package com.torvatro.android;

/**
 * Where the app's software update check stands. The application records each result of the
 * software upgrade manager here; the sign-in screens go on only once the check let them.
 */
public enum SoftwareUpdateCheckStatus {
    STATUS_NOT_CHECKED,
    STATUS_FAILED,
    STATUS_UP_TO_DATE,
    STATUS_OPTIONAL_UPDATE_AVAILABLE,
    STATUS_OPTIONAL_UPDATE_DISMISSED,
    STATUS_FORCED_UPDATE_REQUIRED;

    private static volatile SoftwareUpdateCheckStatus gCurrentStatus = STATUS_NOT_CHECKED;

    public static SoftwareUpdateCheckStatus getCurrentStatus() {
        return gCurrentStatus;
    }

    public static void setCurrentStatus(SoftwareUpdateCheckStatus status) {
        gCurrentStatus = status;
    }

    /** @return whether this status is one of the given ones. */
    public boolean existsIn(SoftwareUpdateCheckStatus... statuses) {
        for (SoftwareUpdateCheckStatus status : statuses) {
            if (status == this) {
                return true;
            }
        }
        return false;
    }
}
