/*
 * Radio button whose typeface comes from the TivoFont styleable attributes of its layout
 * declaration, resolved through TivoFontLibrary.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.torvatro.android.R;
import com.torvatro.android.utils.TivoFontLibrary;

public class TivoRadioButton extends AppCompatRadioButton {

    public TivoRadioButton(Context context) {
        super(context);
    }

    public TivoRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Skips the font lookup in the layout editor's preview.
        if (isInEditMode()) {
            return;
        }
        TypedArray typeArray = getContext().obtainStyledAttributes(attrs, R.styleable.TivoFont);
        // Index 1 holds the font name and index 0 the weight, which defaults to Typeface.NORMAL
        // when absent; the weight is also passed as the typeface style.
        String fontName = typeArray.getString(1);
        int fontWeight = typeArray.getInt(0, Typeface.NORMAL);
        Typeface font = TivoFontLibrary.getFont(fontName, fontWeight, getResources());
        setTypeface(font, fontWeight);
        typeArray.recycle();
    }
}
