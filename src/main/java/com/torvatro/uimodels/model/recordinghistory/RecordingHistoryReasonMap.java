/*
 * Turns a recording event into one RecordingHistoryReason for the recording history, based on the
 * event's state and reason fields. One shared instance, built lazily by getInstance, fills three
 * enum-keyed tables in initHistoryReasons; after that, the lookup methods only read them.
 * getReasonForRecordingEvent is the entry point: deleted recordings use the deletion table,
 * network or broadband events use the not-transferred table, and all others use the not-recorded
 * table. A guide change is decided by the conflict-list field instead. The __hx_ methods expose
 * the same fields and methods by name for dynamic access.
 */
package com.torvatro.uimodels.model.recordinghistory;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Holds the three reason tables as mutable public fields. Any code that replaces a table through
 * the field or __hx_setField changes the answers for every caller of the shared instance.
 */
public class RecordingHistoryReasonMap extends HxObject
{
		/**
		 * Builds an object without running the initializer, so all three tables stay null. Every
		 * lookup method dereferences a table once a reason is present, so initHistoryReasons must
		 * run before such an object is used.
		 */
		public RecordingHistoryReasonMap(EmptyObject empty)
	{
	}
	
	/**
	 * Normal construction: clears the tables and then fills them, so the new object is ready for
	 * lookups as soon as this returns.
	 */
	public RecordingHistoryReasonMap()
	{
		__hx_ctor_com_torvatro_uimodels_model_recordinghistory_RecordingHistoryReasonMap(this);
	}
	
	
	/**
	 * The tables are nulled first and only then assigned by initHistoryReasons. On return, all
	 * three hold fresh maps, whatever the object held before.
	 */
	public static   void __hx_ctor_com_torvatro_uimodels_model_recordinghistory_RecordingHistoryReasonMap(com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReasonMap map)
	{
		map.notTransferredReasonToEnum = null;
		map.notRecordedReasonToEnum = null;
		map.deletionReasonToEnum = null;
		// Must come last: it creates and fills all three maps that the lookup methods read.
		map.initHistoryReasons();
	}
	
	
	/**
	 * Returns the process-wide instance and creates it on the first call. Later calls return that
	 * same object, so its tables are built once and shared.
	 */
	public static  com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReasonMap getInstance()
	{
		// The null check is the only guard. Assigning instance to null, or to another object
		// through the public static field, makes the next call return a different instance.
		if (com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReasonMap.instance == null)
		{
			com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReasonMap.instance = new com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReasonMap();
		}
		
		return com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReasonMap.instance;
	}

	/**
	 * Dynamic creation path that skips initialization and yields an object whose tables are null.
	 * See the EmptyObject constructor.
	 */
	public static Object __hx_createEmpty(){return new com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReasonMap(haxe.lang.EmptyObject.EMPTY);}
	/**
	 * Dynamic creation path that ignores the argument array and runs the full constructor, so the
	 * tables are filled.
	 */
	public static Object __hx_create(Array arr){return new com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReasonMap();}
	/**
	 * Cache for getInstance. It starts null until the first call and is public, so it can be read
	 * or replaced directly.
	 */
	public static RecordingHistoryReasonMap instance;
	/**
	 * Maps a CancellationReason to its display reason for events that getReasonForRecordingEvent
	 * treats as transfers (network or broadband). Several causes share one result, such as
	 * POWER_WAS_OFF and TRANSFER_ERROR.
	 */
	public  haxe.ds.EnumValueMap<com.torvatro.core.trio.CancellationReason,com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason> notTransferredReasonToEnum;
	/**
	 * Maps a CancellationReason for local recordings. Some keys also appear in the transfer table
	 * with different results, so which table is chosen decides the answer for them.
	 */
	public  haxe.ds.EnumValueMap<com.torvatro.core.trio.CancellationReason,com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason> notRecordedReasonToEnum;
	/**
	 * Maps the DeletionReason of a DELETED recording to its display reason. It has seven keys, and
	 * both MAX_RECORDINGS keys lead to DELETED_MAX_RECORDINGS_EXCEEDED.
	 */
	public  haxe.ds.EnumValueMap<com.torvatro.core.trio.DeletionReason,com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason> deletionReasonToEnum;

