/*
 * Listener for system info setup: preparing and ready notices, errors with a SysInfoErrors code
 * and a message, a transcoder choice prompt, discovery errors, and completion of a service call or
 * a reboot.
 */
package com.torvatro.uimodels.stream;

public abstract interface ISysInfoListener
{
	public abstract  void onSysInfoModelPreparing();
	
	public abstract  void onSystemInfoError(com.torvatro.uimodels.stream.SysInfoErrors sysInfoError, String errorMessage);
	
	public abstract  void promptUserToSelectTranscoder(com.torvatro.uimodels.stream.setup.TranscoderListModel transcoderListModel);
	
	public abstract  void showDiscoveryError();
	
	public abstract  void onSysInfoModelReady();
	
	public abstract  void onServiceCallCompleted();
	
	public abstract  void onRebootCompleted();
	
	
}
