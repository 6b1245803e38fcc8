/*
 * Shows, hides and fills the recent-activity strip of My Shows from a RecentActivityListModel, and
 * starts the load-time trace that the strip's adapter stops. Calls made while mStripView is null
 * do nothing.
 */
package com.torvatro.android.screens.myshows;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.torvatro.android.R;
import com.torvatro.android.utils.FireBasePerformanceMonitoringHelper;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.home.RecentActivityListModel;
import com.torvatro.util.AndroidDeviceUtils;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.myshows_recentactivity_fragment)
public class MyShowsRecentActivityFragment extends Fragment {

    @ViewById(R.id.recentActivityStripView)
    protected MyShowsRecentActivityStripView mStripView;

    public void updateRecentActivityView(RecentActivityListModel recentActivityListModel) {
        // A null model hides the strip instead of binding it.
        if (recentActivityListModel != null) {
            if (mStripView != null) {
                // In offline mode the strip stays hidden even when there is a model, and no trace
                // is started.
                if (ModelFactory.getCore().getApplicationModel().isOfflineMode()) {
                    mStripView.setVisibility(View.GONE);
                } else {
                    // The trace starts before bindView, so the measured time covers binding and
                    // loading. MyShowsRecentActivityStripAdapter stops it under the same name when
                    // items arrive, when the list is empty or when the model errors.
                    FireBasePerformanceMonitoringHelper
                            .traceStart("myshows_recent_activity_loading_time");
                    FireBasePerformanceMonitoringHelper.setAttribute(
                            "myshows_recent_activity_loading_time",
                            getResources().getString(R.string.FIREBASE_PERFORMANCE_TRACE_ATTRIBUTE_IS_LOCAL_MODE),
                            String.valueOf(AndroidDeviceUtils.isLocalMode()));
                    mStripView.bindView(recentActivityListModel);
                    mStripView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (mStripView != null) {
                mStripView.setVisibility(View.GONE);
            }
        }
    }
}
