/*
 * Shows a dialog for keep-until conflicts, built in the same order as the explicit conflicts
 * dialog but with an instance-held model. newInstance creates the fragment, stores the model on it
 * and sets conflict_layout as the message view. setAdditionalParams sets the title only for
 * KEEP_UNTIL_CONFLICT and reports other types through ErrorUtils, then calls setContentLayout.
 * setContentLayout adds a one-line summary header, fixed OK and Cancel buttons, and a
 * ConflictListAdapter over the model's conflicts. OK dismisses the dialog and then asks the model
 * to cancel or clip the other shows; Cancel only dismisses it.
 */
package com.torvatro.android.screens.scheduling;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.torvatro.android.R;
import com.torvatro.android.utils.ErrorUtils;
import com.torvatro.android.widget.TivoDialogFragment;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.scheduling.ConflictType;
import com.torvatro.uimodels.model.scheduling.KeepUntilConflictsModel;

public class KeepUntilConflictsDialogFragment extends TivoDialogFragment {
    private final static String TAG = KeepUntilConflictsDialogFragment.class.getSimpleName();

    /**
     * The conflicts model of this dialog instance, set by newInstance. It is not kept in the
     * fragment's arguments.
     */
    private KeepUntilConflictsModel mConflictsModel;
    private ListView mConflictList;

    public static KeepUntilConflictsDialogFragment newInstance(Context context, KeepUntilConflictsModel conflictsModel)
   {
      KeepUntilConflictsDialogFragment fragment = new KeepUntilConflictsDialogFragment();
      fragment.mConflictsModel = conflictsModel;
      DialogParams params = new DialogParams(context);
      params.setCustomMessageView(R.layout.conflict_layout);
      fragment.setDialogParams(params);
      return fragment;
   }

   @Override
   public void setAdditionalParams(View view)
   {
      mConflictList = (ListView) view.findViewById(R.id.conflictList);

      if(mConflictsModel.getConflictType() == ConflictType.KEEP_UNTIL_CONFLICT)
      {
         mParam.setTitle(R.string.MANAGE_RECORDING_HISTORY_CONFLICT);
      } else
      {
         // For other conflict types no title is set, and setContentLayout still runs next unless
         // this call throws.
         ErrorUtils.onIllegalArgument("Not a valid conflict type for this dialog");
      }
      setContentLayout();
   }

   public void setContentLayout()
   {
      View headerView = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.conflict_list_header_view,
            null);
      TivoTextView summary1 = (TivoTextView) headerView.findViewById(R.id.summary1);
      TivoTextView summary2 = (TivoTextView) headerView.findViewById(R.id.summary2);
      summary1.setText(R.string.SCHEDULE_KEEP_UNTIL_SUMMARY);
      // Only the first summary line is used here, so the second is hidden with GONE to take no
      // space.
      summary2.setVisibility(View.GONE);

      // The header is added before setAdapter, which older ListView versions require.
      mConflictList.addHeaderView(headerView);

      mParam.setPositiveButton(R.string.OK, new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            KeepUntilConflictsDialogFragment.this.dismiss();
            // The model is acted on after the dialog is dismissed.
            mConflictsModel.cancelOrClipOtherShowsKeepUntil();
         }
      });

      mParam.setNegativeButton(R.string.CANCEL, new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            KeepUntilConflictsDialogFragment.this.dismiss();
         }
      });

      // The adapter wraps the model's own conflict list without copying it.
      ConflictListAdapter adapter = new ConflictListAdapter(getActivity(), mConflictsModel.getConflictListModel());

      mConflictList.setAdapter(adapter);
   }
}
