/*
 * Action that can also report why it is disabled, as a WatchFromDisabledReason.
 */
package com.torvatro.uimodels.model.contentmodel;

public interface WatchFromSourceAction extends haxe.lang.IHxObject, com.torvatro.uimodels.model.contentmodel.Action
{
	com.torvatro.uimodels.model.contentmodel.WatchFromDisabledReason getDisabledReason();
}
