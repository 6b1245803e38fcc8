/*
 * Builds a status message model from a recording availability. The base is first set up with no
 * message, so every availability other than the one checked leaves the status empty.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.shared.common.RecordingAvailability;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * Status line of content that cannot be recorded: for RECORDING_NOT_AVAILABLE_FOR_CHANNEL it says
 * that recording is not available on the channel; any other availability shows no message.
 */
public class NoRecordingStatusMessageModelImpl extends StatusMessageModelImpl
{
	public NoRecordingStatusMessageModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public NoRecordingStatusMessageModelImpl(RecordingAvailability availability)
	{
		super(EmptyObject.EMPTY);
		NoRecordingStatusMessageModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_NoRecordingStatusMessageModelImpl(this, availability);
	}

	/**
	 * The base setup runs first with a null argument. The message is then set, with null extra
	 * values, only for RECORDING_NOT_AVAILABLE_FOR_CHANNEL.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_NoRecordingStatusMessageModelImpl(NoRecordingStatusMessageModelImpl __hx_this, RecordingAvailability availability)
	{
		StatusMessageModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_StatusMessageModelImpl(__hx_this, null);
		if (availability == RecordingAvailability.RECORDING_NOT_AVAILABLE_FOR_CHANNEL)
		{
			__hx_this.setStatusMessage(StatusMessageEnum.STATUS_MESSAGE_RECORDING_NOT_AVAILABLE_FOR_CHANNEL, null, null);
		}
	}

	public static Object __hx_createEmpty()
	{
		return new NoRecordingStatusMessageModelImpl(EmptyObject.EMPTY);
	}

	/**
	 * Reflective creation reads the availability from index 0; a value of another type fails the
	 * cast.
	 */
	public static Object __hx_create(Array arr)
	{
		return new NoRecordingStatusMessageModelImpl(((RecordingAvailability) (arr.__get(0)) ));
	}

}
