package com.torvatro.android.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

/**
 * EditText whose input connection is wrapped, so that key events sent by the
 * soft keyboard go through {@link KeyEventConnection}.
 */
public class InterceptTextView extends EditText
{
  /**
   * Constructor used when the view is inflated with a style attribute.
   */
  public InterceptTextView(Context context, AttributeSet attributeset, int defaultViewStyle)
  {
    super(context, attributeset, defaultViewStyle);
  }

  public InterceptTextView(Context context, AttributeSet attributeset)
  {
    super(context, attributeset);   
  }

  public InterceptTextView(Context context)
  {
    super(context);   
  }  
  
  @Override
  public InputConnection onCreateInputConnection(EditorInfo aOutAttrs)
  {
    InputConnection conn = super.onCreateInputConnection(aOutAttrs);
    // Every connection the keyboard gets is wrapped, so key events sent through it reach
    // KeyEventConnection.sendKeyEvent.
    KeyEventConnection newConn = new KeyEventConnection(conn);
    return newConn;
  }

	final class KeyEventConnection extends InputConnectionWrapper
  {
    public KeyEventConnection(InputConnection target)
    {
      // Passing true makes the wrapper mutable, so its target can be replaced later.
      super(target, true);
    }

    /**
     * Passes the key event on to the wrapped connection.
     */
    @Override
    public final boolean sendKeyEvent(KeyEvent event)
    {
      // Forwards the event unchanged and returns the wrapped connection's result.
      return super.sendKeyEvent(event);
    }
  }
}
