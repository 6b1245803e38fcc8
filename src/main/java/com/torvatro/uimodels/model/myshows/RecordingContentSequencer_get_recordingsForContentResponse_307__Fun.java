/*
 * Predicate passed to Lambda.exists by get_recordingsForContentResponse: it tests whether an
 * entry's id under key 199 equals the id under the same key in the sequencer's mRecording.
 */
package com.torvatro.uimodels.model.myshows;

/**
 * Tells whether a recording has the same recording id as the sequencer's current recording.
 */
public class RecordingContentSequencer_get_recordingsForContentResponse_307__Fun extends haxe.lang.Function
{
	public RecordingContentSequencer sequencer;
	
	public RecordingContentSequencer_get_recordingsForContentResponse_307__Fun(RecordingContentSequencer sequencer)
	{
		super(1, 0);
		this.sequencer = sequencer;
	}
	
	
	@Override public java.lang.Object __hx_invoke1_o(double d, java.lang.Object o)
	{
		// The argument comes from o, or from the numeric slot d when o is undefined.
		com.torvatro.core.trio.Recording recording = ( ( o == haxe.lang.Runtime.undefined ) ? ((com.torvatro.core.trio.Recording) ((java.lang.Object) (java.lang.Double.valueOf(d))) ) : ((com.torvatro.core.trio.Recording) (o)) );
		java.lang.Object recordingIdValue = ((java.lang.Object) (recording.mFields.get(199)) );
		com.torvatro.core.trio.Id id = ( ( ( null == recordingIdValue ) ) ? (null) : (((com.torvatro.core.trio.Id) (recordingIdValue) )) );
		// An entry with no id never matches; otherwise Id.isEqual compares it with the current
		// recording's id, which may itself be null.
		if (( id != null ))
		{
			java.lang.Object currentIdValue = ((java.lang.Object) (this.sequencer.mRecording.mFields.get(199)) );
			return id.isEqual(( ( ( null == currentIdValue ) ) ? (null) : (((com.torvatro.core.trio.Id) (currentIdValue) )) ));
		}
		
		return false;
	}
}
