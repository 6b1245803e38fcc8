package com.torvatro.android.screens.myshows;

import androidx.fragment.app.Fragment;

import com.torvatro.android.screens.AbstractNavigationActivity;
import com.torvatro.android.screens.Dispatcher;
import com.torvatro.uimodels.model.IListItemSelectionListener;
import com.torvatro.uimodels.model.myshows.CloudMyShowsListItemModel;
import com.torvatro.uimodels.model.myshows.MyShowsFolderType;
import com.torvatro.uimodels.model.myshows.MyShowsListItemModel;

/**
 * My Shows, opened from the navigation (Dispatcher MY_SHOWS, showMyShowsScreen). It hosts
 * MyShowsListFragment_ in the content frame; the extras "isOffline" and
 * AbstractNavigationActivity.MYSHOWS_ON_DEVICE_TAB make the fragment show the downloads. A
 * recording or folder the user picks opens its content screen through the Dispatcher.
 */
public class MyShowsActivity extends AbstractNavigationActivity implements IListItemSelectionListener
{
    private static final String SCREEN_NAME = "MyShows";

    private MyShowsListFragment mListFragment;

    @Override
    protected int getContentLayoutRes()
    {
        return 0;
    }

    @Override
    protected Fragment getContentFragment()
    {
        mListFragment = MyShowsListFragment_.builder().build();
        return mListFragment;
    }

    @Override
    public String getScreenNameForAnalytics()
    {
        return SCREEN_NAME;
    }

    @Override
    protected void updateUiAfterReconnecting()
    {
        // The list models belong to the old connection; building the screen again starts new ones.
        recreate();
    }

    /**
     * Opens the content screen of a My Shows item: special folders (such as Recently Deleted) open
     * the special folder screen, other folders and recordings the content screen.
     */
    public void onMyShowsListItemSelected(MyShowsListItemModel item)
    {
        item.logItemSelectedEvent();
        MyShowsFolderType folderType = item.getFolderType();
        Dispatcher.showContentScreen(this, item.getHydraContentViewModel(), item.isSpecialFolder(),
                folderType == MyShowsFolderType.RECENTLY_DELETED, folderType, false, item.isFolder());
    }

    public void onCloudMyShowsListItemSelected(CloudMyShowsListItemModel item)
    {
        onMyShowsListItemSelected(item);
    }

    /**
     * Called by a My Shows fragment once its views are bound.
     */
    public void onFragmentReady(Fragment fragment)
    {
        if (fragment instanceof MyShowsListFragment)
        {
            mListFragment = (MyShowsListFragment) fragment;
        }
    }

    @Override
    public void onSelectionCount(int itemCount)
    {
        if (mListFragment != null)
        {
            mListFragment.setSelectedCount(itemCount);
        }
    }

    @Override
    public void onSelectionEnd()
    {
    }

    @Override
    public void onSelectionStart()
    {
    }
}
