package com.torvatro.uimodels.model;

import com.torvatro.core.trio.Id;

import haxe.lang.IHxObject;

/**
* Interface for a recording event.
 * It has fields which required for identifying of exact recording item.
**/
public interface TroubleshootableRecordingEventInternal extends IHxObject
{
	/**
	* It is ID of recording item model, related to this event.
	**/
	public Id get_itemId();
	
}
