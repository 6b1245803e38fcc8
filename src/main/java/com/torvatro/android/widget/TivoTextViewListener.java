package com.torvatro.android.widget;

/**
 * A listener interface to be notified when {@link TivoTextView} is measured.
 *
 */
public interface TivoTextViewListener {
    /**
     * Called with the view whose text has just been measured.
     */
    public void onTextMeasured(TivoTextView view);
}
