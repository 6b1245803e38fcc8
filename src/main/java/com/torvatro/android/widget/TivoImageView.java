package com.torvatro.android.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

//*****************************************************************************
/**
 *  TivoImageView is an image view that loads its image from a URL (through
 *  Glide). The with... calls set up the next load: the drawables shown while
 *  loading, on error and for a missing URL, URLs tried in turn when the first
 *  fails, and whether the memory cache is used (only channel logos use it).
 *  After each load these settings return to their defaults.
 */
public class TivoImageView extends AppCompatImageView
{
    //*************************************************************************
    /**
     *  Hears how a load goes.
     */
    //*************************************************************************

    public interface LoadingListener
    {
        void onLoadStarted();

        void onLoadFinished(Bitmap bitmap);

        void onLoadCancelled();

        void onLoadFailed();
    }

    //*************************************************************************
    /**
     *  A LoadingListener that does nothing, for listeners that need only some
     *  of the calls.
     */
    //*************************************************************************

    public static class LoadingListenerAdapter implements LoadingListener
    {
        @Override
        public void onLoadStarted()
        {
        }

        @Override
        public void onLoadFinished(Bitmap bitmap)
        {
        }

        @Override
        public void onLoadCancelled()
        {
        }

        @Override
        public void onLoadFailed()
        {
        }
    }

    private int mPlaceholderImageRes;
    private int mErrorImageRes;
    private int mFallbackImageRes;
    private String[] mFallbackUrls;
    private boolean mSkipMemoryCache = true;

    public TivoImageView(Context context)
    {
        super(context);
    }

    public TivoImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public TivoImageView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public TivoImageView withPlaceholderImageRes(int resId)
    {
        mPlaceholderImageRes = resId;
        return this;
    }

    public TivoImageView withErrorImageRes(int resId)
    {
        mErrorImageRes = resId;
        return this;
    }

    public TivoImageView withFallbackImageRes(int resId)
    {
        mFallbackImageRes = resId;
        return this;
    }

    public TivoImageView withFallbackUrl(String... urls)
    {
        mFallbackUrls = urls;
        return this;
    }

    public TivoImageView skipMemoryCache(boolean skip)
    {
        mSkipMemoryCache = skip;
        return this;
    }

    //*************************************************************************
    /**
     *  Loads the image at url into this view and tells listener (which may be
     *  null) how the load goes. A null url shows the fallback drawable and
     *  counts as a failed load.
     */
    //*************************************************************************

    public void load(String url, final LoadingListener listener)
    {
        RequestOptions options = new RequestOptions().skipMemoryCache(mSkipMemoryCache);
        if (mPlaceholderImageRes != 0)
        {
            options = options.placeholder(mPlaceholderImageRes);
        }
        if (mErrorImageRes != 0)
        {
            options = options.error(mErrorImageRes);
        }
        if (mFallbackImageRes != 0)
        {
            options = options.fallback(mFallbackImageRes);
        }

        RequestBuilder<Bitmap> request = Glide.with(this).asBitmap().load(url).apply(options);

        // Each fallback URL is tried when the one before it fails.
        if (mFallbackUrls != null)
        {
            RequestBuilder<Bitmap> next = null;
            for (int i = mFallbackUrls.length - 1; i >= 0; i--)
            {
                if (mFallbackUrls[i] == null)
                {
                    continue;
                }
                RequestBuilder<Bitmap> fallback = Glide.with(this).asBitmap().load(mFallbackUrls[i]).apply(options);
                next = next == null ? fallback : fallback.error(next);
            }
            if (next != null)
            {
                request = request.error(next);
            }
        }

        mPlaceholderImageRes = 0;
        mErrorImageRes = 0;
        mFallbackImageRes = 0;
        mFallbackUrls = null;
        mSkipMemoryCache = true;

        request.into(new BitmapImageViewTarget(this)
        {
            private boolean mDone;

            @Override
            public void onLoadStarted(Drawable placeholder)
            {
                super.onLoadStarted(placeholder);
                if (listener != null)
                {
                    listener.onLoadStarted();
                }
            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition)
            {
                super.onResourceReady(resource, transition);
                mDone = true;
                if (listener != null)
                {
                    listener.onLoadFinished(resource);
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable)
            {
                super.onLoadFailed(errorDrawable);
                mDone = true;
                if (listener != null)
                {
                    listener.onLoadFailed();
                }
            }

            @Override
            public void onLoadCleared(Drawable placeholder)
            {
                super.onLoadCleared(placeholder);
                if (!mDone && listener != null)
                {
                    listener.onLoadCancelled();
                }
            }
        });
    }
}
