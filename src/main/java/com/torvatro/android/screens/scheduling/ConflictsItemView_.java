/*
 * Builds a ConflictsItemView whose layout is inflated in code and whose fields are bound through
 * an OnViewChangedNotifier. Each constructor calls init_, which registers this view as a listener
 * on its own notifier. build then calls onFinishInflate, which inflates conflict_list_item into
 * the view once and fires the notifier. onViewChanged then assigns the parent class's text view
 * fields, so bindModel can be called right after build returns.
 */
package com.torvatro.android.screens.scheduling;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoTextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ConflictsItemView_ extends ConflictsItemView
      implements HasViews, OnViewChangedListener
{

   /**
    * Guards against inflating the layout twice if onFinishInflate runs more than once.
    */
   private boolean alreadyInflated_ = false;

   private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

   public ConflictsItemView_(Context context)
   {
      super(context);
      init_();
   }

   public ConflictsItemView_(Context context, AttributeSet attrs)
   {
      super(context, attrs);
      init_();
   }

   public static ConflictsItemView build(Context context)
   {
      ConflictsItemView_ instance = new ConflictsItemView_(context);
      // Calling onFinishInflate here inflates the children and binds the fields, which bindModel
      // needs before its first call.
      instance.onFinishInflate();
      return instance;
   }

   @Override
   public void onFinishInflate()
   {
      if (!alreadyInflated_)
      {
         alreadyInflated_ = true;
         // The layout is inflated into this view, so its children become this row's children.
         inflate(getContext(), R.layout.conflict_list_item, this);
         // Firing the notifier after inflation is what runs onViewChanged, so the lookups find the
         // new children.
         onViewChangedNotifier_.notifyViewChanged(this);
      }
      super.onFinishInflate();
   }

   private void init_()
   {
      // The notifier holder is static, so this instance's notifier is swapped in only for the
      // registration and the previous one is restored afterwards.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
            .replaceNotifier(onViewChangedNotifier_);
      OnViewChangedNotifier.registerOnViewChangedListener(this);
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
   }

   @Override
   public <T extends View> T internalFindViewById(int id)
   {
      return (T) findViewById(id);
   }

   public static ConflictsItemView build(Context context, AttributeSet attrs)
   {
      ConflictsItemView_ instance = new ConflictsItemView_(context, attrs);
      instance.onFinishInflate();
      return instance;
   }

   @Override
   public void onViewChanged(HasViews hasViews)
   {
      // Each lookup fills a field of the parent class; an id missing from conflict_list_item would
      // leave that field null.
      mListHeader = (TivoTextView) hasViews.internalFindViewById(R.id.listHeader);
      mShowName = (TivoTextView) hasViews.internalFindViewById(R.id.showName);
      mShowDate = (TivoTextView) hasViews.internalFindViewById(R.id.showDate);
      mShowTime = (TivoTextView) hasViews.internalFindViewById(R.id.showTime);
      mChannelInfo = (TivoTextView) hasViews.internalFindViewById(R.id.channelInfo);
      mOverLapShowTitle = (TivoTextView) hasViews.internalFindViewById(R.id.overLapShowTitle);
      mOverLapShowTime = (TivoTextView) hasViews.internalFindViewById(R.id.overLapShowTime);
   }

}
