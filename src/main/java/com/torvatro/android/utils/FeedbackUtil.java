package com.torvatro.android.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.torvatro.android.R;
import com.torvatro.android.tracking.TivoLogsBuffer;

/**
 * Feedback from the debug screen: writes the in-memory log buffer to its file and opens an email
 * with that file attached; the user picks the mail app and the address.
 */
public final class FeedbackUtil
{
    private FeedbackUtil()
    {
    }

    public static void sendFeedbackEmail(Context context)
    {
        if (context == null)
        {
            return;
        }
        TivoLogsBuffer logsBuffer = TivoLogsBuffer.getTivoLogsBuffer();
        logsBuffer.writeToFile();

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        Uri logFileUri = TivoLogsBuffer.getLogFileUri();
        if (logFileUri != null)
        {
            emailIntent.putExtra(Intent.EXTRA_STREAM, logFileUri);
            emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        Intent chooser = Intent.createChooser(emailIntent, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
