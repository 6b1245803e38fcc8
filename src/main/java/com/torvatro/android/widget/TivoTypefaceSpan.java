package com.torvatro.android.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import com.torvatro.android.utils.TivoFontLibrary;

/**
 * Custom Spannable for Tivo font. This class uses {@link TivoFontLibrary} to get the correct
 * {@link Typeface} for the given font-full-name.
 * 
 */
public class TivoTypefaceSpan extends MetricAffectingSpan {

  private Typeface mTypeface = null;

  /**
   * Construct instance with given fontFullName
   * 
   * @param context - context
   * @param fontFullName - full name of font for which Typeface has to be determined
   */
  public TivoTypefaceSpan(Context context, String fontFullName) {
    if (mTypeface == null) {
      mTypeface = TivoFontLibrary.getFont(fontFullName, Typeface.NORMAL, context.getResources());
    }
  }

  @Override
  public void updateMeasureState(TextPaint paint) {
    // Measuring and drawing use the same typeface and flags, so measured widths match the drawn
    // text.
    paint.setTypeface(mTypeface);
    // OR keeps the paint's existing flags and only adds subpixel positioning.
    paint.setFlags(paint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
  }

  @Override
  public void updateDrawState(TextPaint paint) {
    paint.setTypeface(mTypeface);
    paint.setFlags(paint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
  }
}
