package com.torvatro.android.screens.setup;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.torvatro.android.R;
import com.torvatro.android.TivoApplication;
import com.torvatro.android.utils.TivoLogger;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.util.AndroidDeviceUtils;

/**
 * The app's first screen: it hosts the sign-in screen of this build (the SAML web sign-in or the
 * user name and password form), which shows the splash, signs in and hands on to the start screen.
 * Extras: forceSignout (the sign-in screen signs out first), open2.0 / get2.0 (open or install the
 * newer app instead).
 */
public class SplashActivity extends AbstractSetupActivity {
    private static final String TAG = "SplashActivity";
    public static final String FORCE_SIGNOUT = "forceSignout";
    public static final String OPEN_APP_20 = "open2.0";
    public static final String GET_APP_20 = "get2.0";
    private static final String LOGIN_FRAGMENT_TAG = "loginFragment";

    void afterViews() {
        final Intent intent = getIntent();
        final String app20Package = getString(R.string.APP_20_PACKAGE_NAME);
        if (intent.getBooleanExtra(OPEN_APP_20, false)) {
            final Intent launchIntent = getPackageManager().getLaunchIntentForPackage(app20Package);
            if (launchIntent != null) {
                TivoLogger.i(TAG, "opening " + app20Package);
                startActivity(launchIntent);
                finish();
                return;
            }
        } else if (intent.getBooleanExtra(GET_APP_20, false)) {
            TivoLogger.i(TAG, "getting " + app20Package);
            AndroidDeviceUtils.startPlayStoreForApp(this, app20Package);
            finish();
            return;
        }

        if (getSupportFragmentManager().findFragmentByTag(LOGIN_FRAGMENT_TAG) == null) {
            final boolean samlLogin = TivoApplication.getMobileRuntimeValues().onGetBool(
                    RuntimeValueEnum.SAML_LOGIN_ENABLED, -1, null);
            final Fragment loginFragment = samlLogin ? SAMLLoginFragment_.builder().build()
                    : LoginFragment_.builder().build();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.splash_fragment_container, loginFragment, LOGIN_FRAGMENT_TAG)
                    .commit();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reached with CLEAR_TOP (sign out, change of DVR): the sign-in screen starts over.
        setIntent(intent);
        final Fragment loginFragment = getSupportFragmentManager().findFragmentByTag(LOGIN_FRAGMENT_TAG);
        if (loginFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(loginFragment).commitNow();
        }
        afterViews();
    }

    @Override
    public void onBackPressed() {
        final Fragment loginFragment = getSupportFragmentManager().findFragmentByTag(LOGIN_FRAGMENT_TAG);
        if (loginFragment instanceof AbstractLoginFragment
                && ((AbstractLoginFragment) loginFragment).onBackKeyPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public String getScreenNameForAnalytics() {
        return "Splash";
    }
}
