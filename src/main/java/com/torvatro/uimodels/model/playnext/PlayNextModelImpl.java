/*
 * Keeps one PlayNextContentViewModelImpl at a time and passes its lifecycle on to an
 * IPlayNextModelListener. handleNextShowing destroys any earlier content model, builds a new one,
 * gives it the stored schedule-flow listener and this model as its listener, and starts it. The
 * content model's ready and error callbacks set mRunningState, and each ends by telling the
 * listener whether to prompt. mRunningState also blocks building a model after stop or destroy.
 * The watched items come from the app-wide PlayNextHistory, not from this model.
 */
package com.torvatro.uimodels.model.playnext;

import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.IContentFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.util.CoreThread;
import com.torvatro.shared.common.ModelError;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.ModelRunningState;
import com.torvatro.uimodels.model.contentmodel.ActionDetailModel;
import com.torvatro.uimodels.model.contentmodel.ActionListModel;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * What to watch after the current show: a PlayNextContentViewModelImpl seeded with the next
 * showing, or, when none is known yet, with the current content, whose play-next sequencer then
 * finds the next episode. The listener is asked to prompt once that model is ready. The shows
 * watched so far in this chain are in PlayNextHistory.
 */
public class PlayNextModelImpl extends HxObject implements PlayNextModel, IModelListener
{
	/**
	 * Bare constructor for the runtime's empty-create path; every field stays null, mRunningState
	 * included.
	 */
	public PlayNextModelImpl(EmptyObject empty)
	{
	}

	public PlayNextModelImpl(IContentFields contentFields, PlayNextArguments arguments)
	{
		PlayNextModelImpl.__hx_ctor_com_torvatro_uimodels_model_playnext_PlayNextModelImpl(this, contentFields, arguments);
	}

	/**
	 * Keeps the fields and arguments as given, without null checks, and starts in NEW; no content
	 * model exists until handleNextShowing runs.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_playnext_PlayNextModelImpl(PlayNextModelImpl model, IContentFields contentFields, PlayNextArguments arguments)
	{
		model.mContentFields = contentFields;
		model.mPlayNextArguments = arguments;
		model.mRunningState = ModelRunningState.NEW;
	}

	public static Object __hx_createEmpty()
	{
		return new PlayNextModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Element 0 of the runtime array is the content fields and element 1 the arguments.
		return new PlayNextModelImpl((IContentFields) arr.__get(0), (PlayNextArguments) arr.__get(1));
	}

	public IContentFields mContentFields;
	public PlayNextArguments mPlayNextArguments;
	/**
	 * The only content model held; each handleNextShowing replaces it and destroyContentModel sets
	 * it back to null.
	 */
	public PlayNextContentViewModelImpl mContentModel;
	/**
	 * The one listener told of start, ready, error and prompts; setModelListener and setListener
	 * both overwrite it.
	 */
	public IPlayNextModelListener mListener;
	/**
	 * Kept so that a content model built later still receives it; see setScheduleFlowListener.
	 */
	public IScheduleFlowListener mScheduleFlowListener;
	public ModelRunningState mRunningState;

	public PlayNextArguments getPlayNextArguments()
	{
		return this.mPlayNextArguments;
	}

	@Override public void start()
	{
		// The state is set before the hand-off, so it reads STARTED at once, even before the work
		// passed to the core thread has run.
		this.mRunningState = ModelRunningState.STARTED;
		CoreThread.transferToCoreThread(new PlayNextModelImpl_start_139__Fun(this));
	}

