package com.torvatro.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Multi-line text with suffixes after it: the text wraps in the multi-line view, its last line is
 * drawn again by the last-line view beside the suffix view, and that last line fades out where it
 * would run into the suffix or where the text is cut at the maximum line count.
 * TivoMultiLineFadeSuffixTextView_ inflates the layout and binds the five child views.
 */
public class TivoMultiLineFadeSuffixTextView extends AbstractMultilineFadeSuffixTextView {

    protected AppCompatTextView mMultilineTextview;
    protected AppCompatTextView mLastLineTextview;
    protected AppCompatTextView mSuffixTextview;
    protected TableLayout mLastLineContainer;
    protected TableRow mLastLineContainerRow;

    // Text set before the child views are bound; applied in onViewsReady.
    private boolean mHasPendingText = false;
    private CharSequence[] mPendingSuffixText;

    public TivoMultiLineFadeSuffixTextView(Context context) {
        super(context);
    }

    public TivoMultiLineFadeSuffixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TivoMultiLineFadeSuffixTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Reads the standard text attributes from the layout. Runs before the child views exist, so it
     * only stores them; onViewsReady applies them.
     */
    @Override
    protected void init(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // Sorted by attribute id, as obtainStyledAttributes requires.
        int[] attrsArray = {
                android.R.attr.textSize,                 /* 0 */
                android.R.attr.textStyle,                /* 1 */
                android.R.attr.textColor,                /* 2 */
                android.R.attr.fadingEdgeLength,         /* 3 */
                android.R.attr.maxLines,                 /* 4 */
                android.R.attr.lineSpacingMultiplier,    /* 5 */
        };
        TypedArray array = getContext().obtainStyledAttributes(attrs, attrsArray);
        if (array.hasValue(0)) {
            mTextSizeInPx = array.getDimensionPixelSize(0, 0);
            mHasTextSize = true;
        }
        if (array.hasValue(1)) {
            mTypeface = Typeface.DEFAULT;
            mTypefaceStyle = array.getInt(1, Typeface.NORMAL);
            mHasTypefaceName = true;
            mHasTypefaceStyle = true;
        }
        if (array.hasValue(2)) {
            mTextColor = array.getColor(2, 0);
            mSuffixTextColor = mTextColor;
            mHasTextColor = true;
            mHasSuffixTextColor = true;
        }
        if (array.hasValue(3)) {
            mFadingEdgeLength = array.getDimensionPixelSize(3, 0);
            mHasFadingEdgeLength = true;
        }
        if (array.hasValue(4)) {
            mMaxLines = array.getInt(4, 0);
            mHasMaxLines = true;
        }
        if (array.hasValue(5)) {
            mLineSpaceMultiplier = array.getFloat(5, 1.0f);
            mHasLineSpaceMultiplier = true;
        }
        array.recycle();
    }

    /**
     * Called by the generated subclass once the child views are bound.
     */
    protected void onViewsReady() {
        if (mLastLineContainer.getParent() == this) {
            constraintLastLineToBottom();
        }
        mLastLineTextview.setSingleLine(true);
        mLastLineTextview.setEllipsize(null);
        mLastLineTextview.setHorizontalFadingEdgeEnabled(false);
        mSuffixTextview.setSingleLine(true);

        processStyle();
        processTypeface();
        processTextSize();
        processTextColor();
        processSuffixTextColor();
        processLineSpacing();
        processMaxLines();
        processFadingEdgeLength();

        if (mHasPendingText) {
            mHasPendingText = false;
            setTextWithEndingText(mInputText, mPendingSuffixText);
            mPendingSuffixText = null;
        }
    }

