/*
 * Drop-down preference row that binds as DropDownPreference does, then applies the settings
 * padding and hides the icon frame, both through TivoPreferenceAppearanceProvider.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.DropDownPreference;
import androidx.preference.PreferenceViewHolder;

/**
 * Drop-down (spinner) preference row in the settings appearance.
 */
public class TivoDropDownPreference extends DropDownPreference
{
    public TivoDropDownPreference( Context context )
    {
        super( context );
    }

    public TivoDropDownPreference( Context context, AttributeSet attrs )
    {
        super( context, attrs );
    }

    public TivoDropDownPreference( Context context, AttributeSet attrs, int defStyleAttr )
    {
        super( context, attrs, defStyleAttr );
    }

    @Override
    public void onBindViewHolder( PreferenceViewHolder holder )
    {
        super.onBindViewHolder( holder );
        // Both calls follow super.onBindViewHolder, so they work on the row as just bound; the
        // debug rows make only the second call.
        TivoPreferenceAppearanceProvider.setPreferenceViewPadding( holder );
        TivoPreferenceAppearanceProvider.hideIconFrame( holder );
    }
}
