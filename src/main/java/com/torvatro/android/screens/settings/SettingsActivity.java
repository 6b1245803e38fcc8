/*
 * Hosts the settings screens. onCreate adds a new SettingsFragment to settingsFrame only on first
 * creation, because after a recreate the fragment manager brings the old one back. The streaming
 * setup launch is tied to that same first creation, so a rotation does not open it again.
 * updateUiAfterReconnecting swaps in a new fragment. showHydraWTWSettings owns mHydraWTWModel: it
 * destroys any earlier model, creates and starts a new one, and shows the dialog once the tabs are
 * loaded; onDestroy destroys the model.
 */
package com.torvatro.android.screens.settings;

import android.content.Intent;
import android.os.Bundle;

import com.torvatro.android.R;
import com.torvatro.android.screens.AbstractNavigationActivity;
import com.torvatro.android.screens.hydrawtw.HydraWTWSettingsDialogFragment;
import com.torvatro.android.screens.setup.streaming.StreamingSetupActivity_;
import com.torvatro.uimodels.model.MobileModelFactory;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWModel;
import com.torvatro.uimodels.model.mobile.hydrawtw.IHydraWTWListener;

/**
 * The Settings screen: SettingsFragment (the preferences) in settingsFrame, where its
 * sub-screens (video providers, favourite channels) replace it. With the "isStartStreamingSetup"
 * extra it goes straight on to the streaming setup.
 */
public class SettingsActivity extends AbstractNavigationActivity
{
    /**
     * The same tag is used by both replace calls, so there is one tagged SettingsFragment in the
     * frame.
     */
    private static final String SETTINGS_FRAGMENT_TAG = "settingsFragmentTag";
    private static final String HYDRA_WTW_SETTINGS_DIALOG_TAG = "hydraWTWSettingsDialogTag";
    /**
     * Identifies the streaming setup launch when its result comes back.
     */
    private static final int STREAMING_SETUP_REQUEST_CODE = 100;

    /**
     * At most one model at a time: a new showHydraWTWSettings call destroys the previous one.
     */
    private HydraWTWModel mHydraWTWModel;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // When the activity is already finishing, no fragment is added and no setup is started.
        if (isFinishing())
        {
            return;
        }
        // Only on first creation; a restored activity keeps the fragment it had and does not
        // relaunch the setup.
        if (savedInstanceState == null)
        {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.settingsFrame, new SettingsFragment(), SETTINGS_FRAGMENT_TAG)
                    .commit();
            if (getIntent().getBooleanExtra("isStartStreamingSetup", false))
            {
                startActivityForResult(new Intent(this, StreamingSetupActivity_.class), STREAMING_SETUP_REQUEST_CODE);
            }
        }
    }

    @Override
    protected int getContentLayoutRes()
    {
        return R.layout.settings_activity;
    }

    @Override
    public String getScreenNameForAnalytics()
    {
        return getString(R.string.ANALYTICS_SCREEN_NAME_SETTINGS);
    }

    @Override
    protected void updateUiAfterReconnecting()
    {
        // The preferences are read again when the fragment is recreated.
        if (!isFinishing())
        {
            // commitAllowingStateLoss is used because this can run after the state has been saved,
            // when a plain commit would throw IllegalStateException.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.settingsFrame, new SettingsFragment(), SETTINGS_FRAGMENT_TAG)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Public so that SettingsFragment can show it while the selected DVR changes.
     */
    @Override
    public void showConnectingProgressDialogFragment()
    {
        super.showConnectingProgressDialogFragment();
    }

    /**
     * Loads the What to Watch tabs, then shows the dialog that sets which feeds each tab shows.
     */
    public void showHydraWTWSettings()
    {
        // Destroying the earlier model keeps repeated taps from leaving several models loading.
        if (mHydraWTWModel != null)
        {
            mHydraWTWModel.destroy();
        }
        mHydraWTWModel = MobileModelFactory.createHydraWhatToWatchModel(new IHydraWTWListener()
        {
            @Override
            public void onTabHeaderListReady(int initialTabIndex)
            {
                // The dialog must be shown on the UI thread, so the callback posts the work there.
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // No dialog is shown once the activity is finishing or onDestroy has
                        // nulled the model.
                        if (!isFinishing() && mHydraWTWModel != null)
                        {
                            HydraWTWSettingsDialogFragment.newInstance(SettingsActivity.this, mHydraWTWModel)
                                    .show(getSupportFragmentManager(), HYDRA_WTW_SETTINGS_DIALOG_TAG);
                        }
                    }
                });
            }

            // Errors are ignored, so a failed load simply shows no dialog.
            @Override
            public void onModelError()
            {
            }
        }, null);
        // The model is started only if the factory returned one.
        if (mHydraWTWModel != null)
        {
            mHydraWTWModel.start();
        }
    }

    @Override
    protected void onDestroy()
    {
        // Releases the model if the activity ends while the tabs are loading or the dialog is
        // open.
        if (mHydraWTWModel != null)
        {
            mHydraWTWModel.destroy();
            mHydraWTWModel = null;
        }
        super.onDestroy();
    }
}
