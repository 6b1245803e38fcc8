/*
 * Contract for a search model that holds the search term and a filter setting and reports the
 * filter count and which kinds of query to run. It hands out remote, numeric and recording result
 * list models, takes one listener, and is ended with destroy.
 */
package com.torvatro.uimodels.model.search;

public interface SearchModel extends haxe.lang.IHxObject
{
	boolean shouldQueryRecordings();
	boolean shouldQueryRelevancy();
	void advanceFilterSetting();
	void setFilterSetting(com.torvatro.uimodels.model.search.FilterSetting filterSetting);
	void setSearchTerm(java.lang.String searchTerm, boolean autocorrect);
	java.lang.String getSearchTerm();
	com.torvatro.uimodels.model.search.SearchListModel getRemoteSearchListModel();
	com.torvatro.uimodels.model.search.SearchListModel getRemoteSearchNumericListModel();
	com.torvatro.uimodels.model.search.SearchListModel getRecordingSearchListModel();
	boolean isVoiceControlSupported();
	int getFilterCount();
	void setSearchModelListener(com.torvatro.uimodels.model.search.ISearchModelListener listener);
	void destroy();
	
}
