/*
 * Inflates the settings row layout and assigns the row's container, checkbox, title and reorder
 * icon fields through the AndroidAnnotations notifier. build constructs the view, which registers
 * it with its own notifier, then calls onFinishInflate to inflate and bind once.
 */
package com.torvatro.android.screens.hydrawtw;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoTextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HydraWTWSettingsItemView_
        extends HydraWTWSettingsItemView
        implements HasViews, OnViewChangedListener {

    /**
     * Set on first inflation so that a later framework call to onFinishInflate does not add the
     * layout a second time.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public HydraWTWSettingsItemView_(Context context) {
        super(context);
        init_();
    }

    public static HydraWTWSettingsItemView build(Context context) {
        HydraWTWSettingsItemView_ instance = new HydraWTWSettingsItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.what_to_watch_settings_item_view, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // Must follow the binding step, because the parent's onFinishInflate sets a click listener
        // on mViewGroup.
        super.onFinishInflate();
    }

    private void init_() {
        // The static register call targets whichever notifier is current, so this view's own
        // notifier is swapped in and the previous one is put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mViewGroup = ((LinearLayout) hasViews.internalFindViewById(R.id.wtwSettingsViewGroup));
        mCheckBox = ((CheckBox) hasViews.internalFindViewById(R.id.wtwItemSelection));
        mCategoryTitleText = ((TivoTextView) hasViews.internalFindViewById(R.id.wtwCategoryItem));
        mReorderIcon = ((ImageView) hasViews.internalFindViewById(R.id.orderIcon));
    }

}
