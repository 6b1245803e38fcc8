/*
 * Builds a MyShowsFilterListItemView that inflates myshows_filter_list_item into itself and fills
 * its three subview fields. Each constructor registers the instance with its own
 * OnViewChangedNotifier through init_. onFinishInflate inflates the layout once and fires that
 * notifier, which calls onViewChanged to look up the subviews. The static build methods construct
 * an instance and call onFinishInflate right away, so views created in code are ready for
 * bindView.
 */
package com.torvatro.android.screens.myshows;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoTextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyShowsFilterListItemView_ extends MyShowsFilterListItemView implements HasViews, OnViewChangedListener {
   /**
    * Guards against inflating twice when onFinishInflate runs both from build and from the
    * framework.
    */
   private boolean alreadyInflated_ = false;
   private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

   public MyShowsFilterListItemView_(Context context) {
      super(context);
      init_();
   }

   public MyShowsFilterListItemView_(Context context, AttributeSet attrs) {
      super(context, attrs);
      init_();
   }

   public MyShowsFilterListItemView_(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      init_();
   }

   public MyShowsFilterListItemView_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      init_();
   }

   /**
    * A view constructed in code gets no onFinishInflate call from the framework, so build makes
    * that call itself before returning.
    */
   public static MyShowsFilterListItemView build(Context context) {
      MyShowsFilterListItemView_ instance = new MyShowsFilterListItemView_(context);
      instance.onFinishInflate();
      return instance;
   }

   public void onFinishInflate() {
      if (!alreadyInflated_) {
         alreadyInflated_ = true;
         // With this as the root, the layout's views are added as children of this row.
         inflate(getContext(), R.layout.myshows_filter_list_item, this);
         // Firing the notifier runs onViewChanged, which assigns the subview fields before any
         // caller can bind the row.
         onViewChangedNotifier_.notifyViewChanged(this);
      }
      super.onFinishInflate();
   }

   private void init_() {
      // The static current notifier is swapped for this instance's own, the listener is
      // registered, and the previous notifier is restored. The registration therefore lands only
      // on this view's notifier.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
      OnViewChangedNotifier.registerOnViewChangedListener(this);
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
   }

   /**
    * The cast is unchecked, so the type the caller expects must match the view with that id.
    */
   public <T extends View> T internalFindViewById(int id) {
      return (T) findViewById(id);
   }

   public static MyShowsFilterListItemView build(Context context, AttributeSet attrs) {
      MyShowsFilterListItemView_ instance = new MyShowsFilterListItemView_(context, attrs);
      instance.onFinishInflate();
      return instance;
   }

   public static MyShowsFilterListItemView build(Context context, AttributeSet attrs, int defStyle) {
      MyShowsFilterListItemView_ instance = new MyShowsFilterListItemView_(context, attrs, defStyle);
      instance.onFinishInflate();
      return instance;
   }

   public static MyShowsFilterListItemView build(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      MyShowsFilterListItemView_ instance = new MyShowsFilterListItemView_(context, attrs, defStyleAttr, defStyleRes);
      instance.onFinishInflate();
      return instance;
   }

   /**
    * Each id must exist in the inflated layout with the cast type, or the field ends up null or
    * the cast fails.
    */
   public void onViewChanged(HasViews hasViews) {
      mTitle = (TivoTextView) hasViews.internalFindViewById(R.id.categoryTitle);
      mCategoryCounter = (TivoTextView) hasViews.internalFindViewById(R.id.categoryCounter);
      mExpiryNotification = (ImageView) hasViews.internalFindViewById(R.id.downloadExpiryAlertIcon);
   }
}
