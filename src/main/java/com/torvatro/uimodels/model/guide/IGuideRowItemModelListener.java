/*
 * Listener with one callback that passes whether the item is up next.
 */
package com.torvatro.uimodels.model.guide;

public interface IGuideRowItemModelListener
{
	void onUpNextUpdate( boolean isUpNext );
	
}
