/*
 * Drives the actions pane from an explore model. setExploreModel releases any previous filters
 * list and derives a content model. With no filters list it shows the upcoming airings at once;
 * otherwise it starts the list and waits for its callbacks. onModelReady and onModelError come
 * through IModelListener and are moved onto the UI thread, where the spinner is filled and a first
 * filter chosen. Spinner positions equal the filters list's indexes, so one index names a filter
 * in both, and showList flips the ViewFlipper to the cast view or the episodes view.
 */
package com.torvatro.android.screens.explore;

import com.torvatro.uimodels.model.upcoming.UpcomingListModel;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;

import com.torvatro.android.R;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.shared.common.ModelError;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.explore.ContentFiltersListModel;
import com.torvatro.uimodels.model.explore.ExploreActionsFilter;
import com.torvatro.uimodels.model.explore.ExploreModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Actions side of the older explore screen: the show's title, a filter (episodes, recordings,
 * cast, ...) and the list for the chosen filter. A movie, which has no filters, shows its upcoming
 * airings. ExploreActionsFragment_ binds the views from explore_actions_fragment and calls
 * initViews.
 */
public class ExploreActionsFragment extends Fragment implements IModelListener
{
    /**
     * Bound from the layout; every method below uses them without null checks, so they must be set
     * before setExploreModel or showFilter is called.
     */
    protected RelativeLayout rootContainer;
    protected TivoTextView titleView;
    protected ViewFlipper actionsFlipper;
    protected Spinner filterSpinner;
    protected ExploreEpisodesView_ episodesView;
    protected CastAndCrewList_ castAndCrewList;
    protected UpcomingList_ upcomingList;
    protected TivoTextView noContentView;

    private ExploreModel mExploreModel;
    private ContentViewModel mContentViewModel;
    /**
     * Filters of the current explore model; null until setExploreModel runs, and also when the
     * model offers no filters.
     */
    private ContentFiltersListModel mFiltersList;
    /**
     * Filter asked for by showFilter; it is never cleared, so every later showFilters run prefers
     * it while the new list contains it.
     */
    private ExploreActionsFilter mPendingFilter;

    protected void initViews()
    {
        noContentView.setVisibility(View.GONE);
        filterSpinner.setVisibility(View.GONE);
    }

    /**
     * Shows the explored show: its title, then its filters once they are known.
     */
    public void setExploreModel(ExploreModel exploreModel)
    {
        // The old list is detached before it is stopped, so its late callbacks cannot fill the
        // spinner with the previous show's filters.
        if (mFiltersList != null)
        {
            mFiltersList.setListener(null);
            mFiltersList.stop();
        }
        mExploreModel = exploreModel;
        mContentViewModel = exploreModel.createContentViewModel(null);
        noContentView.setVisibility(View.GONE);
        titleView.setText(exploreModel.getTitleModel() == null ? "" : exploreModel.getTitleModel().getTitle());
        mFiltersList = exploreModel.getContentFiltersList();
        if (mFiltersList == null)
        {
            filterSpinner.setVisibility(View.GONE);
            // the content's upcoming list, when it has one (createContentUpcomingListModel may answer null)
            UpcomingListModel upcoming = mContentViewModel == null ? null : mContentViewModel.createContentUpcomingListModel();
            if (upcoming != null)
            {
                actionsFlipper.setVisibility(View.VISIBLE);
                showChild(upcomingList);
                upcomingList.setUpcomingModel(upcoming);
            }
            else
            {
                showError();
            }
            return;
        }
        // The listener is set before start so that a ready callback fired from within start is not
        // lost.
        mFiltersList.setListener(this);
        mFiltersList.start();
    }

    /** Selects the given filter (e.g. the cast on the info screen) once the filters are known. */
    public void showFilter(ExploreActionsFilter filter)
    {
        mPendingFilter = filter;
        // Before the filters load the count is zero and only mPendingFilter is stored; showFilters
        // applies it when onModelReady arrives.
        if (mFiltersList != null && mFiltersList.getCount() > 0)
        {
            selectFilter(filter);
        }
    }

