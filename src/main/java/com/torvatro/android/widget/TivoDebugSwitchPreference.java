/*
 * On/off debug preference row that keeps the SwitchPreferenceCompat binding and only hides the
 * icon frame afterwards, without the padding change that the drop-down row applies.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.PreferenceViewHolder;
import androidx.preference.SwitchPreferenceCompat;

/**
 * On/off preference row of the debug screen.
 */
public class TivoDebugSwitchPreference extends SwitchPreferenceCompat
{
    public TivoDebugSwitchPreference( Context context )
    {
        super( context );
    }

    public TivoDebugSwitchPreference( Context context, AttributeSet attrs )
    {
        super( context, attrs );
    }

    public TivoDebugSwitchPreference( Context context, AttributeSet attrs, int defStyleAttr )
    {
        super( context, attrs, defStyleAttr );
    }

    @Override
    public void onBindViewHolder( PreferenceViewHolder holder )
    {
        super.onBindViewHolder( holder );
        // Done after super.onBindViewHolder, on the views that call has just bound.
        TivoPreferenceAppearanceProvider.hideIconFrame( holder );
    }
}
