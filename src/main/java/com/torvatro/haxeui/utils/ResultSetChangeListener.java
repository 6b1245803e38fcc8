/*
 * Callback told when the identifiers or the items of a result set are available, each passed as an
 * Array.
 */
package com.torvatro.haxeui.utils;

import haxe.lang.IHxObject;
import haxe.root.Array;

public interface ResultSetChangeListener extends IHxObject {
    void onIdsAvailable(Array<Object> ids);
    void onItemsAvailable(Array<Object> items);
}
