/*
 * Read-only accessors for one app link entry: an image with position, size and URL, plus a name
 * and a launch URL.
 */
package com.torvatro.uimodels.model.watchvideo;

import haxe.lang.IHxObject;

public interface AppLinkData extends IHxObject {
	public double getImageX();
	public double getImageY();
	public String getImageUrl();
	public String getName();
	public int getImageHeight();
	public int getImageWidth();
	public String getLaunchUrl();
}
