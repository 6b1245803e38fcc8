package com.torvatro.android.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Screenshots of the current screen and their blurred copies, for the frosted background behind
 * an overlay.
 */
public class ImageHelper {

    /** Blurring works on a copy this many times smaller, which also widens the blur. */
    private static final int DOWNSCALE = 4;

    private static ImageHelper sInstance;

    private ImageHelper() {
    }

    public static synchronized ImageHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ImageHelper();
        }
        return sInstance;
    }

    /**
     * @return what the activity's window shows now, or null before it has been laid out
     */
    public Bitmap getScreenshot(Activity activity) {
        View view = activity.getWindow().getDecorView().getRootView();
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * A blurred copy of src (a box blur, run twice each way), of src's size; null for a null src.
     *
     * @param radius the blur radius in pixels of src
     */
    public Bitmap blurBitmap(Bitmap src, float radius) {
        if (src == null) {
            return null;
        }
        int w = Math.max(1, src.getWidth() / DOWNSCALE);
        int h = Math.max(1, src.getHeight() / DOWNSCALE);
        int r = Math.max(1, Math.round(radius / DOWNSCALE));
        Bitmap small = Bitmap.createScaledBitmap(src, w, h, true);
        int[] pixels = new int[w * h];
        int[] tmp = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 2; pass++) {
            boxBlur(pixels, tmp, w, h, r, true);
            boxBlur(tmp, pixels, w, h, r, false);
        }
        small.setPixels(pixels, 0, w, 0, 0, w, h);
        return Bitmap.createScaledBitmap(small, src.getWidth(), src.getHeight(), true);
    }

    private static void boxBlur(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int p = horizontal ? in[line * w + k] : in[k * w + line];
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                int idx = horizontal ? line * w + i : i * w + line;
                out[idx] = ((a / n) << 24) | ((red / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }
}
