/*
 * Builds one row view for the favorite-channels settings list by inflating its layout once and
 * then filling the parent class's view fields from that layout. The constructor registers this
 * object, through `init_`, as a listener on its own notifier. When `onFinishInflate` inflates the
 * layout, the notifier calls back `onViewChanged`, which looks up each child by id. `build` calls
 * `onFinishInflate` itself, so a view it returns already has its fields set.
 */
package com.torvatro.android.screens.settings;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoImageView;
import com.torvatro.android.widget.TivoTextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EditFavoriteChannelsSettingsItemView_ extends EditFavoriteChannelsSettingsItemView
        implements HasViews, OnViewChangedListener {

    /**
     * Guards against inflating twice: a second `onFinishInflate` call skips the inflate and notify
     * steps and only reaches the parent's method.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public EditFavoriteChannelsSettingsItemView_(Context context) {
        super(context);
        init_();
    }

    public static EditFavoriteChannelsSettingsItemView build(Context context) {
        EditFavoriteChannelsSettingsItemView_ instance = new EditFavoriteChannelsSettingsItemView_(context);
        // The view is created in code rather than from XML, so the framework never calls
        // `onFinishInflate`; calling it here inflates the layout and binds the fields before the
        // view is handed out.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.edit_favorite_channels_settings_item_view, this);
            // Runs `onViewChanged` through the listener registered in `init_`, so the child fields
            // are assigned right after inflation.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // Called after binding, so the parent's `onFinishInflate` already sees the child view
        // fields set.
        super.onFinishInflate();
    }

    private void init_() {
        // The static register call targets whichever notifier is current, so this one is swapped
        // in for the call and the previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: the assignment target picks `T`, so a view of the wrong type fails with
        // `ClassCastException` at the caller.
        return (T)findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // This lookup and the `mViewSwitcherLogo` one have no cast, so their view type is inferred
        // from the field's declared type.
        mViewSwitcher = hasViews.internalFindViewById(R.id.favoriteChannelItemViewSwitcher);
        mProgress = (ProgressBar) hasViews.internalFindViewById(R.id.progress);
        mFavoriteChannelsSettingsItemLayout = (LinearLayout) hasViews.internalFindViewById(R.id.favoriteChannelsSettingsItemLayout);
        mChannelNotRecordableIconImageView = (ImageView) hasViews.internalFindViewById(R.id.channelNotRecordableIconImageView);
        mCheckBox = (CheckBox) hasViews.internalFindViewById(R.id.favoriteChannelsItemSelection);
        mChannelNameTextView = (TivoTextView) hasViews.internalFindViewById(R.id.favoriteChannelName);
        mChannelNumberTextView = (TivoTextView) hasViews.internalFindViewById(R.id.channelNumberTextView);
        mCallSignTextView = (TivoTextView) hasViews.internalFindViewById(R.id.callSign);
        mChannelIconImageView = (TivoImageView) hasViews.internalFindViewById(R.id.channelIconImageView);
        mViewSwitcherLogo = hasViews.internalFindViewById(R.id.viewSwitcherLogo);
        mChannelResolutionType = (ImageView) hasViews.internalFindViewById(R.id.channelResolutionType);
    }

}
