/*
 * Declares downloaded-content cleanup actions: cancel, delete, keep, and a downloaded-content
 * check.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.IHxObject;

public interface ContentCleanupModel extends IHxObject
{
	
	void cancelContentCleanup();
	void deleteContent();
	boolean isDownloadedContent();
	void keepContent();
	
}
