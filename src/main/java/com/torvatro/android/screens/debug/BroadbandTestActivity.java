package com.torvatro.android.screens.debug;

import com.torvatro.android.screens.BaseActivity;

/**
 * Debug screen for the broadband (streaming) test: its layout holds the BroadbandTestFragment that
 * finds the transcoder to test and shows its details.
 */
public class BroadbandTestActivity extends BaseActivity
{
    protected BroadbandTestFragment broadbandTestFragment;

    @Override
    public String getScreenNameForAnalytics()
    {
        return "BroadbandTest";
    }
}
