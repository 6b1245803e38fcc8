/*
 * Fragment that lets callers queue callbacks for its pause, resume and destroy events. The
 * callbacks go to a LifecycleListener built on the fragment's own lifecycle. Each executeOn method
 * adapts the observer by method reference and hands it to the matching add method of that
 * listener.
 */
package com.torvatro.android.screens;

import androidx.fragment.app.Fragment;

public class LifecycleAwareFragment extends Fragment {
    /**
     * Created in the field initializer, so it is bound to this fragment's lifecycle object from
     * construction on.
     */
    private final LifecycleListener mLifecycleListener = new LifecycleListener(getLifecycle());

    /**
     * Callback for observers to receive updates that a state has been achieved.
     */
    public interface LifecycleStateObserver {
        void onStateAchieved();
    }

    protected void executeOnPause(LifecycleStateObserver observer) {
        mLifecycleListener.addPauseListener(observer::onStateAchieved);
    }

    public void executeOnResume(LifecycleStateObserver observer) {
        mLifecycleListener.addResumeListener(observer::onStateAchieved);
    }

    public void executeOnDestroy(LifecycleStateObserver observer) {
        mLifecycleListener.addDestroyListener(observer::onStateAchieved);
    }

    protected void executeOnResumeOnUiThread(Runnable runOnResume) {
        mLifecycleListener.addResumeListenerOnUiThread(runOnResume);
    }
}
