package com.torvatro.android.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One line of text followed by suffixes: the text is cut with a fading edge where it would run into
 * the suffix, so the suffix always shows in full. TivoSingleLineFadeSuffixTextView_ inflates the
 * layout and binds the two child views.
 */
public class TivoSingleLineFadeSuffixTextView extends LinearLayout {

    protected AppCompatTextView mFadingTextview;
    protected AppCompatTextView mSuffixTextview;

    private CharSequence mInputText = "";
    private CharSequence[] mSuffixText;
    private int mStyleResId;
    private boolean mHasStyleResId = false;
    private int mFadingMaxWidth = -1;

    public TivoSingleLineFadeSuffixTextView(Context context) {
        super(context);
    }

    public TivoSingleLineFadeSuffixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TivoSingleLineFadeSuffixTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Called by the generated subclass once the child views are bound. The text and the suffix
     * stand side by side on one line.
     */
    protected void onViewsReady() {
        ViewGroup container = (ViewGroup) mFadingTextview.getParent();
        if (container instanceof LinearLayout) {
            ((LinearLayout) container).setOrientation(LinearLayout.HORIZONTAL);
        }
        mFadingTextview.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mSuffixTextview.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mFadingTextview.setSingleLine(true);
        mFadingTextview.setEllipsize(null);
        mFadingTextview.setHorizontalFadingEdgeEnabled(true);
        mSuffixTextview.setSingleLine(true);

        processStyle();
        applyText();
    }

    public void setStyle(int resId) {
        mStyleResId = resId;
        mHasStyleResId = true;
        processStyle();
    }

    private void processStyle() {
        if (mHasStyleResId && mFadingTextview != null) {
            mFadingTextview.setTextAppearance(getContext(), mStyleResId);
            mSuffixTextview.setTextAppearance(getContext(), mStyleResId);
            requestLayout();
        }
    }

    public void setText(CharSequence inputText) {
        setTextWithEndingText(inputText, (CharSequence) null);
    }

    /**
     * Sets the text and the suffixes that follow it; empty suffixes are skipped.
     */
    public void setTextWithEndingText(CharSequence inputText, CharSequence... suffixText) {
        mInputText = inputText == null ? "" : inputText;
        mSuffixText = suffixText;
        applyText();
    }

    /**
     * Returns the text as set, without the suffixes.
     */
    public CharSequence getText() {
        return mInputText;
    }

    private void applyText() {
        if (mFadingTextview == null) {
            // Applied in onViewsReady.
            return;
        }
        boolean hasText = !TextUtils.isEmpty(mInputText);
        SpannableStringBuilder suffix = new SpannableStringBuilder();
        StringBuilder description = new StringBuilder(mInputText);
        if (mSuffixText != null) {
            for (CharSequence part : mSuffixText) {
                if (!TextUtils.isEmpty(part)) {
                    // A space keeps the suffix off the text and apart from the next suffix.
                    if (hasText || suffix.length() > 0) {
                        suffix.append(" ");
                        description.append(" ");
                    }
                    suffix.append(part);
                    description.append(part);
                }
            }
        }
        mFadingTextview.setText(mInputText);
        mSuffixTextview.setText(suffix);
        mSuffixTextview.setVisibility(suffix.length() > 0 ? View.VISIBLE : View.GONE);

        // The parent carries the whole description.
        setContentDescription(description);
        mFadingTextview.setContentDescription(null);
        mSuffixTextview.setContentDescription(null);
        requestLayout();
    }

    /**
     * Caps the text's width at what the suffix leaves free, so the text fades instead of pushing
     * the suffix out.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mFadingTextview != null && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
            int suffixWidth = 0;
            if (mSuffixTextview.getVisibility() != View.GONE) {
                CharSequence suffix = mSuffixTextview.getText();
                suffixWidth = (int) Math.ceil(mSuffixTextview.getPaint().measureText(suffix, 0, suffix.length()))
                        + mSuffixTextview.getCompoundPaddingLeft() + mSuffixTextview.getCompoundPaddingRight();
            }
            int maxWidth = Math.max(0, available - suffixWidth);
            if (maxWidth != mFadingMaxWidth) {
                mFadingMaxWidth = maxWidth;
                mFadingTextview.setMaxWidth(maxWidth);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
