/*
 * A dialog that lets the user pick a start point and a quality level before scheduling a sideload
 * of one item, and shows the free and required space for it. newInstance builds the dialog
 * parameters and stores the model. setAdditionalParams then fills the views, wires the listeners
 * and finally registers the fragment as the model's listener. Each model change reruns
 * setSpaceValues, which toggles the space warning and the positive button and rebuilds the quality
 * labels. The positive button asks the model to schedule; the completion and error callbacks
 * report to the flow listener and dismiss the dialog.
 */
package com.torvatro.android.screens.content;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import com.torvatro.android.R;
import com.torvatro.android.TivoApplication;
import com.torvatro.android.util.PartnerResProviderWrapper;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.android.utils.TivoToastUtils;
import com.torvatro.android.widget.TivoDialogFragment;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.model.stream.sideload.ISideLoadingActionFlowListener;
import com.torvatro.uimodels.model.stream.sideload.ISideLoadingOptionModelListener;
import com.torvatro.uimodels.model.stream.sideload.SideLoadActionFlowType;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingOptionItemModel;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingOptionModel;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingOptionQualityLevel;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingOptionStartFromPoint;
import com.torvatro.uimodels.stream.CommonStreamingUtils;
import com.torvatro.util.AndroidDeviceUtils;
import com.torvatro.util.TivoDateUtils;
import com.torvatro.util.TivoFormatUtils;

import java.util.ArrayList;

/**
 * The "SideloadingOptions" dialog. It lets the user choose the start point and the quality
 * before scheduling a sideload of the content.
 */
public class SideLoadingOptionsFragment extends TivoDialogFragment implements ISideLoadingOptionModelListener {

    // The checkbox allowing the user to agree the on-TiVo deletion of the copy in case of sideloading
    // DRM'ed content.
    private CheckBox mDrmAlertCheckbox = null;
    /**
     * Assigned only when the original copy must be deleted; it is made visible if the user presses
     * download without ticking the checkbox.
     */
    private TivoTextView mDrmAlertAdditionalMsg;
    /**
     * Set in setAdditionalParams and used by setSpaceValues, so space checks can only run after
     * the view is built.
     */
    private TivoTextView mNotEnoughSpaceView;
    /**
     * Read throughout the view setup; it becomes null after onDestroy, which is why model
     * callbacks are gated on mIsAlive.
     */
    private SideLoadingOptionModel mSideLoadingOptionModel;
    /**
     * Supplied from outside through setSideLoadingActionFlowListener. The positive button calls it
     * without a null check, so it must be set before the user can confirm.
     */
    private ISideLoadingActionFlowListener mSideLoadingActionFlowListener;
    private ArrayAdapter mQualityLevelAdapter;
    /**
     * Backing list shared with mQualityLevelAdapter. It is cleared and refilled in place, so
     * notifyDataSetChanged is enough to refresh the spinner.
     */
    private ArrayList<String> mQualitiesList;
    /**
     * True from onAttach until onDestroy; it keeps late model callbacks from touching views or the
     * activity after destruction.
     */
    private boolean mIsAlive = false;

