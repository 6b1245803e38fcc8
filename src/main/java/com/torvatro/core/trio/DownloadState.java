// Trio enum DownloadState of the wire protocol; its wire names and numbers are in DownloadStateUtils.
package com.torvatro.core.trio;

public enum DownloadState
{
	COMPLETED
}
