package com.torvatro.android.screens.overlay.devicepc;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

import com.torvatro.android.R;
import com.torvatro.android.TivoApplication;
import com.torvatro.android.screens.overlay.OverlayDialog;

/**
 * Overlay dialog shown when the service is disconnected.
 */
public class DevicePCErrorOverlayDialog extends OverlayDialog {

    /**
     * Used as the fragment tag when the dialog is shown.
     */
    private static final String TAG = DevicePCErrorOverlayDialog.class.getSimpleName();

    /**
     * Shows a disconnected service error dialog. Caller can supply a listener to be notified when the dialog is dismissed.
     *
     * @param fragmentManager  fragment manager.
     * @param dismissListener  callback for when dialog is dismissed.
     */
    public static void show(FragmentManager fragmentManager, DialogDismissListener dismissListener) {
        OverlayParam alertParam = new OverlayParam();
        TivoApplication application = TivoApplication.getApplicationInstance();
        alertParam.setTitle(application.getString(R.string.GLOBAL_ERROR_DISCONNECTED_SERVICE_TITLE));
        alertParam.setMessage(application.getString(R.string.GLOBAL_ERROR_DISCONNECTED_SERVICE_BODY));

        // The same listener is called from the button and also registered for dismissal, so it can
        // be reached from either path.
        alertParam.setPositiveButton(application.getString(R.string.GLOBAL_ERROR_DISCONNECTED_SERVICE_BUTTON),
                (DialogInterface dialogInterface, int i) -> {
                    if (dismissListener != null) {
                        dismissListener.onDialogDismiss();
                    }
                });

        // Cancelable, so the dialog can also close without the button and reach the dismiss
        // listener directly.
        alertParam.setIsCancelable(true);
        alertParam.setOnDismissListener(dismissListener);

        OverlayDialog alertDialog = getInstance(alertParam);
        alertDialog.show(fragmentManager, TAG);
    }

    /**
     * Shows a disconnected service error dialog.
     *
     * @param fragmentManager fragment manager.
     */
    public static void show(FragmentManager fragmentManager) {
        // Shows the dialog with no listener. The button handler's null check covers this.
        DevicePCErrorOverlayDialog.show(fragmentManager, (DialogDismissListener) null);
    }


}
