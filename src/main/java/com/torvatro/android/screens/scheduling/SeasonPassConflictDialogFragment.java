package com.torvatro.android.screens.scheduling;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.torvatro.android.R;
import com.torvatro.android.utils.ErrorUtils;
import com.torvatro.android.widget.TivoDialogFragment;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.scheduling.ConflictType;
import com.torvatro.uimodels.model.scheduling.SeasonPassConflictsModel;
import com.torvatro.util.SchedulingUtils;

/**
 * The Season Pass Conflict Dialog Fragment which is used to display the conflicts when one creates a
 * OnePass or a recording and gets a conflict.
 *
 */
public class SeasonPassConflictDialogFragment extends TivoDialogFragment {
    private static final String TAG = "SeasonPassConflictDialogFragment";
    /**
     * The conflicts model of this dialog instance, set by newInstance and read by setContentLayout.
     */
    private SeasonPassConflictsModel mConflictsModel;

    /**
     * The list view that holds the conflict list
     */
    private ListView mConflictList;

    /**
     * The radio group that is used by the user to select between all the options
     */
    private RadioGroup mOnePassRadioGroup;

    /**
     * The radio button that is used by the user to get all the episodes in case of a onepass conflict
     */
    private RadioButton mGetAllRadioButton;

    /**
     * The radio button that is used by the user to get episodes that are shown in the list in case of a onepass conflict
     */
    private RadioButton mGetAsShownRadioButton;
    
    /**
     * The header text view
     */
    private TivoTextView headerTextView;
    
    /**
     * Listener that listens to change in user selection
     */
    RadioGroup.OnCheckedChangeListener mOnCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Each choice rebuilds both the header text and the list adapter from the matching
            // model. An unknown id is reported as an illegal argument, not ignored.
            if (checkedId == R.id.getAsShown) {
                updateConflictForGetAsShown();
            } else if (checkedId == R.id.getAllEpisodes) {
                updateConflictForGetAll();
            } else {
                ErrorUtils.onIllegalArgument("invalid radio button id");
            }
        }
    };

    /**
     * Method to create a new instance of the dialog
     * 
     * @param context
     *            - The context that is used to display the dialogs
     * @param conflictsModel
     *            - The conflicts model
     * @return a new instance of this fragment
     */
    public static SeasonPassConflictDialogFragment newInstance(Context context, SeasonPassConflictsModel conflictsModel) {
        // Stored on the fragment, because setAdditionalParams reads it later rather
        // than taking it from fragment arguments.
        SeasonPassConflictDialogFragment fragment = new SeasonPassConflictDialogFragment();
        fragment.mConflictsModel = conflictsModel;

        DialogParams param = new DialogParams(context);
        param.setCustomMessageView(R.layout.conflict_layout);
        fragment.setDialogParams(param);

        return fragment;
    }

    @Override
    public void setAdditionalParams(View layout) {
        // Get the references to all the various views
        mConflictList = (ListView) layout.findViewById(R.id.conflictList);
        mOnePassRadioGroup = (RadioGroup) layout.findViewById(R.id.onePassRadioGroup);
        mGetAllRadioButton = (RadioButton) layout.findViewById(R.id.getAllEpisodes);
        mGetAsShownRadioButton = (RadioButton) layout.findViewById(R.id.getAsShown);
        
        // The group is always shown. Only the get-all button is hidden, when the model says so.
        mOnePassRadioGroup.setVisibility(View.VISIBLE);
        // The initial list is not produced by this listener. setContentLayout calls
        // updateConflictForGetAsShown directly at its end.
        mOnePassRadioGroup.setOnCheckedChangeListener(mOnCheckedChangeListener);

        // Setup all the content that comes from the conflicts model
        setContentLayout();
    }

    /**
     * Set the content of the dialog
     */
    public void setContentLayout() {
        if (mConflictsModel.getConflictType() == ConflictType.ONEPASS_CONFLICT) {
            // Any conflict type other than ONEPASS_CONFLICT gets the recording title.
            mParam.setTitle(R.string.MANAGE_ONEPASS_CONFLICTS_TITLE);
        } else {
            mParam.setTitle(R.string.MANAGE_RECORDING_CONFLICTS_TITLE);
        }

        // Setup the header details from the model
        LayoutInflater inflater = LayoutInflater.from(this.getActivity().getApplicationContext());
        // Inflated with no parent because the view is attached through addHeaderView, not to a
        // ViewGroup here.
        View header = inflater.inflate(R.layout.conflict_list_header_view, null);
        TivoTextView headerSummary1 = (TivoTextView) header.findViewById(R.id.summary1);
        headerTextView = (TivoTextView) header.findViewById(R.id.summary2);

        headerSummary1.setText(SchedulingUtils.getSeasonPassBodyText(getActivity(), mConflictsModel.getBodyTextModel()));
        SchedulingUtils.setSeasonPassHeaderString(getActivity(), headerTextView, mConflictsModel.getAsShownHeaderTextModel());
        // Each call adds another header, so setContentLayout should run once per list.
        mConflictList.addHeaderView(header);

        // Update the radio button texts from the model
        mGetAsShownRadioButton.setText(SchedulingUtils.getSeasonPassConflictButtonText(getActivity(), mConflictsModel.getAsShownConflictButtonModel()));
        if (mConflictsModel.getAllVisible()) {
            mGetAllRadioButton.setVisibility(View.VISIBLE);
            mGetAllRadioButton.setText(SchedulingUtils.getSeasonPassConflictButtonText(getActivity(), mConflictsModel.getAllConflictsButtonModel()));
        } else {
            mGetAllRadioButton.setVisibility(View.GONE);
        }

        mParam.setPositiveButton(R.string.OK, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dismiss this form when ok is clicked
                dismiss();

                // If neither button is checked, OK only dismisses and no model action runs.
                if (mGetAsShownRadioButton.isChecked()) {

                    mConflictsModel.getSeasonPassAsShown();
                } else if (mGetAllRadioButton.isChecked()) {

                    mConflictsModel.getAllEpisodesOfSeasonPass();
                }
            }
        });

        mParam.setNegativeButton(R.string.CANCEL, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dismiss this form when cancel is clicked
                dismiss();
            }
        });

        // Update the conflict for by default showing the items shown... 
        updateConflictForGetAsShown();
    }

    
    /**
     * Update conflict update when get all is chosen
     */    
    private void updateConflictForGetAll() {
        // Reuses the header view captured in setContentLayout. That method must have run before
        // the radio group changes.
        SchedulingUtils.setSeasonPassHeaderString(getActivity(), headerTextView, mConflictsModel.getAllHeaderTextModel());
        mConflictList.setAdapter(new ConflictListAdapter(getActivity(), mConflictsModel.getAllConflictListModel()));
    }

    /**
     * Update conflict list when get as shown is chosen
     */    
    private void updateConflictForGetAsShown() {
        SchedulingUtils.setSeasonPassHeaderString(getActivity(), headerTextView, mConflictsModel.getAsShownHeaderTextModel());
        mConflictList.setAdapter(new ConflictListAdapter(getActivity(), mConflictsModel.getAsShownConflictListModel()));
    }
}
