/*
 * Hosts the cast and crew strip: a horizontal RecyclerView, a caption shown only on non-phone
 * layouts, and an empty-strip layout and progress bar that are handed to the adapter. The model
 * arrives through newInstance or updateUI. Each time a model is applied, a new CastAndCrewAdapter
 * is built, and that adapter registers on the model and starts it. The loading trace starts in
 * onCreate and the adapter normally stops it. onDestroy detaches and destroys the model, clears
 * the adapter and closes the trace if it is still open.
 */
package com.torvatro.android.screens.content.castandmore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvatro.android.R;
import com.torvatro.android.screens.LifecycleAwareFragment;
import com.torvatro.android.utils.FireBasePerformanceMonitoringHelper;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.explore.CastAndCrewListModel;
import com.torvatro.util.AndroidDeviceUtils;

/**
 * Fragment which shows Cast and Crew Strip
 */

public class CastAndCrewFragment extends LifecycleAwareFragment {
    private CastAndCrewListModel mCastAndCrewListModel;
    private RecyclerView mCastAndCrewListView;
    private LinearLayout mEmptyStripLayout;
    private ProgressBar mProgressBar;
    private boolean mIsMovie;

    /**
     * The model and the movie flag are kept in fields. If the model is null, the list gets no
     * adapter until updateUI supplies one.
     */
    public static CastAndCrewFragment newInstance(CastAndCrewListModel model, boolean isMovie) {
        CastAndCrewFragment fragment = new CastAndCrewFragment();
        fragment.mCastAndCrewListModel = model;
        fragment.mIsMovie = isMovie;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FireBasePerformanceMonitoringHelper.traceStart("cast_crew_strip_loading_time");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cast_and_crew_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TivoTextView header = (TivoTextView) view.findViewById(R.id.castAndCrewStripCaption);
        if (!AndroidDeviceUtils.isPhoneUi(getContext())) {
            header.setVisibility(View.VISIBLE);
        } else {
            header.setVisibility(View.GONE);
        }

        mEmptyStripLayout = view.findViewById(R.id.emptyStripLayout);
        mProgressBar = view.findViewById(R.id.progressBar);
        mCastAndCrewListView = (RecyclerView) view.findViewById(R.id.castAndCrewList);
        // Credits scroll horizontally. setHasFixedSize tells RecyclerView that adapter changes do
        // not resize the list itself.
        mCastAndCrewListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mCastAndCrewListView.setHasFixedSize(true);

        // A null model is possible here and simply waits for updateUI.
        if (mCastAndCrewListModel != null) {
            updateUiWithModel();
        }

        // disabling nested scrolling for the recycler view.
        mCastAndCrewListView.setNestedScrollingEnabled(false);
    }

    public void updateUI(CastAndCrewListModel model) {
        // A null model is ignored. Otherwise a different old model is detached and destroyed before
        // the new one gets its adapter, so the old model cannot update the list again.
        if (model != null) {
            if (model != mCastAndCrewListModel) {
                destroyCastAndCrewListModel();
            }
            mCastAndCrewListModel = model;
            // Passing the same model again still builds a new adapter, which sets the listener and
            // starts the model once more.
            updateUiWithModel();
        }
    }

    /**
     * Needs onViewCreated to have run first, because the adapter uses the list, empty layout and
     * progress bar found there.
     */
    private void updateUiWithModel() {
        CastAndCrewAdapter castAndCrewAdapter = new CastAndCrewAdapter(getActivity(), mCastAndCrewListModel, mEmptyStripLayout, mProgressBar, mIsMovie);
        mCastAndCrewListView.setAdapter(castAndCrewAdapter);
    }

    private void destroyCastAndCrewListModel() {
        if (mCastAndCrewListModel != null) {
            // The listener is cleared before destroy so the model can no longer call into an
            // adapter on its way out.
            mCastAndCrewListModel.setListener(null);
            mCastAndCrewListModel.destroy();
            mCastAndCrewListModel = null;
        }
    }

    @Override
    public void onDestroy() {
        // The model is torn down first, then the list drops its adapter. Only after
        // super.onDestroy is the trace passed to stopTraceIfNeeded, which covers the case where no
        // model change ever stopped it.
        destroyCastAndCrewListModel();
        if (mCastAndCrewListView != null) {
            mCastAndCrewListView.setAdapter(null);
        }
        super.onDestroy();
        FireBasePerformanceMonitoringHelper.stopTraceIfNeeded("cast_crew_strip_loading_time");
    }
}
