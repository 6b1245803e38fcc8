/*
 * Makes a TivoMultiLineFadeSuffixTextView that fills itself from the
 * widget_multiline_fade_suffix_textview layout and fills in its text views and table containers.
 * Each constructor registers the view with a notifier that belongs to this instance. The first
 * onFinishInflate inflates the layout into this view and fires that notifier. onViewChanged then
 * looks up the three AppCompatTextViews, the TableLayout and the TableRow by id and calls
 * onViewsReady. The static build methods construct an instance and call onFinishInflate at once,
 * because Android does not call it for views made in code.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.appcompat.widget.AppCompatTextView;

import com.torvatro.android.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TivoMultiLineFadeSuffixTextView_
    extends TivoMultiLineFadeSuffixTextView
    implements HasViews, OnViewChangedListener
{

    /**
     * Stays true after the first inflation, so a repeated onFinishInflate only runs the superclass
     * step.
     */
    private boolean alreadyInflated_ = false;
    /**
     * Final and per instance, so the listener registered in init_ is always this view and nothing
     * else.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public TivoMultiLineFadeSuffixTextView_(Context context) {
        super(context);
        init_();
    }

    public TivoMultiLineFadeSuffixTextView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public TivoMultiLineFadeSuffixTextView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public static com.torvatro.android.widget.TivoMultiLineFadeSuffixTextView build(Context context) {
        com.torvatro.android.widget.TivoMultiLineFadeSuffixTextView_ instance = new com.torvatro.android.widget.TivoMultiLineFadeSuffixTextView_(context);
        // Without this call the view would have no children and onViewsReady would never run.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // XML inflation reaches this once through the framework, and build reaches it once
        // directly; the flag makes either path inflate only one time.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.widget_multiline_fade_suffix_textview, this);
            // Fired after inflate so the id lookups see the new children, and before
            // super.onFinishInflate so the fields are set when the parent runs.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // registerOnViewChangedListener adds to the notifier that is current at that moment, so
        // this view's notifier is swapped in and the previous one put back.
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
        // Casts without checking; the casts in onViewChanged throw ClassCastException if an id
        // points to another type of view.
        return ((T) findViewById(id));
    }

    public static com.torvatro.android.widget.TivoMultiLineFadeSuffixTextView build(Context context, AttributeSet attrs) {
        com.torvatro.android.widget.TivoMultiLineFadeSuffixTextView_ instance = new com.torvatro.android.widget.TivoMultiLineFadeSuffixTextView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static com.torvatro.android.widget.TivoMultiLineFadeSuffixTextView build(Context context, AttributeSet attrs, int defStyle) {
        com.torvatro.android.widget.TivoMultiLineFadeSuffixTextView_ instance = new com.torvatro.android.widget.TivoMultiLineFadeSuffixTextView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup returns null if the layout has no view with that id.
        mMultilineTextview = ((AppCompatTextView) hasViews.internalFindViewById(R.id.multiline_textview));
        mLastLineTextview = ((AppCompatTextView) hasViews.internalFindViewById(R.id.last_line_textview));
        mSuffixTextview = ((AppCompatTextView) hasViews.internalFindViewById(R.id.suffix_textview));
        mLastLineContainer = ((TableLayout) hasViews.internalFindViewById(R.id.last_line_viewgroup));
        mLastLineContainerRow = ((TableRow) hasViews.internalFindViewById(R.id.last_line_viewgroup_row));
        // Runs after all five fields are assigned, so onViewsReady can depend on every one of
        // them.
        onViewsReady();
    }

}
