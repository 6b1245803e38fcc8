/*
 * Preference row that puts a TivoButton in the row's widget frame and reports each button press
 * through the preference's change listener. The button text comes from the XML attribute or from
 * setButtonText. Every bind copies the text, enabled state and click handler onto the button, so a
 * recycled row shows this preference's values.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.torvatro.android.R;

/**
 * Preference row with a button at its end. A press on the button is reported to the
 * preference's change listener (callers set their button action with setOnPreferenceChangeListener).
 */
public class TivoButtonPreference extends Preference
{
    /** Text of the button; null shows the button without text. */
    private CharSequence mButtonText;

    public TivoButtonPreference( Context context )
    {
        // This constructor reads no attributes, so the button text stays null until setButtonText
        // is called.
        super( context );
    }

    public TivoButtonPreference( Context context, AttributeSet attrs )
    {
        super( context, attrs );
        readButtonText( context, attrs );
    }

    public TivoButtonPreference( Context context, AttributeSet attrs, int defStyleAttr )
    {
        super( context, attrs, defStyleAttr );
        readButtonText( context, attrs );
    }

    /** The button text that the preference XML gives (app:buttonText), if any. */
    private void readButtonText( Context context, AttributeSet attrs )
    {
        TypedArray a = context.obtainStyledAttributes( attrs, R.styleable.TivoButtonPreference );
        mButtonText = a.getText( R.styleable.TivoButtonPreference_buttonText );
        a.recycle();
    }

    public void setButtonText( CharSequence buttonText )
    {
        mButtonText = buttonText;
        // Asks the list to bind the row again, so the new text reaches the button.
        notifyChanged();
    }

    @Override
    public void onBindViewHolder( PreferenceViewHolder holder )
    {
        super.onBindViewHolder( holder );
        TivoPreferenceAppearanceProvider.setPreferenceViewPadding( holder );
        TivoPreferenceAppearanceProvider.hideIconFrame( holder );

        ViewGroup widgetFrame = (ViewGroup) holder.findViewById( android.R.id.widget_frame );
        // A row layout without a widget frame gets no button.
        if ( widgetFrame == null )
        {
            return;
        }
        TivoButton button;
        // A recycled row keeps the button from an earlier bind; anything else in the frame is
        // removed before a new button is added.
        if ( widgetFrame.getChildCount() > 0 && widgetFrame.getChildAt( 0 ) instanceof TivoButton )
        {
            button = (TivoButton) widgetFrame.getChildAt( 0 );
        }
        else
        {
            widgetFrame.removeAllViews();
            button = new TivoButton( widgetFrame.getContext() );
            widgetFrame.addView( button );
        }
        widgetFrame.setVisibility( View.VISIBLE );
        button.setText( mButtonText );
        button.setEnabled( isEnabled() );
        button.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick( View v )
            {
                // Passes null as the new value and ignores whether the listener accepts it.
                callChangeListener( null );
            }
        } );
    }
}
