/*
 * Builds arrays of ConflictItem in six ways: three for season-pass conflicts, two of which take
 * subscription conflict statistics, and three that take general conflict statistics, giving normal
 * and inverse lists for explicit conflicts and a normal list for keep-until conflicts.
 */
package com.torvatro.uimodels.model.scheduling;

public interface IConflictItemListBuilder extends haxe.lang.IHxObject
{
	public  haxe.root.Array<com.torvatro.uimodels.model.scheduling.ConflictItem> seasonPassConflictsGetAll(com.torvatro.shared.record.SubscriptionConflictStats stats);
	
	
	public  haxe.root.Array<com.torvatro.uimodels.model.scheduling.ConflictItem> seasonPassConflictsGetAsShown(com.torvatro.shared.record.SubscriptionConflictStats stats);
	
	
	/**
	 * Takes no statistics, unlike the other five builders.
	 */
	public  haxe.root.Array<com.torvatro.uimodels.model.scheduling.ConflictItem> seasonPassConflictsDontGet();
	
	
	public  haxe.root.Array<com.torvatro.uimodels.model.scheduling.ConflictItem> explicitConflictsInverseList(com.torvatro.shared.record.ConflictStats conflictStats);
	
	
	public  haxe.root.Array<com.torvatro.uimodels.model.scheduling.ConflictItem> explicitConflictsNormalList(com.torvatro.shared.record.ConflictStats conflictStats);
	
	
	public  haxe.root.Array<com.torvatro.uimodels.model.scheduling.ConflictItem> keepUntilConflictsNormalList(com.torvatro.shared.record.ConflictStats conflictStats);
	
}
