/*
 * Subclass of VodBrowseListItemView that inflates the vod_browse_list_item layout into itself and
 * fills the parent's view fields from it. Each constructor registers the instance with its own
 * OnViewChangedNotifier; the first onFinishInflate inflates the layout and notifies, which runs
 * onViewChanged to look up the child views by id, and only then does the parent's onFinishInflate
 * set background and padding. The static build methods create an instance and call onFinishInflate
 * directly, since such an instance is not created by XML inflation.
 */
package com.torvatro.android.screens.vodbrowse;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoSpinnerImageTextView;
import com.torvatro.android.widget.TivoTextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VodBrowseListItemView_ extends VodBrowseListItemView implements HasViews, OnViewChangedListener {
    /**
     * Guards against inflating twice, because onFinishInflate can be called by build and again by
     * the framework.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public VodBrowseListItemView_(Context context) {
        super(context);
        init_();
    }

    public VodBrowseListItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public VodBrowseListItemView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    private void init_() {
        // Swaps in this view's notifier so the static register call adds this listener to it, then
        // restores whatever notifier was current.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.vod_browse_list_item, this);
            // Must run after inflate so the lookups in onViewChanged find the children.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Searches this view's own subtree; the cast is unchecked, so a wrong view type fails at
        // the caller's cast.
        return (T) findViewById(id);
    }

    public static VodBrowseListItemView build(Context context) {
        VodBrowseListItemView_ instance = new VodBrowseListItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static VodBrowseListItemView build(Context context, AttributeSet attrs) {
        VodBrowseListItemView_ instance = new VodBrowseListItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static VodBrowseListItemView build(Context context, AttributeSet attrs, int defStyle) {
        VodBrowseListItemView_ instance = new VodBrowseListItemView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mImageView = (TivoSpinnerImageTextView) hasViews.internalFindViewById(R.id.contentImageView);
        mDecorationsContainer = (RelativeLayout) hasViews.internalFindViewById(R.id.decorationsContainer);
        mResolutionIndicator = (ImageView) hasViews.internalFindViewById(R.id.resolutionIndicator);
        mAvailabilityStatus = (ImageView) hasViews.internalFindViewById(R.id.availabilityStatus);
        mSeriesNumber = (TivoTextView) hasViews.internalFindViewById(R.id.seriesNumber);
    }
}
