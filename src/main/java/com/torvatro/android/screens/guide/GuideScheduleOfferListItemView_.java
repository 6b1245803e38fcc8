/*
 * Builds GuideScheduleOfferListItemView instances from the guide_schedule_offer_list_item layout.
 * Each instance inflates that layout into itself once, then assigns the parent's offer field views
 * from the inflated children and calls initView. It uses the same view ids as OfferListItemView_,
 * so the same fields are filled from a different layout.
 */
package com.torvatro.android.screens.guide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoTextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GuideScheduleOfferListItemView_ extends GuideScheduleOfferListItemView
implements HasViews,
OnViewChangedListener {
	/**
	 * Makes inflation happen once per instance, however many times onFinishInflate is called.
	 */
	private boolean alreadyInflated_ = false;
	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	public GuideScheduleOfferListItemView_(Context context, AttributeSet attrs) {
		super(context, attrs);
		init_();
	}

	/**
	 * Creates the view in code and runs onFinishInflate directly, since no layout inflater will
	 * call it for a view made this way.
	 */
	public static GuideScheduleOfferListItemView build(Context context, AttributeSet attrs) {
		GuideScheduleOfferListItemView_ instance = new GuideScheduleOfferListItemView_(context, attrs);
		instance.onFinishInflate();
		return instance;
	}

	@Override
	public void onFinishInflate() {
		// The layout is inflated into this view, and the listener is notified only after the
		// children exist, so the lookups below can find them.
		if (!alreadyInflated_) {
			alreadyInflated_ = true;
			inflate(getContext(), R.layout.guide_schedule_offer_list_item, this);
			onViewChangedNotifier_.notifyViewChanged(this);
		}
		super.onFinishInflate();
	}

	private void init_() {
		// Swaps in this instance's notifier so the listener registers with it, then puts the
		// previous notifier back for other views.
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
		// Each cast must match the type of the view with that id in
		// guide_schedule_offer_list_item.
		mStatusIcon = (ImageView) hasViews.internalFindViewById(R.id.offerStatusIcon);
		mMainTitle = (TivoTextView) hasViews.internalFindViewById(R.id.offerMainTitle);
		mMovieYear = (TivoTextView) hasViews.internalFindViewById(R.id.movieYear);
		mTitleNewIcon = (ImageView) hasViews.internalFindViewById(R.id.offerTitleNewIcon);
		mTitlePPVIcon = (ImageView) hasViews.internalFindViewById(R.id.offerTitlePPVIcon);
		mCatchUpIcon = (ImageView) hasViews.internalFindViewById(R.id.offerCatchUpIcon);
		mSubtitleFrame = (LinearLayout) hasViews.internalFindViewById(R.id.offerSubtitleFrame);
		mSubTitle = (TivoTextView) hasViews.internalFindViewById(R.id.offerSubTitle);
		mSubTitleEndQuote = (TivoTextView) hasViews.internalFindViewById(R.id.subtitleEndQuote);
		mSubtitleNewIcon = (ImageView) hasViews.internalFindViewById(R.id.offerSubtitleNewIcon);
		// initView runs last because it relies on all the fields above being assigned.
		initView();
	}
}
