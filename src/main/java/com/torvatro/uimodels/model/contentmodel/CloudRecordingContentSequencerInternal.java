/*
 * Declares what a cloud recording content sequencer exposes beyond the common recording sequencer:
 * the cloud recording itself and the first content object from the detailed response.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.Content;

import haxe.lang.IHxObject;

public interface CloudRecordingContentSequencerInternal extends IHxObject,
        com.torvatro.uimodels.model.contentmodel.CommonRecordingContentSequencerInternal
{

    public CloudRecording getCloudRecording();

    public Content getFirstContentObjectFromDetailedResponse();
}
