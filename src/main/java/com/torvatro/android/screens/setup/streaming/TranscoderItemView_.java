/*
 * Subclass that gives TranscoderItemView its content. On the first onFinishInflate it inflates the
 * transcoder item layout into itself and fires its own notifier. The listener registered in the
 * constructor then copies the three child views into the parent's fields. build is the entry point
 * for instances created in code, because no XML inflation will call onFinishInflate for them.
 */
package com.torvatro.android.screens.setup.streaming;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoTextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TranscoderItemView_
    extends TranscoderItemView
    implements HasViews, OnViewChangedListener
{

    /**
     * Makes repeated onFinishInflate calls inflate and bind only once.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public TranscoderItemView_(Context context) {
        super(context);
        init_();
    }

    public static TranscoderItemView build(Context context) {
        TranscoderItemView_ instance = new TranscoderItemView_(context);
        // The view is created in code rather than from XML, so onFinishInflate is called here by
        // hand to inflate and bind before the view is returned.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Passing this as the root attaches the layout's children directly under this
            // RelativeLayout, where internalFindViewById searches.
            inflate(getContext(), R.layout.transcoder_item_view, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The notifier swap makes registerOnViewChangedListener target this view's own notifier,
        // and the previous notifier is then restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mStreamDeviceNameTextView = ((TivoTextView) hasViews.internalFindViewById(R.id.streamingDeviceNameTextView));
        mStreamDeviceTsnTextView = ((TivoTextView) hasViews.internalFindViewById(R.id.streamingDeviceTsnTextView));
        mStreamDeviceSelectedStatus = ((ImageView) hasViews.internalFindViewById(R.id.selectedDeviceImage));
    }

}
