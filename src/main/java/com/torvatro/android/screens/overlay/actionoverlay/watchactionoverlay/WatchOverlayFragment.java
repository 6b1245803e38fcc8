/*
 * Shows the watch sub-actions for one piece of content, either for this device or for TV,
 * depending on the flag passed to setParams. setParams must run before the view is created,
 * because onViewCreated reads the stored action list. onViewCreated picks the matching action's
 * sub-action list, shows progress, listens to that list and starts it. When items arrive, the list
 * adapter is built on the UI thread. A tap dispatches the chosen action and then reports it as
 * consumed. Fetch and model errors end the performance trace as failed, and onDestroyView stops
 * listening.
 */
package com.torvatro.android.screens.overlay.actionoverlay.watchactionoverlay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvatro.android.R;
import com.torvatro.android.screens.AbstractNavigationActivity;
import com.torvatro.android.screens.content.infopane.ProviderSelectedListener;
import com.torvatro.android.utils.FireBasePerformanceMonitoringHelper;
import com.torvatro.android.utils.TivoLogger;
import com.torvatro.android.widget.MaxFixedHeightVerticalRecyclerView;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.shared.common.ModelError;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.uimodels.model.IListModelListener;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.contentmodel.Action;
import com.torvatro.uimodels.model.contentmodel.ActionListModel;
import com.torvatro.uimodels.model.contentmodel.ActionType;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.ExtendedActionConverter;
import com.torvatro.uimodels.model.contentmodel.ExtendedActionType;
import com.torvatro.uimodels.model.contentmodel.IProviderSelectedListener;
import com.torvatro.uimodels.model.contentmodel.WatchFromProviderAction;

