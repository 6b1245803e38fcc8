/*
 * Shows one recording option as a single text line whose spinnerText field is filled by the
 * RecordingOptionsItemView_ subclass after inflation. bindModel asks SchedulingUtils for the
 * option's display string, and setSpinnerTextEnabled toggles that text's enabled state.
 */
package com.torvatro.android.screens.scheduling;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.option.OptionItemModel;
import com.torvatro.uimodels.model.option.OptionListType;
import com.torvatro.util.SchedulingUtils;

/***************************************************************************************************************************
 * RecordingOptionsItemView
 *
 * Description: Recording option spinner item layout
 *
 */
public class RecordingOptionsItemView extends LinearLayout
{
   protected TivoTextView spinnerText;

   public RecordingOptionsItemView(Context context)
   {
      super(context);
   }

   public RecordingOptionsItemView(Context context, AttributeSet attrs)
   {
      super(context, attrs);
   }

   public void bindModel(OptionListType recordingOptionListType, OptionItemModel recordingOptionModel)
   {
      // The display string depends on both the list type and the option, so the same option can
      // read differently in different lists.
      String displayText = SchedulingUtils.getStringForRecordingOptionsType(getContext(), recordingOptionListType,
         recordingOptionModel);
      spinnerText.setText(displayText);
   }

   /**
    * Sets the state (enabled/disabled) of the spinnerText
    */
   public void setSpinnerTextEnabled(boolean enabled) {
      // Does nothing when spinnerText has not been bound yet.
      if (spinnerText != null) {
         spinnerText.setEnabled(enabled);
      }
   }
}
