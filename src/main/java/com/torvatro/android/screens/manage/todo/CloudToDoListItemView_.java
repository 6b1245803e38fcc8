/*
 * Extends CloudToDoListItemView by inflating the row layout into itself and binding mTitle and
 * mTodoViewSwitcher through an OnViewChangedNotifier. The constructors register this view as its
 * own listener. onFinishInflate inflates the layout once and fires the notifier, which calls
 * onViewChanged to look up the two child views. The build factories call onFinishInflate directly,
 * because a view constructed in code would not otherwise be inflated.
 */
package com.torvatro.android.screens.manage.todo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewSwitcher;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoTextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CloudToDoListItemView_
    extends CloudToDoListItemView
    implements HasViews, OnViewChangedListener
{

    /**
     * This flag keeps the layout from being inflated twice, once through build and again if the
     * framework calls onFinishInflate.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public CloudToDoListItemView_(Context context) {
        super(context);
        init_();
    }

    public CloudToDoListItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static CloudToDoListItemView build(Context context) {
        CloudToDoListItemView_ instance = new CloudToDoListItemView_(context);
        // Building in code does not trigger onFinishInflate, so it is called here to inflate the
        // children and fill in the fields.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.cloud_todo_list_item, this);
            // The notifier runs onViewChanged, which looks up the children that were just
            // inflated.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // This view is registered as a listener on its own notifier. The notifier that was current
        // before is then put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public static CloudToDoListItemView build(Context context, AttributeSet attrs) {
        CloudToDoListItemView_ instance = new CloudToDoListItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mTitle = ((TivoTextView) hasViews.internalFindViewById(R.id.title));
        mTodoViewSwitcher = ((ViewSwitcher) hasViews.internalFindViewById(R.id.todoViewSwitcher));
    }

}
