/*
 * Inflates the prediction item layout into a view and binds its image container and image view
 * fields, using the AndroidAnnotations notifier pattern. Construction registers this view with its
 * own notifier. build then calls onFinishInflate, which inflates once, fires onViewChanged to
 * assign the fields, and only then runs the parent's onFinishInflate.
 */
package com.torvatro.android.screens.hydrawtw;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoSpinnerImageTextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HydraWTWPredictionsItemView_
        extends HydraWTWPredictionsItemView
        implements HasViews, OnViewChangedListener {

    /**
     * Guards inflation. build calls onFinishInflate directly and the framework may call it again,
     * and without this flag the layout would be added twice.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public HydraWTWPredictionsItemView_(Context context) {
        super(context);
        init_();
    }

    public static HydraWTWPredictionsItemView build(Context context) {
        HydraWTWPredictionsItemView_ instance = new HydraWTWPredictionsItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.hydra_wtw_feed_item_view, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The static register call targets whichever notifier is current, so this view's own
        // notifier is swapped in and the previous one is put back for other views being built.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mImageContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.imageContainer));
        mImageView = ((TivoSpinnerImageTextView) hasViews.internalFindViewById(R.id.contentImageView));
    }

}
