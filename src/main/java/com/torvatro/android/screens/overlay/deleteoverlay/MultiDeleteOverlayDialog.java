package com.torvatro.android.screens.overlay.deleteoverlay;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.torvatro.android.R;
import com.torvatro.android.screens.DividerItemDecoration;
import com.torvatro.android.screens.content.episodes.EpisodesFragment;
import com.torvatro.android.screens.overlay.OverlayDialog;
import com.torvatro.android.widget.MaxFixedHeightVerticalRecyclerView;
import com.torvatro.android.widget.TivoButton;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.explore.ExploreActionsFilter;
import com.torvatro.uimodels.model.explore.ExploreModel;

/**
 * MultiDeleteOverlayDialog is a OverlayDialog that provides a selectable list of episodes to delete one or more of them.
 * MultiDeleteOverlayDialog also provides its own MultiDeleteOverlayAdapter to hook up the episodes model data and the MaxFixedHeightVerticalRecyclerView.
 */
public class MultiDeleteOverlayDialog extends OverlayDialog implements EpisodesFragment.MultiDeleteItemSelectionListener {

    /**
     * The filter for initializing the content.
     */
    private ExploreActionsFilter mExploreActionsFilter;

    /**
     * The model providing the episodes to delete.
     */
    private ExploreModel mExploreModel;

    /**
     * Text view showing the number of selected items.
     */
    private TivoTextView mSelectedCountTextView;

    /**
     * Delete button.
     */
    private TivoButton mDeleteButton;

    /**
     * Notified when the selection is aborted.
     */
    private ISelectionAbortListener mSelectionAbortListener;

    /**
     * Returns an instance of MultiDeleteOverlayDialog with the passed in parameters.
     *
     * @param exploreModel an instance of ExploreModel with Recordings or Downloads model data.
     * @param exploreActionsFilter the filter selecting the episodes model.
     * @return an instance of MultiDeleteOverlayDialog.
     */
    public static MultiDeleteOverlayDialog getInstance(ExploreModel exploreModel, ExploreActionsFilter exploreActionsFilter) {
        // Model and filter are set only here. setContent, the delete button and dismissal all read
        // them.
        MultiDeleteOverlayDialog multiDeleteOverlayDialog = new MultiDeleteOverlayDialog();
        multiDeleteOverlayDialog.mExploreModel = exploreModel;
        multiDeleteOverlayDialog.mExploreActionsFilter = exploreActionsFilter;
        return multiDeleteOverlayDialog;
    }

    /**
     * Sets the title text view
     */
    @Override
    public void setTitle() {
        mTitleTextView.setText(R.string.ACTION_DELETE);
    }

    @Override
    public void setContent() {
        mCustomLayout.setVisibility(View.VISIBLE);

        // Inflating with a root attaches the layout to mCustomLayout and returns mCustomLayout, so
        // the lookups below search inside it.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.multi_delete_overlay, mCustomLayout);
        MaxFixedHeightVerticalRecyclerView mMultiDeleteOptionsRecyclerView = (MaxFixedHeightVerticalRecyclerView) view.findViewById(R.id.multiDeleteOptionsListView);
        mSelectedCountTextView = (TivoTextView) view.findViewById(R.id.multiDeleteSelectedCountTextView);
        mDeleteButton = (TivoButton) view.findViewById(R.id.multiDeleteButton);

        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.multiDeleteProgressBar);
        TivoTextView emptyMessageTextView = (TivoTextView) view.findViewById(R.id.multiDeleteEmptyView);

        String emptyMessage;
        // The empty-list message follows the filter. Any filter other than recordings or downloads
        // gets the generic episodes message.
        switch (mExploreActionsFilter) {
            case RECORDINGS:
                emptyMessage = this.getResources().getString(R.string.EXPLORE_NO_RECORDING_AVAILABLE_MSG);
                break;
            case DOWNLOADS:
                emptyMessage = this.getResources().getString(R.string.EXPLORE_NO_DOWNLOADS_AVAILABLE_MSG);
                break;
            default:
                emptyMessage = this.getResources().getString(R.string.EXPLORE_NO_EPISODES_AVAILABLE_MSG);
                break;
        }

        MultiDeleteOverlayAdapter multiDeleteOverlayAdapter = new MultiDeleteOverlayAdapter(getActivity(), mMultiDeleteOptionsRecyclerView,
                emptyMessageTextView, progressBar, mExploreModel.getEpisodesModel(mExploreActionsFilter), emptyMessage);

        // The count starts at 0 and is updated through onSelectionCount.
        mSelectedCountTextView.setText(getString(R.string.NUMBER_OF_SELECTED_SHOWS, 0));

        // Configure RecyclerView
        mMultiDeleteOptionsRecyclerView.setAdapter(multiDeleteOverlayAdapter);
        mMultiDeleteOptionsRecyclerView.setHasFixedSize(true);
        mMultiDeleteOptionsRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));

        mDeleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection is processed before the overlay closes.
                mExploreModel.getEpisodesModel(mExploreActionsFilter).getSelectionDelegate().processSelection();
                closeOverlay();
            }
        });

        // Selection starts only after the adapter is attached. The adapter's checkbox listener
        // only records changes while items are in selection mode.
        mExploreModel.getEpisodesModel(mExploreActionsFilter).getSelectionDelegate().beginSelection();
    }

    @Override
    protected void invokeDialogDismissListener() {
        // The abort listener is told before the model aborts the selection.
        if (mSelectionAbortListener != null) {
            mSelectionAbortListener.onSelectionAborted();
        }

        mExploreModel.getEpisodesModel(mExploreActionsFilter).getSelectionDelegate().abortSelection();
    }

    @Override
    public void onSelectionStart() {

    }

    @Override
    public void onSelectionCount(int selectionCount) {
        // getString needs the fragment attached to an activity, and the views exist only after
        // setContent. Without that, the count is ignored.
        if (isAdded()) {
            mSelectedCountTextView.setText(getString(R.string.NUMBER_OF_SELECTED_SHOWS, selectionCount));
            // The delete button is enabled only when at least one item is selected.
            if (selectionCount > 0) {
                mDeleteButton.setEnabled(true);
            } else {
                mDeleteButton.setEnabled(false);
            }
        }
    }

    @Override
    public void onSelectionEnd() {

    }

    /**
     * Set a listener to use when selection be aborted.
     *
     * @param listener the listener to use when selection be aborted.
     */
    public void setSelectionAbortListener(ISelectionAbortListener listener) {
        mSelectionAbortListener = listener;
    }

    public interface ISelectionAbortListener {
        void onSelectionAborted();
    }
}
