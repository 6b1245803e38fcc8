package com.torvatro.android.screens.search;

import androidx.fragment.app.Fragment;

import com.torvatro.android.R;
import com.torvatro.android.screens.BaseActivity;

/**
 * The global search screen, opened by Dispatcher.showGlobalSearch with the "invokedFromScreenName"
 * extra. It starts on SearchHomeFragment (type or speak); a typed term shows
 * TextSearchResultsFragment, the microphone shows VoiceSearchFragment. Back steps out of the results
 * to the home, and from there out of search.
 */
public class SearchActivity extends BaseActivity implements SearchDismissListener
{
    public static final String INTENT_KEY_INVOKED_FROM_SCREEN_NAME = "invokedFromScreenName";

    protected void afterViews()
    {
        // A recreated activity keeps the fragments the framework restored.
        if (getSupportFragmentManager().findFragmentById(R.id.searchFragmentContainer) == null)
        {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.searchFragmentContainer, SearchHomeFragment_.builder().build())
                    .commit();
        }
    }

    @Override
    public String getScreenNameForAnalytics()
    {
        return "Search";
    }

    /**
     * The screen search was opened from, for analytics; null when the intent named none.
     */
    public String getInvokedFromScreenName()
    {
        return getIntent().getStringExtra(INTENT_KEY_INVOKED_FROM_SCREEN_NAME);
    }

    void showTextSearchResults(String searchTerm)
    {
        TextSearchResultsFragment fragment = TextSearchResultsFragment_.builder().build();
        fragment.setSearchTerm(searchTerm);
        showOnTop(fragment);
    }

    void showVoiceSearch()
    {
        showOnTop(VoiceSearchFragment_.builder().build());
    }

    private void showOnTop(Fragment fragment)
    {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.searchFragmentContainer, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onDismissSearch()
    {
        finish();
    }
}
