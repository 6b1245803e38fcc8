/*
 * Argument-free haxe Function bound to a DeleteLocatorAction; invoking it deletes the locator for
 * the action's mContentId.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.uimodels.model.scheduling.ContentLocatorDelete;

import haxe.lang.Closure;
import haxe.lang.Function;

public class DeleteLocatorAction_onExecuteDeleteAction_99__Fun
	extends Function
{
		public DeleteLocatorAction action;

		public DeleteLocatorAction_onExecuteDeleteAction_99__Fun(DeleteLocatorAction action)
		{
			super(0, 0);
			this.action = action;
		}

		@Override
		public Object __hx_invoke0_o()
		{
			// A Closure on the action's handleResponse method receives the response.
			ContentLocatorDelete.DeleteLocator(this.action.mContentId, new Closure(this.action, "handleResponse"));
			return null;
		}
}
