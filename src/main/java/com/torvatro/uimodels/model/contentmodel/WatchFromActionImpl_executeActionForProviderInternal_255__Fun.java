/*
 * A no-argument callback that passes a provider's partner info, list, item and single-item flag to
 * WatchFromActionImpl.onItemReady. All five references are captured when the callback is built, so
 * onItemReady receives those captured objects, not whatever the action holds when the callback
 * fires.
 */
package com.torvatro.uimodels.model.contentmodel;

public class WatchFromActionImpl_executeActionForProviderInternal_255__Fun extends haxe.lang.Function
{
	public WatchFromActionImpl_executeActionForProviderInternal_255__Fun(com.torvatro.core.trio.PartnerInfo partnerInfo, com.torvatro.uimodels.model.contentmodel.WatchFromProviderListModel list, com.torvatro.uimodels.model.contentmodel.WatchFromProviderItemModel item, com.torvatro.uimodels.model.contentmodel.WatchFromActionImpl action, boolean singleProviderItem)
	{
		super(0, 0);
		this.partnerInfo = partnerInfo;
		this.list = list;
		this.item = item;
		this.action = action;
		this.singleProviderItem = singleProviderItem;
	}
	
	
	@Override
	public java.lang.Object __hx_invoke0_o()
	{
		// The callback has no result, so it returns null after the hand-off.
		action.onItemReady(this.partnerInfo, this.list, this.item, this.singleProviderItem);
		return null;
	}
	
	
	public com.torvatro.core.trio.PartnerInfo partnerInfo;
	
	public com.torvatro.uimodels.model.contentmodel.WatchFromProviderItemModel item;
	
	public com.torvatro.uimodels.model.contentmodel.WatchFromActionImpl action;
	
	public com.torvatro.uimodels.model.contentmodel.WatchFromProviderListModel list;
	
	public boolean singleProviderItem;
	
}
