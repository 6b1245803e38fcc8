/*
 * Hosts the explore screen built from three fragments declared in explore_activity: details,
 * actions and episode detail. Each resume rebuilds the explore model from the intent's string
 * extra, picks a background from the details model's theme and hands the models to the fragments.
 * Without a phone UI, details and actions are shown together; on a phone, hide and show
 * transactions with named back stack entries let Back undo each step. The fragment fields are set
 * in onCreate, and every later method dereferences them.
 */
package com.torvatro.android.screens.explore;

import android.os.Bundle;
import android.view.View;

import com.torvatro.uimodels.model.CreditItemModel;
import com.torvatro.uimodels.model.UiThemeType;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.explore.ExploreModel;
import com.torvatro.util.UserLocaleSettings;
import com.jalvador.tvanywhere.R;

import androidx.fragment.app.FragmentTransaction;
import com.torvatro.android.screens.BaseActivity;
import com.torvatro.android.screens.Dispatcher;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.util.AndroidDeviceUtils;


public class ExploreActivity extends BaseActivity
{
	protected ExploreDetailsFragment_ detailsFragment;
	protected ExploreActionsFragment_ actionsFragment;
	protected EpisodeDetailFragment episodeDetailFragment;
	protected ExploreModel exploreModel;
	/**
	 * Re-read from the intent's isSearchedElement extra on every refresh.
	 */
	public boolean fromSearch = false;
	/**
	 * Set while the screen is paused; model callbacks that arrive then are dropped.
	 */
	protected boolean ignoreModelCallbacks = false;

	@Override
	public String getScreenNameForAnalytics()
	{
		return "Explore";
	}

	@Override
	public void onPause()
	{
		// Set before the superclass pause and cleared again in onResume before the screen
		// refreshes.
		this.ignoreModelCallbacks = true;
		super.onPause();
	}

	@Override
	protected void refreshUi(UserLocaleSettings userLocaleSettings)
	{
		super.refreshUi(userLocaleSettings);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// When the base activity is already finishing, the layout and the fragment lookups are
		// skipped and the fields stay null.
		if (isFinishing())
		{
			return;
		}
		setContentView(R.layout.explore_activity);
		// The fragments come from the layout, so they exist once setContentView returns; the casts
		// require the layout to name these classes.
		this.detailsFragment = (ExploreDetailsFragment_) getSupportFragmentManager().findFragmentById(R.id.exploreDetailsFragment);
		this.actionsFragment = (ExploreActionsFragment_) getSupportFragmentManager().findFragmentById(R.id.exploreActionsFragment);
		this.episodeDetailFragment = (EpisodeDetailFragment) getSupportFragmentManager().findFragmentById(R.id.exploreEpisodeDetailFragment);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		this.ignoreModelCallbacks = false;
		// Refreshing on every resume means the intent is read again and the model is rebuilt each
		// time the screen returns.
		refreshExploreView();
	}

