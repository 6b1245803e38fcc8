/*
 * Lists a content item's partner sources by index, with names, logo URLs sized by width and
 * height, and live and TV icon flags.
 */
package com.torvatro.uimodels.model.contentmodel;

import haxe.lang.IHxObject;

public  interface PartnerInfoModel extends IHxObject
{
	public abstract  int getPartnerSourceCount();
	public abstract  java.lang.String getSourceName(int index);
	public abstract  java.lang.String getSourceLogoUrl(int index, int width, int height);
	public abstract  boolean showLiveIcon();
	public abstract  boolean showTvIcon();
}
