/*
 * Layout of a What to Watch tab: one grid or a list of strips.
 */
package com.torvatro.uimodels.model.mobile.hydrawtw;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum HydraWTWScreenType
{
	GRID,
	STRIPS
}
