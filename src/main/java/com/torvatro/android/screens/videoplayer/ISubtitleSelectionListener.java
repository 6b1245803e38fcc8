package com.torvatro.android.screens.videoplayer;

/**
 * Subtitle selection listener.
 */
public interface ISubtitleSelectionListener {

  /**
   * Invoked when subtitle changes.
   *
   * @param trackIndex Track index.
   */
  void onSubtitleChanged(final int trackIndex);
}
