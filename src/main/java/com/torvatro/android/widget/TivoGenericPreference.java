package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.torvatro.android.utils.AccessibilityUtils;

/**
 * Plain text preference row (title and summary) in the settings appearance.
 */
public class TivoGenericPreference extends Preference
{
    /** Content description of the row; null keeps the one the row builds from its texts. */
    private String mContentDescription;

    /** Accessibility hint for the click action; null clears the click hint. */
    private String mClickHint;

    /** Long click handler of the row; null leaves the row without one. */
    private View.OnLongClickListener mOnLongClickListener;

    public TivoGenericPreference( Context context )
    {
        super( context );
    }

    public TivoGenericPreference( Context context, AttributeSet attrs )
    {
        super( context, attrs );
    }

    public TivoGenericPreference( Context context, AttributeSet attrs, int defStyleAttr )
    {
        super( context, attrs, defStyleAttr );
    }

    public void setContentDescription( String contentDescription )
    {
        mContentDescription = contentDescription;
        notifyChanged();
    }

    public void setClickHint( String clickHint )
    {
        mClickHint = clickHint;
        notifyChanged();
    }

    public void setOnLongClickListener( View.OnLongClickListener onLongClickListener )
    {
        mOnLongClickListener = onLongClickListener;
        notifyChanged();
    }

    @Override
    public void onBindViewHolder( PreferenceViewHolder holder )
    {
        super.onBindViewHolder( holder );
        TivoPreferenceAppearanceProvider.setPreferenceViewPadding( holder );
        TivoPreferenceAppearanceProvider.hideIconFrame( holder );

        View itemView = holder.itemView;
        itemView.setContentDescription( mContentDescription );
        if ( mClickHint != null )
        {
            AccessibilityUtils.addCustomClickableHint( itemView, mClickHint );
        }
        else
        {
            AccessibilityUtils.removeClicklableHintAndTypeSuffix( itemView );
        }
        // Recycled rows may carry another row's handler, so it is always set (null removes it).
        itemView.setOnLongClickListener( mOnLongClickListener );
        itemView.setLongClickable( mOnLongClickListener != null );
    }
}
