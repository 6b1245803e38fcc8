/*
 * Deferred task that logs one SELECT feed-item action for a search result and sends it as a
 * fire-and-forget query. It captures the item id, the UI action and the owning list item. The
 * owner's body id, call id and position are read only when the task runs.
 */
package com.torvatro.uimodels.model.search;

public class SearchListItemModelImpl_logFeedItemActionEvent_1203__Fun extends haxe.lang.Function
{
	public SearchListItemModelImpl_logFeedItemActionEvent_1203__Fun(com.torvatro.core.trio.UiAction kernel, com.torvatro.core.trio.Id itemId, com.torvatro.uimodels.model.search.SearchListItemModelImpl owner)
	{
		super(0, 0);
		this.kernel = kernel;
		this.itemId = itemId;
		this.owner = owner;
	}
	
	
	public com.torvatro.core.trio.UiAction kernel;
	
	public com.torvatro.core.trio.Id itemId;
	
	public com.torvatro.uimodels.model.search.SearchListItemModelImpl owner;
	
	
	@Override
	public java.lang.Object __hx_invoke0_o()
	{
		com.torvatro.core.trio.EventLog el = com.torvatro.core.trio.EventLog.create();
		com.torvatro.core.trio.FeedItemActionEvent fiae = com.torvatro.core.trio.FeedItemActionEvent.create(com.torvatro.core.trio.FeedItemActionType.SELECT, new com.torvatro.core.trio.Id(haxe.lang.Runtime.toString(this.owner.getBodyId())), this.owner.mCallId, "unifiedItemSearch", this.itemId, this.kernel, this.owner.mPosition, 0, new com.torvatro.core.ds.Long(haxe.lang.Runtime.toString("0")));
		{
			// The event is appended to the array that the new log holds in field 1201.
			el.mDescriptor.auditGetValue(1201, el.mHasCalled.exists(1201), el.mFields.exists(1201));
			((haxe.root.Array) (el.mFields.get(1201)) ).push(fiae);
		}
		
		// Nothing is sent when the owner returns no query. Otherwise the query is started with no
		// callbacks and destroyed at once, since no reply is awaited.
		com.torvatro.core.querypatterns.IQueryFireAndForget query = this.owner.createQuery(el);
		if (( query != null )){
			query.start(null, null);
			query.destroy();
		}
		
		return null;
	}
	
	
}
