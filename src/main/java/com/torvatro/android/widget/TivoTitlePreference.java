/*
 * Preference row that can never be picked. Each constructor turns selection off after the
 * superclass has read any XML attributes, so a selectable attribute in XML cannot undo it. Binding
 * then restyles the row as a settings title and hides its icon frame.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

/**
 * Non-selectable preference row that shows only a title text at the top of a settings screen.
 */
public class TivoTitlePreference extends Preference
{
    public TivoTitlePreference( Context context )
    {
        super( context );
        setSelectable( false );
    }

    public TivoTitlePreference( Context context, AttributeSet attrs )
    {
        super( context, attrs );
        setSelectable( false );
    }

    public TivoTitlePreference( Context context, AttributeSet attrs, int defStyleAttr )
    {
        super( context, attrs, defStyleAttr );
        setSelectable( false );
    }

    @Override
    public void onBindViewHolder( PreferenceViewHolder holder )
    {
        super.onBindViewHolder( holder );
        // Runs after super.onBindViewHolder so the base binding of the title and icon views does
        // not overwrite the title styling or the hidden icon frame.
        TivoPreferenceAppearanceProvider.setSettingsTitleAppearance( holder, false );
        TivoPreferenceAppearanceProvider.hideIconFrame( holder );
    }
}
