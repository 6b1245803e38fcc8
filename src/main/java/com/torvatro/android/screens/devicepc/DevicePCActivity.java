/*
 * Hosts the device parental controls settings. onCreate adds the settings fragment to the
 * container only on a fresh start. After recreation, the fragment manager restores the fragment
 * that was last shown. Fragments call setUnlockAlertVisibility to show or hide the unlock alert
 * view in the activity layout.
 */
package com.torvatro.android.screens.devicepc;

import android.os.Bundle;
import android.view.View;

import com.torvatro.android.R;
import com.torvatro.android.screens.AbstractNavigationActivity;
import com.torvatro.android.widget.TivoWebViewListener;

/**
 * The device parental controls screen, opened from Settings. DevicePCSettingsFragment starts in
 * devicePCFragmentContainer; its sub-screens replace it there. The fragments show or hide the
 * "unlocked" notice through IPCUnlockedMessageVisibilityListener.
 */
public class DevicePCActivity extends AbstractNavigationActivity implements AbstractDevicePCSettingsFragment.IPCUnlockedMessageVisibilityListener, TivoWebViewListener
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The base onCreate may have finished the activity. In that case no fragment is added.
        if (isFinishing())
        {
            return;
        }
        // A non-null state means the fragments are being restored. Replacing here would drop a
        // sub-screen the user had opened.
        if (savedInstanceState == null)
        {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.devicePCFragmentContainer, new DevicePCSettingsFragment())
                    .commit();
        }
    }

    @Override
    protected int getContentLayoutRes()
    {
        return R.layout.device_pc_activity;
    }

    @Override
    public String getScreenNameForAnalytics()
    {
        return getString(R.string.ANALYTICS_SCREEN_NAME_DEVICE_PC_SETTINGS_HOME);
    }

    @Override
    protected void updateUiAfterReconnecting()
    {
    }

    @Override
    public void onWebViewActionActivated()
    {
    }

    @Override
    public void setUnlockAlertVisibility(int visibility)
    {
        // findViewById returns null when the current layout has no such view, and then the call
        // does nothing.
        View unlockAlert = findViewById(R.id.devicePCUnlockAlert);
        if (unlockAlert != null)
        {
            unlockAlert.setVisibility(visibility);
        }
    }
}
