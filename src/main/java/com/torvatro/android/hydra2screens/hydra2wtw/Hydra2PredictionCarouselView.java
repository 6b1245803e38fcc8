/*
 * Shows feed predictions as swipeable pages with a tab indicator, and wraps around at either end.
 * mPredictionsViewPager and mPredictionsTabLayout are never assigned in this class and must be set
 * before onViewsReady runs. onViewsReady then sizes the pager and installs the wrap-around
 * listener. initFromModel later gives the pager an adapter that builds one Hydra2PredictionView
 * per model item, and ties the tabs to the pager. The listener reads that adapter, so it expects
 * initFromModel to have run before the user scrolls.
 */
package com.torvatro.android.hydra2screens.hydra2wtw;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvatro.android.R;
import com.torvatro.android.widget.Hydra2PredictionView;
import com.torvatro.android.widget.Hydra2PredictionView_;
import com.torvatro.uimodels.model.home.FeedListModel;

public class Hydra2PredictionCarouselView extends FrameLayout {
    protected ViewPager mPredictionsViewPager;
    protected TabLayout mPredictionsTabLayout;

    public Hydra2PredictionCarouselView(final Context context) {
        super(context);
    }

    public Hydra2PredictionCarouselView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public Hydra2PredictionCarouselView(final Context context, final AttributeSet attrs,
            final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Dereferences the pager at once, so both view fields must already be assigned when this is
     * called.
     */
    protected void onViewsReady() {
        final FrameLayout.LayoutParams predictionsViewPagerLayoutParams = (FrameLayout.LayoutParams) mPredictionsViewPager
                .getLayoutParams();
        // Height scales with the screen width: with a width of 1080 px and a fraction resource of
        // 0.5, the pager gets 540 px.
        predictionsViewPagerLayoutParams.height = (int) (getResources().getDisplayMetrics().widthPixels * getResources().getFraction(
                R.fraction.HYDRA2_PREDICTION_HEIGHT_AS_FRACTION_OF_DEVICE_WIDTH, 1, 1));
        // Setting the params back, rather than only changing the shared object, requests a new
        // layout so the new height takes effect.
        mPredictionsViewPager.setLayoutParams(predictionsViewPagerLayoutParams);
        enableSwipingBetweenFirstAndLastItems();
    }

    /**
     * Wraps around to the other end when the user drags past the first or last page.
     */
    private void enableSwipingBetweenFirstAndLastItems() {
        mPredictionsViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // The last two scroll states, updated only while the pager sits on the first or last
            // page.
            private int mCurrentScrollState;
            private int mPreviousScrollState;

            @Override
            public void onPageScrollStateChanged(final int newScrollState) {
                final int currentPage = mPredictionsViewPager.getCurrentItem();
                // Reads the adapter without a null check, so an adapter must already be set by
                // initFromModel when scrolling starts.
                final int lastPage = mPredictionsViewPager.getAdapter().getCount() - 1;
                if (currentPage == lastPage || currentPage == 0) {
                    mPreviousScrollState = mCurrentScrollState;
                    mCurrentScrollState = newScrollState;
                    // Going from dragging straight to idle, with no settling step, means the drag
                    // never moved to another page, so the user pulled past an end. From page 0 it
                    // jumps to the last page, and from the last page to 0. With a single page both
                    // ends are page 0, so the pager stays where it is.
                    if ((mPreviousScrollState == ViewPager.SCROLL_STATE_DRAGGING) && (mCurrentScrollState == ViewPager.SCROLL_STATE_IDLE)) {
                        final int newCurrentPage = currentPage != 0 ? 0 : lastPage;
                        mPredictionsViewPager.setCurrentItem(newCurrentPage);
                    }
                }
            }
        });
    }

    void initFromModel(final FeedListModel predictionsListModel) {
        mPredictionsViewPager.setAdapter(new PredictionsPagerAdapter(predictionsListModel));
        mPredictionsTabLayout.setupWithViewPager(mPredictionsViewPager);
    }

    private class PredictionsPagerAdapter extends PagerAdapter {
        private FeedListModel mPredictionListModel;

        PredictionsPagerAdapter(final FeedListModel predictionListModel) {
            mPredictionListModel = predictionListModel;
        }

        @Override
        public int getCount() {
            return mPredictionListModel.getCount();
        }

        @Override
        public Object instantiateItem(final ViewGroup parent, final int position) {
            // Each page is a new view added to the container, and the view itself is returned as
            // the page key. isViewFromObject matches that key by identity, and destroyItem removes
            // the same view.
            final Hydra2PredictionView predictionView = Hydra2PredictionView_.build(getContext());
            predictionView.initFromModel(mPredictionListModel.getFeedListItem(position, false));
            parent.addView(predictionView);
            return predictionView;
        }

        @Override
        public void destroyItem(final ViewGroup parent, final int position, final Object object) {
            parent.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(final View view, final Object object) {
            return (object instanceof View) && (view == object);
        }
    }
}
