/*
 * Shows every option list of an option model as rows in a vertical RecyclerView and commits or
 * cancels the whole model. setTitle picks both the title and the confirm button text from the
 * model's set type. setPrimaryButton uses that stored text id, so setTitle must run first for the
 * button to appear. setContent attaches a RecordingOverlayAdapter that uses this dialog as every
 * spinner's listener, fades the rows in on first draw, and rebinds them whenever the model reports
 * it is ready. Spinner picks go through onItemSelected into the matching list's current index.
 */
package com.torvatro.android.screens.overlay.scheduleoverlay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvatro.android.R;
import com.torvatro.android.screens.overlay.OverlayDialog;
import com.torvatro.shared.common.ModelError;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.option.OptionListModel;
import com.torvatro.uimodels.model.option.OptionModel;

public class RecordingOverlayDialog extends OverlayDialog
      implements AdapterView.OnItemSelectedListener {

   public static final String TAG = "RecordingOverlayDialog";

   private RecyclerView mRecordingOptionsListView;
   private RecordingOverlayAdapter mRecordingOverlayAdapter;
   private OptionModel mOptionModel;
   /**
    * Stays -1 until setTitle maps a set type to a button label; while it is not positive, no
    * confirm button is shown.
    */
   private int mConfirmButtonTextId = -1;

   public RecordingOverlayDialog() {
   }

   public static RecordingOverlayDialog getInstance(OptionModel optionherdModel) {
      RecordingOverlayDialog dialog = new RecordingOverlayDialog();
      dialog.mOptionModel = optionherdModel;
      return dialog;
   }

   @Override
   public void setTitle() {
      if (null == mOptionModel) {
         return;
      }

      // Default title, kept by the recording set types below, which only choose a button label.
      int resId = R.string.SCHEDULE_RECORDING_OPTIONS;

      switch( mOptionModel.getSetType() )
      {
         case CREATE_ONE_PASS:
            resId = R.string.SCHEDULE_ONEPASS_OPTIONS;
            mConfirmButtonTextId = R.string.SCHEDULE_CREATE_ONEPASS;
            break;
         case MODIFY_ONE_PASS:
            resId = R.string.SCHEDULE_ONEPASS_OPTIONS;
            mConfirmButtonTextId = R.string.SCHEDULE_MODIFY_ONEPASS;
            break;
         case MODIFY_REPEAT_MANUAL:
         case MODIFY_RECORDING:
         case MODIFY_KEEP_UNTIL_ONLY:
            mConfirmButtonTextId = R.string.SCHEDULE_MODIFY_RECORDING_TITLE;
            break;
         case CREATE_RECORDING:
            mConfirmButtonTextId = R.string.SCHEDULE_CREATE_RECORDING;
            break;
         default:
            // Unknown set types get no title, and the button id stays unset, so no confirm button
            // appears.
            resId = -1;
      }

      // Resource ids are positive, so the -1 sentinel leaves the existing title text untouched.
      if( resId > 0 )
      {
         mTitleTextView.setText( resId );
      }
   }

   @Override
   public void setContent() {
      mCustomLayout.setVisibility(View.VISIBLE);
      LayoutInflater inflater = LayoutInflater.from(getActivity());
      View layout = inflater.inflate(R.layout.recording_overlay, mCustomLayout);

      mRecordingOptionsListView = layout.findViewById( R.id.recordingOptionsListView );
      mRecordingOptionsListView.setLayoutManager( new LinearLayoutManager( getActivity(), LinearLayoutManager.VERTICAL, false));
      // The dialog itself is the selection listener for every row's spinner.
      mRecordingOverlayAdapter = new RecordingOverlayAdapter( getActivity(), mOptionModel, this );
      mRecordingOptionsListView.setAdapter( mRecordingOverlayAdapter );

      // Fade the option rows in one after another on first draw
      mRecordingOptionsListView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
         @Override
         public boolean onPreDraw() {
            // Removed on its first call so the fade runs once, on the rows laid out for the first
            // frame.
            mRecordingOptionsListView.getViewTreeObserver().removeOnPreDrawListener(this);
            for (int i = 0; i < mRecordingOptionsListView.getChildCount(); i++) {
               View v = mRecordingOptionsListView.getChildAt(i);
               v.setAlpha(0.0f);
               // Each row starts 50 ms after the one above it. For example, the fourth row (i = 3)
               // begins at 150 ms and is fully shown at 450 ms.
               v.animate().alpha(1.0f)
                     .setDuration(300)
                     .setStartDelay(i * 50)
                     .start();
            }
            // Returning true lets the current frame draw.
            return true;
         }
      });

      // When the model reports it is ready, every row is rebound, so the rows reflect the model's
      // latest lists and list count; errors and start notices are ignored.
      mOptionModel.setListener(new IModelListener() {
         @Override
         public void onModelReady() {
            mRecordingOverlayAdapter.notifyDataSetChanged();
         }

         @Override
         public void onModelError(ModelError error) {

         }

         @Override
         public void onModelStarted(boolean refreshing) {

         }
      });
   }

   @Override
   public void setPrimaryButton() {
      if( mConfirmButtonTextId > 0 )
      {
         buttonLayout.setVisibility(View.VISIBLE);
         mPositiveButton.setVisibility(View.VISIBLE);
         mPositiveButton.setText( mConfirmButtonTextId );
         mPositiveButton.setOnClickListener( new
                                                   View.OnClickListener() {
                                                      @Override
                                                      public void onClick(View view) {
                                                         // Commits the whole model, including every list's
                                                         // current index, and then closes the overlay.
                                                         mOptionModel.commitWithOptions();
                                                         closeOverlay();
                                                      }
                                                   });
      }
   }

   @Override
   protected void invokeDialogDismissListener()
   {
      mOptionModel.cancel();
   }

   @Override
   public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
      // The spinner's own adapter identifies which list the pick belongs to, since one listener
      // serves all rows.
      RecordingOverlayOptionsAdapter recordingOptionsAdapter = (RecordingOverlayOptionsAdapter)adapterView.getAdapter();
      OptionListModel optList = recordingOptionsAdapter.getRecordingOptionListModel();
      optList.setCurrentIndex(position);
   }

   @Override
   public void onNothingSelected(AdapterView<?> adapterView) {
   }
}
