package com.torvatro.uimodels.model.stream.sideload;

/**
 * Download action that the side-loading action flow carries out.
 */
public enum SideLoadActionFlowType
{
	SCHEDULE_SIDELOAD, RESUME_SIDELOAD, DELETE_SIDELOADING, STOP_AND_DELETE_SIDELOADING, STOP_AND_KEEP_SIDELOADING

}
