/*
 * Shows the What to Watch tab: a vertical list of content strips from a feed model, an optional
 * predictions row from a second model, and an inline info pane that opens over the list when an
 * item is selected. newInstance stores the offsets and the prediction flag in the arguments and
 * attaches both models, registering listeners and starting any model that is not yet running. Once
 * the views are bound, onViewsReady maps the feed model's running state to one of three view
 * states. From then on, model callbacks drive setViewState, which rebuilds the list adapter on
 * each ready event. Adapter selection callbacks scroll the list, push an InfoPaneFragment onto the
 * child back stack, and watch scrolling so they can deselect the item and pop the pane again.
 */
package com.torvatro.android.hydra2screens.hydra2wtw;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvatro.android.R;
import com.torvatro.android.screens.content.infopane.InfoPaneFragment;
import com.torvatro.android.utils.TivoImageUtils;
import com.torvatro.android.utils.TivoLogger;
import com.torvatro.android.widget.PositionOffsetDecoration;
import com.torvatro.android.widget.TivoImageView;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.shared.common.ModelError;
import com.torvatro.shared.util.ImageUrlType;
import com.torvatro.uimodels.model.IListModelListener;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.ModelRunningState;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.IContentViewModelChangeListener;
import com.torvatro.uimodels.model.home.FeedListModel;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWFeedListModel;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWStripModel;
import com.torvatro.util.TivoFormatUtils;

import java.util.Map;

/**
 * Hydra2 flavor of the What to Watch Tab Fragment
 */
