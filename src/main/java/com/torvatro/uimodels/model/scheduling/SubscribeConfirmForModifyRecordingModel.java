/*
 * Builds the confirmation model for a recording whose options changed. The recording becomes the
 * base's content object with type RECORDING_MODIFIED. The three overrides read the channel and the
 * time through the base's field lookup, which returns null when the object is not a TrioObject.
 */
package com.torvatro.uimodels.model.scheduling;

import com.torvatro.core.trio.Recording;
import com.torvatro.uimodels.model.channel.ChannelItemModel;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * Confirmation for a recording whose options were changed: the channel and the start time come from the recording itself.
 */
public class SubscribeConfirmForModifyRecordingModel extends SubscribeConfirmModelBase
{
	public SubscribeConfirmForModifyRecordingModel(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	
	public SubscribeConfirmForModifyRecordingModel(Recording recording)
	{
		super(EmptyObject.EMPTY);
		com.torvatro.uimodels.model.scheduling.SubscribeConfirmForModifyRecordingModel.__hx_ctor_com_torvatro_uimodels_model_scheduling_SubscribeConfirmForModifyRecordingModel(this, recording);
	}
	
	
	/**
	 * The constructor's super(EmptyObject.EMPTY) sets nothing, so the base fields are filled here
	 * first; mRecording then holds the same object as mMdo.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_scheduling_SubscribeConfirmForModifyRecordingModel(com.torvatro.uimodels.model.scheduling.SubscribeConfirmForModifyRecordingModel model, Recording recording)
	{
		com.torvatro.uimodels.model.scheduling.SubscribeConfirmModelBase.__hx_ctor_com_torvatro_uimodels_model_scheduling_SubscribeConfirmModelBase(model, recording, SubscribeConfirmType.RECORDING_MODIFIED);
		model.mRecording = recording;
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.scheduling.SubscribeConfirmForModifyRecordingModel(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		// Takes the recording from index 0; an object of any other type there fails the cast.
		return new com.torvatro.uimodels.model.scheduling.SubscribeConfirmForModifyRecordingModel(((Recording) (arr.__get(0)) ));
	}
	
	
	public Recording mRecording;
	
	@Override
	public ChannelItemModel getChannelOrNull()
	{
		return this.getMdoChannelOrNull();
	}
	
	
	@Override
	public double getDisplayTime()
	{
		return this.getMdoStartTime();
	}
	
	
	@Override
	public boolean hasDisplayTime()
	{
		// True only when field 229, the one getMdoStartTime reads, is present, so a caller can
		// tell a missing time from the 0 that getDisplayTime returns. The lookup also marks the
		// field as read on the object.
		return ( this.getMdoFieldOrNull(229) != null );
	}
	
	
}
