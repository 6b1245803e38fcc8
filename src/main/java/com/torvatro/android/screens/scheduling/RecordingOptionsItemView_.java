/*
 * Builds a RecordingOptionsItemView whose layout is inflated in code. Each constructor calls
 * init_, which registers this view on its own OnViewChangedNotifier. build then calls
 * onFinishInflate, which inflates spinner_item into the view once and fires the notifier, so
 * onViewChanged assigns spinnerText before build returns.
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

public final class RecordingOptionsItemView_ extends RecordingOptionsItemView implements HasViews,
      OnViewChangedListener
{

   /**
    * Guards against inflating the layout twice if onFinishInflate runs more than once.
    */
   private boolean alreadyInflated_ = false;

   private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

   public RecordingOptionsItemView_(Context context)
   {
      super(context);
      init_();
   }

   public RecordingOptionsItemView_(Context context, AttributeSet attrs)
   {
      super(context, attrs);
      init_();
   }

   public static RecordingOptionsItemView build(Context context)
   {
      RecordingOptionsItemView_ instance = new RecordingOptionsItemView_(context);
      // Calling onFinishInflate here binds spinnerText, which bindModel needs before its first
      // call.
      instance.onFinishInflate();
      return instance;
   }

   @Override
   public void onFinishInflate()
   {
      if (!alreadyInflated_)
      {
         alreadyInflated_ = true;
         inflate(getContext(), R.layout.spinner_item, this);
         // Firing the notifier after inflation runs onViewChanged, so the lookup finds the new
         // child.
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

   public static RecordingOptionsItemView build(Context context, AttributeSet attrs)
   {
      RecordingOptionsItemView_ instance = new RecordingOptionsItemView_(context, attrs);
      instance.onFinishInflate();
      return instance;
   }

   @Override
   public void onViewChanged(HasViews hasViews)
   {
      // Fills the parent's field; an id missing from spinner_item would leave spinnerText null.
      spinnerText = (TivoTextView) hasViews.internalFindViewById(R.id.spinnerText);
   }

}
