/*
 * Builds the row from the vod_browse_strip_list_item layout using AndroidAnnotations view
 * notification. Each constructor registers the instance as a listener on its own notifier.
 * onFinishInflate inflates the layout once and notifies, which runs onViewChanged to look up the
 * six child views and then afterViews. The static build methods construct an instance and call
 * onFinishInflate directly, because a view created in code gets no inflation callback.
 */
package com.torvatro.android.screens.vodbrowse;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewSwitcher;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoHorizontalListView;
import com.torvatro.android.widget.TivoImageView;
import com.torvatro.android.widget.TivoTextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VodBrowseStripListItemView_ extends VodBrowseStripListItemView implements HasViews,
        OnViewChangedListener {

    /**
     * Guards against inflating twice when onFinishInflate is called both by build and by the
     * framework.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public VodBrowseStripListItemView_(Context context) {
        super(context);
        init_();
    }

    public VodBrowseStripListItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public VodBrowseStripListItemView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public VodBrowseStripListItemView_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init_();
    }

    public static VodBrowseStripListItemView build(Context context) {
        VodBrowseStripListItemView_ instance = new VodBrowseStripListItemView_(context);
        // Without this call a view built in code would never inflate its layout, and every view
        // field would stay null.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.vod_browse_strip_list_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // The superclass callback runs on every call, including repeated ones.
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this instance's notifier so that registration goes to it, then restores the
        // previous notifier so other views being built keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: a view of the wrong type fails with ClassCastException where the result
        // is assigned.
        return (T) findViewById(id);
    }

    public static VodBrowseStripListItemView build(Context context, AttributeSet attrs) {
        VodBrowseStripListItemView_ instance = new VodBrowseStripListItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static VodBrowseStripListItemView build(Context context, AttributeSet attrs, int defStyle) {
        VodBrowseStripListItemView_ instance = new VodBrowseStripListItemView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    public static VodBrowseStripListItemView build(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        VodBrowseStripListItemView_ instance = new VodBrowseStripListItemView_(context, attrs, defStyleAttr, defStyleRes);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // An id missing from the layout leaves its field null and fails later in bindView.
        mTitleTextView = (TivoTextView) hasViews.internalFindViewById(R.id.stripTitleView);
        mStripLogo = (TivoImageView) hasViews.internalFindViewById(R.id.stripLogo);
        mTitleSwitcher = (ViewSwitcher) hasViews.internalFindViewById(R.id.titleViewSwitcher);
        mHorizontalListView = (TivoHorizontalListView) hasViews.internalFindViewById(R.id.contentHorizontalListView);
        mEmptyStripView = (TivoTextView) hasViews.internalFindViewById(R.id.emptyStripView);
        mViewAllButton = (TivoTextView) hasViews.internalFindViewById(R.id.viewAllBtn);
        // Called last because it needs mHorizontalListView assigned.
        afterViews();
    }
}
