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
 *  TivoFlatButton is a flat button using the TiVo font and background
 *  that plays a sound when clicked.
 */
public class TivoFlatButton extends AppCompatButton
{
    /**
     * Neither the custom font nor the flat background is applied here; only the two-argument
     * constructor sets them.
     */
    public TivoFlatButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    //*************************************************************************
    /**
     *  Constructor call by the Android framework when inflating LayoutViews
     *  from XML.
     *
     *  @param  context
     *  @param  attrs
     */
    //*************************************************************************

    public TivoFlatButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Return before reading styled attributes or loading fonts, which the layout editor
        // preview cannot use.
        if ( isInEditMode() )
        {
            // Skip custom font and background in edit mode.
            return;
        }

        TypedArray tivoAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.TivoFont);
        // Indices follow the attribute order in R.styleable.TivoFont: 1 is the font name, which
        // may be null when unset, and 0 is the style, defaulting to Typeface.NORMAL.
        String font = tivoAttributes.getString(1);
        int style = tivoAttributes.getInt(0, Typeface.NORMAL);
        Typeface typeface = TivoFontLibrary.getFont(font, style, getResources());
        setTypeface(typeface, style);
        // The TypedArray must not be read after it is recycled.
        tivoAttributes.recycle();
        setBackgroundResource( R.drawable.tivo_flat_btn_default_selector );
    }

    public TivoFlatButton(Context context)
    {
        // Like the three-argument form, keeps the default font and background.
        super(context);
    }

    //*************************************************************************
    /**
     *  Plays a sound.
     *
     *  @param  sound
     */
    //*************************************************************************

    public void playSound(TivoMediaPlayer.Sound sound)
    {
        TivoMediaPlayer.getTivoMediaPlayer().playSound(sound, getContext());
    }

    //*************************************************************************
    //*************************************************************************
    // OVERRIDDEN METHODS
    //*************************************************************************
    //*************************************************************************

    //*************************************************************************
    /**
     * 	Invokes a sound when the view is clicked on
     */
    //*************************************************************************

    @Override
    public boolean performClick()
    {
        // Plays before super.performClick, so the sound runs before any click listener and even
        // when none is set.
        playSound( TivoMediaPlayer.Sound.RAW );

        return super.performClick();
    }
}
