/*
 * Read-only view of one manual recording list item: its title and adult flag.
 */
package com.torvatro.uimodels.model.manualrecording;

import haxe.lang.IHxObject;

public interface ManualRecordingItemModel extends IHxObject {
	public String getTitle();
	public boolean isAdult();
}
