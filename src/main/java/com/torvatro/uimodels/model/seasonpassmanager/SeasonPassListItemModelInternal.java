/*
 * Internal view of a season pass row that also exposes its underlying Subscription record.
 */
package com.torvatro.uimodels.model.seasonpassmanager;

public interface SeasonPassListItemModelInternal extends haxe.lang.IHxObject, com.torvatro.uimodels.model.seasonpassmanager.SeasonPassListItemModel
{
	com.torvatro.core.trio.Subscription getSubscription();
	
}
