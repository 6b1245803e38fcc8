/*
 * Takes the alert text and optional audio from the starting intent and shows the text. When the
 * content type names AUDIO_ONLY, it plays the media URL through a MediaPlayer set up as an alarm.
 * The activity registers itself as the EAM model's listener at the end of onCreate. onDestroy
 * unregisters it and releases the player. The close and done-reading callbacks post finish through
 * runOnUiThread; the other callbacks do nothing.
 */
package com.torvatro.android.screens;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torvatro.android.R;
import com.torvatro.android.utils.TivoLogger;
import com.torvatro.shared.common.ModelError;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.eam.EamContentAvType;
import com.torvatro.uimodels.model.eam.IEamListener;

import java.io.IOException;

/**
 * Shows an emergency alert (started by EasMessageListener with the extras EAS_TEXT_MESSAGE and,
 * for an audio alert, EAS_MEDIA_URL / EAS_CONTENT_TYPE). The alert's audio plays while it is
 * shown. OK tells the EAM model the user has read it; the screen also closes when the service
 * closes the alert or it was read elsewhere.
 */
public class EasAlertActivity extends AppCompatActivity implements IEamListener {

    private static final String TAG = "EasAlertActivity";

    private String mMessage;
    private MediaPlayer mMediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eas_alert_activity);

        // Kept in a field because the OK button passes this same text back to eamDone.
        mMessage = getIntent().getStringExtra("EAS_TEXT_MESSAGE");
        ((TextView) findViewById(R.id.easAlertMessage)).setText(mMessage);
        findViewById(R.id.easAlertOkButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ModelFactory.getEamModel().eamDone(mMessage);
                finish();
            }
        });

        String mediaUrl = getIntent().getStringExtra("EAS_MEDIA_URL");
        String contentType = getIntent().getStringExtra("EAS_CONTENT_TYPE");
        // Comparing from the enum's string keeps a missing (null) content type from throwing; then
        // no audio plays, just as with a missing URL.
        if (mediaUrl != null && EamContentAvType.AUDIO_ONLY.toString().equals(contentType)) {
            playAlertAudio(mediaUrl);
        }

        // Registered last, once the view and the player are set up.
        ModelFactory.getEamModel().setListener(this);
    }

    private void playAlertAudio(String mediaUrl) {
        mMediaPlayer = new MediaPlayer();
        // USAGE_ALARM plays the sound as an alarm rather than as media, and CONTENT_TYPE_SPEECH
        // marks it as spoken words.
        mMediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ALARM)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build());
        try {
            mMediaPlayer.setDataSource(mediaUrl);
            // prepareAsync returns at once and playback starts in the prepared callback, so
            // onCreate does not wait for the stream.
            mMediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mMediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            // On any setup failure the player is released and the alert is shown without sound.
            TivoLogger.logException(TAG, "Cannot play the alert audio", e);
            releaseMediaPlayer();
        }
    }

    private void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the model from calling back into a destroyed screen; releasing the
        // player also stops any audio still playing.
        ModelFactory.getEamModel().removeEamListener(this);
        releaseMediaPlayer();
    }

    @Override
    public void onCloseEam() {
        // runOnUiThread lets this work from whichever thread the model calls on.
        runOnUiThread(this::finish);
    }

    @Override
    public void onDoneReadingEam() {
        // Read elsewhere: the screen closes without calling eamDone again.
        runOnUiThread(this::finish);
    }

    @Override
    public void onDisplayEam(String message, boolean allowUserExit, String mediaUrl, EamContentAvType contentType) {
        // A newer alert is shown by EasMessageListener in a new screen.
    }

    @Override
    public void onModelReady() {
    }

    @Override
    public void onModelError(ModelError error) {
    }

    @Override
    public void onModelStarted(boolean justBecomingReady) {
    }
}
