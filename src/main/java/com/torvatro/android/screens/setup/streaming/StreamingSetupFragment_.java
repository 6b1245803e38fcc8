/*
 * Binds the streaming setup screen's views and click handlers onto StreamingSetupFragment through
 * the AndroidAnnotations view-notification API. During onCreate this fragment's own
 * OnViewChangedNotifier is made the current one just long enough for init_ to register the
 * fragment as its listener. onCreateView keeps the root view, and onViewCreated fires the
 * notifier. onViewChanged then looks up each view by id, wires the buttons and calls afterViews.
 * onDestroyView drops every view reference so the next view creation binds fresh ones, and a
 * nested builder creates instances carrying an argument bundle.
 */
package com.torvatro.android.screens.setup.streaming;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoButton;
import com.torvatro.android.widget.TivoTextView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class StreamingSetupFragment_
        extends StreamingSetupFragment
        implements BeanHolder, HasViews, OnViewChangedListener {

    /**
     * Entry point for creating the fragment: chain argument setters on the builder and finish with
     * build(), which returns an instance of this subclass so the binding lifecycle below runs.
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    /**
     * Notifier private to this instance; onCreate makes it current only while registering, and
     * onViewCreated fires it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Per-instance store for the BeanHolder methods, keyed by class, so it holds at most one
     * object per class.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();
    /**
     * Root view returned from onCreateView; it is null before that and after onDestroyView, so
     * internalFindViewById returns null in those windows.
     */
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier swaps the static current notifier and returns the old one, which is put
        // back afterwards so whatever notifier was current before is current again once onCreate
        // returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Must run while this fragment's notifier is current, because registration goes to
        // whichever notifier is current at that moment; called after the restore, the listener
        // would be attached elsewhere and onViewChanged would never run for this fragment.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view = contentView_;
        if (view == null) {
            return null;
        }
        // Unchecked cast to the caller's type; if the layout's view class differs from the
        // requested type, a ClassCastException appears at the assignment in onViewChanged.
        return (T) view.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view supplied by the superclass takes priority; the fixed layout is inflated only when
        // it returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself, while passing the container still gives the layout's root its
            // layout params.
            contentView_ = inflater.inflate(R.layout.streaming_setup_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the references lets the destroyed view hierarchy be released while the fragment
        // instance lives on; every one of these fields stays null until onViewChanged runs again.
        contentView_ = null;
        mReadyToStreamLayout = null;
        mReadyToStreamTip = null;
        mTrySetupAgain = null;
        mCheckSoftwareStepLayout = null;
        mStep1Progress = null;
        mSoftwareStepProgress = null;
        mSoftwareUpdateView = null;
        mSoftwareStepProgressTitle = null;
        mSoftwareStepProgressMessage = null;
        mActivationStepLayout = null;
        mActivationStepFailedLayout = null;
        mActivationStepFailedMsg = null;
        mActivationStepFirstBtn = null;
        mActivationStepSecondBtn = null;
        mActivationUpdateView = null;
        mActivationStepProgress = null;
        mActivationStepProgressMessage = null;
        mLinkingStepLayout = null;
        mLinkingUpdateView = null;
        mLinkingStepProgress = null;
        mStep3FailedLayout = null;
        mCustomerSupport = null;
        mLinkingStepProgressMessage = null;
        mSetupStep3FailedTitle = null;
        mOOHStepLayout = null;
        mStep2Progress = null;
        mStep3Progress = null;
        mStep4Progress = null;
    }

    /**
     * Registers this fragment with the notifier current at the time of the call, which onCreate
     * arranges to be onViewChangedNotifier_.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The superclass runs first; the notification then calls onViewChanged on each registered
        // listener, here this fragment, passing this fragment as the view source.
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T> T getBean(Class<T> beanClass) {
        // Returns null when no bean was stored for the class; the cast is unchecked, but putBean's
        // signature keeps key and value types matched.
        return (T)beans_.get(beanClass);
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        // Replaces any bean already stored under the same class.
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup searches contentView_ and yields null when the layout has no view with that
        // id.
        mReadyToStreamLayout = (LinearLayout) hasViews.internalFindViewById(R.id.setupReadyLayout);
        mReadyToStreamTip = (TivoTextView) hasViews.internalFindViewById(R.id.streamingTip);
        mTrySetupAgain = (TivoButton) hasViews.internalFindViewById(R.id.trySetupAgain);
        mCheckSoftwareStepLayout = (LinearLayout) hasViews.internalFindViewById(R.id.step1Layout);
        mStep1Progress = (ViewFlipper) hasViews.internalFindViewById(R.id.step1Progress);
        mSoftwareStepProgress = (ProgressBar) hasViews.internalFindViewById(R.id.progressSwUpdate);
        mSoftwareUpdateView = (LinearLayout) hasViews.internalFindViewById(R.id.step1UpdateLayout);
        mSoftwareStepProgressTitle = (TivoTextView) hasViews.internalFindViewById(R.id.streamStepSwUpdateMsgTitle);
        mSoftwareStepProgressMessage = (TivoTextView) hasViews.internalFindViewById(R.id.streamStepSwUpdateMsg);
        mActivationStepLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.step2Layout);
        mActivationStepFailedLayout = (LinearLayout) hasViews.internalFindViewById(R.id.streamStep2FailedLayout);
        mActivationStepFailedMsg = (TivoTextView) hasViews.internalFindViewById(R.id.streamStep2FailedMsg);
        mActivationStepFirstBtn = (TivoButton) hasViews.internalFindViewById(R.id.streamStep2FirstBtn);
        mActivationStepSecondBtn = (TivoButton) hasViews.internalFindViewById(R.id.streamStep2SecondBtn);
        mActivationUpdateView = (LinearLayout) hasViews.internalFindViewById(R.id.step2RetryLayout);
        mActivationStepProgress = (ProgressBar) hasViews.internalFindViewById(R.id.progressActivation);
        mActivationStepProgressMessage = (TivoTextView) hasViews.internalFindViewById(R.id.streamStep2RetryMsg);
        mLinkingStepLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.step3Layout);
        mLinkingUpdateView = (LinearLayout) hasViews.internalFindViewById(R.id.step3RetryLayout);
        mLinkingStepProgress = (ProgressBar) hasViews.internalFindViewById(R.id.progressLinking);
        mStep3FailedLayout = (ViewFlipper) hasViews.internalFindViewById(R.id.step3FailedViewFlipper);
        mCustomerSupport = (TivoButton) hasViews.internalFindViewById(R.id.streamStep3CustomerSupport);
        mLinkingStepProgressMessage = (TivoTextView) hasViews.internalFindViewById(R.id.streamStep3RetryMsg);
        mSetupStep3FailedTitle = (TivoTextView) hasViews.internalFindViewById(R.id.streamStep3DVRFailTitle);
        mOOHStepLayout = (LinearLayout) hasViews.internalFindViewById(R.id.step4Layout);
        mStep2Progress = (ViewFlipper) hasViews.internalFindViewById(R.id.step2Progress);
        mStep3Progress = (ViewFlipper) hasViews.internalFindViewById(R.id.step3Progress);
        mStep4Progress = (ViewFlipper) hasViews.internalFindViewById(R.id.step4Progress);
        // These two views are needed only to attach listeners, so they stay local instead of being
        // kept in fields.
        View streamingDone = hasViews.internalFindViewById(R.id.streamingDone);
        View streamingHelp = hasViews.internalFindViewById(R.id.streamingHelp);

        // Listeners are attached only to views that exist, so a missing id means no handler rather
        // than a crash.
        if (streamingDone != null) {
            streamingDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StreamingSetupFragment_.this.OnStreamingSetupDoneClick();
                }
            });
        }
        if (streamingHelp != null) {
            streamingHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StreamingSetupFragment_.this.OnStreamingHelpClick();
                }
            });
        }
        if (mActivationStepFirstBtn != null) {
            mActivationStepFirstBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StreamingSetupFragment_.this.streamActivationFirstBtnClick(view);
                }
            });
        }
        if (mActivationStepSecondBtn != null) {
            mActivationStepSecondBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StreamingSetupFragment_.this.streamActivationSecondBtnClick(view);
                }
            });
        }
        if (mTrySetupAgain != null) {
            mTrySetupAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StreamingSetupFragment_.this.trySetupAgain();
                }
            });
        }
        // Called last, after every field is bound and every listener attached, so the superclass
        // setup sees the finished bindings.
        afterViews();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, StreamingSetupFragment> {

        @Override
        public StreamingSetupFragment build() {
            // The subclass is instantiated even though the declared return type is the base class,
            // since only the subclass binds views; args is the bundle filled by the
            // FragmentBuilder setters.
            StreamingSetupFragment_ fragment_ = new StreamingSetupFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
