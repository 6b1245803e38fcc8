/*
 * Completes SeasonPassItemView by inflating the list-item layout into itself and filling the
 * protected view fields. The constructor's init_ registers this view on its own notifier. build()
 * then calls onFinishInflate, which inflates the layout once and fires the notifier. That runs
 * onViewChanged to look up each field. A view made with the constructor alone keeps null fields
 * until onFinishInflate runs, so bindView must not be called before then.
 */
package com.torvatro.android.screens.manage.onepassmanager;

import android.content.Context;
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

public final class SeasonPassItemView_
extends SeasonPassItemView
implements HasViews, OnViewChangedListener
{
    /**
     * Guards against inflating the layout a second time if onFinishInflate is called again.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public SeasonPassItemView_(Context context) {
        super(context);
        SeasonPassItemView_.this.init_();
    }

    /**
     * onFinishInflate is called directly because creating a view in code, unlike inflating it from
     * XML, never triggers it.
     */
    public static SeasonPassItemView build(Context context) {
        SeasonPassItemView_ instance = new SeasonPassItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Swapping in this view's notifier makes the registration target it, and restoring the
        // previous one confines the change to this call.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(SeasonPassItemView_.this.onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(SeasonPassItemView_.this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        // Searches this view's own hierarchy, into which the layout is inflated.
        return (T)SeasonPassItemView_.this.findViewById(id);
    }

    public void onFinishInflate() {
        if (!SeasonPassItemView_.this.alreadyInflated_) {
            SeasonPassItemView_.this.alreadyInflated_ = true;
            // Inflating with this view as root attaches the layout's children directly to this
            // ViewSwitcher.
            inflate(SeasonPassItemView_.this.getContext(), R.layout.hydra_season_pass_list_item, SeasonPassItemView_.this);
            // Fires onViewChanged, which fills the fields; until then they are all null.
            SeasonPassItemView_.this.onViewChangedNotifier_.notifyViewChanged(SeasonPassItemView_.this);
        }
        // The superclass call runs on every invocation, even when inflation is skipped.
        super.onFinishInflate();
    }

    /**
     * Each cast assumes the layout id has that widget type, or a ClassCastException is thrown; a
     * missing id leaves the field null, and bindView would then fail with a NullPointerException.
     */
    public void onViewChanged(HasViews hasViews) {
        SeasonPassItemView_.this.mSeasonPassViewSwitcher = (ViewSwitcher)hasViews.internalFindViewById(R.id.seasonPassViewSwitcher);
        SeasonPassItemView_.this.mProgressBar = (ProgressBar)hasViews.internalFindViewById(R.id.progressBar);
        SeasonPassItemView_.this.mSubscriptionView = (LinearLayout)hasViews.internalFindViewById(R.id.subscriptionView);
        SeasonPassItemView_.this.mSecondRow = (LinearLayout)hasViews.internalFindViewById(R.id.secondRow);
        SeasonPassItemView_.this.mPriorityNumber = (TivoTextView)hasViews.internalFindViewById(R.id.priorityNumber);
        SeasonPassItemView_.this.mSeasonTitle = (TivoTextView)hasViews.internalFindViewById(R.id.seasonTitle);
        SeasonPassItemView_.this.mChannelNumber = (TivoTextView)hasViews.internalFindViewById(R.id.channelNumber);
        SeasonPassItemView_.this.mReorderIcon = (ImageView)hasViews.internalFindViewById(R.id.reorderIcon);
        SeasonPassItemView_.this.mDeleteCheckbox = (CheckBox)hasViews.internalFindViewById(R.id.deleteCheckbox);
        SeasonPassItemView_.this.mSpmKeepUntilIcon = (ImageView)hasViews.internalFindViewById(R.id.spmKeepUntilIcon);
        SeasonPassItemView_.this.mOnePassWishlistIcon = (ImageView)hasViews.internalFindViewById(R.id.onePassWishlistIcon);
        SeasonPassItemView_.this.mTvIcon = (ImageView)hasViews.internalFindViewById(R.id.tvIcon);
        SeasonPassItemView_.this.mStreamingIndicator = (ImageView)hasViews.internalFindViewById(R.id.streamingIndicator);
        SeasonPassItemView_.this.mNewIndicator = (ImageView)hasViews.internalFindViewById(R.id.newIndicator);
        SeasonPassItemView_.this.mHasConflicts = (TivoTextView)hasViews.internalFindViewById(R.id.conflict);
        SeasonPassItemView_.this.mSeasonPassSummary = (TivoTextView)hasViews.internalFindViewById(R.id.seasonPassSummary);
        SeasonPassItemView_.this.mChannelInfo = (LinearLayout)hasViews.internalFindViewById(R.id.channelInfo);
        SeasonPassItemView_.this.mHdIcon = (ImageView)hasViews.internalFindViewById(R.id.hdIcon);
    }
}
