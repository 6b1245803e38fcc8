/*
 * List item that can supply an info card and exposes the video content view model behind it.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.uimodels.model.infocard.InfoCardModelProvider;

import haxe.lang.IHxObject;

public interface FavoriteChannelListItemModel extends IHxObject, InfoCardModelProvider {
	public VideoContentViewModel getViewModel();
}
