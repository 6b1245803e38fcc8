/*
 * Loads the person's credits when the fragment starts and fills two lists once the filmography
 * reports ready. onStart takes the filmography from the host activity's person model, shows
 * progress, registers this fragment as listener and starts the model; onStop unregisters it. Each
 * list's adapter is created on the first refresh and afterwards only handed the new list model,
 * and both adapters are destroyed with the fragment. Every failure path ends in showError, which
 * shows a fixed message.
 */
package com.torvatro.android.screens.person;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.fragment.app.Fragment;

import com.torvatro.android.R;
import com.torvatro.android.adapter.ListAdapterBase;
import com.torvatro.android.screens.Dispatcher;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.shared.common.ModelError;
import com.torvatro.uimodels.model.person.FilmographyListModel;
import com.torvatro.uimodels.model.person.FilmographyModel;
import com.torvatro.uimodels.model.person.IPersonModelChangeListener;
import com.torvatro.uimodels.model.person.PersonModel;
import com.torvatro.uimodels.model.person.TvAndMovieCreditItemModel;

/**
 * Credits of a person on the person screen: two tabs, TV and movie credits, each a list of titles
 * (tap opens the title's content screen). It works on the filmography of the PersonActivity's
 * PersonModel; PersonCreditsFragment_ binds the views from person_credits_fragment and runs
 * refreshViews on the UI thread.
 */
public class PersonCreditsFragment extends Fragment implements IPersonModelChangeListener
{
    /**
     * The generated subclass assigns these views after inflation; until then they are null, which
     * is what refreshViews and showError check for.
     */
    protected TivoTextView personName;
    protected TivoTextView personCredits;
    protected TivoTextView tvCreditsTab;
    protected TivoTextView movieCreditsTab;
    protected ViewSwitcher creditsViewSwitcher;
    protected LinearLayout tvCreditView;
    protected LinearLayout movieCreditView;
    protected ListView movieCreditsList;
    protected ListView tvCreditsList;
    protected TivoTextView noTvCredits;
    protected TivoTextView noMovieCredits;
    protected LinearLayout creditsProgressBar;
    protected LinearLayout personCreditsView;
    protected LinearLayout errorContainer;
    protected TivoTextView errorMessage;

    private FilmographyModel mFilmographyModel;
    /**
     * Kept across refreshes so that a second onCreditModelReady reuses the adapter and its click
     * listener instead of building new ones.
     */
    private CreditsAdapter mTvAdapter;
    private CreditsAdapter mMovieAdapter;

