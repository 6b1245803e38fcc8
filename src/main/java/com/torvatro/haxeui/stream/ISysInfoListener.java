/*
 * Callbacks for a system-info model: preparing and ready states, errors with a message, reboot and
 * service-call completion, transcoder selection prompts and discovery errors.
 */
package com.torvatro.haxeui.stream;

import unnamed.Transcoder;

public interface ISysInfoListener {
	public void onSysInfoModelPreparing();

	public void onSysInfoModelReady();

	public void onSystemInfoError(SysInfoErrors paramSysInfoErrors,
			String paramString);

	public void onRebootCompleted();

	public void onServiceCallCompleted();

	public void promptUserToSelectTranscoder(Transcoder paramTranscoder);

	public void showDiscoveryError();
}
