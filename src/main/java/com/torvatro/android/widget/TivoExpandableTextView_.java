/*
 * Makes a TivoExpandableTextView that inflates the widget_multiline_fade_suffix_textview layout
 * into itself, the same layout TivoMultiLineFadeSuffixTextView_ uses. The constructors register
 * the view with its own notifier. The first onFinishInflate inflates the layout and fires the
 * notifier, and onViewChanged then fills in five child fields and calls onViewsReady. The build
 * methods call onFinishInflate directly because Android calls it only during XML inflation.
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

public final class TivoExpandableTextView_
    extends TivoExpandableTextView
    implements HasViews, OnViewChangedListener
{

    /**
     * Keeps the layout from being inflated and bound twice if onFinishInflate is called again, for
     * example by build() and then by the framework.
     */
    private boolean alreadyInflated_ = false;
    /**
     * Each instance has its own notifier, so notifyViewChanged calls onViewChanged only on this
     * view.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public TivoExpandableTextView_(Context context) {
        super(context);
        init_();
    }

    public TivoExpandableTextView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public TivoExpandableTextView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public static TivoExpandableTextView build(Context context) {
        TivoExpandableTextView_ instance = new TivoExpandableTextView_(context);
        // Without this call a view made in code would have no children and null fields.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.widget_multiline_fade_suffix_textview, this);
            // Must follow inflate, because the lookups in onViewChanged search the children it has
            // just added.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration adds to the current static notifier, so this view's notifier is put in
        // place for that one call and the previous notifier is restored right after.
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
        // Unchecked cast: the real type check happens at the casts in onViewChanged.
        return ((T) findViewById(id));
    }

    public static TivoExpandableTextView build(Context context, AttributeSet attrs) {
        TivoExpandableTextView_ instance = new TivoExpandableTextView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static TivoExpandableTextView build(Context context, AttributeSet attrs, int defStyle) {
        TivoExpandableTextView_ instance = new TivoExpandableTextView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // All five lookups run before onViewsReady, so that method can use every field; a missing
        // id leaves its field null.
        mMultilineTextview = ((AppCompatTextView) hasViews.internalFindViewById(R.id.multiline_textview));
        mLastLineTextview = ((AppCompatTextView) hasViews.internalFindViewById(R.id.last_line_textview));
        mSuffixTextview = ((AppCompatTextView) hasViews.internalFindViewById(R.id.suffix_textview));
        mLastLineContainer = ((TableLayout) hasViews.internalFindViewById(R.id.last_line_viewgroup));
        mLastLineContainerRow = ((TableRow) hasViews.internalFindViewById(R.id.last_line_viewgroup_row));
        // Called once per instance, only after the first inflation.
        onViewsReady();
    }

}
