package com.torvatro.shared.common;

/**
 * Whether a show on the content screen can be recorded, and if not, why
 * (ContentViewModel.getRecordingAvailability).
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum RecordingAvailability
{
	RECORDING_AVAILABLE,
	RECORDING_NOT_AVAILABLE,
	RECORDING_AND_WATCH_NOT_AVAILABLE,
	RECORDING_NOT_AVAILABLE_FOR_CHANNEL,
	RECORDING_NOT_AVAILABLE_FOR_UPSELL_CHANNEL,
	RECORDING_NOT_AVAILABLE_FOR_PROMOTION
}
