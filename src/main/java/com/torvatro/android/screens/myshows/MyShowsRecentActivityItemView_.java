/*
 * Subclass of MyShowsRecentActivityItemView that inflates the strip item layout into itself and
 * assigns mImageView. build constructs an instance and calls onFinishInflate directly, because a
 * view created in code gets no such call. The inflate then notifies the private notifier, whose
 * listener sets mImageView.
 */
package com.torvatro.android.screens.myshows;

import android.content.Context;
import android.view.View;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoSpinnerImageTextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyShowsRecentActivityItemView_
    extends MyShowsRecentActivityItemView
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public MyShowsRecentActivityItemView_(Context context) {
        super(context);
        init_();
    }

    public static MyShowsRecentActivityItemView build(Context context) {
        MyShowsRecentActivityItemView_ instance = new MyShowsRecentActivityItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps the layout from being inflated a second time if onFinishInflate runs more
        // than once.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.myshows_recentactivity_strip_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The private notifier is swapped in only for registration, which makes this view its
        // listener, and the previous notifier is then restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mImageView = ((TivoSpinnerImageTextView) hasViews.internalFindViewById(R.id.contentImageView));
    }

}
