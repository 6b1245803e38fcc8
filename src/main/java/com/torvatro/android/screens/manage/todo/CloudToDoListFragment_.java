/*
 * Extends CloudToDoListFragment with AndroidAnnotations wiring. During onCreate it installs its
 * own OnViewChangedNotifier, keeps a reference to the content view so that views can be looked up
 * by id, and notifies the registered listeners after onViewCreated. It also keeps a map of beans
 * keyed by class, and it supplies a FragmentBuilder_ that creates this subclass with arguments.
 */
package com.torvatro.android.screens.manage.todo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CloudToDoListFragment_
    extends CloudToDoListFragment
    implements BeanHolder, HasViews
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is made current during init so that listeners registered then
        // attach to it. The previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView, and after onDestroyView, there is no view to search, so lookups
        // give null.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The reference is dropped so the fragment does not hold on to the destroyed view
        // hierarchy.
        contentView_ = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are notified only after the base setup has run, and they then find their views
        // through internalFindViewById.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static CloudToDoListFragment_.FragmentBuilder_ builder() {
        return new CloudToDoListFragment_.FragmentBuilder_();
    }

    @Override
    @SuppressWarnings("unchecked")
    public<T> T getBean(Class<T> beanClass) {
        // A class that was never put gives null.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    private void init_(Bundle savedInstanceState) {
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<CloudToDoListFragment_.FragmentBuilder_, CloudToDoListFragment>
    {


        @Override
        public CloudToDoListFragment build() {
            CloudToDoListFragment_ fragment_ = new CloudToDoListFragment_();
            // The builder's argument bundle becomes the fragment's arguments.
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
