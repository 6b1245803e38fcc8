/*
 * Builds one row per option list of an option model, each row being a title and a spinner of that
 * list's choices. The row count is the model's list count. onBindViewHolder fetches the list at
 * the row's position, wraps it in a RecordingOverlayOptionsAdapter, sets the spinner to the list's
 * current index and composes a spoken description of the row. Every spinner shares one selection
 * listener supplied by the caller, which finds the affected list through the spinner's adapter.
 * Row titles come from a switch on the list type.
 */
package com.torvatro.android.screens.overlay.scheduleoverlay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.option.OptionListModel;
import com.torvatro.uimodels.model.option.OptionListType;
import com.torvatro.uimodels.model.option.OptionModel;
import com.torvatro.util.SchedulingUtils;

/**
 * RecordingOverlayAdapter extends RecyclerView.Adapter
 * Responsible for instantiating the view for all the unique recording options
 */
class RecordingOverlayAdapter extends RecyclerView.Adapter<RecordingOverlayAdapter.ViewHolder>
{
   private Context mContext;
   private OptionModel mOptionModel;
   /**
    * Shared by every row's spinner. It is not told which row fired, so it must read the list from
    * the spinner's adapter.
    */
   private AdapterView.OnItemSelectedListener mSpinnerSelectionListener;

   RecordingOverlayAdapter( Context context, OptionModel optionherdModel,
                                   AdapterView.OnItemSelectedListener spinnerSelectionListener )
   {
      mContext = context;
      mOptionModel = optionherdModel;
      mSpinnerSelectionListener = spinnerSelectionListener;

   }

   // ViewHolder is a class which holds instance of the card view.
   // View holder pattern is used here to improve scrolling performance via the recycler view
   public class ViewHolder extends RecyclerView.ViewHolder
   {
      TivoTextView mOptionTypeTitle;
      Spinner mOptionSpinner;

      public ViewHolder (View view) {
         super(view);
         mOptionTypeTitle = (TivoTextView) view.findViewById(R.id.recordingOptionType);
         mOptionSpinner = (Spinner) view.findViewById(R.id.recordingOptionSpinner);
      }
   }

   /**
    * The view type argument is ignored; every row uses the same layout.
    */
   @Override
   public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
   {
      return new ViewHolder(getLayout(R.layout.recording_option_item, viewGroup));
   }

   /**
    * With a null parent the row is inflated without layout params. Otherwise the parent supplies
    * the params, but the row is not attached, which leaves attaching to the RecyclerView.
    */
   private View getLayout(int layout, ViewGroup viewGroup) {
      if (viewGroup == null) {
         return LayoutInflater.from(mContext).inflate(layout, null);
      }
      else {
         return LayoutInflater.from(mContext).inflate(layout, viewGroup, false);
      }
   }

   @Override
   public int getItemCount()
   {
      // Each list of the model becomes one row.
      return mOptionModel.getListCount();
   }

