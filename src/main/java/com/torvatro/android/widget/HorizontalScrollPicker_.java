/*
 * Inflates horizontal_scroll_picker into this HorizontalScrollPicker subclass and binds its two
 * buttons, images, texts and ViewSwitcher before calling init. The constructor registers the view
 * on a notifier owned by the instance. The first onFinishInflate inflates the layout and fires
 * that notifier, which routes to onViewChanged. Only the attribute-set constructor exists, so
 * build(context, attrs) is the single factory, and it calls onFinishInflate itself for instances
 * made in code.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import com.torvatro.android.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HorizontalScrollPicker_
    extends HorizontalScrollPicker
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Keeps inflation to one pass when both build and the framework call onFinishInflate.
     */
    private boolean alreadyInflated_ = false;

    public HorizontalScrollPicker_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static HorizontalScrollPicker build(Context context, AttributeSet attrs) {
        HorizontalScrollPicker_ instance = new HorizontalScrollPicker_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.horizontal_scroll_picker, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this instance's notifier current for the registration only, then restores the
        // previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each cast must match the type declared for its id in horizontal_scroll_picker, or a
        // ClassCastException is thrown here.
        mPrevButton = ((ImageButton) hasViews.internalFindViewById(R.id.prevButton));
        mNextButton = ((ImageButton) hasViews.internalFindViewById(R.id.nextButton));
        mChannelNotRecordableIconImageView = ((ImageView) hasViews.internalFindViewById(R.id.channelNotRecordableIconImageView));
        mContentText = ((TivoTextView) hasViews.internalFindViewById(R.id.contentText));
        mPickerImage = ((TivoImageView) hasViews.internalFindViewById(R.id.pickerImageView));
        mImageFallbackText = ((TivoTextView) hasViews.internalFindViewById(R.id.imageFallbackText));
        mViewSwitcher = ((ViewSwitcher) hasViews.internalFindViewById(R.id.pickerViewSwitcher));
        // init runs only after all seven fields are assigned, so it can rely on any of them.
        init();
    }

}
