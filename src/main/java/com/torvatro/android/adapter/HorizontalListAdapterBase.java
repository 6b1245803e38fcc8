/*
 * Base adapter for lists shown in a TivoHorizontalListView that computes the visible range the
 * same way as HorizontalChoiceModeAdapter, returning {first visible position, visible item count}
 * from a LinearLayoutManager.
 */
package com.torvatro.android.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvatro.android.widget.TivoHorizontalListView;
import com.torvatro.uimodels.model.ListModelBase;

public abstract class HorizontalListAdapterBase<T extends RecyclerView.ViewHolder, V extends ListModelBase> extends RecyclerViewBaseAdapter<T, V>
{
    protected HorizontalListAdapterBase(Activity activity, TivoHorizontalListView horizontalListView, View emptyView, V model)
    {
        // No progress bar, and the base class's choice-mode flag off.
        this(activity, horizontalListView, emptyView, null, model, false);
    }

    protected HorizontalListAdapterBase(Activity activity, TivoHorizontalListView horizontalListView, View emptyView, ProgressBar progressBar, V model, boolean enableChoiceMode) {
        super(activity, horizontalListView, emptyView, progressBar, model, enableChoiceMode);
    }

    /**
     * Turns the choice-mode flag on and forwards selectionState to the base class unchanged.
     */
    protected HorizontalListAdapterBase(Activity activity, TivoHorizontalListView horizontalListView, View emptyView, ProgressBar progressBar, V model, String selectionState) {
        super(activity, horizontalListView, emptyView, progressBar, model, true, selectionState);
    }
    @Override
    protected int[] calculateLayoutInts(RecyclerView rv) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        // Inclusive range: first 0 and last 2 give 3; the cast above fails unless the layout
        // manager is a LinearLayoutManager.
        int itemCount = layoutManager.findLastVisibleItemPosition() - firstVisibleItemPosition + 1;
        return new int[] {firstVisibleItemPosition, itemCount};
    }
}
