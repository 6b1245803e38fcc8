/*
 * Card used as one cell of the view-all grid. The constructor styles it, and it takes margins once
 * when attached. It sizes itself to the width offered by the parent and derives its height from
 * that width with an aspect ratio chosen by the item type. setType must be called before the first
 * measure, because the height is computed once and cached for every later layout pass.
 */
package com.torvatro.android.hydra2screens.hydra2wtw;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.torvatro.android.R;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWFeedItemType;

public class Hydra2WhatToWatchViewAllGridItemView extends CardView {
    /**
     * When this is still null at the first measure, the non-movie ratio is used.
     */
    private HydraWTWFeedItemType mFeedItemType;
    /**
     * Holds the specs from the first measure, which every later onMeasure call passes to the
     * superclass.
     */
    private int customWidthMeasureSpec;
    private int customHeightMeasureSpec;

    // This is a guard to avoid measuring dimensions more than once.
    private boolean areDimensionsMeasured = false;

    // This is a guard to avoid setting margin more than once.
    private boolean areMarginsSet = false;

    public Hydra2WhatToWatchViewAllGridItemView(Context context) {
        this(context, null);
    }

    public Hydra2WhatToWatchViewAllGridItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Hydra2WhatToWatchViewAllGridItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCardView();
    }

    /**
     * Sets background, corner radius, elevation and the cardView id on each new card.
     */
    private void initCardView() {
        Context context = getContext();

        int backgroundColor = ContextCompat.getColor(context, R.color.SCREEN_BACKGROUND);
        setCardBackgroundColor(backgroundColor);
        setRadius(getResources().getDimension(R.dimen.card_view_corner_radius));
        setCardElevation(getResources().getDimension(R.dimen.card_view_elevation));
        setId(R.id.cardView);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // onAttachedToWindow can run again each time a recycled card is re-attached; the flag
        // keeps margins from being reapplied. The cast needs the parent's layout params to be
        // MarginLayoutParams.
        if (!areMarginsSet) {
            areMarginsSet = true;

            ViewGroup.MarginLayoutParams cardViewMargins = (ViewGroup.MarginLayoutParams) this.getLayoutParams();
            // The align_four spacing is applied equally on all four sides.
            int multipleSpacingFour = getResources().getDimensionPixelOffset(R.dimen.align_four);
            cardViewMargins.setMargins(multipleSpacingFour, multipleSpacingFour, multipleSpacingFour, multipleSpacingFour);
            this.setLayoutParams(cardViewMargins);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Later calls reuse the first result, even if the parent later offers a different width.
        if (!areDimensionsMeasured) {
            areDimensionsMeasured = true;
            // AT_MOST lets the card be narrower than the width offered, but never wider.
            int modeWidth = MeasureSpec.AT_MOST;

            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            customWidthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, modeWidth);

            // Dividing an int by a float gives float division. For example, a width of 300 with a
            // fraction of 2/3 gives round(300 / 0.667) = 450.
            int customHeightValue;
            int modeHeight = MeasureSpec.EXACTLY;
            if (HydraWTWFeedItemType.MOVIE.equals(mFeedItemType)) {
                // Constraint aspect ratio to 2:3 for VOD grid items
                // width:height = 2:3
                // height = width / (2/3)
                customHeightValue = Math.round(widthSize / (getResources().getFraction(R.fraction.ASPECT_RATIO_2_BY_3, 1, 1)));
            } else {
                // Constraint aspect ratio to 4:3 for Series grid items
                // width:height = 4:3
                // height = width / (4/3)
                customHeightValue = Math.round(widthSize / (getResources().getFraction(R.fraction.ASPECT_RATIO_4_BY_3, 1, 1)));
            }
            customHeightMeasureSpec = MeasureSpec.makeMeasureSpec(customHeightValue, modeHeight);
        }

        super.onMeasure(customWidthMeasureSpec, customHeightMeasureSpec);
    }

    /**
     * The adapter calls this right after building the view, so it runs before the first measure.
     */
    void setType(HydraWTWFeedItemType feedItemType) {
        mFeedItemType = feedItemType;
    }
}
