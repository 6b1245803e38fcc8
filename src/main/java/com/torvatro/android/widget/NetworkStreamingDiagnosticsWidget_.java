/*
 * Extends NetworkStreamingDiagnosticsWidget with layout inflation and view lookup: the constructor
 * registers this widget on its own OnViewChangedNotifier, and onFinishInflate inflates
 * R.layout.network_streaming_diagnostics_widget into it and notifies that notifier. onViewChanged
 * then assigns bitrateView, pinButton and videoQualityIcon before calling onViewsInjected. Only
 * the two-argument constructor exists.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalvador.tvanywhere.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NetworkStreamingDiagnosticsWidget_
    extends NetworkStreamingDiagnosticsWidget implements HasViews, OnViewChangedListener {

  private boolean inflated = false;

  private final OnViewChangedNotifier presenter = new OnViewChangedNotifier();

  public NetworkStreamingDiagnosticsWidget_(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Sets presenter as the static current notifier just long enough to register this widget on
    // it, then puts the previous notifier back.
    final OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(presenter);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    OnViewChangedNotifier.replaceNotifier(previous);
  }

  @Override
  public final void onFinishInflate() {
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.network_streaming_diagnostics_widget, this);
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
    bitrateView = (TivoTextView) finder.internalFindViewById(R.id.bitrateNetworkDiagView);
    pinButton = (ImageView) finder.internalFindViewById(R.id.pinButton);
    videoQualityIcon = (LinearLayout) finder.internalFindViewById(R.id.videoQualityIconNetWorkDiagView);

    // Runs only after all three fields are assigned.
    onViewsInjected();
  }

}
