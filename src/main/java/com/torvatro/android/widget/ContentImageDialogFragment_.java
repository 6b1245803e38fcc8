/*
 * Subclass that binds ContentImageDialogFragment's views through the AndroidAnnotations notifier
 * API. onCreate registers this instance as a listener on its own notifier, and onCreateView keeps
 * the root view. onViewCreated then fires the notifier, so onViewChanged looks up the image and
 * title views, and onDestroyView clears those references. The nested builder creates this subclass
 * with builder arguments, and a map stores one bean per class.
 */
package com.torvatro.android.widget;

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

public final class ContentImageDialogFragment_ extends ContentImageDialogFragment implements BeanHolder, HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    /**
     * Holds one bean per class; putting a second bean of the same class replaces the first.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in so the registration in init_ attaches to this instance's
        // notifier, then the previous one is restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before the view exists and after onDestroyView.
        return (contentView_ == null) ? null : (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Falls back to inflating the dialog layout when the parent supplies no view.
            contentView_ = inflater.inflate(R.layout.content_image_dialog_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        mContentImageView = null;
        mTitle = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the parent's onViewCreated, which triggers onViewChanged to bind the two
        // fields.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> beanClass) {
        return (T) beans_.get(beanClass);
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mContentImageView = hasViews.internalFindViewById(R.id.dialog_image);
        mTitle = hasViews.internalFindViewById(R.id.dialog_title);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, ContentImageDialogFragment> {

        @Override
        public ContentImageDialogFragment build() {
            ContentImageDialogFragment_ fragment_ = new ContentImageDialogFragment_();
            // Only builder arguments are set; the model field stays null, so setAdditionalParams
            // on such an instance fills nothing.
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
