/*
 * Inflates the tab title row layout and assigns mTabTitleText through the AndroidAnnotations
 * notifier. build constructs the view, which registers it with its own notifier. It then calls
 * onFinishInflate to inflate and bind once before the parent's onFinishInflate runs.
 */
package com.torvatro.android.screens.hydrawtw;

import android.content.Context;
import android.view.View;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoTextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HydraWTWSettingsTabsItemView_
        extends HydraWTWSettingsTabsItemView
        implements HasViews, OnViewChangedListener {

    /**
     * Keeps the layout from being inflated twice when the framework also calls onFinishInflate
     * after build.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public HydraWTWSettingsTabsItemView_(Context context) {
        super(context);
        init_();
    }

    public static HydraWTWSettingsTabsItemView build(Context context) {
        HydraWTWSettingsTabsItemView_ instance = new HydraWTWSettingsTabsItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.hydra_wtw_tabs_item_view, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registers with this view's notifier by swapping it in as the static current one, then
        // restores the notifier that was active before.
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
        mTabTitleText = ((TivoTextView) hasViews.internalFindViewById(R.id.wtwTabItem));
    }

}
