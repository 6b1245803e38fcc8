/*
 * Editable text preference row of the debug screen that binds as its superclass does and then
 * hides the icon frame. It leaves the row padding alone, unlike the drop-down row, which also sets
 * it.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.EditTextPreference;
import androidx.preference.PreferenceViewHolder;

/**
 * Editable text preference row of the debug screen.
 */
public class TivoDebugEditTextPreference extends EditTextPreference
{
    public TivoDebugEditTextPreference( Context context )
    {
        super( context );
    }

    public TivoDebugEditTextPreference( Context context, AttributeSet attrs )
    {
        super( context, attrs );
    }

    public TivoDebugEditTextPreference( Context context, AttributeSet attrs, int defStyleAttr )
    {
        super( context, attrs, defStyleAttr );
    }

    @Override
    public void onBindViewHolder( PreferenceViewHolder holder )
    {
        super.onBindViewHolder( holder );
        // Runs after super, so it acts on the views the superclass has just bound.
        TivoPreferenceAppearanceProvider.hideIconFrame( holder );
    }
}
