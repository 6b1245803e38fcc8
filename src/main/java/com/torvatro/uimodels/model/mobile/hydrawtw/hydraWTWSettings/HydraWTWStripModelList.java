/*
 * Read-only indexed access to strip models: one by index, and the count.
 */
package com.torvatro.uimodels.model.mobile.hydrawtw.hydraWTWSettings;

import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWStripModel;

import haxe.lang.IHxObject;

public interface HydraWTWStripModelList extends IHxObject
{
	public HydraWTWStripModel get(int index);
	public int size();

}
