/*
 * Shows the results of a typed search and routes taps to other screens. afterViews creates a
 * SearchListModel with the term from setSearchTerm, so that setter must run before afterViews, and
 * hands the model to a SearchResultsAdapter. Model callbacks (onSearchStarted, onSearchFinished)
 * and adapter callbacks (onModelError, onEmptyList) all end in setState, which shows one of the
 * progress bar, the list or the message text. A tapped item is sent on by the kind of model it
 * carries: person, channel or explore.
 */
package com.torvatro.android.screens.search;

import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.torvatro.android.R;
import com.torvatro.android.screens.Dispatcher;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.android.widget.TivoVerticalRecyclerView;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.explore.ExploreModel;
import com.torvatro.uimodels.model.person.PersonModel;
import com.torvatro.uimodels.model.search.FilterSetting;
import com.torvatro.uimodels.model.search.ISearchModelListener;
import com.torvatro.uimodels.model.search.SearchListItemModel;
import com.torvatro.uimodels.model.search.SearchListModel;

/**
 * The results of a typed search: shows, movies, people, teams and channels that match the term,
 * from the service's search. A tapped show opens its content screen, a person the person screen,
 * a channel the guide. TextSearchResultsFragment_ binds the views and calls afterViews().
 */
public class TextSearchResultsFragment extends Fragment implements ISearchModelListener, SearchResultsAdapter.IModelStateListener
{
    /**
     * Each state shows one view: LOADING the progress bar, RESULTS the list, and EMPTY and ERROR
     * the same text view with different messages.
     */
    enum State
    {
        LOADING,
        RESULTS,
        EMPTY,
        ERROR
    }

    protected ProgressBar mProgressView;

    protected TivoTextView mErrorTextView;

    protected TivoVerticalRecyclerView mSearchResultsRecyclerView;

    /**
     * Read only when the model is created in afterViews; setting it later does not reach a model
     * that already exists.
     */
    private String mSearchTerm;

    private SearchListModel mSearchListModel;

    private SearchResultsAdapter mAdapter;

    public void setSearchTerm(String searchTerm)
    {
        mSearchTerm = searchTerm;
    }

    protected void afterViews()
    {
        setState(State.LOADING);
        // The model is created only once per fragment instance, so a second afterViews call (a new
        // view for the same fragment) reuses it with its term and listener, but still builds a new
        // adapter.
        if (mSearchListModel == null)
        {
            mSearchListModel = ModelFactory.createSearchListModel();
            mSearchListModel.setSearchModelListener(this);
            mSearchListModel.setSearchTerm(mSearchTerm);
        }
        // The adapter starts the model, which sends the search.
        mAdapter = new SearchResultsAdapter(mSearchListModel, getActivity(), mSearchResultsRecyclerView, this);
        mSearchResultsRecyclerView.setAdapter(mAdapter);
    }

    void setState(State state)
    {
        // Each view's visibility is set on every call, so no view from the previous state stays
        // visible.
        mProgressView.setVisibility(state == State.LOADING ? View.VISIBLE : View.GONE);
        mSearchResultsRecyclerView.setVisibility(state == State.RESULTS ? View.VISIBLE : View.GONE);
        mErrorTextView.setVisibility(state == State.EMPTY || state == State.ERROR ? View.VISIBLE : View.GONE);
        if (state == State.EMPTY)
        {
            mErrorTextView.setText(R.string.NO_RESULTS);
        }
        else if (state == State.ERROR)
        {
            mErrorTextView.setText(R.string.SEARCH_RESULTS_ERROR);
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Tears down the adapter and drops the model reference; a later onSearchFinished then sees
        // a null model and shows EMPTY instead of failing.
        if (mAdapter != null)
        {
            mAdapter.destroy();
            mAdapter = null;
        }
        mSearchListModel = null;
    }

    // SearchResultsAdapter.IModelStateListener

    @Override
    public void onModelError()
    {
        setState(State.ERROR);
    }

    @Override
    public void onEmptyList()
    {
        setState(State.EMPTY);
    }

    // ISearchModelListener

    @Override
    public void onSearchStarted()
    {
        setState(State.LOADING);
    }

    @Override
    public void onSearchFinished()
    {
        // The count decides the state: 12 items gives RESULTS, 0 items or a null model gives
        // EMPTY.
        setState(mSearchListModel != null && mSearchListModel.getCount() > 0 ? State.RESULTS : State.EMPTY);
    }

    /**
     * Local recording results are not shown on this screen, so this callback does nothing.
     */
    @Override
    public void onLocalRecordingSearchFinished()
    {
    }

    /**
     * Filter changes are not shown here, so this callback does nothing.
     */
    @Override
    public void onFilterSettingChanged(FilterSetting filterSetting)
    {
    }

    @Override
    public void onSearchListItemSelected(SearchListItemModel searchListItemModel)
    {
        // Checked in order person, channel, explore: an item that carries several goes to the
        // first match, and an item that carries none does nothing.
        if (searchListItemModel.getPersonModel() != null)
        {
            onPersonSelected(searchListItemModel.getPersonModel());
        }
        else if (searchListItemModel.getChannelItemModel() != null)
        {
            onChannelSelected(searchListItemModel.getChannelItemModel());
        }
        else if (searchListItemModel.getExploreModel() != null)
        {
            onProgramSelected(searchListItemModel.getExploreModel());
        }
    }

    /**
     * Item details are not used on this screen, so this callback does nothing.
     */
    @Override
    public void onItemDetailModelReady(SearchListItemModel searchListItemModel)
    {
    }

    @Override
    public void onProgramSelected(ExploreModel exploreModel)
    {
        Dispatcher.showContentScreen(getActivity(), exploreModel, false);
    }

    @Override
    public void onPersonSelected(PersonModel selectedPersonModel)
    {
        Dispatcher.showPersonScreen(getActivity(), selectedPersonModel);
    }

    @Override
    public void onChannelSelected(ChannelItemModel channelItemModel)
    {
        Dispatcher.showGuideScreen(getActivity(), channelItemModel, false);
    }
}
