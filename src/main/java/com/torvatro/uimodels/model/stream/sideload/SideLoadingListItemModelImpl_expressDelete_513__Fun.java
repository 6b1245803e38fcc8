/*
 * Runs an item's express delete as a zero-argument function that holds the list item model. When
 * invoked, it picks a stop-and-delete action for a download that is still running or paused, and a
 * plain delete action otherwise. Both actions are keyed by the item's unique id.
 */
package com.torvatro.uimodels.model.stream.sideload;

public class SideLoadingListItemModelImpl_expressDelete_513__Fun extends haxe.lang.Function
{
		public SideLoadingListItemModelImpl_expressDelete_513__Fun(SideLoadingListItemModelImpl model)
		{
				super(0, 0);
				this.model = model;
		}
		
		
		public  Object __hx_invoke0_o()
		{
				// Without metadata there is no unique id or state to act on, so it returns before
				// building any action.
				if (this.model.mSideLoadingItemMetaData == null)
				{
						return null;
				}
				 // The content metadata is looked up once and handed to whichever action runs.
				 com.torvatro.uimodels.db.SideLoadingContentMetaData sideLoadingContentMetadata = this.model.getSideLoadingContentMetadata(this.model.mSideLoadingItemMetaData);
				// IN_PROGRESS, AUTO_PAUSED and PAUSED_BY_USER all count as an unfinished download
				// that must be stopped as well as deleted. Any other state goes to the plain
				// delete branch.
				if (this.model.mSideLoadingItemMetaData.get_state() == com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState.IN_PROGRESS || this.model.mSideLoadingItemMetaData.get_state() == com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState.AUTO_PAUSED || this.model.mSideLoadingItemMetaData.get_state() == com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState.PAUSED_BY_USER)
				{
						(new com.torvatro.uimodels.model.contentmodel.DeleteOrStopSideloadingActionImpl(com.torvatro.uimodels.model.contentmodel.ActionType.STOP_AND_DELETE_DOWNLOADING, this.model.mSideLoadingItemMetaData.get_uniqueId(), null, sideLoadingContentMetadata, ((Object) (false) ))).executeAction();
				}
				else
				{
						(new com.torvatro.uimodels.model.contentmodel.DeleteSideLoadContentActionImpl(this.model.mSideLoadingItemMetaData.get_uniqueId(), null, null, sideLoadingContentMetadata, ((Object) (false) ))).executeAction();
				}
				return null;
		}
		
		
		public  com.torvatro.uimodels.model.stream.sideload.SideLoadingListItemModelImpl model;
}
