/*
 * Argument-free callback that asks the shared side-loading manager to stop side-loading the
 * action's mUniqueId in its current mSideloadState. Only after issuing that stop does it have the
 * action send its confirmation message.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.uimodels.model.ModelFactory;

import haxe.lang.Function;

public class DeleteOrStopSideloadingActionImpl_stopSideloading_92__Fun
	extends Function
{
		public DeleteOrStopSideloadingActionImpl action;

		public DeleteOrStopSideloadingActionImpl_stopSideloading_92__Fun(DeleteOrStopSideloadingActionImpl action)
		{
			super(0, 0);
			this.action = action;
		}

		@Override
		public Object __hx_invoke0_o()
		{
			ModelFactory.getSideLoadingManager().stopSideLoading(this.action.mUniqueId, this.action.mSideloadState);
			this.action.sendSideLoadingConfirmMessage();
			return null;
		}
}
