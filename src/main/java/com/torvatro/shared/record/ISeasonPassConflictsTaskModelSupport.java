/*
 * Declares the single dry-run query shared by the record and season pass task models.
 */
package com.torvatro.shared.record;

import haxe.lang.Function;
import haxe.lang.IHxObject;

public interface ISeasonPassConflictsTaskModelSupport extends IHxObject {
	void startGetAllEpisodesDryRunQuery(Function callback);

}
