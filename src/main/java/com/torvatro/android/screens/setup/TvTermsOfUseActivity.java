package com.torvatro.android.screens.setup;

import androidx.appcompat.app.AppCompatActivity;

import com.torvatro.android.widget.TivoFlatButton;

/**
 * The user agreement on a TV: agree (on to DVR selection), do not agree (sign out) or read the
 * agreement.
 */
public class TvTermsOfUseActivity extends AppCompatActivity {

    protected TivoFlatButton agreeButton;

    /** On a TV the remote's D-pad starts on the agree button. */
    void initViews() {
        agreeButton.requestFocus();
    }
}
