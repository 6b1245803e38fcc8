/*
 * Argument-free callback that deletes the action's side-loaded content: it logs the delete event
 * first, has the side-loading manager delete by mUniqueId, then notifies whichever listeners are
 * set.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.stream.sideload.SideLoadActionFlowType;

import haxe.lang.Function;

public class DeleteSideLoadContentActionImpl_onExecuteDeleteAction_86__Fun
	extends Function
{
		public DeleteSideLoadContentActionImpl action;

		public DeleteSideLoadContentActionImpl_onExecuteDeleteAction_86__Fun(DeleteSideLoadContentActionImpl action)
		{
			super(0, 0);
			this.action = action;
		}

		@Override
		public Object __hx_invoke0_o()
		{
			this.action.logDeleteActionEvent();
			ModelFactory.getSideLoadingManager().deleteSideLoading(this.action.mUniqueId);
			// Both listeners are optional. When both are set, the change listener hears
			// onContentDeleted before the side-loading listener gets the DELETE_SIDELOADING
			// confirmation.
			if (this.action.mContentViewModelChangeListener != null)
			{
				this.action.mContentViewModelChangeListener.onContentDeleted();
			}
			if (this.action.mSideloadingListener != null)
			{
				this.action.mSideloadingListener.onSideLoadActionConfirmed(SideLoadActionFlowType.DELETE_SIDELOADING);
			}
			return null;
		}
}
