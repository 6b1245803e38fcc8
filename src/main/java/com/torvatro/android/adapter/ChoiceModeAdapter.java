/*
 * Stores per-item check state for a RecyclerView list in a ChoiceMode and shows it through each
 * row view's activated flag. A click on a ChoiceViewHolder reads the row's state, flips it through
 * onChecked, activates or deactivates its own itemView, then runs the base click handling. In
 * single-choice mode onChecked first deactivates the row that ChoiceMode reports as checked.
 */
package com.torvatro.android.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

import com.torvatro.android.screens.common.ChoiceMode;
import com.torvatro.android.widget.EmptyCheckRecyclerView;
import com.torvatro.uimodels.model.ListModelBase;

import java.lang.ref.WeakReference;

public abstract class ChoiceModeAdapter<T extends RecyclerViewBaseAdapter.ViewHolder, V extends ListModelBase> extends RecyclerViewBaseAdapter<T, V>
{
    private final ChoiceMode choiceMode;

    ChoiceModeAdapter(Activity activity, EmptyCheckRecyclerView recyclerView, View emptyView, V model, ChoiceMode choiceMode) {
        this(activity, recyclerView, emptyView, null, model, choiceMode);
    }

    ChoiceModeAdapter(Activity activity, EmptyCheckRecyclerView recyclerView, View emptyView, ProgressBar progressBar, V model, ChoiceMode choiceMode) {
        // Always passes true as the base class's final flag, the one HorizontalListAdapterBase
        // names enableChoiceMode.
        super(activity, recyclerView, emptyView, progressBar, model, true);
        this.choiceMode = choiceMode;
    }

    /**
     * Intended to be called by ViewHolder's onClick function. If accessed manually, <b>position</b> must
     * be a valid adapter position
     * @param position a valid adapter position
     * @param checked to set position as checked/unchecked
     */
    public void onChecked(int position, boolean checked)
    {
        if (choiceMode.isSingleChoice()) {
            int previouslyCheckedItem = choiceMode.getCheckedPosition();
            if (previouslyCheckedItem >= 0) {
                setViewHolderUnchecked(previouslyCheckedItem);
            }
        }
        choiceMode.setChecked(position, checked);
    }

    public void uncheckSelectedPosition()
    {
        if (choiceMode.isSingleChoice())
        {
            onChecked(choiceMode.getCheckedPosition(), false);
        }
    }

    public boolean isChecked(int position)
    {
        return choiceMode.isChecked(position);
    }

    private void setViewHolderUnchecked(int position)
    {
        // Returns null when the position has no bound holder, such as a row scrolled off screen;
        // then only the ChoiceMode state changes.
        RecyclerViewBaseAdapter.ViewHolder viewHolder = (RecyclerViewBaseAdapter.ViewHolder)mRecyclerView.findViewHolderForAdapterPosition(position);
        if( viewHolder != null )
        {
            viewHolder.setActivated(false);
        }
    }

    public static class ChoiceViewHolder extends ViewHolder
    {
        /**
         * Weak, so a holder does not keep the adapter alive; once the adapter is collected, clicks
         * only reach the base handler.
         */
        WeakReference<ChoiceModeAdapter> weakAdapter;

        public ChoiceViewHolder(View v, ChoiceModeAdapter adapter) {
            this(v, null, adapter);
        }

        ChoiceViewHolder(View v, IRecyclerViewItemClickListener clickListener, ChoiceModeAdapter adapter)
        {
            super(v, clickListener);
            weakAdapter = new WeakReference<>(adapter);
        }

        @Override
        public void onClick(View v) {
            ChoiceModeAdapter adapter = weakAdapter.get();
            if (adapter != null) {
                // Read before onChecked changes it: clicking unchecked row 4 while row 2 is
                // checked in single-choice mode deactivates row 2, checks row 4, then activates
                // row 4 here.
                boolean checkedItem = adapter.isChecked(getAdapterPosition());
                adapter.onChecked(getAdapterPosition(), !checkedItem);
                setActivated(!checkedItem);
            }
            super.onClick(v);
        }

        @Override
        public void setActivated(boolean activated)
        {
            itemView.setActivated(activated);
        }
    }


}
