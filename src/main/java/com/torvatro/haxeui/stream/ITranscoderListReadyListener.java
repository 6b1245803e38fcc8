/*
 * Callbacks after transcoders are listed: prompt a selection, show a discovery error, or note a
 * single selection.
 */
package com.torvatro.haxeui.stream;

import unnamed.Transcoder;

public interface ITranscoderListReadyListener {
	public void promptUserToSelectTranscoder(Transcoder paramTranscoder);

	public void showDiscoveryError();

	public void onSingleTranscoderSelected();
}
