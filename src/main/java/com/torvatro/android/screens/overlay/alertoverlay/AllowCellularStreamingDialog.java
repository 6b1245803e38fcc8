/*
 * Builds a confirmation overlay that asks whether streaming over cellular data is allowed. The
 * factory only fills an OverlayParam with a localized title, body and two buttons. The caller's
 * listeners decide what each choice does, and the dialog holds no other state.
 */
package com.torvatro.android.screens.overlay.alertoverlay;

import android.content.Context;
import android.content.DialogInterface;

import com.torvatro.android.R;
import com.torvatro.android.screens.overlay.OverlayDialog;

public class AllowCellularStreamingDialog  extends OverlayDialog {
	
	public static AllowCellularStreamingDialog getInstance(DialogInterface.OnClickListener okButtonListener,DialogInterface.OnClickListener cancelListener,Context context ) {
		final AllowCellularStreamingDialog allowCellularStreamingDialog = new AllowCellularStreamingDialog();
		allowCellularStreamingDialog.mOverlayParam = new OverlayDialog.OverlayParam();
		allowCellularStreamingDialog.mOverlayParam.setTitle(context.getString(R.string.DOWNLOAD_ALERT_ALLOW_CELLULAR_TITLE ));
		allowCellularStreamingDialog.mOverlayParam.setMessage(context.getString(R.string.DOWNLOAD_ALERT_ALLOW_CELLULAR_BODY));
		allowCellularStreamingDialog.mOverlayParam.setPositiveButton(context.getString(R.string.DOWNLOAD_ALERT_ALLOW_CELLULAR_BUTTON_POS), okButtonListener);
		// The decline choice goes in the neutral button slot, not a negative one, and carries the
		// caller's cancel listener.
		allowCellularStreamingDialog.mOverlayParam.setNeutralButton(context.getString(R.string.DOWNLOAD_ALERT_ALLOW_CELLULAR_BUTTON_NEG), cancelListener);
		return allowCellularStreamingDialog;
	}
}
