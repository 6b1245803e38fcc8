package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base strip layout. Its view fields stay null until a subclass binds them after inflating the
 * strip layout.
 */
public class StripView extends RelativeLayout {

    protected TivoTextView mStripCaptionTextView;
    protected TivoTextView mStripExpandedCaptionTextView;
    protected TivoHorizontalListView mListView;
    protected LinearLayout mEmptyStripLayout;
    protected TivoTextView mEmptyStripView;
    protected ProgressBar mProgressBar;

    private ViewsCreatedListener mViewsCreatedListener;

    public StripView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    public StripView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public StripView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StripView(Context context) {
        super(context);
    }

    /** 
     * Use this callback method to process data after all of the Views 
     * have been created
     */
    protected void onViewsReady(){
        // The listener is optional. A listener set after the views were bound is not called for
        // that earlier event.
        if(mViewsCreatedListener != null){
            mViewsCreatedListener.onViewsCreated();
        }
    };

    /**
     * Listener to let the processing of the strip only after all of the Views will be created
     */
    public interface ViewsCreatedListener {
        void onViewsCreated();
    }


    /**
     * Get the TextView that shows the title of the strip. 
     * @return TextView
     */
    public TivoTextView getStripTitleTextView() {
        // This and the other getters return null until the views have been bound.
        return mStripCaptionTextView;
    }

    /**
     * Get the TextView that shows the title of the strip in the top left corner when a tile is selected. 
     * @return TextView
     */
    public TivoTextView getStripExpandedCaptionTextView() {
        return mStripExpandedCaptionTextView;
    }

    /**
     * Get the ListView that shows the tiles for this strip. 
     * @return ListView
     */
    public TivoHorizontalListView getListView() {
        return mListView;
    }

    /**
     * Get the TextView that shows the message when nothing is in the list.
     * @return TextView
     */
    public TivoTextView getEmptyStripView() {
        return mEmptyStripView;
    }

    /**
     * Get the LinearLayout that shows the empty strip message.
     * @return view
     */
    public LinearLayout getEmptyStripLayout() {
        return mEmptyStripLayout;
    }

    /**
     * Get the ProgressBar that is displayed when the strip is loading.
     * @return ProgressBar
     */
    public ProgressBar getProgressBar() {
        return mProgressBar;
    }

    /**
     * Sets the listener for the StripView views created event.
     * @param listener
     */
    public void setViewsCreatedListener(ViewsCreatedListener listener){
        mViewsCreatedListener = listener;
    }

    /**
     * Deselects the tile at the specified position.
     * @param position the position of the tile to deselect
     */
    public void deselectItem(int position) {
        // The holder is null for positions with no bound view, such as tiles off screen. Those
        // tiles are left unchanged.
        RecyclerView.ViewHolder holder = getListView().findViewHolderForAdapterPosition(position);
        if (holder != null ) {
            View itemView = holder.itemView;
            if (itemView.isSelected()) {
                // Deselection goes through a click, so the tile's own click handling clears the
                // state. Unselected tiles are skipped, because clicking them would select them.
                itemView.performClick();
            }
        }
    }
}
