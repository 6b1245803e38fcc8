/*
 * Shows a VodBrowseListModel either as a vertical film-strip list or as a grid, with a ViewFlipper
 * choosing which one is visible from the model's screen type. Setting a model detaches the old
 * adapters and attaches the matching new one. It also picks the background from the model's UI
 * theme. The title comes from the root-level flag and whether the model offers a storefront logo
 * URL. One touch listener, shared by both views, turns vertical drags, taps and upward flings into
 * calls on VodBrowseActivity that move, toggle or collapse the content details section, while
 * shouldInterceptTouchEvents is set.
 */
package com.torvatro.android.screens.vodbrowse;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ViewFlipper;
import android.widget.ViewSwitcher;

import com.torvatro.android.R;
import com.torvatro.android.adapter.ChoiceModeAdapter;
import com.torvatro.android.screens.common.SingleChoiceMode;
import com.torvatro.android.utils.TivoImageUtils;
import com.torvatro.android.widget.AutofitStaggeredGridView;
import com.torvatro.android.widget.InfoPaneAnimationFragment;
import com.torvatro.android.widget.ItemInsetDecoration;
import com.torvatro.android.widget.TivoImageView;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.android.widget.TivoVerticalListView;
import com.torvatro.uimodels.model.UiThemeType;
import com.torvatro.uimodels.model.vodbrowse.VodBrowseListModel;
import com.torvatro.uimodels.model.vodbrowse.VodBrowseScreenType;
import com.torvatro.util.AndroidDeviceUtils;

import java.util.Calendar;

@SuppressWarnings("all")
public class VodBrowseListFragment extends InfoPaneAnimationFragment
{
    protected TivoVerticalListView mListView;
    protected AutofitStaggeredGridView mRecyclerView;
    protected ViewFlipper mViewTypeFlipper;
    protected TivoTextView mStoreFrontTitle;
    protected TivoImageView mStoreFrontLogo;
    protected ViewSwitcher mStoreFrontTitleSwitcher;
    protected View mVodBrowseEmptyView;

    /**
     * Read by setPageTitle and refreshVodBrowseModel, which skip their model work while it is
     * null.
     */
    private VodBrowseListModel mVodBrowseListModel;
    /**
     * When true, the page title is the generic browse title and the storefront title switcher is
     * hidden.
     */
    private boolean mIsRootLevel;
    private VodNavigationListener mVodNavigationListener;

    @SuppressWarnings("unchecked")
    protected void afterViews()
    {
        // Adds one more inset decoration to the grid each time views are bound.
        setListItemDecoration();
        VodBrowseActivity vodBrowseActivity = (VodBrowseActivity) getActivity();
        // The progress bar is hidden only while the activity is not finishing.
        if (!vodBrowseActivity.isFinishing())
        {
            vodBrowseActivity.hideProgressBar();
        }
        //Handle fling gestures and drags that move the content details section
        final GestureDetector gestureDetector = new GestureDetector(getActivity(), new FlingGestureDetector());

        View.OnTouchListener gestureListener = new View.OnTouchListener()
        {

            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // With interception off, the event passes through untouched; the listener always
                // returns false, so the list or grid still scrolls and handles clicks itself.
                if (shouldInterceptTouchEvents)
                {
                    // An event the fling detector consumes skips drag handling, but false is still
                    // returned so the view sees it too.
                    if (gestureDetector.onTouchEvent(event))
                        return false;
                    final int action = event.getAction();
                    switch (action)
                    {
                        case MotionEvent.ACTION_DOWN:
                            // Down records the starting raw Y and time, and asks the activity to
                            // save the current margin as the drag's baseline.
                            previousEventY = event.getRawY();
                            startDragTime = Calendar.getInstance().getTimeInMillis();
                            ((VodBrowseActivity) getActivity()).saveContentFragmentInitialMargin();
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            // Zero marks no drag in progress, so the next MOVE re-anchors at its
                            // own position.
                            previousEventY = 0;
                            // Short means the time from down to up is at most the tap timeout; if
                            // that timeout were 100 ms, a 90 ms touch would count as short and a
                            // 150 ms touch would not.
                            boolean isShortPress = (Calendar.getInstance().getTimeInMillis() - startDragTime) > ViewConfiguration.getTapTimeout() ? false : true;
                            ((VodBrowseActivity) getActivity()).toggleContentFragmentWithIntermediateMargin(isShortPress, -1, -1);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // A MOVE with no prior DOWN anchors here, so its delta is 0; a real
                            // raw Y of exactly 0 is also treated as unset.
                            if (previousEventY == 0) previousEventY = event.getRawY();

                            // previousEventY is not updated on MOVE, so the delta is measured from
                            // the drag's start: a down at 400 and moves at 430 then 450 give 30
                            // then 50.
                            int changeInEventY = (int) (event.getRawY() - previousEventY);
                            ((VodBrowseActivity) getActivity()).moveContentFragment(changeInEventY);
                            break;
                    }
                }
                return false;
            }
        };