public class Hydra2WhatToWatchTabFragment extends Fragment implements Hydra2WhatToWatchStripsListAdapter
        .ItemSelectionToggleListener {

    private static final String TAG = "Hydra2WhatToWatchTabFragment";

    private static final String BUNDLE_KEY_SHOW_PREDICTIONS = "bundle_key_show_predictions";
    private static final String BUNDLE_KEY_TOP_STRIP_OFFSET = "bundle_key_top_strip_offset";
    private static final String BUNDLE_KEY_INFO_PANE_TOP_MARGIN = "bundle_key_info_pane_top_margin";

    /**
     * Threshold in pixels for upward scrolling. Once the accumulated scroll since the pane opened
     * drops below this value, the selection is cleared.
     */
    private static final int MINIMUM_SCROLL_TO_DISMISS_INFO_PANE = -50;

    /**
     * setViewState shows exactly one of the progress bar, content container and error text, chosen
     * by these three values.
     */
    private static final int VIEW_STATE_LOADING = 0;
    private static final int VIEW_STATE_READY = 1;
    private static final int VIEW_STATE_ERROR = 2;

    protected RecyclerView mStripsList;

    protected ProgressBar mProgressBar;

    protected TivoTextView mErrorTextView;

    protected NestedScrollView mContentContainer;

    protected FrameLayout mInfoPaneHolder;

    protected ConstraintLayout mInfoPaneContainer;

    protected NestedScrollView mInfoPaneScrollContainer;

    protected TivoImageView mInfoPaneBackground;

    protected View mInfoPaneBackgroundGradient;

    private Hydra2WhatToWatchStripsListAdapter mStripListAdapter;
    private HydraWTWFeedListModel mHydraWTWFeedListModel;
    private FeedListModel mPredictionListModel;
    /**
     * Cached so that repeated setModel calls register the same listener instance instead of a new
     * one each time.
     */
    private IModelListener mModelStateListener;

    private static final String CONTENT_INFO_FRAGMENT_TAG = "content_info_fragment";

    /**
     * Top offset passed to PositionOffsetDecoration. It is applied only when predictions are
     * hidden, so the first strip is not covered.
     */
    private int mTopStripPositionOffset;
    /**
     * Used both as the info pane's top constraint margin and as part of getHeightOfInfoPane.
     */
    private int mInfoPaneTopMargin;
    /**
     * Stays true when no arguments are present. This value decides whether the adapter reserves a
     * predictions row.
     */
    private boolean mShouldShowPredictions = true;

    public Hydra2WhatToWatchTabFragment() {
    }

    public static Fragment newInstance(@Nullable HydraWTWFeedListModel feedListModel, @Nullable FeedListModel
            predictionListModel, int topStripOffset, int infoPaneTopMargin) {
        // Creates the subclass, which binds the view fields and routes view-state updates to the
        // UI thread. A plain instance of this class would never have its views bound.
        Hydra2WhatToWatchTabFragment fragment = new Hydra2WhatToWatchTabFragment_();

        Bundle args = new Bundle();
        args.putInt(BUNDLE_KEY_TOP_STRIP_OFFSET, topStripOffset);
        args.putInt(BUNDLE_KEY_INFO_PANE_TOP_MARGIN, infoPaneTopMargin);
        // Predictions are shown only when a prediction model is supplied. The models themselves
        // are held in fields, not in the arguments bundle; the instance is retained, so they stay
        // when the screen is recreated.
        args.putBoolean(BUNDLE_KEY_SHOW_PREDICTIONS, predictionListModel != null);

        fragment.setArguments(args);
        fragment.setModel(feedListModel);
        fragment.setPredictionListModel(predictionListModel);
        fragment.setRetainInstance(true);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            // The defaults apply only when a key is missing; predictions then show, and both
            // offsets are zero.
            mShouldShowPredictions = args.getBoolean(BUNDLE_KEY_SHOW_PREDICTIONS, true);
            mTopStripPositionOffset = args.getInt(BUNDLE_KEY_TOP_STRIP_OFFSET, 0);
            mInfoPaneTopMargin = args.getInt(BUNDLE_KEY_INFO_PANE_TOP_MARGIN, 0);
        }
    }

    /**
     * The listener is set before start so that the onModelStarted and ready callbacks from start
     * are not missed. A model already STARTED or READY is left running.
     */
    private void setModel(@Nullable HydraWTWFeedListModel feedListModel) {
        mHydraWTWFeedListModel = feedListModel;
        if (mHydraWTWFeedListModel == null) {
            return;
        }
        mHydraWTWFeedListModel.setListener(getStripListModelListener());
        if (isModelStartRequired(mHydraWTWFeedListModel.getRunningState())) {
            mHydraWTWFeedListModel.start();
        }
    }

    private void setPredictionListModel(@Nullable FeedListModel feedListModel) {
        if (feedListModel != null) {
            mPredictionListModel = feedListModel;
            // A new listener object is created on every call, unlike the strip listener, which is
            // cached.
            mPredictionListModel.setListener(getPredictionsListener());
            ModelRunningState state = feedListModel.getRunningState();
            if (isModelStartRequired(state)) {
                mPredictionListModel.start();
            } else if (ModelRunningState.READY.equals(state)) {
                fetchPredictionItems();
            }
        }
    }

    /**
     * Requests every item index with the true flag. onItemsReady then lets
     * updatePredictionsViewState hand the model to the adapter.
     */
    private void fetchPredictionItems() {
        for (int index = 0; index < mPredictionListModel.getCount(); index++) {
            mPredictionListModel.getFeedListItem(index, true);
        }
    }

    /**
     * Returns true for null, NEW, DESTROYED, STOPPED and ERROR. A model that is STARTED or READY
     * is never restarted.
     */
    private boolean isModelStartRequired(@Nullable ModelRunningState state) {

        return state == null || state == ModelRunningState.NEW || state == ModelRunningState.DESTROYED || state ==
                ModelRunningState.STOPPED || state == ModelRunningState.ERROR;
    }

    private IModelListener getStripListModelListener() {
        if (mModelStateListener == null) {
            mModelStateListener = new IListModelListener() {
                @Override
                public void onItemsReady(int start, int end) {
                    // Skips view updates while the fragment is detached or being removed, because
                    // callbacks can arrive after it leaves its host.
                    if (isAttached()) {
                        // Each ready callback leads to a full adapter rebuild in setViewState, not
                        // an incremental update.
                        setViewState(VIEW_STATE_READY);
                    }
                }

                @Override
                public void onIdsReady() {
                    if (isAttached()) {
                        setViewState(VIEW_STATE_READY);
                    }
                }

                @Override
                public void onItemsDeleted(int start, int end) {
                    // Do nothing
                }

                @Override
                public void onSizeChanged() {
                    // Do nothing
                }

                @Override
                public void onItemsFetchError(int start, int count) {
                    // Logs the exclusive end index, e.g. start 10 and count 5 gives "from 10 to
                    // 15".
                    TivoLogger.e(TAG, " Failed to fetch items from " + start + " to " + (start + count));
                }

                @Override
                public void onModelError(ModelError error) {
                    // Sets the error state and message text. Unlike the ready callbacks, this does
                    // not check isAttached.
                    setViewState(VIEW_STATE_ERROR);
                    TivoFormatUtils.setExpandableErrorMsg(error, mErrorTextView);
                }

                @Override
                public void onModelStarted(boolean fromCache) {
                    // A restart (for example after setModel) switches back to the spinner until
                    // items or ids are ready.
                    setViewState(VIEW_STATE_LOADING);
                }

                @Override
                public void onModelReady() {
                    // Do nothing
                }

                @Override
                public void onSelectionModeStarted(int selectionPosition) {
                    // Do nothing
                }

                @Override
                public void onSelectionChanged(int numSelected) {
                    // Do nothing
                }

                @Override
                public void onSelectionModeEnded(int numSelected) {
                    // Do nothing
                }

                @Override
                public void onEmptyList() {
                    // Do nothing
                }

                @Override
                public void onCleanUp() {
                    // Do nothing
                }

                @Override
                public void onScrollToPosition(int start) {
                    // Do nothing
                }

                @Override
                public void onQueryReset() {
                    // Do nothing
                }
            };
        }

        return mModelStateListener;
    }

    private IListModelListener getPredictionsListener() {
        return new IListModelListener() {
            @Override
            public void onItemsReady(int start, int end) {
                // Prediction items arriving one by one each re-check readiness. The adapter gets
                // the model once at least one item is non-null.
                updatePredictionsViewState();
            }

            @Override
            public void onModelReady() {
               // Fetches items when the model becomes ready; the resulting onItemsReady calls then
               // update the adapter.
               fetchPredictionItems();
            }

            @Override
            public void onItemsFetchError(int start, int count) {
                TivoLogger.e(TAG, " Failed to fetch items from " + start + " to " + (start + count));
            }

            @Override
            public void onModelError(ModelError error) {
                // Do nothing
            }

            @Override
            public void onModelStarted(boolean fromCache) {
                // Do Nothing
            }

            @Override
            public void onSelectionModeStarted(int selectionPosition) {
                // Do nothing
            }

            @Override
            public void onSelectionChanged(int numSelected) {
                // Do nothing
            }

            @Override
            public void onSelectionModeEnded(int numSelected) {
                // Do nothing
            }

            @Override
            public void onIdsReady() {
                // Do nothing
            }

            @Override
            public void onItemsDeleted(int start, int end) {
                // Do nothing
            }

            @Override
            public void onSizeChanged() {
                // Do nothing
            }

            @Override
            public void onCleanUp() {
                // Do nothing
            }

            @Override
            public void onEmptyList() {
                // Do nothing
            }

            @Override
            public void onScrollToPosition(int start) {
                // Do nothing
            }

            @Override
            public void onQueryReset() {
                // Do nothing
            }
        };
    }

    /**
     * True while the fragment is neither detached nor being removed.
     */
    private boolean isAttached() {
        return !isDetached() && !isRemoving();
    }

    /**
     * Requires mHydraWTWFeedListModel to be non-null, because its state is read right away. Nested
     * scrolling is turned off on the RecyclerView so the surrounding NestedScrollView does the
     * scrolling.
     */
    protected void onViewsReady() {
        mStripsList.setNestedScrollingEnabled(false);
        ModelRunningState state = mHydraWTWFeedListModel.getRunningState();
        if (state != null) {
            switch (state) {
                case READY:
                    setViewState(VIEW_STATE_READY);
                    break;
                case NEW:
                case STARTED:
                case STOPPED:
                case DESTROYED:
                    setViewState(VIEW_STATE_LOADING);
                    break;
                case ERROR:
                    setViewState(VIEW_STATE_ERROR);
                    mErrorTextView.setText(R.string.TAB_LOADING_ERROR);
                    break;
                default:
                    // Do nothing
            }
        } else {
            setViewState(VIEW_STATE_LOADING);
            setModel(mHydraWTWFeedListModel);
        }

        // Re-runs setPredictionListModel only when the predictions model needs starting again. A
        // READY or STARTED predictions model is left alone.
        if (mPredictionListModel != null && isModelStartRequired(mPredictionListModel.getRunningState())) {
            setPredictionListModel(mPredictionListModel);
        }
    }

    protected void setViewState(int viewState) {
        mProgressBar.setVisibility(viewState == VIEW_STATE_LOADING ? View.VISIBLE : View.GONE);
        mContentContainer.setVisibility(viewState == VIEW_STATE_READY ? View.VISIBLE : View.GONE);
        mErrorTextView.setVisibility(viewState == VIEW_STATE_ERROR ? View.VISIBLE : View.GONE);

        // Loading and error states only change visibility. Only READY rebuilds the layout manager
        // and adapter, and it does so on every call.
        if (viewState == VIEW_STATE_READY) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            mStripsList.setLayoutManager(layoutManager);

            // The predictions model is passed only when it is both enabled and has at least one
            // ready item; otherwise null is passed and updatePredictionsViewState supplies it
            // later.
            mStripListAdapter = new Hydra2WhatToWatchStripsListAdapter(getStripListsMap(), getContext(), this,
                    mShouldShowPredictions, mShouldShowPredictions && isPredictionItemsReady() ? mPredictionListModel
                    : null);
            mStripsList.setAdapter(mStripListAdapter);

            // Clears old listeners first, so repeated READY events do not stack listeners that
            // each report windows to the model.
            mStripsList.clearOnScrollListeners();
            mStripsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(final RecyclerView recyclerView, final int dx, int dy) {
                    setCurrentWindowForModel(true);
                }

                @Override
                public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        setCurrentWindowForModel(false);
                    }
                }

                // Reports the visible range as start and count. For example, first visible 3 and
                // last visible 7 give setCurrentWindow(3, 5, …), with isScrolling true while
                // moving and false once idle.
                private void setCurrentWindowForModel(boolean isScrolling) {
                    mHydraWTWFeedListModel.setCurrentWindow(layoutManager.findFirstVisibleItemPosition(),
                            layoutManager.findLastVisibleItemPosition() - layoutManager
                                    .findFirstVisibleItemPosition() + 1, isScrolling);
                }
            });

            /* Add decoration to make sure that the first strip of the collections is visible */
            if (!mShouldShowPredictions && mStripsList.getItemDecorationCount() == 0) {
                mStripsList.addItemDecoration(new PositionOffsetDecoration(mTopStripPositionOffset, 0));
            }
        }
    }

    protected void updatePredictionsViewState() {
        // Does nothing before the first READY rebuild, when there is no adapter yet. That rebuild
        // checks readiness itself.
        if (mShouldShowPredictions && isPredictionItemsReady() && mStripListAdapter != null) {
            mStripListAdapter.setPredictionsModel(mPredictionListModel);
        }
    }

    /**
     * Returns true at the first non-null item, and false for an empty model or one whose items are
     * all still null.
     */
    private boolean isPredictionItemsReady() {
        for (int i = 0; i < mPredictionListModel.getCount(); i++) {
            if (mPredictionListModel.getFeedListItem(i, true) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keys are list positions and strips that are null are skipped, so keys can have gaps. For
     * example, count 4 with strip 2 null gives keys 0, 1 and 3.
     */
    @NonNull
    private Map<Integer, HydraWTWStripModel> getStripListsMap() {
        Map<Integer, HydraWTWStripModel> stripList = new ArrayMap<>();
        for (int i = 0; i < mHydraWTWFeedListModel.getCount(); i++) {
            HydraWTWStripModel item = mHydraWTWFeedListModel.getStripModel(i);
            if(item != null) {
                stripList.put(i, item);
            }
        }
        return stripList;
    }

    /* Methods from here on are for inflating the inline info pane */

    /**
     * Called when a {@link ContentViewModel} is selected, this inflates {@link InfoPaneFragment} with the
     * corresponding content view model.
     *
     * @param contentViewModel the selected content view model
     */
    void showContentInfoPane(ContentViewModel contentViewModel) {
        // Order matters: the holder is laid out and made visible first, the fragment is placed
        // into it, and only then are touch and scroll listeners attached.
        initInfoPaneHolderBackgroundAndMargin();
        inflateInfoPaneFragment(contentViewModel);
        disableScrollOnInfoPane();
        listenToListScrollToCloseInfoPane();
    }

    private void initInfoPaneHolderBackgroundAndMargin() {
        // Cancels any image load still pending from an earlier selection, so it cannot overwrite
        // the plain background set next.
        TivoImageUtils.cancelTask(mInfoPaneBackground);

        mInfoPaneScrollContainer.setVisibility(View.VISIBLE);
        mInfoPaneBackground.setImageDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.SCREEN_BACKGROUND)));

        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning the current constraints before connecting changes only the holder's top link and
        // keeps the other constraints.
        constraintSet.clone(mInfoPaneContainer);
        // it is assumed that only the top is dynamic not the start as the alignment of the info is always start with
        // the start of the view
        constraintSet.connect(mInfoPaneHolder.getId(), ConstraintSet.TOP, mInfoPaneContainer.getId(), ConstraintSet
                .TOP, mInfoPaneTopMargin);
        constraintSet.applyTo(mInfoPaneContainer);

        // Gradient height is screen width times the resource fraction. For example, width 1080
        // with fraction 0.5 gives 540 pixels.
        int gradientHeight = (int) (getResources().getDisplayMetrics().widthPixels * getResources().getFraction
                (R.fraction.WTW_ATMOSPHERIC_GRADIENT_HEIGHT_AS_FRACTION_OF_DEVICE_WIDTH, 1, 1));
        // Layout params are set again only when the height differs, which avoids a relayout on
        // every selection.
        if (mInfoPaneBackgroundGradient.getHeight() != gradientHeight) {
            ViewGroup.LayoutParams params = mInfoPaneBackgroundGradient.getLayoutParams();
            params.height = gradientHeight;
            mInfoPaneBackgroundGradient.setLayoutParams(params);
        }
    }

    private void inflateInfoPaneFragment(final ContentViewModel contentViewModel) {
        InfoPaneFragment infoPaneFragment = InfoPaneFragment.newInstance(new InfoPaneFragment
                .OnViewsReadyListener() {
            @Override
            public void onViewsReady() {
                // Moves the pane to the content container's current scroll offset, so it appears
                // at the top of what is visible in the list.
                mInfoPaneScrollContainer.setY(mContentContainer.getScrollY
                        ());
            }
        });
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Replaces the holder's content and records the entry under CONTENT_INFO_FRAGMENT_TAG, so
        // hideContentInfoPane can pop it by that name.
        transaction.replace(mInfoPaneHolder.getId(), infoPaneFragment);
        transaction.addToBackStack(CONTENT_INFO_FRAGMENT_TAG);
        transaction.commit();

        // setData is called right after commit, which runs asynchronously, so the data is attached
        // before or while the fragment's views are created.
        infoPaneFragment.setData(contentViewModel, false, false, false, new IContentViewModelChangeListener() {
            @Override
            public void onModelReady() {
                int backgroundImageWidth = Hydra2WhatToWatchTabFragment.this.getResources().getDisplayMetrics()
                        .widthPixels;
                // Height is width divided by the aspect-ratio fraction. For example, with width
                // 1080 and a fraction of 2, the height is 540.
                int backgroundImageHeight = (int) (backgroundImageWidth / getResources().getFraction(R.fraction
                        .ASPECT_RATIO_2_BY_1, 1, 1));
                TivoImageUtils.loadUrl(mInfoPaneBackground, contentViewModel.getImageUrl(backgroundImageWidth,
                        backgroundImageHeight, ImageUrlType.ATMOSPHERIC), new TivoImageView.LoadingListenerAdapter() {
                    @Override
                    public void onLoadFailed() {
                        // do nothing
                    }
                });
            }

            @Override
            public void onContentDeleted() {
                // do nothing
            }

            @Override
            public void onModelError(ModelError error) {
                // do nothing
            }

            @Override
            public void onModelChanged() {
                // do nothing
            }

            @Override
            public void onModelUpdateInProgress() {
                // do nothing
            }

            @Override
            public void onModelStarted(boolean fromCache) {
                // do nothing
            }
        });
    }

    /**
     * Adds an onTouchListener to the {@link #mInfoPaneScrollContainer} that consumes the touch events and stops
     * its parent from intercepting them.
     */
    private void disableScrollOnInfoPane() {
        // Returning true consumes every touch, so the pane itself does not scroll. The disallow
        // request stops the parent from taking over the gesture.
        mInfoPaneScrollContainer.setOnTouchListener((view, event) -> {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        });
    }

    private void listenToListScrollToCloseInfoPane() {
        // A new listener is installed on each opening, so its counter starts from zero for every
        // selection.
        mContentContainer.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // Net vertical scroll, in pixels, since the pane opened. Positive means the list moved
            // down.
            private int dYSoFar = 0;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX,
                    int oldScrollY) {
                // Deselect once the list has scrolled past the info pane or moved back up beyond the threshold
                dYSoFar += scrollY - oldScrollY;
                // For example, with a pane height of 440, scrolling 300 then 200 reaches 500 and
                // deselects. Scrolling up 60 reaches −60, which is below −50, and also deselects.
                if (dYSoFar >= getHeightOfInfoPane() || dYSoFar < MINIMUM_SCROLL_TO_DISMISS_INFO_PANE) {
                    deselectCurrentSelectedItem();
                }
            }
        });
    }

    /**
     * De-selects the currently selected item in the list.
     */
    void deselectCurrentSelectedItem() {
        // Before the first READY rebuild there is no adapter, so nothing is deselected.
        if (mStripListAdapter != null) {
            mStripListAdapter.deselectCurrentSelectedItem();
        }
    }

    @Override
    public void onItemDeselection() {
        // The adapter reports deselection here, which closes the pane and stops the scroll
        // watcher.
        hideContentInfoPane();
    }

    /**
     * Removes the {@link InfoPaneFragment} and removes the OnScrollChangeListener
     */
    private void hideContentInfoPane() {
        // Flag value 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the tagged entry itself is
        // popped along with anything above it.
        getChildFragmentManager().popBackStack(CONTENT_INFO_FRAGMENT_TAG, 1);
        mInfoPaneScrollContainer.setVisibility(View.GONE);
        // Removing the listener stops later scrolling from deselecting anything once the pane is
        // gone.
        this.mContentContainer.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
    }

    @Override
    public void onItemSelection(float laidOutItemTop) {
        // we want to know where the top of the list is right now in the global co-ordinates and then scroll in such
        // a way that the new appearing content doesn't hide this item.
        Rect screenRectOfList = new Rect();
        this.mContentContainer.getGlobalVisibleRect(screenRectOfList);
        int topOfList = screenRectOfList.top;
        // i.e. the clicked should be positioned at the bottom of the info pane after scrolling.
        this.mContentContainer.scrollBy(0, (int) laidOutItemTop - (topOfList + getHeightOfInfoPane()));
    }

    private int getHeightOfInfoPane() {
        // Pane dimension plus the top margin. For example, 400 + 40 = 440 pixels, which is used
        // both for the scroll offset and for the dismissal threshold.
        return getResources().getDimensionPixelSize(R.dimen.content_info_pane_height) + mInfoPaneTopMargin;
    }
}
