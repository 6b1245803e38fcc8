package com.torvatro.uimodels.model.payperview;

import haxe.lang.IHxObject;

/**
 * Model for a pay per view purchase prompt.
 */
public interface IPayPerViewPurchasePromptModel extends IHxObject
{
	/**
	 * Commit
	 * @return void
	 */
	public void commit();


	/**
	 * Cancels the prompt.
	 * @return void
	 */
	public void cancel();


	/**
	 * Location restricted if true
	 */
	public boolean isLocationRestricted();


	/**
	 * PPV ratings restricted on device if true
	 */
	public boolean isDeviceRestricted();


}
