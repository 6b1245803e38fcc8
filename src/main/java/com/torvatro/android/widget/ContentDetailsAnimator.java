/*
 * Slides a content details fragment open and closed by moving its view's top margin between 0
 * (fully shown) and minus its height (fully hidden), keeping the fragment's shown/hidden state in
 * step. Taps and back presses go through toggleContentFragmentWithIntermediateMargin, which
 * chooses expand or collapse from the current margin. Drags call saveContentFragmentInitialMargin
 * once and then moveContentFragment with offsets. Animations call updateContentFragment on every
 * frame. The selected row and column indices are shared state: a tap sets them, expansion scrolls
 * the list fragment to them, and a repeat tap resets them.
 */
package com.torvatro.android.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torvatro.android.screens.common.OnContentDetailsVisibilityChangeListener;
import com.torvatro.android.utils.TivoLogger;
import com.torvatro.util.AndroidDeviceUtils;

public class ContentDetailsAnimator {

    private static final String TAG = ContentDetailsAnimator.class.getSimpleName();

    /**
     * Duration in milliseconds of a slide that covers the full fragment height; shorter slides get
     * a proportional share.
     */
    public final static int MAX_SLIDE_ANIMATION_DURATION = 300;
    /**
     * Half the fragment height: a partly hidden fragment expands if at most this much is hidden
     * and collapses if more is.
     */
    private final static float CONTENT_TOGGLE_THRESHOLD_PERCENTAGE = 0.5F;

    private OnContentDetailsVisibilityChangeListener mContentDetailsVisibilityChangeListener;

    /**
     * Pixel height from the dimension resource, truncated to an int; the hidden margin is always
     * its negation.
     */
    private int mContentDetailsFragmentHeight = -1;
    private Fragment mContentFragment;
    private FragmentActivity mActivity;
    private InfoPaneAnimationFragment mListFragment;

    /**
     * Both indices are -1 when nothing is selected.
     */
    private int mSelectedVerticalPositionIndex = -1;
    private int mSelectedHorizontalPositionIndex = -1;

    /**
     * Stays -1 until saveContentFragmentInitialMargin records the margin at the start of a drag.
     */
    private int mContentDetailsFragmentInitialMargin = -1;

    public ContentDetailsAnimator(FragmentActivity activity, Fragment contentFragment, int dimensionResId) {
        mActivity = activity;
        mContentFragment = contentFragment;
        mContentDetailsFragmentHeight = (int) mActivity.getResources().getDimension(dimensionResId);
    }

    public void setListFragment(InfoPaneAnimationFragment listFragment) {
        mListFragment = listFragment;
    }

    public void setContentDetailsVisibilityChangeListener(OnContentDetailsVisibilityChangeListener contentDetailsVisibilityChangeListener) {
        mContentDetailsVisibilityChangeListener = contentDetailsVisibilityChangeListener;
    }

    /**
     * Treated as a tap on the current selection, so if the details are fully open the indices
     * match and the fragment collapses.
     */
    public void onBackPressed() {
        toggleContentFragmentWithIntermediateMargin(true, mSelectedVerticalPositionIndex, mSelectedHorizontalPositionIndex);
    }

    public void hideContentDetailsFragment() {
        FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        // Committing a transaction after state is saved throws, so the show/hide is skipped then.
        // The margin change below still happens.
        if (!fragmentManager.isStateSaved()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.hide(mContentFragment);
            transaction.commit();
        }

        // On non-phone layouts the view is also parked at the fully hidden margin.
        if (!AndroidDeviceUtils.isPhoneUi(mActivity)) {
            setContentFragmentTopMargin(mContentDetailsFragmentHeight * -1);
        }
    }

    public void showContentDetailsFragment() {
        FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        if (!fragmentManager.isStateSaved()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.show(mContentFragment);
            transaction.commit();
        }
    }

    private void updateContentFragment(int topMargin) {
        // When the margin reaches the full negative height, the fragment is hidden and the list
        // stops intercepting touches. At any other margin, a hidden fragment is shown and touch
        // interception resumes. The margin is applied in every case.
        if (topMargin <= (mContentDetailsFragmentHeight * -1) && mContentFragment.isVisible()) {
            hideContentDetailsFragment();
            if (mListFragment != null) {
                mListFragment.setShouldInterceptTouchEvents(false);
            }
        } else if (!mContentFragment.isVisible()) {
            showContentDetailsFragment();
            if (mListFragment != null) {
                mListFragment.setShouldInterceptTouchEvents(true);
            }
        }

        setContentFragmentTopMargin(topMargin);
    }

