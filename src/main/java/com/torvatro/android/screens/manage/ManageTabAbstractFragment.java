/*
 * Base for each manage tab page. It inflates one shared layout with the edit and reorder controls,
 * filter spinner, selection counter, empty-list text and a vertical list, and keeps references to
 * these for subclasses. Subclasses implement the refresh, reconnect, abort and select hooks, wire
 * their own spinner adapter, list adapter and layout manager through the setters here, and may
 * override shouldDisplayEditButton and shouldUseUpcomingAsDefault, both false by default.
 * onManageListItemSelected turns a chosen list item into a content view model. On phone layouts it
 * then launches a detail activity; on other layouts it hands the model to the hosting
 * ManageActivity's detail pane. The remaining helpers pass refresh and reload requests to that
 * activity.
 */
package com.torvatro.android.screens.manage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.ViewSwitcher;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvatro.android.R;
import com.torvatro.android.adapter.VerticalListAdapterBase;
import com.torvatro.android.screens.content.ContentScreenActivity;
import com.torvatro.android.screens.content.SeasonPassActivity;
import com.torvatro.android.widget.TivoButton;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.android.widget.TivoVerticalRecyclerView;
import com.torvatro.shared.common.ContentDetailLevel;
import com.torvatro.shared.util.ObjectTempHolder;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.IContentProviderModel;
import com.torvatro.uimodels.model.seasonpassmanager.SeasonPassListItemModel;
import com.torvatro.uimodels.model.seasonpassmanager.SeasonPassStatusIndicator;
import com.torvatro.util.AndroidDeviceUtils;
import com.torvatro.util.UserLocaleSettings;

public abstract class ManageTabAbstractFragment extends Fragment
{
    /**
     * Set in onCreateView; onViewCreated looks up every child through this same view.
     */
    protected View mView;
    protected View mManageControllersLayout;
    protected TivoTextView mNoItemView;
    protected LinearLayoutManager mLayoutManager;
    protected VerticalListAdapterBase mAdapter;
    protected ViewSwitcher mEditSectionViewSwitcher;
    protected TivoButton mSaveReorderChangesButton;
    protected TivoButton mApplyEditChangesButton;
    protected ImageView mCancelReorderImageView;
    protected ImageView mCancelOnePassImageView;
    protected TivoTextView mEditTextView;

    protected TivoVerticalRecyclerView mRecyclerView;
    protected ViewSwitcher mLeftViewSwitcher;
    protected TivoTextView mNumberOfSelectedItemsTextView;
    protected Spinner mManageFilterSpinner;
    protected ArrayAdapter<CharSequence> mSpinnerAdapter;
    protected LinearLayout mReorderLayout;
    /**
     * Stored by setSelectedItemsCount even when the UI update is skipped.
     */
    protected int mNumberOfSelectedItems = 0;

    public ManageTabAbstractFragment()
    {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Not attached to the container here; the fragment manager adds the returned view itself.
        mView = inflater.inflate(R.layout.manage_tab_abstract_fragment, container, false);
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        // A subclass that overrides onViewCreated must call this first, or every view field stays
        // null; an id missing from the layout also leaves its field null.
        mManageControllersLayout = mView.findViewById(R.id.manageControllersLayout);
        mEditTextView = mView.findViewById(R.id.editButton);
        mEditSectionViewSwitcher = mView.findViewById(R.id.editSwitcher);
        mSaveReorderChangesButton = mView.findViewById(R.id.saveReorderChangesButton);
        mApplyEditChangesButton = mView.findViewById(R.id.applyEditChangesButton);
        mCancelReorderImageView = mView.findViewById(R.id.cancelReorderImage);
        mCancelOnePassImageView = mView.findViewById(R.id.cancelOnePassImage);
        mLeftViewSwitcher = mView.findViewById(R.id.leftViewSwitcher);
        mNumberOfSelectedItemsTextView = mView.findViewById(R.id.numberOfSelectedItems);
        mManageFilterSpinner = mView.findViewById(R.id.manageFilterSpinner);
        mReorderLayout = mView.findViewById(R.id.reorderLayout);
        mRecyclerView = mView.findViewById(R.id.manageVerticalRecyclerView);
        mNoItemView = mView.findViewById(R.id.manageNoItemView);
    }

