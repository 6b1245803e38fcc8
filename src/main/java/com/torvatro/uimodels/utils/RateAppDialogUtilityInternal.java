/*
 * Contract behind the static rate-app facade: launch and user-choice hooks, an authentication
 * timestamp recorder, and the show-or-not decision.
 */
package com.torvatro.uimodels.utils;

public abstract interface RateAppDialogUtilityInternal extends haxe.lang.IHxObject
{
	public abstract   void onApplicationCreate();
	public abstract   void onUserSelectionNeverRate();
	public abstract   void onUserSelectionRateNow();
	public abstract   void onUserSelectionRemindLater();
	public abstract   boolean shouldDisplayRatingDialog();
	public abstract   void storeAuthenticationTime();
}
