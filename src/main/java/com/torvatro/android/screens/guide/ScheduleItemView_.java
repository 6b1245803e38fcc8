/*
 * Wraps ScheduleItemView so that it builds its own child views: on the first onFinishInflate it
 * inflates R.layout.schedule_item into itself and then fills the superclass's view fields through
 * an OnViewChangedNotifier. The constructor only registers this view as the listener on its
 * private notifier. build() then triggers the inflation, so an instance from build() comes back
 * with its fields already bound.
 */
package com.torvatro.android.screens.guide;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoTextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ScheduleItemView_ extends ScheduleItemView implements HasViews, OnViewChangedListener {

	/**
	 * Ensures that the layout is inflated and the fields are bound at most once, even when
	 * onFinishInflate runs more than once, so children are never added twice.
	 */
	private boolean alreadyInflated_ = false;

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	public ScheduleItemView_(Context context) {
		super(context);
		init_();
	}

	public static ScheduleItemView build(Context context) {
		ScheduleItemView_ instance = new ScheduleItemView_(context);
		// The constructor does not inflate anything, so calling onFinishInflate here is what gives
		// the returned view its children and bound fields.
		instance.onFinishInflate();
		return instance;
	}

	@Override
	public void onFinishInflate() {
		if (!alreadyInflated_) {
			alreadyInflated_ = true;
			inflate(getContext(), R.layout.schedule_item, this);
			onViewChangedNotifier_.notifyViewChanged(this);
		}
		// Runs on every call and only after binding, so the superclass sees fields that are
		// already assigned.
		super.onFinishInflate();
	}

	private void init_() {
		// Registration goes to whichever notifier is current. Swapping in this view's notifier,
		// registering, and then restoring the previous one leaves any notifier that an enclosing
		// object set up untouched.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public <T extends View> T internalFindViewById(int id) {
		return ((T) (findViewById(id)));
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		// A missing id leaves the field null. A view of another type makes the explicit cast throw
		// ClassCastException.
		startTime = ((TivoTextView) hasViews.internalFindViewById(R.id.startTime));
		dateHeader = ((TivoTextView) hasViews.internalFindViewById(R.id.dateHeader));
		mProgressBarLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.progressBarLayout));
		mScheduleOfferDivider = hasViews.internalFindViewById(R.id.scheduleOfferDivider);
		mScheduleItemView = ((LinearLayout) hasViews.internalFindViewById(R.id.scheduleItemView));
		mOfferItemView = ((OfferListItemView) hasViews.internalFindViewById(R.id.offerItemView));
	}

}
