/*
 * Exposes one getter returning a ShareAnalyticsModel for callers to invoke onShareAction on.
 */
package com.torvatro.uimodels.tracker;

import haxe.lang.IHxObject;

public interface ShareAnalyticsProvider extends IHxObject
{
	public ShareAnalyticsModel getShareAnalyticsModel();
}
