/*
 * Callbacks a ContentViewModel fires when its data changes, is loading, becomes ready, fails with
 * an ActionsError, or its content is deleted.
 */
package com.torvatro.haxeui.model.contentmodel;

import com.torvatro.applib.actions.ActionsError;

public interface IContentViewModelChangeListener
{
	public abstract void onModelChanged(ContentViewModel model);
	public abstract void onModelUpdateInProgress(ContentViewModel model);
	public abstract void onModelReady(ContentViewModel model);
	public abstract void onModelError(ContentViewModel model, ActionsError error);
	public abstract void onContentDeleted();
}
