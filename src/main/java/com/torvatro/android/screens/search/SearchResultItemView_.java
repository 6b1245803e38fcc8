/*
 * Builds a search result row view. On the first onFinishInflate it inflates the
 * search_result_item_view layout into itself and then notifies its own OnViewChangedNotifier. That
 * notifier calls back onViewChanged, which stores the title, subtitle and image children in the
 * inherited fields. Both constructors register the view with its notifier, so registration is in
 * place before any inflation.
 */
package com.torvatro.android.screens.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoImageView;
import com.torvatro.android.widget.TivoMultiLineFadeSuffixTextView;
import com.torvatro.android.widget.TivoSingleLineFadeSuffixTextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchResultItemView_ extends SearchResultItemView implements HasViews, OnViewChangedListener {

    /**
     * Guards against inflating the layout twice, since build calls onFinishInflate itself and the
     * framework may call it again.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public SearchResultItemView_(Context context) {
        super(context);
        init_();
    }

    public SearchResultItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Returns a view whose children are already bound, because onFinishInflate is called here
     * instead of waiting for the framework.
     */
    public static SearchResultItemView build(Context context) {
        SearchResultItemView_ instance = new SearchResultItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.search_result_item_view, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this view's notifier the static current one so the registration below attaches to
        // it, then restores the previous one so other views are not affected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings ("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    public static SearchResultItemView build(Context context, AttributeSet attrs) {
        SearchResultItemView_ instance = new SearchResultItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mTitleTextView = (TivoMultiLineFadeSuffixTextView) hasViews.internalFindViewById(R.id.titleTextView);
        mSubtitleTextView = (TivoSingleLineFadeSuffixTextView) hasViews.internalFindViewById(R.id.subTitleTextView);
        mImageView = (TivoImageView) hasViews.internalFindViewById(R.id.imageView);
    }
}
