/*
 * Subclass of TivoSpinnerImage that inflates tivo_spinner_image into itself and binds its progress
 * bar and image view to inherited fields. Only the attribute-set constructor exists, so build
 * needs an AttributeSet. onFinishInflate inflates once and notifies, which runs onViewChanged.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import com.torvatro.android.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TivoSpinnerImage_
        extends TivoSpinnerImage
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Keeps the layout from being inflated twice when both build and the framework call
     * onFinishInflate.
     */
    private boolean alreadyInflated_ = false;

    public TivoSpinnerImage_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static TivoSpinnerImage build(Context context, AttributeSet attrs) {
        TivoSpinnerImage_ instance = new TivoSpinnerImage_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.tivo_spinner_image, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The current notifier is replaced only for the registration call and then restored.
        OnViewChangedNotifier previousNotifier =
                OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs once per notification, after inflation, and replaces both fields.
        mProgressBar = (ProgressBar) hasViews.internalFindViewById(R.id.progressBar);
        mImageView = (TivoImageView) hasViews.internalFindViewById(R.id.imageView);
    }
}
