/*
 * Button that sets its typeface from the font name and style in the layout's TivoFont attributes,
 * through TivoFontLibrary. Each constructor runs applyTivoFont after the superclass has built the
 * view.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.torvatro.android.R;
import com.torvatro.android.utils.TivoFontLibrary;

//*****************************************************************************
/**
 *  TivoButton is a button in the TiVo font.
 */
public class TivoButton extends AppCompatButton
{
    public TivoButton(Context context)
    {
        super(context);
        // attrs is null here, so only theme defaults can supply the font name and style.
        applyTivoFont(null);
    }

    public TivoButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        applyTivoFont(attrs);
    }

    public TivoButton(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        applyTivoFont(attrs);
    }

    private void applyTivoFont(AttributeSet attrs)
    {
        // The layout editor preview keeps the default typeface and skips the font lookup.
        if (isInEditMode())
        {
            return;
        }
        TypedArray tivoAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.TivoFont);
        // Index 1 is read as the font name and index 0 as the style, NORMAL when unset.
        String font = tivoAttributes.getString(1);
        int style = tivoAttributes.getInt(0, Typeface.NORMAL);
        tivoAttributes.recycle();
        Typeface typeface = TivoFontLibrary.getFont(font, style, getResources());
        setTypeface(typeface, style);
    }
}
