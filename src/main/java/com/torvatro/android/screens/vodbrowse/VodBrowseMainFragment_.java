/*
 * Subclass of VodBrowseMainFragment that supplies its layout, binds its view pager, progress bar
 * and error text fields and then calls afterViews. onCreate registers the fragment with its own
 * notifier; onCreateView falls back to inflating vod_browse_main_fragment when the parent returns
 * no view; onViewCreated fires the notifier, which runs onViewChanged. onDestroyView drops the
 * view and field references. A builder creates instances with arguments, and a class-keyed map
 * stores beans.
 */
package com.torvatro.android.screens.vodbrowse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.torvatro.android.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VodBrowseMainFragment_ extends VodBrowseMainFragment implements BeanHolder, HasViews, OnViewChangedListener {
    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public VodBrowseMainFragment_() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in around init_ and the parent's onCreate so listeners
        // registered during that time go to this fragment's notifier; the previous one is restored
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // A view from the parent takes precedence; the layout is inflated only when the parent
        // returns null.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.vod_browse_main_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the parent's onViewCreated, so afterViews sees fields already bound.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static VodBrowseMainFragment_.FragmentBuilder_ builder() {
        return new VodBrowseMainFragment_.FragmentBuilder_();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears references so the destroyed view hierarchy is not held while the fragment lives
        // on; they are set again when a new view is created.
        contentView_ = null;
        mViewPager = null;
        mProgressBar = null;
        mErrorText = null;
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null when no view exists, so lookups before onCreateView or after onDestroyView
        // leave fields null.
        return contentView_ == null ? null : (T) contentView_.findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mViewPager = (ViewPager) hasViews.internalFindViewById(R.id.vodBrowseViewPager);
        mProgressBar = (ProgressBar) hasViews.internalFindViewById(R.id.vodBrowseProgressBar);
        mErrorText = (TextView) hasViews.internalFindViewById(R.id.vodBrowseErrorText);
        afterViews();
    }

    /**
     * Holds at most one bean per class; putBean replaces an earlier entry for the same class.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    public static class FragmentBuilder_ extends FragmentBuilder<VodBrowseMainFragment_.FragmentBuilder_, VodBrowseMainFragment> {

        public FragmentBuilder_() {
        }

        @Override
        public VodBrowseMainFragment build() {
            VodBrowseMainFragment_ fragment_ = new VodBrowseMainFragment_();
            // Arguments gathered by the builder are attached before the fragment is returned.
            fragment_.setArguments(args);
            return fragment_;
        }
    }

    @Override
    public <T> T getBean(Class<T> beanClass) {
        return (T) beans_.get(beanClass);
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }
}
