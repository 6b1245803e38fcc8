/*
 * executeAction acts only when a schedule flow listener exists and the post-execute action is a
 * WishlistContentViewModelInternal. It then asks that view model for its WishlistEditor and hands
 * the editor to the listener through onWishlistRename. Neither actionPassed nor actionFailed is
 * called, so the listener's rename flow is where the outcome is handled.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.ITrioObject;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;
import com.torvatro.uimodels.model.wishlist.WishlistContentViewModelInternal;
import com.torvatro.uimodels.model.wishlist.WishlistEditor;

import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * Renames a wishlist: the schedule flow listener gets an editor of the wishlist, whose
 * renameWishlist does the work. The wishlist's content view model is the post-execute action.
 */
public class RenameWishlistActionImpl extends ActionImpl
{
	public RenameWishlistActionImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public RenameWishlistActionImpl(ActionType actionType, boolean isEnabled, ActionPostExecute postExecuteAction, ITrioObject mdo, IScheduleFlowListener scheduleFlowListener)
	{
		super(EmptyObject.EMPTY);
		RenameWishlistActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_RenameWishlistActionImpl(this, actionType, isEnabled, postExecuteAction, mdo, scheduleFlowListener);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_RenameWishlistActionImpl(RenameWishlistActionImpl __hx_this, ActionType actionType, boolean isEnabled, ActionPostExecute postExecuteAction, ITrioObject mdo, IScheduleFlowListener scheduleFlowListener)
	{
		ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(__hx_this, actionType, isEnabled, postExecuteAction, null);
		// The wishlist object is kept as given.
		__hx_this.mMdo = mdo;
		__hx_this.mScheduleFlowListener = scheduleFlowListener;
	}

	public static Object __hx_createEmpty()
	{
		return new RenameWishlistActionImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new RenameWishlistActionImpl(((ActionType) (arr.__get(0)) ), Runtime.toBool(arr.__get(1)), ((ActionPostExecute) (arr.__get(2)) ), ((ITrioObject) (arr.__get(3)) ), ((IScheduleFlowListener) (arr.__get(4)) ));
	}

	public ITrioObject mMdo;

	public IScheduleFlowListener mScheduleFlowListener;

	@Override
	public void executeAction()
	{
		// The instanceof test is also false for a null post-execute action, so both missing cases
		// return quietly.
		if (this.mScheduleFlowListener == null || !(this.mPostExecuteAction instanceof WishlistContentViewModelInternal))
		{
			return;
		}
		WishlistEditor editor = ((WishlistContentViewModelInternal) (this.mPostExecuteAction)).getWishlistEditor(null);
		// When the view model has no editor, nothing happens and no one is told.
		if (editor != null)
		{
			this.mScheduleFlowListener.onWishlistRename(editor);
		}
	}

}
