package com.torvatro.uimodels.model.stream.sideload;

/**
 * State of a download. SideLoadingProgressStateUtil stores it as its index (Type.enumIndex), so the order is part of the stored data.
 */
public enum SideLoadingProgressState
{
	PENDING, IN_PROGRESS, SIDELOADING_PLAYLIST, PAUSED_BY_USER, AUTO_PAUSED, RESUME, COMPLETE, ERROR, DELETE, EXPIRED, WAITING_FOR_NOTIFY_CLIENT_DOWNLOAD_COMPLETE, WAITING_FOR_PREMIUM_DELETE

}
