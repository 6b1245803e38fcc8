/*
 * Adds a parental-control gate in front of the provider action's executeAction. When the content
 * is restricted, the streaming flow listener is told instead and the parent is not run; for a PIN
 * restriction this action is passed as the PIN callback. mPinChallengePassed, set by
 * pinChallengeSucceeded, lets one following run skip the check, and it is cleared on every run
 * that reaches the parent.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.PartnerInfo;
import com.torvatro.core.util.CoreThread;
import com.torvatro.uimodels.stream.IParentalControlPINChallengePostExecute;
import com.torvatro.uimodels.utils.ParentalControlsUtility;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * "Watch from" an over-the-top provider's application: like WatchFromProviderActionImpl, but the
 * content's parental controls are checked first; a PIN challenge that succeeds runs it again.
 */
public class WatchFromOTTProviderAction extends WatchFromProviderActionImpl implements IParentalControlPINChallengePostExecute
{
	public WatchFromOTTProviderAction(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public WatchFromOTTProviderAction(ActionType actionType, boolean shouldShowNavArrow, ActionPostExecute postExecute, AbstractContentViewModelImpl contentViewModel, PartnerInfo providerInfo)
	{
		super(EmptyObject.EMPTY);
		WatchFromOTTProviderAction.__hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchFromOTTProviderAction(this, actionType, shouldShowNavArrow, postExecute, contentViewModel, providerInfo);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchFromOTTProviderAction(WatchFromOTTProviderAction __hx_this, ActionType actionType, boolean shouldShowNavArrow, ActionPostExecute postExecute, AbstractContentViewModelImpl contentViewModel, PartnerInfo providerInfo)
	{
		// Starts false, so the first run is always checked.
		__hx_this.mPinChallengePassed = false;
		WatchFromProviderActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchFromProviderActionImpl(__hx_this, actionType, shouldShowNavArrow, postExecute, contentViewModel, providerInfo, null);
	}

	public static Object __hx_createEmpty()
	{
		return new WatchFromOTTProviderAction(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new WatchFromOTTProviderAction(((ActionType) (arr.__get(0)) ), Runtime.toBool(arr.__get(1)), ((ActionPostExecute) (arr.__get(2)) ), ((AbstractContentViewModelImpl) (arr.__get(3)) ), ((PartnerInfo) (arr.__get(4)) ));
	}

	public boolean mPinChallengePassed;

	@Override
	public void executeAction()
	{
		// The check runs only when no PIN has passed and there is a content view model with a
		// streaming flow listener to report to; otherwise the parent runs directly.
		if (!this.mPinChallengePassed && this.mContentViewModel != null && this.mContentViewModel.getStreamingFlowlListener() != null)
		{
			// Whether on-device rules apply follows isOnDevice, that is, the action type.
			ParentalControlRestrictionType restriction = ParentalControlsUtility.getParentalControlRestrictionType(this.mContentViewModel.getInternalRatingTypeToLevelMap(), this.mContentViewModel.isMovie(), this.isOnDevice());
			if (restriction == ParentalControlRestrictionType.ACCOUNT_RESTRICTED)
			{
				// An account restriction cannot be lifted here, so the run ends after reporting
				// the rating.
				this.mContentViewModel.getStreamingFlowlListener().onParentalControlRestrictedDueToAccount(this.mContentViewModel.getInternalRating());
				return;
			}
			if (restriction == ParentalControlRestrictionType.PIN_RESTRICTED)
			{
				// The title text, or null when there is no title, is passed along with this
				// action, which serves as the callback for a successful PIN.
				this.mContentViewModel.getStreamingFlowlListener().onParentalControlRestrictedDueToPIN(this.mContentViewModel.getTitle() == null ? null : this.mContentViewModel.getTitle().getTitle(), this);
				return;
			}
		}
		// Cleared so that each PIN success allows exactly one run; the next executeAction is
		// checked again.
		this.mPinChallengePassed = false;
		super.executeAction();
	}

	@Override
	public void pinChallengeSucceeded()
	{
		// Set on the caller's thread before the hand-off, so the later run on the core thread
		// finds it true.
		this.mPinChallengePassed = true;
		CoreThread.transferToCoreThread(new WatchFromOTTProviderAction_pinChallengeSucceeded_193__Fun(this));
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mPinChallengePassed": return this.mPinChallengePassed;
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
			case "pinChallengeSucceeded": this.pinChallengeSucceeded(); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
