/*
 * Builds OfferListItemView instances from the offer_list_item layout. After a one-time inflation
 * into the view, the notifier calls onViewChanged, which copies the inflated children into the
 * parent's protected fields and then runs initView. build calls onFinishInflate itself, so views
 * made in code are filled the same way as views inflated from XML.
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

public final class OfferListItemView_ extends OfferListItemView
implements HasViews,
OnViewChangedListener {
	/**
	 * Set on the first onFinishInflate so later calls skip inflation and go straight to the
	 * parent's onFinishInflate.
	 */
	private boolean alreadyInflated_ = false;
	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	public OfferListItemView_(Context context, AttributeSet attrs) {
		super(context, attrs);
		init_();
	}

	/**
	 * A view from the bare constructor has no children and null fields; this factory inflates it
	 * straight away.
	 */
	public static OfferListItemView build(Context context, AttributeSet attrs) {
		OfferListItemView_ instance = new OfferListItemView_(context, attrs);
		instance.onFinishInflate();
		return instance;
	}

	@Override
	public void onFinishInflate() {
		if (!alreadyInflated_) {
			alreadyInflated_ = true;
			inflate(getContext(), R.layout.offer_list_item, this);
			// Fires onViewChanged on this instance, which was registered with this notifier in
			// init_.
			onViewChangedNotifier_.notifyViewChanged(this);
		}
		super.onFinishInflate();
	}

	private void init_() {
		// Registration goes to this instance's notifier only while it is current; the previous
		// notifier is restored right after.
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
		// The lookups use the same ids as the schedule offer view, so the layout must hold a view
		// of the cast type for each id.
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
		// Called after every field is assigned, because initView may touch any of them.
		initView();
	}
}
