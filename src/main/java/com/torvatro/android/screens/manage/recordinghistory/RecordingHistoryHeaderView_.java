/*
 * Builds the date header view from its layout and wires up its child view. build creates the
 * instance and calls onFinishInflate. That call inflates the layout once and then notifies the
 * registered listener, so onViewChanged fills in dateHeader before bindModel can use it.
 */
package com.torvatro.android.screens.manage.recordinghistory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoTextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RecordingHistoryHeaderView_ extends RecordingHistoryHeaderView
        implements HasViews, OnViewChangedListener {

    /**
     * Guards against inflating the layout twice if onFinishInflate is called again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public RecordingHistoryHeaderView_(Context context) {
        super(context);
        init_();
    }

    public RecordingHistoryHeaderView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static RecordingHistoryHeaderView build(Context context) {
        RecordingHistoryHeaderView_ instance = new RecordingHistoryHeaderView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.recording_header_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Temporarily makes this instance's notifier the current one so the registration lands on
        // it, then restores the previous notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public static RecordingHistoryHeaderView build(Context context, AttributeSet attrs) {
        RecordingHistoryHeaderView_ instance = new RecordingHistoryHeaderView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Looks up the date text view in the inflated layout; it stays null if the layout lacks
        // that id.
        dateHeader = (TivoTextView) hasViews.internalFindViewById(R.id.dateHeader);
    }
}
