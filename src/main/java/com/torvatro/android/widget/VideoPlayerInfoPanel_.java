/*
 * Fills the info panel by inflating its layout into itself once and then binding the description,
 * genre, cast, first-air-date and start-time fields when its notifier reports that the views
 * changed. The constructor registers this instance with its own notifier. onFinishInflate does the
 * one-time inflation; the framework calls it after XML inflation, and build calls it directly.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.torvatro.android.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VideoPlayerInfoPanel_
  extends VideoPlayerInfoPanel
  implements HasViews, OnViewChangedListener
{

  /**
   * Set before inflating, so repeated onFinishInflate calls inflate only once.
   */
  private boolean alreadyInflated_ = false;

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  public VideoPlayerInfoPanel_(Context context, AttributeSet attrs) {
    super(context, attrs);
    init_();
  }

  public static VideoPlayerInfoPanel build(Context context, AttributeSet attrs)
  {
    VideoPlayerInfoPanel_ instance = new VideoPlayerInfoPanel_(context, attrs);
    instance.onFinishInflate();
    return instance;
  }

  @Override
  public void onFinishInflate() {
    if (!alreadyInflated_) {
      alreadyInflated_ = true;
      inflate(getContext(), R.layout.video_player_info_panel, this);
      onViewChangedNotifier_.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  private void init_() {
    // Swaps in this instance's notifier so the static register call attaches this listener to it,
    // then puts the previous notifier back so other views are not affected.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    mVideoDescription = (TivoTextView) hasViews.internalFindViewById(R.id.videoDescription);
    mVideoGenre = (TivoTextView) hasViews.internalFindViewById(R.id.videoGenre);
    mCastMembers = (TivoTextView) hasViews.internalFindViewById(R.id.videoCastMembers);
    mFirstAirDateLayout = (LinearLayout) hasViews.internalFindViewById(R.id.firstAirDateLayout);
    mFirstAirDate = (TivoTextView) hasViews.internalFindViewById(R.id.firstAirDate);
    mStartTime = (TivoTextView) hasViews.internalFindViewById(R.id.startTime);
  }

}
