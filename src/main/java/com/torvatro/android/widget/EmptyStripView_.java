/*
 * Inflates empty_container_layout into this EmptyStripView subclass once, then binds
 * mEmptyStripImage and calls onViewsReady. Each constructor registers the view as a listener on a
 * notifier owned by the instance. The first onFinishInflate inflates the layout and fires that
 * notifier, which calls onViewChanged to look up children by id. The static build factories mirror
 * the constructors and call onFinishInflate themselves, so a view created in code is inflated and
 * bound before it is returned.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.torvatro.android.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EmptyStripView_
    extends EmptyStripView
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Stops a second inflation: build calls onFinishInflate directly and the framework may call it
     * again, so only the first call inflates and notifies.
     */
    private boolean alreadyInflated_ = false;

    public EmptyStripView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public EmptyStripView_(Context context) {
        super(context);
        init_();
    }

    public static EmptyStripView build(Context context) {
        EmptyStripView_ instance = new EmptyStripView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public EmptyStripView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public static EmptyStripView build(Context context, AttributeSet attrs) {
        EmptyStripView_ instance = new EmptyStripView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static EmptyStripView build(Context context, AttributeSet attrs, int defStyleAttr) {
        EmptyStripView_ instance = new EmptyStripView_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.empty_container_layout, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this instance's notifier current so the registration below attaches to it, then
        // restores whatever notifier was current before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The cast must match the view type declared for emptyStripImage in the layout, or it
        // throws ClassCastException.
        mEmptyStripImage = ((ImageView) hasViews.internalFindViewById(R.id.emptyStripImage));
        onViewsReady();
    }

}
