package com.torvatro.android.screens;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;

import com.torvatro.android.TivoApplication;
import com.torvatro.android.screens.videoplayer.VideoPlayerActivity;
import com.torvatro.android.widget.TivoMediaPlayer;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.util.AndroidDeviceUtils;
import com.torvatro.util.TivoDateUtils;
import com.torvatro.util.TivoFormatUtils;
import com.torvatro.util.UserLocaleSettings;

import java.util.Locale;

/**
 * Base activity that we would like all of our activities to extend
 */
public abstract class BaseActivity extends LifecycleAwareActivity {
    /**
     * True only for activities other than the video player when the phone UI is detected. It is
     * compared again on configuration changes.
     */
    private boolean mIsPhoneUi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set the actionBar font
        TivoFormatUtils.setActionBarTypeFace(getResources(), getWindow());

        // The video player is always landscape, even on phone hardware. All other screens follow
        // the device's phone/tablet UI choice.
        if (this instanceof VideoPlayerActivity || !AndroidDeviceUtils.isPhoneUi(this)) {
            mIsPhoneUi = false;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        else { // we are on the phone UI and NOT the Video Player Activity
            mIsPhoneUi = true;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    // For analytics
    public abstract String getScreenNameForAnalytics();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        TivoMediaPlayer.getTivoMediaPlayer().playSound(TivoMediaPlayer.Sound.PAGE_UP, this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This is paired with onPause clearing it, so the listener only holds the currently
        // resumed activity.
        EasMessageListener.getInstance().setActivity(this);

        // check if the locale has changed
        String localeString = Locale.getDefault().getLanguage();
        boolean localeChange =
                ModelFactory.getCore().updateLocale(localeString);
        boolean dateOrTimeChange =
                TivoDateUtils.updateDatePatternOrder() | TivoDateUtils.updateTimeFormat(); // NOTE: non-short circuit
        // A locale change takes priority and also re-reads the date patterns, so only one refresh
        // is sent per resume.
        if (localeChange) {
            TivoDateUtils.refreshDateFormatPatterns();
            refreshUi(UserLocaleSettings.LOCALE);
        } else if (dateOrTimeChange) {
            refreshUi(UserLocaleSettings.DATE_AND_TIME);
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        TivoApplication.getApplicationInstance().onPostResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // release the activity reference
        EasMessageListener.getInstance().setActivity(null);
    }

    // Give the Activity a chance to refresh / recreate in response to certain user settings changes.
    protected void refreshUi(UserLocaleSettings s) {
        /* No-op default implementation.  This gives subclasses a chance to decide on a selective basis
         * whether or how to respond. */
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        restartActivityOnConfigurationChanged();
    }

    // If the phone/tablet UI choice changed, then we should restart the activity.
    protected void restartActivityOnConfigurationChanged() {
        // Remember, any subclasses of BaseActivity should also call this method if they override it
        boolean isPhoneDetectedOnConfigChange = AndroidDeviceUtils.isPhoneUi(this);
        if (mIsPhoneUi != isPhoneDetectedOnConfigChange) {
            // Record the new mode, then relaunch with the same intent. finish() drops this
            // instance.
            mIsPhoneUi = AndroidDeviceUtils.isPhoneUi(this);
            startActivity(getIntent());
            finish();
        }
    }
}
