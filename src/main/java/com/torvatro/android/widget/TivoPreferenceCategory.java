/*
 * Preference category header that binds like a stock PreferenceCategory, then restyles its row
 * through TivoPreferenceAppearanceProvider.setSettingsTitleAppearance; its constructors only pass
 * through.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceViewHolder;

/**
 * Settings category header, styled as a settings title with the category lines behind it.
 */
public class TivoPreferenceCategory extends PreferenceCategory
{
    public TivoPreferenceCategory( Context context )
    {
        super( context );
    }

    public TivoPreferenceCategory( Context context, AttributeSet attrs )
    {
        super( context, attrs );
    }

    public TivoPreferenceCategory( Context context, AttributeSet attrs, int defStyleAttr )
    {
        super( context, attrs, defStyleAttr );
    }

    @Override
    public void onBindViewHolder( PreferenceViewHolder holder )
    {
        // The base bind runs first, so the title appearance applied next is set over the default
        // binding on the same holder.
        super.onBindViewHolder( holder );
        // Done on every bind, because a holder can be reused for other rows and must be restyled
        // each time.
        TivoPreferenceAppearanceProvider.setSettingsTitleAppearance( holder, true );
    }
}
