/*
 * Generated AndroidAnnotations subclass that gives StreamingHelpFragment its layout, its two view
 * fields and its three click listeners. The fragment's own notifier is installed around onCreate
 * so that the registration goes to it. onViewCreated applies the parent padding and then fires the
 * notifier, whose onViewChanged looks up the views, wires the buttons and ends by calling
 * afterViews. onDestroyView releases the view references so the next view gets fresh ones.
 */
package com.torvatro.android.screens.setup.streaming;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

@SuppressWarnings("ALL")
public final class StreamingHelpFragment_ extends StreamingHelpFragment implements BeanHolder, HasViews, OnViewChangedListener {
    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping notifiers only for the duration of init_ and super.onCreate keeps this
        // fragment's registration off whichever notifier was current before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // Null while no view exists, that is, before onCreateView or after onDestroyView.
        return (T)(contentView_==null ? null : contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Used when the parent supplies no view; false defers attaching to the container.
            contentView_ = inflater.inflate(R.layout.streaming_setup_help_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the two retained fields need clearing. The troubleshooting and video views are
        // never stored in fields.
        contentView_ = null;
        mStreamingHelpTip = null;
        mStepByStepInstructions = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Firing after the parent call keeps the padding step ahead of view binding and
        // afterViews.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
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

    @Override
    public void onViewChanged(HasViews hasViews) {
        mStreamingHelpTip = (TivoTextView) hasViews.internalFindViewById(R.id.streamingHelpTip);
        mStepByStepInstructions = (TivoButton) hasViews.internalFindViewById(R.id.helpStepByStepInstructions);
        // These two views are needed only to attach listeners, so they stay local instead of
        // becoming fields.
        View view_streamingHelpTroubleshooting = hasViews.internalFindViewById(R.id.streamingHelpTroubleshooting);
        View view_streamingTutorialVideo = hasViews.internalFindViewById(R.id.streamingTutorialVideo);
        // Each listener is attached only if its view exists in the layout. afterViews, however,
        // uses mStreamingHelpTip and mStepByStepInstructions directly, so the layout must contain
        // both.
        if (mStepByStepInstructions != null) {
            mStepByStepInstructions.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StreamingHelpFragment_.this.helpStepInstructionClick();
                }
            });
        }
        if (view_streamingHelpTroubleshooting != null) {
            view_streamingHelpTroubleshooting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StreamingHelpFragment_.this.helpTroubleshootingClick();
                }
            });
        }
        if (view_streamingTutorialVideo != null) {
            view_streamingTutorialVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StreamingHelpFragment_.this.steamingTutorialVideoClick();
                }
            });
        }
        // Runs after every listener is attached, so the tip text and initial focus are set on
        // fully wired views.
        afterViews();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, StreamingHelpFragment> {
        @Override
        public StreamingHelpFragment build() {
            // Returns the generated class so the fragment gets its layout and bindings, with the
            // builder's arguments passed through setArguments.
            StreamingHelpFragment_ fragment_ = new StreamingHelpFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
