/*
 * Builds the delete-bookmark action for a content item. executeAction either calls
 * onExecuteDeleteAction directly when no schedule flow listener is set, or shows a prompt whose
 * single action calls it back. onExecuteDeleteAction shows DELETING progress and hands the work to
 * the core thread. handleResponse takes the result, hides progress and tells the listener and the
 * post-execute action whether it passed.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Id;
import com.torvatro.core.util.CoreThread;
import com.torvatro.shared.common.ModelError;
import com.torvatro.uimodels.common.TivoTitleModel;
import com.torvatro.uimodels.model.scheduling.DeletePromptActionImpl;
import com.torvatro.uimodels.model.scheduling.DeletePromptActionType;
import com.torvatro.uimodels.model.scheduling.DeletePromptModelImpl;
import com.torvatro.uimodels.model.scheduling.DeletePromptType;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;
import com.torvatro.uimodels.model.scheduling.ScheduleFlowState;
import com.torvatro.uimodels.model.scheduling.SubscribeConfirmModelBase;
import com.torvatro.uimodels.model.scheduling.SubscribeConfirmType;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * Removes the streaming-video bookmark of a content item from My Shows (DELETE_BOOKMARK). With a
 * schedule flow listener the user confirms in a delete prompt first; the locator is then deleted
 * and the listener and post-execute action hear the outcome.
 */
public class DeleteLocatorAction extends ActionImpl
{
	/**
	 * Instance without setup, for __hx_createEmpty.
	 */
	public DeleteLocatorAction(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public DeleteLocatorAction(ActionType actionType, boolean isEnabled, ActionPostExecute postExecute, Id contentId, TivoTitleModel titleModel, int seasonNumber, int episodeNumber, boolean isMovie, boolean isEpisodic, IScheduleFlowListener scheduleFlowListener)
	{
		super(EmptyObject.EMPTY);
		DeleteLocatorAction.__hx_ctor_com_torvatro_uimodels_model_contentmodel_DeleteLocatorAction(this, actionType, isEnabled, postExecute, contentId, titleModel, seasonNumber, episodeNumber, isMovie, isEpisodic, scheduleFlowListener);
	}

	/**
	 * The base gets the type, enabled flag and post-execute action, with null as its last
	 * argument; the rest is stored as given.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_DeleteLocatorAction(DeleteLocatorAction __hx_this, ActionType actionType, boolean isEnabled, ActionPostExecute postExecute, Id contentId, TivoTitleModel titleModel, int seasonNumber, int episodeNumber, boolean isMovie, boolean isEpisodic, IScheduleFlowListener scheduleFlowListener)
	{
		ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(__hx_this, actionType, isEnabled, postExecute, null);
		__hx_this.mContentId = contentId;
		__hx_this.mTitleModel = titleModel;
		__hx_this.mSeasonNumber = seasonNumber;
		__hx_this.mEpisodeNumber = episodeNumber;
		__hx_this.mIsMovie = isMovie;
		__hx_this.mIsEpisodic = isEpisodic;
		__hx_this.mScheduleFlowListener = scheduleFlowListener;
	}

	public static Object __hx_createEmpty()
	{
		return new DeleteLocatorAction(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// The argument array is in constructor order; indexes 1, 7 and 8 go through
		// Runtime.toBool, and 5 and 6 through Runtime.toInt.
		return new DeleteLocatorAction(((ActionType) (arr.__get(0)) ), Runtime.toBool(arr.__get(1)), ((ActionPostExecute) (arr.__get(2)) ), ((Id) (arr.__get(3)) ), ((TivoTitleModel) (arr.__get(4)) ), Runtime.toInt(arr.__get(5)), Runtime.toInt(arr.__get(6)), Runtime.toBool(arr.__get(7)), Runtime.toBool(arr.__get(8)), ((IScheduleFlowListener) (arr.__get(9)) ));
	}

	public Id mContentId;

	public TivoTitleModel mTitleModel;

	public int mSeasonNumber;

	public int mEpisodeNumber;

	public boolean mIsMovie;

	public boolean mIsEpisodic;

	/**
	 * Null means no prompt, no progress and no listener callbacks, so only the post-execute action
	 * hears the result.
	 */
	public IScheduleFlowListener mScheduleFlowListener;

	@Override
	public void executeAction()
	{
		if (this.mScheduleFlowListener == null)
		{
			// Without a listener the prompt is skipped and DELETE_RECORDING is passed as the
			// chosen action.
			this.onExecuteDeleteAction(DeletePromptActionType.DELETE_RECORDING);
			return;
		}
		// The prompt type is DELETE_BOOKMARK, while its only action is DELETE_RECORDING, bound
		// back to onExecuteDeleteAction by name.
		DeletePromptModelImpl deletePromptModel = new DeletePromptModelImpl(this.mTitleModel, null, this.mIsEpisodic, this.mIsMovie, null);
		deletePromptModel.setDeleteType(DeletePromptType.DELETE_BOOKMARK);
		deletePromptModel.addAction(new DeletePromptActionImpl(new Closure(this, "onExecuteDeleteAction"), DeletePromptActionType.DELETE_RECORDING));
		this.mScheduleFlowListener.onDeletePrompt(deletePromptModel);
	}

	public void onExecuteDeleteAction(DeletePromptActionType deletePromptActionType)
	{
		// Progress is shown only when a listener exists; the delete itself is handed to the core
		// thread with this action as its only context.
		if (this.mScheduleFlowListener != null)
		{
			this.mScheduleFlowListener.onShowProgress(ScheduleFlowState.DELETING, -1);
		}
		CoreThread.transferToCoreThread(new DeleteLocatorAction_onExecuteDeleteAction_99__Fun(this));
	}

	/**
	 * The locator delete's outcome: null error when it passed.
	 */
	public void handleResponse(ModelError error)
	{
		// With a listener, progress is hidden first. A null error then gives a BOOKMARK_DELETE
		// confirmation, and any other error gives onError with this action's type.
		if (this.mScheduleFlowListener != null)
		{
			this.mScheduleFlowListener.onHideProgress();
			if (error == null)
			{
				this.mScheduleFlowListener.onSubscribeConfirmed(new SubscribeConfirmModelBase(null, SubscribeConfirmType.BOOKMARK_DELETE));
			}
			else
			{
				this.mScheduleFlowListener.onError(error, this.getActionType());
			}
		}
		// The post-execute action hears pass or fail whether or not a listener exists.
		if (this.mPostExecuteAction != null)
		{
			if (error == null)
			{
				this.mPostExecuteAction.actionPassed(this.getActionType());
			}
			else
			{
				this.mPostExecuteAction.actionFailed(this.getActionType());
			}
		}
	}

	/**
	 * Exposes the id, title model and listener fields and the two handlers by name; the numbers
	 * and flags fall to the base lookup.
	 */
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mContentId": return this.mContentId;
			case "mTitleModel": return this.mTitleModel;
			case "mScheduleFlowListener": return this.mScheduleFlowListener;
			case "onExecuteDeleteAction":
			case "handleResponse":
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
			// A missing argument is passed as null, so calling handleResponse with no arguments
			// reports success.
			case "onExecuteDeleteAction": this.onExecuteDeleteAction(dynargs.length > 0 ? ((DeletePromptActionType) (dynargs.__get(0)) ) : null); return null;
			case "handleResponse": this.handleResponse(dynargs.length > 0 ? ((ModelError) (dynargs.__get(0)) ) : null); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