	/**
	 * A null showing leaves the search for the next episode to the content model's sequencer,
	 * seeded with the current content.
	 */
	public void handleNextShowing(ITrioObject nextShowing, ICollectionFields collectionFields)
	{
		// Only STOPPED and DESTROYED return early; READY and ERROR go on, so a later showing can
		// still replace a finished model.
		if (this.mRunningState == ModelRunningState.DESTROYED || this.mRunningState == ModelRunningState.STOPPED)
		{
			return;
		}

		// The earlier model is torn down first, so this model never holds more than one.
		this.destroyContentModel();
		ITrioObject seed = ( (nextShowing != null) ? nextShowing : this.mContentFields );
		// For example, a null collectionFields with current content that is not ICollectionFields
		// gives null fields.
		ICollectionFields fields = ( (collectionFields != null) ? collectionFields : ( (this.mContentFields instanceof ICollectionFields) ? (ICollectionFields) this.mContentFields : null ) );
		this.mContentModel = new PlayNextContentViewModelImpl(seed, fields, this.mPlayNextArguments);
		// Both listeners are set before start, so callbacks raised during start reach them.
		this.mContentModel.setScheduleListener(this.mScheduleFlowListener);
		this.mContentModel.setListener(this);
		this.mContentModel.start();
	}

	public void destroyContentModel()
	{
		// With no model held this does nothing, so destroy and handleNextShowing can both call it
		// freely.
		if (this.mContentModel != null)
		{
			this.mContentModel.destroy();
			this.mContentModel = null;
		}
	}

	@Override public void onModelStarted(boolean justBecomingReady)
	{
		if (this.mListener != null)
		{
			this.mListener.onModelStarted(justBecomingReady);
		}
	}

	/**
	 * The next show is known: the listener may prompt for it.
	 */
	@Override public void onModelReady()
	{
		// Ready ends with a prompt of true, while an error ends with false, so each outcome gives
		// the listener one prompt call.
		this.mRunningState = ModelRunningState.READY;
		if (this.mListener != null)
		{
			this.mListener.onModelReady();
			this.mListener.onNextEpisodePrompt(true);
		}
	}

	@Override public void onModelError(ModelError error)
	{
		// The state is recorded even when no listener is set.
		this.mRunningState = ModelRunningState.ERROR;
		if (this.mListener != null)
		{
			this.mListener.onModelError(error);
			this.mListener.onNextEpisodePrompt(false);
		}
	}

	@Override public void setModelListener(IPlayNextModelListener listener)
	{
		this.mListener = listener;
	}

	@Override public void setListener(IModelListener listener)
	{
		// A null listener, or one that is not an IPlayNextModelListener, clears mListener rather
		// than being kept in some other form.
		this.mListener = ( (listener instanceof IPlayNextModelListener) ? (IPlayNextModelListener) listener : null );
	}

	@Override public void setScheduleFlowListener(IScheduleFlowListener listener)
	{
		this.mScheduleFlowListener = listener;
		// A model that already exists is updated here; models built later get the listener in
		// handleNextShowing.
		if (this.mContentModel != null)
		{
			this.mContentModel.setScheduleListener(listener);
		}
	}

	@Override public ContentViewModel getContentModel()
	{
		return this.mContentModel;
	}

	@Override public ActionListModel getActionListModel()
	{
		// Null until a content model exists.
		return ( (this.mContentModel == null) ? null : this.mContentModel.getActionListModel() );
	}

	@Override public ModelRunningState getRunningState()
	{
		return this.mRunningState;
	}

	@Override public int getWatchedItemCount()
	{
		// The count comes from the app-wide history, so every play-next model sees the same
		// watched list.
		return PlayNextHistory.get().getCount();
	}

	@Override public ActionDetailModel getWatchedItemInfo(int which)
	{
		// A which outside 0 to count-1 gives null, because PlayNextHistory.getItem checks the
		// range.
		return PlayNextHistory.get().getItem(which);
	}

	@Override public void stop()
	{
		// Unlike destroy, this keeps the content model and the listeners; handleNextShowing will
		// not build a new model afterwards.
		this.mRunningState = ModelRunningState.STOPPED;
		if (this.mContentModel != null)
		{
			this.mContentModel.stop();
		}
	}

	@Override public void destroy()
	{
		// The state is set first so that a later handleNextShowing returns early; the listeners
		// are cleared so no further callbacks are passed on.
		this.mRunningState = ModelRunningState.DESTROYED;
		this.destroyContentModel();
		this.mListener = null;
		this.mScheduleFlowListener = null;
	}
}
