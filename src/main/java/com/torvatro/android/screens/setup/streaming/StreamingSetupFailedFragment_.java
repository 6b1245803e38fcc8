/*
 * Extends the failure fragment to connect its annotated views, clicks and after-views hook.
 * onCreate registers this object with its own OnViewChangedNotifier, and onCreateView keeps the
 * inflated root in contentView_. onViewCreated then fires the notifier, which calls onViewChanged
 * to look up the fields, attach the click listeners and finally run afterViews. onDestroyView
 * drops the root and every view field. FragmentBuilder_ makes instances with their argument Bundle
 * already attached.
 */
package com.torvatro.android.screens.setup.streaming;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvatro.android.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class StreamingSetupFailedFragment_
    extends StreamingSetupFailedFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped in for the duration of init_, so the registration there
        // goes to this instance's notifier. The previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView, or after onDestroyView, every lookup returns null.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // If the parent supplies no view, the layout is inflated here; attachToRoot is false
        // because the fragment manager adds the view to the container.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.stream_setup_failed_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these keeps no destroyed views alive; they are bound again on the next
        // onViewCreated.
        contentView_ = null;
        mSetupFailedTitle = null;
        mSetupFailedReason = null;
        mButtonSwitcher = null;
        mErrorCodeView = null;
        mTryAgainBtn = null;
        mOkButton = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The parent runs first, so the padding is applied before the views are bound and
        // afterViews runs.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static StreamingSetupFailedFragment_.FragmentBuilder_ builder() {
        return new StreamingSetupFailedFragment_.FragmentBuilder_();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> beanClass) {
        // Returns null for a class that was never put.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // An id missing from the layout leaves its field null.
        mSetupFailedTitle = hasViews.internalFindViewById(R.id.setupFailedTitle);
        mSetupFailedReason = hasViews.internalFindViewById(R.id.setupFailedReason);
        mButtonSwitcher = hasViews.internalFindViewById(R.id.buttonSwitcher);
        mErrorCodeView = hasViews.internalFindViewById(R.id.setupFailedErrorCode);
        mTryAgainBtn = hasViews.internalFindViewById(R.id.tryAgainButton);
        mOkButton = hasViews.internalFindViewById(R.id.okButton);
        {
            View view = hasViews.internalFindViewById(R.id.notNow);
            // Listeners are attached only to views that exist, so a layout without one of the
            // buttons still binds.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        onNotNowBtnClicked();
                    }

                }
                );
            }
        }
        if (mOkButton!= null) {
            mOkButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onNotNowBtnClicked();
                }

            }
            );
        }
        if (mTryAgainBtn!= null) {
            mTryAgainBtn.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onTryAgainBtnClicked();
                }

            }
            );
        }
        // Runs last, so afterViews sees the bound fields and working buttons.
        afterViews();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<StreamingSetupFailedFragment_.FragmentBuilder_, StreamingSetupFailedFragment>
    {


        @Override
        public StreamingSetupFailedFragment build() {
            StreamingSetupFailedFragment_ fragment_ = new StreamingSetupFailedFragment_();
            // The builder's arguments become the fragment's arguments, which afterViews later
            // reads by the keys defined in the parent.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
