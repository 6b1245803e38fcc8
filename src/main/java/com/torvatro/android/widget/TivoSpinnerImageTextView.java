package com.torvatro.android.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * An image that shows a spinner while it loads. When the image cannot be loaded, the default
 * image is shown with the title and subtitle written in the text view over it. The views come
 * from tivo_spinner_image_w_textview, bound by TivoSpinnerImageTextView_.
 */
public class TivoSpinnerImageTextView extends FrameLayout {

    protected ProgressBar mProgressBar;
    protected TivoImageView mImageView;
    protected TivoTextView mTextView;

    private TivoImageView.LoadingListener mChildImageLoaderListener;
    private boolean mAllowTitle = true;
    private boolean mAllowSubtitle = true;
    private boolean mHasOverlay = true;
    private String mTitle;
    private String mSubtitle;

    public TivoSpinnerImageTextView(Context context) {
        super(context);
    }

    public TivoSpinnerImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TivoSpinnerImageTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The listener told how each later image load goes. */
    public void setChildImageLoaderListener(TivoImageView.LoadingListener listener) {
        mChildImageLoaderListener = listener;
    }

    public void setAllowTitle(boolean allowTitle) {
        mAllowTitle = allowTitle;
    }

    public void setAllowSubtitle(boolean allowSubtitle) {
        mAllowSubtitle = allowSubtitle;
    }

    /** Whether the text over a default image sits on a dimmed band. */
    public void setHasOverlay(boolean hasOverlay) {
        mHasOverlay = hasOverlay;
        if (mTextView != null) {
            mTextView.setBackgroundColor(hasOverlay ? 0x99000000 : Color.TRANSPARENT);
        }
    }

    public void setTitleMaxWidth(int maxWidth) {
        if (mTextView != null) {
            mTextView.setMaxWidth(maxWidth);
        }
    }

    public TivoTextView getTextView() {
        return mTextView;
    }

    public TivoImageView getImageView() {
        return mImageView;
    }

    public void setImageResource(int resId) {
        if (mImageView != null) {
            mImageView.setImageResource(resId);
        }
    }

    /** Shows the drawable resId with no spinner and no text. */
    public void clearImage(int resId) {
        mTitle = null;
        mSubtitle = null;
        showProgress(false);
        showText(false);
        setImageResource(resId);
    }

    /**
     * Loads imageUrl (then fallbackImageUrl, when given) with the spinner showing. If neither
     * loads, defaultImageId is shown with title and subtitle written over it.
     */
    public void displayImage(String imageUrl, String fallbackImageUrl, int defaultImageId,
            String title, String subtitle) {
        mTitle = title;
        mSubtitle = subtitle;
        showText(false);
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
                if (mChildImageLoaderListener != null) {
                    mChildImageLoaderListener.onLoadStarted();
                }
            }

            @Override
            public void onLoadFinished(Bitmap bitmap) {
                showProgress(false);
                showText(false);
                if (mChildImageLoaderListener != null) {
                    mChildImageLoaderListener.onLoadFinished(bitmap);
                }
            }

            @Override
            public void onLoadCancelled() {
                showProgress(false);
                if (mChildImageLoaderListener != null) {
                    mChildImageLoaderListener.onLoadCancelled();
                }
            }

            @Override
            public void onLoadFailed() {
                showProgress(false);
                showText(true);
                if (mChildImageLoaderListener != null) {
                    mChildImageLoaderListener.onLoadFailed();
                }
            }
        });
    }

    private void showProgress(boolean show) {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /** Writes the allowed parts of title and subtitle, one a line; with none, the text hides. */
    private void showText(boolean show) {
        if (mTextView == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        if (show) {
            if (mAllowTitle && !TextUtils.isEmpty(mTitle)) {
                text.append(mTitle);
            }
            if (mAllowSubtitle && !TextUtils.isEmpty(mSubtitle)) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(mSubtitle);
            }
        }
        mTextView.setText(text.toString());
        mTextView.setBackgroundColor(mHasOverlay && text.length() > 0 ? 0x99000000 : Color.TRANSPARENT);
        mTextView.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
