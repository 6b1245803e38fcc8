/*
 * Shows a tooltip overlay with a fixed, centered "new feature" title bar and a body holding an
 * image, a title and a message. getInstance stores the three values through
 * setCoreTooltipResources. setContent inflates the tooltip layout into the custom area and fills
 * it through setCoreToolTipContent, which subclasses can reuse on their own views.
 */
package com.torvatro.android.screens.overlay.alertoverlay;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.torvatro.android.R;
import com.torvatro.android.screens.overlay.OverlayDialog;
import com.torvatro.android.widget.TivoTextView;

/**
 * Inflates a custom message content dialog box
 */
public class TooltipsDialog extends OverlayDialog
    {
    /**
     * These three fields are filled only by setCoreTooltipResources and read only by
     * setCoreToolTipContent.
     */
    protected int mTooltipImageResId;
    protected String mTooltipTitle;
    protected String mTooltipBody;

    /**
     * Static and protected, so a subclass factory can fill the same fields on its own instance.
     */
    protected static void setCoreTooltipResources( final int tooltipRes, final String tooltipTitle,
        final String tooltipBody, TooltipsDialog tooltipsDialog )
        {
        tooltipsDialog.mTooltipImageResId = tooltipRes;
        tooltipsDialog.mTooltipTitle = tooltipTitle;
        tooltipsDialog.mTooltipBody = tooltipBody;
        }

    public static TooltipsDialog getInstance( final int resId, final String title, final String body )
        {
        TooltipsDialog tooltipsDialog = new TooltipsDialog();
        setCoreTooltipResources( resId, title, body, tooltipsDialog );
        return tooltipsDialog;
        }

    @Override protected boolean shouldUpdateBlurOnBackgroundUpdate()
        {
        return true;
        }

    /**
     * The bar always shows the fixed NEW_FEATURE_TOOLTIP_TITLE string. mTooltipTitle appears
     * inside the content layout instead, and the horizontal padding is zeroed so the accent
     * background and centered text span the full width.
     */
    @Override public void setTitle()
        {
        mTitleTextView.setBackgroundColor( ContextCompat.getColor( getActivity(), R.color.ACCENT_DARK ) );
        mTitleTextView.setGravity( Gravity.CENTER );
        mTitleTextView.setPadding( 0, mTitleTextView.getPaddingTop(), 0, mTitleTextView.getPaddingBottom() );
        mTitleTextView.setText( R.string.NEW_FEATURE_TOOLTIP_TITLE );
        }

    @Override public void setContent()
        {
        mCustomLayout.setVisibility( View.VISIBLE );

        View view = LayoutInflater.from( getActivity() ).inflate( R.layout.tooltips_dialog, mCustomLayout );
        setCoreToolTipContent( view );
        }

    /**
     * The view must contain tooltipsImage, tooltipsTitle and tooltipsBody, otherwise findViewById
     * returns null and the setters fail.
     */
    protected void setCoreToolTipContent( final View view )
        {
        ImageView tooltipsImage = view.findViewById( R.id.tooltipsImage );
        TivoTextView tooltipsTitle = view.findViewById( R.id.tooltipsTitle );
        TivoTextView tooltipsBody = view.findViewById( R.id.tooltipsBody );

        tooltipsImage.setImageResource( mTooltipImageResId );
        tooltipsTitle.setText( mTooltipTitle );
        tooltipsBody.setText( mTooltipBody );
        }
    }
