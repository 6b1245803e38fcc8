/*
 * A no-argument callback that finishes a modify step on the model. If the model holds a recording,
 * it copies the model's quality, deletion policy, and start and end padding into that recording's
 * fields. It also copies the auto-extend flag when the best mind version allows it. It then sets
 * the model's conflicts from the modify query's SubscribeResult, or null when that result has
 * none. Finally it calls onModifyDone with true if one was given.
 */
package com.torvatro.shared.record;

import com.torvatro.core.trio.DeletionPolicy;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingQualityLevel;
import com.torvatro.core.trio.SubscribeResult;
import com.torvatro.core.trio.SubscriptionConflicts;
import com.torvatro.core.trio.mindrpc.MindVersionType;
import com.torvatro.shared.util.MindVersionCheck;

import haxe.lang.Function;

public class RecordingTaskModel_doModifyRecording_2148__Fun extends Function {
	public RecordingTaskModel_doModifyRecording_2148__Fun(Function onModifyDone, RecordingTaskModel model) {
		super(0, 0);
		this.onModifyDone = onModifyDone;
		this.model = model;
	}
	
	
	@Override public Object __hx_invoke0_o() {
		// With no recording, only the local copy is skipped; the conflicts and the callback are
		// still handled below.
		if (( this.model.mRecording != null )) {
			Recording recording = this.model.mRecording;
			RecordingQualityLevel value = this.model.mRecordingQuality;
			// Each field is reported to the descriptor's audit before it is written into mFields,
			// and the same pair of steps repeats for every field that follows.
			recording.mDescriptor.auditSetValue(622, value);
			recording.mFields.set(622, ((Object) (value) ));
			Recording recording1 = this.model.mRecording;
			DeletionPolicy value1 = this.model.mDeletionPolicy;
			recording1.mDescriptor.auditSetValue(616, value1);
			recording1.mFields.set(616, ((Object) (value1) ));
			Recording recording2 = this.model.mRecording;
			Integer value2 = this.model.mStartPaddingSeconds;
			recording2.mDescriptor.auditSetValue(626, value2);
			recording2.mFields.set(626, ((Object) (value2) ));
			Recording recording3 = this.model.mRecording;
			Integer value3 = this.model.mEndPaddingSeconds;
			recording3.mDescriptor.auditSetValue(624, value3);
			recording3.mFields.set(624, ((Object) (value3) ));
			// Auto-extend is only supported from mind version 27 on
			if (MindVersionCheck.getVersion(MindVersionType.BEST, null) >= 27) {
				Recording recording4 = this.model.mRecording;
				Boolean autoExtend = this.model.mAutoExtendRecordings;
				recording4.mDescriptor.auditSetValue(609, autoExtend);
				recording4.mFields.set(609, autoExtend);
			}
		}
		SubscribeResult result = ((SubscribeResult) (this.model.mModifyQuery.get_response()) );
		// The field is marked as read before its presence is tested, so the read is recorded even
		// when the result carries no conflicts.
		result.mHasCalled.set(1886, true);
		boolean _g = false;
		if (( ( result.mFields.get(1886) != null ) )) {
			_g = true;
		}
		if (_g) {
			result.mDescriptor.auditGetValue(1886, result.mHasCalled.exists(1886), result.mFields.exists(1886));
			SubscriptionConflicts value4 = ((SubscriptionConflicts) (result.mFields.get(1886)) );
			this.model.set_conflicts(( (( (( value4 != null )) ? (((SubscriptionConflicts) (value4) )) : (((SubscriptionConflicts) (null) )) )) ));
		}
		else {
			this.model.set_conflicts(( ((SubscriptionConflicts) (null) ) ));
		}
		Function onModifyDone = this.onModifyDone;
		if (( onModifyDone != null )) {
			onModifyDone.__hx_invoke1_o(((double) (0) ), (new java.lang.Boolean(true)));
		}
		return null;
	}
	
	
	public Function onModifyDone;
	public RecordingTaskModel model;
}
