/*
 * Subclass of MyShowsRecentActivityStripView that inflates the strip layout into itself and
 * assigns three inherited fields: the horizontal list, the empty-strip text and the progress bar.
 * Every constructor registers this view with its private notifier, and inflation in
 * onFinishInflate then triggers onViewChanged to fill the fields. The build overloads mirror the
 * four constructors and call onFinishInflate themselves, because a view created in code does not
 * receive that call, while one inflated from XML gets it from the framework.
 */
package com.torvatro.android.screens.myshows;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoHorizontalListView;
import com.torvatro.android.widget.TivoTextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyShowsRecentActivityStripView_
    extends MyShowsRecentActivityStripView
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public MyShowsRecentActivityStripView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public MyShowsRecentActivityStripView_(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init_();
    }

    public MyShowsRecentActivityStripView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public MyShowsRecentActivityStripView_(Context context) {
        super(context);
        init_();
    }

    /**
     * Views created in code should come from build rather than a bare constructor; a bare
     * constructor leaves the child views uninflated and the fields null.
     */
    public static MyShowsRecentActivityStripView build(Context context) {
        MyShowsRecentActivityStripView_ instance = new MyShowsRecentActivityStripView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static MyShowsRecentActivityStripView build(Context context, AttributeSet attrs) {
        MyShowsRecentActivityStripView_ instance = new MyShowsRecentActivityStripView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static MyShowsRecentActivityStripView build(Context context, AttributeSet attrs, int defStyle) {
        MyShowsRecentActivityStripView_ instance = new MyShowsRecentActivityStripView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    public static MyShowsRecentActivityStripView build(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        MyShowsRecentActivityStripView_ instance = new MyShowsRecentActivityStripView_(context, attrs, defStyle, defStyleRes);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The guard adds the layout only once even if onFinishInflate runs again; without it, a
        // second copy of the children would be stacked under this view.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.myshows_recentactivity_strip, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // super.onFinishInflate runs after the fields are assigned, so whatever the parent does
        // there can already use them.
        super.onFinishInflate();
    }

    private void init_() {
        // Swapping in the private notifier only around registration binds this view to it without
        // affecting whichever notifier was active for the enclosing inflation.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lookups search only this view's own children.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mHorizontalListView = ((TivoHorizontalListView) hasViews.internalFindViewById(R.id.stripView));
        mEmptyStripView = ((TivoTextView) hasViews.internalFindViewById(R.id.emptyStripView));
        mRecentActivityStripProgressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.recentActivityStripProgressBar));
    }

}
