/*
 * Listener for transcoder discovery: a prompt to choose from a list, a single-transcoder
 * selection, or a discovery error; the prompt and error signatures match ISysInfoListener's.
 */
package com.torvatro.uimodels.stream;

public abstract interface ITranscoderListReadyListener
{
	public abstract  void promptUserToSelectTranscoder(com.torvatro.uimodels.stream.setup.TranscoderListModel transcoderListModel);
	
	public abstract  void onSingleTranscoderSelected();
	
	public abstract  void showDiscoveryError();
	
	
}
