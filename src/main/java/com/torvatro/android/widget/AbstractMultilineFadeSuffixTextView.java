package com.torvatro.android.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.torvatro.android.R;
import com.torvatro.android.utils.TivoTextUtils;

/**
 * AbstractMultilineFadeSuffixTextView - a view that supports styling of text along with
 * arbitrary space separated 'parts' that always show at the end of the text, and the ability to
 * fade out the last line if that last line would overlap all or part of the 'parts'.
 */
abstract class AbstractMultilineFadeSuffixTextView extends ConstraintLayout {


    //Constants for use with a table layout
    protected static final int COLUMN_MAIN_TEXT_LAST_LINE = 0;
    protected static final int COLUMN_SUFFIX_TEXT = 1;

    //The below variables are various attributes of the text we are displaying in this widget
    protected CharSequence mInputText = "";
    protected ViewTreeObserver mMultiLineViewTreeObserver;
    protected ViewTreeObserver mLastLineViewTreeObserver;
    protected ViewTreeObserver.OnPreDrawListener mMultiLineTextViewPreDrawListener;
    protected ViewTreeObserver.OnPreDrawListener mLastLineTextViewPreDrawListener;

    protected float mFadingEdgeLength;
    protected float mTextSizeInPx;
    protected float mLineSpaceMultiplier;
    protected Typeface mTypeface;
    protected int mTypefaceStyle;
    protected int mTextColor;
    protected int mSuffixTextColor;
    protected int mMaxLines;
    protected int mStyleResId;

    //These flags track which of the above attributes have been set
    protected boolean mHasFadingEdgeLength = false;
    protected boolean mHasMaxLines = false;
    protected boolean mHasTypefaceName = false;
    protected boolean mHasTypefaceStyle = false;
    protected boolean mHasTextColor = false;
    protected boolean mHasSuffixTextColor = false;
    protected boolean mHasStyleResId = false;
    protected boolean mHasTextSize = false;
    protected boolean mHasLineSpaceMultiplier = false;


    /**
     * Each constructor calls init() from inside the superclass constructor chain. It runs before
     * any subclass field initializers, so init() must not rely on them, and anything it assigns
     * can be overwritten by them.
     */
    public AbstractMultilineFadeSuffixTextView(Context context) {
        super(context);
        init(null /*attrs*/);
    }

    public AbstractMultilineFadeSuffixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public AbstractMultilineFadeSuffixTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Called once per constructor, with null attrs when built from code. Implementations decide
     * which has-flags the attributes set.
     */
    abstract protected void init(AttributeSet attrs);

    abstract protected AppCompatTextView getMultilineTextview();

    abstract protected AppCompatTextView getLastLineTextview();

    abstract protected TableLayout getLastLineContainer();

    abstract protected TableRow getLastLineContainerRow();

    abstract protected AppCompatTextView getSuffixTextview();

    abstract protected void processLastLineAndSuffixOverlap(int numLines, CharSequence text, CharSequence[] suffixTexts);