        // The same listener instance serves both views, so they share one drag state.
        mListView.setOnTouchListener(gestureListener);
        mRecyclerView.setOnTouchListener(gestureListener);
    }

    /**
     * For the list, -1 means nothing to uncheck; for the grid, the index is ignored and a
     * ChoiceModeAdapter clears its own checked position.
     */
    public void clearItemSelection(int verticalIndex)
    {
        if (mViewTypeFlipper.getDisplayedChild() == mViewTypeFlipper.indexOfChild(mListView) && verticalIndex != -1)
        {
            mListView.setItemChecked(verticalIndex, false);
        }
        else if (mViewTypeFlipper.getDisplayedChild() == mViewTypeFlipper.indexOfChild(mRecyclerView))
        {
            if (mRecyclerView.getAdapter() != null)
            {
                if (mRecyclerView.getAdapter() instanceof ChoiceModeAdapter)
                {
                    ((ChoiceModeAdapter) mRecyclerView.getAdapter()).uncheckSelectedPosition();
                }
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        // Selection is cleared when the fragment becomes hidden, before super runs, and only when
        // the host is a VodBrowseActivity.
        if (!isVisibleToUser)
        {
            if (getActivity() instanceof VodBrowseActivity)
            {
                clearItemSelection(((VodBrowseActivity) getActivity()).getSelectedVerticalIndex());
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Both views are emptied first, so only the adapter for the current screen type stays
     * attached.
     */
    protected void setVodBrowseListAdapter(VodBrowseListModel model)
    {
        mListView.setAdapter(null);

        // The cast assumes the grid only ever holds a VodBrowseGridRecyclerViewAdapter; any other
        // adapter type would throw ClassCastException here.
        VodBrowseGridRecyclerViewAdapter existingAdapter = (VodBrowseGridRecyclerViewAdapter) mRecyclerView.getAdapter();

        if (existingAdapter != null)
        {
            // The old grid adapter is destroyed before being detached; the list's old adapter is
            // simply dropped.
            existingAdapter.destroy();
            mRecyclerView.setAdapter(null);
        }

        // FILM_STRIP uses the vertical list with single choice; every other screen type uses the
        // grid with a new SingleChoiceMode.
        if (model.getVodBrowseScreenType() == VodBrowseScreenType.FILM_STRIP)
        {
            final VodBrowseStripListAdapter vodBrowseStripListAdapter = new VodBrowseStripListAdapter(getActivity(), mListView, mVodBrowseEmptyView, model, mVodNavigationListener);

            mViewTypeFlipper.setDisplayedChild(mViewTypeFlipper.indexOfChild(mListView));

            mListView.setAdapter(vodBrowseStripListAdapter);
            mListView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        }
        else
        {
            final VodBrowseGridRecyclerViewAdapter vodBrowseSquareListAdapter = new VodBrowseGridRecyclerViewAdapter(getActivity(), mRecyclerView, mVodBrowseEmptyView, model, new SingleChoiceMode(), mVodNavigationListener);

            mViewTypeFlipper.setDisplayedChild(mViewTypeFlipper.indexOfChild(mRecyclerView));

            mRecyclerView.setAdapter(vodBrowseSquareListAdapter);

        }

    }

    private void setListItemDecoration()
    {
        Resources resources = getResources();
        // The inset is the align_four dimension converted to whole pixels.
        ItemInsetDecoration decoration = new ItemInsetDecoration(resources.getDimensionPixelSize(R.dimen.align_four));
        if (mRecyclerView != null)
        {
            mRecyclerView.addItemDecoration(decoration);
        }
    }

    public void setNavigationListener(VodNavigationListener vodNavigationListener)
    {
        mVodNavigationListener = vodNavigationListener;
    }

    /**
     * The model is stored first, so setPageTitle and refreshVodBrowseModel see it; the title
     * itself is not refreshed here.
     */
    public void setVodBrowseModel(VodBrowseListModel vodBrowseListModel)
    {
        mVodBrowseListModel = vodBrowseListModel;
        setVodBrowseListAdapter(mVodBrowseListModel);
        setBackground(vodBrowseListModel.getUiViewType());
    }

    /**
     * Only SKY_APP gets the storefront collection background and every other theme gets the
     * gradient; nothing is applied while the fragment has no view, and a null theme throws in the
     * switch.
     */
    private void setBackground(UiThemeType uiViewType)
    {
        int backgroundResId = R.drawable.vod_background_gradient;
        switch (uiViewType)
        {
            case SKY_APP:
                backgroundResId = R.drawable.bg_storefront_collection_view;
                break;
            default:
                break;

        }
        if (getView() != null)
        {
            getView().setBackgroundResource(backgroundResId);
        }
    }

    /**
     * The parameter shadows the field; the level is stored, then the title is redrawn.
     */
    public void setVodBrowseListTitle(boolean mIsRootLevel)
    {
        this.mIsRootLevel = mIsRootLevel;
        setPageTitle();
    }

    public void setPageTitle()
    {
        // Title work is skipped when the fragment is detached or its activity is finishing or
        // destroyed.
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed())
        {
            if (!mIsRootLevel && mVodBrowseListModel != null)
            {
                // The logo URL is requested at the storefront logo width and height dimensions.
                String storeFrontLogoUrl = mVodBrowseListModel.getVodBrowseLogoUrl(AndroidDeviceUtils.getDimension(getActivity(), R.dimen.raw_storefront_logo_width), AndroidDeviceUtils.getDimension(getActivity(), R.dimen.raw_storefront_logo_height));
                // With a logo URL the activity keeps the generic title and the switcher shows the
                // logo once it loads; without one, the list's own title becomes the activity
                // title.
                if (storeFrontLogoUrl != null)
                {
                    getActivity().setTitle(R.string.VOD_BROWSE_TITLE);
                    mStoreFrontTitleSwitcher.setVisibility(View.VISIBLE);
                    TivoImageUtils.loadUrlWithPlaceholderImage(storeFrontLogoUrl, mStoreFrontLogo, 0, new TivoImageView.LoadingListenerAdapter()
                    {
                        @Override
                        public void onLoadFinished(Bitmap bitmap)
                        {
                            mStoreFrontTitleSwitcher.setDisplayedChild(mStoreFrontTitleSwitcher.indexOfChild(mStoreFrontLogo));
                            mStoreFrontLogo.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onLoadFailed()
                        {
                            // If the logo fails to load, the switcher falls back to the list's
                            // title text.
                            mStoreFrontTitle.setText(mVodBrowseListModel.getVodBrowseListTitle());
                            mStoreFrontTitleSwitcher.setDisplayedChild(mStoreFrontTitleSwitcher.indexOfChild(mStoreFrontTitle));
                        }
                    });
                }
                else
                {
                    if (mStoreFrontTitleSwitcher != null)
                    {
                        mStoreFrontTitleSwitcher.setVisibility(View.GONE);
                    }
                    getActivity().setTitle(mVodBrowseListModel.getVodBrowseListTitle());
                }
            }
            else
            {
                // At root level, or with no model yet, the generic title is used and no storefront
                // title is shown.
                getActivity().setTitle(R.string.VOD_BROWSE_TITLE);
                if (mStoreFrontTitleSwitcher != null)
                {
                    mStoreFrontTitleSwitcher.setVisibility(View.GONE);
                }
            }
        }
    }

    public void refreshVodBrowseModel()
    {
        if (mVodBrowseListModel != null)
        {
            // Restarting the model is how a refresh is triggered; before a model is set this does
            // nothing.
            mVodBrowseListModel.start();
        }
    }

    @Override
    public void scrollToPosition(int verticalIndex, int selectedIndex)
    {
        // The list scrolls by verticalIndex and the grid by selectedIndex; a negative index skips
        // the scroll.
        if (mViewTypeFlipper.getDisplayedChild() == mViewTypeFlipper.indexOfChild(mListView))
        {
            if (verticalIndex > -1)
            {
                // Scrolls so the row ends up at the top edge, with offset 0.
                mListView.smoothScrollToPositionFromTop(verticalIndex, 0);
            }
        }
        else if (mViewTypeFlipper.getDisplayedChild() == mViewTypeFlipper.indexOfChild(mRecyclerView))
        {
            if (selectedIndex > -1)
            {
                mRecyclerView.smoothScrollToPosition(selectedIndex);
            }
        }
    }

   /**
    * An upward fling, which has negative velocityY because screen Y grows downward, collapses the
    * content details and expands the device filter; returning true makes the touch listener skip
    * drag handling for that event.
    */
   class FlingGestureDetector extends GestureDetector.SimpleOnGestureListener
   {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
        {
            if (shouldInterceptTouchEvents && velocityY < 0)
            {
                // Swipe from bottom to top
                ((VodBrowseActivity) getActivity()).collapseContentDetailsFragment();
                ((VodBrowseActivity) getActivity()).expandVodDeviceFilter();
                return true;
            }
            return super.onFling(e1, e2, velocityX, velocityY);
        }
    }
   /**
    * Raw Y at the start of the current drag, where 0 means no drag; both views share it through
    * the one listener.
    */
   private float previousEventY = 0.0f;
   /**
    * Time in milliseconds of the last ACTION_DOWN, used to tell a tap from a drag on release.
    */
   private long startDragTime;
}
