package com.torvatro.android.screens;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity that can be notified about changes to its lifecycle state.
 */
public class LifecycleAwareActivity extends AppCompatActivity {
    /**
     * Created during field initialization, so observers can be queued at any point in the
     * activity's life.
     */
    private final LifecycleListener mLifecycleListener = new LifecycleListener(getLifecycle());

    /**
     * Callback for observers to receive updates that a state has been achieved.
     */
    public interface LifecycleStateObserver {
        void onStateAchieved();
    }

    /**
     * The method reference adapts the observer to the Runnable form the lifecycle listener takes.
     */
    public void executeOnResume(LifecycleStateObserver observer) {
        mLifecycleListener.addResumeListener(observer::onStateAchieved);
    }

    public void executeOnResumeOnUiThread(Runnable runOnResume) {
        mLifecycleListener.addResumeListenerOnUiThread(runOnResume);
    }
}
