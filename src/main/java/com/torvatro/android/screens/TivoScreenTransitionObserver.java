package com.torvatro.android.screens;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.torvatro.uimodels.logger.ScreenTransitionModel;
import com.torvatro.uimodels.model.ModelFactory;

/**
 * Reports one screen's transitions to the ScreenTransitionModel from the lifecycle it observes:
 * resume enters the screen (or resumes it, if it was suspended), stop suspends it and destroy
 * exits it.
 */
public class TivoScreenTransitionObserver implements LifecycleEventObserver {

    private final String mScreenName;

    public TivoScreenTransitionObserver(String screenName) {
        mScreenName = screenName;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        ScreenTransitionModel model = ModelFactory.getScreenTransitionModel();
        if (model == null) {
            return;
        }
        switch (event) {
            case ON_RESUME:
                if (model.wasScreenSuspended(mScreenName)) {
                    model.screenResumed(mScreenName);
                } else {
                    model.screenEntered(mScreenName);
                }
                break;
            case ON_STOP:
                model.screenSuspended(mScreenName);
                break;
            case ON_DESTROY:
                model.screenExited(mScreenName);
                break;
            default:
                break;
        }
    }
}
