/*
 * Lays out one row of a recording conflict list from a ConflictItem. The TivoTextView fields are
 * left null here and are filled by the ConflictsItemView_ subclass, so bindModel must only run on
 * an inflated instance. bindModel shows or hides the header, sets padding (some of it only on
 * phone UI), sets the title icon, date, channel and time, and adds an overlap line when the item
 * has a winning offer title. getDuration renders a time range in which clipped ends are drawn in
 * the highlight color, and setChannelInfo hides the channel line when there is no text.
 */
package com.torvatro.android.screens.scheduling;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvatro.android.R;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.scheduling.ConflictClippedType;
import com.torvatro.uimodels.model.scheduling.ConflictItem;
import com.torvatro.util.AndroidDeviceUtils;
import com.torvatro.util.SchedulingUtils;
import com.torvatro.util.TivoDateUtils;
import com.torvatro.util.TivoFormatUtils;

/***************************************************************************************************************************
 * ConflictsItemView
 *
 * Description: Conflicts item layout
 *
 */
public class ConflictsItemView extends LinearLayout
{
   protected TivoTextView mListHeader;

   protected TivoTextView mShowName;

   protected TivoTextView mShowDate;

   protected TivoTextView mShowTime;

   protected TivoTextView mChannelInfo;

   protected TivoTextView mOverLapShowTitle;

   protected TivoTextView mOverLapShowTime;

   /**
    * Stays -1 when the AttributeSet constructor is used, since only the single-argument
    * constructor reads the color resource.
    */
   private int highlightColor = -1;
   /**
    * 25 raw pixels is the value left by the AttributeSet constructor; the single-argument
    * constructor replaces it with a dimension resource.
    */
   private int paddingSize = 25;

   public ConflictsItemView(Context context)
   {
      super(context);

      highlightColor = getResources().getColor(R.color.F1_TEXT_COLOR);
      paddingSize = getResources().getDimensionPixelOffset(R.dimen.align_twenty_five);
   }

   public ConflictsItemView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public void bindModel(ConflictItem conflictModel)
   {
      // A null header string from SchedulingUtils collapses the header view with GONE so it takes
      // no space.
      String header = SchedulingUtils.getConflictHeaderString(getContext(), conflictModel.getHeaderType());

      if (header != null)
      {
         mListHeader.setText(header);
         mListHeader.setVisibility(View.VISIBLE);
      }
      else
      {
         mListHeader.setVisibility(View.GONE);
      }

      // The overlap title is always indented; the other detail lines are indented only on phone
      // UI.
      mOverLapShowTitle.setPadding(paddingSize, 0, 0, 0);

      if(AndroidDeviceUtils.isPhoneUi(getContext())) {
         mShowDate.setPadding(paddingSize, 0, 0, 0);
         mShowTime.setPadding(paddingSize, 0, 0, 0);
         mChannelInfo.setPadding(paddingSize, 0, 0, 0);
         mOverLapShowTime.setPadding(paddingSize, 0, 0, 0);
      }

      // A drawable id of 0 means the icon type has no drawable; the lookup is repeated below to
      // fetch the id itself.
      if (SchedulingUtils.getDrawableIdForConflictItem(conflictModel.getIcon()) != 0)
      {
         mShowName.setCompoundDrawablesWithIntrinsicBounds(SchedulingUtils
               .getDrawableIdForConflictItem(conflictModel.getIcon()), 0, 0, 0);
         // With an icon, left padding is cleared so the icon sits at the row's edge.
         mShowName.setPadding(0,0,0,0);
      }
      else
      {
         mShowName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
         // Without an icon, phone UI indents the title to line up with the other padded lines.
         if(AndroidDeviceUtils.isPhoneUi(getContext())) {
            mShowName.setPadding(paddingSize,0,0,0);
         }
      }

      mShowName.setText(conflictModel.getTitle());

      // The visible date uses the short M_D format while the content description uses the longer
      // MMMM_DD format for accessibility.
      mShowDate.setText(TivoDateUtils.getFormattedDate(TivoDateUtils.DateTimeFormat.M_D,
            conflictModel.getStartTime()));

      mShowDate.setContentDescription(TivoDateUtils.getFormattedDate(TivoDateUtils.DateTimeFormat.MMMM_DD,
              conflictModel.getStartTime()));

      setChannelInfo(mChannelInfo, conflictModel.getChannelNumberAndCallSign());

      // The main time line uses this item's own start, end and clipping values.
      getDuration(mShowTime, conflictModel.getStartTime(), conflictModel.getEndTime(), conflictModel.isClipping(),
            conflictModel.getClippedType());


      // Add another line for clipping
      if (conflictModel.getWinningOfferTitle() != null)
      {
         // The overlap line appears only when the model reports a winning offer title; otherwise
         // both overlap views are hidden.
         mOverLapShowTitle.setText(getResources().getString(R.string.SCHEDULE_OVERLAPS_WITH, conflictModel
               .getWinningOfferTitle()));
         mOverLapShowTitle.setVisibility(View.VISIBLE);
         // The overlap line shows the winning offer's start and end times with this item's
         // clipping highlight.
         getDuration(mOverLapShowTime, conflictModel.getWinningOfferStartTime(), conflictModel.getWinningOfferEndTime(),
               conflictModel.isClipping(), conflictModel.getClippedType());
         mOverLapShowTime.setVisibility(View.VISIBLE);
      }
      else
         {
            mOverLapShowTitle.setVisibility(View.GONE);
            mOverLapShowTime.setVisibility(View.GONE);
         }
      }

