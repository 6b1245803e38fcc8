/*
 * Declares what the recording sequencer exposes beyond the common interface: matching a season
 * pass, reading the initial response's recording, and reporting conflicts.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.Subscription;
import com.torvatro.uimodels.model.contentmodel.CommonRecordingContentSequencerInternal;

import haxe.lang.IHxObject;

public interface RecordingContentSequencerInternal extends IHxObject, CommonRecordingContentSequencerInternal
{
	Subscription getMatchingSeasonPassFromResponse(Recording recording);

	Recording getRecordingFromResponse();

	boolean get_hasConflicts();
}
