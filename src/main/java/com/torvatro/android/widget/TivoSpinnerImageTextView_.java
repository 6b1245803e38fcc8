/*
 * Subclass of TivoSpinnerImageTextView that inflates tivo_spinner_image_w_textview into itself and
 * binds its progress bar, image view and text view to inherited fields. Each constructor registers
 * this view with its own notifier, and onFinishInflate inflates once and notifies, which runs
 * onViewChanged. The build factories construct the view and then call onFinishInflate, since a
 * view made in code gets no such call from an inflater.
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

public final class TivoSpinnerImageTextView_
        extends TivoSpinnerImageTextView
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Set on the first onFinishInflate, so repeated calls only reach the superclass.
     */
    private boolean alreadyInflated_ = false;

    public TivoSpinnerImageTextView_(Context context) {
        super(context);
        init_();
    }

    public TivoSpinnerImageTextView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public TivoSpinnerImageTextView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Registration follows the super constructor, so the inherited view fields are still unset
        // while the superclass constructor runs.
        init_();
    }

    public static TivoSpinnerImageTextView build(Context context) {
        TivoSpinnerImageTextView_ instance = new TivoSpinnerImageTextView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.tivo_spinner_image_w_textview, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps this instance's notifier in just for the registration, then puts the previous one
        // back.
        OnViewChangedNotifier previousNotifier =
                OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so a wrong target type fails only where the result is assigned.
        return (T) findViewById(id);
    }

    public static TivoSpinnerImageTextView build(Context context, AttributeSet attrs) {
        TivoSpinnerImageTextView_ instance = new TivoSpinnerImageTextView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static TivoSpinnerImageTextView build(Context context, AttributeSet attrs, int defStyle) {
        TivoSpinnerImageTextView_ instance = new TivoSpinnerImageTextView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // findViewById returns null for an id that the inflated layout lacks.
        mProgressBar = (ProgressBar) hasViews.internalFindViewById(R.id.progressBar);
        mImageView = (TivoImageView) hasViews.internalFindViewById(R.id.imageView);
        mTextView = (TivoTextView) hasViews.internalFindViewById(R.id.textView);
    }
}
