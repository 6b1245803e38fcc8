package com.torvatro.android.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.torvatro.android.utils.DialogCountDownTimer;

public class CountDownTivoAlertDialog extends TivoAlertDialog {

    DialogCountDownTimer timer;

    public static CountDownTivoAlertDialog newInstance() {
        return new CountDownTivoAlertDialog();
    }

    public DialogCountDownTimer getTimer() {
        return timer;
    }

    public void setTimer(DialogCountDownTimer timer) {
        this.timer = timer;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // setTimer should be called before the dialog is created. The timer, if set, starts each
        // time a dialog is created.
        if (this.timer != null) {
            this.timer.start();
        }
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Dismissal cancels the timer. A null timer is tolerated here.
        if (timer != null) {
            timer.cancel();
        }
    }

}
