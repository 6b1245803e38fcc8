/*
 * Declares the single callback that receives a query and its response object.
 */
package com.torvatro.uimodels.utils;

import com.torvatro.core.trio.ITrioObject;

import haxe.lang.IHxObject;

public abstract interface SlsQueryListener extends IHxObject {
	public void onSlsQueryResponse(ISlsQuery query, ITrioObject obj);
}
