/*
 * Binds one row of the My Shows download (sideload) list and turns taps on its download icon into
 * pause, resume, start or retry requests. bindModel stores the item model, chooses between
 * selection-mode controls and the download icon, and calls displayViewForState, which maps a
 * progress state to the icon, status text, accessibility text and text colour. A tap runs
 * onPauseResumeButtonClickHandler, which asks the shared SideloadTaskStateManager whether an
 * action may run and checks permissions through checkForErrorState. It then redraws the row for
 * the expected next state before calling the sideloading manager. The click and display paths read
 * mModel, so bindModel must have received a non-null item first, and the context is cast to
 * FragmentActivity for dialogs and delegates.
 */
package com.torvatro.android.screens.myshows;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.torvatro.android.R;
import com.torvatro.android.adapter.RecyclerViewBaseAdapter;
import com.torvatro.android.adapter.SwipeListAdapterBase;
import com.torvatro.android.screens.SideloadingActionFlowDelegate;
import com.torvatro.android.screens.overlay.alertoverlay.AllowCellularStreamingDialog;
import com.torvatro.android.utils.AccessibilityUtils;
import com.torvatro.android.utils.ErrorDialogUtils;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.android.utils.TivoToastUtils;
import com.torvatro.android.widget.SwipeLayout;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.core.ds.Duration;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.common.ErrorFormatUtil;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingErrorCodes;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingListItemModel;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingModel;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState;
import com.torvatro.uimodels.stream.CommonStreamingUtils;

public class MyShowsSideLoadingListItemView extends SwipeListAdapterBase.SwipeViewHolder {

    /**
     * Child indices shared by both view switchers: 0 shows a spinner and 1 shows content, which is
     * the row data in mViewSwitcher and the icon in mDownloadButtonSwitcher.
     */
    private static final int SHOW_PROGRESS_BAR = 0;
    private static final int SHOW_DATA = 1;

    /**
     * Fragment tag under which the allow-cellular dialog is shown in the activity's support
     * fragment manager.
     */
    private static final String ALLOW_SCHEDULE_CELLULAR_DOWNLOADING_POPUP_TAG = "allowScheduleCellularDownloading";

    protected ViewSwitcher mViewSwitcher;
    protected ProgressBar mProgress; // progress bar indicating no data yet

    protected TivoTextView mTitle; // title
    protected TivoTextView mSideLoadingState; // status
    protected TivoTextView mDate; // recorded date
    protected TivoTextView mSize; // download size
    protected TivoTextView mSubtitle; // subtitle
    protected ImageView mDownloadButton; // download state, to add click
    protected ImageView mOrderButton;
    protected CheckBox mSelectionCheckBox;
    protected TivoTextView mSwipeDeleteButton; // Delete button textview - visible only on swipe

    protected SwipeLayout mSwipeLayout;
    protected android.widget.FrameLayout mSwipeDraggedContent;
    protected ProgressBar mSideLoadingPercentsProgress;
    protected ViewSwitcher mDownloadButtonSwitcher;
    protected ProgressBar mButtonProgressBar;

    /**
     * Screen-wide model; only its resume-in-progress flag is read, and a null value counts as no
     * resume running.
     */
    private SideLoadingModel mSideLoadingModel;
    /**
     * Item last bound with a non-null value; the display and click methods read it without a null
     * check.
     */
    private SideLoadingListItemModel mModel;
    private Context mContext;
    /**
     * When false, displayViewForState hides the icon and its switcher at the end of every call,
     * overriding whatever the state branch set.
     */
    private boolean mIsSupportActions = true;
    /**
     * True only while updateDownloadItemInProgressState runs with the swipe layout open, so the
     * pause icon is not redrawn under the open delete action.
     */
    private boolean mShouldIgnoreButtonUpdate = false;
    /**
     * Shared gate for row actions: canPeformTaskAction decides whether a tap is honoured and
     * onTaskActionPerformed records the item id that acted.
     */
    private SideloadTaskStateManager mSideloadTaskManager;

