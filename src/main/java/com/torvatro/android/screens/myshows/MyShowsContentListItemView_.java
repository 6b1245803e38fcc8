/*
 * Inflates the My Shows content row layout into itself exactly once and then fills the parent's
 * view fields from the child ids. Each constructor registers the instance on its own notifier.
 * onFinishInflate inflates the layout and fires that notifier, which calls onViewChanged. The
 * build factories call onFinishInflate directly, for rows created in code rather than from XML.
 */
package com.torvatro.android.screens.myshows;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoTextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyShowsContentListItemView_ extends MyShowsContentListItemView
    implements HasViews, OnViewChangedListener
{

    /**
     * Keeps a second onFinishInflate call, from build followed by the framework, from inflating
     * the layout again.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public MyShowsContentListItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public MyShowsContentListItemView_(Context context) {
        super(context);
        init_();
    }

    public static MyShowsContentListItemView build(Context context, AttributeSet attrs) {
        MyShowsContentListItemView_ instance = new MyShowsContentListItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static MyShowsContentListItemView build(Context context) {
        MyShowsContentListItemView_ instance = new MyShowsContentListItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.myshows_content_list_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // super.onFinishInflate runs on every call, while inflation and field lookup happen only
        // the first time.
        super.onFinishInflate();
    }

    private void init_() {
        // This instance's notifier is swapped in just for the registration and the previous one is
        // restored, so the listener goes to this instance only.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        return (T)findViewById(id);
    }

    /**
     * mProgress and mItemLayout must be direct children of mMyShowsItemViewSwitcher. Otherwise
     * indexOfChild returns -1 in bindView. A missing id leaves its field null.
     */
    public void onViewChanged(HasViews hasViews) {
        mMyShowsItemViewSwitcher = (ViewSwitcher) hasViews.internalFindViewById(R.id.mMyShowsItemViewSwitcher);
        mProgress = (ProgressBar) hasViews.internalFindViewById(R.id.progress);
        mItemLayout = (LinearLayout) hasViews.internalFindViewById(R.id.myShowsItemLayout);
        mMyShowsCheckbox = (CheckBox) hasViews.internalFindViewById(R.id.myShowsCheckBox);
        mTitle = (TivoTextView) hasViews.internalFindViewById(R.id.title);
        mNewIcon = (ImageView) hasViews.internalFindViewById(R.id.myshowsNewIcon);
        mWatchedPercent = (ProgressBar) hasViews.internalFindViewById(R.id.watchedPercent);
        mDayOfWeek = (TivoTextView) hasViews.internalFindViewById(R.id.dayOfWeek);
        mDate = (TivoTextView) hasViews.internalFindViewById(R.id.date);
        mStatusIcon = (ImageView) hasViews.internalFindViewById(R.id.myshowsStatusIcon);
        mSeasonAndEpisodeNumber = (TivoTextView) hasViews.internalFindViewById(R.id.seasonAndEpisodeNumber);
    }

}
