/*
 * Callback contract with one method for a failed play-on-TV attempt and one for a successful one.
 */
package com.torvatro.uimodels.model;

import haxe.lang.IHxObject;

public interface PlayOnTvListener extends IHxObject
{
	public void playOnTvFailed();
	
	public void playOnTvSuccessfully();
	
}
