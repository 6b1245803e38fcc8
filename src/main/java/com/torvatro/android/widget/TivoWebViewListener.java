package com.torvatro.android.widget;

/**
 * Interface to be implemented by any class that uses {@link TivoWebViewFragment}.
 */
public interface TivoWebViewListener {
  /**
   * Called when the activation confirmation URL is requested, just before the fragment removes
   * itself.
   */
  public void onWebViewActionActivated();
}
