package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import com.jalvador.tvanywhere.R;

import unnamed.TvVideoPlayerTopControlsWidget;
import unnamed.VideoPlayerInfoWidget;
import unnamed.ViewFinder;
import unnamed.ViewInjectable;
import unnamed.ViewInjector;

public final class TvVideoPlayerTopControlsWidget_
    extends TvVideoPlayerTopControlsWidget implements ViewFinder, ViewInjectable {

  private boolean inflated = false;

  private final ViewInjector presenter = new ViewInjector();

  public TvVideoPlayerTopControlsWidget_(Context context, AttributeSet attrs) {
    super(context, attrs);
    // This view's injector is current only while register runs; the previous one is restored
    // afterwards.
    final ViewInjector previous = ViewInjector.replaceCurrent(presenter);
    ViewInjector.register(this);
    ViewInjector.replaceCurrent(previous);
  }

  @Override
  public final void onFinishInflate() {
    // Inflates and injects only once, even if this method is called again.
    if (!inflated) {
      inflated = true;
      // Children must be attached before inject looks them up by id.
      inflate(getContext(), R.layout.video_player_top_controls_tv, this);
      presenter.inject(this);
    }
    super.onFinishInflate();
  }

  @Override
  public final <T extends View> T findView(int id) {
    return (T)findViewById(id);
  }

  @Override
  public final void inject(ViewFinder finder) {
    // Any id missing from the layout leaves its field null, because findViewById returns null.
    videoTitle = (TivoTextView) finder.findView(R.id.videoTitle);
    videoSubtitle = (TivoTextView) finder.findView(R.id.videoSubtitle);
    channelNumber = (TivoTextView) finder.findView(R.id.channelNumber);
    channelIconSwitcher = (ViewSwitcher) finder.findView(R.id.viewSwitcherChannelIcon);
    channelLogoImage = (ImageView) finder.findView(R.id.channelLogoImage);
    channelLogoText = (TivoTextView) finder.findView(R.id.channelLogoText);
    closedCaptionButton = (ImageView) finder.findView(R.id.closedCaptionButton);
    ccText = (TivoTextView) finder.findView(R.id.ccText);
    doneButton = (LinearLayout) finder.findView(R.id.doneButton);

    videoPlayerInfoWidget = (VideoPlayerInfoWidget) finder.findView(R.id.video_player_info_widget);
    infoPanelAnchor = (ImageView) finder.findView(R.id.infoPanelAnchor);

    // The done button may be absent from the layout, so the listener is attached only when the
    // button was found.
    if (doneButton != null) {
      doneButton.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view) {
          onDoneClicked();
        }
      });
    }

    // Called last, so the subclass sees every field and the done listener already in place.
    onViewsInjected();
  }

}
