/*
 * Shows toasts built from custom layouts: a layout is inflated, its messageView TextView gets the
 * message, and a Toast is shown with that view. The plain and whisper variants both go through the
 * four-argument showToast and differ only in layout. The big variant centres the toast on screen.
 * The subscription variant builds a ConfirmationWhisperMessage from a model and shows it only when
 * the model yields a message.
 */
package com.torvatro.android.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.torvatro.android.R;
import com.torvatro.android.screens.content.ConfirmationWhisperMessage;
import com.torvatro.uimodels.model.scheduling.SubscribeConfirmModel;

public class TivoToastUtils {
    public static void showToast(Context context, CharSequence message, int duration) {
        showToast(context, message, duration, R.layout.tivo_toast);
    }

    public static void showToast(Context context, int messageResId, int duration) {
        // getText keeps any styling spans in the resource, which getString would drop.
        showToast(context, context.getResources().getText(messageResId), duration);
    }

    public static void showBigCenteredToast(Context context, CharSequence message, int duration) {
        LayoutInflater inflate = LayoutInflater.from(context);
        // The toast view has no parent, so null is passed as the root and the root's layout params
        // are not applied.
        View layout = inflate.inflate(R.layout.tivo_big_toast, null);

        TextView textView = (TextView) layout.findViewById(R.id.messageView);
        textView.setText(message);

        Toast toast = new Toast(context);
        toast.setDuration(duration);
        toast.setView(layout);
        // Zero offsets keep the toast exactly centred.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static ConfirmationWhisperMessage showSubscriptionConfirmationWhisper(Context context, SubscribeConfirmModel model, int
            duration) {
        LayoutInflater inflate = LayoutInflater.from(context);
        View layout = inflate.inflate(R.layout.tivo_whisper_message_toast, null);

        ConfirmationWhisperMessage toastMessage = new ConfirmationWhisperMessage(context, layout, model);
        // When the model yields no message, nothing is shown and the caller receives null. When it
        // is shown, the instance is returned to the caller.
        if (toastMessage.hasMessage()) {
            toastMessage.setView(layout);
            toastMessage.setDuration(duration);
            toastMessage.show();
            return toastMessage;
        } else {
            return null;
        }
    }

    public static void showWhisper(Context context, CharSequence message, int duration) {
        showToast(context, message, duration, R.layout.tivo_whisper_message_toast);
    }

    public static void showToast(Context context, CharSequence message, int duration, int toastId) {
        LayoutInflater inflate = LayoutInflater.from(context);
        View layout = inflate.inflate(toastId, null);

        TextView textView = (TextView) layout.findViewById(R.id.messageView);
        // A layout without a messageView shows nothing and raises no error.
        if (textView != null) {
            textView.setText(message);

            Toast toast = new Toast(context);
            toast.setDuration(duration);
            toast.setView(layout);

            toast.show();
        }
    }
}
