/*
 * Subclass of ChannelListFragment that supplies its content view and fills its container,
 * empty-view and progress-bar fields before it calls init(). In onCreate it briefly installs its
 * own OnViewChangedNotifier so that init_ registers this fragment there. onViewCreated later fires
 * that notifier, and onViewChanged looks up the views inside contentView_. onDestroyView drops the
 * view references, and builder() creates instances with their fragment arguments. Each instance
 * also keeps a map of beans keyed by class.
 */
package com.torvatro.android.screens.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.torvatro.android.R;
import com.torvatro.android.widget.GestureInterceptingLinearLayout;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ChannelListFragment_
    extends ChannelListFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap has to happen before init_ so that registration lands on this instance's
        // notifier. The previous notifier is restored after super.onCreate so that other
        // registrations are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lookups before onCreateView or after onDestroyView return null.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass takes precedence. Otherwise the layout is inflated without
        // attaching, because the fragment manager attaches the returned view itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.guide_channel, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        mGuideChannelViewContainer = null;
        mNoItemView = null;
        mProgressBarGuideChannel = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Firing after super.onViewCreated means the fields are set, and init() runs, only once
        // the superclass has handled the new view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    public<T extends Object > T getBean(Class<T> beanClass) {
        // The cast is unchecked. A class with no stored bean yields null, and putBean replaces any
        // earlier bean for the same class.
        Object bean = beans_.get(beanClass);
        return (((T) bean));
    }

    public<T extends Object > void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    private final Map<Class<? >, Object> beans_ = new HashMap<Class<? >, Object>();

    public void onViewChanged(HasViews hasViews) {
        mGuideChannelViewContainer = ((GestureInterceptingLinearLayout) hasViews.internalFindViewById(R.id.guideChannelViewContainer));
        mNoItemView = ((LinearLayout) hasViews.internalFindViewById(R.id.channelListNoItemView));
        mProgressBarGuideChannel = ((ProgressBar) hasViews.internalFindViewById(R.id.progressBarGuideChannel));
        // init() runs after all three fields are set, and it runs again each time the view is
        // recreated.
        init();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_ , ChannelListFragment>
    {


        @Override
        public ChannelListFragment build() {
            ChannelListFragment_ fragment_ = new ChannelListFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
