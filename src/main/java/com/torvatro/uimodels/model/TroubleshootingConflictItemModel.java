/*
 * Describes one conflicting item: an optional title, start time and channel, each guarded by a
 * has-check, plus an adult flag.
 */
package com.torvatro.uimodels.model;

import haxe.lang.IHxObject;

public interface TroubleshootingConflictItemModel extends IHxObject
{
	public boolean hasTitle();
	
	public String getTitle();
	
	public boolean hasStartTime();
	
	public double getStartTime();
	
	public boolean hasChannel();
	
	public String getChannelName();
	
	public String getChannelCallSign();
	
	public String getChannelNumber();
	
	public boolean getIsAdult();
	
}
