/*
 * Shows the keep-until choice of an option model as two radio buttons and writes the picked one
 * back into the model's first option list. getInstance stores the model, and setContent reads list
 * 0, labels the buttons and checks the one at the list's current index. Each check change then
 * sets that index. OK commits the model and closes the overlay, while dismissal calls cancel. The
 * list must hold exactly two options, one for each button in the layout.
 */
package com.torvatro.android.screens.overlay.scheduleoverlay;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.torvatro.android.R;
import com.torvatro.android.screens.overlay.OverlayDialog;
import com.torvatro.uimodels.model.option.OptionListModel;
import com.torvatro.uimodels.model.option.OptionModel;
import com.torvatro.util.SchedulingUtils;

import junit.framework.Assert;

/***
 * A modify dialog for keep until.
 **/
public class ModifyKeepUntilDialog extends OverlayDialog
{
   /**
    * Set only through getInstance; setContent dereferences it, so a model must be supplied before
    * the views are built.
    */
   private OptionModel mOptionModel;
   /**
    * List 0 of the model, fetched in setContent and later updated by the radio listener.
    */
   private OptionListModel mOptionListModel;

   public static ModifyKeepUntilDialog getInstance( OptionModel optionherdModel )
   {
      ModifyKeepUntilDialog dialog = new ModifyKeepUntilDialog();

      dialog.mOptionModel = optionherdModel;
      return dialog;
   }

   @Override
   public void setTitle() {
      if (null == mOptionModel)
      {
         return;
      }
      mTitleTextView.setText( getResources().getString( R.string.RECORDING_OPTIONS_KEEP_UNTIL ));
   }

   @Override
   public void setContent() {
      mCustomLayout.setVisibility(View.VISIBLE);

      LayoutInflater inflater = LayoutInflater.from(getActivity());

      View layout = inflater.inflate(R.layout.modify_keep_until_layout, mCustomLayout);

      // The keep-until options are read from list position 0 of the model.
      mOptionListModel = mOptionModel.getOptionList( 0, null );
      final RadioGroup radioGroup = (RadioGroup)layout.findViewById( R.id.modifyKeepUntilRadioGroup );

      int optionCount = mOptionListModel.getCount();

      // Stops here unless the count is 2, since the array below is filled from exactly two fixed
      // button ids.
      Assert.assertTrue( "Keep until should have 2 options", optionCount == 2 );

      // Index 0 maps to the delete button and index 1 to the space-needed button, the same mapping
      // the listener below uses.
      RadioButton[] radioOptions = new RadioButton[optionCount];

      radioOptions[0] = (RadioButton) layout.findViewById( R.id.keepUntilIDeleteRadioButton );
      radioOptions[1] = (RadioButton)layout.findViewById( R.id.keepUntilSpaceNeededRadioButton );

      for( int index = 0; index < optionCount; ++index )
      {
         // Each label comes from the list's type and the option at the same index as the button.
         radioOptions[index].setText( SchedulingUtils.getStringForRecordingOptionsType( getActivity(), mOptionListModel.getOptionListType(),
                 mOptionListModel.getOption( index )));
      }

      // check current option
      radioOptions[mOptionListModel.getCurrentIndex()].setChecked( true );

      // Check changes write the button's position back as the list's current index, so the model
      // holds the latest pick when OK commits or dismissal cancels.
      radioGroup.setOnCheckedChangeListener( new RadioGroup.OnCheckedChangeListener()
      {
         @Override
         public void onCheckedChanged( RadioGroup radioGroup, int checkedId )
         {
            if( checkedId == R.id.keepUntilIDeleteRadioButton )
            {
               mOptionListModel.setCurrentIndex( 0 );
            }
            if( checkedId == R.id.keepUntilSpaceNeededRadioButton )
            {
               mOptionListModel.setCurrentIndex( 1 );
            }
         }
      });
   }

   @Override
   protected void invokeDialogDismissListener()
   {
      // Dismissal calls cancel on the model, the counterpart of the commit that OK makes.
      mOptionModel.cancel();
   }

   @Override
   public void setPrimaryButton() {
      buttonLayout.setVisibility(View.VISIBLE);
      mPositiveButton.setVisibility(View.VISIBLE);
      mPositiveButton.setText( getResources().getString( R.string.OK ));
      mPositiveButton.setOnClickListener( new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            //commit the value when exit the keep until dialog
            mOptionModel.commitWithOptions();
            // The commit runs before closeOverlay, so the chosen index is handed to the model
            // while the dialog is still open.
            closeOverlay();
         }
      });
   }
}
