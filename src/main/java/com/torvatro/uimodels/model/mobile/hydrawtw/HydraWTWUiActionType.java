/*
 * Enumerates three UI action types, each naming a screen to launch.
 */
package com.torvatro.uimodels.model.mobile.hydrawtw;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum HydraWTWUiActionType
{
	LAUNCH_GRID_GALLERY,
	LAUNCH_GUIDE,
	LAUNCH_MYSHOWS
}
