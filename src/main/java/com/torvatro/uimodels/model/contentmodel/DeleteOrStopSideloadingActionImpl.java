/*
 * Builds the stop-download action and runs it. The constructor fixes whether the outcome deletes
 * or keeps the data (mSideloadState). executeAction either stops at once or hands a delete prompt
 * to the side-loading listener, and the prompt calls stopSideloading back by name. stopSideloading
 * moves the work onto the core thread, and sendSideLoadingConfirmMessage reports the outcome to
 * the same listener, mapped from the same state. The __hx_ members let the haxe runtime create the
 * object and read or call its members by name.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.util.CoreThread;
import com.torvatro.uimodels.common.TivoTitleModelImpl;
import com.torvatro.uimodels.db.SideLoadingContentMetaData;
import com.torvatro.uimodels.model.scheduling.DeletePromptActionImpl;
import com.torvatro.uimodels.model.scheduling.DeletePromptActionType;
import com.torvatro.uimodels.model.scheduling.DeletePromptModelImpl;
import com.torvatro.uimodels.model.stream.sideload.ISideLoadingActionFlowListener;
import com.torvatro.uimodels.model.stream.sideload.SideLoadActionFlowType;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * Stops a download that is still running: STOP_AND_DELETE_DOWNLOADING drops what was fetched,
 * STOP_AND_KEEP_DOWNLOADING keeps it. With showPrompt (the default) the user confirms in a delete
 * prompt first; the side-loading flow listener hears the confirmation.
 */
public class DeleteOrStopSideloadingActionImpl extends ActionImpl
{
	/**
	 * __hx_createEmpty builds through this constructor; every field stays at its Java default
	 * until set.
	 */
	public DeleteOrStopSideloadingActionImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public DeleteOrStopSideloadingActionImpl(ActionType actionType, int uniqueId, ISideLoadingActionFlowListener sideloadingListener, SideLoadingContentMetaData contentMetaData, Object showPrompt)
	{
		super(EmptyObject.EMPTY);
		DeleteOrStopSideloadingActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_DeleteOrStopSideloadingActionImpl(this, actionType, uniqueId, sideloadingListener, contentMetaData, showPrompt);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_DeleteOrStopSideloadingActionImpl(DeleteOrStopSideloadingActionImpl __hx_this, ActionType actionType, int uniqueId, ISideLoadingActionFlowListener sideloadingListener, SideLoadingContentMetaData contentMetaData, Object showPrompt)
	{
		// The base ActionImpl is set up first with the given type; the fields below are then set
		// on top of it.
		ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(__hx_this, actionType, true, null, null);
		__hx_this.mUniqueId = uniqueId;
		__hx_this.mSideloadingListener = sideloadingListener;
		__hx_this.mContentMetaData = contentMetaData;
		// A missing showPrompt means prompt: null gives true, false gives false, and true gives
		// true.
		__hx_this.mShowPrompt = ( showPrompt == null ) || Runtime.toBool(showPrompt);
		// Only STOP_AND_KEEP_DOWNLOADING keeps the data (COMPLETE); every other type,
		// STOP_AND_DELETE_DOWNLOADING included, yields DELETE, which later picks the delete
		// variants of the prompt choice and of the confirmation.
		__hx_this.mSideloadState = ( actionType == ActionType.STOP_AND_KEEP_DOWNLOADING ) ? SideLoadingProgressState.COMPLETE : SideLoadingProgressState.DELETE;
	}

	public static Object __hx_createEmpty()
	{
		return new DeleteOrStopSideloadingActionImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Elements are read by position in constructor order; element 4 is passed on unconverted,
		// so a null still means the default prompt.
		return new DeleteOrStopSideloadingActionImpl(((ActionType) (arr.__get(0)) ), Runtime.toInt(arr.__get(1)), ((ISideLoadingActionFlowListener) (arr.__get(2)) ), ((SideLoadingContentMetaData) (arr.__get(3)) ), arr.__get(4));
	}

	public int mUniqueId;

	public ISideLoadingActionFlowListener mSideloadingListener;

	public SideLoadingContentMetaData mContentMetaData;

	public boolean mShowPrompt;

	public SideLoadingProgressState mSideloadState;

	@Override
	public void executeAction()
	{
		// When no prompt is wanted, or there is no listener to show one, the stop runs at once as
		// if STOP_RECORDING had been chosen.
		if (!this.mShowPrompt || this.mSideloadingListener == null)
		{
			this.stopSideloading(DeletePromptActionType.STOP_RECORDING);
			return;
		}
		TivoTitleModelImpl titleModel = new TivoTitleModelImpl();
		// Missing metadata leaves the title null rather than failing.
		titleModel.setTitle(this.mContentMetaData == null ? null : this.mContentMetaData.get_title());
		DeletePromptModelImpl deletePromptModel = new DeletePromptModelImpl(titleModel, null, null, null, null);
		// The callback is a Closure that names stopSideloading as a string and is dispatched
		// through __hx_invokeField, so renaming that method means changing this string and the
		// switch case too. DELETE offers STOP_AND_DELETE_RECORDING and COMPLETE offers
		// STOP_RECORDING.
		deletePromptModel.addAction(new DeletePromptActionImpl(new Closure(this, "stopSideloading"), this.mSideloadState == SideLoadingProgressState.DELETE ? DeletePromptActionType.STOP_AND_DELETE_RECORDING : DeletePromptActionType.STOP_RECORDING));
		this.mSideloadingListener.onDeleteContent(deletePromptModel);
	}

	public void stopSideloading(DeletePromptActionType deletePromptActionType)
	{
		// Returns at once; the stop work runs later on the core thread, not on the caller's
		// thread.
		CoreThread.transferToCoreThread(new DeleteOrStopSideloadingActionImpl_stopSideloading_92__Fun(this));
	}

	public void sendSideLoadingConfirmMessage()
	{
		if (this.mSideloadingListener != null)
		{
			// DELETE maps to STOP_AND_DELETE_SIDELOADING and COMPLETE to
			// STOP_AND_KEEP_SIDELOADING; without a listener nothing is sent.
			this.mSideloadingListener.onSideLoadActionConfirmed(this.mSideloadState == SideLoadingProgressState.DELETE ? SideLoadActionFlowType.STOP_AND_DELETE_SIDELOADING : SideLoadActionFlowType.STOP_AND_KEEP_SIDELOADING);
		}
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Reflective read by name: fields return their values, the two methods return closures
		// bound to this object, and any other name goes to ActionImpl.
		switch (field)
		{
			case "mUniqueId": return this.mUniqueId;
			case "mSideloadingListener": return this.mSideloadingListener;
			case "mContentMetaData": return this.mContentMetaData;
			case "mShowPrompt": return this.mShowPrompt;
			case "mSideloadState": return this.mSideloadState;
			case "stopSideloading":
			case "sendSideLoadingConfirmMessage":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			// A call with no arguments passes null as the action type.
			case "stopSideloading": this.stopSideloading(dynargs.length > 0 ? ((DeletePromptActionType) (dynargs.__get(0)) ) : null); return null;
			case "sendSideLoadingConfirmMessage": this.sendSideLoadingConfirmMessage(); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
