/*
 * Lays out a poster widget and an info widget, stacked vertically on phones and side by side on
 * tablets. setData stores the model and sizes the poster, then fills the poster, or hides it for
 * phone series when the atmospheric-image flag is set, and always fills the info widget. The
 * poster and info child fields must be assigned before setData, clearView or the height and view
 * accessors run, since each of them dereferences these fields. The phone poster ratio is fixed at
 * construction from a boolean resource.
 */
package com.torvatro.android.screens.content.infopane;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import com.torvatro.android.R;
import com.torvatro.android.screens.content.ContentUtils;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.IProviderSelectedListener;
import com.torvatro.util.AndroidDeviceUtils;

/**************************************************************************************************/
public class InfoPaneWidget extends AbstractInfoPaneWidget
{
    /**
     * Height-to-width ratio of the phone poster: 0.75 for 3:4 or 0.5625 for 9:16.
     */
    private final float mPhonePosterAspectRatio;
    private static final float ASPECT_RATIO_3_BY_4         = 0.75f;
    private static final float ASPECT_RATIO_9_BY_16        = 0.5625f;
    /**
     * Width-to-height ratio for tablets: a 300px-high poster becomes 400px wide.
     */
    private static final float TABLET_POSTER_ASPECT_RATIO  = (float) 4 / (float) 3;


    PosterWidget mContentPosterWidget;
    InfoWidget mContentInfoWidget;

    //**********************************************************************************************
    public InfoPaneWidget(Context context)
    {
        // Both shorter constructors chain to the three-argument one, so orientation and poster
        // ratio are always set.
        this(context, null);
    }

    //**********************************************************************************************
    public InfoPaneWidget(Context context, AttributeSet attrs)
    {
        this(context, attrs, -1);
    }

    //**********************************************************************************************
    public InfoPaneWidget(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        mPhonePosterAspectRatio = context.getResources().getBoolean(R.bool.USE_3_BY_4_ASPECT_RATIO_FOR_PHONE_POSTER) ? ASPECT_RATIO_3_BY_4 :  ASPECT_RATIO_9_BY_16;
        if (AndroidDeviceUtils.isPhoneUi(getContext()))
        {
            setOrientation(LinearLayout.VERTICAL);
        }
        else
        {
            setOrientation(LinearLayout.HORIZONTAL);
        }
    }

    //**********************************************************************************************
    @Override
    public void setData(ContentViewModel contentViewModel, ContentUtils content, boolean isDeviceReachable, IProviderSelectedListener providerSelectedListener)
    {
        mContentViewModel = contentViewModel;
        mContentUtil = content;
        mProviderSelectedListener = providerSelectedListener;

        setPosterLayout();

        // Only phone series can hide the box art; tablets and non-series always fill the poster.
        if (AndroidDeviceUtils.isPhoneUi(getContext()) && mContentViewModel.isSeries())
        {
            if (getContext().getResources().getBoolean(R.bool.USE_ATMOSPHERIC_IMAGES_FOR_SERIES_POSTER))
            {
                // Hide the box art for series
                mContentPosterWidget.setVisibility(View.INVISIBLE);
            }
            else
            {
                // Series posters are filled here when the atmospheric-image flag is off.
                mContentPosterWidget.setData(mContentViewModel, mContentUtil, mProviderSelectedListener);
            }
        }
        else
        {
            mContentPosterWidget.setData(mContentViewModel, mContentUtil, mProviderSelectedListener);
        }

        // The info widget is filled whatever happened to the poster.
        mContentInfoWidget.setData(mContentViewModel, mContentUtil, isDeviceReachable, mProviderSelectedListener);
    }

    /*********************************************************************************************/
    private void setPosterLayout()
    {
        DisplayMetrics displayMetrics = AndroidDeviceUtils.getDeviceDisplayMetrics(getContext());

        LayoutParams lp = (LayoutParams) mContentPosterWidget.getLayoutParams();

        if (AndroidDeviceUtils.isPhoneUi(getContext()))
        {
            if (mContentViewModel.isSeries())
            {
                // Phone series take 40% of screen height; multiplying before dividing keeps
                // precision, for example 2000 * 40 / 100 = 800.
                lp.height = 40 * displayMetrics.heightPixels / 100;
            }
            else
            {
                // Phone non-series scale from screen width: 1080px wide gives 810 at 0.75 or 607
                // at 0.5625, after truncation.
                lp.height = (int) ((float) displayMetrics.widthPixels * mPhonePosterAspectRatio);
            }
        }
        else
        {
            // Tablets take a fixed height from resources and derive the width from the 4:3 ratio.
            lp.height = getResources().getDimensionPixelSize(R.dimen.content_poster_height);
            lp.width = (int) ((float) lp.height * (float)TABLET_POSTER_ASPECT_RATIO);
        }

        // Setting the params again makes the new size take effect.
        mContentPosterWidget.setLayoutParams(lp);
    }

    //**********************************************************************************************
    @Override
    public void reset()
    {
        // Clears only the model and utilities; the provider listener and child views are left as
        // they are.
        mContentViewModel = null;
        mContentUtil = null;
    }

    //**********************************************************************************************
    @Override
    public void clearView()
    {
        mContentPosterWidget.clearView();
        mContentInfoWidget.clearView();
    }

    /*********************************************************************************************/
    public void updateInfoPaneHeight(int height)
    {
        // The description gets whatever height the poster does not use, e.g. 1200 - 810 = 390; it
        // needs the poster to have been measured first, or its measured height is 0.
        mContentInfoWidget.updateContentDescriptionHeight(height - mContentPosterWidget.getMeasuredHeight());
    }

    /*********************************************************************************************/
    public View getTitleView()
    {
        return mContentInfoWidget.getTitleView();
    }

    /*********************************************************************************************/
    public View getPlayIconView()
    {
        return mContentPosterWidget.getPlayIconView();
    }
}
