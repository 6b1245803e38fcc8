/*
 * Builds a swipe row on ViewDragHelper. The content child is captured and dragged only sideways,
 * clamped between the padding start and the width of the view behind it. mContentLeft keeps the
 * content's offset, so onLayout puts the content back where it was after any relayout. On release,
 * onViewReleased picks open or closed and settles there through computeScroll; settled then tells
 * the actions listener once per change, while every move goes to the position listener.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A list row that can be swiped to the left to reveal the view behind it (the delete button).
 * The first child is the view behind, laid out against the right edge; the last child is the
 * dragged content, which covers the row and moves with the finger.
 */
public class SwipeLayout extends ViewGroup {

    /** Drag towards the left: opens the row and reveals the view behind it. */
    public static final int DIRECTION_LEFT = 1;
    /** Drag towards the right: closes the row. */
    public static final int DIRECTION_RIGHT = -1;

    /** Told by a row when it starts to open and when it has closed. */
    public interface SwipePositionListener {
        void onSwipeOpened(int position);

        void onSwipeClosed(int position);
    }

    /** Told when the row opens, closes, or the user starts dragging it. */
    public interface SwipeActionsListener {
        /**
         * Called from settled, always with DIRECTION_LEFT and isContinuous false.
         */
        void onOpen(int direction, boolean isContinuous);

        /**
         * The direction comes from the sign of the first nonzero move of a drag.
         */
        void onStartDragging(int direction);

        void onClose();
    }

    /** Told each time the dragged content moves. */
    public interface SwipeViewPositionChangedListener {
        /**
         * left is the offset from the padding start: 0 when closed, negative while open.
         */
        void onSwipeViewPositionChanged(int left, int top, int dx, int dy);
    }

    private final ViewDragHelper mDragHelper;
    private SwipeActionsListener mActionsListener;
    private SwipeViewPositionChangedListener mPositionChangedListener;
    private boolean mEnabledSwipe = true;
    /**
     * Offset of the content from the padding start, kept between minus the open distance and 0.
     */
    private int mContentLeft = 0;
    /**
     * State last reported to the actions listener; settled compares against it so each open and
     * close is told once.
     */
    private boolean mOpen = false;
    /**
     * Set by the first move of a drag and cleared in settled, so onStartDragging fires once per
     * drag.
     */
    private boolean mDragStartReported = false;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    public void setOnActionsListener(SwipeActionsListener listener) {
        mActionsListener = listener;
    }

    public void setSwipeViewPositionChangedListener(SwipeViewPositionChangedListener listener) {
        mPositionChangedListener = listener;
    }

    /** A disabled row closes at once and ignores drags. */
    public void setEnabledSwipe(boolean enabled) {
        mEnabledSwipe = enabled;
        if (!enabled) {
            // Jumps closed without animation and reports onClose if the row was open.
            close(false);
        }
    }

    public boolean isEnabledSwipe() {
        return mEnabledSwipe;
    }

    /** True when the dragged content rests at its starting place. */
    public boolean isClosed() {
        // A row settling back to 0 does not count as closed until the animation ends and the
        // helper goes idle.
        return mContentLeft == 0 && mDragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE;
    }

    /** Slides the content back over the view behind it. */
    public void close() {
        close(true);
    }

    public void close(boolean animate) {
        View content = getContentView();
        if (content == null) {
            return;
        }
        // Stops any drag or settle in progress before the content is moved here.
        mDragHelper.abort();
        if (animate && isLaidOut() && mContentLeft != 0) {
            // smoothSlideViewTo returns true when motion is needed; computeScroll then drives it,
            // and settled runs once the helper goes idle.
            if (mDragHelper.smoothSlideViewTo(content, getPaddingLeft(), content.getTop())) {
                ViewCompat.postInvalidateOnAnimation(this);
            }
        } else {
            // Without animation the content jumps: from offset -120 it moves by dx 120 back to 0.
            int dx = -mContentLeft;
            mContentLeft = 0;
            content.offsetLeftAndRight(dx);
            onContentMoved(content.getLeft(), content.getTop(), dx, 0);
            settled();
        }
    }

    private View getContentView() {
        int count = getChildCount();
        return count > 0 ? getChildAt(count - 1) : null;
    }

