/*
 * Connects the streaming options screen of StreamingSetupOptionsFragment to its layout through the
 * AndroidAnnotations view-notification API. onCreate registers the fragment with its own notifier,
 * onCreateView keeps the root view, and onViewCreated triggers onViewChanged. That binds the two
 * check boxes, two layouts and terms text, wires the start and not-now buttons, then runs
 * afterViews. onDestroyView clears those references, and a nested builder produces instances with
 * arguments.
 */
package com.torvatro.android.screens.setup.streaming;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoTextView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class StreamingSetupOptionsFragment_
        extends StreamingSetupOptionsFragment
        implements BeanHolder, HasViews, OnViewChangedListener {

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is restored right after, so this fragment's notifier is current
        // only during init_ and the superclass onCreate, which is exactly when the registration
        // must land on it.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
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
        return (T) view.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The options layout is inflated only when the superclass supplies no view of its own.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.streaming_setup_options_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the view references frees the old hierarchy; the fields stay null until the
        // next onViewChanged binds them again.
        contentView_ = null;
        mRemoteStreaming = null;
        mRemoteStreamingLayout = null;
        mInHomeStreamingLayout = null;
        mTermsOfUseTextView = null;
        mUserAgreementCheckBox = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T> T getBean(Class<T> beanClass) {
        return (T)beans_.get(beanClass);
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A lookup yields null for an id absent from the layout, and afterViews dereferences
        // mRemoteStreamingLayout and mUserAgreementCheckBox directly, so those ids must exist in
        // the inflated layout.
        mRemoteStreaming = (CheckBox) hasViews.internalFindViewById(R.id.remoteStreaming);
        mRemoteStreamingLayout = (LinearLayout) hasViews.internalFindViewById(R.id.setupOOHLayout);
        mInHomeStreamingLayout = (LinearLayout) hasViews.internalFindViewById(R.id.setupInHomeLayout);
        mTermsOfUseTextView = (TivoTextView) hasViews.internalFindViewById(R.id.userAgreementText);
        mUserAgreementCheckBox = (CheckBox) hasViews.internalFindViewById(R.id.useAgreementCheckbox);
        View startSetup = hasViews.internalFindViewById(R.id.startSetup);
        View notNow = hasViews.internalFindViewById(R.id.notNow);

        // A missing button simply gets no listener.
        if (startSetup != null) {
            startSetup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StreamingSetupOptionsFragment_.this.onStartSetupBtnClicked();
                }
            });
        }
        if (notNow != null) {
            notNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StreamingSetupOptionsFragment_.this.onNotNowBtnClicked();
                }
            });
        }
        // Runs once views and listeners are in place; afterViews casts the host activity to its
        // listener interface, attaches the terms link and applies any preset parameters.
        afterViews();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, StreamingSetupOptionsFragment> {

        @Override
        public StreamingSetupOptionsFragment build() {
            // Creates the binding subclass and hands it the builder's argument bundle.
            StreamingSetupOptionsFragment_ fragment_ = new StreamingSetupOptionsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
