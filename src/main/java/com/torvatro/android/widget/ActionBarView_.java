package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;

import com.jalvador.tvanywhere.R;

import unnamed.ActionBarView;
import unnamed.ViewFinder;
import unnamed.ViewInjectable;
import unnamed.ViewInjector;

public final class ActionBarView_
    extends ActionBarView implements ViewFinder, ViewInjectable {

  private boolean inflated = false;

  private final ViewInjector presenter = new ViewInjector();

  public ActionBarView_(Context context) {
    super(context);
    bindPresenter();
  }

  public ActionBarView_(Context context, AttributeSet attrs) {
    super(context, attrs);
    bindPresenter();
  }

  public ActionBarView_(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    bindPresenter();
  }

  @Override
  public final void onFinishInflate() {
    // The flag makes inflation and injection run only once, even if onFinishInflate is called
    // again.
    if (!inflated) {
      inflated = true;
      // Children must exist before inject, because inject looks them up by id.
      inflate(getContext(), R.layout.action_bar_view, this);
      presenter.inject(this);
    }
    // Called last so the superclass sees the injected fields.
    super.onFinishInflate();
  }

  private void bindPresenter() {
    // This view's own injector is made current only while register runs; the previous one is then
    // restored for other callers.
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
    actionGrid = (GridLayout) finder.findView(R.id.actionGrid);
  }

}
