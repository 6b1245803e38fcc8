/*
 * Narrows the base adapter to vertical lists. The constructors chain so that omitted arguments
 * default to no spinner and isDataIndefinite false. calculateLayoutInts reads the visible window
 * from the list's LinearLayoutManager.
 */
package com.torvatro.android.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvatro.android.widget.TivoVerticalRecyclerView;
import com.torvatro.uimodels.model.ListModelBase;

public abstract class VerticalListAdapterBase<T extends RecyclerView.ViewHolder, V extends ListModelBase>
        extends RecyclerViewBaseAdapter<T, V> {
    protected VerticalListAdapterBase(Activity activity, TivoVerticalRecyclerView listView, View emptyView,
            V model) {
        this(activity, listView, emptyView, model, false);
    }

    protected VerticalListAdapterBase(Activity activity, TivoVerticalRecyclerView listView, View emptyView,
            V model, boolean isDataIndefinite) {
        this(activity, listView, emptyView, null, model, isDataIndefinite);
    }

    protected VerticalListAdapterBase(Activity activity, TivoVerticalRecyclerView listView, View emptyView,
            ProgressBar spinner, V model, boolean isDataIndefinite) {
        super(activity, listView, emptyView, spinner, model, isDataIndefinite);
    }

    /**
     * Returns {first visible position, number of visible items}. For example, positions 4 through
     * 9 on screen give {4, 6}. With nothing visible, both lookups return -1, giving {-1, 1}. The
     * cast requires a LinearLayoutManager on the list.
     */
    @Override
    protected int[] calculateLayoutInts(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        return new int[]{first, last - first + 1};
    }
}
