package com.torvatro.android;

/**
 * Build constants of the app, written as plain source (the Android build tools would generate
 * this class): only the fields the code reads.
 */
public final class BuildConfig {
    /** The service that runs downloads and holds streaming resources. */
    public static final Class<? extends android.app.Service> DOWNLOADING_SERVICE =
            com.torvatro.android.service.BaseDownloadingService.class;
}
