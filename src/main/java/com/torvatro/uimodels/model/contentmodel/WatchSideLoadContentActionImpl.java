/*
 * The enabled flag is fixed at construction by isDownloadPlaybackAllowed. executeAction checks it
 * again, then parental controls, then starts a SideLoadStreamingSessionModelImpl on the download
 * metadata. mPinChallengePassed links pinChallengeSucceeded to the next executeAction: it skips
 * the parental check once, and is cleared before the session starts so the run after that is
 * checked again. Only isDownloadPlaybackAllowed and pinChallengeSucceeded are added to the by-name
 * lookup.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.util.CoreThread;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.db.SideLoadingItemMetaData;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState;
import com.torvatro.uimodels.stream.IParentalControlPINChallengePostExecute;
import com.torvatro.uimodels.stream.IStreamingFlowListener;
import com.torvatro.uimodels.stream.SideLoadStreamingSessionModelImpl;
import com.torvatro.uimodels.stream.StreamingSessionModel;
import com.torvatro.uimodels.utils.ParentalControlsUtility;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * Plays a download (WATCH_DOWNLOADED_CONTENT) on this device from its local file: enabled while
 * what was downloaded can be played. Parental controls are checked first (a PIN challenge runs it
 * again); then a side-load streaming session of the download starts.
 */
public class WatchSideLoadContentActionImpl extends ActionImpl implements IParentalControlPINChallengePostExecute
{
	public WatchSideLoadContentActionImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public WatchSideLoadContentActionImpl(SideLoadingItemMetaData sideLoadingItemMetaData, ContentViewModelInternal contentViewModel, IStreamingFlowListener streamingFlowListener, ActionPostExecute postExecute)
	{
		super(EmptyObject.EMPTY);
		WatchSideLoadContentActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchSideLoadContentActionImpl(this, sideLoadingItemMetaData, contentViewModel, streamingFlowListener, postExecute);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchSideLoadContentActionImpl(WatchSideLoadContentActionImpl __hx_this, SideLoadingItemMetaData sideLoadingItemMetaData, ContentViewModelInternal contentViewModel, IStreamingFlowListener streamingFlowListener, ActionPostExecute postExecute)
	{
		// The fields are assigned before the base helper runs because its enabled argument calls
		// isDownloadPlaybackAllowed, which reads mSideLoadingItemMetaData.
		__hx_this.mSideLoadingItemMetaData = sideLoadingItemMetaData;
		__hx_this.mContentViewModel = contentViewModel;
		__hx_this.mStreamingFlowListener = streamingFlowListener;
		__hx_this.mPinChallengePassed = false;
		// Null metadata makes the action disabled and, by short-circuit, skips the playback check
		// that would dereference it.
		ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(__hx_this, ActionType.WATCH_DOWNLOADED_CONTENT, sideLoadingItemMetaData != null && __hx_this.isDownloadPlaybackAllowed(), postExecute, null);
	}

	public static Object __hx_createEmpty()
	{
		return new WatchSideLoadContentActionImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new WatchSideLoadContentActionImpl(((SideLoadingItemMetaData) (arr.__get(0)) ), ((ContentViewModelInternal) (arr.__get(1)) ), ((IStreamingFlowListener) (arr.__get(2)) ), ((ActionPostExecute) (arr.__get(3)) ));
	}

	public SideLoadingItemMetaData mSideLoadingItemMetaData;

	public ContentViewModelInternal mContentViewModel;

	public IStreamingFlowListener mStreamingFlowListener;

	public boolean mPinChallengePassed;

	public StreamingSessionModel mStreamingSessionModel;

	/**
	 * A finished download plays; one still downloading or paused plays what it has so far.
	 */
	public boolean isDownloadPlaybackAllowed()
	{
		// The metadata must not be null; the constructor makes sure of this before calling.
		SideLoadingProgressState state = this.mSideLoadingItemMetaData.get_state();
		if (state == SideLoadingProgressState.COMPLETE)
		{
			return true;
		}
		boolean partial = state == SideLoadingProgressState.IN_PROGRESS || state == SideLoadingProgressState.PAUSED_BY_USER || state == SideLoadingProgressState.AUTO_PAUSED;
		// Example: IN_PROGRESS with a downloaded duration of 0 gives false, PAUSED_BY_USER with
		// 120 gives true, and any state not named here gives false.
		return partial && this.mSideLoadingItemMetaData.get_downLoadedDuration() > 0;
	}

	@Override
	public void executeAction()
	{
		// A disabled action reports SESSION_INTERNAL_ERROR with code -1 when there is a listener,
		// and otherwise returns without any report.
		if (!this.isEnabled())
		{
			if (this.mStreamingFlowListener != null)
			{
				this.mStreamingFlowListener.onSessionFlowError(StreamErrorEnum.SESSION_INTERNAL_ERROR, -1, "Download cannot be played", null);
			}
			return;
		}
		// The check is skipped after a passed PIN, or when either the content view model or the
		// listener is missing.
		if (!this.mPinChallengePassed && this.mContentViewModel != null && this.mStreamingFlowListener != null)
		{
			ParentalControlRestrictionType restriction = ParentalControlsUtility.getParentalControlRestrictionType(this.mContentViewModel.getInternalRatingTypeToLevelMap(), this.mContentViewModel.isMovie(), true);
			if (restriction == ParentalControlRestrictionType.ACCOUNT_RESTRICTED)
			{
				// An account restriction ends the run; no PIN can lift it here.
				this.mStreamingFlowListener.onParentalControlRestrictedDueToAccount(this.mContentViewModel.getInternalRating());
				return;
			}
			if (restriction == ParentalControlRestrictionType.PIN_RESTRICTED)
			{
				// This action is passed as the PIN post-execute, so a correct PIN comes back
				// through pinChallengeSucceeded.
				this.mStreamingFlowListener.onParentalControlRestrictedDueToPIN(this.mSideLoadingItemMetaData.get_title(), this);
				return;
			}
		}
		// Cleared before the session starts, so one passed PIN covers exactly one playback.
		this.mPinChallengePassed = false;
		this.mStreamingSessionModel = new SideLoadStreamingSessionModelImpl(this.mSideLoadingItemMetaData);
		WatchIPTVOnDeviceActionImpl.startSession(this.mStreamingSessionModel, this.mStreamingFlowListener, this.mPostExecuteAction, this.getActionType());
	}

	@Override
	public void pinChallengeSucceeded()
	{
		// The flag is set before the transfer so the queued work already sees it.
		this.mPinChallengePassed = true;
		CoreThread.transferToCoreThread(new WatchSideLoadContentActionImpl_pinChallengeSucceeded_172__Fun(this));
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mSideLoadingItemMetaData": return this.mSideLoadingItemMetaData;
			case "mContentViewModel": return this.mContentViewModel;
			case "mStreamingFlowListener": return this.mStreamingFlowListener;
			case "mPinChallengePassed": return this.mPinChallengePassed;
			case "mStreamingSessionModel": return this.mStreamingSessionModel;
			case "isDownloadPlaybackAllowed":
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
			case "isDownloadPlaybackAllowed": return this.isDownloadPlaybackAllowed();
			case "pinChallengeSucceeded": this.pinChallengeSucceeded(); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
