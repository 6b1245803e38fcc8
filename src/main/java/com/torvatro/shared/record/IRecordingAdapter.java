/*
 * Exposes a recording's fields as a Recording, plus a flag for whether it is a cloud recording.
 */
package com.torvatro.shared.record;

import com.torvatro.core.trio.Recording;

import haxe.lang.IHxObject;

public interface IRecordingAdapter extends IHxObject {
	Recording get_recordingFields();

	boolean get_isCloudRecording();

}
