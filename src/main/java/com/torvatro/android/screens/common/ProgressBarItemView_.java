package com.torvatro.android.screens.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.torvatro.android.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Generated subclass of {@link ProgressBarItemView} that inflates its layout.
 */
public final class ProgressBarItemView_ extends ProgressBarItemView
    implements HasViews {

    /**
     * Guards onFinishInflate so the layout is inflated only once, even if the method is called
     * both by build() and again later.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ProgressBarItemView_(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init_();
    }

    /**
     * A view created in code never gets the framework's onFinishInflate call, so it is made here
     * to inflate the children.
     */
    public static ProgressBarItemView build(Context context, AttributeSet attributeSet) {
        ProgressBarItemView_ instance = new ProgressBarItemView_(context, attributeSet);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Inflates the layout once and notifies listeners that the views changed.
     */
    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.progress_bar_list_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps this view's notifier in and straight back out, which leaves the previously
        // installed notifier in place.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);        
        previousNotifier = OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Finds a view that was identified by the id attribute from the XML.
     * @param id the id of the view to be found
     * @return the view of specified type in the current content view
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked. A mismatched T fails with ClassCastException where the result is
        // used, not here.
        return (T) findViewById(id);
    }

}
