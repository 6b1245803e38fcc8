package com.torvatro.android.screens;

import androidx.fragment.app.Fragment;

import com.torvatro.android.R;
import com.torvatro.android.screens.help.HelpFragment;

/**
 * Help, opened from the navigation (Dispatcher HELP): the help pages in the content frame. Back
 * goes back through the visited help pages first.
 */
public class HelpWebViewActivity extends AbstractNavigationActivity {

    private static final String SCREEN_NAME = "Help";

    private HelpFragment mHelpFragment;

    @Override
    protected int getContentLayoutRes() {
        return 0;
    }

    @Override
    protected Fragment getContentFragment() {
        mHelpFragment = new HelpFragment();
        setTitle(R.string.HELP_WEBVIEW);
        return mHelpFragment;
    }

    @Override
    public String getScreenNameForAnalytics() {
        return SCREEN_NAME;
    }

    @Override
    protected void updateUiAfterReconnecting() {
        // The help pages do not depend on the connection to the box.
    }

    @Override
    public void onBackPressed() {
        if (mHelpFragment != null && mHelpFragment.goBack()) {
            return;
        }
        super.onBackPressed();
    }
}
