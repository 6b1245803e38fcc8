/*
 * Shows a prediction item's image, title and short reason under a gradient, and opens the item's
 * content screen when the image is tapped. The first instance computes an image size from the
 * screen width and stores it in static fields that every later instance reuses. A subclass assigns
 * the four view fields and then calls onViewsReady, which sizes the gradient. initFromModel fills
 * the views, so it needs those fields to be bound first.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvatro.android.R;
import com.torvatro.android.screens.Dispatcher;
import com.torvatro.android.utils.TivoImageUtils;
import com.torvatro.shared.util.ObjectTempHolder;
import com.torvatro.uimodels.model.home.FeedListItemModel;
import com.torvatro.util.AndroidDeviceUtils;

/**
 * A Hydra 2 (or greater) comparable view for prediction recommendations (dpla etc).
 */
public class Hydra2PredictionView extends ConstraintLayout {
    private static final float ASPECT_RATIO_4_BY_3 = 4.0f / 3;
    private static final float ASPECT_RATIO_2_BY_1 = 2.0f / 1;

    /**
     * Shared by all instances and set by the first init only; a null height means it has not been
     * computed yet.
     */
    private static Integer sRawImageWidth, sRawImageHeight;

    protected TivoImageView mPredictionImageView;
    protected View mGradientView;
    protected TivoTextView mPredictionTitleTextView;
    protected TivoTextView mPredictionReasonTextView;

    public Hydra2PredictionView(Context context) {
        this(context, null);
    }

    public Hydra2PredictionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Hydra2PredictionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        // Example: a 1080-pixel-wide screen gives 1080 / (4/3) = 810 pixels high on a phone UI,
        // and 1080 / 2 = 540 otherwise.
        if (sRawImageHeight == null) {
            sRawImageWidth = getResources().getDisplayMetrics().widthPixels;

            if (AndroidDeviceUtils.isPhoneUi(getContext())) {
                sRawImageHeight = (int)(sRawImageWidth / ASPECT_RATIO_4_BY_3);
            } else {
                sRawImageHeight = (int)(sRawImageWidth / ASPECT_RATIO_2_BY_1);
            }
        }
    }

    protected void onViewsReady() {
        ViewGroup.LayoutParams layoutParams = mGradientView.getLayoutParams();
        // getFraction with base and pbase of 1 returns the raw fraction, so the height is that
        // share of the cached width; a fraction of 0.5 at width 1080 gives 540.
        layoutParams.height = (int) (sRawImageWidth * getResources().getFraction(
                R.fraction.WTW_ATMOSPHERIC_GRADIENT_HEIGHT_AS_FRACTION_OF_DEVICE_WIDTH, 1, 1));
        mGradientView.setLayoutParams(layoutParams);
    }

    /** Sets the DPLA tile's text, image and click action */
    public void initFromModel(final FeedListItemModel model) {
        String  imageUrl;

        if (null != model) {
            mPredictionTitleTextView.setText(model.getTitle());
            mPredictionReasonTextView.setText(model.getShortReason());

            // Asks for an image URL sized to the cached width and height shared by all instances.
            imageUrl = model.getImageUrl(sRawImageWidth, sRawImageHeight, true);

            // Each call installs a new listener that captures the given model.
            mPredictionImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Show the content screen (details)
                    // Hand the content view model over through the temp holder.
                    Dispatcher.showContentScreen(Hydra2PredictionView.this.getContext(),
                            ObjectTempHolder.addObject((model.createContentViewModel(null))));
                }
            });

        } else {
            // A null model leaves both texts unchanged but still passes a null URL to the loader
            // below.
            imageUrl = null;
        }

        // The same drawable is given for both the loading and the error image.
        TivoImageUtils.loadUrlWithErrorAndLoadingImage(imageUrl, mPredictionImageView,
                R.drawable.ic_default_16x9_tv_6, R.drawable.ic_default_16x9_tv_6, null);
    }
}
