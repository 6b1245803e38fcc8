/*
 * Extends TvVideoPlayerTopControlsWidget with layout inflation, view lookup and a click binding:
 * the constructor registers this widget on its own OnViewChangedNotifier, and onFinishInflate
 * inflates R.layout.video_player_top_controls_tv into it once and notifies that notifier.
 * onViewChanged then assigns the eleven view fields, wires doneButton to onDoneClicked and finally
 * calls onViewsInjected.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import com.jalvador.tvanywhere.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TvVideoPlayerTopControlsWidget_
    extends TvVideoPlayerTopControlsWidget implements HasViews, OnViewChangedListener {

  private boolean inflated = false;

  private final OnViewChangedNotifier presenter = new OnViewChangedNotifier();

  public TvVideoPlayerTopControlsWidget_(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Presenter is made the static current notifier only for the registration call, and the
    // previous notifier is restored afterwards.
    final OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(presenter);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    OnViewChangedNotifier.replaceNotifier(previous);
  }

  @Override
  public final void onFinishInflate() {
    // The inflated flag keeps a repeated onFinishInflate from inflating the layout again.
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.video_player_top_controls_tv, this);
      presenter.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  @Override
  public final <T extends View> T internalFindViewById(int id) {
    return (T)findViewById(id);
  }

  @Override
  public final void onViewChanged(HasViews finder) {
    videoTitle = (TivoTextView) finder.internalFindViewById(R.id.videoTitle);
    videoSubtitle = (TivoTextView) finder.internalFindViewById(R.id.videoSubtitle);
    channelNumber = (TivoTextView) finder.internalFindViewById(R.id.channelNumber);
    channelIconSwitcher = (ViewSwitcher) finder.internalFindViewById(R.id.viewSwitcherChannelIcon);
    channelLogoImage = (ImageView) finder.internalFindViewById(R.id.channelLogoImage);
    channelLogoText = (TivoTextView) finder.internalFindViewById(R.id.channelLogoText);
    closedCaptionButton = (ImageView) finder.internalFindViewById(R.id.closedCaptionButton);
    ccText = (TivoTextView) finder.internalFindViewById(R.id.ccText);
    doneButton = (LinearLayout) finder.internalFindViewById(R.id.doneButton);

    videoPlayerInfoWidget = (VideoPlayerInfoWidget) finder.internalFindViewById(R.id.video_player_info_widget);
    infoPanelAnchor = (ImageView) finder.internalFindViewById(R.id.infoPanelAnchor);

    // findViewById returns null when the layout lacks the id, so the listener is attached only if
    // doneButton was found.
    if (doneButton != null) {
      doneButton.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view) {
          // Each tap on doneButton calls onDoneClicked.
          onDoneClicked();
        }
      });
    }

    // Runs after every field is assigned and the click listener is set.
    onViewsInjected();
  }

}