    /**
     * isActionsSupported is unboxed, so a null value throws a NullPointerException. The fields are
     * assigned before initViews looks up the child views.
     */
    public MyShowsSideLoadingListItemView(View v,
            RecyclerViewBaseAdapter.IRecyclerViewItemClickListener clickListener,
            SwipeListAdapterBase.ISwipeListItemClickListener swipeclickListener,
            Context productContext,
            SideLoadingModel allScreenModel,
            Boolean isActionsSupported,
            SideloadTaskStateManager sideloadTaskManager) {
        super(v, clickListener, swipeclickListener);
        mSideLoadingModel = allScreenModel;
        mIsSupportActions = isActionsSupported.booleanValue();
        mContext = productContext;
        mSideloadTaskManager = sideloadTaskManager;
        initViews(v);
    }

    /**
     * Every id must exist in the row layout, because listeners are attached directly to the
     * dragged content and the download icon. The dragged content sends its clicks to this holder's
     * own click handling, and the icon sends them to the pause/resume handler.
     */
    public void initViews(View view) {
        mViewSwitcher = view.findViewById(R.id.sideLoadingItemSwitcher);
        mProgress = view.findViewById(R.id.progress);
        mTitle = view.findViewById(R.id.title);
        mSideLoadingState = view.findViewById(R.id.sideLoadingState);
        mDate = view.findViewById(R.id.date);
        mSize = view.findViewById(R.id.size);
        mSubtitle = view.findViewById(R.id.subtitle);
        mDownloadButton = view.findViewById(R.id.downloadIcon);
        mOrderButton = view.findViewById(R.id.orderIcon);
        mSelectionCheckBox = view.findViewById(R.id.itemSelection);
        mSideLoadingPercentsProgress = view.findViewById(R.id.sideloadedPercentProgress);
        mDownloadButtonSwitcher = view.findViewById(R.id.download_button_view_switcher);
        mButtonProgressBar = view.findViewById(R.id.button_progressBar);
        mSwipeLayout = view.findViewById(R.id.swipe_layout);
        mSwipeDeleteButton = view.findViewById(R.id.swipeDeleteButton);
        mSwipeDraggedContent = view.findViewById(R.id.swipeDraggedContent);
        mSwipeDraggedContent.setOnClickListener(this);
        mDownloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPauseResumeButtonClickHandler();
            }
        });
    }

    public void bindModel(SideLoadingListItemModel item, View.OnTouchListener touchListener) {
        // A null item only shows the spinner and leaves the previously bound model in place.
        if (item != null) {
            mModel = item;
            // Selection mode swaps the download icon for the checkbox and the reorder handle.
            if (mModel.inSelectionMode()) {
                mSelectionCheckBox.setVisibility(View.VISIBLE);
                mSelectionCheckBox.setChecked(mModel.isSelected());
                mOrderButton.setVisibility(View.VISIBLE);
                mDownloadButton.setVisibility(View.GONE);
            } else {
                mSelectionCheckBox.setVisibility(View.GONE);
                mOrderButton.setVisibility(View.GONE);
                mDownloadButton.setVisibility(View.VISIBLE);
            }



            // The PENDING, paused and in-progress branches can make the icon visible again, so
            // selection mode hides it once more right after.
            displayViewForState(mModel.getSideLoadingProgressState());
            if (mModel.inSelectionMode()) {
                mDownloadButton.setVisibility(View.GONE);
            }

            // Date and size are always hidden, and the status line is always shown.
            mDate.setVisibility(View.GONE);
            mSize.setVisibility(View.GONE);
            mSideLoadingState.setVisibility(View.VISIBLE);
            // Runs for every state, including those whose display branch has already set the
            // title.
            setTitleAndSubtitle();
            mViewSwitcher.setDisplayedChild(SHOW_DATA);
        } else {
            mViewSwitcher.setDisplayedChild(SHOW_PROGRESS_BAR);
        }
    }

    /**
     * Used both when binding and for the immediate redraw after a tap, so the state passed in can
     * differ from the state mModel reports. The percent bar is hidden first, and only the
     * in-progress path through updateDownloadItemInProgressState shows it again.
     */
    private void displayViewForState(SideLoadingProgressState state) {
        mSideLoadingPercentsProgress.setVisibility(View.INVISIBLE);
        switch (state) {
            case ERROR:
                mDownloadButtonSwitcher.setDisplayedChild(SHOW_DATA);
                mDownloadButton.setImageResource(R.drawable.ic_error_sideloading);
                mDownloadButton.setContentDescription(mContext.getString(R.string.ACCESSIBILITY_MYSHOWS_DOWNLOAD_FAILED));
                AccessibilityUtils.addCustomClickableHint(mDownloadButton, mContext.getString(R.string.ACCESSIBILITY_MYSHOWS_DOUBLE_TAP_TO_RETRY));
                {
                    String string;
                    switch (mModel.getErrorType()) {
                        case LOST_NETWORK_CONNECTION:
                            string = mContext.getResources().getString(R.string.STREAMING_NETWORK_LOST);
                            break;


                        case STREAMING_MAX_SESSIONS:
                            string = mContext.getResources().getString(R.string.DOWNLOAD_STATUS_MAX_SESSIONS_ERROR);
                            break;

                        // Both out-of-home authorisation errors share one message.
                        case TRANSCODER_STATION_DOWNLOADING_NOT_AUTHORISED_OOH:
                        case TRANSCODER_CONTENT_DOWNLOADING_NOT_AUTHORISED_OOH:
                            string = mContext.getResources().getString(R.string.DOWNLOAD_STATUS_NOT_AUTHORISED_OOH);
                            break;

                        case TRANSCODER_DOWNLOADING_NOT_AUTHORISED_BY_GEO_LOCATION:
                            string = mContext.getResources().getString(R.string.DOWNLOAD_STATUS_NOT_AUTHORISED_BY_GEO_BLOCK);
                            break;
                        default:
                            if (mModel.getSideLoadErrorCode() == SideLoadingErrorCodes.NO_RECORDING) {
                                string = mContext.getResources().getString(R.string.DOWNLOAD_STATUS_FAILED_NO_RECORDING);
                            } else if (mModel.getSideLoadErrorCode() == SideLoadingErrorCodes.RECORDING_SEARCH_FAILED) {
                                string = mContext.getResources().getString(R.string.DOWNLOAD_STATUS_FAILED_DVR_NOT_RESPONDING);
                            } else {
                                string = mContext.getResources().getString(R.string.STATUS_DOWNLOAD_FAILED);
                            }
                            break;
                    }
                    // The same text serves as both the visible status and the accessibility
                    // description.
                    mSideLoadingState.setText(string);
                    mSideLoadingState.setContentDescription(string);
                    break;
                }

            // The visible status appends the formatted percent directly to the waiting text. The
            // description joins the waiting text and a percent-downloaded phrase with a space.
            case PENDING:
                mDownloadButtonSwitcher.setDisplayedChild(SHOW_DATA);
                mDownloadButton.setVisibility(View.VISIBLE);
                mDownloadButton.setImageResource(R.drawable.ic_download_sideloading);
                mDownloadButton.setContentDescription(mContext.getString(R.string.ACCESSIBILITY_MYSHOWS_DOWNLOAD_WAITING));
                AccessibilityUtils.addCustomClickableHint(mDownloadButton, mContext.getString(R.string.ACCESSIBILITY_MYSHOWS_DOUBLE_TAP_TO_START));
                mSideLoadingState.setText(mContext.getResources().getString(R.string.DOWNLOAD_STATUS_WAITING) +
                        TivoTextUtils.getDownloadedPercentProgressString(mModel.getDownloadedPercentsProgress()));
                mSideLoadingState.setContentDescription(mContext.getResources().getString(R.string.DOWNLOAD_STATUS_WAITING) + " " +
                        mContext.getResources().getString(R.string.ACCESSIBILITY_MYSHOWS_DOWNLOAD_PERCENT_DOWNLOADED,
                                TivoTextUtils.getDownloadedPercentProgressString(mModel.getDownloadedPercentsProgress())));
                break;
            // Both pause kinds look the same. While a recording is in progress, the message leaves
            // out the percent.
            case AUTO_PAUSED:
            case PAUSED_BY_USER:
                setTitleAndSubtitle();
                mDownloadButtonSwitcher.setDisplayedChild(SHOW_DATA);
                mDownloadButton.setVisibility(View.VISIBLE);
                mDownloadButton.setImageResource(R.drawable.ic_download_sideloading);
                mDownloadButton.setContentDescription(mContext.getString(R.string.ACCESSIBILITY_MYSHOWS_DOWNLOAD_WAITING));
                AccessibilityUtils.addCustomClickableHint(mDownloadButton, mContext.getString(R.string.ACCESSIBILITY_MYSHOWS_DOUBLE_TAP_TO_START));
                if (mModel.isRecordingInProgress()) {
                    mSideLoadingState.setText(mContext.getResources().getString(R.string.MYSHOWS_STATUS_DOWNLOAD_PAUSED_WHILE_RECORDING));
                    mSideLoadingState.setContentDescription(mContext.getResources().getString(R.string.ACCESSIBILITY_MYSHOWS_DOWNLOAD_PAUSED));
                } else {
                    mSideLoadingState.setText(mContext.getResources().getString(R.string.MYSHOWS_STATUS_DOWNLOAD_PAUSED,
                            TivoTextUtils.getDownloadedPercentProgressString(mModel.getDownloadedPercentsProgress())));
                    mSideLoadingState.setContentDescription(
                            mContext.getResources().getString(R.string.ACCESSIBILITY_MYSHOWS_STATUS_DOWNLOAD_PAUSED,
                                    TivoTextUtils.getDownloadedPercentProgressString(mModel.getDownloadedPercentsProgress())));
                }
                break;
            // Shows the spinner in the icon slot instead of an icon, so no click hint is added
            // while the resume is pending.
            case RESUME:
                setTitleAndSubtitle();
                mDownloadButtonSwitcher.setDisplayedChild(MyShowsSideLoadingListItemView.SHOW_PROGRESS_BAR);
                mButtonProgressBar.setVisibility(View.VISIBLE);
                if (mModel.isRecordingInProgress()) {
                    mSideLoadingState.setText(mContext.getResources().getString(R.string.MYSHOWS_STATUS_DOWNLOAD_IN_PROGRESS_WHILE_RECORDING));
                    mSideLoadingState.setContentDescription(mContext.getResources().getString(R.string.MYSHOWS_STATUS_DOWNLOAD_IN_PROGRESS_WHILE_RECORDING));
                } else {
                    mSideLoadingState.setText(mContext.getResources().getString(R.string.MYSHOWS_STATUS_DOWNLOAD_IN_PROGRESS,
                            TivoTextUtils.getDownloadedPercentProgressString(mModel.getDownloadedPercentsProgress())));
                    Duration.createFromMilliSeconds(mModel.getEstimatedRemainingTime());
                    mSideLoadingState.setContentDescription(
                            mContext.getResources().getString(R.string.ACCESSIBILITY_MYSHOWS_STATUS_DOWNLOAD_IN_PROGRESS,
                                    TivoTextUtils.getDownloadedPercentProgressString(mModel.getDownloadedPercentsProgress())));
                }
                break;
            // Covers IN_PROGRESS and any other state. While recording, it shows the pause icon and
            // the recording message, then breaks early, which skips
            // updateDownloadItemInProgressState and leaves the percent bar hidden.
            default:
                if (mModel.isRecordingInProgress()) {
                    mDownloadButtonSwitcher.setDisplayedChild(SHOW_DATA);
                    mDownloadButton.setVisibility(View.VISIBLE);
                    mDownloadButton.setImageResource(R.drawable.ic_pause_sideloading);
                    mDownloadButton.setContentDescription(mContext.getString(R.string.ACCESSIBILITY_MYSHOWS_DOWNLOAD_PAUSED));
                    AccessibilityUtils.addCustomClickableHint(mDownloadButton, mContext.getString(R.string.ACCESSIBILITY_MYSHOWS_DOUBLE_TAP_TO_PAUSE));
                    mSideLoadingState.setText(mContext.getResources().getString(R.string.MYSHOWS_STATUS_DOWNLOAD_IN_PROGRESS_WHILE_RECORDING));
                    mSideLoadingState.setContentDescription(mContext.getResources().getString(R.string.MYSHOWS_STATUS_DOWNLOAD_IN_PROGRESS_WHILE_RECORDING));
                    break;
                }
                updateDownloadItemInProgressState(mModel);
                break;
        }
        // Colour is set after the switch: the failed colour only for ERROR and the secondary list
        // colour for all other states.
        if (state == SideLoadingProgressState.ERROR) {
            mSideLoadingState.setTextColor(mContext.getResources().getColorStateList(R.color.sideloading_item_state_failed_color));
        } else {
            mSideLoadingState.setTextColor(ContextCompat.getColor(mContext, R.color.LIST_ITEMS_SECONDARY_COLOR));
        }
        // Runs last so it overrides the icon visibility set by any branch above.
        if (!mIsSupportActions) {
            mDownloadButtonSwitcher.setVisibility(View.GONE);
            mDownloadButton.setVisibility(View.GONE);
        }
    }

    private void setTitleAndSubtitle() {
        // Precedence is obscured adult title, then title with movie year, then the subtitle used
        // as the title.
        if (mModel.shouldObscureAdultContent()) {
            mTitle.setText(R.string.CONTENT_OBSCURED_TITLE);
            mTitle.setContentDescription(mContext.getString(R.string.CONTENT_OBSCURED_TITLE));
            mSubtitle.setVisibility(View.GONE);
        } else if (mModel.hasTitle()) {
            // The movie year is shown as ending text after the title, and the description joins
            // title and year with a space.
            mTitle.setTextWithEndingText(mModel.getTitleModel().getTitle(), mModel.getTitleModel().getMovieYear());
            mTitle.setContentDescription(mModel.getTitleModel().getTitle() + " " + mModel.getTitleModel().getMovieYear());
            if (mModel.hasSubtitle()) {
                // The subtitle is shown in quotes, while its description is the bare text.
                mSubtitle.setText(TivoTextUtils.addQuotes(mModel.getSubtitle()));
                mSubtitle.setContentDescription(mModel.getSubtitle());
                mSubtitle.setVisibility(View.VISIBLE);
            } else {
                mSubtitle.setVisibility(View.GONE);
            }
        } else if (mModel.hasSubtitle()) {
            mTitle.setText(TivoTextUtils.addQuotes(mModel.getSubtitle()));
            mTitle.setContentDescription(mModel.getSubtitle());
        }
    }

    /**
     * Can also be called directly with a fresh model to refresh an in-progress row. The flag is
     * cleared right after the button update, so later direct calls to
     * maybeUpdateDownloadButtonForInProgressItem are not suppressed.
     */
    public void updateDownloadItemInProgressState(SideLoadingListItemModel model) {
        mShouldIgnoreButtonUpdate = !mSwipeLayout.isClosed();
        maybeUpdateDownloadButtonForInProgressItem(model);
        mShouldIgnoreButtonUpdate = false;
        // The percent is cast to int for the progress bar.
        mSideLoadingPercentsProgress.setProgress((int) model.getDownloadedPercentsProgress());
        mSideLoadingPercentsProgress.setVisibility(View.VISIBLE);
        // The status says calculating until the downloaded size is above zero. After that it shows
        // the in-progress text with the formatted percent.
        String stateText = mContext.getResources().getString(R.string.MYSHOWS_STATUS_DOWNLOAD_CALCULATING);
        String stateDescription = stateText;
        if (model.getDownloadedSize() > 0) {
            stateText = mContext.getResources().getString(R.string.MYSHOWS_STATUS_DOWNLOAD_IN_PROGRESS,
                    TivoTextUtils.getDownloadedPercentProgressString(model.getDownloadedPercentsProgress()));
            Duration.createFromMilliSeconds(model.getEstimatedRemainingTime());
            stateDescription = mContext.getResources().getString(R.string.ACCESSIBILITY_MYSHOWS_STATUS_DOWNLOAD_IN_PROGRESS,
                    TivoTextUtils.getDownloadedPercentProgressString(model.getDownloadedPercentsProgress()));
        }
        mSideLoadingState.setText(stateText);
        mSideLoadingState.setContentDescription(stateDescription);
    }

    void onPauseResumeButtonClickHandler() {
        // Taps are ignored while the screen reports a resume in progress. A failed item whose code
        // is NO_RECORDING also ignores taps.
        if (mSideLoadingModel == null || !mSideLoadingModel.getIsResumeInProgress()) {
            if (mModel.getErrorType() == StreamErrorEnum.SIDELOAD_FAILED &&
                    mModel.getSideLoadErrorCode() == SideLoadingErrorCodes.NO_RECORDING) {
                return;
            }
            // Each actionable state checks the gate, then permissions, records the action, redraws
            // for the expected state and finally calls the manager. A blocked permission check
            // skips all later steps, including the recording of the action.
            switch (mModel.getSideLoadingProgressState()) {
                case ERROR:
                    if (mSideloadTaskManager.canPeformTaskAction()) {
                        if (!checkForErrorState(mModel.getSideLoadingProgressState())) {
                            mSideloadTaskManager.onTaskActionPerformed(mModel.getOrderableItemUniqueId());
                            // Redrawing as RESUME puts the spinner in the icon slot until a new
                            // model is bound.
                            displayViewForState(SideLoadingProgressState.RESUME);
                            ModelFactory.getSideLoadingManager().retrySideLoading(mModel.getOrderableItemUniqueId(), new SideloadingActionFlowDelegate((FragmentActivity) mContext));
                        }
                    }
                    break;
                case PENDING:
                    if (mSideloadTaskManager.canPeformTaskAction()) {
                        if (!checkForErrorState(mModel.getSideLoadingProgressState())) {
                            mSideloadTaskManager.onTaskActionPerformed(mModel.getOrderableItemUniqueId());
                            // Because mModel still reports PENDING, the IN_PROGRESS redraw updates
                            // the status and percent bar but keeps the current icon, since
                            // maybeUpdateDownloadButtonForInProgressItem requires the model itself
                            // to be IN_PROGRESS.
                            displayViewForState(SideLoadingProgressState.IN_PROGRESS);
                            ModelFactory.getSideLoadingManager().startSideLoading(mModel.getOrderableItemUniqueId());
                        }
                    }
                    break;
                case AUTO_PAUSED:
                case PAUSED_BY_USER:
                    if (mSideloadTaskManager.canPeformTaskAction()) {
                        if (!checkForErrorState(mModel.getSideLoadingProgressState())) {
                            mSideloadTaskManager.onTaskActionPerformed(mModel.getOrderableItemUniqueId());
                            displayViewForState(SideLoadingProgressState.RESUME);
                            ModelFactory.getSideLoadingManager().resumeSideLoading(mModel.getOrderableItemUniqueId(), null);
                        }
                    }
                    break;
                case IN_PROGRESS:
                    // Pausing skips checkForErrorState, so no permission or cellular prompt
                    // appears.
                    if (mSideloadTaskManager.canPeformTaskAction()) {
                        mSideloadTaskManager.onTaskActionPerformed(mModel.getOrderableItemUniqueId());
                        // The PAUSED_BY_USER redraw shows the start icon and the paused text,
                        // using the progress that mModel still holds.
                        displayViewForState(SideLoadingProgressState.PAUSED_BY_USER);
                        ModelFactory.getSideLoadingManager().pauseSideLoading(mModel.getOrderableItemUniqueId());
                    }
                    break;
                default:
            }

        }
    }

    /**
     * Returns true when the action must not go ahead, after showing the reason. The sideload
     * permission is checked first, with the premium-content dialog or the out-of-home dialog, and
     * the cellular setting only second. The state is passed on only so the cellular prompt can
     * continue the action.
     */
    private boolean checkForErrorState(SideLoadingProgressState state) {
        if (!mModel.isSideLoadingAllowed()) {
            if (mModel.isPremiumContent()) {
                ErrorDialogUtils.showErrorDialog((FragmentActivity) mContext, null, mContext.getString(R.string.SIDELOAD_NOT_PERMITTED_TITLE),
                        mContext.getString(R.string.SIDELOAD_NOT_PERMITTED_BY_CONTENT_PREMIUM),
                        mContext.getString(R.string.OK), null, null, null,
                        "DRM_ERROR",
                        ErrorFormatUtil.getStreamingErrorMessage(
                                StreamErrorEnum.STREAMING_DRM_ERROR, -1), false);
            } else {
                ErrorDialogUtils.showErrorDialog((FragmentActivity) mContext, null, mContext.getString(R.string.SIDELOAD_NOT_PERMITTED_TITLE),
                        mContext.getString(R.string.SIDELOAD_NOT_PERMITTED_OUT_OF_HOME),
                        mContext.getString(R.string.OK), null, null, null,
                        "Downloading_not_permitted_by_dvr_for_out_of_home",
                        ErrorFormatUtil.getSideLoadingErrorMessage(
                                StreamErrorEnum.TRANSCODER_DOWNLOAD_OOH_NOT_ALLOWED, -1), false);
            }
            return true;
        } else if(!CommonStreamingUtils.isStreamingAllowedOnCellularNetwork()) {
            showStreamingOnCellularError(state);
            return true;
        }
        return false;
    }

    /**
     * On accept, the handler enables cellular streaming, shows a toast and performs the same
     * redraw and manager call that the click handler would for the saved state. It does this
     * without calling canPeformTaskAction or onTaskActionPerformed.
     */
    private void showStreamingOnCellularError(final SideLoadingProgressState state) {
        AllowCellularStreamingDialog.getInstance(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                CommonStreamingUtils.allowStreamingOnCellularNetwork();
                TivoToastUtils.showToast(mContext, mContext.getString(R.string.STREAM_WHISPER_ALLOW_CELLULAR), Toast.LENGTH_SHORT);
                // Uses the state captured when the dialog opened, not the state of any model bound
                // later.
                switch (state) {
                    case ERROR:
                        displayViewForState(SideLoadingProgressState.RESUME);
                        ModelFactory.getSideLoadingManager().retrySideLoading(mModel.getOrderableItemUniqueId(), new SideloadingActionFlowDelegate((FragmentActivity) mContext));
                        break;
                    case PENDING:
                        displayViewForState(SideLoadingProgressState.IN_PROGRESS);
                        ModelFactory.getSideLoadingManager().startSideLoading(mModel.getOrderableItemUniqueId());
                        break;
                    case AUTO_PAUSED:
                    case PAUSED_BY_USER:
                        displayViewForState(SideLoadingProgressState.RESUME);
                        ModelFactory.getSideLoadingManager().resumeSideLoading(mModel.getOrderableItemUniqueId(), null);
                        break;
                    // IN_PROGRESS and other states take no action, because only pausing reaches
                    // this row without the prompt.
                    default:
                        break;
                }
            }
        }, new DialogInterface.OnClickListener() {
            // On decline, a toast is shown only if cellular streaming is still not allowed.
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (!CommonStreamingUtils.isStreamingAllowedOnCellularNetwork()) {
                    TivoToastUtils.showToast(mContext, R.string.DOWNLOAD_WHISPER_DONT_ALLOW_CELLULAR, Toast.LENGTH_SHORT);
                }
            }
        }, mContext).show((FragmentActivity) mContext, ((FragmentActivity)mContext).getSupportFragmentManager(), ALLOW_SCHEDULE_CELLULAR_DOWNLOADING_POPUP_TAG);
    }

    /**
     * Changes the icon to pause only when the given model itself is IN_PROGRESS and no open swipe
     * suppresses the update. In every other case the current icon stays as it is.
     */
    void maybeUpdateDownloadButtonForInProgressItem(SideLoadingListItemModel sideLoadingListItemModel) {
        if (!mShouldIgnoreButtonUpdate && sideLoadingListItemModel.getSideLoadingProgressState() == SideLoadingProgressState.IN_PROGRESS) {
            mDownloadButtonSwitcher.setDisplayedChild(SHOW_DATA);
            mDownloadButton.setVisibility(View.VISIBLE);
            mDownloadButton.setImageResource(R.drawable.ic_pause_sideloading);
            mDownloadButton.setContentDescription(mContext.getString(R.string.ACCESSIBILITY_MYSHOWS_DOWNLOAD_PAUSED));
            AccessibilityUtils.addCustomClickableHint(mDownloadButton, mContext.getString(R.string.ACCESSIBILITY_MYSHOWS_DOUBLE_TAP_TO_PAUSE));
        }
    }
}
