/*
 * Extends ActionBarView with layout inflation and view lookup: each constructor registers this
 * view on its own OnViewChangedNotifier, and onFinishInflate inflates R.layout.action_bar_view
 * into this view and then notifies that notifier, which calls onViewChanged to set actionGrid.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;

import com.jalvador.tvanywhere.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ActionBarView_
    extends ActionBarView implements HasViews, OnViewChangedListener {

  private boolean inflated = false;

  private final OnViewChangedNotifier presenter = new OnViewChangedNotifier();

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
    // The inflated flag makes repeated onFinishInflate calls inflate the layout and bind the view
    // only once.
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.action_bar_view, this);
      presenter.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  private void bindPresenter() {
    // Makes presenter the static current notifier so the registration lands on it, then restores
    // the previous notifier.
    final OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(presenter);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    OnViewChangedNotifier.replaceNotifier(previous);
  }

  @Override
  public final <T extends View> T internalFindViewById(int id) {
    return (T)findViewById(id);
  }

  @Override
  public final void onViewChanged(HasViews finder) {
    // Stays null if the inflated layout has no actionGrid id.
    actionGrid = (GridLayout) finder.internalFindViewById(R.id.actionGrid);
  }

}
