package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceViewHolder;

/**
 * List preference whose entries can also carry an image; the settings screen shows it through
 * TivoListPreferenceFragment or PreferenceDialog.
 */
public class TivoListPreference extends ListPreference
{
    /** Entries with text and image, used instead of the plain entries when they match the entry values. */
    private TivoListPreferenceAdapter.TivoListPreferenceItem[] mEntriesWithImage;

    public TivoListPreference( Context context )
    {
        super( context );
    }

    public TivoListPreference( Context context, AttributeSet attrs )
    {
        super( context, attrs );
    }

    public TivoListPreference( Context context, AttributeSet attrs, int defStyleAttr )
    {
        super( context, attrs, defStyleAttr );
    }

    public TivoListPreferenceAdapter.TivoListPreferenceItem[] getEntriesWithImage()
    {
        return mEntriesWithImage;
    }

    public void setEntriesWithImage( TivoListPreferenceAdapter.TivoListPreferenceItem[] entriesWithImage )
    {
        mEntriesWithImage = entriesWithImage;
    }

    /**
     * @return the image entry matching the current value, or null when there is no image entry
     * for it
     */
    public TivoListPreferenceAdapter.TivoListPreferenceItem getEntryWithImage()
    {
        int index = findIndexOfValue( getValue() );
        if ( mEntriesWithImage != null && index >= 0 && index < mEntriesWithImage.length )
        {
            return mEntriesWithImage[ index ];
        }
        return null;
    }

    @Override
    public void onBindViewHolder( PreferenceViewHolder holder )
    {
        super.onBindViewHolder( holder );
        TivoPreferenceAppearanceProvider.setPreferenceViewPadding( holder );
        TivoPreferenceAppearanceProvider.hideIconFrame( holder );
    }
}