	/**
	 * Reads the DeletionReason stored at field index 221 and translates it through
	 * deletionReasonToEnum. Returns GENERIC_UNINITIALIZED when that field is null, and also when
	 * it holds a reason missing from the table and the Asserts call returns.
	 */
	public  com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason getFailureReasonByDeletionReason(com.torvatro.core.trio.RecordingEvent recEvt)
	{
		com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason ret = com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.GENERIC_UNINITIALIZED;
		// Marks field 221 as called before the null test. The later audit calls pass this flag via
		// mHasCalled.exists(221), so it is already set when they run.
		recEvt.mHasCalled.set(221, true);
		// A missing entry and an explicit null both count as no reason. Either way the method
		// skips every audit and lookup and returns the default.
		boolean hasDeletionReason = (recEvt.mFields.get(221) != null);
		if (hasDeletionReason)
		{
			// Each read of field 221 is preceded by an audit call with the current called/exists
			// flags; the same pattern repeats before the second read and in the failure branch.
			recEvt.mDescriptor.auditGetValue(221, recEvt.mHasCalled.exists(221), recEvt.mFields.exists(221));
			com.torvatro.core.trio.DeletionReason deletionReason = ((com.torvatro.core.trio.DeletionReason) (recEvt.mFields.get(221)) );
			// exists is checked before get, so a present key returns its mapped value. A key not
			// in the table goes to the failure branch instead of returning whatever get yields for
			// a missing key.
			if (this.deletionReasonToEnum.exists(deletionReason))
			{
				recEvt.mDescriptor.auditGetValue(221, recEvt.mHasCalled.exists(221), recEvt.mFields.exists(221));
				com.torvatro.core.trio.DeletionReason deletionReason1 = ((com.torvatro.core.trio.DeletionReason) (recEvt.mFields.get(221)) );
				// Example: a field value of MAX_RECORDINGS_NOW_SHOWING gives
				// DELETED_MAX_RECORDINGS_EXCEEDED, the same result as MAX_RECORDINGS_EXCEEDED.
				ret = ((com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason) (this.deletionReasonToEnum.get(deletionReason1)) );
			}
			else
			{
				// Reached when a DeletionReason is present but has no entry. The position object
				// and the message, which includes the reason's string form, are handed to Asserts.
				recEvt.mDescriptor.auditGetValue(221, recEvt.mHasCalled.exists(221), recEvt.mFields.exists(221));
				haxe.lang.DynamicObject posInfo = new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReasonMap", "RecordingHistoryReasonMap.hx", "getFailureReasonByDeletionReason"}, new String[]{"lineNumber"}, new double[]{63.0});
				// If this call returns, ret was never reassigned, so the caller gets
				// GENERIC_UNINITIALIZED.
				com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "false", "deletionReasonToEnum does not contain an entry for " + haxe.root.Std.string(((com.torvatro.core.trio.DeletionReason) (recEvt.mFields.get(221)) )), posInfo);
			}
			
		}
		
