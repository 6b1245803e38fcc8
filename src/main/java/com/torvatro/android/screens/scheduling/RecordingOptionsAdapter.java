/*
 * Binds an OptionListModel to a list or spinner: the count and items come from the model, and each
 * row is a RecordingOptionsItemView that is built on first use, reused when recycled and rebound
 * on every call with the list's type and the option at that position.
 */
package com.torvatro.android.screens.scheduling;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.torvatro.uimodels.model.option.OptionItemModel;
import com.torvatro.uimodels.model.option.OptionListModel;

/***************************************************************************************************************************
 * RecordingOptionsAdapter
 *
 * Description: Used to bind the list box with data from the option list model.
 *
 */
public class RecordingOptionsAdapter extends BaseAdapter
{
   private Context mContext;
   // The Option List Model
   private OptionListModel mOptionListModel;

   public RecordingOptionsAdapter(Context c, OptionListModel optionListModel)
   {
      mContext = c;
      mOptionListModel = optionListModel;
   }

   @Override
   public int getCount() { return mOptionListModel.getCount(); }

   @Override
   public OptionItemModel getItem(int position)
   {
      return mOptionListModel.getOption(position);
   }

   /**
    * Every row reports id 0, so row ids do not tell options apart.
    */
   @Override
   public long getItemId(int position) { return 0; }

   @Override
   public View getView(int position, View convertView, ViewGroup parent)
   {
      // Reuse the recycled RecordingOptionsItemView when available.
      RecordingOptionsItemView v;
      if (convertView == null)
      {
         v = RecordingOptionsItemView_.build(mContext);
      }
      else
      {
         v = (RecordingOptionsItemView) convertView;
      }

      // The list type is passed with each option because the display string depends on both.
      v.bindModel(mOptionListModel.getOptionListType(), getItem(position));

      return v;

   }

   /**
    * Returns the same model the adapter reads, so changes made through it show on the next
    * getView.
    */
   public OptionListModel getRecordingOptionListModel()
   {
      return mOptionListModel;
   }
}
