/*
 * Shows the episode, recording or download list for one content item or folder, under a bar with a
 * primary filter spinner, a season picker, a sort toggle and a multi-delete edit option. setData
 * stores the explore model and restarts its filter list with this fragment as listener. When that
 * list reports ready, setContentFilter fills the spinner and calls onFilterSelected, which puts
 * either a downloads adapter or a new episodes adapter on the one shared recycler view. Download
 * progress comes from a broadcast receiver and a sideloading database listener, which are
 * registered in onResume and removed in onPause, and is applied only while the downloads filter is
 * selected. onDestroy detaches from the explore model and destroys every model this fragment
 * created or took over.
 */
package com.torvatro.android.screens.content.episodes;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvatro.android.R;
import com.torvatro.android.adapter.SpinnerAdapterBase;
import com.torvatro.android.adapter.SwipeListAdapterBase;
import com.torvatro.android.screens.AbstractNavigationActivity;
import com.torvatro.android.screens.ContentStreamingSessionFlowDelegate;
import com.torvatro.android.screens.DividerItemDecoration;
import com.torvatro.android.screens.LifecycleAwareFragment;
import com.torvatro.android.screens.ScheduleFlowDelegate;
import com.torvatro.android.screens.info.InfoActivity;
import com.torvatro.android.screens.content.ItemInteractionListener;
import com.torvatro.android.screens.explore.ExploreDownloadsUpdateListener;
import com.torvatro.android.screens.overlay.deleteoverlay.MultiDeleteOverlayDialog;
import com.torvatro.android.utils.FireBasePerformanceMonitoringHelper;
import com.torvatro.android.utils.TivoLogger;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.android.utils.TivoToastUtils;
import com.torvatro.android.widget.EmptyCheckRecyclerView;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.shared.common.ModelError;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.shim.stream.StreamErrorEnumUtil;
import com.torvatro.uimodels.model.IListItemSelectionListener;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.SeasonPickerListItemModel;
import com.torvatro.uimodels.model.SeasonPickerListItemType;
import com.torvatro.uimodels.model.SeasonPickerListModel;
import com.torvatro.uimodels.model.SeasonPickerListType;
import com.torvatro.uimodels.model.contentmodel.ActionType;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.IContentViewModelChangeListener;
import com.torvatro.uimodels.model.explore.ContentFiltersListModel;
import com.torvatro.uimodels.model.explore.ExploreActionsFilter;
import com.torvatro.uimodels.model.explore.ExploreDownloadsListModel;
import com.torvatro.uimodels.model.explore.ExploreModel;
import com.torvatro.uimodels.model.myshows.IOnePassFolderModelListener;
import com.torvatro.uimodels.model.myshows.MyShowsFolderType;
import com.torvatro.uimodels.model.myshows.MyShowsListItemModel;
import com.torvatro.uimodels.model.myshows.MyShowsListModel;
import com.torvatro.uimodels.model.myshows.OnePassSortList;
import com.torvatro.uimodels.model.myshows.OnePassViewType;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingListItemModel;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressStateUtil;
import com.torvatro.util.AndroidDeviceUtils;
import com.torvatro.util.FeatureActivationManager;
import com.torvatro.util.FeatureActivationValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Fragment that is responsible for handling the lists of episodes or folder contents.
 * Also responsible for displaying the filter options.
 */
