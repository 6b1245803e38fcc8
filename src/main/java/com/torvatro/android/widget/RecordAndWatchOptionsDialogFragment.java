package com.torvatro.android.widget;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.torvatro.android.R;
import com.torvatro.android.screens.scheduling.RecordingOptionsAdapter;
import com.torvatro.uimodels.model.option.IOptionListModelListener;
import com.torvatro.uimodels.model.option.OptionListModel;
import com.torvatro.uimodels.model.option.OptionListType;
import com.torvatro.uimodels.model.option.OptionModel;
import com.torvatro.util.AndroidDeviceUtils;

/**
 * Dialog fragment for Record And Watch options.
 */
public class RecordAndWatchOptionsDialogFragment extends TivoDialogFragment implements AdapterView.OnItemSelectedListener {
    private Spinner mStopRecordingFilter;
    private TivoTextView mStopRecordingTip;
    /**
     * Static, so it is shared by every instance: each newInstance call replaces it, and all open
     * dialogs then use the model passed last.
     */
    private static OptionModel mRecordingOptionModel;


    /**
     * Returns dialog fragment for Record And Watch options.
     * @param activity is context activity.
     * @param recordingOptionModel is OptionModel for programmatic access to the generalized options.
     * @return RecordAndWatchOptionsDialogFragment object
     */
    public static RecordAndWatchOptionsDialogFragment newInstance(Context activity, OptionModel recordingOptionModel) {
        RecordAndWatchOptionsDialogFragment rawOptionsDialog = new RecordAndWatchOptionsDialogFragment();
        DialogParams param = new DialogParams(activity);
        param.setCustomMessageView(R.layout.record_and_watch_options);
        rawOptionsDialog.setDialogParams(param);
        mRecordingOptionModel =  recordingOptionModel;
        return rawOptionsDialog;
    }

    /**
     * Triggered when a spinner item selected, it is responsible to update recording option model,
     * making it in sync with currently selected spinner item.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
        RecordingOptionsAdapter filterAdapter = (RecordingOptionsAdapter) parent.getAdapter();
        // Keeps the model's current index in step with the spinner. The adapter is always the
        // RecordingOptionsAdapter installed in setSpinner.
        filterAdapter.getRecordingOptionListModel().setCurrentIndex(pos);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
   }

    @Override
    public void setAdditionalParams(View customView) {
        mStopRecordingFilter = (Spinner) customView.findViewById(R.id.stopRecordingSpinner);
        mStopRecordingTip = (TivoTextView) customView.findViewById(R.id.stopRecordingTip);
        mStopRecordingTip.setText(getString(R.string.CONTENT_RECORD_AND_WATCH_ADD_EXTRA_TIME_TIP,
                AndroidDeviceUtils.getPhoneOrTabletText(getActivity())));
        mParam.setTitle(R.string.CONTENT_RECORD_AND_WATCH_OPTIONS_DIALOG);

        mParam.setNegativeButton(R.string.CANCEL, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels the model before closing, so leaving the dialog does not keep pending
                // option changes.
                mRecordingOptionModel.cancel();
                RecordAndWatchOptionsDialogFragment.this.dismiss();
            }
        });

        mParam.setPositiveButton(R.string.CONTENT_RECORD_AND_WATCH_OPTIONS_BUTTON, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Commits the model with the chosen options, then closes the dialog.
                mRecordingOptionModel.commitWithOptions();
                RecordAndWatchOptionsDialogFragment.this.dismiss();
            }
        });

        // The spinner is set up only if the stop recording option list is available
        setSpinner();
    }


    /**
     * Helper to set up the stop recording spinner filter with recording option model.
     */
    public void setSpinner() {
        // The delegate is registered with the model here, so later model changes move the spinner
        // selection and its enabled state.
        OptChangeDelegate optChngDelegate = new OptChangeDelegate(mStopRecordingFilter);
        OptionListModel recordingOptionList = mRecordingOptionModel.getOptionListByTypeOrNull(
        OptionListType.STOP_RECORDING, optChngDelegate);
        // When the model has no stop-recording list, the spinner gets no adapter or listener.
        if (recordingOptionList != null) {
            RecordingOptionsAdapter spinnerAdapter = new RecordingOptionsAdapter(getActivity(), recordingOptionList);
            mStopRecordingFilter.setAdapter(spinnerAdapter);
            // The listener is attached before setSelection. A selection it fires only writes the
            // model's own index back.
            mStopRecordingFilter.setOnItemSelectedListener(this);
            mStopRecordingFilter.setSelection(recordingOptionList.getCurrentIndex());
            mStopRecordingFilter.setEnabled(recordingOptionList.isActive());
            // The selected item view stays null until the spinner has laid out, so the item is
            // only greyed out once it exists.
            if (mStopRecordingFilter.getSelectedView() != null) {
                mStopRecordingFilter.getSelectedView().setEnabled(recordingOptionList.isActive());
            }
        }
    }

    /**
     * Delegate that is notified when the stop recording option list changes.
     */
    class OptChangeDelegate implements IOptionListModelListener {
        private Spinner mSpinner;
        OptChangeDelegate(Spinner spinner) {
            mSpinner = spinner;
        }

        @Override
        public void onOptionSelected(int index) {
            // Moving the spinner fires onItemSelected, which writes the same index back to the
            // model.
            mSpinner.setSelection(index);
       }

        @Override
        public void onOptionListChanged(OptionListModel newOptionList) {
        }

        @Override
        public void onActive(boolean active) {
            // Acts on the fragment's spinner, which is the same object passed to this delegate in
            // setSpinner.
            mStopRecordingFilter.setEnabled(active);
            if (mStopRecordingFilter.getSelectedView() != null) {
                mStopRecordingFilter.getSelectedView().setEnabled(active);
            }
        }
    }
}
