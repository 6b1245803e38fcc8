/*
 * Subclass of StripView that inflates the strip_view layout into itself and binds six views to
 * StripView's protected fields: caption, expanded caption, list, empty-state layout and text, and
 * progress bar. It then signals that the views are ready. Each of the four constructors registers
 * this object with its own view-change notifier. onFinishInflate inflates once and fires that
 * notifier, which runs onViewChanged and, through it, StripView.onViewsReady. The build factories
 * mirror the constructors and call onFinishInflate before returning.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.torvatro.android.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class StripView_ extends StripView
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private boolean alreadyInflated_ = false;

    public StripView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public StripView_(Context context) {
        super(context);
        init_();
    }

    public StripView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public StripView_(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init_();
    }

    /**
     * Because build runs onFinishInflate before returning, onViewsReady fires while no
     * ViewsCreatedListener can yet be set, so a listener set on the returned view is not called
     * for this inflation.
     */
    public static StripView build(Context context, AttributeSet attrs) {
        StripView_ instance = new StripView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static StripView build(Context context) {
        StripView_ instance = new StripView_(context);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * The third argument is passed to the constructor as defStyle.
     */
    public static StripView build(Context context, AttributeSet attrs, int strip_mode) {
        StripView_ instance = new StripView_(context, attrs, strip_mode);
        instance.onFinishInflate();
        return instance;
    }

    public static StripView build(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        StripView_ instance = new StripView_(context, attrs, defStyle, defStyleRes);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.strip_view, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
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
        mStripCaptionTextView = ((TivoTextView) hasViews.internalFindViewById(R.id.stripCaption));
        mStripExpandedCaptionTextView = ((TivoTextView) hasViews.internalFindViewById(R.id.stripExpandedViewCaption));
        mListView = ((TivoHorizontalListView) hasViews.internalFindViewById(R.id.stripView));
        mEmptyStripLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.emptyStripLayout));
        mEmptyStripView = ((TivoTextView) hasViews.internalFindViewById(R.id.emptyTextView));
        mProgressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.stripProgressBar));
        // This runs only after all six fields are assigned, so a ViewsCreatedListener may use any
        // of StripView's getters. From onFinishInflate it is reached only on the first call.
        onViewsReady();
    }

}