    /** The tabs switch between the TV and the movie credits. */
    protected void afterViews()
    {
        // The tab clicks only switch the displayed list; no data is reloaded.
        tvCreditsTab.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showTab(true);
            }
        });
        movieCreditsTab.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showTab(false);
            }
        });
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // The cast requires the host to be PersonActivity; any other host throws
        // ClassCastException.
        PersonModel personModel = ((PersonActivity) getActivity()).getPersonModel();
        // A missing person model or filmography shows the error view and skips registering, so
        // onStop has nothing to remove.
        mFilmographyModel = personModel == null ? null : personModel.getFilmographyModel();
        if (mFilmographyModel == null)
        {
            showError();
            return;
        }
        personName.setText(personModel.getPersonName());
        creditsProgressBar.setVisibility(View.VISIBLE);
        errorContainer.setVisibility(View.GONE);
        // The listener is added before start, so a callback raised while starting already reaches
        // this fragment.
        mFilmographyModel.addListener(this);
        mFilmographyModel.start();
    }

    @Override
    public void onStop()
    {
        // Null when onStart took the error path.
        if (mFilmographyModel != null)
        {
            mFilmographyModel.removeListener(this);
        }
        super.onStop();
    }

    @Override
    public void onModelStarted(boolean justBecomingReady)
    {
    }

    @Override
    public void onModelReady()
    {
    }

    @Override
    public void onModelError(ModelError error)
    {
        // After detach getActivity is null and the error is dropped; otherwise showError is posted
        // to the UI thread because it touches views.
        if (getActivity() != null)
        {
            getActivity().runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    showError();
                }
            });
        }
    }

    @Override
    public void onPersonDetailReady()
    {
    }

    @Override
    public void onCreditModelReady()
    {
        refreshViews();
    }

    /** Shows the TV and movie credit lists of the filmography. */
    public void refreshViews()
    {
        // Ignores calls that arrive after detach, before the views are bound, or with no
        // filmography.
        if (!isAdded() || tvCreditsList == null || mFilmographyModel == null)
        {
            return;
        }
        creditsProgressBar.setVisibility(View.GONE);
        mTvAdapter = showList(tvCreditsList, noTvCredits, mFilmographyModel.getTvShowsListModel(), mTvAdapter);
        mMovieAdapter = showList(movieCreditsList, noMovieCredits, mFilmographyModel.getMoviesListModel(), mMovieAdapter);
        // Each refresh resets the shown tab to the model's default, replacing a tab the user
        // picked.
        showTab(mFilmographyModel.isTvShowsListDefault());
    }

    /**
     * Returns the adapter the caller should keep for this list. With a null list model the list is
     * hidden and the empty view shown, and the previous adapter, possibly null, comes back
     * unchanged.
     */
    private CreditsAdapter showList(ListView listView, TivoTextView noCreditsView, FilmographyListModel model, CreditsAdapter adapter)
    {
        if (model == null)
        {
            listView.setVisibility(View.GONE);
            noCreditsView.setVisibility(View.VISIBLE);
            return adapter;
        }
        listView.setVisibility(View.VISIBLE);
        if (adapter == null)
        {
            final CreditsAdapter newAdapter = new CreditsAdapter(getActivity(), listView, noCreditsView, model);
            listView.setAdapter(newAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                {
                    // Reads from the adapter this listener was created with; later refreshes
                    // update that same adapter through setModel, so clicks follow the current list
                    // model.
                    TvAndMovieCreditItemModel credit = (TvAndMovieCreditItemModel) newAdapter.getItem(position);
                    // Credits without an explore model have nowhere to go and are ignored.
                    if (credit != null && credit.getExploreModel() != null)
                    {
                        Dispatcher.showContentScreen(getActivity(), credit.getExploreModel(), false);
                    }
                }
            });
            return newAdapter;
        }
        adapter.setModel(model);
        return adapter;
    }

    private void showTab(boolean tvCredits)
    {
        // Finds the child by identity, so the switch works whatever order the layout gives the two
        // views.
        creditsViewSwitcher.setDisplayedChild(creditsViewSwitcher.indexOfChild(tvCredits ? tvCreditView : movieCreditView));
        tvCreditsTab.setSelected(tvCredits);
        movieCreditsTab.setSelected(!tvCredits);
    }

    private void showError()
    {
        // A non-null errorContainer is taken as the sign that the views are bound.
        if (errorContainer != null)
        {
            creditsProgressBar.setVisibility(View.GONE);
            errorMessage.setText(R.string.CONTENT_ERROR_MSG);
            errorContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy()
    {
        // Either adapter is null if no refresh ever ran.
        if (mTvAdapter != null)
        {
            mTvAdapter.destroy();
        }
        if (mMovieAdapter != null)
        {
            mMovieAdapter.destroy();
        }
        super.onDestroy();
    }

    private static final class CreditsAdapter extends ListAdapterBase
    {
        CreditsAdapter(Activity activity, ListView listView, View noItemView, FilmographyListModel listModel)
        {
            super(activity, listView, noItemView, listModel);
        }

        @Override
        public Object getItem(int position)
        {
            return ((FilmographyListModel) mListModel).getTvAndMovieCreditItemModel(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            // Reuses a recycled row when the list offers one; both text fields are always
            // rewritten, so no stale title or character name remains.
            View row = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            TvAndMovieCreditItemModel credit = (TvAndMovieCreditItemModel) getItem(position);
            ((TextView) row.findViewById(android.R.id.text1)).setText(
                    credit == null || credit.getTitleModel() == null ? "" : credit.getTitleModel().getTitle());
            ((TextView) row.findViewById(android.R.id.text2)).setText(
                    credit == null || credit.getCharacterName() == null ? "" : credit.getCharacterName());
            return row;
        }
    }
}
