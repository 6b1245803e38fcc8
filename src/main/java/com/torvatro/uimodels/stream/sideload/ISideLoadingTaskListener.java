/*
 * Marker type for side loading task listeners that declares no members of its own.
 */
package com.torvatro.uimodels.stream.sideload;

import haxe.lang.IHxObject;

public interface ISideLoadingTaskListener extends IHxObject
{
}
