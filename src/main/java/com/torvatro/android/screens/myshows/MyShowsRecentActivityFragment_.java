/*
 * Subclass of MyShowsRecentActivityFragment that inflates its layout, locates the strip view and
 * keeps a class-keyed map of beans. During onCreate it registers itself with its own notifier.
 * Once onViewCreated fires, that notifier calls onViewChanged, which assigns mStripView.
 * onDestroyView clears the view references, so updateRecentActivityView skips its work until the
 * next view is created.
 */
package com.torvatro.android.screens.myshows;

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

public final class MyShowsRecentActivityFragment_
    extends MyShowsRecentActivityFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private final Map<Class<? extends Object> , Object> beans_ = new HashMap<Class<? extends Object> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The private notifier is installed only while init_ runs, so the static registration call
        // attaches this fragment to it. The previous notifier is restored afterwards, so
        // components that register later are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView, or after onDestroyView, there is no view to search, so lookups
        // yield null.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated here only when the superclass supplies no view. The container is
        // passed for layout parameters but the view is not attached, because the fragment manager
        // attaches it.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.myshows_recentactivity_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        mStripView = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged once the view exists, which is the point at which the strip view can
        // be found.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static MyShowsRecentActivityFragment_ .FragmentBuilder_ builder() {
        return new MyShowsRecentActivityFragment_ .FragmentBuilder_();
    }

    @Override
    public <T extends Object > T getBean(Class<T> clazz) {
        return ((T) beans_.get(clazz));
    }

    @Override
    public <T extends Object > void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mStripView = ((MyShowsRecentActivityStripView) hasViews.internalFindViewById(R.id.recentActivityStripView));
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<MyShowsRecentActivityFragment_ .FragmentBuilder_, MyShowsRecentActivityFragment>
    {


        @Override
        public MyShowsRecentActivityFragment build() {
            MyShowsRecentActivityFragment_ fragment_ = new MyShowsRecentActivityFragment_();
            // args holds whatever the builder collected; setting it before returning makes it
            // available through getArguments when the fragment is recreated.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
