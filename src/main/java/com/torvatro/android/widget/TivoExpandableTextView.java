package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Multi-line fade suffix text (a description) that a tap expands to all of its lines and a second
 * tap collapses again to the maximum line count of the layout. TivoExpandableTextView_ inflates
 * the same layout as TivoMultiLineFadeSuffixTextView_ and binds the same five child views.
 */
public class TivoExpandableTextView extends TivoMultiLineFadeSuffixTextView {

    private boolean mExpanded = false;
    // The line limit of the collapsed text; zero or less when the layout sets none.
    private int mCollapsedMaxLines;

    public TivoExpandableTextView(Context context) {
        super(context);
    }

    public TivoExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TivoExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onViewsReady() {
        super.onViewsReady();
        mCollapsedMaxLines = mMaxLines;
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setExpanded(!mExpanded);
            }
        });
    }

    /**
     * New text always starts collapsed.
     */
    @Override
    public void setTextWithEndingText(CharSequence inputText, CharSequence... suffixText) {
        if (mExpanded && getMultilineTextview() != null) {
            mExpanded = false;
            super.setMaxLines(mCollapsedMaxLines);
        }
        super.setTextWithEndingText(inputText, suffixText);
    }

    @Override
    public void setMaxLines(int m) {
        mCollapsedMaxLines = m;
        if (!mExpanded) {
            super.setMaxLines(m);
        }
    }

    private void setExpanded(boolean expanded) {
        if (expanded && mCollapsedMaxLines <= 0) {
            // No limit: the whole text already shows.
            return;
        }
        mExpanded = expanded;
        super.setMaxLines(expanded ? 0 : mCollapsedMaxLines);
        // The last line and its fade are worked out again for the new line limit.
        super.setTextWithEndingText(mInputText, (CharSequence) null);
    }
}
