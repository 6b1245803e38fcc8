/*
 * Builds a row of text modifiers in mStripModifiers and keeps the current one marked selected and
 * scrolled into view. Each modifier is keyed by the child index it had when added. addModifier
 * makes the row visible, and clearModifiers empties it, hides it and drops the listener, so a
 * listener must be set again after clearing. Only a click on a modifier that is not current
 * reaches the listener; setCurrentModifier changes the selection without notifying it.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * Row of strip modifiers (for example the sort or filter choices of a What to Watch strip). One
 * modifier is current at a time; a click on another one makes it current and reports its index.
 * The views are bound by StripModifierWidget_, so build it through that class.
 */
public class StripModifierWidget extends LinearLayout {

    public interface OnModifierSelectionChanged {
        void onModifierSelectionChanged(int modifierIndex);
    }

    protected HorizontalScrollView mScrollView;
    protected LinearLayout mStripModifiers;

    private OnModifierSelectionChanged mModifierSelectionListener;
    /**
     * -1 means none is current, so the first click on any modifier notifies.
     */
    private int mCurrentModifier = -1;

    public StripModifierWidget(Context context) {
        super(context);
    }

    public StripModifierWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clearModifiers() {
        mStripModifiers.removeAllViews();
        mCurrentModifier = -1;
        mModifierSelectionListener = null;
        setVisibility(GONE);
    }

    public void addModifier(String modifier) {
        // The index is the child count before adding, so the first modifier gets 0. Children are
        // removed only all at once in clearModifiers, so these indices stay valid.
        final int index = mStripModifiers.getChildCount();
        TivoTextView modifierView = new TivoTextView(getContext());
        modifierView.setText(modifier);
        // 8dp in pixels, for example 16 at density 2.0.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        modifierView.setPadding(padding, padding, padding, padding);
        modifierView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (index != mCurrentModifier) {
                    setCurrentModifier(index);
                    if (mModifierSelectionListener != null) {
                        mModifierSelectionListener.onModifierSelectionChanged(index);
                    }
                }
            }
        });
        mStripModifiers.addView(modifierView);
        setVisibility(VISIBLE);
    }

    public void setCurrentModifier(int modifierIndex) {
        mCurrentModifier = modifierIndex;
        for (int i = 0; i < mStripModifiers.getChildCount(); i++) {
            mStripModifiers.getChildAt(i).setSelected(i == modifierIndex);
        }
        // An out-of-range index such as -1 deselects every child and does not scroll.
        if (modifierIndex >= 0 && modifierIndex < mStripModifiers.getChildCount()) {
            final View current = mStripModifiers.getChildAt(modifierIndex);
            // Posted so getLeft is read when the runnable runs rather than now, since a child
            // added just before may not have been laid out yet.
            mScrollView.post(new Runnable() {
                @Override
                public void run() {
                    mScrollView.smoothScrollTo(current.getLeft(), 0);
                }
            });
        }
    }

    public void setModifierSelectionListener(OnModifierSelectionChanged listener) {
        mModifierSelectionListener = listener;
    }
}