    /** Shows that there is nothing to list. */
    public void showError()
    {
        actionsFlipper.setVisibility(View.GONE);
        noContentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onModelStarted(boolean justBecomingReady)
    {
    }

    @Override
    public void onModelReady()
    {
        // A detached fragment has no activity to post to, so the callback is dropped.
        if (getActivity() == null)
        {
            return;
        }
        getActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // Checked again inside the runnable because the fragment can be removed between
                // posting and running.
                if (isAdded())
                {
                    showFilters();
                }
            }
        });
    }

    @Override
    public void onModelError(ModelError error)
    {
        if (getActivity() == null)
        {
            return;
        }
        getActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (isAdded())
                {
                    showError();
                }
            }
        });
    }

    private void showFilters()
    {
        // Filters and titles follow the model's index order, so spinner position i maps to
        // filters.get(i).
        final List<ExploreActionsFilter> filters = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < mFiltersList.getCount(); i++)
        {
            ExploreActionsFilter filter = mFiltersList.getFilterListItem(i);
            filters.add(filter);
            titles.add(TivoTextUtils.getFilterTitle(getActivity(), filter));
        }
        if (filters.isEmpty())
        {
            showError();
            return;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, titles);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        filterSpinner.setAdapter(adapter);
        // With a single filter there is nothing to choose, so the spinner stays hidden while that
        // filter's list still shows.
        filterSpinner.setVisibility(filters.size() > 1 ? View.VISIBLE : View.GONE);
        filterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                showList(filters.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });
        // Choice order: the pending filter if this list has it, then the model's own selection,
        // then the first filter. Example: a two-filter list whose second entry is CAST, with CAST
        // pending, selects position 1; with nothing pending and no model selection it falls back
        // to position 0.
        ExploreActionsFilter first = mPendingFilter != null && filters.contains(mPendingFilter) ? mPendingFilter
                : mFiltersList.getSelectedExploreFilter();
        selectFilter(first != null ? first : filters.get(0));
    }

    private void selectFilter(ExploreActionsFilter filter)
    {
        // Matches by identity against the model's own items; a filter missing from the list leaves
        // the spinner and flipper unchanged.
        for (int i = 0; i < mFiltersList.getCount(); i++)
        {
            if (mFiltersList.getFilterListItem(i) == filter)
            {
                filterSpinner.setSelection(i);
                showList(filter);
                return;
            }
        }
    }

    private void showList(ExploreActionsFilter filter)
    {
        // Recorded in the model first, because selectedFilterSupportsSeasonsPicker below reads the
        // selected filter.
        mFiltersList.setSelectedExploreFilter(filter);
        actionsFlipper.setVisibility(View.VISIBLE);
        noContentView.setVisibility(View.GONE);
        if (filter == ExploreActionsFilter.CAST)
        {
            showChild(castAndCrewList);
            castAndCrewList.setCastAndCrewModel(mContentViewModel == null ? null : mContentViewModel.createCastAndCrewListModel());
        }
        else
        {
            showChild(episodesView);
            episodesView.setEpisodesModel(mExploreModel.getEpisodesModel(filter), mFiltersList.selectedFilterSupportsSeasonsPicker());
        }
    }

    private void showChild(View child)
    {
        actionsFlipper.setDisplayedChild(actionsFlipper.indexOfChild(child));
    }

    @Override
    public void onDestroy()
    {
        // Same detach-then-stop order as in setExploreModel; the episode and upcoming views then
        // release their adapters.
        if (mFiltersList != null)
        {
            mFiltersList.setListener(null);
            mFiltersList.stop();
        }
        episodesView.destroy();
        upcomingList.destroy();
        super.onDestroy();
    }
}
