/*
 * Makes a RecyclerView row clickable and marks its selected state before handing each click to the
 * listener the subclass supplies; the four abstract methods decide the selection behaviour.
 */
package com.torvatro.android.screens;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract class which can be extended for any ViewHolder to help with setting selection on a view click
 */
public abstract class AbstractSelectableViewHolder extends RecyclerView.ViewHolder {

    protected abstract View.OnClickListener getItemClickListener();
    protected abstract boolean isSelected();

    protected abstract boolean isSelectionPersistent();

    protected abstract boolean isSelectionToggledOnClick();

    public AbstractSelectableViewHolder(View itemView) {
        super(itemView);

        itemView.setClickable(true);
        itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Without persistent selection the view's selected flag is left unchanged.
                if (isSelectionPersistent()) {
                    if (isSelectionToggledOnClick()) {
                        // The new state is the opposite of what the subclass's isSelected reports,
                        // not of the view's own flag.
                        view.setSelected(!isSelected());
                    }
                    else {
                        view.setSelected(true);
                    }
                }

                // Runs after the selection update, so the listener sees the new selected state.
                getItemClickListener().onClick(view);
            }
        });
    }
}
