/*
 * Declares an object that acts as a UiDestinationInstanceRef and can also return its
 * UiDestinationInstance.
 */
package com.torvatro.shared.query;

import com.torvatro.core.trio.UiDestinationInstance;
import com.torvatro.shared.common.UiDestinationInstanceRef;

import haxe.lang.IHxObject;

public interface UiNavigateRequestBuilderHelper extends IHxObject, UiDestinationInstanceRef {
	UiDestinationInstance getUiDestinationInstance();
}
