/*
 * Single-method contract the share models implement; onShareAction takes and returns nothing.
 */
package com.torvatro.uimodels.tracker;

import haxe.lang.IHxObject;

public interface ShareAnalyticsModel extends IHxObject
{
	public void onShareAction();
}
