/*
 * Subclass of TivoSingleLineFadeSuffixTextView that inflates
 * widget_singleline_fade_suffix_textview into itself and binds its two text views. The
 * constructors register this view with its own OnViewChangedNotifier. onFinishInflate then
 * inflates once and notifies, which calls onViewChanged to fill the inherited fields and call
 * onViewsReady. The build factories call onFinishInflate themselves for views created in code.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.torvatro.android.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TivoSingleLineFadeSuffixTextView_
        extends TivoSingleLineFadeSuffixTextView
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Prevents a second inflation when build calls onFinishInflate and the framework later calls
     * it again.
     */
    private boolean alreadyInflated_ = false;

    public TivoSingleLineFadeSuffixTextView_(Context context) {
        super(context);
        init_();
    }

    public TivoSingleLineFadeSuffixTextView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static TivoSingleLineFadeSuffixTextView build(Context context) {
        TivoSingleLineFadeSuffixTextView_ instance = new TivoSingleLineFadeSuffixTextView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.widget_singleline_fade_suffix_textview, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this instance's notifier the current one only while registering, then restores the
        // previous one, so the registration goes to this view's notifier alone.
        OnViewChangedNotifier previousNotifier =
                OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    public static TivoSingleLineFadeSuffixTextView build(Context context, AttributeSet attrs) {
        TivoSingleLineFadeSuffixTextView_ instance = new TivoSingleLineFadeSuffixTextView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Both fields are assigned before onViewsReady is called, so that hook can use them.
        mFadingTextview = (AppCompatTextView) hasViews.internalFindViewById(R.id.last_line_textview);
        mSuffixTextview = (AppCompatTextView) hasViews.internalFindViewById(R.id.suffix_textview);
        onViewsReady();
    }
}
