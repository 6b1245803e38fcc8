package com.torvatro.android.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.torvatro.android.R;

/**
 * {@link DialogCountDownTimer} is a specialization of android.os.CountDownTimer
 * which uses a dialog as a central point
 *
 */
public abstract class DialogCountDownTimer extends CountDownTimer
{
    DialogFragment mDialog;
    Activity       mActivity;
    TextView       mCountView;
    CharSequence   mCountViewPrevText;

    /**
     * Constructor
     *
     * @param activity           - the activity needed to be able to access resources
     * @param dialog             - the dialog that's being counted down
     * @param countView          - the view which holds the text
     * @param millisInFuture     - millis to count
     * @param countDownInterval  - the interval for the countdown
     */
    public DialogCountDownTimer(Activity activity, DialogFragment dialog, TextView countView, long millisInFuture, long countDownInterval)
    {
        // onFinish is left to subclasses; this class only supplies onTick.
        super(millisInFuture, countDownInterval);

        mActivity = activity;
        mDialog = dialog;
        mCountView = countView;

        // The text at construction is kept so each tick replaces only the appended count instead
        // of stacking counts.
        mCountViewPrevText = mCountView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished)
    {
        // The count is rounded up, so 4999 ms shows 5 seconds. The same count picks the plural
        // form.
        int seconds  = (int) ((millisUntilFinished + 999) / 1000);
        Resources res = mActivity.getResources();

        mCountView.setText(mCountViewPrevText + res.getQuantityString(R.plurals.X_SECONDS, seconds, seconds));
    }
}
