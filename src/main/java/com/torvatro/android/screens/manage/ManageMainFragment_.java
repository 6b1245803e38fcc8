/*
 * Completes ManageMainFragment by inflating its layout and filling its view fields through the
 * AndroidAnnotations view-callback interfaces. onCreate registers this object with a notifier
 * while that notifier is installed as the current one. onCreateView inflates manage_main_fragment
 * when the superclass supplies no view. onViewCreated fires the notifier, which calls
 * onViewChanged to look up the tab layout and pager and then run afterViews. onDestroyView clears
 * the stored view and both view fields. New instances come from builder(), which attaches the
 * builder's arguments.
 */
package com.torvatro.android.screens.manage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvatro.android.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ManageMainFragment_ extends ManageMainFragment implements BeanHolder, HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lookups return null before onCreateView and after onDestroyView, since contentView_ is
        // unset then.
        return (contentView_ == null)? null:
                contentView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this instance's notifier as the current one so that init_ registers this object
        // with it, then restores the previous one so that other objects registering later are
        // unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // ManageMainFragment does not override onCreateView, so the Fragment default is used; when
        // it returns null, the layout is inflated here without attaching it to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.manage_main_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the view references lets navigateToSection see a null pager and skip its work
        // until a new view is created.
        contentView_ = null;
        mTabLayout = null;
        mViewPager = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires after the view is stored, which makes onViewChanged find the views through
        // contentView_.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    /**
     * Holds one object per class key; putBean with an existing key replaces the earlier object.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mTabLayout = ((TabLayout) hasViews.internalFindViewById(R.id.manageTabLayout));
        mViewPager = ((ViewPager) hasViews.internalFindViewById(R.id.manageViewPager));
        // afterViews runs only after both fields are assigned, because it uses both.
        afterViews();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, ManageMainFragment> {
        @Override
        public ManageMainFragment build() {
            // Builds this subclass rather than the base class, so the view wiring above takes
            // effect.
            ManageMainFragment_ fragment_ = new ManageMainFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