public class WatchOverlayFragment extends Fragment
        implements IListModelListener {

    public static final String TAG = WatchOverlayFragment.class.getSimpleName();

    protected MaxFixedHeightVerticalRecyclerView mSubActionListView;
    protected TivoTextView mNotAvailableTextView;
    protected ProgressBar mProgressBar;

    /**
     * The content's top-level action list. The sub-action list shown here is taken from its
     * watch-on-TV or watch-on-device action.
     */
    private ActionListModel mActionListModel;
    /**
     * Selects which top-level action supplies the list. It also decides whether the "watch_on_tv"
     * performance trace is started, given attributes and stopped.
     */
    private boolean mIsOnTVTab;
    private ActionConsumedListener mActionSelectedListener;
    private IProviderSelectedListener mProviderSelectedListener;
    private ContentViewModel mContentViewModel;


    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSubActionListView = view.findViewById(R.id.subActionListView);
        mNotAvailableTextView = view.findViewById(R.id.notAvailableMessage);
        mProgressBar = view.findViewById(R.id.progressBar);
        final ActionListModel watchActionListModel = getWatchActionListModel();
        // With no usable sub-action list, the fragment shows the not-available message and never
        // registers or starts a trace.
        if (watchActionListModel != null) {
            mProgressBar.setVisibility(View.VISIBLE);
            // The listener is registered before start so that an items-ready callback fired during
            // start is not missed.
            watchActionListModel.addListener(this);
            if (mIsOnTVTab) {
                FireBasePerformanceMonitoringHelper
                        .traceStart("watch_on_tv");
            }
            watchActionListModel.start();
        } else {
            mSubActionListView.setVisibility(View.GONE);
            mNotAvailableTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns null when there is no top-level list, when the matching action is absent, or when
     * that action has no sub-actions. It is looked up again each time rather than cached.
     */
    private ActionListModel getWatchActionListModel() {
        if (mActionListModel != null) {
            if (mIsOnTVTab) {
                final Action watchOnTVAction = mActionListModel.getAction(ActionType.WATCH_ON_TV);
                if (watchOnTVAction != null && watchOnTVAction.hasSubActions()) {
                    return watchOnTVAction.getSubActionListModel();
                }
            } else {
                final Action watchOnDeviceAction = mActionListModel.getAction(ActionType.WATCH_ON_DEVICE);
                if (watchOnDeviceAction != null && watchOnDeviceAction.hasSubActions()) {
                    return watchOnDeviceAction.getSubActionListModel();
                }
            }
        }
        return null;
    }

    private void setAdapter(final ActionListModel actionListModel) {
        // Items can arrive after the fragment has left its activity; returning early avoids
        // building views with a null context.
        if (getActivity() == null) {
            TivoLogger.d(TAG, "getActivity() is null fragment not yet attached");
            return;
        }
        mProgressBar.setVisibility(View.GONE);
        mNotAvailableTextView.setVisibility(View.GONE);
        mSubActionListView.setVisibility(View.VISIBLE);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mSubActionListView.setLayoutManager(layoutManager);
        final WatchActionAdapter adapter = new WatchActionAdapter(getActivity(), actionListModel, mIsOnTVTab,
                mContentViewModel, new WatchActionAdapter.WatchActionClickListener() {
            @Override
            public void onWatchActionClick(final Action watchAction) {
                // On the TV tab, if a current device exists that is not in local mode and the
                // tapped action is disabled, an out-of-home alert is shown instead of running the
                // action.
                if (mIsOnTVTab && CurrentDevice.hasCurrentDevice() && !CurrentDevice
                        .get().isLocalMode() && watchAction != null && !watchAction.isEnabled()) {
                    ((AbstractNavigationActivity) getActivity())
                            .showAlertDialog(R.string.OUT_OF_HOME_DIALOG_TITLE);
                } else {
                    if (watchAction != null) {
                        if (watchAction.isExtendedAction()) {
                            final ExtendedActionConverter converter = ModelFactory.getExtendedActionConverter();
                            final ExtendedActionType actionType = converter.getExtendedType(watchAction);
                            // Only provider and on-device extended types do anything; every other
                            // extended type falls through without action.
                            switch (actionType) {
                                case WATCH_FROM_PROVIDER:
                                    final WatchFromProviderAction watchFromProviderAction = converter
                                            .getWatchFromProviderAction
                                                    (watchAction);
                                    // Watching from the beginning or from the pause point goes
                                    // straight to VOD playback with the first provider item (index
                                    // 0). Other provider actions show a progress dialog and run
                                    // through the provider listener.
                                    if (watchAction.getActionType() == ActionType.WATCH_FROM_BEGINNING ||
                                            watchAction.getActionType() == ActionType.WATCH_FROM_PAUSE_POINT) {
                                        ((ProviderSelectedListener) mProviderSelectedListener)
                                                .executeVodAction(
                                                        watchFromProviderAction.getWatchFromProviderListModel()
                                                                .getWatchFromProviderListItem(0), watchAction.getActionType());
                                    } else {
                                        ((AbstractNavigationActivity) getActivity()).showProgressDialog();
                                        // The listener is attached before executeAction so that
                                        // the provider result has somewhere to go.
                                        watchFromProviderAction.setProviderListener(mProviderSelectedListener);
                                        watchFromProviderAction.executeAction();
                                    }
                                    break;
                                case WATCH_ON_DEVICE:
                                    converter.getWatchOnDeviceAction(watchAction).executeWatchOnDeviceAction(true);
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            watchAction.executeAction();
                        }
                    }
                }
                // This runs after every branch, including the out-of-home alert and a null action,
                // so the overlay is dismissed on any tap.
                if (mActionSelectedListener != null) {
                    mActionSelectedListener.onActionConsumed();
                }
            }
        });
        mSubActionListView.setAdapter(adapter);
        // The provider count is recorded on the TV trace before it is stopped as a success. The
        // trace was started in onViewCreated.
        if (mIsOnTVTab) {
            FireBasePerformanceMonitoringHelper
                    .setAttribute("watch_on_tv", getString(R.string
                            .FIREBASE_PERFORMANCE_TRACE_ATTRIBUTE_WATCH_PROVIDER_COUNT), String
                            .valueOf(adapter.getProvidersCount()));
            FireBasePerformanceMonitoringHelper
                    .traceStop("watch_on_tv", true);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup viewGroup, final Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.watch_overlay_fragment, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        // Repeats the lookup from onViewCreated so the listener is removed from the list it was
        // added to, before the view is torn down.
        final ActionListModel watchActionListModel = getWatchActionListModel();
        if (watchActionListModel != null) {
            watchActionListModel.removeListener(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onModelReady() {
        // Unused method.
    }

    @Override
    public void onModelStarted(final boolean successful) {
        // Unused method.
    }

    @Override
    public void onSizeChanged() {
        // Unused method.
    }

    @Override
    public void onIdsReady() {
        // Unused method.
    }

    @Override
    public void onItemsDeleted(final int firstIndex, final int itemCount) {
        // Unused method.
    }

    @Override
    public void onQueryReset() {
        // Unused method.
    }

    @Override
    public void onCleanUp() {
        // Unused method.
    }

    @Override
    public void onEmptyList() {
        // Unused method.
    }

    @Override
    public void onSelectionChanged(final int index) {
        // Unused method.
    }

    @Override
    public void onSelectionModeEnded(final int selectionCount) {
        // Unused method.
    }

    @Override
    public void onSelectionModeStarted(final int selectionCount) {
        // Unused method.
    }

    @Override
    public void onScrollToPosition(final int position) {
        // Unused method.
    }

    @Override
    public void onItemsReady(final int firstIndex, final int itemCount) {
        // A detached or finishing host is skipped. runOnUiThread runs the block at once when
        // already on the UI thread and otherwise posts it there.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The list is looked up again inside the block, since the action state may
                    // have changed. A null result swaps the progress bar for the not-available
                    // message.
                    if (getWatchActionListModel() != null) {
                        setAdapter(getWatchActionListModel());
                    } else {
                        mSubActionListView.setVisibility(View.GONE);
                        mProgressBar.setVisibility(View.GONE);
                        mNotAvailableTextView.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    @Override
    public void onModelError(final ModelError error) {
        // Errors only close the trace as failed; the progress bar and views are left unchanged.
        onFirebaseEventFail();
    }

    @Override
    public void onItemsFetchError(final int firstIndex, final int itemCount) {
        // The logged end is exclusive: firstIndex 5 with itemCount 3 logs "from 5 to 8".
        TivoLogger.e(TAG, " Failed to fetch items from " + firstIndex + " to " + (firstIndex + itemCount));
        onFirebaseEventFail();
    }

    private void onFirebaseEventFail() {
        FireBasePerformanceMonitoringHelper
                .traceStop(mIsOnTVTab ? "watch_on_tv" :
                        "watch_on_device", false);
    }

    /**
     * Must be called before the view is created. contentViewModel must be non-null, because its
     * action list is read here at once.
     */
    public void setParams(final ContentViewModel contentViewModel, final boolean isOnTVTab,
                          final ActionConsumedListener
                                  actionSelectedListener, final IProviderSelectedListener providerSelectedListener) {
        mContentViewModel = contentViewModel;
        mActionListModel = mContentViewModel.getActionListModel();
        mIsOnTVTab = isOnTVTab;
        mActionSelectedListener = actionSelectedListener;
        mProviderSelectedListener = providerSelectedListener;
    }

    /**
     * Called after a watch action tap has been handled; the dialog's implementation closes the
     * overlay.
     */
    interface ActionConsumedListener {
        void onActionConsumed();
    }
}
