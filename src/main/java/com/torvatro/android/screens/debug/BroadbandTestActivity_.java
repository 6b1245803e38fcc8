package com.torvatro.android.screens.debug;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.jalvador.tvanywhere.R;

import unnamed.BroadbandTestActivity;
import unnamed.BroadbandTestFragment;
import unnamed.ViewFinder;
import unnamed.ViewInjectable;
import unnamed.ViewInjector;

public final class BroadbandTestActivity_ extends BroadbandTestActivity implements
		ViewFinder, ViewInjectable {
	private final ViewInjector viewInjector = new ViewInjector();

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		// The injector is swapped only around super.onCreate and is restored before the content
		// view is set.
		ViewInjector previousInjector = ViewInjector.replaceInjector(viewInjector);
		ViewInjector.register(this);
		super.onCreate(savedInstanceState);
		ViewInjector.replaceInjector(previousInjector);
		// The overridden setContentView notifies the injector, which looks up the fragment
		// declared in this layout.
		setContentView(R.layout.broadband_test_activity);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends View> T findView(final int id) {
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
	public void onViewChanged(final ViewFinder finder) {
		// The fragment is found by id in the inflated layout, so it is null until content is set
		// or if the layout lacks it.
		broadbandTestFragment = (BroadbandTestFragment) getFragmentManager()
				.findFragmentById(R.id.broadbandTestFragment);
	}

}
