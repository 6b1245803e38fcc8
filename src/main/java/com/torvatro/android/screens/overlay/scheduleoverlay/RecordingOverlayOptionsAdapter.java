/*
 * Supplies the choices of one option list to a spinner. It shows each choice's display text and,
 * in the open drop-down, marks the list's current choice. Spinner positions map directly to option
 * indices of the list. The closed view and the drop-down rows both reuse one item layout through a
 * holder stored in the view's tag. The list is also exposed so that selection listeners can write
 * the picked index back into it.
 */
package com.torvatro.android.screens.overlay.scheduleoverlay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SpinnerAdapter;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.option.OptionItemModel;
import com.torvatro.uimodels.model.option.OptionListModel;
import com.torvatro.uimodels.model.option.OptionListType;
import com.torvatro.util.SchedulingUtils;

/**
 * RecordingOverlayOptionsAdapter extends BaseAdapter which implements Adapter
 * This adapter is used to instantiate the view for all the options for a given option in OptionListModel
 * A given instance of this class is associated with a drop down  list.
 */
class RecordingOverlayOptionsAdapter extends BaseAdapter implements SpinnerAdapter {
   private Context mContext;
   private OptionListModel mOptionListModel;

   RecordingOverlayOptionsAdapter(Context context, OptionListModel optionListModel)
   {
      mContext = context;
      mOptionListModel = optionListModel;
   }

   @Override
   public int getCount()
   {
      // A null list yields zero items, so the spinner has no positions to ask for.
      return mOptionListModel != null ? mOptionListModel.getCount() : 0;
   }

   @Override
   public OptionItemModel getItem(int i) {
      return mOptionListModel.getOption(i);
   }

   @Override
   public long getItemId(int i) {
      return 0;
   }

   /**
    * Lets the dialogs' selection listeners reach the list behind a spinner.
    */
   OptionListModel getRecordingOptionListModel()
   {
      return mOptionListModel;
   }

   /**
    * Caches the row's text and tick views. The text's enabled state is copied from the list's
    * active flag only when the row is first inflated.
    */
   public class ViewHolder
   {
      TivoTextView mOptionTitle;
      ImageView mTickIcon;

      public ViewHolder(View view)
      {
         mOptionTitle = view.findViewById(R.id.recordingOptionSpinnerText);
         mOptionTitle.setEnabled( mOptionListModel.isActive() );
         mTickIcon = view.findViewById(R.id.tickIcon);
      }
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      ViewHolder viewHolder = null;
      // A recycled view reuses its stored holder instead of looking its child views up again.
      if( convertView == null ) {
         convertView = LayoutInflater.from( mContext ).inflate( R.layout.recording_option_spinner_item, parent, false );
         viewHolder = new ViewHolder(convertView);
         convertView.setTag(viewHolder);
      }
      else
      {
         viewHolder = (ViewHolder)convertView.getTag();
      }

      OptionItemModel optionItemModel = getItem(position);
      viewHolder.mOptionTitle.setText( SchedulingUtils.getStringForRecordingOptionsType( mContext,  mOptionListModel.getOptionListType(),optionItemModel));

      return convertView;
   }

   @Override
   public View getDropDownView( int position, View convertView, ViewGroup parent )
   {
      ViewHolder viewHolder = null;
      if( convertView == null )
      {
         convertView = LayoutInflater.from( mContext ).inflate( R.layout.recording_option_spinner_item, parent, false );
         viewHolder = new ViewHolder(convertView);
         convertView.setTag(viewHolder);
      }
      else {
         viewHolder = (ViewHolder)convertView.getTag();
      }
      // Right margin that makes room for the tick on the current row; it stays zero for the other
      // rows.
      int offset = 0;

      // The list's current index, not the spinner's position, decides which row is emphasised, so
      // the mark follows any setCurrentIndex call.
      if( mOptionListModel.getCurrentIndex() == position )
      {
         viewHolder.mOptionTitle.setTextAppearance( mContext, R.style.Button1_Primary_Emphasis );
         viewHolder.mTickIcon.setVisibility(View.VISIBLE);
         offset = (int)mContext.getResources().getDimension( R.dimen.align_twenty_five );
      }
      else
      {
         viewHolder.mOptionTitle.setTextAppearance( mContext, R.style.Button1_Primary );
         viewHolder.mTickIcon.setVisibility(View.GONE);
      }
      // New params on each bind reset the margin, since a recycled row may previously have been
      // the current one.
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
      params.setMargins( 0, 0, offset, 0 );
      viewHolder.mOptionTitle.setLayoutParams( params );

      OptionItemModel optionItemModel = getItem(position);

      viewHolder.mOptionTitle.setText( SchedulingUtils.getStringForRecordingOptionsType( mContext,  mOptionListModel.getOptionListType(),optionItemModel) );
      // Channel-and-time choices get a spoken description built from the option's object; other
      // rows reuse the text just set on the title.
      convertView.setContentDescription((mOptionListModel.getOptionListType().equals(OptionListType.CHANNEL_AND_TIME))
              ?SchedulingUtils.getContentDescriptionForChannelAndTime( mContext,  mOptionListModel.getOptionListType(),
              mOptionListModel.getOption(position).getObject())
              :viewHolder.mOptionTitle.getText().toString());
      return convertView;
   }

}
