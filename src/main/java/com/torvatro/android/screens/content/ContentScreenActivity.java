package com.torvatro.android.screens.content;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.torvatro.android.R;
import com.torvatro.android.screens.AbstractNavigationActivity;
import com.torvatro.android.screens.ContentStreamingSessionFlowDelegate;
import com.torvatro.android.screens.ScheduleFlowDelegate;
import com.torvatro.android.screens.SideloadingActionFlowDelegate;
import com.torvatro.android.screens.content.castandmore.CastAndMoreFragment;
import com.torvatro.android.screens.content.episodes.EpisodesFragment;
import com.torvatro.android.screens.content.infopane.InfoPaneFragment;
import com.torvatro.android.screens.content.upcoming.UpcomingFragment;
import com.torvatro.shared.common.ModelError;
import com.torvatro.shared.util.ObjectTempHolder;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.explore.ExploreModel;
import com.torvatro.uimodels.model.explore.ExploreModelImpl;
import com.torvatro.uimodels.model.upcoming.UpcomingListModel;

/**
 * The content screen of a show, episode, movie or folder, opened by Dispatcher.showContentScreen
 * (extras "ContentViewModelId", "ExploreModelIdentifier", "shouldShowPermanentlyDelete",
 * "FromAllEpisodeForVOD", "isFolder") and by the manage screens ("UseUpcomingAsDefault"). The top
 * shows the content's details and actions (InfoPaneFragment); below, tabs show its episodes, its
 * upcoming airings and cast and more. Picking a row in a tab shows that item in the info pane
 * (refreshInfoPaneFragment).
 */
public class ContentScreenActivity extends AbstractNavigationActivity
{
    private static final String SCREEN_NAME = "ContentScreen";
    private static final int TAB_EPISODES = 0;
    private static final int TAB_UPCOMING = 1;
    private static final int TAB_CAST_AND_MORE = 2;

    private ContentViewModel mContentViewModel;
    private ExploreModel mExploreModel;
    private boolean mShouldShowPermanentlyDelete;
    private boolean mFromAllEpisodeForVOD;
    private boolean mIsFolder;
    private final ItemInteractionListener mItemInteractionListener = new ItemInteractionListener();
    private TabLayout mTabs;
    private boolean mUpcomingAwaitsModel;
    private ContentViewModel mPickedContentViewModel;

    @Override
    protected int getContentLayoutRes()
    {
        return R.layout.content_screen_activity;
    }

    @Override
    public String getScreenNameForAnalytics()
    {
        return SCREEN_NAME;
    }

    @Override
    protected void updateUiAfterReconnecting()
    {
        // The models belong to the old connection; building the screen again starts them anew.
        recreate();
    }

    @Override
    protected void onCreate(final android.os.Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (isFinishing())
        {
            return;
        }
        Intent intent = getIntent();
        int contentViewModelId = intent.getIntExtra("ContentViewModelId", -1);
        if (savedInstanceState != null)
        {
            // Built again (turned, restored, reconnected): the model was taken, onSaveInstanceState held it again.
            contentViewModelId = savedInstanceState.getInt("ContentViewModelId", -1);
        }
        if (contentViewModelId >= 0)
        {
            mContentViewModel = ObjectTempHolder.getAndRemoveContentViewModel(contentViewModelId);
        }
        String exploreModelIdentifier = intent.getStringExtra("ExploreModelIdentifier");
        if (exploreModelIdentifier != null)
        {
            mExploreModel = ExploreModelImpl.getModelForIdentifier(exploreModelIdentifier);
        }
        if (mExploreModel == null && mContentViewModel != null)
        {
            mExploreModel = mContentViewModel.getExploreModel();
        }
        else if (mContentViewModel == null && mExploreModel != null)
        {
            // Opened with the explore model only (e.g. a show or folder from My Shows): the
            // details are those of the explored show.
            mContentViewModel = mExploreModel.createContentViewModel(null);
        }
        mShouldShowPermanentlyDelete = intent.getBooleanExtra("shouldShowPermanentlyDelete", false);
        mFromAllEpisodeForVOD = intent.getBooleanExtra("FromAllEpisodeForVOD", false);
        mIsFolder = intent.getBooleanExtra("isFolder", false);

        if (mContentViewModel == null && mExploreModel == null)
        {
            // Nothing to show: the model is gone (e.g. the process was restarted).
            finish();
            return;
        }
        if (mExploreModel != null && mExploreModel.getTitleModel() != null)
        {
            setTitle(mExploreModel.getTitleModel().getTitle());
        }

        if (mContentViewModel != null)
        {
            // The model fetches nothing until it has a listener: the info pane adds it.
            showInfoPane(mContentViewModel);
            // Upcoming shown before the model knows its show (opened with the model only, e.g. from
            // What to Watch) has no list yet: it is shown again when the model is ready.
            mContentViewModel.addListener(new IModelListener()
            {
                @Override
                public void onModelReady()
                {
                    runOnUiThread(() -> {
                        if (mUpcomingAwaitsModel && !isDestroyed())
                        {
                            showTab(TAB_UPCOMING);
                        }
                    });
                }

                @Override
                public void onModelError(ModelError error)
                {
                }

                @Override
                public void onModelStarted(boolean justBecomingReady)
                {
                }
            });
            mContentViewModel.start();
        }
        setUpTabs(intent.getBooleanExtra("UseUpcomingAsDefault", false));
    }