    private void animateContentFragment(int startMargin, int endMargin, Animator.AnimatorListener listener) {
        // The animator runs over positive offsets that are negated on each frame. For example, a
        // collapse animates 0 to 400, giving margins 0 to -400.
        ValueAnimator animator = ValueAnimator.ofInt(startMargin, endMargin);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                updateContentFragment(value * -1);
            }
        });

        if (listener != null) {
            animator.addListener(listener);
        }

        // For example, with a height of 400, a slide from offset 200 to 0 lasts 200*300/400 = 150
        // ms.
        animator.setDuration(getAnimationDuration(startMargin - endMargin));
        animator.start();
    }

    /**
     * Calculate the animation duration based on the distance between the start and the end margins.
     */
    private int getAnimationDuration(int topMarginDelta) {
        // Multiplying before dividing keeps integer precision: 200*300/400 gives 150, whereas
        // 200/400 would first truncate to 0.
        return ((Math.abs(topMarginDelta) * MAX_SLIDE_ANIMATION_DURATION) / mContentDetailsFragmentHeight);
    }

    private void setContentFragmentTopMargin(int topMargin) {
        // Requires the fragment's view to exist. Height and width are reset on each call along
        // with the top margin.
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) mContentFragment.getView().getLayoutParams();
        margins.height = mContentDetailsFragmentHeight;
        margins.width = ViewGroup.LayoutParams.MATCH_PARENT;
        margins.setMargins(0, topMargin, 0, 0);
        mContentFragment.getView().setLayoutParams(margins);
    }

    /**
     * Animates from the current hidden offset back to 0, then scrolls the list to the selected
     * position once the animation ends.
     */
    public void expandContentFragment() {
        animateContentFragment(Math.abs(getContentTopMargin()), 0, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator arg0) {
            }

            @Override
            public void onAnimationRepeat(Animator arg0) {
            }

            @Override
            public void onAnimationEnd(Animator arg0) {
                if (mListFragment != null) {
                    mListFragment.scrollToPosition(mSelectedVerticalPositionIndex, mSelectedHorizontalPositionIndex);
                }
            }

            @Override
            public void onAnimationCancel(Animator arg0) {
            }
        });
    }

    /**
     * Animates from the current offset to the full height, which leaves the fragment hidden at the
     * last frame.
     */
    public void collapseContentDetailsFragment() {
        animateContentFragment(Math.abs(getContentTopMargin()), mContentDetailsFragmentHeight, null);
    }

    public void moveContentFragment(int yDiff) {
        // For example, a saved margin of -100 with yDiff -50 gives -150. It is applied only if the
        // fragment is visible and the result lies within [-height, 0]. Out-of-range values are
        // dropped, not clamped.
        int topMargin = mContentDetailsFragmentInitialMargin + yDiff;
        if (mContentFragment.isVisible()) {
            if (topMargin >= (mContentDetailsFragmentHeight * -1) && topMargin <= 0) {
                updateContentFragment(topMargin);
            }
        }
    }

    public void saveContentFragmentInitialMargin() {
        mContentDetailsFragmentInitialMargin = getContentTopMargin();
    }

    public boolean toggleContentFragmentWithIntermediateMargin(boolean isTap, int yIndex, int xIndex) {
        boolean result = toggleContentFragmentWithIntermediateMarginInternal(isTap, yIndex, xIndex);

        if (mContentDetailsVisibilityChangeListener != null) {
            mContentDetailsVisibilityChangeListener.onContentDetailsVisibilityChanged(result);
        }
        return result;
    }

    /**
     * Returns 0 if the view or its params cannot be read, which the toggle then treats as fully
     * open.
     */
    private int getContentTopMargin() {
        int topMargin = 0;
        try {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) mContentFragment.getView().getLayoutParams();
            topMargin = margins.topMargin;
        } catch (Exception e) {
            TivoLogger.logException(TAG, "Exception while getting top margin", e);
        }
        return topMargin;
    }

    /**
     * Trace with height 400 (threshold 200). A tap at margin 0 on the same indices collapses and
     * returns false. A tap at -400 stores the new indices and expands. A non-tap at -150 expands
     * and returns true. At -250 it collapses and returns false.
     */
    private boolean toggleContentFragmentWithIntermediateMarginInternal(boolean isTap, int yIndex, int xIndex) {
        int topMargin = getContentTopMargin();

        if (isTap) {
            // Details fully opened: a tap on the same position collapses them, otherwise scroll to the new position.
            if (topMargin >= -1 && topMargin <= 0) {
                if (mSelectedVerticalPositionIndex == yIndex && mSelectedHorizontalPositionIndex == xIndex) {
                    mSelectedVerticalPositionIndex = -1;
                    mSelectedHorizontalPositionIndex = -1;
                    collapseContentDetailsFragment();
                    return false;
                }

                mSelectedVerticalPositionIndex = yIndex;
                mSelectedHorizontalPositionIndex = xIndex;
                if (mListFragment != null) {
                    mListFragment.scrollToPosition(mSelectedVerticalPositionIndex, mSelectedHorizontalPositionIndex);
                }

                return true;
            } else if (Math.abs(topMargin) == mContentDetailsFragmentHeight) {
                mSelectedVerticalPositionIndex = yIndex;
                mSelectedHorizontalPositionIndex = xIndex;
                expandContentFragment();
                return true;
            }
        }

        // Partially obscured: expand if less than the threshold is hidden, otherwise collapse.
        float toggleVerticalThreshold = ((float) mContentDetailsFragmentHeight * CONTENT_TOGGLE_THRESHOLD_PERCENTAGE);
        // Margins of exactly 0 or -1 match neither branch and fall through.
        if (topMargin < -1 && topMargin >= (toggleVerticalThreshold * -1)) {
            expandContentFragment();
            return true;
        } else if (topMargin < (toggleVerticalThreshold * -1)) {
            collapseContentDetailsFragment();
            return false;
        }

        // Reached only for a margin in [-1, 0] that was not tapped; the answer is simply the
        // current visibility.
        return mContentFragment.isVisible();
    }

}
