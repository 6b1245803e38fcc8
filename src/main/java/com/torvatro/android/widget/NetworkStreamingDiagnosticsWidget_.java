package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalvador.tvanywhere.R;

import unnamed.NetworkStreamingDiagnosticsWidget;
import unnamed.ViewFinder;
import unnamed.ViewInjectable;
import unnamed.ViewInjector;

public final class NetworkStreamingDiagnosticsWidget_
    extends NetworkStreamingDiagnosticsWidget implements ViewFinder, ViewInjectable {

  private boolean inflated = false;

  private final ViewInjector presenter = new ViewInjector();

  /**
   * This is the only constructor, the one that takes XML attributes.
   */
  public NetworkStreamingDiagnosticsWidget_(Context context, AttributeSet attrs) {
    super(context, attrs);

    // This view's injector is current only while register runs; the previous one is restored
    // afterwards.
    final ViewInjector previous = ViewInjector.replaceCurrent(presenter);
    ViewInjector.register(this);
    ViewInjector.replaceCurrent(previous);
  }

  @Override
  public final void onFinishInflate() {
    // Inflates and injects only on the first call.
    if (!inflated) {
      inflated = true;
      // Children must be attached before inject looks them up.
      inflate(getContext(), R.layout.network_streaming_diagnostics_widget, this);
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
    bitrateView = (TivoTextView) finder.findView(R.id.bitrateNetworkDiagView);
    pinButton = (ImageView) finder.findView(R.id.pinButton);
    videoQualityIcon = (LinearLayout) finder.findView(R.id.videoQualityIconNetWorkDiagView);

    // Runs after all three fields are assigned, so the subclass can use them.
    onViewsInjected();
  }

}
