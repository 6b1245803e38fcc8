/*
 * Callbacks for a change in the bitrate list and for any other change in the streaming
 * diagnostics.
 */
package com.torvatro.uimodels.model.mediaplayer;

public interface IStreamingDiagnosticsModelListener {
	public void onNotifyBitrateListChanged();
	public void onNotifyStreamingDiagnosticsModelChanged();
}
