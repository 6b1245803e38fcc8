/*
 * Joins Action with IHxObject and adds no methods of its own.
 */
package com.torvatro.uimodels.model.contentmodel;

import haxe.lang.IHxObject;

public interface CallAheadPpvAction extends IHxObject, Action
{
}
