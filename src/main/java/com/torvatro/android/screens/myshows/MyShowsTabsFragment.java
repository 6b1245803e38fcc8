package com.torvatro.android.screens.myshows;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTabHost;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoTextView;

/**
 * My Shows in tabs: the DVR's shows, the cloud DVR's shows and the shows on this device, each tab
 * a child fragment that shows its own disk usage. The layout comes from MyShowsTabsFragment_,
 * which binds the views and calls setupViews.
 */
public class MyShowsTabsFragment extends Fragment
{
    protected FragmentTabHost tabHost;
    protected TivoTextView diskUsageText;
    protected ImageView partnerIcon;

    protected void setupViews()
    {
        tabHost.setup(getActivity(), getChildFragmentManager(), android.R.id.tabcontent);
        tabHost.addTab(tabHost.newTabSpec("dvr").setIndicator(getString(R.string.myshows_tab_dvr)),
                MyShowsTopLvlFragment_.class, null);
        tabHost.addTab(tabHost.newTabSpec("cloud").setIndicator(getString(R.string.myshows_tab_cloud)),
                MyShowsCloudDvrFragment_.class, null);
        tabHost.addTab(tabHost.newTabSpec("device").setIndicator(getString(R.string.myshows_tab_downloads)),
                MyShowsSideLoadingFragment_.class, null);
        // Each tab shows the usage of its own disk.
        diskUsageText.setVisibility(View.GONE);
    }
}
