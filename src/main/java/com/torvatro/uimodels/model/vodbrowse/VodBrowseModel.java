package com.torvatro.uimodels.model.vodbrowse;

import com.torvatro.uimodels.model.IModel;
import com.torvatro.uimodels.model.UiActionModel;

import haxe.lang.IHxObject;

/**
 * Common top-level model for supporting use of the VOD browse tree in UI 
 * applications.
 */
public interface VodBrowseModel extends IHxObject, IModel
{
	/**
	 * Return the UiActionModel instance for this app that supports getting
	 * the currently focused/selected app in VOD Browse.
	 * @return the app-level UiActionModel object for app interaction.
	 */
	UiActionModel getUiActionModel();
	
	/**
	 * Gets the root list model for the VOD browse tree structure.  The root exists only
	 * for representing the items in the root folder.  It doesn't correspond to a
	 * folder node in the tree.
	 * @return the root list model
	 */
	VodBrowseListModel getVodBrowseListModelForRootFolder();
	
	/**
	 * Get last selected index in VOD browse case.
	 * @return the last selected index
	 */
	int getLastSelectedIndex();
	
	/**
	 * Gets the device-level filter which should be used when querying for content.
	 */
	VodBrowseDeviceFilter getDeviceFilter();

	/**
	 * Sets the device-level filter which should be used when querying for VOD Browse content.
	 */
	void setDeviceFilter(VodBrowseDeviceFilter filter);

	/**
	 * Gets if device filtering is supported.
	 * @return if device filtering is supported.
	 */
	boolean isDeviceFilterSupported();

}
