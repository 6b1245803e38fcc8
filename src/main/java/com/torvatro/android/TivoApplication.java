package com.torvatro.android;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.torvatro.android.service.BaseDownloadingService;
import com.torvatro.android.utils.FireBasePerformanceMonitoringHelper;
import com.torvatro.android.utils.PartnerBuildConfigUtil;
import com.torvatro.android.utils.RemoteMindEnvironmentsImpl;
import com.torvatro.android.utils.RuntimeValuesImpl;
import com.torvatro.android.utils.TivoLogger;
import com.torvatro.platform.appimpl.AppAndroidJava;
import com.torvatro.shared.util.IRuntimeValues;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shared.util.RuntimeValueList;
import com.torvatro.shared.util.RuntimeValuesUpdater;
import com.torvatro.uimodels.Core;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.MobileModelFactory;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.mobile.runtimevalues.MobilePlatform;
import com.torvatro.uimodels.utils.EncryptionUtils;
import com.torvatro.uimodels.utils.ISoftwareUpgradeListener;
import com.torvatro.uimodels.utils.EncryptionUtilsInternalImpl;
import com.torvatro.uimodels.utils.RateAppDialogUtility;
import com.torvatro.uimodels.utils.RateAppDialogUtilityInternalImpl;
import com.torvatro.util.ModelShimLoaderImpl;
import com.torvatro.util.PlatformShimLoaderImpl;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

/**
 * The application: it starts the core with the Android shims, runtime values and service
 * environments, and gives screens the runtime values of this phone build.
 */
public class TivoApplication extends Application {
    private static final String TAG = "TivoApplication";

    private static TivoApplication gInstance;

    private boolean mGlobalCoreInit = false;

    /** Properties loaded from the debug screen's properties file URL; empty until one is loaded. */
    private final Properties mProperties = new Properties();

    public static TivoApplication getApplicationInstance() {
        return gInstance;
    }

    /**
     * The phone's runtime values: the mobile answers of this partner build, which ask the
     * resource-backed RuntimeValuesImpl for the partner's own keys.
     */
    public static IRuntimeValues getMobileRuntimeValues() {
        if (gMobileRuntimeValues == null) {
            gMobileRuntimeValues = createMobileRuntimeValues();
        }
        return gMobileRuntimeValues;
    }

    private static IRuntimeValues gMobileRuntimeValues;

    private static IRuntimeValues createMobileRuntimeValues() {
        final IRuntimeValues values = MobileModelFactory.getMobileRuntimeValues(PartnerBuildConfigUtil.getCurrentPartnerBuild(),
                MobilePlatform.ANDROID, RuntimeValuesImpl.getInstance(gInstance));
        return new IRuntimeValues() {
            @Override
            public boolean onGetBool(RuntimeValueEnum key, int defaultValue, String keyName) {
                // The debug settings' "Enable SAML sign-in" switch, once set, decides the sign-in kind.
                if (key == RuntimeValueEnum.SAML_LOGIN_ENABLED) {
                    final String samlPref = gInstance.getString(R.string.ENABLE_SAML_LOGIN_PREF_KEY);
                    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(gInstance);
                    if (prefs.contains(samlPref)) {
                        return prefs.getBoolean(samlPref, true);
                    }
                }
                return values.onGetBool(key, defaultValue, keyName);
            }

            @Override
            public int onGetInt(RuntimeValueEnum key, int defaultValue, String keyName) {
                return values.onGetInt(key, defaultValue, keyName);
            }

            @Override
            public String onGetString(RuntimeValueEnum key, int defaultValue, String keyName) {
                return values.onGetString(key, defaultValue, keyName);
            }

            @Override
            public void onGetList(RuntimeValueEnum key, RuntimeValueList list) {
                values.onGetList(key, list);
            }

            @Override
            public void onRuntimeValuesUpdater(RuntimeValuesUpdater updater) {
                values.onRuntimeValuesUpdater(updater);
            }
        };
    }

    /** This build holds no Firebase SDK, so crash and assert reporting through it is off. */
    public static boolean isFirebaseEnabled() {
        return false;
    }

    /** Where the installer put the app's native libraries (the video player loads them from there). */
    public static String getNativeLibraryDirPath() {
        return gInstance.getApplicationInfo().nativeLibraryDir;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        gInstance = this;
        FireBasePerformanceMonitoringHelper.traceStart("app_start_to_splash_screen");
        FireBasePerformanceMonitoringHelper.traceStart("app_start_to_login_screen");

        AppAndroidJava.setContext(this);
        BaseDownloadingService.setContext(this);
        RateAppDialogUtility.setRateAppDialogUtilityInstance(new RateAppDialogUtilityInternalImpl());
        EncryptionUtils.setEncryptionUtilsIntance(new EncryptionUtilsInternalImpl());

        Core core = CoreImpl.getInstance();
        core.init(new ModelShimLoaderImpl(this), new PlatformShimLoaderImpl(this),
                getString(R.string.DEFAULT_BASE_IMAGE_URL), getMobileRuntimeValues(),
                new RemoteMindEnvironmentsImpl());
        core.start();
        mGlobalCoreInit = true;

        // Records each result of the software update check before the screens hear of it (this
        // listener is the first one added).
        ModelFactory.getSoftwareUpgradeManager().addListener(new ISoftwareUpgradeListener() {
            @Override
            public void onSoftwareUpdateCheckFailed(String errorDescription) {
                SoftwareUpdateCheckStatus.setCurrentStatus(SoftwareUpdateCheckStatus.STATUS_FAILED);
            }

            @Override
            public void onSoftwareUpdateFirstRetryStarted() {
            }

            @Override
            public void onSoftwareIsUpToDate() {
                SoftwareUpdateCheckStatus.setCurrentStatus(SoftwareUpdateCheckStatus.STATUS_UP_TO_DATE);
            }

            @Override
            public void onOptionalUpdateAvailable(String latestVersion, String appId) {
                SoftwareUpdateCheckStatus.setCurrentStatus(SoftwareUpdateCheckStatus.STATUS_OPTIONAL_UPDATE_AVAILABLE);
            }

            @Override
            public void onForcedUpdateRequired(String appId) {
                SoftwareUpdateCheckStatus.setCurrentStatus(SoftwareUpdateCheckStatus.STATUS_FORCED_UPDATE_REQUIRED);
            }
        });
        TivoLogger.i(TAG, "core started");
    }

    public boolean isGlobalCoreInit() {
        return mGlobalCoreInit;
    }

    /**
     * Called by every activity after it resumed. Foreground and background reach the core through
     * the platform's activity callbacks (AppAndroidJava); here the start-up traces end once a
     * screen has been resumed without reaching the sign-in screen.
     */
    public void onPostResume() {
        FireBasePerformanceMonitoringHelper.stopTraceIfNeeded("app_start_to_splash_screen");
    }

    /** Loads the properties file at the given URL (debug screen), on a worker thread. */
    public void initProperties(final String propertiesFileUrl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Properties loaded = new Properties();
                try (InputStream in = new URL(propertiesFileUrl).openStream()) {
                    loaded.load(in);
                } catch (IOException e) {
                    TivoLogger.e(TAG, "initProperties failed for " + propertiesFileUrl + ": " + e.getMessage());
                    return;
                }
                synchronized (mProperties) {
                    mProperties.clear();
                    mProperties.putAll(loaded);
                }
                TivoLogger.i(TAG, "initProperties loaded " + loaded.size() + " properties");
            }
        }, "initProperties").start();
    }

    public void clearProperties() {
        synchronized (mProperties) {
            mProperties.clear();
        }
    }
}
