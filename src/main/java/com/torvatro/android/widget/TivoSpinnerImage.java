package com.torvatro.android.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * An image with a progress spinner shown while it loads. TivoSpinnerImage_ inflates
 * tivo_spinner_image and binds mProgressBar and mImageView.
 */
public class TivoSpinnerImage extends LinearLayout {

    protected ProgressBar mProgressBar;
    protected TivoImageView mImageView;

    public TivoSpinnerImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads imageUrl (then fallbackImageUrl, when given) with the spinner showing; defaultImageId
     * stands while it loads and when neither loads.
     */
    public void displayImage(String imageUrl, String fallbackImageUrl, int defaultImageId) {
        if (mImageView == null) {
            return;
        }
        showProgress(true);
        mImageView.withPlaceholderImageRes(defaultImageId)
                .withErrorImageRes(defaultImageId)
                .withFallbackImageRes(defaultImageId);
        if (fallbackImageUrl != null) {
            mImageView.withFallbackUrl(fallbackImageUrl);
        } else {
            mImageView.withFallbackUrl();
        }
        mImageView.load(imageUrl, new TivoImageView.LoadingListener() {
            @Override
            public void onLoadStarted() {
                showProgress(true);
            }

            @Override
            public void onLoadFinished(Bitmap bitmap) {
                showProgress(false);
            }

            @Override
            public void onLoadCancelled() {
                showProgress(false);
            }

            @Override
            public void onLoadFailed() {
                showProgress(false);
            }
        });
    }

    private void showProgress(boolean show) {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
