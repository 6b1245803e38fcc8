/*
 * Subclass of StripModifierWidget that inflates the hydra_wtw_strip_modifier_widget layout into
 * itself and binds two inherited fields: the horizontal scroll view and the LinearLayout holding
 * the strip modifiers. Both constructors register this object with its own view-change notifier.
 * onFinishInflate inflates at most once and fires the notifier, which calls onViewChanged. The
 * build factories call onFinishInflate right away, so a widget made in code has its views bound
 * when build returns.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.torvatro.android.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class StripModifierWidget_ extends StripModifierWidget
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private boolean alreadyInflated_ = false;

    public StripModifierWidget_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public StripModifierWidget_(Context context) {
        super(context);
        init_();
    }

    public static StripModifierWidget build(Context context, AttributeSet attrs) {
        StripModifierWidget_ instance = new StripModifierWidget_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static StripModifierWidget build(Context context) {
        StripModifierWidget_ instance = new StripModifierWidget_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The flag stops a second call from inflating the layout again and adding duplicate
        // children; super.onFinishInflate still runs on every call.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.hydra_wtw_strip_modifier_widget, this);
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
        // Because the cast is unchecked, a mismatched view type shows up as a ClassCastException
        // at the cast in onViewChanged, and an id absent from the layout yields null.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mScrollView = ((HorizontalScrollView) hasViews.internalFindViewById(R.id.modifierScrollView));
        mStripModifiers = ((LinearLayout) hasViews.internalFindViewById(R.id.stripModifier));
    }

}
