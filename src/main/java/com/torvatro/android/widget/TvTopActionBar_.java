package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.jalvador.tvanywhere.R;

import unnamed.TvTopActionBar;
import unnamed.ViewFinder;
import unnamed.ViewInjectable;
import unnamed.ViewInjector;

public final class TvTopActionBar_
    extends TvTopActionBar implements ViewFinder, ViewInjectable {

  private boolean inflated = false;

  private final ViewInjector presenter = new ViewInjector();

  public TvTopActionBar_(Context context) {
    super(context);
    // Each constructor binds the injector, so every creation path registers.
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
    // Inflates and injects only on the first call to this method.
    if (!inflated) {
      inflated = true;
      // Children must be attached before inject looks them up by id.
      inflate(getContext(), R.layout.tv_action_bar, this);
      presenter.inject(this);
    }
    super.onFinishInflate();
  }

  private void bindPresenter() {
    // This view's injector is current only during register; the previous one is restored
    // afterwards.
    final ViewInjector previous = ViewInjector.replaceCurrent(presenter);
    ViewInjector.register(this);
    ViewInjector.replaceCurrent(previous);
  }

  @Override
  public final <T extends View> T findView(int id) {
    // Unchecked cast: a wrong type fails with ClassCastException at the caller's assignment.
    return (T)findViewById(id);
  }

  @Override
  public final void inject(ViewFinder finder) {
    appLogo = (ImageView) finder.findView(R.id.appLogo);
    title = (TivoTextView) finder.findView(R.id.title);
  }

}
