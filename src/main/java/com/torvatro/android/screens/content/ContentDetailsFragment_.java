/*
 * Wires the content details fragment's view fields to its layout and reroutes its model callbacks.
 * onCreate registers this object with its own notifier, and onCreateView inflates the layout when
 * the superclass returns no view. onViewCreated then fires the notifier, which calls onViewChanged
 * to look up each view by id through internalFindViewById on the stored root. onDestroyView drops
 * the root and every bound field, so they are null between view lifecycles.
 */
package com.torvatro.android.screens.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.torvatro.shared.common.actions.ActionsError;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.jalvador.tvanywhere.R;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds the views of the content details fragment and runs the model
 * callbacks on the UI thread.
 */
public final class ContentDetailsFragment_ extends ContentDetailsFragment implements
		HasViews, OnViewChangedListener {
	private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();
	private View rootView;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		// The notifier is swapped in only while super.onCreate runs, so the registration below,
		// and any made during super.onCreate, lands in this fragment's own notifier; the old one
		// is put back afterwards.
		OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(viewInjector);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousInjector);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends View> T internalFindViewById(final int id) {
		// Returns null before onCreateView or after onDestroyView, so each field bound in
		// onViewChanged is null then too.
		return (T) (rootView == null ? null : rootView.findViewById(id));
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
			final Bundle savedInstanceState) {
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		// A view supplied by the superclass takes priority; the default layout is inflated only as
		// a fallback, and is not attached to the container because the framework adds the returned
		// view itself.
		if (rootView == null) {
			rootView = inflater.inflate(
					R.layout.new_content_details_fragment, container, false);
		}
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		rootView = null;

		contentDetailsRootContainer = null;
		viewContainer = null;
		errorContainer = null;
		errorMessage = null;
		contentViewProgressBar = null;
		contentViewContainerLayout = null;
		partnerIconTopbar = null;
		partnerIcon = null;
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Runs after rootView is set, so the lookups in onViewChanged search the freshly created
		// view tree.
		viewInjector.notifyViewChanged(this);
	}

	@Override
	public void onViewChanged(final HasViews finder) {
		// Each cast must match the widget type in new_content_details_fragment; a different view
		// type there throws ClassCastException here.
		contentDetailsRootContainer = (LinearLayout) finder
				.internalFindViewById(R.id.contentDetailsRootContainer);
		viewContainer = (ViewFlipper) finder
				.internalFindViewById(R.id.viewContainer);
		errorContainer = (LinearLayout) finder
				.internalFindViewById(R.id.errorContainer);
		errorMessage = (TextView) finder
				.internalFindViewById(R.id.errorMessage);
		contentViewProgressBar = (LinearLayout) finder
				.internalFindViewById(R.id.contentViewProgressBar);
		contentViewContainerLayout = (LinearLayout) finder
				.internalFindViewById(R.id.contentViewContainerLayout);
		partnerIconTopbar = (RelativeLayout) finder
				.internalFindViewById(R.id.partnerIconTopbar);
		partnerIcon = (ImageView) finder
				.internalFindViewById(R.id.partnerIcon);
	}

	@Override
	public void onModelChanged(final ContentViewModel model) {
		// Each model callback is handed to UiThreadExecutor, so the superclass handler runs on the
		// UI thread and can touch the views.
		UiThreadExecutor.runTask("",
				new Runnable() {
					@Override
					public void run() {
						ContentDetailsFragment_.super.onModelChanged(model);
					}
				}, 0L);
	}

	@Override
	public void onModelReady(final ContentViewModel model) {
		// Posted with no delay, so the superclass handler runs later on the main thread rather
		// than inline; if it runs after onDestroyView, the view fields it reads are already null.
		UiThreadExecutor.runTask("",
				new Runnable() {
					@Override
					public void run() {
						ContentDetailsFragment_.super.onModelReady(model);
					}
				}, 0L);
	}

	@Override
	public void onModelError(final ContentViewModel model,
			final ActionsError error) {
		UiThreadExecutor.runTask("",
				new Runnable() {
					@Override
					public void run() {
						ContentDetailsFragment_.super.onModelError(model, error);
					}
				}, 0L);
	}

	@Override
	public void onModelUpdateInProgress(final ContentViewModel model) {
		UiThreadExecutor.runTask("",
				new Runnable() {
					@Override
					public void run() {
						ContentDetailsFragment_.super
								.onModelUpdateInProgress(model);
					}
				}, 0L);
	}

	@Override
	public void onContentDeleted() {
		UiThreadExecutor.runTask("",
				new Runnable() {
					@Override
					public void run() {
						ContentDetailsFragment_.super.onContentDeleted();
					}
				}, 0L);
	}
}