    /**
     * refreshUi and updateUiAfterReconnecting are called by ManageMainFragment only on the current
     * page, and selectCurrentItem when the pager selects a page.
     */
    abstract public void refreshUi(UserLocaleSettings changedSettings);
    abstract public void updateUiAfterReconnecting();
    abstract protected boolean abortSelection();
    abstract protected void selectCurrentItem();

    protected void initEditButton()
    {
        // Does nothing before onViewCreated has set the field.
        if (mEditTextView != null)
        {
            if (shouldDisplayEditButton())
            {
                mEditTextView.setVisibility(View.VISIBLE);
            }
            else
            {
                mEditTextView.setVisibility(View.GONE);
            }
        }
    }

    /*
     * For some tabs, the edit button should not be displayed and we use only the reorder/cancel reorder/ save reorder button
     */
    protected boolean shouldDisplayEditButton()
    {
        return false;
    }

    protected void setManageFilterSpinnerVisible(boolean visible)
    {
        if (mManageFilterSpinner != null)
        {
            if (visible)
            {
                mManageFilterSpinner.setVisibility(View.VISIBLE);
            }
            else
            {
                mManageFilterSpinner.setVisibility(View.GONE);
            }
        }
    }

    protected void setupManageFilterSpinner(ArrayAdapter<CharSequence> adapter, AdapterView.OnItemSelectedListener onItemSelectedListener)
    {
        if (mManageFilterSpinner != null)
        {
            // The adapter is kept only when the spinner exists, so mSpinnerAdapter stays null on
            // layouts without one.
            mSpinnerAdapter = adapter;
            mManageFilterSpinner.setAdapter(mSpinnerAdapter);
            mManageFilterSpinner.setOnItemSelectedListener(onItemSelectedListener);
        }
    }