    /**
     * On a phone UI the context is cast to Activity and the host is locked to portrait, so the
     * context must be an Activity there; other devices get a fixed dialog width and height
     * instead.
     */
    static public SideLoadingOptionsFragment newInstance(Context context, SideLoadingOptionModel model) {
        SideLoadingOptionsFragment fragment = new SideLoadingOptionsFragment();
        TivoDialogFragment.DialogParams params = new TivoDialogFragment.DialogParams(context);

        params.setCustomMessageView(R.layout.sideload_options_fragment);
        params.setTitleShadow(false);
        params.setTitle(R.string.CONTENT_SIDELOAD_OPTIONS_TITLE);

        if (AndroidDeviceUtils.isPhoneUi(context)) {
            ((Activity)context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            params.setCustomWidth(R.dimen.sideloading_options_dialog_width);
            params.setCustomHeight(R.dimen.sideloading_options_dialog_height);
        }

        fragment.setDialogParams(params);
        // The model must be stored before the dialog builds its view, because setAdditionalParams
        // reads it straight away.
        fragment.setSideLoadingOptionModel(model);

        return fragment;
    }

    private void setSideLoadingOptionModel(SideLoadingOptionModel model) {
        mSideLoadingOptionModel = model;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mIsAlive = true;
    }

    @Override
    public void onDestroy() {
        mIsAlive = false;
        // Unregistering first stops the model from calling back into this fragment once it is
        // gone.
        if (mSideLoadingOptionModel != null) {
            mSideLoadingOptionModel.setSideLoadingOptionModelListener(null);
            mSideLoadingOptionModel = null;
            mSideLoadingActionFlowListener = null;
        }
        super.onDestroy();
    }

    @Override
    public void setAdditionalParams(View view) {

        // Created before refreshQualitiesArray, which clears and fills it, and before the adapter
        // below wraps it.
        mQualitiesList = new ArrayList<String>();
        refreshQualitiesArray();

        final SideLoadingOptionItemModel itemModel = mSideLoadingOptionModel.getItem();
        ((TivoTextView)view.findViewById(R.id.sideLoadItemTitle)).setText(itemModel.getTitle());

        TivoTextView subtitle = ((TivoTextView)view.findViewById(R.id.sideLoadItemSubtitle));
        if (itemModel.hasSubtitle()) {
            // The subtitle is shown in quotes together with the abbreviated season and episode
            // numbers.
            TivoFormatUtils.setAbbreviatedSeasonAndEpisodeTitle(
                    getContext(),
                    subtitle,
                    TivoTextUtils.addQuotes(itemModel.getSubtile()),
                    itemModel.getSeasonNumber(),
                    itemModel.getEpisodeNumber());
        } else {
            subtitle.setVisibility(View.GONE);
        }


        View fromOption = view.findViewById(R.id.sideLoadFromOption);
        // The start-point choice is offered only when there is a positive pause position;
        // otherwise the section is hidden and the item's start point is never set here.
        if (itemModel.getPausePosition() > 0) {
            fromOption.setVisibility(View.VISIBLE);
            ((RadioButton)view.findViewById(R.id.sideLoadFromPausePoint)).setText(
                    getContext().getResources().getString(R.string.CONTENT_SIDELOAD_FROM_PAUSE, TivoDateUtils.getDurationStamp((int) itemModel.getPausePosition())));

            ((RadioGroup)view.findViewById(R.id.sideLoadFromOptionRadioGroup)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // The item's start point changes only when the user switches buttons; the
                    // initially checked button does not trigger this listener.
                    switch (checkedId) {
                        case R.id.sideLoadFromBeginning:
                            itemModel.setStartFromPoint(SideLoadingOptionStartFromPoint.BEGINNING);
                            break;
                        case R.id.sideLoadFromPausePoint:
                            itemModel.setStartFromPoint(SideLoadingOptionStartFromPoint.PAUSE_POINT);
                            break;
                    }
                }
            });
        } else {
            fromOption.setVisibility(View.GONE);
        }

        ((TivoTextView)view.findViewById(R.id.estimatedFreeSpace)).setText(
                getResources().getString(R.string.CONTENT_ESTIMATED_FREE_SPACE,
                        TivoTextUtils.getDiskSpaceValue(getActivity(), (float)mSideLoadingOptionModel.getAvailableSpace())));

        mNotEnoughSpaceView = (TivoTextView)view.findViewById(R.id.notEnoughSpace);

