/*
 * Model giving a count of app link entries, indexed access to each entry and a readiness flag.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.uimodels.model.IModel;

import haxe.lang.IHxObject;

public interface AppLinkModel extends IHxObject, IModel {
	public int getAppLinkCount();
	public AppLinkData getAppLinkData(int idx);
	public boolean isReady();
}
