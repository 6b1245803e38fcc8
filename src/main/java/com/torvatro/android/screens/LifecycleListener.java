/*
 * Keeps three queues of Runnables. Before a queue runs, it is copied and emptied under the
 * object's lock, so a listener added during the run waits for the next event. The object registers
 * as a lifecycle observer only on the first add after creation or after a destroy, and calls
 * addObserver only on the main looper. ON_DESTROY runs the destroy queue, drops any waiting resume
 * and pause work and unregisters, so a later add starts observing again.
 */
package com.torvatro.android.screens;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * Queues work until the observed lifecycle reaches a state. A resume listener runs at once when the
 * lifecycle is already resumed, otherwise at the next ON_RESUME; pause and destroy listeners run at
 * the next ON_PAUSE / ON_DESTROY. Each listener runs once.
 */
public class LifecycleListener implements LifecycleEventObserver {

    private final Lifecycle mLifecycle;
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());
    private final List<Runnable> mResumeListeners = new ArrayList<>();
    private final List<Runnable> mPauseListeners = new ArrayList<>();
    private final List<Runnable> mDestroyListeners = new ArrayList<>();
    private boolean mObserving;

    public LifecycleListener(Lifecycle lifecycle) {
        mLifecycle = lifecycle;
    }

    public void addResumeListener(Runnable runnable) {
        // Already resumed: the work runs now, on the calling thread, and nothing is queued.
        if (mLifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            runnable.run();
            return;
        }
        synchronized (this) {
            mResumeListeners.add(runnable);
        }
        observe();
    }

    public void addResumeListenerOnUiThread(final Runnable runnable) {
        // Off the main thread the state check itself is posted, so the lifecycle is read on the
        // main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            addResumeListener(runnable);
        } else {
            mUiHandler.post(() -> addResumeListener(runnable));
        }
    }

    /**
     * There is no immediate case here: even a lifecycle that is already paused waits for the next
     * ON_PAUSE.
     */
    public void addPauseListener(Runnable runnable) {
        synchronized (this) {
            mPauseListeners.add(runnable);
        }
        observe();
    }

    public void addDestroyListener(Runnable runnable) {
        // A destroyed lifecycle sends no more events, so the work runs at once instead of waiting
        // forever.
        if (mLifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            runnable.run();
            return;
        }
        synchronized (this) {
            mDestroyListeners.add(runnable);
        }
        observe();
    }

    private void observe() {
        // The flag is set before the registration is posted, so adds that follow it do not post a
        // second one.
        if (mObserving) {
            return;
        }
        mObserving = true;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // addObserver replays events up to the current state, so an observer added while
            // resumed receives ON_RESUME right away.
            mLifecycle.addObserver(this);
        } else {
            mUiHandler.post(() -> mLifecycle.addObserver(this));
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME:
                runAll(mResumeListeners);
                break;
            case ON_PAUSE:
                runAll(mPauseListeners);
                break;
            case ON_DESTROY:
                runAll(mDestroyListeners);
                // Resume and pause work still queued for a destroyed owner is dropped and never
                // run.
                synchronized (this) {
                    mResumeListeners.clear();
                    mPauseListeners.clear();
                }
                mLifecycle.removeObserver(this);
                mObserving = false;
                break;
            default:
                break;
        }
    }

    private void runAll(List<Runnable> listeners) {
        List<Runnable> toRun;
        synchronized (this) {
            // Run outside the lock, so a Runnable may add listeners without deadlock or concurrent
            // modification.
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
    }
}
