/*
 * Shows a dialog listing explicit recording conflicts and lets the user accept or back out.
 * newInstance stores the model in a static field and sets conflict_layout as the dialog's message
 * view. setAdditionalParams finds the list, chooses the title from the conflict type, and then
 * calls setContentLayout. setContentLayout adds a header summary, sets button labels from the
 * model, and attaches a ConflictListAdapter over the model's conflict list. The positive button
 * dismisses the dialog and then asks the model to cancel or clip the other shows, while the
 * negative button only dismisses it.
 */
package com.torvatro.android.screens.scheduling;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoDialogFragment;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.scheduling.ConflictType;
import com.torvatro.uimodels.model.scheduling.ExplicitConflictsModel;
import com.torvatro.util.SchedulingUtils;

/***************************************************************************************************************************
 * ExplicitConflictsDialogFragment
 *
 * Description: Explicit conflicts dialog fragment
 *
 */
public class ExplicitConflictsDialogFragment extends TivoDialogFragment
{
   private final static String TAG = ExplicitConflictsDialogFragment.class.getSimpleName();

   /**
    * Static, so it is shared by every instance; each newInstance call replaces the model that any
    * existing instance of this dialog reads.
    */
   private static ExplicitConflictsModel mConflictsModel;
   private ListView mConflictList;

   public static ExplicitConflictsDialogFragment newInstance(Context context, ExplicitConflictsModel conflictsModel)
   {
      mConflictsModel = conflictsModel;

      ExplicitConflictsDialogFragment fragment = new ExplicitConflictsDialogFragment();
      DialogParams params = new DialogParams(context);
      params.setCustomMessageView(R.layout.conflict_layout);
      fragment.setDialogParams(params);
      return fragment;
   }

   @Override
   public void setAdditionalParams(View view)
   {
      mConflictList = (ListView) view.findViewById(R.id.conflictList);

      // ONEPASS_CONFLICT gets the OnePass title; every other conflict type gets the recording
      // conflicts title.
      if(mConflictsModel.getConflictType() == ConflictType.ONEPASS_CONFLICT)
      {
         mParam.setTitle(R.string.MANAGE_ONEPASS_CONFLICTS_TITLE);
      } else {
         mParam.setTitle(R.string.MANAGE_RECORDING_CONFLICTS_TITLE);
      }

      // Runs only after mConflictList is assigned, because setContentLayout uses the list.
      setContentLayout();
   }

   public void setContentLayout()
   {
      // Inflated with a null parent because ListView takes the header view and supplies its own
      // layout params.
      View headerView = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.conflict_list_header_view,
            null);
      TivoTextView summary1 = (TivoTextView) headerView.findViewById(R.id.summary1);
      TivoTextView summary2 = (TivoTextView) headerView.findViewById(R.id.summary2);
      summary1.setText(SchedulingUtils.getBodyTextForExplicitConflict(getActivity(), mConflictsModel.getBodyTextModel()));
      summary2.setText(R.string.SCHEDULE_RECORDING_CONFLICT_SUMMARY2);

      // The header is added before setAdapter, which older ListView versions require.
      mConflictList.addHeaderView(headerView);

      String okButtonText = SchedulingUtils.getExplicitConflictOkButtonText(getActivity(),
            mConflictsModel.getOkButtonModel());
      // The button label depends on the model's OK button model, so it can vary between conflicts.
      mParam.setPositiveButton(okButtonText, new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            ExplicitConflictsDialogFragment.this.dismiss();
            // The model is acted on after the dialog is dismissed.
            mConflictsModel.cancelOrClipOtherShows();
         }
      });

      String cancelButtonText = SchedulingUtils.getExplicitConflictCancelButtonText(getActivity(),
            mConflictsModel.getCancelButtonType());
      mParam.setNegativeButton(cancelButtonText, new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            ExplicitConflictsDialogFragment.this.dismiss();
         }
      });

      // The adapter wraps the model's own conflict list without copying it.
      ConflictListAdapter adapter = new ConflictListAdapter(getActivity(), mConflictsModel.getConflictListModel());

      mConflictList.setAdapter(adapter);
   }
}
