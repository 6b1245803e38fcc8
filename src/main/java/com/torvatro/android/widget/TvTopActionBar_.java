/*
 * Extends TvTopActionBar with layout inflation and view lookup: every constructor registers this
 * bar on its own OnViewChangedNotifier, and onFinishInflate inflates R.layout.tv_action_bar into
 * it, then notifies that notifier so onViewChanged assigns appLogo and title.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.jalvador.tvanywhere.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TvTopActionBar_
    extends TvTopActionBar implements HasViews, OnViewChangedListener {

  private boolean inflated = false;

  private final OnViewChangedNotifier presenter = new OnViewChangedNotifier();

  public TvTopActionBar_(Context context) {
    super(context);
    bindPresenter();
  }

  public TvTopActionBar_(Context context, AttributeSet attrs) {
    super(context, attrs);
    bindPresenter();
  }

  public TvTopActionBar_(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    bindPresenter();
  }

  @Override
  public final void onFinishInflate() {
    // Guards against a second onFinishInflate call adding the layout twice.
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.tv_action_bar, this);
      presenter.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  private void bindPresenter() {
    // Registration goes to whichever notifier is current, so presenter is made current first and
    // the previous one is restored afterwards.
    final OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(presenter);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    OnViewChangedNotifier.replaceNotifier(previous);
  }

  @Override
  public final <T extends View> T internalFindViewById(int id) {
    // The cast is unchecked; a view of another type fails with ClassCastException where the result
    // is assigned.
    return (T)findViewById(id);
  }

  @Override
  public final void onViewChanged(HasViews finder) {
    appLogo = (ImageView) finder.internalFindViewById(R.id.appLogo);
    title = (TivoTextView) finder.internalFindViewById(R.id.title);
  }

}
