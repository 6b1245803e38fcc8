package com.torvatro.android.screens.settings;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoTextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Builds a VideoProvidersSettingsItemView from code. build() constructs the view and then calls
 * onFinishInflate itself, which inflates the row layout into this view and fires the notifier that
 * binds the three child views. The base onFinishInflate then runs with those views in place.
 */
public final class VideoProvidersSettingsItemView_
        extends VideoProvidersSettingsItemView
    implements HasViews, OnViewChangedListener {

    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public VideoProvidersSettingsItemView_(Context context) {
        super(context);
        init_();
    }

    public static VideoProvidersSettingsItemView build(Context context) {
        VideoProvidersSettingsItemView_ instance = new VideoProvidersSettingsItemView_(context);
        // The call is made by hand because a view created with new is not inflated from XML, so
        // the framework never calls it.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The flag makes a second call skip the inflation while still reaching the base method.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.video_providers_settings_item_view, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registering while this instance's notifier is current ties onViewChanged to this view;
        // the previous notifier is then restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mViewGroup = (LinearLayout) hasViews.internalFindViewById(R.id.videoProvidersSettingsViewGroup);
        mCheckBox = (CheckBox) hasViews.internalFindViewById(R.id.videoProvidersItemSelection);
        mCategoryTitleText = (TivoTextView) hasViews.internalFindViewById(R.id.videoProvidersCategoryItem);
    }

}