    private void setUpTabs(boolean useUpcomingAsDefault)
    {
        mTabs = (TabLayout) findViewById(R.id.contentScreenTabs);
        boolean hasEpisodes = mExploreModel != null;
        boolean hasDetails = mContentViewModel != null;
        if (hasEpisodes)
        {
            mTabs.addTab(mTabs.newTab().setText(R.string.EPISODES).setTag(TAB_EPISODES));
        }
        if (hasDetails)
        {
            mTabs.addTab(mTabs.newTab().setText(R.string.UPCOMING).setTag(TAB_UPCOMING));
            mTabs.addTab(mTabs.newTab().setText(R.string.CAST_AND_MORE).setTag(TAB_CAST_AND_MORE));
        }
        mTabs.setVisibility(mTabs.getTabCount() > 1 ? View.VISIBLE : View.GONE);
        mTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
        {
            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {
                showTab((Integer) tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab)
            {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab)
            {
            }
        });
        if (mTabs.getTabCount() == 0)
        {
            return;
        }
        TabLayout.Tab first = mTabs.getTabAt(0);
        if (useUpcomingAsDefault && hasDetails)
        {
            first = mTabs.getTabAt(hasEpisodes ? 1 : 0);
        }
        first.select();
        // select() on the already selected first tab reports no change, so show it here.
        showTab((Integer) first.getTag());
    }

    private void showTab(int tab)
    {
        mItemInteractionListener.deselect();
        mUpcomingAwaitsModel = false;
        Fragment fragment;
        if (tab == TAB_EPISODES)
        {
            EpisodesFragment episodesFragment = EpisodesFragment.newInstance();
            episodesFragment.setItemInteractionListener(mItemInteractionListener);
            episodesFragment.setIsRecentlyDeletedFolderList(mShouldShowPermanentlyDelete);
            episodesFragment.setData(mExploreModel, episodesFragment, mContentViewModel, mFromAllEpisodeForVOD);
            fragment = episodesFragment;
        }
        else if (tab == TAB_UPCOMING)
        {
            UpcomingFragment upcomingFragment = UpcomingFragment.newInstance();
            upcomingFragment.setItemInteractionListener(mItemInteractionListener);
            UpcomingListModel upcoming = mContentViewModel.isSeries() ? mContentViewModel.createCollectionUpcomingListModel()
                    : mContentViewModel.createContentUpcomingListModel();
            mUpcomingAwaitsModel = upcoming == null;
            upcomingFragment.setData(upcoming, mContentViewModel.isMovie(), mContentViewModel.isSeries());
            fragment = upcomingFragment;
        }
        else
        {
            fragment = CastAndMoreFragment.newInstance(mContentViewModel.createCastAndCrewListModel(),
                    mContentViewModel.createIfYouLikeThisModel(), false, mContentViewModel.isMovie());
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.contentScreenTabContent, fragment).commitAllowingStateLoss();
    }

    private void showInfoPane(ContentViewModel contentViewModel)
    {
        // Record, OnePass, modify and delete run their scheduling flow (overlays, progress,
        // conflicts) through this listener.
        contentViewModel.setScheduleListener(new ScheduleFlowDelegate(this));
        // Watch on this device runs the streaming session flow (setup, session, player) through this listener.
        contentViewModel.setStreamingSetupListener(new ContentStreamingSessionFlowDelegate(this));
        // Download runs the download flow (cellular note, options, scheduling) through this listener.
        contentViewModel.setSideLoadingListener(new SideloadingActionFlowDelegate(this));
        InfoPaneFragment infoPaneFragment = InfoPaneFragment.newInstance(null);
        infoPaneFragment.setData(contentViewModel, mShouldShowPermanentlyDelete, mFromAllEpisodeForVOD, mIsFolder, null);
        getSupportFragmentManager().beginTransaction().replace(R.id.contentScreenInfoPane, infoPaneFragment).commitAllowingStateLoss();
    }

    /**
     * Shows the item picked in a tab (an episode, airing or download) in the info pane.
     *
     * @param position the picked row
     * @param contentViewModel the picked item's content
     * @param fromEpisodeList true when the row is an episode of this content's own list
     */
    public void refreshInfoPaneFragment(int position, ContentViewModel contentViewModel, boolean fromEpisodeList)
    {
        if (contentViewModel == null || isFinishing())
        {
            return;
        }
        showInfoPane(contentViewModel);
        contentViewModel.start();
        if (mPickedContentViewModel != null && mPickedContentViewModel != contentViewModel)
        {
            mPickedContentViewModel.stop();
        }
        mPickedContentViewModel = contentViewModel == mContentViewModel ? null : contentViewModel;
    }

    @Override
    protected void onSaveInstanceState(android.os.Bundle outState)
    {
        super.onSaveInstanceState(outState);
        if (mContentViewModel != null)
        {
            outState.putInt("ContentViewModelId", ObjectTempHolder.addObject(mContentViewModel));
        }
    }

    @Override
    protected void onDestroy()
    {
        if (mContentViewModel != null)
        {
            mContentViewModel.stop();
        }
        if (mPickedContentViewModel != null)
        {
            mPickedContentViewModel.stop();
        }
        super.onDestroy();
    }
}
