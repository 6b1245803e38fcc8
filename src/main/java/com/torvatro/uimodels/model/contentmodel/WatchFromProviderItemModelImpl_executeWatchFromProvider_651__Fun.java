/*
 * Deferred body of an item model's executeWatchFromProvider. While the owner's initial query is
 * still set, it only marks mWaitingForInitialQuery and returns. With no device, it logs and
 * reports a model error. Otherwise it runs one watch action from the owner's action list, picking
 * resume before start.
 */
package com.torvatro.uimodels.model.contentmodel;

public class WatchFromProviderItemModelImpl_executeWatchFromProvider_651__Fun extends haxe.lang.Function
{
	public WatchFromProviderItemModelImpl_executeWatchFromProvider_651__Fun(com.torvatro.uimodels.model.contentmodel.WatchFromProviderItemModelImpl owner) 
	{
		super(0, 0);
		this.owner = owner;
	}
	
	
	@Override public java.lang.Object __hx_invoke0_o()
	{
		// Defer until the initial query has finished
		if (( this.owner.mInitialQuery != null )) 
		{
			// Only the flag is set here. Nothing is executed on this call, and a null
			// mInitialQuery is the sole condition that lets execution go on.
			this.owner.mWaitingForInitialQuery = true;
			return null;
		}
		
		if (( this.owner.mDevice == null )) 
		{
			// The log tag is the owner's simple class name, meaning the text after the last dot of
			// its full class name, or "null" when there is no owner.
			com.torvatro.shared.util.Macros.feedLogger(com.torvatro.core.util.LogLevel.ERROR, ( (( this.owner == null )) ? ("null") : (haxe.lang.StringExt.substr(haxe.root.Type.getClassName(haxe.root.Type.getClass(this.owner)), ( haxe.lang.StringExt.lastIndexOf(haxe.root.Type.getClassName(haxe.root.Type.getClass(this.owner)), ".", null) + 1 ), null)) ), "ERROR: Could not executeWatchFromProvider without Device");
			this.owner.notifyModelError(null);
			return null;
		}
		
		com.torvatro.uimodels.model.contentmodel.ActionListModel actionListModel = this.owner.getActionListModel();
		// With no action list the call returns quietly: it sends no error and no notification.
		if (( actionListModel == null )) 
		{
			return null;
		}
		
		// Prefer resuming from the pause point over starting from the beginning
		if (actionListModel.existsAction(com.torvatro.uimodels.model.contentmodel.ActionType.WATCH_FROM_PAUSE_POINT)) 
		{
			actionListModel.getAction(com.torvatro.uimodels.model.contentmodel.ActionType.WATCH_FROM_PAUSE_POINT).executeAction();
		}
		else if (actionListModel.existsAction(com.torvatro.uimodels.model.contentmodel.ActionType.WATCH_FROM_BEGINNING)) 
		{
			actionListModel.getAction(com.torvatro.uimodels.model.contentmodel.ActionType.WATCH_FROM_BEGINNING).executeAction();
		}
		
		return null;
	}
	
	
	public com.torvatro.uimodels.model.contentmodel.WatchFromProviderItemModelImpl owner;
	
}
