/*
 * Computes the visible window of a staggered grid for the base adapter's scroll tracking. It
 * merges the first and last visible positions of each span into a single first position and a
 * count.
 */
package com.torvatro.android.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.torvatro.android.screens.common.ChoiceMode;
import com.torvatro.android.widget.EmptyCheckRecyclerView;
import com.torvatro.uimodels.model.ListModelBase;

import java.util.Arrays;

public abstract class StaggeredGridAdapterBase<V extends ListModelBase> extends ChoiceModeAdapter<ChoiceModeAdapter.ChoiceViewHolder, V> {

    protected StaggeredGridAdapterBase(
            Activity activity,
            EmptyCheckRecyclerView recyclerView,
            View emptyView,
            V listModel,
            ChoiceMode choiceMode) {

        super(activity, recyclerView, emptyView, listModel, choiceMode);
    }

    protected int[] calculateLayoutInts(RecyclerView recyclerView) {

        StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
        int firstVisibleItem;
        int visibleItemCount;
        int numColumns = staggeredGridLayoutManager.getSpanCount();
        int[] firstVisibleRows = new int[numColumns];
        int[] lastVisibleRows = new int[numColumns];
        staggeredGridLayoutManager.findFirstVisibleItemPositions(firstVisibleRows);
        // NO_POSITION is -1, so after sorting any empty spans come first and the loop picks the
        // smallest real first position; if every span is empty, the first position stays 0.
        Arrays.sort(firstVisibleRows);
        firstVisibleItem = 0;
        for (int position : firstVisibleRows) {
            if (position != RecyclerView.NO_POSITION) {
                firstVisibleItem = position;
                break;
            }
        }

        staggeredGridLayoutManager.findLastVisibleItemPositions(lastVisibleRows);
        Arrays.sort(lastVisibleRows);
        // The largest last position across spans ends the window. For example, firsts [5, 4] and
        // lasts [9, 10] give first 4 and count 10 - 4 + 1 = 7. All spans empty give -1 - 0 + 1 =
        // 0, which onScrolled ignores.
        int lastVisibleItem = lastVisibleRows[numColumns - 1];
        visibleItemCount = lastVisibleItem - firstVisibleItem + 1;

        int[] layoutInts = {
                firstVisibleItem,
                visibleItemCount
        };

        return layoutInts;
    }
}
