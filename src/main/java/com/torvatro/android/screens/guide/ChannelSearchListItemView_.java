/*
 * Subclass of ChannelSearchListItemView that inflates channel_search_list_row_item into itself and
 * sets the parent's view fields. Each constructor registers the view on its own
 * OnViewChangedNotifier. The first onFinishInflate inflates the layout and fires that notifier,
 * and onViewChanged then looks up the child views. The build factories call onFinishInflate
 * directly so that rows created in code are ready for bindModel.
 */
package com.torvatro.android.screens.guide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoImageView;
import com.torvatro.android.widget.TivoTextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ChannelSearchListItemView_
    extends ChannelSearchListItemView
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ChannelSearchListItemView_(Context context) {
        super(context);
        init_();
    }

    public ChannelSearchListItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static ChannelSearchListItemView build(Context context, AttributeSet attrs) {
        ChannelSearchListItemView_ instance = new ChannelSearchListItemView_(context, attrs);
        // A view created in code gets no onFinishInflate from layout inflation, so it is called
        // here.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The guard makes sure the layout is inflated at most once, even if onFinishInflate is
        // called again later.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.channel_search_list_row_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The swap makes the registration land on this instance's notifier. Restoring the previous
        // notifier leaves other registrations untouched.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public static ChannelSearchListItemView build(Context context) {
        ChannelSearchListItemView_ instance = new ChannelSearchListItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public void onViewChanged(HasViews hasViews) {
        // Each cast must match the view type used in the layout, or a ClassCastException is
        // thrown.
        mChannelNoTextView = ((TivoTextView) hasViews.internalFindViewById(R.id.channelNoTextView));
        mChannelFrame = ((LinearLayout) hasViews.internalFindViewById(R.id.channel_frame));
        mCallSignTextView = ((TivoTextView) hasViews.internalFindViewById(R.id.callSign));
        mChannelIconImageView = ((TivoImageView) hasViews.internalFindViewById(R.id.channelIconImageView));
        mChannelResolutionType = ((TivoImageView) hasViews.internalFindViewById(R.id.chanelSearchResolutionIcon));
        mChannelNameTextView = ((TivoTextView) hasViews.internalFindViewById(R.id.channelNameTextView));
    }
}