    /**
     * Aligns the last line view to the bottom of this view.
     */
    protected void constraintLastLineToBottom() {
        // clone() copies the current constraints of every child. Only the last-line group's bottom
        // edge is changed before applyTo() writes them back, and ConstraintSet needs each child to
        // have an id.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this);
        constraintSet.connect(R.id.last_line_viewgroup, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        constraintSet.applyTo(this);

    }

    public void setTypeface(Typeface typeface, int typefaceStyle) {
        mTypeface = typeface;
        mTypefaceStyle = typefaceStyle;

        mHasTypefaceStyle = true;
        mHasTypefaceName = true;

        processTypeface();
    }

    protected void processTypeface() {
        // The public setter always sets both flags together. Requiring both keeps a style alone,
        // or a name alone, from attrs from applying a half-set typeface.
        if (mHasTypefaceName && mHasTypefaceStyle) {
            getMultilineTextview().setTypeface(mTypeface, mTypefaceStyle);
            getLastLineTextview().setTypeface(mTypeface, mTypefaceStyle);
            getSuffixTextview().setTypeface(mTypeface, mTypefaceStyle);
        }
    }

    public void setLineSpacing(float lineSpacingMultiplier) {
        mLineSpaceMultiplier = lineSpacingMultiplier;
        mHasLineSpaceMultiplier = true;

        processLineSpacing();
    }

    protected void processLineSpacing() {
        if (mHasLineSpaceMultiplier) {
            // Only the multiline view gets the multiplier, and the added spacing is forced to
            // zero.
            getMultilineTextview().setLineSpacing(0.0f, mLineSpaceMultiplier);
        }
    }

    public void setTextColor(int textColor) {
        mTextColor = textColor;
        // The suffix colour follows the main colour here. Call setSuffixTextColor afterwards to
        // give the suffix its own colour.
        mSuffixTextColor = textColor;
        mHasTextColor = true;
        mHasSuffixTextColor = true;

        processTextColor();
        processSuffixTextColor();
    }

    protected void processTextColor() {
        if (mHasTextColor) {
            getMultilineTextview().setTextColor(mTextColor);
            getLastLineTextview().setTextColor(mTextColor);
        }
    }

    public void setSuffixTextColor(int textColor) {
        mSuffixTextColor = textColor;
        mHasSuffixTextColor = true;

        processSuffixTextColor();
    }

    protected void processSuffixTextColor() {
        if (mHasSuffixTextColor) {
            getSuffixTextview().setTextColor(mSuffixTextColor);
        }
    }

    public void setMaxLines(int m) {
        mMaxLines = m;
        mHasMaxLines = true;

        processMaxLines();
    }

    protected void processMaxLines() {
        if (mHasMaxLines) {
            // Zero or a negative value means no limit. processLastLine also treats mMaxLines <= 0
            // as "no ellipsis line".
            if (mMaxLines > 0) {
                getMultilineTextview().setMaxLines(mMaxLines);
            } else {
                getMultilineTextview().setMaxLines(Integer.MAX_VALUE);
            }
        }
    }

    @Override
    public void setFadingEdgeLength(int length) {
        // Kept as a float but applied as an int, so no precision is lost on this path.
        mFadingEdgeLength = length;
        mHasFadingEdgeLength = true;

        processFadingEdgeLength();
    }

    protected void processFadingEdgeLength() {
        // The null check lets this run from init() before the child views exist.
        if (mHasFadingEdgeLength && getLastLineTextview() != null) {
            getLastLineTextview().setFadingEdgeLength((int) mFadingEdgeLength);
        }
    }

    public void setStyle(int resId) {
        mStyleResId = resId;
        mHasStyleResId = true;

        processStyle();
    }

    protected void processStyle() {
        if (mHasStyleResId) {
            getMultilineTextview().setTextAppearance(getContext(), mStyleResId);
            getLastLineTextview().setTextAppearance(getContext(), mStyleResId);
            getSuffixTextview().setTextAppearance(getContext(), mStyleResId);

            // After a style is applied, the colours are read back from the views so the cached
            // values match what is shown. This does not set mHasTextColor, so a later
            // processTextColor call will not reapply them.
            mTextColor = getMultilineTextview().getTextColors().getDefaultColor();
            mSuffixTextColor = getSuffixTextview().getTextColors().getDefaultColor();
        }
    }

    /**
     * Sets the text size, using pixels as the unit of measure.
     *
     * @param textSize the textSize in pixels.
     */
    public void setTextSize(float textSize) {
        mTextSizeInPx = textSize;
        mHasTextSize = true;

        processTextSize();
    }

    protected void processTextSize() {
        if (mHasTextSize) {
            getMultilineTextview().setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSizeInPx);
            getLastLineTextview().setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSizeInPx);
            getSuffixTextview().setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSizeInPx);
        }
    }

    /**
     * Sets the text to the view (without any suffixes included)
     *
     * @param inputText - the text to apply to the view
     */
    public void setText(CharSequence inputText) {
        // The cast makes the varargs array hold one null element, not a null array. With text
        // present, getConcatenatedSuffixes yields " ", which setSuffix then clears.
        setTextWithEndingText(inputText, (CharSequence) null);
    }

    /**
     * Sets the text to the view and places the suffix text after it.
     *
     * @param inputText  - the text to apply to the view
     * @param suffixText - the text to apply to the end of this view
     */
    public void setTextWithEndingText(CharSequence inputText, CharSequence... suffixText) {
        mInputText = inputText;
        // Listeners from the previous text are dropped before new ones are attached, so old text
        // is not reprocessed on the next draw.
        removeExistingPreDrawListeners();
        setSuffix(suffixText, TivoTextUtils.hasText(inputText));

        processSetTextWithSuffixes(inputText, suffixText);
        setContentDescription(inputText, suffixText);
    }

    protected abstract void processSetTextWithSuffixes(CharSequence inputText, CharSequence[] suffixText);

    private void removeExistingPreDrawListeners() {
        removeMultiLinePreDrawListener(mMultiLineTextViewPreDrawListener);
        removeLastLinePreDrawListener(mLastLineTextViewPreDrawListener);
    }

    protected void addMultiLinePreDrawListener(ViewTreeObserver.OnPreDrawListener preDrawListener) {
        // The observer is cached because a view's observer can change when it is attached to a
        // window. Removal must be able to reach the one that was used.
        mMultiLineViewTreeObserver = getMultilineTextview().getViewTreeObserver();
        mMultiLineViewTreeObserver.addOnPreDrawListener(preDrawListener);
    }

    protected void removeMultiLinePreDrawListener(ViewTreeObserver.OnPreDrawListener preDrawListener) {
        //removing from the main viewtreeobserver
        getMultilineTextview().getViewTreeObserver().removeOnPreDrawListener(preDrawListener);

        if (mMultiLineViewTreeObserver != null
                && !mMultiLineViewTreeObserver.equals(getMultilineTextview().getViewTreeObserver())) {
            //if there is an alternative viewtreeobserver then remove from that one too
            if (mMultiLineViewTreeObserver.isAlive()) {
                mMultiLineViewTreeObserver.removeOnPreDrawListener(preDrawListener);
            }
        }
    }

    protected void addLastLinePreDrawListener(ViewTreeObserver.OnPreDrawListener preDrawListener) {
        mLastLineViewTreeObserver = getLastLineTextview().getViewTreeObserver();
        mLastLineViewTreeObserver.addOnPreDrawListener(preDrawListener);
    }

    protected void removeLastLinePreDrawListener(ViewTreeObserver.OnPreDrawListener preDrawListener) {
        //removing from the main viewtreeobserver
        getLastLineTextview().getViewTreeObserver().removeOnPreDrawListener(preDrawListener);

        if (mLastLineViewTreeObserver != null
                && !mLastLineViewTreeObserver.equals(getLastLineTextview().getViewTreeObserver())) {
            //if there is an alternative viewtreeobserver then remove from that one too
            if (mLastLineViewTreeObserver.isAlive()) {
                mLastLineViewTreeObserver.removeOnPreDrawListener(preDrawListener);
            }
        }
    }

    private void setContentDescription(CharSequence inputText, CharSequence[] suffixText) {
        // Text and non-empty suffixes are joined with a space, as the suffix view shows them, e.g.
        // "Title" plus {"HD", null} gives "Title HD". A null inputText contributes nothing.
        StringBuilder builder = new StringBuilder(inputText == null ? "" : inputText);
        if (suffixText != null) {
            for (CharSequence suffix : suffixText) {
                if (!TextUtils.isEmpty(suffix)) {
                    if (builder.length() > 0) {
                        builder.append(" ");
                    }
                    builder.append(suffix);
                }
            }
        }
        setContentDescription(builder);
        //null out the textviews contentdescriptions, the parent view carries the whole description
        getMultilineTextview().setContentDescription(null);
        getSuffixTextview().setContentDescription(null);
        getLastLineTextview().setContentDescription(null);
    }

    /**
     * Has the suffix already been set?
     */
    protected boolean isEmptySuffix() {
        // A null or zero-length suffix text both count as empty.
        return getSuffixTextview().getText() == null || getSuffixTextview().getText().length() == 0;
    }

    /**
     * Sets the suffix after the multi line text view
     *
     * @param suffixText       The suffix
     * @param multilineHasText Whether the multiline view has text set.
     */
    protected void setSuffix(CharSequence[] suffixText, boolean multilineHasText) {
        SpannableStringBuilder newSuffixText = SpannableStringBuilder.valueOf("");

        if (suffixText != null) {
            newSuffixText = getConcatenatedSuffixes(suffixText, multilineHasText);
            // We don't want the suffix to be only the leading space.
            if (multilineHasText && newSuffixText.length() == 1) {
                newSuffixText = SpannableStringBuilder.valueOf("");
            }
        }

        getSuffixTextview().setText(newSuffixText);
    }

    protected SpannableStringBuilder getConcatenatedSuffixes(CharSequence[] suffixText, boolean multilineHasText) {
        // Adding the space in front makes sure suffix is not right next to the text in the multiline view.
        SpannableStringBuilder newSuffixText = new SpannableStringBuilder(multilineHasText ? " " : "");
        for (CharSequence suffix : suffixText) {
            if (suffix != null && suffix.length() > 0) {
                newSuffixText.append(suffix);
                newSuffixText.append(" ");
            }
        }
        return newSuffixText;
    }

    /**
     * Sets the onclick listener for the suffix text view.
     *
     * @param onClickListener - The listener to call if the suffix is clicked on.
     */
    public void setSuffixClickListener(View.OnClickListener onClickListener) {
        getSuffixTextview().setOnClickListener(onClickListener);
    }

    protected void processLastLine(Layout lineLayout, CharSequence[] suffixText) {
        int linesBeforeEllipsis = lineLayout.getLineCount();

        int lastLineStart;

        // Example: with mMaxLines 3 and a five-line layout, the last line starts at line index 2.
        // Everything from there to the end of the text, including the lines that will be cut off,
        // becomes the last-line text.
        if (mMaxLines > 0 && linesBeforeEllipsis > mMaxLines - 1) {
            //one less than max...the subtraction gets the last line before an ellipsis will be rendered
            int lastLineBeforeEllipsisIndex = mMaxLines - 1;
            lastLineStart = lineLayout.getLineStart(lastLineBeforeEllipsisIndex);
        } else {
            //no ellipsis will be shown (as this point anyway...Android could render one after this), so get
            //the last line indeed
            lastLineStart = lineLayout.getLineStart(linesBeforeEllipsis - 1);
        }

        CharSequence inputText = getMultilineTextview().getText();

        final CharSequence lastLineOfInputText = inputText.subSequence(lastLineStart, inputText.length());

        // Subclasses get the unmodified text and the line count before the multiline view is
        // rewritten below.
        processLastLineAndSuffixOverlap(linesBeforeEllipsis, inputText, suffixText);


        SpannableStringBuilder sb = new SpannableStringBuilder(inputText.subSequence(0, lastLineStart));

        Spannable lastLineSpannable = getTextWithOnlyTransparentSpan(lastLineOfInputText);

        sb.append(lastLineSpannable);

        // The multiline view keeps its full text, so its wrapping stays the same. Its last line is
        // only made invisible, and the separate last-line view draws the visible, fading copy.
        getMultilineTextview().setText(sb);

        // Here we need to set the last line without the transparent span so that we gray it out
        getLastLineTextview().setText(lastLineOfInputText);

        getLastLineTextview().requestLayout();

        invalidate();
    }

    private Spannable getTextWithOnlyTransparentSpan(CharSequence lastLineOfInputText) {
        // Here we need a copy of the lastLine text with the transparent span
        // so that we don't try and fade the subview that has the suffix
        // TODO is there a way to only fade the text so that we don't have to create
        // two sets of span text?
        SpannableStringBuilder lastLineSpannable = new SpannableStringBuilder(lastLineOfInputText);

        // Existing spans are cleared so the only colour left on this copy is transparent. Flag 33
        // is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        lastLineSpannable.clearSpans();
        lastLineSpannable.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, lastLineSpannable.length(), 33);
        return lastLineSpannable;
    }

    public CharSequence getText() {
        // Returns the text as passed in, without suffixes or the transparent span applied for
        // display.
        return mInputText;
    }
}
