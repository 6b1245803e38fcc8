package com.torvatro.uimodels.model;

import haxe.lang.IHxObject;

public interface TroubleshootingQueryModel extends IHxObject
{
	/**
	* Starts troubleshooting query for particular recording event.
	**/
	public void start(TroubleshootableRecordingEventInternal event);
	
	/**
	* Cancels current running query.
	**/
	public void cancel();
	
}
