/*
 * Builds the row's contents. On the first onFinishInflate it inflates
 * R.layout.recording_history_list_item into itself, then notifies its own OnViewChangedNotifier,
 * on which this instance registered itself as a listener. onViewChanged then looks up the child
 * views and assigns the fields that bindModel reads. The build factories construct an instance and
 * call onFinishInflate directly, so views created in code are bound too.
 */
package com.torvatro.android.screens.manage.recordinghistory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoTextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RecordingHistoryItemView_ extends RecordingHistoryItemView implements HasViews, OnViewChangedListener
{

    /**
     * Guards against inflating twice, since onFinishInflate can be reached both from build and
     * from the framework after XML inflation.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public RecordingHistoryItemView_(Context context) {
        super(context);
        init_();
    }

    public RecordingHistoryItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Inflates the layout only once and then notifies the listeners so the
     * view fields get bound.
     */
    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.recording_history_list_item, this);
            // This must follow inflate, so that the lookups in onViewChanged find the new
            // children.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps this instance's notifier in as the current one just long enough to register this
        // view, then restores the previous notifier so other views being set up keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    public static RecordingHistoryItemView build(Context context) {
        RecordingHistoryItemView_ instance = new RecordingHistoryItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static RecordingHistoryItemView build(Context context, AttributeSet attrs) {
        RecordingHistoryItemView_ instance = new RecordingHistoryItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A view found with one of these ids but of a different type makes the cast throw
        // ClassCastException.
        startTime = ((TivoTextView) hasViews.internalFindViewById(R.id.startTime));
        title = ((TivoTextView) hasViews.internalFindViewById(R.id.title));
        mRecordingViewSwitcher = ((ViewSwitcher) hasViews.internalFindViewById(R.id.recording_view_switcher));
        mStatusIndicator = ((ImageView) hasViews.internalFindViewById(R.id.statusIndicator));
        mRecordingHistoryReason = ((TivoTextView) hasViews.internalFindViewById(R.id.recordingHistoryReason));
    }

}
