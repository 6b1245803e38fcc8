/*
 * Abstract preference fragment that passes resume callbacks, plain or on the UI thread, to a
 * LifecycleListener built on its own lifecycle when the fragment is constructed.
 */
package com.torvatro.android.screens;

import androidx.preference.PreferenceFragmentCompat;

public abstract class LifecycleAwarePreferenceFragment extends PreferenceFragmentCompat {
    private LifecycleListener mLifecycleListener = new LifecycleListener(getLifecycle());

    public void executeOnResume(Runnable runOnResume) {
        mLifecycleListener.addResumeListener(runOnResume);
    }

    public void executeOnResumeOnUiThread(Runnable runOnResume) {
        mLifecycleListener.addResumeListenerOnUiThread(runOnResume);
    }
}
