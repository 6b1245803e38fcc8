/*
 * Contract for a collection task model that exposes its command, target object and ignoreConflicts
 * flag. Its search, create and cancel operations report back through a callback Function rather
 * than a return value.
 */
package com.torvatro.shared.record;

import com.torvatro.core.trio.ITrioObject;

import haxe.lang.Function;
import haxe.lang.IHxObject;

public interface ICollectionTaskModel extends IHxObject, com.torvatro.shared.record.ISubscriptionData {
	RecordingCommand get_command();

	boolean get_ignoreConflicts();

	boolean set_ignoreConflicts(boolean value);

	ITrioObject get_mdo();

	com.torvatro.core.ds.Long get_objectIdAndType();

	void executeIdSequenceSubscriptionSearch(Function callback);

	void createCollection(Function callback);

	void cancelCollection(Function callback);

	void destroy();

}
