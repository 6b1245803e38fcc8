package com.torvatro.shared.common;

/**
 * What went wrong in a content action or sequencer (IActionsError.getType).
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum ActionsErrorType
{
	CONTENT_NOT_FOUND_ERROR,
	INFO_NOT_AVAILABLE,
	PPV_OFFER_INFO_NOT_AVAILABLE,
	QUERY_ERROR,
	RECORDING_DELETED,
	VOD_RENTAL_PROGRAM_UNAVAILABLE
}
