/*
 * Wires the row layout into AudioTracksListItemView through the AndroidAnnotations runtime.
 * Construction registers the view as a listener on its own notifier. The first onFinishInflate
 * inflates the layout into the view and notifies that notifier. onViewChanged then looks up the
 * label and the status icon. The build factories call onFinishInflate themselves, because a view
 * created in code is never inflated from XML and would otherwise keep null child fields.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvatro.android.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AudioTracksListItemView_ extends AudioTracksListItemView
    implements HasViews, OnViewChangedListener {

  /**
   * Set on the first onFinishInflate, so a later call does not inflate the row layout a second
   * time.
   */
  private boolean alreadyInflated_ = false;

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  public AudioTracksListItemView_(Context context) {
    super(context);
    init_();
  }

  public AudioTracksListItemView_(Context context, AttributeSet attrs) {
    super(context, attrs);
    init_();
  }

  public AudioTracksListItemView_(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init_();
  }

  public static AudioTracksListItemView build(Context context) {
    AudioTracksListItemView_ instance = new AudioTracksListItemView_(context);
    instance.onFinishInflate();
    return instance;
  }

  public static AudioTracksListItemView build(Context context, AttributeSet attrs) {
    AudioTracksListItemView_ instance = new AudioTracksListItemView_(context, attrs);
    instance.onFinishInflate();
    return instance;
  }

  public static AudioTracksListItemView build(Context context, AttributeSet attrs, int defStyleAttr) {
    AudioTracksListItemView_ instance = new AudioTracksListItemView_(context, attrs, defStyleAttr);
    instance.onFinishInflate();
    return instance;
  }

  @Override
  public void onFinishInflate() {
    if (!alreadyInflated_) {
      alreadyInflated_ = true;
      inflate(getContext(), R.layout.audio_track_list_row_item, this);
      onViewChangedNotifier_.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  private void init_() {
    // The static current notifier is swapped to this instance's own one only for the registration
    // and then restored. This way the listener lands on this view's notifier without disturbing
    // any notifier already in place.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"})
  @Override
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // These ids must exist in the row layout; if one is absent, its field stays null.
    mAudioTrackTextView = (TextView) hasViews.internalFindViewById(R.id.audioTrackTextView);
    mAudioTrackStatus = (ImageView) hasViews.internalFindViewById(R.id.audioTrackStatus);
  }

}
