/*
 * Subclass that performs the view lookup declared by annotations on HydraWTWStripView. Each
 * constructor registers the instance with its own notifier. build then calls onFinishInflate,
 * which inflates the layout into the view and notifies that notifier. That leads to onViewChanged,
 * which looks up the five child views by id and then runs initViews. Create instances through
 * build, or through XML inflation that calls onFinishInflate; otherwise the injected fields stay
 * null.
 */
package com.torvatro.android.screens.hydrawtw;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.torvatro.android.R;
import com.torvatro.android.widget.StripModifierWidget;
import com.torvatro.android.widget.TivoHorizontalListView;
import com.torvatro.android.widget.TivoTextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HydraWTWStripView_
    extends HydraWTWStripView
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards against a second inflation when onFinishInflate runs more than once.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public HydraWTWStripView_(Context context) {
        super(context);
        init_();
    }

    public HydraWTWStripView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public HydraWTWStripView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public HydraWTWStripView_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init_();
    }

    public static HydraWTWStripView build(Context context) {
        HydraWTWStripView_ instance = new HydraWTWStripView_(context);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Inflates the layout only once and notifies the view listeners.
     */
    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Inflating with this view as root adds the layout's children directly into this
            // LinearLayout before listeners are notified.
            inflate(getContext(), R.layout.hydra_wtw_strip_view, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this instance's notifier only long enough to register, then restores the
        // previous one so other instances' registrations are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked; a wrong type fails with ClassCastException at the caller's cast.
        return ((T) findViewById(id));
    }

    public static HydraWTWStripView build(Context context, AttributeSet attrs) {
        HydraWTWStripView_ instance = new HydraWTWStripView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static HydraWTWStripView build(Context context, AttributeSet attrs, int defStyle) {
        HydraWTWStripView_ instance = new HydraWTWStripView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static HydraWTWStripView build(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        HydraWTWStripView_ instance = new HydraWTWStripView_(context, attrs, defStyleAttr, defStyleRes);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mStripCaption = ((TivoTextView) hasViews.internalFindViewById(R.id.stripCaption));
        mStripExpandedViewCaption = ((TivoTextView) hasViews.internalFindViewById(R.id.stripExpandedViewCaption));
        mStripModifier = ((StripModifierWidget) hasViews.internalFindViewById(R.id.stripModifierWidget));
        mHorizontalListView = ((TivoHorizontalListView) hasViews.internalFindViewById(R.id.stripView));
        mEmptyStripView = ((TivoTextView) hasViews.internalFindViewById(R.id.emptyStripView));
        // initViews runs last, after all five fields are assigned, because it uses
        // mHorizontalListView and mStripExpandedViewCaption.
        initViews();
    }
}
