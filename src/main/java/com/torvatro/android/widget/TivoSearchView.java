package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.SearchView;

/**
 * SearchView that reports the Back key to a listener before the input method consumes it, so a
 * popup hanging off the search field can close together with the keyboard.
 */
public class TivoSearchView extends SearchView {

    /**
     * Told about key events that reach the search view ahead of the input method.
     */
    public interface OnPreImeKeyEvent {
        /**
         * Back was pressed while the search view (or its text field) had focus.
         */
        public void onBackKeyEvent();
    }

    private OnPreImeKeyEvent mOnPreImeKeyEvent;

    public TivoSearchView(Context context) {
        super(context);
    }

    public TivoSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TivoSearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnPreImeKeyEvent(OnPreImeKeyEvent onPreImeKeyEvent) {
        mOnPreImeKeyEvent = onPreImeKeyEvent;
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // Only the release of Back is reported, once per press; the event still goes on to the
        // text field so the keyboard closes as usual.
        if (mOnPreImeKeyEvent != null
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP
                && !event.isCanceled()) {
            mOnPreImeKeyEvent.onBackKeyEvent();
        }
        return super.dispatchKeyEventPreIme(event);
    }
}
