/*
 * Describes an image by its URL, width, height and display rank.
 */
package com.torvatro.shared.util;

import haxe.lang.IHxObject;

@SuppressWarnings("unchecked")
public interface IImageInfo extends IHxObject
{
	public   String getUrl();
	
	public   int getWidth();
	
	public   int getHeight();
	
	public   int getDisplayRank();
	
}
