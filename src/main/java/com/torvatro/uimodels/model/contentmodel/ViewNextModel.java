/*
 * Model interface that exposes the next-episode data and whether a next episode was found.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.uimodels.model.IModel;

import haxe.lang.IHxObject;

public interface ViewNextModel extends IHxObject, IModel
{
	ViewNextDataModel getDataModel();
	boolean isNextEpisodeFound();
}
