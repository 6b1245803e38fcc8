/*
 * Generated AndroidAnnotations subclass of StreamingSetupActivity. It sets the
 * streaming_setup_activity layout at the end of onCreate and routes each setup-progress callback
 * to the main thread. Every callback override wraps the parent implementation in a Runnable and
 * hands it to UiThreadExecutor with no delay, so the parent's handling runs on the UI thread
 * whichever thread reported the event. The nested IntentBuilder_ builds the launch intent and
 * starts the activity from a fragment, an activity or a plain Context.
 */
package com.torvatro.android.screens.setup.streaming;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.torvatro.android.R;
import com.torvatro.uimodels.stream.setup.StreamingSetupAbortReason;
import com.torvatro.uimodels.stream.setup.TranscoderDeviceRequiringActivation;
import com.torvatro.uimodels.stream.setup.TranscoderListModel;
import com.torvatro.uimodels.stream.setup.TranscoderResetDecision;
import com.torvatro.uimodels.stream.setup.TranscoderSetupStep;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressWarnings("ALL")
public final class StreamingSetupActivity_ extends StreamingSetupActivity implements BeanHolder, HasViews {

    /**
     * Fired by each setContentView override once the new content is in place.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The parent's onCreate runs with this notifier installed, and the old one is restored
        // before the layout is set.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Set after the parent's onCreate has returned; the override below then fires the
        // notifier.
        setContentView(R.layout.streaming_setup_activity);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // Searches the activity's whole window content, unlike the fragments, which search only
        // their own view.
        return (T) findViewById(id);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> beanClass) {
        return (T) beans_.get(beanClass);
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    /**
     * Like every callback below, the parent call is posted under an empty id with zero delay. It
     * therefore runs on the UI thread rather than on the thread that reported the event.
     */
    @Override
    public void onSkipPromptUser() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                StreamingSetupActivity_.super.onSkipPromptUser();
            }
        }, 0L);
    }

    /**
     * The transcoder list is captured as a final for the Runnable and reaches the parent unchanged
     * on the UI thread.
     */
    @Override
    public void promptUserToSelectTranscoder(final TranscoderListModel transcoders) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                StreamingSetupActivity_.super.promptUserToSelectTranscoder(transcoders);
            }
        }, 0L);
    }

    @Override
    public void promptUserToActivateTranscoder(final TranscoderDeviceRequiringActivation deviceToActivate, final boolean isFirstAttempt) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                StreamingSetupActivity_.super.promptUserToActivateTranscoder(deviceToActivate, isFirstAttempt);
            }
        }, 0L);
    }

    /**
     * The primitives are copied into the Runnable at call time, and decision is passed on as the
     * same reference.
     */
    @Override
    public void promptUserDeviceLimitReached(final boolean canReset, final int numDevices, final int maxDevices, final int resetDelayDays, final double nextResetDate, final TranscoderResetDecision decision) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                StreamingSetupActivity_.super.promptUserDeviceLimitReached(canReset, numDevices, maxDevices, resetDelayDays, nextResetDate, decision);
            }
        }, 0L);
    }

    @Override
    public void onStepStart(final TranscoderSetupStep step) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                StreamingSetupActivity_.super.onStepStart(step);
            }
        }, 0L);
    }

    /**
     * percentDone, isRebooting and stepDuration are copied when the callback fires, so a later
     * update cannot change what this posted call receives.
     */
    @Override
    public void onStepUpdate(final TranscoderSetupStep step, final double percentDone, final boolean isRebooting, final double stepDuration) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                StreamingSetupActivity_.super.onStepUpdate(step, percentDone, isRebooting, stepDuration);
            }
        }, 0L);
    }

    @Override
    public void onStepComplete(final TranscoderSetupStep step) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                StreamingSetupActivity_.super.onStepComplete(step);
            }
        }, 0L);
    }

    @Override
    public void onSetupSuccess() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                StreamingSetupActivity_.super.onSetupSuccess();
            }
        }, 0L);
    }

    /**
     * Reason, retry flag, HTTP status and debug text travel together, so the parent handles the
     * abort with the values of this single report.
     */
    @Override
    public void onSetupAborted(final StreamingSetupAbortReason reason, final boolean isRetryable, final int httpStatusCode, final String debugDetails) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                StreamingSetupActivity_.super.onSetupAborted(reason, isRetryable, httpStatusCode, debugDetails);
            }
        }, 0L);
    }

    @Override
    public void onWebViewActionActivated() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                StreamingSetupActivity_.super.onWebViewActionActivated();
            }
        }, 0L);
    }

    /**
     * Empty: this activity registers no listeners or beans before the parent's onCreate.
     */
    private void init_(Bundle savedInstanceState) {
    }

    /**
     * Builds the Intent for StreamingSetupActivity_. A builder made from a fragment remembers that
     * fragment so results return to it.
     */
    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, StreamingSetupActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The context is taken from the fragment's activity, so the fragment must be attached
            // when the builder is made.
            super(fragment.getActivity(), StreamingSetupActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // There are three routes. The fragment receives the result when one was given;
            // otherwise an Activity context gets it through ActivityCompat with any options set.
            // Any other Context just starts the activity, and requestCode is then unused.
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            // Lets callers follow the start with further calls tied to the same context.
            return new PostActivityStarter(context);
        }

    }

}
