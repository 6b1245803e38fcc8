/*
 * Switches between this list and a separate empty view based on the adapter's item count. The
 * check runs when the adapter or empty view is set and on adapter notifications that can change
 * the count. The empty view doubles as an error display. Messages go into the empty view itself
 * when it is a TextView, otherwise into its emptyTextView child. When errors are not shown there,
 * a toast is used instead. Subclasses supply clearChildViews, which runs before every adapter
 * swap.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.torvatro.android.R;
import com.torvatro.android.utils.TivoToastUtils;

public abstract class EmptyCheckRecyclerView extends RecyclerView {

    private View mEmptyView;
    private TextView mEmptyMessageView;
    private String mEmptyMessage;
    private boolean mEmptyViewAsError = true;
    private boolean mShouldShowToastOnError = true;

    public EmptyCheckRecyclerView(Context context) {
        super(context);
    }

    public EmptyCheckRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyCheckRecyclerView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Only full changes, insertions and removals trigger a check; item-changed and moved
     * notifications leave the count unchanged.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {

        @Override
        public void onChanged() {

            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {

            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {

            checkIfEmpty();
        }
    };

    private void checkIfEmpty() {

        // Does nothing until both an empty view and an adapter are present.
        if (mEmptyView != null && getAdapter() != null) {

            boolean emptyViewVisible = getAdapter().getItemCount() == 0;
            if (emptyViewVisible) {

                // A null message leaves whatever text the empty view already has.
                if (mEmptyMessage != null) {

                    if (mEmptyView instanceof TextView) {

                        ((TextView) mEmptyView).setText(mEmptyMessage);

                    } else if (mEmptyMessageView != null) {

                        mEmptyMessageView.setText(mEmptyMessage);
                    }
                }
            }

            // The superclass setter is used because this class's override would hide the empty
            // view again.
            mEmptyView.setVisibility(emptyViewVisible ? View.VISIBLE : View.GONE);
            // Set the visibility of this view to the opposite of the emptyView
            super.setVisibility(emptyViewVisible ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {

        clearChildViews();
        // The observer is removed from the old adapter so its later changes no longer toggle this
        // view.
        final Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }

        // With a null adapter this check does nothing and both visibilities stay as they were.
        checkIfEmpty();
    }

    abstract void clearChildViews();

    public void setEmptyViewAsError(boolean emptyViewAsError) {
        mEmptyViewAsError = emptyViewAsError;
    }

    public void setShouldShowToastOnError(boolean shouldShowToastOnError) {
        mShouldShowToastOnError = shouldShowToastOnError;
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        if (mEmptyView != null) {
            // The child may be missing, in which case messages only appear when the empty view is
            // itself a TextView.
            mEmptyMessageView = (TextView) mEmptyView.findViewById(R.id.emptyTextView);
        }
        checkIfEmpty();
    }

    /**
     * Set the message that the empty view will show. Takes effect on the view at the next
     * empty check.
     */
    public void setEmptyMessage(String emptyMessage) {
        mEmptyMessage = emptyMessage;
    }

    public void showError(String errorMessage) {
        // If we should show an empty view and it exists.
        if (mEmptyViewAsError && mEmptyView != null) {
            if (mEmptyView instanceof TextView) {
                ((TextView) mEmptyView).setText(errorMessage);
            } else if (mEmptyMessageView != null) {
                mEmptyMessageView.setText(errorMessage);
            }
            mEmptyView.setVisibility(View.VISIBLE);
            super.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(errorMessage) && mShouldShowToastOnError) {
            TivoToastUtils.showToast(getContext(), errorMessage, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // Any external visibility change, including VISIBLE, hides the empty view; only the empty
        // checks and showError show it again.
        super.setVisibility(visibility);
        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.GONE);
        }
    }
}
