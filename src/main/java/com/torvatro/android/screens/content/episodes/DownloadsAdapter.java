/*
 * Binds the downloaded and downloading recordings of an ExploreDownloadsListModel to RecyclerView
 * rows, and turns taps on each row's status icon into start, pause, resume, retry or play actions
 * on the side-loading manager. The adapter registers itself as the model's listener, so model
 * callbacks toggle a separate container of non-list views before the base class handles them. Each
 * bind reads the row's item by position and chooses the icon, status text, error text and which of
 * two progress bars to show from the item's progress state. Actions draw the expected next state
 * first and then call the manager. Start, resume and retry pass through a permission check that
 * can show an error dialog or a cellular-data prompt whose positive button repeats the action.
 */
package com.torvatro.android.screens.content.episodes;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvatro.android.R;
import com.torvatro.android.adapter.SwipeListAdapterBase;
import com.torvatro.android.adapter.SwipeSelectableListAdapter;
import com.torvatro.android.screens.Dispatcher;
import com.torvatro.android.screens.SideloadingActionFlowDelegate;
import com.torvatro.android.screens.content.ContentScreenActivity;
import com.torvatro.android.screens.content.ContentUtils;
import com.torvatro.android.screens.content.ItemInteractionListener;
import com.torvatro.android.screens.overlay.alertoverlay.AllowCellularStreamingDialog;
import com.torvatro.android.utils.AccessibilityUtils;
import com.torvatro.android.utils.ErrorDialogUtils;
import com.torvatro.android.utils.TivoImageUtils;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.android.utils.TivoToastUtils;
import com.torvatro.android.widget.EmptyCheckRecyclerView;
import com.torvatro.android.widget.TivoImageView;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.shared.common.ModelError;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.common.ErrorFormatUtil;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.UiMessageType;
import com.torvatro.uimodels.model.explore.ExploreDownloadsListModel;
import com.torvatro.uimodels.model.explore.IExploreDownloadsListListener;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingErrorCodes;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingListItemModel;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState;
import com.torvatro.uimodels.stream.CommonStreamingUtils;
import com.torvatro.util.AndroidDeviceUtils;

import java.util.Objects;

/**
 * Adapter class responsible for populating Downloads data set.
 */
