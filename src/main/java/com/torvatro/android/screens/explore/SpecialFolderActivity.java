package com.torvatro.android.screens.explore;

import android.os.Bundle;
import android.view.View;

import com.torvatro.android.R;
import com.torvatro.android.screens.AbstractNavigationActivity;
import com.torvatro.android.screens.content.ItemInteractionListener;
import com.torvatro.android.screens.content.episodes.EpisodesFragment;
import com.torvatro.android.screens.content.infopane.InfoPaneFragment;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.explore.ExploreModel;
import com.torvatro.uimodels.model.explore.ExploreModelImpl;
import com.torvatro.uimodels.model.myshows.MyShowsFolderType;
import com.torvatro.util.AndroidDeviceUtils;

/**
 * A My Shows special folder (Recently Deleted, suggestions...), opened by
 * Dispatcher.showContentScreen with isSpecialFolder. It lists the folder's episodes in an
 * EpisodesFragment; on tablets the selected episode is shown in an info pane beside the list.
 * Extras: "exploreModelIdentifier", "intentKeyActivityTitle",
 * "contentViewModelFromRecentlyDeletedFolder", "contentViewModelFolderType".
 */
public class SpecialFolderActivity extends AbstractNavigationActivity
{
    private static final String SCREEN_NAME = "SpecialFolder";

    private boolean mFromRecentlyDeletedFolder;
    private InfoPaneFragment mInfoPaneFragment;

    @Override
    protected int getContentLayoutRes()
    {
        return R.layout.special_folder_activity;
    }

    @Override
    public String getScreenNameForAnalytics()
    {
        return SCREEN_NAME;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (isFinishing())
        {
            return;
        }

        ExploreModel exploreModel = ExploreModelImpl.getModelForIdentifier(getIntent().getStringExtra("exploreModelIdentifier"));
        mFromRecentlyDeletedFolder = getIntent().getBooleanExtra("contentViewModelFromRecentlyDeletedFolder", false);
        MyShowsFolderType folderType = (MyShowsFolderType) getIntent().getSerializableExtra("contentViewModelFolderType");

        EpisodesFragment episodesFragment = EpisodesFragment.newInstance();
        episodesFragment.setIsSpecialFolder(true);
        episodesFragment.setIsRecentlyDeletedFolderList(mFromRecentlyDeletedFolder);
        episodesFragment.setFolderType(folderType);
        episodesFragment.setItemInteractionListener(new ItemInteractionListener());
        episodesFragment.setData(exploreModel, null, exploreModel == null ? null : exploreModel.createContentViewModel(null), false);
        getSupportFragmentManager().beginTransaction().replace(R.id.specialFolderEpisodesContainer, episodesFragment).commit();

        if (!AndroidDeviceUtils.isPhoneUi(this))
        {
            mInfoPaneFragment = InfoPaneFragment.newInstance(null);
            getSupportFragmentManager().beginTransaction().replace(R.id.specialFolderInfoPaneContainer, mInfoPaneFragment).commit();
        }
    }

    @Override
    protected void updateUiAfterReconnecting()
    {
        // The folder's models belong to the old connection; building the screen again starts new ones.
        recreate();
    }

    /**
     * Shows the episode selected on tablet in the info pane beside the list.
     */
    public void refreshInfoPaneFragment(int position, ContentViewModel contentViewModel)
    {
        if (mInfoPaneFragment == null || contentViewModel == null)
        {
            return;
        }
        findViewById(R.id.specialFolderInfoPaneContainer).setVisibility(View.VISIBLE);
        mInfoPaneFragment.setData(contentViewModel, mFromRecentlyDeletedFolder, false, false, null);
    }

    /**
     * The folder has become empty: the info pane has nothing left to show.
     */
    public void updateInfoPaneOnEmptyList()
    {
        findViewById(R.id.specialFolderInfoPaneContainer).setVisibility(View.GONE);
    }
}
