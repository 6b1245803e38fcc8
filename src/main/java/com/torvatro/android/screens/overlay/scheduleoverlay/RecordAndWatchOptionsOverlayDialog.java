/*
 * Lets the user pick the stop-recording choice of an option model from a spinner and commits it
 * when the positive button is pressed. setContent fetches the model's STOP_RECORDING list and
 * registers a delegate that keeps the spinner's selection and enabled state in step with the list.
 * It then feeds the list to a RecordingOverlayOptionsAdapter. User picks travel the other way
 * through onItemSelected, which sets the list's current index. The button commits the model and
 * closes the overlay; dismissal calls cancel instead.
 */
package com.torvatro.android.screens.overlay.scheduleoverlay;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.torvatro.android.R;
import com.torvatro.android.screens.overlay.OverlayDialog;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.option.IOptionListModelListener;
import com.torvatro.uimodels.model.option.OptionListModel;
import com.torvatro.uimodels.model.option.OptionListType;
import com.torvatro.uimodels.model.option.OptionModel;

/**
 * Record and watch options dialog for adding extra time to the recording.
 * Displays a message to the user and populates the Spinner widget with the extra time they can add to the recording
 * Time changes are local until committed.  Commit call is made when the positive button is clicked
 */

public class RecordAndWatchOptionsOverlayDialog extends OverlayDialog
        implements AdapterView.OnItemSelectedListener
{
   /**
    * Supplied by getInstance; the title-independent callbacks below all dereference it, so it must
    * be set before the views are built.
    */
   private OptionModel mRecordAndWatchOptionsModel = null;

   public RecordAndWatchOptionsOverlayDialog()
   {
   }

   /**
    * Stores the model on a new dialog; nothing else is prepared until setContent runs.
    */
   public static RecordAndWatchOptionsOverlayDialog getInstance( OptionModel optionModel  )
   {
      RecordAndWatchOptionsOverlayDialog dialog = new RecordAndWatchOptionsOverlayDialog();
      dialog.mRecordAndWatchOptionsModel = optionModel;
      return dialog;
   }

   @Override
   public void setTitle()
   {
      mTitleTextView.setText( getString( R.string.CONTENT_RECORD_AND_WATCH_OPTIONS_DIALOG ) );
   }

   @Override
   public void setPrimaryButton() {
      buttonLayout.setVisibility(View.VISIBLE);
      mPositiveButton.setVisibility(View.VISIBLE);
      mPositiveButton.setText( R.string.CONTENT_RECORD_AND_WATCH_OPTIONS_BUTTON );
      mPositiveButton.setOnClickListener( new
                                       View.OnClickListener() {
                                          @Override
                                          public void onClick(View view) {
                                             mRecordAndWatchOptionsModel.commitWithOptions();
                                             closeOverlay();
                                          }
                                       });
   }

   @Override
   protected void invokeDialogDismissListener()
   {
      mRecordAndWatchOptionsModel.cancel();
   }

   @Override
   public void setContent() {
      mCustomLayout.setVisibility(View.VISIBLE);
      LayoutInflater inflater = LayoutInflater.from(getActivity());
      View layout = inflater.inflate(R.layout.record_and_watch_options_dialog, mCustomLayout);

      TivoTextView contentTV = layout.findViewById( R.id.recordAndWatchOptionsContent );
      contentTV.setText( getString( R.string.CONTENT_RECORD_AND_WATCH_ADD_EXTRA_TIME_MESSAGE ) );

      Spinner optionsSpinner = layout.findViewById( R.id.recordAndWatchOptionsSpinner );
      // The delegate holds the spinner so that selection and active changes reported by the model
      // reach it. setContent relies on the model having a STOP_RECORDING list, because the calls
      // below dereference the result.
      OptionListModel optList = mRecordAndWatchOptionsModel.getOptionListByTypeOrNull( OptionListType.STOP_RECORDING, new OptChangeDelegate( optionsSpinner ) );

      RecordingOverlayOptionsAdapter adapter = new RecordingOverlayOptionsAdapter( getContext(), optList );
      optionsSpinner.setAdapter( adapter );
      optionsSpinner.setOnItemSelectedListener( this );
      // Starts the spinner on the list's current index and disables it while the list is not
      // active.
      optionsSpinner.setSelection( optList.getCurrentIndex() );
      optionsSpinner.setEnabled( optList.isActive() );
   }

   @Override
   public void onItemSelected( AdapterView<?> adapterView, View view, int position, long l ) {
      // The adapter set in setContent is read back from the view, so the listener needs no stored
      // reference to the list.
      RecordingOverlayOptionsAdapter recordingOptionsAdapter = (RecordingOverlayOptionsAdapter)adapterView.getAdapter();
      OptionListModel optList = recordingOptionsAdapter.getRecordingOptionListModel();
      // Spinner position equals option index, because the adapter lists options in the list's own
      // order.
      optList.setCurrentIndex( position );
   }

   @Override
   public void onNothingSelected(AdapterView<?> adapterView) {

   }

   /**
    * Listener handed to the model that mirrors list events onto the spinner. onOptionListChanged
    * is left empty, so structural changes to the list do not rebuild the adapter.
    */
   private class OptChangeDelegate implements IOptionListModelListener
   {
      private Spinner mSpinner;

      OptChangeDelegate( Spinner spinner )
      {
         mSpinner = spinner;
      }

      @Override
      public void onOptionListChanged( OptionListModel optModel ) { }

      @Override
      public void onOptionSelected( int optionIndex )
      {
         // Moves the spinner to the index that the model reports.
         mSpinner.setSelection( optionIndex );
      }

      @Override
      public void onActive( boolean active )
      {
         // Enables or greys out the spinner to match the list's active state.
         mSpinner.setEnabled( active );
      }
   }
}
