/*
 * Shows a feed either as a vertical list of strips or as a staggered grid, flipping between the
 * two panes of a ViewSwitcher according to the model's screen type. afterViews runs once the views
 * are bound. It reports the fragment's numeric tag to the hosting HydraWTWActivity and attaches
 * one touch listener to both the list and the grid, which drags, toggles or collapses the
 * activity's content pane. A strip action can replace the strips with a grid of that strip's
 * items. Checked grid positions go to the activity, and scroll requests are applied to whichever
 * pane is showing.
 */
package com.torvatro.android.screens.hydrawtw;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import com.torvatro.android.R;
import com.torvatro.android.adapter.ChoiceModeAdapter;
import com.torvatro.android.screens.Dispatcher;
import com.torvatro.android.screens.common.OnChildItemCheckedListener;
import com.torvatro.android.screens.common.SingleChoiceMode;
import com.torvatro.android.utils.TivoLogger;
import com.torvatro.android.widget.InfoPaneAnimationFragment;
import com.torvatro.android.widget.ItemInsetDecoration;
import com.torvatro.android.widget.TivoStaggeredGridView;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.android.widget.TivoVerticalListView;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWFeedItemsModel;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWFeedListModel;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWScreenType;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWStripModel;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWUiActionType;
import com.torvatro.uimodels.model.mobile.hydrawtw.IHydraWTWUiActionListener;

import java.util.Calendar;

public class HydraWTWFeedListFragment extends InfoPaneAnimationFragment implements IHydraWTWUiActionListener, OnChildItemCheckedListener {

    private static final String TAG = "HydraWTWFeedListFragment";

    protected ViewSwitcher mViewSwitcher;
    protected RelativeLayout mStrips;
    protected RelativeLayout mGrid;
    protected ProgressBar mStripsProgressBar;
    protected TivoVerticalListView mListView;
    protected TivoTextView mEmptyStripsTextView;
    protected TivoStaggeredGridView mGridView;
    protected ProgressBar mGridProgressBar;
    protected TivoTextView mEmptyGridTextView;