		return ret;
	}

	/**
	 * Reads the CancellationReason at field index 133 for a local recording. PROGRAM_GUIDE_CHANGED
	 * is settled by looking at field 1841; every other reason goes through
	 * notRecordedReasonToEnum. With no reason present, the result is GENERIC_UNINITIALIZED.
	 */
	public  com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason getNotRecordedFailureReason(com.torvatro.core.trio.RecordingEvent recEvt)
	{
		com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason ret = com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.GENERIC_UNINITIALIZED;
		// Field 133 is marked as called before the null test, as the deletion lookup does for
		// field 221.
		recEvt.mHasCalled.set(133, true);
		boolean hasCancellationReason = (recEvt.mFields.get(133) != null);
		if (hasCancellationReason)
		{
			recEvt.mDescriptor.auditGetValue(133, recEvt.mHasCalled.exists(133), recEvt.mFields.exists(133));
			// The guide-change test runs before any table lookup, so notRecordedReasonToEnum is
			// never consulted for PROGRAM_GUIDE_CHANGED.
			if (((com.torvatro.core.trio.CancellationReason) (recEvt.mFields.get(133)) ) == com.torvatro.core.trio.CancellationReason.PROGRAM_GUIDE_CHANGED)
			{
				// A guide change is reported as a conflict only when field 1841 holds entries
				recEvt.mDescriptor.auditGetValue(1841, recEvt.mHasCalled.exists(1841), recEvt.mFields.exists(1841));
				// A null list and an empty list both lead to the no-conflict result; only the
				// combined flag passed below decides.
				boolean hasConflictList = (((Array) (recEvt.mFields.get(1841)) ) != null);
				boolean conflictListNotEmpty = false;
				if (hasConflictList)
				{
					recEvt.mDescriptor.auditGetValue(1841, recEvt.mHasCalled.exists(1841), recEvt.mFields.exists(1841));
					// Length is read only after the null test above, because reading it from a
					// null list would throw.
					conflictListNotEmpty = (((Array) (recEvt.mFields.get(1841)) ).length > 0);
				}
				
				// Example: a list with two entries passes true and yields
				// NOT_RECORDED_PROGRAM_GUIDE_CHANGED_CONFLICT; an empty or null list yields the
				// NO_CONFLICT value.
				ret = this.getProgramGuideChangedNotRecordedReason((hasConflictList && conflictListNotEmpty));
			}
			else
			{
				// Audits field 133 again before the second read, keeping one audit call per read
				// of the field.
				recEvt.mDescriptor.auditGetValue(133, recEvt.mHasCalled.exists(133), recEvt.mFields.exists(133));
				com.torvatro.core.trio.CancellationReason cancellationReason = ((com.torvatro.core.trio.CancellationReason) (recEvt.mFields.get(133)) );
				// Reasons not listed in the not-recorded table fall to the failure branch,
				// including transfer-only causes such as TRANSFER_TOO_SLOW.
				if (this.notRecordedReasonToEnum.exists(cancellationReason))
				{
					recEvt.mDescriptor.auditGetValue(133, recEvt.mHasCalled.exists(133), recEvt.mFields.exists(133));
					com.torvatro.core.trio.CancellationReason cancellationReason1 = ((com.torvatro.core.trio.CancellationReason) (recEvt.mFields.get(133)) );
					ret = ((com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason) (this.notRecordedReasonToEnum.get(cancellationReason1)) );
				}
				else
				{
					// Reached when a CancellationReason is present but unmapped. If the Asserts
					// call returns, the result stays GENERIC_UNINITIALIZED.
					recEvt.mDescriptor.auditGetValue(133, recEvt.mHasCalled.exists(133), recEvt.mFields.exists(133));
					haxe.lang.DynamicObject posInfo = new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReasonMap", "RecordingHistoryReasonMap.hx", "getNotRecordedFailureReason"}, new String[]{"lineNumber"}, new double[]{106.0});
					// The message names cancellationReasonToEnum, not notRecordedReasonToEnum, and
					// is shared with the transfer lookup, so the message text alone does not tell
					// which table missed.
					com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "false", "cancellationReasonToEnum does not contain an entry for " + haxe.root.Std.string(((com.torvatro.core.trio.CancellationReason) (recEvt.mFields.get(133)) )), posInfo);
				}
				
			}
			
		}
		
		return ret;
	}

	/**
	 * Same shape as the not-recorded lookup: it reads field 133 and translates it through
	 * notTransferredReasonToEnum. There is no special guide-change step, so PROGRAM_GUIDE_CHANGED
	 * reaches the failure branch here.
	 */
	public  com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason getNotTransferredFailureReason(com.torvatro.core.trio.RecordingEvent recEvt)
	{
		com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason ret = com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.GENERIC_UNINITIALIZED;
		// Sets the called flag for field 133 before testing it, so the audits below see it as set.
		recEvt.mHasCalled.set(133, true);
		boolean hasCancellationReason = (recEvt.mFields.get(133) != null);
		if (hasCancellationReason)
		{
			recEvt.mDescriptor.auditGetValue(133, recEvt.mHasCalled.exists(133), recEvt.mFields.exists(133));
			com.torvatro.core.trio.CancellationReason cancellationReason = ((com.torvatro.core.trio.CancellationReason) (recEvt.mFields.get(133)) );
			// Example: POWER_WAS_OFF gives NOT_TRANSFERRED_TRANSFER_ERROR here but
			// NOT_RECORDED_POWER_WAS_OFF in the not-recorded lookup.
			if (this.notTransferredReasonToEnum.exists(cancellationReason))
			{
				recEvt.mDescriptor.auditGetValue(133, recEvt.mHasCalled.exists(133), recEvt.mFields.exists(133));
				com.torvatro.core.trio.CancellationReason cancellationReason1 = ((com.torvatro.core.trio.CancellationReason) (recEvt.mFields.get(133)) );
				ret = ((com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason) (this.notTransferredReasonToEnum.get(cancellationReason1)) );
			}
			else
			{
				// Unmapped but present reason. If the Asserts call returns, ret keeps
				// GENERIC_UNINITIALIZED.
				recEvt.mDescriptor.auditGetValue(133, recEvt.mHasCalled.exists(133), recEvt.mFields.exists(133));
				haxe.lang.DynamicObject posInfo = new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReasonMap", "RecordingHistoryReasonMap.hx", "getNotTransferredFailureReason"}, new String[]{"lineNumber"}, new double[]{81.0});
				com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "false", "cancellationReasonToEnum does not contain an entry for " + haxe.root.Std.string(((com.torvatro.core.trio.CancellationReason) (recEvt.mFields.get(133)) )), posInfo);
			}
			
		}
		
		return ret;
	}

	/**
	 * A pure choice between the two guide-changed values. The GENERIC_UNINITIALIZED starting value
	 * is always overwritten, so this never returns it.
	 */
	public  com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason getProgramGuideChangedNotRecordedReason(boolean conflict)
	{
		com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason ret = com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.GENERIC_UNINITIALIZED;
		// true means the caller found a non-empty list at field 1841.
		if (conflict)
		{
			ret = com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_RECORDED_PROGRAM_GUIDE_CHANGED_CONFLICT;
		}
		else
		{
			ret = com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_RECORDED_PROGRAM_GUIDE_CHANGED_NO_CONFLICT;
		}
		
		return ret;
	}

	/**
	 * Chooses which lookup answers for an event. Field 5 equal to DELETED means the deletion
	 * table. Otherwise, network or broadband means the transfer table, and anything else means the
	 * not-recorded table. It returns whatever the chosen lookup returns, including
	 * GENERIC_UNINITIALIZED.
	 */
	public  com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason getReasonForRecordingEvent(com.torvatro.core.trio.RecordingEvent recEvt)
	{
		com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason ret = com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.GENERIC_UNINITIALIZED;
		// Field 5 is audited but, unlike fields 133 and 221, it is not marked in mHasCalled first.
		recEvt.mDescriptor.auditGetValue(5, recEvt.mHasCalled.exists(5), recEvt.mFields.exists(5));
		// Reference comparison against the DELETED constant. A null or any other state continues
		// to the transfer/recorded decision.
		if (((com.torvatro.core.trio.RecordingBodyState) (recEvt.mFields.get(5)) ) == com.torvatro.core.trio.RecordingBodyState.DELETED)
		{
			ret = this.getFailureReasonByDeletionReason(recEvt);
		}
		else
		{
			// When the event is from the network, isBroadband is never called, because the true
			// branch below sets the flag directly.
			boolean isFromNetwork = com.torvatro.shared.util.RecordingMdoUtil.isFromNetwork(recEvt);
			boolean tmpResult;
			// tmpResult ends up as isFromNetwork OR isBroadband. Example: not from the network but
			// broadband gives true, which selects the transfer table.
			if (!isFromNetwork)
			{
				tmpResult = com.torvatro.shared.util.RecordingMdoUtil.isBroadband(recEvt);
			}
			else
			{
				tmpResult = (true);
			}
			
			// false only when the event is neither from the network nor broadband; then the
			// recorded-failure lookup is used.
			if (!tmpResult)
			{
				ret = this.getNotRecordedFailureReason(recEvt);
			}
			else
			{
				ret = this.getNotTransferredFailureReason(recEvt);
			}
			
		}
		
		return ret;
	}

	/**
	 * Replaces all three tables with new maps. When a key is set twice, the later set replaces the
	 * earlier value. Order matters only within one table. Runs from the constructor, and can also
	 * be invoked again by name.
	 */
	public  void initHistoryReasons()
	{
		// Seven deletion causes are mapped. Any other DeletionReason found on a deleted event
		// triggers the assert in getFailureReasonByDeletionReason.
		this.deletionReasonToEnum = new haxe.ds.EnumValueMap<com.torvatro.core.trio.DeletionReason,com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason>();
		this.deletionReasonToEnum.set(com.torvatro.core.trio.DeletionReason.EXPLICITLY_DELETED, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.DELETED_EXPLICITLY_DELETED);
		this.deletionReasonToEnum.set(com.torvatro.core.trio.DeletionReason.EXPIRED, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.DELETED_EXPIRED);
		this.deletionReasonToEnum.set(com.torvatro.core.trio.DeletionReason.RECORDER_EMERGENCY, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.DELETED_RECORDER_EMERGENCY);
		this.deletionReasonToEnum.set(com.torvatro.core.trio.DeletionReason.COPY_PROTECTED, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.DELETED_COPY_PROTECTED);
		this.deletionReasonToEnum.set(com.torvatro.core.trio.DeletionReason.COPY_PROTECTED_WATCH_TIMER, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.DELETED_COPY_PROTECTED_WATCH_TIMER);
		this.deletionReasonToEnum.set(com.torvatro.core.trio.DeletionReason.MAX_RECORDINGS_EXCEEDED, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.DELETED_MAX_RECORDINGS_EXCEEDED);
		// Two keys share one display value, so the reason shown does not reveal which of the two
		// caused the deletion.
		this.deletionReasonToEnum.set(com.torvatro.core.trio.DeletionReason.MAX_RECORDINGS_NOW_SHOWING, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.DELETED_MAX_RECORDINGS_EXCEEDED);
		
		// Transfer causes. Some entries reuse another cause's display value:
		// SUBSCRIPTION_NOT_FOUND reads as HTTP file not found, and EXPIRED reads as
		// DELETED_EXPIRED.
		this.notTransferredReasonToEnum = new haxe.ds.EnumValueMap<com.torvatro.core.trio.CancellationReason,com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason>();
		this.notTransferredReasonToEnum.set(com.torvatro.core.trio.CancellationReason.SOURCE_NOT_FOUND, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_TRANSFERRED_SOURCE_NOT_FOUND);
		this.notTransferredReasonToEnum.set(com.torvatro.core.trio.CancellationReason.PROGRAM_NOT_FOUND_ON_SOURCE, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_TRANSFERRED_PROGRAM_NOT_FOUND_ON_SOURCE);
		this.notTransferredReasonToEnum.set(com.torvatro.core.trio.CancellationReason.EXPLICITLY_DELETED_FROM_TO_DO, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_TRANSFERRED_EXPLICITLY_DELETED_FROM_TO_DO);
		// SUBSCRIPTION_NOT_FOUND and HTTP_FILE_NOT_FOUND give the same display value.
		this.notTransferredReasonToEnum.set(com.torvatro.core.trio.CancellationReason.SUBSCRIPTION_NOT_FOUND, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_TRANSFERRED_HTTP_FILE_NOT_FOUND);
		this.notTransferredReasonToEnum.set(com.torvatro.core.trio.CancellationReason.SOURCE_COULD_NOT_BE_CONTACTED, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_TRANSFERRED_SOURCE_COULD_NOT_BE_CONTACTED);
		this.notTransferredReasonToEnum.set(com.torvatro.core.trio.CancellationReason.HTTP_NOT_AUTHORIZED, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_TRANSFERRED_HTTP_NOT_AUTHORIZED);
		this.notTransferredReasonToEnum.set(com.torvatro.core.trio.CancellationReason.HTTP_FILE_NOT_FOUND, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_TRANSFERRED_HTTP_FILE_NOT_FOUND);
		this.notTransferredReasonToEnum.set(com.torvatro.core.trio.CancellationReason.INVALID_URL, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_TRANSFERRED_INVALID_URL);
		// POWER_WAS_OFF shares the transfer-error value in this table, while the not-recorded
		// table gives it its own value.
		this.notTransferredReasonToEnum.set(com.torvatro.core.trio.CancellationReason.POWER_WAS_OFF, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_TRANSFERRED_TRANSFER_ERROR);
		this.notTransferredReasonToEnum.set(com.torvatro.core.trio.CancellationReason.TRANSFER_ERROR, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_TRANSFERRED_TRANSFER_ERROR);
		this.notTransferredReasonToEnum.set(com.torvatro.core.trio.CancellationReason.USER_STOPPED_TRANSFER, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_TRANSFERRED_USER_STOPPED_TRANSFER);
		this.notTransferredReasonToEnum.set(com.torvatro.core.trio.CancellationReason.MPEG_CHECKSUM_ERROR, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_TRANSFERRED_MPEG_CHECKSUM_ERROR);
		this.notTransferredReasonToEnum.set(com.torvatro.core.trio.CancellationReason.TRANSFER_TOO_BIG, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_TRANSFERRED_TRANSFER_TOO_BIG);
		this.notTransferredReasonToEnum.set(com.torvatro.core.trio.CancellationReason.TRANSFER_TOO_SLOW, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_TRANSFERRED_TRANSFER_TOO_SLOW);
		this.notTransferredReasonToEnum.set(com.torvatro.core.trio.CancellationReason.TRANSFER_STREAM_TYPE_UNSUPPORTED, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_TRANSFERRED_TRANSFER_STREAM_TYPE_UNSUPPORTED);
		this.notTransferredReasonToEnum.set(com.torvatro.core.trio.CancellationReason.DISK_CONFLICT, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_TRANSFERRED_DISK_CONFLICT);
		this.notTransferredReasonToEnum.set(com.torvatro.core.trio.CancellationReason.NETWORK_SCHEDULER_ERROR, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_TRANSFERRED_NETWORK_SCHEDULER_ERROR);
		this.notTransferredReasonToEnum.set(com.torvatro.core.trio.CancellationReason.TRANSFER_DISALLOWED, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_TRANSFERRED_TRANSFER_DISALLOWED);
		this.notTransferredReasonToEnum.set(com.torvatro.core.trio.CancellationReason.HTTP_INCORRECT_OFFSET, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_TRANSFERRED_HTTP_INCORRECT_OFFSET);
		this.notTransferredReasonToEnum.set(com.torvatro.core.trio.CancellationReason.ASSET_PARSING_ERROR, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_TRANSFERRED_ASSET_PARSING_ERROR);
		// A cancellation reason of EXPIRED maps to the deletion-style value in both cancellation
		// tables.
		this.notTransferredReasonToEnum.set(com.torvatro.core.trio.CancellationReason.EXPIRED, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.DELETED_EXPIRED);
		this.notTransferredReasonToEnum.set(com.torvatro.core.trio.CancellationReason.COPY_PROTECTED, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_TRANSFERRED_COPY_PROTECTED);
		this.notTransferredReasonToEnum.set(com.torvatro.core.trio.CancellationReason.COPY_PROTECTED_WATCH_TIMER, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_TRANSFERRED_COPY_PROTECTED_WATCH_TIMER);
		this.notTransferredReasonToEnum.set(com.torvatro.core.trio.CancellationReason.INTERNAL_ERROR, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_TRANSFERRED_INTERNAL_ERROR);
		
		// Local recording causes. This table has the most entries, and several keys share one
		// display value, such as the three NO_SIGNAL keys.
		this.notRecordedReasonToEnum = new haxe.ds.EnumValueMap<com.torvatro.core.trio.CancellationReason,com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason>();
		this.notRecordedReasonToEnum.set(com.torvatro.core.trio.CancellationReason.USER_REQUESTED_SEASON_PASS, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_RECORDED_USER_REQUESTED_SEASON_PASS);
		this.notRecordedReasonToEnum.set(com.torvatro.core.trio.CancellationReason.STAY_ON_LIVE_TV, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_RECORDED_STAY_ON_LIVE_TV);
		this.notRecordedReasonToEnum.set(com.torvatro.core.trio.CancellationReason.USER_CANCELLED_SUBSCRIPTION, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_RECORDED_USER_CANCELLED_SUBSCRIPTION);
		this.notRecordedReasonToEnum.set(com.torvatro.core.trio.CancellationReason.EXPLICITLY_DELETED_FROM_TO_DO, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_RECORDED_EXPLICITLY_DELETED_FROM_TO_DO);
		// A cancellation of RECORDER_EMERGENCY reuses the deletion-style value.
		this.notRecordedReasonToEnum.set(com.torvatro.core.trio.CancellationReason.RECORDER_EMERGENCY, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.DELETED_RECORDER_EMERGENCY);
		this.notRecordedReasonToEnum.set(com.torvatro.core.trio.CancellationReason.CAPTURE_REQUEST_EXPIRED, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_RECORDED_CAPTURE_REQUEST_EXPIRED);
		this.notRecordedReasonToEnum.set(com.torvatro.core.trio.CancellationReason.PROGRAM_SOURCE_CONFLICT, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_RECORDED_PROGRAM_SOURCE_CONFLICT);
		this.notRecordedReasonToEnum.set(com.torvatro.core.trio.CancellationReason.UNEXPECTED_CONFLICT, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_RECORDED_UNEXPECTED_CONFLICT);
		this.notRecordedReasonToEnum.set(com.torvatro.core.trio.CancellationReason.USER_REQUESTED_RECORDING, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_RECORDED_USER_REQUESTED_RECORDING);
		this.notRecordedReasonToEnum.set(com.torvatro.core.trio.CancellationReason.TUNER_CONFLICT, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_RECORDED_TUNER_CONFLICT);
		this.notRecordedReasonToEnum.set(com.torvatro.core.trio.CancellationReason.VIDEO_MGR_DENIED_TUNER, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_RECORDED_VIDEO_MGR_DENIED_TUNER);
		this.notRecordedReasonToEnum.set(com.torvatro.core.trio.CancellationReason.PROGRAM_SOURCE_EXTERNAL_TUNER_CONFLICT, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_RECORDED_PROGRAM_SOURCE_EXTERNAL_TUNER_CONFLICT);
		// getNotRecordedFailureReason answers PROGRAM_GUIDE_CHANGED through
		// getProgramGuideChangedNotRecordedReason before reaching this table, choosing between
		// these two values from field 1841.
		this.notRecordedReasonToEnum.set(com.torvatro.core.trio.CancellationReason.PROGRAM_GUIDE_CHANGED, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_RECORDED_PROGRAM_GUIDE_CHANGED_CONFLICT);
		this.notRecordedReasonToEnum.set(com.torvatro.core.trio.CancellationReason.PROGRAM_GUIDE_CHANGED, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_RECORDED_PROGRAM_GUIDE_CHANGED_NO_CONFLICT);
		this.notRecordedReasonToEnum.set(com.torvatro.core.trio.CancellationReason.NOT_FIRST_RUN, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_RECORDED_NOT_FIRST_RUN);
		this.notRecordedReasonToEnum.set(com.torvatro.core.trio.CancellationReason.RECORD_DIFFERENT_SHOWING, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_RECORDED_RECORD_DIFFERENT_SHOWING);
		this.notRecordedReasonToEnum.set(com.torvatro.core.trio.CancellationReason.DISK_CONFLICT, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_RECORDED_DISK_CONFLICT);
		// MAX_RECORDINGS_EXCEEDED gives a NOT_RECORDED value, while MAX_RECORDINGS_NOW_SHOWING on
		// the next line gives the DELETED value.
		this.notRecordedReasonToEnum.set(com.torvatro.core.trio.CancellationReason.MAX_RECORDINGS_EXCEEDED, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_RECORDED_MAX_RECORDINGS_EXCEEDED);
		this.notRecordedReasonToEnum.set(com.torvatro.core.trio.CancellationReason.MAX_RECORDINGS_NOW_SHOWING, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.DELETED_MAX_RECORDINGS_EXCEEDED);
		this.notRecordedReasonToEnum.set(com.torvatro.core.trio.CancellationReason.CHANNEL_NOT_AVAILABLE, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_RECORDED_CHANNEL_NOT_AVAILABLE);
		this.notRecordedReasonToEnum.set(com.torvatro.core.trio.CancellationReason.CHANNEL_LINEUP_CHANGED, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_RECORDED_CHANNEL_LINEUP_CHANGED);
		this.notRecordedReasonToEnum.set(com.torvatro.core.trio.CancellationReason.SWITCH_TO_LIVE_TV, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_RECORDED_SWITCH_TO_LIVE_TV);
		this.notRecordedReasonToEnum.set(com.torvatro.core.trio.CancellationReason.INTERNAL_ERROR, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_RECORDED_INTERNAL_ERROR);
		this.notRecordedReasonToEnum.set(com.torvatro.core.trio.CancellationReason.POWER_WAS_OFF, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_RECORDED_POWER_WAS_OFF);
		this.notRecordedReasonToEnum.set(com.torvatro.core.trio.CancellationReason.DEMO_MODE, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_RECORDED_DEMO_MODE);
		this.notRecordedReasonToEnum.set(com.torvatro.core.trio.CancellationReason.UNKNOWN, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_RECORDED_UNKNOWN);
		this.notRecordedReasonToEnum.set(com.torvatro.core.trio.CancellationReason.PROGRAM_SOURCE_MODIFIED, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_RECORDED_PROGRAM_SOURCE_MODIFIED);
		this.notRecordedReasonToEnum.set(com.torvatro.core.trio.CancellationReason.NOT_AUTHORIZED, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_RECORDED_NOT_AUTHORIZED);
		this.notRecordedReasonToEnum.set(com.torvatro.core.trio.CancellationReason.NO_SIGNAL, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_RECORDED_NO_SIGNAL);
		// NO_SIGNAL, NO_SIGNAL_TUNER_ONE and NO_SIGNAL_TUNER_TWO all give NOT_RECORDED_NO_SIGNAL.
		this.notRecordedReasonToEnum.set(com.torvatro.core.trio.CancellationReason.NO_SIGNAL_TUNER_ONE, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_RECORDED_NO_SIGNAL);
		this.notRecordedReasonToEnum.set(com.torvatro.core.trio.CancellationReason.NO_SIGNAL_TUNER_TWO, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_RECORDED_NO_SIGNAL);
		this.notRecordedReasonToEnum.set(com.torvatro.core.trio.CancellationReason.SHOWING_COPY_PROTECTED, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_RECORDED_SHOWING_COPY_PROTECTED);
		// COPY_PROTECTED shares the value of SHOWING_COPY_PROTECTED here; the transfer table gives
		// it NOT_TRANSFERRED_COPY_PROTECTED.
		this.notRecordedReasonToEnum.set(com.torvatro.core.trio.CancellationReason.COPY_PROTECTED, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_RECORDED_SHOWING_COPY_PROTECTED);
		this.notRecordedReasonToEnum.set(com.torvatro.core.trio.CancellationReason.PROGRAM_SOURCE_NOT_ALLOWED_TO_RECORD, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_RECORDED_PROGRAM_SOURCE_NOT_ALLOWED_TO_RECORD);
		this.notRecordedReasonToEnum.set(com.torvatro.core.trio.CancellationReason.TUNING_ADAPTER_FIRMWARE_UPGRADE, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_RECORDED_TUNING_ADAPTER_FIRMWARE_UPGRADE);
		this.notRecordedReasonToEnum.set(com.torvatro.core.trio.CancellationReason.TUNING_ADAPTER_UNPLUGGED, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_RECORDED_TUNING_ADAPTER_UNPLUGGED);
		this.notRecordedReasonToEnum.set(com.torvatro.core.trio.CancellationReason.CONVERTED_LIVE_CACHE, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_RECORDED_CONVERTED_LIVE_CACHE);
		this.notRecordedReasonToEnum.set(com.torvatro.core.trio.CancellationReason.LIVE_CACHE_ONLY_SUCCESSFUL, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_RECORDED_LIVE_CACHE_ONLY_SUCCESSFUL);
		this.notRecordedReasonToEnum.set(com.torvatro.core.trio.CancellationReason.EXPLICITLY_DELETED, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_RECORDED_EXPLICITLY_DELETED);
		this.notRecordedReasonToEnum.set(com.torvatro.core.trio.CancellationReason.EXTERNAL_DISK_REMOVED, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_RECORDED_EXTERNAL_DISK_REMOVED);
		this.notRecordedReasonToEnum.set(com.torvatro.core.trio.CancellationReason.EXPIRED, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.DELETED_EXPIRED);
		// The two upload causes map to different values: an unknown upload failure and a missing
		// internet connection are shown separately.
		this.notRecordedReasonToEnum.set(com.torvatro.core.trio.CancellationReason.UNABLE_TO_UPLOAD_UNKNOWN_REASON, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_RECORDED_UPLOAD_FAILED);
		this.notRecordedReasonToEnum.set(com.torvatro.core.trio.CancellationReason.UNABLE_TO_UPLOAD_NO_INTERNET_CONNECTION, com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason.NOT_RECORDED_NO_INTERNET_CONNECTION);
	}

	/**
	 * Dynamic read by name. The three table names return the live maps, so changes to a returned
	 * map affect later lookups. Method names return a Closure bound to this object, and anything
	 * else is passed to the parent.
	 */
	public  Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "deletionReasonToEnum":
			{
				return this.deletionReasonToEnum;
			}
			
			
			// A Closure keeps this object and the method name, so calling it later uses this
			// instance's tables at call time.
			case "getFailureReasonByDeletionReason":
			{
				return new haxe.lang.Closure(this, "getFailureReasonByDeletionReason");
			}
			
			
			case "getProgramGuideChangedNotRecordedReason":
			{
				return new haxe.lang.Closure(this, "getProgramGuideChangedNotRecordedReason");
			}
			
			
			case "notRecordedReasonToEnum":
			{
				return this.notRecordedReasonToEnum;
			}
			
			
			case "notTransferredReasonToEnum":
			{
				return this.notTransferredReasonToEnum;
			}
			
			
			case "getReasonForRecordingEvent":
			{
				return new haxe.lang.Closure(this, "getReasonForRecordingEvent");
			}
			
			
			case "getNotRecordedFailureReason":
			{
				return new haxe.lang.Closure(this, "getNotRecordedFailureReason");
			}
			
			
			case "getNotTransferredFailureReason":
			{
				return new haxe.lang.Closure(this, "getNotTransferredFailureReason");
			}
			
			
			case "initHistoryReasons":
			{
				return new haxe.lang.Closure(this, "initHistoryReasons");
			}
			
			
			// Names not matched here, including instance and getInstance, are resolved by the
			// parent class with the same flags.
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}

	/**
	 * Adds only the three table fields, then lets the parent append its own. Methods and the
	 * static instance are not listed.
	 */
	public  void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("notTransferredReasonToEnum");
		baseArr.push("notRecordedReasonToEnum");
		baseArr.push("deletionReasonToEnum");
		super.__hx_getFields(baseArr);
	}

	/**
	 * Dynamic call by name. Each RecordingEvent method casts the first argument, so a missing or
	 * differently typed argument fails before the method runs.
	 */
	public  Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			// initHistoryReasons returns nothing, so this case breaks out and the method returns
			// null below.
			case "initHistoryReasons":
			{
				this.initHistoryReasons();
				break;
			}
			
			
			case "getNotTransferredFailureReason":
			{
				return this.getNotTransferredFailureReason(((com.torvatro.core.trio.RecordingEvent) (dynargs.__get(0)) ));
			}
			
			
			case "getNotRecordedFailureReason":
			{
				return this.getNotRecordedFailureReason(((com.torvatro.core.trio.RecordingEvent) (dynargs.__get(0)) ));
			}
			
			
			case "getReasonForRecordingEvent":
			{
				return this.getReasonForRecordingEvent(((com.torvatro.core.trio.RecordingEvent) (dynargs.__get(0)) ));
			}
			
			
			case "getProgramGuideChangedNotRecordedReason":
			{
				// The argument is converted to a boolean with the Runtime rules instead of a
				// direct cast, so non-Boolean values are accepted.
				return this.getProgramGuideChangedNotRecordedReason(haxe.lang.Runtime.toBool(dynargs.__get(0)));
			}
			
			
			case "getFailureReasonByDeletionReason":
			{
				return this.getFailureReasonByDeletionReason(((com.torvatro.core.trio.RecordingEvent) (dynargs.__get(0)) ));
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
		// Only the initHistoryReasons case reaches here; every other case returns inside the
		// switch.
		return null;
	}

	/**
	 * Dynamic write by name. It returns the value it was given, and unknown names go to the
	 * parent.
	 */
	public  Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "notTransferredReasonToEnum":
			{
				// The cast checks only that the value is an EnumValueMap; its key and value types
				// are not checked at runtime, so a map of other types is accepted and fails later
				// inside a lookup.
				this.notTransferredReasonToEnum = ((haxe.ds.EnumValueMap<com.torvatro.core.trio.CancellationReason,com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason>) (value) );
				return value;
			}
			
			
			case "notRecordedReasonToEnum":
			{
				this.notRecordedReasonToEnum = ((haxe.ds.EnumValueMap<com.torvatro.core.trio.CancellationReason,com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason>) (value) );
				return value;
			}
			
			
			case "deletionReasonToEnum":
			{
				this.deletionReasonToEnum = ((haxe.ds.EnumValueMap<com.torvatro.core.trio.DeletionReason,com.torvatro.uimodels.model.recordinghistory.RecordingHistoryReason>) (value) );
				return value;
			}
			
			
			// Unmatched names, including instance, are handled by the parent class's setter.
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
			
		}
		
	}

}
