package com.torvatro.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

import com.torvatro.android.R;
import com.torvatro.android.utils.TivoFontLibrary;

//*****************************************************************************
/**
 *  TivoTextView is a text view in the TiVo font; the font name and style come
 *  from the TivoFont attributes of the layout or of a text style.
 *
 *  After a new text is laid out the view measures it: text that does not fit
 *  its lines is shortened and ends in an ellipsis, followed by the ending text
 *  given to setTextWithEndingText, which always stays visible. The listener
 *  then hears of the text shown. setTextNoMeasure shows an already measured
 *  text as it is.
 */
public class TivoTextView extends AppCompatTextView
{
    private static final String ELLIPSIS = "\u2026";

    private TivoTextViewListener mListener;
    private CharSequence mMainText;
    private CharSequence mEndingText;
    private boolean mNeedsMeasure;
    private boolean mSettingOwnText;

    public TivoTextView(Context context)
    {
        super(context);
    }

    public TivoTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        applyTivoFont(attrs);
    }

    public TivoTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        applyTivoFont(attrs);
    }

    private void applyTivoFont(AttributeSet attrs)
    {
        if (isInEditMode())
        {
            return;
        }
        TypedArray tivoAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.TivoFont);
        applyTivoFont(tivoAttributes);
    }

    private void applyTivoFont(TypedArray tivoAttributes)
    {
        // Indices follow R.styleable.TivoFont: 1 is the font name, 0 the style.
        String font = tivoAttributes.getString(1);
        int style = tivoAttributes.getInt(0, Typeface.NORMAL);
        tivoAttributes.recycle();
        Typeface typeface = TivoFontLibrary.getFont(font, style, getResources());
        setTypeface(typeface, style);
    }

    //*************************************************************************
    /**
     *  Applies a text style (text appearance and TiVo font) to this view.
     */
    //*************************************************************************

    public void setStyle(int styleResId)
    {
        TextViewCompat.setTextAppearance(this, styleResId);
        if (isInEditMode())
        {
            return;
        }
        applyTivoFont(getContext().obtainStyledAttributes(styleResId, R.styleable.TivoFont));
    }

    public void setListener(TivoTextViewListener listener)
    {
        mListener = listener;
    }

    //*************************************************************************
    /**
     *  Shows text followed by ending text; when they do not fit, the text is
     *  shortened and the ending text stays whole.
     */
    //*************************************************************************

    public void setTextWithEndingText(CharSequence text, CharSequence endingText)
    {
        CharSequence main = text == null ? "" : text;
        CharSequence ending = endingText == null ? "" : endingText;
        setText(new SpannableStringBuilder(main).append(ending));
        mMainText = main;
        mEndingText = ending;
    }

    //*************************************************************************
    /**
     *  Shows a text that was measured before, without measuring it again.
     */
    //*************************************************************************

    public void setTextNoMeasure(CharSequence text)
    {
        setText(text);
        mNeedsMeasure = false;
    }

    @Override
    public void setText(CharSequence text, BufferType type)
    {
        super.setText(text, type);
        if (!mSettingOwnText)
        {
            mMainText = text;
            mEndingText = null;
            mNeedsMeasure = true;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        if (mNeedsMeasure)
        {
            mNeedsMeasure = false;
            fitText();
            if (mListener != null)
            {
                mListener.onTextMeasured(this);
            }
        }
    }

    private void fitText()
    {
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (width <= 0 || mMainText == null)
        {
            return;
        }
        int maxLines = getMaxLines();
        if (maxLines <= 0 || maxLines == Integer.MAX_VALUE)
        {
            return;
        }
        CharSequence ending = mEndingText == null ? "" : mEndingText;
        if (fits(new SpannableStringBuilder(mMainText).append(ending), width, maxLines))
        {
            return;
        }
        // Finds the longest start of the main text that fits with the ellipsis and the ending text.
        int low = 0;
        int high = mMainText.length();
        while (low < high)
        {
            int middle = (low + high + 1) / 2;
            if (fits(shortened(middle, ending), width, maxLines))
            {
                low = middle;
            }
            else
            {
                high = middle - 1;
            }
        }
        mSettingOwnText = true;
        try
        {
            setText(shortened(low, ending));
        }
        finally
        {
            mSettingOwnText = false;
        }
    }

    private CharSequence shortened(int length, CharSequence ending)
    {
        return new SpannableStringBuilder(mMainText.subSequence(0, length)).append(ELLIPSIS).append(ending);
    }

    private boolean fits(CharSequence text, int width, int maxLines)
    {
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
        return layout.getLineCount() <= maxLines;
    }
}
