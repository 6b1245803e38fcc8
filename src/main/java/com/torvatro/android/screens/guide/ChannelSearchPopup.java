/*
 * Drives a channel search box in the guide. Tapping the search widget group expands the search
 * view, and each typed query is pushed into the channel search list model as a filter. The model's
 * change callback then decides whether to show a list popup of matches or a one-line status popup.
 * The list popup hangs below the anchor view and the status popup below the search view, and
 * showing one dismisses the other. Closing the search, pressing back or dismissing from the
 * adapter hides the popups, and closing or adapter dismissal also collapse the search view and
 * restore the channel label. The constructor must find the views before building the popups,
 * because the popup setup reads mSearchView.
 */
package com.torvatro.android.screens.guide;

import android.app.Activity;
import android.os.Handler;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.SearchView;

import com.torvatro.android.R;
import com.torvatro.android.screens.search.SearchDismissListener;
import com.torvatro.android.widget.TivoMediaPlayer;
import com.torvatro.android.widget.TivoSearchView;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.channelsearch.ChannelSearchListModel;
import com.torvatro.util.AndroidDeviceUtils;
import com.torvatro.util.TivoFormatUtils;

/**
 * Popup which shows the channel search results
 */
public class ChannelSearchPopup implements ChannelSearchListAdapter.SearchChangedListener {
    private Activity mActivity;
    private View mAnchorView;
    private ListPopupWindow mListPopupWindow;
    private PopupWindow mInterMediatePopup;
    private ChannelSearchListAdapter mChannelSearchListAdapter;
    private ChannelSearchListModel mChannelSearchListModel;
    private TivoTextView mInterMediateTextView;
    private TivoTextView mChannelText;
    private LinearLayout mSearchViewGroup;
    private TivoSearchView mSearchView;

    /**
     * The search widgets are looked up in the whole activity, not under anchorView; the anchor
     * only positions the list popup.
     */
    public ChannelSearchPopup(Activity activity, View anchorView, ChannelSearchListModel viewModel) {
        mActivity = activity;
        mAnchorView = anchorView;
        mChannelSearchListModel = viewModel;
        findViewsFromAnchorView();
        createListPopUpWindow();
    }

    /**
     * Method which finds the search views in the activity and sets them up
     */
    private void findViewsFromAnchorView() {
        mSearchViewGroup = (LinearLayout) mActivity.findViewById(R.id.searchWidgetView);
        mSearchView = (TivoSearchView) mActivity.findViewById(R.id.channelSearchItem);
        mChannelText = (TivoTextView) mActivity.findViewById(R.id.channelSearchWidgetText);

        // The magnifier icon belongs to the platform SearchView layout, so its id is resolved by
        // its framework name at runtime rather than through R.
        final ImageView searchButton = (ImageView)mSearchView.findViewById(mActivity.getResources().getIdentifier("android:id/search_button", null, null));
        searchButton.setImageResource(R.drawable.ic_search_secondary);
        setUpSearchGroupView();
        setUpSearchView();
    }

