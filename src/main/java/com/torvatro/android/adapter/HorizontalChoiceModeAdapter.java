/*
 * Binds a ChoiceModeAdapter to a TivoHorizontalListView and reports the visible range from the
 * list's LinearLayoutManager as {first visible position, number of visible items}.
 */
package com.torvatro.android.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvatro.android.screens.common.ChoiceMode;
import com.torvatro.android.widget.TivoHorizontalListView;
import com.torvatro.uimodels.model.ListModelBase;

public abstract class HorizontalChoiceModeAdapter<V extends ListModelBase>
        extends ChoiceModeAdapter<RecyclerViewBaseAdapter.ViewHolder, V> {

    protected HorizontalChoiceModeAdapter(Activity activity, TivoHorizontalListView horizontalListView, View emptyView, V model, ChoiceMode choiceMode) {
        super(activity, horizontalListView, emptyView, model, choiceMode);
    }

    protected HorizontalChoiceModeAdapter(Activity activity, TivoHorizontalListView horizontalListView, View emptyView, ProgressBar progressBar, V model, ChoiceMode choiceMode) {
        super(activity, horizontalListView, emptyView, progressBar, model, choiceMode);
    }

    @Override
    protected int[] calculateLayoutInts(RecyclerView rv) {
        // The cast requires the list to use a LinearLayoutManager or a subclass of it.
        LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        // Both ends are inclusive, so first 3 and last 7 give 5 items; with nothing visible both
        // positions are -1 and the result is {-1, 1}.
        int itemCount = layoutManager.findLastVisibleItemPosition() - firstVisibleItemPosition + 1;
        return new int[] {firstVisibleItemPosition, itemCount};
    }
}