        Spinner qualitySpinner = (Spinner)view.findViewById(R.id.qualitySpinner);
        mQualityLevelAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, mQualitiesList);
        qualitySpinner.setAdapter(mQualityLevelAdapter);
        // A single entry occurs only when the quality is restricted to medium, so the spinner is
        // disabled and its background cleared, leaving it to read as plain text.
        if (mQualityLevelAdapter.getCount() == 1) {
            qualitySpinner.setEnabled(false);
            qualitySpinner.setBackgroundColor(Color.TRANSPARENT);
        }
        qualitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,int selectedItemPosition, long id) {
                // The adapter position goes to the model unchanged, so the model decides which
                // level that index means.
                mSideLoadingOptionModel.setQuality(selectedItemPosition);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
        // The initial selection comes from the model's stored index.
        qualitySpinner.setSelection(mSideLoadingOptionModel.getQualityIndex());

        // Without this branch mDrmAlertCheckbox stays null, and the positive button then skips the
        // consent check.
        if (itemModel.needToDeleteOriginalCopy()) {
            ((LinearLayout)view.findViewById(R.id.sideLoadDrmAlert)).setVisibility(View.VISIBLE);

            mDrmAlertCheckbox = (CheckBox)view.findViewById(R.id.sideLoadDrmCheckbox);
            mDrmAlertAdditionalMsg = (TivoTextView)view.findViewById(R.id.sideLoadDrmAdditionalMsg);
        }

        mParam.setNegativeButton(R.string.CANCEL, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SideLoadingOptionsFragment.this.dismiss();
            }
        });

        mParam.setPositiveButton(R.string.CONTENT_DOWNLOAD_WITH_THESE_OPTIONS, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Proceeds when no consent is needed or when the box is ticked.
                if ((null == mDrmAlertCheckbox) || (mDrmAlertCheckbox.isChecked())) {
                    // The cellular notice is informational only, and scheduling continues after it
                    // either way.
                    if (!CommonStreamingUtils.isStreamingAllowedOnCellularNetwork()) {
                        TivoToastUtils.showToast(getActivity(), getString(R.string.DOWNLOAD_WHISPER_DONT_ALLOW_CELLULAR),
                                Toast.LENGTH_SHORT);
                    }

                    // The flow listener learns that scheduling is in progress before the model
                    // starts it, so it is ready for the completion or error callback.
                    mSideLoadingActionFlowListener.onStateChangeInProgress(SideLoadActionFlowType.SCHEDULE_SIDELOAD);
                    mSideLoadingOptionModel.onStartSideloadSchedule();
                } else {
                    mDrmAlertAdditionalMsg.setVisibility(View.VISIBLE);
                }
            }
        });

        // Runs once on setup so the warning and button state match the initially selected quality.
        setSpaceValues();

        // Registered last, so a model change cannot reach setSpaceValues before the warning view
        // and adapter exist.
        mSideLoadingOptionModel.setSideLoadingOptionModelListener(this);
    }

    /**
     * Compares free space with the space needed at the current quality. For example, with 2.0
     * available and 3.5 required, a shortfall of 1.5 is formatted into the warning and the button
     * is disabled. Equal amounts pass, because the test is strictly less-than.
     */
    private void setSpaceValues() {
        final float availableSpace = (float)mSideLoadingOptionModel.getAvailableSpace();
        final float requiredSpace = (float)mSideLoadingOptionModel.getRequiredSpace(mSideLoadingOptionModel.getQuality());
        if (availableSpace < requiredSpace) {
            mNotEnoughSpaceView.setText(getString(R.string.CONTENT_NOT_ENOUGH_SPACE, AndroidDeviceUtils.getPhoneOrTabletText(getActivity()),
                    TivoTextUtils.getDiskSpaceValue(getActivity(), requiredSpace - availableSpace), AndroidDeviceUtils.getPhoneOrTabletText(getActivity())));
            mNotEnoughSpaceView.setVisibility(View.VISIBLE);
            disablePositiveButton();
        } else {
            mNotEnoughSpaceView.setVisibility(View.GONE);
            enablePositiveButton();
        }
        // The labels embed the required size of each level, so they are rebuilt whenever the model
        // reports a change.
        refreshQualitiesArray();
        mQualityLevelAdapter.notifyDataSetChanged();
    }

    /**
     * Entries are added in the order basic, medium, best. When the restriction applies only medium
     * is added, so the list holds either one or three items.
     */
    private void refreshQualitiesArray() {
        boolean limit = PartnerResProviderWrapper.shouldRestrictSideloadQualityToMedium();
        mQualitiesList.clear();
        if (limit == false)
            mQualitiesList.add(getString(R.string.CONTENT_SIDELOAD_QUALITY_BASIC,
                    TivoTextUtils.getDiskSpaceValue(getActivity(), (float) mSideLoadingOptionModel.getRequiredSpace(SideLoadingOptionQualityLevel.BASIC))));
        mQualitiesList.add(getString(R.string.CONTENT_SIDELOAD_QUALITY_MEDIUM,
                TivoTextUtils.getDiskSpaceValue(getActivity(), (float) mSideLoadingOptionModel.getRequiredSpace(SideLoadingOptionQualityLevel.MEDIUM))));
        if (limit == false)
            mQualitiesList.add(getString(R.string.CONTENT_SIDELOAD_QUALITY_BEST,
                    TivoTextUtils.getDiskSpaceValue(getActivity(), (float) mSideLoadingOptionModel.getRequiredSpace(SideLoadingOptionQualityLevel.BEST))));
    }

    // ISideLoadingOptionModelListener
    @Override
    public void onSideLoadingOptionModelChanged() {

        // Changes that arrive after onDestroy are ignored, since the views and the model reference
        // are no longer valid.
        if (mIsAlive) {
            setSpaceValues();
        }

    }

    public void setSideLoadingActionFlowListener(ISideLoadingActionFlowListener listener) {
        mSideLoadingActionFlowListener = listener;
    }

    @Override
    public void onSideLoadingScheduleComplete() {
        // Unlike the positive button, this path tolerates a missing flow listener.
        if(null != mSideLoadingActionFlowListener) {
            mSideLoadingActionFlowListener.onSideLoadStateChangeDone();
        }
        // The dialog is dismissed before the toast; the toast uses the application context, so it
        // does not depend on the dismissed dialog.
        this.dismiss();

        if (mIsAlive) {
            // runOnUiThread posts the toast to the main thread, whichever thread delivers this
            // callback.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    TivoToastUtils.showToast(TivoApplication.getApplicationInstance(), TivoApplication.getApplicationInstance().getString(R.string.CONTENT_DOWNLOAD_SCHEDULED), Toast.LENGTH_LONG);
                }
            });
        }
    }

    @Override
    public void onSideLoadingScheduleError(StreamErrorEnum see) {
        // The error is forwarded and the dialog closes; no toast is shown here, so any message is
        // left to the flow listener.
        if(null != mSideLoadingActionFlowListener) {
            mSideLoadingActionFlowListener.onSideLoadScheduleError(see);
        }
        this.dismiss();
    }
}