    private void setUpSearchGroupView() {
        mSearchViewGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // first play sound
                TivoMediaPlayer.getTivoMediaPlayer().playSound(TivoMediaPlayer.Sound.RAW, mActivity);
                // Clearing a non-empty query fires onQueryTextChange with empty text, which
                // dismisses any open popup, so each expansion starts from a blank state.
                mSearchView.setQuery("", false);
                if (mSearchView.isIconified()) {
                    mSearchView.setIconified(false);
                }
                // On phones the group is widened before the channel label is hidden, so the search
                // box takes the freed room.
                updateSearchViewUi(true);
                mChannelText.setVisibility(View.GONE);
            }
        });
    }

    private void setUpSearchView() {
        final SpannableString searchHintSpannableStr = TivoFormatUtils.getSpannableStringWithTypeFace(mActivity,
                mActivity.getResources().getString(R.string.GUIDE_SEARCH_CHANNELS_HINT), "regular-font",
                true);
        mSearchView.setQueryHint(searchHintSpannableStr);
        mSearchView.setOnPreImeKeyEvent(mOnPreImeKeyEvent);

        mSearchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // first play sound
                TivoMediaPlayer.getTivoMediaPlayer().playSound(TivoMediaPlayer.Sound.RAW, mActivity);
                // The search icon routes through the group's click handler so both entry points
                // share the same expansion steps.
                mSearchViewGroup.performClick();
            }
        });

        mSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Returning false lets SearchView carry on with its own close handling after the
                // popups are hidden and the group is narrowed again.
                dismiss();
                mChannelText.setVisibility(View.VISIBLE);
                updateSearchViewUi(false);
                return false;
            }
        });

        mSearchView.setOnQueryTextListener(mQueryTextListener);
    }

    @Override
    public void onSearchChanged() {
        // Popups and views may only be touched on the UI thread, and this callback comes from the
        // adapter.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Zero matches with a non-empty query shows the no-results status; any match shows
                // the list. Zero matches with an empty query does nothing, since onQueryTextChange
                // has already closed both popups.
                if (mChannelSearchListModel.getCount() == 0 && !mSearchView.getQuery().toString().isEmpty()) {
                    noResultsFound();
                } else if (mChannelSearchListModel.getCount() > 0) {
                    show();
                }
            }
        });
    }

    private void createListPopUpWindow() {
        mListPopupWindow = new ListPopupWindow(mActivity);
        // The adapter gets a dismiss callback plus this object as its SearchChangedListener, which
        // is how onSearchChanged is reached.
        mChannelSearchListAdapter = new ChannelSearchListAdapter(mActivity, mChannelSearchListModel, new SearchDismissListener() {
            @Override
            public void onDismissSearch() {
                // The Handler binds to the calling thread's Looper, so onDismissSearch must run on
                // a thread that has one; the collapse then runs 100 ms later there.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSearchView.onActionViewCollapsed();
                        mChannelText.setVisibility(View.VISIBLE);
                        updateSearchViewUi(false);
                        dismiss();
                    }
                }, 100);
            }
        }, this);

        mListPopupWindow.setAdapter(mChannelSearchListAdapter);
        mListPopupWindow.setAnchorView(mAnchorView);
        mListPopupWindow.setBackgroundDrawable(AndroidDeviceUtils.getDrawable(mActivity, R.drawable.search_popup_border));
        mListPopupWindow.setOnDismissListener(mOnDismissListener);
        mListPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Selecting a row delegates to the model item at that position; the popup does not
                // close itself here.
                mChannelSearchListModel.getChannelSearchItem(position).select();
            }
        });

        LayoutInflater inflater = LayoutInflater.from(mActivity);
        LinearLayout interMediate = (LinearLayout) inflater.inflate(R.layout.search_intermediate_view, null, false);
        mInterMediateTextView = (TivoTextView) interMediate.findViewById(R.id.interMediateProgressView);

        // The search view's width is read at construction, when it may not be laid out yet and may
        // be 0; setAndShowIntermediateResult re-applies the size each time it shows.
        mInterMediatePopup = new PopupWindow(interMediate, mSearchView.getWidth(), (int) mActivity.getResources().getDimension(R.dimen.navigation_drawer_item_height));
        mInterMediatePopup.setBackgroundDrawable(AndroidDeviceUtils.getDrawable(mActivity, R.drawable.search_popup_border));
        // With outside touch enabled and a background set, touches outside the status popup
        // dismiss it.
        mInterMediatePopup.setOutsideTouchable(true);
    }


    public void show() {

        if (mListPopupWindow != null) {
            // The input method mode is set only while the list is hidden, so the soft keyboard
            // stays usable alongside the results.
            if (!isShowing()) {
                mListPopupWindow.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NEEDED);
            }

            if (mInterMediatePopup != null) {
                // The status and result popups are never visible together.
                mInterMediatePopup.dismiss();
            }

            // getListView is null until show has created the list, so the padding and scroll
            // listener must follow this call; they are reapplied on every show.
            mListPopupWindow.show();
            // set padding to show border
            mListPopupWindow.getListView().setPadding((int) mActivity.getResources().getDimension(R.dimen.align_one), 0, (int) mActivity.getResources().getDimension(R.dimen.align_one), 0);
            mListPopupWindow.getListView().setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                    // A touch scroll re-asserts the input method mode so scrolling the results
                    // does not take the keyboard away.
                    if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                        mListPopupWindow.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NEEDED);
                    }
                }

                @Override
                public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                }
            });
        }
    }

    public boolean isShowing() {
        return (mListPopupWindow != null && mListPopupWindow.isShowing());
    }

    public void dismiss() {
        if (isShowing()) {
            mListPopupWindow.dismiss();
        }
    }

    /**
     * Field initializers run before the constructor body, so this listener exists by the time
     * setUpSearchView registers it.
     */
    private SearchView.OnQueryTextListener mQueryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            // Submitting re-applies the same filter; returning false leaves the default submit
            // handling to SearchView.
            mChannelSearchListModel.setFilter(query);
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // Empty text closes both popups without touching the filter, so the model keeps its
            // last results. Non-empty text shows the searching status, then filters; results
            // arrive later through onSearchChanged. Example: typing "ab" shows the searching
            // status, and a later callback with count 3 swaps it for the list.
            if (newText.isEmpty()) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                        if (mInterMediatePopup != null && mInterMediatePopup.isShowing()) {
                            mInterMediatePopup.dismiss();
                        }
                    }
                });
            } else {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // runOnUiThread runs at once when already on the UI thread, so the status
                        // normally appears before setFilter is called.
                        searchingStarted();
                    }
                });
                if (mChannelSearchListModel != null) {
                    mChannelSearchListModel.setFilter(newText);
                }
            }
            return true;
        }
    };

    private TivoSearchView.OnPreImeKeyEvent mOnPreImeKeyEvent = new TivoSearchView.OnPreImeKeyEvent() {
        @Override
        public void onBackKeyEvent() {
            // Back closes both popups, detaching the dismiss listener around the list dismiss so
            // the back key does not iconify the search view.
            if (mInterMediatePopup != null && mInterMediatePopup.isShowing()) {
                mInterMediatePopup.dismiss();
            }

            if (mListPopupWindow != null) {
                mListPopupWindow.setOnDismissListener(null);
                mListPopupWindow.dismiss();
                mListPopupWindow.setOnDismissListener(mOnDismissListener);
            }
        }
    };


    /**
     * onDismissListener
     * This method will be called when popup window is dismissed either by user input or
     * auto dismiss due to no match
     */
    private PopupWindow.OnDismissListener mOnDismissListener = new PopupWindow.OnDismissListener() {

        @Override
        public void onDismiss() {
            // Only an expanded search view that has lost focus is iconified, so dismissing results
            // while the user is still typing leaves the box open.
            if (!mSearchView.isIconified() && !mSearchView.hasFocus()) {
                mSearchView.setIconified(true);
            }
        }
    };

    /**
     * Update UI of Search View
     *
     * @param isactive true when the search view is being activated
     */
    private void updateSearchViewUi(boolean isactive) {
        // we are changing the layout width only for phone
        if (AndroidDeviceUtils.isPhoneUi(mActivity)) {
            // Phones widen both the group and the search view on activation but narrow only the
            // group on deactivation. Tablets never widen anything here and only narrow the group.
            if (isactive) {
                // make wrap_content to match_parent
                ((LinearLayout.LayoutParams) mSearchViewGroup.getLayoutParams()).width = LinearLayout.LayoutParams.MATCH_PARENT;
                // make wrap_content to match_parent
                ((LinearLayout.LayoutParams) mSearchView.getLayoutParams()).width = LinearLayout.LayoutParams.MATCH_PARENT;
            } else {
                // make match_parent to wrap_content
                ((LinearLayout.LayoutParams) mSearchViewGroup.getLayoutParams()).width = LinearLayout.LayoutParams.WRAP_CONTENT;
            }
        }

        // for Tablet we are only updating the layout width of only search view group and not
        // search view
        if (!AndroidDeviceUtils.isPhoneUi(mActivity)) {
            if (!isactive) {
                ((LinearLayout.LayoutParams) mSearchViewGroup.getLayoutParams()).width = LinearLayout.LayoutParams.WRAP_CONTENT;
            }
        }
    }


    /**
     * To show no results when there is no matching results are found
     */
    private void noResultsFound() {
        // Reached from onSearchChanged only when the model is empty and the query is not.
        setAndShowIntermediateResult(R.string.NO_RESULTS);
    }


    /**
     * To show message as "searching" , till the model notifies the results.
     */
    private void searchingStarted() {
        setAndShowIntermediateResult(R.string.SEARCHING);
    }


    /**
     * sets text to intermediate message and shows intermediate popup
     *
     * @param strResId string resource of the message to show
     */
    private void setAndShowIntermediateResult(int strResId) {
        if (mInterMediateTextView != null) {
            mInterMediateTextView.setText(mActivity.getString(strResId));
        }
        // The list is closed first so the status line replaces it in place.
        if (mListPopupWindow.isShowing()) {
            // the dismiss listener is cleared so that dismissing the list here does not iconify the search view
            mListPopupWindow.setOnDismissListener(null);
            dismiss();
            mListPopupWindow.setOnDismissListener(mOnDismissListener);
        }

        // showAsDropDown does nothing on a popup already showing, so it is closed first to re-show
        // at the search view's current position.
        if (mInterMediatePopup != null && mInterMediatePopup.isShowing()) {
            mInterMediatePopup.dismiss();
        }
        mInterMediatePopup.showAsDropDown(mSearchView);
        // Re-applies the search view's current width, correcting the width captured at
        // construction; for example 0 at creation and 600 px now gives a 600 px status popup.
        mInterMediatePopup.update(mSearchView.getWidth(), (int) mActivity.getResources().getDimension(R.dimen.navigation_drawer_item_height));
    }
}
