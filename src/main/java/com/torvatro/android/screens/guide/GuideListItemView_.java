/*
 * Builds GuideListItemView rows from the channel_list_row_item layout. Each instance inflates that
 * layout into itself once, then fills the parent's protected view fields from the inflated
 * children and calls initViews. The constructor registers the instance with its own
 * OnViewChangedNotifier, and onFinishInflate fires that notifier, so the fields are set before
 * bindModel can use them.
 */
package com.torvatro.android.screens.guide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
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

public final class GuideListItemView_ extends GuideListItemView
implements HasViews,
OnViewChangedListener {
	/**
	 * Stops a second onFinishInflate call, from build or from the framework, from inflating and
	 * adding the children again.
	 */
	private boolean alreadyInflated_ = false;
	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	public GuideListItemView_(Context context, AttributeSet attrs) {
		super(context, attrs);
		init_();
	}

	/**
	 * Use this when creating a row in code. A view made by the constructor alone has no children
	 * and null fields until onFinishInflate runs.
	 */
	public static GuideListItemView build(Context context, AttributeSet attrs) {
		GuideListItemView_ instance = new GuideListItemView_(context, attrs);
		instance.onFinishInflate();
		return instance;
	}

	@Override
	public void onFinishInflate() {
		if (!alreadyInflated_) {
			alreadyInflated_ = true;
			inflate(getContext(), R.layout.channel_list_row_item, this);
			onViewChangedNotifier_.notifyViewChanged(this);
		}
		super.onFinishInflate();
	}

	private void init_() {
		// Makes this instance's notifier current just long enough to register this view as its
		// listener, then restores the previous notifier so other views being built are unaffected.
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
		// Runs after inflation; each cast must match the view type in the layout, and initViews
		// comes last because it uses mChannelFrame.
		mChannelNoTextView = (TivoTextView) hasViews.internalFindViewById(R.id.channelNoTextView);
		mChannelFrame = (LinearLayout) hasViews.internalFindViewById(R.id.channel_frame);
		mChannelNotRecordableIconImageView = (ImageView) hasViews.internalFindViewById(R.id.channelNotRecordableIconImageView);
		mCallSignTextView = (TivoTextView) hasViews.internalFindViewById(R.id.callSign);
		mChannelIconImageView = (TivoImageView) hasViews.internalFindViewById(R.id.channelIconImageView);
		mViewSwitcherLogo = (ViewSwitcher) hasViews.internalFindViewById(R.id.viewSwitcherLogo);
		mCurrentProgramFrame = (LinearLayout) hasViews.internalFindViewById(R.id.current_program_frame);
		mOfferItemView = (OfferListItemView) hasViews.internalFindViewById(R.id.offerItemView);
		mProgress = (ProgressBar) hasViews.internalFindViewById(R.id.progress);
		mChannelLiveTvAppIcon = (ImageView) hasViews.internalFindViewById(R.id.channelLiveTvAppIcon);
		mChannelResolutionType = (ImageView) hasViews.internalFindViewById(R.id.channelResolutionType);
		initViews();
	}
}