class DownloadsAdapter extends SwipeSelectableListAdapter<DownloadsAdapter.ViewHolder, ExploreDownloadsListModel>
        implements IExploreDownloadsListListener {

    /**
     * Fragment tag under which showStreamingOnCellularError shows its cellular-data prompt.
     */
    private static final String ALLOW_SCHEDULE_CELLULAR_DOWNLOADING_POPUP_TAG = "allowScheduleCellularDownloading";

    // Click listener interface for play button
    interface PlayButtonClickListener {
        /**
         * Receives the row's item when its status icon is tapped while the download is COMPLETE;
         * the listener may be null, and then the tap only refreshes the watched bar.
         */
        void onPlayButtonClick(SideLoadingListItemModel item);
    }

    // Optional click listener for play button
    private PlayButtonClickListener mPlayButtonClickListener;

    // Views that need to be shown and hidden as an entire block, rather than as individual list items
    private final ViewGroup mScrollableContainerForNonListItems;

    /**
     * Fixed at construction. It chooses between phone behaviour (toggle the inner row layout, open
     * a content screen on tap) and tablet behaviour (toggle the whole row, persistent selection,
     * info pane refresh).
     */
    private final boolean mIsPhoneUi;
    /**
     * Holds the shared selection; this adapter always identifies its rows to it as item type 1,
     * and isSelected compares against that same value.
     */
    private final ItemInteractionListener mItemInteractionListener;
    /**
     * Called back when the selection leaves this list.
     */
    private final ItemInteractionListener.DeselectionListener mDeselectionListener;
    private final boolean mAllowPersistentSelection;
    /**
     * Poster size in pixels, read from dimension resources and passed to getImageUrl so the image
     * request matches the row's poster slot.
     */
    private int mRawPosterWidth;
    private int mRawPosterHeight;
    /**
     * When true, every row shows a locked poster and a generic title, and the play icon of
     * finished items is hidden.
     */
    private boolean mShouldObscureAdultContent;
    /**
     * Shared by every ViewHolder and handles the buttons revealed by swiping a row.
     */
    private SwipeListAdapterBase.ISwipeListItemClickListener mSwipeListItemClickListener;

    /**
     * Constructor
     *  @param fragmentActivity the activity used to access Android framework resources
     * @param recyclerView the view object that is using this adapter
     * @param emptyListLayout the layout to show in place of the view when empty text is to be shown
     * @param loadingProgressBar the progress bar to show while loading
     * @param downloadsListModel the data model
     * @param emptyListText the text to display in an empty list
     * @param allowPersistentSelection true if persistent selection should be shown
     * @param scrollableContainerForNonListItems a layout containing any non-list items (like labels or
     *                                           radio buttons) that should be shown only while the list is empty
     * @param playButtonClickListener the optional click listener of the play button
     */
    DownloadsAdapter(FragmentActivity fragmentActivity, EmptyCheckRecyclerView recyclerView,
            LinearLayout emptyListLayout, ProgressBar loadingProgressBar,
            ExploreDownloadsListModel downloadsListModel, String emptyListText,
            boolean allowPersistentSelection, ViewGroup scrollableContainerForNonListItems,
            PlayButtonClickListener playButtonClickListener, ItemInteractionListener interactionListener,
            boolean shouldObscureAdultContent) {

        // The list model is handed to the base class, and getListModel returns it for every later
        // lookup in this adapter.
        super(fragmentActivity, recyclerView, emptyListLayout, loadingProgressBar, downloadsListModel,
                true, emptyListText);

        // Registers this adapter for the IExploreDownloadsListListener callbacks, so the model's
        // loading, empty, error and ready events drive the non-list container below.
        downloadsListModel.setModelListener(this);

        // Store the play button click listener for later use:
        mPlayButtonClickListener = playButtonClickListener;

        mScrollableContainerForNonListItems = scrollableContainerForNonListItems;

        mIsPhoneUi = AndroidDeviceUtils.isPhoneUi(mActivity);

        mItemInteractionListener = interactionListener;
        mDeselectionListener = new ItemInteractionListener.DeselectionListener() {
            @Override
            public void onDeselection(int position) {
                // A deselection reported for a position past the current end of the list, for
                // example after a delete shrank it, does not redraw.
                if (position < getItemCount()) {
                    notifyDataSetChanged();
                }
            }
        };
        mAllowPersistentSelection = allowPersistentSelection;
        mRawPosterWidth = AndroidDeviceUtils.getDimension(mActivity, R.dimen.episode_image_poster_width);
        mRawPosterHeight = AndroidDeviceUtils.getDimension(mActivity, R.dimen.episode_image_poster_height);
        mShouldObscureAdultContent = shouldObscureAdultContent;

        mSwipeListItemClickListener = new SwipeListAdapterBase.ISwipeListItemClickListener() {
            @Override
            public void onSwipedButtonClick(View swipedView, int swipedPosition,
                    SwipeListAdapterBase.SwipeTypeAction swipeTypeAction) {
                // The swiped position is resolved to an item at click time, and a null item is
                // ignored.
                SideLoadingListItemModel item = getItem(swipedPosition);

                if (item != null) {
                    // Only the delete action is handled.
                    if (swipeTypeAction == SwipeListAdapterBase.SwipeTypeAction.SWIPE_DELETE_ACTION ) {
                        // The adapter does not remove or redraw the row itself here; any list
                        // change has to come from the model.
                        item.expressDelete();
                    }
                }
            }
        };
    }

    /**
     * Resets the data set to the values stored in the specified model
     *
     * @param model the model used for data retrieval
     * @param emptyListText text to display in the empty view if model isn't "ready"
     */
    void resetModel(ExploreDownloadsListModel model, String emptyListText) {
        // The non-list container is shown before reloading, and the model callbacks hide it again
        // once ids or items are ready.
        setNonListViewVisibility(View.VISIBLE);
        initFromModel(model, emptyListText);
    }

    /**
     * @param position a zero-based index of an item in the list
     * @return downloads item model at position provided
     */
    private SideLoadingListItemModel getItem(int position) {
        // Callers on the bind, swipe, row-click and update paths treat a null result as a row with
        // no data.
        return getListModel().getSideLoadingListItemModel(position);
    }

    @Override
    public int getItemCount() {
        // Zero while the base class holds no model, so the list then shows no rows.
        return (getListModel() != null ? getListModel().getCount() : 0);
    }

    @Override
    protected TivoImageView [] getRecyclingImageViews(ViewHolder viewHolder) {
        // The poster is the only image view of a holder that the base class is given.
        return new TivoImageView [] { viewHolder.getDownloadPosterImageView() } ;
    }

    @Override
    protected int[] calculateLayoutInts(RecyclerView recyclerView) {

        // Assumes a LinearLayoutManager; requireNonNull throws if the RecyclerView has no layout
        // manager yet.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        final int first = Objects.requireNonNull(linearLayoutManager).findFirstVisibleItemPosition();
        final int last  = linearLayoutManager.findLastVisibleItemPosition();
        // Returns the first visible position and the number of visible rows: first 3 and last 9
        // give {3, 7}. With nothing visible, both finders return NO_POSITION (-1), giving a page
        // of 1.
        final int page  = last - first + 1;

        return new int [] { first, page };
    }

    /**
     * Every row uses the same layout, and every holder gets the single swipe listener built in the
     * constructor.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Add a new view to the adapter, and return a holder to wrap it
        return new ViewHolder(getLayout(R.layout.download_list_row_item, parent), mSwipeListItemClickListener);

    }

    /**
     * This is a convenience method to inflate the download layout of a list item.
     * @param layoutId = layout id of item provided
     * @return layout view
     */

    private View getLayout(int layoutId, ViewGroup parent) {
        View view;
        // Without a parent the row is inflated with no layout params; with one, the parent
        // supplies layout params but attachToRoot is false because RecyclerView attaches rows
        // itself.
        if (parent == null) {
            view = LayoutInflater.from(mActivity).inflate(layoutId, null);
        } else {
            view = LayoutInflater.from(mActivity).inflate(layoutId, parent, false);
        }
        return view;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        // The base class binds first, and the rest of this method then fills in the row's content.
        super.onBindViewHolder(viewHolder, position);

        SideLoadingListItemModel item = getItem(position);

        if (item != null) {
            // Holders are recycled, so a row hidden earlier for a missing item has to be made
            // visible again. Phones toggle the inner downloadItemLayout, which is only looked up
            // on phone layouts.
            if (mIsPhoneUi) {
                viewHolder.mDownloadItemLayout.setVisibility(View.VISIBLE);
            } else {
                viewHolder.itemView.setVisibility(View.VISIBLE);
                // On tablets the selected highlight is reapplied from the shared selection state,
                // because the recycled holder may carry another row's highlight.
                viewHolder.setViewSelected(viewHolder.isSelected());
            }

            // Finished downloads show size, air date and watched progress. Every other state shows
            // status text through displayViewForState and hides size and date.
            if (item.getSideLoadingProgressState() == SideLoadingProgressState.COMPLETE) {
                viewHolder.mSideLoadingState.setVisibility(View.GONE);
                viewHolder.mDownloadFailedErrorMsg.setVisibility(View.GONE);
                if (!mShouldObscureAdultContent) {
                    viewHolder.mSideLoadingIcon.setImageResource(R.drawable.ic_play_list_view);
                    viewHolder.mSideLoadingIcon.setContentDescription(mActivity.getString(R.string.OVERLAY_ACTION_WATCH_NOW));
                    AccessibilityUtils.addCustomClickableHint(viewHolder.mSideLoadingIcon,
                            mActivity.getString(R.string.OVERLAY_ACTION_WATCH_NOW));
                } else {
                    viewHolder.mSideLoadingIcon.setVisibility(View.GONE);
                }
                viewHolder.mDownloadSize.setVisibility(View.VISIBLE);
                // The item's total size is converted to float and formatted as disk space.
                viewHolder.mDownloadSize.setText(TivoTextUtils.getDiskSpaceValue(mActivity, (float) item.getTotalSize()));


                if (item.hasDisplayTime()) {
                    ContentUtils.setDisplayTime(item.getDisplayTime(), viewHolder.mAiringDateInfo, true);
                    viewHolder.mAiringDateInfo.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.mAiringDateInfo.setVisibility(View.GONE);
                }

                viewHolder.mDownloadPercentProgressBar.setVisibility(View.GONE);
                // Once the file is complete, the watched bar takes the download bar's place.
                viewHolder.mWatchedPercentProgressBar.setVisibility(View.VISIBLE);
                viewHolder.mWatchedPercentProgressBar.setProgress(item.getPercentWatched());

            } else {

                viewHolder.mSideLoadingState.setVisibility(View.VISIBLE);
                // Called here with the item's own state, whereas the click handlers pass the state
                // they expect next.
                displayViewForState(item.getSideLoadingProgressState(), viewHolder);
                viewHolder.mDownloadSize.setVisibility(View.GONE);
                viewHolder.mAiringDateInfo.setVisibility(View.GONE);

            }

            // The locked poster replaces the network image, so no image request is made for
            // obscured content.
            if (mShouldObscureAdultContent) {
                viewHolder.mDownloadPosterImageView.setImageResource(R.drawable.ic_pc_locked_4x3);
            } else {
                // Requests a poster sized for the slot, with the default TV image as the
                // placeholder.
                TivoImageUtils.loadUrlWithPlaceholderImage(
                        item.getImageUrl(mRawPosterWidth, mRawPosterHeight),
                        viewHolder.mDownloadPosterImageView,
                        R.drawable.ic_default_4x3_tv_6, null);
            }

            if (!mShouldObscureAdultContent) {
                // A subtitle, wrapped in single quotes with setTextWithEndingText keeping the
                // closing quote visible, takes precedence over the show title.
                if (item.hasSubtitle()) {
                    viewHolder.mDownloadTitle.setTextWithEndingText(
                            TivoTextUtils.addSingleQuotation(item.getSubtitle()),
                            TivoTextUtils.SINGLE_QUOTE);
                } else if (item.hasTitle()) {
                    viewHolder.mDownloadTitle.setText(item.getTitleModel().getTitle());
                }
            } else {
                viewHolder.mDownloadTitle.setText(mActivity.getString(R.string.CONTENT_OBSCURED_TITLE));
            }

        } else {
            // A position whose item is not available keeps its slot but hides its content.
            if (mIsPhoneUi) {
                viewHolder.mDownloadItemLayout.setVisibility(View.GONE);
            } else {
                viewHolder.itemView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Draws icon, status text, accessibility text and progress bars, reading the item from the
     * holder's current adapter position. The state argument only chooses the icon and text, while
     * the closing bar choice follows the item's real state. Example: tapping an IN_PROGRESS row
     * passes PAUSED_BY_USER, which shows the download icon and paused text, yet the download bar
     * stays visible because the item is not COMPLETE.
     */
    private void displayViewForState(SideLoadingProgressState progressState, ViewHolder viewHolder) {
        SideLoadingListItemModel item = getItem(viewHolder.getAdapterPosition());
        // Error text is hidden and the icon shown first because holders are recycled, and only the
        // ERROR case and the obscured COMPLETE case change them afterwards.
        viewHolder.mDownloadFailedErrorMsg.setVisibility(View.GONE);
        viewHolder.mSideLoadingIcon.setVisibility(View.VISIBLE);
        switch (progressState) {
            case PENDING:
                // Pending downloads show the download icon with a double-tap-to-start hint, and
                // the status text appends the downloaded percentage.
                viewHolder.mSideLoadingIcon.setImageResource(R.drawable.ic_download_sideloading);
                viewHolder.mSideLoadingIcon.setContentDescription(mActivity.getString(R.string.ACCESSIBILITY_MYSHOWS_DOWNLOAD_WAITING));
                AccessibilityUtils.addCustomClickableHint(viewHolder.mSideLoadingIcon,
                        mActivity.getString(R.string.ACCESSIBILITY_MYSHOWS_DOUBLE_TAP_TO_START));
                viewHolder.mSideLoadingState.setText(mActivity.getResources().getString(R.string.DOWNLOAD_STATUS_WAITING)
                        + TivoTextUtils.getDownloadedPercentProgressString(item.getDownloadedPercentsProgress()));
                viewHolder.mSideLoadingState.setContentDescription(mActivity.getResources().getString(R.string.DOWNLOAD_STATUS_WAITING) + " "
                        + mActivity.getResources().getString(R.string.ACCESSIBILITY_MYSHOWS_DOWNLOAD_PERCENT_DOWNLOADED,
                        TivoTextUtils.getDownloadedPercentProgressString(item.getDownloadedPercentsProgress())));
                break;
            case PAUSED_BY_USER:
            case AUTO_PAUSED:
                // User and automatic pauses look the same. A pause while a recording is still in
                // progress gets its own message without a percentage.
                viewHolder.mSideLoadingIcon.setImageResource(R.drawable.ic_download_sideloading);
                viewHolder.mSideLoadingIcon.setContentDescription(mActivity.getString(R.string.ACCESSIBILITY_MYSHOWS_DOWNLOAD_WAITING));
                AccessibilityUtils.addCustomClickableHint(viewHolder.mSideLoadingIcon,
                        mActivity.getString(R.string.ACCESSIBILITY_MYSHOWS_DOUBLE_TAP_TO_START));
                if (item.isRecordingInProgress()) {
                    viewHolder.mSideLoadingState.setText(mActivity.getResources().getString(R.string.MYSHOWS_STATUS_DOWNLOAD_PAUSED_WHILE_RECORDING));
                    viewHolder.mSideLoadingState.setContentDescription(mActivity.getResources()
                            .getString(R.string.ACCESSIBILITY_MYSHOWS_DOWNLOAD_PAUSED));
                } else {
                    viewHolder.mSideLoadingState.setText(mActivity.getResources().getString(R.string.DOWNLOAD_STATUS_PAUSED)
                            + TivoTextUtils.getDownloadedPercentProgressString(item.getDownloadedPercentsProgress()));
                    viewHolder.mSideLoadingState.setContentDescription(mActivity.getResources()
                            .getString(R.string.ACCESSIBILITY_MYSHOWS_STATUS_DOWNLOAD_PAUSED,
                            TivoTextUtils.getDownloadedPercentProgressString(item.getDownloadedPercentsProgress())));
                }
                break;
            case ERROR:
                // Errors show the error icon with a double-tap-to-retry hint.
                viewHolder.mSideLoadingIcon.setImageResource(R.drawable.ic_error_sideloading);
                viewHolder.mSideLoadingIcon.setContentDescription(mActivity.getString(R.string.ACCESSIBILITY_MYSHOWS_DOWNLOAD_FAILED));
                AccessibilityUtils.addCustomClickableHint(viewHolder.mSideLoadingIcon,
                        mActivity.getString(R.string.ACCESSIBILITY_MYSHOWS_DOUBLE_TAP_TO_RETRY));
                // The status line always shows the generic failure text with the percentage.
                // errorMessage is then replaced by a specific reason for the separate error line
                // below.
                String errorMessage = mActivity.getResources().getString(R.string.DOWNLOAD_STATUS_FAILED)
                        + TivoTextUtils.getDownloadedPercentProgressString(item.getDownloadedPercentsProgress());
                viewHolder.mSideLoadingState.setText(errorMessage);
                viewHolder.mSideLoadingState.setContentDescription(mActivity.getResources().getString(R.string.DOWNLOAD_STATUS_FAILED) + " "
                        + mActivity.getResources().getString(R.string.ACCESSIBILITY_MYSHOWS_DOWNLOAD_PERCENT_DOWNLOADED,
                        TivoTextUtils.getDownloadedPercentProgressString(item.getDownloadedPercentsProgress())));
                // Known stream error types map to fixed messages. Any other type falls back to the
                // side-loading error code, which tells a missing recording and an unresponsive DVR
                // apart from a generic failure.
                switch (item.getErrorType()) {
                    case STREAMING_MAX_SESSIONS:
                        errorMessage = mActivity.getResources().getString(R.string.DOWNLOAD_STATUS_MAX_SESSIONS_ERROR);
                        break;
                    case TRANSCODER_CONTENT_DOWNLOADING_NOT_AUTHORISED_OOH:
                    case TRANSCODER_STATION_DOWNLOADING_NOT_AUTHORISED_OOH:
                        errorMessage = mActivity.getResources().getString(R.string.DOWNLOAD_STATUS_NOT_AUTHORISED_OOH);
                        break;
                    case TRANSCODER_DOWNLOADING_NOT_AUTHORISED_BY_GEO_LOCATION:
                        errorMessage = mActivity.getResources().getString(R.string.DOWNLOAD_STATUS_NOT_AUTHORISED_BY_GEO_BLOCK);
                        break;
                    case LOST_NETWORK_CONNECTION:
                        errorMessage = mActivity.getResources().getString(R.string.STREAMING_NETWORK_LOST);
                        break;
                    default:
                        if (item.getSideLoadErrorCode() == SideLoadingErrorCodes.NO_RECORDING) {
                            errorMessage = mActivity.getResources().getString(R.string.DOWNLOAD_STATUS_FAILED_NO_RECORDING);
                        } else if (item.getSideLoadErrorCode() == SideLoadingErrorCodes.RECORDING_SEARCH_FAILED) {
                            errorMessage = mActivity.getResources().getString(R.string.DOWNLOAD_STATUS_FAILED_DVR_NOT_RESPONDING);
                        } else {
                            errorMessage = mActivity.getResources().getString(R.string.STATUS_DOWNLOAD_FAILED);
                        }
                        break;
                }
                viewHolder.mDownloadFailedErrorMsg.setVisibility(View.VISIBLE);
                viewHolder.mDownloadFailedErrorMsg.setText(errorMessage);
                break;
            // Reached when COMPLETE is passed in; it repeats the play-icon setup from
            // onBindViewHolder, or hides the icon for obscured content.
            case COMPLETE:
                if (!mShouldObscureAdultContent) {
                    viewHolder.mSideLoadingIcon.setImageResource(R.drawable.ic_play_list_view);
                    viewHolder.mSideLoadingIcon.setContentDescription(mActivity.getString(R.string.OVERLAY_ACTION_WATCH_NOW));
                    AccessibilityUtils.addCustomClickableHint(viewHolder.mSideLoadingIcon,
                            mActivity.getString(R.string.OVERLAY_ACTION_WATCH_NOW));
                } else {
                    viewHolder.mSideLoadingIcon.setVisibility(View.GONE);
                }
                break;
            // Covers IN_PROGRESS, RESUME and any other state: the icon becomes pause with a
            // double-tap-to-pause hint, and an in-progress recording again gets its own message.
            default:
                // In progress, resumed and any other state
                viewHolder.mSideLoadingIcon.setImageResource(R.drawable.ic_pause_sideloading);
                viewHolder.mSideLoadingIcon.setContentDescription(mActivity.getString(R.string.ACCESSIBILITY_MYSHOWS_DOWNLOAD_PAUSED));
                AccessibilityUtils.addCustomClickableHint(viewHolder.mSideLoadingIcon,
                        mActivity.getString(R.string.ACCESSIBILITY_MYSHOWS_DOUBLE_TAP_TO_PAUSE));
                if (item.isRecordingInProgress()) {
                    viewHolder.mSideLoadingState.setText(mActivity.getResources().getString(R.string.MYSHOWS_STATUS_DOWNLOAD_IN_PROGRESS_WHILE_RECORDING));
                    viewHolder.mSideLoadingState.setContentDescription(mActivity.getResources()
                            .getString(R.string.MYSHOWS_STATUS_DOWNLOAD_IN_PROGRESS_WHILE_RECORDING));
                } else {
                    viewHolder.mSideLoadingState.setText(mActivity.getResources().getString(R.string.DOWNLOAD_STATUS_IN_PROGRESS)
                            + TivoTextUtils.getDownloadedPercentProgressString(item.getDownloadedPercentsProgress()));
                    viewHolder.mSideLoadingState.setContentDescription(mActivity.getResources().getString(R.string.DOWNLOAD_STATUS_IN_PROGRESS) + " "
                            + mActivity.getResources().getString(R.string.ACCESSIBILITY_MYSHOWS_DOWNLOAD_PERCENT_DOWNLOADED,
                            TivoTextUtils.getDownloadedPercentProgressString(item.getDownloadedPercentsProgress())));
                }
                break;
        }

        // Tests the item's own state, not progressState, so an optimistic redraw never swaps the
        // download bar for the watched bar.
        if (item.getSideLoadingProgressState() == SideLoadingProgressState.COMPLETE) {
            viewHolder.mDownloadPercentProgressBar.setVisibility(View.GONE);
            viewHolder.mWatchedPercentProgressBar.setProgress(item.getPercentWatched());
            viewHolder.mWatchedPercentProgressBar.setVisibility(View.VISIBLE);
        } else {
            // The downloaded percentage is cast to int before it is set on the ProgressBar.
            viewHolder.mDownloadPercentProgressBar.setProgress((int) item.getDownloadedPercentsProgress());
            viewHolder.mDownloadPercentProgressBar.setVisibility(View.VISIBLE);
            viewHolder.mWatchedPercentProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Acts on the item's current state when its status icon is tapped: pending starts, paused
     * resumes, in-progress pauses, error retries and complete plays. Each start, resume, retry or
     * pause path first redraws the row for the expected state, then calls the side-loading manager
     * with the item's orderable unique id.
     */
    private void onPauseResumeButtonClicked(ViewHolder viewHolder) {

        final SideLoadingListItemModel item = getItem(viewHolder.getAdapterPosition());

        // A failed side-load whose recording no longer exists is not acted on, so the tap does
        // nothing.
        if (item.getErrorType() == StreamErrorEnum.SIDELOAD_FAILED
                && item.getSideLoadErrorCode() == SideLoadingErrorCodes.NO_RECORDING) {
            return;
        }

        switch (item.getSideLoadingProgressState()) {
            case PENDING:

                // checkForErrorState returns true when it has shown a dialog instead. Then nothing
                // starts here, though the cellular prompt may start the download later.
                if (!checkForErrorState(item.getSideLoadingProgressState(), viewHolder)) {
                    displayViewForState(SideLoadingProgressState.IN_PROGRESS, viewHolder);
                    ModelFactory.getSideLoadingManager().startSideLoading(item.getOrderableItemUniqueId());
                }
                break;

            case AUTO_PAUSED:
            case PAUSED_BY_USER:

                if (!checkForErrorState(item.getSideLoadingProgressState(), viewHolder)) {
                    displayViewForState(SideLoadingProgressState.RESUME, viewHolder);
                    ModelFactory.getSideLoadingManager().resumeSideLoading(item.getOrderableItemUniqueId(), null);
                }
                break;

            // Pausing runs without the permission checks and redraws the row as paused before the
            // manager call.
            case IN_PROGRESS:
                displayViewForState(SideLoadingProgressState.PAUSED_BY_USER, viewHolder);

                ModelFactory.getSideLoadingManager().pauseSideLoading(item.getOrderableItemUniqueId());
                break;

            case ERROR:
                if (!checkForErrorState(item.getSideLoadingProgressState(), viewHolder)) {
                    displayViewForState(SideLoadingProgressState.RESUME, viewHolder);
                    // Retry gets a SideloadingActionFlowDelegate bound to the activity, whereas
                    // resume passes null.
                    ModelFactory.getSideLoadingManager().retrySideLoading(item.getOrderableItemUniqueId(),
                            new SideloadingActionFlowDelegate((FragmentActivity) mActivity));
                }
                break;
            // Completed items go to the optional play listener, and the watched bar is refreshed.
            // The case then falls into default, which only breaks.
            case COMPLETE:

                // The item is fully downloaded, so hand it to the play button listener for playback:
                if (mPlayButtonClickListener != null) {
                    mPlayButtonClickListener.onPlayButtonClick(item);
                }

                viewHolder.mWatchedPercentProgressBar.setProgress(item.getPercentWatched());
                viewHolder.mWatchedPercentProgressBar.setVisibility(View.VISIBLE);
            default:
                break;
        }
    }

    /**
     * Returns true when the action has to stop because a dialog has been shown. If side-loading is
     * not allowed for the item, an error dialog is shown, worded for premium content or for
     * out-of-home use. Otherwise, if cellular streaming is not allowed, a prompt is shown that can
     * carry out the action later. False means the caller may go ahead.
     */
    private boolean checkForErrorState(SideLoadingProgressState progressState, ViewHolder viewHolder) {

        SideLoadingListItemModel item = getItem(viewHolder.getAdapterPosition());

        if (!item.isSideLoadingAllowed()) {
            if (item.isPremiumContent()) {
                ErrorDialogUtils.showErrorDialog((FragmentActivity) mActivity, null,
                        mActivity.getString(R.string.SIDELOAD_NOT_PERMITTED_TITLE),
                        mActivity.getString(R.string.SIDELOAD_NOT_PERMITTED_BY_CONTENT_PREMIUM),
                        mActivity.getString(R.string.OK), null, null, null, "DRM_ERROR",
                        ErrorFormatUtil.getStreamingErrorMessage(StreamErrorEnum.STREAMING_DRM_ERROR, -1),
                        false);
            } else {
                ErrorDialogUtils.showErrorDialog((FragmentActivity)(FragmentActivity) mActivity, null,
                        mActivity.getString(R.string.SIDELOAD_NOT_PERMITTED_TITLE),
                        mActivity.getString(R.string.SIDELOAD_NOT_PERMITTED_OUT_OF_HOME),
                        mActivity.getString(R.string.OK), null, null, null, "Downloading_not_permitted_by_dvr_for_out_of_home",
                        ErrorFormatUtil.getSideLoadingErrorMessage(StreamErrorEnum.TRANSCODER_DOWNLOAD_OOH_NOT_ALLOWED, -1), false);
            }
            return true;
        } else if (!CommonStreamingUtils.isStreamingAllowedOnCellularNetwork()) {
            // progressState is forwarded so the prompt's positive button repeats the same action
            // the tap asked for.
            showStreamingOnCellularError(progressState, viewHolder);
            return true;
        }
        return false;
    }

    /**
     * Asks the user to allow cellular data. Accepting enables it, then repeats the start, resume
     * or retry that progressState names. The item is reread from the holder's adapter position at
     * the moment of the click, not captured when the prompt opened.
     */
    private void showStreamingOnCellularError(final SideLoadingProgressState progressState, final ViewHolder viewHolder) {
        final AllowCellularStreamingDialog dialog = AllowCellularStreamingDialog.getInstance(
                // positive listener
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The setting is changed before the action, so later calls to
                        // checkForErrorState no longer show this prompt.
                        CommonStreamingUtils.allowStreamingOnCellularNetwork();
                        TivoToastUtils.showToast(mActivity, mActivity.getString(R.string.STREAM_WHISPER_ALLOW_CELLULAR), Toast.LENGTH_SHORT);
                        switch (progressState) {
                            case PENDING:
                                displayViewForState(SideLoadingProgressState.IN_PROGRESS, viewHolder);
                                ModelFactory.getSideLoadingManager().startSideLoading(((ExploreDownloadsListModel) getListModel()).getSideLoadingListItemModel(viewHolder.getAdapterPosition()).getOrderableItemUniqueId());
                                break;
                            case AUTO_PAUSED:
                            case PAUSED_BY_USER:
                                displayViewForState(SideLoadingProgressState.RESUME, viewHolder);
                                ModelFactory.getSideLoadingManager().resumeSideLoading(((ExploreDownloadsListModel) getListModel()).getSideLoadingListItemModel(viewHolder.getAdapterPosition()).getOrderableItemUniqueId(), null);
                                break;
                            case ERROR:
                                displayViewForState(SideLoadingProgressState.RESUME, viewHolder);
                                ModelFactory.getSideLoadingManager().retrySideLoading(((ExploreDownloadsListModel) getListModel()).getSideLoadingListItemModel(viewHolder.getAdapterPosition()).getOrderableItemUniqueId(),
                                        new SideloadingActionFlowDelegate((FragmentActivity) mActivity));
                                break;
                            default:
                                break;
                        }
                    }
                },
                // negative listener
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // No toast is shown if cellular use became allowed by the time the user
                        // declines.
                        if (!CommonStreamingUtils.isStreamingAllowedOnCellularNetwork()) {
                            TivoToastUtils.showToast(mActivity,
                                    R.string.DOWNLOAD_WHISPER_DONT_ALLOW_CELLULAR, Toast.LENGTH_SHORT);
                        }
                    }
                },
                mActivity);
        // The dialog is shown through the activity's support fragment manager under the fixed tag.
        dialog.show((FragmentActivity) mActivity, ((FragmentActivity) mActivity).getSupportFragmentManager(),
                ALLOW_SCHEDULE_CELLULAR_DOWNLOADING_POPUP_TAG);
    }

    /** Model listener callbacks */

    @Override
    public void onModelStarted(boolean isLoading) {
        // The container is shown while loading and on empty or error results, and hidden once ids
        // or items are ready; each change is made before the base class handles the callback.
        setNonListViewVisibility(View.VISIBLE);
        super.onModelStarted(isLoading);
    }

    @Override
    public void onEmptyList() {
        setNonListViewVisibility(View.VISIBLE);
        super.onEmptyList();
    }

    @Override
    public void onIdsReady() {
        setNonListViewVisibility(View.GONE);
        super.onIdsReady();
    }

    @Override
    public void onItemsReady(int start, int count) {
        setNonListViewVisibility(View.GONE);
        super.onItemsReady(start, count);
    }

    @Override
    public void onModelError(ModelError error) {
        setNonListViewVisibility(View.VISIBLE);
        super.onModelError(error);
    }

    @Override
    protected String getErrorString(ModelError error) {
        // Devices whose message type is NON_TIVO get the standalone disconnected text. All others,
        // and the case with no current device, get the generic content error.
        return mActivity.getString(CurrentDevice.hasCurrentDevice() &&
                CurrentDevice.get().getUiMessageType() == UiMessageType.NON_TIVO ?
                R.string.STANDALONE_MODE_DISCONNECTED_ERROR :
                R.string.CONTENT_ERROR_MSG);
    }

    @Override
    public void onSizeChanged() {
        // Recomputed from the count: the container is visible only while the list is empty.
        setNonListViewVisibility(getItemCount() == 0 ?
                View.VISIBLE : View.GONE);
    }

    /**
     * Left empty, so model change notices do not redraw this adapter.
     */
    @Override
    public void onModelChanged() {}

    /**
     * A simple method to set the desired visibility of all item-relevant views that aren't
     * part of the list view itself. This simplifies the process of including descriptive
     * text or other non-list information in the displayed view.
     *
     * @param visibility One of {@link View#VISIBLE}, {@link View#GONE}, {@link View#INVISIBLE}
     */
    private void setNonListViewVisibility(int visibility) {
        // Does nothing when there is no container or activity, when the container already has the
        // requested visibility, or when the activity is finishing or destroyed.
        if (mScrollableContainerForNonListItems != null && mActivity != null &&
                mScrollableContainerForNonListItems.getVisibility() != visibility &&
                !mActivity.isDestroyed() && !mActivity.isFinishing()) {

            // runOnUiThread applies the change at once on the UI thread and posts it otherwise, so
            // this can be called from any thread.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mScrollableContainerForNonListItems.setVisibility(visibility);
                }
            });

        }
    }

    @Override
    public void updateSelection(int position) {

        // Example: deleting the last of five rows leaves position 5 with 4 items, so the selection
        // moves to 3.
        int newPosition = getNewPositionPostDelete(position, getItemCount());

        // Persistently select the user's pick
        super.updateSelection(newPosition);

        mItemInteractionListener.select(1, newPosition, mDeselectionListener);

        // A full redraw lets every holder recompute isSelected against the new position.
        notifyDataSetChanged();

        // Update info pane
        SideLoadingListItemModel newItem = getItemCount() > 0 ? getItem(newPosition) : null;
        // With an empty list newPosition is -1 and no item is fetched, so the info pane is left as
        // it was.
        if (newItem != null) {
            ((ContentScreenActivity) mActivity).refreshInfoPaneFragment(newPosition,
                    newItem.createContentViewModel(null), true);
        }
    }

    /**
     * Repaints only the visible row whose item has this unique id as downloading, with the current
     * percentage, without rebinding it. Only the first match is handled, ids of -1 never match,
     * and a row that is off screen is left for its next bind.
     */
    public void updateIncompleteDownloadItemsProgress(int uniqueId) {

        for (int pos = 0; pos < getItemCount(); pos++) {
            SideLoadingListItemModel item = getItem(pos);
            if (item == null) {
                continue;
            }
            int sideLoadingUniqueId = item.getOrderableItemUniqueId();

            if (sideLoadingUniqueId != -1 && uniqueId == sideLoadingUniqueId) {

                ViewHolder view = (ViewHolder) mRecyclerView.findViewHolderForAdapterPosition(pos);

                if (view != null) {
                    view.mSideLoadingIcon.setImageResource(R.drawable.ic_pause_sideloading);
                    view.mSideLoadingIcon.setContentDescription(mActivity.getString(R.string.ACCESSIBILITY_MYSHOWS_DOWNLOAD_PAUSED));
                    AccessibilityUtils.addCustomClickableHint(view.mSideLoadingIcon,
                            mActivity.getString(R.string.ACCESSIBILITY_MYSHOWS_DOUBLE_TAP_TO_PAUSE));

                    // update progress state to 'In Progress'
                    view.mSideLoadingState.setText(mActivity.getResources().getString(R.string.DOWNLOAD_STATUS_IN_PROGRESS)
                            + TivoTextUtils.getDownloadedPercentProgressString(getItem(pos).getDownloadedPercentsProgress()));
                    view.mSideLoadingState.setContentDescription(mActivity.getResources()
                            .getString(R.string.DOWNLOAD_STATUS_IN_PROGRESS) + " "
                            + mActivity.getResources().getString(R.string.ACCESSIBILITY_MYSHOWS_DOWNLOAD_PERCENT_DOWNLOADED,
                            TivoTextUtils.getDownloadedPercentProgressString(getItem(pos).getDownloadedPercentsProgress())));
                }
                break;
            }
        }
    }

    /**
     * Rebinds the matching row through notifyItemChanged, so onBindViewHolder redraws it from the
     * item's current state. Nothing happens if that row is not on screen, and ids of -1 never
     * match.
     */
    public void updateIncompleteDownloadItemsState(int uniqueId) {

        for (int pos = 0; pos < getItemCount(); pos++) {
            SideLoadingListItemModel item = getItem(pos);
            if (item == null) {
                continue;
            }
            int sideLoadingUniqueId = item.getOrderableItemUniqueId();

            if (sideLoadingUniqueId != -1 && uniqueId == sideLoadingUniqueId) {

                ViewHolder view = (ViewHolder) mRecyclerView.findViewHolderForAdapterPosition(pos);
                if (view != null) {
                    notifyItemChanged(pos);
                }
                break;
            }
        }
    }

    /**
     * Clamps a position into the list: NO_POSITION becomes 0, and anything past the end becomes
     * the last index. With an empty list, any position of 0 or more yields -1.
     */
    private int getNewPositionPostDelete(int desiredPostion, int adapterItemCount) {

        // Ensure selection is current and valid...
        int newPosition = desiredPostion;
        if (newPosition == RecyclerView.NO_POSITION) {
            // default to first item
            newPosition = 0;
        } else if (newPosition >= adapterItemCount) {
            newPosition = adapterItemCount - 1;
        }

        return newPosition;
    }

    /**
     * Looks up the row views once and wires the status icon to onPauseResumeButtonClicked; the
     * selection rules come from the overrides below.
     */
    class ViewHolder extends SwipeSelectableListAdapter.AbstractSwipeSelectableViewHolder {

        // Views associated with item on downloads list
        private RelativeLayout mDownloadItemLayout;
        private TivoImageView mDownloadPosterImageView;
        private ImageView mSideLoadingIcon;
        private TivoTextView mDownloadTitle;
        private TivoTextView mSideLoadingState;
        private ProgressBar mDownloadPercentProgressBar;
        private ProgressBar mWatchedPercentProgressBar;
        private TivoTextView mDownloadSize;
        private TivoTextView mAiringDateInfo;
        private TivoTextView mDownloadFailedErrorMsg;

        /**
         * Constructor
         * @param itemView the view object that is using this view holder
         */
        public ViewHolder(View itemView, SwipeListAdapterBase.ISwipeListItemClickListener listener) {
            super(itemView, listener);

            // downloadItemLayout is looked up only on phone layouts, so it stays null elsewhere
            // and only the phone paths touch it.
            if (AndroidDeviceUtils.isPhoneUi(mActivity)) {
                mDownloadItemLayout = (RelativeLayout) itemView.findViewById(R.id.downloadItemLayout);
            }

            mDownloadPosterImageView = (TivoImageView) itemView.findViewById(R.id.downloadPoster);
            mSideLoadingIcon = (ImageView) itemView.findViewById(R.id.sideloadingIcon);
            mDownloadTitle = (TivoTextView) itemView.findViewById(R.id.downloadTitle);
            mSideLoadingState = (TivoTextView) itemView.findViewById(R.id.sideLoadingState);
            mDownloadPercentProgressBar = (ProgressBar) itemView.findViewById(R.id.downloadPercentProgressBar);
            mWatchedPercentProgressBar = (ProgressBar) itemView.findViewById(R.id.watchedPercentProgressBar);
            mDownloadSize = (TivoTextView) itemView.findViewById(R.id.downloadSize);
            mAiringDateInfo = (TivoTextView) itemView.findViewById(R.id.airingDateInfo);
            mDownloadFailedErrorMsg = (TivoTextView) itemView.findViewById(R.id.detailErrorMsg);

            // The status icon has its own click listener, separate from the row click returned by
            // getItemClickListener.
            mSideLoadingIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPauseResumeButtonClicked(ViewHolder.this);
                }
            });
        }

        @Override
        protected View.OnClickListener getItemClickListener () {
            return new View.OnClickListener () {
                @Override
                public void onClick(View v) {
                    // The item is resolved at click time from the holder's current position, and a
                    // null item ignores the click.
                    SideLoadingListItemModel model = getItem(getAdapterPosition());

                    if (model != null) {
                        if (AndroidDeviceUtils.isPhoneUi(mActivity)) {
                            // Phones open a separate content screen. Tablets refresh the info pane
                            // in place and record the selection as item type 1.
                            Dispatcher.showContentScreen(mActivity, model.getHydraContentViewModel(),
                                    false);
                        } else {
                            ((ContentScreenActivity) mActivity).refreshInfoPaneFragment(
                                    getAdapterPosition(), model.createContentViewModel(null), false);
                            mItemInteractionListener.select(1,
                                    getAdapterPosition(), mDeselectionListener);
                        }
                    }
                }
            };
        }

        /**
         * Supplies the poster view to getRecyclingImageViews.
         */
        public TivoImageView getDownloadPosterImageView() {
            return mDownloadPosterImageView;
        }

        @Override
        protected boolean isSelected() {
            // Selected only when the shared selection is of type 1 and points at this holder's
            // current position.
            return mItemInteractionListener != null &&
                    mItemInteractionListener.getCurrentSelectedItemType() == 1 &&
                    mItemInteractionListener.getCurrentSelectionItemPosition() == getAdapterPosition();
        }

        @Override
        protected boolean isSelectionPersistent() {
            // Selection persists only off phones, and only when the adapter was created with
            // persistent selection allowed.
            return !AndroidDeviceUtils.isPhoneUi(mActivity) &&
                    mAllowPersistentSelection;
        }

        @Override
        protected boolean isSelectionToggledOnClick() {
            return false;
        }
    }
}
