/*
 * Read-only contract for a status message: an enum kind, two status indicators, the program type,
 * an extra string, and expiration, actual start and actual end times, each time with its own
 * has-check.
 */
package com.torvatro.uimodels.model.contentmodel;

public interface StatusMessageModel extends haxe.lang.IHxObject
{
	public abstract  com.torvatro.uimodels.model.contentmodel.StatusMessageEnum getStatusMessageEnum();
	
	public abstract  com.torvatro.core.util.StatusIndicator getStatusIndicator();
	
	public abstract  com.torvatro.uimodels.model.ScheduleStatusIndicator getScheduleStatusIndicator();
	
	public abstract  com.torvatro.shared.util.ProgramType getProgramType();
	
	public abstract  java.lang.String getAdditionString();
	
	public abstract  boolean hasExpirationTime();
	
	public abstract  double getExpirationTime();
	
	public abstract  boolean hasActualStartTime();
	
	public abstract  double getActualStartTime();
	
	public abstract  boolean hasActualEndTime();
	
	public abstract  double getActualEndTime();
	
}