    private HydraWTWGridAdapter mGridAdapter;
    /**
     * Time in milliseconds of the last ACTION_DOWN, compared on release to decide whether the
     * gesture counts as a tap.
     */
    private long startClickTime;
    /**
     * Raw Y where the current drag started; 0 means no start has been recorded yet, and ACTION_UP
     * or ACTION_CANCEL resets it to 0.
     */
    private float previousEventY = 0;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Needs mListView and mGridView to be bound, since both get a touch listener unconditionally.
     * The fragment tag is expected to be an integer string such as "2", which becomes its tab
     * position. A non-numeric tag is only logged, so the activity is not told, but touch handling
     * is still set up.
     */
    protected void afterViews() {
        String fragmentTag = getTag();
        int fragmentPos;

        try {
            fragmentPos = Integer.parseInt(fragmentTag);
            ((HydraWTWActivity) getActivity()).onTabFragmentCreated(fragmentTag, fragmentPos);
        } catch (NumberFormatException e) {
            TivoLogger.e(TAG, "Error in parsing Fragment Tag " + e);
        }

        // The detector is fed every event so that an upward fling can collapse the details pane,
        // while the switch below handles the drag itself.
        final GestureDetector gestureDetector = new GestureDetector(getActivity(), new FlingGestureDetector());
        View.OnTouchListener gestureListener = new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // With interception off, the listener ignores the event entirely and the list or
                // grid scrolls as usual.
                if (!shouldInterceptTouchEvents) {
                    return false;
                }

                gestureDetector.onTouchEvent(event);

                switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Records the drag origin and the press time, and has the activity save the
                    // content pane's current margin so later moves are applied relative to it.
                    previousEventY = event.getRawY();
                    startClickTime = Calendar.getInstance().getTimeInMillis();
                    ((HydraWTWActivity) getActivity()).saveContentFragmentInitialMargin();
                    break;

                case MotionEvent.ACTION_MOVE:
                    // Start tracking from the first move if no down event was recorded
                    if (previousEventY == 0) {
                        previousEventY = event.getRawY();
                    }
                    // This is the total distance from the origin, not the step since the last
                    // move: a down at 500 followed by a move to 460 passes -40.
                    float dY = event.getRawY() - previousEventY;
                    ((HydraWTWActivity) getActivity()).moveContentFragment((int) dY);
                    break;

                // ACTION_CANCEL falls through to ACTION_UP, so a cancelled gesture also resets the
                // origin and settles the pane.
                case MotionEvent.ACTION_CANCEL:

                case MotionEvent.ACTION_UP:
                    previousEventY = 0;

                    boolean isASingleTap = false;
                    // The gesture is a tap when the time from press to release does not exceed the
                    // system tap timeout; longer drags settle the pane as a drag instead.
                    if (Calendar.getInstance().getTimeInMillis() - startClickTime <= ViewConfiguration.getTapTimeout()) {
                        isASingleTap = true;
                    }
                    ((HydraWTWActivity) getActivity()).toggleContentFragmentWithIntermediateMargin(isASingleTap, -1, -1);
                    break;

                default:
                    break;
                }
                // Returns false even after handling the event, so the list or grid still receives
                // it and can scroll.
                return false;

            }

        };

        // The list and the grid share one listener, so previousEventY and startClickTime are
        // shared by both panes.
        mListView.setOnTouchListener(gestureListener);
        mGridView.setOnTouchListener(gestureListener);

        // Item spacing comes from dimension resources and is applied only to the grid.
        ItemInsetDecoration itemOffsets = new ItemInsetDecoration(
                getResources().getDimensionPixelSize(R.dimen.hydra_wtw_item_decoration_top),
                getResources().getDimensionPixelSize(R.dimen.hydra_wtw_item_decoration_left),
                getResources().getDimensionPixelSize(R.dimen.hydra_wtw_item_decoration_bottom),
                getResources().getDimensionPixelSize(R.dimen.hydra_wtw_item_decoration_right));
        mGridView.addItemDecoration(itemOffsets);
    }

    /**
     * Screen types other than STRIPS and GRID are ignored, leaving the current pane as it is.
     */
    protected void setHydraWTWFeedListModel(HydraWTWFeedListModel feedListModel) {
        HydraWTWScreenType screenType = feedListModel.getScreenType();

        if (screenType == HydraWTWScreenType.STRIPS) {
            setStripsListAdapter(feedListModel);
        } else if (screenType == HydraWTWScreenType.GRID) {
            // The whole-feed grid is always bound with the movie flag set to false.
            setGridAdapter(feedListModel.getGridModel(), false);
        }
    }

    /**
     * Shows the grid for a single strip, taking the movie flag from that strip.
     */
    protected void setHydraWTWGridModel(HydraWTWStripModel stripModel) {
        setGridAdapter(stripModel, stripModel.isFeedContentTypeMovie());
    }

    /**
     * Returns silently when the list is null, as it is after onDestroyView in the subclass, so a
     * model arriving late does nothing.
     */
    private void setStripsListAdapter(final HydraWTWFeedListModel feedListModel) {
        if (mListView == null) {
            return;
        }

        // Registers this fragment so that strip actions reach onStripUiActionSelected.
        feedListModel.setUiActionListener(this);
        HydraWTWStripsListAdapter adapter = new HydraWTWStripsListAdapter(getActivity(), mListView, mEmptyStripsTextView, feedListModel);
        mListView.setAdapter(adapter);
        mListView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        mListView.setVisibility(View.VISIBLE);

        mStripsProgressBar.setVisibility(View.GONE);

        // Hides the spinner, then flips the switcher to the strips pane by looking up that pane's
        // index.
        mViewSwitcher.setDisplayedChild(mViewSwitcher.indexOfChild(mStrips));
    }

    /**
     * Each call builds a new adapter with a fresh SingleChoiceMode, so any previous grid selection
     * is dropped; the span count comes from the model.
     */
    private void setGridAdapter(final HydraWTWFeedItemsModel feedItemsModel, boolean isFeedContentTypeMovie) {
        if (mGridView == null) {
            return;
        }

        mGridView.setSpanCount(feedItemsModel.getGridSpanCount());

        mGridAdapter = new HydraWTWGridAdapter(getActivity(), mGridView, mEmptyGridTextView, feedItemsModel, new SingleChoiceMode(),
                isFeedContentTypeMovie);
        // Lets clicked grid positions reach onChildItemChecked, which saves them in the activity.
        mGridAdapter.setOnChildItemCheckedListener(this);
        mGridView.setAdapter(mGridAdapter);
        mGridView.setVisibility(View.VISIBLE);

        mGridProgressBar.setVisibility(View.GONE);

        mViewSwitcher.setDisplayedChild(mViewSwitcher.indexOfChild(mGrid));
    }

    @Override
    public void onStripUiActionSelected(HydraWTWUiActionType uiActionType, HydraWTWStripModel hydraWTWStripModel) {
        switch (uiActionType) {
        case LAUNCH_GUIDE:
            Dispatcher.showGuideScreen(getActivity(), null, true);
            break;
        case LAUNCH_MYSHOWS:
            Dispatcher.showMyShowsScreen(getActivity(), true);
            break;
        case LAUNCH_GRID_GALLERY:
            setHydraWTWGridModel(hydraWTWStripModel);
            break;
        default:
            break;
        }
    }

    @Override
    public void scrollToPosition(int position, int topOffset) {
        // Scroll acc to view
        if (mViewSwitcher.getDisplayedChild() == mViewSwitcher.indexOfChild(mStrips)) {
            if (position > -1) {
                mListView.smoothScrollToPositionFromTop(position, 0);
            }
        } else if (mViewSwitcher.getDisplayedChild() == mViewSwitcher.indexOfChild(mGrid)) {
            if (topOffset > -1) {
                mGridView.smoothScrollToPosition(topOffset);
            }
        }
    }

    /**
     * Acts only while the grid is showing; mGridAdapter stays null until a grid has been set, and
     * in that case nothing happens.
     */
    public void clearItemSelection() {
        if (mViewSwitcher.getDisplayedChild() == mViewSwitcher.indexOfChild(mGrid)) {
            if (mGridAdapter != null) {
                ((ChoiceModeAdapter) mGridView.getAdapter()).uncheckSelectedPosition();
            }
        }
    }

    /**
     * An upward fling, with negative velocityY, collapses the details pane and consumes the fling,
     * but only while touches are being intercepted.
     */
    class FlingGestureDetector extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (shouldInterceptTouchEvents && velocityY < 0) {
                ((HydraWTWActivity) getActivity()).collapseContentDetailsFragment();
                return true;
            }
            return super.onFling(e1, e2, velocityX, velocityY);
        }
    }

    @Override
    public void onChildItemChecked(int position, boolean selected) {
        if ((getActivity() instanceof HydraWTWActivity) && selected) {
            ((HydraWTWActivity) getActivity()).saveListPositions(-1, position);
        }
    }

}
