/*
 * View subclass that inflates the list item layout into itself and binds its child views to the
 * parent's image and decoration fields through AndroidAnnotations' notifier. Each constructor
 * registers this view with its own notifier. onFinishInflate inflates the layout once and fires
 * the notifier, which runs onViewChanged. The build() factories call onFinishInflate so that views
 * created in code are filled the same way.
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

public final class VodBrowseGridListItemView_
        extends VodBrowseGridListItemView
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Guards against inflating the layout twice, because onFinishInflate can be reached both from
     * build() and from the framework.
     */
    private boolean alreadyInflated_ = false;

    public VodBrowseGridListItemView_(Context context) {
        super(context);
        init_();
    }

    public VodBrowseGridListItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public VodBrowseGridListItemView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    @Override
    public void onFinishInflate() {
        // Only the first call inflates and notifies; later calls go straight to the base
        // onFinishInflate.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.vod_browse_list_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registering this view needs its notifier to be current, and the previous notifier is
        // restored at once so other components keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Searches this view's own children, so lookups return null until the layout has been
        // inflated.
        return (T) findViewById(id);
    }

    public static VodBrowseGridListItemView build(Context context) {
        VodBrowseGridListItemView_ instance = new VodBrowseGridListItemView_(context);
        // Without this explicit call, a view made in code would never inflate its layout or fill
        // its fields.
        instance.onFinishInflate();
        return instance;
    }

    public static VodBrowseGridListItemView build(Context context, AttributeSet attrs) {
        VodBrowseGridListItemView_ instance = new VodBrowseGridListItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static VodBrowseGridListItemView build(Context context, AttributeSet attrs, int defStyle) {
        VodBrowseGridListItemView_ instance = new VodBrowseGridListItemView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Any id absent from the layout leaves its field null.
        mImageView = (TivoSpinnerImageTextView) hasViews.internalFindViewById(R.id.contentImageView);
        mDecorationsContainer = (RelativeLayout) hasViews.internalFindViewById(R.id.decorationsContainer);
        mResolutionIndicator = (ImageView) hasViews.internalFindViewById(R.id.resolutionIndicator);
        mAvailabilityStatus = (ImageView) hasViews.internalFindViewById(R.id.availabilityStatus);
        mSeriesNumber = (TivoTextView) hasViews.internalFindViewById(R.id.seriesNumber);
    }
}