   /**
    * Formats startTime and endTime; when the item is clipped with a known type it shows
    * "start-end" with the clipped side highlighted, e.g. END leaves the start plain and colors the
    * end; when not clipped, or with a null type, it shows only the start time.
    */
   private void getDuration(TextView text, double startTime, double endTime, boolean isClipping, ConflictClippedType clippedType)
   {
      String startTimeStr = TivoDateUtils.getFormattedTime(startTime);
      String endTimeStr = TivoDateUtils.getFormattedTime(endTime);

      if (isClipping && (clippedType != null))
      {
         Spannable startTimeSpannable = null;
         Spannable endTimeSpannable = null;

         switch(clippedType)
         {
         case START:  startTimeSpannable = TivoFormatUtils.getSpannableStringWithColor(this.getContext(),
                                                                                        startTimeStr, highlightColor);
                      endTimeSpannable = TivoFormatUtils.getSpannableString(endTimeStr);
                      break;
         case END  :  startTimeSpannable = TivoFormatUtils.getSpannableString(startTimeStr);
                      endTimeSpannable = TivoFormatUtils.getSpannableStringWithColor(this.getContext(),
                                                                                      endTimeStr, highlightColor);
                      break;
         case START_AND_END: startTimeSpannable = TivoFormatUtils.getSpannableStringWithColor(this.getContext(),
                                                                                               startTimeStr, highlightColor);
                             endTimeSpannable = TivoFormatUtils.getSpannableStringWithColor(this.getContext(),
                                                                                             endTimeStr, highlightColor);
                             break;
         }
         // A clipped type not matched by the switch leaves both spannables null, so the plain-text
         // branch below is used.
         if (startTimeSpannable != null && endTimeSpannable != null) {
            text.setText(TextUtils.concat(startTimeSpannable,"-",endTimeSpannable));
            text.setContentDescription(startTimeSpannable + "to" + endTimeSpannable);
         }
         else {
            // if any of the string was not properly formatted
            text.setText(startTimeStr);
            text.append("-");
            text.append(endTimeStr);
            text.setContentDescription(startTimeStr + "to" + endTimeStr);
         }
      }
      else
      {
         // Without clipping only the start time is shown, and the content description copies the
         // displayed text.
         text.setText(startTimeStr);
         text.setContentDescription(text.getText());
      }
   }

   private void setChannelInfo(TivoTextView textView, String channelInfoString)
   {
      // An empty or missing channel string hides the channel line with GONE.
      if (TivoTextUtils.hasText(channelInfoString))
      {
         textView.setVisibility(View.VISIBLE);
         textView.setText(channelInfoString);
      }
      else
      {
         textView.setVisibility(View.GONE);
      }
   }

}
