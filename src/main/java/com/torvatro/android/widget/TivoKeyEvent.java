/*
 * A single callback for handling a key press outside an Activity.
 */
package com.torvatro.android.widget;

import android.view.KeyEvent;

public interface TivoKeyEvent
{
    /**
     * Has the same signature as Android's View and Activity onKeyDown.
     */
    boolean onKeyDown( int keyCode, KeyEvent event );
}