    /**
     * A pre-draw listener added while this view was detached sits in a child's floating observer,
     * which joins the window's observer here. That one is cached, so the listener can still be
     * removed after the view is detached again (a list row recycled before its first draw); else
     * it would split the text and cancel the draw on every pass.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mMultiLineViewTreeObserver = getViewTreeObserver();
        mLastLineViewTreeObserver = getViewTreeObserver();
    }

    @Override
    protected AppCompatTextView getMultilineTextview() {
        return mMultilineTextview;
    }

    @Override
    protected AppCompatTextView getLastLineTextview() {
        return mLastLineTextview;
    }

    @Override
    protected TableLayout getLastLineContainer() {
        return mLastLineContainer;
    }

    @Override
    protected TableRow getLastLineContainerRow() {
        return mLastLineContainerRow;
    }

    @Override
    protected AppCompatTextView getSuffixTextview() {
        return mSuffixTextview;
    }

    @Override
    public void setTextWithEndingText(CharSequence inputText, CharSequence... suffixText) {
        if (mMultilineTextview == null) {
            // Not bound yet: keep the text until onViewsReady.
            mInputText = inputText;
            mPendingSuffixText = suffixText;
            mHasPendingText = true;
            return;
        }
        super.setTextWithEndingText(inputText, suffixText);
    }

    @Override
    protected void processSetTextWithSuffixes(CharSequence inputText, final CharSequence[] suffixText) {
        getMultilineTextview().setText(inputText == null ? "" : inputText);
        getLastLineTextview().setText("");

        if (TextUtils.isEmpty(inputText)) {
            // Nothing to split; the suffix alone stands in the last-line row.
            processLastLineAndSuffixOverlap(0, "", suffixText);
            return;
        }

        // The line breaks are known only once the multi-line view has been laid out.
        mMultiLineTextViewPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                Layout layout = getMultilineTextview().getLayout();
                if (layout == null || layout.getLineCount() == 0) {
                    return true;
                }
                removeMultiLinePreDrawListener(this);
                processLastLine(layout, suffixText);
                // Skip this frame; the next one draws the split text.
                return false;
            }
        };
        addMultiLinePreDrawListener(mMultiLineTextViewPreDrawListener);
        requestLayout();
    }

    /**
     * Lets the last line shrink and fade when it and the suffix don't fit side by side, or when
     * the text runs past the maximum line count; otherwise the last line keeps its full width.
     */
    @Override
    protected void processLastLineAndSuffixOverlap(int numLines, CharSequence text, CharSequence[] suffixTexts) {
        final boolean cutAtMaxLines = mMaxLines > 0 && numLines > mMaxLines;
        final boolean hasSuffix = !isEmptySuffix();

        applyLastLineFade(cutAtMaxLines, hasSuffix);
    }

    private void applyLastLineFade(final boolean cutAtMaxLines, final boolean hasSuffix) {
        removeLastLinePreDrawListener(mLastLineTextViewPreDrawListener);
        mLastLineTextViewPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                removeLastLinePreDrawListener(this);
                AppCompatTextView lastLine = getLastLineTextview();
                CharSequence lastLineText = lastLine.getText();
                float lastLineWidth = lastLineText == null ? 0
                        : lastLine.getPaint().measureText(lastLineText, 0, lastLineText.length())
                        + lastLine.getCompoundPaddingLeft() + lastLine.getCompoundPaddingRight();
                float suffixWidth = 0;
                if (hasSuffix) {
                    AppCompatTextView suffix = getSuffixTextview();
                    CharSequence suffixText = suffix.getText();
                    suffixWidth = suffix.getPaint().measureText(suffixText, 0, suffixText.length())
                            + suffix.getCompoundPaddingLeft() + suffix.getCompoundPaddingRight();
                }
                int available = getLastLineContainer().getWidth()
                        - getLastLineContainer().getPaddingLeft() - getLastLineContainer().getPaddingRight();
                boolean overlaps = hasSuffix && lastLineWidth + suffixWidth > available;
                boolean fade = cutAtMaxLines || overlaps;

                getLastLineContainer().setColumnShrinkable(COLUMN_MAIN_TEXT_LAST_LINE, fade);
                getLastLineContainer().setColumnStretchable(COLUMN_MAIN_TEXT_LAST_LINE, false);
                lastLine.setHorizontalFadingEdgeEnabled(fade);
                getLastLineContainerRow().requestLayout();
                return true;
            }
        };
        addLastLinePreDrawListener(mLastLineTextViewPreDrawListener);
    }
}
