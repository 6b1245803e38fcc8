/*
 * Troubleshooting details for an item: optional cancellation and deletion dates and an optional
 * channel, each behind a has-check, DRM keep limits in hours, and an indexed list of conflict
 * items.
 */
package com.torvatro.uimodels.model;

import haxe.lang.IHxObject;

public interface TroubleshootingItemModel extends IHxObject
{
	public boolean hasCancellationDate();
	
	public double getCancellationDate();
	
	public boolean hasDeletionDate();
	
	public double getDeletionDate();
	
	public boolean hasChannel();
	
	public String getChannelName();
	
	public String getChannelCallSign();
	
	public String getChannelNumber();
	
	public int getDrmMaxKeepHoursAfterView();
	
	public int getDrmMaxKeepHoursAfterDownload();
	
	public int getConflictsNumber();
	
	public TroubleshootingConflictItemModel getConflictItem(int index);
	
}
