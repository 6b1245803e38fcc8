package com.torvatro.uimodels.model.vodbrowse;

import com.torvatro.uimodels.model.ListModelBase;
import com.torvatro.uimodels.model.UiThemeType;

import haxe.lang.IHxObject;

/**
 * Represents a single list in the VOD browse tree hierarchy.  Lists can be differentiated
 * by their title / root properties / and type of items they contain.
 */
public interface VodBrowseListModel extends IHxObject, ListModelBase
{
	/**
	 * Indicates that the root of VOD browse is now being browsed.
	 */
	boolean isRoot();
	
	/**
	 * Indicates whether this list contains items whose UiType is FOLDER
	 * @return true if all children are folders
	 */
	boolean allChildrenAreFolders();
	
	/**
	 * Title of this VOD browse list
	 */
	String getVodBrowseListTitle();
	
	/**
	 * Get VOD Browse logo url
	 */
	String getVodBrowseLogoUrl(int width, int height);
	
	/**
	 * Get VOD logo url
	 */
	String getVodLogoUrl(int width, int height);
	
	/**
	 * Get the view type header to use when displaying this list.
	 */
	UiThemeType getUiViewType();
	
	/**
	 * Indicates whether this list has mature / pin-protected content
	 * @return true if it has such content otherwise false
	 */
	boolean isAdult();

	/**
	 * Get the current vod browse list item model
	 */
	VodBrowseListItemModel getVodBrowseListItemModel(int index, boolean decoded);
	
	/** Toggles the sort order of the items in the list */
	void toggleSortOrder();
	
	/** Set or clear the list item selection listener */
	void setVodBrowseListItemSelectionListener(IVodBrowseListItemSelectionListener listener);
	
	/** Set or clear the VOD browse list model listener */
	void setVodBrowseListModelListener(IVodBrowseListModelListener listener);
	
	/** Get the type of VOD browse homescreen which displayed this list */
	VodBrowseScreenType getVodBrowseScreenType();
	
	/**
	 * Indicates that VOD browse has been opened.
	 */
	void logBrowseFolder();
}
