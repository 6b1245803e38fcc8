package com.torvatro.android.screens.setup.streaming;

import android.os.Bundle;

import com.torvatro.android.R;
import com.torvatro.android.screens.setup.AbstractSetupActivity;

/**
 * Hosts the streaming device's system information, opened from the settings.
 */
public class StreamingSystemInformationActivity extends AbstractSetupActivity {

    private static final String SYSTEM_INFORMATION_FRAGMENT_TAG = "streamingSystemInformation";

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The content view is set by now; a restored fragment is kept.
        if (getSupportFragmentManager().findFragmentByTag(SYSTEM_INFORMATION_FRAGMENT_TAG) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.streamingSystemInformationContainer,
                            StreamingSystemInformationFragment_.builder().build(), SYSTEM_INFORMATION_FRAGMENT_TAG)
                    .commit();
        }
    }

    @Override
    public String getScreenNameForAnalytics() {
        return "StreamingSystemInformation";
    }
}
