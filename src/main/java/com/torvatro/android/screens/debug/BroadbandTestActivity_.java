/*
 * Hosts the broadband test fragment and binds a reference to it once the layout is set. Every
 * setContentView override notifies the notifier, and its onViewChanged looks the fragment up by id
 * in the fragment manager.
 */
package com.torvatro.android.screens.debug;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.jalvador.tvanywhere.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BroadbandTestActivity_ extends BroadbandTestActivity implements
		HasViews, OnViewChangedListener {
	private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		// The swap lasts only for super.onCreate, so this activity's registration goes into its
		// own notifier.
		OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(viewInjector);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousInjector);
		// Called after the old notifier is restored; the override below still notifies
		// viewInjector, so broadbandTestFragment is bound here once the layout has declared the
		// fragment.
		setContentView(R.layout.broadband_test_activity);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends View> T internalFindViewById(final int id) {
		return (T) findViewById(id);
	}

	@Override
	public void setContentView(final int layoutResID) {
		super.setContentView(layoutResID);
		viewInjector.notifyViewChanged(this);
	}

	@Override
	public void setContentView(final View view,
			final ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		viewInjector.notifyViewChanged(this);
	}

	@Override
	public void setContentView(final View view) {
		super.setContentView(view);
		viewInjector.notifyViewChanged(this);
	}

	@Override
	public void onViewChanged(final HasViews finder) {
		broadbandTestFragment = (BroadbandTestFragment) getFragmentManager()
				.findFragmentById(R.id.broadbandTestFragment);
	}

}
