/*
 * Contract for a tuner conflict event query that can be read, cleared and restarted with success
 * and failure callbacks, and destroyed.
 */
package com.torvatro.uimodels.model.globalSettings;

import com.torvatro.core.querypatterns.IQueryListen;

import haxe.lang.Function;
import haxe.lang.IHxObject;

public interface TunerConflictEventModel extends IHxObject
{
	IQueryListen getQuery();
	void clearAndStartQuery(Function successF, Function failureF);
	void destroy();
}
