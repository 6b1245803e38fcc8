/*
 * Adds access to the backing multi-room body to the public item-model contract.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.core.trio.MultiRoomBody;

import haxe.lang.IHxObject;

public interface KnownHostListItemModelInternal extends IHxObject, KnownHostListItemModel
{
    MultiRoomBody getMultiRoomBody();

}
