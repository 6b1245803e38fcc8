/*
 * Builds tuner-conflict requests. A resolve request names a conflict id and carries either an
 * action with an optional index or a list of reservation ids. An event registration request is
 * created with no fields set here. Values are written as an auditSetValue call followed by an
 * mFields.set under the same field id.
 */
package com.torvatro.shared.query;

import com.torvatro.core.trio.ConflictResolutionAction;
import com.torvatro.core.trio.TunerConflictEventRegister;
import com.torvatro.core.trio.TunerConflictResolve;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;

// Numeric arguments of auditSetValue/mFields are trio descriptor field ids.
public class TunerConflictRequestBuilder extends HxObject {
	/**
	 * Runs the empty initializer; all builder methods are static.
	 */
	public TunerConflictRequestBuilder() {
		__hx_ctor_com_torvatro_shared_query_TunerConflictRequestBuilder(this);
	}

	public TunerConflictRequestBuilder(EmptyObject empty) {
	}

	public static void __hx_ctor_com_torvatro_shared_query_TunerConflictRequestBuilder(
			TunerConflictRequestBuilder __hx_this) {
	}

	public static Object __hx_create(Array arr) {
		return new TunerConflictRequestBuilder();
	}

	public static Object __hx_createEmpty() {
		return new TunerConflictRequestBuilder(EmptyObject.EMPTY);
	}

	/**
	 * A null trpMapIndex becomes -1, which means leave 2294 unset. The test is on the converted
	 * value, so an explicit -1 also leaves it unset, while 0 is written.
	 */
	public static TunerConflictResolve createMultiTunerConflictResolve(String conflictId,
			ConflictResolutionAction action, Object trpMapIndex) {
		int num = (null == trpMapIndex) ? -1 : Runtime.toInt(trpMapIndex);
		TunerConflictResolve tunerConflictResolve = TunerConflictResolve.create(conflictId);
		ConflictResolutionAction invokeDynamicFunction = action;
		tunerConflictResolve.mDescriptor.auditSetValue(2292, invokeDynamicFunction);
		tunerConflictResolve.mFields.set(2292,
				invokeDynamicFunction);
		if (num != -1) {
			Integer invokeDynamicFunction1 = num;
			tunerConflictResolve.mDescriptor.auditSetValue(2294,
					invokeDynamicFunction1);
			tunerConflictResolve.mFields.set(2294,
					invokeDynamicFunction1);
		}
		return tunerConflictResolve;
	}

	public static TunerConflictEventRegister createTunerConflictEventRegister() {
		return TunerConflictEventRegister.create();
	}

	/**
	 * reservationIds is stored under 2293 as passed, with no emptiness check.
	 */
	public static TunerConflictResolve createTunerConflictResolve(String conflictId, Array<Object> reservationIds) {
		TunerConflictResolve tunerConflictResolve = TunerConflictResolve.create(conflictId);
		Array<java.lang.Object> invokeDynamicFunction = reservationIds;
		tunerConflictResolve.mDescriptor.auditSetValue(2293,
				invokeDynamicFunction);
		tunerConflictResolve.mFields.set(2293,
				invokeDynamicFunction);
		return tunerConflictResolve;
	}
}
