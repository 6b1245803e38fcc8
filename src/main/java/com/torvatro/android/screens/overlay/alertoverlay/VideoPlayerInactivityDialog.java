package com.torvatro.android.screens.overlay.alertoverlay;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import com.torvatro.android.R;
import com.torvatro.android.screens.overlay.OverlayDialog;
import com.torvatro.android.utils.DialogCountDownTimer;
import com.torvatro.android.widget.TivoTextView;

/**
 * Overlay dialog box to display inactivity.
*/
public class VideoPlayerInactivityDialog extends OverlayDialog
    {
    // Duration for the inactivity overlay in a video player.
    public static final long INACTIVITY_DURATION_IN_MILLISECONDS = 60_000;    // one minute

    /**
     * Created in setContent and cleared in onDismiss.
     */
    private DialogCountDownTimer mTimer;

    public static VideoPlayerInactivityDialog getInstance( final OverlayParam param)
        {
        VideoPlayerInactivityDialog inactivityDialog = new VideoPlayerInactivityDialog();
        inactivityDialog.mOverlayParam = param;
        return inactivityDialog;
        }

    @Override
    public void onDismiss( DialogInterface dialog )
        {
        super.onDismiss( dialog );
        // Cancelling here stops onFinish from closing the player after the user has already
        // dismissed the overlay.
        if (mTimer != null )
            {
            mTimer.cancel();
            mTimer = null;
            }
        }

    @Override
    public void setContent()
        {
        // Base content is set up first, then the inactivity view is added into mCustomLayout.
        super.setContent();
        //Use custom view to show custom message and count down timer while displaying the overlay
        mCustomLayout.setVisibility( View.VISIBLE );
        View view = LayoutInflater.from( getActivity() ).inflate(
            R.layout.inactivity_dialog_custom_message_view, mCustomLayout );

        TivoTextView inactivityTextView = view.findViewById( R.id.inactivityMessage );
        inactivityTextView.setText( getResources().getString( R.string.VIDEO_PLAYER_STREAMING_COUNT ) + " " );

        /***
         * create a new countdown timer to display in the overlay. It's initialized with the full time
         * when overlay pops up and decrements each seconds by using DialogCountDownTimer's onTick() method.
         * Dialog stops the player when the timer is finished.
         */
        mTimer  = new DialogCountDownTimer( getActivity(), this, inactivityTextView,
            INACTIVITY_DURATION_IN_MILLISECONDS, 1000L )
    {
    // The activity may be gone or finishing by the time the minute ends, so finish is called only
    // on a live activity.
    @Override public void onFinish()
        {
            // Check if activity is valid before finishing
            if( VideoPlayerInactivityDialog.this.getActivity() != null
                && !VideoPlayerInactivityDialog.this.getActivity().isFinishing()
                && !VideoPlayerInactivityDialog.this.getActivity().isDestroyed() )
            {
                // The overlay is closed before the activity is finished.
                VideoPlayerInactivityDialog.this.closeOverlay();

                // stop the video and close the player
                VideoPlayerInactivityDialog.this.getActivity().finish();
            }
        }
    };

        mTimer .start();
        }
    }
