/*
 * Static helpers that set up a TivoImageView's placeholder, error and fallback drawables and then
 * start loading an image URL, reporting to a LoadingListener. Each chain sets the view's options
 * first and calls load last. Two of the loaders first pass the URL through forceDefaultImages,
 * which returns false, so the URL they were given is the one loaded. cancelTask goes straight to
 * Glide to clear whatever request the view holds.
 */
package com.torvatro.android.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.torvatro.android.widget.TivoImageView;

public class TivoImageUtils {

    /**
     * Plain mutable holder for a source size and a destination size, kept in four public ints.
     */
    public static class ImageProperties {
        public int srcWidth;
        public int srcHeight;
        public int destWidth;
        public int destHeight;
    }

    /**
     * One drawable resource serves as placeholder, error and fallback image. The fallbackUrls
     * varargs, which may be empty, are handed to the view before load.
     */
    public static void loadUrlWithPlaceholderAndFallbackUrl(String imageUrl, TivoImageView imageView,
            int drawableId, TivoImageView.LoadingListener loadingListener, String... fallbackUrls) {

        imageView.withPlaceholderImageRes(drawableId)
                .withErrorImageRes(drawableId)
                .withFallbackImageRes(drawableId)
                .withFallbackUrl(fallbackUrls)
                .load(imageUrl, loadingListener);
    }

    public static void loadUrlWithPlaceholderImage(String imageUrl, TivoImageView imageView, int drawableId,
            TivoImageView.LoadingListener loadingListener) {

        // Were forceDefaultImages to return true, the view would be handed null instead of the URL
        // and left with the configured drawable settings.
        imageUrl = forceDefaultImages(imageView.getContext()) ? null : imageUrl;
        imageView.withPlaceholderImageRes(drawableId)
                .withErrorImageRes(drawableId)
                .withFallbackImageRes(drawableId)
                .load(imageUrl, loadingListener);
    }

    public static void loadUrlForChannelLogo(String imageUrl, TivoImageView imageView,
            TivoImageView.LoadingListener loadingListener) {

        // Same forced-default check as in loadUrlWithPlaceholderImage.
        imageUrl = forceDefaultImages(imageView.getContext()) ? null : imageUrl;
        //only channel logos are allowed to have memory caching
        imageView.skipMemoryCache(false)
                .load(imageUrl, loadingListener);
    }

    public static void loadUrl(TivoImageView imageView, String imageUrl,
            TivoImageView.LoadingListener loadingListener) {

        imageView.load(imageUrl, loadingListener);

    }

    /**
     * Unlike the helpers above, the placeholder and error drawables can differ, and no fallback
     * drawable is set.
     */
    public static void loadUrlWithErrorAndLoadingImage(String imageUrl, TivoImageView imageView,
                                 int placeholderId, int errorId,
                                 TivoImageView.LoadingListener loadingListener) {

        imageView.withPlaceholderImageRes(placeholderId)
                .withErrorImageRes(errorId)
                .load(imageUrl, loadingListener);

    }

    public static void cancelTask(TivoImageView imageView) {
        // Glide's clear cancels any load still running for this view and releases the resources
        // tied to it.
        Glide.with(imageView).clear(imageView);
    }

    // Default images are never forced; image urls are always loaded.
    private static boolean forceDefaultImages(Context context) {
        return false;
    }
}
