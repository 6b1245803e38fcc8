package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.PreferenceViewHolder;
import androidx.preference.SwitchPreferenceCompat;

/**
 * On/off preference row in the settings appearance.
 */
public class TivoSwitchPreference extends SwitchPreferenceCompat
{
    /** Alpha of the row's texts and switch while the disabled style is on. */
    private static final float DISABLED_ALPHA = 0.5f;

    /** Whether the row is drawn greyed out. */
    private boolean mDisabledStyle;

    /** Whether the switch at the end of the row is shown. */
    private boolean mSwitchIconVisible = true;

    public TivoSwitchPreference( Context context )
    {
        super( context );
    }

    public TivoSwitchPreference( Context context, AttributeSet attrs )
    {
        super( context, attrs );
    }

    public TivoSwitchPreference( Context context, AttributeSet attrs, int defStyleAttr )
    {
        super( context, attrs, defStyleAttr );
    }

    /**
     * Greys the row out or back, and sets whether it still takes clicks.
     * @param disabledStyle true draws the row greyed out
     * @param selectable whether the row can still be clicked
     */
    public void setDisabledStyle( boolean disabledStyle, boolean selectable )
    {
        mDisabledStyle = disabledStyle;
        setSelectable( selectable );
        notifyChanged();
    }

    public void setSwitchIconVisibility( boolean visible )
    {
        mSwitchIconVisible = visible;
        notifyChanged();
    }

    @Override
    public void onBindViewHolder( PreferenceViewHolder holder )
    {
        super.onBindViewHolder( holder );
        TivoPreferenceAppearanceProvider.setPreferenceViewPadding( holder );
        TivoPreferenceAppearanceProvider.hideIconFrame( holder );

        float alpha = mDisabledStyle ? DISABLED_ALPHA : 1f;
        View title = holder.findViewById( android.R.id.title );
        if ( title != null )
        {
            title.setAlpha( alpha );
        }
        View summary = holder.findViewById( android.R.id.summary );
        if ( summary != null )
        {
            summary.setAlpha( alpha );
        }
        View widgetFrame = holder.findViewById( android.R.id.widget_frame );
        if ( widgetFrame != null )
        {
            widgetFrame.setAlpha( alpha );
            widgetFrame.setVisibility( mSwitchIconVisible ? View.VISIBLE : View.INVISIBLE );
        }
    }
}