    protected void setManageListViewAdapter(VerticalListAdapterBase mAdapter)
    {
        if (mRecyclerView != null)
        {
            // The parameter shares the field's name, so this. is needed to store it.
            this.mAdapter = mAdapter;
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    protected void setLayoutManager(LinearLayoutManager layoutManager)
    {
        // Requires onViewCreated to have set mRecyclerView first.
        mLayoutManager = layoutManager;
        mRecyclerView.setLayoutManager(mLayoutManager);
    }

    protected void scrollToPositionWithOffset(int position, int offset)
    {
        // Ignored until setLayoutManager has supplied a layout manager.
        if (mLayoutManager != null)
        {
            mLayoutManager.scrollToPositionWithOffset(position, offset);
        }
    }

    protected void onManageListItemSelected(IContentProviderModel listItem, ManageActivity.ManageSection hostingSection)
    {
        if (listItem == null)
        {
            return;
        }

        ManageActivity activity = (ManageActivity) getActivity();

        // If activity is NULL, that means that the activity is finishing.
        if (activity == null)
        {
            return;
        }

        // On non-phone layouts the activity must accept the item as its selection first; a false
        // result means no detail model is built or shown.
        if(!(AndroidDeviceUtils.isPhoneUi(activity)))
        {
            // Need to verify if selecting the list item still succeeds or if we need to abort due to empty list
            if (!activity.setSelectedListItemModel(listItem))
            {
                // abort because setting the selected list item failed
                return;
            }
        }

        // Team OnePasses and non-OnePass items request the actions detail level; other OnePasses request none.
        ContentDetailLevel requestedLevel = ContentDetailLevel.ACTIONS;

        // Built once and used by both the phone and the detail-pane branches below.
        ContentViewModel contentViewModel = listItem.createContentViewModel(
                ((listItem instanceof SeasonPassListItemModel) && !((SeasonPassListItemModel) listItem).isTeam()) ? null : requestedLevel);

        // True if we are on manage wishlists screen.
        boolean isWishlistScreen = listItem instanceof SeasonPassListItemModel
                && ((SeasonPassListItemModel) listItem).getStatusIndicator() == SeasonPassStatusIndicator.WISHLIST;

        // Branches on the same phone check as above, so the two branches are exclusive.
        if (AndroidDeviceUtils.isPhoneUi(getActivity()))
        {
            // Identifier of the selected item's explore model, passed to the launched screen.
            String itemContentIdentifier = contentViewModel.getExploreModel().getModelIdentifier();

            // A null or empty identifier launches nothing on phones.
            if (itemContentIdentifier != null && !itemContentIdentifier.isEmpty())
            {
                Intent contentLaunchIntent;
                // Example: a team item in ONEPASS_MANAGER opens SeasonPassActivity with both the
                // temporary object id and the wishlist flag; a non-team item there gets only the
                // flag; any other section opens ContentScreenActivity.
                if (hostingSection == ManageActivity.ManageSection.ONEPASS_MANAGER)
                {
                    contentLaunchIntent = new Intent(getActivity(), SeasonPassActivity.class);
                    if ((listItem instanceof SeasonPassListItemModel) && ((SeasonPassListItemModel) listItem).isTeam())
                    {
                        // The view model is stored in ObjectTempHolder, and only the id it returns
                        // goes into the intent.
                        contentLaunchIntent.putExtra("ObjectTempId", ObjectTempHolder.addObject(contentViewModel));
                    }
                    // Give information to the SeasonPassActivity to know if season pass screen is for team or wishlist.
                    contentLaunchIntent.putExtra("isWishlistScreen", isWishlistScreen);
                }
                else
                {
                    contentLaunchIntent = new Intent(getActivity(), ContentScreenActivity.class);
                }

                if (hostingSection == ManageActivity.ManageSection.RECORDING_HISTORY)
                {
                    // Added only for recording history, and it applies to either target activity.
                    contentLaunchIntent.putExtra("shouldShowPermanentlyDelete", true);
                }

                if (shouldUseUpcomingAsDefault())
                {
                    contentLaunchIntent.putExtra("UseUpcomingAsDefault", true);
                }
                // Every phone launch carries the identifier; the activity then starts it with
                // request code 16, which comes back to its result callback.
                contentLaunchIntent.putExtra("ExploreModelIdentifier",itemContentIdentifier);

                // open the content screen
                getActivity().startActivityForResult(contentLaunchIntent, 16);
            }
        }
        else
        {
            // The upcoming text is set before the details, and the pane is shown only after its
            // details are set.
            if(shouldUseUpcomingAsDefault()) {
                activity.setUseUpcomingText();
            }

            // Set content details fragment to correct content id
            activity.setContentFragmentDetails(contentViewModel, isWishlistScreen, hostingSection);

            // Show the content details fragment
            activity.showContentDetailsFragment();
        }
    }

    /**
     * Return true if default should be use upcoming text or false if default is lastCaptured
     */
    protected boolean shouldUseUpcomingAsDefault()
    {
        // Subclasses return true to make the detail screen open on upcoming instead of last
        // captured.
        return false;
    }

    /**
     * This method will update the number of selected items in to-do/ onepass manager tab.
     * */
    public void setSelectedItemsCount(final int count)
    {
        // The count is stored on the calling thread, while the text and button changes are posted
        // to the UI thread, so callers off the UI thread can use this.
        mNumberOfSelectedItems = count;
        // A detached or finishing activity gets no UI update.
        if (getActivity() != null && !getActivity().isFinishing())
        {
            getActivity().runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {

                    mNumberOfSelectedItemsTextView.setText(getString(R.string.NUMBER_OF_SELECTED_SHOWS, count));
                    // Example: a count of 3 shows the formatted NUMBER_OF_SELECTED_SHOWS text with
                    // 3 and enables apply; a count of 0 disables it.
                    if (count > 0)
                    {
                        mApplyEditChangesButton.setEnabled(true);
                    }
                    else
                    {
                        mApplyEditChangesButton.setEnabled(false);
                    }
                }
            });
        }
    }

    public void updateContentDetailsFragmentOnEmptyList()
    {
        ManageActivity activity = (ManageActivity) getActivity();
        if (activity != null)
        {
            // Clears the detail pane and the selection with nulls; the result of
            // setSelectedListItemModel is not checked here.
            activity.setContentFragmentDetails(null, false, null);
            activity.setSelectedListItemModel(null);
        }
    }

    /**
     * Subclasses override this when they need a forced refresh.
     */
    protected void forceRefreshScreen()
    {
        // Nothing to do here by default
    }

    protected void refreshUIForLocaleChange()
    {
        // A locale change is handled as a full data reload through the activity.
        reloadData();
    }

    protected void refreshUIForDateTimeChange()
    {
        ManageActivity activity = (ManageActivity) getActivity();
        if (activity != null)
        {
            // A date or time change refreshes the activity's screen rather than reloading data.
            activity.refreshScreen();
        }
    }

    protected void reloadData()
    {
        ManageActivity activity = (ManageActivity) getActivity();
        if (activity != null)
        {
            activity.reloadData();
        }
    }
}