   @Override
   public void onBindViewHolder(ViewHolder holder, int position) {
      // A new spinner adapter is made on every bind, so a recycled row shows only the options of
      // the list now bound to it.
      OptionListModel optList = mOptionModel.getOptionList( position, null );
      RecordingOverlayOptionsAdapter recordingOverlayOptionsAdapter = new RecordingOverlayOptionsAdapter( mContext, optList );
      holder.mOptionSpinner.setAdapter( recordingOverlayOptionsAdapter );
      holder.mOptionSpinner.setOnItemSelectedListener( mSpinnerSelectionListener );

      // Set the default selection passed by Adapter
      holder.mOptionSpinner.setSelection( optList.getCurrentIndex() );

      // Set the view for option type. Eg: Record single copy of, Record, Channel etc.
      String optionTypeTitle = getOptionTypeTitle( optList.getOptionListType());
      if( optionTypeTitle != null )
      {
         holder.mOptionTypeTitle.setText( optionTypeTitle );
      }
      // The description reads as the title, the option label, the row's 1-based position and the
      // row count. It then gives the chosen value and its 1-based position among the spinner's
      // items. For example, the second of five rows set to its first choice of three gives
      // "<title> <option> 2 <of> 5 , <set to> <value> , <setting> 1 <of> 3".
      StringBuilder contentDescription = new StringBuilder();
      contentDescription.append(optionTypeTitle);
      contentDescription.append(" ");
      contentDescription.append(mContext.getString(R.string.ACCESSIBILITY_OPTION_LABEL));
      contentDescription.append(" ");
      contentDescription.append(position + 1);
      contentDescription.append(" ");
      contentDescription.append(mContext.getString(R.string.ACCESSIBILITY_OF_LABEL));
      contentDescription.append(" ");
      contentDescription.append(getItemCount());
      contentDescription.append(" , ");
      contentDescription.append(mContext.getString(R.string.ACCESSIBILITY_SET_TO_LABEL));
      contentDescription.append(" ");

      // Channel-and-time rows are recognised by their title string and described from the current
      // option's raw object; all other rows use the option's display label.
      if (optionTypeTitle != null && optionTypeTitle.equals(mContext.getString(R.string.RECORDING_OPTIONS_CHANNEL_AND_TIME))) {
         contentDescription.append(SchedulingUtils.getContentDescriptionForChannelAndTime(mContext,
                 optList.getOptionListType(), optList.getOption(optList.getCurrentIndex()).getObject()));
      } else {
         contentDescription.append(SchedulingUtils.getStringForRecordingOptionsType(mContext, optList.getOptionListType(),
                 optList.getOption(optList.getCurrentIndex())));
      }
      contentDescription.append(" , ");
      contentDescription.append(mContext.getString(R.string.ACCESSIBILITY_SETTING_LABEL));
      contentDescription.append(" ");
      // Reads the selected position from the spinner after the setSelection call above.
      contentDescription.append( holder.mOptionSpinner.getSelectedItemPosition() + 1);
      contentDescription.append(" ");
      contentDescription.append(mContext.getString(R.string.ACCESSIBILITY_OF_LABEL));
      contentDescription.append(" ");
      contentDescription.append( holder.mOptionSpinner.getAdapter().getCount());

      holder.mOptionSpinner.setContentDescription(contentDescription.toString());
   }

   /**
    * Maps a list type to its row title. Paired types such as the two keep-until types share one
    * title, and any type not listed returns null.
    */
   private String getOptionTypeTitle( OptionListType optionListType )
   {
      String title = null;
      switch( optionListType )
      {
         case INCLUDE:
            title = mContext.getString( R.string.MANAGE_ONEPASS_CDW_INCLUDE );
            break;
         case START_FROM_YEAR:
         case START_FROM_SEASON:
            title = mContext.getString( R.string.RECORDING_OPTIONS_START_FROM );
            break;
         case COST:
            title = mContext.getString( R.string.RECORDING_OPTIONS_RENT_OR_BUY );
            break;
         case AUTO_RECORD:
            title = mContext.getString( R.string.RECORDING_OPTIONS_AUTO_RECORD );
            break;
         case RECORD_TYPE:
            title = mContext.getString( R.string.RECORDING_OPTIONS_RECORD );
            break;
         case CHANNEL:
            title = mContext.getString( R.string.RECORDING_OPTIONS_CHANNEL );
            break;
         case GET_IN_HD_ONEPASS:
         case GET_IN_HD_WISHLIST:
            title = mContext.getString( R.string.RECORDING_OPTIONS_VIDEO_QUALITY );
            break;
         case CHANNEL_AND_TIME:
            title = mContext.getString( R.string.RECORDING_OPTIONS_CHANNEL_AND_TIME );
            break;
         case KEEP_AT_MOST:
            title = mContext.getString( R.string.RECORDING_OPTIONS_KEEP_AT_MOST );
            break;
         case KEEP_UNTIL:
         case KEEP_UNTIL_ONLY:
            title = mContext.getString( R.string.RECORDING_OPTIONS_KEEP_UNTIL );
            break;
         case START_RECORDING:
            title = mContext.getString( R.string.RECORDING_OPTIONS_START_RECORDING );
            break;
         case STOP_RECORDING:
            title = mContext.getString( R.string.RECORDING_OPTIONS_STOP_RECORDING_OPTION );
            break;
         case CLOUD_DVR:
            title = mContext.getString( R.string.CONTENT_ALSO_RECORD_IN_CDVR );
            break;
         default:
            break;
      }

      return title;
   }
}
