/*
 * Extends SearchListItemView so the row inflates its own layout and binds its fields. The
 * constructors register this view on its own notifier; onFinishInflate inflates
 * search_list_row_item into this view once and fires the notifier, whose onViewChanged fills the
 * four fields that bindModel uses. The static build methods call onFinishInflate themselves, so a
 * row created in code ends up with its layout and fields set.
 */
package com.torvatro.android.screens.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoSingleLineFadeSuffixTextView;
import com.torvatro.android.widget.TivoSpinnerImage;
import com.torvatro.android.widget.TivoTextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchListItemView_
    extends SearchListItemView
    implements HasViews, OnViewChangedListener
{

    /**
     * onFinishInflate can be reached more than once; this flag keeps the layout from being added
     * twice.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public SearchListItemView_(Context context) {
        super(context);
        init_();
    }

    public SearchListItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static SearchListItemView build(Context context) {
        SearchListItemView_ instance = new SearchListItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // This view is the root, so the row layout's children are added to this
            // RelativeLayout.
            inflate(getContext(), R.layout.search_list_row_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // The parent's onFinishInflate is called every time, even when inflation was skipped.
        super.onFinishInflate();
    }

    private void init_() {
        // The static notifier is swapped only for the registration, so this view listens on its
        // own notifier; the previous one is then restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({
        "unchecked",
        "TypeParameterUnusedInFormals"
    })

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public static SearchListItemView build(Context context, AttributeSet attrs) {
        SearchListItemView_ instance = new SearchListItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Lookups run on this view's own children, which exist only after the inflate call in
        // onFinishInflate.
        mShowTitleTextView = ((TivoSingleLineFadeSuffixTextView) hasViews.internalFindViewById(R.id.showTitleTextView));
        mRatingAndGenreTextView = ((TivoTextView) hasViews.internalFindViewById(R.id.ratingAndGenreTextView));
        mShowArtImageView = ((TivoSpinnerImage) hasViews.internalFindViewById(R.id.showArtImageView));
        mProgress = ((ProgressBar) hasViews.internalFindViewById(R.id.progress));
    }

}
