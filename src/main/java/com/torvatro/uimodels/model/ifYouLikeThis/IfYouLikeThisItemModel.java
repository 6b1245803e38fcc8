/*
 * One item in an if-you-like-this list. It exposes a title, a movie flag, an image model and URL
 * sized to a requested width and height, and a select action.
 */
package com.torvatro.uimodels.model.ifYouLikeThis;

import com.torvatro.shared.image.ContentImageModel;
import com.torvatro.uimodels.model.contentmodel.IContentProviderModel;

import haxe.lang.IHxObject;

public interface IfYouLikeThisItemModel extends IHxObject, IContentProviderModel
{
	public abstract ContentImageModel getContentImageModel(int imageWidth, int imageHeight);
	public abstract String getImageUrl(int imageWidth, int imageHeight);
	public abstract String getTitle();
	public abstract boolean isMovie();
	public abstract void select();
	
}
