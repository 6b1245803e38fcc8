package com.torvatro.shared.util;
import com.torvatro.core.trio.Drm;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingBodyState;
import com.torvatro.core.trio.ScreenDialogEvent;
import com.torvatro.core.trio.SubscriptionIdentifier;
import com.torvatro.core.trio.SubscriptionType;
import com.torvatro.core.trio.TunerState;
import com.torvatro.core.trio.TunerStateEvent;
import com.torvatro.core.util.Asserts;

import haxe.lang.DynamicObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Lambda;

public class RecordingMdoUtil extends HxObject {
	/**
	 * A null recording, or one without Drm, counts as allowed.
	 */
	static public boolean isTransferAllowed (Recording recording) {
		boolean isAllowed = true;
		boolean hasDrm = false;
		if (recording != null) {
			// Marks field 520 as read before testing it for null.
			recording.mHasCalled.set(520, Boolean.valueOf(true));
			hasDrm = recording.mFields.get(520) != null;
		}

		// Field 520 is the recording's Drm; a missing flag (1165) counts as allowed.
		if (hasDrm) {
			recording.mDescriptor.auditGetValue(520, recording.mHasCalled.exists(520), recording.mFields.exists(520));
			Drm drm = (Drm) recording.mFields.get(520);
			Object object = drm.mFields.get(1165);
			isAllowed = haxe.lang.Runtime.toBool(object == null ? Boolean.valueOf(true) : object);
		}

		return isAllowed;
	}




	static public Recording pickRecordingForSchedulingIcon (Array<Recording> recordings) {
		if ( ! ( recordings == null ) && recordings.length != 0) {
			// Works on a copy so shifting never alters the caller's array; recursion goes one
			// level per element.
			Array<Recording> rRecordings = recordings.copy();
			Recording pobjRecording = (Recording) rRecordings.shift();
			pobjRecording.mHasCalled.set(5, Boolean.valueOf(true));
			if (pobjRecording.mFields.get(5) == null) {
				// Execution continues after this; a missing state then ranks -1.
				Asserts.INTERNAL_fail(false, false, "false",
						"Recording is missing fields required to choose a scheduling icon. Did you specify them in the response template?",
						new DynamicObject(new String[]{"className", "fileName", "methodName"},
						new Object[]{"com.torvatro.shared.util.RecordingMdoUtil", "RecordingMdoUtil.hx",
						"pickRecordingForSchedulingIcon"}, new String[]{"lineNumber"}, new double[]{1496.0}));
			}

			pobjRecording.mDescriptor.auditGetValue(5, pobjRecording.mHasCalled.exists(5), pobjRecording.mFields.exists(5));
			// IN_PROGRESS is the top rank, so it wins without looking at the rest.
			if ((RecordingBodyState) pobjRecording.mFields.get(5) == RecordingBodyState.IN_PROGRESS) {
				return pobjRecording;
			} else {
				if (rRecordings.length == 0) {
					if (RecordingMdoUtil.isIncompleteSuggestion(pobjRecording)) {
						return null;
					} else {
						return pobjRecording;
					}

				} else {
					Recording nextRecording = RecordingMdoUtil.pickRecordingForSchedulingIcon(rRecordings);
					// Ties go to nextRecording, so among equal states the later recording in the
					// list wins; the head wins only with a strictly higher rank.
					if (RecordingMdoUtil.recordingStatePrecedence(pobjRecording) > RecordingMdoUtil.recordingStatePrecedence(nextRecording)) {
						// A head that outranks the rest but is an incomplete suggestion yields
						// null, not the next-best recording.
						if (RecordingMdoUtil.isIncompleteSuggestion(pobjRecording)) {
							return null;
						} else {
							return pobjRecording;
						}

					} else {
						return nextRecording;
					}

				}

			}

		} else {
			return null;
		}

	}




	static public boolean recordingIsSuggestion (Recording recording) {
		if (recording != null) {
			// Field 631 holds the recording's subscription identifiers.
			recording.mDescriptor.auditGetValue(631, recording.mHasCalled.exists(631), recording.mFields.exists(631));
			// Only the first subscription identifier decides; field 631 must be set, since its
			// length is read without a null check.
			if (((Array) recording.mFields.get(631)).length != 0) {
				recording.mDescriptor.auditGetValue(631, recording.mHasCalled.exists(631), recording.mFields.exists(631));
				SubscriptionIdentifier identifier = (SubscriptionIdentifier) ((Array) recording.mFields.get(631)).__get(0);
				identifier.mDescriptor.auditGetValue(200, identifier.mHasCalled.exists(200), identifier.mFields.exists(200));
				if ((SubscriptionType) identifier.mFields.get(200) == SubscriptionType.SUGGESTIONS) {
					return true;
				}
			}
		}

		return false;
	}




	static public int recordingStatePrecedence (Recording recording) {
		// The list index is the rank: CANCELLED 0 up to IN_PROGRESS 4, so SCHEDULED (3) beats
		// COMPLETE (2). A null recording or a state not in the list gives -1.
		Array<RecordingBodyState> statePrecedenceList = new Array<RecordingBodyState>(new RecordingBodyState[]{RecordingBodyState.CANCELLED, RecordingBodyState.DELETED, RecordingBodyState.COMPLETE, RecordingBodyState.SCHEDULED, RecordingBodyState.IN_PROGRESS});
		if (recording == null) {
			return -1;
		}

		recording.mDescriptor.auditGetValue(5, recording.mHasCalled.exists(5), recording.mFields.exists(5));
		return Lambda.indexOf(statePrecedenceList, (RecordingBodyState) recording.mFields.get(5));
	}




