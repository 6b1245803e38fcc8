package com.torvatro.android.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.torvatro.android.R;
import com.torvatro.android.widget.SwipeLayout;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.android.widget.TivoVerticalRecyclerView;
import com.torvatro.uimodels.model.ListModelBase;

/**
 * Adapter for a vertical list whose rows can be swiped open to reveal a delete button. Only one
 * row stays open: opening another one, or starting to scroll, closes the previous one.
 *
 * @param <T> ViewHolder which extends {@link SwipeViewHolder}
 * @param <V> ListModel which extends {@link ListModelBase}
 */
public abstract class SwipeListAdapterBase<T extends SwipeListAdapterBase.SwipeViewHolder, V extends ListModelBase>
        extends VerticalListAdapterBase<T, V> implements SwipeLayout.SwipePositionListener {

    /**
     * The actions a swiped-open row offers.
     */
    public enum SwipeTypeAction {
        SWIPE_DELETE_ACTION
    }

    /**
     * Told when the button of a swiped-open row is tapped.
     */
    public interface ISwipeListItemClickListener {
        void onSwipedButtonClick(View view, int position, SwipeTypeAction type);
    }

    /**
     * Adapter position of the row last swiped open, or -1 when none is tracked.
     */
    private int mPreviousItemPosition = -1;

    protected SwipeListAdapterBase(Activity activity, TivoVerticalRecyclerView listView, View emptyView,
            ProgressBar spinner, V model, boolean isDataIndefinite) {
        super(activity, listView, emptyView, spinner, model, isDataIndefinite);
    }

    @Override
    public void onBindViewHolder(T holder, int position) {
        // Holders are recycled: re-register this adapter and close a row left open by its
        // previous item.
        holder.setOnSwipePositionListener(this);
        holder.closeSwipe();
    }

    @Override
    public void onSwipeOpened(int position) {
        if (mPreviousItemPosition != position) {
            revertPreviousSwipedItem();
        }
        mPreviousItemPosition = position;
    }

    @Override
    public void onSwipeClosed(int position) {
        if (mPreviousItemPosition == position) {
            mPreviousItemPosition = -1;
        }
    }

    @Override
    public void onScrollStarted() {
        revertPreviousSwipedItem();
    }

    public void revertPreviousSwipedItem() {
        if (mPreviousItemPosition > -1) {
            SwipeViewHolder holder =
                    (SwipeViewHolder) mRecyclerView.findViewHolderForAdapterPosition(mPreviousItemPosition);
            // A row that is no longer attached keeps its position, so a later call can close it.
            if (holder != null) {
                holder.closeSwipe();
                mPreviousItemPosition = -1;
            }
        }
    }

    /**
     * A row with a swipe layout (id swipe_layout or swipeLayout), the content dragged by the swipe
     * (swipeDraggedContent) and the delete button it reveals (swipeDeleteButton). Taps on the
     * content reach the item click listener; taps on the delete button reach the swipe listener.
     */
    public static class SwipeViewHolder extends RecyclerViewBaseAdapter.ViewHolder {
        protected SwipeLayout mSwipeLayout;
        protected TivoTextView mSwipeDeleteButton;
        protected FrameLayout mSwipeDraggedContent;
        private SwipeLayout.SwipePositionListener mSwipePositionListener;
        private ISwipeListItemClickListener mSwipeListItemClickListener;

        public SwipeViewHolder(View itemView, RecyclerViewBaseAdapter.IRecyclerViewItemClickListener itemClickListener,
                ISwipeListItemClickListener swipeListItemClickListener) {
            super(itemView, itemClickListener);
            // The dragged content takes the clicks, so the row itself does not.
            itemView.setOnClickListener(null);
            itemView.setClickable(false);
            mSwipeListItemClickListener = swipeListItemClickListener;

            mSwipeDraggedContent = itemView.findViewById(R.id.swipeDraggedContent);
            if (mSwipeDraggedContent != null) {
                mSwipeDraggedContent.setClickable(true);
                mSwipeDraggedContent.setOnClickListener(this);
            }

            mSwipeLayout = itemView.findViewById(R.id.swipe_layout);
            if (mSwipeLayout == null) {
                mSwipeLayout = itemView.findViewById(R.id.swipeLayout);
            }
            mSwipeDeleteButton = itemView.findViewById(R.id.swipeDeleteButton);

            if (mSwipeDeleteButton != null) {
                mSwipeDeleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mSwipeListItemClickListener != null) {
                            mSwipeListItemClickListener.onSwipedButtonClick(v, getAdapterPosition(),
                                    SwipeTypeAction.SWIPE_DELETE_ACTION);
                        }
                    }
                });
            }

            if (mSwipeLayout != null) {
                if (mSwipeDeleteButton != null) {
                    // Hidden from accessibility services until the row is swiped open.
                    mSwipeDeleteButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                }
                mSwipeLayout.setOnActionsListener(new SwipeLayout.SwipeActionsListener() {
                    @Override
                    public void onOpen(int direction, boolean isContinuous) {
                        if (mSwipeDeleteButton != null) {
                            mSwipeDeleteButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        }
                    }

                    @Override
                    public void onStartDragging(int direction) {
                        if (mSwipePositionListener != null) {
                            mSwipePositionListener.onSwipeOpened(getAdapterPosition());
                        }
                    }

                    @Override
                    public void onClose() {
                        if (mSwipeDeleteButton != null) {
                            mSwipeDeleteButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                        }
                        if (mSwipePositionListener != null) {
                            mSwipePositionListener.onSwipeClosed(getAdapterPosition());
                        }
                    }
                });
            }
        }

        public void setOnSwipePositionListener(SwipeLayout.SwipePositionListener swipePositionListener) {
            mSwipePositionListener = swipePositionListener;
        }

        /**
         * Closes the row if it is swiped open.
         */
        public void closeSwipe() {
            if (mSwipeLayout != null && !mSwipeLayout.isClosed()) {
                mSwipeLayout.close();
            }
        }
    }
}
