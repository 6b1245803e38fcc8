/*
 * Overlay dialog that lists the actions of an ActionListModel under a title chosen from a broader
 * ActionType. setContent inflates the list layout into the base dialog's custom area and wires an
 * ActionAdapter to it, so it has to run before the list is used. A tap runs the chosen action: a
 * WATCH_PREVIEW extended action goes through a WatchFromProviderAction that reports to the
 * provider listener, while a plain action executes itself; the overlay then closes either way.
 */
package com.torvatro.android.screens.overlay.actionoverlay;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvatro.android.R;
import com.torvatro.android.screens.AbstractNavigationActivity;
import com.torvatro.android.screens.overlay.OverlayDialog;
import com.torvatro.android.utils.TivoLogger;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.contentmodel.Action;
import com.torvatro.uimodels.model.contentmodel.ActionListModel;
import com.torvatro.uimodels.model.contentmodel.ActionType;
import com.torvatro.uimodels.model.contentmodel.ExtendedActionType;
import com.torvatro.uimodels.model.contentmodel.IProviderSelectedListener;
import com.torvatro.uimodels.model.contentmodel.WatchFromProviderAction;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlContentLockState;

public class ActionOverlayDialog extends OverlayDialog {

    public static final String OVERLAY_DIALOG_FRAGMENT_NAME = "ActionOverlayDialog";
    private ActionType mActionType;
    private ActionListModel mActionListModel;
    private boolean mIsMovie;
    private IProviderSelectedListener mProviderSelectedListener;
    private ParentalControlContentLockState mParentalControlContentLockState;

    /**
     * RecyclerView to display Action Items
     */
    protected RecyclerView mActionListView;

    /**
     * @param isMovie - To identify whether the selected title is a movie or series
     * @param providerSelectedListener - Listener handed to watch preview provider actions
     * @return - Instance of ActionOverlayDialog
     */
    public static ActionOverlayDialog getInstance(final ActionType actionType, final ActionListModel actionListModel, final boolean isMovie,
                                                  IProviderSelectedListener providerSelectedListener, final ParentalControlContentLockState parentalControlContentLockState) {
        // Copies each argument onto the new instance without checks; a null action type only means
        // setTitle leaves the title unchanged.
        ActionOverlayDialog frag = new ActionOverlayDialog();
        frag.mActionType = actionType;
        frag.mActionListModel = actionListModel;
        frag.mIsMovie = isMovie;
        frag.mProviderSelectedListener = providerSelectedListener;
        frag.mParentalControlContentLockState = parentalControlContentLockState;
        return frag;
    }

    @Override
    public void setTitle() {

        // With no action type the title view keeps whatever it already shows.
        if (mActionType == null) {
            return;
        }

        switch (mActionType) {
            case WATCH_PREVIEW:
                mTitleTextView.setText(getActivity().getString(R.string.ACTION_PREVIEW));
                break;

            case GET_SHOW:
                // Example: GET_SHOW with mIsMovie true shows ACTION_GET_MOVIE, otherwise
                // ACTION_GET_SHOW; types outside the four handled cases leave the title as it is.
                if (mIsMovie) {
                    mTitleTextView.setText(R.string.ACTION_GET_MOVIE);
                } else {
                    mTitleTextView.setText(R.string.ACTION_GET_SHOW);
                }
                break;

            case MODIFY:
                mTitleTextView.setText(getActivity().getString(R.string.ACTION_MODIFY));
                break;

            case DELETE:
                mTitleTextView.setText(getActivity().getString(R.string.ACTION_DELETE));
                break;

            default:
                break;
        }
    }

    @Override
    public void setContent() {
        mCustomLayout.setVisibility(View.VISIBLE);
        // Passing mCustomLayout as root attaches the inflated layout to it, and inflate then
        // returns mCustomLayout itself, so the lookup below searches the whole custom area.
        final View customView = LayoutInflater.from(getActivity()).inflate(R.layout.action_overlay, mCustomLayout);

        mActionListView = (RecyclerView) customView.findViewById(R.id.actionListView);

        // to display items on each row
        displayActionItems();
    }

    private void displayActionItems() {

        // A vertical, non-reversed linear layout gives one action per row, top to bottom.
        mActionListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        final ActionAdapter actionAdapter = new ActionAdapter(getActivity(), mActionListModel, new ActionAdapter.ActionClickListener() {
            @Override
            public void onActionClick(final Action action) {

                if (action.isExtendedAction()) {
                    final ExtendedActionType extendedActionType = ModelFactory.getExtendedActionConverter().getExtendedType(action);
                    switch (extendedActionType) {

                        case WATCH_PREVIEW:
                            ((AbstractNavigationActivity) getActivity()).showProgressDialog();
                            final WatchFromProviderAction watchFromProviderAction = ModelFactory.getExtendedActionConverter().getWatchFromProviderAction(action);
                            // The listener is set before executeAction so the provider choice made
                            // by the action reaches mProviderSelectedListener.
                            watchFromProviderAction.setProviderListener(mProviderSelectedListener);
                            watchFromProviderAction.executeAction();
                            break;

                        default:
                            break;
                    }

                    TivoLogger.e("OverlayDialog", " Shouldn't be here");

                } else {
                    // Non-extended actions carry their own behaviour and need no conversion.
                    action.executeAction();
                }
                // Reached after both branches, so the overlay closes once the chosen action has
                // been started.
                closeOverlay();
            }
        }, mParentalControlContentLockState);

        mActionListView.setAdapter(actionAdapter);

    }

}
