package com.torvatro.uimodels.model.mobile.hydrawtw;

import haxe.lang.IHxObject;

/**
 * This interface is to give a marker type to the implementation of HydraWTWFeedItemsModel used for grid.
 */
public interface HydraWTWGridModel extends IHxObject, HydraWTWFeedItemsModel
{
}
