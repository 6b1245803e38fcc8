package com.torvatro.uimodels.model.contentmodel;

import haxe.lang.IHxObject;

/**
 * Gets the ExtendedActionType, WatchFromProviderAction and WatchOnDeviceAction
 * from Action objects.
 */
public interface ExtendedActionConverter extends IHxObject
{
	/*Used to convert between ExtendedActionType and ActionType
	 -> getExtendedType(action) -> gets the ExtendedActionType based on the actionType from the action object
	 */
	ExtendedActionType getExtendedType(Action action);

	/**
	 * Valid only when the action's extended type is WATCH_FROM_PROVIDER or WATCH_PREVIEW.
	 */
	WatchFromProviderAction getWatchFromProviderAction(Action action);

	/**
	 * Valid only when the action's extended type is WATCH_ON_DEVICE.
	 */
	WatchOnDeviceAction getWatchOnDeviceAction(Action action);
}
