/*
 * Makes a TivoDiskMeterView that fills itself from the tivo_diskmeter layout and then fills in its
 * text view and progress bar fields. Each constructor registers the view with its own notifier.
 * The first onFinishInflate inflates the layout and fires that notifier, which calls
 * onViewChanged, and onViewChanged finds the children through internalFindViewById. The static
 * build methods construct the view and call onFinishInflate themselves, so a view made in code
 * gets the same children as one inflated from XML.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torvatro.android.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TivoDiskMeterView_
    extends TivoDiskMeterView
    implements HasViews, OnViewChangedListener
{

    /**
     * Set before inflating so that a later onFinishInflate call does not add a second copy of the
     * layout or bind the fields again.
     */
    private boolean alreadyInflated_ = false;
    /**
     * Holds only this view as its listener, so notifyViewChanged reaches this instance alone.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public TivoDiskMeterView_(Context context) {
        super(context);
        init_();
    }

    public TivoDiskMeterView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public TivoDiskMeterView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public static TivoDiskMeterView build(Context context) {
        TivoDiskMeterView_ instance = new TivoDiskMeterView_(context);
        // Android calls onFinishInflate only for views inflated from XML, so a view made in code
        // must call it here or its fields stay null.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.tivo_diskmeter, this);
            // Runs after inflate so the children exist when looked up, and before
            // super.onFinishInflate so the fields are set by the time the parent's code runs.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The static register call adds to whichever notifier is current, so this view's notifier
        // is swapped in for that call and the previous one is put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({
        "unchecked",
        "TypeParameterUnusedInFormals"
    })
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is not checked here; a wrong view type fails with ClassCastException at the
        // caller's cast in onViewChanged.
        return ((T) findViewById(id));
    }

    public static TivoDiskMeterView build(Context context, AttributeSet attrs) {
        TivoDiskMeterView_ instance = new TivoDiskMeterView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static TivoDiskMeterView build(Context context, AttributeSet attrs, int defStyle) {
        TivoDiskMeterView_ instance = new TivoDiskMeterView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A missing id gives null, and an id of another view type throws ClassCastException.
        mDvrDiskUsageTextView = ((TextView) hasViews.internalFindViewById(R.id.diskUsageTextView));
        mDvrDiskUsageProgressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.dvrDiskUsageProgressBar));
    }

}
