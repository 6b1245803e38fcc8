/*
 * Callbacks reporting whether a video profile refresh became ready or failed.
 */
package com.torvatro.uimodels.model.contentmodel;

import haxe.lang.IHxObject;

public interface IRefreshVideoProfileActionListener extends IHxObject
{
	void onVideoProfileReady();
	void onVideoProfileError();
}
