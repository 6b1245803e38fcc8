/*
 * Model that takes one listener to be told about caller ID info updates.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.uimodels.model.IModel;

import haxe.lang.IHxObject;

public interface CallerIdInfoModel extends IHxObject, IModel {
	public void setCallerIdInfoUpdateListener(ICallerIdInfoUpdateListener listener);
}
