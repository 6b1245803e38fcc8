package com.torvatro.android.screens.setup;

import com.torvatro.android.TivoApplication;
import com.torvatro.android.screens.LifecycleAwareActivity;

/**
 * Base of the setup screens (splash and sign-in, no network, no DVR, DVR selection, streaming
 * setup): screens outside the navigation drawer.
 */
public abstract class AbstractSetupActivity extends LifecycleAwareActivity {

    // For analytics
    public abstract String getScreenNameForAnalytics();

    @Override
    protected void onPostResume() {
        super.onPostResume();
        TivoApplication.getApplicationInstance().onPostResume();
    }
}