	protected void refreshExploreView()
	{
		boolean showActionView = this.getIntent().getBooleanExtra("showActionView", false);
		this.fromSearch = this.getIntent().getBooleanExtra("isSearchedElement", false);
		this.exploreModel = ModelFactory.createExploreModel(this.getIntent().getStringExtra("exploreModel"));
		ContentViewModel detailsModel = this.exploreModel.createContentViewModel(null);
		// createContentViewModel(null) may return null; the theme then falls back to DEFAULT.
		UiThemeType uiViewType = detailsModel == null ? UiThemeType.DEFAULT : detailsModel.getUiViewType();
		int backgroundId = R.drawable.screen_bkg;
		// For example, a SKY_APP theme selects the storefront background, and every other theme
		// keeps screen_bkg.
		switch (uiViewType)
		{
			case SKY_APP:
				// drawable/bg_storefront_content_view
				backgroundId = R.drawable.bg_storefront_content_view;
				break;
			default:
				break;
		}

		View containerView = this.findViewById(R.id.contentDetailsRootContainer);
		// findViewById returns null when no view with that id is in the hierarchy; the background
		// is then left unchanged.
		if(null != containerView)
		{
			containerView.setBackgroundResource(backgroundId);
		}
		if (!AndroidDeviceUtils.isPhoneUi(this))
		{
			this.detailsFragment.setDetailsModel(detailsModel);
			this.actionsFragment.setExploreModel(this.exploreModel);
			FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
			// Details and episode detail take turns in the same area; while details is visible,
			// episode detail is kept hidden.
			if (!this.detailsFragment.isHidden())
			{
				fragmentTransaction.hide(this.episodeDetailFragment);
			}

			// Allowing state loss lets the commit go through from onResume, and executing pending
			// transactions applies the visibility before this method returns.
			fragmentTransaction.commitAllowingStateLoss();
			getSupportFragmentManager().executePendingTransactions();
		}
		else if (showActionView)
		{
			this.actionsFragment.setExploreModel(this.exploreModel);
			FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
			// No back stack entry is added, so Back does not bring the details fragment back.
			fragmentTransaction.hide(this.detailsFragment);
			fragmentTransaction.commitAllowingStateLoss();
			getSupportFragmentManager().executePendingTransactions();
		}
		else
		{
			// On a phone without the action view, only details gets a model; actions waits for
			// setExploreModel.
			this.detailsFragment.setDetailsModel(detailsModel);
		}
	}

	protected void onRefreshRequested()
	{
		this.runOnUiThread(new Runnable()
		{
			@Override
			public final void run()
			{
				// Posted to the UI thread; the episode detail refreshes only while it reports
				// itself active.
				if (ExploreActivity.this.episodeDetailFragment.isActive())
				{
					ExploreActivity.this.episodeDetailFragment.refresh();
				}
			}
		});
	}

	/**
	 * On a phone, slides actions in over details under the back stack entry hideExploreDetails, so
	 * Back restores the details; otherwise it only passes the model on.
	 */
	public final void setExploreModel(ExploreModel exploreModel)
	{
		this.exploreModel = exploreModel;
		this.actionsFragment.setExploreModel(this.exploreModel);
		if (AndroidDeviceUtils.isPhoneUi(this))
		{
			FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
			// Sets the enter animation only; 0 means no exit animation.
			fragmentTransaction.setCustomAnimations(R.animator.slide_in_right, 0);
			fragmentTransaction.hide(this.detailsFragment);
			if (this.actionsFragment.isHidden())
			{
				fragmentTransaction.show(this.actionsFragment);
			}

			fragmentTransaction.addToBackStack("hideExploreDetails");
			fragmentTransaction.commit();
		}
	}

	/**
	 * Without a phone UI, swaps details for episode detail and adds a back stack entry only when
	 * details was actually hidden. On a phone, it hides actions instead under hideEpisodeList.
	 */
	public final void showEpisodeDetail(ContentViewModel contentViewModel)
	{
		this.episodeDetailFragment.setContentModel(contentViewModel);
		if (!AndroidDeviceUtils.isPhoneUi(this))
		{
			FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
			if (this.episodeDetailFragment.isHidden())
			{
				fragmentTransaction.show(this.episodeDetailFragment);
			}

			if (!this.detailsFragment.isHidden())
			{
				fragmentTransaction.hide(this.detailsFragment);
				fragmentTransaction.addToBackStack("hideExploreDetails");
			}

			fragmentTransaction.commit();
		}
		else
		{
			FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
			fragmentTransaction.setCustomAnimations(R.animator.slide_in_right, 0);
			fragmentTransaction.hide(this.actionsFragment);
			if (this.episodeDetailFragment.isHidden())
			{
				fragmentTransaction.show(this.episodeDetailFragment);
			}

			fragmentTransaction.addToBackStack("hideEpisodeList");
			fragmentTransaction.commit();
		}
	}

	public final void openCreditPerson(final CreditItemModel creditItemModel)
	{
		// Posting to the UI thread lets this be called from any thread before the person screen
		// opens.
		this.runOnUiThread(new Runnable()
		{
			@Override
			public final void run()
			{
				Dispatcher.showPersonScreen(ExploreActivity.this, creditItemModel.getPersonModel());
			}
		});
	}
}
