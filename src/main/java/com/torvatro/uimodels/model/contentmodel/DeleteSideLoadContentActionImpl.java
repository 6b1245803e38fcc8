/*
 * Builds the delete-download action and runs it. executeAction either deletes at once or hands the
 * side-loading listener a prompt with a single DELETE_RECORDING choice, and that prompt calls
 * onExecuteDeleteAction back by name. onExecuteDeleteAction moves the work to the core thread, and
 * logDeleteActionEvent writes an INFO line naming the download. The __hx_ members let the haxe
 * runtime create the object and read or call its members by name.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.uimodels.common.TivoTitleModelImpl;
import com.torvatro.uimodels.db.SideLoadingContentMetaData;
import com.torvatro.uimodels.model.scheduling.DeletePromptActionImpl;
import com.torvatro.uimodels.model.scheduling.DeletePromptActionType;
import com.torvatro.uimodels.model.scheduling.DeletePromptModelImpl;
import com.torvatro.uimodels.model.stream.sideload.ISideLoadingActionFlowListener;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * Deletes a finished download (DELETE_DOWNLOAD) from this device. With showPrompt (the default)
 * the user confirms in a delete prompt first; the content view model and the side-loading flow
 * listener hear that it is gone.
 */
public class DeleteSideLoadContentActionImpl extends ActionImpl
{
	/**
	 * Tag written with each line that logDeleteActionEvent logs.
	 */
	public static String TAG = "DeleteSideLoadContentActionImpl";

	/**
	 * Builds an instance with unset fields for __hx_createEmpty.
	 */
	public DeleteSideLoadContentActionImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public DeleteSideLoadContentActionImpl(int uniqueId, ISideLoadingActionFlowListener sideloadingListener, IContentViewModelChangeListener contentViewModelChangeListener, SideLoadingContentMetaData contentMetaData, Object showPrompt)
	{
		super(EmptyObject.EMPTY);
		DeleteSideLoadContentActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_DeleteSideLoadContentActionImpl(this, uniqueId, sideloadingListener, contentViewModelChangeListener, contentMetaData, showPrompt);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_DeleteSideLoadContentActionImpl(DeleteSideLoadContentActionImpl __hx_this, int uniqueId, ISideLoadingActionFlowListener sideloadingListener, IContentViewModelChangeListener contentViewModelChangeListener, SideLoadingContentMetaData contentMetaData, Object showPrompt)
	{
		// The action type is fixed to DELETE_DOWNLOAD; callers cannot choose it.
		ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(__hx_this, ActionType.DELETE_DOWNLOAD, true, null, null);
		__hx_this.mUniqueId = uniqueId;
		__hx_this.mSideloadingListener = sideloadingListener;
		__hx_this.mContentViewModelChangeListener = contentViewModelChangeListener;
		__hx_this.mContentMetaData = contentMetaData;
		// A null showPrompt counts as true, so prompting is the default; only an explicit false
		// skips it.
		__hx_this.mShowPrompt = ( showPrompt == null ) || Runtime.toBool(showPrompt);
	}

	public static Object __hx_createEmpty()
	{
		return new DeleteSideLoadContentActionImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Elements are read in constructor order: id, side-loading listener, view model listener,
		// metadata, then showPrompt left unconverted.
		return new DeleteSideLoadContentActionImpl(Runtime.toInt(arr.__get(0)), ((ISideLoadingActionFlowListener) (arr.__get(1)) ), ((IContentViewModelChangeListener) (arr.__get(2)) ), ((SideLoadingContentMetaData) (arr.__get(3)) ), arr.__get(4));
	}

	public int mUniqueId;

	public ISideLoadingActionFlowListener mSideloadingListener;

	public IContentViewModelChangeListener mContentViewModelChangeListener;

	public SideLoadingContentMetaData mContentMetaData;

	public boolean mShowPrompt;

	@Override
	public void executeAction()
	{
		// Skipping the prompt, or having no listener to show one, deletes straight away with
		// DELETE_RECORDING.
		if (!this.mShowPrompt || this.mSideloadingListener == null)
		{
			this.onExecuteDeleteAction(DeletePromptActionType.DELETE_RECORDING);
			return;
		}
		TivoTitleModelImpl titleModel = new TivoTitleModelImpl();
		titleModel.setTitle(this.mContentMetaData == null ? null : this.mContentMetaData.get_title());
		DeletePromptModelImpl deletePromptModel = new DeletePromptModelImpl(titleModel, null, null, null, null);
		// The Closure names onExecuteDeleteAction as a string and is resolved through
		// __hx_invokeField, so renaming the method needs this string and the switch case changed
		// as well.
		deletePromptModel.addAction(new DeletePromptActionImpl(new Closure(this, "onExecuteDeleteAction"), DeletePromptActionType.DELETE_RECORDING));
		this.mSideloadingListener.onDeleteContent(deletePromptModel);
	}

	public void onExecuteDeleteAction(DeletePromptActionType deletePromptActionType)
	{
		// Returns at once; the delete work is queued onto the core thread.
		CoreThread.transferToCoreThread(new DeleteSideLoadContentActionImpl_onExecuteDeleteAction_86__Fun(this));
	}

	public void logDeleteActionEvent()
	{
		// The line is logged through a reflective call to the logger's log field. The title is
		// appended only when metadata exists: id 7 with title News gives "delete download 7 News",
		// and id 7 without metadata gives "delete download 7".
		Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, "delete download " + this.mUniqueId + ( this.mContentMetaData == null ? "" : " " + this.mContentMetaData.get_title() )}));
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Fields return their values and the two methods come back as closures bound to this
		// object; other names go to ActionImpl.
		switch (field)
		{
			case "mUniqueId": return this.mUniqueId;
			case "mSideloadingListener": return this.mSideloadingListener;
			case "mContentViewModelChangeListener": return this.mContentViewModelChangeListener;
			case "mContentMetaData": return this.mContentMetaData;
			case "mShowPrompt": return this.mShowPrompt;
			case "onExecuteDeleteAction":
			case "logDeleteActionEvent":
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
			// With no arguments, the action type passed on is null.
			case "onExecuteDeleteAction": this.onExecuteDeleteAction(dynargs.length > 0 ? ((DeletePromptActionType) (dynargs.__get(0)) ) : null); return null;
			case "logDeleteActionEvent": this.logDeleteActionEvent(); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
