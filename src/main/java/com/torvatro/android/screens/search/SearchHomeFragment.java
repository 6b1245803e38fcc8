/*
 * Runs the first step of search: a text field and, where the service supports it, the voice widget
 * with its intro. afterViews wires the toolbar, the text field's listeners and the voice widget.
 * It then asks a short-lived SearchModel whether voice is supported and picks the starting state.
 * Every state change goes through setScreenState, which reads the mVoiceSupported flag that
 * afterViews sets. A submitted term goes to SearchActivity.showTextSearchResults, and the voice
 * button goes to SearchActivity.showVoiceSearch.
 */
package com.torvatro.android.screens.search;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torvatro.android.widget.TivoImageView;
import com.torvatro.android.widget.TivoSearchView;
import com.torvatro.android.widget.VoiceWidget;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.search.SearchModel;

/**
 * The start of search: a search field for typing and, where the service supports voice, the
 * voice widget with its intro. SearchHomeFragment_ binds the views and calls afterViews().
 */
public class SearchHomeFragment extends Fragment implements VoiceWidget.VoiceWidgetListener
{
    /**
     * VOICE_INTRO shows the voice widget and its intro; TEXT_INPUT hides them while typing.
     */
    public enum ScreenState
    {
        /**
         * VOICE_INTRO shows the intro only while mVoiceSupported is true; without voice it hides
         * the intro and widget and, unlike TEXT_INPUT, does not focus the field.
         */
        VOICE_INTRO,
        TEXT_INPUT
    }

    protected Toolbar mToolbar;

    protected TivoSearchView mTextSearchView;

    protected TivoImageView mSecondaryLogoView;

    protected VoiceWidget mVoiceWidget;

    protected RecyclerView mVoiceSuggestionsListView;

    protected RelativeLayout mSearchHomeFragmentRoot;

    protected RelativeLayout mVoiceIntroContainer;

    /**
     * Written once in afterViews and false until then, so a setScreenState call made earlier hides
     * both the intro and the widget.
     */
    private boolean mVoiceSupported;

    protected void afterViews()
    {
        mToolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getActivity().onBackPressed();
            }
        });

        // Keeps the text field expanded instead of collapsed to a search icon.
        mTextSearchView.setIconifiedByDefault(false);
        mTextSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextSubmit(String query)
            {
                // Surrounding spaces are dropped, so "  news " searches "news" and "   " becomes
                // "" and is not submitted; returning true tells SearchView the submit is handled
                // either way.
                String term = query.trim();
                // A blank query searches nothing.
                if (!term.isEmpty())
                {
                    mTextSearchView.clearFocus();
                    ((SearchActivity) getActivity()).showTextSearchResults(term);
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText)
            {
                // Only non-empty text switches to TEXT_INPUT; clearing the field to "" leaves the
                // state as it is, and only the back key returns to the intro.
                if (!newText.isEmpty())
                {
                    setScreenState(ScreenState.TEXT_INPUT);
                }
                return false;
            }
        });
        // The back key is caught before the keyboard handles it: the field loses focus and the
        // voice intro comes back, or, without voice, the screen stays text-only.
        mTextSearchView.setOnPreImeKeyEvent(new TivoSearchView.OnPreImeKeyEvent()
        {
            @Override
            public void onBackKeyEvent()
            {
                mTextSearchView.clearFocus();
                setScreenState(ScreenState.VOICE_INTRO);
            }
        });

        // The model is used only for this capability query and is destroyed right after, so
        // nothing here keeps it alive.
        SearchModel searchModel = ModelFactory.createSearchModel();
        mVoiceSupported = searchModel.isVoiceControlSupported();
        searchModel.destroy();

        mVoiceWidget.setVoiceWidgetListener(this);
        // The suggestions list is hidden here, and no code in this class shows it again.
        mVoiceSuggestionsListView.setVisibility(View.GONE);
        // With voice the screen opens on the intro; without voice it opens ready for typing, with
        // the field focused by setScreenState.
        setScreenState(mVoiceSupported ? ScreenState.VOICE_INTRO : ScreenState.TEXT_INPUT);
    }

    protected void setScreenState(ScreenState newScreenState)
    {
        // The intro needs both support and the VOICE_INTRO state; for example, support true with
        // TEXT_INPUT gives false, which hides the intro.
        boolean voice = mVoiceSupported && newScreenState == ScreenState.VOICE_INTRO;
        mVoiceIntroContainer.setVisibility(voice ? View.VISIBLE : View.GONE);
        // The widget depends only on support, not on the state, so it stays visible while typing
        // and its voice button is still there.
        mVoiceWidget.setVisibility(mVoiceSupported ? View.VISIBLE : View.GONE);
        if (newScreenState == ScreenState.TEXT_INPUT)
        {
            // Focus is requested only for typing; going back to VOICE_INTRO leaves the focus to
            // the caller, which clears it on the back key.
            mTextSearchView.requestFocus();
        }
    }

    @Override
    public void onVoiceButtonClicked()
    {
        ((SearchActivity) getActivity()).showVoiceSearch();
    }

    @Override
    public void onKeyboardButtonClicked()
    {
        // The keyboard button hides the intro and puts focus on the text field.
        setScreenState(ScreenState.TEXT_INPUT);
    }
}
