package com.torvatro.uimodels.model.browse;

/**
 * <p>There are a few user language features that should be possible
 * for a browse list model: drill in, view details, block, play, and so on.
 * Since this browse list model needs the ability to drill in, this interface
 * describes an action request to be expressed to an outside data structure or
 * user-interface (view element).  We can construct these interface
 * methods as needed for other actions.</p>
 */
public interface IBrowseListItemSelectionListener {
	/**
	 * BrowseListModelImpl never calls these itself; it wraps the listener in one
	 * BrowseSelectionHandler shared by all items.
	 */
	void showContentDetails();

	void showBrowse(com.torvatro.uimodels.model.browse.BrowseListModel model);
}