public class EpisodesFragment extends LifecycleAwareFragment
        implements IModelListener, IOnePassFolderModelListener, IListItemSelectionListener, ExploreDownloadsUpdateListener {

    /**
     * Log tag for the download progress messages written in onDownloadsUpdate.
     */
    private static final String TAG = EpisodesFragment.class.getSimpleName();
    /**
     * Fragment manager tag used when the multi-delete dialog is shown from the edit option.
     */
    private static final String MULTI_DELETE_OVERLAY = "multiDeleteOverlay";

    // Models
    private ExploreModel mExploreModel;
    /**
     * Filter list taken from the explore model; it holds the currently selected filter that the
     * spinner, onFilterSelected and isDownloadsFiltered all read.
     */
    private ContentFiltersListModel mActionFiltersList;
    /**
     * Replaced with a fresh model from the explore model each time DOWNLOADS is selected;
     * onDownloadsUpdate pushes progress and state changes into it.
     */
    private ExploreDownloadsListModel mExploreDownloadsModel;
    /**
     * Content model for the download whose play button was last pressed; the previous one is
     * destroyed before a new one is created.
     */
    private ContentViewModel mSideLoadContentViewModel;
    /**
     * Set only from onSeasonPickerSelected when the picker has entries; SeasonPickerAdapter and
     * the season spinner's selection listener both read it.
     */
    private SeasonPickerListModel mSeasonPickerListModel;
    /**
     * Episodes model for the current non-downloads filter, fetched from the explore model in
     * showEpisodesList.
     */
    private MyShowsListModel mEpisodesModel;

    // Side loading receivers
    private SideloadUpdateBroadcastReceiver mSideloadUpdateReceiver = new SideloadUpdateBroadcastReceiver();
    /**
     * Both update sources are created once per fragment and are attached in onResume and detached
     * in onPause.
     */
    private SideloadingDataBaseChangedListener mSideloadingDataBaseChangedListener = new SideloadingDataBaseChangedListener();

    // Listeners
    private ItemInteractionListener mItemInteractionListener;
    /**
     * Outer listener that is added to the broadcast receiver next to this fragment, so it gets the
     * same download broadcasts.
     */
    private ExploreDownloadsUpdateListener mDownloadUpdateListener;
    /**
     * Set when the multi-delete dialog opens and cleared when the dialog reports an abort; the
     * three selection callbacks are forwarded to it.
     */
    private MultiDeleteItemSelectionListener mMultiDeleteItemSelectionListener;

    // Adapters
    private EpisodesAdapter mEpisodeAdapter;
    /**
     * Built on the first DOWNLOADS selection and reused after that through resetModel.
     */
    private DownloadsAdapter mDownloadsAdapter;

    // UI elements
    private NestedScrollView mScrollableViewsContainer;
    /**
     * Bar holding the spinners, sort label and edit option; it is hidden when there is no filter
     * list or no filter to select.
     */
    private RelativeLayout mMidBarFilter;
    private Spinner mPrimaryFilterSpinner;
    private Spinner mSeasonsFilterSpinner;
    private LinearLayout mSortFilterLayout;
    private TivoTextView mSortFilter;
    private LinearLayout mEditOptionLayout;
    /**
     * Vertical list on phones, horizontal strip on tablets; both layouts are read into this one
     * field in onViewCreated.
     */
    private EmptyCheckRecyclerView mEpisodeListView;
    private ProgressBar mProgressBar;
    /**
     * Gives the position to reselect once a multi-delete finishes without being aborted.
     */
    private CurrentSelectedPositionProvider mSelectedPositionProvider;

    // Misc
    List<ExploreActionsFilter> exploreActionsFiltersList;
    /**
     * True for series and when no content model was given; adapters receive the inverse of this
     * flag.
     */
    private boolean mIsSeries;
    /**
     * Ensures onViewCreated applies the filter only once, and only when data was reported loaded
     * before the view existed.
     */
    private boolean mViewCreated;
    /**
     * Set when the filter list reports itself ready, whether from onModelStarted or from
     * onModelReady.
     */
    private boolean mDataLoaded;
    private LinearLayout mEmptyView;
    /**
     * When set and adult content is not obscured, setContentFilter opens EPISODES instead of the
     * filter list's stored selection.
     */
    private boolean mFromAllEpisodeForVOD;
    /**
     * When true the primary spinner offers only DOWNLOADS; it is also passed to both adapters.
     */
    private boolean mShouldObscureAdultContent;
    /**
     * Set once setData starts the filter list and cleared at the end of setContentFilter; while it
     * is set, further setData calls are dropped.
     */
    private boolean mFilterUpdateInProgress;
    private View mContainerLayout;
    /**
     * Passed to the episodes adapter when it is built.
     */
    private boolean mIsRecentlyDeletedFolderList = false;
    /**
     * Folder type that can switch on swipe-to-delete in showEpisodesList regardless of the
     * selected filter.
     */
    private MyShowsFolderType mFolderType = null;
    /**
     * Decides whether the phone progress bar is centred both ways or only horizontally.
     */
    private boolean mIsSpecialFolder = false;
    /**
     * Set by the dialog's abort listener so that the next onSelectionEnd skips the list refresh,
     * once.
     */
    private boolean mIsMultiDeleteSelectionAborted;
    /**
     * Kept so that onResume and onPause can be forwarded to the streaming flow of the last played
     * download.
     */
    private ContentStreamingSessionFlowDelegate mStreamingSessionFlowDelegate;

    /**
     * Takes no arguments; the data comes later through setData and the setters.
     */
    public static EpisodesFragment newInstance() {
        return new EpisodesFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment machinery.
        return inflater.inflate(R.layout.episode_fragment, container, false);
    }

    /**
     * Set up the data required by this fragment.
     * @param exploreModel Model representing explore.
     * @param downloadUpdateListener Download update listener.
     * @param model Model being displayed.
     * @param fromAllEpisodeForVOD Whether opened from all episodes for video on demand.
     */
    public void setData(ExploreModel exploreModel, ExploreDownloadsUpdateListener downloadUpdateListener, ContentViewModel model, boolean fromAllEpisodeForVOD) {
        // Ignore if we're currently updating filters
        if (mFilterUpdateInProgress) {
            // The new explore model and every other argument are dropped too, not queued for
            // later.
            return;
        }

        mExploreModel = exploreModel;
        if (mExploreModel == null) {
            // With no model, the empty state waits for onResume so the views from onViewCreated
            // exist, and it is skipped if a model arrived in the meantime.
            executeOnResume(new LifecycleAwareFragment.LifecycleStateObserver() {
                @Override
                public void onStateAchieved() {
                    if (mExploreModel == null) {
                        showEmptyStateOnNullModel();
                    }
                }
            });
            return;
        }

        // Cleared at the end of setContentFilter, which runs once the filter list reports ready.
        mFilterUpdateInProgress = true;
        mExploreModel.setOnePassFolderModelListener(this);
        mExploreModel.setSelectionListener(this);

        // Update the action filter list if it is unset or if it has changed
        if (mActionFiltersList != mExploreModel.getContentFiltersList()) {
            // The old list is destroyed only when the explore model now returns a different
            // instance, compared by identity.
            destroyActionFilterList();
            mActionFiltersList = mExploreModel.getContentFiltersList();
        }
        if (mActionFiltersList != null) {
            // Stopping before setting the listener and starting again makes a reused list report
            // ready once more, which drives setContentFilter.
            mActionFiltersList.stop();
            mActionFiltersList.setListener(this);
            // Starts a named performance trace; onModelError stops it as failed and onDestroy ends
            // it if it is still open.
            FireBasePerformanceMonitoringHelper.traceStart("episode_list_loading_time");
            mActionFiltersList.start();
        }

        // Only stored here; onResume adds it to the receiver, so a listener given after resume is
        // not attached until the next resume.
        mDownloadUpdateListener = downloadUpdateListener;
        // model is null when the screen was opened for a folder with only its explore model; a
        // folder lists episodes as a series does.
        mIsSeries = model == null || model.isSeries();

        mFromAllEpisodeForVOD = fromAllEpisodeForVOD;
        // No content model means nothing is obscured.
        mShouldObscureAdultContent = model != null && model.shouldObscureAdultContent();
    }

    public void setIsSpecialFolder(boolean isSpecialFolder) {
        mIsSpecialFolder = isSpecialFolder;
    }

    public void setIsRecentlyDeletedFolderList(boolean isDeleted) {
        mIsRecentlyDeletedFolderList = isDeleted;
    }

    public void setFolderType(MyShowsFolderType folderType) {
        mFolderType = folderType;
    }

    public void setCurrentSelectedPositionProvider(CurrentSelectedPositionProvider provider) {
        mSelectedPositionProvider = provider;
    }

    /**
     * Detaches the previous episodes model's listeners without stopping or destroying it, fetches
     * the model for the filter, and builds a new adapter with the swipe rules below.
     */
    private void showEpisodesList(ExploreActionsFilter filter, String emptyMessage) {
        if (mEpisodesModel != null) {
            mEpisodesModel.setListener(null);
            mEpisodesModel.setMyShowsListModelListener(null);
        }

        // onViewCreated passes a null filter when the explore model has no filter list.
        mEpisodesModel = mExploreModel.getEpisodesModel(filter);
        if (mEpisodesModel == null) {
            showEpisodesEmptyState(emptyMessage);
            return;
        }

        // A swipe acts only on the delete action, using the item at the swiped position in the
        // current episodes model; other actions and missing items do nothing.
        SwipeListAdapterBase.ISwipeListItemClickListener swipeClickListener = new SwipeListAdapterBase.ISwipeListItemClickListener() {

            @Override
            public void onSwipedButtonClick(View view, int position, SwipeListAdapterBase.SwipeTypeAction type) {
                MyShowsListItemModel myShowsListItemModel = mEpisodesModel.getMyShowsListItem(position, false);
                if (myShowsListItemModel != null) {
                    if (type == SwipeListAdapterBase.SwipeTypeAction.SWIPE_DELETE_ACTION) {
                        myShowsListItemModel.expressDelete();
                    }
                }
            }
        };
        // The adapter is handed the list, empty and progress views, so it controls which of them
        // is visible as data arrives.
        mEpisodeAdapter = new EpisodesAdapter(getActivity(), mEpisodeListView, mEmptyView, mProgressBar,
                mScrollableViewsContainer, mEpisodesModel, swipeClickListener, emptyMessage, !mIsSeries,
                mItemInteractionListener, mShouldObscureAdultContent, mIsRecentlyDeletedFolderList);

        // Filter rule: swipe is on only for RECORDINGS and MY_EPISODES, on phones with the feature
        // active; a null filter leaves it off.
        if (FeatureActivationManager.getInstance(getActivity()).isFeatureActivated(FeatureActivationValue.SWIPE_TO_DELETE_CONTENT_SCREEN) && AndroidDeviceUtils.isPhoneUi(getActivity())
                && filter != null) {
            switch (filter) {
                case RECORDINGS:
                case MY_EPISODES:
                    mEpisodeAdapter.setItemsSwipeEnabled(true);

                    break;
                default:
                    mEpisodeAdapter.setItemsSwipeEnabled(false);
                    break;
            }
        } else {
            mEpisodeAdapter.setItemsSwipeEnabled(false);
        }

        /*
         Enable the swipe to delete only for the contents with in Recently Deleted, Suggestion, Streaming Movies,
         Wishlist and Not Currently Available folders.
         */
        boolean isFeatureApplicableForFolder = false;
        // This folder check can only turn swipe on, so it overrides a false from the filter rule;
        // for example a WISHLIST folder showing EPISODES on a phone ends up swipe-enabled.
        if (mFolderType != null) {
            switch (mFolderType) {
                case RECENTLY_DELETED:
                case STREAMING_MOVIES:
                case NOT_CURRENTLY_AVAILABLE:
                case TIVO_SUGGESTIONS:
                case WISHLIST :
                    isFeatureApplicableForFolder = true;
                    break;
                default:
                    break;
            }
        }
        if (FeatureActivationManager.getInstance(getActivity()).isFeatureActivated(FeatureActivationValue.SWIPE_TO_DELETE_CONTENT_SCREEN) && isFeatureApplicableForFolder && AndroidDeviceUtils.isPhoneUi(getActivity())) {
            mEpisodeAdapter.setItemsSwipeEnabled(true);
        }

        // Replaces whatever adapter the shared list had, including the downloads adapter.
        mEpisodeListView.setAdapter(mEpisodeAdapter);
    }

    /**
     * The listener is cleared before stopping so this fragment gets no further callbacks from the
     * list being destroyed.
     */
    private void destroyActionFilterList() {
        if (mActionFiltersList != null) {
            mActionFiltersList.setListener(null);
            mActionFiltersList.stop();
            mActionFiltersList.destroy();
            mActionFiltersList = null;
        }
    }

    public void setItemInteractionListener(ItemInteractionListener itemInteractionListener) {
        this.mItemInteractionListener = itemInteractionListener;
    }

    /**
     * Binds views, sets the list orientation per device, and either applies a filter that loaded
     * before the view existed or shows the unfiltered list when there is no filter list.
     */
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        final boolean isPhone = AndroidDeviceUtils.isPhoneUi(getContext());
        mMidBarFilter = (RelativeLayout) view.findViewById(R.id.contentMidBarFilter);
        mPrimaryFilterSpinner = (Spinner) view.findViewById(R.id.primaryFilter);
        mSeasonsFilterSpinner = (Spinner) view.findViewById(R.id.seasonsSpinner);
        mSortFilterLayout = (LinearLayout) view.findViewById(R.id.sortFilterLayout);
        mSortFilter = (TivoTextView) view.findViewById(R.id.sortFilter);
        mEditOptionLayout = (LinearLayout) view.findViewById(R.id.editOptionLayout);
        // Phone and tablet layouts use different ids for the list and the progress bar.
        mEpisodeListView = (EmptyCheckRecyclerView) view.findViewById(isPhone ? R.id.episodeListView : R.id.stripView);
        mEmptyView = (LinearLayout) view.findViewById(R.id.emptyStripLayout);
        mProgressBar = (ProgressBar) view.findViewById(isPhone ? R.id.progressBar : R.id.stripProgressBar);
        mScrollableViewsContainer = view.findViewById(R.id.scrollableViewsContainer);
        mContainerLayout = view.findViewById(R.id.episodeFragmentLayout);

        // Fill in the layout to accommodate for phone or tablet
        // If it's on the phone. It is in different layout as per the style guide.
        if (isPhone) {
            mEpisodeListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        } else {
            mEpisodeListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        }
        mEpisodeListView.setHasFixedSize(true);

        // Start and end divider paddings come from the same dimension.
        final int paddingStart = getContext().getResources().getDimensionPixelOffset(R.dimen.list_divider_padding);
        final int paddingEnd = getContext().getResources().getDimensionPixelOffset(R.dimen.list_divider_padding);
        mEpisodeListView.addItemDecoration(new DividerItemDecoration(getActivity(), paddingStart, paddingEnd));

        // set model filter on first create if not null
        if (mDataLoaded && !mViewCreated) {
            setContentFilter();
            mViewCreated = true;
        }
        if (mExploreModel != null) {
            // A new schedule flow delegate is attached on every view creation; onDestroy clears
            // it.
            mExploreModel.setScheduleFlowListener(new ScheduleFlowDelegate(getActivity()));
            // Without a filter list the bar is hidden and the episodes of a null filter are shown
            // directly, starting from the loading state.
            if (mExploreModel.getContentFiltersList() == null) {
                mMidBarFilter.setVisibility(View.GONE);
                showLoadingState();
                showEpisodesList(null, getString(R.string.EXPLORE_NO_EPISODES_AVAILABLE_MSG));
                // on tablets we show the title text from the content screen
                if (!isPhone) {
                    // The title comes from the host activity's launching intent and is shown only
                    // when non-empty.
                    if (getActivity() != null && getActivity().getIntent() != null) {
                        final String title = getActivity().getIntent()
                                .getStringExtra("intentKeyActivityTitle");
                        if (title != null && !title.isEmpty()) {
                            TivoTextView midBarTextView = (TivoTextView) view.findViewById(R.id.midBarTextView);
                            midBarTextView.setVisibility(View.VISIBLE);
                            midBarTextView.setText(title);
                        }
                    }
                    // The adapter exists whenever the model was found, since showEpisodesList
                    // returns before building one for a null model.
                    if (mEpisodesModel != null) {
                        mEpisodeAdapter.selectFirstItemOnLoad();
                    }
                }
            }
        }

        // Run after the progress bar is bound, so its layout params can be changed.
        alignProgressbar();
    }

    /**
     * On phones only, adds a centring rule to the progress bar's existing rules: both axes for
     * special folders, horizontal otherwise.
     */
    private void alignProgressbar() {
        if (AndroidDeviceUtils.isPhoneUi(getActivity())) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mProgressBar.getLayoutParams();
            layoutParams.addRule(mIsSpecialFolder ? RelativeLayout.CENTER_IN_PARENT : RelativeLayout.CENTER_HORIZONTAL);
        }
    }

    /**
     * For a null filter shows the empty state; otherwise syncs the model and spinner selection,
     * shows or hides the season, sort and edit controls, shows loading and puts the matching
     * adapter on the list.
     */
    private void onFilterSelected(final ExploreActionsFilter filter) {
        if (filter == null) {
            showEmptyStateOnNullModel();
        } else {
            mMidBarFilter.setVisibility(View.VISIBLE);
            mActionFiltersList.setSelectedExploreFilter(filter);
            // The position is looked up in the list built by the current PrimaryFilterAdapter.
            mPrimaryFilterSpinner.setSelection(exploreActionsFiltersList.indexOf(filter));

            mSeasonsFilterSpinner.setVisibility(mActionFiltersList.selectedFilterSupportsSeasonsPicker() ? View.VISIBLE
                    : View.GONE);
            if (mActionFiltersList.selectedFilterSupportsSort()) {
                mSortFilterLayout.setVisibility(View.VISIBLE);
                // Sorting is toggled on the explore model; the new label arrives back through
                // onSortSelected.
                mSortFilter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mExploreModel.toogleSort();
                    }
                });
            } else {
                // INVISIBLE keeps the sort layout's space, whereas the edit option below uses GONE
                // and collapses.
                mSortFilterLayout.setVisibility(View.INVISIBLE);
            }

            if (mActionFiltersList.selectedFilterSupportsEdit()) {
                mEditOptionLayout.setVisibility(View.VISIBLE);
            } else {
                mEditOptionLayout.setVisibility(View.GONE);
            }

            // The dialog gets the filter captured at this selection; this fragment forwards
            // selection callbacks to it and learns of an abort through the listener.
            mEditOptionLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final MultiDeleteOverlayDialog multiDeleteOverlayDialog = MultiDeleteOverlayDialog.getInstance(mExploreModel, filter);
                    setSelectionItemListener(multiDeleteOverlayDialog);
                    multiDeleteOverlayDialog.setSelectionAbortListener(getMultiDeleteSelectionAbortListener());
                    multiDeleteOverlayDialog.show(getActivity(), getFragmentManager(), MULTI_DELETE_OVERLAY);
                }
            });

            // Loading is shown before the adapter swap; the adapters switch to the list or empty
            // view themselves.
            showLoadingState();
            String emptyStateTitle = getResources().getString(R.string.EXPLORE_NO_EPISODES_AVAILABLE_MSG);
            // show content or download lists
            switch (filter) {
                case DOWNLOADS:
                    emptyStateTitle = getResources().getString(R.string.EXPLORE_NO_DOWNLOADS_AVAILABLE_MSG);
                    // Destroying and re-fetching the downloads model on each selection is what
                    // makes refreshDownloadsList reload the list.
                    destroyDownloadsModel();
                    mExploreDownloadsModel = mExploreModel.getExploreDownloadsListModel();
                    if (mExploreDownloadsModel == null) {
                        showEpisodesEmptyState(emptyStateTitle);
                        // Leaves the empty state showing without touching the list's adapter.
                        break;
                    }
                    if (mDownloadsAdapter == null) {
                        mDownloadsAdapter = new DownloadsAdapter(
                                getActivity(),
                                mEpisodeListView,
                                mEmptyView,
                                mProgressBar,
                                mExploreDownloadsModel,
                                emptyStateTitle,
                                !mIsSeries,
                                mScrollableViewsContainer,
                                getPlayButtonClickListener(),
                                mItemInteractionListener,
                                mShouldObscureAdultContent);
                        // Downloads swipe depends only on the feature flag and phone UI, not on
                        // the folder type.
                        if (FeatureActivationManager.getInstance(getActivity()).isFeatureActivated(FeatureActivationValue.SWIPE_TO_DELETE_CONTENT_SCREEN)) {
                            if (AndroidDeviceUtils.isPhoneUi(getActivity())) {
                                mDownloadsAdapter.setItemsSwipeEnabled(true);
                            } else {
                                mDownloadsAdapter.setItemsSwipeEnabled(false);
                            }
                        } else {
                            mDownloadsAdapter.setItemsSwipeEnabled(false);
                        }
                    } else {
                        // Reuses the existing adapter with the fresh model and the empty message.
                        mDownloadsAdapter.resetModel(mExploreDownloadsModel, emptyStateTitle);
                    }
                    mEpisodeListView.setAdapter(mDownloadsAdapter);

                    break;
                // RECORDINGS falls through to the default branch with its own empty message; every
                // other filter keeps the generic one.
                case RECORDINGS:
                    emptyStateTitle = getResources().getString(R.string.EXPLORE_NO_RECORDING_AVAILABLE_MSG);
                default:
                    showEpisodesList(filter, emptyStateTitle);
                    break;
            }
            // On tablets the interaction listener must be set here, since it is called without a
            // null check.
            if (!AndroidDeviceUtils.isPhoneUi(getActivity())) {
                if (mItemInteractionListener.getCurrentSelectedItemType() == 1) {
                    mItemInteractionListener.deselect();
                }
            }
        }
    }

    /**
     * An abort marks the next onSelectionEnd to skip its refresh and stops forwarding selection
     * callbacks to the dialog.
     */
    private MultiDeleteOverlayDialog.ISelectionAbortListener getMultiDeleteSelectionAbortListener() {
        return new MultiDeleteOverlayDialog.ISelectionAbortListener() {
            @Override
            public void onSelectionAborted() {
                mIsMultiDeleteSelectionAborted = true;
                mMultiDeleteItemSelectionListener = null;
            }
        };
    }

    /**
     * Hides the whole filter bar as well as showing the empty message.
     */
    private void showEmptyStateOnNullModel() {
        mMidBarFilter.setVisibility(View.GONE);
        showEpisodesEmptyState(getResources().getString(R.string.EXPLORE_NO_EPISODES_AVAILABLE_MSG));
    }

    /**
     * Same listener detach as showEpisodesList, followed by stop and destroy; used only from
     * onDestroy.
     */
    private void destroyEpisodesModel() {
        if (mEpisodesModel != null) {
            mEpisodesModel.setListener(null);
            mEpisodesModel.setMyShowsListModelListener(null);
            mEpisodesModel.stop();
            mEpisodesModel.destroy();
            mEpisodesModel = null;
        }
    }

    private void destroyDownloadsModel() {
        if (mExploreDownloadsModel != null) {
            mExploreDownloadsModel.setListener(null);
            mExploreDownloadsModel.setModelListener(null);
            mExploreDownloadsModel.stop();
            mExploreDownloadsModel.destroy();
            mExploreDownloadsModel = null;
        }
    }

    /**
     * Only the progress bar stays visible; the list and empty view are hidden.
     */
    public void showLoadingState() {
        mEpisodeListView.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
    }

    /**
     * sets empty state on Explore fragments
     * @param emptyStateTitle message to show
     */
    private void showEpisodesEmptyState(final String emptyStateTitle) {
        // On phones the scroll container is made visible again so the empty view can be seen.
        showScrollableViewsContainer();
        mEpisodeListView.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);

        TextView contentTextsView = mEmptyView.findViewById(R.id.emptyTextView);
        contentTextsView.setText(emptyStateTitle);
    }

    /**
     * Scroll empty state container / on tablet strip view is not scrollable so it not applicable
     */
    private void showScrollableViewsContainer() {
        if (AndroidDeviceUtils.isPhoneUi(getActivity())) {
            mScrollableViewsContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Get the play button click listener from DownloadsAdapter
     * @return The appropriate listener
     */
    private DownloadsAdapter.PlayButtonClickListener getPlayButtonClickListener() {
        // Shows a progress dialog, creates a content model for the downloaded item and starts it;
        // when ready it plays the downloaded copy, and on error it shows a toast.
        return new DownloadsAdapter.PlayButtonClickListener() {
            @Override
            public void onPlayButtonClick(final SideLoadingListItemModel sideLoadingModel) {
                // Nothing happens if the host is gone or closing, so no dialog is left open on a
                // dead activity.
                if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                    return;
                }

                if (getActivity() instanceof AbstractNavigationActivity) {
                    ((AbstractNavigationActivity) getActivity()).showProgressDialog();
                }

                // Only one playback model is alive at a time.
                destroySideLoadContentViewModel();
                mSideLoadContentViewModel = sideLoadingModel.createContentViewModel(null);
                if (mSideLoadContentViewModel != null) {
                    // A new delegate for each press; onResume and onPause forward to whichever is
                    // latest.
                    mStreamingSessionFlowDelegate = new ContentStreamingSessionFlowDelegate(getActivity());
                    mSideLoadContentViewModel.setStreamingSetupListener(mStreamingSessionFlowDelegate);

                    mSideLoadContentViewModel.setContentViewModelChangeListener(new IContentViewModelChangeListener() {
                        @Override
                        public void onModelStarted(boolean modelWasReady) {
                            // NOP
                        }

                        @Override
                        public void onModelReady() {
                            // The dialog is dismissed only while the host is still alive, but the
                            // play action below runs either way.
                            if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                                if (getActivity() instanceof AbstractNavigationActivity) {
                                    ((AbstractNavigationActivity) getActivity()).dismissProgressDialog();
                                }
                            }
                            // Playback runs the WATCH_DOWNLOADED_CONTENT sub-action of
                            // WATCH_ON_DEVICE; only the outer action's existence is checked.
                            if (mSideLoadContentViewModel.getActionListModel() != null) {
                                if (mSideLoadContentViewModel.getActionListModel().existsAction(ActionType.WATCH_ON_DEVICE)) {
                                    mSideLoadContentViewModel.getActionListModel().getAction(ActionType.WATCH_ON_DEVICE).getSubActionListModel().getAction(ActionType.WATCH_DOWNLOADED_CONTENT).executeAction();
                                }
                            }
                        }

                        @Override
                        public void onModelChanged() {
                            // NOP
                        }

                        @Override
                        public void onModelError(ModelError modelError) {
                            // The dialog and the toast are shown only when the host is a
                            // navigation activity; the toast is posted to the UI thread.
                            if (getActivity() instanceof AbstractNavigationActivity) {
                                ((AbstractNavigationActivity) getActivity()).dismissProgressDialog();
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        TivoToastUtils.showToast(getActivity(), getActivity().getString(R.string.SIDELOAD_PLAYER_ERROR_TITLE), Toast.LENGTH_SHORT);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onModelUpdateInProgress() {
                            // NOP
                        }

                        @Override
                        public void onContentDeleted() {
                            // NOP
                        }
                    });
                    // Started after both listeners are set so the ready and error callbacks reach
                    // them.
                    mSideLoadContentViewModel.start();
                } else if (getActivity() instanceof AbstractNavigationActivity) {
                    ((AbstractNavigationActivity) getActivity()).dismissProgressDialog();
                }
            }
        };
    }

    /**
     * Clears both listeners before stop and destroy so no late callback reaches this fragment.
     */
    private void destroySideLoadContentViewModel() {
        if (mSideLoadContentViewModel != null) {
            mSideLoadContentViewModel.setStreamingSetupListener(null);
            mSideLoadContentViewModel.setContentViewModelChangeListener(null);
            mSideLoadContentViewModel.stop();
            mSideLoadContentViewModel.destroy();
            mSideLoadContentViewModel = null;
        }
    }

    /**
     * Attaches both download update sources: broadcasts go to this fragment and to the outer
     * listener, database changes only to this fragment.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Paired with the null set in onPause.
        mSideloadingDataBaseChangedListener.setActivity(getActivity());
        ModelFactory.getSideLoadingManager()
                .addSideLoadingDataChangedListener(mSideloadingDataBaseChangedListener);

        // Each registration here is matched by one unregisterReceiver in onPause; Android throws
        // IllegalArgumentException when unregistering a receiver that is not registered.
        getActivity().registerReceiver(mSideloadUpdateReceiver,
                new IntentFilter("com.torvatro.android.service.BaseDownloadingService.UPDATE"));

        mSideloadUpdateReceiver.addDownloadsServiceUpdatesListener(this);
        mSideloadUpdateReceiver.addDownloadsServiceUpdatesListener(mDownloadUpdateListener);

        mSideloadingDataBaseChangedListener.addDownloadsServiceUpdatesListener(this);

        if (mStreamingSessionFlowDelegate != null) {
            mStreamingSessionFlowDelegate.onActivityResumed();
        }
    }

    /**
     * Mirrors onResume step by step, so no update is delivered while paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        mSideloadingDataBaseChangedListener.setActivity(null);
        ModelFactory.getSideLoadingManager()
                .removeSideLoadingDataChangedListener(mSideloadingDataBaseChangedListener);

        getActivity().unregisterReceiver(mSideloadUpdateReceiver);

        mSideloadUpdateReceiver.removeDownloadsServiceUpdatesListener(this);
        mSideloadUpdateReceiver.removeDownloadsServiceUpdatesListener(mDownloadUpdateListener);

        mSideloadingDataBaseChangedListener.removeDownloadsServiceUpdatesListener(this);
        if (mStreamingSessionFlowDelegate != null) {
            mStreamingSessionFlowDelegate.onActivityPaused();
        }
    }

    /**
     * Detaches every listener from the explore model and releases it without destroying it, then
     * destroys the season picker, downloads, playback, episodes and filter list models.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mExploreModel != null) {
            mExploreModel.setOnePassFolderModelListener(null);
            mExploreModel.setSelectionListener(null);
            mExploreModel.setScheduleFlowListener(null);
            mExploreModel = null;
        }

        destroySeasonPickerListModel();
        destroyDownloadsModel();
        destroySideLoadContentViewModel();
        destroyEpisodesModel();
        destroyActionFilterList();

        mDownloadUpdateListener = null;
        // Ends the load trace if it is still open, for example when leaving before the list
        // loaded.
        FireBasePerformanceMonitoringHelper.stopTraceIfNeeded("episode_list_loading_time");
    }

    /**
     * The UI work is posted to the UI thread; when isReady is true the data is already there, so
     * the filter is applied at once.
     */
    @Override
    public void onModelStarted(final boolean isReady) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isReady) {
                        setContentFilter();
                    }
                }
            });
        }
        if (isReady) {
            // Set on the calling thread, so onViewCreated can later see that data arrived before
            // the view did.
            mDataLoaded = true;
        }
    }

    /**
     * Marks data loaded, then on the UI thread sets the phone background (a gradient for series
     * when the atmospheric-image flag is set) and applies the filter.
     */
    @Override
    public void onModelReady() {
        mDataLoaded = true;
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // requireNonNull throws if the fragment was detached between posting and
                    // running.
                    if (AndroidDeviceUtils.isPhoneUi(Objects.requireNonNull(getActivity()))
                            && (mContainerLayout != null)) {
                        if (mIsSeries && getResources().getBoolean(R.bool.USE_ATMOSPHERIC_IMAGES_FOR_SERIES_POSTER)) {
                            mContainerLayout.setBackgroundResource(R.drawable.content_screen_bottom_gradient);
                        } else {
                            mContainerLayout.setBackground(null);
                        }
                    }
                    setContentFilter();
                }
            });
        }
    }

    @Override
    public void onModelError(final ModelError modelError) {
        // Only ends the load trace as failed; the UI is left as it is.
        FireBasePerformanceMonitoringHelper.traceStop("episode_list_loading_time", false);
    }

    /**
     * Rebuilds the spinner adapter, which also rebuilds the filter list, then selects a filter by
     * count. For example 0 filters shows the empty state, 1 disables the spinner without
     * background, and 3 enables it with background.
     */
    private void setContentFilter() {
        PrimaryFilterAdapter filterAdapter = new PrimaryFilterAdapter();
        mPrimaryFilterSpinner.setAdapter(filterAdapter);
        if (mPrimaryFilterSpinner.getCount() == 0) {
            filterAdapter.setSpinnerBackgroundVisibilty(false);
            onFilterSelected(null);
        } else {
            if (mPrimaryFilterSpinner.getCount() == 1) {
                mPrimaryFilterSpinner.setEnabled(false);
                filterAdapter.setSpinnerBackgroundVisibilty(false);
            } else {
                mPrimaryFilterSpinner.setEnabled(true);
                filterAdapter.setSpinnerBackgroundVisibilty(true);
            }
            // Positions the spinner without animation before the item listener below is attached.
            mPrimaryFilterSpinner.setSelection(
                    exploreActionsFiltersList.indexOf(mActionFiltersList.getSelectedExploreFilter()), false);
            if (mFromAllEpisodeForVOD && !mShouldObscureAdultContent) {
                onFilterSelected(ExploreActionsFilter.EPISODES);
            } else {
                onFilterSelected(mActionFiltersList.getSelectedExploreFilter());
            }
            // The listener loads only when the picked filter differs from the model's selection,
            // so re-picking the current filter does not reload.
            mPrimaryFilterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(final AdapterView<?> adapterView, final View view, final int position, final long id) {
                    if (mActionFiltersList.getSelectedExploreFilter() != exploreActionsFiltersList.get(position)) {
                        onFilterSelected(exploreActionsFiltersList.get(position));
                    }
                }

                @Override
                public void onNothingSelected(final AdapterView<?> adapterView) {
                    // left empty because required field
                }
            });

            mPrimaryFilterSpinner.setVisibility(View.VISIBLE);

            // Selecting a season tells the picker model and shows the progress bar in place of the
            // list and empty view.
            mSeasonsFilterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(final AdapterView<?> adapterView, final View view, final int position, final long id) {
                    mSeasonPickerListModel.getSeasonPicker(position).select();
                    mEpisodeListView.setVisibility(View.GONE);
                    mEmptyView.setVisibility(View.GONE);
                    mProgressBar.setVisibility(View.VISIBLE);
                    showScrollableViewsContainer();
                }

                @Override
                public void onNothingSelected(final AdapterView<?> adapterView) {
                    // left empty on purpose
                }
            });
        }
        // Cleared even when there are no filters, so the next setData is accepted.
        mFilterUpdateInProgress = false;
    }

    /**
     * Only runs while attached. DATE sets the date label and hides the season spinner; SEASON
     * labels by picker type, for example a YEAR picker gives the year label.
     */
    @Override
    public void onSortSelected(OnePassSortList sortList, int selectedSort) {
        if (isAdded()) {
            StringBuilder sortedByDateForTalkBack = new StringBuilder();
            String sortByDate = getContext().getString(R.string.SORT_TYPE_DATE);
            switch (sortList.getSort(selectedSort)) {
                case DATE:
                    mSortFilter.setText(getContext().getString(R.string.SORT_TYPE_DATE));
                    mSeasonsFilterSpinner.setVisibility(View.GONE);
                    break;

                case SEASON:
                    if (mSeasonPickerListModel != null) {
                        mSortFilter.setText(setSeasonPickerType(mSeasonPickerListModel.getSeasonPickerType()));
                    }
                    break;

                default:
                    break;
            }
            // set spoken values
            String sortByDateForText = getContext().getResources()
                    .getString(R.string.ACCESSIBILITY_SORT_BY_LABEL, sortByDate);
            String currentlySorted = getContext().getResources()
                    .getString(R.string.ACCESSIBILITY_CURRENTLY_SORTED_LABEL, mSortFilter.getText());
            sortedByDateForTalkBack.append(sortByDateForText + " . " + currentlySorted);
            mSortFilter.setContentDescription(sortedByDateForTalkBack);
        }
    }

    /**
     * Runs only while the selected filter supports a picker. A non-empty model replaces the stored
     * one and fills the spinner; a null or empty one only hides the spinner.
     */
    @Override
    public void onSeasonPickerSelected(final SeasonPickerListModel seasonPickerListModelOrNull) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (mActionFiltersList.selectedFilterSupportsSeasonsPicker()) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String seasonOrYear = null;
                        String sortByDate = getContext().getString(R.string.SORT_TYPE_DATE);
                        StringBuilder sortedByDateForTalkBack = new StringBuilder();

                        if (seasonPickerListModelOrNull != null && seasonPickerListModelOrNull.getCount() > 0) {
                            mSeasonPickerListModel = seasonPickerListModelOrNull;
                            SeasonPickerAdapter seasonPickerAdapter = new SeasonPickerAdapter(getActivity(), mSeasonPickerListModel);
                            if (mSeasonsFilterSpinner != null) {
                                mSeasonsFilterSpinner.setAdapter(seasonPickerAdapter);
                                // Restores the spinner position from the model's own selected
                                // position.
                                mSeasonsFilterSpinner.setSelection(mSeasonPickerListModel.getSelectedPosition());
                                mSeasonsFilterSpinner.setVisibility(View.VISIBLE);
                            }
                            if ((mSortFilter != null) && (mSeasonPickerListModel != null)) {
                                seasonOrYear = setSeasonPickerType(mSeasonPickerListModel.getSeasonPickerType());
                                mSortFilter.setText(seasonOrYear);
                            }
                        } else {
                            if (mSeasonsFilterSpinner != null) {
                                mSeasonsFilterSpinner.setVisibility(View.GONE);
                            }
                        }

                        // Spoken order is the date option, then "or" and the season or year label
                        // when one was set, then the current sort label.
                        sortedByDateForTalkBack.append(getContext().getResources().getString(R.string.ACCESSIBILITY_SORT_BY_LABEL, sortByDate));
                        if (seasonOrYear != null) {
                            sortedByDateForTalkBack.append(" ");
                            sortedByDateForTalkBack.append(getContext().getResources().getString(R.string.ACCESSIBILITY_OR_LABEL));
                            sortedByDateForTalkBack.append(" ");
                            sortedByDateForTalkBack.append(seasonOrYear);
                        }
                        String currentlySorted = getContext().getResources()
                                .getString(R.string.ACCESSIBILITY_CURRENTLY_SORTED_LABEL, mSortFilter.getText());
                        sortedByDateForTalkBack.append(" . " + currentlySorted);
                        mSortFilter.setContentDescription(sortedByDateForTalkBack.toString());
                    }
                });
            }
        }
    }

    /**
     * Stops and destroys the picker model; used only from onDestroy.
     */
    private void destroySeasonPickerListModel() {
        if (mSeasonPickerListModel != null) {
            mSeasonPickerListModel.stop();
            mSeasonPickerListModel.destroy();
            mSeasonPickerListModel = null;
        }
    }

    /**
     * View type changes are ignored here.
     */
    @Override
    public void onViewTypeSelected(final OnePassViewType viewType) {
        // do nothing. We don't support this
    }

    /**
     * Posted to the UI thread; getActivity must be non-null when the explore model calls back.
     */
    @Override
    public void onSelectionStart() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mMultiDeleteItemSelectionListener != null) {
                    mMultiDeleteItemSelectionListener.onSelectionStart();
                }
            }
        });
    }

    @Override
    public void onSelectionEnd() {
        // Forwards the end of selection, then either consumes one abort flag or reselects the
        // provider's position after the deletion.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mMultiDeleteItemSelectionListener != null) {
                    mMultiDeleteItemSelectionListener.onSelectionEnd();
                }
                if (mIsMultiDeleteSelectionAborted) {
                    mIsMultiDeleteSelectionAborted = false;
                } else if (mSelectedPositionProvider != null) {
                    refreshListAfterContentDeleted(mSelectedPositionProvider.getSelectedPosition());
                }
            }
        });
    }


    @Override
    public void onSelectionCount(final int count) {
        // Forwards the running count on the UI thread while a dialog listener is set.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mMultiDeleteItemSelectionListener != null) {
                    mMultiDeleteItemSelectionListener.onSelectionCount(count);
                }
            }
        });
    }

    /**
     * Updates the list or its selection after content has been deleted.
     * @param selectedPosition at which selection should occur
     */
    public void refreshListAfterContentDeleted(int selectedPosition) {
        if (isDownloadsFiltered()) {
            //Refresh Downloads Episodes
            if (mDownloadsAdapter != null) {
                if (mDownloadsAdapter.getItemCount() == 0 && !(getActivity() instanceof InfoActivity) && !AndroidDeviceUtils.isPhoneUi(getContext())) {
                    //Finish the activity when the last item is deleted on tablet
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                } else {
                    mDownloadsAdapter.updateSelection(selectedPosition);
                }
            }
        } else {
            //Refresh Result Episode Fragment
            if (mEpisodeAdapter != null) {
                if (mEpisodeAdapter.getItemCount() == 0 && !(getActivity() instanceof InfoActivity) && !AndroidDeviceUtils.isPhoneUi(getContext())) {
                    //Finish the activity when the last item is deleted on tablet
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                } else {
                    mEpisodeAdapter.updateSelection(selectedPosition);
                }
            }
        }
    }

    /**
     * Reads the download service's extras: a missing taskId, seen as -1, or a missing state ends
     * handling. Progress and state changes go to the model and then the adapter; DELETE or a null
     * intent reloads the list.
     */
    @Override
    public void onDownloadsUpdate(final Intent intent) {
        //Only update when the Downloads filter is selected
        if (!isDownloadsFiltered()) {
            return;
        }

        if (intent != null) {
            final int taskId = intent.getIntExtra("taskId", -1);
            if (taskId == -1) {
                return;
            }

            if (!intent.hasExtra("state")) {
                return;
            }

            // The default of 0 is never used, since the state extra was checked just above.
            final SideLoadingProgressState state = SideLoadingProgressStateUtil.fromInt(intent.getIntExtra("state", 0));
            switch (state) {
                case IN_PROGRESS:
                    if (intent.hasExtra("downloaded")) {
                        // Downloaded amount and remaining time arrive as doubles and are narrowed
                        // to float; the percentage stays a double.
                        float amountDownloaded = (float) intent.getDoubleExtra("downloaded", 0);
                        float estimatedTimeRemaining = (float) intent.getDoubleExtra("estimateRemainingTime", 0);
                        double sideloadedPercentage = intent.getDoubleExtra("sideloadedPercentage", 0);
                        TivoLogger.i(TAG, "sideLoad updated broadcast intent received with amount in Byte" + amountDownloaded);

                        if (mExploreDownloadsModel != null) {
                            mExploreDownloadsModel.updateProgressForIncompleteItem(taskId, amountDownloaded, estimatedTimeRemaining, sideloadedPercentage);
                            if (mDownloadsAdapter != null) {
                                mDownloadsAdapter.updateIncompleteDownloadItemsProgress(taskId);
                            }
                        }
                    } else {
                        // Without progress figures an IN_PROGRESS broadcast only updates the
                        // item's state, with no error and code -1.
                        if (mExploreDownloadsModel != null) {
                            mExploreDownloadsModel.updateStateForIncompleteItem(taskId, SideLoadingProgressState.IN_PROGRESS, StreamErrorEnum.NONE, -1);
                            if (mDownloadsAdapter != null) {
                                mDownloadsAdapter.updateIncompleteDownloadItemsState(taskId);
                            }
                        }
                    }
                    break;
                case ERROR:
                case PAUSED_BY_USER:
                case AUTO_PAUSED:
                case COMPLETE:
                    if (mExploreDownloadsModel != null) {
                        // The error type and code fall back to NONE and -1 when their extras are
                        // absent.
                        StreamErrorEnum sideLoadErrorType = StreamErrorEnum.NONE;
                        int sideloadErrorCode = -1;
                        if (intent.hasExtra("sideloadErrorType")) {
                            sideLoadErrorType = StreamErrorEnumUtil.fromInt(intent.getIntExtra("sideloadErrorType", -1));
                        }
                        if (intent.hasExtra("sideloadErrorCode")) {
                            sideloadErrorCode = intent.getIntExtra("sideloadErrorCode", -1);
                        }

                        mExploreDownloadsModel.updateStateForIncompleteItem(taskId, state, sideLoadErrorType, sideloadErrorCode);
                        if (mDownloadsAdapter != null) {
                            mDownloadsAdapter.updateIncompleteDownloadItemsState(taskId);
                        }
                    }
                    break;
                case DELETE:
                    refreshDownloadsList();
                    break;
                default:
                    break;
            }
        } else {
            refreshDownloadsList();
        }
    }

    /**
     * False when there is no filter list yet.
     */
    private boolean isDownloadsFiltered() {
        return mActionFiltersList != null && mActionFiltersList.getSelectedExploreFilter() == ExploreActionsFilter.DOWNLOADS;
    }

    /**
     * Reselecting DOWNLOADS destroys and re-fetches the downloads model and resets the adapter
     * with it.
     */
    private void refreshDownloadsList() {
        onFilterSelected(ExploreActionsFilter.DOWNLOADS);
    }

    /**
     * Returns the sort label for the given season picker type
     * @param type season picker type
     * @return year label for year pickers, season label otherwise
     */
    private String setSeasonPickerType(SeasonPickerListType type) {
        // YEAR pickers get the year label; every other type gets the season label.
        if (type == SeasonPickerListType.YEAR) {
            return getContext().getString(R.string.SORT_TYPE_YEAR);
        }
        return getContext().getString(R.string.SORT_TYPE_SEASON);
    }

    /**
     * Restarts the current episodes model; does nothing when none has been fetched.
     */
    public void restartModel() {
        if (mEpisodesModel != null) {
            mEpisodesModel.start();
        }
    }

    /**
     * An interface that helps in synchronizing the selection highlighting on deletion of multiple items in filter options
     */
    public interface MultiDeleteItemSelectionListener {
        /**
         * Forwarded from onSelectionStart on the UI thread.
         */
        void onSelectionStart();
        /**
         * Forwarded from onSelectionEnd before the list refresh runs.
         */
        void onSelectionEnd();
        /**
         * Forwarded from onSelectionCount with the current number of selected items.
         */
        void onSelectionCount(int value);
    }

    /**
     * The multi-delete dialog itself is passed here when the edit option is clicked.
     */
    private void setSelectionItemListener(MultiDeleteItemSelectionListener listener) {
        mMultiDeleteItemSelectionListener = listener;
    }

    /**
     * An interface that helps in synchronizing the selection highlighting on deletion of single item in filter options
     */
    public interface CurrentSelectedPositionProvider {
        /**
         * Read in onSelectionEnd only when the multi-delete selection was not aborted.
         */
        int getSelectedPosition();
    }

    /**
     * Season spinner adapter: the closed view shows the background icon, and drop-down rows tick
     * and emphasise the selected season.
     */
    class SeasonPickerAdapter extends SpinnerAdapterBase {

        SeasonPickerAdapter(final Activity activity, final SeasonPickerListModel model) {
            super(activity, model);
        }

        @Override
        public View getDropDownView(final int position, final View convertView, final ViewGroup parent) {
            View view = getCustomView(position, convertView, parent, true);
            final ImageView tickImageView = (ImageView) view.findViewById(R.id.tickIcon);
            // The tick follows the fragment's picker model's selected position.
            boolean isTickVisible = mSeasonPickerListModel.getSelectedPosition() == position;
            tickImageView.setVisibility(isTickVisible ? View.VISIBLE : View.GONE);

            // Set theme for item
            TextView titleTextView = (TextView) view.findViewById(R.id.filterOptionSpinnerText);
            int styleId = isTickVisible ? R.style.Button1_Primary_Emphasis : R.style.Button1_Primary;
            titleTextView.setTextAppearance(view.getContext(), styleId);
            return view;
        }

        @Override
        public SeasonPickerListItemModel getItem(final int position) {
            return (SeasonPickerListItemModel) mListModel.getItem(position, true);
        }

        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent) {
            return getCustomView(position, convertView, parent, false);
        }

        private View getCustomView(final int position, final View convertView, final ViewGroup parent, final boolean isDropDown) {
            final SeasonPickerListItemModel item = getItem(position);
            View view = convertView;
            if (view == null) {
                final LayoutInflater inflater = LayoutInflater.from(EpisodesFragment.this.getContext());
                view =
                        inflater.inflate(R.layout.filter_spinner_item, parent, false);
            }
            // Vertical padding is reset on every bind, since recycled rows may carry the zero
            // padding set for the closed view.
            view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), 0);
            final TextView textView = (TextView) view.findViewById(R.id.filterOptionSpinnerText);
            ImageView spinnerBackgroundIcon = (ImageView) view.findViewById(R.id.spinnerBackgroundIcon);
            spinnerBackgroundIcon.setVisibility(View.GONE);
            textView.setTextAppearance(view.getContext(), R.style.ContentMidBarTitle);
            // Labels by type: SEASON formats a season string with the value, ALL and EXTRA use
            // fixed strings, and any other type shows the raw value, such as a year.
            if (item != null) {
                if (item.getLabelType() == SeasonPickerListItemType.SEASON) {
                    // season picker titles e.g season 1
                    textView.setText(view.getContext()
                            .getString(R.string.EXPLORE_SEASON_UNABBR, item.getLabelValue()));
                } else if (item.getLabelType() == SeasonPickerListItemType.ALL) {
                    // season picker titles for all episodes
                    textView.setText(view.getContext().getString(R.string.ALL));
                } else if (item.getLabelType() == SeasonPickerListItemType.EXTRA) {
                    // season picker titles for everything else
                    textView.setText(view.getContext().getString(R.string.EXPLORE_OTHER_EPISODES));
                } else {
                    // season picker titles e.g 2016
                    textView.setText(String.valueOf(item.getLabelValue()));
                }
                // compose content description from the filter label and the title
                StringBuilder filterName = new StringBuilder();
                // The filter label prefix is joined to the title with no separator, unlike the
                // primary filter's " . ".
                filterName.append(EpisodesFragment.this.getContext().getString(R.string.ACCESSIBILITY_FILTER_DROPDOWN_LABEL)
                        + textView.getText());
                textView.setContentDescription(filterName);
            }
            // Closed view: the icon is shown and padding cleared; phones restyle the text, tablets
            // tint the icon grey.
            if (!isDropDown) {
                spinnerBackgroundIcon.setVisibility(View.VISIBLE);
                view.setPadding(0, 0, 0, 0);
                if (AndroidDeviceUtils.isPhoneUi(view.getContext())) {
                    textView.setTextAppearance(view.getContext(), R.style.Button2_Primary);
                } else {
                    spinnerBackgroundIcon.setColorFilter(ContextCompat.getColor(view.getContext(), R.color.TEXT_GREY), PorterDuff.Mode.SRC_ATOP);
                }
            }
            return view;
        }
    }

    /**
     * Primary filter adapter whose constructor rebuilds the outer filter list. If adult content is
     * obscured, only DOWNLOADS is offered and selected when present, so [EPISODES, DOWNLOADS]
     * becomes [DOWNLOADS]; without DOWNLOADS the list is empty.
     */
    private class PrimaryFilterAdapter extends BaseAdapter implements SpinnerAdapter {
        /**
         * Icon of the last bound view, so setSpinnerBackgroundVisibilty can update it right away.
         */
        ImageView mSpinnerBackgroundIcon;
        boolean mShowSpinnerBackground;

        PrimaryFilterAdapter() {
            // Assigns the outer field, so any earlier adapter's positions are no longer valid.
            exploreActionsFiltersList = new ArrayList<>();
            if (mActionFiltersList == null) {
                return;
            }
            if (mShouldObscureAdultContent) {
                for (int i = 0; i < mActionFiltersList.getCount(); i++) {
                    if (mActionFiltersList.getFilterListItem(i) == ExploreActionsFilter.DOWNLOADS) {
                        mActionFiltersList.setSelectedExploreFilter(ExploreActionsFilter.DOWNLOADS);
                        exploreActionsFiltersList.add(ExploreActionsFilter.DOWNLOADS);
                        break;
                    }
                }
            } else {
                for (int i = 0; i < mActionFiltersList.getCount(); i++) {
                    exploreActionsFiltersList.add(mActionFiltersList.getFilterListItem(i));
                }
            }
        }

        @Override
        public int getCount() {
            return exploreActionsFiltersList.size();
        }

        @Override
        public ExploreActionsFilter getItem(int i) {
            return exploreActionsFiltersList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every item reports id 0; filters are identified by position only.
            return 0;
        }

        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent) {
            return getCustomView(position, convertView, parent, false);
        }

        @Override
        public View getDropDownView(final int position, final View convertView, final ViewGroup parent) {
            View view = getCustomView(position, convertView, parent, true);
            final ImageView tickImageView = (ImageView) view.findViewById(R.id.tickIcon);
            // The tick follows the filter list model's selected index.
            boolean isTickVisible = mActionFiltersList.getSelectedExploreFilterIndex() == position;
            tickImageView.setVisibility(isTickVisible ? View.VISIBLE : View.GONE);

            // Set theme for item
            TextView titleTextView = (TextView) view.findViewById(R.id.filterOptionSpinnerText);
            int styleId = isTickVisible ? R.style.Button1_Primary_Emphasis : R.style.Button1_Primary;
            titleTextView.setTextAppearance(view.getContext(), styleId);
            return view;
        }

        private View getCustomView(final int position, View convertView, final ViewGroup parent, final boolean isDropDown) {
            View view = convertView;
            if (view == null) {
                view =
                    LayoutInflater.from(getContext()).inflate(R.layout.filter_spinner_item, parent, false);
            }
            view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), 0);
            // The row title comes from the filter at this spinner position.
            final ExploreActionsFilter item = getItem(position);
            final TextView textView = (TextView) view.findViewById(R.id.filterOptionSpinnerText);
            textView.setText(TivoTextUtils.getFilterTitle(getContext(), item));
            textView.setTextAppearance(getContext(), R.style.ContentMidBarTitle);

            // compose content description e.g "Filter : Today"
            StringBuilder filterName = new StringBuilder();
            filterName.append(getContext().getString(R.string.ACCESSIBILITY_FILTER_DROPDOWN_LABEL)
                    + " . " + textView.getText());
            textView.setContentDescription(filterName);
            // Hidden by default; the closed view shows it only when the background flag is set.
            mSpinnerBackgroundIcon = (ImageView) view.findViewById(R.id.spinnerBackgroundIcon);
            mSpinnerBackgroundIcon.setVisibility(View.GONE);
            if (!isDropDown) {
                if (mShowSpinnerBackground) {
                    mSpinnerBackgroundIcon.setVisibility(View.VISIBLE);
                }

                if (AndroidDeviceUtils.isPhoneUi(view.getContext())) {
                    textView.setTextAppearance(getContext(), R.style.Button2_Primary);
                    view.setPadding(0, 0, 0, 0);
                } else {
                    mSpinnerBackgroundIcon.setColorFilter(ContextCompat.getColor(view.getContext(), R.color.TEXT_GREY),
                            PorterDuff.Mode.SRC_ATOP);
                }
            }
            return view;
        }

        /**
         * Stores the flag for views bound later and updates the last bound icon now.
         */
        void setSpinnerBackgroundVisibilty(boolean showSpinnerIcon) {
            mShowSpinnerBackground = showSpinnerIcon;
            if (mSpinnerBackgroundIcon != null) {
                mSpinnerBackgroundIcon.setVisibility(mShowSpinnerBackground ? View.VISIBLE : View.GONE);
            }
        }
    }
}
