package com.torvatro.uimodels.stream;

/**
 * Why the streaming system information could not be shown: no transcoder was found on the
 * account, or the transcoder did not answer.
 */
public enum SysInfoErrors
{
	NO_TRANSCODER_FOUND, SYSINFO_REQUEST_FAILED
}
