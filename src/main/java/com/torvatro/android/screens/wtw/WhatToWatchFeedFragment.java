package com.torvatro.android.screens.wtw;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.torvatro.android.R;
import com.torvatro.android.screens.hydrawtw.HydraWTWStripsListAdapter;
import com.torvatro.android.widget.TivoVerticalListView;
import com.torvatro.uimodels.model.IListItemSelectionListener;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWTabHeaderItemModel;
import com.torvatro.uimodels.model.mobile.hydrawtw.hydraWTWSettings.HydraWTWFeedSettingsListModel;

/**
 * One What to Watch tab of the older screen layer: the strips of the tab's feed, read from the tab
 * header model that WhatToWatchTabHostFragment holds at this tab's index. Once the feed is shown
 * the host activity may offer its edit action and the tooltips. The edit action builds
 * feedSettingsListModel and opens feedSettingsDialog; this fragment listens to that selection.
 */
public class WhatToWatchFeedFragment extends Fragment implements IListItemSelectionListener {

    static final String ARG_TAB_INDEX = "tabIndex";

    public HydraWTWTabHeaderItemModel model;
    public HydraWTWFeedSettingsListModel feedSettingsListModel;
    public FeedSettingsDialog feedSettingsDialog;
    TivoVerticalListView feedList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.what_to_watch_feed_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        feedList = (TivoVerticalListView) view.findViewById(R.id.wtwFeedList);
        View emptyView = view.findViewById(R.id.wtwFeedEmptyView);

        int tabIndex = getArguments() == null ? 0 : getArguments().getInt(ARG_TAB_INDEX);
        if (getParentFragment() instanceof WhatToWatchTabHostFragment) {
            model = ((WhatToWatchTabHostFragment) getParentFragment()).getTabModel(tabIndex);
        }
        if (model == null) {
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        feedList.setAdapter(new HydraWTWStripsListAdapter(getActivity(), feedList, emptyView, model.getHydraWTWFeedListModel()));

        WhatToWatchActivity activity = getHostActivity();
        if (activity != null) {
            activity.runOnUiThread(new EnableEditRunnable(activity));
            activity.runOnUiThread(new ShowWtwTooltipsRunnable(activity));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        feedList = null;
    }

    /**
     * The What to Watch activity this tab is shown in, or null in any other activity.
     */
    public WhatToWatchActivity getHostActivity() {
        return (getActivity() instanceof WhatToWatchActivity) ? (WhatToWatchActivity) getActivity() : null;
    }

    /**
     * The feed settings list reports its selection here; the dialog reads the checked rows itself.
     */
    @Override
    public void onSelectionStart() {
    }

    @Override
    public void onSelectionEnd() {
    }

    @Override
    public void onSelectionCount(int count) {
    }
}