    private View getBehindView() {
        // With a single child there is no view behind, so the open distance is 0 and the row
        // cannot open.
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private int getOpenDistance() {
        View behind = getBehindView();
        return behind == null ? 0 : behind.getMeasuredWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getContentView();
        int width = 0;
        int height = 0;
        if (content != null) {
            // The first pass measures the content under the row's own specs to find the row's
            // natural size.
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width = content.getMeasuredWidth();
            height = content.getMeasuredHeight();
        }
        int paddingH = getPaddingLeft() + getPaddingRight();
        int paddingV = getPaddingTop() + getPaddingBottom();
        // Example: content 300 wide, padding 0 and width spec EXACTLY 360 give a row 360 wide.
        width = resolveSize(Math.max(width + paddingH, getSuggestedMinimumWidth()), widthMeasureSpec);
        height = resolveSize(Math.max(height + paddingV, getSuggestedMinimumHeight()), heightMeasureSpec);
        int innerWidth = Math.max(0, width - paddingH);
        int innerHeight = Math.max(0, height - paddingV);
        // Content and the view behind it share the row's height; content spans the whole row.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidthSpec;
            // Content fills the inner width exactly; other children get at most the inner width,
            // shaped by their layout width.
            if (child == content) {
                childWidthSpec = MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY);
            } else {
                LayoutParams lp = child.getLayoutParams();
                childWidthSpec = getChildMeasureSpec(
                        MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.AT_MOST), 0, lp.width);
            }
            child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = r - l - getPaddingRight();
        View content = getContentView();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == content) {
                int openDistance = getOpenDistance();
                // Clamped again so that if the view behind got narrower, say from 200 to 150, an
                // offset of -200 becomes -150.
                mContentLeft = Math.max(-openDistance, Math.min(0, mContentLeft));
                child.layout(left + mContentLeft, top, left + mContentLeft + child.getMeasuredWidth(),
                        top + child.getMeasuredHeight());
            } else {
                // Non-content children are pinned to the right padding edge, so the content
                // uncovers them as it moves left.
                child.layout(right - child.getMeasuredWidth(), top, right, top + child.getMeasuredHeight());
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mEnabledSwipe || getContentView() == null) {
            // Disabled or empty rows never intercept, so touches go straight to the children.
            return false;
        }
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEnabledSwipe || getContentView() == null) {
            return super.onTouchEvent(event);
        }
        mDragHelper.processTouchEvent(event);
        if (mDragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING) {
            // A horizontal drag keeps the list from scrolling under the finger.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    public void computeScroll() {
        // Passing true defers the helper's idle callback; the settle ends in
        // onViewDragStateChanged, which calls settled.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private void onContentMoved(int left, int top, int dx, int dy) {
        if (mPositionChangedListener != null) {
            mPositionChangedListener.onSwipeViewPositionChanged(left - getPaddingLeft(), top, dx, dy);
        }
    }

    /** Reports the state the row came to rest in, once per change. */
    private void settled() {
        // Cleared on every settle so the next drag reports its start again.
        mDragStartReported = false;
        boolean open = mContentLeft != 0;
        // settled can run more than once per stop, from the idle callback, onViewReleased and
        // close; this check drops the repeats.
        if (open == mOpen) {
            return;
        }
        mOpen = open;
        if (mActionsListener != null) {
            if (open) {
                mActionsListener.onOpen(DIRECTION_LEFT, false);
            } else {
                mActionsListener.onClose();
            }
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the content can be captured, and not while swiping is disabled.
            return mEnabledSwipe && child == getContentView();
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // Horizontal range the helper uses for touch slop and settle timing; 0 when there is
            // no view behind.
            return getOpenDistance();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            int start = getPaddingLeft();
            // Example with padding 0 and a view behind 200 wide: left -250 becomes -200, and left
            // 30 becomes 0.
            return Math.max(start - getOpenDistance(), Math.min(start, left));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_IDLE) {
                settled();
            }
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            mContentLeft = left - getPaddingLeft();
            // Only finger drags count; moves during a settle have state STATE_SETTLING and are not
            // reported as a start.
            if (!mDragStartReported && dx != 0
                    && mDragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING) {
                mDragStartReported = true;
                if (mActionsListener != null) {
                    mActionsListener.onStartDragging(dx < 0 ? DIRECTION_LEFT : DIRECTION_RIGHT);
                }
            }
            onContentMoved(left, top, dx, dy);
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int start = getPaddingLeft();
            int openDistance = getOpenDistance();
            boolean open;
            // A fling faster than the helper's minimum velocity decides on its own: left opens,
            // right closes.
            if (xvel < -mDragHelper.getMinVelocity()) {
                open = true;
            } else if (xvel > mDragHelper.getMinVelocity()) {
                open = false;
            } else {
                // Past half of the view behind, the row stays open.
                open = -mContentLeft > openDistance / 2;
            }
            // Example with a view behind 200 wide: a slow release at offset -101 opens to -200,
            // while at -100 it closes to 0.
            int target = open ? start - openDistance : start;
            if (mDragHelper.settleCapturedViewAt(target, releasedChild.getTop())) {
                ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
            } else {
                // settleCapturedViewAt returns false when the content already sits at the target,
                // so settled is called directly.
                settled();
            }
        }
    }
}