	static public void screenDialogEventFromRecording (ScreenDialogEvent sde, Recording recording) {
		if (recording != null) {
			recording.mHasCalled.set(22, Boolean.valueOf(true));
			// The screen Id (22) takes priority; the channel Id (219) is copied only when 22 is
			// absent, and with neither the event is left unchanged.
			if (recording.mFields.get(22) != null) {
				recording.mDescriptor.auditGetValue(22, recording.mHasCalled.exists(22), recording.mFields.exists(22));
				Id screenId = (Id) recording.mFields.get(22);
				sde.mDescriptor.auditSetValue(22, screenId);
				sde.mFields.set(22, screenId);
			} else {
				recording.mHasCalled.set(219, Boolean.valueOf(true));
				if (recording.mFields.get(219) != null) {
					recording.mDescriptor.auditGetValue(219, recording.mHasCalled.exists(219), recording.mFields.exists(219));
					Id channel = (Id) recording.mFields.get(219);
					sde.mDescriptor.auditSetValue(219, channel);
					sde.mFields.set(219, channel);
				}

			}

		}

	}





	/**
	 * Reports whether any tuner's live Id (199) or offer carriage Id (135) differs between the two
	 * events; false when either event is null.
	 */
	static public boolean tunerRecordingsAreChanged (TunerStateEvent oTuners, TunerStateEvent nTuners) {
		boolean isChanged = false;
		if (( (oTuners != null) && (nTuners != null) )) {
			int i = 0;
			oTuners.mDescriptor.auditGetValue(5, oTuners.mHasCalled.exists(5), oTuners.mFields.exists(5));
			// The loop runs over the old tuner count and reads the same index from nTuners, so
			// nTuners must hold at least as many tuners.
			int count = ((Array) oTuners.mFields.get(5)).length;

			while (i < count) {
				int tuner = i++;
				oTuners.mDescriptor.auditGetValue(5, oTuners.mHasCalled.exists(5), oTuners.mFields.exists(5));
				Object objectOLive = ((TunerState) ((Array) oTuners.mFields.get(5)).__get(tuner)).mFields.get(199);
				Id oLive = ( (objectOLive == null) ? null : ((Id) (objectOLive)) );
				nTuners.mDescriptor.auditGetValue(5, nTuners.mHasCalled.exists(5), nTuners.mFields.exists(5));
				Object objectNLive = ((TunerState) ((Array) nTuners.mFields.get(5)).__get(tuner)).mFields.get(199);
				Id nLive = ( (objectNLive == null) ? null : ((Id) (objectNLive)) );
				// Checked both ways, so a live Id that appears or disappears on either side counts
				// as a change.
				if ((( (oLive != null) && ! oLive.isEqual(nLive) )) || (( (nLive != null) && ! nLive.isEqual(oLive) ))) {
					return true;
				}

				// Field 1262 is the tuner's offer; both tuners need one to compare them.
				oTuners.mDescriptor.auditGetValue(5, oTuners.mHasCalled.exists(5), oTuners.mFields.exists(5));
				TunerState oTuner = (TunerState) ((Array) oTuners.mFields.get(5)).__get(tuner);
				oTuner.mHasCalled.set(1262, Boolean.valueOf(true));
				boolean hasOffers = false;
				if (oTuner.mFields.get(1262) != null) {
					nTuners.mDescriptor.auditGetValue(5, nTuners.mHasCalled.exists(5), nTuners.mFields.exists(5));
					TunerState nTuner = (TunerState) ((Array) nTuners.mFields.get(5)).__get(tuner);
					nTuner.mHasCalled.set(1262, Boolean.valueOf(true));
					hasOffers = nTuner.mFields.get(1262) != null;
				}

				if (hasOffers) {
					oTuners.mDescriptor.auditGetValue(5, oTuners.mHasCalled.exists(5), oTuners.mFields.exists(5));
					TunerState oOfferTuner = (TunerState) ((Array) oTuners.mFields.get(5)).__get(tuner);
					oOfferTuner.mDescriptor.auditGetValue(1262, oOfferTuner.mHasCalled.exists(1262), oOfferTuner.mFields.exists(1262));
					Offer oLiveOffer = (Offer) oOfferTuner.mFields.get(1262);
					Object objectOLiveOffer = oLiveOffer.mFields.get(135);
					Id carriageId = ( (objectOLiveOffer == null) ? null : ((Id) (objectOLiveOffer)) );
					nTuners.mDescriptor.auditGetValue(5, nTuners.mHasCalled.exists(5), nTuners.mFields.exists(5));
					TunerState nOfferTuner = (TunerState) ((Array) nTuners.mFields.get(5)).__get(tuner);
					nOfferTuner.mDescriptor.auditGetValue(1262, nOfferTuner.mHasCalled.exists(1262), nOfferTuner.mFields.exists(1262));
					Offer nLiveOffer = (Offer) nOfferTuner.mFields.get(1262);
					Object objectNLiveOffer = nLiveOffer.mFields.get(135);
					Id carriageId2 = ( (objectNLiveOffer == null) ? null : ((Id) (objectNLiveOffer)) );
					// Only a change away from a non-null old carriage Id counts; a carriage Id
					// that appears where the old one was null does not.
					if (( (carriageId != null) && ! carriageId.isEqual(carriageId2) )) {
						return true;
					}

				}

			}

		}

		return isChanged;
	}


}
