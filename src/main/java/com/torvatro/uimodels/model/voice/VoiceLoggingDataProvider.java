/*
 * Read-only accessors for search context: the screen of origin, the refinement flag, the result
 * count, the page size, and the current and previous search terms.
 */
package com.torvatro.uimodels.model.voice;

import haxe.lang.IHxObject;

public interface VoiceLoggingDataProvider extends IHxObject
{
    String getInvokedFromScreen();

    boolean getIsRefinement();

    int getNumSearchResults();

    int getPageSize();

    String getPreviousSearchTerm();

    String getSearchTerm();
}
