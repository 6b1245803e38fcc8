package com.torvatro.uimodels.stream.sideload;

/**
 * Notified when a sideload download item moves to a new dvrip, identified by its recordingId.
 */
public interface IDownloadItemMigratedListener
{
	/**
	 * Notification that a sideload download item has migrated and needs to update from the old dvrip to the new dvrip
	 * @param oldDvrId the old dvrip url
	 * @param newDvrId the new dvrip url.
	 */
	void onDownloadItemMigrated (int recordingId, String oldDvrId, String newDvrId);
	
	
}
