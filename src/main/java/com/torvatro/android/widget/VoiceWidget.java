package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The voice search bar: a microphone button over a circle that pulses with the speech level, a
 * usage hint, and a keyboard button that switches to typing. VoiceWidget_ inflates widget_voice,
 * binds the views and calls afterViews().
 */
public class VoiceWidget extends FrameLayout
{
    /**
     * Told when the user taps the microphone or the keyboard button.
     */
    public interface VoiceWidgetListener
    {
        void onVoiceButtonClicked();

        void onKeyboardButtonClicked();
    }

    protected ConstraintLayout mVoiceResultsBottomLayout;

    protected TivoTextView mUsageHintTextView;

    protected ImageView mVoiceButton;

    protected VoiceAnimatingView mVoiceAnimatingView;

    private VoiceWidgetListener mListener;

    public VoiceWidget(Context context)
    {
        super(context);
    }

    public VoiceWidget(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public VoiceWidget(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    protected void afterViews()
    {
        mVoiceButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mListener != null)
                {
                    mListener.onVoiceButtonClicked();
                }
            }
        });
        setListening(false);
    }

    public void setVoiceWidgetListener(VoiceWidgetListener listener)
    {
        mListener = listener;
    }

    protected void onKeyboardButtonClicked()
    {
        if (mListener != null)
        {
            mListener.onKeyboardButtonClicked();
        }
    }

    /**
     * While listening the pulsing circle shows and the usage hint hides.
     */
    public void setListening(boolean listening)
    {
        mVoiceAnimatingView.setLevel(0);
        mVoiceAnimatingView.setVisibility(listening ? View.VISIBLE : View.INVISIBLE);
        mUsageHintTextView.setVisibility(listening ? View.GONE : View.VISIBLE);
    }

    public void setVoiceLevel(int level)
    {
        mVoiceAnimatingView.setLevel(level);
    }

    /**
     * Shows the hint under the buttons, e.g. what to say next.
     */
    public void setUsageHint(CharSequence hint)
    {
        mUsageHintTextView.setText(hint);
    }
}
