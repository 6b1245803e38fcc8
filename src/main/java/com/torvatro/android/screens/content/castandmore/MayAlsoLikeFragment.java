/*
 * Shows a horizontal strip of suggested titles for an IfYouLikeThisListModel. newInstance stores
 * the model and onCreateView builds a StripView_. onViewCreated finds the caption, progress bar,
 * list and empty layout, then either shows the empty state (no model) or gives those views and the
 * model to a new MayAlsoLikeAdapter. updateUI swaps in another model later, and onDestroy detaches
 * and destroys the current one. A Firebase performance trace under one fixed key starts in
 * onCreate and ends in showEmptyState or, if still open, in onDestroy.
 */
package com.torvatro.android.screens.content.castandmore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torvatro.android.R;
import com.torvatro.android.screens.LifecycleAwareFragment;
import com.torvatro.android.utils.FireBasePerformanceMonitoringHelper;
import com.torvatro.android.widget.StripView_;
import com.torvatro.android.widget.TivoHorizontalListView;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.ifYouLikeThis.IfYouLikeThisListModel;

/**************************************************************************************************/
public class MayAlsoLikeFragment extends LifecycleAwareFragment
{
    /**
     * Shared with each adapter built in updateUiWithModel; hidden by showEmptyState.
     */
    private TivoHorizontalListView mMayAlsoLikeListView;
    private ProgressBar mProgressBar;
    private LinearLayout mEmptyListLayout;
    /**
     * Set directly by newInstance rather than through fragment arguments, so only an instance
     * built by newInstance starts with a model; a null model leads to the empty state.
     */
    private IfYouLikeThisListModel mIfYouLikeThisListModel;

    /*********************************************************************************************/
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The key string must match the one passed to traceStop and stopTraceIfNeeded below, or
        // the trace is never closed.
        FireBasePerformanceMonitoringHelper.traceStart("may_also_like_strip_loading_time");
    }

    /*********************************************************************************************/
    /* factory method */
    public static MayAlsoLikeFragment newInstance(IfYouLikeThisListModel ifYouLikeThisListModel)
    {
        MayAlsoLikeFragment fragment = new MayAlsoLikeFragment();
        fragment.mIfYouLikeThisListModel = ifYouLikeThisListModel;
        return fragment;
    }

    /*********************************************************************************************/
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The strip is built in code and the container is ignored; the ids looked up in
        // onViewCreated must exist in this view.
        return StripView_.build(getContext());
    }

    /*********************************************************************************************/
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        TivoTextView stripHeaderView = (TivoTextView) view.findViewById(R.id.stripCaption);
        stripHeaderView.setText(getResources().getString(R.string.MAY_ALSO_LIKE));

        mProgressBar = (ProgressBar) view.findViewById(R.id.stripProgressBar);

        mMayAlsoLikeListView = (TivoHorizontalListView) view.findViewById(R.id.stripView);
        mEmptyListLayout = (LinearLayout) view.findViewById(R.id.emptyStripLayout);

        mMayAlsoLikeListView.setHasFixedSize(true);
        mMayAlsoLikeListView.setNestedScrollingEnabled(false);


        // Runs last because updateUiWithModel dereferences all four view fields assigned above.
        updateUiWithModel();
    }

    /*********************************************************************************************/
    public void updateUI(IfYouLikeThisListModel ifYouLikeThisListModel)
    {
        // A different previous model loses its listener and is stopped and destroyed before it is
        // replaced, so it can no longer call back into the UI.
        if (ifYouLikeThisListModel != mIfYouLikeThisListModel)
        {
            destroyIfYouLikeThisListModel();
        }
        // When the same model is passed again it is kept running and only the adapter is rebuilt.
        mIfYouLikeThisListModel = ifYouLikeThisListModel;
        // Precondition: onViewCreated has already run, since this reaches the view fields.
        updateUiWithModel();
    }

    /**
     * Chooses between the empty state and a fresh adapter each time it is called.
     */
    private void updateUiWithModel()
    {
        // Resolved even when a model exists because the adapter also receives it.
        String emptyText = getContext().getResources().getString(R.string.MAY_ALSO_LIKE_EMPTY_TEXT);

        if (mIfYouLikeThisListModel == null)
        {
            showEmptyState(emptyText);
        }
        else
        {
            // The adapter gets the same list, empty layout and progress bar that showEmptyState
            // toggles, plus the model.
            MayAlsoLikeAdapter mayAlsoLikeAdapter = new MayAlsoLikeAdapter(
                    getActivity(),
                    mMayAlsoLikeListView,
                    mEmptyListLayout,
                    mProgressBar,
                    mIfYouLikeThisListModel,
                    emptyText);
            mMayAlsoLikeListView.setAdapter(mayAlsoLikeAdapter);
        }
    }

    private void showEmptyState(String emptyText)
    {
        mMayAlsoLikeListView.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.GONE);
        mEmptyListLayout.setVisibility(View.VISIBLE);

        // Update empty text
        TextView emptyTextView = (TextView) mEmptyListLayout.findViewById(R.id.emptyTextView);
        emptyTextView.setText(emptyText);

        // Ends the load trace here because with no model nothing further will load.
        FireBasePerformanceMonitoringHelper.traceStop("may_also_like_strip_loading_time",
                false);
    }

    /*********************************************************************************************/
    private void destroyIfYouLikeThisListModel()
    {
        // The null check makes repeated calls harmless, for example updateUI followed by
        // onDestroy.
        if (mIfYouLikeThisListModel != null)
        {
            // The listener is detached before stop and destroy.
            mIfYouLikeThisListModel.setListener(null);
            mIfYouLikeThisListModel.stop();
            mIfYouLikeThisListModel.destroy();
            // Nulling lets a later call, such as the one in onDestroy, skip this block.
            mIfYouLikeThisListModel = null;
        }
    }
    /*********************************************************************************************/
    @Override
    public void onDestroy()
    {
        destroyIfYouLikeThisListModel();
        // clear adapter
        if (mMayAlsoLikeListView != null)
        {
            // The list is null if the view was never created.
            mMayAlsoLikeListView.setAdapter(null);
        }
        super.onDestroy();

        // Closes the trace only when showEmptyState has not already stopped it.
        FireBasePerformanceMonitoringHelper.stopTraceIfNeeded("may_also_like_strip_loading_time");
    }
}
