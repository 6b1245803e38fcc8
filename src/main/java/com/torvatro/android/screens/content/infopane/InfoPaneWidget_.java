/*
 * Subclass of InfoPaneWidget that creates its own children. Each constructor registers the
 * instance with its private notifier. onFinishInflate then inflates the content_info_pane_widget
 * layout into the view once and fires the notifier, which calls onViewChanged to look up the
 * poster and info child widgets and store them in the inherited fields. The build factories run
 * construction and onFinishInflate together for views created in code rather than from a layout.
 */
package com.torvatro.android.screens.content.infopane;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.torvatro.android.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InfoPaneWidget_
    extends InfoPaneWidget
    implements HasViews, OnViewChangedListener
{

    /**
     * One notifier per instance, holding only this view as listener, so notifyViewChanged reaches
     * only this object's onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private boolean alreadyInflated_ = false;

    public InfoPaneWidget_(Context context) {
        super(context);
        init_();
    }

    public InfoPaneWidget_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public InfoPaneWidget_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * The framework never calls onFinishInflate for a view created in code, so the factory calls
     * it to inflate the children and bind the fields before returning.
     */
    public static InfoPaneWidget build(Context context) {
        InfoPaneWidget_ instance = new InfoPaneWidget_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The flag stops a repeated call from adding a second copy of the layout's children and
        // binding the fields again.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.content_info_pane_widget, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this instance's notifier the static current one just long enough to register the
        // listener, then restores the previous one so views constructed afterwards are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public static InfoPaneWidget build(Context context, AttributeSet attrs) {
        InfoPaneWidget_ instance = new InfoPaneWidget_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static InfoPaneWidget build(Context context, AttributeSet attrs, int defStyleAttr) {
        InfoPaneWidget_ instance = new InfoPaneWidget_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A missing id leaves the field null, and a view of another type throws
        // ClassCastException.
        mContentPosterWidget = ((PosterWidget) hasViews.internalFindViewById(R.id.contentPosterWidget));
        mContentInfoWidget = ((InfoWidget) hasViews.internalFindViewById(R.id.contentInfoWidget));
    }

}
