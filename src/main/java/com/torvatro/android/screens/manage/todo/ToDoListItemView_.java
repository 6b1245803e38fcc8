/*
 * Inflates the to-do row layout into itself exactly once, then fills the parent's view fields by
 * looking up each child by id. Each constructor registers the instance as a listener on its own
 * notifier. onFinishInflate inflates the layout and fires that notifier, which calls back
 * onViewChanged to assign the fields. The build factories call onFinishInflate themselves, because
 * a view created in code never gets that call from the framework.
 */
package com.torvatro.android.screens.manage.todo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoTextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ToDoListItemView_ extends ToDoListItemView
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards against inflating twice when onFinishInflate runs both from build and from the
     * framework.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ToDoListItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ToDoListItemView_(Context context) {
        super(context);
        init_();
    }

    public static ToDoListItemView build(Context context, AttributeSet attrs) {
        ToDoListItemView_ instance = new ToDoListItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static ToDoListItemView build(Context context) {
        ToDoListItemView_ instance = new ToDoListItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.hydra_todo_list_item, this);
            // Firing the notifier here makes onViewChanged run right after the children exist and
            // before super.onFinishInflate.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The instance's own notifier is swapped in only for the registration call, then the
        // previous one is restored. This ties the listener to this instance without disturbing any
        // other notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        return (T)findViewById(id);
    }

    /**
     * Each id must exist in the inflated layout. A missing id leaves its field null, and a view of
     * the wrong type throws ClassCastException at the cast.
     */
    public void onViewChanged(HasViews hasViews) {
        mainContainer = (View) hasViews.internalFindViewById(R.id.mainContainer);
        startTime = (TivoTextView) hasViews.internalFindViewById(R.id.startTime);
        title = (TivoTextView) hasViews.internalFindViewById(R.id.title);
        mChannelNumber = (TivoTextView) hasViews.internalFindViewById(R.id.channelNumber);
        mStatusIndicator = (ImageView) hasViews.internalFindViewById(R.id.statusIndicator);
        mTodoViewSwitcher = (ViewSwitcher) hasViews.internalFindViewById(R.id.todo_view_switcher);
        mNewIcon = (ImageView) hasViews.internalFindViewById(R.id.newIcon);
        mHdIcon = (ImageView) hasViews.internalFindViewById(R.id.hdIcon);
        mDeleteCheckbox = (CheckBox) hasViews.internalFindViewById(R.id.deleteCheckbox);
    }

}
