/*
 * Subclass of SeasonPickerWidget that inflates the season_picker layout into itself and binds the
 * season list and list-type text views to inherited fields. The constructor registers this object
 * as the listener of its own view-change notifier. onFinishInflate then inflates once and fires
 * that notifier, which runs onViewChanged to fill the fields. A widget created directly in code
 * should come from build, which calls onFinishInflate itself.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.torvatro.android.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SeasonPickerWidget_ extends SeasonPickerWidget
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private boolean alreadyInflated_ = false;

    public SeasonPickerWidget_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static SeasonPickerWidget build(Context context, AttributeSet attrs) {
        SeasonPickerWidget_ instance = new SeasonPickerWidget_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.season_picker, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The instance's notifier is swapped in only while registering, then the previous one is
        // restored. Registration therefore lands on this object's notifier and leaves the shared
        // static notifier as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    @SuppressWarnings("unchecked")
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mListView = ((TivoHorizontalListView) hasViews.internalFindViewById(R.id.seasonListView));
        mListTypeTextView = ((TivoTextView) hasViews.internalFindViewById(R.id.episodeListType));
    }

}
