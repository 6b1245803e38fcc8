/*
 * Wraps HydraWTWFeedItemView so that it inflates R.layout.hydra_wtw_feed_item_view into itself
 * once and then binds the image container and image view fields through its own
 * OnViewChangedNotifier. The screen type is passed unchanged to the superclass, which uses it for
 * measuring and image sizing. build() returns a view whose fields are bound and whose background
 * has been set.
 */
package com.torvatro.android.screens.hydrawtw;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoSpinnerImageTextView;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWScreenType;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HydraWTWFeedItemView_ extends HydraWTWFeedItemView implements HasViews, OnViewChangedListener {

    /**
     * Keeps repeated onFinishInflate calls from inflating the layout a second time.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public HydraWTWFeedItemView_(Context context, HydraWTWScreenType screenType) {
        super(context, screenType);
        init_();
    }

    public static HydraWTWFeedItemView build(Context context, HydraWTWScreenType screenType) {
        HydraWTWFeedItemView_ instance = new HydraWTWFeedItemView_(context, screenType);
        // Inflation happens here rather than in the constructor, so instances made only with new
        // have null image fields until onFinishInflate runs.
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
        // Runs after binding, and it is here that the superclass sets the tile's selector
        // background.
        super.onFinishInflate();
    }

    private void init_() {
        // The previous notifier is restored after registering, so any outer object's notifier
        // stays current.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) (findViewById(id)));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mImageContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.imageContainer));
        // bindView needs both fields non-null. A missing id or a view of the wrong type breaks
        // that here.
        mImageView = ((TivoSpinnerImageTextView) hasViews.internalFindViewById(R.id.contentImageView));
    }

}
