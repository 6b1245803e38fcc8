package com.torvatro.android.adapter;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.torvatro.android.R;
import com.torvatro.android.screens.AbstractSelectableViewHolder;
import com.torvatro.android.widget.EmptyCheckRecyclerView;
import com.torvatro.android.widget.SwipeLayout;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.ListModelBase;

/**
 * Adapter for a list which is selectable as well as swipeable.
 *
 * @param <T> ViewHolder which extends {@link AbstractSwipeSelectableViewHolder}
 * @param <V> ListModel which extends {@link ListModelBase}
 */
public abstract class SwipeSelectableListAdapter<T extends SwipeSelectableListAdapter.AbstractSwipeSelectableViewHolder, V extends ListModelBase>
        extends RecyclerViewBaseAdapter<T, V> implements SwipeLayout.SwipePositionListener {
    /**
     * Adapter position of the item last reported as swiped open, or -1 when none is tracked. It
     * goes back to -1 only after that item's holder is found and closed.
     */
    private int mPreviousItemPosition = -1;
    private boolean mItemsSwipeEnabled = false;

    public SwipeSelectableListAdapter(Activity activity, EmptyCheckRecyclerView listView, View emptyView,
            ProgressBar spinner, V model, boolean isDataIndefinite) {
        super(activity, listView, emptyView, spinner, model, isDataIndefinite);
    }

    public SwipeSelectableListAdapter(Activity activity, EmptyCheckRecyclerView listView, View emptyView,
            ProgressBar spinner, V model, boolean isDataIndefinite, String componentName) {
        super(activity, listView, emptyView, spinner, model, isDataIndefinite, componentName);
    }

    @Override
    public void onBindViewHolder(T holder, int position) {
        // Holders are recycled, so every bind re-registers this adapter, re-hides the delete
        // button and reapplies the current swipe flag. Otherwise a reused row could show a
        // half-revealed button from its previous item.
        holder.setOnSwipePositionListener(this);
        holder.setNoClipBoundsOnDeleteButton();
        holder.setItemSwipeEnabled(mItemsSwipeEnabled);
    }

    /**
     * Revert previous swiped item when a new item is swiped
     */
    @Override
    public void onSwipeOpened(int position) {
        // Reopening the same item reverts nothing. A different item reverts the old one only when
        // the new position has an attached holder.
        if (mPreviousItemPosition != position) {
            T holder =
                    (T) mRecyclerView.findViewHolderForAdapterPosition(position);

            if (holder != null) {
                revertPreviousSwipedItem();
            }
        }

        // The position is recorded even when no revert happened, so it replaces whatever was
        // tracked before.
        mPreviousItemPosition = position;
    }

    @Override
    public void onSwipeClosed(int position) {}

    /**
     * Revert the previous swiped item when screen scroll starts
     */
    @Override
    public void onScrollStarted() {
        revertPreviousSwipedItem();
    }

    public void revertPreviousSwipedItem() {
        // -1 means no item is tracked as open.
        if (mPreviousItemPosition > -1) {
            T holder =
                    (T) mRecyclerView.findViewHolderForAdapterPosition(mPreviousItemPosition);

            // If the previous item is no longer attached (for example, scrolled away), nothing is
            // closed and the position is kept, so a later call can try again.
            if (holder != null) {
                holder.closeSwipe();
                mPreviousItemPosition = -1;
            }
        }
    }

    /**
     * Only onBindViewHolder applies this flag, so rows that are already bound keep their old
     * setting until they are bound again.
     */
    public void setItemsSwipeEnabled(boolean enabled) {
        mItemsSwipeEnabled = enabled;
    }

    /**
     * Abstract class for being used as viewHolder in adapters which implements swipe selectable
     * lists.
     */
    public abstract static class AbstractSwipeSelectableViewHolder extends AbstractSelectableViewHolder {
        protected SwipeLayout mSwipeLayout;
        protected TivoTextView mSwipeDeleteButton;
        protected FrameLayout mSwipeDraggedContent;
        private SwipeLayout.SwipePositionListener mSwipePositionListener;
        private SwipeListAdapterBase.ISwipeListItemClickListener mSwipeListItemClickListener;

        public AbstractSwipeSelectableViewHolder(View itemView,
                SwipeListAdapterBase.ISwipeListItemClickListener listener) {
            // The order matters. The selectable holder's click listener is cleared before the
            // dragged content gets its own listener, and the swipe layout is attached last.
            super(itemView);
            // clear the onclick listener used by the selectable view holder, as the content gets
            // dragged and we need a touch listener on that instead,
            // to which we add onClickListener to prevent any conflicts during swipe gesture.
            itemView.setOnClickListener(null);
            addOnClickListener();
            mSwipeListItemClickListener = listener;
            attachSwipe(itemView);
        }

        /**
         * As the dragged content is on top, for it to be clickable we need onClickListener, and
         * clicks need to be passed to the listener dragged item on the ViewHolder as well.
         */
        private void addOnClickListener() {
            // swipeDraggedContent is optional. Without it, the row has no click listener at all
            // after the constructor cleared itemView's listener.
            mSwipeDraggedContent = itemView.findViewById(R.id.swipeDraggedContent);
            if (mSwipeDraggedContent != null) {
                mSwipeDraggedContent.setClickable(true);
                mSwipeDraggedContent.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Selection changes only for persistent selection. The item click listener
                        // is called in every case.
                        if (AbstractSwipeSelectableViewHolder.this.isSelectionPersistent()) {
                            if (AbstractSwipeSelectableViewHolder.this.isSelectionToggledOnClick()) {
                                // Handle click selection toggle
                                AbstractSwipeSelectableViewHolder
                                        .this.setViewSelected(
                                        !AbstractSwipeSelectableViewHolder.this.isSelected());
                            } else {
                                // OnClick will programmatically trigger selection
                                AbstractSwipeSelectableViewHolder.this.setViewSelected(true);
                            }
                        }
                        AbstractSwipeSelectableViewHolder.this.getItemClickListener().onClick(v);
                    }
                });
            }
        }

        /**
         * Sets the selection state of the item view.
         *
         * @param isSelected whether the item view is selected
         */
        public void setViewSelected(boolean isSelected) {
            itemView.setSelected(isSelected);
        }

        /**
         * Attaches swipe views to the item view.
         *
         * @param itemView the item view holding the swipe layout
         */
        private void attachSwipe(View itemView) {
            mSwipeLayout = itemView.findViewById(R.id.swipeLayout);
            mSwipeDeleteButton = itemView.findViewById(R.id.swipeDeleteButton);
            // The delete button stays hidden from accessibility services until the swipe opens.
            // onOpen and onClose switch this back and forth.
            if (mSwipeDeleteButton != null) {
                mSwipeDeleteButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }

            if (mSwipeLayout != null) {
                mSwipeLayout.setOnActionsListener(new SwipeLayout.SwipeActionsListener() {
                    @Override
                    public void onOpen(int direction, boolean isContinuous) {
                        mSwipeDeleteButton.setImportantForAccessibility(
                                View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                    }

                    @Override
                    public void onStartDragging(int direction) {
                        // Only direction 1 reports the swipe to the adapter. Drags in other
                        // directions do not close a previously opened item.
                        if (direction == 1) {
                            onSwipeTriggered();
                        }
                    }

                    @Override
                    public void onClose() {
                        mSwipeDeleteButton.setImportantForAccessibility(
                                View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                    }
                });

                if (mSwipeDeleteButton != null) {
                    mSwipeDeleteButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mSwipeListItemClickListener != null) {
                                // The position is read at click time, so it reflects the holder's
                                // current adapter position rather than the one it was bound at.
                                mSwipeListItemClickListener.onSwipedButtonClick(v,
                                        getAdapterPosition(),
                                        SwipeListAdapterBase.SwipeTypeAction.SWIPE_DELETE_ACTION);
                            }
                        }
                    });
                }

                mSwipeLayout.setSwipeViewPositionChangedListener(
                        new SwipeLayout.SwipeViewPositionChangedListener() {
                            @Override
                            public void onSwipeViewPositionChanged(int left, int top, int dx, int dy) {
                                if (mSwipeDeleteButton != null) {
                                    Rect itemRect = new Rect();
                                    mSwipeDeleteButton.getDrawingRect(itemRect);
                                    // The clip starts at width + left. With a width of 200 and a
                                    // left of -80, the clip runs from 120 to the right edge, so 80
                                    // px of the button show. A left of 0 clips the button away
                                    // entirely.
                                    itemRect.left = mSwipeDeleteButton.getWidth() + left;
                                    mSwipeDeleteButton.setClipBounds(itemRect);

                                    // Below Android N, alpha also hides the button. It becomes
                                    // visible only once the content has moved more than 5 px
                                    // either way.
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                        int SWIPE_THRESHOLD = 5;
                                        if (Math.abs(left) > SWIPE_THRESHOLD) {
                                            mSwipeDeleteButton.setAlpha(1.0f); // on
                                        } else {
                                            mSwipeDeleteButton.setAlpha(0.0f); // off
                                        }
                                    }
                                }
                            }
                        });
            }
        }

        /**
         * Set SwipePositionListener to be notified when a swipe is triggered.
         *
         * @param swipePositionListener the listener to notify
         */
        public void setOnSwipePositionListener(
                SwipeLayout.SwipePositionListener swipePositionListener) {
            mSwipePositionListener = swipePositionListener;
        }

        /**
         * Close the swipe view and set no clip on the delete button.
         */
        public void closeSwipe() {
            // Does nothing when the layout has no swipeLayout.
            if (mSwipeLayout != null) {
                mSwipeLayout.close();
                setNoClipBoundsOnDeleteButton();
            }
        }

        public void onSwipeTriggered() {
            if (mSwipePositionListener != null) {
                mSwipePositionListener.onSwipeOpened(getAdapterPosition());
            }
        }

        public void setItemSwipeEnabled(boolean swipeEnabled) {
            if (mSwipeLayout != null) {
                mSwipeLayout.setEnabledSwipe(swipeEnabled);
            }
        }

        public void setNoClipBoundsOnDeleteButton() {
            if (mSwipeDeleteButton != null) {
                Rect itemRect = new Rect();
                mSwipeDeleteButton.getDrawingRect(itemRect);
                // A clip that starts at the button's full width leaves an empty visible region,
                // which hides the button without changing its layout.
                itemRect.left = mSwipeDeleteButton.getWidth();
                mSwipeDeleteButton.setClipBounds(itemRect);

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    mSwipeDeleteButton.setAlpha(0.0f); // off
                }
            }
        }
    }
}
