/*
 * Runs one play-on-TV action for a VOD offer. executeAction first asks ParentalControlsUtility for
 * the content's restriction. If the account or a PIN blocks playback, it hands off to the
 * watch-from flow listener and stops there. Otherwise it destroys any earlier task model and
 * starts a new WatchVideoFromCdnProviderTaskModelImpl, whose done and error callbacks reach
 * onWatchOnTvDone and onWatchOnTvError through closures bound by method name. After a correct PIN,
 * pinChallengeSucceeded runs the whole of executeAction again, including the restriction check,
 * and either outcome is then reported as passed or failed to the post-execute handler when one is
 * set.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Offer;
import com.torvatro.shared.common.ModelError;
import com.torvatro.uimodels.model.ModelListenerDelegate;
import com.torvatro.uimodels.stream.IParentalControlPINChallengePostExecute;
import com.torvatro.uimodels.utils.ParentalControlsUtility;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * Plays a VOD offer on the TV, from the beginning (WATCH_FROM_BEGINNING) or from the saved pause
 * point (WATCH_FROM_PAUSE_POINT): the DVR is asked to play it (a watch-video task of the offer).
 * Parental controls are checked first; success goes to the watch-from flow listener, a failure to
 * the error handler.
 */
public class WatchVodFromBookmarkOnTvAction extends ActionImpl implements IParentalControlPINChallengePostExecute
{
	/**
	 * Leaves every field at its default; __hx_createEmpty uses this constructor.
	 */
	public WatchVodFromBookmarkOnTvAction(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public WatchVodFromBookmarkOnTvAction(ActionType actionType, boolean isPrimary, ActionPostExecute postExecute, Offer offer, ContentViewModelInternal contentViewModel, boolean isPreview, IWatchFromFlowListener watchFromFlowListener, Function errorHandler, ActionDetailModel detailsModel)
	{
		super(EmptyObject.EMPTY);
		WatchVodFromBookmarkOnTvAction.__hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchVodFromBookmarkOnTvAction(this, actionType, isPrimary, postExecute, offer, contentViewModel, isPreview, watchFromFlowListener, errorHandler, detailsModel);
	}

	/**
	 * The ActionImpl part (type, primary flag, post-execute handler, details) is set first, then
	 * this action's own fields; mTaskModel stays null until executeAction runs.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchVodFromBookmarkOnTvAction(WatchVodFromBookmarkOnTvAction __hx_this, ActionType actionType, boolean isPrimary, ActionPostExecute postExecute, Offer offer, ContentViewModelInternal contentViewModel, boolean isPreview, IWatchFromFlowListener watchFromFlowListener, Function errorHandler, ActionDetailModel detailsModel)
	{
		ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(__hx_this, actionType, isPrimary, postExecute, detailsModel);
		__hx_this.mOffer = offer;
		__hx_this.mContentViewModel = contentViewModel;
		__hx_this.mIsPreview = isPreview;
		__hx_this.mWatchFromFlowListener = watchFromFlowListener;
		__hx_this.mErrorHandler = errorHandler;
	}

	public static Object __hx_createEmpty()
	{
		return new WatchVodFromBookmarkOnTvAction(EmptyObject.EMPTY);
	}

	/**
	 * Rebuilds the action from an argument array in constructor order; slots 1 and 5 are converted
	 * to boolean with Runtime.toBool, the rest are cast to their types.
	 */
	public static Object __hx_create(Array arr)
	{
		return new WatchVodFromBookmarkOnTvAction(((ActionType) (arr.__get(0)) ), Runtime.toBool(arr.__get(1)), ((ActionPostExecute) (arr.__get(2)) ), ((Offer) (arr.__get(3)) ), ((ContentViewModelInternal) (arr.__get(4)) ), Runtime.toBool(arr.__get(5)), ((IWatchFromFlowListener) (arr.__get(6)) ), ((Function) (arr.__get(7)) ), ((ActionDetailModel) (arr.__get(8)) ));
	}

	public Offer mOffer;

	public ContentViewModelInternal mContentViewModel;

	public boolean mIsPreview;

	public IWatchFromFlowListener mWatchFromFlowListener;

	public Function mErrorHandler;

	/**
	 * The task started by the latest executeAction, null before the first run; a repeat run
	 * destroys it before creating the next, so this action keeps at most one live task.
	 */
	public WatchFromProviderTaskModel mTaskModel;

	@Override
	public void executeAction()
	{
		// Without a view model or a flow listener, the parental check is skipped and playback
		// starts directly.
		if (this.mContentViewModel != null && this.mWatchFromFlowListener != null)
		{
			// The restriction is computed from the content's rating-to-level map and whether it is
			// a movie; the third argument is always false here.
			ParentalControlRestrictionType restriction = ParentalControlsUtility.getParentalControlRestrictionType(this.mContentViewModel.getInternalRatingTypeToLevelMap(), this.mContentViewModel.isMovie(), false);
			if (restriction == ParentalControlRestrictionType.ACCOUNT_RESTRICTED)
			{
				this.mWatchFromFlowListener.onParentalControlRestrictedDueToAccount(this.mContentViewModel.getInternalRating());
				return;
			}
			if (restriction == ParentalControlRestrictionType.PIN_RESTRICTED)
			{
				// The action itself is passed as the PIN post-execute target, so a correct PIN
				// comes back through pinChallengeSucceeded.
				this.mWatchFromFlowListener.onParentalControlRestrictedDueToPIN(this.mContentViewModel.getInternalRating(), this);
				return;
			}
		}
		if (this.mTaskModel != null)
		{
			this.mTaskModel.destroy();
		}
		// The fourth flag is true only for WATCH_FROM_BEGINNING; any other action type, such as
		// WATCH_FROM_PAUSE_POINT, passes false.
		this.mTaskModel = new WatchVideoFromCdnProviderTaskModelImpl(this.mOffer, this.mIsPreview, false, this.mActionType == ActionType.WATCH_FROM_BEGINNING, null);
		// The closures find onWatchOnTvDone and onWatchOnTvError by name, so renaming either
		// method needs the matching cases in __hx_getField and __hx_invokeField changed too.
		this.mTaskModel.setListener(new ModelListenerDelegate(null, new Closure(this, "onWatchOnTvDone"), new Closure(this, "onWatchOnTvError")));
		this.mTaskModel.start();
	}

	/**
	 * The flow listener hears of success first, then the post-execute handler learns the action
	 * passed; each step is skipped when its target is null.
	 */
	public void onWatchOnTvDone()
	{
		if (this.mWatchFromFlowListener != null)
		{
			this.mWatchFromFlowListener.onSuccess();
		}
		if (this.mPostExecuteAction != null)
		{
			this.mPostExecuteAction.actionPassed(this.getActionType());
		}
	}

	/**
	 * The error is handed to mErrorHandler as its single argument, then the post-execute handler
	 * hears the action failed; a null handler is skipped.
	 */
	public void onWatchOnTvError(ModelError error)
	{
		if (this.mErrorHandler != null)
		{
			this.mErrorHandler.__hx_invoke1_o(0.0, error);
		}
		if (this.mPostExecuteAction != null)
		{
			this.mPostExecuteAction.actionFailed(this.getActionType());
		}
	}

	@Override
	public void pinChallengeSucceeded()
	{
		this.executeAction();
	}

	/**
	 * The six fields return their values, the three callback names return a new Closure bound to
	 * this, and any other name goes to ActionImpl.
	 */
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mOffer": return this.mOffer;
			case "mContentViewModel": return this.mContentViewModel;
			case "mIsPreview": return this.mIsPreview;
			case "mWatchFromFlowListener": return this.mWatchFromFlowListener;
			case "mErrorHandler": return this.mErrorHandler;
			case "mTaskModel": return this.mTaskModel;
			case "onWatchOnTvDone":
			case "onWatchOnTvError":
			case "pinChallengeSucceeded":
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
			case "onWatchOnTvDone": this.onWatchOnTvDone(); return null;
			// A missing argument becomes a null error rather than an out-of-range read.
			case "onWatchOnTvError": this.onWatchOnTvError(dynargs.length > 0 ? ((ModelError) (dynargs.__get(0)) ) : null); return null;
			case "pinChallengeSucceeded": this.pinChallengeSucceeded(); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
