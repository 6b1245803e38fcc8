/*
 * Marker type that joins the object and model contracts and adds no members.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.uimodels.model.IModel;

import haxe.lang.IHxObject;

public interface BroadbandOffersModelInternal extends IHxObject, IModel {
}
